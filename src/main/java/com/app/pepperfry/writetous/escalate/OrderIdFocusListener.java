package com.app.pepperfry.writetous.escalate;

import android.view.View;

import com.app.pepperfry.ViewIds;
import com.app.pepperfry.common.view.widgets.PfEditText;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;

/**
 * Copies the trimmed order id field into the view model only when the field loses focus, not on each
 * keystroke.
 */
public final class OrderIdFocusListener implements View.OnFocusChangeListener {
    public final EscalateFragment fragment;

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        EscalateFragment escalateFragment = this.fragment;
        EscalateFragment.Companion companion = EscalateFragment.Companion;
        ch.qos.logback.core.net.ssl.b.j(escalateFragment, "this$0");
        if (!hasFocus) {
            escalateFragment.getEscalateViewModel().selectedOrderId = ViewExtensionsKt.getTrimmedText((PfEditText) escalateFragment.findViewByIdCached(ViewIds.wtuOrderId));
        }
    }

    public OrderIdFocusListener(EscalateFragment fragment2) {
        this.fragment = fragment2;
    }
}
