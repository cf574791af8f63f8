/*
 * One click listener shared by four different list rows, where kind decides how target and payload
 * are cast and what a tap does. Kind 0 reports a cart item deletion to the cart adapter's
 * listener. Kind 1 reports a consultation option's id to the row's selection listener. Kind 2
 * toggles an FAQ answer. Any other kind handles a picked studio city: it saves the city and
 * navigates onward.
 */
package com.app.pepperfry.cart.adpaters.cart_adapters;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.common.navigation.NavigationManager;
import com.app.pepperfry.common.util.PrefsStore;
import com.app.pepperfry.data.observables.CartItem;
import com.app.pepperfry.omnichannel.forms.bookfreeconsultation.details.BFCDetailsAdapter;
import com.app.pepperfry.omnichannel.forms.bookfreeconsultation.details.models.BfcQuestionModel;
import com.app.pepperfry.omnichannel.forms.bookfreeconsultation.models.CityItemModel;
import com.app.pepperfry.omnichannel.landing.adapterdelegate.faq.FaqAdapter;
import com.app.pepperfry.omnichannel.landing.models.FaqQuestionModel;
import com.app.pepperfry.studio.city_search.StudioCitySearchAdapter;
import com.google.android.play.core.appupdate.q;

public final class ClickDispatcher implements View.OnClickListener {
	public final int kind;

	public final RecyclerView.ViewHolder target;

	public final Object payload;

	@Override
  public final void onClick(View view) {
    // kind must agree with the real classes of target and payload, or the casts in the chosen
    // branch fail; any value besides 0, 1 or 2 takes the city-search branch.
    switch (this.kind) {
      case 0: {
        CartAdapter.CartItemViewHolder holder = (CartAdapter.CartItemViewHolder) this.target;
        CartAdapter adapter = (CartAdapter) this.payload;
        ch.qos.logback.core.net.ssl.b.j(holder, "this$0");
        ch.qos.logback.core.net.ssl.b.j(adapter, "this$1");
        // Ignores taps on a row with no adapter position (-1) or one past the current list, for
        // example position 3 in a list of 3, so getItem is never asked for a missing entry.
        if (holder.getBindingAdapterPosition() != -1 && adapter.getCurrentList().size() > holder.getBindingAdapterPosition()) {
          CartAdapter.CartItemListener cartItemListener = adapter.listener;
          if (cartItemListener != null) {
            int bindingAdapterPosition = holder.getBindingAdapterPosition();
            Object cartItem = adapter.getItem(holder.getBindingAdapterPosition());
            ch.qos.logback.core.net.ssl.b.i(cartItem, "getItem(bindingAdapterPosition)");
            cartItemListener.onItemDeleted(bindingAdapterPosition, (CartItem) cartItem);
            return;
          }
          return;
        }
        return;
      }
      case 1: {
        BFCDetailsAdapter.ItemViewHolder holder = (BFCDetailsAdapter.ItemViewHolder) this.target;
        BfcQuestionModel option = (BfcQuestionModel) this.payload;
        ch.qos.logback.core.net.ssl.b.j(holder, "this$0");
        ch.qos.logback.core.net.ssl.b.j(option, "$option");
        String id = option.getId();
        BFCDetailsAdapter.SelectionListener selectionListener = holder.listener;
        if (selectionListener != null) {
          // Reports the option's id along with the row's position at tap time; nothing happens
          // when the holder has no listener.
          selectionListener.onDateChanged(holder.getBindingAdapterPosition(), id);
          return;
        }
        return;
      }
      case 2: {
        FaqAdapter.FaqChildViewHolder holder = (FaqAdapter.FaqChildViewHolder) this.target;
        FaqQuestionModel subCat = (FaqQuestionModel) this.payload;
        ch.qos.logback.core.net.ssl.b.j(holder, "this$0");
        ch.qos.logback.core.net.ssl.b.j(subCat, "$subCat");
        holder.toggleAnswer(subCat);
        return;
      }
      default: {
        StudioCitySearchAdapter.ViewHolder holder = (StudioCitySearchAdapter.ViewHolder) this.target;
        CityItemModel model = (CityItemModel) this.payload;
        q.C(holder.itemView.getContext(), holder.itemView);
        // The chosen city's id is saved under city_id and its name travels in the bundle; the
        // current back-stack entry is popped before navigating to the city's target URL.
        PrefsStore.putInt2("city_id", model.getId());

        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putString("city_name", model.getName());
        NavigationManager.instance.popBackStack();
        NavigationManager.instance.navigate(model.getTargetUrl(), bundle, null);
        return;
      }
    }
  }

	/**
	 * Arguments come in target, payload, kind order, and the same kind must be used for the holder
	 * and payload types that onClick casts to.
	 */
	public ClickDispatcher(RecyclerView.ViewHolder target, Object payload, int kind) {
		this.kind = kind;
		this.target = target;
		this.payload = payload;
	}
}
