/*
 * Dialog button handler that only dismisses the activity's alertDialog and ignores which button
 * was pressed.
 */
package net.calnero.paytm.webRedirection;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public final PaytmPGActivity activity;

    public DismissClickListener(PaytmPGActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The activity's alertDialog field must be set before this runs, because a null field
        // throws here.
        activity.alertDialog.dismiss();
    }
}
