/*
 * Binds the views of ModularKitchenFragment's layout into the fragment's public fields, wires the
 * submit view to submitForm, and undoes both on unbind. The constructor looks up each view id in
 * the source view and writes it straight into the fragment. A missing view or a view of the wrong
 * type throws at once. The submit view is also kept in this object, so unbind can detach its
 * listener after all fields have been nulled. The constructor must run before the fragment touches
 * any bound field, and after unbind those fields are null again.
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
import butterknife.internal.Utils;

import com.app.pepperfry.R;
import com.app.pepperfry.common.view.widgets.MaterialSpinner;
import com.google.android.material.textfield.TextInputLayout;

public class ModularKitchenFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment only between construction and the first unbind; a null value here marks
     * the binding as already released.
     */
    private ModularKitchenFragment target;

    /**
     * The submit view, kept because its click listener references the fragment and must be cleared
     * in unbind even after tvSubmit itself has been nulled.
     */
    private View viewSubmit;

    /**
     * source is the inflated layout root to search. Each findRequiredView throws an
     * IllegalStateException naming the quoted field if the id is absent, and castView throws the
     * same way if the view is not of the expected class. A layout change therefore fails at bind
     * time, not later as a null or a bad cast.
     */
    public ModularKitchenFragment_ViewBinding(ModularKitchenFragment target, View source) {
        this.target = target;
        target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvSubTitle = Utils.castView(Utils.findRequiredView(source, R.id.tvSubTitle, "field 'tvSubTitle'"), R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
        // The submit view is looked up once and used three ways: as the tvSubmit field, as the
        // saved viewSubmit reference and as the click source. Its description names both the field
        // and submitForm, so a missing view reports both bindings.
        View view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'submitForm'");
        viewSubmit = view;
        target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
        // SubmitFormClickListener keeps a strong reference to the fragment, which is why unbind
        // must take it off the view.
        view.setOnClickListener(new SubmitFormClickListener(target));
        target.tvWhyMangiamo = Utils.castView(Utils.findRequiredView(source, R.id.tvWhyMangiamo, "field 'tvWhyMangiamo'"), R.id.tvWhyMangiamo, "field 'tvWhyMangiamo'", TextView.class);
        target.tvMangiamo = Utils.castView(Utils.findRequiredView(source, R.id.tvMangiamo, "field 'tvMangiamo'"), R.id.tvMangiamo, "field 'tvMangiamo'", TextView.class);
        target.linUspContainer = Utils.castView(Utils.findRequiredView(source, R.id.linUspContainer, "field 'linUspContainer'"), R.id.linUspContainer, "field 'linUspContainer'", LinearLayout.class);
        target.tvDreamKitchen = Utils.castView(Utils.findRequiredView(source, R.id.tvDreamKitchen, "field 'tvDreamKitchen'"), R.id.tvDreamKitchen, "field 'tvDreamKitchen'", TextView.class);
        target.linKitchenShapes = Utils.castView(Utils.findRequiredView(source, R.id.linKitchenShapes, "field 'linKitchenShapes'"), R.id.linKitchenShapes, "field 'linKitchenShapes'", LinearLayout.class);
        target.linFaq = Utils.castView(Utils.findRequiredView(source, R.id.linFaq, "field 'linFaq'"), R.id.linFaq, "field 'linFaq'", LinearLayout.class);
        target.tvFaq = Utils.castView(Utils.findRequiredView(source, R.id.tvFaq, "field 'tvFaq'"), R.id.tvFaq, "field 'tvFaq'", TextView.class);
        // Field names and ids differ here and on a few later lines: spnCity reads R.id.city,
        // imvBasket reads R.id.imvFruits and imvReceipe reads R.id.imvRecipe. Renaming a layout id
        // means editing the id argument, not the field.
        target.spnCity = Utils.castView(Utils.findRequiredView(source, R.id.city, "field 'spnCity'"), R.id.city, "field 'spnCity'", MaterialSpinner.class);
        target.cityWrapper = Utils.castView(Utils.findRequiredView(source, R.id.ms_city_wrapper, "field 'cityWrapper'"), R.id.ms_city_wrapper, "field 'cityWrapper'", TextInputLayout.class);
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
        target.root = Utils.castView(Utils.findRequiredView(source, R.id.root, "field 'root'"), R.id.root, "field 'root'", ConstraintLayout.class);
        target.imvNumberInfo = Utils.castView(Utils.findRequiredView(source, R.id.imvNumberInfo, "field 'imvNumberInfo'"), R.id.imvNumberInfo, "field 'imvNumberInfo'", ImageView.class);
        // nsvMangiamo receives the plain View with no castView check, so any view class under this
        // id is accepted.
        target.nsvMangiamo = Utils.findRequiredView(source, R.id.nsvMangiamo, "field 'nsvMangiamo'");
        target.imvHeader = Utils.castView(Utils.findRequiredView(source, R.id.imvHeader, "field 'imvHeader'"), R.id.imvHeader, "field 'imvHeader'", ImageView.class);
        target.imvBasket = Utils.castView(Utils.findRequiredView(source, R.id.imvFruits, "field 'imvBasket'"), R.id.imvFruits, "field 'imvBasket'", ImageView.class);
        target.imvCutBoard = Utils.castView(Utils.findRequiredView(source, R.id.imvCutBoard, "field 'imvCutBoard'"), R.id.imvCutBoard, "field 'imvCutBoard'", ImageView.class);
        target.imvReceipe = Utils.castView(Utils.findRequiredView(source, R.id.imvRecipe, "field 'imvReceipe'"), R.id.imvRecipe, "field 'imvReceipe'", ImageView.class);
        target.msStudioWrapper = Utils.castView(Utils.findRequiredView(source, R.id.ms_studio_wrapper, "field 'msStudioWrapper'"), R.id.ms_studio_wrapper, "field 'msStudioWrapper'", TextInputLayout.class);
        target.msStudio = Utils.castView(Utils.findRequiredView(source, R.id.msStudio, "field 'msStudio'"), R.id.msStudio, "field 'msStudio'", MaterialSpinner.class);
    }

    /** Clears the bound views and the submit click handler from the owner. */
    @Override
    public void unbind() {
        // Copying target into a local and nulling the field before any clearing makes a second
        // unbind call return at the null check instead of touching the fragment again.
        ModularKitchenFragment target = this.target;
        if (target == null) return;
        this.target = null;

        // The 32 fields set in the constructor are all nulled here, one for one; a binding added
        // above needs a matching line below, or its view outlives the layout.
        target.toolbar = null;
        target.tvTitle = null;
        target.tvSubTitle = null;
        target.tvSubmit = null;
        target.tvWhyMangiamo = null;
        target.tvMangiamo = null;
        target.linUspContainer = null;
        target.tvDreamKitchen = null;
        target.linKitchenShapes = null;
        target.linFaq = null;
        target.tvFaq = null;
        target.spnCity = null;
        target.cityWrapper = null;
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
        target.root = null;
        target.imvNumberInfo = null;
        target.nsvMangiamo = null;
        target.imvHeader = null;
        target.imvBasket = null;
        target.imvCutBoard = null;
        target.imvReceipe = null;
        target.msStudioWrapper = null;
        target.msStudio = null;

        // viewSubmit is detached last. It cannot be null on the first call, because the
        // constructor assigns it and no binding object exists if the constructor throws. The early
        // return above keeps a second call from reaching it after it is cleared.
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
    }
}
