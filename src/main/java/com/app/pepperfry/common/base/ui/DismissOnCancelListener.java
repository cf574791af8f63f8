/*
 * Cancel handler for the progress dialog that pops the navigation back stack when it is enabled
 * and a host is attached.
 */
package com.app.pepperfry.common.base.ui;

import android.content.DialogInterface;

import com.app.pepperfry.common.navigation.NavigationManager;

public final class DismissOnCancelListener implements DialogInterface.OnCancelListener {

    public final Boolean dismissOnCancel = false;

    @Override
    public final void onCancel(DialogInterface dialog) {
        if (!this.dismissOnCancel) return;
        if (!NavigationManager.instance.isHostAttached()) return;
        NavigationManager.instance.popBackStack();
    }
}
