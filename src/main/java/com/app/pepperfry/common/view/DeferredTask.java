/*
 * Runnable that carries one of two shared preset jobs chosen by mode. Mode 0 hides the home bottom
 * bar and pulses the search button, and NetworkErrorFragment posts it with a delay. Any other mode
 * takes the default branch, which flushes the Facebook SDK event queue.
 */
package com.app.pepperfry.common.view;


import com.facebook.appevents.AppEventQueue;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import com.app.pepperfry.home.bus.HomeBottomBarController;

public final class DeferredTask implements Runnable {
      public final int mode;
      public DeferredTask(int mode) {
            this.mode = mode;
      }
      /**
       * Both instances hold nothing but their fixed mode, so the same instance can be posted any
       * number of times and just repeats its work.
       */
      public static final DeferredTask RETRY_TASK = new DeferredTask(0);
      public static final DeferredTask FACEBOOK_INIT_TASK = new DeferredTask(1);

      @Override
      public final void run() {
            switch (mode) {
                  // Only mode 0 reaches this branch; mode 1 and every other value fall through to
                  // default.
                  case 0:
                        int defaultValue = NetworkErrorFragment.DEFAULT_VALUE;
                        HomeBottomBarController.instance.hideBottomNav();
                        HomeBottomBarController.instance.pulseSearchFab();
                        break;
                  default:
                        // The Facebook SDK's event queue is written to disk and started afresh.
                        // Skipped while CrashShieldHandler marks the queue as crashing; a throwable
                        // goes to the handler instead of propagating.
                        if(!CrashShieldHandler.isObjectCrashing(AppEventQueue.class)) {
                              try {
                                    AppEventQueue.persistToDisk();
                              } catch(Throwable th) {
                                    CrashShieldHandler.handleThrowable(th, AppEventQueue.class);
                              }
                        }
                        break;
            }
      }
}
