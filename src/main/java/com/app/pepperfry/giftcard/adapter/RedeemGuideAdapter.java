/*
 * Shows redeem guide steps. Each step is a BodyModel rendered as description text, with an icon
 * loaded from its icon value. For diffing, the step text serves as row identity and the whole
 * model is passed to the content check.
 */
package com.app.pepperfry.giftcard.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.u;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.ViewIds;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.giftcard.model.BodyModel;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;

import ch.qos.logback.core.net.ssl.b;

public final class RedeemGuideAdapter extends ListAdapter {


    public RedeemGuideAdapter() {
        super(new RedeemGuideDiffCallback());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        b.j(viewGroup, "parent");
        return new RedeemGuideViewHolder(u.c(viewGroup, R.layout.redeem_guide_item, viewGroup, false,
                "from(parent.context)\n   \u2026uide_item, parent, false)"));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        RedeemGuideViewHolder viewHolder = (RedeemGuideViewHolder) holder;
        b.j(viewHolder, "holder");
        Object object = this.getItem(i);
        b.i(object, "getItem(position)");
        BodyModel item = (BodyModel) object;
        View itemView = viewHolder.itemView;
        ((PfTextView) itemView.findViewById(ViewIds.tvDescription)).setText(item.getText());
        // Text and icon are both set on each bind because holders are reused across different
        // steps.
        ViewExtensionsKt.loadImage((ImageView) itemView.findViewById(ViewIds.ivIcon), item.getIcon(), false);
    }

    public static final class RedeemGuideDiffCallback extends DiffUtil.ItemCallback {
        @Override
        public boolean areItemsTheSame(Object oldObject, Object newObject) {
            BodyModel oldItem = (BodyModel) oldObject;
            BodyModel newItem = (BodyModel) newObject;
            b.j(oldItem, "oldItem");
            b.j(newItem, "newItem");
            // Identity looks only at the step text, while the content check below takes the whole
            // model.
            return b.f(oldItem.getText(), newItem.getText());
        }

        @Override
        public boolean areContentsTheSame(Object oldObject, Object newObject) {
            BodyModel oldItem = (BodyModel) oldObject;
            BodyModel newItem = (BodyModel) newObject;
            b.j(oldItem, "oldItem");
            b.j(newItem, "newItem");
            return b.f(oldItem, newItem);
        }
    }

    /**
     * Holds no view references; tvDescription and ivIcon are found again on each bind.
     */
    public final class RedeemGuideViewHolder extends RecyclerView.ViewHolder {
        public RedeemGuideViewHolder(View view) {
            super(view);
            b.j(RedeemGuideAdapter.this, "this$0");

        }
    }
}
