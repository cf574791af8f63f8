/*
 * Dispatches one View click to one of several unrelated screen actions, chosen by the integer kind
 * fixed at construction: cart email-notify submission, checkout address edit, EMI section toggle,
 * deal redirect, hero-banner filter, FAQ expansion and, for any other kind, an order error
 * display. Each branch casts the stored target and payload to the types it expects, reads or flips
 * state on them, and forwards to a listener, adapter callback or fragment method. Kind never
 * changes, so one instance runs the same branch on every click.
 */
package com.app.pepperfry.cart.adpaters.cart_adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.ViewIds;
import com.app.pepperfry.checkoutAddress.adapter.CheckoutAddressAdapter;
import com.app.pepperfry.checkoutAddress.model.ShippingBillingAddress;
import com.app.pepperfry.checkoutNew.adapter.EmiAdapter;
import com.app.pepperfry.clip.adapter.DealDataDelegate;
import com.app.pepperfry.clip.models.HomeAppDealImageModel;
import com.app.pepperfry.common.util.Validator;
import com.app.pepperfry.data.observables.CartItem;
import com.app.pepperfry.emi.model.EmiBreakupDataModel;
import com.app.pepperfry.homeRd.HomeInteraction;
import com.app.pepperfry.homeRd.adapter.delegate.HeroBannerDelegate;
import com.app.pepperfry.homeRd.models.HomeItemImage;
import com.app.pepperfry.homeRd.models.HomeAppSection;
import com.app.pepperfry.homeRd.models.HomeSubSection;
import com.app.pepperfry.kbase.extensions.KBaseExtensions;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.app.pepperfry.needhelp.adapter.FaqAdapter;
import com.app.pepperfry.needhelp.contract.IndexSelectionListener;
import com.app.pepperfry.needhelp.model.FeaturedFaq;
import com.app.pepperfry.your_orders.models.OrderItem;
import com.app.pepperfry.your_orders.your_order_rd.ui.OrderRdFragment;
import com.google.android.play.core.appupdate.q;

import java.util.ArrayList;


