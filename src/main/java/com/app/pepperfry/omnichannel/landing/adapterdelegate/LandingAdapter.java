/*
 * Builds the landing list adapter by registering one delegate per section kind, all sharing the
 * single LandingInteractionListener passed in. AsyncListDifferDelegationAdapter receives lists of
 * LandingItemModel and diffs them off the main thread with LandingDiffCallback. For each item, the
 * delegate manager picks a delegate whose isForViewType accepts it. SpaceAdapterDelegate, set as
 * the fallback, renders any item that no registered delegate accepts.
 */
package com.app.pepperfry.omnichannel.landing.adapterdelegate;

import androidx.fragment.app.Fragment;

import com.app.pepperfry.omnichannel.landing.adapterdelegate.explorebrands.BrandsAdapterDelegate;
import com.app.pepperfry.omnichannel.landing.adapterdelegate.faq.FaqAdapterDelegate;
import com.app.pepperfry.omnichannel.landing.adapterdelegate.metalist.MetaListAdapterDelegate;
import com.app.pepperfry.omnichannel.landing.adapterdelegate.modular_categories.ModularCategoriesDelegate;
import com.app.pepperfry.omnichannel.landing.adapterdelegate.oc_events.OcEventsDelegate;
import com.app.pepperfry.omnichannel.landing.adapterdelegate.oc_types.OcTypesDelegate;
import com.app.pepperfry.omnichannel.landing.adapterdelegate.studiomap.StudioMapAdapterDelegate;
import com.app.pepperfry.omnichannel.landing.models.LandingItemModel;
import com.app.pepperfry.omnichannel.landing.models.OcEventItemModel;
import com.app.pepperfry.omnichannel.landing.models.ProductCardModel;
import com.app.pepperfry.omnichannel.landing.models.StudioDetailsModel;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class LandingAdapter extends com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter<LandingItemModel> {
    public static final Companion companion = new Companion();
    /**
     * Holds three layout literals. As a public static final field, it is shared by every adapter
     * instance.
     */
    public static final List<String> DESIGN_SECTION_TYPES = CollectionsKt.listOf(new String[]{"room_design", "modular_furniture", "client_testimonial"});

    /**
     * Callbacks through which delegates hand user actions back to whoever created the adapter. One
     * instance is shared by all delegates.
     */
    public interface LandingInteractionListener {
        void onBannerClicked(StudioDetailsModel.StudioCityDetailsModel.StudioCityItemModel studioCityItemModel);

        void onCallUsClicked();

        void onCategoryClicked(ProductCardModel productCardModel);

        void onProductClicked(OcEventItemModel ocEventItemModel);

        void onRefresh();

        void onViewAllClicked();

        void openDeepLink(String str);

        void openUrl(String str);

        void showFragment(Fragment fragment);
    }

    public LandingAdapter(LandingInteractionListener landingInteractionListener) {
        super(new LandingDiffCallback());
        ch.qos.logback.core.net.ssl.b.j(landingInteractionListener, "interaction");
        // The manager tests delegates in the order they are added and uses the first that accepts
        // an item. If two delegates could accept the same item, reordering these lines changes
        // which one renders it.
        delegatesManager.addDelegate(new MetaListAdapterDelegate(landingInteractionListener));
        delegatesManager.addDelegate(new CallUsAdapterDelegate(landingInteractionListener));
        delegatesManager.addDelegate(new ModularCategoriesDelegate(landingInteractionListener));
        delegatesManager.addDelegate(new FullBannerAdapterDelegate(landingInteractionListener));
        delegatesManager.addDelegate(new OcTypesDelegate(landingInteractionListener));
        delegatesManager.addDelegate(new StepsAdapterDelegate(landingInteractionListener));
        delegatesManager.addDelegate(new BrandsAdapterDelegate(landingInteractionListener));
        delegatesManager.addDelegate((com.hannesdorfmann.adapterdelegates4.AdapterDelegate) new StudioMapAdapterDelegate(landingInteractionListener));
        delegatesManager.addDelegate(new OcEventsDelegate(landingInteractionListener));
        delegatesManager.addDelegate((com.hannesdorfmann.adapterdelegates4.AdapterDelegate) new FaqAdapterDelegate(landingInteractionListener));
        delegatesManager.addDelegate(new UspBannerAdapterDelegate(landingInteractionListener));
        // Fallback delegate for items no other delegate handles
        delegatesManager.setFallbackDelegate(new SpaceAdapterDelegate());
    }

    public static final class Companion {
    }

    /**
     * Tells the async differ which rows persist and which changed, so updates become targeted
     * inserts, removals and rebinds instead of a full refresh.
     */
    public static final class LandingDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback {
        @Override
        public final boolean areContentsTheSame(Object obj, Object obj2) {
            LandingItemModel landingItemModel = (LandingItemModel) obj;
            LandingItemModel landingItemModel2 = (LandingItemModel) obj2;
            ch.qos.logback.core.net.ssl.b.j(landingItemModel, "oldItem");
            ch.qos.logback.core.net.ssl.b.j(landingItemModel2, "newItem");
            // The result of b.f on the two whole models decides whether a row kept by
            // areItemsTheSame needs rebinding.
            return ch.qos.logback.core.net.ssl.b.f(landingItemModel, landingItemModel2);
        }

        @Override
        public final boolean areItemsTheSame(Object obj, Object obj2) {
            LandingItemModel landingItemModel = (LandingItemModel) obj;
            LandingItemModel landingItemModel2 = (LandingItemModel) obj2;
            ch.qos.logback.core.net.ssl.b.j(landingItemModel, "oldItem");
            ch.qos.logback.core.net.ssl.b.j(landingItemModel2, "newItem");
            // The second condition repeats the areContentsTheSame test. So any pair that fails
            // that test also fails here, and such a row is treated as removed and inserted rather
            // than as changed in place.
            return ch.qos.logback.core.net.ssl.b.f(landingItemModel.getLayout(), landingItemModel2.getLayout()) && ch.qos.logback.core.net.ssl.b.f(landingItemModel, landingItemModel2);
        }
    }
}
