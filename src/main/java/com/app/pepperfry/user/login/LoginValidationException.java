/*
 * A checked exception that adds nothing to Exception, so callers must catch or declare it.
 */
package com.app.pepperfry.user.login;

public class LoginValidationException extends Exception {

}
