/*
 * Turns a landing page response and the category tree into the row list the landing screen shows.
 * buildItems keeps the page's enabled sections in sorted order. When any remain, it inserts a meta
 * row at position 1 carrying the matched category's visible subcategories and appends a trailing
 * app section. Each call also posts the raw categories and page pair to selectedLiveData.
 */
package com.app.pepperfry.clp.vm;

import androidx.lifecycle.MutableLiveData;

import com.app.pepperfry.categories.model.CategoriesData;
import com.app.pepperfry.clip.networking2.ClipNetworkApi;
import com.app.pepperfry.home.hamburger.model.HamburgerCategory;
import com.app.pepperfry.homeRd.models.HomeMainResponseModel;
import com.app.pepperfry.homeRd.models.HomeMeta;
import com.app.pepperfry.homeRd.models.HomeSection;
import com.app.pepperfry.homeRd.models.HomeAppSection;
import com.app.pepperfry.homeRd.models.HomeSectionResponseModel;
import com.app.pepperfry.kbase.KBaseVM;
import com.app.pepperfry.kbase.scheduler.SchedulerProvider;
import com.app.pepperfry.main.MainDependencies;
import com.app.pepperfry.main.MainViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;

public final class ClipViewModel extends KBaseVM {

    public final ClipNetworkApi repo;

    public final SchedulerProvider scheduler;

    public final MutableLiveData<List<HomeSection>> clipsLiveData = new MutableLiveData<>();

    public final MutableLiveData<Pair<CategoriesData, HomeMainResponseModel>> selectedLiveData = new MutableLiveData<>();

    /**
     * Read from MainDependencies once per instance, when the field initializer runs during
     * construction.
     */
    public final MainViewModel config = MainDependencies.getViewModel();

    public ClipViewModel(ClipNetworkApi clipNetworkApi, SchedulerProvider schedulerProvider) {
        // Both dependencies go through b.j with their parameter names before being stored.
        ch.qos.logback.core.net.ssl.b.j(clipNetworkApi, "repo");
        ch.qos.logback.core.net.ssl.b.j(schedulerProvider, "scheduler");
        this.repo = clipNetworkApi;
        this.scheduler = schedulerProvider;
    }

    /** The landing service and schedulers under the names the landing screen reads. */
    public final ClipNetworkApi getRepository() {
        return repo;
    }

    public final SchedulerProvider getSchedulerProvider() {
        return scheduler;
    }

    /** The landing page's sections from the categories and the page: buildItems's rows. */
    public final List<HomeSection> buildSections(CategoriesData categoriesData, HomeMainResponseModel homeMainResponseModel) {
        return buildItems(categoriesData, homeMainResponseModel);
    }

    public final List<HomeSection> buildItems(CategoriesData categoriesData, HomeMainResponseModel homeMainResponseModel) {
        // Posted before any work, so observers get the pair even when the resulting list is empty;
        // postValue delivers it on the main thread later, not synchronously.
        this.selectedLiveData.postValue(new Pair<>(categoriesData, homeMainResponseModel));
        List homeSections = new ArrayList();
        List subCategories = null;
        List sectionList = null;
        Iterable sectionModels;
        if (homeMainResponseModel != null && (sectionModels = homeMainResponseModel.getData()) != null) {
            // Presized from the response's section count, or 10 if that count is unknown; each
            // entry contributes one section, which may be null.
            ArrayList sections = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(sectionModels, 10));
            Iterator sectionIterator = sectionModels.iterator();
            while (sectionIterator.hasNext()) {
                sections.add(((HomeSectionResponseModel) sectionIterator.next()).getSection());
            }
            // Sorting happens before filtering, so disabled sections still take part in the sort
            // and are only dropped afterwards.
            Iterable sortedSections = kotlin.collections.CollectionsKt.sortedWith(sections, new OrderComparator());
            ArrayList enabledSections = new ArrayList();
            for (Object next : sortedSections) {
                HomeAppSection homeAppSection = (HomeAppSection) next;
                // Null sections are dropped; a section is kept only when b.f holds for its
                // isEnabled value and Boolean.TRUE.
                boolean isEnabled = homeAppSection == null ? false
                        : ch.qos.logback.core.net.ssl.b.f(homeAppSection.getIsEnabled(), Boolean.TRUE);
                if (isEnabled) {
                    enabledSections.add(next);
                }
            }
            sectionList = kotlin.collections.CollectionsKt.toList(enabledSections);
        }
        // A null response or null data yields an empty list here, and so an empty result with no
        // meta or trailer rows.
        if (sectionList == null) {
            sectionList = kotlin.collections.CollectionsKt.emptyList();
        }
        homeSections.addAll(sectionList);
        if (!homeSections.isEmpty()) {
            if (categoriesData != null) {
                Iterable categories = categoriesData.getCategories();
                if (categories != null) {
                    // The single category whose id matches the response; none if absent or ambiguous.
                    Object match = null;
                    // found tells a first match from a second one; a second match clears match and
                    // stops the loop, so duplicate ids yield no category at all.
                    boolean found = false;
                    Iterator categoryIterator = categories.iterator();
                    while (categoryIterator.hasNext()) {
                        Object next2 = categoryIterator.next();
                        Integer id = ((HamburgerCategory) next2).getId();
                        // The numeric id is turned into a string before b.f compares it with the
                        // response's category id; a null id stays null.
                        String categoryId = id == null ? null : id.toString();
                        if (ch.qos.logback.core.net.ssl.b.f(categoryId,
                                homeMainResponseModel == null ? null : homeMainResponseModel.getCategoryId())) {
                            if (found) {
                                match = null;
                                break;
                            }
                            match = next2;
                            found = true;
                        }
                    }
                    HamburgerCategory hamburgerCategory = (HamburgerCategory) match;
                    if (hamburgerCategory != null) {
                        Iterable children = hamburgerCategory.getSubCategories();
                        if (children != null) {
                            ArrayList visibleChildren = new ArrayList();
                            for (Object next3 : children) {
                                Integer position = ((HamburgerCategory) next3).getClpPosition();
                                // Children with clpPosition exactly 0 are hidden, and null
                                // positions are kept. For example, positions [2, 0, null, 1] keep
                                // the first, third and fourth children before CategoryComparator
                                // sorts them.
                                if (position == null || position.intValue() != 0) {
                                    visibleChildren.add(next3);
                                }
                            }
                            subCategories = kotlin.collections.CollectionsKt.sortedWith(visibleChildren, new CategoryComparator());
                        }
                    }
                }
            }
            // Index 1 is valid because the list is non-empty here; with sections [A, B] the result
            // becomes [A, meta, B, trailer]. subCategories stays null when no single category
            // matches or when the match has no children list.
            homeSections.add(1, new HomeMeta(Integer.valueOf(103), subCategories));
            // The trailer row always goes last, after every section.
            homeSections.add(new HomeAppSection(Integer.valueOf(101), 32763));
        }
        return homeSections;
    }
}
