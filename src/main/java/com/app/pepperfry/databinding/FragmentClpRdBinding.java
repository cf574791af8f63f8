/*
 * Holds the views of one landing-page screen, so callers reach each part through a field instead
 * of repeated lookups. Nothing here finds views. The caller builds every view and nested binding
 * and passes them to the constructor, which only stores them, and getRoot hands back the outermost
 * CoordinatorLayout.
 */
package com.app.pepperfry.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

/** The views of fragment_clp_rd: the landing page's list, its toolbar, the expert card and the chatbot. */
public final class FragmentClpRdBinding {
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final ConstraintLayout clPhone;

  @NonNull
  public final CoordinatorLayout clToast;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final PhoneCollapseBinding layoutPhoneCollapse;

  @NonNull
  public final ExpertCardBinding layoutPhoneExpanded;

  @NonNull
  public final ToolbarBinding layoutToolBar;

  @NonNull
  public final RecyclerView rvClp;

  @NonNull
  public final ChatbotBinding viewChatbot;

  public FragmentClpRdBinding(@NonNull CoordinatorLayout root, @NonNull ConstraintLayout clPhone,
      @NonNull CoordinatorLayout clToast, @NonNull AppCompatImageView imgClose,
      @NonNull PhoneCollapseBinding layoutPhoneCollapse, @NonNull ExpertCardBinding layoutPhoneExpanded,
      @NonNull ToolbarBinding layoutToolBar, @NonNull RecyclerView rvClp, @NonNull ChatbotBinding viewChatbot) {
    this.root = root;
    this.clPhone = clPhone;
    this.clToast = clToast;
    this.imgClose = imgClose;
    this.layoutPhoneCollapse = layoutPhoneCollapse;
    this.layoutPhoneExpanded = layoutPhoneExpanded;
    this.layoutToolBar = layoutToolBar;
    this.rvClp = rvClp;
    this.viewChatbot = viewChatbot;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }
}
