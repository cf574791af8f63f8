/*
 * Binds CameraActivity's frameLayout field to the FrameLayout with id frame inside the given root
 * view. findRequiredView throws if that id is absent, and unbind releases nothing, so the field
 * keeps its view.
 */
package com.app.pepperfry.ar_view.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pepperfry.R;

public class CameraActivity_ViewBinding implements Unbinder {
    public CameraActivity_ViewBinding(CameraActivity cameraActivity, View view) {
        cameraActivity.frameLayout = Utils.castView(Utils.findRequiredView(view, R.id.frame, "field 'frameLayout'"), R.id.frame, "field 'frameLayout'", FrameLayout.class);
    }

    @Override
    public void unbind() {
    }
}
