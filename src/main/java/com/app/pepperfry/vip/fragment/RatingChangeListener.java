/*
 * Clears the rating error on the review form when the rating bar changes, but only while that
 * error shows the please-enter-rating text. Errors with other text stay visible. The rating value
 * and the fromUser flag are not used.
 */
package com.app.pepperfry.vip.fragment;

import android.widget.RatingBar;

import ch.qos.logback.core.net.ssl.b;
import com.app.pepperfry.R;
import com.app.pepperfry.databinding.ReviewQaBinding;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final VipProductFragment fragment;

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        VipProductFragment owner = fragment;
        b.j(owner, "this$0");
        // Matched by text, so changing this string resource or the text set on the error view
        // changes whether the error is cleared.
        String ratingPrompt = owner.getString(R.string.vip_please_enter_rating);
        ReviewQaBinding reviewBinding = owner.customerReviewBinding;
        if (reviewBinding == null) {
            b.w("customerReviewBinding");
            throw null;
        }
        // Hide the "please enter rating" message once a rating is given
        if (b.f(ratingPrompt, reviewBinding.layoutReview.tvRatingError.getText().toString())) {
            ReviewQaBinding reviewBinding2 = owner.customerReviewBinding;
            if (reviewBinding2 == null) {
                b.w("customerReviewBinding");
                throw null;
            }
            ViewExtensionsKt.hide(reviewBinding2.layoutReview.tvRatingError);
        }
    }

    public RatingChangeListener(VipProductFragment vipProductFragment) {
        this.fragment = vipProductFragment;
    }
}
