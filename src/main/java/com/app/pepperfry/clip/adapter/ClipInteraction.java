/*
 * Callbacks that the list's row delegates use to report user actions to the screen that owns them.
 * FeedbackAdapterDelegate and PopularFiltersDelegate each take one in their constructor. Depending
 * on the action, a callback receives a list position, an id or text string, a filter id with its
 * checked state, or the filter models involved, and several take no argument at all.
 */
package com.app.pepperfry.clip.adapter;

import com.app.pepperfry.clip.models.FilterMainModel;
import com.app.pepperfry.clip.models.FilterModel;
import com.app.pepperfry.clip.models.PopularFilterModel;

public interface ClipInteraction {
    void onImageClicked(int position);

    void onCodeApplied(String categoryId);

    void onFilterChecked(int filterId, boolean isChecked);

    void onPopularSearchClicked(String data);

    void onTagClicked(String data);

    void onShowAllClicked();

    void onFeedbackClicked();

    void onAllFiltersClicked();

    void onFilterClicked(int position);

    void onDismissed();

    void onItemSelected(PopularFilterModel item);

    void onLinkClicked(String clipId);

    void onFilterIconClicked();

    /**
     * Receives the whole popular-filters row model, the filter group that was tapped within it,
     * and the option chosen in that group.
     */
    void onFilterOptionSelected(PopularFilterModel parentModel, FilterMainModel filter, FilterModel selectedOption);

    void onApplyClicked();

    /** The popular filters row's reset. */
    void onPopularFilterClick();

    /** The popular filters row's "all filters". */
    void onViewAllClicked();
}
