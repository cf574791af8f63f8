package androidx.transition;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.pepperfry.common.view.widgets.PfTextView;

/**
 * The app's binding of a colour row (layout_vip_select_color) in the product page's colour list:
 * a the root, b the swatch image, c the swatch's frame, d the colour's name.
 */
public final class LayoutVipSelectColorBinding {
    public final ConstraintLayout a;
    public final AppCompatImageView b;
    public final LinearLayoutCompat c;
    public final PfTextView d;

    public LayoutVipSelectColorBinding(ConstraintLayout a, AppCompatImageView b, LinearLayoutCompat c, PfTextView d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
