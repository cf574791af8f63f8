/*
 * Immutable holder of mid, token, vpa and traceId, with data-class equality.
 */
package net.calnero.paytm.nativesdk.dataSource.models

data class ValidateVPADetails(  val mid : String,  val token : String,  val vpa : String,  val traceId :  String)
