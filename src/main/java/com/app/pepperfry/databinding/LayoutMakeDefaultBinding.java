package com.app.pepperfry.databinding;

import android.widget.CheckBox;

/**
 * View binding of layout layout_make_default, the address form's "make this my default address"
 * check box: the form looks it up and hands it in.
 */
public final class LayoutMakeDefaultBinding {
    public final CheckBox cbSetAsDefault;

    public LayoutMakeDefaultBinding(CheckBox cbSetAsDefault) {
        this.cbSetAsDefault = cbSetAsDefault;
    }
}
