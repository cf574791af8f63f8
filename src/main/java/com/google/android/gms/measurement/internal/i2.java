/*
 * Runnable whose run() does one of four tasks chosen by a, casting b_3 and c as that task needs.
 * It can send the current screen to the service client, pass an asset-pack state to n.c(), clear
 * installed modules from split storage, or start a service from a Context.
 */
package com.google.android.gms.measurement.internal;

import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.play.core.assetpacks.AssetPackState;

import java.util.Iterator;
import java.util.Set;

public final class i2 implements Runnable {

  // Selects which task run() performs.
  public final int a;
  public final Object c;
  public final Object b_3;

  public i2(Object second, Object first, int kind) {
    this.a = kind;
    this.c = second;
    this.b_3 = first;
  }

  // Same as the three-argument form, with the two objects given in the opposite order.
  public i2(Object first, Object second, int kind, androidx.appcompat.view.f overloadMarker) {
    this.a = kind;
    this.b_3 = first;
    this.c = second;
  }

  public final void run() {
    switch (this.a) {
      case 0:
        k client = ((f2)this.c).e_3;
        // With no client, nothing is sent and only a warning is logged.
        if (client == null) {
          ((f2)this.c).g().g.a("Failed to send current screen to service");
        } else {
          try{
            // A null b2 sends 0 with null names; otherwise the screen's c, a and b fields are sent
            // along with the app's package name.
            if ((b2)this.b_3 == null) {
              client.S(0L, null, null, ((f2)this.c).getContext().getPackageName());
            } else {
              client.S(((b2)this.b_3).c, ((b2)this.b_3).a, ((b2)this.b_3).b, ((f2)this.c).getContext().getPackageName());
            }
            ((f2)this.c).N();
          }catch (RemoteException e){
            ((f2)this.c).g().g.d("Failed to send current screen to the service", e);
          }
        }
        break;
      case 1:
        ((com.google.android.play.core.assetpacks.n)this.b_3).c((AssetPackState) this.c);
        break;
      case 2:
        try {
          Set<String> moduleNames = (Set<String>) this.b_3;
          Iterator<String> iterator = moduleNames.iterator();

          // One failing module ends the loop, so later names in the set are skipped and only one
          // error is logged.
          while(iterator.hasNext()) {
            String moduleName = iterator.next();

            com.google.android.play.core.splitcompat.d.e(((com.google.android.play.core.splitcompat.a_2)this.c).a.b(moduleName));
          }
        } catch (Exception e) {
          Log.e("SplitCompat", "Failed to remove from splitcompat storage split that is already installed", e);
        }
        break;
      default:
        // A failure to start the service is only logged, by its message.
        try{
          ((Context) this.b_3).startService((Intent) this.c);
        }catch (Exception e){
          com.xiaomi.channel.commonutils.logger.b.c(e.getMessage());
        }
    }
  }


}
