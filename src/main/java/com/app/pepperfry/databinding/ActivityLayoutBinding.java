/*
 * Abstract data-binding base that holds a layout's banner image, its included signup-component
 * binding and its help text as final fields, which subclasses fill through this constructor.
 */
package com.app.pepperfry.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.app.pepperfry.common.view.widgets.PfTextView;

public abstract class ActivityLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBanner;

  @NonNull
  public final LayoutCompleteSignupV2Binding signupComponent;

  @NonNull
  public final PfTextView tvGetHelp;

  public ActivityLayoutBinding(Object _bindingComponent, View _root,
      AppCompatImageView ivBanner, LayoutCompleteSignupV2Binding signupComponent, PfTextView tvGetHelp) {
    // The 1 is the count of observable local fields the superclass tracks for this binding.
    super(_bindingComponent, _root, 1);
    this.ivBanner = ivBanner;
    this.signupComponent = signupComponent;
    this.tvGetHelp = tvGetHelp;
  }

}
