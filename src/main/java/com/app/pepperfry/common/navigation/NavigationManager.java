/*
 * Routes screen requests: a tag string, usually a url whose "tag" query parameter names a screen,
 * becomes a fragment, a dialog, a back-stack pop, a browser launch or, when no screen is named, a
 * backend lookup. navigate is the hub: it reads the screen name with getQueryParam, builds
 * fragments through ScreenFragmentFactory and hands them to the attached FragmentNavigator host.
 * Every method that uses host skips its work while host is null. The shared instance holds the
 * host, the last arguments bundle, and the browserUrl and toastMessage that the browser case
 * reads. Bottom-bar screens are found by rebuilding the bottom-bar item list and matching tags,
 * and are reached by popping the back stack rather than by adding a fragment.
 */
package com.app.pepperfry.common.navigation;

import util.BundleBuilder;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.app.pepperfry.R;
import com.app.pepperfry.application.PfApplication;
import com.app.pepperfry.common.base.ui.StackManagerFragment;
import com.app.pepperfry.common.cms.ui.PFWebViewFragment;
import com.app.pepperfry.common.model.ClickAdditionalInfo;
import com.app.pepperfry.common.navigation.model.TagRequest;
import com.app.pepperfry.common.network.UrlHelper;
import com.app.pepperfry.common.util.IntentHelper;
import com.app.pepperfry.common.util.WebUrlHelper;
import com.app.pepperfry.common.util.FragmentNavigator;
import com.app.pepperfry.homeRd.SectionType;
import com.app.pepperfry.home.bottom_bar.NavItem;
import com.app.pepperfry.lms.LmsTracker;
import com.app.pepperfry.main.MainDependencies;
import com.app.pepperfry.main.TagUrlConsumer;
import com.app.pepperfry.main.TagUrlErrorConsumer;
import com.app.pepperfry.main.MainViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Single;

