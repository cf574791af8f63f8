package androidx.transition;

/**
 * The app's binding of a colour row (layout_vip_select_color) in the product page's colour list:
 * a the root, b the swatch image, c the swatch's frame, d the colour's name.
 */
public final class LayoutVipSelectColorBinding {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;

    public LayoutVipSelectColorBinding(Object a, Object b, Object c, Object d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
