/*
 * Routes a click to one of nine behaviors chosen by the type number given at construction, casting
 * the stored owner to the class that branch expects. Types 0 to 7 each act on a specific screen or
 * adapter object: reporting My Account, applying the studios filter, refreshing, logging out,
 * showing image options, opening wallet history, popping back, or opening orders. Any other type
 * treats the owner as a Bank snooze window. Both fields are final, so an instance does the same
 * thing on every click.
 */
package com.app.pepperfry.home.hamburger;

import android.os.Bundle;
import android.view.View;

import com.app.pepperfry.common.navigation.NavigationManager;
import com.app.pepperfry.common.util.WebUrlHelper;
import com.app.pepperfry.home.hamburger.listeners.CategoryListener;
import com.app.pepperfry.homeRd.adapter.delegate.HomeStudiosDelegate;
import com.app.pepperfry.main.MainActivity;
import com.app.pepperfry.omnichannel.landing.adapterdelegate.studiomap.StudioMapAdapterDelegate;
import com.app.pepperfry.user.account.adapter.MyAccountAdapter;
import com.app.pepperfry.user.account.ui.AccountFragment;
import com.app.pepperfry.wallet.fragment.WalletFragment;
import com.app.pepperfry.wallet.fragment.WalletHistoryFragment;
import com.app.pepperfry.trackyourorder.item.TrackOrderDetailsFragment;
import com.app.pepperfry.your_orders.your_order_rd.ui.MyOrdersFragment;
import com.payu.custombrowser.Bank;

/** Shared click listener; {@code type} selects which owner's click handling runs. */
public final class HamburgerClickListener implements View.OnClickListener {
    /**
     * Selects the branch: 0 to 7 each have their own case, and every other value, negatives
     * included, runs the Bank branch.
     */
    public final int type;
    /**
     * Must be an instance of the class that the chosen branch casts to, or onClick throws
     * ClassCastException; for type 5 it is the wallet history URL as a String.
     */
    public final Object owner;

    @Override
    public final void onClick(View v) {
        switch(type) {
            case 0:
                // UserHeaderView lambda
                UserHeaderView userHeaderView = (UserHeaderView) owner;
                int defaultStyle = UserHeaderView.DEFAULT_STYLE;
                ch.qos.logback.core.net.ssl.b.j(userHeaderView, "this$0");
                CategoryListener categoryListener = userHeaderView.userHeaderViewListener;
                // With no listener attached the click does nothing.
                if (categoryListener != null) {
                    categoryListener.onCategoryClicked(HamburgerAction.ACTION_MY_ACCOUNT);
                }
                break;
            case 1:
                // HomeStudiosDelegate$ViewHolder lambda
                HomeStudiosDelegate homeStudiosDelegate = (HomeStudiosDelegate) owner;
                int studiosViewType = HomeStudiosDelegate.ViewHolder.viewType;
                ch.qos.logback.core.net.ssl.b.j(homeStudiosDelegate, "this$0");
                // The studios URL is derived from the delegate's own type field, so the URL
                // depends on which delegate owns the listener.
                homeStudiosDelegate.interaction.onFilterApplied(WebUrlHelper.getStudiosUrl(homeStudiosDelegate.type), true);
                break;
            case 2:
                // StudioMapAdapterDelegate$StudioMapViewHolder lambda
                StudioMapAdapterDelegate studioMapDelegate = (StudioMapAdapterDelegate) owner;
                ch.qos.logback.core.net.ssl.b.j(studioMapDelegate, "this$0");
                studioMapDelegate.getInteraction().onRefresh();
                break;
            case 3:
                // MyAccountAdapter$FooterViewHolder lambda
                MyAccountAdapter accountAdapter = (MyAccountAdapter) owner;
                int footerViewType = MyAccountAdapter.FooterViewHolder.viewType;
                ch.qos.logback.core.net.ssl.b.j(accountAdapter, "this$0");
                // Logout is left entirely to the adapter's listener.
                accountAdapter.listener.logout();
                break;
            case 4:
                // AccountFragment lambda
                AccountFragment accountFragment = (AccountFragment) owner;
                int placeholderIndex = AccountFragment.placeholderIndex;
                ch.qos.logback.core.net.ssl.b.j(accountFragment, "this$0");
                accountFragment.showImageOptions(false);
                break;
            case 5:
                // WalletFragment lambda
                String walletUrl = (String) owner;
                int tagIndex = WalletFragment.TAG_INDEX;
                NavigationManager instance = NavigationManager.instance;
                // A new fragment is built on every click, so repeated taps each create and attach
                // their own instance.
                WalletHistoryFragment walletHistoryFragment = new WalletHistoryFragment();
                Bundle bundle = new Bundle();
                // The URL reaches the fragment only through its arguments Bundle under the key
                // "url", and it is set before attaching so it is already there when the fragment
                // starts.
                bundle.putString("url", walletUrl);
                walletHistoryFragment.setArguments(bundle);
                instance.attachFragment(walletHistoryFragment, true);
                break;
            case 6:
                // TrackOrderDetailsFragment lambda
                TrackOrderDetailsFragment guestDetailsFragment = (TrackOrderDetailsFragment) owner;
                int defaultIndex = TrackOrderDetailsFragment.DEFAULT_ARG_ID;
                ch.qos.logback.core.net.ssl.b.j(guestDetailsFragment, "this$0");
                guestDetailsFragment.popBackStack();
                break;
            case 7:
                // MyOrdersFragment lambda
                MyOrdersFragment ordersFragment = (MyOrdersFragment) owner;
                MyOrdersFragment.Factory factory = MyOrdersFragment.Factory;
                ch.qos.logback.core.net.ssl.b.j(ordersFragment, "this$0");
                // Checking for null first means a click that arrives after the fragment has
                // detached does nothing.
                if (ordersFragment.getActivity() != null) {
                    // The cast assumes the host is MainActivity, and any other host throws
                    // ClassCastException.
                    MainActivity mainActivity = (MainActivity) ordersFragment.getActivity();
                    // getActivity is read a second time for the cast, so this check covers that
                    // second read.
                    if (mainActivity != null) {
                        mainActivity.handleOrdersClick();
                    }
                }
                break;
            default:
                // Bank lambda
                Bank bank = (Bank) owner;
                String version = Bank.Version;
                // The click is counted before the window is dismissed, and the analytics event
                // with its fixed name and label is recorded last.
                com.payu.custombrowser.BackwardJourneySnooze.countClick(bank);
                bank.dismissSnoozeWindow();
                bank.addEventAnalytics("snooze_backward_window_action", "confirm_deduction_n");
                break;
        }
    }

    /**
     * Arguments come owner first, then type, which is the reverse of the field order.
     */
    public HamburgerClickListener(Object owner, int type)
    {
        this.type = type;
        this.owner = owner;
    }
}
