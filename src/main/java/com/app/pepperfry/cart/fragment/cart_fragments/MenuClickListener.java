/*
 * Handles four menu clicks chosen by a fixed id, each casting the held fragment to the type it
 * expects. Id 0 opens the remove-items dialog on the cart, id 1 shows the login bottom sheet from
 * notifications, and id 2 opens a social link in a web view from the NPS screen. Any other id pops
 * the landing screen. Id 2 reads the link from the static config's social model and opens nothing
 * when either of them is missing.
 */
package com.app.pepperfry.cart.fragment.cart_fragments;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.app.pepperfry.R;
import com.app.pepperfry.common.cms.ui.PFWebViewFragment;
import com.app.pepperfry.common.navigation.NavigationManager;
import com.app.pepperfry.kbase.BaseKbaseFragment;
import com.app.pepperfry.home.main.model.FooterLink;
import com.app.pepperfry.home.main.model.SocialModel;
import com.app.pepperfry.main.model.StaticConfig;
import com.app.pepperfry.notifications.NotificationListFragment;
import com.app.pepperfry.nps.fragment.NpsRatingFragment;
import com.app.pepperfry.omnichannel.landing.LandingFragment;
import com.app.pepperfry.user.login_v2.presentation.ui.bottomsheets.AuthenticationBottomSheet;

import java.util.List;

public final class MenuClickListener implements View.OnClickListener {
    public final int actionId;

    public final BaseKbaseFragment target;

    public MenuClickListener(BaseKbaseFragment baseKbaseFragment, int id) {
        this.actionId = id;
        this.target = baseKbaseFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.actionId;
        BaseKbaseFragment baseKbaseFragment = this.target;
        switch (action) {
            case 0:
                CartFragment cartFragment = (CartFragment) baseKbaseFragment;
                // The dialog receives the wishlist text, the non-deliverable button text, the
                // checkoutItems count as a string and the list itself; for example, three items
                // send "3".
                String string = cartFragment.getResources().getString(R.string.text_wishlist);
                cartFragment.showRemoveItemsDialog(string, cartFragment.nonDeliverableButtonText,
                        String.valueOf(cartFragment.checkoutItems.size()), cartFragment.checkoutItems);
                return;
            case 1:
                Fragment notificationListFragment = (NotificationListFragment) baseKbaseFragment;
                AuthenticationBottomSheet authenticationBottomSheet = new AuthenticationBottomSheet();
                Bundle arguments = new Bundle();
                // The sheet is tagged with source "notification" and shown on the parent fragment
                // manager with an empty tag.
                arguments.putString("source", "notification");
                authenticationBottomSheet.setArguments(arguments);
                authenticationBottomSheet.show(notificationListFragment.getParentFragmentManager(), "");
                return;
            case 2:
                NpsRatingFragment npsRatingFragment = (NpsRatingFragment) baseKbaseFragment;
                // The tracking id is set before the share event is logged, and both happen even
                // when no link is opened afterwards.
                npsRatingFragment.trackingId = "twitter";
                npsRatingFragment.feedbackTracker.trackEvent("share");
                StaticConfig staticConfig = npsRatingFragment.getMainManager().getStaticConfig();
                String url = null;
                SocialModel socialModel;
                // A null config leaves socialModel null, so the web view is not opened.
                if (staticConfig == null) {
                    socialModel = null;
                } else {
                    socialModel = staticConfig.getSocialModel();
                }
                if (socialModel != null) {
                    Fragment fragment = new PFWebViewFragment();
                    Bundle bundle = new Bundle();
                    List<FooterLink> links = socialModel.getIcons();
                    String title;
                    FooterLink titleLink;
                    // The second link (index 1, as the screen's own twitter share picks) must exist, or
                    // get throws IndexOutOfBoundsException.
                    if (links != null && (titleLink = links.get(1)) != null) {
                        title = titleLink.getTitle();
                    } else {
                        title = null;
                    }
                    // A null icon list or a null element at index 1 leaves the title null, and the
                    // null title is still put into the bundle.
                    bundle.putString("webview_title", title);
                    // The icons are fetched again for the URL at the same index 1; a null list or
                    // element leaves url null.
                    List<FooterLink> urlLinks = socialModel.getIcons();
                    if (urlLinks != null) {
                        FooterLink urlLink = urlLinks.get(1);
                        if (urlLink != null) {
                            url = urlLink.getUrl();
                        }
                    }
                    bundle.putString("LOAD_URL", url);
                    // Title, URL and PLAIN_URL true become the fragment's arguments before it is
                    // attached through NavigationManager.
                    bundle.putBoolean("PLAIN_URL", true);
                    fragment.setArguments(bundle);
                    NavigationManager.instance.attachFragment(fragment, true);
                }
                return;
            default:
                BaseKbaseFragment landingFragment = (LandingFragment) baseKbaseFragment;
                // Every id other than 0, 1 and 2 lands here, and the held fragment must then be a
                // LandingFragment.
                landingFragment.popBackStack();
                return;
        }
    }
}
