/*
 * Starts an address lookup for the pincode as the user types it into the sign-up form. Each edit
 * first cancels any lookup still pending from the previous edit and hides the pincode error. If
 * the trimmed text passes the validator, it records the fragment's current action and sends a
 * request through the view model's repository. The call runs on the IO scheduler, and its result
 * comes back on the main thread to two dispatcher callbacks. Otherwise the city and state fields
 * are blanked. The pendingLookup field is the only state carried from one edit to the next.
 */
package com.app.pepperfry.pepperfry_social.fragment;

import android.text.Editable;
import android.text.TextWatcher;


import com.app.pepperfry.ViewIds;
import com.app.pepperfry.application.CallbackDispatcher;
import com.app.pepperfry.checkoutAddress.model.PincodeRequestBody;
import com.app.pepperfry.checkoutAddress.model.PincodeResponseBody;
import com.app.pepperfry.common.util.Validator;
import com.app.pepperfry.common.view.widgets.PfEditText;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.app.pepperfry.kbase.networking.RemoteResponse;
import com.app.pepperfry.pepperfry_social.SocialViewModel;

import java.util.Objects;

import ch.qos.logback.core.net.ssl.b;

public final class PincodeTextWatcher implements TextWatcher {
    public final SocialSignUpFragment fragment;
    /**
     * Observer of the latest lookup, or null when the last edit started none; afterTextChanged
     * swaps it on every call.
     */
    private io.reactivex.disposables.Disposable pendingLookup;

    public PincodeTextWatcher(SocialSignUpFragment socialSignUpFragment) {
        this.fragment = socialSignUpFragment;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        SocialSignUpFragment socialSignUpFragment = this.fragment;
        int i = SocialSignUpFragment.ZERO;
        // Cancelling comes before anything else, so a response for older text cannot be delivered
        // after the new text has been handled.
        if (this.pendingLookup != null) {
            // A cancelled lookup never reaches its callbacks, which are what end the loading.
            if (!this.pendingLookup.isDisposed()) {
                androidx.core.content.res.f.n(((SocialViewModel) this.fragment.getViewModel()).getLoadingState());
            }
            this.pendingLookup.dispose();
            // Cleared so that an edit that fails validation leaves no reference to a finished or
            // cancelled observer.
            this.pendingLookup = null;
        }
        // Hidden on every edit, valid or not; this watcher never shows the error.
        ViewExtensionsKt.hide((PfTextView) socialSignUpFragment.findCachedViewById(ViewIds.tvPincodeError));
        PfEditText pfEditText = (PfEditText) this.fragment.findCachedViewById(ViewIds.etPincode);
        b.i(pfEditText, "etPincode");
        // Text that fails this check skips the lookup and falls through to blank city and state.
        if (Validator.isValidPincodeNoLeadingZero(ViewExtensionsKt.getTrimmedText(pfEditText))) {
            // Recorded before the request starts, so the action is already set by the time either
            // callback runs.
            this.fragment.setCurrentAction("verify_pincode");
            SocialViewModel viewModel = (SocialViewModel) this.fragment.getViewModel();
            PfEditText pincodeField = (PfEditText) this.fragment.findCachedViewById(ViewIds.etPincode);
            b.i(pincodeField, "etPincode");
            String trimmedText = ViewExtensionsKt.getTrimmedText(pincodeField);
            Objects.requireNonNull(viewModel);
            b.j(trimmedText, "pincode");
            // The trimmed pincode is the only user value in the request; the other two arguments
            // are fixed as an empty string and false.
            PincodeRequestBody requestBody = new PincodeRequestBody(trimmedText, "", false);
            androidx.core.content.res.f.A(viewModel.getLoadingState());
            // Subscribing on the IO scheduler keeps the network call off the main thread, and
            // observeOn below brings the result back to the main thread where views may be
            // updated.
            io.reactivex.Single<RemoteResponse<PincodeResponseBody>> request = viewModel.repository.fetchAddress(requestBody)
                    .subscribeOn(viewModel.schedulers.io());
            io.reactivex.Single observable = request.observeOn(viewModel.schedulers.mainThread());
            CallbackDispatcher callbackDispatcher = new CallbackDispatcher(viewModel, 12);
            com.app.pepperfry.categories.CallbackDispatcher categoriesDispatcher = new com.app.pepperfry.categories.CallbackDispatcher(viewModel, 11);
            // ConsumerSingleObserver takes the success consumer first and the error consumer
            // second, so the dispatcher built with 12 gets the response and the one built with 11
            // gets failures.
            io.reactivex.internal.observers.ConsumerSingleObserver observer = new io.reactivex.internal.observers.ConsumerSingleObserver<>(callbackDispatcher, categoriesDispatcher);
            // Every edit that leaves a valid pincode subscribes a new request, and any earlier
            // request is cancelled at the start of the next edit.
            observable.subscribe(observer);
            this.pendingLookup = observer;
            io.reactivex.disposables.CompositeDisposable compositeDisposable = viewModel.getDisposables();
            b.k(compositeDisposable, "compositeDisposable");
            // The subscription is held by the view model's compositeDisposable; this watcher
            // keeps a reference only to cancel it on the next edit.
            compositeDisposable.add(observer);
            return;
        }
        ((PfEditText) this.fragment.findCachedViewById(ViewIds.etCity)).setText("");
        ((PfEditText) this.fragment.findCachedViewById(ViewIds.etState)).setText("");
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
