/*
 * Holds the views of the popular-filter panel. There are two filter rows, each with a label text,
 * a horizontal scroll view and a recycler view. There is also an action row with reset and apply,
 * and an all-filters text. The caller supplies every view.
 */
package com.app.pepperfry.databinding;

import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.app.pepperfry.common.view.widgets.PfTextView;

/** The views of clip_popular_filter that its row or screen binds (generated style). */
public final class ClipPopularFilterBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvFilterOne;

  @NonNull
  public final RecyclerView rvFilterTwo;

  @NonNull
  public final PfTextView tvAllFilters;

  @NonNull
  public final PfTextView tvApply;

  @NonNull
  public final PfTextView tvFilterOne;

  @NonNull
  public final PfTextView tvFilterTwo;

  @NonNull
  public final PfTextView tvReset;

  /**
   * The reset and apply texts sit in this row, so hiding it hides both actions together.
   */
  @NonNull
  public final TableRow viewAction;

  /**
   * Each horizontal scroll view wraps the matching row's recycler, one for filter one and one for
   * filter two.
   */
  @NonNull
  public final HorizontalScrollView viewFilterOne;

  @NonNull
  public final HorizontalScrollView viewFilterTwo;

  /**
   * Every argument is stored as passed. No lookups or checks happen here.
   */
  public ClipPopularFilterBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvFilterOne, @NonNull RecyclerView rvFilterTwo, @NonNull PfTextView tvAllFilters, @NonNull PfTextView tvApply, @NonNull PfTextView tvFilterOne, @NonNull PfTextView tvFilterTwo, @NonNull PfTextView tvReset, @NonNull TableRow viewAction, @NonNull HorizontalScrollView viewFilterOne, @NonNull HorizontalScrollView viewFilterTwo) {
    this.rootView = rootView;
    this.rvFilterOne = rvFilterOne;
    this.rvFilterTwo = rvFilterTwo;
    this.tvAllFilters = tvAllFilters;
    this.tvApply = tvApply;
    this.tvFilterOne = tvFilterOne;
    this.tvFilterTwo = tvFilterTwo;
    this.tvReset = tvReset;
    this.viewAction = viewAction;
    this.viewFilterOne = viewFilterOne;
    this.viewFilterTwo = viewFilterTwo;
  }

  /**
   * Returns rootView, the linear layout at the top of the panel.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
