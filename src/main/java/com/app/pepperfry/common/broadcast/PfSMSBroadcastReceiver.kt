/*
 * Receives the SMS Retriever broadcast and passes the first run of 4 to 6 digits in the message to
 * the registered OtpListener. Nothing happens unless the action matches, the status is SUCCESS, a
 * listener is set and the message passes hasText.
 */
package com.app.pepperfry.common.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.app.pepperfry.kbase.extensions.hasText
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import java.util.regex.Matcher
import java.util.regex.Pattern

class PfSMSBroadcastReceiver : BroadcastReceiver() {

    /**
     * Must be set before the broadcast arrives, because messages received while it is null are
     * dropped.
     */
    var otpListener: OtpListener? = null
    override fun onReceive(
        context: Context,
        intent: Intent
    ) {
        if (com.google.android.gms.auth.api.phone.SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
            val extras = intent.extras
            val status = extras?.get(com.google.android.gms.auth.api.phone.SmsRetriever.EXTRA_STATUS) as Status
            // Only SUCCESS is handled, so every other status code, such as a timeout, is ignored.
            when (status.statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    // Get SMS message contents
                    var message: String? = null
                    if (extras.get(com.google.android.gms.auth.api.phone.SmsRetriever.EXTRA_SMS_MESSAGE) != null)
                        message =
                            extras[com.google.android.gms.auth.api.phone.SmsRetriever.EXTRA_SMS_MESSAGE] as String
                    //Extract the otp code from the sms.
                    if (otpListener != null && message.hasText()) {
                        // The match is greedy at the first digit run: "code 1234567" yields
                        // 123456, while "pin 12" finds nothing.
                        val regex: Pattern = Pattern.compile("\\d{4,6}")
                        val matcher: Matcher = regex.matcher(message!!)

                        // If no digit run is found, the listener is still called, with an empty
                        // string.
                        var otp = ""
                        if (matcher.find()) {
                            otp = message.substring(
                                matcher.start(), matcher.end()
                            )
                        }
                        otpListener?.onOtpReceived(otp)
                    }
                }
            }
        }
    }


    interface OtpListener {
        fun onOtpReceived(otp: String)
    }

}
