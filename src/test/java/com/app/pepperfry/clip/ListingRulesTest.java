/*
 * Runs the clip listing source against fixed listing data under Robolectric, and compares the ids,
 * counts and metadata it returns with fixed expectations. Each listing test builds a query map and
 * a request body through the list helper, calls createClip for user u1 and blocks on the result.
 * Paging, sorting and search text travel as query parameters, while filters travel in the body. A
 * listing that is refused surfaces as an HttpException thrown by blockingGet, while a refused
 * feedback comes back as an ordinary response whose status holds the code.
 */
package com.app.pepperfry.clip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import androidx.core.content.res.f;

import com.app.pepperfry.AppTestSupport;
import com.app.pepperfry.clip.models.ClipMainModel;
import com.app.pepperfry.clip.models.ClipProductDataModel;
import com.app.pepperfry.clip.models.ClipRequestModel;
import com.app.pepperfry.clip.models.FeedbackRequestModel;
import com.app.pepperfry.clip.models.FilterRequestModel;
import com.app.pepperfry.clip.models.MoreColorItem;
import com.app.pepperfry.clip.networking.ClipApi;
import com.app.pepperfry.clip.networking.ClipRemoteSourceImpl;
import com.app.pepperfry.kbase.networking.RemoteResponseV2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import retrofit2.HttpException;

/**
 * The listing's rules as the app's clip source reads them from the stand-in: what a request lists (category
 * subtree, brand, search, redirect), paging by offset and size, filters (equals, range, cat_id), sort, more
 * colours and the feedback's reason rule.
 */
@RunWith(RobolectricTestRunner.class)
public class ListingRulesTest {
    /**
     * JUnit 4 makes a new test instance for each test method, so each test gets its own source,
     * built in the constructor.
     */
    private final ClipRemoteSourceImpl source;

    public ListingRulesTest() {
        AppTestSupport.api();
        source = new ClipRemoteSourceImpl(f.retrofit.create(ClipApi.class));
    }

    /**
     * The extra string is split on ampersands into key/value pairs, so "offset=0&size=2" puts
     * offset→0 and size→2 beside requestUrl; split with limit 2 keeps any later '=' in the value,
     * and a pair with no '=' throws ArrayIndexOutOfBoundsException.
     */
    private ClipMainModel list(String requestUrl, String extra, FilterRequestModel... filters) {
        HashMap<String, String> q = new HashMap<>();
        q.put("requestUrl", requestUrl);
        if (extra != null) {
            for (String kv : extra.split("&")) {
                String[] p = kv.split("=", 2);
                q.put(p[0], p[1]);
            }
        }
        ClipRequestModel body = new ClipRequestModel();
        // The filter varargs are copied into a mutable list, which is empty when no filter is
        // passed.
        body.setFilters(new ArrayList<>(Arrays.asList(filters)));
        // blockingGet rethrows an error of the call, which is how the failure test receives its
        // HttpException.
        return source.createClip(q, body, "u1").blockingGet().getData();
    }

    /**
     * Ids keep the order of the returned products, so equality checks here test sort order as well
     * as membership.
     */
    private static List<Integer> ids(ClipMainModel m) {
        List<Integer> ids = new ArrayList<>();
        for (ClipProductDataModel p : m.getProductData()) {
            ids.add(p.getEntityId());
        }
        return ids;
    }

    /**
     * Several values for one field go into a single filter.
     */
    private static FilterRequestModel filter(String field, String operator, String... values) {
        return new FilterRequestModel(field, 1, operator, new ArrayList<>(Arrays.asList(values)));
    }

    @Test
    public void categoryListsItsSubtreeInPagesAndSorts() {
        // Nine products under furniture against five under sofas shows that a parent category
        // lists its whole subtree.
        ClipMainModel all = list("category/furniture", null);
        assertEquals(9, all.getTotalProductCount());
        assertNotNull(all.getCategoryData());
        ClipMainModel first = list("category/furniture/sofas", "offset=0&size=2&sort_field=price&sort_by=asc");
        assertEquals(5, first.getTotalProductCount());
        assertEquals(Arrays.asList(1002, 1001), ids(first));
        // With five sofas, offset 4 and size 2 leave a single product, 1003, the dearest in
        // ascending order.
        ClipMainModel last = list("category/furniture/sofas", "offset=4&size=2&sort_field=price&sort_by=asc");
        assertEquals(Arrays.asList(1003), ids(last));
        ClipMainModel desc = list("category/furniture/sofas", "size=1&sort_field=price&sort_by=desc");
        // Sorting descending with size 1 must return 1003, the same product that ends the
        // ascending order.
        assertEquals(Arrays.asList(1003), ids(desc));
    }

