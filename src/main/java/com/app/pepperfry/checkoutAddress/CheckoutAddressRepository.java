/*
 * Implements CheckoutAddressApi by forwarding each call to a held AddressApi, often under a
 * different method name, and returning its Single unchanged. Nothing is subscribed, cached or
 * transformed here, so threading, retries and error handling belong to whoever subscribes. The
 * AddressApi is given once to the constructor and kept in a final field that every method uses.
 */
package com.app.pepperfry.checkoutAddress;

import com.app.pepperfry.checkoutAddress.model.AddressListModel;
import com.app.pepperfry.checkoutAddress.model.CheckoutAddressModel;
import com.app.pepperfry.checkoutAddress.model.PincodeRequestBody;
import com.app.pepperfry.checkoutAddress.model.PincodeResponseBody;
import com.app.pepperfry.checkoutAddress.model.SelectAddressRequestBody;
import com.app.pepperfry.data.observables.CartSummary;
import com.app.pepperfry.kbase.networking.RemoteResponse;
import com.app.pepperfry.lms.models.ProductItem;
import com.app.pepperfry.user.account.model.AddressSaveRequest;

import ch.qos.logback.core.net.ssl.b;

import io.reactivex.Single;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Response;

public final class CheckoutAddressRepository implements CheckoutAddressApi {
    public final AddressApi services;

    public CheckoutAddressRepository(AddressApi addressApi) {
        b.j(addressApi, "services");
        this.services = addressApi;
    }

    @Override
    public Single<RemoteResponse<ArrayList<ProductItem>>> fetchAddressList(boolean deliverableOnly) {
        // The deliverableOnly flag goes to getLmsProducts, so the list holds ProductItem entries
        // from that call.
        return this.services.getLmsProducts(deliverableOnly);
    }

    @Override
    public Single<Response<ResponseBody>> updateAddress(String addressId, AddressSaveRequest addressModalObject) {
        return this.services.updateAddress(addressId, addressModalObject);
    }

    @Override
    public Single<RemoteResponse<CartSummary>> saveAddress(SelectAddressRequestBody body) {
        // Choosing an address is the selectAddress call, which answers with a CartSummary.
        return this.services.selectAddress(body);
    }

    @Override
    public Single<Response<ResponseBody>> deleteAddress(String addressId, String cancelReason) {
        b.j(addressId, "addressId");
        // cancelReason is passed through as given, with no check here.
        return this.services.removeAddress(addressId, cancelReason);
    }

    @Override
    public Single<RemoteResponse<PincodeResponseBody>> fetchAddressDetails(PincodeRequestBody pincodeRequestBody) {
        return this.services.checkPincode(pincodeRequestBody);
    }

    @Override
    public Single<Response<ResponseBody>> addAddress(AddressSaveRequest addressSaveRequest) {
        return this.services.addAddress(addressSaveRequest);
    }

    @Override
    public Single<RemoteResponse<CartSummary>> fetchUserAddress(AddressSaveRequest addresss) {
        // Unlike saveAddress, this sends a whole AddressSaveRequest to selectAddressForCheckout.
        return this.services.selectAddressForCheckout(addresss);
    }

    @Override
    public Single<RemoteResponse<CheckoutAddressModel>> fetchAddressTypes(boolean buyNow) {
        // buyNow is forwarded unchanged to getCheckoutAddressPage.
        return this.services.getCheckoutAddressPage(buyNow);
    }

    @Override
    public Single<Response<ResponseBody>> setDefaultAddress(String addressId) {
        return this.services.setDefaultAddress(addressId);
    }

    @Override
    public Single<RemoteResponse<AddressListModel>> fetchCheckoutFlow(String flow) {
        b.j(flow, "flow");
        // getAddresses gets the fixed first argument "2" on every call; only flow varies.
        return this.services.getAddresses("2", flow);

    }
}
