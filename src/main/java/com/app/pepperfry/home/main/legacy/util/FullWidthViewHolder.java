package com.app.pepperfry.home.main.legacy.util;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.appevents.suggestedevents.ScreenUtils;

public final class FullWidthViewHolder extends BindingViewHolder {
    public FullWidthViewHolder(View view) {
        super(view);
        Context context = view.getContext();
        // The height is a fixed 160 pixels, not scaled by screen density. The width is element 0
        // of ScreenUtils.screenSize(context).
        view.setLayoutParams(new RecyclerView.LayoutParams(ScreenUtils.screenSize(context)[0], 160));
    }

    @Override // com.app.pepperfry.home.main.legacy.util.BindingViewHolder
    public final void bind(Object obj) {
    }
}
