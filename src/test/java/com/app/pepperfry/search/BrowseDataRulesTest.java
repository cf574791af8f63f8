/*
 * Reads the browse data through the app's repository classes and checks the models they return
 * against the store behind AppTestSupport.api(). The repositories are built on the API interfaces
 * that f.retrofit.create returns, and each test that builds one calls AppTestSupport.api() before
 * reading f.retrofit. Each request is awaited with blockingGet. The recently viewed test edits the
 * store's viewed map directly before reading. The last two tests check a mapping step and a Parcel
 * round trip.
 */
package com.app.pepperfry.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import androidx.core.content.res.f;

import com.app.pepperfry.AppTestSupport;
import com.app.pepperfry.clip.models.ClipRequestModel;
import com.app.pepperfry.clip.networking.ClipApi;
import com.app.pepperfry.clip.networking.ClipRemoteSourceImpl;
import com.app.pepperfry.home.department.model.BrowseModel;
import com.app.pepperfry.home.department.model.BrowseSubCatModel;
import com.app.pepperfry.home.department.repo.DepartmentApi;
import com.app.pepperfry.home.department.repo.DepartmentRepositoryImpl;
import com.app.pepperfry.kbase.scheduler.AppSchedulers;
import com.app.pepperfry.productactions.ProductActionFunction;
import com.app.pepperfry.recentlyviewed.RecentlyViewedRepositoryImpl;
import com.app.pepperfry.recentlyviewed.model.RecentlyViewedItemModel;
import com.app.pepperfry.recentlyviewed.model.RecentlyViewedResponseModel;
import com.app.pepperfry.wishlist.WishlistApi;
import com.app.pepperfry.search.models.AutoSuggestModel;
import com.app.pepperfry.search.models.AutoSuggestResponse;
import com.app.pepperfry.search.models.DiveSectionModel;
import com.app.pepperfry.search.networking.SearchApi;
import com.app.pepperfry.search.networking.SearchRepositoryImpl;
import com.app.pepperfry.search.vm.SearchViewModel;
import com.app.pepperfry.selection_pages.model.SelectionSubCategory;
import com.google.gson.Gson;

import io.reactivex.Single;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import stubs.api.Store;

/** The department tree, trending searches, suggestions and recently viewed as the app's repositories read them. */
@RunWith(RobolectricTestRunner.class)
public class BrowseDataRulesTest {

    @Test
    public void departmentsHoldTheirCategoryTree() {
        AppTestSupport.api();
        // Departments come back as Furniture then Decor, in that order. The top level's URL ends
        // in ?tag=clp, each subcategory's ends in ?tag=clip, and Furniture's subcategories are
        // Sofas, Beds and Dining Sets in that order.
        List<BrowseModel> departments = new DepartmentRepositoryImpl(f.retrofit.create(DepartmentApi.class))
                .fetchDepartments().blockingGet().getData().getCategories();
        List<String> names = new ArrayList<>();
        for (BrowseModel d : departments) {
            names.add(d.getName());
        }
        assertEquals(Arrays.asList("Furniture", "Decor"), names);
        assertTrue(departments.get(0).getUrl().endsWith("/furniture?tag=clp"));
        List<String> subs = new ArrayList<>();
        for (BrowseSubCatModel s : departments.get(0).getSubCategories()) {
            subs.add(s.getName());
            assertTrue(s.getUrl().endsWith("?tag=clip"));
        }
        assertEquals(Arrays.asList("Sofas", "Beds", "Dining Sets"), subs);
    }

    @Test
    public void suggestionsNameProductsAndTheirCategories() {
        AppTestSupport.api();
        SearchRepositoryImpl repo = new SearchRepositoryImpl(f.retrofit.create(SearchApi.class));
        // The query aster gives three suggestions, each named with the Aster prefix. The first
        // dive section is Sofas with a total of three products.
        AutoSuggestResponse aster = repo.fetchAutoSuggest("aster").blockingGet().getData();
        List<String> names = new ArrayList<>();
        for (AutoSuggestModel m : aster.getAutoSuggest()) {
            names.add(m.getName());
        }
        assertEquals(3, names.size());
        assertTrue(names.toString(), names.stream().allMatch(n -> n.startsWith("Aster")));
        DiveSectionModel sofas = aster.getDiveSection().get(0);
        assertEquals("Sofas", sofas.getName());
        assertEquals(3, sofas.getTotalProductCount());
        // A query of one space must give an empty suggestion list, since a null list or a failed
        // request would throw here instead.
        assertTrue(repo.fetchAutoSuggest(" ").blockingGet().getData().getAutoSuggest().isEmpty());
    }

