/*
 * Handles a pick from the reasons popup: it closes the popup, stores the picked reason on the
 * fragment for onSubmitClick to check, and shows its text in the spinner row. It then posts one of
 * two delayed tasks on the comment field. The task is chosen by whether the reason's tag is 1, the
 * tag that makes a comment required at submit.
 */
package com.app.pepperfry.rating.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.app.pepperfry.cart.fragment.coupon.CouponDispatchRunnable;
import com.app.pepperfry.chatbot.ViewDelayRunnable;
import com.app.pepperfry.rating.models.RatingReason;

import java.util.List;

public final class RatingReasonClickListener implements AdapterView.OnItemClickListener {

    public final RatingFragment fragment;
    public final List reasons;

    public RatingReasonClickListener(final RatingFragment fragment, final List reasons) {
        this.fragment = fragment;
        this.reasons = reasons;
    }

    @Override
    public final void onItemClick(final AdapterView parent, final View view, final int position, final long id) {
        RatingFragment fragment = this.fragment;
        List reasons = this.reasons;

        if (fragment.spinnerPopup != null) {
            fragment.spinnerPopup.dismiss();

            fragment.selectedReason = (RatingReason) reasons.get(position);
            fragment.spinnerTxt.setText(fragment.selectedReason.getText());

            if (((RatingReason) reasons.get(position)).getTag().intValue() == 1) {
                fragment.commentEdtTxt.postDelayed(new ViewDelayRunnable(fragment, 3), 300);
            } else {
                fragment.commentEdtTxt.postDelayed(new CouponDispatchRunnable(fragment, 2), 300);
            }
        }
    }
}
