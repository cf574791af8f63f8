package androidx.transition;

/**
 * The app's binding of a colour row (layout_vip_select_color) under the short name the product page's colour list
 * uses: a the root, b the swatch image, c the swatch's frame, d the colour's name.
 */
public final class q {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;

    public q(Object a, Object b, Object c, Object d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
