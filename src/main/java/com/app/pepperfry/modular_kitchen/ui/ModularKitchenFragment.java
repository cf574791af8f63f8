/*
 * Kitchen enquiry screen. When its view is created it asks its KitchenDataPresenter for the
 * "kitchen" page, and the presenter's processResponse calls showData to fill the header, form
 * labels, spinners and inflated feature, shape and FAQ rows. onStop2 and onStart2 hide and show
 * the whole root while a request is out. The studio spinner gets its option names through
 * showTitles. submitForm validates every field and posts a KitchenEnquiry, whose successful reply
 * arrives in showKitchenDetails and empties the form.
 */
package com.app.pepperfry.modular_kitchen.ui;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.pepperfry.R;
import com.app.pepperfry.cart.adpaters.cart_adapters.ActionClickListener2;
import com.app.pepperfry.cart.adpaters.coupon.SwitchClickListener;
import com.app.pepperfry.chatbot.ActionClickListener;
import com.app.pepperfry.common.base.ui.BaseFragment;
import com.app.pepperfry.common.navigation.NavigationManager;
import com.app.pepperfry.common.navigation.ScreenFragmentFactory;
import com.app.pepperfry.common.util.ImageLoadUtils;
import com.app.pepperfry.common.util.IntentHelper;
import com.app.pepperfry.common.util.Validator;
import com.app.pepperfry.common.view.widgets.MaterialSpinner;
import com.app.pepperfry.home.bus.HomeBottomBarController;
import com.app.pepperfry.modular_kitchen.models.KitchenEnquiry;
import com.app.pepperfry.modular_kitchen.models.KitchenPage;
import com.app.pepperfry.modular_kitchen.models.ModularPage;
import com.app.pepperfry.modular_kitchen.models.NoticeMessage;
import com.app.pepperfry.modular_kitchen.presenters.KitchenDataPresenter;
import com.app.pepperfry.modular_kitchen.view.ModularKitchenDetailView;
import com.app.pepperfry.user.account.FieldChangeListener;
import com.app.pepperfry.user.account.FieldErrorWatcher;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.play.core.appupdate.q;

import java.util.List;

public class ModularKitchenFragment extends BaseFragment implements ModularKitchenDetailView, FieldChangeListener {

