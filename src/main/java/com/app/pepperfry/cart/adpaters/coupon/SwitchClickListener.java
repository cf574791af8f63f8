/*
 * Maps a click to one of eleven actions, chosen by the integer kind fixed at construction. The
 * stored target is cast to the type each action needs. The actions toggle a terms panel, open the
 * wallet entry, forward the click to a Kotlin function, toggle a text view, pop the
 * place-suggestion screen, scroll to a signup block, press back, log out, show image options, open
 * a chatbot conversation, and open home. Kinds 0 through 9 have their own cases, and any other
 * value runs the open-home handler.
 */
package com.app.pepperfry.cart.adpaters.coupon;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.app.pepperfry.R;
import com.app.pepperfry.ViewIds;
import com.app.pepperfry.chatbot.ChatbotManager;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.home.hamburger.HamburgerAction;
import com.app.pepperfry.home.hamburger.UserHeaderView;
import com.app.pepperfry.home.hamburger.listeners.CategoryListener;
import com.app.pepperfry.kbase.BaseFragment;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.app.pepperfry.main.MainActivity;
import com.app.pepperfry.modular_kitchen.ui.ModularKitchenFragment;
import com.app.pepperfry.omnichannel.studiolocator.placesuggest.PlaceSuggestFragment;
import com.app.pepperfry.pepperfry_social.fragment.SocialSignUpFragment;
import com.app.pepperfry.studio.ui.BaseStudioFragment;
import com.app.pepperfry.trackyourorder.item.TrackOrderDetailsFragment;
import com.app.pepperfry.user.account.adapter.MyAccountAdapter;
import com.app.pepperfry.user.account.ui.AccountFragment;
import com.app.pepperfry.your_orders.your_order_rd.ui.MyOrdersFragment;

import ch.qos.logback.core.net.ssl.b;

import kotlin.jvm.functions.Function1;

/**
 * Click listener shared by several screens; {@code kind} selects the handler and
 * {@code target} is the object it acts on.
 */
public final class SwitchClickListener implements View.OnClickListener {
    /**
     * Values 0 through 9 select their own case, and any other value, negatives included, opens
     * home from the orders screen.
     */
    public final int kind;

    /**
     * Its runtime type must match the selected case, for example a Function1 for kind 2 or a
     * TextView for kind 3.
     */
    public final Object target;

