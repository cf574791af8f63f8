package com.app.pepperfry.databinding;

import android.widget.RelativeLayout;

/** View binding of layout adapter_vip_video: a gallery entry for the product's video. */
public final class VipVideoItemBinding {
    public final RelativeLayout root;
    public final RelativeLayout rlImageParent;

    public VipVideoItemBinding(RelativeLayout root, RelativeLayout rlImageParent) {
        this.root = root;
        this.rlImageParent = rlImageParent;
    }
}
