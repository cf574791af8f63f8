package com.app.pepperfry.common.view;

import androidx.lifecycle.r;

import com.facebook.appevents.j;
import com.facebook.appevents.k;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import com.app.pepperfry.home.bus.HomeBottomBarController;

/**
 * Runnable whose work depends on mode; the two shared instances are reused, so a run keeps no
 * state of its own.
 */
public final class DeferredTask implements Runnable {
      public final int mode;
      public DeferredTask(int mode) {
            this.mode = mode;
      }
      public static final DeferredTask RETRY_TASK = new DeferredTask(0);
      public static final DeferredTask FACEBOOK_INIT_TASK = new DeferredTask(1);

      @Override
      public final void run() {
            switch (mode) {
                  case 0:
                        // Reading this field triggers NetworkErrorFragment class initialisation,
                        // because it is assigned in a static block rather than being a constant.
                        int defaultValue = NetworkErrorFragment.DEFAULT_VALUE;
                        HomeBottomBarController.instance.hideBottomNav();
                        HomeBottomBarController.instance.pulseSearchFab();
                        break;
                  // Every mode other than 0 takes this branch.
                  default:
                        j instance = j.a;
                        // Skipped while CrashShieldHandler marks j as crashing; a throwable goes
                        // to the handler instead of propagating.
                        if(!CrashShieldHandler.isObjectCrashing(j.class)) {
                              try {
                                    k.j(j.b_3);
                                    j.b_3 = new r(4);
                              } catch(Throwable th) {
                                    CrashShieldHandler.handleThrowable(th, j.class);
                              }
                        }
                        break;
            }
      }
}
