/*
 * Routes a view click to one of seven screen-specific actions, picked by actionId, using two
 * objects stored at construction. Each case casts primary and secondary to the types it expects,
 * so the id given to the constructor must match the objects stored with it, or the cast throws
 * ClassCastException on click. Cases 0 to 5 each handle one id, and any other id, including
 * negative ones, runs the default case for order returns. The listener keeps no other state, and
 * only case 1 writes to a model, by toggling the one it was given.
 */
package com.app.pepperfry.cart.adpaters.cart_adapters;

import android.graphics.Color;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import navigation.UrlNavigator;
import ch.qos.logback.core.net.ssl.b;
import com.app.pepperfry.cart.models.cart_models.PriceSummaryLite;
import com.app.pepperfry.checkoutNew.delegate.PaymentOptionDelegate;
import com.app.pepperfry.checkoutNew.model.PaymentOptionModel;
import com.app.pepperfry.clip.adapter.ColorOptionAdapter;
import com.app.pepperfry.clip.models.MoreColorItem;
import com.app.pepperfry.common.navigation.NavigationManager;
import com.app.pepperfry.common.util.WebUrlHelper;
import com.app.pepperfry.databinding.CartPriceSummaryBinding;
import com.app.pepperfry.kbase.BaseKbaseFragment;
import com.app.pepperfry.modular_kitchen.models.KitchenPage;
import com.app.pepperfry.modular_kitchen.ui.ModularKitchenFragment;
import com.app.pepperfry.needhelp.adapter.RecentOrderAdapter;
import com.app.pepperfry.needhelp.model.OrderItemModel;
import com.app.pepperfry.omnichannel.forms.bookappointment.BookAppointmentFragment;
import com.app.pepperfry.tooltip.builder.TooltipBuilder;
import com.app.pepperfry.your_orders.adapters.OrderDetailAdapter;
import com.app.pepperfry.your_orders.ui.OrderDetailsFragment;

