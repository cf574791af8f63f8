/*
 * Turns a screen tag and an optional argument Bundle into the Fragment that shows that screen.
 * Each call first writes the tag under "screenTag" into the Bundle, creating one if null, and
 * reads "url" from it. Depending on the case, the fragment gets that whole Bundle (mutated in
 * place for some tags), a fresh Bundle holding only the url or a few copied keys, or no arguments
 * at all. A few tags record analytics, write a preference, or start another flow before returning.
 * Chatbot, login, register and any unknown tag return null, so callers must handle a null
 * fragment.
 */
package com.app.pepperfry.common.navigation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.app.pepperfry.application.PfApplication;
import com.app.pepperfry.cart.fragment.cart_fragments.CartFragment;
import com.app.pepperfry.chatbot.ChatbotManager;
import com.app.pepperfry.checkoutAddress.fragment.AddressFormFragment;
import com.app.pepperfry.checkoutAddress.fragment.CheckoutAddressStepFragment;
import com.app.pepperfry.checkoutAddress.fragment.AddressListFragment;
import com.app.pepperfry.checkoutNew.fragment.CheckoutPaymentFragment;
import com.app.pepperfry.common.analytics.ShopEventTracker;
import com.app.pepperfry.common.analytics.TagManagerHelper;
import com.app.pepperfry.common.cms.ui.PFWebViewFragment;
import com.app.pepperfry.common.util.PrefsStore;
import com.app.pepperfry.common.view.BadRequestError;
import com.app.pepperfry.common.view.NetworkErrorFragment;
import com.app.pepperfry.common.view.ServerErrorFragment;
import com.app.pepperfry.modular_kitchen.ui.ModularKitchenFragment;
import com.app.pepperfry.modular_kitchen.ui.ModularSolutionFragment;
import com.app.pepperfry.modular_kitchen.ui.ModularWardrobeFragment;
import com.app.pepperfry.omnichannel.forms.bookfreeconsultation.details.BfcDetailsFragment;
import com.app.pepperfry.pepperfry_social.fragment.SocialSignUpFragment;
import com.app.pepperfry.selection_pages.ui.SelectionPageFragment;
import com.app.pepperfry.studio.city_search.StudioCitySearchFragment;
import com.app.pepperfry.studio.events_list.StudioEventsListFragment;
import com.app.pepperfry.studio.fragment.StudioCityFragment;
import com.app.pepperfry.studio.fragment.StudioDetailFragment;
import com.app.pepperfry.studio.fragment.StudioEventDetailFragment;
import com.app.pepperfry.studio.fragment.StudioListFragment;
import com.app.pepperfry.user.account.ui.ChangePasswordFragment;
import com.app.pepperfry.user.account.ui.ProfileFragment;
import com.app.pepperfry.user.account.ui.TwoStepVerificationFragment;
import com.app.pepperfry.vip.fragment.VipProductFragment;
import com.app.pepperfry.your_orders.your_order_rd.ui.MyOrdersFragment;
import com.app.pepperfry.your_orders.your_order_rd.ui.TrackOrderFragment;
import com.app.pepperfry.clp.fragment.ClpFragment;
import com.app.pepperfry.user.account.view.ReferFriendDialog;
import com.app.pepperfry.trackyourorder.item.TrackOrderItemFragment;
import com.app.pepperfry.trackyourorder.item.TrackOrderDetailsFragment;
import com.app.pepperfry.review.fragment.ReviewListingFragment;
import com.app.pepperfry.review.fragment.WriteReviewFragment;
import com.app.pepperfry.omnichannel.landing.LandingFragment;
import com.app.pepperfry.writetous.landing.WriteToUsLandingFragment;
import com.app.pepperfry.home.department.fragment.DepartmentFragment;
import com.app.pepperfry.brands.fragment.CategoryBottomSheet;
import com.app.pepperfry.clip.fragment.ClipFragment;
import com.app.pepperfry.user.login.fragment.UserWhatsappOptInFragment;
import com.app.pepperfry.user.login.fragment.WhatsappOptInSuccessFragment;
import com.app.pepperfry.user.login.ui.AccountStatusDialog;
import com.app.pepperfry.user.login.ui.ResetPasswordFragment;
import com.app.pepperfry.wallet.fragment.WalletFragment;
import com.app.pepperfry.nps.fragment.NpsRatingFragment;
import com.app.pepperfry.common.chrometab.ChromeTabFragment;
import com.app.pepperfry.needhelp.fragment.NeedHelpFragment;
import com.app.pepperfry.notifications.NotificationListFragment;
import com.app.pepperfry.home.aboutus.AboutUsFragment;
import com.app.pepperfry.categories.CategoriesFragment;
import com.app.pepperfry.homeRd.fragment.HomeRdFragment;
import com.app.pepperfry.wishlist.fragment.WishlistFragment;
import com.app.pepperfry.giftcard.fragment.GiftCardLandingFragment;
import com.app.pepperfry.recentlyviewed.fragment.RecentlyViewedFragment;
import com.app.pepperfry.search.fragment.SearchFragment;

