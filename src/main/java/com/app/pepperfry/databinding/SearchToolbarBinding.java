/*
 * Ties the search bar's root LinearLayout to its text field and to its back, clear and mic image
 * views. bind finds each child by id under the given root and builds the binding only when all
 * four exist, and getRoot hands the root back for attaching.
 */
package com.app.pepperfry.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.app.pepperfry.R;

/** The search bar of fragment_search_page (searchToolbar): back, the text, voice search and clear. */
public final class SearchToolbarBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivClearSearch;

  @NonNull
  public final AppCompatImageView ivMic;

  public SearchToolbarBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivClearSearch,
      @NonNull AppCompatImageView ivMic) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivClearSearch = ivClearSearch;
    this.ivMic = ivMic;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchToolbarBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that, on the first miss, the exception below names
    // that view; lookups run etSearch, ivBack, ivClearSearch, ivMic and stop at the first one not
    // found.
    int id = R.id.etSearch;
    EditText etSearch = rootView.findViewById(id);
    if (etSearch != null) {
      id = R.id.ivBack;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack != null) {
        id = R.id.ivClearSearch;
        AppCompatImageView ivClearSearch = rootView.findViewById(id);
        if (ivClearSearch != null) {
          id = R.id.ivMic;
          AppCompatImageView ivMic = rootView.findViewById(id);
          if (ivMic != null) {
            // The cast needs the root to be a LinearLayout; any other root type throws
            // ClassCastException here, after all four children were found.
            return new SearchToolbarBinding((LinearLayout) rootView, etSearch, ivBack, ivClearSearch, ivMic);
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
  }
}
