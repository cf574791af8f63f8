package com.airbnb.lottie.model.animatable;

import android.view.View;

/**
 * The app's binding of subcategory_item (the shrinker filed row bindings of one shape here,
 * their views as plain objects): the root (b), the row's layout (c), the picked mark (d) and the title (e); f tells
 * which row layout it binds (2: subcategory_item).
 */
public final class SubcategoryItemBinding {
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final int f;

    public SubcategoryItemBinding(Object b, Object c, Object d, Object e, int f) {
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    /** The row's root view. */
    public final View a() {
        return (View) this.b;
    }
}
