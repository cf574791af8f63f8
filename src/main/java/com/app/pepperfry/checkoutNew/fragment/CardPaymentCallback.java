/*
 * Turns the result of a card BIN lookup into a card transaction. onResponse parses the JSON into a
 * FetchBinDetailsResponse and takes the card details, preferring a selected EMI section. It
 * derives the card type from the payment option's layout, builds a CardRequestModel with the
 * issuing bank and channel codes, and starts the transaction on the fragment's activity. The error
 * callback, and any missing sdk, model or parsed response, hide the loader and show a generic
 * toast. The fragment, sdk and model are fixed at construction and shared by both callbacks.
 */
package com.app.pepperfry.checkoutNew.fragment;

import androidx.fragment.app.Fragment;

import com.android.volley.VolleyError;
import com.app.pepperfry.R;
import com.app.pepperfry.checkoutNew.PaymentOptionType;
import com.app.pepperfry.checkoutNew.model.CardDetailsModel;
import com.app.pepperfry.checkoutNew.model.PaymentOptionModel;
import com.app.pepperfry.common.util.JsonUtils;
import com.app.pepperfry.emi.model.EmiBreakupDataModel;
import com.app.pepperfry.kbase.extensions.KBaseExtensions;
import com.app.pepperfry.repository.models.paytm.BinDetailsBody;
import com.app.pepperfry.repository.models.paytm.BinInfo;
import com.app.pepperfry.repository.models.paytm.FetchBinDetailsResponse;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Objects;

import net.calnero.paytm.nativesdk.PaytmSDK;
import net.calnero.paytm.nativesdk.dataSource.models.CardRequestModel;
import net.calnero.paytm.nativesdk.paymethods.datasource.PaymentMethodDataSource;

import org.json.JSONObject;

public final class CardPaymentCallback implements PaymentMethodDataSource.Callback {

    /**
     * Receives the loader and toast calls and supplies the activity the transaction starts on.
     */
    public final CheckoutBaseFragment fragment;

    /**
     * May be null, and onResponse then ends with the error toast.
     */
    public final PaytmSDK sdk;

    /**
     * Supplies the layout name and the card details, and may be null with the same result as a
     * null sdk.
     */
    public final PaymentOptionModel model;

    public CardPaymentCallback(CheckoutBaseFragment checkoutBaseFragment, PaytmSDK paytmSDK, PaymentOptionModel paymentOptionModel) {
        this.fragment = checkoutBaseFragment;
        this.sdk = paytmSDK;
        this.model = paymentOptionModel;
    }

    @Override // net.calnero.paytm.nativesdk.paymethods.datasource.PaymentMethodDataSource.Callback
    public void onErrorResponse(VolleyError volleyError, Object obj) {
        JSONObject json = (JSONObject) obj;
        // Only a cause is sent to Crashlytics, so an error without one is not recorded, though the
        // toast still shows.
        if (volleyError != null) {
            Throwable cause = volleyError.getCause();
            if (cause != null) {
                FirebaseCrashlytics.getInstance().recordException(cause);
            }
        }
        ch.qos.logback.core.net.ssl.b.u("onErrorResponse: ", json);
        // The loader is hidden on this error path. onResponse hides it only when a piece is missing.
        this.fragment.hideLoader();
        this.fragment.showToast(R.string.something_went_wrong);
    }

    @Override // net.calnero.paytm.nativesdk.paymethods.datasource.PaymentMethodDataSource.Callback
    public void onResponse(Object obj) {
        JSONObject json = (JSONObject) obj;
        PaymentOptionType paymentOptionType = null;
        FetchBinDetailsResponse fetchBinDetailsResponse;
        if (json != null) {
            try {
                // A parse failure is recorded and then handled like a null response, ending at the
                // toast below.
                fetchBinDetailsResponse = JsonUtils.fromJson(json.toString(), FetchBinDetailsResponse.class);
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                fetchBinDetailsResponse = null;
            }
        } else {
            fetchBinDetailsResponse = null;
        }
        final PaytmSDK paytmSDK = this.sdk;
        PaymentOptionModel paymentOptionModel = this.model;
        // Any missing piece ends the callback with a toast, and the loader is hidden here.
        if (paytmSDK == null || paymentOptionModel == null || fetchBinDetailsResponse == null) {
            this.fragment.hideLoader();
            this.fragment.showToast(R.string.something_went_wrong);
            return;
        }
        // Typed as Fragment so getActivity() can supply the transaction's activity.
        Fragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        CardDetailsModel cardDetailsModel = paymentOptionModel.cardDetailsModel;
        // a card EMI pays with the card typed in its chosen section
        if (paymentOptionModel.emiList != null) {
            // If several sections are selected the last one wins, and if none is, the option's own
            // card details stay in use.
            for (EmiBreakupDataModel.EmiSection section : paymentOptionModel.emiList) {
                if (section.isSelected) {
                    cardDetailsModel = section.cardDetailsModel;
                }
            }
        }
        BinDetailsBody body = fetchBinDetailsResponse.getBody();
        // A missing body or bin detail leaves both bank codes null, and they are passed on as null
        // instead of stopping the flow.
        BinInfo binDetail = body == null ? null : body.getBinDetail();
        String issuingBankCode = binDetail == null ? null : binDetail.getIssuingBankCode();
        String channelCode = binDetail == null ? null : binDetail.getChannelCode();
        String layout = paymentOptionModel.getLayout();
        if (layout != null) {
            try {
                // valueOf throws for a name that is not an enum constant, and that falls back to
                // null, which maps to a debit card below.
                paymentOptionType = PaymentOptionType.valueOf(layout);
            } catch (Exception e) {
                paymentOptionType = null;
            }
        }
        // Example: layout CREDIT_CARD gives 2 and type CREDIT_CARD, and CREDIT_CARD_EMI gives 6
        // and EMI. Any other layout, or none, gives -1 and DEBIT_CARD.
        int mappingIndex = paymentOptionType == PaymentOptionType.CREDIT_CARD ? 2 : paymentOptionType == PaymentOptionType.CREDIT_CARD_EMI ? 6 : -1;
        final String cardType = mappingIndex != 2 ? mappingIndex != 6 ? "DEBIT_CARD" : "EMI" : "CREDIT_CARD";
        String cardNumber = cardDetailsModel != null ? cardDetailsModel.cardNumber : null;
        // Strips spaces, so a number typed in spaced groups goes out as one run of digits.
        String removeSpaces = cardNumber != null ? KBaseExtensions.removeSpaces(cardNumber) : null;
        String cardCvv = cardDetailsModel == null ? null : cardDetailsModel.cardCVV;
        // Number, CVV and validity are null when no card details exist, and the bank codes come
        // from the BIN lookup.
        final CardRequestModel cardRequestModel = new CardRequestModel(cardType, "NONE", removeSpaces, null, cardCvv, cardDetailsModel != null ? cardDetailsModel.cardValidity : null, issuingBankCode, channelCode, "otp", null, false);
        // Unlike the failure paths, this one does not hide the loader.
        paytmSDK.startTransaction(fragment.getActivity(), cardRequestModel);
    }
}
