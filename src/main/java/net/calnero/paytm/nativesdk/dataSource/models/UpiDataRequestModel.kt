/*
 * Pairs a UPI id with bank account details held as a JSON string.
 */
package net.calnero.paytm.nativesdk.dataSource.models

import androidx.annotation.Keep

@Keep
class UpiDataRequestModel(val upiId: String, val bankAccountJson: String)
