/*
 * Shows a modal loading dialog with a Lottie animation, built once in the constructor and reused
 * by show and dismiss through WaitingDialogController.
 */
package com.app.pepperfry.user.login_v2.presentation.ui.dialogs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

import com.airbnb.lottie.LottieAnimationView;
import com.app.pepperfry.R;
import com.app.pepperfry.common.util.LoaderAnimator;

public final class WaitingDialog implements WaitingDialogController {
    public final AlertDialog dialog;
    public final Context context;

    public WaitingDialog(Context context) {
        this.context = context;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View inflate = LayoutInflater.from(context).inflate(R.layout.waiting_dialog, null);
        LoaderAnimator.playLoader((LottieAnimationView) inflate.findViewById(R.id.lavLoader));
        builder.setView(inflate);
        this.dialog = builder.create();
        // Touching outside does not close it; cancelling with back is left at the default.
        this.dialog.setCanceledOnTouchOutside(false);
        this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public final void dismiss() {
        this.dialog.dismiss();
    }

    @Override
    public final void show() {
        // Dismissing an already showing dialog first lets a repeated show restart it instead of
        // failing, so calling show twice is allowed.
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
        this.dialog.show();
        // The size is set after show, once the window exists; a null window keeps the default
        // size.
        Window window = this.dialog.getWindow();
        if (window != null) {
            window.setLayout(this.context.getResources().getDimensionPixelSize(R.dimen.dp_100), this.context.getResources().getDimensionPixelSize(R.dimen.dp_100));
        }
    }
}
