/*
 * Binds the second-version OTP validation layout through the NoVariablesBinding base. The
 * constructor passes the binding component and root up, then finds the container, banner image and
 * help text by id, and builds the nested verification binding from the included view.
 */
package com.app.pepperfry.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import com.app.pepperfry.R;
import com.app.pepperfry.common.view.widgets.PfTextView;

/**
 * Binding of layout fragment_otp_validation_v2 (data-binding style): its views by id.
 */
public final class FragmentOtpValidationV2Binding extends NoVariablesBinding {
    @NonNull
    public final View rootContainer;

    @NonNull
    public final AppCompatImageView imgBanner;

    @NonNull
    public final PfTextView txtGetHelp;

    @NonNull
    public final LayoutOtpVerificationV2Binding layoutOtpVerification;

    public FragmentOtpValidationV2Binding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        this.rootContainer = root.findViewById(R.id.rootContainer);
        this.imgBanner = root.findViewById(R.id.imgBanner);
        this.txtGetHelp = root.findViewById(R.id.txtGetHelp);
        // The nested binding takes an array of views; here it holds the single included root and
        // shares this bindingComponent.
        this.layoutOtpVerification = new LayoutOtpVerificationV2Binding(bindingComponent, new View[]{root.findViewById(R.id.layoutOtpVerification)});
        setRootTag(root);
    }
}
