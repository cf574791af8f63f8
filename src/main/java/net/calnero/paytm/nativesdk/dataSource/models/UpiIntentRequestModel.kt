/*
 * Request naming a selected app with its ActivityInfo; @Keep stops shrinkers removing or renaming
 * it.
 */
package net.calnero.paytm.nativesdk.dataSource.models

import android.content.pm.ActivityInfo
import androidx.annotation.Keep

@Keep
class UpiIntentRequestModel(paymentFlow: String, val selectedAppName: String, val activityInfo: ActivityInfo) : PaymentRequestModel(paymentFlow)
