/*
 * Handles a tap on one entry of the feedback reason list. It restores the dropdown's grey border
 * and down-arrow icon, hides the list and stores the tapped reason's option id on the fragment. It
 * works only through the fragment's binding and reasons fields, so the binding must be set before
 * a tap arrives.
 */
package com.app.pepperfry.clip.fragment;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;

import com.app.pepperfry.R;
import com.app.pepperfry.clip.models.ResponseFeedbackModel;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;

import java.util.List;

public final class ReasonItemClickListener implements AdapterView.OnItemClickListener {

    public final ClipFeedbackFragment fragment;

    public ReasonItemClickListener(ClipFeedbackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        ClipFeedbackFragment feedbackFragment = this.fragment;
        int defaultIndex = ClipFeedbackFragment.DEFAULT_INDEX;
        ch.qos.logback.core.net.ssl.b.j(feedbackFragment, "this$0");
        // requireContext() throws if the fragment is not attached to a context at tap time.
        Drawable drawable = feedbackFragment.requireContext().getDrawable(R.drawable.ic_arrow_down_black);
        androidx.viewpager2.widget.FragmentClipFeedbackBinding dropdownHolder = feedbackFragment.binding;
        // binding is re-read before each of the three uses; if it is null, its name goes to b.w
        // and throw null raises a NullPointerException, ending the handler.
        if (dropdownHolder == null) {
            ch.qos.logback.core.net.ssl.b.w("binding");
            throw null;
        }
        dropdownHolder.b.reasonDropdown.setBackgroundResource(R.drawable.border_color_grey);
        androidx.viewpager2.widget.FragmentClipFeedbackBinding drawableHolder = feedbackFragment.binding;
        if (drawableHolder == null) {
            ch.qos.logback.core.net.ssl.b.w("binding");
            throw null;
        }
        // Only the end (right) slot gets the arrow; the start, top and bottom drawables are
        // cleared.
        drawableHolder.b.reasonDropdown.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, drawable, (Drawable) null);
        androidx.viewpager2.widget.FragmentClipFeedbackBinding listHolder = feedbackFragment.binding;
        if (listHolder == null) {
            ch.qos.logback.core.net.ssl.b.w("binding");
            throw null;
        }
        ViewExtensionsKt.hide(listHolder.b.reasonList);
        List<ResponseFeedbackModel> reasons = feedbackFragment.reasons;
        // position indexes reasons directly, so the list must be in the adapter's order; a null
        // list leaves the previous selectedReason unchanged.
        if (reasons != null) {
            feedbackFragment.selectedReason = reasons.get(position).getOptionId();
        }
    }
}
