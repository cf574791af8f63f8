/*
 * Drives the department screens from a started app, checking them by what they show and where they
 * lie. Each test stores old_user as true before launching MainActivity, then either opens a screen
 * by name or URL through AppTestSupport, or taps its visible text. Vertical positions are compared
 * in screen coordinates through top, so a row counts as below the toolbar when its top is at or
 * under the toolbar's top plus its height.
 */
package com.app.pepperfry.home;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.AppTestSupport;
import com.app.pepperfry.R;
import com.app.pepperfry.common.util.PrefsStore;
import com.app.pepperfry.home.department.fragment.DepartmentDetailFragment;
import com.app.pepperfry.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * The departments: the stand-in's departments; one opens its categories. Home's department tile opens its landing
 * page, whose first row reads below the toolbar; after a product, it lists that product under Recently Viewed, and the
 * studios near the pincode.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class DepartmentTest {

    @Test
    public void aDepartmentOpensItsCategories() {
        PrefsStore.putBoolean2("old_user", true);
        MainActivity main = (MainActivity) AppTestSupport.launch(null);
        // Opens the screen by its name "category" rather than by tapping, so the list of
        // departments is the first thing checked.
        AppTestSupport.open(main, "category");
        assertTrue(AppTestSupport.texts(main).containsAll(List.of("Furniture", "Decor")));

        // Taps the Furniture row through the nearest ancestor that has a click listener, since the
        // text view alone may not take clicks.
        HamburgerTest.click(main.currentScreen().getView(), "Furniture");
        AppTestSupport.settle();
        assertTrue(main.currentScreen() instanceof DepartmentDetailFragment);
        assertTrue(AppTestSupport.texts(main).containsAll(List.of("Sofas", "Beds", "Dining Sets")));
    }

    @Test
    public void aDepartmentTileOpensItsPageBelowTheToolbar() {
        PrefsStore.putBoolean2("old_user", true);
        MainActivity main = (MainActivity) AppTestSupport.launch(null);
        AppTestSupport.click(main, "Decor");
        View page = main.currentScreen().getView();
        // The toolbar's bottom edge on screen: for example, a top of 80 px and a height of 150 px
        // give 230, and every later position must be at least that.
        int toolbarBottom = top(page.findViewById(R.id.layout_toolBar)) + page.findViewById(R.id.layout_toolBar).getHeight();
        RecyclerView list = page.findViewById(R.id.rvClp);
        assertTrue(top(list.getLayoutManager().findViewByPosition(0)) >= toolbarBottom);
        assertTrue(top(page.findViewById(R.id.tvTitle)) >= toolbarBottom);
        // the expert card opens from its collapsed block, its heading below the toolbar too
        assertFalse(AppTestSupport.texts(main).contains("Talk to a furniture expert now"));
        // The expert heading is absent until this block is tapped, as the assertion above checks,
        // so its position can only be measured afterwards.
        page.findViewById(R.id.clBuyOnPhone).performClick();
        AppTestSupport.settle();
        assertTrue(top(page.findViewById(R.id.tvExpertNow)) >= toolbarBottom);
    }

    @Test
    public void afterAProductTheFurniturePageShowsItInRecentlyViewedAndTheStudiosNearby() {
        PrefsStore.putBoolean2("old_user", true);
        // Stored before launch so the app starts with this pincode; Andheri West is expected among
        // the studios listed for it.
        PrefsStore.putString("pincode", "400001");
        MainActivity main = (MainActivity) AppTestSupport.launch(null);
        // Opening the product page by its URL is what should put the bed under Recently Viewed.
        AppTestSupport.open(main, "https://www.shop.example/elara-queen-bed-with-storage.html?tag=vip");
        // The bottom bar's first item leads back to the home, where the Furniture tile is tapped.
        main.bottomNavigationBar.getChildAt(0).performClick();
        AppTestSupport.settle();
        AppTestSupport.click(main, "Furniture");
        List<String> texts = AppTestSupport.texts(main.currentScreen().getView());
        assertTrue(texts.toString(), texts.containsAll(List.of("Recently Viewed", "Elara Queen Bed with Storage", "Andheri West")));
    }

    /**
     * Returns the y of the view's top-left corner in screen coordinates, which getLocationOnScreen
     * writes into the second slot of the array.
     */
    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return at[1];
    }
}
