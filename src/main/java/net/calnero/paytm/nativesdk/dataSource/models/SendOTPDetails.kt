/*
 * Immutable holder of four strings, with data-class equality, hashing and copy.
 */
package net.calnero.paytm.nativesdk.dataSource.models

data class SendOTPDetails ( val mid : String,  val token : String,  val mobileNumber : String,  val traceId :  String)
