/*
 * Holds the views of the clip feedback form: yes and no radio buttons, a reason picker with its
 * list, a comment box, an error and help text, and the submit and close controls. The caller finds
 * each view and passes it to the constructor. The only lookup done here is for the reason list.
 */
package com.app.pepperfry.databinding;

import android.view.View;
import android.widget.RadioButton;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import com.app.pepperfry.R;
import com.app.pepperfry.common.view.widgets.MaterialSpinner;
import com.app.pepperfry.common.view.widgets.PfEditText;
import com.app.pepperfry.common.view.widgets.PfTextView;

/** The views of layout_clip_feedback_main that its row or screen binds (generated style). */
public final class ClipFeedbackMainBinding {
  @NonNull
  public final PfTextView btnSubmit;

  @NonNull
  public final PfEditText etComments;

  @NonNull
  public final Group groupFeedback;

  @NonNull
  public final AppCompatImageView imgCloseMain;

  @NonNull
  public final ConstraintLayout layoutFeedbackMain;

  @NonNull
  public final RadioButton rbNo;

  @NonNull
  public final RadioButton rbYes;

  @NonNull
  public final MaterialSpinner reasonSpinner;

  /** The reason picker under the name the reasons' observer and click listener use. */
  @NonNull
  public final MaterialSpinner reasonDropdown;

  /** The list under the picker that a pick closes. */
  @NonNull
  public final View reasonList;

  @NonNull
  public final PfTextView tvError;

  @NonNull
  public final PfTextView tvHelpReason;

  /**
   * The caller must pass views that already exist. The one step that depends on the view tree is
   * the reason-list lookup, so layoutFeedbackMain must already hold its children when this runs.
   */
  public ClipFeedbackMainBinding(@NonNull PfTextView btnSubmit, @NonNull PfEditText etComments, @NonNull Group groupFeedback, @NonNull AppCompatImageView imgCloseMain, @NonNull ConstraintLayout layoutFeedbackMain, @NonNull RadioButton rbNo, @NonNull RadioButton rbYes, @NonNull MaterialSpinner reasonSpinner, @NonNull PfTextView tvError, @NonNull PfTextView tvHelpReason) {
    this.btnSubmit = btnSubmit;
    this.etComments = etComments;
    this.groupFeedback = groupFeedback;
    this.imgCloseMain = imgCloseMain;
    this.layoutFeedbackMain = layoutFeedbackMain;
    this.rbNo = rbNo;
    this.rbYes = rbYes;
    this.reasonSpinner = reasonSpinner;
    // reasonDropdown and reasonSpinner are the same object, so a listener or adapter set through
    // either name applies to both.
    this.reasonDropdown = reasonSpinner;
    // findViewById searches only layoutFeedbackMain and its descendants, and it runs once. A
    // reason list added to that layout later is not picked up.
    this.reasonList = layoutFeedbackMain.findViewById(R.id.reasonList);
    this.tvError = tvError;
    this.tvHelpReason = tvHelpReason;
  }
}
