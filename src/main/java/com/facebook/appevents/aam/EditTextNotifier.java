/*
 * Deferred task that hands its stored view to the owner's b method, but only when that view is an
 * EditText; the whole step is skipped when a_2.b(e.class) is true, and any Throwable goes to a_2.a
 * instead of escaping run.
 */
package com.facebook.appevents.aam;

import android.view.View;
import android.widget.EditText;

import ch.qos.logback.core.net.ssl.b;

public final class EditTextNotifier implements Runnable {

    public EditTextNotifier(View view, e owner) {
        this.view = view;
        this.owner = owner;
    }

    @Override
    public final void run() {
        View view = this.view;
        e owner = this.owner;
        if(com.facebook.internal.instrument.crashshield.a_2.b(e.class))
            return;
        try {
            b.j(view, "$view");
            b.j(owner, "this$0");
            if(view instanceof EditText)
                owner.b(view);
            return;
        } catch(Throwable errcrash) {
            com.facebook.internal.instrument.crashshield.a_2.a(errcrash, e.class);
        }
    }

    public final View view;
    public final e owner;
}
