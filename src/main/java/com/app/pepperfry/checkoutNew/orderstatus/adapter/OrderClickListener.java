/*
 * One View.OnClickListener class serves six kinds of click, chosen by the integer type given at
 * construction. Each case casts target and source to the pair of objects it expects and acts on
 * them: opening an item URL, toggling a filter header, applying a blog image, showing a wardrobe
 * tooltip, handling a notification link, or running a category search. The type and the two
 * objects must match, because a wrong pairing fails with ClassCastException at click time.
 * PaymentSuccessAdapter installs type 0 on each of its rows.
 */
package com.app.pepperfry.checkoutNew.orderstatus.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ch.qos.logback.core.net.ssl.b;

import com.app.pepperfry.R;
import com.app.pepperfry.clip.models.FilterMainModel;
import com.app.pepperfry.common.navigation.NavigationManager;
import com.app.pepperfry.data.observables.CartItem;
import com.app.pepperfry.filter.delegate.BaseFilterDelegate;
import com.app.pepperfry.homeRd.HomeInteraction;
import com.app.pepperfry.homeRd.adapter.BlogAdapter;
import com.app.pepperfry.homeRd.models.HomeItemImage;
import com.app.pepperfry.homeRd.models.HomeSubSection;
import com.app.pepperfry.kbase.BaseKbaseFragment;
import com.app.pepperfry.kbase.extensions.KBaseExtensions;
import com.app.pepperfry.modular_kitchen.models.KitchenPage;
import com.app.pepperfry.modular_kitchen.ui.ModularWardrobeFragment;
import com.app.pepperfry.notifications.NotificationDetailFragment;
import com.app.pepperfry.search.SearchInteraction;
import com.app.pepperfry.search.adapter.DiveIntoCategoryAdapter;
import com.app.pepperfry.search.models.DiveSectionModel;
import com.app.pepperfry.tooltip.builder.TooltipBuilder;

import java.util.ArrayList;
import java.util.HashMap;


import navigation.UrlNavigator;

public final class OrderClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: types 0 to 4 each have their own case, and any other value
     * falls to the category-search default.
     */
    public final int type;
    /**
     * Together with source, this holds the objects that the chosen branch casts back; the classes
     * it expects differ per type.
     */
    public final Object target;
    public final Object source;

    @Override
    public final void onClick(View view) {
        String imageUrl = null;
        switch (type) {
            // Type 0: target is the PaymentSuccessAdapter and source is the row holder; if the
            // listener is missing, the click does nothing.
            case 0:
                PaymentSuccessAdapter paymentAdapter = (PaymentSuccessAdapter) target;
                RecyclerView.ViewHolder viewHolder = (PaymentSuccessAdapter.PaymentSuccessViewHolder) source;
                b.j(paymentAdapter, "this$0");
                b.j(viewHolder, "this$1");
                PaymentSuccessAdapter.PaymentSuccessListener paymentSuccessListener = paymentAdapter.listener;
                if (paymentSuccessListener != null) {
                    // Reads the CartItem at the holder's current adapter position, so a row that
                    // moved after binding still reports the right item's URL.
                    String itemUrl = ((CartItem) paymentAdapter.getItem(viewHolder.getBindingAdapterPosition()))
                            .getItemUrl();
                    b.i(itemUrl, "getItem(bindingAdapterPosition).itemUrl");
                    paymentSuccessListener.onItemUrlClicked(itemUrl);
                    return;
                }
                return;
            case 1:
                FilterMainModel item = (FilterMainModel) target;
                BaseFilterDelegate delegate = (BaseFilterDelegate) source;
                b.j(item, "$item");
                b.j(delegate, "this$0");
                // Flips the expand flag in place before notifying, so the interaction sees the new
                // state; for example, collapsed becomes expanded.
                item.isExpand ^= true;
                delegate.interaction.onHeaderToggled(item);
                return;
            case 2:
                BlogAdapter blogAdapter = (BlogAdapter) target;
                HomeSubSection subSection = (HomeSubSection) source;
                int viewType = BlogAdapter.BlogViewHolder.VIEW_TYPE;
                b.j(blogAdapter, "this$0");
                b.j(subSection, "$item");
                HomeInteraction interaction = blogAdapter.interaction;
                // Only the first image's URL is used; a null or empty list (getOrNull returns
                // null) leaves imageUrl null, and that null is still passed on with false.
                ArrayList<HomeItemImage> homeItemImages = subSection.getHomeItemImages();
                if (homeItemImages != null) {
                    HomeItemImage homeItemImage = kotlin.collections.CollectionsKt.getOrNull(homeItemImages, 0);
                    if (homeItemImage != null) {
                        imageUrl = homeItemImage.getUrl();
                    }
                }
                interaction.onFilterApplied(imageUrl, false);
                return;
            case 3:
                ModularWardrobeFragment wardrobeFragment = (ModularWardrobeFragment) target;
                KitchenPage.Form form = (KitchenPage.Form) source;
                // Anchors the tooltip to the fragment's number-info icon. Its text is the info of
                // the form's fourth field, so the form needs at least four fields or get(3)
                // throws.
                TooltipBuilder tooltipBuilder = new TooltipBuilder(wardrobeFragment.imvNumberInfo);
                tooltipBuilder.text = form.getFields().get(3).getInfo();
                tooltipBuilder.setTextColor(Color.WHITE);
                tooltipBuilder.clickToDismiss = true;
                tooltipBuilder.backgroundColor = Color.BLACK;
                tooltipBuilder.enableArrow();
                tooltipBuilder.floatingAnimation = true;
                tooltipBuilder.build().show();
                return;
            case 4:
                String url = (String) target;
                BaseKbaseFragment fragment = (NotificationDetailFragment) source;
                b.j(url, "$url");
                b.j(fragment, "this$0");
                // Checks the url's tag query parameter case-insensitively, so "Register" or
                // "REGISTER" also match. Only a registration link opened by a logged-in user is
                // turned away, with a toast and a back-stack pop.
                if (kotlin.text.StringsKt.equals((String) ((HashMap) KBaseExtensions.parseQueryParams(url)).get("tag"), "register", true)
                        && fragment.getViewModel().isLoggedIn()) {
                    fragment.showToastRes(R.string.you_have_already_registered);
                    fragment.popBackStack();
                    return;
                }
                // Every other link, including registration links for signed-out users, opens
                // through the shared NavigationManager.
                UrlNavigator.open(NavigationManager.instance, url, null);
                return;
            default:
                // The default branch covers every type outside 0 to 4: target is the category
                // model and source is its adapter.
                DiveSectionModel model = (DiveSectionModel) target;
                DiveIntoCategoryAdapter categoryAdapter = (DiveIntoCategoryAdapter) source;
                b.j(model, "$model");
                b.j(categoryAdapter, "this$0");
                String urlKey = model.getUrlKey();
                // Without a URL key there is nothing to search, so the click is ignored; a missing
                // name is sent as an empty string.
                if (urlKey != null) {
                    SearchInteraction searchInteraction = categoryAdapter.interaction;
                    String name = model.getName();
                    if (name == null) {
                        name = "";
                    }
                    SearchInteraction.SearchInteractionDefaults.performSearch$default(
                            searchInteraction,
                            "Autosuggest_category",
                            name,
                            b.u(urlKey, "?tag=clip"), null, false, 24, null);
                    return;
                }
                return;
        }
    }

    /**
     * Arguments come in the order target, source, type; swapping target and source breaks the
     * casts in onClick.
     */
    public OrderClickListener(Object target, Object source, int type) {
        this.type = type;
        this.target = target;
        this.source = source;
    }
}
