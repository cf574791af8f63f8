/*
 * Wires ColorPickerActivity's views from the inflated root. pickerLayout and colorPickerTop are
 * found by id and cast, and the lookup throws if either is absent. The header back button gets a
 * BackButtonClickListener, which debounces clicks and forwards them to the activity's onClick,
 * where the back id leads to finish. unbind does nothing, so the fields keep their views.
 */
package com.app.pepperfry.ar_view.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pepperfry.R;

public class ColorPickerActivity_ViewBinding implements Unbinder {
    public ColorPickerActivity_ViewBinding(ColorPickerActivity colorPickerActivity, View view) {
        colorPickerActivity.pickerLayout = Utils.castView(Utils.findRequiredView(view, R.id.colorPickerLayout, "field 'pickerLayout'"), R.id.colorPickerLayout, "field 'pickerLayout'", RelativeLayout.class);
        colorPickerActivity.colorPickerTop = Utils.castView(Utils.findRequiredView(view, R.id.colorPickerTop, "field 'colorPickerTop'"), R.id.colorPickerTop, "field 'colorPickerTop'", LinearLayout.class);
        Utils.findRequiredView(view, R.id.color_header_back_button, "method 'onClick'").setOnClickListener(new BackButtonClickListener(colorPickerActivity));
    }

    @Override
    public void unbind() {
    }
}
