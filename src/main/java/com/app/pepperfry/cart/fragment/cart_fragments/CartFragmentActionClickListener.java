/*
 * Casts target to the type each clickType expects, so a mismatched target throws
 * ClassCastException on click. Type 0 pops the back stack and attaches a new WishlistFragment, 1
 * invokes a Function0, 2 opens a Studio's target URL, 3 opens the chatbot conversation, 4 pops a
 * SeeMoreAnswerFragment's back stack, and any other value presses back on a BaseOrdersFragment's
 * activity.
 */
package com.app.pepperfry.cart.fragment.cart_fragments;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.app.pepperfry.chatbot.ChatbotManager;
import com.app.pepperfry.common.navigation.NavigationManager;
import com.app.pepperfry.kbase.BaseKbaseFragment;
import com.app.pepperfry.studio.models.Studio;
import com.app.pepperfry.user.account.ui.ProfileFragment;
import com.app.pepperfry.util.ProductFilterState;
import com.app.pepperfry.vip.fragment.SeeMoreAnswerFragment;
import com.app.pepperfry.wishlist.fragment.WishlistFragment;
import com.app.pepperfry.your_orders.base.BaseOrdersFragment;

import kotlin.jvm.functions.Function0;

/***
 * {@link View.OnClickListener} that runs one of several screen actions, chosen by the click type.
 */
public final class CartFragmentActionClickListener implements View.OnClickListener {

    public final Object target;
    public final int clickType;

    public CartFragmentActionClickListener(Object target, int clickType) {
        this.clickType = clickType;
        this.target = target;
    }

    @Override
    public void onClick(final View view) {
        switch (clickType) {
            case 0: {
                final CartFragment cartFragment = (CartFragment) target;
                CartFragment.Companion companion = CartFragment.Companion;
                ch.qos.logback.core.net.ssl.b.j(cartFragment, "this$0");
                // In buy-now mode the product filter state gets the fragment's cached observables
                // back before the screen is left; otherwise the filter state is untouched.
                if (cartFragment.buyNow) {
                    ProductFilterState.getInstance().replaceObservables(cartFragment.cachedObservables);
                }

                // The current entry is popped first, then the wishlist is attached on top of what
                // remains.
                NavigationManager.INSTANCE.popBackStack();
                NavigationManager.INSTANCE.attachFragment((Fragment) new WishlistFragment(), true);
                break;
            }
            case 1: {
                Function0<?> backClick = (Function0<?>) target;
                int zeroFlag = BaseKbaseFragment.ZERO_FLAG;
                ch.qos.logback.core.net.ssl.b.j(backClick, "$backClick");
                // Whatever the Function0 returns is ignored.
                backClick.invoke();
                break;
            }
            case 2: {
                Studio studio = (Studio) target;
                navigation.UrlNavigator.openUrl(NavigationManager.instance, studio.getTargetUrl(), null);
                break;
            }
            case 3: {
                final ProfileFragment profileFragment = (ProfileFragment) target;
                int customerFactory = ProfileFragment.INIT_MARKER;
                ch.qos.logback.core.net.ssl.b.j(profileFragment, "this$0");
                ChatbotManager.openConversation();
                break;
            }
            case 4: {
                SeeMoreAnswerFragment seeMoreAnswerFragment = (SeeMoreAnswerFragment) target;
                int payloadId = SeeMoreAnswerFragment.DEFAULT_INDEX;
                ch.qos.logback.core.net.ssl.b.j(seeMoreAnswerFragment, "this$0");
                seeMoreAnswerFragment.popBackStack();
                break;
            }
            // Every clickType outside 0 to 4, negatives included, lands here.
            default: {
                BaseOrdersFragment baseOrdersFragment = (BaseOrdersFragment) target;
                int initMarker = BaseOrdersFragment.DEFAULT_ACTION;
                // getActivity is null once the fragment is detached, and then the click does
                // nothing.
                if (baseOrdersFragment.getActivity() != null) {
                    baseOrdersFragment.getActivity().onBackPressed();
                }
                break;
            }
        }
    }
}
