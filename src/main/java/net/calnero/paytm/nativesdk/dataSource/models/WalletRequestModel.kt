/*
 * Request carrying only paymentFlow, passed straight to PaymentRequestModel.
 */
package net.calnero.paytm.nativesdk.dataSource.models

import androidx.annotation.Keep

@Keep
class WalletRequestModel(paymentFlow: String) : PaymentRequestModel(paymentFlow)
