/*
 * Reports a notify-me request for one item and then closes its bottom sheet. The listener, item id
 * and sheet are fixed at construction and reused on every click.
 */
package com.app.pepperfry.cart.fragment.cart_fragments;

import android.view.View;

public final class NotifyMeClickListener implements View.OnClickListener {
    public final BottomSheetNotifyMeFragment.BottomSheetNotifyMeListener listener;
    public final String itemId;
    public final BottomSheetNotifyMeFragment sheet;

    public NotifyMeClickListener(BottomSheetNotifyMeFragment.BottomSheetNotifyMeListener notifyMeListener, String itemId, BottomSheetNotifyMeFragment sheet) {
        this.listener = notifyMeListener;
        this.itemId = itemId;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        BottomSheetNotifyMeFragment.BottomSheetNotifyMeListener notifyMeListener = this.listener;
        String itemId = this.itemId;
        com.google.android.material.bottomsheet.BottomSheetDialogFragment sheet = this.sheet;
        int code = BottomSheetNotifyMeFragment.DEFAULT_CODE;
        ch.qos.logback.core.net.ssl.b.j(notifyMeListener, "$listener");
        ch.qos.logback.core.net.ssl.b.j(itemId, "$itemId");
        ch.qos.logback.core.net.ssl.b.j(sheet, "this$0");
        // The listener is called before the sheet is dismissed, so the sheet is still showing when
        // the item id is reported.
        notifyMeListener.onNotifySubmitted(itemId);
        sheet.dismiss();
    }
}
