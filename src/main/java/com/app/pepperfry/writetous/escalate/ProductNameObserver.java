package com.app.pepperfry.writetous.escalate;

import androidx.lifecycle.Observer;

/**
 * Forwards each emitted value, cast to String, to the fragment's showEscalateSuccess.
 */
public final class ProductNameObserver implements Observer {
    public final EscalateFragment fragment;

    public ProductNameObserver(EscalateFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public final void onChanged(Object obj) {
        this.fragment.showEscalateSuccess((String) obj);
    }
}
