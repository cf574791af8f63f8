/*
 * Declares the checkout-address endpoints as a Retrofit service: reading the address page, the
 * address list and LMS products, checking a pincode, selecting an address, and adding, updating,
 * removing or defaulting an address. Calls typed RemoteResponse get a parsed body, while the
 * address-edit calls return the raw Response so the caller reads the status and body itself.
 */
package com.app.pepperfry.checkoutAddress

import com.app.pepperfry.checkoutAddress.model.AddressListModel
import com.app.pepperfry.checkoutAddress.model.CheckoutAddressModel
import com.app.pepperfry.checkoutAddress.model.PincodeRequestBody
import com.app.pepperfry.checkoutAddress.model.PincodeResponseBody
import com.app.pepperfry.checkoutAddress.model.SelectAddressRequestBody
import com.app.pepperfry.data.observables.CartSummary
import com.app.pepperfry.kbase.networking.RemoteResponse
import com.app.pepperfry.lms.models.ProductItem
import com.app.pepperfry.user.account.model.AddressSaveRequest
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Paths are relative to the Retrofit base URL; each Single is cold, so no request is sent
 * until it is subscribed.
 */
interface AddressApi {

    /**
     * Retrofit writes the Boolean query value as true or false.
     */
    @GET("checkout/address/page")
    fun getCheckoutAddressPage(@Query("buy_now") isBuyNow: Boolean): Single<RemoteResponse<CheckoutAddressModel>>

    @POST("cart/pincode-check")
    fun checkPincode(@Body pincodeRequestBody: PincodeRequestBody): Single<RemoteResponse<PincodeResponseBody>>

    @GET("customers/address")
    fun getAddresses(@Query("type") type: String, @Query("flow") flow: String): Single<RemoteResponse<AddressListModel>>

    /**
     * Shares its path with selectAddressForCheckout; the two differ only in the body type they
     * send.
     */
    @POST("checkout/address/selection")
    fun selectAddress(@Body selectAddressRequest: SelectAddressRequestBody): Single<RemoteResponse<CartSummary>>

    @GET("product/lms")
    fun getLmsProducts(@Query("buy_now") buyNow: Boolean): Single<RemoteResponse<ArrayList<ProductItem>>>

    @POST("checkout/address/selection")
    fun selectAddressForCheckout(@Body addressRequestmodel: AddressSaveRequest): Single<RemoteResponse<CartSummary>>


    /**
     * Retrofit URL-encodes entityId into the path segment. Because the return type is Response, a
     * non-2xx reply arrives as a success with its status code rather than as an HttpException.
     */
    @POST("customers/address/{entityId}/update")
    fun updateAddress(@Path("entityId") entityId: String, @Body addressRequestmodel: AddressSaveRequest): Single<Response<ResponseBody>>

    @POST("customers/address/remove/{delete}")
    fun removeAddress(@Path("delete") adressId: String, @Query("from_page") fromPage: String): Single<Response<ResponseBody>>

    @POST("customers/address/{defaultAddress}/default")
    fun setDefaultAddress(@Path("defaultAddress") adressId: String): Single<Response<ResponseBody>>

    /**
     * Posts to the same path that getAddresses reads with GET.
     */
    @POST("customers/address")
    fun addAddress(@Body addressRequestmodel: AddressSaveRequest): Single<Response<ResponseBody>>
}
