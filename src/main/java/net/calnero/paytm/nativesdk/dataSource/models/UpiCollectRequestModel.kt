/*
 * Describes a UPI collect request by UPI id, with mutable polling settings kept in seconds and
 * exposed as milliseconds.
 */
package net.calnero.paytm.nativesdk.dataSource.models

import androidx.annotation.Keep

@Keep
class UpiCollectRequestModel(paymentFlow: String, val upiId: String, val saveVPA: Boolean? = false) : PaymentRequestModel(paymentFlow) {

    var intervalTime: Int = 5
    var maxPollingTime: Int = 300
    var autoTransactionStatus: Boolean = false
    var customBankPage: Boolean = false
    var collectInterceptor: UPICollectInterceptor? = null
    /**
     * Multiplying by 1000L widens to Long first, so no Int overflow: default 5 gives 5000 ms,
     * default 300 gives 300000 ms.
     */
    val intervalTimeMillis: Long
        get() = intervalTime * 1000L
    val maxPollingTimeMillis: Long
        get() =  maxPollingTime * 1000L
}
