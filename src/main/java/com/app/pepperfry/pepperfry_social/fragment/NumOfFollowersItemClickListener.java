/*
 * Handles a selection in the sign-up form's number-of-followers spinner. It restores the spinner's
 * grey border and grey down-arrow, then hides the spinner's error label when the shown text is
 * non-blank, or otherwise sets the select_num_of_followers message on it. The clicked position is
 * not used; the check relies only on the text the spinner displays.
 */
package com.app.pepperfry.pepperfry_social.fragment;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;

import com.app.pepperfry.R;
import com.app.pepperfry.ViewIds;
import com.app.pepperfry.common.view.widgets.MaterialSpinnerGrayArrow;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.kbase.extensions.KBaseExtensions;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;

import ch.qos.logback.core.net.ssl.b;

public final class NumOfFollowersItemClickListener implements AdapterView.OnItemClickListener {
    public final SocialSignUpFragment fragment;

    public NumOfFollowersItemClickListener(SocialSignUpFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, final int i, long id) {
        SocialSignUpFragment socialSignUpFragment = fragment;
        int j = SocialSignUpFragment.ZERO;
        b.j(socialSignUpFragment, "this$0");
        // Each selection puts back the grey 2dp rounded border and a grey arrow in the end slot,
        // whatever style the spinner had before.
        Drawable arrowDownGray = socialSignUpFragment.requireContext().getDrawable(R.drawable.ic_arrow_down_gray);
        ((MaterialSpinnerGrayArrow) socialSignUpFragment.findCachedViewById(ViewIds.spinnerNumOfFollowers)).setBackgroundResource(R.drawable.border_color_grey_2dp_radious);
        ((MaterialSpinnerGrayArrow) socialSignUpFragment.findCachedViewById(ViewIds.spinnerNumOfFollowers)).setCompoundDrawablesWithIntrinsicBounds(null, null, arrowDownGray, null);
        MaterialSpinnerGrayArrow spinnerNumOfFollowers = (MaterialSpinnerGrayArrow) socialSignUpFragment.findCachedViewById(ViewIds.spinnerNumOfFollowers);
        b.i(spinnerNumOfFollowers, "spinnerNumOfFollowers");

        // Hidden only when the spinner's trimmed text is non-blank; a blank text shows the message
        // through setTextOrHide.
        if (KBaseExtensions.hasText(ViewExtensionsKt.getTrimmedText(spinnerNumOfFollowers))) {
            ViewExtensionsKt.hide((PfTextView) socialSignUpFragment.findCachedViewById(ViewIds.tvNumOfFollowersError));
        } else {
            PfTextView tvNumOfFollowersError = (PfTextView) socialSignUpFragment.findCachedViewById(ViewIds.tvNumOfFollowersError);
            b.i(tvNumOfFollowersError, "tvNumOfFollowersError");
            ViewExtensionsKt.setTextOrHide(tvNumOfFollowersError, socialSignUpFragment.getString(R.string.select_num_of_followers));
        }
    }
}
