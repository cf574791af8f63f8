/*
 * Binds a clip layout's root and three child views. The binding is built either by inflate, which
 * finds each child by id and fails on the first missing one, or by one of two constructors.
 * variant records which constructor ran, and getRoot returns rootView whatever its value.
 */
package com.app.pepperfry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.pepperfry.R;
import com.app.pepperfry.common.view.widgets.PfTextView;

public final class ClipStaticDataBinding {
  /**
   * 0 from the three-text constructor and from inflate, 1 from the icon constructor.
   */
  public final int variant;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as View because the variant 1 constructor stores an AppCompatImageView here.
   */
  @NonNull
  public final View tvHappyDelivery;

  @NonNull
  public final PfTextView tv7DayReturn;

  @NonNull
  public final PfTextView tvCities;

  public ClipStaticDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull PfTextView tv7DayReturn, @NonNull PfTextView tvCities,
      @NonNull PfTextView tvHappyDelivery) {
    this.variant = 0;
    this.rootView = rootView;
    this.tv7DayReturn = tv7DayReturn;
    this.tvCities = tvCities;
    this.tvHappyDelivery = tvHappyDelivery;
  }

  @NonNull
  public static ClipStaticDataBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent) {
    // attachToRoot is false, so the caller must add the returned root to parent.
    View root = inflater.inflate(R.layout.clip_static_data_item, parent, false);
    // id tracks the view being looked up, so the message names the first missing one; for example,
    // with tvCities absent, id is still R.id.tvCities when the checks stop.
    int id = R.id.tv7DayReturn;
    PfTextView tv7DayReturn = (PfTextView) com.google.android.play.core.appupdate.q.u(root, R.id.tv7DayReturn);
    if (tv7DayReturn != null) {
      id = R.id.tvCities;
      PfTextView tvCities = (PfTextView) com.google.android.play.core.appupdate.q.u(root, R.id.tvCities);
      if (tvCities != null) {
        id = R.id.tvHappyDelivery;
        PfTextView tvHappyDelivery = (PfTextView) com.google.android.play.core.appupdate.q.u(root, R.id.tvHappyDelivery);
        if (tvHappyDelivery != null) {
          return new ClipStaticDataBinding((ConstraintLayout) root, tv7DayReturn, tvCities,
              tvHappyDelivery);
        }
      }
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public final ConstraintLayout getRoot() {
    switch (variant) {
      case 0:
        return rootView;
      default:
        return rootView;
    }
  }

  public ClipStaticDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull PfTextView tv7DayReturn,
      @NonNull PfTextView tvCities) {
    this.variant = 1;
    this.rootView = rootView;
    this.tvHappyDelivery = ivIcon;
    this.tv7DayReturn = tv7DayReturn;
    this.tvCities = tvCities;
  }
}
