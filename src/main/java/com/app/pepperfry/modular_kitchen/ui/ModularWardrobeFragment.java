package com.app.pepperfry.modular_kitchen.ui;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.pepperfry.R;
import com.app.pepperfry.checkoutNew.orderstatus.adapter.MultiActionClickListener;
import com.app.pepperfry.common.base.ui.BaseFragment;
import com.app.pepperfry.common.navigation.NavigationManager;
import com.app.pepperfry.common.navigation.ScreenFragmentFactory;
import com.app.pepperfry.common.util.ImageLoadUtils;
import com.app.pepperfry.common.util.IntentHelper;
import com.app.pepperfry.common.util.Validator;
import com.app.pepperfry.common.view.widgets.MaterialSpinner;
import com.app.pepperfry.home.bus.HomeBottomBarController;
import com.app.pepperfry.modular_kitchen.models.KitchenEnquiry;
import com.app.pepperfry.modular_kitchen.models.NoticeMessage;
import com.app.pepperfry.modular_kitchen.models.WardrobePage;
import com.app.pepperfry.modular_kitchen.models.WardrobePage.WardrobeBanner;
import com.app.pepperfry.modular_kitchen.models.WardrobePage.AnatomySection;
import com.app.pepperfry.modular_kitchen.models.WardrobePage.ProductSection;
import com.app.pepperfry.modular_kitchen.models.WardrobePage.WardrobeProduct;
import com.app.pepperfry.modular_kitchen.models.KitchenPage.Form;
import com.app.pepperfry.modular_kitchen.models.KitchenPage.Highlights;
import com.app.pepperfry.modular_kitchen.models.ModularPage.KitchenProperty;
import com.app.pepperfry.modular_kitchen.presenters.KitchenFormPresenter;
import com.app.pepperfry.modular_kitchen.view.ModularWardrobeView;
import com.app.pepperfry.user.account.FieldChangeListener;
import com.app.pepperfry.user.account.FieldErrorWatcher;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.play.core.appupdate.q;

import java.util.List;

public class ModularWardrobeFragment extends BaseFragment implements ModularWardrobeView, FieldChangeListener {
  public static final int DEFAULT_VALUE = 0;

  @BindView public ConstraintLayout root;

  @BindView public TextInputLayout nameWrapper, emailWrapper, commentWrapper,mobileWrapper,tilPincode,cityWrapper,msStudioWrapper;
  @BindView public Toolbar toolbar;
  @BindView public EditText name, email, mobile, comments,edtPincode;
  @BindView public TextView tvTitle,tvSubTitle, tvSubmit, tvReasons, tvPrimorati;
  @BindView public TextView tvPopularDesign, tvHeader2Heading, tvHeader2SubHeading, tvHeaderHeading, tvHeaderSubHeading,  tvWardrobeAnatomy;
  @BindView public LinearLayout linUspContainer, linPopularDesigns, linBoards;
  @BindView public MaterialSpinner spnCity,msStudio;
  @BindView public ImageView imvHeader, imvHeader2,imvNumberInfo, imvPrimorati,imvPrimoratiWardrobe, imvAnatomy;

  public KitchenFormPresenter presenter;

