package com.app.pepperfry.checkoutAddress;

import com.app.pepperfry.checkoutAddress.model.CheckoutAddressModel;
import com.app.pepperfry.checkoutAddress.model.PincodeRequestBody;
import com.app.pepperfry.checkoutAddress.model.PincodeResponseBody;
import com.app.pepperfry.checkoutAddress.model.SelectAddressRequestBody;
import com.app.pepperfry.data.observables.CartSummary;
import com.app.pepperfry.kbase.networking.RemoteResponse;
import com.app.pepperfry.lms.models.ProductItem;
import com.app.pepperfry.user.account.model.AddressSaveRequest;

import io.reactivex.k;

import java.util.ArrayList;

import okhttp3.g0;

import retrofit2.z;

/**
 * Address operations used during checkout. Each call returns a reactive stream that the caller
 * subscribes to.
 */
public interface CheckoutAddressApi {

    k<RemoteResponse<ArrayList<ProductItem>>> fetchAddressList(boolean deliverableOnly);

    k<RemoteResponse<CartSummary>> saveAddress(SelectAddressRequestBody body);

    k<RemoteResponse<PincodeResponseBody>> fetchAddressDetails(PincodeRequestBody pincodeRequestBody);

    k<z<g0>> deleteAddress(String addressId, String cancelReason);

    k<z<g0>> addAddress(AddressSaveRequest addressSaveRequest);

    k<z<g0>> updateAddress(String addressId, AddressSaveRequest addressModalObject);

    k<z<g0>> setDefaultAddress(String addressId);

    k<RemoteResponse<CheckoutAddressModel>> fetchAddressTypes(boolean buyNow);

    k<RemoteResponse<CartSummary>> fetchUserAddress(AddressSaveRequest addresss);

    /**
     * Declared as a raw type, so callers must cast whatever the stream emits.
     */
    k fetchCheckoutFlow(String flow);


}
