/*
 * Routes a click to one of four handlers chosen by kind, given a target and an argument whose
 * types depend on that kind. The constructor stores all three and onClick casts them back, so a
 * kind paired with objects of other types fails with ClassCastException at click time.
 * RecentOrderAdapter attaches kind 0 to its product images.
 */
package com.app.pepperfry.needhelp.adapter;

import android.view.View;

import com.app.pepperfry.R;
import com.app.pepperfry.common.navigation.NavigationRequest;
import com.app.pepperfry.databinding.BankTenureBinding;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.app.pepperfry.needhelp.contract.NeedHelpView;
import com.app.pepperfry.needhelp.model.OrderItemModel;
import com.app.pepperfry.selection_pages.adapters.SelectionProductAdapter;
import com.app.pepperfry.selection_pages.model.ProductDetail;
import com.app.pepperfry.selection_pages.ui.SelectionPageFragment;
import com.app.pepperfry.vip.models.emi.StandardEmiModifiedModel;
import com.app.pepperfry.your_orders.adapters.OrderDetailAdapter;
import com.app.pepperfry.your_orders.ui.OrderDetailsFragment;
import com.app.pepperfry.your_orders.views.TrackOrderItemView;

import java.util.Objects;

public final class ClickDispatchListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0, 1 and 2 have their own cases, and every other value,
     * negative ones included, takes the default branch.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public ClickDispatchListener(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                RecentOrderAdapter recentOrderAdapter = (RecentOrderAdapter) this.target;
                OrderItemModel orderItemModel = (OrderItemModel) this.argument;
                NeedHelpView needHelpView = recentOrderAdapter.callback;
                String vipLink = orderItemModel.getVipLink();
                needHelpView.showMessage(vipLink);
                return;
            case 1:
                SelectionProductAdapter.SelectionProductViewHolder selectionProductViewHolder = (SelectionProductAdapter.SelectionProductViewHolder) this.target;
                ProductDetail productDetail = (ProductDetail) this.argument;
                // Throws before any navigation if the holder's callback is null, and the cast
                // throws if it is not a SelectionPageFragment; the result itself is not kept.
                Objects.requireNonNull(((SelectionPageFragment) selectionProductViewHolder.callback));
                NavigationRequest.NavigationRequestBuilder navigationRequestBuilder = new NavigationRequest.NavigationRequestBuilder();
                navigationRequestBuilder.type = "target_url";
                navigationRequestBuilder.url = productDetail.getTargetUrl();
                new NavigationRequest(navigationRequestBuilder).navigate();
                return;
            case 2:
                StandardEmiModifiedModel standardEmiModifiedModel = (StandardEmiModifiedModel) this.target;
                BankTenureBinding bankTenureBinding = (BankTenureBinding) this.argument;
                // The flag is read before it is flipped, so it describes the state being left:
                // expanded hides the tenure list and sets the down chevron, while collapsed shows
                // it with the up chevron.
                if (standardEmiModifiedModel.isExpanded) {
                    ViewExtensionsKt.hide(bankTenureBinding.rvTenureList);
                    ViewExtensionsKt.setImageResourceCompat(bankTenureBinding.imgChevronDown, R.drawable.ic_icon_chevron_down);
                } else {
                    ViewExtensionsKt.show(bankTenureBinding.rvTenureList);
                    ViewExtensionsKt.setImageResourceCompat(bankTenureBinding.imgChevronDown, R.drawable.ic_icon_chevron_up);
                }
                // Flips the flag last; e.g. false shows the list, sets the up chevron and leaves
                // the flag true, so the next click hides it again.
                standardEmiModifiedModel.isExpanded ^= true;
                return;
            default:
                // Reached for kind 3 and any other unlisted value; the adapter's detailsView must
                // be an OrderDetailsFragment or the cast fails, and the order id is read from
                // orderStatusModel at click time.
                OrderDetailAdapter orderDetailAdapter = (OrderDetailAdapter) this.target;
                com.app.pepperfry.checkoutNew.orderstatus.model.OrderItemModel orderItemModel2 = (com.app.pepperfry.checkoutNew.orderstatus.model.OrderItemModel) this.argument;
                TrackOrderItemView detailsView = orderDetailAdapter.detailsView;
                String orderId = orderDetailAdapter.orderStatusModel.getOrderId();
                ((OrderDetailsFragment) detailsView).handleReturn(orderItemModel2, false, orderId);
                return;
        }
    }
}