  @Override public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    presenter = new KitchenFormPresenter(this);
  }

  @Override public final int getLayoutId() {
    return R.layout.fragment_modular_wardrobe;
  }

  @Override public final void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    HomeBottomBarController.instance.pulseSearchFab();
    setupToolbarWithMenu(toolbar, getString(R.string.modular_wardrobe_title),
        new int[] { R.id.search, R.id.wishlist, R.id.cart });
    enableHomeAsUp();

    // Only the two spinner watchers get this fragment as listener. The text fields pass null, so
    // only city and studio can reach onFieldTextChanged.
    spnCity.addTextChangedListener(new FieldErrorWatcher(spnCity, cityWrapper, this));
    msStudio.addTextChangedListener(new FieldErrorWatcher(msStudio, msStudioWrapper, this));
    name.addTextChangedListener(new FieldErrorWatcher(name, nameWrapper, null));
    email.addTextChangedListener(new FieldErrorWatcher(email, emailWrapper, null));
    mobile.addTextChangedListener(new FieldErrorWatcher(mobile, mobileWrapper, null));
    edtPincode.addTextChangedListener(new FieldErrorWatcher(edtPincode, tilPincode, null));

    // This requests content for the "wardrobe" page key; the sections are filled in later by
    // showPage.
    presenter.loadPage("wardrobe");

    spnCity.setOnItemClickListener(new ModularWardrobeItemClickListener(this));
    msStudio.setOnItemClickListener(new ItemSelectionListener(this, 0));
  }

  @OnClick({ R.id.tvSubmit })
  public void submitForm(View view) {
    q.C(getActivity(), comments);
    // every field is validated so that all errors are shown at once
    boolean isValidName =
        Validator.validateInputField(name, nameWrapper, getString(R.string.enter_valid_name),
            "^[a-zA-Z\\s\\-]{3,}+$");
    boolean isValidEmail = Validator.validateInputField(email, emailWrapper,
            getString(R.string.enter_valid_email_address),
            "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,4})$");
    // The number must be exactly ten digits and must not start with 0. "9876543210" passes and
    // "0123456789" fails.
    boolean isValidMobile = Validator.validateInputField(mobile, mobileWrapper,
            getString(R.string.enter_valid_mobile), "^[1-9][0-9]{9}$");
    // The pattern ".*" matches any text, so the regex never rejects a city or a studio value.
    boolean isValidCity = Validator.validateInputField(spnCity, cityWrapper,
            getString(R.string.enter_valid_city), ".*");
    boolean isValidStudio = Validator.validateInputField(msStudio, msStudioWrapper,
            getString(R.string.enter_valid_studio), ".*");
    // The pincode must be six digits, for example "400001".
    boolean isValidPincode = Validator.validateInputField(edtPincode, tilPincode,
            getString(R.string.enter_valid_pincode), "[0-9]{6}$");
    // Comments are not validated and may be empty. Only these six results gate submission.
    boolean isValidInfo = isValidName && isValidEmail && isValidMobile && isValidCity && isValidStudio
        && isValidPincode;
    if (isValidInfo) {
      KitchenEnquiry modularKitchenRequest = new KitchenEnquiry();
      modularKitchenRequest.setCity(spnCity.getText().toString());
      modularKitchenRequest.setEmail(email.getText().toString());
      modularKitchenRequest.setFirstName(name.getText().toString());
      // Studio id and name come from presenter.selectedStudio, not from the msStudio text checked
      // above, so passing validation does not by itself supply them.
      modularKitchenRequest.setStudioId(presenter.selectedStudio.getId());
      modularKitchenRequest.setStudioName(presenter.selectedStudio.getName());
      modularKitchenRequest.setMobile(mobile.getText().toString());
      modularKitchenRequest.setComment(comments.getText().toString());
      modularKitchenRequest.setPincode(edtPincode.getText().toString());
      // This enquiry type matches the page key passed to loadPage.
      modularKitchenRequest.setEnquiryType("wardrobe");
      presenter.submitEnquiry(modularKitchenRequest);
    }
  }

  /**
   * This sets the title from the returned heading and clears the subtitle and every input,
   * comments included, so the form starts empty again.
   */
  @Override public final void showWardrobeDetails(@NonNull NoticeMessage message) {
    showTitle(message.getMessage());
    tvTitle.setText(message.getHeading());
    tvSubTitle.setText("");
    name.setText("");
    email.setText("");
    mobile.setText("");
    spnCity.setText("");
    msStudio.setText("");
    comments.setText("");
    edtPincode.setText("");
  }

  @Override public final void showPage(@NonNull Object data) {
    // The view interface hands over an Object, and any payload that is not a WardrobePage throws
    // ClassCastException here. Every section read below is dereferenced without a null check, so
    // each one must be present.
    WardrobePage wardrobeData = (WardrobePage) data;
    WardrobeBanner banner1 = wardrobeData.getBanner1();
    Form form = wardrobeData.getForm();
    Highlights reasonToCall = wardrobeData.getReasonsToCall();
    WardrobeBanner primorati = wardrobeData.getPrimorati();
    AnatomySection anatomy = wardrobeData.getAnatomyBanner();
    Highlights boardTypeSlider = wardrobeData.getBoardTypeSlider();
    WardrobeBanner banner2 = wardrobeData.getBanner2();
    ProductSection popularDesigns = wardrobeData.getPopularWardrobeDesigns();

    //banner
    ImageLoadUtils.loadImage(banner1.getImage(), imvHeader, 0, 1);
    tvHeaderHeading.setText(banner1.getHeading());
    tvHeaderSubHeading.setText(banner1.getSubHeading());

    //form
    tvTitle.setText(form.getHeading());
    // The secondary colour spans only this fixed prefix. The subheading appended below keeps the
    // view's default colour.
    SpannableString string1 = new SpannableString(getString(R.string.service_currently_available_in));
    ForegroundColorSpan fgcspan1 = new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.text_color_secondary));
    string1.setSpan(fgcspan1, 0, string1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    tvSubTitle.setText(string1);
    tvSubTitle.append(form.getSubHeading());
    tvSubmit.setText(form.getCtaButtonText());
    imvNumberInfo.setOnClickListener(new MultiActionClickListener(this, form, 3));

    //city
    final ArrayAdapter<String> cityAdapter =new ArrayAdapter<>(activity, R.layout.item_spinner_dropdown, presenter.toCityNames(presenter.solutionInfo.getCities()));
    spnCity.setAdapter(cityAdapter);

    //reasons to call
    tvReasons.setText(reasonToCall.getHeading());
    List<KitchenProperty> uspList = reasonToCall.getUsp();
    // A null or empty list leaves the container untouched. Rows are appended without clearing it
    // first, so each call to showPage adds another set.
    if (uspList != null && !uspList.isEmpty()) {
      for (KitchenProperty uspItem : uspList) {
        LinearLayout linear =
            (LinearLayout) LayoutInflater.from(getActivity())
                .inflate(R.layout.layout_modular_benefits_item, linUspContainer, false);
          TextView tvProperty =
              (TextView) linear.findViewById(R.id.tvUspItem);
          ImageView imvUspItem =
              (ImageView) linear.findViewById(R.id.imvUspItem);

          tvProperty.setText(uspItem.getDescription());
          IntentHelper.setImage(imvUspItem, uspItem.getImage());
          linUspContainer.addView(linear);
      }
    }

    //primorati
    IntentHelper.setImage(imvPrimorati, primorati.getLogo());
    tvPrimorati.setText(primorati.getSubHeading());
    IntentHelper.setImage(imvPrimoratiWardrobe, primorati.getWardrobeFullImage());

    //Anatomy Banner
    tvWardrobeAnatomy.setText(anatomy.getHeading());
    ImageLoadUtils.loadImage(anatomy.getImage(), imvAnatomy, 2, 1);

    //board Type slider
    List<KitchenProperty> boardTypeList = boardTypeSlider.getUsp();
    if (boardTypeList != null && !boardTypeList.isEmpty()) {
        int i=0;
      for (KitchenProperty uspItem : boardTypeList) {
        LinearLayout linear1 =
            (LinearLayout) LayoutInflater.from(getActivity())
                .inflate(R.layout.layout_board_type_item, linBoards, false);

          ImageView imvBoards =
              (ImageView) linear1.findViewById(R.id.imvBoardImage);
          TextView tvBoardTypeName =
              (TextView) linear1.findViewById(R.id.tvBoardName);
          TextView tvBoardDes =
              (TextView) linear1.findViewById(R.id.tvBoardDescription);
          TextView tvBoardProp =
              (TextView) linear1.findViewById(R.id.tvBoardProperties);
          TextView tvBoardPropVal =
              (TextView) linear1.findViewById(R.id.tvBoardPropertiesValue);

          ImageLoadUtils.loadImage(uspItem.getImage(), imvBoards, i++, 1);
          tvBoardTypeName.setText(uspItem.getName());
          tvBoardDes.setText(uspItem.getDescription());
          tvBoardProp.setText(uspItem.getPropertiesLabel());
          tvBoardPropVal.setText(uspItem.getProperties());
          linBoards.addView(linear1);
      }
    }

    //banner 2
    ImageLoadUtils.loadImage(banner2.getImage(), imvHeader2, 1, 1);
    tvHeader2Heading.setText(banner2.getHeading());
    tvHeader2SubHeading.setText(banner2.getSubHeading());

    //popular wardrobe
    tvPopularDesign.setText(popularDesigns.getHeading());
    List<WardrobeProduct> products = popularDesigns.getProducts();
    if (products != null && !products.isEmpty()) {
      int index =0;
      for (WardrobeProduct uspItem : products) {
        LinearLayout linear =
            (LinearLayout) LayoutInflater.from(getActivity())
                .inflate(R.layout.layout_popular_wardrobe_item, linPopularDesigns, false);
          ImageView imvPopularProduct =
              (ImageView) linear.findViewById(R.id.imvPopularProduct);
          TextView tvPopularProductName =
              (TextView) linear.findViewById(R.id.tvPopularProductName);
          TextView tvPopularProductDes =
              (TextView) linear.findViewById(R.id.tvPopularProductDescription);
          TextView tvPopularProductPrice =
              (TextView) linear.findViewById(R.id.tvPopularProductPrice);
          // index++ runs before the listener is built, so the first product gives 0 to loadImage
          // and 1 to NavigationClickListener, the second gives 1 and 2, and so on.
          ImageLoadUtils.loadImage(uspItem.getImage(), imvPopularProduct,index++, 2);
          tvPopularProductName.setText(uspItem.getDescription());
          tvPopularProductDes.setText(uspItem.getHeading());
          tvPopularProductPrice.setText(uspItem.getPrice());
          // The tag carries the product URL on the row view.
          linear.setTag(uspItem.getUrl());
          linear.setOnClickListener(new NavigationClickListener(products, index, 0));
          linPopularDesigns.addView(linear);
      }
    }
  }

  /**
   * The studio titles become the msStudio dropdown entries.
   */
  @Override public final void showTitles(List<String> titles) {
    ArrayAdapter<String> arrayAdapter =
        new ArrayAdapter<>(activity, R.layout.item_spinner_dropdown, titles);
    msStudio.setAdapter(arrayAdapter);
  }

   @Override public final void showRetry() {
    // hideProgress runs first so root is visible again before the error screen is attached.
    hideProgress();
    NavigationManager.instance.attachFragment(
        ScreenFragmentFactory.createFragment("network_error", new Bundle()), true);
  }

  @Override public final void showMessage(String message) {
    // The error screen is the same whatever message arrives.
    hideProgress();
    NavigationManager.instance.attachFragment(
        ScreenFragmentFactory.createFragment("bad_request_error", new Bundle()), true);
  }

  @Override public final void showInfoMessage(String message) {}

  @Override public final void hideProgress() {
    super.hideProgress();
    root.setVisibility(View.VISIBLE);
  }

  /**
   * Root stays GONE while progress shows and is restored in hideProgress.
   */
  @Override public final void showProgress() {
    super.showProgress();
    root.setVisibility(View.GONE);
  }

  @Override public final void onFieldTextChanged(EditText editText) {
    editText.getId();
  }
}