/**
 * Shared click listener; {@code kind} selects which of the bundled click actions runs.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 to 5 select specific actions, and every other value,
     * negative ones included, falls through to the order-error branch.
     */
    public final int kind;
    /**
     * Cast in onClick to a type that depends on kind, so a mismatched pairing fails with
     * ClassCastException when the view is clicked, not at construction.
     */
    public final Object target;
    /**
     * Second object for the branch, cast the same way as target; in some kinds it is the adapter
     * or view holder and in others the data item.
     */
    public final Object payload;

    public ActionClickListener(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        // The clicked View argument is never read; everything the branches need comes from the
        // three fields.
        switch (kind) {
            case 0: {
                CartAdapter.CartItemViewHolder holder = (CartAdapter.CartItemViewHolder) target;
                CartAdapter adapter = (CartAdapter) payload;
                ch.qos.logback.core.net.ssl.b.j(holder, "this$0");
                ch.qos.logback.core.net.ssl.b.j(adapter, "this$1");
                // String.valueOf turns a null Editable into the text "null", which contains no @
                // and so fails the pattern check below.
                String email = kotlin.text.StringsKt.trim(String.valueOf(holder.binding.etEmailNotify.getText())).toString();
                if (KBaseExtensions.hasText(email) && Validator.matchesPattern("^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,4})$", email)) {
                    q.C(holder.binding.getRoot().getContext(), holder.binding.etEmailNotify);
                    // With no listener a valid email is accepted silently: nothing is sent and no
                    // error is shown.
                    CartAdapter.CartItemListener listener = adapter.listener;
                    if (listener != null) {
                        holder.getBindingAdapterPosition();
                        // The item is looked up by the holder's adapter position at click time,
                        // not by a position captured when the row was bound.
                        CartItem cartItem = adapter.getItem(holder.getBindingAdapterPosition());
                        ch.qos.logback.core.net.ssl.b.i(cartItem, "getItem(bindingAdapterPosition)");
                        listener.onNotifyEmailSubmitted(cartItem, email);
                        return;
                    }
                    return;
                }
                // Blank or invalid input sets the invalid-email message on the error view and
                // passes it to show2; the listener is not called.
                holder.binding.tvOosErrorMessage.setText(holder.binding.getRoot().getResources().getString(R.string.oos_invalid_email));
                ViewExtensionsKt.show2(holder.binding.tvOosErrorMessage);
                return;
            }
            case 1: {
                CheckoutAddressAdapter.AddressViewHolder holder = (CheckoutAddressAdapter.AddressViewHolder) target;
                ShippingBillingAddress shippingBillingAddress = (ShippingBillingAddress) payload;
                int viewType = CheckoutAddressAdapter.AddressViewHolder.viewType;
                ch.qos.logback.core.net.ssl.b.j(holder, "this$0");
                ch.qos.logback.core.net.ssl.b.j(shippingBillingAddress, "$coAddressListModelItem");
                // Forwards the address object given at construction rather than one looked up by
                // the holder's position.
                holder.interaction.onAddressEdit(shippingBillingAddress);
                return;
            }
            case 2: {
                EmiBreakupDataModel.EmiSection emiSection = (EmiBreakupDataModel.EmiSection) target;
                EmiAdapter adapter = (EmiAdapter) payload;
                androidx.recyclerview.widget.DiffUtil.ItemCallback diffCallback = EmiAdapter.DIFF_CALLBACK;
                ch.qos.logback.core.net.ssl.b.j(adapter, "this$0");
                // Flips selection on the section in place, then hands the same mutated object to
                // the adapter's onItemChanged callback; no new list is built here.
                emiSection.isSelected = !emiSection.isSelected;
                adapter.onItemChanged.invoke(emiSection);
                return;
            }
            case 3: {
                HomeAppDealImageModel model = (HomeAppDealImageModel) target;
                DealDataDelegate delegate = (DealDataDelegate) payload;
                int initialIndex = DealDataDelegate.DealRowViewHolder.INITIAL_INDEX;
                ch.qos.logback.core.net.ssl.b.j(model, "$it");
                ch.qos.logback.core.net.ssl.b.j(delegate, "this$0");
                String redirectUrl = model.getRedirectUrl();
                // Only a non-null redirect URL is forwarded as a popular-search click; a null URL
                // leaves the tap with no effect.
                if (redirectUrl != null) {
                    delegate.interaction.onPopularSearchClicked(redirectUrl);
                    return;
                }
                return;
            }
            case 4: {
                HeroBannerDelegate delegate = (HeroBannerDelegate) target;
                HomeAppSection homeAppSection = (HomeAppSection) payload;
                int typeDefault = HeroBannerDelegate.HeroBannerViewHolder.TYPE_DEFAULT;
                ch.qos.logback.core.net.ssl.b.j(delegate, "this$0");
                ch.qos.logback.core.net.ssl.b.j(homeAppSection, "$item");
                HomeInteraction homeInteraction = delegate.interaction;
                ArrayList<HomeSubSection> homeSubItems = homeAppSection.getHomeSubItems();
                // Stays null unless every level exists: the first sub-section, its first image,
                // and that image's URL. getOrNull returns null for an empty list, so an empty
                // sub-section or image list also yields null.
                String url = null;
                if (homeSubItems != null) {
                    HomeSubSection homeSubSection = kotlin.collections.CollectionsKt.getOrNull(homeSubItems, 0);
                    if (homeSubSection != null) {
                        ArrayList<HomeItemImage> homeItemImages = homeSubSection.getHomeItemImages();
                        if (homeItemImages != null) {
                            HomeItemImage homeItemImage = kotlin.collections.CollectionsKt.getOrNull(homeItemImages, 0);
                            if (homeItemImage != null) {
                                url = homeItemImage.getUrl();
                            }
                        }
                    }
                }
                // Called even when url is still null, so the interaction receives a null filter
                // value in that case.
                homeInteraction.onFilterApplied(url, false);
                return;
            }
            case 5: {
                FeaturedFaq featuredFaq = (FeaturedFaq) target;
                FaqAdapter.FaqViewHolder faqViewHolder = (FaqAdapter.FaqViewHolder) payload;
                int viewType = FaqAdapter.FaqViewHolder.VIEW_TYPE;
                ch.qos.logback.core.net.ssl.b.j(featuredFaq, "$item");
                ch.qos.logback.core.net.ssl.b.j(faqViewHolder, "this$0");
                // The expanded flag is toggled before reporting, so the listener already sees the
                // new state when it is given this row's position.
                featuredFaq.setExpanded(!featuredFaq.isExpanded());
                IndexSelectionListener clickListener = faqViewHolder.clickListener;
                int bindingAdapterPosition = faqViewHolder.getBindingAdapterPosition();
                ((RecyclerView) faqViewHolder.itemView.findViewById(ViewIds.rvQA)).getAdapter();
                clickListener.onIndexSelected(bindingAdapterPosition);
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
