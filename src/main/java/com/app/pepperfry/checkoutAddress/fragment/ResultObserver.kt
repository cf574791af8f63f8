/*
 * Reacts to LiveData results for two fragments, picking the branch by kind. Kind 0 takes a list of
 * items from the checkout address screen and, if the list has any entries, runs ImpressionTask on
 * that fragment's scheduler. Any other kind handles a submit result on the signup form. On success
 * it shows the message, empties every form field and resets the OTP state. On failure it records
 * "submit" as the current action and shows the message.
 */
package com.app.pepperfry.checkoutAddress.fragment

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.app.pepperfry.ViewIds
import com.app.pepperfry.R
import com.app.pepperfry.common.view.widgets.MaterialSpinnerGrayArrow
import com.app.pepperfry.common.view.widgets.PfEditText
import com.app.pepperfry.common.view.widgets.PfTextView
import com.app.pepperfry.kbase.BaseKbaseFragment
import com.app.pepperfry.kbase.extensions.setTextAppearanceCompat
import com.app.pepperfry.kbase.networking.Resource as ResponseWrapper
import com.app.pepperfry.pepperfry_social.fragment.SocialSignUpFragment as InfluencerSignupFragment
import com.google.android.material.snackbar.Snackbar
import java.util.ArrayList

/**
 * Owner must be the fragment type that the kind's branch casts to: CheckoutAddressFragment for 0,
 * InfluencerSignupFragment otherwise. A mismatch throws ClassCastException when the first value
 * arrives.
 */
class ResultObserver(
    @JvmField val owner: BaseKbaseFragment,
    @JvmField val kind: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val fragment = owner as CheckoutAddressFragment
                // The cast is non-null, so a null value for kind 0 throws here instead of being
                // skipped.
                val list = value as ArrayList<*>
                if (list.size > 0) {
                    // fromAction wraps ImpressionTask so that it runs once on fragment.scheduler;
                    // the Disposable from subscribe() is not kept.
                    io.reactivex.Completable.fromAction(ImpressionTask(fragment, list))
                        .subscribeOn(fragment.scheduler).subscribe()
                }
            }
            else -> {
                val fragment = owner as InfluencerSignupFragment
                // Nullable cast: a null Resource skips both the success and failure paths.
                val wrapMsgAfterSubmit = value as ResponseWrapper<*>?
                if (wrapMsgAfterSubmit != null) {
                    // A null payload counts as failure, because only an exact true takes this
                    // branch.
                    if (wrapMsgAfterSubmit.data == true) {
                        val strMsg = wrapMsgAfterSubmit.message
                        val color =
                            ContextCompat.getColor(fragment.requireActivity(), R.color.positive_message_bg_color)
                        // The snackbar is shown only when there is a message; the fields below are
                        // cleared on success either way.
                        if (!strMsg.isNullOrEmpty()) {
                            val snackbar =
                                Snackbar.make(fragment.requireView(), strMsg, Snackbar.LENGTH_LONG)
                            // The background gets the positive message color, and the inner text
                            // view gets a white color and the Custom_SnackBar appearance.
                            snackbar.view.setBackgroundColor(color)
                            val tv1 = snackbar.view.findViewById<View>(R.id.snackbar_text) as TextView
                            tv1.setTextColor(ContextCompat.getColor(snackbar.context, R.color.white))
                            tv1.setTextAppearanceCompat(snackbar.context, R.style.Custom_SnackBar)
                            snackbar.show()
                        }
                        (fragment.findCachedViewById(ViewIds.etName) as PfEditText).setText("")
                        (fragment.findCachedViewById(ViewIds.etEmail) as PfEditText).setText("")
                        (fragment.findCachedViewById(ViewIds.etMobile) as PfEditText).setText("")
                        (fragment.findCachedViewById(ViewIds.tvDob) as PfTextView).setText("")
                        (fragment.findCachedViewById(ViewIds.spinnerGender) as MaterialSpinnerGrayArrow).setText("")
                        (fragment.findCachedViewById(ViewIds.etPincode) as PfEditText).setText("")
                        (fragment.findCachedViewById(ViewIds.etCity) as PfEditText).setText("")
                        (fragment.findCachedViewById(ViewIds.etState) as PfEditText).setText("")
                        (fragment.findCachedViewById(ViewIds.etInstaHandle) as PfEditText).setText("")
                        (fragment.findCachedViewById(ViewIds.spinnerNumOfFollowers) as MaterialSpinnerGrayArrow).setText("")
                        (fragment.findCachedViewById(ViewIds.spinnerCategory) as MaterialSpinnerGrayArrow).setText("")
                        (fragment.findCachedViewById(ViewIds.cbTermsConditions) as CheckBox).isChecked = false
                        // Besides the fields, the OTP flags and pending message are reset, so
                        // state from this submission is not carried into the next.
                        fragment.clearErrors()
                        fragment.otpVerified = false
                        fragment.otp = ""
                        fragment.pendingMessage = ""
                    } else {
                        // Set before the message is shown.
                        fragment.currentAction = "submit"
                        fragment.showSnackbar(wrapMsgAfterSubmit.message, Snackbar.LENGTH_SHORT)
                    }
                }
            }
        }
    }
}
