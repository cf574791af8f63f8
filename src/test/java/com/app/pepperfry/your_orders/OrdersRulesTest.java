/*
 * Checks the order rules through OrderServiceClient and the models it returns. Each test signs in
 * as customer 91001 before it runs and signs out after. List reads go through the orders helper,
 * which builds the order_details URL with UrlHelper and blocks for the result. Changes go through
 * OrdersStandIn.placeOrder and the service's reorder, cancel, return and invoice calls. Most tests
 * read a list, change something, then read the list again, so each step relies on the state the
 * calls before it left behind. Refusals are read as an HTTP code through status, as text through
 * refusalMessage, or from the message and code of a return response.
 */
package com.app.pepperfry.your_orders;

import static com.app.pepperfry.your_orders.OrdersStandIn.placeOrder;
import static com.app.pepperfry.your_orders.OrdersStandIn.refusalMessage;
import static com.app.pepperfry.your_orders.OrdersStandIn.status;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.core.content.res.f;

import com.app.pepperfry.common.network.ApiEndpoint;
import com.app.pepperfry.common.network.UrlHelper;
import com.app.pepperfry.your_orders.models.CancelItemWithModeRequest;
import com.app.pepperfry.your_orders.models.ItemCancelModel;
import com.app.pepperfry.your_orders.models.MyOrderMainModel;
import com.app.pepperfry.your_orders.models.OrderData;
import com.app.pepperfry.your_orders.models.OrderItem;
import com.app.pepperfry.your_orders.models.ReturnReasonData;
import com.app.pepperfry.your_orders.your_order_rd.OrderService;
import com.app.pepperfry.your_orders.your_order_rd.OrderServiceClient;
import com.app.pepperfry.your_orders.your_order_rd.OrdersApi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The rules that my orders, cancelling, returns and invoices rest on, through the app's own order service and models
 * against the API stand-in: the lists and their filter, orders placed by checkout, reorder, cancelling an item or an
 * unpaid order, the return request's checks and the invoice.
 */
@org.junit.runner.RunWith(org.robolectric.RobolectricTestRunner.class)
public class OrdersRulesTest {
    private OrderService service;

    @Before
    public void setUp() {
        OrdersStandIn.signIn("91001");
        // A fresh client per test. Session state comes from OrdersStandIn, so signIn must run
        // first.
        service = new OrderServiceClient(f.retrofit.create(OrdersApi.class));
    }

    @After
    public void tearDown() {
        // Signing out after every test keeps a signed-in customer from carrying into the next one.
        OrdersStandIn.signOut();
    }

    /** The URL that the orders screen asks for (OrdersViewModel.loadOrders): a page of a list, or both lists. */
    private MyOrderMainModel orders(String list, String status) {
        // p is always 1, so this helper only reads first pages. A null list or status leaves that
        // key out: orders(null, null) returns both lists unfiltered, while orders(null,
        // "delivered") filters both lists.
        HashMap<String, String> params = new HashMap<>();
        params.put("p", "1");
        if (list != null) {
            params.put("orders", list);
        }
        if (status != null) {
            params.put("status", status);
        }
        return service.getOrderSummary(UrlHelper.buildUrl(ApiEndpoint.order_details.getApi(), params)).blockingGet().getData();
    }

    private List<OrderData> ongoing() {
        return orders("ongoing", null).getOngoingOrders().getOrderData();
    }

    /**
     * List.get throws IndexOutOfBoundsException when the order has fewer items than index + 1.
     */
    private static OrderItem item(OrderData order, int index) {
        return order.getItems().get(index);
    }

    @Test
    public void guestsAreAskedToLogIn() {
        // setUp signed in, so signing out here makes both calls run as a guest. Both the summary
        // and the reorder call must answer 401.
        OrdersStandIn.signOut();
        HashMap<String, String> params = new HashMap<>();
        params.put("p", "1");
        assertEquals(401, status(service.getOrderSummary(UrlHelper.buildUrl(ApiEndpoint.order_details.getApi(), params))));
        assertEquals(401, status(service.getOrderPayment("PF100005001")));
    }

