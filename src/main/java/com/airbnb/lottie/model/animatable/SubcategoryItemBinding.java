package com.airbnb.lottie.model.animatable;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.pepperfry.common.view.widgets.PfTextView;

/**
 * The app's binding of subcategory_item (the shrinker filed row bindings of one shape here): the
 * root (b), the row's layout (c), the picked mark (d) and the title (e); f tells which row layout
 * it binds (2: subcategory_item).
 */
public final class SubcategoryItemBinding {
    public final ConstraintLayout b;
    public final ConstraintLayout c;
    public final AppCompatImageView d;
    public final PfTextView e;
    public final int f;

    public SubcategoryItemBinding(ConstraintLayout b, ConstraintLayout c, AppCompatImageView d, PfTextView e, int f) {
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    /** The row's root view. */
    public final View a() {
        return this.b;
    }
}
