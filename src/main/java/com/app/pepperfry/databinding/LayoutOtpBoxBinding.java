/*
 * Holds the six OTP input boxes of an existing view tree. bind is the only entry point, and no
 * inflate method exists. The private constructor finds each box by id under the given root.
 */
package com.app.pepperfry.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.app.pepperfry.R;
import com.app.pepperfry.common.view.widgets.PfEditText;

/**
 * View binding of layout layout_otp_box: its views by id.
 */
public final class LayoutOtpBoxBinding implements ViewBinding {
    /**
     * Private, so callers reach the root only through getRoot.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final PfEditText edtOne;

    @NonNull
    public final PfEditText edtTwo;

    @NonNull
    public final PfEditText edtThree;

    @NonNull
    public final PfEditText edtFour;

    @NonNull
    public final PfEditText edtFive;

    @NonNull
    public final PfEditText edtSix;

    /**
     * findViewById searches the whole subtree, so the six boxes can be nested at any depth below
     * rootView.
     */
    private LayoutOtpBoxBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.edtOne = rootView.findViewById(R.id.edtOne);
        this.edtTwo = rootView.findViewById(R.id.edtTwo);
        this.edtThree = rootView.findViewById(R.id.edtThree);
        this.edtFour = rootView.findViewById(R.id.edtFour);
        this.edtFive = rootView.findViewById(R.id.edtFive);
        this.edtSix = rootView.findViewById(R.id.edtSix);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutOtpBoxBinding bind(@NonNull View rootView) {
        return new LayoutOtpBoxBinding(rootView);
    }
}
