/*
 * Turns one click into one of nine actions, using the case's cast of target for its state. Most
 * cases are a single step: dismiss a sheet, show the CVV hint as an HTML tooltip, clear the
 * navigation stack, press back, or open the chatbot. Case 3 tracks a share and opens a web view
 * for the first social link in the static config. Cases 4 and 6 validate form fields, then build a
 * request that runs on the view model's io scheduler, delivers on the UI thread and is added to
 * the view model's disposables. Case 7 checks the mobile number and then asks for an OTP.
 */
package com.app.pepperfry.cart.fragment.cart_fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.app.pepperfry.R;
import com.app.pepperfry.ViewIds;
import com.app.pepperfry.buy_on_phone.vm.BuyOnPhoneCallback;
import com.app.pepperfry.buy_on_phone.vm.CallbackAdapter;
import com.app.pepperfry.chatbot.ChatbotManager;
import com.app.pepperfry.common.base.ui.BaseFragment;
import com.app.pepperfry.common.cms.ui.PFWebViewFragment;
import com.app.pepperfry.common.navigation.NavigationManager;
import com.app.pepperfry.common.util.Validator;
import com.app.pepperfry.common.util.WebUrlHelper;
import com.app.pepperfry.common.view.widgets.MaterialSpinner;
import com.app.pepperfry.common.view.widgets.PfEditText;
import com.app.pepperfry.home.main.model.FooterLink;
import com.app.pepperfry.home.main.model.SocialModel;
import com.app.pepperfry.kbase.BaseKbaseFragment;
import com.app.pepperfry.kbase.extensions.KBaseExtensions;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.app.pepperfry.kbase.networking.RemoteResponse;
import com.app.pepperfry.main.model.StaticConfig;
import com.app.pepperfry.nps.fragment.NpsRatingFragment;
import com.app.pepperfry.omnichannel.OmnichannelModule;
import com.app.pepperfry.omnichannel.forms.bookfreeconsultation.BookFreeConsultationFragment;
import com.app.pepperfry.omnichannel.forms.bookfreeconsultation.ConsultationTaskAdapter;
import com.app.pepperfry.omnichannel.forms.bookfreeconsultation.FreeConsultationViewModel;
import com.app.pepperfry.omnichannel.forms.bookfreeconsultation.RequirementSelectedHandler;
import com.app.pepperfry.omnichannel.forms.bookfreeconsultation.models.BookFreeConsultationRequestModel;
import com.app.pepperfry.omnichannel.forms.bookfreeconsultation.models.BookFreeConsultationResponseModel;
import com.app.pepperfry.selection_pages.ui.SelectionPageFragment;
import com.app.pepperfry.user.account.ui.AccountFragment;
import com.app.pepperfry.user.account.ui.ChangePasswordFragment;
import com.app.pepperfry.user.account.ui.ResendStatusHandler;
import com.app.pepperfry.user.login.LoginField;
import com.app.pepperfry.user.login.LoginFieldState;
import com.app.pepperfry.user.login.vm.LoginViewModel;
import com.app.pepperfry.user.login.vm.ProfileLoadConsumer;
import com.app.pepperfry.user.models.ChangePasswordRequest;
import com.app.pepperfry.your_orders.your_order_rd.ui.TrackOrderFragment;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.play.core.appupdate.q;
import com.payu.custombrowser.Bank;

import java.util.List;
import java.util.Objects;

/**
 * A {@link View.OnClickListener} that runs one of several screen actions, chosen by the click type.
 */
public final class CartFragmentClickListener implements View.OnClickListener {

    public final int clickType;
    public final Object target;

    public CartFragmentClickListener(final Object target, final int clickType) {
        this.target = target;
        this.clickType = clickType;
    }

