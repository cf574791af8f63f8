/*
 * Holds one navigation target and dispatches it on its type: screen tags become fragments through
 * ScreenFragmentFactory, while custom and target_url requests go to the manager by URL. The
 * request's URL is put under "url" in the extras before any branch runs, so every handler can read
 * it there.
 */
package com.app.pepperfry.common.navigation;

import android.os.Bundle;
import android.widget.Toast;

import com.app.pepperfry.application.PfApplication;

import java.util.Objects;

/**
 * The public fields are copied once from the builder, so later builder edits do not reach an
 * existing request.
 */
public final class NavigationRequest {
    public String navigationType;
    public String url;
    public String title;
    public String screenTag;
    public String cmsTag;
    public Bundle extras;

    public NavigationRequest(NavigationRequestBuilder builder) {
        this.navigationType = builder.type;
        this.url = builder.url;
        this.title = builder.title;
        this.screenTag = builder.screenTag;
        this.cmsTag = builder.cmsTag;
        this.extras = builder.extras;
    }

    public final void navigate() {
        NavigationManager navigationManager = NavigationManager.instance;
        // Throws NullPointerException before any work if the manager singleton is not set.
        Objects.requireNonNull(navigationManager);
        String url = this.url;
        Bundle bundle = this.extras;
        if (bundle == null) {
            bundle = new Bundle();
        }
        // This writes into the caller's own extras Bundle when one was given, not into a copy.
        bundle.putString("url", url);
        String fromScreen = bundle.getString("wishlist_from_screen");
        String type = this.navigationType;
        Objects.requireNonNull(type);
        // Maps the type to an index; any other string keeps -1 and ends in the toast branch below.
        int c = -1;
        switch (type) {
            case "client":
                c = 0;
                break;
            case "custom":
                c = 1;
                break;
            case "cms_block":
                c = 2;
                break;
            case "target_url":
                c = 3;
                break;
            default:
                break;
        }
        if (c == 0) {
            // The factory returns null for tags such as chatbot, login, register or an unknown
            // tag, and that null is passed on here unchanged.
            navigationManager.showTaggedFragment(ScreenFragmentFactory.createFragment(this.screenTag, bundle), fromScreen);
        } else if (c == 1) {
            bundle.putString("webview_title", this.title);
            bundle.putString("cms_tag", this.cmsTag);
            bundle.putString("LOAD_URL", this.url);
            // These are the same keys the factory's web_view case fills in itself when PLAIN_URL
            // is missing.
            bundle.putBoolean("PLAIN_URL", true);
            navigationManager.navigate(this.url, bundle, null);
        } else if (c == 2) {
            bundle.putString("webview_title", this.title);
            bundle.putString("cms_tag", this.cmsTag);
            navigationManager.showTaggedFragment(ScreenFragmentFactory.createFragment("cms_block", bundle), fromScreen);
        } else if (c != 3) {
            Toast.makeText(PfApplication.instance.getApplicationContext(), "Unknown navigation type", Toast.LENGTH_SHORT).show();
        } else {
            // Passes the original extras: null if none were given, otherwise the same Bundle that
            // just received "url".
            navigationManager.navigate(this.url, this.extras, null);
        }
    }

    public static final class NavigationRequestBuilder {
        public String type;
        public String url;
        public String title;
        public String screenTag;
        public Bundle extras;
        public String cmsTag;

    }
}
