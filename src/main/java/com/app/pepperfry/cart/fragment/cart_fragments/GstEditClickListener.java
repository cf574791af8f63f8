/*
 * Dispatches clicks for several screens from one listener: the constructor stores a target object
 * and an action code, and onClick switches on the code, casting target to the type the chosen
 * branch needs. Most branches take a single step, such as checking location permission from the
 * cart, toggling the EMI bank list, closing a payment error sheet, forwarding the click to a
 * Kotlin function or closing a dialog. The account save branch does the real work: it validates an
 * edited name, uploads or removes the profile picture, picks up an edited mobile number and, when
 * the name or mobile changed, sends one user update. Each of its requests subscribes on the view
 * model's io scheduler, observes on its main or ui scheduler, and registers its observer in the
 * view model's CompositeDisposable.
 */
package com.app.pepperfry.cart.fragment.cart_fragments;

import android.app.Dialog;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.app.pepperfry.ViewIds;
import com.app.pepperfry.R;
import com.app.pepperfry.checkoutNew.adapter.EmiAdapter;
import com.app.pepperfry.checkoutNew.fragment.B2bPaymentErrorFragment;
import com.app.pepperfry.checkoutNew.fragment.CheckoutPaymentFragment;
import com.app.pepperfry.checkoutNew.interaction.CheckoutActions;
import com.app.pepperfry.clip.adapter.ClipInteractionFooterDelegate;
import com.app.pepperfry.common.util.PrefsStore;
import com.app.pepperfry.common.util.Validator;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.kbase.BaseKbaseFragment;
import com.app.pepperfry.kbase.extensions.KBaseExtensions;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.app.pepperfry.kbase.networking.RemoteResponse;
import com.app.pepperfry.application.CallbackDispatcher;
import com.app.pepperfry.cart.viewmodels.cart_viewmodel.UserProfileSync;
import com.app.pepperfry.main.MainActivity;
import com.app.pepperfry.user.account.ui.AccountFragment;
import com.app.pepperfry.user.account.ui.deleteaccount.DeleteAccountDialogFragment;
import com.app.pepperfry.user.login.LoginField;
import com.app.pepperfry.user.login.LoginFieldState;
import com.app.pepperfry.user.login.UserModel;
import com.app.pepperfry.user.login.repo.LoginApi;
import com.app.pepperfry.user.login.vm.ActionConsumer;
import com.app.pepperfry.user.login.vm.ErrorConsumer;
import com.app.pepperfry.user.login.vm.ErrorOnlyConsumer;
import com.app.pepperfry.user.login.vm.LoginViewModel;
import com.app.pepperfry.user.login.vm.ProfileUpdateConsumer;
import com.app.pepperfry.user.login.vm.UpdateConsumer;
import com.app.pepperfry.user.models.ProfileUploadResponse;
import com.app.pepperfry.user.models.UserOtpRequest;

import java.io.File;
import java.util.Objects;

/**
 * Both fields are final, so the same listener always takes the same branch for the same target.
 */
public final class GstEditClickListener implements View.OnClickListener {
    /**
     * Values 0 to 6 pick a case; any other value closes the delete-account dialog in default.
     */
    public final int action;
    /**
     * Must match the type the selected branch casts to, for example AccountFragment for action 6,
     * or the click throws ClassCastException.
     */
    public final Object target;

