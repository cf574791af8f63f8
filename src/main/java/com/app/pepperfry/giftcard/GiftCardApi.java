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
}
