/*
 * Shares one class across several callback interfaces, and the kind fixed at construction picks
 * what apply does. As a function, kind 0 runs an insert on a SQLite statement and kind 2 returns a
 * RemoteResponseV2's data after a check. Every other kind reads the input as a Retrofit response,
 * and a fet-id header in it drives Segment tracking, a reset and stored preferences. As an RxJava
 * consumer the class drops the error it gets, and as a Facebook feature callback it enables
 * ModelManager when the feature is on.
 */
package androidx.room;

import android.content.SharedPreferences;

import com.app.pepperfry.application.PfApplication;
import com.app.pepperfry.common.analytics.segment.SegmentEvent;
import com.app.pepperfry.common.util.PrefsStore;
import com.app.pepperfry.kbase.networking.RemoteResponse;
import com.app.pepperfry.kbase.networking.RemoteResponseV2;
import com.app.pepperfry.kbase.networking.exceptions.AuthException;
import com.app.pepperfry.lms.LmsTracker;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import kotlin.Unit;


public final class j implements androidx.arch.core.util.Function, io.reactivex.functions.Consumer,
    io.reactivex.functions.Function, com.facebook.internal.FeatureManager.Callback {
  public static final j KIND_0 = new j(0);
  public static final j KIND_1 = new j(1);
  public static final j KIND_2 = new j(2);
  public static final j KIND_3 = new j(3);
  public static final j KIND_4 = new j(4);
  public static final j KIND_5 = new j(5);
  /** Kind 2 (the response check) under the name its callers read. */
  public static final j d_3 = KIND_2;
  /**
   * Only apply reads this value: 0 and 2 have their own cases, so kinds 1, 3, 4 and 5 all take the
   * Retrofit branch.
   */
  public final int kind;

  public j(int paramInt) {
    this.kind = paramInt;
  }

  @Override
  public final Object apply(Object paramObject) {
    // Throwables from any branch, checked ones included, are rethrown through sneakyThrow, so
    // callers see the original exception and not a wrapper.
    try {
      switch (kind) {
        case 0:
          return ((androidx.sqlite.db.SupportSQLiteStatement) paramObject).executeInsert();
        case 2: {
          RemoteResponseV2 response = (RemoteResponseV2) paramObject;
          // A non-null value from f.x is thrown as is; the payload is returned only when it is
          // null.
          Throwable error = androidx.core.content.res.f.x(response);
          if (error != null) {
            throw error;
          }
          return response.getData();
        }
        default: {
          retrofit2.Response response = (retrofit2.Response) paramObject;
          // A status outside 200–299, a null body, or a body code other than 200 all end in the
          // AuthException below.
          if (response.isSuccessful()) {
            RemoteResponse body = (RemoteResponse) response.body();
            if (body != null && body.getCode() == 200) {
              List list = (List) ((TreeMap) response.raw().headers().toMultimap()).get("fet-id");
              Unit result = null;
              // With no fet-id header, or an empty value list (firstOrNull gives null), the method
              // returns null instead of Unit.INSTANCE.
              if (list != null) {
                String fetId = (String) kotlin.collections.CollectionsKt.firstOrNull(list);
                if (fetId != null) {
                  // Track the sign-out, reset the Segment identity and keep the new fet-id
                  String userId = PrefsStore.getInstance().getUserId();
                  com.segment.analytics.Properties properties = new com.segment.analytics.Properties();
                  ((Map) properties).put("user_id", userId);
                  SegmentEvent event = SegmentEvent.SIGNED_OUT;
                  l.d(properties, "platform", "app_android", "fet-id", "pf_session_id");
                  // The event is tracked before reset, so it is queued under the identity that
                  // reset then clears.
                  com.segment.analytics.Analytics.with(PfApplication.instance.getApplicationContext())
                      .track(event.getEventName(), properties);
                  com.segment.analytics.Analytics analytics = com.segment.analytics.Analytics.with(PfApplication.instance.getApplicationContext());
                  analytics.reset();
                  // The first fet-id value is both persisted and set as LmsTracker's user id.
                  PrefsStore.putString("fet-id", fetId);
                  LmsTracker.userId = fetId;
                  result = Unit.INSTANCE;
                }
              }
              return result;
            }
          }
          throw new AuthException("Something went wrong!");
        }
      }
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  @Override
  public final void accept(Object paramObject) {
    // The error is ignored
    Throwable throwable = (Throwable) paramObject;
  }

  @Override
  public final void onCompleted(boolean paramBoolean) {
    // With the feature off nothing happens; otherwise enable runs only if the crash shield has not
    // flagged ModelManager, and a throwable from it goes to the shield, not the caller.
    if (paramBoolean) {
      com.facebook.appevents.ml.ModelManager instance = com.facebook.appevents.ml.ModelManager.INSTANCE;
      if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(com.facebook.appevents.ml.ModelManager.class)) {
        try {
          com.facebook.appevents.ml.ModelManager.enable();
        } catch (Throwable throwable) {
          com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(throwable, com.facebook.appevents.ml.ModelManager.class);
        }
      }
    }
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
