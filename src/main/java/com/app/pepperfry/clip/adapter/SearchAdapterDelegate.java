/*
 * Adapter delegate that renders the search header of a clip list for SearchTextModel items whose
 * layoutType is "search" in any letter case. Each row's SearchItemBinding holds two PfTextViews: a
 * results line and a "search instead" prompt. Binding picks one of two outcomes. When both the
 * spell-corrected and the original query pass hasText, the results line names the corrected query
 * and the prompt offers the original query in quotes, styled and given a MultiCallback. Otherwise
 * the results line names the original query and the prompt is hidden.
 */
package com.app.pepperfry.clip.adapter;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.checkoutAddress.vm.MultiCallback;
import com.app.pepperfry.clip.models.ClipItem;
import com.app.pepperfry.clip.models.SearchTextModel;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.databinding.SearchItemBinding;
import com.app.pepperfry.kbase.extensions.KBaseExtensions;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;

import java.util.List;

import kotlin.text.StringsKt;
import android.view.LayoutInflater;

public final class SearchAdapterDelegate extends com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate {
    /**
     * Stored for the delegate's lifetime. The MultiCallback built in onBindViewHolder receives
     * this delegate, through which this public field is reachable.
     */
    public final ClipInteraction clipInteraction;

    public SearchAdapterDelegate(ClipInteraction clipInteraction) {
        ch.qos.logback.core.net.ssl.b.j(clipInteraction, "clipInteraction");
        this.clipInteraction = clipInteraction;
    }

    @Override
    public boolean isForViewType(Object o1, List items, int position) {
        ClipItem item = (ClipItem) o1;
        ch.qos.logback.core.net.ssl.b.j(item, "item");
        ch.qos.logback.core.net.ssl.b.j(items, "items");
        if (!(item instanceof SearchTextModel)) {
            return false;
        }
        // Case-insensitive, so "Search" or "SEARCH" also match this delegate.
        return StringsKt.equals(((SearchTextModel) item).layoutType, "search", true);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        ch.qos.logback.core.net.ssl.b.j(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_item, parent, false);
        // viewId is reassigned before each lookup, so the exception names whichever view is missing
        // first. tvSearchInstead is checked before tvSearchResults.
        int viewId = R.id.tvSearchInstead;
        PfTextView searchInstead = (PfTextView) com.google.android.play.core.appupdate.q.u(inflate, viewId);
        if (searchInstead != null) {
            viewId = R.id.tvSearchResults;
            PfTextView searchResults = (PfTextView) com.google.android.play.core.appupdate.q.u(inflate, viewId);
            if (searchResults != null) {
                return new SearchViewHolder(new SearchItemBinding((ConstraintLayout) inflate, searchInstead, searchResults));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat((inflate.getResources().getResourceName(viewId))));
    }

    @Override
    public void onBindViewHolder(Object o1, RecyclerView.ViewHolder holder, List payloads) {
        SearchTextModel searchTextModel = (SearchTextModel) o1;
        SearchViewHolder searchViewHolder = (SearchViewHolder) holder;
        ch.qos.logback.core.net.ssl.b.j(searchTextModel, "item");
        ch.qos.logback.core.net.ssl.b.j(searchViewHolder, "holder");
        ch.qos.logback.core.net.ssl.b.j(payloads, "payloads");
        Context context = searchViewHolder.itemView.getContext();
        // With no context nothing is bound and the views keep whatever a recycled holder last
        // showed.
        if (context == null) {
            return;
        }
        SearchItemBinding binding = searchViewHolder.binding;
        // A spell-corrected query shows the corrected results and offers the original query as a link
        String spellcheckSearchText = searchTextModel.spellcheckSearchText;
        if (KBaseExtensions.hasText(spellcheckSearchText)) {
            String originalSearchText = searchTextModel.originalSearchText;
            // The corrected layout needs both texts. If either check fails, control falls through
            // to the plain results line below.
            if (KBaseExtensions.hasText(originalSearchText)) {
                PfTextView pfTextView = binding.tvSearchResults;
                int resultsForRes = R.string.clip_showing_results_for;
                String correctedText = searchTextModel.spellcheckSearchText;
                // The same string resource is used on the fallback path, but formatted with the
                // original query instead of the corrected one.
                String showingResultsFor = context.getString(resultsForRes, correctedText);
                pfTextView.setText(showingResultsFor);
                PfTextView tvSearchInstead = binding.tvSearchInstead;
                // The prompt must be shown explicitly, because the fallback path sets it GONE and
                // a recycled holder may arrive hidden.
                ViewExtensionsKt.show(tvSearchInstead);
                // LinkMovementMethod delivers taps on the TextView to any clickable spans in its
                // text. Without it, the styled query would not respond to taps.
                tvSearchInstead.setMovementMethod(LinkMovementMethod.getInstance());
                com.fueled.snippety.core.b builder = new com.fueled.snippety.core.b();
                int searchInsteadRes = R.string.clip_search_instead_for;
                String searchInsteadFor = context.getString(searchInsteadRes);
                builder.a.append(searchInsteadFor);
                // Two spaces separate the prompt text from the quoted query.
                builder.a.append("  ");
                int quotesRes = R.string.clip_quotes;
                // clip_quotes is formatted with the original query, and only this quoted part
                // receives the brown1 style and callback below.
                String quotedText = context.getString(quotesRes, searchTextModel.originalSearchText);
                com.fueled.snippety.core.a_2 spanStyle = new com.fueled.snippety.core.a_2();
                int linkColorRes = R.color.brown1;
                spanStyle.d(ContextCompat.getColor(context, linkColorRes));
                spanStyle.h();
                // The callback is built from this delegate and the value 2, then attached to the
                // style applied to the quoted query.
                MultiCallback multiCallback = new MultiCallback(this, 2);
                spanStyle.a(multiCallback);
                builder.b(quotedText, spanStyle);
                CharSequence searchInsteadForText = builder.c();
                tvSearchInstead.setText(searchInsteadForText);
                // Returning here keeps the fallback assignments below from overwriting the
                // corrected text.
                return;
            }
        }
        PfTextView tvSearchResults = binding.tvSearchResults;
        int fallbackResultsRes = R.string.clip_showing_results_for;
        String originalText = searchTextModel.originalSearchText;
        String showingResultsForOriginal = context.getString(fallbackResultsRes, originalText);
        tvSearchResults.setText(showingResultsForOriginal);
        // Only visibility is changed. The prompt's earlier text and movement method stay but are
        // not visible while GONE.
        binding.tvSearchInstead.setVisibility(View.GONE);
    }

    public final class SearchViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final SearchItemBinding binding;

        public SearchViewHolder(SearchItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

}
