/*
 * View contract that adds rendering of a NoticeMessage for kitchen details.
 */
package com.app.pepperfry.modular_kitchen.view;

import com.app.pepperfry.modular_kitchen.models.NoticeMessage;

public interface ModularKitchenDetailView<T> extends ModularKitchenMvpView<T> {

    void showKitchenDetails(NoticeMessage model);
}