    @Test
    public void ordersSplitIntoOngoingAndPastAndFilterByStatus() {
        MyOrderMainModel both = orders(null, null);
        // A new customer gets three orders: placed today and shipped (ongoing, newest first), delivered (past).
        List<OrderData> ongoing = both.getOngoingOrders().getOrderData();
        assertEquals(2, ongoing.size());
        assertEquals("Order Confirmed", ongoing.get(0).getStatus());
        assertEquals("Shipped", ongoing.get(1).getStatus());
        assertEquals("Delivered", both.getPastOrders().getOrderData().get(0).getStatus());
        // The response carries four status filters even when no filter is applied.
        assertEquals(4, both.getFilters().size());

        // With no list key, a status filter applies to both lists. Only the delivered order
        // remains, and it sits in the past list.
        MyOrderMainModel delivered = orders(null, "delivered");
        assertEquals(0, delivered.getOngoingOrders().getOrderData().size());
        assertEquals(1, delivered.getPastOrders().getOrderData().size());
        // A new customer has no cancelled orders, so the past list filtered by cancelled is empty.
        assertEquals(0, orders("past", "cancelled").getPastOrders().getOrderData().size());
    }

    @Test
    public void anOrderPlacedInCheckoutShowsFirstAndPagesHoldFive() {
        // The ongoing list is read once before placing. The order placed after that read must come
        // first, with status Order Placed and its item still cancellable.
        ongoing();
        // With false the order comes back Order Placed; the unpaid-order test passes true and gets
        // Payment Pending.
        String placed = placeOrder(0, false, "1201");
        List<OrderData> first = ongoing();
        assertEquals(placed, first.get(0).getIncrementId());
        assertEquals("Order Placed", first.get(0).getStatus());
        assertEquals("available", item(first.get(0), 0).getCancelStatus());
        // Worked count: 2 starting ongoing orders + 1 just placed + 4 here = 7. Pages of five then
        // give 5 on page 1 and 2 on page 2.
        for (int i = 0; i < 4; i++) {
            placeOrder(0, false, "1001");
        }
        // Seven ongoing orders: five on the first page, two on the second.
        assertEquals(5, ongoing().size());
        // The count is a String and covers the whole list, not only the page returned.
        assertEquals("7", orders("ongoing", null).getOngoingOrders().getOrderCount());
        // The orders helper fixes p at 1, so the second page's query is built here by hand.
        HashMap<String, String> page2 = new HashMap<>();
        page2.put("p", "2");
        page2.put("orders", "ongoing");
        assertEquals(2, service.getOrderSummary(UrlHelper.buildUrl(ApiEndpoint.order_details.getApi(), page2))
                .blockingGet().getData().getOngoingOrders().getOrderData().size());
    }

    @Test
    public void reorderPutsTheItemsInStockBackInTheCart() {
        OrderData delivered = orders("past", null).getPastOrders().getOrderData().get(0);
        // getOrderPayment is the reorder call. For the delivered order it adds two items, which
        // land in the cart map keyed by product id with their quantities: 1001 once and 1002
        // twice.
        assertEquals(2, service.getOrderPayment(delivered.getIncrementId()).blockingGet().getData().getAddedItems().size());
        Map<String, Integer> cart = OrdersStandIn.store().cart;
        assertEquals(Integer.valueOf(1), cart.get("1001"));
        assertEquals(Integer.valueOf(2), cart.get("1002"));

        // The shipped order holds only a product out of stock; an unknown order is not found.
        OrderData shipped = ongoing().get(1);
        // When no item can be added, the call is refused with a message rather than returning an
        // empty list.
        assertEquals("None of this order's items can be ordered again", refusalMessage(service.getOrderPayment(shipped.getIncrementId())));
        // An increment id that matches no order gives 404.
        assertEquals(404, status(service.getOrderPayment("PF999")));
    }

