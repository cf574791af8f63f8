/*
 * Validates the checkout address form, sends address reads and writes through CheckoutAddressApi,
 * and exposes the outcomes as LiveData that the screens observe. Each request method first passes
 * getLoadingState() to androidx.core.content.res.f.A. It then subscribes on schedulers.io(),
 * observes on schedulers.ui() or schedulers.mainThread(), hands success and error to consumer
 * objects built with this view model, and keeps the subscription in getDisposables(). The pincode
 * rule depends on useLongLimit, which only configureLimit sets, so configureLimit has to run
 * before isValidAddress, getMaxLength or saveAddress. fetchAddresses is skipped while a detail
 * result is held, unless the static refreshPending flag asks for a reload.
 */
package com.app.pepperfry.checkoutAddress.vm;

import androidx.lifecycle.MutableLiveData;

import com.app.pepperfry.application.TokenAndTaskCallback;
import com.app.pepperfry.buy_on_phone.vm.BopSendOtpOnError;
import com.app.pepperfry.buy_on_phone.vm.BopSubmitOnNext;
import com.app.pepperfry.buy_on_phone.vm.BuyOnPhoneCallback;
import com.app.pepperfry.buy_on_phone.vm.BuyOnPhoneListener;
import com.app.pepperfry.buy_on_phone.vm.SwitchedCallback;
import com.app.pepperfry.cart.viewmodels.cart_viewmodel.CartTaskCallback;
import com.app.pepperfry.cart.viewmodels.cart_viewmodel.CartViewModelCallback;
import com.app.pepperfry.cart.viewmodels.cart_viewmodel.MultiCallbackHandler;
import com.app.pepperfry.categories.CallbackDispatcher;
import com.app.pepperfry.checkoutAddress.CheckoutAddressApi;
import com.app.pepperfry.checkoutAddress.model.AddressListModel;
import com.app.pepperfry.checkoutAddress.model.CheckoutAddressModel;
import com.app.pepperfry.checkoutAddress.model.PincodeRequestBody;
import com.app.pepperfry.checkoutAddress.model.PincodeResponseBody;
import com.app.pepperfry.checkoutAddress.model.SelectAddressRequestBody;
import com.app.pepperfry.checkoutAddress.model.ShippingBillingAddress;
import com.app.pepperfry.common.util.PrefsStore;
import com.app.pepperfry.common.util.StringUtils;
import com.app.pepperfry.common.util.Validator;
import com.app.pepperfry.data.observables.CartSummary;
import com.app.pepperfry.kbase.KBaseVM;
import com.app.pepperfry.kbase.extensions.KBaseExtensions;
import com.app.pepperfry.kbase.networking.RemoteResponse;
import com.app.pepperfry.kbase.scheduler.SchedulerProvider;
import com.app.pepperfry.lms.models.ProductItem;
import com.app.pepperfry.user.account.model.AddressSaveRequest;

import ch.qos.logback.core.net.ssl.b;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Objects;
import java.util.regex.Pattern;

import kotlin.Pair;