    /**
     * Created in onCreate, so it exists before onViewCreated starts the fetch.
     */
    public KitchenDataPresenter
            presenter;
    public static final int
            INITIAL_INDEX = 0;
    @BindView(R.id.ms_email_wrapper)
    public TextInputLayout emailWrapper;
    @BindView(R.id.ms_name_wrapper)
    public TextInputLayout nameWrapper;
    @BindView(R.id.ms_comment_wrapper)
    public TextInputLayout commentWrapper;
    @BindView(R.id.ms_studio_wrapper)
    public TextInputLayout msStudioWrapper;
    @BindView(R.id.tilPincode)
    public TextInputLayout tilPincode;
    @BindView(R.id.ms_mobile_wrapper)
    public TextInputLayout mobileWrapper;
    @BindView(R.id.ms_city_wrapper)
    public TextInputLayout cityWrapper;
    @BindView(R.id.imvHeader)
    public ImageView imvHeader;
    @BindView(R.id.imvFruits)
    public ImageView imvBasket;
    @BindView(R.id.imvRecipe)
    public ImageView imvReceipe;
    @BindView(R.id.imvCutBoard)
    public ImageView imvCutBoard;
    @BindView(R.id.imvNumberInfo)
    public ImageView imvNumberInfo;
    @BindView(R.id.email)
    public EditText email;
    @BindView(R.id.name)
    public EditText name;
    @BindView(R.id.mobile)
    public EditText mobile;
    @BindView(R.id.edtPincode)
    public EditText edtPincode;
    @BindView(R.id.comments)
    public EditText comments;
    @BindView(R.id.root)
    public ConstraintLayout root;
    @BindView(R.id.tvFaq)
    public TextView tvFaq;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.tvSubmit)
    public TextView tvSubmit;
    @BindView(R.id.tvMangiamo)
    public TextView tvMangiamo;
    @BindView(R.id.tvWhyMangiamo)
    public TextView tvWhyMangiamo;
    @BindView(R.id.tvSubTitle)
    public TextView tvSubTitle;
    @BindView(R.id.tvDreamKitchen)
    public TextView tvDreamKitchen;
    @BindView(R.id.nsvMangiamo)
    public View nsvMangiamo;

    @BindView(R.id.linFaq)
    public LinearLayout linFaq;
    @BindView(R.id.linUspContainer)
    public LinearLayout linUspContainer;
    @BindView(R.id.linKitchenShapes)
    public LinearLayout linKitchenShapes;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.msStudio)
    public MaterialSpinner msStudio;
    @BindView(R.id.city)
    public MaterialSpinner spnCity;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_modular_kitchen;
    }

    @Override
    public final void onStart2() {
        super.onStart2();
        // Pairs with onStop2: the root comes back into view once a request finishes or fails.
        root.setVisibility(View.VISIBLE);
    }

    @Override
    public final void showTitles(List titles) {
        // A new adapter is built on each call, over the list the presenter passes in; from
        // loadStudiosForCategory that is the presenter's reused studioLabels list.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, R.layout.item_spinner_dropdown, titles);
        msStudio.setAdapter(adapter);
    }

    @Override
    public final void showRetry() {
        // Restores the root before opening the network error screen on top of it.
        onStart2();
        NavigationManager.instance.attachFragment(ScreenFragmentFactory.createFragment("network_error", new Bundle()), true);

    }

    @Override
    public final void onStop2() {
        super.onStop2();
        // GONE rather than INVISIBLE, so the form takes no space while loading.
        root.setVisibility(View.GONE);
    }

    @Override
    public final void showKitchenDetails(NoticeMessage formResponse) {
        // Success path of the enquiry POST: the reply's message becomes the title and its heading
        // replaces the form heading, then the subtitle and every input are emptied.
        showTitle(formResponse.getMessage());
        tvTitle.setText(formResponse.getHeading());
        tvSubTitle.setText("");
        name.setText("");
        email.setText("");
        mobile.setText("");
        spnCity.setText("");
        msStudio.setText("");
        comments.setText("");
        edtPincode.setText("");
    }

    @Override
    public final void showData(Object shapes) {

        // KitchenDataPresenter passes its kitchenResponse here, so the cast matches what this
        // screen receives.
        KitchenPage kitchenPage = ((KitchenPage) shapes);

        KitchenPage.Form form = kitchenPage.getForm();
        KitchenPage.Highlights mangiamoRange = kitchenPage.getMangiamoRange();
        KitchenPage.Highlights whyMangiamo = kitchenPage.getWhyMangiamo();
        KitchenPage.FeatureSection findYourDreamKitchen = kitchenPage.getFindYourDreamKitchen();
        KitchenPage.FaqSection faq = kitchenPage.getFaq();

        ImageLoadUtils.loadImageWithColor(kitchenPage.getBanner(), imvHeader, 0, 2);
        tvTitle.setText(form.getHeading());

        if (getActivity() != null){
            // Guarded because getString and ContextCompat need an attached activity; without one
            // the subtitle keeps its old text and the sub heading is still appended to it.
            SpannableString spannableString = new SpannableString(getString(R.string.service_currently_available_in));
            // The span covers exactly the prefix and is exclusive at both ends, so the sub heading
            // appended next keeps the default color.
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.text_color_secondary)),
                    0, spannableString.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvSubTitle.setText(spannableString);
        }

        tvSubTitle.append(form.getSubHeading());
        tvSubmit.setText(form.getCtaButtonText());
        imvNumberInfo.setOnClickListener(new ActionClickListener2(this, form, 3));
        // getStudioNames also sets presenter.selectedStudio, which loadStudiosForCategory needs
        // later. The studio group names fill spnCity.
        // Past this point every view is built with the activity, so a detached screen stops here.
        if (getActivity() == null) return;
        // Reads presenter.kitchenResponse rather than the page passed in; when called from
        // processResponse, both are the same parsed object.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), R.layout.item_spinner_dropdown, presenter.getStudioNames(presenter.kitchenResponse.getForm()));
        spnCity.setAdapter(adapter);


        IntentHelper.loadImage(imvBasket, whyMangiamo.getBasket());
        tvWhyMangiamo.setText(whyMangiamo.getHeading());
        List<ModularPage.KitchenProperty> frontUsp = whyMangiamo.getUsp();
        // Rows are only ever added, never removed, so each showData call appends another set to
        // the container.
        if (null != frontUsp && !frontUsp.isEmpty()) {
            for (ModularPage.KitchenProperty features : frontUsp) {
                // Inflated with no parent, so layout_* attributes on the item's root are dropped
                // and the container's defaults apply.
                LinearLayout frontUspLayout = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.layout_modular_benefits_item, null, false);
                TextView tvUsp = frontUspLayout.findViewById(R.id.tvUspItem);
                ImageView imvUsp = frontUspLayout.findViewById(R.id.imvUspItem);
                tvUsp.setText(features.getDescription());
                IntentHelper.loadImage(imvUsp, features.getImage());
                linUspContainer.addView(frontUspLayout);
            }
        }

        IntentHelper.loadImage(imvCutBoard, whyMangiamo.getCutBoard());
        IntentHelper.loadImage(imvReceipe, kitchenPage.getLetsCookImage());

        tvDreamKitchen.setText(findYourDreamKitchen.getHeading());

        List<KitchenPage.FeatureCard> shapeList = findYourDreamKitchen.getPhotoSections();
        if (null != shapeList && !shapeList.isEmpty())
            for (KitchenPage.FeatureCard item : shapeList) {
                // Inflated against linKitchenShapes without attaching, so its layout params apply;
                // addView attaches it further down.
                View shapeView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_item_dream_kitchen, linKitchenShapes, false);
                TextView tvKitchenType = shapeView.findViewById(R.id.tvKitchenType);
                TextView tvPhotoCount = shapeView.findViewById(R.id.tvPhotoCount);
                ImageView imvKitchenType = shapeView.findViewById(R.id.imvKitchenType);

                tvKitchenType.setText(item.getName());
                tvPhotoCount.setText(item.getSubHeading());
                IntentHelper.loadImage(imvKitchenType, item.getIcon());
                // The card model is stored on the view tag, and one shared listener object handles
                // every card.
                shapeView.setTag(item);
                shapeView.setOnClickListener(ActionClickListener.OPEN_KITCHEN);
                linKitchenShapes.addView(shapeView);
            }

        tvMangiamo.setText(mangiamoRange.getHeading());
        List<ModularPage.KitchenProperty> mangiamoKitchenf = mangiamoRange.getUsp();

        if (null != mangiamoKitchenf && !mangiamoKitchenf.isEmpty()) {

            // Looked up inside nsvMangiamo and shadowing the field, so range rows go to the
            // container with this id in that subtree.
            final LinearLayout linUspContainer = nsvMangiamo.findViewById(R.id.linUspContainer);
            for (ModularPage.KitchenProperty mangiamoUsp : mangiamoKitchenf) {
                LinearLayout
                        rangeUsp = (LinearLayout) LayoutInflater.from(getActivity())
                        .inflate(R.layout.layout_mangiamo_range_item, linUspContainer, false);
                TextView tvUsp = rangeUsp.findViewById(R.id.tvMangiamoRangeItem);
                ImageView imvUsp = rangeUsp.findViewById(R.id.imvMangiamoRangeItem);
                tvUsp.setText(mangiamoUsp.getDescription());
                IntentHelper.loadImage(imvUsp, mangiamoUsp.getImage());
                linUspContainer.addView(rangeUsp);
            }
        }

        tvFaq.setText(faq.getHeading());
        List<KitchenPage.Qna> faqList = faq.getQnas();
        if (faqList != null && !faqList.isEmpty()) {
            for (KitchenPage.Qna mangiamoFaq : faqList) {
                // Each row holds a question and its answer; tapping the question hands the answer
                // view to SwitchClickListener.
                View faqView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_faq_item, linFaq, false);
                TextView question = faqView.findViewById(R.id.tvQuestion);
                TextView answer = faqView.findViewById(R.id.tvAnswers);

                question.setText(mangiamoFaq.getQuestion());
                answer.setText(mangiamoFaq.getAnswer());
                question.setOnClickListener(new SwitchClickListener(answer, 3));
                linFaq.addView(faqView);
            }
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built before the view exists; the presenter keeps this fragment as its view for every
        // callback.
        presenter = new KitchenDataPresenter(this);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        HomeBottomBarController.instance.pulseSearchFab();
        setupToolbarWithMenu(toolbar, getString(R.string.modular_kitchen_title), new int[]{R.id.search, R.id.wishlist, R.id.cart});
        enableHomeAsUp();

        // Only the two spinners report changes back to onFieldTextChanged; the text fields pass
        // null as the listener.
        spnCity.addTextChangedListener(new FieldErrorWatcher(spnCity, cityWrapper, this));
        msStudio.addTextChangedListener(new FieldErrorWatcher(msStudio, msStudioWrapper, this));
        name.addTextChangedListener(new FieldErrorWatcher(name, nameWrapper, null));
        email.addTextChangedListener(new FieldErrorWatcher(email, emailWrapper, null));
        mobile.addTextChangedListener(new FieldErrorWatcher(mobile, mobileWrapper, null));
        edtPincode.addTextChangedListener(new FieldErrorWatcher(edtPincode, tilPincode, null));
        // Starts once every watcher is attached; the page comes back through the presenter's
        // processResponse into showData.
        presenter.fetchKitchenData("kitchen");
        spnCity.setOnItemClickListener(new ModularKitchenItemClickListener(this));
        msStudio.setOnItemClickListener(new ModularKitchenSelectionListener(this));
    }

    @Override
    public final void showMessage(String message) {
        // Restores the root, then opens the bad request screen instead of showing the message
        // text.
        onStart2();
        NavigationManager.instance.attachFragment(ScreenFragmentFactory.createFragment("bad_request_error", new Bundle()), true);
    }

    @OnClick(R.id.tvSubmit)
    public void submitForm(View v) {
        q.C(getActivity(), comments);
        // Each validation runs in its own declaration before the results are combined, so every
        // invalid field shows its error at once rather than only the first. The name pattern takes
        // letters, spaces and hyphens, at least three of them: "Ann" passes, while "Al" and "Ann2"
        // fail. Mobile needs exactly ten digits with a non-zero first digit: 9876543210 passes,
        // 0123456789 fails. The ".*" pattern for city and studio accepts any text.
        boolean
                isValidName = Validator.validateInputField(name, nameWrapper,
                getString(R.string.enter_valid_name), "^[a-zA-Z\\s\\-]{3,}+$"),

                isValidEmail = Validator.validateInputField(email, emailWrapper,
                        getString(R.string.enter_valid_email_address),
                        "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,4})$"),

                isValidMobile = Validator.validateInputField(mobile, mobileWrapper,
                        getString(R.string.enter_valid_mobile), "^[1-9][0-9]{9}$"),

                isValidLocation = Validator.validateInputField(spnCity, cityWrapper,
                        getString(R.string.enter_valid_city),
                        ".*"),

                isValidStudio = Validator.validateInputField(msStudio, msStudioWrapper,
                        getString(R.string.enter_valid_studio),
                        ".*"),

                isValidPin = Validator.validateInputField(edtPincode, tilPincode,
                        getString(R.string.enter_valid_pincode),
                        "[0-9]{6}$");


        // A plain && over values already computed, so no validation is skipped here.
        boolean valid =
                isValidName &&
                        isValidEmail &&
                        isValidMobile &&
                        isValidLocation &&
                        isValidStudio &&
                        isValidPin;


        if (valid) {
            KitchenEnquiry studioEnquiry = new KitchenEnquiry();
            studioEnquiry.setCity(spnCity.getText().toString());
            studioEnquiry.setEmail(email.getText().toString());
            studioEnquiry.setFirstName(name.getText().toString());
            studioEnquiry.setMobile(mobile.getText().toString());
            // Studio id and name come from presenter.selectedStudioItem, the option object the
            // presenter holds, not from the msStudio text; loadStudiosForCategory resets that
            // object to null.
            studioEnquiry.setStudioId(presenter.selectedStudioItem.getId());
            studioEnquiry.setStudioName(presenter.selectedStudioItem.getName());
            studioEnquiry.setComment(comments.getText().toString());
            studioEnquiry.setPincode(edtPincode.getText().toString());
            // The same type string as the initial fetch in onViewCreated.
            studioEnquiry.setType("kitchen");
            // Hides the root until the POST reply reaches showKitchenDetails or an error handler.
            presenter.submitModularForm(studioEnquiry);
        }

    }

    @Override
    public final void onFieldTextChanged(EditText view) {
        view.getId();
    }

    @Override
    public final void showMessage2(String i) {

    }
}
