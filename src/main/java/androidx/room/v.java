package androidx.room;

import android.view.View;

import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;

/**
 * Runs one action picked by code a against the captured target b. Written with the kind the
 * orders and help part posts (2: the chat bot's close button shows once the bot has come in,
 * ChatbotManager.animateBot); the other kinds are their parts'.
 */
public final class v implements Runnable {
    public final int a;
    public final Object b;

    public v(Object obj, int i2) {
        this.a = i2;
        this.b = obj;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 2:
                ViewExtensionsKt.show((View) this.b);
                return;
            default:
        }
    }
}
