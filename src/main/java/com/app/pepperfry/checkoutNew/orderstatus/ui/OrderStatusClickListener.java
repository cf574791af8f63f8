/*
 * One click listener serves three click sites, picked by kind: 0 requests the order status again
 * for a post-payment model in OrderStatusRdFragment, 1 passes a footer link to the
 * SocialIconAdapter's interaction, and any other value toggles an FAQ answer in its child view
 * holder. first and second hold the objects that site needs and are cast on each click, so a pair
 * that does not match kind fails with ClassCastException only when clicked.
 */
package com.app.pepperfry.checkoutNew.orderstatus.ui;

import android.view.View;

import com.app.pepperfry.checkoutNew.orderstatus.model.PostPaymentCheckoutModel;
import com.app.pepperfry.common.util.PrefsStore;
import com.app.pepperfry.home.main.model.FooterLink;
import com.app.pepperfry.homeRd.adapter.SocialIconAdapter;
import com.app.pepperfry.kbase.BaseKbaseFragment;
import com.app.pepperfry.omnichannel.landing.adapterdelegate.faq.FaqAdapter;
import com.app.pepperfry.omnichannel.landing.models.FaqQuestionModel;

public final class OrderStatusClickListener implements View.OnClickListener {
    // Selects which click handler runs and how first/second are interpreted.
    public final int kind;
    /**
     * Kind 0: the PostPaymentCheckoutModel; kind 1: the SocialIconAdapter; otherwise the
     * FaqAdapter.FaqChildViewHolder.
     */
    public final Object first;
    /**
     * Kind 0: the OrderStatusRdFragment; kind 1: the clicked FooterLink; otherwise the
     * FaqQuestionModel to toggle.
     */
    public final Object second;

    public OrderStatusClickListener(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                final PostPaymentCheckoutModel postPaymentCheckoutModel = (PostPaymentCheckoutModel)this.first;
                final OrderStatusRdFragment orderStatusFragment2 = (OrderStatusRdFragment)this.second;
                final int j = OrderStatusRdFragment.INIT_MARKER;
                ch.qos.logback.core.net.ssl.b.j(postPaymentCheckoutModel, "$this_apply");
                ch.qos.logback.core.net.ssl.b.j(orderStatusFragment2, "this$0");
                // The buy-now preference is written before the request starts, so it is set
                // whatever the request later returns.
                if (postPaymentCheckoutModel.isBuyNow()) {
                    PrefsStore.putBoolean2("is_back_from_buy_now", true);
                }
                // fetchOrderStatus returns a LiveData for this one request; it goes to
                // observeLiveData with a PlaceOrderAgainTracker built from this model and
                // fragment, and with the fragment's view lifecycle owner rather than the fragment
                // itself.
                orderStatusFragment2.observeLiveData(orderStatusFragment2.getViewModel().fetchOrderStatus(postPaymentCheckoutModel.getOrderId(), postPaymentCheckoutModel.isBuyNow()), new PlaceOrderAgainTracker(postPaymentCheckoutModel, orderStatusFragment2), orderStatusFragment2.getViewLifecycleOwner());
                return;
            }
            case 1: {
                final SocialIconAdapter adapter = (SocialIconAdapter)this.first;
                final FooterLink footerLink = (FooterLink)this.second;
                final int j = SocialIconAdapter.SocialIconViewHolder.VIEW_TYPE;
                ch.qos.logback.core.net.ssl.b.j(adapter, "this$0");
                ch.qos.logback.core.net.ssl.b.j(footerLink, "$item");
                adapter.interaction.onItemClicked(footerLink);
                return;
            }
            default: {
                final FaqAdapter.FaqChildViewHolder faqChildViewHolder = (FaqAdapter.FaqChildViewHolder)this.first;
                final FaqQuestionModel faqQuestionModel = (FaqQuestionModel)this.second;
                final int j = FaqAdapter.FaqChildViewHolder.TYPE_CHILD;
                ch.qos.logback.core.net.ssl.b.j(faqChildViewHolder, "this$0");
                ch.qos.logback.core.net.ssl.b.j(faqQuestionModel, "$subCat");
                faqChildViewHolder.toggleAnswer(faqQuestionModel);
                final FaqAdapter.FaqChildViewHolder.ChildCallback<FaqQuestionModel> callback = faqChildViewHolder.callback;
                // The answer is toggled even without a callback; onCollapse is sent only when one
                // is set.
                if (callback != null) {
                    faqChildViewHolder.getBindingAdapterPosition();
                    callback.onCollapse();
                }
                return;
            }
        }
    }
}
