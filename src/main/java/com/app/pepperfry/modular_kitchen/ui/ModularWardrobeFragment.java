/*
 * Runs the wardrobe enquiry screen: it loads page content through a KitchenFormPresenter, renders
 * the banners, highlight rows, board types and popular designs, and validates and submits an
 * enquiry form. onCreate creates the presenter before any view exists, and onViewCreated sets up
 * the toolbar, field watchers and spinner listeners and then requests the "wardrobe" data. The
 * ModularWardrobeView callbacks fill the page (showData, showTitles), reset the form
 * (showWardrobeDetails) or attach an error screen. Presenter state, namely solutionInfo and
 * selectedStudioItem, is read back by showData and submitForm. onStop2 and onStart2 hide and
 * restore the root layout around loading.
 */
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
import com.app.pepperfry.checkoutNew.orderstatus.adapter.OrderClickListener;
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

  /**
   * ButterKnife assigns these public fields through ModularWardrobeFragment_ViewBinding, so they
   * are null before binding and after unbind and must not be private; each id here must match the
   * one the binding class looks up.
   */
  @BindView(R.id.root)
  public ConstraintLayout root;

  @BindView(R.id.ms_name_wrapper)
  public TextInputLayout nameWrapper;
  @BindView(R.id.ms_email_wrapper)
  public TextInputLayout emailWrapper;
  @BindView(R.id.ms_comment_wrapper)
  public TextInputLayout commentWrapper;
  @BindView(R.id.ms_mobile_wrapper)
  public TextInputLayout mobileWrapper;
  @BindView(R.id.tilPincode)
  public TextInputLayout tilPincode;
  @BindView(R.id.ms_city_wrapper)
  public TextInputLayout cityWrapper;
  @BindView(R.id.ms_studio_wrapper)
  public TextInputLayout msStudioWrapper;
  @BindView(R.id.toolbar)
  public Toolbar toolbar;
  @BindView(R.id.name)
  public EditText name;
  @BindView(R.id.email)
  public EditText email;
  @BindView(R.id.mobile)
  public EditText mobile;
  @BindView(R.id.comments)
  public EditText comments;
  @BindView(R.id.edtPincode)
  public EditText edtPincode;
  @BindView(R.id.tvTitle)
  public TextView tvTitle;
  @BindView(R.id.tvSubTitle)
  public TextView tvSubTitle;
  @BindView(R.id.tvSubmit)
  public TextView tvSubmit;
  @BindView(R.id.tvReasons)
  public TextView tvReasons;
  @BindView(R.id.tvPrimoratiHeading)
  public TextView tvPrimorati;
  @BindView(R.id.tvPopularDesign)
  public TextView tvPopularDesign;
  @BindView(R.id.tvHeader2Heading)
  public TextView tvHeader2Heading;
  @BindView(R.id.tvHeader2SubHeading)
  public TextView tvHeader2SubHeading;
  @BindView(R.id.tvHeaderHeading)
  public TextView tvHeaderHeading;
  @BindView(R.id.tvHeaderSubHeading)
  public TextView tvHeaderSubHeading;
  @BindView(R.id.tvWardrobeAnatomy)
  public TextView tvWardrobeAnatomy;
  @BindView(R.id.linUspContainer)
  public LinearLayout linUspContainer;
  @BindView(R.id.linPopularDesigns)
  public LinearLayout linPopularDesigns;
  @BindView(R.id.linBoards)
  public LinearLayout linBoards;
  /**
   * The spinner's text is the city value: submitForm validates it and copies it into the enquiry,
   * and showData supplies its dropdown entries.
   */
  @BindView(R.id.city)
  public MaterialSpinner spnCity;
  /**
   * showTitles fills this dropdown, but submitForm takes the studio id and name from
   * presenter.selectedStudioItem, not from this text.
   */
  @BindView(R.id.msStudio)
  public MaterialSpinner msStudio;
  @BindView(R.id.imvHeader)
  public ImageView imvHeader;
  @BindView(R.id.imvHeader2)
  public ImageView imvHeader2;
  @BindView(R.id.imvNumberInfo)
  public ImageView imvNumberInfo;
  @BindView(R.id.imvPrimorati)
  public ImageView imvPrimorati;
  @BindView(R.id.imvPrimoratiSatic)
  public ImageView imvPrimoratiWardrobe;
  @BindView(R.id.imvWardrobeAnatomy)
  public ImageView imvAnatomy;

  /**
   * Created in onCreate. Besides handling requests, it holds solutionInfo, which showData reads
   * for the city list, and selectedStudioItem, which submitForm reads for the studio id and name.
   */
  public KitchenFormPresenter presenter;

  @Override public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // Created here rather than in onViewCreated, so it already exists when onViewCreated calls
    // fetchKitchenData and it lasts as long as this fragment instance.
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

    // Only the two spinner watchers get this fragment as their FieldChangeListener; the four
    // text-field watchers get null.
    spnCity.addTextChangedListener(new FieldErrorWatcher(spnCity, cityWrapper, this));
    msStudio.addTextChangedListener(new FieldErrorWatcher(msStudio, msStudioWrapper, this));
    name.addTextChangedListener(new FieldErrorWatcher(name, nameWrapper, null));
    email.addTextChangedListener(new FieldErrorWatcher(email, emailWrapper, null));
    mobile.addTextChangedListener(new FieldErrorWatcher(mobile, mobileWrapper, null));
    edtPincode.addTextChangedListener(new FieldErrorWatcher(edtPincode, tilPincode, null));

    // Uses the same "wardrobe" type string that submitForm writes into the enquiry.
    presenter.fetchKitchenData("wardrobe");

    // Item listeners are attached after the adapters' data is requested; the adapters themselves
    // are set later in showData and showTitles.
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
    // Exactly ten digits and the first must not be zero: "9876543210" passes, "0123456789" and
    // "987654321" fail.
    boolean isValidMobile = Validator.validateInputField(mobile, mobileWrapper,
            getString(R.string.enter_valid_mobile), "^[1-9][0-9]{9}$");
    // The ".*" pattern places no limit on city or studio text itself; whatever else Validator
    // checks decides validity for these two.
    boolean isValidCity = Validator.validateInputField(spnCity, cityWrapper,
            getString(R.string.enter_valid_city), ".*");
    boolean isValidStudio = Validator.validateInputField(msStudio, msStudioWrapper,
            getString(R.string.enter_valid_studio), ".*");
    // The pincode pattern describes six digits, such as "400001".
    boolean isValidPincode = Validator.validateInputField(edtPincode, tilPincode,
            getString(R.string.enter_valid_pincode), "[0-9]{6}$");
    // The enquiry is sent only when every check passed. The comment field is never validated and
    // is sent as typed, possibly empty.
    boolean isValidInfo = isValidName && isValidEmail && isValidMobile && isValidCity && isValidStudio
        && isValidPincode;
    if (isValidInfo) {
      // The request copies the current text of each field as it stands when validation passes.
      KitchenEnquiry modularKitchenRequest = new KitchenEnquiry();
      modularKitchenRequest.setCity(spnCity.getText().toString());
      modularKitchenRequest.setEmail(email.getText().toString());
      modularKitchenRequest.setFirstName(name.getText().toString());
      // Requires a studio to have been selected so that presenter.selectedStudioItem is set; if it
      // is null, getId() throws a NullPointerException here.
      modularKitchenRequest.setStudioId(presenter.selectedStudioItem.getId());
      modularKitchenRequest.setStudioName(presenter.selectedStudioItem.getName());
      modularKitchenRequest.setMobile(mobile.getText().toString());
      modularKitchenRequest.setComment(comments.getText().toString());
      modularKitchenRequest.setPincode(edtPincode.getText().toString());
      modularKitchenRequest.setType("wardrobe");
      presenter.submitModularForm(modularKitchenRequest);
    }
  }

  /**
   * Shows the notice's message as the title and its heading in tvTitle, then empties the subtitle
   * and every input so the form starts blank again.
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

  @Override public final void showData(@NonNull Object data) {
    // The cast throws ClassCastException for anything other than a WardrobePage. Every section
    // getter below is dereferenced without a null check, so all eight sections must be present;
    // only the lists inside them are checked.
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
    ImageLoadUtils.loadImageWithColor(banner1.getImage(), imvHeader, 0, 1);
    tvHeaderHeading.setText(banner1.getHeading());
    tvHeaderSubHeading.setText(banner1.getSubHeading());

    //form
    tvTitle.setText(form.getHeading());
    // The span covers only this fixed prefix, and SPAN_EXCLUSIVE_EXCLUSIVE keeps the form
    // sub-heading appended next from inheriting the secondary colour.
    SpannableString string1 = new SpannableString(getString(R.string.service_currently_available_in));
    ForegroundColorSpan fgcspan1 = new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.text_color_secondary));
    string1.setSpan(fgcspan1, 0, string1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    tvSubTitle.setText(string1);
    tvSubTitle.append(form.getSubHeading());
    tvSubmit.setText(form.getCtaButtonText());
    imvNumberInfo.setOnClickListener(new OrderClickListener(this, form, 3));

    //city
    final ArrayAdapter<String> cityAdapter =new ArrayAdapter<>(activity, R.layout.item_spinner_dropdown, presenter.getStudioNames(presenter.solutionInfo.getForm()));
    // The city choices come from presenter.getStudioNames applied to the form held in
    // presenter.solutionInfo, not from the form local above.
    spnCity.setAdapter(cityAdapter);

    //reasons to call
    tvReasons.setText(reasonToCall.getHeading());
    List<KitchenProperty> uspList = reasonToCall.getUsp();
    if (uspList != null && !uspList.isEmpty()) {
      for (KitchenProperty uspItem : uspList) {
        // Inflating with the container as parent but attachToRoot false gives the row the
        // container's layout params; the row is then added explicitly once its views are filled.
        LinearLayout linear =
            (LinearLayout) LayoutInflater.from(getActivity())
                .inflate(R.layout.layout_modular_benefits_item, linUspContainer, false);
          TextView tvProperty =
              (TextView) linear.findViewById(R.id.tvUspItem);
          ImageView imvUspItem =
              (ImageView) linear.findViewById(R.id.imvUspItem);

          tvProperty.setText(uspItem.getDescription());
          IntentHelper.loadImage(imvUspItem, uspItem.getImage());
          // Rows are appended without clearing the container first, so each call to showData adds
          // another full set.
          linUspContainer.addView(linear);
      }
    }

    //primorati
    IntentHelper.loadImage(imvPrimorati, primorati.getLogo());
    tvPrimorati.setText(primorati.getSubHeading());
    IntentHelper.loadImage(imvPrimoratiWardrobe, primorati.getWardrobeFullImage());

    //Anatomy Banner
    tvWardrobeAnatomy.setText(anatomy.getHeading());
    ImageLoadUtils.loadImageWithColor(anatomy.getImage(), imvAnatomy, 2, 1);

    //board Type slider
    List<KitchenProperty> boardTypeList = boardTypeSlider.getUsp();
    if (boardTypeList != null && !boardTypeList.isEmpty()) {
        // This counter runs across the board rows: the first image loads with 0, the second with
        // 1, and so on.
        int colorIndex=0;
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

          ImageLoadUtils.loadImageWithColor(uspItem.getImage(), imvBoards, colorIndex++, 1);
          tvBoardTypeName.setText(uspItem.getName());
          tvBoardDes.setText(uspItem.getDescription());
          tvBoardProp.setText(uspItem.getPropertiesLabel());
          tvBoardPropVal.setText(uspItem.getProperties());
          linBoards.addView(linear1);
      }
    }

    //banner 2
    ImageLoadUtils.loadImageWithColor(banner2.getImage(), imvHeader2, 1, 1);
    tvHeader2Heading.setText(banner2.getHeading());
    tvHeader2SubHeading.setText(banner2.getSubHeading());

    //popular wardrobe
    tvPopularDesign.setText(popularDesigns.getHeading());
    List<WardrobeProduct> products = popularDesigns.getProducts();
    if (products != null && !products.isEmpty()) {
      // The post-increment passes 0 to the image loader for the first row and leaves index at 1
      // when that row's click listener is built, so each listener receives the row's position plus
      // one.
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
          ImageLoadUtils.loadImageWithColor(uspItem.getImage(), imvPopularProduct,index++, 2);
          tvPopularProductName.setText(uspItem.getDescription());
          tvPopularProductDes.setText(uspItem.getName());
          tvPopularProductPrice.setText(uspItem.getPrice());
          // The product URL is stored as the row's tag.
          linear.setTag(uspItem.getUrl());
          // Each listener gets the whole product list plus a position, not just the row's own
          // product.
          linear.setOnClickListener(new NavigationClickListener(products, index, 0));
          linPopularDesigns.addView(linear);
      }
    }
  }

  /**
   * The raw List is handed straight to the adapter, so its elements are shown as strings in the
   * studio dropdown.
   */
  @Override public final void showTitles(List titles) {
    ArrayAdapter<String> arrayAdapter =
        new ArrayAdapter<>(activity, R.layout.item_spinner_dropdown, titles);
    msStudio.setAdapter(arrayAdapter);
  }

   @Override public final void showRetry() {
    // onStart2 runs first so root is visible again before the error screen is attached.
    onStart2();
    NavigationManager.instance.attachFragment(
        ScreenFragmentFactory.createFragment("network_error", new Bundle()), true);
  }

  /**
   * The message text is not displayed; a generic bad-request screen is attached instead. Like
   * showRetry, it first restores root through onStart2.
   */
  @Override public final void showMessage(String message) {
    onStart2();
    NavigationManager.instance.attachFragment(
        ScreenFragmentFactory.createFragment("bad_request_error", new Bundle()), true);
  }

  @Override public final void showMessage2(String message) {}

  /**
   * Undoes onStop2 by making root visible again; showRetry and showMessage also call it directly.
   */
  @Override public final void onStart2() {
    super.onStart2();
    root.setVisibility(View.VISIBLE);
  }

  /**
   * Root stays GONE while progress shows and is restored in onStart2.
   */
  @Override public final void onStop2() {
    super.onStop2();
    root.setVisibility(View.GONE);
  }

  @Override public final void onFieldTextChanged(EditText editText) {
    editText.getId();
  }
}
