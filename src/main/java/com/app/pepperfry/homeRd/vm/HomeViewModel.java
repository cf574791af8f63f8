/*
 * View model for the home screen, built with a HomeApi and a SchedulerProvider, and taking the
 * shared MainViewModel from MainDependencies when constructed. It holds the section list as
 * LiveData and a refreshing flag. buildItems sorts the screen's sections with PositionComparator
 * and keeps the enabled ones. It then inserts the category strip, places the dynamic block at a
 * position found by registrationBannerIndex and adds the footer.
 */
package com.app.pepperfry.homeRd.vm;

import androidx.lifecycle.MutableLiveData;

import com.app.pepperfry.categories.model.CategoriesData;
import com.app.pepperfry.homeRd.models.HomeDynamicBlockResponseModel;
import com.app.pepperfry.homeRd.models.HomeMainResponseModel;
import com.app.pepperfry.homeRd.models.HomeMeta;
import com.app.pepperfry.homeRd.models.HomeSection;
import com.app.pepperfry.homeRd.models.HomeAppSection;
import com.app.pepperfry.homeRd.models.HomeSectionResponseModel;
import com.app.pepperfry.homeRd.networking.HomeApi;
import com.app.pepperfry.kbase.KBaseVM;
import com.app.pepperfry.kbase.extensions.KBaseExtensions;
import com.app.pepperfry.kbase.networking.RemoteResponseV2;
import com.app.pepperfry.kbase.scheduler.SchedulerProvider;
import com.app.pepperfry.main.MainDependencies;
import com.app.pepperfry.main.MainViewModel;

import ch.qos.logback.core.net.ssl.b;

import java.util.ArrayList;
import java.util.List;

public final class HomeViewModel extends KBaseVM {
    public final MainViewModel config;
    public final MutableLiveData<List<HomeSection>> sections;
    public boolean refreshing;
    public final HomeApi repository;
    public final SchedulerProvider scheduler;

    public HomeViewModel(final HomeApi repo, final SchedulerProvider scheduler){
        b.j(repo,"repo");
        b.j(scheduler,"scheduler");
        repository=repo;
        this.scheduler = scheduler;
        sections=new MutableLiveData<>();
        config = MainDependencies.getViewModel();
    }

    /**
     * The home's sections from the three answers of its first load: the screen's enabled sections in their
     * order, the category strip (HomeMeta 102) after the first of them, the dynamic block right after the
     * registration banner when it holds products, and the footer (101) last. No enabled section gives an
     * empty list.
     */
    public final List<HomeSection> buildItems(CategoriesData categories, HomeMainResponseModel home,
                                               RemoteResponseV2<HomeDynamicBlockResponseModel> widgets) {
        List<HomeAppSection> screen = new ArrayList<>();
        // A null home or null data list leaves screen empty, and the method then returns an empty
        // list below.
        List<HomeSectionResponseModel> data = home == null ? null : home.getData();
        if (data != null) {
            for (HomeSectionResponseModel model : data) {
                // getSection may return null; such entries stay in the list through the sort, so
                // PositionComparator has to accept nulls, and the enabled check below drops them.
                screen.add(model.getSection());
            }
        }
        screen.sort(new PositionComparator<>());
        List<HomeSection> items = new ArrayList<>();
        for (HomeAppSection section : screen) {
            // Boolean.TRUE.equals treats a null isEnabled as disabled instead of failing on
            // unboxing.
            if (section != null && Boolean.TRUE.equals(section.getIsEnabled())) {
                items.add(section);
            }
        }
        if (items.isEmpty()) {
            return items;
        }
        // Index 1 is valid because items is non-empty here; for example enabled sections with
        // orders 1 and 3 become [order 1, strip, order 3].
        items.add(1, new HomeMeta(102, categories == null ? null : categories.getCategories()));
        HomeDynamicBlockResponseModel block = widgets == null ? null : widgets.getData();
        if (block != null && KBaseExtensions.isNotEmptyList(block.getResponseData())) {
            // When registrationBannerIndex returns -1 the insert index is 0, so the block goes to
            // the front; with the banner at index 2 of [order 1, strip, banner] it goes to index
            // 3.
            items.add(registrationBannerIndex(items) + 1, block);
        }
        // Added after the block insert, so the footer stays last wherever the block landed.
        items.add(new HomeAppSection(101, 32763));
        return items;
    }

    /** The index of the only registration banner, or -1 when there is none or more than one. */
    private static int registrationBannerIndex(List<HomeSection> items) {
        int index = -1;
        for (int i = 0; i < items.size(); i++) {
            HomeSection item = items.get(i);
            if (item instanceof HomeAppSection && b.f(((HomeAppSection) item).getName(), "Registration Banner")) {
                if (index != -1) {
                    return -1;
                }
                index = i;
            }
        }
        return index;
    }
}
