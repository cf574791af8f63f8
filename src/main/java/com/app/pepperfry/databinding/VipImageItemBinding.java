package com.app.pepperfry.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;

/** View binding of layout adapter_vip_image: a gallery thumbnail (the root frames it when it is selected). */
public final class VipImageItemBinding {
    public final RelativeLayout root;
    public final ImageView ivFullImage;
    public final RelativeLayout rlImageParent;

    public VipImageItemBinding(RelativeLayout root, ImageView ivFullImage, RelativeLayout rlImageParent) {
        this.root = root;
        this.ivFullImage = ivFullImage;
        this.rlImageParent = rlImageParent;
    }
}