    @Test
    public void anItemIsCancelledBeforeItShipsWithAReason() {
        // The widget URL takes no parameters, so null is passed for them.
        ItemCancelModel widget = service.getOrderCancellation(UrlHelper.buildUrl(ApiEndpoint.cancel_item_widget.getApi(), null))
                .blockingGet().getData();
        // Four cancellation reasons, and two refund choices ("source" and "wallet" are used
        // below).
        assertEquals(4, widget.getCancellationDialog().getOptions().size());
        assertEquals(2, widget.getRefundChoices().getOptions().size());

        OrderData placed = ongoing().get(0);
        OrderItem first = item(placed, 0);
        // Reason "9" is not one of the widget's options, so the request is refused with the reason
        // prompt and nothing is cancelled.
        assertEquals("Please select a reason for cancellation", refusalMessage(service.submitOrderRequest(
                new CancelItemWithModeRequest(placed.getEntityId(), placed.getIncrementId(), first.getItemId(), "9", "source"))));
        // Reason "1" with the "wallet" refund choice succeeds, and the sub-header names the wallet
        // as the refund target.
        String subHeader = service.submitOrderRequest(new CancelItemWithModeRequest(placed.getEntityId(),
                placed.getIncrementId(), first.getItemId(), "1", "wallet")).blockingGet().getData().getSubHeader();
        assertTrue(subHeader, subHeader.endsWith("The refund goes to your wallet."));

        // The cancelled item stays on the placed order, which is still first in the ongoing list.
        // Its item status becomes Cancelled and its cancel status becomes requested.
        OrderItem cancelled = item(ongoing().get(0), 0);
        assertEquals("Cancelled", cancelled.getItemStatus());
        assertEquals("requested", cancelled.getCancelStatus());
        // Once shipped, an item can no longer be cancelled.
        OrderData shipped = ongoing().get(1);
        assertEquals("not_available", item(shipped, 0).getCancelStatus());
        // Sending a valid reason for a not_available item is refused with 400.
        assertEquals(400, status(service.submitOrderRequest(new CancelItemWithModeRequest(shipped.getEntityId(),
                shipped.getIncrementId(), item(shipped, 0).getItemId(), "1", "source"))));
    }

    @Test
    public void onlyAnOrderAwaitingPaymentIsCancelledWhole() {
        ongoing();
        String unpaid = placeOrder(0, true, "1001", "1002");
        OrderData pending = ongoing().get(0);
        assertEquals("Payment Pending", pending.getStatus());
        // getOrderDetails on an order awaiting payment cancels the whole order; the header
        // returned says so.
        assertEquals("Order Cancelled", service.getOrderDetails(unpaid).blockingGet().getData().getHeader());
        // Its items are cancelled and it moves to the past orders; it cannot be cancelled twice.
        OrderData past = orders("past", "cancelled").getPastOrders().getOrderData().get(0);
        assertEquals(unpaid, past.getIncrementId());
        assertEquals("Cancelled", item(past, 1).getItemStatus());
        // A second whole-order cancel of the same order gives 400.
        assertEquals(400, status(service.getOrderDetails(unpaid)));
        // Once the unpaid order has left, the first ongoing order is not awaiting payment, and a
        // whole-order cancel of it is refused with 400.
        assertEquals(400, status(service.getOrderDetails(ongoing().get(0).getIncrementId())));
    }

    private static MultipartBody.Part photo() {
        // One image part named file0. The return checks below only ask whether a photo is present.
        return MultipartBody.Part.createFormData("file0", "photo.jpg",
                RequestBody.create(MediaType.parse("image/jpeg"), new byte[]{1, 2, 3}));
    }

