/*
 * Records the pin-code serviceability result in the fragment's pinCodeVerified flag and updates
 * the pin-code status view to match.
 */
package com.app.pepperfry.buy_on_phone

import com.app.pepperfry.R
import com.app.pepperfry.kbase.extensions.hide
import com.app.pepperfry.kbase.extensions.setTextOrHide
import com.app.pepperfry.kbase.extensions.show2

class CheckServiceAbilityAction(private val fragment: BopBottomSheetFragment) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        fragment.apply {
            // On true, the status view is hidden, and the early return skips the error path below.
            // On false, the bop_enter_valid_pincode message is shown instead.
            if (p1) {
                pinCodeVerified = true
                binding.bopForm.tvStatusPinCode.hide()
                return
            }
            pinCodeVerified = false
            binding.bopForm.tvStatusPinCode.show2()
            binding.bopForm.tvStatusPinCode.setTextOrHide(
                context?.getString(R.string.bop_enter_valid_pincode)
            )
        }
    }
}
