/*
 * Updates the review form's character counter after each edit and hides the rating error. The
 * counter is the current length over a fixed 300, placed into a formatted string resource. The
 * fragment's customerReviewBinding is read on every call, so it must be set before the user types.
 */
package com.app.pepperfry.vip.fragment;

import android.text.Editable;
import android.text.TextWatcher;

import ch.qos.logback.core.net.ssl.b;
import com.app.pepperfry.R;
import com.app.pepperfry.databinding.ReviewQaBinding;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;

public final class CharCountWatcher implements TextWatcher {
    public final VipProductFragment fragment;

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // For a 12-character input this gives "12/300", which fills the placeholder of the
        // character-limit string.
        String stringBuilder = String.valueOf(s == null ? null : Integer.valueOf(s.length())) + "/300";
        ReviewQaBinding reviewBinding = this.fragment.customerReviewBinding;
        if (reviewBinding == null) {
            b.w("customerReviewBinding");
            throw null;
        }
        // The counter is written before the rating error is hidden, and both go through the same
        // review layout.
        reviewBinding.layoutReview.tvCharacterLimit.setText(this.fragment.getString(R.string.vip_qna_edittext_character_limit, stringBuilder));
        ReviewQaBinding reviewBinding2 = this.fragment.customerReviewBinding;
        if (reviewBinding2 == null) {
            b.w("customerReviewBinding");
            throw null;
        }
        ViewExtensionsKt.hide(reviewBinding2.layoutReview.tvRatingError);
    }

    public CharCountWatcher(VipProductFragment vipProductFragment) {
        this.fragment = vipProductFragment;
    }
}
