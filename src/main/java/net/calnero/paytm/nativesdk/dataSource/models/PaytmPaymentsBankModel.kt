/*
 * Holds a PIN alongside paymentFlow, which is handed to PaymentRequestModel.
 */
package net.calnero.paytm.nativesdk.dataSource.models

import androidx.annotation.Keep

@Keep
class PaytmPaymentsBankModel(val pin: String, paymentFlow: String) : PaymentRequestModel(paymentFlow)