public final class AddressViewModel extends KBaseVM {
    /**
     * Source of every network call in this class; each call's Single is subscribed on
     * schedulers.io() before it is observed.
     */
    public final CheckoutAddressApi addressRepo;
    public final SchedulerProvider schedulers;
    /**
     * No method in this class sets addressResult, addressDetailResult or addressListResult;
     * fetchAddresses only reads addressDetailResult to decide whether to skip its request.
     */
    public final MutableLiveData<PincodeResponseBody> addressResult;
    public final MutableLiveData<CheckoutAddressModel> addressDetailResult;
    public final MutableLiveData<ArrayList<ShippingBillingAddress>> addressListResult;
    /**
     * Starts FALSE and is never written here; showLoader, hideLoader and the request methods work
     * through getLoadingState() instead.
     */
    public final MutableLiveData<Boolean> isLoading;
    public final MutableLiveData<String> errorMessage;
    /**
     * The form error flags start FALSE and only saveAddress writes them, with postValue, so each
     * one reflects the last save attempt; TRUE marks that field as failing.
     */
    public final MutableLiveData<Boolean> nameError;
    public final MutableLiveData<Boolean> phoneError;
    public final MutableLiveData<Boolean> addressLineError;
    public final MutableLiveData<Boolean> pincodeError;
    public final MutableLiveData<Boolean> landmarkPincodeError;
    public final MutableLiveData<Boolean> cityError;
    public final MutableLiveData<Boolean> stateError;
    public final MutableLiveData<Boolean> countryError;
    /**
     * saveAddress posts its hasError argument here, and a TRUE value there also stops the save
     * from being sent.
     */
    public final MutableLiveData<Boolean> defaultAddressFlag;
    public final MutableLiveData<ArrayList<ProductItem>> serviceableCities;
    public final MutableLiveData<CartSummary> statusEvent;
    /**
     * Chooses between the two pincode rules: true allows up to 15 characters of any non-blank
     * text, while false defers to Validator.isValidPincodeNoLeadingZero and reports a maximum of
     * 6. It starts false and only configureLimit changes it.
     */
    public boolean useLongLimit;
    public MutableLiveData<Pair<String, String>> selectedLocation;
    /**
     * Holds the last flow given to fetchAddressByFlow; saveAddress has its own flow parameter and
     * does not read this field.
     */
    public String flow;
    /** The id of the country picked in the form's country list. */
    public String selCountryId;
    /**
     * What the add and edit screen opened from the cart (AddAddressFragment) also observes: an alert text,
     * the result of an address operation, a request to refresh its fields, a request to close, a success text
     * and an address found for the device location.
     */
    public final MutableLiveData<String> showAlert = new MutableLiveData<>();
    public final MutableLiveData<Object> operationResult = new MutableLiveData<>();
    public final MutableLiveData<Boolean> toggleUI = new MutableLiveData<>();
    public final MutableLiveData<Boolean> navigateBack = new MutableLiveData<>();
    public final MutableLiveData<String> success = new MutableLiveData<>();
    public final MutableLiveData<android.location.Address> handleLocationResult = new MutableLiveData<>();
    /**
     * Static, so one flag is shared by every AddressViewModel instance; true makes the next
     * fetchAddresses call reload even when addressDetailResult already holds a value, and that
     * call sets it back to false.
     */
    public static boolean refreshPending;

    /**
     * The error, loading and default flags start FALSE so observers see a defined value before any
     * call is made.
     */
    public AddressViewModel(CheckoutAddressApi repo, SchedulerProvider scheduler) {
        b.j(repo, "repo");
        b.j(scheduler, "scheduler");
        this.addressRepo = repo;
        this.schedulers = scheduler;
        this.addressResult = new MutableLiveData<>();
        this.addressDetailResult = new MutableLiveData<>();
        this.addressListResult = new MutableLiveData<>();
        this.isLoading = new MutableLiveData<>(Boolean.FALSE);
        this.errorMessage = new MutableLiveData<>();
        this.nameError = new MutableLiveData<>(Boolean.FALSE);
        this.phoneError = new MutableLiveData<>(Boolean.FALSE);
        this.addressLineError = new MutableLiveData<>(Boolean.FALSE);
        this.pincodeError = new MutableLiveData<>(Boolean.FALSE);
        this.landmarkPincodeError = new MutableLiveData<>(Boolean.FALSE);
        this.cityError = new MutableLiveData<>(Boolean.FALSE);
        this.stateError = new MutableLiveData<>(Boolean.FALSE);
        this.countryError = new MutableLiveData<>(Boolean.FALSE);
        this.defaultAddressFlag = new MutableLiveData<>(Boolean.FALSE);
        this.serviceableCities = new MutableLiveData<>();
        this.statusEvent = new MutableLiveData<>();
        new ArrayList<>();
        this.selectedLocation = new MutableLiveData<>(new Pair("", ""));
        this.flow = "";
    }

