/*
 * Sets only a right inset on each item, sized from the given context's density; the last is judged
 * by the layout state's item count.
 */
package com.app.pepperfry.common.view.decorators;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spaces a sideways strip's items: 8dp after each item but the last.
 */
public final class SpacingItemDecoration3 extends RecyclerView.ItemDecoration {
    private final int space;

    public SpacingItemDecoration3(Context context) {
        // 8dp in pixels, so at density 2.75 the gap is 22.
        this.space = Math.round(8 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // With 5 items, positions 0 to 3 get the gap; position 4 and unpositioned views get 0.
        outRect.right = position != RecyclerView.NO_POSITION && position < state.getItemCount() - 1 ? space : 0;
    }
}
