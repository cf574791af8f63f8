/*
 * Adapter delegate that draws the single feedback prompt row in the list. It claims any
 * StaticDataModel whose layout type is "feedback", ignoring case. It builds a
 * ClipFeedbackItemBinding after confirming that both text views exist. On each bind it only
 * attaches a click listener to the whole row. The ClipInteraction passed to the constructor is
 * kept in a public field.
 */
package com.app.pepperfry.clip.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.cart.fragment.creditbreakup.CreditBreakupClickListener;
import com.app.pepperfry.clip.models.ClipItem;
import com.app.pepperfry.clip.models.StaticDataModel;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.databinding.ClipFeedbackItemBinding;

import java.util.List;

import kotlin.text.StringsKt;
import android.view.LayoutInflater;

public final class FeedbackAdapterDelegate extends com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate {
    public final ClipInteraction clipInteraction;

    public FeedbackAdapterDelegate(ClipInteraction clipInteraction) {
        super();
        this.clipInteraction = clipInteraction;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // The parent only supplies layout params; attachToRoot is false because the RecyclerView
        // attaches the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.clip_feedback_item, parent, false);
        ConstraintLayout layout = (ConstraintLayout) view;
        // Tracks which view id is reported if a required child is missing
        int missingId = R.id.tvDidNotFind;
        // The two text views are looked up in turn, and whichever is missing first is the one
        // named in the exception below.
        PfTextView tvDidNotFind = (PfTextView) com.google.android.play.core.appupdate.q.u(view, R.id.tvDidNotFind);
        if (tvDidNotFind != null) {
            missingId = R.id.tvShareYourFeedback;
            PfTextView tvShareYourFeedback = (PfTextView) com.google.android.play.core.appupdate.q.u(view,
                    R.id.tvShareYourFeedback);
            if (tvShareYourFeedback != null) {
                // The ConstraintLayout is passed twice, once as the binding's root and once as its
                // layout field.
                ClipFeedbackItemBinding binding = new ClipFeedbackItemBinding(layout, layout, tvDidNotFind,
                        tvShareYourFeedback);
                return new FeedbackViewHolder(binding);
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final boolean isForViewType(Object item, List items, int position) {
        // Every item in the list must be a ClipItem; any other type throws ClassCastException
        // here.
        ClipItem clipItem = (ClipItem) item;
        // Kotlin's equals with ignoreCase set to true matches "Feedback" or "FEEDBACK" as well. A
        // null layout type never matches.
        return clipItem instanceof StaticDataModel
                && StringsKt.equals(((StaticDataModel) clipItem).getLayoutType(), "feedback", true);
    }

    @Override
    public final void onBindViewHolder(Object item, RecyclerView.ViewHolder holder, List payloads) {
        FeedbackViewHolder viewHolder = (FeedbackViewHolder) holder;
        View root = viewHolder.binding.getRoot();
        // Nothing is read from the item. Only the click listener is set, and it is set again on
        // every bind.
        root.setOnClickListener(new CreditBreakupClickListener(this, 2));
    }

    public final class FeedbackViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final ClipFeedbackItemBinding binding;

        public FeedbackViewHolder(ClipFeedbackItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
