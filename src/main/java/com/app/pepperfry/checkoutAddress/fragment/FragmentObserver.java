/*
 * Updates screen views from values that observed data emits, with one observer type serving four
 * fragments and the main activity. The constructor fixes a caseId and a target, and onChanged
 * switches on caseId, casting target to that case's screen and the emitted value to the type that
 * screen expects. The caller must pair each caseId with the right target type, or the cast throws
 * ClassCastException on the first emission. Besides toggling views, cases write state back onto
 * the target, such as the gift card's pincodeServiceable flag and the activity's cached
 * forceUpdateDialog, which later emissions reuse.
 */
package com.app.pepperfry.checkoutAddress.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.app.pepperfry.R;
import com.app.pepperfry.ViewIds;
import com.app.pepperfry.application.PfApplication;
import com.app.pepperfry.common.navigation.NavigationManager;
import com.app.pepperfry.common.util.PrefsStore;
import com.app.pepperfry.common.util.StringUtils;
import com.app.pepperfry.common.view.widgets.PfButton;
import com.app.pepperfry.common.view.widgets.PfEditText;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.databinding.FragmentCoAddlistAddressRdBinding;
import com.app.pepperfry.databinding.SignupFormBinding;
import com.app.pepperfry.giftcard.fragment.GiftCardFragment;
import com.app.pepperfry.home.ui.OnBoardingActivity;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.app.pepperfry.main.MainActivity;
import com.app.pepperfry.main.model.StaticConfig;
import com.app.pepperfry.data.models.parse.AppUpdates;
import com.app.pepperfry.checkoutAddress.model.PincodeResponseBody;
import com.app.pepperfry.vip.models.pin_code.PinCodeResponseModel;
import com.google.firebase.perf.metrics.Trace;

import java.util.Objects;

import ch.qos.logback.core.net.ssl.b;

/**
 * One Observer implementation stands in for several screen-specific observers; which body runs
 * depends only on the caseId given at construction.
 */
public final class FragmentObserver implements androidx.lifecycle.Observer {
    // selects which screen's observer body runs
    public final int caseId;
    /**
     * The screen that the chosen case casts to and updates; its runtime type must match caseId.
     */
    public final Object target;

