/*
 * Handles the buttons of the back-press dialog on the GPay response screen. Positive starts a
 * paytxn post on a new thread, notifies the registered callback if any, and closes the activity.
 * Negative only dismisses the dialog and notifies the callback.
 */
package com.payu.gpay;

import android.content.DialogInterface;


public final class BackButtonListener implements DialogInterface.OnClickListener {

    public final GPayResponseActivity activity;

    public BackButtonListener(GPayResponseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int btnValue) {
        switch (btnValue) {
            case DialogInterface.BUTTON_POSITIVE:
                Thread thread = new Thread(new PayTxnPoster(activity));
                thread.setPriority(Thread.MAX_PRIORITY);
                thread.start();
                if (com.payu.gpay.utils.a.SINGLETON.getPayUGPayCallback() != null)
                    com.payu.gpay.utils.a.SINGLETON.getPayUGPayCallback().onBackApprove();
                // The activity may already be ending when the button is pressed, so finish is
                // called only if it is not.
                if (!activity.isFinishing() && !activity.isDestroyed())
                    activity.finish();
                break;

            case DialogInterface.BUTTON_NEGATIVE:
                dialog.dismiss();
                if (com.payu.gpay.utils.a.SINGLETON.getPayUGPayCallback() != null)
                    com.payu.gpay.utils.a.SINGLETON.getPayUGPayCallback().onBackDismiss();
                break;

        }

    }

}
