/*
 * Handles clicks for six list and screen actions selected by the final kind: opening a cart item,
 * checking an address, picking a sub-category tag, applying a deal-block filter, toggling a studio
 * city and choosing a product size, with every other kind showing an order item's error. Target
 * and payload are cast to the types each branch needs, so they must be created to match the kind.
 * Several branches change the item model in place before notifying an adapter or interaction, and
 * the displayed row follows the model only through those calls.
 */
package com.app.pepperfry.cart.adpaters.cart_adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.ViewIds;
import com.app.pepperfry.checkoutAddress.adapter.CheckoutAddressAdapter;
import com.app.pepperfry.clip.adapter.SubCategoryAdapter;
import com.app.pepperfry.clip.adapter.ClipInteraction;
import com.app.pepperfry.clip.models.ConfigurableMappedModel;
import com.app.pepperfry.clip.models.DealBlocksModel;
import com.app.pepperfry.clip.models.SubCategoryItemModel;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.data.observables.CartItem;
import com.app.pepperfry.homeRd.adapter.ClipAdapter;
import com.app.pepperfry.omnichannel.forms.bookfreeconsultation.models.CityItemModel;
import com.app.pepperfry.studio.city_search.StudioCitySearchAdapter;
import com.app.pepperfry.vip.adapter.ProductSizeAdapter;
import com.app.pepperfry.your_orders.models.OrderItem;
import com.app.pepperfry.your_orders.your_order_rd.ui.OrderRdFragment;

import java.util.Objects;

/**
 * Shared click listener; {@code kind} selects which of the bundled click actions runs.
 */
public final class ViewClickListener implements View.OnClickListener {
    /**
     * Values 0 to 5 pick specific branches; anything else runs the order-error branch.
     */
    public final int kind;
    /**
     * Cast to a type chosen by kind, which fails with ClassCastException on a mismatched pairing.
     */
    public final Object target;
    public final Object payload;

