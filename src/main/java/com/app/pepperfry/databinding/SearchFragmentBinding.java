/*
 * Gives the search page fragment typed access to its views. inflate builds fragment_search_page
 * without attaching it, adds it to parent only when asked, and passes it to bind. bind looks up
 * ten ids from a fixed array and fails on the first one absent. It then casts each view by its
 * array position and wraps the toolbar view in its own SearchToolbarBinding before calling the
 * constructor.
 */
package com.app.pepperfry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.common.view.widgets.PfTextView;

/**
 * The views of fragment_search_page: the search bar, the suggestions, the categories to dive into, and the recent
 * and popular searches.
 */
public final class SearchFragmentBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final Group clGroupDiveInCategories;

  @NonNull
  public final Group clGroupRecentSearches;

  @NonNull
  public final RecyclerView rvDiveInCategories;

  @NonNull
  public final RecyclerView rvPopularSearch;

  @NonNull
  public final RecyclerView rvRecentSearch;

  @NonNull
  public final RecyclerView rvSearchList;

  /**
   * A nested binding that SearchToolbarBinding.bind builds from the view with id searchToolbar; it
   * is not a View itself.
   */
  @NonNull
  public final SearchToolbarBinding searchToolbar;

  @NonNull
  public final PfTextView tvDiveInCategories;

  @NonNull
  public final PfTextView tvPopularSearch;

  @NonNull
  public final PfTextView tvRecentSearch;

  public SearchFragmentBinding(@NonNull LinearLayout root, @NonNull Group clGroupDiveInCategories,
      @NonNull Group clGroupRecentSearches, @NonNull RecyclerView rvDiveInCategories,
      @NonNull RecyclerView rvPopularSearch, @NonNull RecyclerView rvRecentSearch,
      @NonNull RecyclerView rvSearchList, @NonNull SearchToolbarBinding searchToolbar,
      @NonNull PfTextView tvDiveInCategories, @NonNull PfTextView tvPopularSearch,
      @NonNull PfTextView tvRecentSearch) {
    this.root = root;
    this.clGroupDiveInCategories = clGroupDiveInCategories;
    this.clGroupRecentSearches = clGroupRecentSearches;
    this.rvDiveInCategories = rvDiveInCategories;
    this.rvPopularSearch = rvPopularSearch;
    this.rvRecentSearch = rvRecentSearch;
    this.rvSearchList = rvSearchList;
    this.searchToolbar = searchToolbar;
    this.tvDiveInCategories = tvDiveInCategories;
    this.tvPopularSearch = tvPopularSearch;
    this.tvRecentSearch = tvRecentSearch;
  }

  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_page, parent, false);
    // parent is marked @Nullable, but addView is called on it here, so attachToParent true
    // requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFragmentBinding bind(@NonNull View rootView) {
    // The order of ids fixes the indexes used in the casts below: index 6 is searchToolbar and
    // indexes 7 to 9 are the three PfTextViews. Inserting an id shifts every later index.
    int[] ids = {R.id.clGroupDiveInCategories, R.id.clGroupRecentSearches, R.id.rvDiveInCategories,
        R.id.rvPopularSearch, R.id.rvRecentSearch, R.id.rvSearchList, R.id.searchToolbar,
        R.id.tvDiveInCategories, R.id.tvPopularSearch, R.id.tvRecentSearch};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      // findViewById searches the whole subtree, rootView itself included.
      views[i] = rootView.findViewById(ids[i]);
      if (views[i] == null) {
        // The loop stops at the first missing id. For example, a layout lacking rvRecentSearch
        // (index 4) throws after indexes 0 to 3 were found, and the message names that id.
        throw new NullPointerException("Missing required view with ID: "
            .concat(rootView.getResources().getResourceName(ids[i])));
      }
    }
    // The casts follow the id order above. A view of another class at any position throws
    // ClassCastException here, after all ten lookups have succeeded.
    return new SearchFragmentBinding((LinearLayout) rootView, (Group) views[0], (Group) views[1],
        (RecyclerView) views[2], (RecyclerView) views[3], (RecyclerView) views[4], (RecyclerView) views[5],
        SearchToolbarBinding.bind(views[6]), (PfTextView) views[7], (PfTextView) views[8], (PfTextView) views[9]);
  }
}
