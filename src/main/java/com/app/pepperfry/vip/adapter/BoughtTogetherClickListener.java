/*
 * Handles a tap on a bought-together row's image by reporting that product through the adapter's
 * interaction listener. It holds the model, adapter and holder captured at bind time. Nothing is
 * reported when the model has no URL, and a null entity id is sent as an empty string.
 */
package com.app.pepperfry.vip.adapter;

import android.view.View;

import com.app.pepperfry.vip.models.obt.ObtModel;

public final class BoughtTogetherClickListener implements View.OnClickListener {
    public final ObtModel obtModel;
    public final BoughtTogetherAdapter adapter;
    public final BoughtTogetherAdapter.BoughtTogetherViewHolder holder;

    public BoughtTogetherClickListener(ObtModel obtModel, BoughtTogetherAdapter adapter, BoughtTogetherAdapter.BoughtTogetherViewHolder holder) {
        this.obtModel = obtModel;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View it) {
        ObtModel obtModel = this.obtModel;
        BoughtTogetherAdapter adapter = this.adapter;
        BoughtTogetherAdapter.BoughtTogetherViewHolder holder = this.holder;
        String url = obtModel.getUrl();
        if (url != null) {
            BoughtTogetherAdapter.BoughtTogetherListener listener = adapter.interaction;
            // The position is read at tap time. If the row has been removed from the adapter by
            // then, this is RecyclerView.NO_POSITION (-1).
            int position = holder.getBindingAdapterPosition();
            Integer entityId = obtModel.getEntityId();
            // For example, an entity id of 1234 is sent as "1234".
            String entityIdText = entityId == null ? null : entityId.toString();
            if (entityIdText == null) {
                entityIdText = "";
            }
            listener.onCheckChanged(position, url, entityIdText);
        }
    }
}
