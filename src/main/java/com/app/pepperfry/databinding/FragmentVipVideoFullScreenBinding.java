/*
 * Binds the full-screen video layout, whose FrameLayout root holds one YouTubePlayerView. inflate
 * and bind both end in the private constructor, which looks the player up once through
 * Bindings.required.
 */
package com.app.pepperfry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.FrameLayout;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import androidx.viewbinding.ViewBinding;

import com.app.pepperfry.R;

/** View binding of layout fragment_vip_video_full_screen: the views that its screen looks up. */
public final class FragmentVipVideoFullScreenBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final YouTubePlayerView youtubePlayerView;

    private FragmentVipVideoFullScreenBinding(FrameLayout rootView) {
        this.rootView = rootView;
        this.youtubePlayerView = Bindings.required(rootView, R.id.youtubePlayerView);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentVipVideoFullScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and added by hand when attachToParent is true, so
        // parent must be non-null in that case. bind then casts the root to FrameLayout.
        View root = inflater.inflate(R.layout.fragment_vip_video_full_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentVipVideoFullScreenBinding bind(View rootView) {
        return new FragmentVipVideoFullScreenBinding((FrameLayout) rootView);
    }
}
