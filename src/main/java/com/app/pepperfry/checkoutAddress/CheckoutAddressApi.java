/*
 * Declares the checkout address operations as RxJava Singles, each yielding one network result.
 * Calls that return data wrap it in RemoteResponse, while delete, add, update and set-default give
 * the raw Retrofit Response with an untyped ResponseBody, so callers read status and body
 * themselves; CheckoutAddressRepository implements it over AddressApi.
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

import io.reactivex.Single;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Response;

public interface CheckoutAddressApi {

    /**
     * Despite its name, the result is a list of ProductItem entries, not addresses.
     */
    Single<RemoteResponse<ArrayList<ProductItem>>> fetchAddressList(boolean deliverableOnly);

    Single<RemoteResponse<CartSummary>> saveAddress(SelectAddressRequestBody body);

    Single<RemoteResponse<PincodeResponseBody>> fetchAddressDetails(PincodeRequestBody pincodeRequestBody);

    Single<Response<ResponseBody>> deleteAddress(String addressId, String cancelReason);

    Single<Response<ResponseBody>> addAddress(AddressSaveRequest addressSaveRequest);

    Single<Response<ResponseBody>> updateAddress(String addressId, AddressSaveRequest addressModalObject);

    Single<Response<ResponseBody>> setDefaultAddress(String addressId);

    Single<RemoteResponse<CheckoutAddressModel>> fetchAddressTypes(boolean buyNow);

    /**
     * Takes a whole AddressSaveRequest and yields a CartSummary, as saveAddress does from a
     * SelectAddressRequestBody.
     */
    Single<RemoteResponse<CartSummary>> fetchUserAddress(AddressSaveRequest addresss);

    Single<RemoteResponse<AddressListModel>> fetchCheckoutFlow(String flow);


}
