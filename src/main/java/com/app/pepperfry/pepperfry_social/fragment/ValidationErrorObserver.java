/*
 * Observes FormField values and shows the message for the reported field in that field's error
 * label on the sign-up fragment. Each FormField supplies its own string resource through
 * getMessage(), so the observer only chooses where the message goes. MOBILE and OTP both go
 * through showPhoneError, and CITY reuses the pincode label. After any non-null value, the view
 * model's addressResultLive is set to null; a null value does nothing at all.
 */
package com.app.pepperfry.pepperfry_social.fragment;

import androidx.lifecycle.Observer;

import com.app.pepperfry.ViewIds;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.app.pepperfry.pepperfry_social.FormField;

import ch.qos.logback.core.net.ssl.b;

/**
 * A raw Observer, so onChanged receives an Object and casts it to FormField; any other value type
 * throws ClassCastException.
 */
public final class ValidationErrorObserver implements Observer {
    public final SocialSignUpFragment fragment;

    public ValidationErrorObserver(SocialSignUpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        SocialSignUpFragment socialSignUpFragment = fragment;
        FormField formField = (FormField) o;
        int i = SocialSignUpFragment.ZERO;
        b.j(socialSignUpFragment, "this$0");
        // A null value skips both the label update and the addressResultLive reset.
        if (formField != null) {
            switch (formField) {
                case NAME:
                    PfTextView tvNameError = (PfTextView) socialSignUpFragment.findCachedViewById(ViewIds.tvNameError);
                    b.i(tvNameError, "tvNameError");
                    // getMessage() must return a valid string resource id, because getString
                    // throws Resources.NotFoundException otherwise.
                    ViewExtensionsKt.setTextOrHide(tvNameError, socialSignUpFragment.getString(formField.getMessage()));
                    break;
                case EMAIL:
                    PfTextView tvEmailError = (PfTextView) socialSignUpFragment.findCachedViewById(ViewIds.tvEmailError);
                    b.i(tvEmailError, "tvEmailError");
                    ViewExtensionsKt.setTextOrHide(tvEmailError, socialSignUpFragment.getString(formField.getMessage()));
                    break;
                // MOBILE and OTP do not have labels of their own here; both messages are passed to
                // showPhoneError.
                case MOBILE:
                    socialSignUpFragment.showPhoneError(socialSignUpFragment.getString(formField.getMessage()));
                    break;
                case OTP:
                    socialSignUpFragment.showPhoneError(socialSignUpFragment.getString(formField.getMessage()));
                    break;
                case DOB:
                    PfTextView tvDobError = (PfTextView) socialSignUpFragment.findCachedViewById(ViewIds.tvDobError);
                    b.i(tvDobError, "tvDobError");
                    ViewExtensionsKt.setTextOrHide(tvDobError, socialSignUpFragment.getString(formField.getMessage()));
                    break;
                case PINCODE:
                    PfTextView tvPincodeError = (PfTextView) socialSignUpFragment.findCachedViewById(ViewIds.tvPincodeError);
                    b.i(tvPincodeError, "tvPincodeError");
                    ViewExtensionsKt.setTextOrHide(tvPincodeError, socialSignUpFragment.getString(formField.getMessage()));
                    break;
                // CITY writes into tvPincodeError, so a city message replaces any pincode message
                // shown there.
                case CITY:
                    PfTextView tvPincodeError2 = (PfTextView) socialSignUpFragment.findCachedViewById(ViewIds.tvPincodeError);
                    b.i(tvPincodeError2, "tvPincodeError");
                    ViewExtensionsKt.setTextOrHide(tvPincodeError2, socialSignUpFragment.getString(formField.getMessage()));
                    break;
                case GENDER:
                    PfTextView tvGenderError = (PfTextView) socialSignUpFragment.findCachedViewById(ViewIds.tvGenderError);
                    b.i(tvGenderError, "tvGenderError");
                    ViewExtensionsKt.setTextOrHide(tvGenderError, socialSignUpFragment.getString(formField.getMessage()));
                    break;
                case INSTA_HANDLE:
                    PfTextView tvInstaHandleError = (PfTextView) socialSignUpFragment.findCachedViewById(ViewIds.tvInstaHandleError);
                    b.i(tvInstaHandleError, "tvInstaHandleError");
                    ViewExtensionsKt.setTextOrHide(tvInstaHandleError, socialSignUpFragment.getString(formField.getMessage()));
                    break;
                case NUM_OF_FOLLOWERS:
                    PfTextView tvNumOfFollowersError = (PfTextView) socialSignUpFragment.findCachedViewById(ViewIds.tvNumOfFollowersError);
                    b.i(tvNumOfFollowersError, "tvNumOfFollowersError");
                    ViewExtensionsKt.setTextOrHide(tvNumOfFollowersError, socialSignUpFragment.getString(formField.getMessage()));
                    break;
                case CATEGORY:
                    PfTextView tvCategoryError = (PfTextView) socialSignUpFragment.findCachedViewById(ViewIds.tvCategoryError);
                    b.i(tvCategoryError, "tvCategoryError");
                    ViewExtensionsKt.setTextOrHide(tvCategoryError, socialSignUpFragment.getString(formField.getMessage()));
                    break;
                // Any other FormField value shows nothing but still reaches the addressResultLive
                // reset after the switch.
                default:
                    break;
            }
            ((com.app.pepperfry.pepperfry_social.SocialViewModel) socialSignUpFragment.getViewModel()).addressResultLive.setValue(null);
        }
    }
}
