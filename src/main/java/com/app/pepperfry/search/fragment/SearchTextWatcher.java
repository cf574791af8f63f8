/*
 * Keeps the search screen in step with each text edit. afterTextChanged stores the text on the
 * fragment as its last query, then either pushes it into the fragment's searchQuerySubject or
 * switches the screen back to its recent and popular sections. It reads the fragment's binding,
 * which must be set before any edit arrives, and the trending list held by the fragment's view
 * model.
 */
package com.app.pepperfry.search.fragment;

import android.text.Editable;
import android.text.TextWatcher;

import com.app.pepperfry.databinding.SearchFragmentBinding;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;

import java.util.Collection;

public final class SearchTextWatcher implements TextWatcher {

    /**
     * Despite its name this holds the fragment, whose lastQuery, binding, searchQuerySubject and
     * hasRecentSearches fields are shared with this watcher.
     */
    public final SearchFragment viewModel;

    public SearchTextWatcher(SearchFragment fragment) {
        this.viewModel = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {

        // A null Editable is ignored, and lastQuery keeps its old value.
        if (editable != null) {
            String searchValue = editable.toString();
            viewModel.lastQuery = searchValue;

            SearchFragmentBinding binding = viewModel.binding;

            // With no binding this branch never returns normally, so edits must not arrive while
            // the fragment's binding is null.
            if (binding == null) {
                ch.qos.logback.core.net.ssl.b.w("binding");
                throw null;
            }

            // Suggestions are only requested once the query is longer than two characters
            if (searchValue.length() > 2) {
                // The voice icon is swapped for the clear button before the query is emitted.
                ViewExtensionsKt.hide(binding.searchToolbar.ivMic);
                ViewExtensionsKt.show(binding.searchToolbar.ivClearSearch);

                viewModel.searchQuerySubject.onNext(searchValue);
            } else {

                // For two characters or fewer, e.g. "so" (length 2), nothing is emitted; the
                // result list is hidden and the recent-searches group is shown instead.
                ViewExtensionsKt.show(binding.searchToolbar.ivMic);
                ViewExtensionsKt.hide(binding.searchToolbar.ivClearSearch);
                ViewExtensionsKt.hide(binding.rvSearchList);
                ViewExtensionsKt.show(binding.clGroupRecentSearches);

                // Without recent searches, their heading and list stay hidden even though the
                // group around them is shown.
                if (!viewModel.hasRecentSearches) {
                    ViewExtensionsKt.hide(binding.tvRecentSearch);
                    ViewExtensionsKt.hide(binding.rvRecentSearch);
                }

                // fetchTrending returns its held data when a value exists; otherwise it starts a
                // request and this read can give null, which hides the popular heading and list
                // here.
                Collection<String> trendingData = viewModel.getViewModel().fetchTrending().getValue();

                if (trendingData == null || trendingData.isEmpty()) {
                    ViewExtensionsKt.hide(binding.tvPopularSearch);
                    ViewExtensionsKt.hide(binding.rvPopularSearch);
                }
            }
        }
    }
}
