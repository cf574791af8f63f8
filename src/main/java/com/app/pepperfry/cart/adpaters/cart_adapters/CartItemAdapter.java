/*
 * Binds a list of DeliveryIssueItem entries into RecyclerView rows, showing each entry's name,
 * image, price, MRP and brand. onCreateViewHolder inflates the row layout and wraps its generated
 * binding in a CartItemViewHolder. onBindViewHolder then reads the item at the given position and
 * fills that binding's views. The adapter keeps the caller's list by reference, and the row count
 * follows its current size.
 */
package com.app.pepperfry.cart.adpaters.cart_adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.checkout.models.DeliveryIssueItem;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.databinding.CartItemBinding;
import com.app.pepperfry.kbase.extensions.KBaseExtensions;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;

import java.util.ArrayList;

public final class CartItemAdapter extends RecyclerView.Adapter<CartItemAdapter.CartItemViewHolder> {
   /**
    * Read by reference on every count and bind, so the caller's later edits show up once the
    * adapter is notified of them.
    */
   public final ArrayList<DeliveryIssueItem> items;

   public CartItemAdapter(ArrayList<DeliveryIssueItem> items) {
      this.items = items;
   }

   @Override
   public final int getItemCount() {
      return this.items.size();
   }

   @Override
   public final void onBindViewHolder(CartItemViewHolder holder, int position) {
      Object value = this.items.get(position);
      DeliveryIssueItem item = (DeliveryIssueItem)value;
      holder.binding.tvItemName.setText((CharSequence)item.getName());
      ViewExtensionsKt.loadImage(holder.binding.ivItem, item.getImage(), false);
      PfTextView textView = holder.binding.tvItemPrice;
      // Price and MRP are numbers turned into text with a rupee prefix, so the text is never
      // empty; only the zero-price check below hides these views.
      ViewExtensionsKt.setTextOrHide(textView, KBaseExtensions.prefixRupee(String.valueOf(item.getPrice())));
      textView = holder.binding.tvItemPriceReduced;
      ViewExtensionsKt.setTextOrHide(textView, KBaseExtensions.prefixRupee(String.valueOf(item.getMrp())));
      // A zero price hides both the price and the reduced-price view, whatever the MRP: price 0
      // with MRP 1999 shows neither.
      if (item.getPrice() == 0) {
         ViewExtensionsKt.hide(holder.binding.tvItemPrice);
         ViewExtensionsKt.hide(holder.binding.tvItemPriceReduced);
      }

      textView = holder.binding.tvItemBrand;
      // The brand text is the "by" resource string, a space and the brand name joined together, so
      // it always has the prefix even when the brand name is absent.
      ViewExtensionsKt.setTextOrHide(textView, holder.binding.rootView.getResources().getString(R.string.by_text) + " " + item.getBrandsName());
   }

   @Override
   public final CartItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Inflated with attachToRoot false because RecyclerView attaches the row itself; the result
      // is then bound to CartItemBinding.
      CartItemBinding binding = CartItemBinding.bind(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_cart_single_item_remove_moveto_redesign, parent, false));
      return new CartItemViewHolder(binding);
   }

   /**
    * Keeps the row binding so binding a row reaches its views without findViewById lookups.
    */
   public static final class CartItemViewHolder extends RecyclerView.ViewHolder {
      public final CartItemBinding binding;

      public CartItemViewHolder(CartItemBinding binding) {
         super(binding.rootView);
         this.binding = binding;
      }
   }
}
