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
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;
import com.hannesdorfmann.adapterdelegates4.AbsDelegationAdapter;

import net.calnero.paytm.nativesdk.instruments.upicollect.models.UpiOptionsModel;

/**
 * Payment-options list built from one delegate per row kind. The delegates that raise events share
 * a single interaction.
 */
public final class CheckoutDelegateAdapter extends AbsDelegationAdapter<List<? extends PaymentOptionModel>> {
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

        /** A card number typed in the EMI section goes the way the card form's does. */
        default void onInputTextChanged(String cardNumber) {
            onApplyCoupon(cardNumber);
        }

        default void onOptionSelected(int code) {
            onInstallmentSelected(code);
        }

        /** The gift card row's apply button: the card's number and PIN go the way the card details do. */
        default void onGiftCardApplyCTA(android.view.View button, String number, String pin) {
            onCardDetailsEntered(number, pin);
        }

        /**
         * A tap on a disabled option that is not selected: it is selected, so its row shows its
         * message (a disabled row shows it only while selected), and the other options close.
         */
        default void onLockedOptionClicked(PaymentOptionModel item) {
            item.isSelected = true;
            onCheckoutItemChanged(item);
        }
    }

    /** The rows shown; an empty list before any are set. */
    @androidx.annotation.NonNull
    @Override
    public List<PaymentOptionModel> getItems() {
        List<? extends PaymentOptionModel> rows = super.getItems();
        return rows == null ? new java.util.ArrayList<>() : (List<PaymentOptionModel>) rows;
    }

    @Override
    public int getItemCount() {
        return getItems().size();
    }

    public CheckoutDelegateAdapter(CheckoutInteraction interaction) {
        AdapterDelegatesManager manager = this.delegatesManager;
        // No delegates are registered if the inherited manager is null.
        if (manager != null) {
            manager.addDelegate(new CardPaymentDelegate(interaction));
            manager.addDelegate(new RadioPaymentOptionDelegate(interaction));
            manager.addDelegate(new NetBankingDelegate(interaction));
            manager.addDelegate(new GiftCardDelegate(interaction));
            manager.addDelegate(new EmiPaymentDelegate(interaction));
            manager.addDelegate(new UpiPaymentOptionDelegate(interaction));
            // Section titles raise no events, so they get no interaction.
            manager.addDelegate(new SectionTitleDelegate());
            // SpaceDelegate is assigned to a field rather than added like the others.
            manager.setFallbackDelegate(new SpaceDelegate());
        }
    }
}
