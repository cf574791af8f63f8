package net.calnero.paytm.nativesdk.dataSource.models;

/** Stand-in for the Paytm native SDK's net banking payment request (the SDK is not served by any registry). */
public class NetBankingRequestModel extends PaymentRequestModel {
    private final String bankCode;

    public NetBankingRequestModel(String paymentFlow, String bankCode) {
        super(paymentFlow);
        this.bankCode = bankCode;
    }

    public String getBankCode() {
        return bankCode;
    }
}
