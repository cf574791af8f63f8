/*
 * Holds the five views of an empty-state layout (title, message, logo and two buttons), looked up
 * by ButterKnife from the view passed in.
 */
package com.app.pepperfry.util;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.pepperfry.R;
import com.app.pepperfry.common.view.widgets.PfTextView;

public class EmptyViewStub {
    @BindView(R.id.tvEmptyTitle)
    public PfTextView tvEmptyTitle;
    @BindView(R.id.tvEmptyMessage)
    public PfTextView tvEmptyMessage;
    @BindView(R.id.ivEmptyLogo)
    public ImageView imvEmptyLogo;
    @BindView(R.id.tvButton)
    public PfTextView tvButton;
    @BindView(R.id.tvEmptyButton)
    public PfTextView tvEmptyButton;

    /**
     * The view must contain every bound id, or binding fails here.
     */
    public EmptyViewStub(View view) {
        ButterKnife.bind(this, view);
    }
}
