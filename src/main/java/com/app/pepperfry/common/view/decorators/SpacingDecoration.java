package com.app.pepperfry.common.view.decorators;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spaces a list's rows: 8dp between rows (below each row but the last), and, when asked, 8dp at the list's sides
 * too.
 */
public class SpacingDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private final boolean sides;

    public SpacingDecoration(Context context) {
        this(context, false);
    }

    public SpacingDecoration(Context context, boolean sides) {
        this.space = Math.round(8 * context.getResources().getDisplayMetrics().density);
        this.sides = sides;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        outRect.bottom = position != RecyclerView.NO_POSITION && position < count - 1 ? space : 0;
        if (sides) {
            outRect.left = space;
            outRect.right = space;
            outRect.top = position == 0 ? space : 0;
        }
    }
}