    /**
     * Target comes first and action second, the reverse of the field order.
     */
    public GstEditClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        // Only the account save branch sets this, when it finds a valid new name or an accepted
        // mobile number, and it decides whether the user update request is sent.
        boolean profileChanged = false;
        switch (action) {
            case 0:
                {
                    CartFragment cartFragment = (CartFragment) this.target;
                    CartFragment.Factory factory = CartFragment.FACTORY;
                    ch.qos.logback.core.net.ssl.b.j(cartFragment, "this$0");
                    // CartFragment handles the permission check and whatever follows it.
                    cartFragment.checkLocationPermission();
                    return;
                }
            case 1:
                {
                    View rootView = (View) this.target;
                    androidx.recyclerview.widget.DiffUtil.ItemCallback diffCallback = EmiAdapter.DIFF_CALLBACK;
                    ch.qos.logback.core.net.ssl.b.j(rootView, "$this_apply");
                    int wrapperAllBanks = ViewIds.wrapperAllBanks;
                    // Visibility is read once before either card changes, so both cards and the
                    // arrow flip together. When the bank list was GONE, both cards are shown and
                    // the arrow points up; otherwise both are hidden and it points down.
                    int visibility = ((CardView) rootView.findViewById(wrapperAllBanks)).getVisibility();
                    ViewExtensionsKt.setVisibleIf((CardView) rootView.findViewById(wrapperAllBanks),
                            visibility == View.GONE);
                    // The search card follows the bank list's earlier visibility, not its own.
                    ViewExtensionsKt.setVisibleIf((CardView) rootView.findViewById(ViewIds.wrapperSearch),
                            visibility == View.GONE);
                    if (visibility == View.GONE) {
                        ((PfTextView) rootView.findViewById(ViewIds.tvSpinner))
                                .setDrawableRight(R.drawable.ic_arrow_up);
                    } else {
                        ((PfTextView) rootView.findViewById(ViewIds.tvSpinner))
                                .setDrawableRight(R.drawable.ic_faq_arrow_down);
                    }
                    return;
                }
            case 2:
                {
                    B2bPaymentErrorFragment b2bPaymentErrorFragment = (B2bPaymentErrorFragment) this.target;
                    B2bPaymentErrorFragment.Companion companion = B2bPaymentErrorFragment.Companion;
                    ch.qos.logback.core.net.ssl.b.j(b2bPaymentErrorFragment, "this$0");
                    // The sheet is dismissed before onProceed runs; with no interaction set, the
                    // click only dismisses it.
                    b2bPaymentErrorFragment.dismiss();
                    CheckoutActions interaction = b2bPaymentErrorFragment.interaction;
                    if (interaction != null) {
                        interaction.onProceed();
                    }
                    return;
                }
            case 3:
                {
                    Fragment checkoutPaymentFragment = (CheckoutPaymentFragment) this.target;
                    CheckoutPaymentFragment.Companion companion = CheckoutPaymentFragment.Companion;
                    ch.qos.logback.core.net.ssl.b.j(checkoutPaymentFragment, "this$0");
                    if (checkoutPaymentFragment.getActivity() != null) {
                        // The cast assumes the hosting activity is a MainActivity; when no
                        // activity is attached, nothing happens.
                        MainActivity mainActivity = (MainActivity) checkoutPaymentFragment.getActivity();
                        if (mainActivity != null) {
                            mainActivity.handleNavigationClick();
                        }
                    }
                    return;
                }
            case 4:
                {
                    ClipInteractionFooterDelegate clipInteractionFooterDelegate = (ClipInteractionFooterDelegate) this.target;
                    int code = ClipInteractionFooterDelegate.FooterBannerHolder.VIEW_TYPE;
                    ch.qos.logback.core.net.ssl.b.j(clipInteractionFooterDelegate, "this$0");
                    // This only notifies the clip interaction; the delegate itself changes no
                    // views here.
                    clipInteractionFooterDelegate.clipInteraction.onDismissed();
                    return;
                }
            case 5:
                {
                    kotlin.jvm.functions.Function1 function = (kotlin.jvm.functions.Function1) this.target;
                    int code = BaseKbaseFragment.ZERO_FLAG;
                    ch.qos.logback.core.net.ssl.b.j(function, "$tmp0");
                    // The clicked view is passed straight to the stored function, and the
                    // function's result is ignored.
                    function.invoke(view);
                    return;
                }
            case 6:
                {
                    AccountFragment accountFragment = (AccountFragment) this.target;
                    int index = AccountFragment.placeholderIndex;
                    ch.qos.logback.core.net.ssl.b.j(accountFragment, "this$0");
                    // The save button is styled as disabled before any validation or request
                    // starts.
                    ViewExtensionsKt.setButtonEnabledStyle((AppCompatButton) accountFragment.findCachedView(ViewIds.btnSave),
                            false);
                    com.google.android.play.core.appupdate.q.A(accountFragment.getActivity());
                    // The name sent later starts as the view model's mobileNumber field and is
                    // replaced only by an entered name that differs from it and passes validation.
                    String name = accountFragment.getLoginViewModel().mobileNumber;
                    Objects.requireNonNull(accountFragment.getLoginViewModel());
                    UserModel loggedInUser = PrefsStore.getLoggedInUser();
                    // With no stored logged-in user the mobile number starts as null, and it stays
                    // null unless an edited number is accepted below.
                    String mobileNumber = loggedInUser != null ? loggedInUser.getMobileNumber() : null;
                    // Validation runs only for a non-blank entered name that differs from the
                    // starting name; an unchanged name posts no field state and does not mark the
                    // profile as changed.
                    if (KBaseExtensions.hasText(accountFragment.enteredName)
                            && !ch.qos.logback.core.net.ssl.b.f(name, accountFragment.enteredName)) {
                        LoginViewModel viewModel = accountFragment.getLoginViewModel();
                        String enteredName = String.valueOf(accountFragment.enteredName);
                        Objects.requireNonNull(viewModel);
                        LoginFieldState loginFieldState = new LoginFieldState(LoginField.F_NAME);
                        boolean nameValid;
                        if (KBaseExtensions.hasText(enteredName)
                                && Validator.matchesPattern("^[a-zA-Z\\s\\-]{3,}+$", enteredName)) {
                            loginFieldState.placeholderTextRes = R.string.clear_text;
                            nameValid = true;
                        } else {
                            loginFieldState.placeholderTextRes = R.string.enter_valid_name;
                            nameValid = false;
                        }
                        // The field state is posted whether or not the name is valid, carrying
                        // either the clear text or the invalid-name message.
                        viewModel.loginResult.setValue(loginFieldState);
                        // An invalid name keeps the starting name and leaves profileChanged as it
                        // was, so an invalid name alone sends no update.
                        if (nameValid) {
                            name = accountFragment.enteredName;
                            profileChanged = true;
                        }
                    }
                    // An upload runs only when a cropped image exists and its string form differs
                    // from the string form of the view model's otpValue.
                    if (accountFragment.croppedImageUri != null
                            && !ch.qos.logback.core.net.ssl.b.f(String.valueOf(accountFragment.getLoginViewModel().otpValue),
                                    String.valueOf(accountFragment.croppedImageUri))) {
                        Uri uri = accountFragment.croppedImageUri;
                        if (uri != null) {
                            String path = uri.getPath();
                            // A uri without a path skips the upload without any message.
                            if (path != null) {
                                LoginViewModel viewModel = accountFragment.getLoginViewModel();
                                File file = new File(path);
                                Objects.requireNonNull(viewModel);
                                // The flag and the loading state are set before the request is
                                // subscribed.
                                viewModel.otpVerified = true;
                                androidx.core.content.res.f.A(viewModel.getLoadingState());
                                LoginApi repository = viewModel.repository;
                                okhttp3.MultipartBody.Part imagePart = com.facebook.common.memory.e.t(file, "image");
                                ch.qos.logback.core.net.ssl.b.h(imagePart);
                                // The image is sent as a multipart part under the field name
                                // "image", and map unwraps the response's data before the success
                                // consumer sees it.
                                io.reactivex.Single<ProfileUploadResponse> upload = repository.uploadAvatar(imagePart)
                                        .subscribeOn(viewModel.scheduler.io()).map(RemoteResponse::getData);
                                io.reactivex.Single wrapped = upload.observeOn(viewModel.scheduler.mainThread());
                                UpdateConsumer onSuccess = new UpdateConsumer(viewModel, 1);
                                ErrorConsumer onError = new ErrorConsumer(viewModel, 1);
                                io.reactivex.internal.observers.ConsumerSingleObserver observer = new io.reactivex.internal.observers.ConsumerSingleObserver<>(onSuccess, onError);
                                wrapped.subscribe(observer);
                                io.reactivex.disposables.CompositeDisposable compositeDisposable = viewModel.getDisposables();
                                ch.qos.logback.core.net.ssl.b.k(compositeDisposable, "compositeDisposable");
                                // Adding the observer ties the running request to the view model's
                                // disposables, so it can be disposed together with them.
                                compositeDisposable.add(observer);
                            }
                        }
                    }
                    // This needs croppedImageUri to be null while the upload needs it non-null, so
                    // one save never both uploads and removes the picture.
                    if (accountFragment.imageRemoved && accountFragment.croppedImageUri == null) {
                        LoginViewModel viewModel = accountFragment.getLoginViewModel();
                        viewModel.otpVerified = true;
                        androidx.core.content.res.f.A(viewModel.getLoadingState());
                        io.reactivex.Single<RemoteResponse<kotlin.Unit>> request = viewModel.repository.removeProfileImage()
                                .subscribeOn(viewModel.scheduler.io());
                        io.reactivex.Single wrapped = request.observeOn(viewModel.scheduler.mainThread());
                        CallbackDispatcher onSuccess = new CallbackDispatcher(viewModel, 15);
                        ActionConsumer onError = new ActionConsumer(viewModel, 1);
                        io.reactivex.internal.observers.ConsumerSingleObserver observer = new io.reactivex.internal.observers.ConsumerSingleObserver<>(onSuccess, onError);
                        wrapped.subscribe(observer);
                        io.reactivex.disposables.CompositeDisposable compositeDisposable = viewModel.getDisposables();
                        ch.qos.logback.core.net.ssl.b.k(compositeDisposable, "compositeDisposable");
                        compositeDisposable.add(observer);
                    }
                    int etMobile = ViewIds.etMobile;
                    AppCompatEditText mobileInput = (AppCompatEditText) accountFragment.findCachedView(etMobile);
                    ch.qos.logback.core.net.ssl.b.i(mobileInput, "etMobile");
                    // The edited number is used only when the trimmed text is a valid mobile
                    // number and the mobileEditing flag is set; otherwise the stored user's number
                    // is sent.
                    if (KBaseExtensions.isValidMobile(ViewExtensionsKt.getTrimmedText(mobileInput))
                            && accountFragment.mobileEditing) {
                        AppCompatEditText mobileInputAgain = (AppCompatEditText) accountFragment.findCachedView(etMobile);
                        ch.qos.logback.core.net.ssl.b.i(mobileInputAgain, "etMobile");
                        mobileNumber = ViewExtensionsKt.getTrimmedText(mobileInputAgain);
                        profileChanged = true;
                    }
                    // Image changes alone never trigger this request; only a valid new name or an
                    // accepted mobile number does.
                    if (profileChanged) {
                        LoginViewModel viewModel = accountFragment.getLoginViewModel();
                        String requestId = accountFragment.getLoginViewModel().lastOtpRequestId;
                        viewModel.registering = true;
                        androidx.core.content.res.f.A(viewModel.getLoadingState());
                        // The request carries the name, the mobile number and the view model's
                        // last OTP request id, and the name and number may be unchanged from their
                        // starting values.
                        UserOtpRequest userOtpRequest = new UserOtpRequest(name, mobileNumber, requestId);
                        io.reactivex.Single update = viewModel.repository.updateUser(userOtpRequest)
                                .subscribeOn(viewModel.scheduler.io()).observeOn(viewModel.scheduler.ui());
                        androidx.room.f finalStep = androidx.room.f.d;
                        UserProfileSync profileSync = new UserProfileSync(viewModel, mobileNumber, 2);
                        ProfileUpdateConsumer onSuccess = new ProfileUpdateConsumer(viewModel, 1);
                        ErrorOnlyConsumer onError = new ErrorOnlyConsumer(viewModel, 1);
                        io.reactivex.internal.observers.ConsumerSingleObserver observer = new io.reactivex.internal.observers.ConsumerSingleObserver<>(onSuccess, onError);
                        Objects.requireNonNull(observer, "observer is null");
                        // Subscribes the observer through the profile sync step and the final step
                        try {
                            // finalStep is applied before profileSync, and profileSync is built
                            // with the mobile number being sent.
                            io.reactivex.Single syncObserver = update.map(finalStep).map(
                                    profileSync);
                            Objects.requireNonNull(syncObserver, "observer is null");
                            try {
                                syncObserver.subscribe(observer);
                            } catch (NullPointerException e) {
                                // A NullPointerException thrown while subscribing is rethrown
                                // unchanged.
                                throw e;
                            } catch (Throwable e) {
                                // Fatal errors are rethrown as they are; any other throwable
                                // becomes the cause of a new NullPointerException.
                                io.reactivex.exceptions.Exceptions.throwIfFatal(e);
                                NullPointerException npe = new NullPointerException("subscribeActual failed");
                                npe.initCause(e);
                                throw npe;
                            }
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            throw androidx.room.util.f.a(e, "subscribeActual failed", e);
                        }
                        io.reactivex.disposables.CompositeDisposable compositeDisposable = viewModel.getDisposables();
                        ch.qos.logback.core.net.ssl.b.k(compositeDisposable, "compositeDisposable");
                        // The observer is added only after subscribe returns, so if the code above
                        // throws, the observer is never added to the disposables.
                        compositeDisposable.add(observer);
                    }
                    return;
                }
            default:
                {
                    androidx.fragment.app.DialogFragment dialogFragment = (DeleteAccountDialogFragment) this.target;
                    int code = DeleteAccountDialogFragment.DEFAULT_VALUE;
                    ch.qos.logback.core.net.ssl.b.j(dialogFragment, "this$0");
                    // getDialog returns null when no dialog exists, and the click then does
                    // nothing.
                    Dialog dialog = dialogFragment.getDialog();
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    return;
                }
        }
    }
}
