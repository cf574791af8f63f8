/*
 * Binds an already inflated expert contact card: the root ConstraintLayout, its call and chat
 * containers, chevron container, blinking dot image, online row and four text views. bind checks
 * thirteen ids in a fixed order and throws NullPointerException naming the first whose lookup
 * returns null. btnChatNow, imgChevron, llOr and tvOr are required by that check but kept in no
 * field, so they are not reachable through this binding.
 */
package com.app.pepperfry.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.pepperfry.R;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ExpertCardBinding {
  /**
   * There are no alias fields here, and some names differ from their ids: callExpertLayout is
   * clCallExpert, chatNowLayout is clChatNow and chevronLayout is cvChevron.
   */
  @androidx.annotation.NonNull
  public final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final LinearLayoutCompat callExpertLayout;

  @androidx.annotation.NonNull
  public final ConstraintLayout chatNowLayout;

  @androidx.annotation.NonNull
  public final ConstraintLayout chevronLayout;

  @androidx.annotation.NonNull
  public final SimpleDraweeView imgBlinkingDot;

  @androidx.annotation.NonNull
  public final LinearLayoutCompat llExpertOnline;

  @androidx.annotation.NonNull
  public final PfTextView tvExpertNow;

  @androidx.annotation.NonNull
  public final PfTextView tvExpertOnline;

  @androidx.annotation.NonNull
  public final PfTextView tvNumber;

  @androidx.annotation.NonNull
  public final PfTextView tvTimeAvailable;

  public ExpertCardBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull LinearLayoutCompat callExpertLayout,
      @androidx.annotation.NonNull ConstraintLayout chatNowLayout,
      @androidx.annotation.NonNull ConstraintLayout chevronLayout,
      @androidx.annotation.NonNull SimpleDraweeView imgBlinkingDot,
      @androidx.annotation.NonNull LinearLayoutCompat llExpertOnline,
      @androidx.annotation.NonNull PfTextView tvExpertNow,
      @androidx.annotation.NonNull PfTextView tvExpertOnline,
      @androidx.annotation.NonNull PfTextView tvNumber,
      @androidx.annotation.NonNull PfTextView tvTimeAvailable) {
    this.rootView = rootView;
    this.callExpertLayout = callExpertLayout;
    this.chatNowLayout = chatNowLayout;
    this.chevronLayout = chevronLayout;
    this.imgBlinkingDot = imgBlinkingDot;
    this.llExpertOnline = llExpertOnline;
    this.tvExpertNow = tvExpertNow;
    this.tvExpertOnline = tvExpertOnline;
    this.tvNumber = tvNumber;
    this.tvTimeAvailable = tvTimeAvailable;
  }

  /**
   * Nothing is inflated; rootView must be the card's own root, since it is cast to
   * ConstraintLayout and used as the binding's root.
   */
  @androidx.annotation.NonNull
  public static ExpertCardBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnChatNow;
      PfTextView btnChatNow = (PfTextView) com.google.android.play.core.appupdate.q.u(rootView, id);
      if (btnChatNow == null) {
        break missingId;
      }

      // The cast sits after the first lookup, so a root of the wrong type throws
      // ClassCastException only once btnChatNow is found; if btnChatNow is missing, the
      // missing-view error comes first.
      ConstraintLayout llExpert = (ConstraintLayout) rootView;

      // clCallExpert is cast to LinearLayoutCompat, so the layout must declare that type or a
      // subclass for this id, or bind ends with ClassCastException.
      id = R.id.clCallExpert;
      LinearLayoutCompat clCallExpert = (LinearLayoutCompat) com.google.android.play.core.appupdate.q.u(rootView, id);
      if (clCallExpert == null) {
        break missingId;
      }

      id = R.id.clChatNow;
      ConstraintLayout clChatNow = (ConstraintLayout) com.google.android.play.core.appupdate.q.u(rootView, id);
      if (clChatNow == null) {
        break missingId;
      }

      id = R.id.cvChevron;
      ConstraintLayout cvChevron = (ConstraintLayout) com.google.android.play.core.appupdate.q.u(rootView, id);
      if (cvChevron == null) {
        break missingId;
      }

      id = R.id.imgBlinkingDot;
      SimpleDraweeView imgBlinkingDot = (SimpleDraweeView) com.google.android.play.core.appupdate.q.u(rootView, id);
      if (imgBlinkingDot == null) {
        break missingId;
      }

      id = R.id.imgChevron;
      AppCompatImageView imgChevron = (AppCompatImageView) com.google.android.play.core.appupdate.q.u(rootView, id);
      if (imgChevron == null) {
        break missingId;
      }

      id = R.id.llExpertOnline;
      LinearLayoutCompat llExpertOnline = (LinearLayoutCompat) com.google.android.play.core.appupdate.q.u(rootView, id);
      if (llExpertOnline == null) {
        break missingId;
      }

      // llOr, like imgChevron and tvOr, is checked and then dropped.
      id = R.id.llOr;
      ConstraintLayout llOr = (ConstraintLayout) com.google.android.play.core.appupdate.q.u(rootView, id);
      if (llOr == null) {
        break missingId;
      }

      id = R.id.tvExpertNow;
      PfTextView tvExpertNow = (PfTextView) com.google.android.play.core.appupdate.q.u(rootView, id);
      if (tvExpertNow == null) {
        break missingId;
      }

      id = R.id.tvExpertOnline;
      PfTextView tvExpertOnline = (PfTextView) com.google.android.play.core.appupdate.q.u(rootView, id);
      if (tvExpertOnline == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      PfTextView tvNumber = (PfTextView) com.google.android.play.core.appupdate.q.u(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvOr;
      PfTextView tvOr = (PfTextView) com.google.android.play.core.appupdate.q.u(rootView, id);
      if (tvOr == null) {
        break missingId;
      }

      id = R.id.tvTimeAvailable;
      PfTextView tvTimeAvailable = (PfTextView) com.google.android.play.core.appupdate.q.u(rootView, id);
      if (tvTimeAvailable == null) {
        break missingId;
      }

      // Arguments follow the constructor order: root, call layout, chat layout, chevron, dot,
      // online row, then the four text views.
      return new ExpertCardBinding(llExpert, clCallExpert, clChatNow,
          cvChevron, imgBlinkingDot, llExpertOnline, tvExpertNow, tvExpertOnline, tvNumber,
          tvTimeAvailable);
    }
    // id holds the id whose lookup returned null, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