    // The selected shipping or billing address goes first, followed by the remaining ones.
    public final ArrayList<ShippingBillingAddress> filterAddresses(String type, String shippingId, String billingId,
                                                             ArrayList<ShippingBillingAddress> shippingBillingAddresses) {
        // Both passes keep the input order, so the result is the input order with the selected
        // entry moved to the front.
        b.j(type, "type");
        b.j(shippingId, "shippingId");
        b.j(billingId, "billingId");
        b.j(shippingBillingAddresses, "shippingBillingAddresses");

        ArrayList<ShippingBillingAddress> filtered = new ArrayList<>();

        // First pass takes at most one entry: the first whose getEntityId() passes b.f against
        // shippingId for type "0", or against billingId for type "1". For type "1", nothing is
        // taken when billingId itself passes b.f against shippingId.
        for (int i = 0; i < shippingBillingAddresses.size(); i++) {
            if (b.f(type, "0") && b.f(shippingId, shippingBillingAddresses.get(i).getEntityId())) {
                filtered.add(shippingBillingAddresses.get(i));
                break;
            } else if (b.f(type, "1") && b.f(billingId, shippingBillingAddresses.get(i).getEntityId())
                    && !b.f(billingId, shippingId)) {
                filtered.add(shippingBillingAddresses.get(i));
                break;
            }
        }

        // Second pass appends every entry other than the selected one; for type "1" it also leaves
        // out the entry passing b.f against shippingId. When type passes neither b.f check, both
        // passes add nothing and the list comes back empty.
        for (int j = 0; j < shippingBillingAddresses.size(); j++) {
            if (b.f(type, "0") && !b.f(shippingId, shippingBillingAddresses.get(j).getEntityId())) {
                filtered.add(shippingBillingAddresses.get(j));
            } else if (b.f(type, "1") && !b.f(billingId, shippingBillingAddresses.get(j).getEntityId())
                    && !b.f(shippingId, shippingBillingAddresses.get(j).getEntityId())) {
                filtered.add(shippingBillingAddresses.get(j));
            }
        }

        return filtered;
    }

    /**
     * The long limit applies when keyFlow passes b.f against "0" or type passes it against "1";
     * every other pairing falls back to the 6-character pincode rule.
     */
    public final void configureLimit(String keyFlow, String type) {
        b.j(keyFlow, "keyFlow");
        b.j(type, "type");
        if (b.f(keyFlow, "0") || b.f(type, "1")) {
            useLongLimit = true;
        } else {
            useLongLimit = false;
        }
    }

    public final boolean isValidAddress(String address) {
        // Text that is blank after trimming fails under either rule.
        if (!KBaseExtensions.hasText(kotlin.text.StringsKt.trim(address).toString())) {
            return false;
        }
        // With the long limit, the trimmed text must be non-empty and the untrimmed text at most
        // getMaxLength() = 15 characters, so surrounding spaces count: 14 characters plus two
        // spaces is 16 and fails. Otherwise the whole check is
        // Validator.isValidPincodeNoLeadingZero on the untrimmed text.
        return useLongLimit
                ? kotlin.text.StringsKt.trim(address).toString().length() > 0 && address.length() <= getMaxLength()
                : Validator.isValidPincodeNoLeadingZero(address);
    }

    public final void setSelCountryId(String countryId) {
        this.selCountryId = countryId;
    }

    /**
     * isValidAddress reads the 15 through this method; in the short case it relies on the
     * Validator check, not on the 6.
     */
    public final int getMaxLength() {
        return useLongLimit ? 15 : 6;
    }

    /**
     * The same call each request method makes before subscribing; hideLoader passes the same state
     * to f.n instead.
     */
    public final void showLoader() {
        androidx.core.content.res.f.A(getLoadingState());
    }

