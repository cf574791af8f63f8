/*
 * Checks order tracking through TrackOrderRepositoryImpl and, once, OrderServiceClient, using
 * orders placed with OrdersStandIn while a user is signed in. setUp signs in and builds a fresh
 * repository before each test, and tearDown signs out so no session carries into the next test.
 * Every test first places orders, then reads item timelines, stage milestones or guest look-ups.
 * The tests compare either the decoded envelope data or the HTTP status that the status helper
 * reports. itemId reads the shared order store, because the item and milestone calls need an item
 * id as well as the order number.
 */
package com.app.pepperfry.trackyourorder;

import static com.app.pepperfry.your_orders.OrdersStandIn.status;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.core.content.res.f;

import com.app.pepperfry.common.network.ApiEndpoint;
import com.app.pepperfry.common.network.UrlHelper;
import com.app.pepperfry.trackyourorder.guestform.models.GuestFormRequestModel;
import com.app.pepperfry.trackyourorder.guestform.models.GuestFormResponseModel;
import com.app.pepperfry.trackyourorder.item.models.TyoItemResponse;
import com.app.pepperfry.trackyourorder.item.models.TyoItemTimeline;
import com.app.pepperfry.trackyourorder.milestone.models.Milestone;
import com.app.pepperfry.trackyourorder.repo.TrackOrderRepositoryImpl;
import com.app.pepperfry.trackyourorder.repo.TrackOrderService;
import com.app.pepperfry.your_orders.OrdersStandIn;
import com.app.pepperfry.your_orders.models.TimelineItem;
import com.app.pepperfry.your_orders.models.TrackOrderModel;
import com.app.pepperfry.your_orders.your_order_rd.OrderServiceClient;
import com.app.pepperfry.your_orders.your_order_rd.OrdersApi;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.List;

/**
 * The rules that tracking rests on, through the app's own tracking repository and order service against the API
 * stand-in: an item's timeline follows its order's stage, a stage's milestones, and the guest's look-up by order
 * number and the order's mobile number.
 */
@org.junit.runner.RunWith(org.robolectric.RobolectricTestRunner.class)
public class TrackingRulesTest {
    private TrackOrderRepositoryImpl repo;
    private JsonObject user;

    @Before
    public void setUp() {
        // Kept in a field because the guest test reads this user's mobile after it has signed out.
        user = OrdersStandIn.signIn("91002");
        repo = new TrackOrderRepositoryImpl(f.retrofit.create(TrackOrderService.class));
    }

    @After
    public void tearDown() {
        OrdersStandIn.signOut();
    }

    /**
     * Returns the item_id of the first item of the order with this increment_id; if there is no
     * such order it throws an AssertionError carrying the number, so the test fails at the look-up
     * rather than later on a null.
     */
    private static String itemId(String incrementId) {
        // Holds the store object's monitor while iterating its order list, matching any other code
        // that locks the same object.
        synchronized (OrdersStandIn.store()) {
            for (JsonObject o : OrdersStandIn.store().orders) {
                if (o.get("increment_id").getAsString().equals(incrementId)) {
                    return o.getAsJsonArray("items").get(0).getAsJsonObject().get("item_id").getAsString();
                }
            }
        }
        throw new AssertionError(incrementId);
    }

    @Test
    public void anItemsTimelineIsDoneUpToItsOrdersStage() {
        String shipped = OrdersStandIn.placeOrder(2, false, "1001");
        TyoItemResponse item = repo.getItemDetails(shipped, itemId(shipped)).blockingGet().getData();
        assertEquals("Shipped", item.getProductDetails().getOrderStatus());
        List<TyoItemTimeline> timeline = item.getTimeline();
        // The item has five stages; at index 2 (Shipped) and before they are completed, and later
        // ones are incomplete.
        assertEquals(5, timeline.size());
        assertEquals("completed", timeline.get(2).getMilestoneStatus());
        assertEquals("incomplete", timeline.get(3).getMilestoneStatus());
        // A stage not reached yet carries an empty milestone URL, so there is nothing to open for
        // it.
        assertEquals("", timeline.get(3).getMilestoneDetail().getUrl());

        // The signed-in screen reads the same summary through the order service.
        String key = String.format(ApiEndpoint.track_order_status.getApi(), shipped, itemId(shipped));
        TrackOrderModel summary = new OrderServiceClient(f.retrofit.create(OrdersApi.class))
                .getTrackingInfo(UrlHelper.buildUrl(key, null)).blockingGet().getData();
        List<TimelineItem> rows = summary.getTimeline();
        assertEquals("Out for Delivery", rows.get(3).getDisplayText());
        assertEquals("Kolkata", summary.getShippingAddress().getCity());
        // Item id "1" does not belong to the order, so the item call is answered with 404.
        assertEquals(404, status(repo.getItemDetails(shipped, "1")));
    }

