/*
 * Immutable holder of four strings, one an OTP, with data-class equality.
 */
package net.calnero.paytm.nativesdk.dataSource.models

data class ValidateOTPDetails(  val mid : String,  val token : String,  val otp : String,  val traceId :  String)
