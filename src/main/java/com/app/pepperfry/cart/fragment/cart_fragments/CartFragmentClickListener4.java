/*
 * One View.OnClickListener serves six unrelated screens. The type field picks the branch, and
 * first and second hold the two objects that branch casts and uses. Branch 0 handles the cart's
 * login and add-address step, 1 the bank list, 2 cancelling an order item, 3 changing the sort
 * choice and 4 applying a menu category. Any other value handles a my-account menu item. The
 * pairing is positional, so a caller must pass objects in the order its branch casts them, or the
 * cast throws ClassCastException.
 */
package com.app.pepperfry.cart.fragment.cart_fragments;

import android.view.View;

import ch.qos.logback.core.net.ssl.b;
import com.app.pepperfry.application.PfApplication;
import com.app.pepperfry.checkoutNew.adapter.BankListAdapter;
import com.app.pepperfry.checkoutNew.model.PaymentOptionListModel;
import com.app.pepperfry.checkoutNew.orderstatus.adapter.OrderItemAdapter;
import com.app.pepperfry.checkoutNew.orderstatus.model.CoStatusModel;
import com.app.pepperfry.data.observables.CartSummary;
import com.app.pepperfry.filter.adapter.SortAdapter;
import com.app.pepperfry.home.hamburger.model.HamburgerCategory;
import com.app.pepperfry.homeRd.adapter.MetaAdapter;
import com.app.pepperfry.user.account.adapter.MyAccountAdapter;
import com.app.pepperfry.user.account.model.AccountItemModel;

import kotlin.jvm.functions.Function1;

public final class CartFragmentClickListener4 implements View.OnClickListener {
    // selects which click action runs
    public final int type;
    public final Object first;
    public final Object second;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                CartFragment cartFragment = (CartFragment) this.first;
                CartSummary cartSummary = (CartSummary) this.second;
                CartFragment.Factory factory = CartFragment.FACTORY;
                b.j(cartFragment, "this$0");
                b.j(cartSummary, "$cartMainModel");
                // Login is checked first, so a logged-out user gets the login sheet even when no
                // address exists.
                if (!PfApplication.instance.isUserLoggedIn()) {
                    cartFragment.showLoginSheet();
                    return;
                } else if (PfApplication.instance.isUserLoggedIn() && !cartSummary.getAddressExist()) {
                    cartFragment.openAddAddress();
                    return;
                } else {
                    return;
                }
            case 1:
                BankListAdapter bankListAdapter = (BankListAdapter) this.first;
                PaymentOptionListModel paymentOptionListModel = (PaymentOptionListModel) this.second;
                b.j(bankListAdapter, "this$0");
                // The adapter's callback receives the tapped option model; nothing else changes
                // here.
                Function1<PaymentOptionListModel, kotlin.Unit> onItemClick = bankListAdapter.onItemClick;
                b.i(paymentOptionListModel, "model");
                onItemClick.invoke(paymentOptionListModel);
                return;
            case 2:
                OrderItemAdapter orderItemAdapter = (OrderItemAdapter) this.first;
                OrderItemAdapter.ProductViewHolder productViewHolder = (OrderItemAdapter.ProductViewHolder) this.second;
                int i = OrderItemAdapter.ProductViewHolder.VIEW_TYPE;
                b.j(orderItemAdapter, "this$0");
                b.j(productViewHolder, "this$1");
                OrderItemAdapter.ProductInteractionListener productInteractionListener = orderItemAdapter.interaction;
                // The position is read when the tap happens through getBindingAdapterPosition, so
                // rows moved since binding map to the current item. A holder that is no longer
                // bound reports RecyclerView.NO_POSITION (-1).
                CoStatusModel coStatusModel = orderItemAdapter.getItem(productViewHolder.getBindingAdapterPosition());
                b.i(coStatusModel, "getItem(bindingAdapterPosition)");
                productInteractionListener.onCancelClicked(coStatusModel, productViewHolder.getBindingAdapterPosition(), orderItemAdapter.itemLayout);
                return;
            case 3:
                SortAdapter sortAdapter = (SortAdapter) this.first;
                SortAdapter.SortViewHolder sortViewHolder = (SortAdapter.SortViewHolder) this.second;
                b.j(sortAdapter, "this$0");
                b.j(sortViewHolder, "$holder");
                // The old position is kept so both rows can be redrawn. Example: moving from row 2
                // to row 5 calls notifyItemChanged(2) and then notifyItemChanged(5). Tapping the
                // already selected row redraws that row twice and still fires onSortSelected.
                int previousPosition = sortAdapter.selectedPosition;
                sortAdapter.selectedPosition = sortViewHolder.getBindingAdapterPosition();
                sortAdapter.notifyItemChanged(previousPosition);
                sortAdapter.notifyItemChanged(sortAdapter.selectedPosition);
                Function1 onSortSelected = sortAdapter.onSortSelected;
                // The item is looked up from the holder's position again, not from
                // selectedPosition; both give the same row here.
                Object item = sortAdapter.getItem(sortViewHolder.getBindingAdapterPosition());
                b.i(item, "getItem(holder.bindingAdapterPosition)");
                onSortSelected.invoke(item);
                return;
            case 4:
                MetaAdapter metaAdapter = (MetaAdapter) this.first;
                HamburgerCategory hamburgerCategory = (HamburgerCategory) this.second;
                int i3 = MetaAdapter.MetaViewHolder.VIEW_TYPE;
                b.j(metaAdapter, "this$0");
                b.j(hamburgerCategory, "$item");
                // Passes the category url with false, the same call as the home meta branch in
                // OrderStatusClickListener.
                metaAdapter.interaction.onFilterApplied(hamburgerCategory.getUrl(), false);
                return;
            default:
                // Any type other than 0 to 4 lands here, so an unknown type still casts first and
                // second as account objects.
                MyAccountAdapter myAccountAdapter = (MyAccountAdapter) this.first;
                AccountItemModel accountItemModel = (AccountItemModel) this.second;
                int i4 = MyAccountAdapter.AccountItemViewHolder.viewType;
                b.j(myAccountAdapter, "this$0");
                b.j(accountItemModel, "$data");
                myAccountAdapter.listener.onMenuItemClicked(accountItemModel);
                return;
        }
    }

    /**
     * Argument order is (first, second, type), unlike the field order.
     */
    public CartFragmentClickListener4(Object first, Object second, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }
}
