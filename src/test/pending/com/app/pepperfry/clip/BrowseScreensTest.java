package com.app.pepperfry.clip;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.app.pepperfry.AppTestSupport;
import com.app.pepperfry.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubs.api.Store;

/**
 * One short test a job of the browse part, from MainActivity through the app's screens against the API stand-in.
 * (Waits in src/test/pending until MainActivity and the browse screens are in the build.)
 */
@RunWith(RobolectricTestRunner.class)
public class BrowseScreensTest {
    private static final String WEB = "https://www.shop.example/";
    private Activity main;

    @Before
    public void start() {
        main = AppTestSupport.launch(null);
    }

    private List<String> open(String tagOrUrl) {
        AppTestSupport.open(main, tagOrUrl);
        return AppTestSupport.texts(main);
    }

    @Test
    public void departmentsAndAllCategoriesListTheCatalogue() {
        assertTrue(open("browse").contains("Furniture"));
        assertTrue(open("category").contains("Decor"));
        assertTrue(open("all_categories").contains("Furniture"));
    }

    @Test
    public void landingPageShowsTheDepartmentsCategories() {
        assertTrue(open(WEB + "furniture?tag=clp").contains("Sofas"));
        assertTrue(open(WEB + "furniture?tag=sub_clp").contains("Beds"));
    }

    @Test
    public void listingsShowTheirProducts() {
        assertTrue(open(WEB + "furniture/sofas?tag=clip").contains("Marlow Two Seater Sofa in Beige"));
        assertTrue(open(WEB + "brands/casaform?tag=brand_clip").contains("Corvin L Shaped Sofa in Grey"));
        assertTrue(open(WEB + "brands/casaform?tag=inhouse_brand_clip").contains("Elara Queen Bed with Storage"));
        List<String> rentals = open(WEB + "furniture/sofas?tag=rentals_clip");
        assertTrue(rentals.contains("Aster Three Seater Sofa in Grey"));
        assertFalse(rentals.contains("Marlow Two Seater Sofa in Beige"));
    }

    @Test
    public void filterScreenOffersTheListingsBrands() {
        open(WEB + "furniture/sofas?tag=clip");
        main.findViewById(R.id.viewFilter).performClick();
        AppTestSupport.settle();
        assertTrue(AppTestSupport.texts(main).contains("Casaform"));
    }

    @Test
    public void searchSuggestsProducts() {
        open("search_page");
        ((EditText) main.findViewById(R.id.etSearch)).setText("aster");
        AppTestSupport.settle();
        assertTrue(AppTestSupport.texts(main).contains("Aster Three Seater Sofa in Teal"));
    }

    @Test
    public void selectionPagesGroupTheDepartment() {
        assertTrue(open(WEB + "selection/furniture?tag=by_brand").contains("Woodline"));
        assertTrue(open(WEB + "selection/furniture?tag=selection_without_product").contains("Sofas"));
    }

    @Test
    public void recentlyViewedShowsTheViewedProducts() {
        Store store = AppTestSupport.api().store();
        synchronized (store) {
            store.viewed.put("1001", System.currentTimeMillis());
        }
        assertTrue(open("recently_viewed").contains("Aster Three Seater Sofa in Teal"));
    }
}
