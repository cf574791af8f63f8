/*
 * Handles a dropdown item click in one of two ways, chosen by the type given at construction. Type
 * 0 treats the target as the sign-up fragment: it restores the category spinner's grey style, then
 * hides or shows that spinner's error label. Any other type treats the target as a one-argument
 * function and passes it the clicked position. The target is held as a plain Object and cast
 * inside onItemClick, so the type and the target's class must agree or the cast throws
 * ClassCastException.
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
import com.app.pepperfry.writetous.query.WriteToUsQueryFragment;

import ch.qos.logback.core.net.ssl.b;

import kotlin.jvm.functions.Function1;

public final class CategoryItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * A SocialSignUpFragment when type is 0, otherwise a Function1 that takes the clicked
     * position; its class is not checked before the cast.
     */
    public final Object target;
    /**
     * Selects the branch: 0 for the sign-up category spinner, any other value for the callback.
     */
    public final int type;

    public CategoryItemClickListener(Object target, int type){
        this.type = type;
        this.target = target;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {
        switch(type){
            case 0: SocialSignUpFragment socialSignUpFragment = (SocialSignUpFragment) target;
                    int j = SocialSignUpFragment.ZERO;
                    b.j(socialSignUpFragment, "this$0");
                    // Each selection puts back the grey 2dp rounded border and a grey down-arrow
                    // in the end slot, whatever style the spinner had before.
                    Drawable arrowDownGray = socialSignUpFragment.requireContext().getDrawable(R.drawable.ic_arrow_down_gray);
                    ((MaterialSpinnerGrayArrow) socialSignUpFragment.findCachedViewById(ViewIds.spinnerCategory)).setBackgroundResource(R.drawable.border_color_grey_2dp_radious);
                    ((MaterialSpinnerGrayArrow) socialSignUpFragment.findCachedViewById(ViewIds.spinnerCategory)).setCompoundDrawablesWithIntrinsicBounds(null, null, arrowDownGray, null);
                    MaterialSpinnerGrayArrow spinnerCategory = (MaterialSpinnerGrayArrow) socialSignUpFragment.findCachedViewById(ViewIds.spinnerCategory);
                    b.i(spinnerCategory, "spinnerCategory");
                    // The error label is hidden only when the spinner's trimmed text is non-blank;
                    // otherwise setTextOrHide gets the select_num_of_followers string.
                    if (KBaseExtensions.hasText(ViewExtensionsKt.getTrimmedText(spinnerCategory))) {
                        ViewExtensionsKt.hide((PfTextView) socialSignUpFragment.findCachedViewById(ViewIds.tvCategoryError));
                    } else {
                        PfTextView tvCategoryError = (PfTextView) socialSignUpFragment.findCachedViewById(ViewIds.tvCategoryError);
                        b.i(tvCategoryError, "tvCategoryError");
                        ViewExtensionsKt.setTextOrHide(tvCategoryError, socialSignUpFragment.getString(R.string.select_num_of_followers));
                    }
                    break;
            // The callback receives only the position, boxed as an Integer; the adapter view, item
            // view and row id are not passed on.
            default: Function1 onSelection = (Function1) target;
                    WriteToUsQueryFragment.Companion companion = WriteToUsQueryFragment.Companion;
                    b.j(onSelection, "$onSelection");
                    onSelection.invoke(Integer.valueOf(i));
                    break;
        }
    }
}
