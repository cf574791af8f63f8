/*
 * Sets submitEnabled for every order id it receives, but calls submitQuery only for an id exactly
 * 9 characters long. For example, "12345678" only enables submitting, while "123456789" also
 * submits.
 */
package com.app.pepperfry.writetous.query

internal class OrderIdInputHandler(private val owner: WriteToUsQueryFragment) : (String) -> Unit {
    override fun invoke(orderId: String) {
        owner.queryViewModel.submitEnabled = true
        if (orderId.length == 9) {
            owner.queryViewModel.submitQuery(orderId)
        }
    }
}