import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public final class NavigationManager {
    /**
     * getInstance returns this field, so it would follow a reassignment, while INSTANCE and
     * Companion keep the object set when the class loads.
     */
    public static NavigationManager instance = new NavigationManager();
    /** The same object as instance. */
    public static final NavigationManager INSTANCE = instance;
    /** The same object as instance. */
    public static final NavigationManager Companion = instance;



    /*
    * Returns the first value of the given query parameter of the url, or null
    * */
    public static String getQueryParam(String url, String key){
        String returnValue = null;
        try{
            // buildUrl prefixes relative inputs with the API base so URL can parse them; for
            // example "/sofas?tag=home" becomes an absolute url whose query is "tag=home".
            URL urlObj = new URL(UrlHelper.buildUrl(url ,null));
            // Keeps every value of each key in arrival order, though only the first is returned.
            Map<String, List<String>> queryParams = new LinkedHashMap<>();
            String query = urlObj.getQuery();
            if (query == null){
                return null;
            }
            String[] parameters = query.split("&");

            for (String parameter : parameters) {
                // A part whose decoding throws is skipped on its own, and the remaining parts are
                // still parsed.
                try {

                    // The split is at the first '='. A part with no '=' or with '=' at index 0
                    // keeps its whole text as a raw, undecoded key with a null value, so "flag"
                    // maps to [null].
                    int idx = parameter.indexOf("=");
                    String queryKey = idx > 0 ? URLDecoder.decode(parameter.substring(0, idx), "UTF-8") : parameter;

                    if (!queryParams.containsKey(queryKey)) {
                        queryParams.put(queryKey, new LinkedList<String>());
                    }
                    // The value is null when nothing follows '=', so "a=" and "a" both give a null
                    // first value for a.
                    String queryValue = idx > 0 && parameter.length() > idx + 1 ? URLDecoder.decode(parameter.substring(idx + 1), "UTF-8") : null;
                    queryParams.get(queryKey).add(queryValue);

                } catch (Exception e) {
                }
            }
            // For example "/p?tag=home&tag=cart" returns "home". A missing key returns null, and
            // so does a key present only without a value.
            List<String> stringList = queryParams.get(key);
            if(stringList != null){
                if (stringList.size() != 0){
                    returnValue = stringList.get(0);
                    return returnValue;
                }

                return null;
            }
        }catch (MalformedURLException e){
            // An input that buildUrl cannot turn into a valid URL gives null instead of an
            // exception.
            return null;
        }
        return returnValue;
    }


    public static NavigationManager getInstance() {
        return instance;
    }

    /**
     * Set by the screen that hosts fragments; while it is null, the methods that need it do
     * nothing.
     */
    public FragmentNavigator host;
    /**
     * Each navigate call replaces this with that call's own bundle object, so the keys navigate
     * adds later, such as url and click_additional_info, show up here too.
     */
    public Bundle arguments = new Bundle();
    /**
     * In this class it is read only by the continue_in_browser case of navigate, which opens the
     * tag url when this is empty. Neither this nor toastMessage is cleared after use.
     */
    public String browserUrl;
    /**
     * When non-empty, it is shown as a long toast before the browser opens in the
     * continue_in_browser case.
     */
    public String toastMessage;

    public final boolean isHostAttached() {
        return host != null;
    }

    /*
    * Launch screen Using tag
    *
    * @param tag Tag of the screen
    * @param bundle Additional information to pass
    * */
    public final void navigateTo(String tag, Bundle bundle) {
        navigate(tag, bundle, null);
    }

    /**
     * Pops to the back-stack entry named by the class name, and only when the host reports that
     * such a fragment is present.
     */
    public final void popUntil(Class<? extends Fragment> clazz) {
        if (host != null && host.hasFragment(clazz)) {
            host.popBackStackTo(clazz.getName());
        }
    }

    public final void pushFragment(Fragment fragment) {
        if (isHostAttached()) {
            host.addFragment(fragment);
        }
    }

    /**
     * Builds the tabs in a fixed order: home, my account, gift cards, stores, categories. Each
     * root fragment is wrapped in a StackManagerFragment, and a tab whose factory call returns
     * null is left out, so the list can hold fewer than five items.
     */
    public final ArrayList<NavItem> getBottomBarItems() {
        final ArrayList<NavItem> items = new ArrayList<>();
        Fragment fragment = ScreenFragmentFactory.createFragment("home", new Bundle());
        if (fragment != null) {
            items.add(new NavItem(R.drawable.ic_home_rd, "Home", StackManagerFragment.newInstance(fragment), "home"));
        }

        fragment = ScreenFragmentFactory.createFragment("my_account", new Bundle());
        if (fragment != null) {
            items.add(new NavItem(R.drawable.ic_my_account_rd, "My Account", StackManagerFragment.newInstance(fragment), "my_account"));
        }

        fragment = ScreenFragmentFactory.createFragment("giftcard_home", new Bundle());
        if (fragment != null) {
            items.add(new NavItem(R.drawable.ic_gift_card_rd, "Gift Cards", StackManagerFragment.newInstance(fragment), "giftcard_home"));
        }

        // The stores tab reuses the web_view screen with the studios url, but its description is
        // "studio_web_view", so the tag "web_view" is not a bottom-bar tag.
        Bundle bundle = new Bundle();
        bundle.putString("url", WebUrlHelper.getStudiosUrl(SectionType.FOOTER));
        bundle.putBoolean("is_from_bottom_nav", true);
        bundle.putString("webview_title", "Visit Our Nearest Store");

        fragment = ScreenFragmentFactory.createFragment("web_view", bundle);
        if (fragment != null) {
            items.add(new NavItem(R.drawable.ic_studios, "Stores", StackManagerFragment.newInstance(fragment), "studio_web_view"));
        }

        fragment = ScreenFragmentFactory.createFragment("all_categories", new Bundle());
        if (fragment != null) {
            items.add(new NavItem(R.drawable.ic_categories_rd, "Categories", StackManagerFragment.newInstance(fragment), "all_categories"));
        }
        return items;
    }

    /**
     * Matches tag against each item's description. Each call rebuilds the whole tab list, creating
     * its fragments through the factory, just to read those descriptions.
     */
    public final boolean isBottomBarTag(String tag) {
        ArrayList<NavItem> bottomNav = getBottomBarItems();
        for(int i=0; i<bottomNav.size(); i++) {
            NavItem navItem = bottomNav.get(i);
            if(navItem.description.equals(tag)) {
                return true;
            }
        }
        return false;
    }

    public final void navigate(String tag, Bundle bundle, ClickAdditionalInfo clickAdditionalInfo) {
        if(TextUtils.isEmpty(tag)) {
            return;
        }

        // For example "/sofas?tag=home" gives "home", while "/sofas" gives null and takes the
        // backend lookup path.
        String tagScreen = getQueryParam(tag,"tag");

        if(bundle == null) {
            bundle = new Bundle();
        }
        // arguments points at the same Bundle that the rest of this call writes into.
        arguments = bundle;

        if(clickAdditionalInfo != null) {
            bundle.putParcelable("click_additional_info", clickAdditionalInfo);
        }

        if(tagScreen == null){
            if(tag != null){
                // The url carries no screen tag, so ask the backend which screen it maps to
                String replacedTag = UrlHelper.toWebUrl(tag);
                final TagRequest request = new TagRequest(replacedTag);
                MainViewModel viewModel = MainDependencies.getViewModel();
                // The fetch runs on the io scheduler and its result arrives on the ui scheduler.
                // This call's bundle and clickAdditionalInfo are not passed on, except through
                // arguments, which already holds the bundle.
                Single tagCall = viewModel.repository.fetchNavigation(request).subscribeOn(viewModel.scheduler.io()).observeOn(viewModel.scheduler.ui());
                TagUrlConsumer consumer = new TagUrlConsumer(request, viewModel);
                TagUrlErrorConsumer errorConsumer = TagUrlErrorConsumer.INSTANCE;
                io.reactivex.internal.observers.ConsumerSingleObserver observer = new io.reactivex.internal.observers.ConsumerSingleObserver<>(consumer, errorConsumer);
                tagCall.subscribe(observer);
                // Adding the observer to the view model's CompositeDisposable means disposing that
                // container also cancels this pending lookup.
                CompositeDisposable compositeDisposable = viewModel.getDisposables();
                compositeDisposable.add(observer);
            }
            // No screen changes within this call on this path.
            return;
        }

        switch (tagScreen){
            // This case works without a host, since it only shows the optional toast and starts a
            // browser.
            case "continue_in_browser":
                if(toastMessage != null && !toastMessage.isEmpty()) {
                    Toast.makeText(PfApplication.instance.getApplicationContext(), toastMessage, Toast.LENGTH_LONG).show();
                }
                String openUrl = browserUrl;
                if(TextUtils.isEmpty(openUrl)) {
                    // The fallback applies to this call only and is not stored in the field.
                    openUrl = tag;
                }
                IntentHelper.openInBrowser(openUrl, PfApplication.instance.getApplicationContext());
                break;
            // Both tags open as dialogs, and the dialog gets the full tag url under "url". The
            // cast requires the factory to return a DialogFragment for these tags.
            case "account_verification":
            case "pf_fulfilled":
                bundle.putString("url", tag);
                Fragment fragment = ScreenFragmentFactory.createFragment(tagScreen, bundle);
                if(host != null && fragment != null) {
                    host.showDialog((DialogFragment) fragment, tagScreen);
                }
                break;
            default:
                // Every other screen needs a host; without one the call ends after arguments has
                // already been replaced.
                if(host == null) {
                    return;
                }
                // A tab is reached by popping the back stack to its tag instead of creating a
                // fragment. A deep link that lands on home is first reported to LmsTracker.
                if(isBottomBarTag(tagScreen)) {
                    if(bundle.getString("caller_screen_tag", "").equals("deeplink") && tagScreen.equals("home")) {
                        LmsTracker.trackLandingPage(null, true);
                    }
                    host.popBackStackTo(tagScreen);
                } else {
                    // Other screens get the tag url under "url" and are pushed under tagScreen;
                    // showTaggedFragment ignores a null fragment from the factory.
                    bundle.putString("url", tag);
                    showTaggedFragment(ScreenFragmentFactory.createFragment(tagScreen, bundle), tagScreen);
                }
        }

    }

    /**
     * Replaces the current fragment with the factory's screen, passing fromStack true; nothing
     * happens with no host or a null fragment.
     */
    public final void openFragment(String tag, Bundle bundle) {
        attachFragment(ScreenFragmentFactory.createFragment(tag, bundle), true);
    }

    /**
     * Pops the host's back stack by one screen. Returns this so calls can chain.
     */
    public final NavigationManager popBackStack() {
        if(host != null) {
            host.popBackStack();
        }
        return this;
    }

    /**
     * For bottom-bar tags the passed fragment goes unused and the existing tab is popped to; any
     * other tag adds the fragment under that tag.
     */
    public final void showTaggedFragment(Fragment fragment, String tag) {
        if(host != null && fragment != null) {
            if(isBottomBarTag(tag)) {
                host.popBackStackTo(tag);
            } else {
                host.addFragmentWithTag(fragment, tag);
            }
        }
    }

    public final void attachFragment(Fragment fragment, boolean fromStack) {
        if(host != null && fragment != null) {
            host.replaceFragment(fragment, fromStack);
        }
    }

    public final void openInChromeTab(Context context, String url){
        final Intent intent = new Intent(Intent.ACTION_VIEW);

        // The session extra makes Chrome open the url as a custom tab
        Bundle b = new Bundle();
        b.putBinder("android.support.customtabs.extra.SESSION", null);
        intent.putExtras(b);
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        // Pinning the package to Chrome makes startActivity throw ActivityNotFoundException when
        // Chrome is absent, which leads to the fallback below.
        intent.setPackage("com.android.chrome");

        try{
            intent.setData(Uri.parse(url));
            context.startActivity(intent,null);
        }catch (ActivityNotFoundException ex){
            // Chrome is not installed, let any app handle the url
            intent.setPackage(null);
            intent.setData(Uri.parse(url));
            // This second start is outside the try, so if no app handles the url, its exception
            // reaches the caller.
            context.startActivity(intent,null);
        }
    }

    /**
     * No bottom-bar description is "web_view", so with a host attached this fragment is always
     * added to the stack; without a host it is dropped.
     */
    public final void openWebView(String title, String url){
        PFWebViewFragment fragment = new PFWebViewFragment();
        Bundle bundle = BundleBuilder.of(
                "webview_title" , title,
                "LOAD_URL", url);
        bundle.putBoolean("PLAIN_URL", true);
        fragment.setArguments(bundle);
        NavigationManager.getInstance().showTaggedFragment(fragment, "web_view");
    }
}
