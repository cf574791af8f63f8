/*
 * Lists the cart items on the address page in a RecyclerView, one row per CartItem held by
 * ListAdapter. ProductDiffCallback uses item ids to decide which rows match across updates, and
 * the whole items to decide whether a row needs redrawing. Each ProductViewHolder.bind fills its
 * row with the product image, a delivery line and an assembly line built as styled text, two info
 * icons with their click listeners, and a divider that the last row leaves out.
 */
package com.app.pepperfry.checkoutAddress.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.u;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import ch.qos.logback.core.net.ssl.b;
import com.app.pepperfry.R;
import com.app.pepperfry.ViewIds;
import com.app.pepperfry.cart.adpaters.coupon.DispatchClickListener;
import com.app.pepperfry.cart.fragment.cart_fragments.SwitchClickListener;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.data.observables.CartItem;
import com.app.pepperfry.kbase.extensions.KBaseExtensions;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.fueled.snippety.core.a_2;

import org.jetbrains.annotations.NotNull;

public final class AddressProductAdapter extends ListAdapter<CartItem, AddressProductAdapter.ProductViewHolder> {

  public AddressProductAdapter() {
    // ListAdapter uses this callback to diff each submitted list against the current one, so
    // matching rows are kept and animated instead of every row being rebound.
    super(new ProductDiffCallback());
  }

  @NotNull
  @Override
  public ProductViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
    return new ProductViewHolder(u.c(parent, R.layout.item_address_page_product_list, parent, false,
        "from(parent.context)\n   …duct_list, parent, false)"));
  }

  @Override
  public void onBindViewHolder(@NotNull ProductViewHolder holder, int position) {
    b.j(holder, "holder");
    Object object = getItem(position);
    b.i(object, "getItem(position)");
    holder.bind((CartItem) object);
  }

  public static final class ProductDiffCallback extends DiffUtil.ItemCallback<CartItem> {

    @Override
    public boolean areItemsTheSame(@NonNull CartItem oldItem, @NonNull CartItem newItem) {
      b.j(oldItem, "oldItem");
      b.j(newItem, "newItem");
      // Rows are matched by getItemId alone, so an item whose other fields change keeps its row
      // and goes on to areContentsTheSame.
      return b.f(oldItem.getItemId(), newItem.getItemId());
    }

    @Override
    public boolean areContentsTheSame(@NonNull CartItem oldItem,
        @NonNull CartItem newItem) {
      b.j(oldItem, "oldItem");
      b.j(newItem, "newItem");
      // The whole items are passed here rather than single fields, so which changes redraw a row
      // rests on how CartItem instances compare.
      return b.f(oldItem, newItem);
    }
  }

  public final class ProductViewHolder extends RecyclerView.ViewHolder {
    /** The one row type of this list, as the shared row listeners read it. */
    public static final int viewType = 0;
    public ProductViewHolder(View view) {
      super(view);
      b.j(AddressProductAdapter.this, "this$0");
    }

    public final void bind(CartItem product) {
      View itemView = this.itemView;
      View itemView2 = this.itemView;
      AppCompatImageView imageView = (AppCompatImageView) itemView2.findViewById(ViewIds.ivProduct);
      ViewExtensionsKt.loadImage(imageView, product.getItemImage(), false);
      com.fueled.snippety.core.b richTextBuilder = new com.fueled.snippety.core.b();

      // Pieces go to the builder in this order: delivery label, a space, the ship date with the
      // BOLD style, " | ", then the charges title. Each separator depends only on its own piece
      // having text, so an item with no label text but a ship date gets a line that starts with
      // the space.
      if (product.isDeliverable()) {
        if (KBaseExtensions.hasText(product.getDeliveryLabel())) {
          richTextBuilder.a(product.getDeliveryLabel());
        }
        if (KBaseExtensions.hasText(product.getShipDate())) {
          richTextBuilder.a.append(" ");
          String shipDate = product.getShipDate();
          a_2 spanStyle = new a_2();
          spanStyle.b(a_2.c.BOLD);
          richTextBuilder.b(shipDate, spanStyle);
        }
        if (KBaseExtensions.hasText(product.getDeliveryChargesTitle())) {
          richTextBuilder.a.append(" | ");
          richTextBuilder.a(product.getDeliveryChargesTitle());
        }
      }
      else {
        // An undeliverable item shows just its ship date, with no label, charges or separators.
        if (KBaseExtensions.hasText(product.getShipDate())) {
          String shipDate = product.getShipDate();
          a_2 spanStyle = new a_2();
          spanStyle.b(a_2.c.BOLD);
          richTextBuilder.b(shipDate, spanStyle);
        }
      }
      View itemView3 = this.itemView;
      ((PfTextView) itemView3.findViewById(ViewIds.tvDeliver)).setText(
          richTextBuilder.c());
      View itemView4 = this.itemView;
      ImageView ivInfo = itemView4.findViewById(ViewIds.deliveryInfoIcon);
      // The info icon is visible only when the item has delivery note text.
      boolean isValid = KBaseExtensions.hasText(product.getDeliveryNote());
      ViewExtensionsKt.setVisibleIf(ivInfo, isValid);

      // Set the click listener for the ImageView
      View itemView5 = this.itemView;
      itemView5.findViewById(ViewIds.deliveryInfoIcon).setOnClickListener(
          new DispatchClickListener(product, itemView,1));
      com.fueled.snippety.core.b richTextBuilder2 = new com.fueled.snippety.core.b();
      if (KBaseExtensions.hasText(product.getAssemblyLabel())) {
        richTextBuilder2.a(product.getAssemblyLabel());
      }
      if (KBaseExtensions.hasText(product.getAssemblyMessage())) {
        richTextBuilder2.a.append(" ");
        String assemblyMessage = product.getAssemblyMessage();
        a_2 spanStyle = new a_2();
        spanStyle.b(a_2.c.BOLD);
        richTextBuilder2.b(assemblyMessage,spanStyle);
      }
      // Unlike the other pieces, this title is checked only for null, so an empty title still adds
      // the " | " separator.
      if (product.getAssemblyChargesTitle() != null) {
        richTextBuilder2.a.append(" | ");
        richTextBuilder2.a(product.getAssemblyChargesTitle());
      }
      View itemView6 = this.itemView;
      ((PfTextView) itemView6.findViewById(ViewIds.tvAssembly)).setText(richTextBuilder2.c());
      View itemView7 = this.itemView;
      ImageView ivInfoDelivery = itemView7.findViewById(ViewIds.assemblyInfoIcon);
      boolean isValid2 = KBaseExtensions.hasText(product.getAssemblyNote());
      ViewExtensionsKt.setVisibleIf(ivInfoDelivery, isValid2);

      // Set the click listener for the ImageView
      View itemView8 = this.itemView;
      itemView8.findViewById(ViewIds.assemblyInfoIcon).setOnClickListener(
          new SwitchClickListener(product, itemView,2));

      View viewDivider = this.itemView.findViewById(ViewIds.view);
      // The divider shows on every row but the last. With 3 items, positions 0 and 1 show it and
      // position 2 hides it. getLayoutPosition is the laid-out position, which can differ from the
      // adapter position while an update is pending.
      boolean isVisible = AddressProductAdapter.this.getItemCount() - 1 != getLayoutPosition();

      ViewExtensionsKt.setVisibleIf(viewDivider, isVisible);
    }
  }
}
