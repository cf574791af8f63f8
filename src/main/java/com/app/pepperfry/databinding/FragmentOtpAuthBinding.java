/*
 * Binds the OTP entry screen. bind passes an inflated root to the constructor, which finds the
 * error and resend texts by id, wraps the toolbar in two layers, and binds the included OTP box
 * through LayoutOtpBoxBinding.bind. Callers reach the toolbar as pToolbar.toolbar.
 */
package com.app.pepperfry.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import com.app.pepperfry.R;
import com.app.pepperfry.common.view.widgets.PfTextView;

/**
 * View binding of layout fragment_otp_auth: its views by id.
 */
public final class FragmentOtpAuthBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final PfTextView tvError;

    @NonNull
    public final PfTextView tvResendOTPMobile;

    @NonNull
    public final ToolbarHolder pToolbar;

    @NonNull
    public final LayoutOtpBoxBinding inputBox;

    private FragmentOtpAuthBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.tvError = rootView.findViewById(R.id.tvError);
        this.tvResendOTPMobile = rootView.findViewById(R.id.tvResendOTPMobile);
        Toolbar toolbar = rootView.findViewById(R.id.toolbar);
        // The same Toolbar is passed as both constructor arguments of LayoutToolbarBinding, so no
        // separate container view is looked up for it.
        this.pToolbar = new ToolbarHolder(new LayoutToolbarBinding(toolbar, toolbar));
        this.inputBox = LayoutOtpBoxBinding.bind(rootView.findViewById(R.id.inputBox));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOtpAuthBinding bind(@NonNull View rootView) {
        return new FragmentOtpAuthBinding(rootView);
    }


    /** The included app bar, which holds the toolbar layout. */
    public static final class ToolbarHolder {
        @NonNull
        public final LayoutToolbarBinding toolbar;

        /**
         * The constructor is package-private, so only code in this package, such as the enclosing
         * constructor, can create a holder.
         */
        ToolbarHolder(@NonNull LayoutToolbarBinding toolbar) {
            this.toolbar = toolbar;
        }
    }
}
