package com.app.pepperfry.pepperfry_social.fragment;

import androidx.lifecycle.Observer;

import com.app.pepperfry.ViewIds;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.app.pepperfry.pepperfry_social.FormField;

import ch.qos.logback.core.net.ssl.b;

/**
 * Shows the sign-up validation error for whichever FormField is posted, using that field's own
 * message resource.
 */
public final class ValidationErrorObserver implements Observer {
    public final SocialSignUpFragment fragment;

    public ValidationErrorObserver(SocialSignUpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        SocialSignUpFragment this$0 = fragment;
        FormField formField = (FormField) o;
        int i = SocialSignUpFragment.ZERO;
        b.j(this$0, "this$0");
        // Null means there is nothing to show, and it also skips the reset at the bottom.
        if (formField != null) {
            switch (formField) {
                case NAME:
                    PfTextView tvNameError = (PfTextView) this$0.findCachedViewById(ViewIds.tvNameError);
                    b.i(tvNameError, "tvNameError");
                    // The message goes through getString, so getMessage must return a string
                    // resource id.
                    ViewExtensionsKt.setTextOrHide(tvNameError, this$0.getString(formField.getMessage()));
                    break;
                case EMAIL:
                    PfTextView tvEmailError = (PfTextView) this$0.findCachedViewById(ViewIds.tvEmailError);
                    b.i(tvEmailError, "tvEmailError");
                    ViewExtensionsKt.setTextOrHide(tvEmailError, this$0.getString(formField.getMessage()));
                    break;
                // Mobile and OTP errors share the phone error area and go through showPhoneError
                // rather than a plain text view.
                case MOBILE:
                    this$0.showPhoneError(this$0.getString(formField.getMessage()));
                    break;
                case OTP:
                    this$0.showPhoneError(this$0.getString(formField.getMessage()));
                    break;
                case DOB:
                    PfTextView tvDobError = (PfTextView) this$0.findCachedViewById(ViewIds.tvDobError);
                    b.i(tvDobError, "tvDobError");
                    ViewExtensionsKt.setTextOrHide(tvDobError, this$0.getString(formField.getMessage()));
                    break;
                case PINCODE:
                    PfTextView tvPincodeError = (PfTextView) this$0.findCachedViewById(ViewIds.tvPincodeError);
                    b.i(tvPincodeError, "tvPincodeError");
                    ViewExtensionsKt.setTextOrHide(tvPincodeError, this$0.getString(formField.getMessage()));
                    break;
                // City errors are shown in the pincode error view; there is no separate city view.
                case CITY:
                    PfTextView tvPincodeError2 = (PfTextView) this$0.findCachedViewById(ViewIds.tvPincodeError);
                    b.i(tvPincodeError2, "tvPincodeError");
                    ViewExtensionsKt.setTextOrHide(tvPincodeError2, this$0.getString(formField.getMessage()));
                    break;
                case GENDER:
                    PfTextView tvGenderError = (PfTextView) this$0.findCachedViewById(ViewIds.tvGenderError);
                    b.i(tvGenderError, "tvGenderError");
                    ViewExtensionsKt.setTextOrHide(tvGenderError, this$0.getString(formField.getMessage()));
                    break;
                case INSTA_HANDLE:
                    PfTextView tvInstaHandleError = (PfTextView) this$0.findCachedViewById(ViewIds.tvInstaHandleError);
                    b.i(tvInstaHandleError, "tvInstaHandleError");
                    ViewExtensionsKt.setTextOrHide(tvInstaHandleError, this$0.getString(formField.getMessage()));
                    break;
                case NUM_OF_FOLLOWERS:
                    PfTextView tvNumOfFollowersError = (PfTextView) this$0.findCachedViewById(ViewIds.tvNumOfFollowersError);
                    b.i(tvNumOfFollowersError, "tvNumOfFollowersError");
                    ViewExtensionsKt.setTextOrHide(tvNumOfFollowersError, this$0.getString(formField.getMessage()));
                    break;
                case CATEGORY:
                    PfTextView tvCategoryError = (PfTextView) this$0.findCachedViewById(ViewIds.tvCategoryError);
                    b.i(tvCategoryError, "tvCategoryError");
                    ViewExtensionsKt.setTextOrHide(tvCategoryError, this$0.getString(formField.getMessage()));
                    break;
                // Other fields show nothing but still reach the reset below.
                default:
                    break;
            }
            // Reached for every non-null field, matched or not, after its error view has been
            // updated.
            ((com.app.pepperfry.pepperfry_social.SocialViewModel) this$0.getViewModel()).addressResultLive.setValue(null);
        }
    }
}
