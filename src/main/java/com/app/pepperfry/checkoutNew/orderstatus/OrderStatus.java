/*
 * Declares three constants, CONFIRMED, CANCELLED and PENDING, with no fields or methods.
 */
package com.app.pepperfry.checkoutNew.orderstatus;

public enum OrderStatus {
	CONFIRMED,
	CANCELLED,
	PENDING
}
