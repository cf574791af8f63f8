/*
 * Receives the result of one Picasso image load for a push notification, then completes and posts
 * the notification the receiver built. On success the bitmap becomes a big picture with the
 * message text as summary; on failure the message falls back to big text. In both cases the target
 * first removes itself from pending, then posts under the receiver's notifyId as read at callback
 * time.
 */
package com.app.pepperfry.notifications.receiver;

import android.app.NotificationManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.core.app.NotificationCompat.BigPictureStyle;
import androidx.core.app.NotificationCompat.BigTextStyle;
import androidx.core.app.NotificationCompat.Builder;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.HashSet;
import java.util.Set;

public final class PicassoNotificationTarget implements Target {
    /** Picasso holds a target weakly; each load's target stays here until it ends. */
    public static final Set<PicassoNotificationTarget> pending = new HashSet<>();
    public final PFPushMessageReceiver receiver;
    public final String title;
    public final Builder builder;
    public final NotificationManager manager;

    // Image could not be loaded: show the notification with text only.
    @Override
    public final void onBitmapFailed(Exception e, Drawable errorDrawable) {
        // Once removed, the target can be collected after Picasso drops it; a load that never
        // calls back leaves it in pending.
        pending.remove(this);
        BigTextStyle bigText = new BigTextStyle();
        bigText.bigText(this.title);
        this.builder.setStyle(bigText);
        NotificationManager localNotificationManager = this.manager;
        // A null manager means the receiver got none from getSystemService, and then nothing is
        // posted.
        if (localNotificationManager != null) {
            localNotificationManager.notify(this.receiver.notifyId, this.builder.build());
        }
    }

    /**
     * Nothing is shown before the image arrives; only the two other callbacks post the
     * notification.
     */
    @Override
    public final void onPrepareLoad(Drawable placeHolderDrawable) {
    }

    // Image loaded: show it as the notification's big picture.
    @Override
    public final void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        pending.remove(this);
        BigPictureStyle bigPicture = new BigPictureStyle();
        bigPicture.bigPicture(bitmap);
        // The title field holds the message body ("nm"), not the heading, so the body is what
        // appears under the expanded picture.
        bigPicture.setSummaryText(this.title);
        this.builder.setStyle(bigPicture);
        NotificationManager localNotificationManager = this.manager;
        if (localNotificationManager != null) {
            localNotificationManager.notify(this.receiver.notifyId, this.builder.build());
        }
    }

    public PicassoNotificationTarget(PFPushMessageReceiver receiver,
                                     String title, Builder builder, NotificationManager manager) {
        this.receiver = receiver;
        this.title = title;
        this.builder = builder;
        this.manager = manager;
    }
}
