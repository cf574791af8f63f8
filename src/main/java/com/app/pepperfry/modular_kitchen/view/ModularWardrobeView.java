/*
 * View contract that adds rendering of a NoticeMessage for wardrobe details.
 */
package com.app.pepperfry.modular_kitchen.view;

import com.app.pepperfry.modular_kitchen.models.NoticeMessage;

public interface ModularWardrobeView<T> extends ModularKitchenMvpView<T> {

    void showWardrobeDetails(NoticeMessage model);

}
