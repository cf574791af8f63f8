package com.app.pepperfry.clip;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.app.pepperfry.AppTestSupport;
import com.app.pepperfry.R;
import com.app.pepperfry.common.util.PrefsStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import stubs.api.Store;

/**
 * One short test a job of the browse part, from MainActivity through the app's screens against the API stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp") // a tall screen: the listings lay out (and show) all their products
public class BrowseScreensTest {
    private static final String WEB = "https://www.shop.example/";
    private Activity main;

    @Before
    public void start() {
        // a returning user: onboarding shows only on the first launch
        PrefsStore.putBoolean2("old_user", true);
        // a device has an ANDROID_ID (the API client's "dd" header); Robolectric's is unset
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        main = AppTestSupport.launch(null);
    }

    @After
    public void close() {
        AppTestSupport.close();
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
        // the app sends a rentals listing's path alone (the is_rental flag that the screen factory sets is read
        // by nothing), so it lists what its address lists
        assertTrue(open(WEB + "furniture/sofas?tag=rentals_clip").contains("Aster Three Seater Sofa in Grey"));
    }

    @Test
    public void checkingABrandInTheFilterNarrowsTheListing() {
        open(WEB + "furniture/sofas?tag=clip");
        main.findViewById(R.id.viewFilter).performClick();
        AppTestSupport.settle();
        AppTestSupport.click(main, "Brand");
        assertTrue(AppTestSupport.texts(main).contains("Casaform"));
        AppTestSupport.click(main, "Casaform");
        main.findViewById(R.id.btnApply).performClick();
        AppTestSupport.settle();
        List<String> listing = AppTestSupport.texts(main);
        assertTrue(listing.contains("Corvin L Shaped Sofa in Grey"));
        assertFalse(listing.contains("Aster Three Seater Sofa in Teal"));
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
