/*
 * Holds the views of the clip listing screen: its product grid, the category, sort and filter bar,
 * the brand header, two empty states, the toolbar, a collapsed and an expanded phone card, and the
 * chatbot. Included layouts are kept as their own binding objects, so their inner views are
 * reached through those objects. Several views are also stored under a second name. Each such pair
 * points at one object, so a change through either name shows on screen once.
 */
package com.app.pepperfry.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.common.view.widgets.PfTextView;

/**
 * The views of fragment_clip_rd: the listing's grid, its category, sort and filter bar, the brand header, the
 * empty states, the toolbar, the expert card and the chatbot.
 */
public final class ClipFragmentBinding {
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final ConstraintLayout clCategory;

  @NonNull
  public final CoordinatorLayout clToast;

  @NonNull
  public final AppCompatImageView ivBrand;

  @NonNull
  public final AppCompatImageView ivCategory;

  /**
   * This empty state is a nested binding, not a view. Its parts are read as layoutEmpty's own
   * fields.
   */
  @NonNull
  public final TwoLabelBinding layoutEmpty;

  @NonNull
  public final RecyclerLayoutBinding layoutEmptySearch;

  /**
   * The collapsed phone button and the expanded expert card are separate bindings. Showing one and
   * hiding the other is left to the caller.
   */
  @NonNull
  public final PhoneCollapseBinding layoutPhoneCollapse;

  @NonNull
  public final ExpertCardBinding layoutPhoneExpanded;

  @NonNull
  public final ToolbarBinding layoutToolBar;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final PfTextView tvBrandDescription;

  @NonNull
  public final PfTextView tvBrandName;

  @NonNull
  public final PfTextView tvNumberOfFilters;

  @NonNull
  public final PfTextView tvPopular;

  @NonNull
  public final PfTextView tvPopularList;

  @NonNull
  public final PfTextView tvSortType;

  @NonNull
  public final ConstraintLayout viewBrandsHeader;

  @NonNull
  public final View viewCategory;

  @NonNull
  public final ChatbotBinding chatbot;

  @NonNull
  public final View viewFilter;

  @NonNull
  public final View viewSort;

  /** The same views under the names the listing's renderer reads (the list, the filter count, the sort label,
   * the brand header with its logo, and the brand's categories with their title). */
  @NonNull
  public final RecyclerView rvClipItems;

  @NonNull
  public final PfTextView tvFilterCount;

  @NonNull
  public final PfTextView tvSortBy;

  @NonNull
  public final ConstraintLayout clBrandHeader;

  @NonNull
  public final AppCompatImageView imgBrandLogo;

  @NonNull
  public final PfTextView tvBrandCategoriesTitle;

  @NonNull
  public final PfTextView tvBrandCategories;

  /** The buy-on-phone button's binding under the short name the grid's scroll listener reads. */
  @NonNull
  public final PhoneCollapseBinding t;

  /**
   * Every parameter is stored as passed, with no lookup or check. The caller must resolve all of
   * them from the inflated layout first.
   */
  public ClipFragmentBinding(@NonNull CoordinatorLayout root, @NonNull ConstraintLayout clCategory,
      @NonNull CoordinatorLayout clToast, @NonNull AppCompatImageView ivBrand,
      @NonNull AppCompatImageView ivCategory, @NonNull TwoLabelBinding layoutEmpty,
      @NonNull RecyclerLayoutBinding layoutEmptySearch, @NonNull PhoneCollapseBinding layoutPhoneCollapse,
      @NonNull ExpertCardBinding layoutPhoneExpanded, @NonNull ToolbarBinding layoutToolBar,
      @NonNull ProgressBar pbLoading, @NonNull RecyclerView rvProduct, @NonNull PfTextView tvBrandDescription,
      @NonNull PfTextView tvBrandName, @NonNull PfTextView tvNumberOfFilters, @NonNull PfTextView tvPopular,
      @NonNull PfTextView tvPopularList, @NonNull PfTextView tvSortType, @NonNull ConstraintLayout viewBrandsHeader,
      @NonNull View viewCategory, @NonNull ChatbotBinding chatbot, @NonNull View viewFilter, @NonNull View viewSort) {
    this.root = root;
    this.clCategory = clCategory;
    this.clToast = clToast;
    this.ivBrand = ivBrand;
    this.ivCategory = ivCategory;
    this.layoutEmpty = layoutEmpty;
    this.layoutEmptySearch = layoutEmptySearch;
    this.layoutPhoneCollapse = layoutPhoneCollapse;
    this.layoutPhoneExpanded = layoutPhoneExpanded;
    this.layoutToolBar = layoutToolBar;
    this.pbLoading = pbLoading;
    this.rvProduct = rvProduct;
    this.tvBrandDescription = tvBrandDescription;
    this.tvBrandName = tvBrandName;
    this.tvNumberOfFilters = tvNumberOfFilters;
    this.tvPopular = tvPopular;
    this.tvPopularList = tvPopularList;
    this.tvSortType = tvSortType;
    this.viewBrandsHeader = viewBrandsHeader;
    // Aliases start here. Each one is assigned the same object as the field it mirrors, for
    // example rvClipItems is rvProduct, so a scroll listener or adapter set on one is on both.
    this.rvClipItems = rvProduct;
    this.tvFilterCount = tvNumberOfFilters;
    this.tvSortBy = tvSortType;
    this.clBrandHeader = viewBrandsHeader;
    this.imgBrandLogo = ivBrand;
    // The brand-categories title and list reuse the popular-title and popular-list text views.
    // Writing brand text into these also replaces the popular labels.
    this.tvBrandCategoriesTitle = tvPopular;
    this.tvBrandCategories = tvPopularList;
    // t is the layoutPhoneCollapse binding itself, not a copy.
    this.t = layoutPhoneCollapse;
    this.viewCategory = viewCategory;
    this.chatbot = chatbot;
    this.viewFilter = viewFilter;
    this.viewSort = viewSort;
  }

  /**
   * Returns the coordinator layout that was passed as root, the top of this screen's tree.
   */
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }
}
