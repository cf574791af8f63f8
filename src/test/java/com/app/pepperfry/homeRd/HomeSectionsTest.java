/*
 * Checks HomeViewModel.buildItems, which turns three answers into the home's ordered sections: the
 * categories, the section list and the dynamic block. The answers are built as JSON strings and
 * parsed with Gson, so each case states its sections as name, type, order and enabled flag. The
 * view model's HomeApi is a proxy that returns null for every call; these tests hand buildItems
 * its answers directly. names reduces the result to each section's name, or to its section type id
 * when it has no name, so whole orders can be compared as one list.
 */
package com.app.pepperfry.homeRd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.app.pepperfry.categories.model.CategoriesData;
import com.app.pepperfry.homeRd.models.HomeDynamicBlockResponseModel;
import com.app.pepperfry.homeRd.models.HomeMainResponseModel;
import com.app.pepperfry.homeRd.models.HomeSection;
import com.app.pepperfry.homeRd.models.HomeAppSection;
import com.app.pepperfry.homeRd.networking.HomeApi;
import com.app.pepperfry.homeRd.vm.HomeViewModel;
import com.app.pepperfry.kbase.networking.RemoteResponseV2;
import com.app.pepperfry.kbase.scheduler.AppSchedulers;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The home's sections as HomeViewModel builds them from the three answers of its first load. */
@RunWith(RobolectricTestRunner.class)
public class HomeSectionsTest {
    private final Gson gson = new Gson();
    /**
     * Every HomeApi method answers null, so a network call made through this proxy would return
     * nothing.
     */
    private final HomeViewModel viewModel = new HomeViewModel((HomeApi) java.lang.reflect.Proxy.newProxyInstance(
            HomeApi.class.getClassLoader(), new Class<?>[]{HomeApi.class}, (p, m, a) -> null), new AppSchedulers());

    private HomeMainResponseModel screen(String sections) {
        // Wraps the given section objects in the data array that HomeMainResponseModel parses.
        return gson.fromJson("{\"data\": [" + sections + "]}", HomeMainResponseModel.class);
    }

    private static String section(String name, int type, int order, boolean enabled) {
        return "{\"vg_homeapp_section\": {\"name\": \"" + name + "\", \"section_type_id\": " + type + ", \"order\": "
                + order + ", \"is_enabled\": " + enabled + "}}";
    }

    /**
     * Builds a block response with the given number of products, with entity ids counting up from
     * 100, so block(2) holds 100 and 101 and block(0) holds an empty list.
     */
    private RemoteResponseV2<HomeDynamicBlockResponseModel> block(int products) {
        StringBuilder list = new StringBuilder();
        for (int i = 0; i < products; i++) {
            list.append(i == 0 ? "" : ",").append("{\"entity_id\": ").append(100 + i).append('}');
        }
        return gson.fromJson("{\"data\": {\"response_data\": [" + list + "]}}",
                new TypeToken<RemoteResponseV2<HomeDynamicBlockResponseModel>>() { }.getType());
    }

    private static List<Object> names(List<HomeSection> items) {
        List<Object> names = new ArrayList<>();
        for (HomeSection item : items) {
            // An entry that is a named HomeAppSection shows its name; any other entry shows its
            // section type id, boxed so it compares with the Integers in List.of.
            names.add(item instanceof HomeAppSection && ((HomeAppSection) item).getName() != null
                    ? ((HomeAppSection) item).getName() : item.getSectionTypeId());
        }
        return names;
    }

    @Test
    public void enabledSectionsInTheirOrderWithTheStripAfterTheFirstAndTheFooterLast() {
        CategoriesData categories = gson.fromJson("{\"categories\": [{\"id\": 10, \"name\": \"Furniture\"}]}", CategoriesData.class);
        // Traced: Off is disabled and dropped; A has order 1 and B has order 2, so they come as A
        // then B; an entry of type 102 follows the first section, and an entry of type 101 comes
        // last.
        List<HomeSection> items = viewModel.buildItems(categories,
                screen(section("B", 8, 2, true) + "," + section("Off", 9, 1, false) + "," + section("A", 1, 1, true)),
                block(0));
        assertEquals(List.of("A", 102, "B", 101), names(items));
        // The entry after the first is a HomeMeta that carries the one Furniture category parsed
        // above.
        assertEquals(1, ((com.app.pepperfry.homeRd.models.HomeMeta) items.get(1)).getCategories().size());
    }

    @Test
    public void theDynamicBlockGoesAfterTheOnlyRegistrationBannerWhenItHasProducts() {
        String sections = section("Hero", 1, 1, true) + "," + section("Registration Banner", 1, 2, true) + ","
                + section("List", 8, 3, true);
        // With two products, an entry of type 107 lands right after the Registration Banner,
        // between it and List.
        assertEquals(List.of("Hero", 102, "Registration Banner", 107, "List", 101),
                names(viewModel.buildItems(null, screen(sections), block(2))));
        // no banner: the block goes first
        assertEquals(107, viewModel.buildItems(null, screen(section("Hero", 1, 1, true)), block(1)).get(0).getSectionTypeId());
        // no products: no block
        assertEquals(List.of("Hero", 102, "Registration Banner", "List", 101),
                names(viewModel.buildItems(null, screen(sections), block(0))));
    }

    @Test
    public void noEnabledSectionGivesNothingToShow() {
        assertTrue(viewModel.buildItems(null, screen(section("Off", 1, 1, false)), block(3)).isEmpty());
        // Null for all three answers yields an empty list rather than an exception, like a screen
        // whose sections are all disabled.
        assertTrue(viewModel.buildItems(null, null, null).isEmpty());
    }
}
