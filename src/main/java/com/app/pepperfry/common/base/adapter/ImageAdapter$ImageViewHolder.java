/*
 * Abstract view holder bound to a String, which passes null to the BindingViewHolder constructor.
 */
package com.app.pepperfry.common.base.adapter;

import com.app.pepperfry.home.main.legacy.util.BindingViewHolder;

public abstract class ImageAdapter$ImageViewHolder extends BindingViewHolder<String> {

    protected ImageAdapter$ImageViewHolder() {
        super(null);
    }

}