    public ViewClickListener(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                RecyclerView.ViewHolder holder = (CartAdapter.CartItemViewHolder) target;
                CartAdapter adapter = (CartAdapter) payload;
                ch.qos.logback.core.net.ssl.b.j(holder, "this$0");
                ch.qos.logback.core.net.ssl.b.j(adapter, "this$1");
                // Ignores taps while the holder has no adapter position (-1, RecyclerView's
                // NO_POSITION) or when the position is past the current list; for example,
                // position 3 in a list of size 3 is skipped.
                if (holder.getBindingAdapterPosition() != -1 && adapter.getCurrentList().size() > holder.getBindingAdapterPosition()) {
                    CartAdapter.CartItemListener listener = adapter.listener;
                    if (listener != null) {
                        int bindingAdapterPosition = holder.getBindingAdapterPosition();
                        CartItem item = adapter.getItem(holder.getBindingAdapterPosition());
                        ch.qos.logback.core.net.ssl.b.i(item, "getItem(bindingAdapterPosition)");
                        listener.onItemClicked(item);
                        return;
                    }
                    return;
                }
                return;
            }
            case 1: {
                CheckoutAddressAdapter.AddressViewHolder addressViewHolder = (CheckoutAddressAdapter.AddressViewHolder) target;
                View itemView = (View) payload;
                int viewType = CheckoutAddressAdapter.AddressViewHolder.viewType;
                ch.qos.logback.core.net.ssl.b.j(addressViewHolder, "this$0");
                ch.qos.logback.core.net.ssl.b.j(itemView, "$this_apply");
                // Reports this holder's current position together with the selected state of the
                // delete text view as the checked flag.
                addressViewHolder.interaction.onAddressChecked(addressViewHolder.getBindingAdapterPosition(), ((PfTextView) itemView.findViewById(ViewIds.tvDelete)).isSelected());
                return;
            }
            case 2: {
                SubCategoryItemModel subCategoryItemModel = (SubCategoryItemModel) target;
                SubCategoryAdapter categoryAdapter = (SubCategoryAdapter) payload;
                int typeCategory = SubCategoryAdapter.SubCategoryViewHolder.VIEW_TYPE;
                ch.qos.logback.core.net.ssl.b.j(subCategoryItemModel, "$subCategoryItemModel");
                ch.qos.logback.core.net.ssl.b.j(categoryAdapter, "this$0");
                // Fires the tag click only when the item's selected value is 0; any other value, a
                // null category id or a missing interaction leaves the tap with no effect.
                if (subCategoryItemModel.getSelected() == 0) {
                    String categoryId = subCategoryItemModel.getCategoryId();
                    if (categoryId != null) {
                        ClipInteraction clipInteraction = categoryAdapter.clipInteraction;
                        if (clipInteraction != null) {
                            clipInteraction.onTagClicked(categoryId);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            case 3: {
                ClipAdapter clipAdapter = (ClipAdapter) target;
                DealBlocksModel dealBlock = (DealBlocksModel) payload;
                int typeDefault = ClipAdapter.ClipViewHolder.TYPE_DEFAULT;
                ch.qos.logback.core.net.ssl.b.j(clipAdapter, "this$0");
                ch.qos.logback.core.net.ssl.b.j(dealBlock, "$item");
                // The filter value is built from a fixed base address and the deal block's
                // category URL, and is passed with the flag false.
                clipAdapter.interaction.onFilterApplied(ch.qos.logback.core.net.ssl.b.u("https://www.shop.example/", dealBlock.getCategoryUrl()), false);
                return;
            }
            case 4: {
                StudioCitySearchAdapter.ViewHolder viewHolder = (StudioCitySearchAdapter.ViewHolder) target;
                CityItemModel cityItem = (CityItemModel) payload;
                int defaultViewType = StudioCitySearchAdapter.ViewHolder.DEFAULT_VIEW_TYPE;
                // Throws NullPointerException if the holder is null, before the city model is
                // touched.
                Objects.requireNonNull(viewHolder);
                // Flips the city's filter flag and redraws the check icon tint from the new value;
                // no adapter notification is made.
                cityItem.selectedFilter = !cityItem.selectedFilter;
                viewHolder.setCheckTint(viewHolder.ivCheck, cityItem.selectedFilter);
                return;
            }
            case 5: {
                ProductSizeAdapter adapter = (ProductSizeAdapter) target;
                RecyclerView.ViewHolder holder = (ProductSizeAdapter.ProductSizeViewHolder) payload;
                int viewType = ProductSizeAdapter.ProductSizeViewHolder.VIEW_TYPE;
                ch.qos.logback.core.net.ssl.b.j(adapter, "this$0");
                ch.qos.logback.core.net.ssl.b.j(holder, "this$1");
                // Acts only when a different size is tapped, and tapping the current selection
                // does nothing. With selectedPosition 2 and a tap on row 4, item 2 is cleared and
                // redrawn, item 4 is set and redrawn, selectedPosition becomes 4, and
                // onSizeSelected(4) is reported.
                if (adapter.selectedPosition != holder.getBindingAdapterPosition()) {
                    ConfigurableMappedModel previousItem = adapter.getItem(adapter.selectedPosition);
                    ch.qos.logback.core.net.ssl.b.i(previousItem, "getItem(previousSelectedPosition)");
                    previousItem.isSelected = false;
                    // The model is passed as the change payload, so onBindViewHolder receives it
                    // in its payload list for that row.
                    adapter.notifyItemChanged(adapter.selectedPosition, previousItem);
                    ConfigurableMappedModel configurableModel = adapter.getItem(holder.getBindingAdapterPosition());
                    ch.qos.logback.core.net.ssl.b.i(configurableModel, "getItem(bindingAdapterPosition)");
                    configurableModel.isSelected = true;
                    adapter.notifyItemChanged(holder.getBindingAdapterPosition(), configurableModel);
                    // Updated only after both rows are notified, because the old value is still
                    // needed to find and clear the previous row.
                    adapter.selectedPosition = holder.getBindingAdapterPosition();
                    adapter.interAction.onSizeSelected(holder.getBindingAdapterPosition());
                    return;
                }
                return;
            }
            default: {
                OrderRdFragment orderRdFragment = (OrderRdFragment) target;
                OrderItem orderItem = (OrderItem) payload;
                int defaultIndex = OrderRdFragment.DEFAULT_INDEX;
                ch.qos.logback.core.net.ssl.b.j(orderRdFragment, "this$0");
                ch.qos.logback.core.net.ssl.b.j(orderItem, "$item");
                // Reached for any kind outside 0 to 5; shows the order item's error message
                // through the fragment.
                orderRdFragment.handleError(orderItem.getErrorMessage());
                return;
            }
        }
    }
}
