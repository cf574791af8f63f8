package com.app.pepperfry.omnichannel.forms;

import com.app.pepperfry.kbase.KBaseVM;
import com.app.pepperfry.kbase.extensions.KBaseExtensions;

import ch.qos.logback.core.net.ssl.b;

/**
 * Shared form state: loading starts false and errorMessage starts as an empty string, never null.
 */
abstract public class BaseFormViewModel extends KBaseVM {
    public boolean loading = false;
    public String errorMessage = "";

    /**
     * Checks whether the given phone number is a valid mobile number.
     */
    public final boolean isValidPhone(String phoneNumber) {
        b.j(phoneNumber, "phone");
        return KBaseExtensions.isValidMobile(phoneNumber);
    }
}
