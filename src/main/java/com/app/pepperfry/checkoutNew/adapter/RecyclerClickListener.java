/*
 * Serves two row click handlers. Kind 0 settles the chosen EMI option of a section and reports it,
 * and any other kind forwards a recently viewed product click. source, adapter and extra are cast
 * per kind, with adapter typed as ListAdapter so that both adapters fit.
 */
package com.app.pepperfry.checkoutNew.adapter;

import android.view.View;

import com.app.pepperfry.checkoutNew.model.PaymentOptionListModel;
import com.app.pepperfry.emi.model.EmiBreakupDataModel;
import com.app.pepperfry.recentlyviewed.adapter.RecentlyViewedProductAdapter;
import com.app.pepperfry.recentlyviewed.model.RecentlyViewedItemModel;

import java.util.Iterator;

public final class RecyclerClickListener implements View.OnClickListener {
    /**
     * 0 picks the EMI branch; every other value takes the recently viewed branch.
     */
    public final int kind;
    public final Object source;
    public final androidx.recyclerview.widget.ListAdapter adapter;
    public final Object extra;

    public RecyclerClickListener(Object source, androidx.recyclerview.widget.ListAdapter adapter, Object extra, int kind) {
        this.kind = kind;
        this.source = source;
        this.adapter = adapter;
        this.extra = extra;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                EmiBreakupDataModel.EmiSection item = (EmiBreakupDataModel.EmiSection) this.source;
                EmiAdapter emiAdapter = (EmiAdapter) this.adapter;
                EmiAdapter.EmiViewHolder holder = (EmiAdapter.EmiViewHolder) this.extra;
                ch.qos.logback.core.net.ssl.b.j(emiAdapter, "this$0");
                ch.qos.logback.core.net.ssl.b.j(holder, "$holder");
                // For example, options [A, B selected, C] give B, while [A selected, B, C
                // selected], no selection at all or a null emiList all give null.
                Iterable<PaymentOptionListModel> iterable = item.emiList;
                PaymentOptionListModel paymentOptionListModel = null;
                if (iterable != null) {
                    // Only a single selected option counts; none or several yield null
                    Iterator<PaymentOptionListModel> emiIterator = iterable.iterator();
                    PaymentOptionListModel single = null;
                    boolean found = false;
                    while (true) {
                        if (!emiIterator.hasNext()) {
                            if (found) {
                                paymentOptionListModel = single;
                            }
                            break;
                        }
                        PaymentOptionListModel next = emiIterator.next();
                        if (next.isSelected) {
                            if (found) {
                                break;
                            }
                            single = next;
                            found = true;
                        }
                    }
                }
                // selectedEmi is set before the rebind so that the refreshed row shows it; the
                // interaction then receives the same value, which may be null.
                item.selectedEmi = paymentOptionListModel;
                emiAdapter.notifyItemChanged(holder.getBindingAdapterPosition());
                emiAdapter.interaction.onEmiOptionSelected(item.selectedEmi);
                return;
            default:
                RecentlyViewedProductAdapter.RecentlyViewedProductViewHolder viewHolder = (RecentlyViewedProductAdapter.RecentlyViewedProductViewHolder) this.source;
                RecentlyViewedProductAdapter productAdapter = (RecentlyViewedProductAdapter) this.adapter;
                RecentlyViewedItemModel viewedItem = (RecentlyViewedItemModel) this.extra;
                ch.qos.logback.core.net.ssl.b.j(viewHolder, "this$0");
                ch.qos.logback.core.net.ssl.b.j(productAdapter, "this$1");
                ch.qos.logback.core.net.ssl.b.j(viewedItem, "$item");
                // -1 is RecyclerView.NO_POSITION, returned while the holder is not bound to an
                // adapter item, for example during removal; such clicks are dropped.
                if (viewHolder.getBindingAdapterPosition() != -1) {
                    productAdapter.interaction.onItemClicked(viewedItem, viewHolder.getBindingAdapterPosition());
                    return;
                }
                return;
        }
    }
}
