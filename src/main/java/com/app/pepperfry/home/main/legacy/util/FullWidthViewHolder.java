package com.app.pepperfry.home.main.legacy.util;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.appevents.suggestedevents.a_2;

public final class FullWidthViewHolder extends BindingViewHolder {
    public FullWidthViewHolder(View view) {
        super(view);
        Context context = view.getContext();
        // The height is a fixed 160 pixels, not scaled by screen density. The width is element 0
        // of a_2.m(context).
        view.setLayoutParams(new RecyclerView.LayoutParams(a_2.m(context)[0], 160));
    }

    @Override // com.app.pepperfry.home.main.legacy.util.BindingViewHolder
    public final void bind(Object obj) {
    }
}