    /**
     * Takes the target before the kind, matching the other listeners here.
     */
    public SwitchClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        // Only case 3 reads it, switching it to View.VISIBLE when the
        // text view is currently gone.
        int visibility = View.GONE;
        switch (kind) {
            case 0:
                View root = (View) this.target;
                b.j(root, "$this_apply");
                ConstraintLayout termsLayout = (ConstraintLayout) root.findViewById(ViewIds.clViewTc);
                b.i(termsLayout, "clViewTc");
                // Toggles the terms panel. When it is visible, it is hidden and the label
                // reverts to "details". Otherwise it is shown and the label offers "hide details",
                // so the label always names what the next tap does.
                if (termsLayout.getVisibility() == View.VISIBLE) {
                    ((PfTextView) root.findViewById(ViewIds.tvDetails)).setText(root.getResources().getString(R.string.details));
                    ViewExtensionsKt.hide((ConstraintLayout) root.findViewById(ViewIds.clViewTc));
                    return;
                }
                ((PfTextView) root.findViewById(ViewIds.tvDetails)).setText(root.getResources().getString(R.string.hide_details));
                ViewExtensionsKt.show2((ConstraintLayout) root.findViewById(ViewIds.clViewTc));
                return;
            case 1:
                UserHeaderView userHeaderView = (UserHeaderView) this.target;
                int headerInitFlag = UserHeaderView.INIT_FLAG;
                b.j(userHeaderView, "this$0");
                CategoryListener categoryListener = userHeaderView.userHeaderViewListener;
                // No listener means no action. Otherwise the wallet action goes to the category
                // listener.
                if (categoryListener != null) {
                    categoryListener.onCategoryClicked(HamburgerAction.ACTION_WALLET);
                    return;
                }
                return;
            case 2:
                Function1 callback = (Function1) this.target;
                int initialState = BaseFragment.INITIAL_STATE;
                b.j(callback, "$tmp0");
                // The clicked view itself is the argument, and the function's return value is
                // discarded.
                callback.invoke(view);
                return;
            case 3:
                TextView textView = (TextView) this.target;
                int initialIndex = ModularKitchenFragment.INITIAL_INDEX;
                // Only GONE flips to VISIBLE. A view that is VISIBLE or INVISIBLE becomes GONE, so
                // INVISIBLE never reappears on a tap.
                if (textView.getVisibility() == View.GONE) {
                    visibility = View.VISIBLE;
                }
                textView.setVisibility(visibility);
                return;
            case 4:
                PlaceSuggestFragment placeSuggestFragment = (PlaceSuggestFragment) this.target;
                int placeInitFlag = PlaceSuggestFragment.INIT_FLAG;
                b.j(placeSuggestFragment, "this$0");
                // Leaves the place-suggestion screen by popping the back stack.
                placeSuggestFragment.popBackStack();
                return;
            case 5:
                SocialSignUpFragment socialSignUpFragment = (SocialSignUpFragment) this.target;
                int zero = SocialSignUpFragment.ZERO;
                b.j(socialSignUpFragment, "this$0");
                ((NestedScrollView) socialSignUpFragment._$_findCachedViewById(ViewIds.nestedSvSocial)).smoothScrollTo((int) ((LinearLayoutCompat) socialSignUpFragment._$_findCachedViewById(ViewIds.llSignup)).getX(), (int) ((LinearLayoutCompat) socialSignUpFragment._$_findCachedViewById(ViewIds.llSignup)).getY(), 1000);
                return;
            case 6:
                BaseStudioFragment baseStudioFragment = (BaseStudioFragment) this.target;
                int defaultIndex = BaseStudioFragment.DEFAULT_INDEX;
                // A detached fragment has no activity, so the tap does nothing. Otherwise the back
                // press is delegated to the host activity.
                if (baseStudioFragment.getActivity() != null) {
                    baseStudioFragment.getActivity().onBackPressed();
                    return;
                }
                return;
            case 7:
                MyAccountAdapter myAccountAdapter = (MyAccountAdapter) this.target;
                int footerViewType = MyAccountAdapter.FooterViewHolder.viewType;
                b.j(myAccountAdapter, "this$0");
                // Logout is delegated to the adapter's listener, and the adapter does no work of
                // its own.
                myAccountAdapter.listener.logout();
                return;
            case 8:
                AccountFragment accountFragment = (AccountFragment) this.target;
                int accountInitFlag = AccountFragment.placeholderIndex;
                b.j(accountFragment, "this$0");
                accountFragment.showImageOptions(false);
                return;
            case 9:
                TrackOrderDetailsFragment guestTyoDetailsFragment = (TrackOrderDetailsFragment) this.target;
                int guestInitFlag = TrackOrderDetailsFragment.DEFAULT_ARG_ID;
                b.j(guestTyoDetailsFragment, "this$0");
                // Opens the chatbot conversation. The fragment is only cast and checked here, not
                // otherwise used.
                ChatbotManager.openConversation();
                return;
            default:
                MyOrdersFragment myOrdersFragment = (MyOrdersFragment) this.target;
                MyOrdersFragment.Factory factory = MyOrdersFragment.Factory;
                b.j(myOrdersFragment, "this$0");
                // Home opens only when the fragment is attached, and the host activity must be a
                // MainActivity for the cast.
                if (myOrdersFragment.getActivity() != null && ((MainActivity) myOrdersFragment.getActivity()) != null) {
                    ((MainActivity) myOrdersFragment.getActivity()).openHome();
                    return;
                }
                return;
        }
    }
}
