package com.app.pepperfry.checkoutNew.adapter;

import java.util.List;

import com.app.pepperfry.checkoutNew.delegate.CardPaymentDelegate;
import com.app.pepperfry.checkoutNew.delegate.EmiPaymentDelegate;
import com.app.pepperfry.checkoutNew.delegate.GiftCardDelegate;
import com.app.pepperfry.checkoutNew.delegate.NetBankingDelegate;
import com.app.pepperfry.checkoutNew.delegate.RadioPaymentOptionDelegate;
import com.app.pepperfry.checkoutNew.delegate.SectionTitleDelegate;
import com.app.pepperfry.checkoutNew.delegate.SpaceDelegate;
import com.app.pepperfry.checkoutNew.delegate.UpiPaymentOptionDelegate;
import com.app.pepperfry.checkoutNew.model.PaymentOptionListModel;
import com.app.pepperfry.checkoutNew.model.PaymentOptionModel;
import com.hannesdorfmann.adapterdelegates4.d;
import com.hannesdorfmann.adapterdelegates4.f;

import net.calnero.paytm.nativesdk.instruments.upicollect.models.UpiOptionsModel;

/**
 * Payment-options list built from one delegate per row kind. The delegates that raise events share
 * a single interaction.
 */
public final class CheckoutDelegateAdapter extends f<List<? extends PaymentOptionModel>> {
    /**
     * Callbacks that payment rows raise back to the host of this adapter.
     */
    public interface CheckoutInteraction {
        void onUpiAppSelected(UpiOptionsModel app);
        void onInstallmentSelected(int index);
        void onApplyCoupon(String code);
        void onCouponChanged(String coupon);
        void onBankFavourited(PaymentOptionListModel model);
        void onBankRemoved(PaymentOptionListModel model);
        void onAddCardClicked();
        void onCardDetailsEntered(String number, String expiryDate);
        void onBankToggled(PaymentOptionListModel model, boolean isExpanded);
        void onCheckoutItemChanged(PaymentOptionModel item);
        void onEmiOptionSelected(PaymentOptionListModel model);
        void onOfferRemoved(String codeOrText);
    }

    public CheckoutDelegateAdapter(CheckoutInteraction interaction) {
        d manager = this.a;
        // No delegates are registered if the inherited manager is null.
        if (manager != null) {
            manager.a(new CardPaymentDelegate(interaction));
            manager.a(new RadioPaymentOptionDelegate(interaction));
            manager.a(new NetBankingDelegate(interaction));
            manager.a(new GiftCardDelegate(interaction));
            manager.a(new EmiPaymentDelegate(interaction));
            manager.a(new UpiPaymentOptionDelegate(interaction));
            // Section titles raise no events, so they get no interaction.
            manager.a(new SectionTitleDelegate());
            // SpaceDelegate is assigned to a field rather than added like the others.
            manager.b = new SpaceDelegate();
        }
    }
}
