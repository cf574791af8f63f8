/*
 * Shows a HomeShareLoveResponseModel as a horizontal ViewPager2 carousel that wraps around in both
 * directions. onCreateViewHolder inflates the row and builds its binding. CarouselViewHolder sets
 * the page width, the page transformer, the item decoration and the arrow clicks once per holder.
 * Each bind maps the response items to RecyclerViewItem pages, loads a padded copy into a new
 * DataBindingPagerAdapter, replaces the holder's LoopPageChangeListener and jumps to the first
 * real page. isForViewType only claims models with at least two items, which is the size the
 * padding step demands.
 */
package com.app.pepperfry.homeRd.adapter.delegate;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.app.pepperfry.R;
import com.app.pepperfry.checkoutAddress.adapter.SwitchClickListener;
import com.app.pepperfry.checkoutNew.fragment.ViewClickActionListener;
import com.app.pepperfry.common.view.decorators.CarouselItemDecoration;
import com.app.pepperfry.common.view.viewpager.DataBindingPagerAdapter;
import com.app.pepperfry.common.view.viewpager.LoopPageChangeListener;
import com.app.pepperfry.common.view.viewpager.LoopPagerState;
import com.app.pepperfry.common.view.viewpager.RecyclerViewItem;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.databinding.ItemHomeShareLoveDelegateBinding;
import com.app.pepperfry.homeRd.HomeInteraction;
import com.app.pepperfry.homeRd.models.HomeSection;
import com.app.pepperfry.homeRd.models.HomeShareLoveItem;
import com.app.pepperfry.homeRd.models.HomeShareLoveResponseModel;
import com.app.pepperfry.kbase.extensions.KBaseExtensions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.EmptyList;
import android.view.LayoutInflater;

public final class HomeCarouselDelegate extends com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate {
    public final HomeInteraction interaction;

    public HomeCarouselDelegate(HomeInteraction interaction) {
        ch.qos.logback.core.net.ssl.b.j(interaction, "interaction");
        this.interaction = interaction;
    }

    /**
     * Each required child is looked up in turn, and the nesting stops at the first lookup that
     * returns null. id is reassigned before every lookup, so the exception at the end names
     * exactly the view that was not found. Only when all six views are found is the root cast to
     * ConstraintLayout and wrapped in the binding.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        ch.qos.logback.core.net.ssl.b.j(parent, "parent");
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_share_love_delegate, parent, false);
        int id = R.id.ivLeftArrow;
        AppCompatImageView leftArrow = (AppCompatImageView) com.google.android.play.core.appupdate.q.u(itemView, id);
        if (leftArrow != null) {
            id = R.id.ivRightArrow;
            AppCompatImageView rightArrow = (AppCompatImageView) com.google.android.play.core.appupdate.q.u(itemView, id);
            if (rightArrow != null) {
                id = R.id.tvSubTitle;
                PfTextView subTitle = (PfTextView) com.google.android.play.core.appupdate.q.u(itemView, id);
                if (subTitle != null) {
                    id = R.id.tvTitle;
                    PfTextView title = (PfTextView) com.google.android.play.core.appupdate.q.u(itemView, id);
                    if (title != null) {
                        id = R.id.tvViewAll;
                        PfTextView viewAll = (PfTextView) com.google.android.play.core.appupdate.q.u(itemView, id);
                        if (viewAll != null) {
                            id = R.id.viewPager2;
                            ViewPager2 viewPager2 = (ViewPager2) com.google.android.play.core.appupdate.q.u(itemView, id);
                            if (viewPager2 != null) {
                                ConstraintLayout root = (ConstraintLayout) itemView;
                                ItemHomeShareLoveDelegateBinding binding = new ItemHomeShareLoveDelegateBinding(root, leftArrow, rightArrow, subTitle, title, viewAll, viewPager2);
                                return new CarouselViewHolder(binding);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(id)));
    }

    @Override
    public final boolean isForViewType(Object o, List items, int position) {
        HomeSection item = (HomeSection) o;
        ch.qos.logback.core.net.ssl.b.j(item, "item");
        ch.qos.logback.core.net.ssl.b.j(items, "items");
        // The section is claimed only when its response data is a list of at least two items, as
        // binding requires.
        return item instanceof HomeShareLoveResponseModel && KBaseExtensions.isNotEmptyList(((HomeShareLoveResponseModel) item).getResponseData())
                && ((HomeShareLoveResponseModel) item).getResponseData().size() >= 2;
    }

    /**
     * Runs on every bind, including rebinds of a recycled holder. It rebuilds the pager state and
     * the adapter from scratch each time instead of updating the old ones.
     */
    @Override
    public final void onBindViewHolder(Object o, RecyclerView.ViewHolder viewHolder, List payloads) {
        HomeShareLoveResponseModel item = (HomeShareLoveResponseModel) o;
        CarouselViewHolder holder = (CarouselViewHolder) viewHolder;
        ch.qos.logback.core.net.ssl.b.j(item, "item");
        ch.qos.logback.core.net.ssl.b.j(holder, "holder");
        ch.qos.logback.core.net.ssl.b.j(payloads, "payloads");
        ItemHomeShareLoveDelegateBinding binding = holder.binding;
        List<HomeShareLoveItem> responseData = item.getResponseData();
        Collection<RecyclerViewItem> recyclerViewItems;
        if (responseData == null) {
            recyclerViewItems = null;
        } else {
            // The list is presized to the response list's size; Kotlin's collectionSizeOrDefault
            // falls back to 10 only for iterables that are not collections.
            ArrayList<RecyclerViewItem> mappedItems = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(responseData, 10));
            recyclerViewItems = mappedItems;
            for (HomeShareLoveItem item1 : responseData) {
                ch.qos.logback.core.net.ssl.b.j(item1, "<this>");
                mappedItems.add(new RecyclerViewItem(item1));
            }
        }
        // A null response list becomes an empty list here, and the size check below rejects that
        // with IllegalStateException; isForViewType keeps such models from reaching this bind.
        Collection pageSource = recyclerViewItems == null ? EmptyList.INSTANCE : recyclerViewItems;