    public final void hideLoader() {
        androidx.core.content.res.f.n(getLoadingState());
    }

    /** A location permission was granted: the location is being fetched, the loader shows until it comes. */
    public final void onLocationPermissionGranted() {
        showLoader();
    }

    /** The location permission was refused: no location will come. */
    public final void onLocationPermissionDenied() {
        hideLoader();
    }

    /**
     * Sends the chosen address id through addressRepo.saveAddress; InvertedResponseConsumer
     * receives the result together with createCopy, and MultiCallbackHandler receives errors.
     */
    public final void updateSelection(String type, String entityId, boolean buyNowFlag,
                                      boolean transactionalOptinFlag, boolean createCopy) {
        b.j(type, "type");
        b.j(entityId, "entityId");

        // Every field starts empty; the fields are filled in below.
        SelectAddressRequestBody requestBody = new SelectAddressRequestBody();

        // For type "0" the id becomes the shipping address and createCopy is sent, and with
        // transactionalOptinFlag it also becomes the billing address. Any other type sets only the
        // billing id and never calls setCreateCopy.
        if (b.f(type, "0")) {
            requestBody.setShippingAddressId(entityId);
            requestBody.setCreateCopy(createCopy);
            if (transactionalOptinFlag) {
                requestBody.setBillingAddressId(entityId);
            }
        } else {
            requestBody.setBillingAddressId(entityId);
        }

        // buyNow is sent for both branches.
        requestBody.setBuyNow(buyNowFlag);

        androidx.core.content.res.f.A(getLoadingState());

        io.reactivex.Single request = addressRepo.saveAddress(requestBody).subscribeOn(schedulers.io()).observeOn(schedulers.ui());
        io.reactivex.internal.observers.ConsumerSingleObserver observer = new io.reactivex.internal.observers.ConsumerSingleObserver<>(
                new InvertedResponseConsumer(this, createCopy),
                new MultiCallbackHandler(this, 2));
        request.subscribe(observer);
        getDisposables().add(observer);
    }

    // Default-argument form: bit 8 of the mask drops the given transactionalOptinFlag.
    public static void updateSelection$default(AddressViewModel viewModel, String type, String entityId,
                                               boolean buyNowFlag, boolean transactionalOptinFlag, int mask) {
        // createCopy is always false in this form, so a copy can only be requested through the
        // full method.
        viewModel.updateSelection(type, entityId, buyNowFlag, (mask & 8) != 0 ? false : transactionalOptinFlag, false);
    }

    /**
     * forceRefresh is passed on to fetchAddressTypes; it does not bypass the early return below,
     * which only refreshPending can do.
     */
    public final void fetchAddresses(boolean forceRefresh) {
        // A held detail result with no pending refresh means no request and no change to the
        // loader.
        if (addressDetailResult.getValue() != null && !refreshPending) {
            return;
        }
        // Cleared before the request is made, so this method leaves no reload pending even when
        // the request fails.
        refreshPending = false;

        androidx.core.content.res.f.A(getLoadingState());

        io.reactivex.Single<RemoteResponse<CheckoutAddressModel>> request = addressRepo.fetchAddressTypes(forceRefresh)
                .subscribeOn(schedulers.io());
        // Only getData() of the response reaches SwitchedCallback, while BopSendOtpOnError
        // receives errors.
        io.reactivex.Single single = request.observeOn(schedulers.mainThread()).map(RemoteResponse::getData);
        io.reactivex.internal.observers.ConsumerSingleObserver observer = new io.reactivex.internal.observers.ConsumerSingleObserver<>(
                new SwitchedCallback(this, 2),
                new BopSendOtpOnError(this, 2));
        single.subscribe(observer);
        getDisposables().add(observer);
    }

