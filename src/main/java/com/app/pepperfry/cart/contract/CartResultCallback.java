package com.app.pepperfry.cart.contract;

public interface CartResultCallback<T> {

    /**
     * The result is typed Object, not T, so implementations must cast it themselves.
     */
    void onResult(Object t);
}
