/*
 * Handles a push broadcast. It makes sure its notification channel exists, and saves the message
 * to the local notification database when the user is signed in or the message is not an order.
 * When tracking is on it logs a receipt event to Google Analytics. It posts a system notification
 * only if the payload has both a title ("nt") and a body ("nm"). With an image URL in "wzrk_bp",
 * PicassoNotificationTarget posts the notification once the load ends; otherwise it is posted here
 * at once. The fields carry one broadcast's state between onReceive, storeNotification and that
 * target.
 */
package com.app.pepperfry.notifications.receiver;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.format.DateFormat;

import androidx.core.app.NotificationCompat.BigTextStyle;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationCompat.Builder;
import androidx.core.content.ContextCompat;

import com.app.pepperfry.R;
import com.app.pepperfry.application.PfApplication;
import com.app.pepperfry.common.analytics.TagManagerHelper;
import com.app.pepperfry.data.notification.Notification;
import com.app.pepperfry.main.MainActivity;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.internal.gtm.zzfa;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.squareup.picasso.Picasso;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class PFPushMessageReceiver extends BroadcastReceiver {
  public boolean isLoggedIn;
  public boolean isOrder;
  /**
   * Id passed to notify: 0 until a store succeeds, then 1. The image target reads it when its load
   * ends, so it must be set before the load starts, as onReceive does.
   */
  public int notifyId = 0;
  public int notificationId;

  /**
   * Builds a record stamped with the current time, which serves as both its id and its timestamp
   * string. It then hands the insert to ReceiverTask on AsyncTask's serial executor, so the write
   * runs off the main thread that onReceive is called on.
   */
  public final void storeNotification(Context context, int id, String title, String message, String linkValue, String imageUrl, int isOrder) {
    Notification notificationItem = new Notification();
    notificationItem.dataId = id;
    notificationItem.setTitle(title);
    notificationItem.setBody(message);
    notificationItem.isRead = 0;
    notificationItem.setLink(linkValue);
    final long timeInMillis = System.currentTimeMillis();
    notificationItem.setTimeStamp(String.valueOf(timeInMillis));
    // Two stores within the same millisecond get the same id.
    notificationItem.id = timeInMillis;
    // hh is the 12-hour clock and a adds AM or PM, so the date alone does not sort by time of day.
    notificationItem.setDisplayDate((String) DateFormat.format("yyyy-MM-dd hh:mm a", timeInMillis));
    notificationItem.ttl = null;
    notificationItem.setImage(imageUrl);
    notificationItem.setIsOrder(isOrder);
    AsyncTask.execute(new ReceiverTask(context, notificationItem, 0));
  }

  public static final int NOTIFICATION_ID = 0;

  @Override
  public final void onReceive(Context context, Intent intent) {
    // Channels exist only from API 26. Creating an existing channel again only updates its name
    // and description, so repeating this on every broadcast changes nothing else.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      NotificationChannel channel = new NotificationChannel("pf_notification_channel", "Furniture and Home Decor Updates", NotificationManager.IMPORTANCE_DEFAULT);
      channel.setDescription("All updates from Homestead Living");
      // Register the channel with the system.
      NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
      if (notificationManager != null) {
        notificationManager.createNotificationChannel(channel);
      }
    }
    Bundle bundle = intent.getExtras();
    if (bundle != null) {
      isLoggedIn = PfApplication.instance.isUserLoggedIn();
      isOrder = "1".equalsIgnoreCase(bundle.getString("isOrder", ""));
      // Math.random() is always below 1, so the cast gives 0. A campaign id "ca" inside the "ll"
      // JSON replaces it, and bad or missing JSON leaves it at 0.
      int id = (int) Math.random();
      if (bundle.containsKey("ll")) {
        try {
          final JSONObject campaignObject = new JSONObject(bundle.getString("ll"));
          id = campaignObject.getInt("ca");
        } catch (JSONException e) {
          // no-op
        }
      }
      notificationId = id;
      // Order messages are stored only for signed-in users. For example, an order message with no
      // user signed in skips storing and leaves notifyId at 0. A failed store is reported to
      // Crashlytics and does not stop the notification.
      if (isLoggedIn || !isOrder) {
        try {
          this.storeNotification(context, notificationId, bundle.getString("nt"), bundle.getString("nm"), bundle.getString("targetUrl"), bundle.getString("wzrk_bp"), isOrder ? 1 : 0);
          notifyId = 1;
        } catch (Exception exc) {
          FirebaseCrashlytics.getInstance().recordException(exc);
        }
      }

      String category = TagManagerHelper.transactionalLabel;
      String label = TagManagerHelper.internalLabel;
      // Sends one event hit whose category, action and label come from TagManagerHelper.
      if (TagManagerHelper.trackingEnabled) {
        // Google Analytics
        GoogleAnalytics instance = GoogleAnalytics.getInstance(PfApplication.instance);
        zzfa.zza().setLogLevel(0);
        Tracker t = instance.newTracker("UA-XXXXXXXX-X");
        HitBuilders.HitBuilder<HitBuilders.EventBuilder> hitBuilder = new HitBuilders.EventBuilder();
        hitBuilder.set("&ec", category);
        hitBuilder.set("&ea", TagManagerHelper.receivedLabel);
        hitBuilder.set("&el", label);
        t.send(hitBuilder.build());
      }

      String imageUrl = bundle.getString("wzrk_bp");
      String headingText = bundle.getString("nt");
      String message = bundle.getString("nm");
      // Without both a title and a body nothing is posted, although the message may already have
      // been stored above.
      if (headingText != null && !headingText.isEmpty() &&
              message != null && !message.isEmpty()) {
        boolean hasImage = false;
        if (imageUrl != null &&
                !imageUrl.isEmpty()) {
          hasImage = true;
        }

        String notificationString = bundle.getString("nm");
        final Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Intent targetIntent = new Intent(context, MainActivity.class);
        targetIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Every payload extra goes to MainActivity. "nid" and "TIMESTAMP" are added under the same
        // condition as the store, so they appear only for stored messages.
        targetIntent.putExtras(bundle);
        if (isLoggedIn || !isOrder) {
          targetIntent.putExtra("nid", String.valueOf(notificationId));
          targetIntent.putExtra("TIMESTAMP", (String) DateFormat.format("yyyy-MM-dd hh:mm a", new Date()));
        }

        PendingIntent pendingIntent;
        // notificationId is the request code, so messages with different campaign ids get separate
        // PendingIntents. Messages sharing an id, such as the default 0, share one PendingIntent,
        // and FLAG_UPDATE_CURRENT replaces its older extras.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
          pendingIntent = PendingIntent.getActivity(context, notificationId, targetIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
          pendingIntent = PendingIntent.getActivity(context, notificationId, targetIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        String CHANNEL_ID = "pf_notification_channel";
        // This channel id must match the channel created at the top of onReceive.
        final Builder notificationBuilder = new Builder(context, CHANNEL_ID);
        notificationBuilder.setContentTitle(bundle.getString("nt"));
        notificationBuilder.setContentText(notificationString);
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
        BigTextStyle bigText = new BigTextStyle();
        bigText.bigText(notificationString);
        notificationBuilder.setStyle(bigText);
        Bitmap bitmapIcon = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
        notificationBuilder.setLargeIcon(bitmapIcon);
        notificationBuilder.setSound(defaultSoundUri);
        notificationBuilder.setColor(ContextCompat.getColor(context, R.color.notification_color));
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setSmallIcon(R.drawable.ic_notification);
        notificationBuilder.setVisibility(NotificationCompat.VISIBILITY_PRIVATE);
        notificationBuilder.setContentIntent(pendingIntent);
        final NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (hasImage) {
          // The builder is handed over without a final style. The target sets one and posts the
          // notification when the load ends.
          PicassoNotificationTarget target = new PicassoNotificationTarget(this, notificationString, notificationBuilder, notificationManager);
          PicassoNotificationTarget.pending.add(target);
          com.squareup.picasso.Picasso.get()
                          .load(bundle.getString("wzrk_bp"))
                          .into(target);
        } else {
          BigTextStyle bigText2 = new BigTextStyle();
          bigText2.bigText(notificationString);
          notificationBuilder.setStyle(bigText2);
          if (notificationManager != null) {
            // Posting under notifyId (0 or 1) means a later message with the same id replaces this
            // one.
            notificationManager.notify(notifyId, notificationBuilder.build());
          }
        }

      }
    }
  }
}
