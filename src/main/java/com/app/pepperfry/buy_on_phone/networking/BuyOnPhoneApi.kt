/*
 * Declares the three buy-on-phone calls as RxJava Singles wrapping RemoteResponseV2. The
 * implementation delegates each call to a BopApiService with a full URL built from BASE. The
 * pincode check sends the pincode as a one-entry map, while the OTP request and the form
 * submission pass their request models unchanged.
 */
package com.app.pepperfry.buy_on_phone.networking

import com.app.pepperfry.buy_on_phone.model.GetPinCodeModel
import com.app.pepperfry.buy_on_phone.model.OtpRequestModel
import com.app.pepperfry.buy_on_phone.model.SubmitRequestModel
import com.app.pepperfry.buy_on_phone.model.SubmitResponseModel
import com.app.pepperfry.kbase.networking.RemoteResponseV2
import io.reactivex.Single

/** The buy-on-phone form's calls: the pincode check, the one-time password, the form. */
interface BuyOnPhoneApi {
    fun checkPinCode(pincode: String): Single<RemoteResponseV2<GetPinCodeModel>>

    fun sendOtp(request: OtpRequestModel): Single<RemoteResponseV2<Any>>

    fun submitQuery(request: SubmitRequestModel): Single<RemoteResponseV2<SubmitResponseModel>>
}

/** The calls on the shop's buy-on-phone endpoints. */
internal class BuyOnPhoneApiImpl(private val service: BopApiService) : BuyOnPhoneApi {
    override fun checkPinCode(pincode: String) =
        service.fetchForm("$BASE/pincode", hashMapOf("pincode" to pincode))

    override fun sendOtp(request: OtpRequestModel) = service.requestOtp("$BASE/otp", request)

    override fun submitQuery(request: SubmitRequestModel) = service.submitForm("$BASE/submit", request)

    companion object {
        // Each call appends its own path (/pincode, /otp, /submit) to this base, so changing it
        // moves all three calls.
        const val BASE = "https://appapi.shop.example/product-api/buyonphone"
    }
}
