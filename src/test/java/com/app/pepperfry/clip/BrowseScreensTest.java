/*
 * Drives the browse screens end to end under Robolectric. Before every test, start marks the user
 * as returning, sets a device ID and launches the main activity; after it, close shuts that launch
 * down. Each test opens a screen by tag or address through open, taps views or texts, and checks
 * the visible texts, drawables or view bounds. AppTestSupport.settle runs pending work after each
 * action so the checks see the settled layout, and timed waits first idle the main looper past the
 * app's delays. Some tests change the API store's wishlist, cart, viewed map or product list, and
 * read it back to confirm what a tap sent.
 */
package com.app.pepperfry.clip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.AppTestSupport;
import com.app.pepperfry.R;
import com.app.pepperfry.common.util.PrefsStore;
import com.app.pepperfry.user.login.UserModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import stubs.api.Store;

/**
 * One short test a job of the browse part, from MainActivity through the app's screens against the API stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp") // a tall screen: the listings lay out (and show) all their products
public class BrowseScreensTest {
    /**
     * Base address that listing paths are appended to; the tag query parameter on each address
     * picks which kind of screen the test expects to open.
     */
    private static final String WEB = "https://www.shop.example/";
    /**
     * Activity launched fresh in start; every helper and assertion finds its views through it.
     */
    private Activity main;

    @Before
    public void start() {
        // a returning user: onboarding shows only on the first launch
        PrefsStore.putBoolean2("old_user", true);
        // a device has an ANDROID_ID (the API client's "dd" header); Robolectric's is unset
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        // Launches last, so the launch sees the returning-user flag and the device ID written just
        // above.
        main = AppTestSupport.launch(null);
    }

    @After
    public void close() {
        // Pairs with the launch in start, so each test begins from its own launch.
        AppTestSupport.close();
    }

    /**
     * The returned texts are a snapshot taken right after navigating; a test that taps afterwards
     * must call AppTestSupport.texts again to see the change.
     */
    private List<String> open(String tagOrUrl) {
        AppTestSupport.open(main, tagOrUrl);
        return AppTestSupport.texts(main);
    }

    @Test
    public void departmentsAndAllCategoriesListTheCatalogue() {
        // Each tag opens a different catalogue screen; each check holds one department or category
        // name its screen lists.
        assertTrue(open("browse").contains("Furniture"));
        assertTrue(open("category").contains("Decor"));
        assertTrue(open("all_categories").contains("Furniture"));
    }

    @Test
    public void landingPageShowsTheDepartmentsCategories() {
        // The same department path under the clp and sub_clp tags opens its two landing pages.
        assertTrue(open(WEB + "furniture?tag=clp").contains("Sofas"));
        assertTrue(open(WEB + "furniture?tag=sub_clp").contains("Beds"));
    }

    @Test
    public void listingsShowTheirProducts() {
        List<String> sofas = open(WEB + "furniture/sofas?tag=clip");
        assertTrue(sofas.contains("Marlow Two Seater Sofa in Beige"));
        assertFalse(sofas.contains("Shop By Category")); // the empty pages' blocks stay hidden
        assertTrue(sofas.containsAll(List.of("Categories", "Sort By", "Filter"))); // the header's labels
        assertNotNull(((ImageView) main.findViewById(R.id.searchFab)).getDrawable()); // the floating search button's art
        main.findViewById(R.id.clBuyOnPhone).performClick(); // the expert card's close chevron shows and closes it
        assertNotNull(((ImageView) main.findViewById(R.id.imgChevron)).getDrawable());
        main.findViewById(R.id.cvChevron).performClick();
        assertFalse(main.findViewById(R.id.layoutPhoneExpanded).isShown());
        // The same brand path under two tags; each screen is checked for one product it lists.
        assertTrue(open(WEB + "brands/casaform?tag=brand_clip").contains("Corvin L Shaped Sofa in Grey"));
        assertTrue(open(WEB + "brands/casaform?tag=inhouse_brand_clip").contains("Elara Queen Bed with Storage"));
        // the app sends a rentals listing's path alone (the is_rental flag that the screen factory sets is read
        // by nothing), so it lists what its address lists
        assertTrue(open(WEB + "furniture/sofas?tag=rentals_clip").contains("Aster Three Seater Sofa in Grey"));
    }

    @Test
    public void aBrandsDescriptionOfShortFirstLinesFoldsBehindItsLink() {
        open(WEB + "brands/woodline?tag=brand_clip"); // browse.json: "Sofas.\nBeds.\nSolid wood, made to last."
        TextView description = main.findViewById(R.id.tvBrandDescription);
        // Short first lines make the description fold, with the link text appended at its end.
        assertTrue(description.getText().toString().endsWith("Read More"));
        ((Spanned) description.getText()).getSpans(0, description.length(), ClickableSpan.class)[0].onClick(description);
        AppTestSupport.settle();
        // After the link's click the folded third line shows in the full text.
        assertTrue(description.getText().toString(), description.getText().toString().contains("Solid wood, made to last."));
    }

    @Test
    public void aSignedInCustomerSeesAListingsProducts() {
        // The app's saved user and the API store's session share the id 91005, so the listing
        // loads for a signed-in customer.
        UserModel user = new UserModel(); // signed in, as on the product screens
        user.setUserId("91005");
        PrefsStore.saveLoggedInUser(user);
        JsonObject customer = new JsonObject(); // the stand-in's session
        customer.addProperty("entity_id", "91005");
        AppTestSupport.api().store().user = customer;
        assertTrue(open(WEB + "furniture/sofas?tag=clip").contains("Marlow Two Seater Sofa in Beige"));
    }

    @Test
    public void theSubCategoryStripShowsEachEntryWithItsCount() {
        // Beds has no sub-categories: the strip lists its department's, Beds among them
        List<String> beds = open(WEB + "furniture/beds?tag=clip");
        // Each strip entry's text joins its name and count with a newline, which is why the
        // expected strings hold one.
        assertTrue(beds.containsAll(List.of("Sofas\n5 Items", "Beds\n2 Items", "Dining Sets\n2 Items")));
        RecyclerView strip = main.findViewById(R.id.rvSubCategories); // the marked entry (Beds) stays in line
        int[] sofasAt = new int[2], bedsAt = new int[2];
        strip.getChildAt(0).findViewById(R.id.tvSubCategory).getLocationInWindow(sofasAt);
        strip.getChildAt(1).findViewById(R.id.tvSubCategory).getLocationInWindow(bedsAt);
        // Equal vertical window positions show the marked entry is not raised above or dropped
        // below its neighbour.
        assertEquals(sofasAt[1], bedsAt[1]);
        // AppTestSupport.click finds the entry by its exact text, newline included.
        AppTestSupport.click(main, "Sofas\n5 Items"); // each entry lists its own products
        List<String> sofas = AppTestSupport.texts(main);
        assertTrue(sofas.contains("Marlow Two Seater Sofa in Beige"));
        // The bed's absence shows the listing switched to Sofas instead of adding to Beds.
        assertFalse(sofas.contains("Elara Queen Bed with Storage"));
        open(WEB + "decor/lamps?tag=clip");
        AppTestSupport.click(main, "Vases\n24 Items"); // its popular filters count its products, not the department's
        List<String> vases = AppTestSupport.texts(main);
        // A chip label carries its count in parentheses; Lumen House's chip belongs to another
        // category's products.
        assertTrue(vases.contains("Kiln Studio (3)"));
        assertFalse(vases.contains("Lumen House (2)"));
        RecyclerView chips = main.findViewById(R.id.rvFilterOne); // the brand chips stand side by side, both whole on screen
        Rect second = new Rect();
        // Exactly two chips; the second's visible rect is as wide as the chip itself, so nothing
        // clips it, and the first ends at or before the second starts on the same top line.
        assertTrue(chips.getChildCount() == 2 && chips.getChildAt(1).getGlobalVisibleRect(second) && second.width() == chips.getChildAt(1).getWidth()
                && chips.getChildAt(0).getRight() <= chips.getChildAt(1).getLeft() && chips.getChildAt(0).getTop() == chips.getChildAt(1).getTop());
    }

    @Test
    public void aListingLinksFiltersAfterAParameterWithoutAValueApply() {
        List<String> sofas = open(WEB + "furniture/sofas?tag=clip&ref&color=Grey"); // "ref" holds no "="
        // The colour after "ref" still counts, so the header reads "1 Filter" and only grey sofas
        // list.
        assertTrue(sofas.containsAll(List.of("1 Filter", "Corvin L Shaped Sofa in Grey")));
        assertFalse(sofas.contains("Aster Three Seater Sofa in Teal"));
    }

    @Test
    public void aListingLeftEmptyOffersItsWayOut() {
        open(WEB + "furniture/beds?tag=clip&color=Teal"); // no teal bed: the filter's reset
        // With a filter applied, the empty state offers a reset and no way back.
        assertFalse(AppTestSupport.texts(main).contains("Go Back"));
        AppTestSupport.click(main, "Reset filters");
        assertTrue(AppTestSupport.texts(main).contains("Elara Queen Bed with Storage"));
        // Only cat_id is passed here, so there is no filter to reset and the other button shows.
        open(WEB + "furniture/beds?tag=clip&cat_id=21"); // no filter to reset: go back
        assertFalse(AppTestSupport.texts(main).contains("Reset filters"));
        AppTestSupport.click(main, "Go Back");
        assertTrue(AppTestSupport.texts(main).contains("Elara Queen Bed with Storage"));
    }

    @Test
    public void aTilesHeartAddsItsProductToTheWishlistAndTakesItOut() {
        open(WEB + "furniture/beds?tag=clip"); // the first tile: Elara Queen Bed with Storage (1101)
        // findViewById returns the first heart in the hierarchy, the first tile's.
        main.findViewById(R.id.ivWishlist).performClick();
        AppTestSupport.settle();
        // The store's wishlist holds product ids as strings.
        assertTrue(AppTestSupport.api().store().wishlist.contains("1101"));
        // Each getDrawable call returns a new drawable, so equal constant states are what show the
        // heart uses the selected art.
        assertEquals(main.getDrawable(R.drawable.ic_wishlist_selected).getConstantState(), ((ImageView) main.findViewById(R.id.ivWishlist)).getDrawable().getConstantState());
        // A second tap takes the product out and restores the plain heart.
        main.findViewById(R.id.ivWishlist).performClick();
        AppTestSupport.settle();
        assertFalse(AppTestSupport.api().store().wishlist.contains("1101"));
        assertEquals(main.getDrawable(R.drawable.ic_wishlist).getConstantState(), ((ImageView) main.findViewById(R.id.ivWishlist)).getDrawable().getConstantState());
    }

    @Test
    public void checkingABrandInTheFilterNarrowsTheListing() {
        open(WEB + "furniture/sofas?tag=clip");
        // Opens the filter sheet; settling lays it out before its texts are clicked.
        main.findViewById(R.id.viewFilter).performClick();
        AppTestSupport.settle();
        AppTestSupport.click(main, "Brand");
        assertTrue(AppTestSupport.texts(main).contains("Casaform"));
        // Ticks the brand; nothing applies until btnApply is pressed.
        AppTestSupport.click(main, "Casaform");
        main.findViewById(R.id.btnApply).performClick();
        AppTestSupport.settle();
        List<String> listing = AppTestSupport.texts(main);
        assertTrue(listing.contains("Corvin L Shaped Sofa in Grey"));
        // A teal sofa of another brand drops out once Casaform alone is checked.
        assertFalse(listing.contains("Aster Three Seater Sofa in Teal"));
    }

    @Test
    public void clearAllInTheFilterLeavesNoFilterApplied() {
        open(WEB + "furniture/sofas?tag=clip");
        main.findViewById(R.id.viewFilter).performClick();
        AppTestSupport.settle();
        AppTestSupport.click(main, "Colour");
        AppTestSupport.click(main, "Grey");
        main.findViewById(R.id.btnApply).performClick();
        AppTestSupport.settle();
        // The header counts the one applied colour.
        assertTrue(AppTestSupport.texts(main).contains("1 Filter"));
        main.findViewById(R.id.viewFilter).performClick();
        AppTestSupport.settle();
        AppTestSupport.click(main, "Clear All"); // back on the listing, unfiltered
        assertTrue(AppTestSupport.texts(main).containsAll(List.of("0 Filters", "Aster Three Seater Sofa in Teal")));
        main.findViewById(R.id.viewFilter).performClick();
        AppTestSupport.settle();
        main.findViewById(R.id.btnApply).performClick(); // the sheet opens cleared
        AppTestSupport.settle();
        // Applying the sheet untouched keeps the count at zero, so Clear All left no choice
        // behind.
        assertTrue(AppTestSupport.texts(main).contains("0 Filters"));
    }

    @Test
    public void anAppliedPriceTypedAwayAndBackStaysApplied() {
        open(WEB + "furniture/sofas?tag=clip");
        main.findViewById(R.id.viewFilter).performClick();
        AppTestSupport.settle();
        AppTestSupport.click(main, "Price");
        // Typing 30000 as the minimum, then applying, narrows the listing by price.
        typeMinPrice("30000");
        main.findViewById(R.id.btnApply).performClick();
        AppTestSupport.settle();
        assertTrue(AppTestSupport.texts(main).contains("1 Filter"));
        main.findViewById(R.id.viewFilter).performClick();
        AppTestSupport.settle();
        AppTestSupport.click(main, "Price");
        // Each value waits out the field's delay, so the sheet sees 31000 and then 30000 again,
        // back at the applied range.
        typeMinPrice("31000");
        typeMinPrice("30000"); // back to the applied range
        main.findViewById(R.id.btnApply).performClick();
        AppTestSupport.settle();
        List<String> listing = AppTestSupport.texts(main);
        // The filter is still counted and the 30000 minimum still holds after the detour.
        assertTrue(listing.containsAll(List.of("1 Filter", "Aster Three Seater Sofa in Teal")));
        assertFalse(listing.contains("Marlow Two Seater Sofa in Beige")); // 24999, under the range
    }

    /**
     * Focuses the minimum field before typing, as a user's tap would, then waits out the delay
     * before the sheet is read.
     */
    private void typeMinPrice(String value) {
        EditText min = main.findViewById(R.id.etMinRange);
        min.requestFocus();
        min.setText(value);
        // 600 ms passes the 500 ms delay, so the delayed report has run before settle.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS); // the field reports 500 ms after typing
        AppTestSupport.settle();
    }

    @Test
    public void popularFiltersApplyTheTickedChips() {
        open(WEB + "decor/vases?tag=clip");
        RecyclerView list = main.findViewById(R.id.rvProduct); // the card, after the listing's sixth product, scrolled to the top
        // Scrolls by the top of the row holding the chip list, bringing that row to the top of the
        // list.
        list.scrollBy(0, list.findContainingItemView(main.findViewById(R.id.rvFilterOne)).getTop());
        AppTestSupport.settle();
        // Chip labels carry their counts; one brand and one colour are ticked.
        AppTestSupport.click(main, "Claycraft (21)");
        AppTestSupport.click(main, "Ivory (8)");
        View apply = main.findViewById(R.id.tvApply); // Apply stands whole on screen beside Reset, to be tapped
        // The visible rect is non-empty and Apply's left edge is at or past Reset's right edge, so
        // the two do not overlap.
        assertTrue(apply.getGlobalVisibleRect(new Rect()) && apply.getLeft() >= main.findViewById(R.id.tvReset).getRight());
        AppTestSupport.click(main, "Apply");
        List<String> listing = AppTestSupport.texts(main);
        // Two ticked chips show as "2 Filters", and only the vase matching both remains.
        assertTrue(listing.containsAll(List.of("Bud Vase in Ivory", "2 Filters")));
        assertFalse(listing.contains("Amphora Vase in Ivory")); // ivory, but not Claycraft's
        assertFalse(listing.contains("Bud Vase in Celadon"));
        // The toolbar stays on screen after applying.
        assertTrue(main.findViewById(R.id.layout_toolBar).isShown());
        AppTestSupport.click(main, "Reset");
        // Reset brings back both colours of the vase and the zero count.
        assertTrue(AppTestSupport.texts(main).containsAll(List.of("Bud Vase in Celadon", "Bud Vase in Ivory", "0 Filters")));
    }

    @Test
    public void theCategoriesSelectorOpensAndClosesItsRowsAndTheListingEndsInItsFooter() {
        open(WEB + "decor/vases?tag=clip"); // the listing opens with its categories shown
        View strip = main.findViewById(R.id.rvSubCategories);
        assertTrue(strip.isShown() && AppTestSupport.texts(main).contains("Lamps\n2 Items"));
        // The open selector shows the up arrow.
        assertArrow(R.drawable.ic_arrow_top);
        // Each tap on viewCategory toggles the strip.
        main.findViewById(R.id.viewCategory).performClick();
        AppTestSupport.settle();
        // Closed, the strip and its entries are both gone from the visible texts.
        assertFalse(strip.isShown() || AppTestSupport.texts(main).contains("Lamps\n2 Items"));
        assertArrow(R.drawable.ic_down_arrow);
        main.findViewById(R.id.viewCategory).performClick();
        AppTestSupport.settle();
        assertTrue(strip.isShown() && AppTestSupport.texts(main).contains("Lamps\n2 Items"));
        assertArrow(R.drawable.ic_arrow_top);
        List<String> rows = AppTestSupport.texts(main); // the deal row is titled with the category, then the promo card
        // Two positions after the last strip entry the texts list holds the deal row's title.
        assertEquals("Vases", rows.get(rows.indexOf("Lamps\n2 Items") + 2));
        ImageView promo = main.findViewById(R.id.ivBanner);
        // The promo card shows with its image loaded.
        assertTrue(promo.isShown() && promo.getDrawable() != null);
        RecyclerView list = main.findViewById(R.id.rvProduct);
        list.scrollToPosition(16); // the category card, after the twelfth product
        AppTestSupport.settle();
        assertTrue(AppTestSupport.texts(main).contains("Here is a buying guide for Vases"));
        // The last adapter position holds the listing's end blocks.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        AppTestSupport.settle();
        List<String> end = AppTestSupport.texts(main); // the static card, the feedback and the footer
        assertTrue(end.containsAll(List.of("7 Day Easy Returns", "Share Your Feedback")));
        // The footer's banner image is on screen at the end.
        assertTrue(main.findViewById(R.id.bannerImage).isShown());
    }

    @Test
    public void aDealRowsTitleOpensItsDeals() {
        open(WEB + "decor/vases?tag=clip");
        AppTestSupport.click(main, "Vases"); // the deal row's title: the listing at 30 % off or more
        List<String> deals = AppTestSupport.texts(main);
        // The deal row's title applies one filter to the listing.
        assertTrue(deals.containsAll(List.of("1 Filter", "Bud Vase in Ivory")));
        assertFalse(deals.contains("Bud Vase in Celadon")); // 22 % off
    }

    /**
     * Compares the selector arrow's constant state to the given drawable resource's, since the
     * drawable objects themselves differ.
     */
    private void assertArrow(int art) {
        assertEquals(main.getDrawable(art).getConstantState(), ((ImageView) main.findViewById(R.id.ivCategory)).getDrawable().getConstantState());
    }

    @Test
    public void sortingReloadsTheListingInTheChosenOrder() {
        open(WEB + "furniture/sofas?tag=clip");
        // Sort options open in a dialog, so they are found through the latest dialog, not main.
        main.findViewById(R.id.viewSort).performClick();
        AppTestSupport.settle();
        RecyclerView options = ShadowDialog.getLatestDialog().findViewById(R.id.rvSortItems);
        // Position 2 is the third option; the label check below keeps the position tied to the
        // option the test means.
        View lowestFirst = options.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("Lowest Priced First", ((TextView) lowestFirst.findViewById(R.id.tvSortOption)).getText().toString());
        lowestFirst.performClick();
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS); // the listing reloads 200 ms after the choice
        AppTestSupport.settle();
        List<String> listing = AppTestSupport.texts(main);
        // Checks the index is found first, since a missing product's -1 would pass the comparison
        // after it.
        assertTrue(listing.indexOf("Marlow Two Seater Sofa in Beige") >= 0);
        // Texts come in layout order, so lower indexes are higher in the list: cheaper sofas come
        // first.
        assertTrue(listing.indexOf("Marlow Two Seater Sofa in Beige") < listing.indexOf("Aster Three Seater Sofa in Teal"));
        assertTrue(listing.indexOf("Aster Three Seater Sofa in Grey") < listing.indexOf("Corvin L Shaped Sofa in Grey"));
    }

    @Test
    public void moreColoursListTheProductsOtherColours() {
        open(WEB + "furniture/sofas?tag=clip");
        // The link on a tile with more colours opens a sheet of that product's other colours.
        AppTestSupport.click(main, "+2 more colours");
        // The sheet lives in its own window, so its texts come from the dialog's decor view.
        List<String> sheet = AppTestSupport.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(sheet.contains("Aster Three Seater Sofa in Mustard"));
        // The sheet lists other colours of the same product only.
        assertFalse(sheet.contains("Marlow Two Seater Sofa in Beige"));
    }

    @Test
    public void aProductOfTheBrowsePartsOwnOpensItsPage() {
        open(WEB + "furniture/sofas?tag=clip");
        AppTestSupport.click(main, "Aster Three Seater Sofa in Grey"); // 1005, of browse.json
        // Tapping the tile replaces the listing with the product page.
        assertTrue(((com.app.pepperfry.main.MainActivity) main).currentScreen() instanceof com.app.pepperfry.vip.fragment.VipProductFragment);
        // The page shows the price and the saving.
        assertTrue(AppTestSupport.texts(main).contains("₹34,999 (You save ₹8,000)"));
        main.findViewById(R.id.btnAddToCart).performClick();
        AppTestSupport.settle();
        // The cart is keyed by product id, so the page's button sent product 1005.
        assertTrue(AppTestSupport.api().store().cart.containsKey("1005"));
    }

    @Test
    public void listingFeedbackNeedsAReasonForANo() {
        List<String> listing = open(WEB + "furniture/sofas?tag=clip");
        // The feedback button comes right after its prompt in layout order.
        assertEquals(listing.indexOf("Did not find what you were looking for?") + 1, listing.indexOf("Share Your Feedback"));
        AppTestSupport.click(main, "Share Your Feedback");
        Dialog sheet = ShadowDialog.getLatestDialog();
        View window = sheet.getWindow().getDecorView();
        assertTrue(AppTestSupport.texts(window).contains("Did you find what you were looking for on this page?"));
        assertFalse(AppTestSupport.texts(window).contains("Please select a reason"));
        // Neither the error nor the thanks shows before an answer.
        assertFalse(AppTestSupport.texts(window).contains("Thank you for your feedback"));
        TextInputLayout reason = sheet.findViewById(R.id.tilCancelReason);
        assertFalse(reason.isShown()); // the reason and the comments are asked after a No only
        sheet.findViewById(R.id.rbNo).performClick();
        assertTrue(reason.isShown() && AppTestSupport.texts(window).contains("Your comments"));
        // The reason field's hint names what to pick.
        assertEquals("Choose what was missing", String.valueOf(reason.getHint()));
        // Submitting a No without a reason shows the error and does not thank.
        sheet.findViewById(R.id.btnSubmit).performClick();
        assertTrue(AppTestSupport.texts(window).contains("Please select a reason"));
        assertFalse(AppTestSupport.texts(window).contains("Thank you for your feedback"));
        // Yes hides the reason again; No brings it back for the next step.
        sheet.findViewById(R.id.rbYes).performClick();
        assertFalse(reason.isShown());
        sheet.findViewById(R.id.rbNo).performClick();
        AutoCompleteTextView reasons = sheet.findViewById(R.id.reasonSpinner);
        reasons.getOnItemClickListener().onItemClick(null, null, 0, 0); // the first reason is a reason too
        // the picked value sits below its floating label (the label's 12sp line, under the box's top, takes 24dp)
        assertTrue(reasons.getPaddingTop() >= 24 * main.getResources().getDisplayMetrics().scaledDensity);
        sheet.findViewById(R.id.btnSubmit).performClick();
        AppTestSupport.settle();
        // With a reason picked, submitting replaces the form's texts with the thanks.
        assertTrue(AppTestSupport.texts(window).contains("Thank you for your feedback"));
        assertTrue(AppTestSupport.texts(window).contains("Your answer helps us make this page better."));
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() {
        // Adds lamps to the store's product list in place; the finally block below removes them
        // again.
        JsonArray products = AppTestSupport.api().store().products();
        int before = products.size();
        for (int i = 1; i <= 41; i++) { // 43 lamps: a page of 40, then 3
            // Each added lamp copies the list's last product, which the page count comment treats
            // as one of the two lamps there.
            JsonObject lamp = products.get(before - 1).getAsJsonObject().deepCopy();
            // Ids 5001 to 5041 and numbered names keep each copy distinct and findable.
            lamp.addProperty("id", String.valueOf(5000 + i));
            lamp.addProperty("name", "Paper Lamp No. " + i);
            products.add(lamp);
        }
        try {
            open(WEB + "decor/lamps?tag=clip");
            RecyclerView list = main.findViewById(R.id.rvProduct);
            // Reaching the end asks for the next page; the second scroll reaches the new end,
            // where lamp 41 shows.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            AppTestSupport.settle();
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            AppTestSupport.settle();
            assertTrue(AppTestSupport.texts(main).contains("Paper Lamp No. 41"));
            // at its end (a drag folds the toolbar away first) the last row clears the floating expert block
            ((AppBarLayout) main.findViewById(R.id.layout_toolBar).getParent()).setExpanded(false, false);
            // Scrolls again after folding, since the folded toolbar changes the list's height.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            AppTestSupport.settle();
            Rect last = new Rect(), expert = new Rect();
            list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1).itemView.getGlobalVisibleRect(last);
            main.findViewById(R.id.clPhone).getGlobalVisibleRect(expert);
            // The last row's and the expert block's visible rects must not overlap.
            assertFalse(Rect.intersects(last, expert));
        } finally {
            // Removes only the copies added above, so later reads of the store see its original
            // products.
            while (products.size() > before) {
                products.remove(products.size() - 1);
            }
        }
    }

    @Test
    public void theCategorySheetOpensByItsTag() {
        // The tag opens the categories sheet by itself, with its header shown.
        open("bottom_sheet_category");
        TextView header = main.findViewById(R.id.tvBsHeader);
        assertTrue(header.isShown());
        assertEquals("Categories", header.getText().toString());
    }

    @Test
    public void searchSuggestsProducts() {
        open("search_page");
        // The back button's art and the field's hint show the search page is up.
        assertNotNull(((ImageView) main.findViewById(R.id.ivBack)).getDrawable());
        assertEquals("Search", String.valueOf(((EditText) main.findViewById(R.id.etSearch)).getHint()));
        EditText field = main.findViewById(R.id.etSearch);
        for (String typed : new String[] {"a", "as", "ast", "aste"}) { // a letter at a time, as a keyboard types
            field.setText(typed);
            AppTestSupport.settle();
        }
        List<String> suggested = AppTestSupport.texts(main);
        assertTrue(suggested.contains("Aster Three Seater Sofa in Teal"));
        assertEquals(suggested.indexOf("Dive into Categories") + 1, suggested.indexOf("Sofas")); // the categories' heading
        field.setText("as"); // deleting back: the popular terms again, without the suggestions
        AppTestSupport.settle();
        List<String> back = AppTestSupport.texts(main);
        assertTrue(back.contains("Popular Searches"));
        assertFalse(back.contains("Aster Three Seater Sofa in Teal"));
        // Typing forward again brings the suggestions back.
        field.setText("ast");
        AppTestSupport.settle();
        assertTrue(AppTestSupport.texts(main).contains("Aster Three Seater Sofa in Teal"));
    }

    @Test
    public void theSearchPageHeadsItsRecentAndPopularTerms() {
        // A submitted search leaves "aster" among the recent terms.
        search("aster");
        List<String> page = open("search_page");
        assertTrue(page.indexOf("Recent Searches") >= 0);
        // The recent heading comes before the term it lists.
        assertTrue(page.indexOf("Recent Searches") < page.indexOf("aster"));
        assertTrue(page.contains("Popular Searches"));
    }

    @Test
    public void recentSearchesListNewestFirst() {
        // Submitted in this order, each opening the search page afresh.
        for (String term : new String[] {"lamp", "vase", "sofa"}) {
            search(term);
        }
        List<String> page = open("search_page");
        int recent = page.indexOf("Recent Searches");
        // The three entries right after the heading come in reverse order of submission.
        assertEquals(List.of("sofa", "vase", "lamp"), page.subList(recent + 1, recent + 4));
    }

    /** Submits the term on the search page. */
    private void search(String term) {
        // Opens the page afresh, so each call starts from an empty field.
        open("search_page");
        EditText field = main.findViewById(R.id.etSearch);
        field.setText(term);
        // Sends the keyboard's search action, which submits the typed term.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppTestSupport.settle();
    }

    @Test
    public void submittingASearchListsTheMatchingProducts() {
        search("aster");
        List<String> results = AppTestSupport.texts(main);
        // The heading quotes the term in curly quotes.
        assertTrue(results.contains("Showing results for “aster”"));
        assertTrue(results.contains("Aster Three Seater Sofa in Mustard"));
        assertFalse(results.contains("Marlow Two Seater Sofa in Beige"));
    }

    @Test
    public void aSearchThatMatchesNothingShowsTheEmptyState() {
        // A term that matches no product.
        search("wardrobe");
        List<String> empty = AppTestSupport.texts(main);
        assertTrue(empty.contains("No results found for “wardrobe”"));
        Rect message = new Rect(), expert = new Rect(); // the expert block does not cover the message
        main.findViewById(R.id.tvNoResultsFound).getGlobalVisibleRect(message);
        main.findViewById(R.id.clPhone).getGlobalVisibleRect(expert);
        assertFalse(Rect.intersects(message, expert));
        // its shop-by-category grid holds the categories the home loaded
        assertTrue(empty.contains("Shop By Category") && empty.contains("Furniture"));
    }

    @Test
    public void selectionPagesGroupTheDepartment() {
        // The brand grouping lists the department's brands; the grouping without products lists
        // its sub-categories.
        assertTrue(open(WEB + "selection/furniture?tag=by_brand").contains("Woodline"));
        assertTrue(open(WEB + "selection/furniture?tag=selection_without_product").contains("Sofas"));
        // with products, each sub-category's row ends in a View All tile after its products
        assertTrue(open(WEB + "selection/furniture?tag=selection_with_product").contains("View All"));
    }

    @Test
    public void aBrandOfTheSelectionPageShowsItsProducts() {
        open(WEB + "selection/furniture?tag=by_brand");
        // Tapping a brand's name opens that brand's products.
        AppTestSupport.click(main, "Casaform");
        List<String> brand = AppTestSupport.texts(main);
        assertTrue(brand.contains("Corvin L Shaped Sofa in Grey"));
        // Products of other brands do not show.
        assertFalse(brand.contains("Marlow Two Seater Sofa in Beige"));
    }

    @Test
    public void backOnABrandReturnsToItsSelectionPage() {
        open(WEB + "selection/furniture?tag=by_brand");
        AppTestSupport.click(main, "Casaform");
        // A down then an up event, as a hardware back key sends them.
        main.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        AppTestSupport.settle();
        // Back lands on the selection page, not further back.
        assertTrue(((com.app.pepperfry.main.MainActivity) main).currentScreen()
                instanceof com.app.pepperfry.selection_pages.ui.SelectionPageFragment);
    }

    @Test
    public void recentlyViewedShowsTheViewedProducts() {
        Store store = AppTestSupport.api().store();
        // Holds the store's lock while adding, so the write does not interleave with other code
        // that synchronizes on the store.
        synchronized (store) {
            // Marks product 1001 as viewed now.
            store.viewed.put("1001", System.currentTimeMillis());
        }
        assertTrue(open("recently_viewed").contains("Aster Three Seater Sofa in Teal"));
    }

    @Test
    public void aBrandsViewAllOpensTheBrandsListing() {
        open(WEB + "selection/furniture?tag=by_brand");
        AppTestSupport.click(main, "Casaform"); // the second group: two products
        // The first View All found belongs to the brand opened just above.
        main.findViewById(R.id.tvViewAll).performClick();
        AppTestSupport.settle();
        assertTrue(((com.app.pepperfry.main.MainActivity) main).currentScreen() instanceof com.app.pepperfry.clip.fragment.ClipFragment);
        // The brand's listing holds both its products.
        assertTrue(AppTestSupport.texts(main).containsAll(List.of("Corvin L Shaped Sofa in Grey", "Elara Queen Bed with Storage")));
    }
}
