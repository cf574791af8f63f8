/*
 * Owns one progress dialog shared by every host subclass and shows it as a non-cancelable overlay
 * whose back key opens a confirmation dialog. Confirming goes to CancelConfirmListener, which
 * calls the abstract onTranscationCancelled. Declining goes to CancelRetryListener, which calls
 * showProgressDialog again. Subclasses decide what cancellation means, and can set a custom view
 * before the dialog is first built.
 */
package com.payu.socketverification.socket;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import com.payu.socketverification.PayUStyleIds;
import com.payu.socketverification.util.PayUUtils;
import com.payu.socketverification.widgets.PayUProgressDialog;

public abstract class ProgressDialogHost {
    public View customView;
    /**
     * Static, so all hosts share one dialog, and hiding it through one host removes it for every
     * other host.
     */
    public static PayUProgressDialog progressDialog;

    public void setProgressDialogCustomView(View customView) {
        this.customView = customView;
    }

    public View getProgressDialogCustomView() {
        return this.customView;
    }

    /**
     * The reference is dropped even when the activity is finishing and dismiss is skipped, so the
     * next show builds a new dialog.
     */
    public void hideProgressDialog(Activity activity) {
        if (progressDialog != null && progressDialog.isShowing()) {
            if (!activity.isFinishing()) {
                progressDialog.dismiss();
            }
        }
        progressDialog = null;
    }

    public void showProgressDialog(final Activity activity) {
        PayUUtils.logDebug("Showing Progress Bar");
        if (null != activity && !activity.isFinishing() && !activity.isDestroyed()) {
            // The custom view is passed only when the dialog is built, so a view set later is
            // ignored until the shared dialog has been cleared.
            if (progressDialog == null)
                progressDialog = new PayUProgressDialog(activity, customView);
            progressDialog.setCancelable(false);
            PayUUtils.logDebug("Progress Dialog " + progressDialog);
            // Default styling is applied only when no custom view was given.
            if (null == customView)
                progressDialog.setPayUDialogSettings(activity);
            PayUUtils.logDebug("Progress Dialog showing" + progressDialog);
            if (null != progressDialog && !progressDialog.isShowing() && !activity.isFinishing() && !activity.isDestroyed()) {
                try {
                    progressDialog.show();
                } catch (IllegalStateException | WindowManager.BadTokenException e) {
                    if (null != e.getMessage())
                        PayUUtils.logDebug("Caught Exception " + e.getMessage());
                }
                progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            dialog.dismiss();
                            if (null != activity && !activity.isFinishing() && !activity.isDestroyed()) {
                                AlertDialog.Builder cancelConfirmationDialog = new AlertDialog.Builder(activity, PayUStyleIds.payu_network_dialog);
                                cancelConfirmationDialog.setCancelable(false);
                                cancelConfirmationDialog.setMessage("Do you really want to cancel the transaction ?");
                                cancelConfirmationDialog.setPositiveButton("Ok", new CancelConfirmListener(ProgressDialogHost.this));
                                cancelConfirmationDialog.setNegativeButton("Cancel", new CancelRetryListener(ProgressDialogHost.this, activity));
                                cancelConfirmationDialog.show();
                            }
                        }
                        // Returning true consumes every key, not just back, so other keys do
                        // nothing while the dialog is up.
                        return true;
                    }
                });
            }
        }

    }

    public abstract void onTranscationCancelled();
}