    @Test
    public void aStagesMilestonesListEachStageUpToIt() {
        String shipped = OrdersStandIn.placeOrder(2, false, "1101");
        // Index 2 is the Shipped stage, the last one completed; its milestone URL is the path
        // passed to buildUrl.
        TyoItemTimeline row = repo.getItemDetails(shipped, itemId(shipped)).blockingGet().getData().getTimeline().get(2);
        List<Milestone> milestones = repo.getMilestoneResponse(UrlHelper.buildUrl(row.getMilestoneDetail().getUrl(), null))
                .blockingGet().getData().getMilestones();
        // One milestone for each stage up to and including the Shipped stage: indexes 0, 1 and 2.
        assertEquals(3, milestones.size());
        assertEquals("Shipped from the warehouse in Bhiwandi",
                milestones.get(2).getMilestoneDates().get(0).getMilestoneDetails().get(0).getLabel());
        // A stage not reached yet has no milestones.
        String ahead = UrlHelper.buildUrl("/orders/" + shipped + "-" + itemId(shipped) + "-4/trackSubStatus", null);
        assertEquals(404, status(repo.getMilestoneResponse(ahead)));
    }

    @Test
    public void aGuestFindsAnOrderByItsNumberAndTheOrdersMobile() {
        String placed = OrdersStandIn.placeOrder(1, false, "1201", "1002");
        String other = OrdersStandIn.placeOrder(1, false, "1003");
        // From here every call is made without a session, as a guest would make it.
        OrdersStandIn.signOut();
        String mobile = user.get("mobile").getAsString();
        // The order number is sent in lower case and the look-up still finds the order, so case is
        // ignored.
        GuestFormResponseModel found = repo.submitGuestForm(new GuestFormRequestModel(mobile, placed.toLowerCase()))
                .blockingGet().getData();
        assertEquals(2, found.getProductDetails().size());
        assertEquals("Order Confirmed", found.getProductDetails().get(1).getDeliveryStatus());
        assertEquals(placed, found.getOrderId());

        // The same look-up by a link (track_your_order_details; the app turns the web address into the API's).
        GuestFormResponseModel linked = repo.getGuestForm("https://api.shop.example/v2/orders/items/track?order_id=" + placed
                + "&mobile_no=" + mobile + "&tag=track_your_order_details").blockingGet().getData();
        assertEquals(placed, linked.getOrderId());
        // A mobile number that is not the order's is refused with a message in the envelope, not
        // with an HTTP error.
        assertEquals("No order matches this order number and mobile number",
                repo.submitGuestForm(new GuestFormRequestModel("9000000000", placed)).blockingGet().getMessage());
        assertEquals(400, status(repo.submitGuestForm(new GuestFormRequestModel(" ", placed))));
        // The guest's item look-ups are open for the order the guest tracked, and closed for an order not tracked.
        assertEquals("Order Confirmed", repo.getItemDetails(placed, itemId(placed)).blockingGet().getData().getTimeline().get(1).getDisplayText());
        // The other order was placed but never looked up as a guest, so its item is refused with
        // 401.
        assertEquals(401, status(repo.getItemDetails(other, itemId(other))));
        assertTrue(found.getProductDetails().get(0).getImageUrl().endsWith(".png") || found.getProductDetails().get(0).getImageUrl().contains("/images/"));
    }
}
