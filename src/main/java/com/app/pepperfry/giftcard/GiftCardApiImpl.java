/*
 * Implements the gift card API by forwarding each call to the injected GiftCardService, whose
 * results come back as a Single of a RemoteResponse envelope. The interface's default methods
 * build on these calls to unwrap the envelope. Several service methods carry different names from
 * the API methods they back, and some take their arguments in a different order.
 */
package com.app.pepperfry.giftcard;

import com.app.pepperfry.giftcard.model.AddGcToCartModel;
import com.app.pepperfry.giftcard.model.CheckBalanceReqModel;
import com.app.pepperfry.giftcard.model.GcFormMainModel;
import com.app.pepperfry.giftcard.model.GiftCardBalanceModel;
import com.app.pepperfry.giftcard.model.GiftCardModel;
import com.app.pepperfry.giftcard.model.PreviewModel;
import com.app.pepperfry.giftcard.model.PreviewReqModel;
import com.app.pepperfry.kbase.networking.RemoteResponse;
import com.app.pepperfry.vip.models.pin_code.PinCodeRequestModel;
import com.app.pepperfry.vip.models.pin_code.PinCodeResponseModel;

import ch.qos.logback.core.net.ssl.b;

import io.reactivex.Single;

import kotlin.Unit;

public final class GiftCardApiImpl implements GiftCardApi {

    public final GiftCardService service;

    public GiftCardApiImpl(GiftCardService service) {
        b.j(service, "service");
        this.service = service;
    }

    @Override
    public Single<RemoteResponse<Unit>> applyGiftCard(AddGcToCartModel addGcToCartModel) {
        return service.addGiftCard(addGcToCartModel);
    }

    @Override
    public Single<RemoteResponse<GiftCardBalanceModel>> getGiftCardDetails(CheckBalanceReqModel checkBalanceReqModel) {
        return service.checkBalance(checkBalanceReqModel);
    }

    @Override
    public Single<RemoteResponse<PreviewModel>> checkBalance(PreviewReqModel previewReqModel, String cardNumber) {
        // The card number goes first and the request model second, the reverse of this method's
        // parameters. The balance-check name here maps to the service's preview call.
        return service.previewGiftCard(cardNumber, previewReqModel);
    }

    @Override
    public Single<RemoteResponse<PinCodeResponseModel>> redeemPinCode(PinCodeRequestModel pinCodeRequestModel, String url) {
        // The string named url is passed first to the serviceability call. The interface's
        // checkPincode passes a product id in this slot.
        return service.checkServiceability(url, pinCodeRequestModel);
    }

    @Override
    public Single<RemoteResponse<GiftCardModel>> getRedeemGuide() {
        return service.getHome();
    }

    @Override
    public Single<RemoteResponse<GcFormMainModel>> fetchByUrl(String url) {
        b.j(url, "url");
        return service.getByUrl(url);
    }

}
