/*
 * Callbacks that the UPI app screen uses to report an app choice, a payment response, or a
 * cancelled dialog.
 */
package com.payu.upisdk.upiinterface;

import com.payu.upisdk.upiintent.PaymentResponseData;

public interface UpiAppSelectionListener {
    void onAppSelected(String packageName, String appData);
    void onResponse(PaymentResponseData paymentResponseData);
    void onDialogCancelled(boolean isBack, String url);
}
