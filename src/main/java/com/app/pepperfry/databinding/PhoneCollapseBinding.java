/*
 * Binds the collapsed buy-on-phone card. bind looks up the root's children by id in a fixed order
 * and keeps each view it finds; only when all five exist does it build the binding around the root
 * cast to FrameLayout. The first missing view stops the walk, and the thrown NullPointerException
 * names its resource id. The public constructor takes views already found, so callers that already
 * hold them can skip bind.
 */
package com.app.pepperfry.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.app.pepperfry.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * The collapsed buy-on-phone card (phone_collapse): the phone and expert buttons with their icons.
 */
public final class PhoneCollapseBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clBopCollapsed;

  /**
   * clBuyOnPhone and clGetExpertHelp are held as plain View, since bind does not cast them to a
   * narrower type.
   */
  @NonNull
  public final View clBuyOnPhone;

  @NonNull
  public final View clGetExpertHelp;

  @NonNull
  public final SimpleDraweeView imgExpert;

  @NonNull
  public final SimpleDraweeView imgPhone;

  public PhoneCollapseBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clBopCollapsed, @NonNull View clBuyOnPhone,
      @NonNull View clGetExpertHelp, @NonNull SimpleDraweeView imgExpert,
      @NonNull SimpleDraweeView imgPhone) {
    this.rootView = rootView;
    this.clBopCollapsed = clBopCollapsed;
    this.clBuyOnPhone = clBuyOnPhone;
    this.clGetExpertHelp = clGetExpertHelp;
    this.imgExpert = imgExpert;
    this.imgPhone = imgPhone;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneCollapseBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that a failed lookup is named in the message below.
    // For example, a layout lacking imgExpert fails with that name even though the first three
    // views were found.
    int id = R.id.clBopCollapsed;
    ConstraintLayout clBopCollapsed = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
    if (clBopCollapsed != null) {
      id = R.id.clBuyOnPhone;
      View clBuyOnPhone = ViewBindings.findChildViewById(rootView, id);
      if (clBuyOnPhone != null) {
        id = R.id.clGetExpertHelp;
        View clGetExpertHelp = ViewBindings.findChildViewById(rootView, id);
        if (clGetExpertHelp != null) {
          id = R.id.imgExpert;
          SimpleDraweeView imgExpert = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
          if (imgExpert != null) {
            id = R.id.imgPhone;
            SimpleDraweeView imgPhone = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
            if (imgPhone != null) {
              return new PhoneCollapseBinding((FrameLayout) rootView, clBopCollapsed, clBuyOnPhone,
                  clGetExpertHelp, imgExpert, imgPhone);
            }
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
  }
}