        Context context = binding.rootView.getContext();
        ch.qos.logback.core.net.ssl.b.i(context, "root.context");

        ViewPager2 viewPager2 = binding.viewPager2;
        ch.qos.logback.core.net.ssl.b.i(viewPager2, "viewPager2");

        LoopPagerState pagerState = new LoopPagerState(context, viewPager2);
        pagerState.items = (ArrayList) kotlin.collections.CollectionsKt.toMutableList(pageSource);

        DataBindingPagerAdapter pagerAdapter = new DataBindingPagerAdapter();
        ArrayList<RecyclerViewItem> pageItems = pagerState.items;
        ch.qos.logback.core.net.ssl.b.h(pageItems);
        pagerAdapter.items.clear();
        ArrayList<RecyclerViewItem> items = pagerAdapter.items;

        int size = pageItems.size();

        if (size < 2) {
            throw new IllegalStateException("Size of the list " + pageItems + " must be at least 2");
        }

        // Pad the list on both sides so the pager can wrap around endlessly
        ArrayList<RecyclerViewItem> loopItems = new ArrayList<>();
        // The loop runs size + 3 times and reads index (i + size - 2) % size. That gives the last
        // two items, then all items in order, then the first item again. With A, B, C it reads
        // indices 1, 2, 0, 1, 2, 0, so the adapter holds B, C, A, B, C, A and position 2 is A.
        // With two items the index is just i % 2, giving A, B, A, B, A.
        for (int i = 0; i <= size + 2; i++) {
            loopItems.add(pageItems.get((i + size - 2) % size));
        }
        items.addAll(loopItems);
        pagerAdapter.notifyDataSetChanged();
        viewPager2.setAdapter(pagerAdapter);

        // The callback's count comes from the adapter on pagerState's pager after the padded list
        // was loaded, not from the source size. It is null only when that pager has no adapter.
        ViewPager2 viewPager = pagerState.viewPager;
        RecyclerView.Adapter<?> pagerAdapter2 = viewPager.getAdapter();
        Integer size2 = pagerAdapter2 == null ? null : pagerAdapter2.getItemCount();
        // A new LoopPageChangeListener is registered on every bind. The callback from the previous
        // bind is removed first.
        if (holder.pageChangeCallback != null) {
            viewPager.unregisterOnPageChangeCallback(holder.pageChangeCallback);
        }
        holder.pageChangeCallback = new LoopPageChangeListener(pagerState, size2);
        viewPager.registerOnPageChangeCallback(holder.pageChangeCallback);
        // Position 2 holds the first source item in the padded list, and false skips the scroll
        // animation so the jump is not seen.
        viewPager.setCurrentItem(2, false);

    }

    /**
     * Holds the binding and the page change callback registered by the latest bind; the callback
     * field stays null until the first bind.
     */
    public final class CarouselViewHolder extends RecyclerView.ViewHolder {
        public static final int INITIAL_INDEX = 0;
        public final ItemHomeShareLoveDelegateBinding binding;
        ViewPager2.OnPageChangeCallback pageChangeCallback;

        public CarouselViewHolder(ItemHomeShareLoveDelegateBinding binding) {
            super(binding.rootView);
            ch.qos.logback.core.net.ssl.b.j(HomeCarouselDelegate.this, "this$0");
            this.binding = binding;

            // The usable width is the display width in pixels minus dpToPx(16), and each page is a
            // third of it. If dpToPx(16) returns 48 on a 1080 px display, screenWidth is 1032,
            // pageWidth is 344 and the transformer offset is 688.
            int screenWidth = binding.rootView.getContext().getResources().getDisplayMetrics().widthPixels
                    - KBaseExtensions.dpToPx(16);

            // One offscreen page is kept on each side, so the neighbouring pages stay attached and
            // the transformer can draw them beside the current page.
            binding.viewPager2.setOffscreenPageLimit(1);

            final int pageWidth = screenWidth / 3;
            binding.viewPager2.setPageTransformer(new OffsetPageTransformer(pageWidth + pageWidth));
            binding.viewPager2.addItemDecoration(new CarouselItemDecoration(pageWidth));
            // The arrow listeners are set once here and are not replaced on bind. Each one
            // receives the whole binding plus a numeric code.
            binding.ivLeftArrow.setOnClickListener(new ViewClickActionListener(binding, 3));
            binding.ivRightArrow.setOnClickListener(new SwitchClickListener(binding, 6));

        }
    }
}
