package com.app.pepperfry.common.view.decorators;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Narrows each page of a carousel (a ViewPager2) by the given margin on both sides, so that the page
 * transformer can bring its neighbours into view beside it.
 */
public final class CarouselItemDecoration extends RecyclerView.ItemDecoration {
    public final int horizontalMargin;

    public CarouselItemDecoration(int horizontalMargin) {
        this.horizontalMargin = horizontalMargin;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        outRect.left = horizontalMargin;
        outRect.right = horizontalMargin;
    }
}
