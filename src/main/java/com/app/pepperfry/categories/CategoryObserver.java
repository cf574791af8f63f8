/*
 * Reacts to LiveData changes for two fragments, with kind choosing the branch. Kind 0 fills the
 * categories list from a loaded resource, and any other kind handles a saved address on the
 * address form. The category branch binds a fresh CategoryAdapter to the RecyclerView and also
 * copies the list into the view model. The address branch sends a tracking event, hands the
 * address to the listener held on the fragment's companion, and closes the form.
 */
package com.app.pepperfry.categories;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.ViewIds;
import com.app.pepperfry.application.PfApplication;
import com.app.pepperfry.categories.adapter.CategoryAdapter;
import com.app.pepperfry.categories.model.CategoriesData;
import com.app.pepperfry.checkoutAddress.AddressFlowListener;
import com.app.pepperfry.checkoutAddress.fragment.AddAddressFragment;
import com.app.pepperfry.common.analytics.segment.SegmentEvent;
import com.app.pepperfry.common.util.PrefsStore;
import com.app.pepperfry.data.observables.CartSummary;
import com.app.pepperfry.kbase.BaseKbaseFragment;
import com.app.pepperfry.kbase.networking.Resource;
import com.segment.analytics.Properties;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

/**
 * Observer shared by several fragments; {@code kind} selects which fragment's handler runs.
 */
public final class CategoryObserver implements Observer {
    /**
     * 0 selects the categories branch; any other value selects the address branch.
     */
    public final int kind;
    /**
     * Cast to CategoriesFragment or AddAddressFragment depending on kind, so the pairing
     * with kind must match.
     */
    public final BaseKbaseFragment owner;

    public CategoryObserver(BaseKbaseFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        int kind = this.kind;
        // Starting flags for adding the session id, one per address event; the bit tests below
        // decide their final values.
        int includeSessionId = 0;
        int includeSessionIdSaved = 1;
        BaseKbaseFragment target = this.owner;
        switch (kind) {
            case 0:
                CategoriesFragment categoriesFragment = (CategoriesFragment) target;
                Resource resource = (Resource) value;
                int defaultIndex = CategoriesFragment.DEFAULT_INDEX;
                ch.qos.logback.core.net.ssl.b.j(categoriesFragment, "this$0");
                // Non-successful resources leave both the list and the view model as they were.
                if (resource.isSuccessful()) {
                    CategoriesData categoriesData = (CategoriesData) resource.getData();
                    // A new adapter is created and attached on every successful update, then given
                    // the category list; null data submits null.
                    ListAdapter adapter = new CategoryAdapter(categoriesFragment);
                    ((RecyclerView) categoriesFragment._$_findCachedViewById(ViewIds.rv_categories)).setAdapter(adapter);
                    adapter.submitList(categoriesData == null ? null : categoriesData.getCategories());
                    CategoriesViewModel viewModel4 = categoriesFragment.getViewModel4();
                    // The view model always gets a non-null list: missing data or missing
                    // categories become a new empty ArrayList.
                    if (categoriesData == null) {
                        value = null;
                    } else {
                        value = categoriesData.getCategories();
                    }
                    if (value == null) {
                        value = new ArrayList();
                    }
                    Objects.requireNonNull(viewModel4);
                    viewModel4.categories = (ArrayList) value;
                    return;
                }
                return;
            default:
                AddAddressFragment checkoutAddressFragment2 = (AddAddressFragment) target;
                CartSummary addressObservable = (CartSummary) value;
                AddAddressFragment.Companion companion = AddAddressFragment.Companion;
                ch.qos.logback.core.net.ssl.b.j(checkoutAddressFragment2, "this$0");
                if (addressObservable != null) {
                    // A non-null address marks that a new address was added; a null one does
                    // nothing at all.
                    PrefsStore.putBoolean("is_new_address_added", true);
                    // Tracks the edit or the new save of an address with Segment
                    if (checkoutAddressFragment2.isEditMode()) {
                        SegmentEvent segmentEvent = SegmentEvent.EDIT_ADDRESS;
                        ch.qos.logback.core.net.ssl.b.j(segmentEvent, "event");
                        Properties eventProperties = new Properties();
                        ((Map) eventProperties).put((Object) "source", "Cart");
                        // 4 & 2 is 0, so the Properties holding source=Cart are kept; 4 & 4 is 4,
                        // so includeSessionId becomes 1 and pf_session_id is added.
                        if ((4 & 2) != 0) {
                            eventProperties = new Properties();
                        }
                        if ((4 & 4) != 0) {
                            includeSessionId = 1;
                        }
                        ((Map) eventProperties).put((Object) "platform", "app_android");
                        // The session id is the fet-id preference that CallbackDispatcher.apply
                        // stores from the static config.
                        if (includeSessionId != 0) {
                            ((Map) eventProperties).put((Object) "pf_session_id", (Object) PrefsStore.getString("fet-id"));
                        }
                        com.segment.analytics.Analytics.with(PfApplication.instance.getApplicationContext()).track(segmentEvent.getEventName(), eventProperties);
                    } else {
                        // Same properties as the edit event; 4 & 4 is non-zero, so
                        // includeSessionIdSaved stays 1 and the session id is added here too.
                        SegmentEvent segmentEvent2 = SegmentEvent.ADDRESS_SAVED;
                        ch.qos.logback.core.net.ssl.b.j(segmentEvent2, "event");
                        Properties eventProperties2 = new Properties();
                        ((Map) eventProperties2).put((Object) "source", "Cart");
                        if ((4 & 2) != 0) {
                            eventProperties2 = new Properties();
                        }
                        if ((4 & 4) == 0) {
                            includeSessionIdSaved = 0;
                        }
                        ((Map) eventProperties2).put((Object) "platform", "app_android");
                        if (includeSessionIdSaved != 0) {
                            ((Map) eventProperties2).put((Object) "pf_session_id", (Object) PrefsStore.getString("fet-id"));
                        }
                        com.segment.analytics.Analytics.with(PfApplication.instance.getApplicationContext()).track(segmentEvent2.getEventName(), eventProperties2);
                    }
                    // The listener is held on the companion rather than on this fragment; with
                    // none registered, the address is only tracked and the form still closes.
                    AddressFlowListener addressResultListener = AddAddressFragment.Companion.getBackListener();
                    if (addressResultListener != null) {
                        addressResultListener.onAddressResult(addressObservable);
                    }
                    // Popping comes after the listener call, so the listener receives the address
                    // before the form leaves the back stack.
                    checkoutAddressFragment2.popBackStack();
                    return;
                }
                return;
        }
    }
}
