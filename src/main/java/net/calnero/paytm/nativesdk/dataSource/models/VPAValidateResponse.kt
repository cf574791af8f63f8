/*
 * Response with one validity flag; toString is overridden to print only that flag.
 */
package net.calnero.paytm.nativesdk.dataSource.models

data class VPAValidateResponse(
    val isValid: Boolean
): Response(){

    override fun toString(): String {
        return "VPAValidateResponse(isValid=$isValid)"
    }
}
