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

import io.reactivex.Single;

import kotlin.Unit;

/**
 * Gift card calls. Names differ from the service calls they reach in GiftCardApiImpl: checkBalance
 * previews a card, while getGiftCardDetails runs the balance check.
 */
public interface GiftCardApi {

    Single<RemoteResponse<Unit>> applyGiftCard(
            AddGcToCartModel addGcToCartModel);

    Single<RemoteResponse<GiftCardBalanceModel>> getGiftCardDetails(
            CheckBalanceReqModel checkBalanceReqModel);

    /**
     * cardNumber is passed separately from the request body.
     */
    Single<RemoteResponse<PreviewModel>> checkBalance(
            PreviewReqModel previewReqModel, String cardNumber);

    /**
     * url picks the endpoint the pin code request goes to.
     */
    Single<RemoteResponse<PinCodeResponseModel>> redeemPinCode(
            PinCodeRequestModel pinCodeRequestModel, String url);

    Single<RemoteResponse<GiftCardModel>> getRedeemGuide();

    Single<RemoteResponse<GcFormMainModel>> fetchByUrl(String url);

    /** The gift card home, out of its envelope (the landing screen's callbacks take the model itself). */
    default Single<GiftCardModel> getHome() {
        return getRedeemGuide().map(RemoteResponse::getData);
    }

    /** The balance check, out of its envelope (a refused card's status, through the envelopes' check, as the error). */
    default Single<GiftCardBalanceModel> checkBalance(CheckBalanceReqModel checkBalanceReqModel) {
        return getGiftCardDetails(checkBalanceReqModel)
                .map(response -> (RemoteResponse<GiftCardBalanceModel>) androidx.room.f.d.apply(response)).map(RemoteResponse::getData);
    }

    /** The form at url, out of its envelope. */
    default Single<GcFormMainModel> getGiftCardForm(String url) {
        return fetchByUrl(url).map(RemoteResponse::getData);
    }

    /** The pincode check for the card's product, out of its envelope. */
    default Single<PinCodeResponseModel> checkPincode(PinCodeRequestModel pinCodeRequestModel, String productId) {
        return redeemPinCode(pinCodeRequestModel, productId).map(RemoteResponse::getData);
    }
}
