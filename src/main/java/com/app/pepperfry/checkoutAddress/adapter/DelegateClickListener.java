/*
 * One listener class serves clicks for several list adapters. The constructor stores a target, an
 * item and a classId, and onClick casts target and item to the types that classId implies before
 * forwarding the click. Address rows use classId 0, UPI handles 1, color options 2 and recent
 * orders 3; every other classId is handled as an order detail row.
 */
package com.app.pepperfry.checkoutAddress.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.checkoutAddress.model.ShippingBillingAddress;
import com.app.pepperfry.checkoutNew.adapter.UpiHandleAdapter;

import com.app.pepperfry.clip.adapter.ColorOptionAdapter;
import com.app.pepperfry.clip.models.MoreColorItem;
import com.app.pepperfry.needhelp.adapter.RecentOrderAdapter;
import com.app.pepperfry.needhelp.model.OrderItemModel;
import com.app.pepperfry.your_orders.adapters.OrderDetailAdapter;
import com.app.pepperfry.your_orders.ui.OrderDetailsFragment;
import com.app.pepperfry.your_orders.views.TrackOrderItemView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Click listener shared by several adapters; classId picks the action. */
public final class DelegateClickListener implements View.OnClickListener {
   public final int classId;
   public final Object target;
   public final Object item;

   @Override
   public final void onClick(View view) {
      switch (this.classId) {
      case 0: {
         // Passes the row's address to the listener's delete callback; AddressPickerAdapter wires
         // this to each row's tenure text.
         AddressPickerAdapter.AddressViewHolder holder = (AddressPickerAdapter.AddressViewHolder) this.target;
         ShippingBillingAddress address = (ShippingBillingAddress) this.item;
         holder.interaction.onDeleteAddress(address);
         return;
      }
      case 1: {
         UpiHandleAdapter adapter = (UpiHandleAdapter) this.target;
         String handle = (String) this.item;
         Function1<String, Unit> onHandleClick = adapter.onItemClick;
         onHandleClick.invoke(handle);
         return;
      }
      case 2: {
         ColorOptionAdapter adapter = (ColorOptionAdapter) this.target;
         RecyclerView.ViewHolder holder = (ColorOptionAdapter.ColorOptionViewHolder) this.item;
         ColorOptionAdapter.ColorOptionListener listener = adapter.interaction;
         // A holder that was removed or unbound before the click runs reports NO_POSITION, and
         // indexing the current list with it would throw, so the click is dropped.
         int position = holder.getBindingAdapterPosition();
         if (position == RecyclerView.NO_POSITION) {
            return;
         }
         MoreColorItem colorItem = adapter.getCurrentList().get(position);
         listener.onProductClicked(colorItem);
         return;
      }
      case 3: {
         RecentOrderAdapter adapter = (RecentOrderAdapter) this.target;
         OrderItemModel orderItem = (OrderItemModel) this.item;
         adapter.callback.onOrderItemClicked(orderItem);
         return;
      }
      // Any classId outside 0 to 3 lands here. The casts throw ClassCastException unless the
      // target is an OrderDetailAdapter and its detailsView is an OrderDetailsFragment.
      default: {
         OrderDetailAdapter adapter = (OrderDetailAdapter) this.target;
         com.app.pepperfry.checkoutNew.orderstatus.model.OrderItemModel statusItem = (com.app.pepperfry.checkoutNew.orderstatus.model.OrderItemModel) this.item;
         TrackOrderItemView trackOrderView = adapter.detailsView;
         String orderId = adapter.orderStatusModel.getOrderId();
         // A returnable item (OrderDetailAdapter's return button) opens the return request.
         ((OrderDetailsFragment) trackOrderView).handleReturn(statusItem, true, orderId);
         return;
      }
      }
   }

   public DelegateClickListener(Object target, Object item, int classId) {
      this.classId = classId;
      this.target = target;
      this.item = item;
   }
}
