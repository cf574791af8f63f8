/*
 * Runs one of four click actions, each working on two captured objects whose types depend on
 * classId: a cart item action sheet keyed by its button label, the gift card apply button at
 * checkout, a home deal tile, and a PDF link on social sign-up. The constructor stores the id and
 * both objects once, and onClick casts them for the chosen case. The gift card case reads and
 * resets the isLoading flag on the shared ProductFilterState singleton, so its outcome depends on
 * what other screens left in that flag. The default case covers every id other than 0 to 2.
 */
package com.app.pepperfry.cart.fragment.cart_fragments;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.ViewIds;
import com.app.pepperfry.checkoutNew.delegate.GiftCardDelegate;
import com.app.pepperfry.checkoutNew.delegate.PaymentOptionDelegate;
import com.app.pepperfry.checkoutNew.model.ToastText;
import com.app.pepperfry.common.view.widgets.PfEditText;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.homeRd.HomeInteraction;
import com.app.pepperfry.homeRd.adapter.DotdAdapter;
import com.app.pepperfry.homeRd.models.HomeItemImage;
import com.app.pepperfry.homeRd.models.HomeSubSection;
import com.app.pepperfry.kbase.extensions.KBaseExtensions;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.app.pepperfry.pepperfry_social.fragment.SocialSignUpFragment;
import com.app.pepperfry.util.ProductFilterState;

import java.util.ArrayList;

/**
 * Shared click listener that carries two captured values; {@code classId} selects the
 * handler. Unused static reads keep the owning classes initialised before they are used.
 */