// Click listener shared by several screens; actionId selects which handler runs.
public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Fixed at construction, so one instance always runs the same case. Values 0 to 5 pick a case,
     * and every other value falls through to default.
     */
    public final int actionId;
    /**
     * Its runtime type depends on actionId: a price summary, payment option, adapter or fragment,
     * depending on the case.
     */
    public final Object primary;
    /**
     * Paired with primary. Depending on actionId it holds a binding, delegate, view holder, form,
     * order item or URL string.
     */
    public final Object secondary;

    /**
     * The argument order (primary, secondary, actionId) differs from the field order, so callers
     * must pass the id last.
     */
    public ActionClickListener2(Object primary, Object secondary, int actionId) {
        this.actionId = actionId;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final void onClick(View p0) {
        switch (this.actionId) {
            case 0:
                // Shows the price summary's note as an HTML tooltip anchored to the imgSaveEnv
                // icon of the bound summary view.
                CartPriceSummaryBinding binding = (CartPriceSummaryBinding) this.secondary;
                PriceSummaryLite priceSummaryItem = (PriceSummaryLite) this.primary;
                b.j(priceSummaryItem, "$priceSummaryItem");
                b.j(binding, "$this_apply");
                String code = priceSummaryItem.getNote();
                AppCompatImageView imgSaveEnv = binding.imgSaveEnv;
                b.i(imgSaveEnv, "imgSaveEnv");
                WebUrlHelper.showHtmlTooltip(code, imgSaveEnv);
                return;
            case 1:
                PaymentOptionDelegate delegate = (PaymentOptionDelegate) this.secondary;
                PaymentOptionModel item = (PaymentOptionModel) this.primary;
                b.j(item, "$item");
                b.j(delegate, "this$0");
                // Disabled (locked) options never toggle. A click on one is reported only when it
                // is not selected, and a locked, selected option ignores the click.
                if (item.isEnabled()) {
                    // Flips the selection on the shared model object, then reports that same
                    // object, so the listener sees the new state.
                    item.isSelected = !item.isSelected;
                    Log.e("CheckoutFragment", item.getLabel() + " : " + item.isSelected);
                    delegate.interaction.onCheckoutItemChanged(item);
                } else if (!item.isSelected) {
                    delegate.interaction.onLockedOptionClicked(item);
                }
                return;
            case 2:
                // Notifies the adapter's listener about the color item at the holder's current
                // binding adapter position. The position is read at click time, so rows that moved
                // since binding still resolve to the right item.
                ColorOptionAdapter adapter = (ColorOptionAdapter) this.primary;
                ColorOptionAdapter.ColorOptionViewHolder holder = (ColorOptionAdapter.ColorOptionViewHolder) this.secondary;
                int viewType = ColorOptionAdapter.ColorOptionViewHolder.VIEW_TYPE;
                b.j(adapter, "this$0");
                b.j(holder, "this$1");
                ColorOptionAdapter.ColorOptionListener colorOptionListener = adapter.interaction;
                MoreColorItem colorItem = adapter.getItem(holder.getBindingAdapterPosition());
                b.i(colorItem, "getItem(bindingAdapterPosition)");
                colorOptionListener.onWishlistClicked(colorItem);
                return;
            case 3:
                ModularKitchenFragment fragment = (ModularKitchenFragment) this.primary;
                KitchenPage.Form form = (KitchenPage.Form) this.secondary;
                // Anchors the tooltip to the fragment's imvNumberInfo view. The text is the info
                // of the form's fourth field (index 3), so the form must have at least four fields
                // or get(3) throws.
                TooltipBuilder tooltipBuilder = new TooltipBuilder(fragment.imvNumberInfo);
                tooltipBuilder.text = form.getFields().get(3).getInfo();
                // White text on a black background with an arrow. The tooltip is cancelable and
                // also closes when it is tapped.
                tooltipBuilder.setTextColor(Color.WHITE);
                tooltipBuilder.isCancelable = true;
                tooltipBuilder.backgroundColor = Color.BLACK;
                tooltipBuilder.enableArrow();
                tooltipBuilder.clickToDismiss = true;
                tooltipBuilder.build().show();
                return;
            case 4:
                RecentOrderAdapter recentOrderAdapter = (RecentOrderAdapter) this.primary;
                OrderItemModel orderItem = (OrderItemModel) this.secondary;
                int orderViewType = RecentOrderAdapter.RecentOrderViewHolder.defaultViewType;
                b.j(recentOrderAdapter, "this$0");
                b.j(orderItem, "$item");
                // Forwards the order item to the adapter's callback without reading or changing
                // it.
                recentOrderAdapter.callback.showOrderItem(orderItem);
                return;
            case 5:
                BaseKbaseFragment bookAppointmentFragment = (BookAppointmentFragment) this.primary;
                String url = (String) this.secondary;
                int appointmentIndex = BookAppointmentFragment.ZERO_INDEX2;
                b.j(bookAppointmentFragment, "this$0");
                b.j(url, "$url");
                // Pops the booking screen first, then opens the stored URL through the shared
                // NavigationManager instance, so the URL opens on the screen left after the pop.
                bookAppointmentFragment.popBackStack();
                UrlNavigator.openUrl(NavigationManager.instance, url, null);
                return;
            default:
                // Runs for every actionId outside 0 to 5. The item here is the order-status
                // OrderItemModel, not the need-help model of case 4.
                OrderDetailAdapter orderDetailAdapter = (OrderDetailAdapter) this.primary;
                com.app.pepperfry.checkoutNew.orderstatus.model.OrderItemModel statusItem = (com.app.pepperfry.checkoutNew.orderstatus.model.OrderItemModel) this.secondary;
                ((OrderDetailsFragment) orderDetailAdapter.detailsView).handleReturn(statusItem, false, orderDetailAdapter.orderStatusModel.getOrderId());
                return;
        }
    }
}
