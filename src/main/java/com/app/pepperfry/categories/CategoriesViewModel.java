/*
 * Holds the categories screen's state: the last loaded category list, the LiveData of fetch
 * results, and the repository and scheduler it was built with.
 */
package com.app.pepperfry.categories;

import androidx.lifecycle.MutableLiveData;

import ch.qos.logback.core.status.CategoriesRepository;

import com.app.pepperfry.categories.model.CategoriesData;
import com.app.pepperfry.home.hamburger.model.HamburgerCategory;
import com.app.pepperfry.kbase.KBaseVM;
import com.app.pepperfry.kbase.networking.Resource;
import com.app.pepperfry.kbase.scheduler.SchedulerProvider;

import java.util.ArrayList;

public final class CategoriesViewModel extends KBaseVM {
    /**
     * Starts empty; CategoryObserver replaces it after each successful load and never sets it to
     * null.
     */
    public ArrayList<HamburgerCategory> categories;
    /**
     * CallbackDispatcher kind 0 posts ERROR resources here carrying the failure message.
     */
    public final MutableLiveData<Resource<CategoriesData>> categoriesLiveData = new MutableLiveData<>();
    public final CategoriesRepository categoriesRepo;
    public final SchedulerProvider scheduler;

    public CategoriesViewModel(CategoriesRepository categoriesRepository, SchedulerProvider schedulerProvider) {
        ch.qos.logback.core.net.ssl.b.j(categoriesRepository, "categoriesRepo");
        ch.qos.logback.core.net.ssl.b.j(schedulerProvider, "scheduler");
        this.categoriesRepo = categoriesRepository;
        this.scheduler = schedulerProvider;
        this.categories = new ArrayList<>();
    }

    /** The categories' repository, under the name the categories screen fetches through. */
    public final CategoriesRepository getRepository() {
        return categoriesRepo;
    }
}
