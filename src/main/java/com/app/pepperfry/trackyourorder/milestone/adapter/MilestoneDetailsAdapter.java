/*
 * Shows the detail entries under one milestone date, each a time and an HTML label whose links
 * open in a browser when tapped. onBindViewHolder parses the label, then swaps each URLSpan for a
 * UrlClickSpan and turns on link movement so taps reach it. The time and label colours come from
 * the item and are set after either branch, so every row gets them.
 */
package com.app.pepperfry.trackyourorder.milestone.adapter;

import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.ViewIds;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.kbase.extensions.KBaseExtensions;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.app.pepperfry.trackyourorder.milestone.models.MilestoneDetails;
import androidx.core.text.HtmlCompat;

public final class MilestoneDetailsAdapter extends ListAdapter<MilestoneDetails, MilestoneDetailsAdapter.DetailsViewHolder> {
    public MilestoneDetailsAdapter() {
        super(new DetailsDiffCallback());
    }

    public static final class DetailsDiffCallback extends DiffUtil.ItemCallback<MilestoneDetails> {
        @Override
        public boolean areItemsTheSame(MilestoneDetails oldItem, MilestoneDetails newItem) {
            return ch.qos.logback.core.net.ssl.b.f(oldItem.getLabel(), newItem.getLabel());
        }

        /**
         * Contents count as unchanged only when the two items' hashCode values are equal.
         */
        @Override
        public boolean areContentsTheSame(MilestoneDetails oldItem, MilestoneDetails newItem) {
            return oldItem.hashCode() == newItem.hashCode();
        }
    }

    @Override
    public MilestoneDetailsAdapter.DetailsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MilestoneDetailsAdapter.DetailsViewHolder(ViewExtensionsKt.inflateView(parent, R.layout.trackorder_milestone_details_item, false));
    }

    /**
     * Keeps no view references; each child is looked up with findViewById on every bind.
     */
    public final class DetailsViewHolder extends RecyclerView.ViewHolder {
        public DetailsViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public void onBindViewHolder(MilestoneDetailsAdapter.DetailsViewHolder holder, int position) {
        MilestoneDetails item = this.getItem(position);
        View itemView = holder.itemView;
        ((PfTextView) itemView.findViewById(ViewIds.tvMilestoneTime)).setText(item.getTime());
        // An empty label skips all of this and clears the label, so a recycled row shows no text
        // from its last bind.
        if (KBaseExtensions.hasText(item.getLabel())) {
            PfTextView tvMilestoneLabel = (PfTextView) itemView.findViewById(ViewIds.tvMilestoneLabel);
            // Legacy mode turns each anchor tag into a URLSpan, e.g. "See <a href=\"x\">here</a>"
            // gives the text "See here" with one URLSpan over characters 4 to 8.
            CharSequence sequence = HtmlCompat.fromHtml(item.getLabel(), HtmlCompat.FROM_HTML_MODE_LEGACY);
            // The builder gives an editable copy, so spans can be added and removed without
            // touching the parsed result.
            SpannableStringBuilder sbUnLink = new SpannableStringBuilder(sequence);
            // Searching from 0 to the full length collects every URLSpan in the label; with no
            // links the loop below does nothing.
            URLSpan[] urls = sbUnLink.getSpans(0, sequence.length(), URLSpan.class);

            // Swap every URL span for a clickable span that opens the link
            int urlCount = urls.length;
            for (int index = 0; index < urlCount; ++index) {
                URLSpan span = urls[index];
                // Start, end and flags are read before removeSpan, since a span that has been
                // removed no longer has a position in the text.
                int start = sbUnLink.getSpanStart(span);
                int end = sbUnLink.getSpanEnd(span);
                int flags = sbUnLink.getSpanFlags(span);
                UrlClickSpan clickSpan = new UrlClickSpan(span);
                // Reusing the same range and flags makes the clickable region cover exactly the
                // characters the link covered.
                sbUnLink.setSpan(clickSpan, start, end, flags);
                sbUnLink.removeSpan(span);
            }

            tvMilestoneLabel.setText(sbUnLink);
            // Without LinkMovementMethod a tap on the text is not routed to the spans, so
            // UrlClickSpan.onClick would never run.
            tvMilestoneLabel.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            ((PfTextView) itemView.findViewById(ViewIds.tvMilestoneLabel)).setText("");
        }
        ((PfTextView) itemView.findViewById(ViewIds.tvMilestoneTime)).setTextColor(item.timeColor);
        ((PfTextView) itemView.findViewById(ViewIds.tvMilestoneLabel)).setTextColor(item.labelColor);
    }
}