    public final void fetchAddressByFlow(String flow, String type) {
        b.j(flow, "flow");
        b.j(type, "type");
        // Stored before the request so the field names the flow of the latest call even while it
        // is still loading.
        this.flow = flow;

        androidx.core.content.res.f.A(getLoadingState());

        io.reactivex.Single request = addressRepo.fetchCheckoutFlow(flow).subscribeOn(schedulers.io());
        Single source = request.observeOn(schedulers.mainThread());
        // Built from the flow and applied with map, so it receives the AddressListModel from
        // getData(), and its return value is what BopSubmitOnNext gets.
        CartTaskCallback onSuccess = new CartTaskCallback(flow, 1);
        io.reactivex.internal.observers.ConsumerSingleObserver observer = new io.reactivex.internal.observers.ConsumerSingleObserver<>(
                new BopSubmitOnNext(this, 1),
                new BuyOnPhoneCallback(this, 1));
        Objects.requireNonNull(observer, "observer is null");
        // The flow callback runs on success before the result reaches the observer.
        try {
            // The cast and onSuccess both run inside map, so a failure in either reaches
            // BuyOnPhoneCallback as an error rather than this try block.
            source.map(response -> ((RemoteResponse<AddressListModel>) response).getData()).map(onSuccess).subscribe(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw androidx.room.util.f.a(e, "subscribeActual failed", e);
        }
        getDisposables().add(observer);
    }

    /**
     * Deletes one address; type is passed to SwitchingConsumer along with this view model.
     */
    public final void removeAddress(String addressId, String keyFlow, String type) {
        b.j(addressId, "addressId");
        b.j(keyFlow, "keyFlow");
        b.j(type, "type");

        androidx.core.content.res.f.A(getLoadingState());

        // A keyFlow passing b.f against "0" sends "address_book" as the source, and any other
        // keyFlow sends "checkout_address".
        String trackingSource = b.f(keyFlow, "0") ? "address_book" : "checkout_address";

        io.reactivex.Single request = addressRepo.deleteAddress(addressId, trackingSource)
                .subscribeOn(schedulers.io()).observeOn(schedulers.ui());
        io.reactivex.internal.observers.ConsumerSingleObserver observer = new io.reactivex.internal.observers.ConsumerSingleObserver<>(
                new SwitchingConsumer(this, type, 0),
                new BuyOnPhoneListener(this, 1));
        request.subscribe(observer);
        getDisposables().add(observer);
    }

    /**
     * Sends addressGoTo with the fixed kind "address" and the opt-in flag to fetchAddressDetails;
     * TokenAndTaskCallback receives the result and MultiCallback receives errors.
     */
    public final void setDefaultAddress(String addressGoTo, boolean transactionalOptinMode) {
        PincodeRequestBody request = new PincodeRequestBody(addressGoTo, "address", transactionalOptinMode);

        androidx.core.content.res.f.A(getLoadingState());

        io.reactivex.Single<RemoteResponse<PincodeResponseBody>> call = addressRepo.fetchAddressDetails(request)
                .subscribeOn(schedulers.io());
        io.reactivex.Single single = call.observeOn(schedulers.mainThread());
        io.reactivex.internal.observers.ConsumerSingleObserver observer = new io.reactivex.internal.observers.ConsumerSingleObserver<>(
                new TokenAndTaskCallback(this, 1),
                new MultiCallback(this, 0));
        single.subscribe(observer);
        getDisposables().add(observer);
    }

    /**
     * Posts one error flag per field, then sends the address only when every check passes and
     * hasError is false; otherwise nothing is sent and the loader is not touched.
     */
    public final void saveAddress(String name, String mobile, String pincode, String addressLine, String area,
                                  String city, String state, String country, boolean hasError, String addressTag,
                                  boolean isUpdate, String addressId, String type, boolean isDefault,
                                  boolean buyNow, String flow, boolean transactionalOptin) {
        b.j(country, "country");
        b.j(type, "type");
        b.j(flow, "flow");

        // The trimmed name must be non-blank and contain only ASCII letters, whitespace and
        // hyphens, so "Ab-Cd Ef" passes and "Ab.Cd" fails on the dot.
        boolean nameInvalid = false;
        if (KBaseExtensions.hasText(kotlin.text.StringsKt.trim(name).toString())) {
            String sanitizedName = kotlin.text.StringsKt.trim(name).toString();
            if (!Pattern.compile("^[a-zA-Z\\s\\-]+$").matcher(sanitizedName).matches()) {
                nameInvalid = true;
            }
        } else {
            nameInvalid = true;
        }
        nameError.postValue(nameInvalid);

        // The mobile number must be exactly 10 characters after trimming, and its characters are
        // not checked here, so "12345 6789" with its inner space counts as 10 and passes.
        phoneError.postValue(!KBaseExtensions.hasText(kotlin.text.StringsKt.trim(mobile).toString())
                || kotlin.text.StringsKt.trim(mobile).toString().length() != 10);

        // The pincode goes through isValidAddress, so the rule in force is whichever one
        // configureLimit last chose.
        pincodeError.postValue(!isValidAddress(pincode));

        // The address line and the area each must be non-blank after trimming and pass
        // StringUtils.isValidPincode on the trimmed text.
        addressLineError.postValue(!KBaseExtensions.hasText(kotlin.text.StringsKt.trim(addressLine).toString())
                || !StringUtils.isValidPincode(kotlin.text.StringsKt.trim(addressLine).toString()));

        landmarkPincodeError.postValue(!KBaseExtensions.hasText(kotlin.text.StringsKt.trim(area).toString())
                || !StringUtils.isValidPincode(kotlin.text.StringsKt.trim(area).toString()));

        // City, state and country only need text that is non-blank after trimming.
        cityError.postValue(!KBaseExtensions.hasText(kotlin.text.StringsKt.trim(city).toString()));
        stateError.postValue(!KBaseExtensions.hasText(kotlin.text.StringsKt.trim(state).toString()));
        countryError.postValue(!KBaseExtensions.hasText(kotlin.text.StringsKt.trim(country).toString()));
        defaultAddressFlag.postValue(hasError);

        // The checks are run again here rather than read back from the flags, since postValue sets
        // those later on the main thread; any change to a rule above must be made in both places.
        if (KBaseExtensions.hasText(kotlin.text.StringsKt.trim(name).toString())) {
            String sanitizedName = kotlin.text.StringsKt.trim(name).toString();
            if (Pattern.compile("^[a-zA-Z\\s\\-]+$").matcher(sanitizedName).matches()
                    && KBaseExtensions.hasText(kotlin.text.StringsKt.trim(mobile).toString())
                    && kotlin.text.StringsKt.trim(mobile).toString().length() == 10 && isValidAddress(pincode)
                    && KBaseExtensions.hasText(kotlin.text.StringsKt.trim(addressLine).toString())
                    && StringUtils.isValidPincode(kotlin.text.StringsKt.trim(addressLine).toString())
                    && KBaseExtensions.hasText(kotlin.text.StringsKt.trim(area).toString())
                    && StringUtils.isValidPincode(kotlin.text.StringsKt.trim(area).toString())
                    && KBaseExtensions.hasText(kotlin.text.StringsKt.trim(city).toString())
                    && KBaseExtensions.hasText(kotlin.text.StringsKt.trim(state).toString())
                    && KBaseExtensions.hasText(kotlin.text.StringsKt.trim(country).toString()) && !hasError) {
                // A flow passing b.f against "0" uses updateAddress with addressId when isUpdate
                // is set, otherwise addAddress; buyNow is always FALSE and no type or opt-in is
                // sent.
                if (b.f(flow, "0")) {
                    AddressSaveRequest addressSaveRequest = new AddressSaveRequest();
                    // The email is set only when a logged-in user is stored; otherwise the request
                    // goes out without one.
                    if (PrefsStore.getLoggedInUser() != null) {
                        addressSaveRequest.setEmail(PrefsStore.getLoggedInUser().getEmailAddress());
                    }
                    addressSaveRequest.setCity(city);
                    addressSaveRequest.setName(name);
                    addressSaveRequest.setMobile(mobile);
                    addressSaveRequest.setPostalCode(pincode);
                    addressSaveRequest.setAddress(addressLine);
                    addressSaveRequest.setRegion(state);
                    addressSaveRequest.setCountry(country);
                    // The country id is looked up by the country's name in
                    // Countries.codesByName().
                    addressSaveRequest.setCountryId(com.facebook.appevents.ml.Countries.codesByName().get(country));
                    addressSaveRequest.setBuyNow(Boolean.FALSE);
                    addressSaveRequest.setArea(area);
                    addressSaveRequest.setAddressTag(addressTag);
                    addressSaveRequest.setDefault(isDefault);

                    androidx.core.content.res.f.A(getLoadingState());

                    io.reactivex.Single request = (isUpdate
                            ? addressRepo.updateAddress(addressId, addressSaveRequest)
                            : addressRepo.addAddress(addressSaveRequest))
                            .subscribeOn(schedulers.io()).observeOn(schedulers.ui());
                    io.reactivex.internal.observers.ConsumerSingleObserver observer = new io.reactivex.internal.observers.ConsumerSingleObserver<>(
                            new CartViewModelCallback(this, 1),
                            new DispatchCallback(this, 0));
                    request.subscribe(observer);
                    getDisposables().add(observer);
                } else {
                    // Every other flow sends the address through fetchUserAddress with the
                    // checkout extras: buyNow, the opt-in flag and an address type.
                    AddressSaveRequest addressSaveRequest = new AddressSaveRequest();
                    if (PrefsStore.getLoggedInUser() != null) {
                        addressSaveRequest.setEmail(PrefsStore.getLoggedInUser().getEmailAddress());
                    }
                    addressSaveRequest.setCity(city);
                    addressSaveRequest.setName(name);
                    addressSaveRequest.setMobile(mobile);
                    addressSaveRequest.setPostalCode(pincode);
                    addressSaveRequest.setAddress(addressLine);
                    addressSaveRequest.setRegion(state);
                    addressSaveRequest.setCountry(country);
                    addressSaveRequest.setCountryId(com.facebook.appevents.ml.Countries.codesByName().get(country));
                    addressSaveRequest.setBuyNow(buyNow);
                    addressSaveRequest.setArea(area);
                    addressSaveRequest.setAddressTag(addressTag);
                    addressSaveRequest.setDefault(isDefault);
                    addressSaveRequest.setTransactionalOptin(transactionalOptin);

                    // The order of the b.f checks means type "0" gives "shipping", "1" gives
                    // "billing" and any other value gives "both".
                    if (b.f(type, "0")) {
                        addressSaveRequest.setType("shipping");
                    } else if (b.f(type, "1")) {
                        addressSaveRequest.setType("billing");
                    } else {
                        addressSaveRequest.setType("both");
                    }

                    // For an update, addressId is sent both as the id to update and as the billing
                    // address id.
                    if (isUpdate) {
                        addressSaveRequest.setUpdateId(addressId);
                        addressSaveRequest.setBillingAddressId(addressId);
                    }

                    androidx.core.content.res.f.A(getLoadingState());

                    io.reactivex.Single request = addressRepo.fetchUserAddress(addressSaveRequest)
                            .subscribeOn(schedulers.io()).observeOn(schedulers.ui());
                    // ResponseConsumer receives transactionalOptin along with the response, and
                    // CallbackDispatcher receives errors.
                    io.reactivex.internal.observers.ConsumerSingleObserver observer = new io.reactivex.internal.observers.ConsumerSingleObserver<>(
                            new ResponseConsumer(this, transactionalOptin),
                            new CallbackDispatcher(this, 2));
                    request.subscribe(observer);
                    getDisposables().add(observer);
                }
            }
        }
    }
}
