package com.app.pepperfry.homeRd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.AppTestSupport;
import com.app.pepperfry.R;
import com.app.pepperfry.common.cms.ui.PFWebViewFragment;
import com.app.pepperfry.common.util.PrefsStore;
import com.app.pepperfry.homeRd.adapter.HomeItemAdapter;
import com.app.pepperfry.homeRd.models.HomeDealBlockModel;
import com.app.pepperfry.homeRd.models.HomeMeta;
import com.app.pepperfry.homeRd.models.HomeSection;
import com.app.pepperfry.homeRd.models.HomeAppSection;
import com.app.pepperfry.main.MainActivity;
import com.app.pepperfry.main.model.StudiosResponseModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The home: at launch the home tab shows the sections that the stand-in gives for screen 1, with the category
 * strip, the deal block, the studios near the pincode and the footer the app adds, whose Follow us icons open their
 * pages in the web view; the bottom bar switches between the tabs' screens.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Before
    public void returningUser() {
        PrefsStore.putBoolean2("old_user", true);
    }

    @Test
    public void homeShowsItsSectionsFromTheStandIn() {
        MainActivity main = (MainActivity) AppTestSupport.launch(null);
        RecyclerView rvHome = main.findViewById(R.id.rvHome);
        List<HomeSection> items = ((HomeItemAdapter) rvHome.getAdapter()).getItems();
        List<Object> kinds = new ArrayList<>();
        for (HomeSection item : items) {
            kinds.add(item instanceof HomeAppSection ? ((HomeAppSection) item).getName() : item.getClass().getSimpleName());
        }
        // the screen's enabled sections in their order, the strip after the first, the deal block at 4, the footer
        assertEquals(List.of("Hero Banner", "HomeMeta", "Registration Banner", "HomeDynamicBlockResponseModel",
                "HomeDealBlockModel", "Explore Furniture", "Deals of the Day", "Trending Now", "StudiosResponseModel",
                "Most Wanted", "Top Brands", "From the Blog", "Why shop with us"), kinds.subList(0, 13));
        assertEquals(101, items.get(items.size() - 1).getSectionTypeId());
        assertEquals("Shop What The Fry Deals", ((HomeDealBlockModel) items.get(4)).name);
        assertEquals(2, ((HomeMeta) items.get(1)).getCategories().size());
        assertTrue(AppTestSupport.texts(main).contains("Furniture"));
        // the dynamic block's row has no heading, and each tile reads its category over its product
        rvHome.scrollToPosition(3);
        AppTestSupport.settle();
        View block = rvHome.getLayoutManager().findViewByPosition(3);
        assertFalse(block.findViewById(R.id.tvTitle).isShown());
        assertEquals(List.of("Lamps", "Brass Dome Table Lamp"), AppTestSupport.texts(block).subList(0, 2));
    }

    @Test
    public void theStudiosNearThePincodeFollowTheTrendingSection() {
        PrefsStore.putString("pincode", "400001");
        MainActivity main = (MainActivity) AppTestSupport.launch(null);
        RecyclerView rvHome = main.findViewById(R.id.rvHome);
        StudiosResponseModel studios = (StudiosResponseModel) ((HomeItemAdapter) rvHome.getAdapter()).getItems().get(8);
        List<String> titles = new ArrayList<>();
        for (StudiosResponseModel.StudioItem studio : studios.studioList) {
            titles.add(studio.title);
        }
        // 400001 is in Mumbai's region; the strip ends with the tile for all studios
        assertEquals(List.of("Andheri West", "Powai", "Explore More"), titles);
        assertTrue(studios.studioBanner.endsWith("/assets/studio_banner.png"));
    }

    @Test
    public void aFollowUsIconOpensItsPageInTheWebView() {
        MainActivity main = (MainActivity) AppTestSupport.launch(null);
        RecyclerView rvHome = main.findViewById(R.id.rvHome);
        rvHome.scrollToPosition(rvHome.getAdapter().getItemCount() - 1); // the footer, with Follow us
        AppTestSupport.settle();
        ((RecyclerView) main.findViewById(R.id.rvSocial)).getChildAt(0).performClick();
        AppTestSupport.settle();
        PFWebViewFragment page = (PFWebViewFragment) main.currentScreen();
        assertEquals("https://www.facebook.com/shop.example", shadowOf(page.common_webview).getLastLoadedUrl());
        assertEquals("Facebook", page.pageTitle); // the title the toolbar is set up with
    }

    @Test
    public void theToolbarsCartIconOpensTheCart() {
        MainActivity main = (MainActivity) AppTestSupport.launch(null);
        main.findViewById(R.id.iconCountContainer).performClick();
        AppTestSupport.settle();
        assertTrue(main.currentScreen() instanceof com.app.pepperfry.cart.fragment.cart_fragments.CartFragment);
    }

    @Test
    public void bottomBarSwitchesTabs() {
        MainActivity main = (MainActivity) AppTestSupport.launch(null);
        main.bottomNavigationBar.getChildAt(4).performClick();
        AppTestSupport.settle();
        assertEquals(4, main.bottomNavigationBar.getCurrentTabIndex());
        assertTrue(main.bottomNavigationBar.tabs.get(0).screen.isDetached());
        assertTrue(main.bottomNavigationBar.tabs.get(4).screen.isVisible());

        main.bottomNavigationBar.getChildAt(0).performClick();
        AppTestSupport.settle();
        assertEquals(0, main.bottomNavigationBar.getCurrentTabIndex());
        assertTrue(main.bottomNavigationBar.tabs.get(0).screen.isVisible());
    }
}
