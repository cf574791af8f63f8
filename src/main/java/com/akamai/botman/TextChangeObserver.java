/*
 * Text watcher that reports each text change to its observers as a TextChangeEvent holding the
 * uptime, the watcher ID and a paste guess. The static activeWatcherId records which watcher fired
 * last, and switching to another watcher resets d.h. d.i counts changes across all watchers, and
 * events are sent only while d.i is at most 50 and d.h is below 9.
 */
package com.akamai.botman;

import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;

import java.util.Observable;

/**
 * TextWatcher that notifies observers of text change events
 */
public final class TextChangeObserver extends Observable implements TextWatcher {

  public static int activeWatcherId = -1;
  public int lastLength = 0;
  public boolean isPaste = false;
  public final int watcherId;

  public TextChangeObserver(int i) {
    watcherId = i;
  }

  @Override
  public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    if (activeWatcherId != watcherId) {
      com.facebook.appevents.cloudbridge.d.h = 0;
      activeWatcherId = this.watcherId;
    }

    try {
      ++com.facebook.appevents.cloudbridge.d.i;
      // A jump of more than one character since the previous call counts as a paste. Going from
      // length 0 to 2 sets isPaste, while a single keystroke clears it.
      if (charSequence.length() - this.lastLength > 1) {
        isPaste = true;
      } else {
        isPaste = false;
      }

      lastLength = charSequence.length();
      if (com.facebook.appevents.cloudbridge.d.i <= 50L) {
        Long uptimeMillis = SystemClock.uptimeMillis();
        if (com.facebook.appevents.cloudbridge.d.h < 9) {
          try {
            setChanged();
            notifyObservers(new TextChangeEvent(uptimeMillis.longValue(), watcherId, isPaste));
          } catch (Exception e) {
          }
        }

        if (SensorState.sendImmediately) {
          setChanged();
          notifyObservers(null);
        }
      }
    } catch (Exception e2) {
      com.payu.socketverification.util.AppHelpers.logObserverFailure(e2);
    }
  }

  @Override
  public final void afterTextChanged(Editable editable) {
  }

  @Override
  public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
  }
}
