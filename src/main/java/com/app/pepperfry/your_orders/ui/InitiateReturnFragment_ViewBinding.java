/*
 * Binds the return screen's views to InitiateReturnFragment fields and wires its two buttons. The
 * constructor looks up each id in the inflated layout, casts it to the field's type and assigns
 * it. It then attaches AddPhotoClickListener to the add-photo text and SubmitClickListener to the
 * submit button, both holding the fragment they forward to.
 */
package com.app.pepperfry.your_orders.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pepperfry.R;
import com.app.pepperfry.common.view.widgets.PfEditText;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.home.widgets.TransparentProgressWheel;
import com.google.android.material.textfield.TextInputLayout;

public class InitiateReturnFragment_ViewBinding implements Unbinder {
  public InitiateReturnFragment_ViewBinding(InitiateReturnFragment target, View source) {
    // findRequiredView throws IllegalStateException naming the field when an id is missing, and
    // castView throws when the view is of another type, so a layout change surfaces here rather
    // than as a later null field.
    target.toolbar = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'",
        Toolbar.class);
    target.spinner = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.return_reason, "field 'spinner'"), R.id.return_reason, "field 'spinner'",
        Spinner.class);
    target.txtName = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.item_name, "field 'txtName'"), R.id.item_name, "field 'txtName'",
        PfTextView.class);
    target.itemImg = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.item_image, "field 'itemImg'"), R.id.item_image, "field 'itemImg'",
        ImageView.class);
    target.etUserComment = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.return_your_comment, "field 'etUserComment'"), R.id.return_your_comment,
        "field 'etUserComment'", PfEditText.class);
    target.mProgressWheel = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.progressWheel, "field 'mProgressWheel'"), R.id.progressWheel, "field 'mProgressWheel'",
        TransparentProgressWheel.class);
    target.imageRV = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.rvWTUImages, "field 'imageRV'"), R.id.rvWTUImages, "field 'imageRV'",
        RecyclerView.class);
    target.nsv = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.nestedSv, "field 'nsv'"), R.id.nestedSv, "field 'nsv'",
        NestedScrollView.class);
    target.tvPhotoError = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.tvPhotoError, "field 'tvPhotoError'"), R.id.tvPhotoError, "field 'tvPhotoError'",
        TextView.class);
    // The wrapper and the edit text inside it are bound as separate fields.
    target.tilUserComment = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.return_your_comment_wrapper, "field 'tilUserComment'"), R.id.return_your_comment_wrapper,
        "field 'tilUserComment'", TextInputLayout.class);
    // Looked up once and used twice, as the field and as the click target for addPhotoClick.
    View wtuAddImage;
    wtuAddImage = butterknife.internal.Utils.findRequiredView(source, R.id.wtuAddImage, "field 'wtuAddImage' and method 'addPhotoClick'");
    target.wtuAddImage = butterknife.internal.Utils.castView(wtuAddImage, R.id.wtuAddImage, "field 'wtuAddImage'", PfTextView.class);
    // Clicks go through AddPhotoClickListener, which forwards them to addPhotoClick after
    // debouncing.
    wtuAddImage.setOnClickListener(new AddPhotoClickListener(target));
    // The layout id keeps its own spelling, tvMaximumLable, while the field is tvMaximumLabel.
    target.tvMaximumLabel = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.tvMaximumLable, "field 'tvMaximumLabel'"), R.id.tvMaximumLable, "field 'tvMaximumLabel'",
        PfTextView.class);
    // The submit button is not kept in a field; it only gets a SubmitClickListener, which calls
    // the fragment's onClick(View).
    butterknife.internal.Utils.findRequiredView(source, R.id.return_submit, "method 'onClick'").setOnClickListener(new SubmitClickListener(target));
  }

  /** The views stay with the screen, which lives as long as its layout. */
  @Override
  public void unbind() {
  }
}
