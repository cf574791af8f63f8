/*
 * Produces an r1 object each time a() is called, built from nine provider objects held in final
 * fields. A call asks the providers for values in a fixed order: seven through their own a(), and
 * two, session and config, by passing the provider to h0.c. It then casts the results and
 * constructs r1 from the packs, session, status and config values. One of two constructors sets
 * the fields once: one takes nine i0 providers, the other nine views and bindings.
 */
package com.app.pepperfry.databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class AssetPackManagerFactory implements com.google.android.play.core.internal.i0 {

  /**
   * Stored as Object so that either constructor can fill them; a() casts each one back to i0
   * before using it.
   */
  public final Object packsProvider;
  public final Object statusProvider;
  public final Object sessionProvider;
  public final Object splitInstallProvider;
  public final Object listenerProvider;
  public final Object executorProvider;
  public final Object stateProvider;
  public final Object configProvider;
  public final Object callbackProvider;

  @Override
  public final Object a() {
    // Nothing is cached between calls, so every call queries the providers again and returns a new
    // r1.
    Object packsResult = ((com.google.android.play.core.internal.i0) packsProvider).a();
    // Session and config are not asked for a value here; h0.c receives the provider itself and its
    // result is typed f0.
    com.google.android.play.core.internal.f0 sessionTracker = com.google.android.play.core.internal.h0.c((com.google.android.play.core.internal.i0) sessionProvider);
    Object statusResult = ((com.google.android.play.core.internal.i0) statusProvider).a();
    com.google.android.play.core.splitinstall.i splitService = (com.google.android.play.core.splitinstall.i) ((com.google.android.play.core.internal.i0) splitInstallProvider).a();
    Object listenerResult = ((com.google.android.play.core.internal.i0) listenerProvider).a();
    Object executorResult = ((com.google.android.play.core.internal.i0) executorProvider).a();
    Object stateResult = ((com.google.android.play.core.internal.i0) stateProvider).a();
    com.google.android.play.core.internal.f0 configService = com.google.android.play.core.internal.h0.c((com.google.android.play.core.internal.i0) configProvider);
    com.google.android.play.core.common.b callbackService = (com.google.android.play.core.common.b) ((com.google.android.play.core.internal.i0) callbackProvider).a();
    Object sharedState = com.google.android.play.core.assetpacks.r1.e;
    // These casts, like those on the split-install and callback results, throw ClassCastException
    // if a provider yields another type, so each provider must produce the type named here.
    com.google.android.play.core.assetpacks.p packService = (com.google.android.play.core.assetpacks.p) packsResult;
    com.google.android.play.core.assetpacks.n statusService = (com.google.android.play.core.assetpacks.n) statusResult;
    com.google.android.play.core.assetpacks.p0 listenerService = (com.google.android.play.core.assetpacks.p0) listenerResult;
    com.google.android.play.core.assetpacks.f0 fileProvider = (com.google.android.play.core.assetpacks.f0) executorResult;
    com.google.android.play.core.assetpacks.x listenerImpl = (com.google.android.play.core.assetpacks.x) stateResult;
    return new com.google.android.play.core.assetpacks.r1(packService, sessionTracker, statusService, configService);
  }

  /**
   * Stores the nine views and bindings by position; here the second argument goes to
   * statusProvider and the third to sessionProvider.
   */
  public AssetPackManagerFactory(CoordinatorLayout root, ConstraintLayout layoutDrawer, CoordinatorLayout layoutHeader, AppCompatImageView ivDrawerClose, BottomNavBinding bottomNav, ViewPagerLayoutBinding viewPager, SwipeRefreshLayoutBinding swipeRefreshLayout, RecyclerView rvPreReceipt, ToolBarLayoutInteractionBinding toolBarLayoutInteraction) 
	{
	    this.packsProvider = root;
	    this.statusProvider = layoutDrawer;
	    this.sessionProvider = layoutHeader;
	    this.splitInstallProvider = ivDrawerClose;
	    this.listenerProvider = bottomNav;
	    this.executorProvider = viewPager;
	    this.stateProvider = swipeRefreshLayout;
	    this.configProvider = rvPreReceipt;
	    this.callbackProvider = toolBarLayoutInteraction;
	}

  /**
   * Stores the nine providers by position; unlike the view constructor, the second argument goes
   * to sessionProvider and the third to statusProvider, so the two argument orders differ.
   */
  public AssetPackManagerFactory(com.google.android.play.core.internal.i0 root, com.google.android.play.core.internal.i0 layoutDrawer, com.google.android.play.core.internal.i0 layoutHeader, com.google.android.play.core.internal.i0 ivDrawerClose, com.google.android.play.core.internal.i0 bottomNav, com.google.android.play.core.internal.i0 viewPager, com.google.android.play.core.internal.i0 swipeRefreshLayout, com.google.android.play.core.internal.i0 rvPreReceipt, com.google.android.play.core.internal.i0 toolBarLayoutInteraction) {
    this.packsProvider = root;
    this.sessionProvider = layoutDrawer;
    this.statusProvider = layoutHeader;
    this.splitInstallProvider = ivDrawerClose;
    this.listenerProvider = bottomNav;
    this.executorProvider = viewPager;
    this.stateProvider = swipeRefreshLayout;
    this.configProvider = rvPreReceipt;
    this.callbackProvider = toolBarLayoutInteraction;
  }

}