    /**
     * The four text/plain fields of a return request. The item's order id and sku pick the line
     * being returned.
     */
    private static HashMap<String, RequestBody> returnForm(OrderItem item, String reason, String comment) {
        HashMap<String, RequestBody> form = new HashMap<>();
        MediaType text = MediaType.parse("text/plain");
        form.put("order_id", RequestBody.create(text, item.getOrderId()));
        form.put("sku", RequestBody.create(text, item.getSku()));
        form.put("reason", RequestBody.create(text, reason));
        form.put("comment", RequestBody.create(text, comment));
        return form;
    }

    @Test
    public void aReturnNeedsADeliveredItemAndWhatItsReasonAsksFor() {
        OrderData delivered = orders("past", null).getPastOrders().getOrderData().get(0);
        OrderItem sofa = item(delivered, 0);
        // A delivered item is actionable, which is what makes it eligible for a return.
        assertTrue(sofa.isActionable());
        HashMap<String, String> params = new HashMap<>();
        params.put("increment_id", delivered.getIncrementId());
        params.put("sku", sofa.getSku());
        // The reasons are fetched per order and sku. Their first key, damaged, is the one the
        // checks below use.
        ArrayList<ReturnReasonData> reasons = service.getOrderItems(
                UrlHelper.buildUrl(ApiEndpoint.return_reason_list.getApi(), params)).blockingGet().getData();
        assertEquals("damaged", reasons.get(0).getKey());

        List<MultipartBody.Part> none = Collections.emptyList();
        // A damaged return without a photo is refused with the photo prompt. It returns a message
        // in a normal response, not an error status.
        assertEquals("Please add a photo of the product",
                service.getOrderListPaged(none, returnForm(sofa, "damaged", "Torn cushion")).blockingGet().getMessage());
        // A comment of a single space counts as no comment, so whitespace-only text fails the
        // "tell us more" check even with a photo attached.
        assertEquals("Please tell us more about the problem",
                service.getOrderListPaged(Collections.singletonList(photo()), returnForm(sofa, "damaged", " ")).blockingGet().getMessage());
        // An unknown reason is reported even though no photo is attached, so the reason check
        // comes before the photo check.
        assertEquals("Please select a reason for the return",
                service.getOrderListPaged(none, returnForm(sofa, "bored", "x")).blockingGet().getMessage());
        String message = service.getOrderListPaged(Collections.singletonList(photo()), returnForm(sofa, "damaged", "Torn cushion"))
                .blockingGet().getData().getReturnSubmitMessage();
        assertTrue(message, message.startsWith("Your return request for "));

        // The list is read again to see the item after the request: Return Requested and no longer
        // actionable.
        OrderItem returned = item(orders("past", null).getPastOrders().getOrderData().get(0), 0);
        assertEquals("Return Requested", returned.getItemStatus());
        assertFalse(returned.isActionable());
        // A second return of the same item is refused with code 400 in the response body.
        assertEquals(400, service.getOrderListPaged(Collections.singletonList(photo()), returnForm(returned, "damaged", "Again"))
                .blockingGet().getCode());
        // An item on its way cannot be returned yet.
        OrderItem shipped = item(ongoing().get(1), 0);
        // An undelivered item carries its own error message in the list model.
        assertEquals("Items can be returned once they are delivered", shipped.getErrorMessage());
        // A return for a shipped item is refused with code 400.
        assertEquals(400, service.getOrderListPaged(none, returnForm(shipped, "quality", "Looks worn")).blockingGet().getCode());
    }

    @Test
    public void theInvoiceIsSentOnceTheItemShips() {
        OrderData shipped = ongoing().get(1);
        // The request_invoice endpoint is a format string filled with the order's increment id and
        // then the item id.
        String url = UrlHelper.buildUrl(String.format(ApiEndpoint.request_invoice.getApi(), shipped.getIncrementId(),
                item(shipped, 0).getItemId()), null);
        // The invoice result comes back as a message, not as data.
        assertEquals("The invoice was sent to asha91001@mail.example", service.getOrderInvoice(url).blockingGet().getMessage());
    }
}
