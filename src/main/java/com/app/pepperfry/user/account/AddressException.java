/*
 * Checked exception carrying no data; only the implicit no-argument constructor exists.
 */
package com.app.pepperfry.user.account;

public class AddressException extends Exception {
}