    @Test
    public void trendingIsWhatIsSearchedMost() {
        AppTestSupport.api();
        SearchRepositoryImpl repo = new SearchRepositoryImpl(f.retrofit.create(SearchApi.class));
        // Trending must hold at least one entry before this test's searches.
        assertTrue(repo.fetchTrendingSearches().blockingGet().getData().size() > 0);
        ClipRemoteSourceImpl listing = new ClipRemoteSourceImpl(f.retrofit.create(ClipApi.class));
        // Five listing requests for site_product/search with q set to the phrase must make it the
        // first trending entry. The phrase comes back lower-cased even though it was sent
        // capitalized.
        HashMap<String, String> q = new HashMap<>();
        q.put("requestUrl", "site_product/search");
        q.put("q", "Dining Set");
        for (int i = 0; i < 5; i++) {
            listing.createClip(q, new ClipRequestModel(), "u1").blockingGet();
        }
        assertEquals("dining set", repo.fetchTrendingSearches().blockingGet().getData().get(0));
    }

    @Test
    public void recentlyViewedSplitsTheLastDayFromTheMonth() {
        Store store = AppTestSupport.api().store();
        // One product was viewed five days ago and one a minute ago. 5 * 24 * 3600 is 432,000 as
        // an int, and times 1000L it becomes the long 432,000,000 ms. The older product must fall
        // in the month list and the newer one in the last-day list.
        long now = System.currentTimeMillis();
        // The viewed map is cleared and refilled while holding the store's lock.
        synchronized (store) {
            store.viewed.clear();
            store.viewed.put("1001", now - 5 * 24 * 3600 * 1000L);
            store.viewed.put("2101", now - 60_000L);
        }
        RecentlyViewedResponseModel page = new RecentlyViewedRepositoryImpl(f.retrofit.create(WishlistApi.class))
                .fetchRecentlyViewed().blockingGet().getData();
        assertEquals(Arrays.asList("2101"), productIds(page.getLastDayItems()));
        assertEquals(Arrays.asList("1001"), productIds(page.getLastMonthItems()));
        // The map is cleared again, and an empty map must give no items in either list.
        synchronized (store) {
            store.viewed.clear();
        }
        RecentlyViewedResponseModel empty = new RecentlyViewedRepositoryImpl(f.retrofit.create(WishlistApi.class))
                .fetchRecentlyViewed().blockingGet().getData();
        assertTrue(productIds(empty.getLastDayItems()).isEmpty() && productIds(empty.getLastMonthItems()).isEmpty());
    }

    /**
     * Maps items to their product ids in order. A null list gives an empty list, so an absent
     * section compares the same as an empty one.
     */
    private static List<String> productIds(List<RecentlyViewedItemModel> items) {
        List<String> ids = new ArrayList<>();
        if (items != null) {
            for (RecentlyViewedItemModel i : items) {
                ids.add(i.getProductId());
            }
        }
        return ids;
    }

    @Test
    public void suggestionsWithoutAListStillArrive() {
        AppTestSupport.api();
        SearchViewModel search = new SearchViewModel(new SearchRepositoryImpl(f.retrofit.create(SearchApi.class)), new AppSchedulers());
        // The JSON has dive sections but no autoSuggest key. ProductActionFunction must hand back
        // the very same response object, which assertSame checks by identity.
        AutoSuggestResponse none = new Gson().fromJson("{\"diveSection\": []}", AutoSuggestResponse.class);
        assertSame(none, Single.just(none).map(new ProductActionFunction("sofa", search, 1)).blockingGet());
    }

    @Test
    public void aSelectionRowWithProductsGoesThroughAParcel() {
        // One product row is parsed from JSON, written into a Parcel and read back through the
        // Parcel constructor.
        SelectionSubCategory row = new Gson().fromJson("{\"name\": \"Sofas\", \"productDetail\": [{\"product_id\": \"1001\", "
                + "\"target_url\": \"https://www.shop.example/aster?tag=vip\", \"ships_in\": {\"text\": \"Ships in 3 days\"}}]}", SelectionSubCategory.class);
        Parcel parcel = Parcel.obtain();
        row.writeToParcel(parcel, 0);
        // Rewinds the parcel to its start between the write and the read; otherwise reading would
        // begin at the end of the written data.
        parcel.setDataPosition(0);
        assertEquals("https://www.shop.example/aster?tag=vip", new SelectionSubCategory(parcel).getProductDetail().get(0).getTargetUrl());
        // The parcel goes back to the pool once the target URL has been checked after the round
        // trip.
        parcel.recycle();
    }
}
