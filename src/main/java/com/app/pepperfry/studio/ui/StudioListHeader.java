/*
 * A LinearLayout that inflates the studio list header layout and binds the recycler, heading and
 * container views into its public fields with ButterKnife. It then adds the inflated view as its
 * child.
 */
package com.app.pepperfry.studio.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.pepperfry.R;

public class StudioListHeader extends LinearLayout {

    public Context context;

    @BindView(R.id.rvStudios)
    public
    RecyclerView rvStudioList;

    @BindView(R.id.tv_listing_header)
    public
    TextView tvListingHeader;

    @BindView(R.id.list_container)
    public
    View viewListContainer;

    public StudioListHeader(Context context) {
        super(context);
        this.context = context;
        // Inflated with attachToRoot false so that binding runs on the detached view first and
        // addView attaches it afterwards.
        final View view = LayoutInflater.from(context)
                .inflate(R.layout.layout_studio_list_header, this, false);
        // If binding throws, the exception is ignored: fields not yet assigned stay null, while
        // the view is still added.
        try {
            ButterKnife.bind(this, view);
        } catch (Exception e) {
        }

        this.addView(view);
    }
}
