/*
 * Kitchen view contract adding nothing beyond the shared ModularKitchenMvpView calls.
 */
package com.app.pepperfry.modular_kitchen.view;

public interface ModularKitchenView<T> extends ModularKitchenMvpView<T> {

}