    @Override
    public void onClick(final View v) {
        // The target type for each clickType: 0 is CartActionBottomSheetFragment, 1 is View, 2 is
        // BaseFragment2, 3 is NpsRatingFragment, 4 is BookFreeConsultationFragment, 5 is
        // SelectionPageFragment, 6 is ChangePasswordFragment, 7 is AccountFragment, 8 is
        // TrackOrderFragment; any other value does nothing. A mismatched target throws
        // ClassCastException on click.
        switch (clickType) {
            case 0: {
                final CartActionBottomSheetFragment cartActionBottomSheetFragment =
                        (CartActionBottomSheetFragment) target;
                int initMarker = CartActionBottomSheetFragment.INIT_MARKER;

                ch.qos.logback.core.net.ssl.b.j(cartActionBottomSheetFragment, "this$0");
                cartActionBottomSheetFragment.dismiss();
                return;
            }
            case 1: {
                final View $this$onHtmlTooltipPinTap = (View) target;
                ch.qos.logback.core.net.ssl.b.j($this$onHtmlTooltipPinTap, "$this_apply");
                // The message comes from the target view's context, but the tooltip is anchored on
                // the clicked view v, which need not be the same view.
                Context context = $this$onHtmlTooltipPinTap.getContext();
                ch.qos.logback.core.net.ssl.b.i(context, "context");
                String htmlMessage = ViewExtensionsKt.getStringText(context, com.app.pepperfry.R.string.please_enter_cvv_as_card);
                ch.qos.logback.core.net.ssl.b.i(v, "it");
                WebUrlHelper.showHtmlTooltip(htmlMessage, v);
                return;
            }
            case 2: {
                final BaseFragment baseFragment2 = (BaseFragment) target;
                int NO_VALUE = BaseFragment.NO_VALUE;

                baseFragment2.clearNavigationStack();
                return;
            }
            case 3: {
                final NpsRatingFragment npsRatingFragment = (NpsRatingFragment) target;
                int DEFAULT_INDEX = NpsRatingFragment.DEFAULT_INDEX;

                ch.qos.logback.core.net.ssl.b.j(npsRatingFragment, "this$0");
                npsRatingFragment.trackingId = "fb";
                // The share is tracked on every click, even when no social config exists and
                // nothing opens below.
                npsRatingFragment.feedbackTracker.trackEvent("share");

                // socialModel stays null when either the static config or its social model is
                // null, and then no screen is attached.
                SocialModel socialModel = null;
                StaticConfig s = npsRatingFragment.getMainManager().getStaticConfig();
                if (s != null)
                    socialModel = s.getSocialModel();
                String url = null;

                if (socialModel != null) {
                    PFWebViewFragment pfWebViewFragment = new PFWebViewFragment();
                    Bundle bundle = new Bundle();
                    List<FooterLink> icons = socialModel.getIcons();
                    FooterLink footerLink;
                    String title;
                    // Only the first icon is used: a null list or a null first entry leaves the
                    // title null, while an empty list makes get(0) throw
                    // IndexOutOfBoundsException.
                    if (icons != null && (footerLink = icons.get(0)) != null) {
                        title = footerLink.getTitle();
                    } else {
                        title = null;
                    }
                    bundle.putString("webview_title", title);
                    // The URL is read from that same first icon, with the same null and empty-list
                    // handling as the title.
                    List<FooterLink> icons2 = socialModel.getIcons();
                    if (icons2 != null) {
                        FooterLink footerLink2 = icons2.get(0);
                        if (footerLink2 != null) {
                            url = footerLink2.getUrl();
                        }
                    }
                    // A null title or URL is still put in the bundle under its key, and PLAIN_URL
                    // is true on every path.
                    bundle.putString("LOAD_URL", url);
                    bundle.putBoolean("PLAIN_URL", true);
                    pfWebViewFragment.setArguments(bundle);
                    NavigationManager.INSTANCE.attachFragment(pfWebViewFragment, true);
                }
                return;
            }
            case 4: {
                final BookFreeConsultationFragment bookFreeConsultationFragment =
                        (BookFreeConsultationFragment) target;
                BookFreeConsultationFragment.Companion companion = BookFreeConsultationFragment.Companion;
                ch.qos.logback.core.net.ssl.b.j(bookFreeConsultationFragment, "this$0");
                q.A(bookFreeConsultationFragment.getActivity());

                MaterialSpinner materialSpinner = (MaterialSpinner) bookFreeConsultationFragment._$_findCachedViewById(ViewIds.spnCity);
                ch.qos.logback.core.net.ssl.b.i(materialSpinner, "spnCity");
                String trimmedText = ViewExtensionsKt.getTrimmedText(materialSpinner);

                // requireNonNull throws NullPointerException here when the fragment has no view
                // model, before any validation runs.
                Objects.requireNonNull(bookFreeConsultationFragment.getViewModel());
                ch.qos.logback.core.net.ssl.b.j(trimmedText, "city");
                // A city that trims to nothing is invalid: isBlank is true for both empty and
                // whitespace-only text.
                boolean validCity = !kotlin.text.StringsKt.isBlank(trimmedText);

                if (!validCity) {
                    TextInputLayout textInputLayout = (TextInputLayout) bookFreeConsultationFragment
                            ._$_findCachedViewById(ViewIds.tiCity);
                    ch.qos.logback.core.net.ssl.b.i(textInputLayout, "tiCity");

                    ViewExtensionsKt.setErrorWithPadding(textInputLayout, bookFreeConsultationFragment.getString(R.string.select_a_city));
                }

                // isFormValid is called on every click, blank city or not, since it comes first in
                // the condition; the request goes out only when both checks pass.
                if (bookFreeConsultationFragment.isFormValid() && validCity) {
                    FreeConsultationViewModel viewModel = bookFreeConsultationFragment.getViewModel();
                    PfEditText nameText = (PfEditText) bookFreeConsultationFragment
                            ._$_findCachedViewById(ViewIds.edtName);
                    ch.qos.logback.core.net.ssl.b.i(nameText, "edtName");

                    String name = ViewExtensionsKt.getTrimmedText(nameText);
                    PfEditText emailText = (PfEditText) bookFreeConsultationFragment
                            ._$_findCachedViewById(ViewIds.edtEmail);
                    ch.qos.logback.core.net.ssl.b.i(emailText, "edtEmail");

                    String email = ViewExtensionsKt.getTrimmedText(emailText);
                    PfEditText phoneText = (PfEditText) bookFreeConsultationFragment
                            ._$_findCachedViewById(ViewIds.edtPhone);
                    ch.qos.logback.core.net.ssl.b.i(phoneText, "edtPhone");

                    String phone = ViewExtensionsKt.getTrimmedText(phoneText);

                    // The calling page URL is built at click time, not cached.
                    String buildUrl = OmnichannelModule.ApiConfig.INSTANCE.buildUrl();
                    Objects.requireNonNull(viewModel);
                    ch.qos.logback.core.net.ssl.b.j(name, "name");
                    ch.qos.logback.core.net.ssl.b.j(email, "email");
                    ch.qos.logback.core.net.ssl.b.j(phone, "phone");
                    ch.qos.logback.core.net.ssl.b.j(buildUrl, "callingPageUrl");

                    // The body takes viewModel.selectedIndex as it stands at click time, together
                    // with the trimmed name, email, phone, city and that URL.
                    BookFreeConsultationRequestModel body = new BookFreeConsultationRequestModel(name, email, phone,

                            viewModel.selectedIndex, trimmedText, buildUrl);

                    // A new LiveData is made per click; the success consumer is built with it, and
                    // it is passed to observeLiveData with RequirementSelectedHandler and the view
                    // lifecycle owner, so each valid click adds one more observation.
                    final androidx.lifecycle.MutableLiveData onResult = new androidx.lifecycle.MutableLiveData<>();

                    androidx.core.content.res.f.A(viewModel.getLoadingState());
                    // The response is mapped to getData's result, subscription runs on the io
                    // scheduler and results come back on mainThread, so both consumers run on the
                    // main thread.
                    io.reactivex.Single<BookFreeConsultationResponseModel> request = viewModel.repo.bookFreeConsultation(body).map(RemoteResponse::getData)
                            .subscribeOn(viewModel.scheduler.io());

                    io.reactivex.Single scheduledRequest = request.observeOn(viewModel.scheduler.mainThread());
                    final ConsultationTaskAdapter consumer = new ConsultationTaskAdapter(viewModel, onResult);
                    BuyOnPhoneCallback errorConsumer = new BuyOnPhoneCallback(viewModel, 6);
                    // RxJava's ConsumerSingleObserver sends success to the first consumer and
                    // errors to the second, here a BuyOnPhoneCallback built with 6; it is also the
                    // Disposable added below.
                    io.reactivex.internal.observers.ConsumerSingleObserver observer = new io.reactivex.internal.observers.ConsumerSingleObserver<>(consumer, errorConsumer);
                    scheduledRequest.subscribe(observer);
                    io.reactivex.disposables.CompositeDisposable compositeDisposable = viewModel.getDisposables();
                    ch.qos.logback.core.net.ssl.b.k(compositeDisposable, "compositeDisposable");
                    // Holding the observer in the view model's CompositeDisposable lets a request
                    // still in flight be cancelled when those disposables are cleared or disposed.
                    compositeDisposable.add(observer);
                    bookFreeConsultationFragment.observeLiveData(onResult,
                            new RequirementSelectedHandler(bookFreeConsultationFragment), bookFreeConsultationFragment.getViewLifecycleOwner());
                }
                return;
            }
            case 5:
                SelectionPageFragment selectionPageFragment = (SelectionPageFragment) target;
                int INITIAL_INDEX = SelectionPageFragment.INITIAL_INDEX;
                // Back is pressed only while the fragment is attached; a null activity makes the
                // click do nothing.
                if (selectionPageFragment.getActivity() != null) {
                    selectionPageFragment.getActivity().onBackPressed();
                }
                break;
            case 6:
                final ChangePasswordFragment changePasswordFragment = (ChangePasswordFragment) target;
                int DEFAULT_INDEX1 = ChangePasswordFragment.DEFAULT_INDEX;
                ch.qos.logback.core.net.ssl.b.j(changePasswordFragment, "this$0");
                q.A(changePasswordFragment.getActivity());
                LoginViewModel loginViewModel = changePasswordFragment.getViewModel();
                AppCompatEditText appCompatEditText5 = (AppCompatEditText) changePasswordFragment
                        .findCachedViewById(ViewIds.etOldPass);
                ch.qos.logback.core.net.ssl.b.i(appCompatEditText5, "etOldPass");
                String trimmedText2 = ViewExtensionsKt.getTrimmedText(appCompatEditText5);
                AppCompatEditText appCompatEditText6 = (AppCompatEditText) changePasswordFragment
                        .findCachedViewById(ViewIds.etNewPass);
                ch.qos.logback.core.net.ssl.b.i(appCompatEditText6, "etNewPass");
                String trimmedText3 = ViewExtensionsKt.getTrimmedText(appCompatEditText6);
                AppCompatEditText appCompatEditText7 = (AppCompatEditText) changePasswordFragment
                        .findCachedViewById(ViewIds.etConfirmPass);
                ch.qos.logback.core.net.ssl.b.i(appCompatEditText7, "etConfirmPass");
                String trimmedText4 = ViewExtensionsKt.getTrimmedText(appCompatEditText7);
                Objects.requireNonNull(loginViewModel);
                ch.qos.logback.core.net.ssl.b.j(trimmedText2, "nowPassword");
                ch.qos.logback.core.net.ssl.b.j(trimmedText3, "newPassword");
                ch.qos.logback.core.net.ssl.b.j(trimmedText4, "confirmPassword");
                // One state object is emitted for every field and mutated between emissions. The
                // order of setField and placeholderTextRes assignments decides which field each
                // error lands on. placeholderTextRes goes back to clear_text with each field
                // switch, so a field that passes shows no error.
                final LoginFieldState loginFieldState = new LoginFieldState(LoginField.PASSWORD);
                // validInput is first set by the old-password check alone; each later check can
                // only turn it false, never back to true.
                boolean validInput;
                // The old password needs text and at least six characters, since length must
                // exceed 5; a five-character entry gets pass_req_min_chars and fails.
                if (KBaseExtensions.hasText(trimmedText2) && trimmedText2.length() > 5) {
                    loginViewModel.loginResult.setValue(loginFieldState);
                    validInput = true;
                } else {
                    loginFieldState.placeholderTextRes = R.string.pass_req_min_chars;
                    loginViewModel.loginResult.setValue(loginFieldState);
                    validInput = false;
                }
                loginFieldState.setField(LoginField.N_PASSWORD);
                loginFieldState.placeholderTextRes = R.string.clear_text;
                // The new password must have text and pass Validator.isValidPassword; otherwise
                // N_PASSWORD is emitted with pwd_validation_error.
                if (KBaseExtensions.hasText(trimmedText3) && Validator.isValidPassword(trimmedText3)) {
                    loginViewModel.loginResult.setValue(loginFieldState);

                } else {
                    loginFieldState.placeholderTextRes = R.string.pwd_validation_error;
                    loginViewModel.loginResult.setValue(loginFieldState);
                    validInput = false;
                }
                // This check runs even after the validator failed, so when b.f holds for the old
                // and new text, new_password_cannot_be_same is the last state emitted for
                // N_PASSWORD.
                if (ch.qos.logback.core.net.ssl.b.f(trimmedText2, trimmedText3)) {
                    loginFieldState.placeholderTextRes = R.string.new_password_cannot_be_same;
                    loginViewModel.loginResult.setValue(loginFieldState);
                    validInput = false;
                }
                loginFieldState.setField(LoginField.C_PASSWORD);
                loginFieldState.placeholderTextRes = R.string.clear_text;
                // The confirm field gets the same validator check as the new password, after the
                // state has switched to C_PASSWORD.
                if (KBaseExtensions.hasText(trimmedText4) && Validator.isValidPassword(trimmedText4)) {
                    loginViewModel.loginResult.setValue(loginFieldState);

                } else {
                    loginFieldState.placeholderTextRes = R.string.pwd_validation_error;
                    loginViewModel.loginResult.setValue(loginFieldState);
                    validInput = false;
                }
                // When b.f is false for the new and confirm text, passwords_do_not_match replaces
                // any validator message as the last state emitted for C_PASSWORD.
                if (!ch.qos.logback.core.net.ssl.b.f(trimmedText3, trimmedText4)) {
                    loginFieldState.placeholderTextRes = R.string.passwords_do_not_match;
                    loginViewModel.loginResult.setValue(loginFieldState);
                    validInput = false;
                }

                // The request is built only when all five checks passed; otherwise the click ends
                // once the field states have been emitted.
                if (validInput) {
                    // All three trimmed texts go into the request, which runs on the io scheduler
                    // and delivers on the ui scheduler.
                    io.reactivex.Single request = loginViewModel.repository
                            .changePassword(new ChangePasswordRequest(trimmedText2, trimmedText3, trimmedText4))
                            .subscribeOn(loginViewModel.scheduler.io()).observeOn(loginViewModel.scheduler.ui());

                    androidx.room.f dispatchingFunction = androidx.room.f.d;

                    // Success goes to a CallbackAdapter built with 11 and errors to a
                    // ProfileLoadConsumer built with 1.
                    final io.reactivex.internal.observers.ConsumerSingleObserver observer = new io.reactivex.internal.observers.ConsumerSingleObserver<>(new CallbackAdapter(loginViewModel, 11), new ProfileLoadConsumer(loginViewModel, 1));
                    Objects.requireNonNull(observer, "observer is null");
                    // NullPointerException is rethrown unchanged; any other throwable from
                    // subscribing goes to androidx.room.util.f.a with the message subscribeActual
                    // failed, and its return value is thrown.
                    try {
                        request.map(dispatchingFunction).subscribe(observer);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable th) {
                        throw androidx.room.util.f.a(th, "subscribeActual failed", th);
                    }

                    io.reactivex.disposables.CompositeDisposable compositeDisposable = loginViewModel.getDisposables();
                    ch.qos.logback.core.net.ssl.b.k(compositeDisposable, "compositeDisposable");
                    // As in the consultation case, the observer joins the view model's disposables
                    // so clearing them cancels a pending change.
                    compositeDisposable.add(observer);
                }
                return;

            case 7:
                final AccountFragment accountFragment = (AccountFragment) target;
                int accountInitMarker = AccountFragment.placeholderIndex;

                ch.qos.logback.core.net.ssl.b.j(accountFragment, "this$0");
                AppCompatEditText appCompatEditText8 = (AppCompatEditText) accountFragment.findCachedViewById(ViewIds.etMobile);
                ch.qos.logback.core.net.ssl.b.i(appCompatEditText8, "etMobile");
                // An invalid mobile number ends the click here, with no request sent and no error
                // set by this code.
                if (KBaseExtensions.isValidMobile(ViewExtensionsKt.getTrimmedText(appCompatEditText8))) {
                    q.A(accountFragment.getActivity());
                    LoginViewModel accountViewModel = accountFragment.getViewModel();
                    AppCompatEditText appCompatEditText9 = (AppCompatEditText) accountFragment.findCachedViewById(ViewIds.etMobile);
                    ch.qos.logback.core.net.ssl.b.i(appCompatEditText9, "etMobile");
                    // The number is read again from etMobile, trimmed, and passed to resendOtp
                    // with mobile_update and false; the returned LiveData is observed through
                    // ResendStatusHandler with the view lifecycle owner.
                    accountFragment.observeLiveData(
                            accountViewModel.resendOtp("mobile_update", ViewExtensionsKt.getTrimmedText(appCompatEditText9), false),
                            new ResendStatusHandler(accountFragment), accountFragment.getViewLifecycleOwner());
                }
                return;
            case 8:
                TrackOrderFragment trackOrderFragment = (TrackOrderFragment) target;
                int trackOrderInitMarker = TrackOrderFragment.placeholderIndex;
                ch.qos.logback.core.net.ssl.b.j(trackOrderFragment, "this$0");
                ChatbotManager.openConversation();
                return;
            // (A ninth kind was the payment browser SDK's own click, which R8 merged here; the
            // served SDK runs it itself.)
        }
    }
}
