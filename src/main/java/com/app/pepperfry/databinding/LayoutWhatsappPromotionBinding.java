/*
 * Holds the inflated root of layout_whatsapp_promotion and its opt-in checkbox, so callers reach
 * the checkbox through a field. inflate builds the view tree, adds it to the parent only when
 * asked, and passes it to bind; bind casts the root to ConstraintLayout, and the private
 * constructor then sets the checkbox field from Bindings.required.
 */
package com.app.pepperfry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.app.pepperfry.R;

/**
 * View binding of layout layout_whatsapp_promotion: the address form's opt-in to order updates on WhatsApp.
 */
public final class LayoutWhatsappPromotionBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final CheckBox cbWhatsappOptin;

    private LayoutWhatsappPromotionBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
        this.cbWhatsappOptin = Bindings.required(rootView, R.id.cbWhatsappOptin);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static LayoutWhatsappPromotionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With false, inflate returns the layout's own root. With true it would return the parent,
        // and bind would cast the wrong view.
        View root = inflater.inflate(R.layout.layout_whatsapp_promotion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutWhatsappPromotionBinding bind(View rootView) {
        return new LayoutWhatsappPromotionBinding((ConstraintLayout) rootView);
    }
}
