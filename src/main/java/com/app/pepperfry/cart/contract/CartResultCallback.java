/*
 * Generic callback with one method, onResult, that receives a single value of type T.
 */
package com.app.pepperfry.cart.contract;

public interface CartResultCallback<T> {

    void onResult(T t);
}