    /**
     * Nothing is checked here; a wrong target or caseId only shows up when onChanged casts.
     */
    public FragmentObserver(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        // Values 0 to 3 select the address form, add-address, checkout-address and gift card
        // screens; any other value, negative ones included, falls to default and expects a
        // MainActivity.
        switch (this.caseId) {
            case 0:
                AddressFormFragment addressFormFragment = (AddressFormFragment) this.target;
                Boolean showCountryError = (Boolean) obj;
                int i = AddressFormFragment.INIT_MARKER;
                b.j(addressFormFragment, "this$0");
                int countryErrorId = ViewIds.tvCountryError;
                // The country error view is fetched through the fragment's cached-view lookup on
                // each emission, and its visibility follows the emitted Boolean.
                PfTextView tvCountryError = (PfTextView) addressFormFragment.getCachedView(countryErrorId);
                b.i(showCountryError, "it");
                ViewExtensionsKt.setVisibleIf(tvCountryError, showCountryError);
                return;
            case 1:
                AddAddressFragment addAddressFragment = (AddAddressFragment) this.target;
                Boolean showHint = (Boolean) obj;
                AddAddressFragment.Companion companion = AddAddressFragment.Companion;
                b.j(addAddressFragment, "this$0");
                // The hint is updated only when the fragment's binding is set.
                SignupFormBinding signupFormBinding = addAddressFragment.binding;
                if (signupFormBinding != null) {
                    PfTextView pfTextView = signupFormBinding.tvHint;
                    b.i(showHint, "it");
                    ViewExtensionsKt.setVisibleIf(pfTextView, showHint);
                    return;
                }
                // A null binding ends the case with throw null, so this observer must only receive
                // values while the binding exists.
                b.w("binding");
                throw null;
            case 2:
                CheckoutAddressFragment checkoutAddressFragment = (CheckoutAddressFragment) this.target;
                PincodeResponseBody pincodeResponse = (PincodeResponseBody) obj;
                b.j(checkoutAddressFragment, "this$0");
                FragmentCoAddlistAddressRdBinding buttonListBinding = checkoutAddressFragment.binding;
                if (buttonListBinding != null) {
                    // Confirm is enabled exactly when getAddressError() returns null; a response
                    // carrying any address error disables it, and a null response throws on the
                    // getter.
                    buttonListBinding.contentBinding.btConfirm.setEnabled(pincodeResponse.getAddressError() == null);
                    return;
                }
                b.w("binding");
                throw null;
            case 3:
                GiftCardFragment giftCardFragment = (GiftCardFragment) this.target;
                PinCodeResponseModel data = (PinCodeResponseModel) obj;
                int i3 = GiftCardFragment.INIT_MARKER;
                b.j(giftCardFragment, "this$0");
                b.i(data, "data");
                // The delivery info row is shown for both outcomes; only its text, colour and icon
                // differ.
                ViewExtensionsKt.show((LinearLayout) giftCardFragment.getCachedView(ViewIds.viewDeliveryInfo));
                // Checking getServiceable() against "1" selects the branch; any other result, such
                // as "0" or null, takes the not-serviceable path.
                if (b.f("1", data.getServiceable())) {
                    // The flag is set in both branches, so a result for a new pincode replaces
                    // whatever the previous pincode left on the fragment.
                    giftCardFragment.pincodeServiceable = true;
                    int deliveryInfoId = ViewIds.tvDeliveryInfo;
                    PfTextView pfTextView2 = (PfTextView) giftCardFragment.getCachedView(deliveryInfoId);
                    b.i(pfTextView2, "tvDeliveryInfo");
                    ViewExtensionsKt.setTextViewColor(pfTextView2, R.color.track_item_status_color);
                    PfTextView pfTextView3 = (PfTextView) giftCardFragment.getCachedView(deliveryInfoId);
                    b.i(pfTextView3, "tvDeliveryInfo");
                    // The new delivery date is set as HTML text, then the green tick icon is shown
                    // and focus moves to the first-name field so the form can continue.
                    ViewExtensionsKt.setHtmlText(pfTextView3, data.getNewDeliveryDate());
                    ((ImageView) giftCardFragment.getCachedView(ViewIds.ivDeliveryInfo)).setImageDrawable(giftCardFragment.requireContext().getDrawable(R.drawable.correct_green_icon));
                    ((PfEditText) giftCardFragment.getCachedView(ViewIds.etFirstName)).requestFocus();
                } else {
                    // The message comes from the gift_card_no_delivery format filled with the
                    // trimmed pincode field, so an entry of " 400001 " is inserted as "400001".
                    giftCardFragment.pincodeServiceable = false;
                    int deliveryInfoId = ViewIds.tvDeliveryInfo;
                    ((PfTextView) giftCardFragment.getCachedView(deliveryInfoId)).setTextColor(ContextCompat.getColor(giftCardFragment.requireContext(), R.color.colorPrimary));
                    TextView textView = (PfTextView) giftCardFragment.getCachedView(deliveryInfoId);
                    PfEditText pfEditText = (PfEditText) giftCardFragment.getCachedView(ViewIds.etPincode);
                    b.i(pfEditText, "etPincode");
                    textView.setText(giftCardFragment.getString(R.string.gift_card_no_delivery, ViewExtensionsKt.getTrimmedText(pfEditText)));
                    ((ImageView) giftCardFragment.getCachedView(ViewIds.ivDeliveryInfo)).setImageDrawable(giftCardFragment.requireContext().getDrawable(R.drawable.ic_invalid_pincode));
                }
                return;
            default:
                // Default case: the value is a Pair whose first element says whether config
                // loading succeeded and whose second is the StaticConfig.
                MainActivity mainActivity = (MainActivity) this.target;
                kotlin.Pair kVar = (kotlin.Pair) obj;
                Handler handler = MainActivity.mainHandler;
                Objects.requireNonNull(mainActivity);
                // A null pair, or one whose first element is false, returns without touching any
                // view.
                if (kVar != null) {
                    if (!((Boolean) kVar.getFirst())) {
                        return;
                    }
                    // The empty view is hidden as soon as usable config arrives, on every path
                    // below.
                    mainActivity.llEmpty.setVisibility(View.GONE);
                    StaticConfig staticConfig = (StaticConfig) kVar.getSecond();
                    AppUpdates appUpdateInfo = staticConfig.getAppUpdateInfo();
                    // Only a forceUpdate string equal to "1" forces the update dialog; missing
                    // update info, a null flag or a value like "0" continue the normal launch.
                    if (appUpdateInfo == null || appUpdateInfo.getForceUpdate() == null || !appUpdateInfo.getForceUpdate().equals("1")) {
                        // A user marked old_user or currently logged in goes straight to
                        // continueLaunch.
                        if (PrefsStore.getBoolean2("old_user") || PfApplication.instance.isUserLoggedIn()) {
                            mainActivity.continueLaunch();
                            return;
                        }
                        // The old_user flag is written before onboarding starts, so a later
                        // emission takes the continueLaunch path; request code 1111 identifies the
                        // onboarding result.
                        PrefsStore.putBoolean2("old_user", true);
                        Objects.requireNonNull(NavigationManager.instance);
                        mainActivity.startActivityForResult(new Intent(mainActivity, OnBoardingActivity.class), 1111);
                        return;
                    }
                    // On the forced-update path the home screen is not rendered, so loading is
                    // hidden and the home render trace, when present, is stopped here.
                    mainActivity.pbLoading.setVisibility(View.GONE);
                    Trace trace = PfApplication.instance.homeRenderTrace;
                    if (trace != null) {
                        trace.stop();
                    }
                    // A finishing activity gets no dialog.
                    if (mainActivity.isFinishing()) {
                        return;
                    }
                    // The dialog is built once and kept in forceUpdateDialog; later emissions
                    // reuse it and go straight to the show check.
                    if (mainActivity.forceUpdateDialog == null) {
                        mainActivity.forceUpdateDialog = new Dialog(mainActivity);
                        // The window feature is requested before setContentView, as Dialog
                        // requires.
                        mainActivity.forceUpdateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        // Without a window nothing further is configured or shown in this call.
                        if (mainActivity.forceUpdateDialog.getWindow() == null) {
                            return;
                        }
                        mainActivity.forceUpdateDialog.getWindow().getAttributes().windowAnimations = R.style.UpdateDialog;
                        // Transparent window background, leaving only what the layout
                        // draws.
                        mainActivity.forceUpdateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        mainActivity.forceUpdateDialog.setContentView(R.layout.splash_force_update_layout_new);
                        // The learn-more button shows the changelog text and carries the changelog
                        // link as its tag; clicks go to the activity, which can read the tag.
                        if (StringUtils.isNotEmpty(appUpdateInfo.getChangelogText())) {
                            TextView textView2 = (TextView) mainActivity.forceUpdateDialog.findViewById(R.id.tvSplashUpdateLearnBtn);
                            textView2.setText(appUpdateInfo.getChangelogText());
                            textView2.setOnClickListener(mainActivity);
                            textView2.setTag(appUpdateInfo.getChangelogLink());
                        } else {
                            // Hiding either button also hides the vertical divider that sits
                            // between the two.
                            mainActivity.forceUpdateDialog.findViewById(R.id.tvSplashUpdateLearnBtn).setVisibility(View.GONE);
                            mainActivity.forceUpdateDialog.findViewById(R.id.vVerticalDivider).setVisibility(View.GONE);
                        }
                        if (StringUtils.isNotEmpty(appUpdateInfo.getUpdateMessage())) {
                            ((TextView) mainActivity.forceUpdateDialog.findViewById(R.id.tvSplashUpdateText)).setText(appUpdateInfo.getUpdateMessage());
                        } else {
                            mainActivity.forceUpdateDialog.findViewById(R.id.tvSplashUpdateText).setVisibility(View.GONE);
                        }
                        // The update button carries the update URL as its tag, the same way the
                        // learn-more button carries its link.
                        if (StringUtils.isNotEmpty(appUpdateInfo.getUpdateCta())) {
                            TextView textView3 = (TextView) mainActivity.forceUpdateDialog.findViewById(R.id.tvSplashUpdateBtn);
                            textView3.setText(appUpdateInfo.getUpdateCta());
                            textView3.setOnClickListener(mainActivity);
                            textView3.setTag(appUpdateInfo.getUpdateUrl());
                        } else {
                            mainActivity.forceUpdateDialog.findViewById(R.id.tvSplashUpdateBtn).setVisibility(View.GONE);
                            mainActivity.forceUpdateDialog.findViewById(R.id.vVerticalDivider).setVisibility(View.GONE);
                        }
                        // With neither changelog text nor a call to action, the whole button row
                        // and its horizontal divider are hidden, leaving only the message.
                        if (TextUtils.isEmpty(appUpdateInfo.getChangelogText()) && TextUtils.isEmpty(appUpdateInfo.getUpdateCta())) {
                            mainActivity.forceUpdateDialog.findViewById(R.id.vHorizontalDivider).setVisibility(View.GONE);
                            mainActivity.forceUpdateDialog.findViewById(R.id.llUpdateBtn).setVisibility(View.GONE);
                        }
                        // Not cancelable, so back presses and outside taps do not dismiss the
                        // forced-update dialog.
                        mainActivity.forceUpdateDialog.setCancelable(false);
                    }
                    // The finishing check is repeated after building, and an already visible
                    // dialog is not shown a second time.
                    if (mainActivity.isFinishing() || mainActivity.forceUpdateDialog.isShowing()) {
                        return;
                    }
                    mainActivity.forceUpdateDialog.show();
                    return;
                }
                return;
        }
    }
}
