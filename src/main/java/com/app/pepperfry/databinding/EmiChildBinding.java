/*
 * Inflates the EMI child row layout and keeps its root and five text views for tenure, interest
 * percentage, interest, discount and EMI, each also under a second name. inflate checks sixteen
 * ids in a fixed order: four guidelines, the five text views, view1 to view6, then viewTop. Only
 * the text views and the root reach the constructor; the rest are checked and dropped. The first
 * lookup that returns null ends the checks and throws NullPointerException naming that id.
 */
package com.app.pepperfry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.app.pepperfry.R;
import com.app.pepperfry.common.view.widgets.PfTextView;

public final class EmiChildBinding {
  // The same views under the names the product page's adapters read.
  public final PfTextView tenureText;
  public final PfTextView interestPercText;
  public final PfTextView interestText;
  public final PfTextView discountText;
  public final PfTextView emiText;
  public final ConstraintLayout rootLayout;

  /**
   * rootView and rootLayout hold the same ConstraintLayout, and each text view field has an alias
   * set from the same parameter, so the pairs never differ.
   */
  @androidx.annotation.NonNull
  public final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final PfTextView tvDiscount;

  @androidx.annotation.NonNull
  public final PfTextView tvEmi;

  @androidx.annotation.NonNull
  public final PfTextView tvInterest;

  @androidx.annotation.NonNull
  public final PfTextView tvInterestPerc;

  @androidx.annotation.NonNull
  public final PfTextView tvTenure;

  /**
   * Parameter order is discount, EMI, interest, interest percentage, tenure, which differs from
   * the alias field order; swapping two PfTextView arguments compiles but binds the wrong text.
   */
  public EmiChildBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull PfTextView tvDiscount, @androidx.annotation.NonNull PfTextView tvEmi,
      @androidx.annotation.NonNull PfTextView tvInterest,
      @androidx.annotation.NonNull PfTextView tvInterestPerc,
      @androidx.annotation.NonNull PfTextView tvTenure) {
    this.rootView = rootView;
    this.tvDiscount = tvDiscount;
    this.tvEmi = tvEmi;
    this.tvInterest = tvInterest;
    this.tvInterestPerc = tvInterestPerc;
    this.tvTenure = tvTenure;
    this.tenureText = tvTenure;
    this.interestPercText = tvInterestPerc;
    this.interestText = tvInterest;
    this.discountText = tvDiscount;
    this.emiText = tvEmi;
    this.rootLayout = rootView;
  }

  @androidx.annotation.NonNull
  public static EmiChildBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent) {
    // attachToRoot is false, so the root returned is the layout's own top view; parent may be null
    // and only supplies layout params when given.
    View root = inflater.inflate(R.layout.layout_vip_emi_child_view, parent, false);
    int id;
    missingId: {
      // Guidelines are checked first, so a layout missing both a guideline and a text view reports
      // the guideline.
      id = R.id.guidedLine1;
      Guideline guidedLine1 = (Guideline) com.google.android.play.core.appupdate.q.u(root, id);
      if (guidedLine1 == null) {
        break missingId;
      }

      id = R.id.guidedLine2;
      Guideline guidedLine2 = (Guideline) com.google.android.play.core.appupdate.q.u(root, id);
      if (guidedLine2 == null) {
        break missingId;
      }

      id = R.id.guidedLine3;
      Guideline guidedLine3 = (Guideline) com.google.android.play.core.appupdate.q.u(root, id);
      if (guidedLine3 == null) {
        break missingId;
      }

      id = R.id.guidedLine4;
      Guideline guidedLine4 = (Guideline) com.google.android.play.core.appupdate.q.u(root, id);
      if (guidedLine4 == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      PfTextView tvDiscount = (PfTextView) com.google.android.play.core.appupdate.q.u(root, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvEmi;
      PfTextView tvEmi = (PfTextView) com.google.android.play.core.appupdate.q.u(root, id);
      if (tvEmi == null) {
        break missingId;
      }

      id = R.id.tvInterest;
      PfTextView tvInterest = (PfTextView) com.google.android.play.core.appupdate.q.u(root, id);
      if (tvInterest == null) {
        break missingId;
      }

      id = R.id.tvInterestPerc;
      PfTextView tvInterestPerc = (PfTextView) com.google.android.play.core.appupdate.q.u(root, id);
      if (tvInterestPerc == null) {
        break missingId;
      }

      id = R.id.tvTenure;
      PfTextView tvTenure = (PfTextView) com.google.android.play.core.appupdate.q.u(root, id);
      if (tvTenure == null) {
        break missingId;
      }

      // view1 to view6 and viewTop are only checked; a layout change that drops any of them makes
      // inflate throw even though no field reads it.
      id = R.id.view1;
      View view1 = com.google.android.play.core.appupdate.q.u(root, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = com.google.android.play.core.appupdate.q.u(root, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = com.google.android.play.core.appupdate.q.u(root, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = com.google.android.play.core.appupdate.q.u(root, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = com.google.android.play.core.appupdate.q.u(root, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = com.google.android.play.core.appupdate.q.u(root, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = com.google.android.play.core.appupdate.q.u(root, id);
      if (viewTop == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup passes, so a top view of
      // another type throws ClassCastException here.
      return new EmiChildBinding((ConstraintLayout) root, tvDiscount, tvEmi, tvInterest,
          tvInterestPerc, tvTenure);
    }
    // id holds the id that failed, so a layout missing guidedLine3 yields a message naming
    // guidedLine3 and no later id is tried.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
