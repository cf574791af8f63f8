/*
 * Routes clicks for many unrelated screens through one listener: the constructor's type chooses
 * the action and target supplies the object it acts on. Types 0 to 9 each cast target to one
 * class, so a caller must pair them correctly or the click throws ClassCastException. Most cases
 * either change navigation through the shared NavigationManager instance or update the target, and
 * types above 9 do nothing.
 */
package com.app.pepperfry.checkoutAddress.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.app.pepperfry.R;
import com.app.pepperfry.chatbot.ChatbotManager;
import com.app.pepperfry.checkoutAddress.model.CheckoutAddressModel;
import com.app.pepperfry.checkoutAddress.model.ShippingBillingAddress;
import com.app.pepperfry.common.navigation.NavigationManager;
import com.app.pepperfry.home.bus.HomeBottomBarController;
import com.app.pepperfry.home.hamburger.HamburgerAction;
import com.app.pepperfry.home.hamburger.UserHeaderView;
import com.app.pepperfry.home.hamburger.listeners.CategoryListener;
import com.app.pepperfry.homeRd.fragment.PostRegBannerFragment;
import com.app.pepperfry.kbase.BaseKbaseFragment;
import com.app.pepperfry.main.MainActivity;
import com.app.pepperfry.nps.model.NpsSubmitFeedbackModel;
import com.app.pepperfry.omnichannel.studiolocator.placesuggest.PlaceSuggestFragment;
import com.app.pepperfry.omnichannel.studiolocator.placesuggest.PlaceSuggestViewModel;
import com.app.pepperfry.review.fragment.ReviewListingFragment;
import com.app.pepperfry.user.account.adapter.MyAccountAdapter;
import com.app.pepperfry.user.account.ui.AccountFragment;
import com.app.pepperfry.your_orders.your_order_rd.ui.MyOrdersFragment;
import com.app.pepperfry.your_orders.your_order_rd.ui.RefundModeSelectionRdFragment;

import navigation.UrlNavigator;

public final class ClickDispatcher implements View.OnClickListener {

    public final Object target;
    public final int type;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                // Type 0 opens the address list in only two states of the held model. With no
                // model, or with a shipping address and a different or missing billing address,
                // the click does nothing.
                CheckoutAddressStepFragment checkoutAddressFragment = (CheckoutAddressStepFragment) this.target;
                CheckoutAddressModel addressModel = checkoutAddressFragment.getAddressViewModel().addressDetailResult.getValue();
                if (addressModel != null) {
                    ShippingBillingAddress shippingAddress = addressModel.getShippingAddress();
                    if (shippingAddress == null) {
                        // The flag is "1" in the checkout flow and "0" otherwise; this branch
                        // passes an empty id and "0" with the shipping title, while the branch
                        // below passes the billing id and "1".
                        String selectionFlag = checkoutAddressFragment.isCheckoutFlow ? "1" : "0";
                        String title = checkoutAddressFragment.getString(R.string.select_shipping_address_title);
                        NavigationManager.instance.attachFragment(AddressListFragment.Companion.newInstance("", "0", selectionFlag, title, checkoutAddressFragment.buyNow), true);
                    } else if (addressModel.getBillingAddress() != null && kotlin.text.StringsKt.equals(addressModel.getShippingAddress().getEntityId(), addressModel.getBillingAddress().getEntityId(), false)) {
                        // Reached when billing and shipping share an entity id, compared
                        // case-sensitively. For example, both being "A7" opens the billing list
                        // with "A7", while "A7" and "B2" fall through and nothing opens.
                        String billingId = addressModel.getBillingAddress().getEntityId();
                        String selectionFlag = checkoutAddressFragment.isCheckoutFlow ? "1" : "0";
                        String title = checkoutAddressFragment.getString(R.string.select_billing_address_title);
                        NavigationManager.instance.attachFragment(AddressListFragment.Companion.newInstance(billingId, "1", selectionFlag, title, checkoutAddressFragment.buyNow), true);
                    }
                }
                break;
            }
            case 1: {
                UserHeaderView userHeaderView = (UserHeaderView) this.target;
                CategoryListener listener = userHeaderView.userHeaderViewListener;
                // With no listener set, the click is ignored.
                if (listener != null) {
                    listener.onCategoryClicked(HamburgerAction.ACTION_MY_ORDER);
                }
                break;
            }
            case 2: {
                PostRegBannerFragment bannerFragment = (PostRegBannerFragment) this.target;
                // The banner is always dismissed first; only a source of exactly "Profile",
                // case-sensitive, also switches the bottom bar to tab 0.
                bannerFragment.dismiss();
                if (kotlin.text.StringsKt.equals(bannerFragment.source, "Profile", false)) {
                    HomeBottomBarController.instance.selectTab(0);
                }
                break;
            }
            case 3: {
                NpsSubmitFeedbackModel feedbackModel = (NpsSubmitFeedbackModel) this.target;
                String redirectUrl = feedbackModel.getBackButtonUrl();
                // A model with no back-button URL makes the click a no-op.
                if (redirectUrl != null) {
                    UrlNavigator.openUrl(NavigationManager.instance, redirectUrl, null);
                }
                break;
            }
            case 4: {
                PlaceSuggestFragment placeSuggestFragment = (PlaceSuggestFragment) this.target;
                PlaceSuggestViewModel placeSuggestViewModel = placeSuggestFragment.getSharedViewModel();
                // The clear action is set on the shared view model, when there is one, before this
                // fragment pops itself.
                if (placeSuggestViewModel != null) {
                    placeSuggestViewModel.getMutableActions().setValue(PlaceSuggestViewModel.PlaceSuggestAction.ClearAction.INSTANCE);
                }
                placeSuggestFragment.popBackStack();
                break;
            }
            case 5: {
                Fragment reviewFragment = (ReviewListingFragment) this.target;
                // The activity is cast to MainActivity, so this case assumes that host; without an
                // activity nothing happens.
                if (reviewFragment.getActivity() != null) {
                    MainActivity activity = (MainActivity) reviewFragment.getActivity();
                    if (activity != null) {
                        activity.navigateBack();
                    }
                }
                break;
            }
            case 6: {
                MyAccountAdapter.sendAccountDetails((MyAccountAdapter) this.target);
                break;
            }
            case 7: {
                AccountFragment accountFragment = (AccountFragment) this.target;
                // Only the flag is reset; no view is changed here.
                accountFragment.mobileEditing = false;
                break;
            }
            case 8: {
                ChatbotManager.openConversation();
                break;
            }
            case 9: {
                BaseKbaseFragment refundFragment = (RefundModeSelectionRdFragment) this.target;
                // The refund screen is popped first, then the toast is shown through the fragment
                // reference, and then a new MyOrdersFragment is attached with
                // IS_FROM_TRACK_PACKAGE set to false.
                NavigationManager.instance.popBackStack();
                refundFragment.showToastRes(R.string.cancellation_request_submitted);
                NavigationManager navigationManager = NavigationManager.instance;
                Fragment ordersFragment = new MyOrdersFragment();
                Bundle bundle = new Bundle();
                bundle.putBoolean("IS_FROM_TRACK_PACKAGE", false);
                ordersFragment.setArguments(bundle);
                navigationManager.attachFragment(ordersFragment, true);
                break;
            }
            default:
                // Types above 9 were the payment SDK's own clicks on its bank page (Bank's), which the
                // served SDK's page handles itself; no file of the app hands them here.
                break;
        }
    }

    public ClickDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
