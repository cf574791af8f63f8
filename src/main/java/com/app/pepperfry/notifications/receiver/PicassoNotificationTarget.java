package com.app.pepperfry.notifications.receiver;

import android.app.NotificationManager;
import android.graphics.Bitmap;

import androidx.core.app.l;
import androidx.core.app.m;
import androidx.core.app.n;

import com.squareup.picasso.d0;

/**
 * Posts the prepared notification once the image request finishes, with or without the picture.
 */
public final class PicassoNotificationTarget implements d0 {
    public final PFPushMessageReceiver receiver;
    /**
     * Holds the message text passed in by PFPushMessageReceiver, not the heading; it is used in
     * both outcomes.
     */
    public final String title;
    public final n builder;
    public final NotificationManager manager;

    // Image could not be loaded: show the notification with text only.
    @Override
    public final void a() {
        m bigText = new m();
        bigText.d(this.title);
        this.builder.i(bigText);
        NotificationManager localNotificationManager = this.manager;
        if (localNotificationManager != null) {
            // notifyId is read when the callback fires, after onReceive has already set it.
            localNotificationManager.notify(this.receiver.notifyId, this.builder.a());
        }
    }

    @Override
    public final void c() {
    }

    // Image loaded: show it as the notification's big picture.
    @Override
    public final void b(Bitmap bitmap) {
        l bigPicture = new l();
        bigPicture.d = bitmap;
        bigPicture.b_3 = n.b(this.title);
        bigPicture.c = true;
        this.builder.i(bigPicture);
        NotificationManager localNotificationManager = this.manager;
        if (localNotificationManager != null) {
            localNotificationManager.notify(this.receiver.notifyId, this.builder.a());
        }
    }

    public PicassoNotificationTarget(PFPushMessageReceiver receiver,
                                     String title, n builder, NotificationManager manager) {
        this.receiver = receiver;
        this.title = title;
        this.builder = builder;
        this.manager = manager;
    }
}
