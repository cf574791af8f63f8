package com.xiaomi.push;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the post-registration banner (the app's own class, filed under this name by its
 * shrinker): the root frame and the banner image.
 */
public final class n1 implements ViewBinding {
    public final FrameLayout a;
    public final ImageView b;

    public n1(FrameLayout root, ImageView banner) {
        this.a = root;
        this.b = banner;
    }

    @Override
    public View getRoot() {
        return a;
    }
}
