/*
 * Inflates the EMI parent row layout and holds its bank logo, chevron, tenure list and bank name
 * views, each also under a second field name. inflate checks six ids in a fixed order and stops at
 * the first lookup that returns null, throwing NullPointerException with that id's resource name.
 * Only four of the six checked views are kept; llItemsView and viewTop are checked for presence
 * and then dropped.
 */
package com.app.pepperfry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.common.view.widgets.PfTextView;

public final class BankTenureBinding {
  // The same views under the names the product page's adapters read.
  public final PfTextView bankNameText;
  public final RecyclerView tenureList;
  public final AppCompatImageView chevronDown;
  public final AppCompatImageView bankLogo;
  public final ConstraintLayout rootLayout;

  /**
   * rootView and rootLayout hold the same ConstraintLayout, as does each alias pair below, because
   * the constructor sets both from one parameter.
   */
  @androidx.annotation.NonNull
  public final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final AppCompatImageView imgBankLogo;

  @androidx.annotation.NonNull
  public final AppCompatImageView imgChevronDown;

  @androidx.annotation.NonNull
  public final RecyclerView rvTenureList;

  @androidx.annotation.NonNull
  public final PfTextView tvBankName;

  public BankTenureBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull AppCompatImageView imgBankLogo,
      @androidx.annotation.NonNull AppCompatImageView imgChevronDown,
      @androidx.annotation.NonNull RecyclerView rvTenureList,
      @androidx.annotation.NonNull PfTextView tvBankName) {
    this.rootView = rootView;
    this.imgBankLogo = imgBankLogo;
    this.imgChevronDown = imgChevronDown;
    this.rvTenureList = rvTenureList;
    this.tvBankName = tvBankName;
    this.bankNameText = tvBankName;
    this.tenureList = rvTenureList;
    this.chevronDown = imgChevronDown;
    this.bankLogo = imgBankLogo;
    this.rootLayout = rootView;
  }

  @androidx.annotation.NonNull
  public static BankTenureBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent) {
    // attachToRoot is false, so the returned root is the layout's own top view, not parent; parent
    // may be null and only supplies layout params when given.
    View root = inflater.inflate(R.layout.layout_vip_emi_parent_view, parent, false);
    int id;
    missingId: {
      id = R.id.imgBankLogo;
      AppCompatImageView imgBankLogo = (AppCompatImageView) com.google.android.play.core.appupdate.q.u(root, id);
      if (imgBankLogo == null) {
        break missingId;
      }

      id = R.id.imgChevronDown;
      AppCompatImageView imgChevronDown = (AppCompatImageView) com.google.android.play.core.appupdate.q.u(root, id);
      if (imgChevronDown == null) {
        break missingId;
      }

      // llItemsView is required but not stored, so a layout without it fails inflate even though
      // no field reads it.
      id = R.id.llItemsView;
      ConstraintLayout llItemsView = (ConstraintLayout) com.google.android.play.core.appupdate.q.u(root, id);
      if (llItemsView == null) {
        break missingId;
      }

      id = R.id.rvTenureList;
      RecyclerView rvTenureList = (RecyclerView) com.google.android.play.core.appupdate.q.u(root, id);
      if (rvTenureList == null) {
        break missingId;
      }

      id = R.id.tvBankName;
      PfTextView tvBankName = (PfTextView) com.google.android.play.core.appupdate.q.u(root, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = com.google.android.play.core.appupdate.q.u(root, id);
      if (viewTop == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a layout whose top view is another type
      // fails with ClassCastException after all lookups pass.
      return new BankTenureBinding((ConstraintLayout) root, imgBankLogo, imgChevronDown,
          rvTenureList, tvBankName);
    }
    // id still holds the id whose lookup returned null, so the message names that view, for
    // example R.id.rvTenureList when the list is absent.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
