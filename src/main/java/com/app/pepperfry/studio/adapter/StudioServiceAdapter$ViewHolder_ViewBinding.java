/*
 * Wires a StudioServiceAdapter holder to its item view. Each field is looked up by id with
 * findRequiredView and cast to its expected widget type, so a missing or mistyped view fails at
 * bind time with a message naming the field. The complete-layout view also gets a click listener
 * that calls onClickLayout, and that is how taps expand or collapse the item.
 */
package com.app.pepperfry.studio.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pepperfry.R;

public class StudioServiceAdapter$ViewHolder_ViewBinding implements Unbinder {
    public StudioServiceAdapter$ViewHolder_ViewBinding(StudioServiceAdapter.ViewHolder viewHolder, View view) {
        viewHolder.ivServiceIcon = Utils.castView(Utils.findRequiredView(view, R.id.iv_service_icon, "field 'ivServiceIcon'"), R.id.iv_service_icon, "field 'ivServiceIcon'", ImageView.class);
        viewHolder.ivArrowDown = Utils.castView(Utils.findRequiredView(view, R.id.iv_arrow_down, "field 'ivArrowDown'"), R.id.iv_arrow_down, "field 'ivArrowDown'", ImageView.class);
        viewHolder.ivArrowUp = Utils.castView(Utils.findRequiredView(view, R.id.iv_arrow_up, "field 'ivArrowUp'"), R.id.iv_arrow_up, "field 'ivArrowUp'", ImageView.class);
        viewHolder.tvTitle1 = Utils.castView(Utils.findRequiredView(view, R.id.tv_service_title1, "field 'tvTitle1'"), R.id.tv_service_title1, "field 'tvTitle1'", TextView.class);
        viewHolder.tvTitle2 = Utils.castView(Utils.findRequiredView(view, R.id.tv_service_title2, "field 'tvTitle2'"), R.id.tv_service_title2, "field 'tvTitle2'", TextView.class);
        viewHolder.tvDescription = Utils.castView(Utils.findRequiredView(view, R.id.tv_service_description, "field 'tvDescription'"), R.id.tv_service_description, "field 'tvDescription'", TextView.class);
        // The whole-row layout is kept as a plain View because only its clicks are used. Its
        // description names both the field and the click method it serves.
        View completeLayout = Utils.findRequiredView(view, R.id.llLayoutComplete, "field 'llCompleteLayout' and method 'onClickLayout'");
        viewHolder.llCompleteLayout = completeLayout;
        completeLayout.setOnClickListener(new StudioServiceAdapter$ViewHolder_ViewBinding$LayoutClickListener(viewHolder));
    }

    /** The views stay with their owner, which lives as long as its layout. */
    @Override
    public void unbind() {
    }
}
