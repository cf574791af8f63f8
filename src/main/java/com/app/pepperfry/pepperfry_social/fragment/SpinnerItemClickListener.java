/*
 * Serves as the item-click handler for two spinners on different screens, chosen by type. Type 0
 * is the sign-up gender spinner: the handler resets its grey style and hides or shows the gender
 * error. Any other value is the cancel-reason spinner in CancelItemDialogFragment: the handler
 * resets that spinner's style, hides its error and stores the chosen reason. The fragment field is
 * cast to the screen that matches type, so a mismatch throws ClassCastException.
 */
package com.app.pepperfry.pepperfry_social.fragment;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;

import com.app.pepperfry.R;
import com.app.pepperfry.ViewIds;
import com.app.pepperfry.common.view.widgets.MaterialSpinner;
import com.app.pepperfry.common.view.widgets.MaterialSpinnerGrayArrow;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.kbase.extensions.KBaseExtensions;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.app.pepperfry.your_orders.models.CancelOrderDialog;
import com.app.pepperfry.your_orders.models.ItemCancellationReason;
import com.app.pepperfry.your_orders.your_order_rd.ui.CancelItemDialogFragment;

import ch.qos.logback.core.net.ssl.b;

import java.util.ArrayList;

public final class SpinnerItemClickListener implements AdapterView.OnItemClickListener {
    public final Fragment fragment;
    /**
     * 0 selects the sign-up gender branch; any other value selects the cancel-item branch.
     */
    public final int type;
    public SpinnerItemClickListener(Fragment fragment, int type){
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        switch(type){
            case 0:
                SocialSignUpFragment thisSignUp = (SocialSignUpFragment) fragment;
                int i = SocialSignUpFragment.ZERO;
                b.j(thisSignUp, "this$0");
                // Each gender selection puts back the grey 2dp rounded border and the grey
                // down-arrow in the end slot.
                Drawable arrowDownGray = thisSignUp.requireContext().getDrawable(R.drawable.ic_arrow_down_gray);
                ((MaterialSpinnerGrayArrow) thisSignUp.findCachedViewById(ViewIds.spinnerGender)).setBackgroundResource(R.drawable.border_color_grey_2dp_radious);
                ((MaterialSpinnerGrayArrow) thisSignUp.findCachedViewById(ViewIds.spinnerGender)).setCompoundDrawablesWithIntrinsicBounds(null, null, arrowDownGray, null);
                MaterialSpinnerGrayArrow spinnerGender = (MaterialSpinnerGrayArrow) thisSignUp.findCachedViewById(ViewIds.spinnerGender);
                b.i(spinnerGender, "spinnerGender");
                // A non-blank trimmed spinner text hides the gender error; a blank text shows
                // select_gender through setTextOrHide.
                if (KBaseExtensions.hasText(ViewExtensionsKt.getTrimmedText(spinnerGender))) {
                    ViewExtensionsKt.hide((PfTextView) thisSignUp.findCachedViewById(ViewIds.tvGenderError));
                } else {
                    PfTextView tvGenderError = (PfTextView) thisSignUp.findCachedViewById(ViewIds.tvGenderError);
                    b.i(tvGenderError, "tvGenderError");
                    ViewExtensionsKt.setTextOrHide(tvGenderError, thisSignUp.getString(R.string.select_gender));
                }
                break;
            default:
                CancelItemDialogFragment thisCancelItem = (CancelItemDialogFragment) fragment;
                int j = CancelItemDialogFragment.ZERO;
                b.j(thisCancelItem, "this$0");
                // The cancel screen uses the plain MaterialSpinner widget, with a black arrow and
                // a grey border drawable rather than the 2dp one.
                Drawable arrowDownBlack = thisCancelItem.requireContext().getDrawable(R.drawable.ic_arrow_down_black);
                ((MaterialSpinner) thisCancelItem.findCachedViewById(ViewIds.msCancelReason)).setBackgroundResource(R.drawable.border_color_grey);
                ((MaterialSpinner) thisCancelItem.findCachedViewById(ViewIds.msCancelReason)).setCompoundDrawablesWithIntrinsicBounds(null, null,arrowDownBlack, null);
                // The cancel error is hidden on any selection, because choosing a row always
                // supplies a reason.
                ViewExtensionsKt.hide((PfTextView) thisCancelItem.findCachedViewById(ViewIds.tvError));
                CancelOrderDialog cancelOrderDialog = thisCancelItem.cancelDialogModel;
                // options is null when the dialog has no cancelDialogModel; b.h is called on it
                // before it is indexed.
                ArrayList<ItemCancellationReason> options = cancelOrderDialog != null ? cancelOrderDialog.getOptions() : null;
                b.h(options);
                // Indexes the options list directly by the clicked position, so the spinner rows
                // must be in the same order as getOptions(); picking the third row gives position
                // 2 and stores options.get(2).
                thisCancelItem.selectedReason = options.get(position);
                break;
        }
    }
}
