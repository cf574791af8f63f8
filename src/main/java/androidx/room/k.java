/*
 * Follows the same kind-based dispatch for a second set of callbacks. As a function, kind 0 runs
 * an update or delete statement and returns its row count. Every other kind checks a
 * RemoteResponseV2 and returns the whole response, not just its data. The consumer reads the
 * analytics service field and drops the error, the Facebook feature callback enables the
 * restrictive data filter, and the Firebase deferred handler ignores its provider.
 */
package androidx.room;

import com.app.pepperfry.common.analytics.generic.MetadataApi;
import com.app.pepperfry.common.analytics.generic.ProductEventDispatcher;
import com.app.pepperfry.kbase.networking.RemoteResponseV2;

public final class k implements androidx.arch.core.util.Function, io.reactivex.functions.Consumer,
    io.reactivex.functions.Function, com.facebook.internal.FeatureManager.Callback, com.google.firebase.inject.Deferred.DeferredHandler {
  public static final k KIND_0 = new k(0);
  
  public static final k KIND_1 = new k(1);
  
  public static final k KIND_2 = new k(2);
  
  public static final k KIND_3 = new k(3);
  
  public static final k KIND_4 = new k(4);
  
  /**
   * Only apply reads kind; accept, onCompleted and handle act the same for every instance.
   */
  public final int kind;
  
  public k(int paramInt) {
    this.kind = paramInt;
  }
  
  @Override
  public final Object apply(Object paramObject) {
    try {
      switch (kind) {
        case 0:
          return ((androidx.sqlite.db.SupportSQLiteStatement) paramObject).executeUpdateDelete();
        default: {
          RemoteResponseV2 response = (RemoteResponseV2) paramObject;
          // A non-null value from f.x is thrown; otherwise the response is passed on whole, unlike
          // j's kind 2, which returns only getData.
          Throwable error = androidx.core.content.res.f.x(response);
          if (error != null) {
            throw error;
          }
          return response;
        }
      }
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }
  
  @Override
  public final void accept(Object paramObject) {
    Throwable throwable = (Throwable) paramObject;
    MetadataApi metadataApi = ProductEventDispatcher.analyticsService;
  }
  
  @Override
  public final void onCompleted(boolean paramBoolean) {
    if (paramBoolean) {
      // The library's enable() sets its flag and starts the filter, guarded by the crash shield.
      com.facebook.appevents.restrictivedatafilter.RestrictiveDataManager.enable();
    }
  }
  
  @Override
  public final void handle(com.google.firebase.inject.Provider provider) {}

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
