/*
 * Handles a pick in the MyOrdersFragment filter spinner by rebuilding the fragment's filterParams
 * and asking its view model to reload orders. It reads and writes state shared with the fragment:
 * canShowEmptyState, orderItems, ordersLabel, the current and saved spinner positions,
 * filterParams and orderFilterAdapter. A reload happens only when canShowEmptyState is false, the
 * view model already holds an orders model and orderItems is non-empty. Every pick still clears
 * canShowEmptyState and updates the adapter's selected position.
 */
package com.app.pepperfry.your_orders.your_order_rd.ui;

import android.view.View;
import android.widget.AdapterView;

import com.app.pepperfry.application.PfApplication;
import com.app.pepperfry.common.analytics.TagManagerHelper;
import com.app.pepperfry.your_orders.models.OrderFilter;
import com.app.pepperfry.your_orders.models.MyOrderMainModel;
import com.app.pepperfry.your_orders.your_order_rd.adapter.OrderFilterAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Objects;

public final class OrderSpinnerListener implements android.widget.AdapterView.OnItemSelectedListener {

   public final MyOrdersFragment fragment;

   public OrderSpinnerListener(MyOrdersFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
      // While canShowEmptyState is true the pick skips the reload, and because the flag is cleared
      // below, the next pick goes through.
      if(!this.fragment.canShowEmptyState && this.fragment.getOrdersViewModel().getOrders().getValue() != null) {
         Collection items = this.fragment.orderItems;
         boolean isEmpty;
         if(items != null && !items.isEmpty()) {
            isEmpty = false;
         } else {
            isEmpty = true;
         }

         if(!isEmpty) {
            Object mainModel = this.fragment.getOrdersViewModel().getOrders().getValue();
            Objects.requireNonNull(mainModel);
            ArrayList<OrderFilter> filters = ((MyOrderMainModel)mainModel).getFilters();
            Objects.requireNonNull(filters);
            MyOrdersFragment ordersFragment = this.fragment;
            // The label comes from the model's filters, while the key and type below come from
            // orderItems, so both lists must hold the same filters at the same positions.
            ordersFragment.ordersLabel = filters.get(position).getValue();
            TagManagerHelper.sendEvent(PfApplication.instance.getApplicationContext(), "select order", "myaccount", this.fragment.ordersLabel, "myaccount|order");
            MyOrdersFragment selectionFragment = this.fragment;
            // The previous position is kept before being overwritten; moving from 0 to 2 leaves
            // savedSpinnerSelection 0 and spinnerSelection 2.
            selectionFragment.savedSpinnerSelection = selectionFragment.spinnerSelection;
            this.fragment.spinnerSelection = position;
            // The map is cleared first so that only the selected filter is sent: for a row with
            // key k and type t it becomes {k: t}.
            this.fragment.filterParams.clear();
            HashMap<String, String> filterParams = this.fragment.filterParams;
            ArrayList<OrderFilter> keyItems = this.fragment.orderItems;
            Objects.requireNonNull(keyItems);
            String filterKey = String.valueOf(keyItems.get(position).getKey());
            ArrayList<OrderFilter> valueItems = this.fragment.orderItems;
            Objects.requireNonNull(valueItems);
            filterParams.put(filterKey, String.valueOf(valueItems.get(position).getType()));
            if(this.fragment.filterParams.containsKey("orders")) {
               HashMap<String, String> params = this.fragment.filterParams;
               params.remove(params.get("orders"));
            }

            this.fragment.getOrdersViewModel().loadOrders(true, this.fragment.filterParams);
         }
      }

      MyOrdersFragment ordersFragment = this.fragment;
      ordersFragment.canShowEmptyState = false;
      OrderFilterAdapter filterAdapter = ordersFragment.orderFilterAdapter;
      if(filterAdapter != null) {
         filterAdapter.selectedPosition = position;
      }

   }

   @Override
   public final void onNothingSelected(AdapterView<?> parent) {
      kotlin.NotImplementedError error = new kotlin.NotImplementedError("An operation is not implemented: " + "Not yet implemented");
      throw error;
   }
}