public final class ScreenFragmentFactory {

    public static Fragment createFragment(String screenTag, Bundle extra) {
        if (extra == null) {
            extra = new Bundle();
        }
        // Mutates the caller's Bundle, so fragments that receive extra can read which tag opened
        // them.
        extra.putString("screenTag", screenTag);
        String url = extra.getString("url");

        // A switch on a null String throws NullPointerException, so screenTag must be non-null.
        switch (screenTag) {
            case "category":
                // extra is ignored here; "browse" below returns the same fragment type.
                return new DepartmentFragment();

            case "vip":
            case "VIP_TAG":
                VipProductFragment vipProductFragment = new VipProductFragment();
                vipProductFragment.setArguments(extra);
                return vipProductFragment;

            case "cart":
                return CartFragment.Companion.newInstance();

            case "track_your_order":
                // my_orders below builds the same fragment with false instead of true.
                return MyOrdersFragment.newInstance(true);

            case "clp":
            case "sub_clp":
                ClpFragment cF = new ClpFragment();
                cF.setArguments(extra);
                return cF;

            case "pf_social":
                return new SocialSignUpFragment();

            case "my_account":
                // screenTag is always "my_account" at this point.
                return ProfileFragment.newInstance(screenTag);

            case "change_pwd":
                return new ChangePasswordFragment();

            case "my_orders":
                return MyOrdersFragment.newInstance(false);

            case "2fa":
                return new TwoStepVerificationFragment();

            case "writetous":
                WriteToUsLandingFragment bfcLandingFragment = new WriteToUsLandingFragment();
                Bundle args = new Bundle();
                // A fresh Bundle replaces extra, so neither the url nor the screen tag reaches
                // this fragment.
                args.putString("grvp", null);

                bfcLandingFragment.setArguments(args);
                return bfcLandingFragment;

            case "studio_landing":
            case "full_home_landing":
            case "modular_home_landing":
                // All three landing tags share one fragment, and only the url is passed, so it
                // cannot tell from its arguments which tag opened it.
                LandingFragment lF = new LandingFragment();
                Bundle b = new Bundle();
                b.putString("url", url);
                lF.setArguments(b);
                return lF;

            case "omnichannel_events":
                return StudioEventsListFragment.newDefaultInstance();

            case "studio_cities":
                return StudioCitySearchFragment.newInstance(true, null);

            case "omnichannel_bfcform":
                BfcDetailsFragment bfcDetailsFragment = new BfcDetailsFragment();
                bfcDetailsFragment.setArguments(extra);
                return bfcDetailsFragment;

            case "modular_solutions":
                return new ModularSolutionFragment();

            case "modular_kitchen":
                return new ModularKitchenFragment();

            case "bad_request_error":
                BadRequestError badRequestError = new BadRequestError();
                // An empty Bundle is set, so none of the caller's extras reach the error screen.
                badRequestError.setArguments(new Bundle());
                return badRequestError;

            case "server_error":
                ServerErrorFragment serverErrorFragment = new ServerErrorFragment();
                serverErrorFragment.setArguments(new Bundle());
                return serverErrorFragment;

            case "network_error":
                return NetworkErrorFragment.newInstance();

            case "modular_wardrobe":
                return new ModularWardrobeFragment();
            case "inhouse_brand_clip":
            case "clip":
            case "brand_clip":
                // The three clip tags pass extra unchanged; rentals_clip below passes the same
                // Bundle with "is_rental" set to true.
                return ClipFragment.newInstance(extra);

            case "rentals_clip":
                extra.putBoolean("is_rental", true);
                return ClipFragment.newInstance(extra);

            case "my_review":
                ReviewListingFragment reviewListingFragment = new ReviewListingFragment();
                reviewListingFragment.setArguments(extra);
                return reviewListingFragment;

            case "write_review":
                WriteReviewFragment writeReviewFragment = new WriteReviewFragment();
                writeReviewFragment.setArguments(extra);
                return writeReviewFragment;

            case "studio_detail":
                StudioDetailFragment studioDetailFragment = new StudioDetailFragment();
                studioDetailFragment.setArguments(extra);
                return studioDetailFragment;

            case "studio_event_detail":
                StudioEventDetailFragment studioEventDetailFragment = new StudioEventDetailFragment();
                studioEventDetailFragment.setArguments(extra);
                return studioEventDetailFragment;

            case "selection_without_product":
                // The preference is written before the fragment is created, and stays at the last
                // value written; by_brand opens the same fragment without touching it.
                PrefsStore.putString2("screen_name", "selection_without_product");
                return SelectionPageFragment.newInstance(url);

            case "selection_with_product":
                PrefsStore.putString2("screen_name", "selection_with_product");
                return SelectionPageFragment.newInstance(url);

            case "refer_friend":
                ReferFriendDialog referFriendDialog = new ReferFriendDialog();
                referFriendDialog.setArguments(extra);
                return referFriendDialog;

            case "all_categories":
                CategoriesFragment categoriesFragment = new CategoriesFragment();
                Bundle categoryArgs = new Bundle();
                // The "tag" value is always "all_categories".
                categoryArgs.putString("tag", screenTag);
                categoriesFragment.setArguments(categoryArgs);
                return categoriesFragment;

            case "home":
                return new HomeRdFragment();

            case "search_page":
                return new SearchFragment();

            case "privacy_policy":
                // The screen hit and event are sent whenever this fragment is built, even if it is
                // never shown.
                ShopEventTracker.trackScreen("Privacy Policy");
                TagManagerHelper.sendEvent(PfApplication.instance.getApplicationContext(), "Click", "Privacy Policy", "My Account", "Privacy Policy");
                Bundle bundle = new Bundle();
                // Only title, url (under "webview_data") and cms_tag are copied; without a cms_tag
                // the page is the CMS page named by the screen tag.
                bundle.putString("webview_title", extra.getString("webview_title"));
                bundle.putString("webview_data", url);
                bundle.putString("cms_tag", extra.getString("cms_tag", screenTag));
                return PFWebViewFragment.newInstance(bundle);

            case "terms_of_use":
                ShopEventTracker.trackScreen("Terms Of Use");
                TagManagerHelper.sendEvent(PfApplication.instance.getApplicationContext(), "Click", "Terms Of Use", "My Account", "Terms Of Use");
                // The variable was declared in the privacy_policy case and is in scope here, but
                // Java requires a fresh assignment before use in each later case.
                bundle = new Bundle();
                bundle.putString("webview_title", extra.getString("webview_title"));
                bundle.putString("webview_data", url);
                bundle.putString("cms_tag", extra.getString("cms_tag", screenTag));

                return PFWebViewFragment.newInstance(bundle);
            case "cms_block":
                bundle = new Bundle();
                bundle.putString("webview_title", extra.getString("webview_title"));
                bundle.putString("webview_data", url);
                // Unlike privacy_policy, terms_of_use and feedback, there is no default, so
                // cms_tag is null when the caller gave none.
                bundle.putString("cms_tag", extra.getString("cms_tag"));

                return PFWebViewFragment.newInstance(bundle);
            case "feedback":
                ShopEventTracker.trackScreen("My Account || Feedback");
                TagManagerHelper.sendEvent(PfApplication.instance.getApplicationContext(),
                        "Profile", "My Account",
                        "feedback", "My Account || Feedback");
                bundle = new Bundle();
                bundle.putString("webview_title", extra.getString("webview_title"));
                bundle.putString("webview_data", url);
                bundle.putString("cms_tag", extra.getString("cms_tag", screenTag));

                return PFWebViewFragment.newInstance(bundle);

            case "web_view":
                // getBoolean returns false when the key is absent, so a plain {url: X} becomes
                // {url: X, PLAIN_URL: true, LOAD_URL: X}; a bundle that already has PLAIN_URL set,
                // as a custom request's does, keeps its own LOAD_URL.
                if (!extra.getBoolean("PLAIN_URL")) {
                    extra.putBoolean("PLAIN_URL", true);
                    extra.putString("LOAD_URL", extra.getString("url"));
                }

                return PFWebViewFragment.newInstance(extra);

            case "external_web_view":
                ChromeTabFragment chromeTabFragment = new ChromeTabFragment();
                // Only the url is forwarded; all other extras are dropped.
                Bundle chromeTabArgs = new Bundle();
                chromeTabArgs.putString("url", url);
                chromeTabFragment.setArguments(chromeTabArgs);
                return chromeTabFragment;

            case "recently_viewed":
                RecentlyViewedFragment recentlyViewedFragment = new RecentlyViewedFragment();
                recentlyViewedFragment.setArguments(extra);
                return recentlyViewedFragment;

            case "wish_list":
                return new WishlistFragment();

            case "notifications":
                return new NotificationListFragment();

            case "about_us":
                AboutUsFragment aboutUsFragment = new AboutUsFragment();
                aboutUsFragment.setArguments(extra);
                return aboutUsFragment;

            case "chatbot":
                // The conversation is opened as a side effect, and there is no fragment to return.
                ChatbotManager.openConversation();
                return null;

            case "browse":
                return new DepartmentFragment();

            case "register":
                // Starts the login flow and returns null, exactly like the "login" case below.
                PfApplication.instance.launchLogin();
                return null;

            case "track_your_order_details":
                TrackOrderDetailsFragment trackOrderDetailsFragment = new TrackOrderDetailsFragment();
                // Only the url is forwarded, as in track_your_item and account_verification.
                Bundle detailsArgs = new Bundle();
                detailsArgs.putString("url", url);
                trackOrderDetailsFragment.setArguments(detailsArgs);
                return trackOrderDetailsFragment;

            case "track_order_status":
                TrackOrderFragment trackOrderFragment = new TrackOrderFragment();
                trackOrderFragment.setArguments(extra);
                return trackOrderFragment;

            case "giftcard_home":
                return new GiftCardLandingFragment();

            case "by_brand":
                // Only the url reaches this fragment; the other extras are not passed.
                return SelectionPageFragment.newInstance(url);

            case "track_your_item":
                TrackOrderItemFragment trackOrderItemFragment = new TrackOrderItemFragment();
                Bundle itemArgs = new Bundle();
                itemArgs.putString("url", url);
                trackOrderItemFragment.setArguments(itemArgs);
                return trackOrderItemFragment;

            case "need_help":
                return new NeedHelpFragment();

            case "wallet_details":
                WalletFragment walletFragment = new WalletFragment();
                walletFragment.setArguments(extra);
                return walletFragment;

            case "nps_rating":
                NpsRatingFragment npsRatingFragment = new NpsRatingFragment();
                npsRatingFragment.setArguments(extra);
                return npsRatingFragment;

            case "account_verification":
                AccountStatusDialog accountStatusDialog = new AccountStatusDialog();
                Bundle verificationArgs = new Bundle();
                verificationArgs.putString("url", url);
                accountStatusDialog.setArguments(verificationArgs);
                return accountStatusDialog;

            case "whatsapp_standalone":
                UserWhatsappOptInFragment userWhatsappOptInFragment = new UserWhatsappOptInFragment();
                userWhatsappOptInFragment.setArguments(extra);
                return userWhatsappOptInFragment;

            case "whatsapp_standalone_success":
                WhatsappOptInSuccessFragment whatsappOptInSuccessFragment = new WhatsappOptInSuccessFragment();
                whatsappOptInSuccessFragment.setArguments(extra);
                return whatsappOptInSuccessFragment;

            case "city_list":
                StudioCityFragment studioCityFragment = new StudioCityFragment();
                studioCityFragment.setArguments(extra);
                return studioCityFragment;

            case "studio_listing":
                StudioListFragment studioListFragment = new StudioListFragment();
                studioListFragment.setArguments(extra);
                return studioListFragment;

            case "login":
                PfApplication.instance.launchLogin();
                return null;

            case "add_address_fragment":
                AddressFormFragment addressFormFragment = new AddressFormFragment();
                addressFormFragment.setArguments(extra);
                return addressFormFragment;

            case "address_book":
                // A deep link carries no title (My Account passes its menu label): the screen's own title then.
                String title = extra.getString("title", PfApplication.instance.getString(com.app.pepperfry.R.string.address_book_title));
                ch.qos.logback.core.net.ssl.b.j(title, "title");
                // Of the caller's extras, only the title reaches the list; the other arguments are
                // fixed values.
                return AddressListFragment.Companion.newInstance(null, "0", "0", title, false);

            case "checkout_address_list":
                // The checkout's address page: its pickers choose the order's address (CouponCallback's bundle for this tag says so too).
                extra.putBoolean("is_checkout_flow", true);
                CheckoutAddressStepFragment checkoutAddressFragment = new CheckoutAddressStepFragment();
                checkoutAddressFragment.setArguments(extra);
                return checkoutAddressFragment;

            case "link2pay":
                // The flag is added to the caller's Bundle, which then goes whole to the payment
                // fragment.
                extra.putBoolean("link_to_pay", true);
                CheckoutPaymentFragment checkoutPaymentFragment = new CheckoutPaymentFragment();
                checkoutPaymentFragment.setArguments(extra);
                return checkoutPaymentFragment;

            case "bottom_sheet_category":
                CategoryBottomSheet categoryBottomSheet = new CategoryBottomSheet();
                // This case returns a category bottom sheet as a Fragment, so the caller decides
                // how it is shown.
                categoryBottomSheet.setArguments(extra);
                return categoryBottomSheet;

            case "passwordReset":
                ResetPasswordFragment resetPasswordFragment = new ResetPasswordFragment();
                resetPasswordFragment.setArguments(extra);
                return resetPasswordFragment;


        }

        // Tags with no case end here with null, which the caller cannot tell apart from the
        // chatbot or login cases.
        return null;
    }
}
