/*
 * Binds the wardrobe fragment's views by id, connects the submit button, and later undoes all of
 * it. The constructor looks up each required view in source, casts it to the field's type and
 * assigns it to the fragment's public field; each id must exist in the inflated layout with a
 * matching view class. unbind nulls those fields and detaches the click listener. It may run only
 * once per binding.
 */
package com.app.pepperfry.modular_kitchen.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.pepperfry.R;
import com.app.pepperfry.common.view.widgets.MaterialSpinner;
import com.google.android.material.textfield.TextInputLayout;

public class ModularWardrobeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null also marks the binding as already cleared.
   */
  private ModularWardrobeFragment target;

  /**
   * Kept only so that unbind can remove the click listener it attached.
   */
  private View viewTvSubmit;

  /**
   * Must be called with the inflated layout as source. findRequiredView fails with an exception
   * naming the field described in its string when an id is missing, so a layout without any of
   * these ids cannot bind at all.
   */
  public ModularWardrobeFragment_ViewBinding(ModularWardrobeFragment target, View source) {
    this.target = target;
    // castView also fails, with the same description, when the found view is not an instance of
    // the expected class.
    target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.castView(Utils.findRequiredView(source, R.id.tvSubTitle, "field 'tvSubTitle'"), R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
    // tvSubmit is both a bound field and the click source for submitForm, so a single lookup
    // serves both.
    View view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'submitForm'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    // DebouncingOnClickListener drops taps that arrive before the previous click has been handled,
    // so a quick double tap triggers submitForm once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitForm(p0);
      }
    });
    // Stored separately because unbind clears target.tvSubmit but still needs this view to detach
    // the listener.
    viewTvSubmit = view;
    // The field name differs from the layout id (spnCity from city), as it does for tvPrimorati,
    // imvPrimoratiWardrobe and imvAnatomy below; these ids must stay in sync with the fragment's
    // @BindView annotations.
    target.spnCity = Utils.castView(Utils.findRequiredView(source, R.id.city, "field 'spnCity'"), R.id.city, "field 'spnCity'", MaterialSpinner.class);
    target.cityWrapper = Utils.castView(Utils.findRequiredView(source, R.id.ms_city_wrapper, "field 'cityWrapper'"), R.id.ms_city_wrapper, "field 'cityWrapper'", TextInputLayout.class);
    target.msStudioWrapper = Utils.castView(Utils.findRequiredView(source, R.id.ms_studio_wrapper, "field 'msStudioWrapper'"), R.id.ms_studio_wrapper, "field 'msStudioWrapper'", TextInputLayout.class);
    target.msStudio = Utils.castView(Utils.findRequiredView(source, R.id.msStudio, "field 'msStudio'"), R.id.msStudio, "field 'msStudio'", MaterialSpinner.class);
    target.name = Utils.castView(Utils.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'", EditText.class);
    target.email = Utils.castView(Utils.findRequiredView(source, R.id.email, "field 'email'"), R.id.email, "field 'email'", EditText.class);
    target.mobile = Utils.castView(Utils.findRequiredView(source, R.id.mobile, "field 'mobile'"), R.id.mobile, "field 'mobile'", EditText.class);
    target.comments = Utils.castView(Utils.findRequiredView(source, R.id.comments, "field 'comments'"), R.id.comments, "field 'comments'", EditText.class);
    target.edtPincode = Utils.castView(Utils.findRequiredView(source, R.id.edtPincode, "field 'edtPincode'"), R.id.edtPincode, "field 'edtPincode'", EditText.class);
    target.emailWrapper = Utils.castView(Utils.findRequiredView(source, R.id.ms_email_wrapper, "field 'emailWrapper'"), R.id.ms_email_wrapper, "field 'emailWrapper'", TextInputLayout.class);
    target.mobileWrapper = Utils.castView(Utils.findRequiredView(source, R.id.ms_mobile_wrapper, "field 'mobileWrapper'"), R.id.ms_mobile_wrapper, "field 'mobileWrapper'", TextInputLayout.class);
    target.nameWrapper = Utils.castView(Utils.findRequiredView(source, R.id.ms_name_wrapper, "field 'nameWrapper'"), R.id.ms_name_wrapper, "field 'nameWrapper'", TextInputLayout.class);
    target.commentWrapper = Utils.castView(Utils.findRequiredView(source, R.id.ms_comment_wrapper, "field 'commentWrapper'"), R.id.ms_comment_wrapper, "field 'commentWrapper'", TextInputLayout.class);
    target.tilPincode = Utils.castView(Utils.findRequiredView(source, R.id.tilPincode, "field 'tilPincode'"), R.id.tilPincode, "field 'tilPincode'", TextInputLayout.class);
    target.imvHeader = Utils.castView(Utils.findRequiredView(source, R.id.imvHeader, "field 'imvHeader'"), R.id.imvHeader, "field 'imvHeader'", ImageView.class);
    target.imvHeader2 = Utils.castView(Utils.findRequiredView(source, R.id.imvHeader2, "field 'imvHeader2'"), R.id.imvHeader2, "field 'imvHeader2'", ImageView.class);
    target.tvReasons = Utils.castView(Utils.findRequiredView(source, R.id.tvReasons, "field 'tvReasons'"), R.id.tvReasons, "field 'tvReasons'", TextView.class);
    target.linUspContainer = Utils.castView(Utils.findRequiredView(source, R.id.linUspContainer, "field 'linUspContainer'"), R.id.linUspContainer, "field 'linUspContainer'", LinearLayout.class);
    target.tvPopularDesign = Utils.castView(Utils.findRequiredView(source, R.id.tvPopularDesign, "field 'tvPopularDesign'"), R.id.tvPopularDesign, "field 'tvPopularDesign'", TextView.class);
    target.linPopularDesigns = Utils.castView(Utils.findRequiredView(source, R.id.linPopularDesigns, "field 'linPopularDesigns'"), R.id.linPopularDesigns, "field 'linPopularDesigns'", LinearLayout.class);
    target.tvHeader2Heading = Utils.castView(Utils.findRequiredView(source, R.id.tvHeader2Heading, "field 'tvHeader2Heading'"), R.id.tvHeader2Heading, "field 'tvHeader2Heading'", TextView.class);
    target.tvHeader2SubHeading = Utils.castView(Utils.findRequiredView(source, R.id.tvHeader2SubHeading, "field 'tvHeader2SubHeading'"), R.id.tvHeader2SubHeading, "field 'tvHeader2SubHeading'", TextView.class);
    target.tvHeaderHeading = Utils.castView(Utils.findRequiredView(source, R.id.tvHeaderHeading, "field 'tvHeaderHeading'"), R.id.tvHeaderHeading, "field 'tvHeaderHeading'", TextView.class);
    target.tvHeaderSubHeading = Utils.castView(Utils.findRequiredView(source, R.id.tvHeaderSubHeading, "field 'tvHeaderSubHeading'"), R.id.tvHeaderSubHeading, "field 'tvHeaderSubHeading'", TextView.class);
    target.imvPrimorati = Utils.castView(Utils.findRequiredView(source, R.id.imvPrimorati, "field 'imvPrimorati'"), R.id.imvPrimorati, "field 'imvPrimorati'", ImageView.class);
    target.tvPrimorati = Utils.castView(Utils.findRequiredView(source, R.id.tvPrimoratiHeading, "field 'tvPrimorati'"), R.id.tvPrimoratiHeading, "field 'tvPrimorati'", TextView.class);
    target.linBoards = Utils.castView(Utils.findRequiredView(source, R.id.linBoards, "field 'linBoards'"), R.id.linBoards, "field 'linBoards'", LinearLayout.class);
    // root is the layout that the fragment's onStop2 and onStart2 hide and show.
    target.root = Utils.castView(Utils.findRequiredView(source, R.id.root, "field 'root'"), R.id.root, "field 'root'", ConstraintLayout.class);
    target.imvNumberInfo = Utils.castView(Utils.findRequiredView(source, R.id.imvNumberInfo, "field 'imvNumberInfo'"), R.id.imvNumberInfo, "field 'imvNumberInfo'", ImageView.class);
    target.imvPrimoratiWardrobe = Utils.castView(Utils.findRequiredView(source, R.id.imvPrimoratiSatic, "field 'imvPrimoratiWardrobe'"), R.id.imvPrimoratiSatic, "field 'imvPrimoratiWardrobe'", ImageView.class);
    target.tvWardrobeAnatomy = Utils.castView(Utils.findRequiredView(source, R.id.tvWardrobeAnatomy, "field 'tvWardrobeAnatomy'"), R.id.tvWardrobeAnatomy, "field 'tvWardrobeAnatomy'", TextView.class);
    target.imvAnatomy = Utils.castView(Utils.findRequiredView(source, R.id.imvWardrobeAnatomy, "field 'imvAnatomy'"), R.id.imvWardrobeAnatomy, "field 'imvAnatomy'", ImageView.class);
  }

  /**
   * Clears every bound field and the submit click listener so the view hierarchy can be released.
   */
  @Override
  public void unbind() {
    ModularWardrobeFragment target = this.target;
    // A second unbind throws IllegalStateException instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so the binding keeps no link to the
    // fragment afterwards.
    this.target = null;

    // Nulling every view field lets the fragment outlive its view hierarchy without holding onto
    // it; after this, any fragment code that touches these fields gets null.
    target.toolbar = null;
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.tvSubmit = null;
    target.spnCity = null;
    target.cityWrapper = null;
    target.msStudioWrapper = null;
    target.msStudio = null;
    target.name = null;
    target.email = null;
    target.mobile = null;
    target.comments = null;
    target.edtPincode = null;
    target.emailWrapper = null;
    target.mobileWrapper = null;
    target.nameWrapper = null;
    target.commentWrapper = null;
    target.tilPincode = null;
    target.imvHeader = null;
    target.imvHeader2 = null;
    target.tvReasons = null;
    target.linUspContainer = null;
    target.tvPopularDesign = null;
    target.linPopularDesigns = null;
    target.tvHeader2Heading = null;
    target.tvHeader2SubHeading = null;
    target.tvHeaderHeading = null;
    target.tvHeaderSubHeading = null;
    target.imvPrimorati = null;
    target.tvPrimorati = null;
    target.linBoards = null;
    target.root = null;
    target.imvNumberInfo = null;
    target.imvPrimoratiWardrobe = null;
    target.tvWardrobeAnatomy = null;
    target.imvAnatomy = null;

    // Removing the listener drops the anonymous class's reference to the fragment, so the button
    // view no longer points back to it.
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
  }
}