public final class CartFragmentDualClickListener implements View.OnClickListener {
    /**
     * Picks the switch branch in onClick.
     */
    public final int classId;
    /**
     * First captured value: a label string, a view, an adapter or a URL string, depending on the
     * case.
     */
    public final Object first;
    /**
     * Second captured value, usually the fragment, delegate or item the first one belongs to.
     */
    public final Object second;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ToastText toastText;
        // Serves as a 0 or 1 flag for a non-empty PIN; it starts at 0, so a blank PIN leaves the
        // apply condition false.
        int pinFilled = 0;
        switch (this.classId) {
            case 0:
                String buttonText = (String) this.first;
                CartActionBottomSheetFragment actionSheet = (CartActionBottomSheetFragment) this.second;
                int sheetClassInit = CartActionBottomSheetFragment.CLASS_INIT;
                ch.qos.logback.core.net.ssl.b.j(buttonText, "$buttonText");
                ch.qos.logback.core.net.ssl.b.j(actionSheet, "this$0");
                // Only the labels "Remove" and "Wishlist" lead to an action; any other label
                // returns with the sheet still open.
                if (ch.qos.logback.core.net.ssl.b.f(buttonText, "Remove")) {
                    CartActionBottomSheetFragment.CartActionListener cartActionListener = actionSheet.listener;
                    if (cartActionListener != null) {
                        cartActionListener.onCancel();
                    }
                    // The sheet is dismissed even when no listener is attached, so the tap always
                    // closes it.
                    actionSheet.dismiss();
                    return;
                } else if (ch.qos.logback.core.net.ssl.b.f(buttonText, "Wishlist")) {
                    CartActionBottomSheetFragment.CartActionListener wishlistListener = actionSheet.listener;
                    if (wishlistListener != null) {
                        wishlistListener.onMoveToWishlist();
                    }
                    actionSheet.dismiss();
                    return;
                } else {
                    return;
                }
            case 1:
                View giftCardView = (View) this.first;
                PaymentOptionDelegate giftCardDelegate = (GiftCardDelegate) this.second;
                ch.qos.logback.core.net.ssl.b.j(giftCardView, "$this_apply");
                ch.qos.logback.core.net.ssl.b.j(giftCardDelegate, "this$0");
                com.google.android.play.core.appupdate.q.C(giftCardView.getContext(), view);
                // The shared flag is consumed here: it is reset to false before the banner shows,
                // so a single setting of the flag produces only one donation error banner.
                if (ProductFilterState.getInstance().isLoading) {
                    ProductFilterState.getInstance().isLoading = false;
                    PfTextView tvDonationError = (PfTextView) giftCardView.findViewById(ViewIds.tvDonationError);
                    ch.qos.logback.core.net.ssl.b.i(tvDonationError, "tvDonationError");
                    Context context = giftCardView.getContext();
                    ch.qos.logback.core.net.ssl.b.i(context, "context");
                    String message = ViewExtensionsKt.getStringText(context, R.string.gift_card_donation_error);
                    ViewExtensionsKt.showBanner(tvDonationError, new ToastText(message, R.color.error_dark_red, R.color.transparent, 5000L, 16));
                }
                PfEditText etGiftCardNumber = (PfEditText) giftCardView.findViewById(ViewIds.etGiftCardNumber);
                ch.qos.logback.core.net.ssl.b.i(etGiftCardNumber, "etGiftCardNumber");
                PfEditText etGiftCardPin = (PfEditText) giftCardView.findViewById(ViewIds.etGiftCardPin);
                ch.qos.logback.core.net.ssl.b.i(etGiftCardPin, "etGiftCardPin");
                CharSequence numberText = etGiftCardNumber.getText();
                // The XOR with true negates the emptiness test, so null or "" gives false and
                // "1234" gives true.
                boolean hasCardNumber = (numberText == null || numberText.length() == 0) ^ true;
                CharSequence pinText = etGiftCardPin.getText();
                if (!(pinText == null || pinText.length() == 0)) {
                    pinFilled = 1;
                }
                // Apply runs only when both fields hold text. A false hasCardNumber yields 0 and
                // skips the apply, otherwise pinFilled decides. Number "1234" with an empty PIN
                // gives 0 and shows the error banner. Whitespace counts as text, because only
                // length is checked.
                if ((!hasCardNumber ? 0 : pinFilled) != 0) {
                    ((RecyclerView) giftCardView.findViewById(ViewIds.rvGiftCard)).clearFocus();
                    ((PfEditText) giftCardView.findViewById(ViewIds.etGiftCardPin)).clearFocus();
                    // Focus is cleared from the list and PIN field before the values are read
                    // again from the views and handed to onGiftCardApplyCTA.
                    String cardNumber = String.valueOf(((PfEditText) giftCardView.findViewById(ViewIds.etGiftCardNumber)).getText());
                    String pinNumber = String.valueOf(((PfEditText) giftCardView.findViewById(ViewIds.etGiftCardPin)).getText());
                    giftCardDelegate.interaction.onGiftCardApplyCTA(view, cardNumber, pinNumber);
                    return;
                }
                PfTextView tvGiftCardMessage = (PfTextView) giftCardView.findViewById(ViewIds.tvGiftCardMessage);
                ch.qos.logback.core.net.ssl.b.i(tvGiftCardMessage, "tvGiftCardMessage");
                // Reached whenever either field is empty; the banner goes into the gift card
                // message view, not the donation error view.
                toastText = new ToastText("Please enter valid Gift card details", R.color.error_dark_red, R.color.payment_error_bg, 5000L, 16);
                ViewExtensionsKt.showBanner(tvGiftCardMessage, toastText);
                return;
            case 2:
                DotdAdapter dotdAdapter = (DotdAdapter) this.first;
                HomeSubSection item = (HomeSubSection) this.second;
                int viewType = DotdAdapter.DotdViewHolder.VIEW_TYPE;
                ch.qos.logback.core.net.ssl.b.j(dotdAdapter, "this$0");
                ch.qos.logback.core.net.ssl.b.j(item, "$item");
                HomeInteraction homeInteraction = dotdAdapter.interaction;
                // A null image list, or an empty one (getOrNull returns null past the end), leaves
                // imageUrl null, and onFilterApplied is still called with it.
                ArrayList<HomeItemImage> homeItemImages = item.getHomeItemImages();
                String imageUrl = null;
                if (homeItemImages != null) {
                    HomeItemImage firstImage = kotlin.collections.CollectionsKt.getOrNull(homeItemImages, 0);
                    if (firstImage != null) {
                        imageUrl = firstImage.getUrl();
                    }
                }
                homeInteraction.onFilterApplied(imageUrl, false);
                return;
            default:
                String url = (String) this.first;
                SocialSignUpFragment socialSignUpFragment = (SocialSignUpFragment) this.second;
                int socialClassInit = SocialSignUpFragment.CLASS_INIT;
                ch.qos.logback.core.net.ssl.b.j(url, "$url");
                ch.qos.logback.core.net.ssl.b.j(socialSignUpFragment, "this$0");
                // When hasText rejects the url, the click does nothing.
                if (KBaseExtensions.hasText(url)) {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    // The MIME type is forced to application/pdf, so only activities that accept
                    // PDFs for this URI can match.
                    intent.setDataAndType(Uri.parse(url), "application/pdf");
                    try {
                        Context viewerContext = socialSignUpFragment.getContext();
                        // getContext is null once the fragment is detached, so no activity is
                        // started then.
                        if (viewerContext != null) {
                            viewerContext.startActivity(intent);
                        }
                    } catch (ActivityNotFoundException e) {
                        // No installed app can open the document.
                        return;
                    }
                }
                // Every path returns quietly, including when no PDF viewer is found.
                return;
        }
    }

    /**
     * Arguments are the two captured values followed by classId.
     */
    public CartFragmentDualClickListener(Object first, Object second, int classId) {
        this.classId = classId;
        this.first = first;
        this.second = second;
    }
}
