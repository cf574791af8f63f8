package net.calnero.paytm.nativesdk.dataSource.models;

/** Stand-in for the Paytm native SDK's card payment request (the SDK is not served by any registry). */
public class CardRequestModel extends PaymentRequestModel {
    public final String paymentMode;
    public final String cardNumber;
    public final String cardId;
    public final String cvv;
    public final String expiryDate;
    public final String bankCode;
    public final String channelCode;
    public final String authMode;
    public final String emiPlanId;
    public final boolean saveCard;

    public CardRequestModel(String paymentMode, String paymentFlow, String cardNumber, String cardId, String cvv,
                            String expiryDate, String bankCode, String channelCode, String authMode, String emiPlanId,
                            boolean saveCard) {
        super(paymentFlow);
        this.paymentMode = paymentMode;
        this.cardNumber = cardNumber;
        this.cardId = cardId;
        this.cvv = cvv;
        this.expiryDate = expiryDate;
        this.bankCode = bankCode;
        this.channelCode = channelCode;
        this.authMode = authMode;
        this.emiPlanId = emiPlanId;
        this.saveCard = saveCard;
    }
}
