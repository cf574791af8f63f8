/*
 * Keeps the home screen's views together: the root coordinator, a second coordinator named
 * clToast, the PhoneCollapseBinding and ExpertCardBinding pair, the toolbar binding, the home list
 * and the chatbot binding. The constructor stores what the caller passes, and getRoot returns
 * rootView.
 */
package com.app.pepperfry.databinding;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the home screen (fragment_home_rd), bound by HomeRdFragment.onCreateView. The root is also
 * the coordinator that snackbars are shown in (clToast).
 */
public final class FragmentHomeBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout clToast;

  @NonNull
  public final PhoneCollapseBinding layoutPhoneCollapse;

  @NonNull
  public final ExpertCardBinding layoutPhoneExpanded;

  @NonNull
  public final LayoutToolbarBinding layoutToolBar;

  @NonNull
  public final RecyclerView rvHome;

  @NonNull
  public final ChatbotBinding chatbot;

  /**
   * rootView and clToast arrive as separate arguments. Nothing here requires them to be the same
   * view, so the caller decides which coordinator each field names.
   */
  public FragmentHomeBinding(@NonNull CoordinatorLayout rootView, @NonNull CoordinatorLayout clToast,
      @NonNull PhoneCollapseBinding layoutPhoneCollapse,
      @NonNull ExpertCardBinding layoutPhoneExpanded,
      @NonNull LayoutToolbarBinding layoutToolBar, @NonNull RecyclerView rvHome,
      @NonNull ChatbotBinding chatbot) {
    this.rootView = rootView;
    this.clToast = clToast;
    this.layoutPhoneCollapse = layoutPhoneCollapse;
    this.layoutPhoneExpanded = layoutPhoneExpanded;
    this.layoutToolBar = layoutToolBar;
    this.rvHome = rvHome;
    this.chatbot = chatbot;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
