/*
 * Connects the eleven view fields of RateTheExperienceDialog to views in its layout and releases
 * them on unbind. The constructor finds each id in source and casts it to the field's type. Butter
 * Knife's Utils throws if a view is missing or has another type, so the layout must contain every
 * id listed here. unbind nulls the same fields and throws if it is called a second time.
 */
package com.app.pepperfry.your_orders.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pepperfry.R;

public class RateTheExperienceDialog_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by the first unbind, which is how a repeated unbind is
   * detected.
   */
  private RateTheExperienceDialog target;

  public RateTheExperienceDialog_ViewBinding(RateTheExperienceDialog target, View source) {
    this.target = target;

    // Fields are bound in the order listed; the first missing view aborts with its field name in
    // the message, leaving later fields unset.
    target.ratingTitle0 = Utils.castView(Utils.findRequiredView(source, R.id.rating_title_0, "field 'ratingTitle0'"), R.id.rating_title_0, "field 'ratingTitle0'", TextView.class);
    target.ratingBar0 = Utils.castView(Utils.findRequiredView(source, R.id.rating_bar_0, "field 'ratingBar0'"), R.id.rating_bar_0, "field 'ratingBar0'", RatingBar.class);
    target.ratingTitle1 = Utils.castView(Utils.findRequiredView(source, R.id.rating_title_1, "field 'ratingTitle1'"), R.id.rating_title_1, "field 'ratingTitle1'", TextView.class);
    target.ratingBar1 = Utils.castView(Utils.findRequiredView(source, R.id.rating_bar_1, "field 'ratingBar1'"), R.id.rating_bar_1, "field 'ratingBar1'", RatingBar.class);
    target.ratingTitle2 = Utils.castView(Utils.findRequiredView(source, R.id.rating_title_2, "field 'ratingTitle2'"), R.id.rating_title_2, "field 'ratingTitle2'", TextView.class);
    target.ratingBar2 = Utils.castView(Utils.findRequiredView(source, R.id.rating_bar_2, "field 'ratingBar2'"), R.id.rating_bar_2, "field 'ratingBar2'", RatingBar.class);
    target.ratingTitle3 = Utils.castView(Utils.findRequiredView(source, R.id.rating_title_3, "field 'ratingTitle3'"), R.id.rating_title_3, "field 'ratingTitle3'", TextView.class);
    target.ratingCount = Utils.castView(Utils.findRequiredView(source, R.id.rating_count, "field 'ratingCount'"), R.id.rating_count, "field 'ratingCount'", TextView.class);
    target.submitRating = Utils.castView(Utils.findRequiredView(source, R.id.submit_rating, "field 'submitRating'"), R.id.submit_rating, "field 'submitRating'", TextView.class);
    target.rateComment = Utils.castView(Utils.findRequiredView(source, R.id.rate_comment, "field 'rateComment'"), R.id.rate_comment, "field 'rateComment'", EditText.class);
    target.viewFlipper = Utils.castView(Utils.findRequiredView(source, R.id.viewflipper, "field 'viewFlipper'"), R.id.viewflipper, "field 'viewFlipper'", ViewFlipper.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RateTheExperienceDialog target = this.target;
    // A second unbind throws IllegalStateException instead of returning quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call trips the guard above.
    this.target = null;

    target.ratingTitle0 = null;
    target.ratingBar0 = null;
    target.ratingTitle1 = null;
    target.ratingBar1 = null;
    target.ratingTitle2 = null;
    target.ratingBar2 = null;
    target.ratingTitle3 = null;
    target.ratingCount = null;
    target.submitRating = null;
    target.rateComment = null;
    target.viewFlipper = null;
  }
}