    @Test
    public void filtersNarrowTheListing() {
        // Of the two brand values, one matches nothing, yet Casaform's 1003 is still returned, so
        // the test expects the values of an equals filter to act as alternatives.
        assertEquals(Arrays.asList(1003), ids(list("category/furniture/sofas", null,
                filter("brandsname", "equals", "Casaform", "Nobody"))));
        ClipMainModel range = list("category/furniture/sofas", "sort_field=price&sort_by=asc",
                filter("price", "range", "30000-40000"));
        assertEquals(Arrays.asList(1001, 1004, 1005), ids(range));
        // The category and brand filters must both hold, which leaves only 1102.
        ClipMainModel both = list("category/furniture", null, filter("cat_id", "equals", "12"),
                filter("brandsname", "equals", "Woodline"));
        assertEquals(Arrays.asList(1102), ids(both));
        // An unfiltered listing still returns the filters a client can offer.
        assertTrue(!list("category/furniture", null).getFilters().isEmpty());
    }

    @Test
    public void brandsAndSearchesList() {
        ClipMainModel brand = list("brands/casaform", null);
        assertEquals(2, brand.getTotalProductCount());
        assertNotNull(brand.getBrandsData());
        ClipMainModel lamps = list("site_product/search", "q=lamp");
        assertEquals(2, lamps.getTotalProductCount());
        assertEquals("lamp", lamps.getOriginalSearchText());
        ClipMainModel named = list("site_product/search", "q=Sofas");
        // A search whose text names a category comes back with a redirect to that category's page
        // rather than just results.
        assertTrue(named.getRedirect().getValue().endsWith("furniture/sofas?tag=clip"));
    }

    @Test
    public void unknownListingsAndEmptySearchesFail() {
        for (String[] c : new String[][]{{"category/nothing", null}, {"brands/nobody", null},
                {"site_product/search", "q= "}}) {
            try {
                list(c[0], c[1]);
                // fail throws an AssertionError, which the catch below does not take, so a listing
                // that succeeds still fails the test.
                fail(c[0]);
            } catch (HttpException e) {
                // Either code is accepted for each case; the test does not tie a code to a case.
                assertTrue(e.code() == 404 || e.code() == 400);
            }
        }
    }

    @Test
    public void moreColoursAreTheSameModelInOtherColours() {
        List<String> others = new ArrayList<>();
        // The colour list comes from the first data entry and includes the asked-for product 1001
        // itself.
        for (MoreColorItem i : source.getMoreColorOptions(1001).blockingGet().getData().get(0).getMoreColors()) {
            others.add(i.getEntityId());
        }
        assertEquals(Arrays.asList("1001", "1004", "1005"), others);
        assertTrue(source.getMoreColorOptions(2101).blockingGet().getData().get(0).getMoreColors().size() <= 1);
    }

    @Test
    public void feedbackNeedsAReasonWhenNotSatisfied() {
        // An empty query map yields four feedback questions.
        assertEquals(4, source.getFeedbackQuestions(new HashMap()).blockingGet().getData().size());
        HashMap<String, String> unhappy = new HashMap<>();
        unhappy.put("isSatisfied", "0");
        RemoteResponseV2<?> refused = source.submitFeedback(unhappy,
                new FeedbackRequestModel("", "https://www.shop.example/furniture", "Furniture", 0)).blockingGet();
        // A dissatisfied answer with an empty reason is refused with status 400 inside the
        // response rather than by an exception.
        assertEquals(400, refused.getStatus().getStatusCode());
        RemoteResponseV2<?> kept = source.submitFeedback(unhappy,
                new FeedbackRequestModel("too dear", "https://www.shop.example/furniture", "Furniture", 2)).blockingGet();
        assertEquals(200, kept.getStatus().getStatusCode());
    }
}
