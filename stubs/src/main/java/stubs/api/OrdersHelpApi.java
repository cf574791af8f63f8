/*
 * Answers the order, tracking, help, write-to-us and rating requests from the shared store's order
 * list. Signed-in handlers run under the store's lock, after three sample orders are seeded for a
 * customer who has none. An order's numeric "stage" indexes STAGES, and an item's "state"
 * ("cancelled" or "returned") overrides it. Statuses, timelines, dates and whether an item can be
 * cancelled or returned are worked out per request from stage, state and creation time. Changes go
 * into the order JSON, the cart or this object's lists and maps. A guest sees tracking only for
 * orders that the same device looked up by order number and mobile number.
 */
package stubs.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * The orders and help part's endpoints: the signed-in customer's orders (list, filters, pages, reorder, cancelling
 * an item or an unpaid order, invoices), returns (reasons, request), tracking (an item's timeline and milestones,
 * the guest form), the need-help page, write to us (complaint form, order and product checks, complaints and their
 * updates) and the NPS rating. The orders are {@link Store#orders}, the ones checkout placed; a customer who has
 * none gets three, made from the catalogue, at the first look. An order moves through {@link #STAGES} by its
 * "stage"; each answer is computed from the orders' state.
 */
final class OrdersHelpApi implements ApiServer.ApiPart {
    /** An order's stages; an item follows its order's stage unless it was cancelled or returned. */
    static final String[] STAGES = {"Order Placed", "Order Confirmed", "Shipped", "Out for Delivery", "Delivered"};
    /** The stages' keys, in the words the app reads (OrderStatusAdapter draws no line below "DELIVERED"). */
    static final String[] STAGE_KEYS = {"PLACED", "CONFIRMED", "SHIPPED", "OUT_FOR_DELIVERY", "DELIVERED"};
    /** Orders per page of the list. */
    static final int PAGE_SIZE = 5;
    static final String[][] CANCEL_REASONS = {
            {"1", "Ordered by mistake"}, {"2", "Found a better price elsewhere"}, {"3", "Delivery is taking too long"},
            {"4", "Changed my mind"},
    };
    static final String[][] RETURN_REASONS = {
            // key, text, comment needed, photo needed
            {"damaged", "Product arrived damaged", "1", "1"}, {"wrong", "Wrong product delivered", "0", "1"},
            {"quality", "Quality not as expected", "1", "0"}, {"other", "Other", "1", "0"},
    };
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH)
            .withZone(ZoneOffset.UTC);
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH)
            .withZone(ZoneOffset.UTC);
    private static final long DAY_MS = 24L * 3600 * 1000;

    private Store store;
    private ApiServer server;
    /** The return requests made: the form's fields and the number of photos, newest last. */
    final List<Map<String, String>> returns = new ArrayList<>();
    /** Numbers of the orders given here, apart from those that checkout places (CartApi counts from 5001). */
    private int nextOrder = 900001;
    /** The NPS ratings given, by order increment id: the rating and the issues of each item. */
    final Map<String, JsonObject> npsFeedback = new LinkedHashMap<>();
    /** The complaints raised (write to us), oldest first: the form's fields, the photos' count and its ticket. */
    final List<Map<String, String>> complaints = new ArrayList<>();
    /** The orders that a guest tracked by number and mobile (orders/items/track): their numbers, by device ("dd"). */
    final Map<String, Set<String>> tracked = new HashMap<>();

    @Override
    public void register(ApiServer server, Store store) {
        this.server = server;
        this.store = store;
        server.get("api.shop.example/v2/orders", this::orders);
        server.post("/api/orders/{id}/reorder", this::reorder);
        server.post("/api/orders/{id}/cancel", this::cancelPending);
        server.get("api.shop.example/v2/orders/cancel-item-widget", r -> signedIn(r, u -> cancelWidget()));
        server.post("/api/orders/cancel-item", this::cancelItem);
        server.get("api.shop.example/v2/returns/reasons", this::returnReasons);
        server.post("/api/returns/product", this::returnRequest);
        server.get("api.shop.example/v2/orders/{order}/items/{item}/invoice", this::invoice);
        // The older order details screen (OrderDetailsFragment, opened by checkout's order status page) sends the
        // same reorder, item cancellation and return request to the v2 host.
        server.post("api.shop.example/v2/orders/{id}/reorder", this::reorder);
        server.post("api.shop.example/v2/orders/cancel-item", this::cancelItem);
        server.post("api.shop.example/v2/returns/product", this::returnRequest);
        // The order screen's summary (TrackOrderModel) names the order by its number; the item screen's by its id (a
        // guest's too, for an order the guest tracked).
        server.get("api.shop.example/v2/orders/{key}/trackSummary", r -> signedIn(r, u -> trackSummary(u, r.param("key"), true)));
        server.get("/api/orders/{key}/trackSummary", r -> signedInOrTracked(r, u -> trackSummary(u, r.param("key"), false)));
        server.get("api.shop.example/v2/orders/{key}/trackSubStatus", this::subStatus);
        server.post("/api/orders/items/track", this::guestTrack);
        // The same look-up by a link (track_your_order_details: www.shop.example/orders/items/track?order_id=&mobile_no=).
        server.get("api.shop.example/v2/orders/items/track", this::guestTrack);
        server.get("/api/complaints/form", this::complaintForm);
        server.post("/api/complaint/check/order", this::checkOrder);
        server.post("/api/complaint/check/product", this::checkProduct);
        server.post("/api/complaint/create", this::createComplaint);
        server.get("/api/orders/{id}/products", this::orderProducts);
        server.post("/api/complaint/update", this::updateComplaint);
        server.get("api.shop.example/v2/customers/order/nps", this::npsForm);
        server.post("api.shop.example/v2/customers/order/nps/feedback", this::npsFeedback);
    }

    // ---------------------------------------------------------------- state

    private interface UserHandler {
        ApiServer.Response handle(JsonObject user) throws Exception;
    }

    /** Runs the handler for the signed-in customer (the stand-in's one session), or answers 401. */
    private ApiServer.Response signedIn(ApiServer.Request r, UserHandler handler) throws Exception {
        JsonObject user = store.user;
        if (user == null) {
            return ApiServer.Response.error(401, "Please log in to continue");
        }
        synchronized (store) {
            ensureOrders(user);
            return handler.handle(user);
        }
    }

    /**
     * Runs the handler for the signed-in customer; for a guest (a null user) on an order (the key's number) that the
     * guest's device tracked by its number and mobile; else answers 401.
     */
    private ApiServer.Response signedInOrTracked(ApiServer.Request r, UserHandler handler) throws Exception {
        synchronized (store) {
            Set<String> numbers = tracked.getOrDefault(r.headers.getOrDefault("dd", ""), Set.of());
            if (store.user == null && numbers.contains(r.param("key").split("-")[0])) {
                return handler.handle(null);
            }
        }
        return signedIn(r, handler);
    }

    /** A customer without orders gets three: delivered three weeks ago, shipped two days ago, placed today. */
    void ensureOrders(JsonObject user) {
        String customer = str(user, "entity_id");
        for (JsonObject o : store.orders) {
            if (customer.equals(str(o, "customer_id"))) {
                return;
            }
        }
        JsonArray products = store.products();
        long now = System.currentTimeMillis();
        addOrder(user, now - 21 * DAY_MS, 4, new String[]{id(products, 0), id(products, 1)}, new int[]{1, 2});
        addOrder(user, now - 2 * DAY_MS, 2, new String[]{id(products, 2)}, new int[]{1});
        addOrder(user, now, 1, new String[]{id(products, 3), id(products, 4)}, new int[]{2, 1});
    }

    private static String id(JsonArray products, int i) {
        return str(products.get(i % products.size()).getAsJsonObject(), "id");
    }

    /** A new order of these products and quantities for the customer, at this stage. */
    JsonObject addOrder(JsonObject user, long createdAt, int stage, String[] productIds, int[] quantities) {
        int number = nextOrder++;
        JsonObject o = new JsonObject();
        o.addProperty("entity_id", String.valueOf(number));
        o.addProperty("increment_id", "PF" + (1000000 + number));
        o.addProperty("customer_id", str(user, "entity_id"));
        o.addProperty("created_at", createdAt);
        o.addProperty("stage", stage);
        o.addProperty("payment_pending", false);
        JsonObject address = new JsonObject();
        address.addProperty("address_id", "A" + str(user, "entity_id"));
        address.addProperty("address_tag", "Home");
        address.addProperty("firstname", str(user, "firstname"));
        address.addProperty("lastname", str(user, "lastname"));
        address.addProperty("street", "12 Hill Road, Bandra West");
        address.addProperty("city", "Mumbai");
        address.addProperty("region", "Maharashtra");
        address.addProperty("postcode", "400050");
        address.addProperty("telephone", str(user, "mobile"));
        o.add("address", address);
        JsonArray items = new JsonArray();
        for (int i = 0; i < productIds.length; i++) {
            JsonObject item = new JsonObject();
            item.addProperty("item_id", String.valueOf(number * 10 + i + 1));
            item.addProperty("product_id", productIds[i]);
            item.addProperty("qty", quantities[i]);
            item.addProperty("state", "");
            item.addProperty("rating", 0);
            items.add(item);
        }
        o.add("items", items);
        store.orders.add(o);
        return o;
    }

    private List<JsonObject> ordersOf(JsonObject user) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject o : store.orders) {
            if (str(user, "entity_id").equals(str(o, "customer_id"))) {
                mine.add(0, o);
            }
        }
        return mine;
    }

    /** The customer's order by its number or id; a guest's (null user) among all orders. */
    private JsonObject order(JsonObject user, String incrementOrEntityId) {
        for (JsonObject o : user == null ? store.orders : ordersOf(user)) {
            if (str(o, "increment_id").equals(incrementOrEntityId) || str(o, "entity_id").equals(incrementOrEntityId)) {
                return o;
            }
        }
        return null;
    }

    private static JsonObject item(JsonObject order, String itemId) {
        return order == null ? null : Store.find(order.getAsJsonArray("items"), "item_id", itemId);
    }

    private static int stage(JsonObject order) {
        return order.get("stage").getAsInt();
    }

    /** The item's status text: cancelled, return requested, or its order's stage. */
    private static String itemStatus(JsonObject order, JsonObject item) {
        String state = str(item, "state");
        if (state.equals("cancelled")) {
            return "Cancelled";
        }
        if (state.equals("returned")) {
            return "Return Requested";
        }
        return STAGES[stage(order)];
    }

    /** An order is past when each of its items is delivered, cancelled or returned, or when its payment failed. */
    private static boolean isPast(JsonObject order) {
        if (order.get("payment_pending").getAsBoolean()) {
            return false;
        }
        for (JsonElement e : order.getAsJsonArray("items")) {
            if (str(e.getAsJsonObject(), "state").isEmpty() && stage(order) < 4) {
                return false;
            }
        }
        return true;
    }

    /** "available" before the order ships, "requested" once the item was cancelled, else "not_available". */
    private static String cancelStatus(JsonObject order, JsonObject item) {
        if (str(item, "state").equals("cancelled")) {
            return "requested";
        }
        return str(item, "state").isEmpty() && stage(order) < 2 ? "available" : "not_available";
    }

    private int unitPrice(String productId) {
        JsonObject p = store.product(productId);
        return p == null ? 0 : p.get("offer_price").getAsInt();
    }

    private int mrp(String productId) {
        JsonObject p = store.product(productId);
        return p == null ? 0 : p.get("price").getAsInt();
    }

    private String name(String productId) {
        JsonObject p = store.product(productId);
        return p == null ? productId : str(p, "name");
    }

    private String image(String productId) {
        JsonObject p = store.product(productId);
        return p == null ? null : server.url(str(p, "image"));
    }

    // ---------------------------------------------------------------- orders

    /** GET v2/orders: the first page of both lists, or a page of one list ("orders": past, ongoing, track_order). */
    private ApiServer.Response orders(ApiServer.Request r) throws Exception {
        return signedIn(r, user -> {
            int page = r.query.containsKey("p") ? Integer.parseInt(r.query.get("p")) : 1;
            String list = r.query.getOrDefault("orders", "");
            String status = r.query.getOrDefault("status", "all");
            List<JsonObject> past = new ArrayList<>();
            List<JsonObject> ongoing = new ArrayList<>();
            for (JsonObject o : ordersOf(user)) {
                if (!matches(o, status)) {
                    continue;
                }
                (isPast(o) ? past : ongoing).add(o);
            }
            JsonObject data = new JsonObject();
            data.addProperty("page_title", "My Orders");
            data.add("filters", filters());
            if (!list.equals("past")) {
                data.add("ongoing_orders", page(ongoing, list.isEmpty() ? 1 : page));
            }
            if (list.isEmpty() || list.equals("past")) {
                data.add("past_orders", page(past, list.isEmpty() ? 1 : page));
            }
            data.addProperty("ongoing_orders_title", "Ongoing Orders");
            data.addProperty("past_orders_title", "Past Orders");
            data.add("order_status_color_code", colorCodes());
            data.addProperty("reorder_text", "Order Again");
            data.addProperty("return_window_text", "Return window closes 30 days after delivery");
            data.addProperty("delivery_address_text", "Delivery Address");
            data.addProperty("write_review_page_title", "Write a Review");
            data.addProperty("write_review_header", "How was the product?");
            data.addProperty("write_review_placeholder", "Tell others what you liked or did not like");
            data.addProperty("write_review_terms_policy", "Reviews follow the shop's review policy");
            data.addProperty("write_review_submit_button_text", "Submit");
            return ApiServer.Response.v1(data, "success");
        });
    }

    /** The status filter: all, delivered, cancelled or returned orders. */
    private static boolean matches(JsonObject order, String status) {
        switch (status) {
            case "delivered":
                return stage(order) == 4;
            case "cancelled":
            case "returned":
                for (JsonElement e : order.getAsJsonArray("items")) {
                    if (str(e.getAsJsonObject(), "state").equals(status)) {
                        return true;
                    }
                }
                return false;
            default:
                return true;
        }
    }

    private static JsonArray filters() {
        JsonArray filters = new JsonArray();
        String[][] rows = {{"all", "All Orders"}, {"delivered", "Delivered"}, {"cancelled", "Cancelled"}, {"returned", "Returned"}};
        for (String[] row : rows) {
            JsonObject f = new JsonObject();
            f.addProperty("key", "status");
            f.addProperty("type", row[0]);
            f.addProperty("value", row[1]);
            filters.add(f);
        }
        return filters;
    }

    private static JsonArray colorCodes() {
        JsonArray codes = new JsonArray();
        String[][] rows = {{"Delivered", "#2E7D32"}, {"Cancelled", "#C62828"}, {"Shipped", "#1565C0"}, {"Order Placed", "#E65100"}};
        for (String[] row : rows) {
            JsonObject c = new JsonObject();
            c.addProperty("key", row[0]);
            c.addProperty("value", row[1]);
            codes.add(c);
        }
        return codes;
    }

    private JsonObject page(List<JsonObject> orders, int page) {
        JsonObject p = new JsonObject();
        p.addProperty("limit", PAGE_SIZE);
        p.addProperty("orderCount", String.valueOf(orders.size()));
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i >= 0 && i < Math.min(orders.size(), page * PAGE_SIZE); i++) {
            data.add(orderData(orders.get(i)));
        }
        p.add("orderData", data);
        return p;
    }

    /** An order as the app's OrderData reads it. */
    private JsonObject orderData(JsonObject o) {
        JsonObject address = o.getAsJsonObject("address");
        JsonObject d = new JsonObject();
        d.addProperty("entity_id", str(o, "entity_id"));
        d.addProperty("increment_id", str(o, "increment_id"));
        d.addProperty("created_at", DAY.format(Instant.ofEpochMilli(o.get("created_at").getAsLong())));
        boolean pending = o.get("payment_pending").getAsBoolean();
        String status = pending ? "Payment Pending" : isPast(o) ? pastStatus(o) : STAGES[stage(o)];
        d.addProperty("status", status);
        d.addProperty("order_status", pending ? "order pending" : status.toLowerCase(Locale.ENGLISH));
        for (String k : new String[]{"address_tag", "firstname", "lastname", "street", "city", "region", "postcode", "telephone"}) {
            d.add(k, address.get(k));
        }
        d.addProperty("b2b_flag", false);
        d.addProperty("replacement_order", false);
        d.addProperty("skip_refund_choices", false);
        d.addProperty("nps_eligibility", stage(o) == 4);
        if (pending) {
            d.addProperty("l2p_link", "https://www.shop.example/l2p/pay?order=" + str(o, "increment_id") + "&tag=link2pay");
        }
        JsonArray items = new JsonArray();
        int mrp = 0;
        int total = 0;
        for (JsonElement e : o.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            items.add(orderItem(o, item));
            if (!str(item, "state").equals("cancelled")) {
                int qty = item.get("qty").getAsInt();
                mrp += mrp(str(item, "product_id")) * qty;
                total += unitPrice(str(item, "product_id")) * qty;
            }
        }
        d.add("items", items);
        JsonArray summary = new JsonArray();
        if (o.has("price_summary")) {
            // checkout's order: its own amounts (delivery charge, coupon), paid by its gift cards, credits and the rest
            int paid = 0;
            for (JsonElement e : o.getAsJsonArray("price_summary")) {
                if (Set.of("giftcard_amount", "wallet_amount", "grand_total").contains(str(e.getAsJsonObject(), "tag"))) {
                    paid += Integer.parseInt(str(e.getAsJsonObject(), "value"));
                }
            }
            for (JsonElement e : o.getAsJsonArray("price_summary")) {
                summary.add(str(e.getAsJsonObject(), "tag").equals("grand_total") ? row("grand_total", "Total Paid", paid) : e);
            }
        } else {
            summary.add(row("total_amount", "Total MRP", mrp));
            summary.add(row("total_retail_discount", "Retail Discount", mrp - total));
            summary.add(row("grand_total", "Total Paid", total));
        }
        d.add("price_summary", summary);
        d.addProperty("price_details_text", "Price Details");
        return d;
    }

    private static String pastStatus(JsonObject o) {
        boolean delivered = false;
        for (JsonElement e : o.getAsJsonArray("items")) {
            delivered |= str(e.getAsJsonObject(), "state").isEmpty();
        }
        return delivered ? STAGES[4] : itemStatus(o, o.getAsJsonArray("items").get(0).getAsJsonObject());
    }

    private JsonObject orderItem(JsonObject o, JsonObject item) {
        String productId = str(item, "product_id");
        JsonObject p = store.product(productId);
        int qty = item.get("qty").getAsInt();
        JsonObject i = new JsonObject();
        i.addProperty("item_id", str(item, "item_id"));
        i.addProperty("order_id", str(o, "entity_id"));
        i.addProperty("product_id", productId);
        i.addProperty("name", name(productId));
        i.addProperty("image_path", image(productId));
        i.addProperty("sku", p == null ? productId : str(p, "sku"));
        i.addProperty("qty_ordered", String.valueOf(qty));
        i.addProperty("price", String.valueOf(unitPrice(productId) * qty));
        i.addProperty("original_price", mrp(productId) * qty);
        String status = itemStatus(o, item);
        i.addProperty("item_status", status);
        i.addProperty("vip_link", p == null ? null : "https://www.shop.example/product/" + str(p, "url_key") + ".html");
        i.addProperty("b2b_flag", false);
        long created = o.get("created_at").getAsLong();
        i.addProperty("delivery_message", status.equals("Cancelled") ? null : stage(o) == 4
                ? "Delivered on " + DAY.format(Instant.ofEpochMilli(stageAt(created, 4, 0)))
                : "Delivery by " + DAY.format(Instant.ofEpochMilli(deliveryBy(o, p))));
        i.addProperty("cancel_status", cancelStatus(o, item));
        int rating = item.get("rating").getAsInt();
        i.addProperty("is_rated", rating > 0);
        i.addProperty("item_rating", rating);
        i.addProperty("is_reviewed", false);
        boolean returnable = returnable(o, item);
        i.addProperty("is_return_item", returnable);
        if (!returnable) {
            i.addProperty("return_message", str(item, "state").equals("returned") ? "A return was already requested for this item"
                    : status.equals("Cancelled") ? "A cancelled item cannot be returned"
                    : stage(o) < 4 ? "Items can be returned once they are delivered"
                    : "The return window of this item has closed");
        }
        return i;
    }

    /** Delivered, not cancelled or returned, and within 30 days of its delivery (four days after the order, or now). */
    private static boolean returnable(JsonObject o, JsonObject item) {
        long deliveredAt = stageAt(o.get("created_at").getAsLong(), 4, 0);
        return stage(o) == 4 && str(item, "state").isEmpty() && System.currentTimeMillis() - deliveredAt <= 30 * DAY_MS;
    }

    private static JsonObject row(String tag, String label, int value) {
        JsonObject row = new JsonObject();
        row.addProperty("tag", tag);
        row.addProperty("label", label);
        row.addProperty("value", String.valueOf(value));
        return row;
    }

    /** POST orders/ID/reorder: the order's items (not cancelled) go into the cart again; answers what was added. */
    private ApiServer.Response reorder(ApiServer.Request r) throws Exception {
        return signedIn(r, user -> {
            JsonObject o = order(user, r.param("id"));
            if (o == null) {
                return ApiServer.Response.error(404, "No such order: " + r.param("id"));
            }
            JsonObject added = new JsonObject();
            for (JsonElement e : o.getAsJsonArray("items")) {
                JsonObject item = e.getAsJsonObject();
                String productId = str(item, "product_id");
                JsonObject p = store.product(productId);
                // the items of an order cancelled for its failed payment go back to the cart
                if ((str(item, "state").equals("cancelled") && !o.has("payment_failed")) || p == null || p.get("stock").getAsInt() == 0) {
                    continue;
                }
                int qty = item.get("qty").getAsInt();
                store.cart.merge(productId, qty, Integer::sum);
                JsonObject a = new JsonObject();
                a.addProperty("qty", store.cart.get(productId));
                added.add(productId, a);
            }
            if (added.size() == 0) {
                return ApiServer.Response.error(400, "None of this order's items can be ordered again");
            }
            JsonObject data = new JsonObject();
            data.add("added_items", added);
            return ApiServer.Response.v1(data, "Items added to your cart");
        });
    }

    /** POST orders/ID/cancel: cancels an order whose payment is pending. */
    private ApiServer.Response cancelPending(ApiServer.Request r) throws Exception {
        return signedIn(r, user -> {
            JsonObject o = order(user, r.param("id"));
            if (o == null) {
                return ApiServer.Response.error(404, "No such order: " + r.param("id"));
            }
            if (!o.get("payment_pending").getAsBoolean()) {
                return ApiServer.Response.error(400, "Only an order awaiting payment can be cancelled here");
            }
            o.addProperty("payment_pending", false);
            o.addProperty("payment_failed", true);
            for (JsonElement e : o.getAsJsonArray("items")) {
                e.getAsJsonObject().addProperty("state", "cancelled");
            }
            StudioApi.push(str(o, "customer_id"), "Order cancelled", "Your order " + str(o, "increment_id") + " has been cancelled.", StudioApi.WEB + "/customer/orders?tag=my_orders", true);
            CartApi.returnCredits(str(o, "increment_id"), "Credits back from cancelled order " + str(o, "increment_id"));
            JsonObject data = new JsonObject();
            data.addProperty("buy_now", false);
            data.addProperty("cs_tel", "1800-000-0000");
            JsonArray messages = new JsonArray();
            messages.add("Your order " + str(o, "increment_id") + " has been cancelled.");
            messages.add("No amount was charged for it.");
            data.add("display_message", messages);
            data.addProperty("header", "Order Cancelled");
            data.addProperty("order_id", str(o, "increment_id"));
            data.addProperty("order_status", "cancelled");
            return ApiServer.Response.v1(data, "Order cancelled");
        });
    }

    /** GET orders/cancel-item-widget: the reasons and refund modes that the cancel dialog offers. */
    private static ApiServer.Response cancelWidget() {
        JsonObject dialog = new JsonObject();
        dialog.addProperty("header", "Cancel Item");
        dialog.addProperty("note", "Once cancelled, the item cannot be restored.");
        dialog.addProperty("wallet_consent", "Refund to my wallet instead");
        JsonObject labels = new JsonObject();
        labels.addProperty("yes", "Yes, Cancel");
        labels.addProperty("no", "No");
        dialog.add("consent_labels", labels);
        JsonArray options = new JsonArray();
        for (String[] reason : CANCEL_REASONS) {
            JsonObject o = new JsonObject();
            o.addProperty("id", reason[0]);
            o.addProperty("name", reason[1]);
            options.add(o);
        }
        dialog.add("options", options);
        JsonObject refund = new JsonObject();
        refund.addProperty("header", "Select Refund Mode");
        JsonArray modes = new JsonArray();
        String[][] rows = {{"source", "Original payment mode", "Refunded in 5-7 working days"},
                {"wallet", "Wallet", "Refunded instantly as wallet credits"}};
        for (String[] row : rows) {
            JsonObject m = new JsonObject();
            m.addProperty("id", row[0]);
            m.addProperty("label", row[1]);
            m.addProperty("text", row[2]);
            m.addProperty("selected", row[0].equals("source"));
            modes.add(m);
        }
        refund.add("options", modes);
        refund.addProperty("proceed_button_text", "Proceed");
        JsonObject faq = new JsonObject();
        faq.addProperty("text", "How do refunds work?");
        faq.addProperty("target_url", "https://www.shop.example/faq/refunds.html");
        refund.add("faq_details", faq);
        JsonObject data = new JsonObject();
        data.add("cancellation_dialog", dialog);
        data.add("refund_choices", refund);
        return ApiServer.Response.v1(data, "success");
    }

    /** POST orders/cancel-item: cancels one item before it ships, with a reason and a refund mode. */
    private ApiServer.Response cancelItem(ApiServer.Request r) throws Exception {
        return signedIn(r, user -> {
            JsonObject body = r.json();
            JsonObject o = order(user, str(body, "increment_id"));
            if (o == null) {
                o = order(user, str(body, "entity_id"));
            }
            JsonObject item = item(o, str(body, "item_id"));
            if (item == null) {
                return ApiServer.Response.error(404, "No such order item");
            }
            if (!cancelStatus(o, item).equals("available")) {
                return ApiServer.Response.error(400, "This item can no longer be cancelled");
            }
            String reason = str(body, "reason_id");
            boolean known = false;
            for (String[] row : CANCEL_REASONS) {
                known |= row[0].equals(reason);
            }
            if (!known) {
                return ApiServer.Response.error(400, "Please select a reason for cancellation");
            }
            item.addProperty("state", "cancelled");
            StudioApi.push(str(o, "customer_id"), "Item cancelled", name(str(item, "product_id")) + " of order " + str(o, "increment_id") + " is cancelled.", StudioApi.WEB + "/customer/orders?tag=my_orders", true);
            item.addProperty("refund_choice", str(body, "refund_choice").isEmpty() ? "source" : str(body, "refund_choice"));
            if (str(item, "refund_choice").equals("wallet")) {
                CartApi.refund(unitPrice(str(item, "product_id")) * item.get("qty").getAsInt(), "Refund for "
                        + name(str(item, "product_id")) + " of order " + str(o, "increment_id"), str(o, "increment_id"));
            }
            JsonObject data = new JsonObject();
            data.addProperty("header", "Cancellation Requested");
            data.addProperty("sub_header", name(str(item, "product_id")) + " of order " + str(o, "increment_id")
                    + " is cancelled. The refund goes to your " + (str(item, "refund_choice").equals("wallet") ? "wallet"
                    : "original payment mode") + ".");
            data.addProperty("image", server.url("/images/cancelled.png"));
            data.addProperty("button_text", "OK");
            return ApiServer.Response.v1(data, "Item cancelled");
        });
    }

    /** GET returns/reasons?increment_id=&sku=: the reasons that the item can be returned for. */
    private ApiServer.Response returnReasons(ApiServer.Request r) throws Exception {
        return signedIn(r, user -> {
            JsonObject o = order(user, r.query.getOrDefault("increment_id", ""));
            if (o == null) {
                return ApiServer.Response.error(404, "No such order");
            }
            JsonArray reasons = new JsonArray();
            for (String[] row : RETURN_REASONS) {
                JsonObject reason = new JsonObject();
                reason.addProperty("key", row[0]);
                reason.addProperty("value", row[1]);
                reason.addProperty("is_comment", row[2].equals("1"));
                reason.addProperty("is_image", row[3].equals("1"));
                reasons.add(reason);
            }
            return ApiServer.Response.v1(reasons, "success");
        });
    }

    /** POST returns/product (multipart): a return request for an item, checked against its reason's needs. */
    private ApiServer.Response returnRequest(ApiServer.Request r) throws Exception {
        return signedIn(r, user -> {
            Map<String, String> form = Multipart.fields(r);
            int photos = Multipart.files(r);
            JsonObject o = order(user, form.getOrDefault("order_id", ""));
            JsonObject item = null;
            if (o != null) {
                for (JsonElement e : o.getAsJsonArray("items")) {
                    JsonObject p = store.product(str(e.getAsJsonObject(), "product_id"));
                    if (p != null && str(p, "sku").equals(form.get("sku"))) {
                        item = e.getAsJsonObject();
                    }
                }
            }
            if (item == null) {
                return ApiServer.Response.error(404, "No such order item");
            }
            if (!returnable(o, item)) {
                return refused("This item cannot be returned");
            }
            String[] reason = null;
            for (String[] row : RETURN_REASONS) {
                if (row[0].equals(form.get("reason"))) {
                    reason = row;
                }
            }
            if (reason == null) {
                return refused("Please select a reason for the return");
            }
            if (reason[2].equals("1") && form.getOrDefault("comment", "").trim().isEmpty()) {
                return refused("Please tell us more about the problem");
            }
            if (reason[3].equals("1") && photos == 0) {
                return refused("Please add a photo of the product");
            }
            item.addProperty("state", "returned");
            StudioApi.push(str(o, "customer_id"), "Return requested", "The return of " + name(str(item, "product_id")) + " of order " + str(o, "increment_id") + " is requested.", StudioApi.WEB + "/customer/orders?tag=my_orders", true);
            Map<String, String> request = new LinkedHashMap<>(form);
            request.put("photos", String.valueOf(photos));
            returns.add(request);
            JsonObject data = new JsonObject();
            data.addProperty("return_submit_image", server.url("/images/return.png"));
            data.addProperty("return_submit_message", "Your return request for " + name(str(item, "product_id"))
                    + " is placed. Our team will pick it up within 3 working days.");
            return ApiServer.Response.v1(data, "Return request placed");
        });
    }

    /** A request refused in the first envelope: HTTP 200, its status saying no, its message why. */
    private static ApiServer.Response refused(String message) {
        JsonObject refusal = new JsonObject();
        refusal.addProperty("status", 400);
        refusal.addProperty("message", message);
        return ApiServer.Response.ok(refusal);
    }

    /** GET orders/ORDER/items/ITEM/invoice: mails the item's invoice (once it has shipped). */
    private ApiServer.Response invoice(ApiServer.Request r) throws Exception {
        return signedIn(r, user -> {
            JsonObject o = order(user, r.param("order"));
            if (item(o, r.param("item")) == null) {
                return ApiServer.Response.error(404, "No such order item");
            }
            if (stage(o) < 2) {
                return refused("The invoice is made once the item ships");
            }
            return ApiServer.Response.v1(null, "The invoice was sent to " + str(user, "email"));
        });
    }

    // ---------------------------------------------------------------- tracking

    /** The order and item that a "INCREMENT-ITEM" key names, or null. */
    private JsonObject[] orderAndItem(JsonObject user, String key) {
        int dash = key.lastIndexOf('-');
        if (dash < 0) {
            return null;
        }
        JsonObject o = order(user, key.substring(0, dash));
        JsonObject item = item(o, key.substring(dash + 1));
        return item == null ? null : new JsonObject[]{o, item};
    }

    /** orders/INCREMENT-ITEM/trackSummary: the item's product, addresses and timeline. */
    private ApiServer.Response trackSummary(JsonObject user, String key, boolean orderNumber) {
        JsonObject[] found = orderAndItem(user, key);
        if (found == null) {
            return ApiServer.Response.error(404, "No such order item: " + key);
        }
        JsonObject t = track(found[0], found[1]);
        if (orderNumber) {
            t.addProperty("order_id", Integer.parseInt(str(found[0], "entity_id")));
        }
        return ApiServer.Response.v1(t, "success");
    }

    /** The tracking of an item: what the app's track models read (the signed-in screen's and the item screen's). */
    private JsonObject track(JsonObject o, JsonObject item) {
        String productId = str(item, "product_id");
        JsonObject p = store.product(productId);
        long created = o.get("created_at").getAsLong();
        JsonObject details = new JsonObject();
        details.addProperty("order_placed_text", "Ordered on " + DAY.format(Instant.ofEpochMilli(created)));
        details.addProperty("order_no", Integer.parseInt(str(o, "entity_id")));
        details.addProperty("order_no_text", "Order No. " + str(o, "increment_id"));
        details.addProperty("image", image(productId));
        details.addProperty("name", name(productId));
        details.addProperty("brand_name", p == null ? "" : str(p, "brand"));
        String status = itemStatus(o, item);
        details.addProperty("order_status", status);
        boolean delivered = stage(o) == 4 && !status.equals("Cancelled");
        details.addProperty("delivery_status", delivered ? "Delivered" : status.equals("Cancelled") ? "Cancelled"
                : "Arriving by " + DAY.format(Instant.ofEpochMilli(deliveryBy(o, p))));
        details.addProperty("pre_shipment_status", cancelStatus(o, item));
        JsonObject t = new JsonObject();
        t.addProperty("order_id", str(o, "increment_id"));
        t.addProperty("standard_delivery_text", delivered || status.equals("Cancelled") ? details.get("delivery_status").getAsString()
                : "Standard delivery by " + DAY.format(Instant.ofEpochMilli(deliveryBy(o, p))));
        t.add("product_details", details);
        t.add("timeline", timeline(o, item));
        JsonObject address = o.getAsJsonObject("address").deepCopy();
        t.add("shipping_address", address);
        t.add("billing_address", address);
        return t;
    }

    /**
     * One row a stage: done up to the order's stage; a cancelled item ends after its last stage. Each row's status
     * is one of the app's words (TrackOrderViewModel): "completed", "incomplete" for a stage to come, "failed" for
     * one that a cancelled item will not reach.
     */
    private static JsonArray timeline(JsonObject o, JsonObject item) {
        long created = o.get("created_at").getAsLong();
        boolean cancelled = str(item, "state").equals("cancelled");
        JsonArray rows = new JsonArray();
        for (int s = 0; s < STAGES.length; s++) {
            boolean done = s <= stage(o);
            JsonObject row = new JsonObject();
            row.addProperty("key", STAGE_KEYS[s]);
            row.addProperty("display_text", STAGES[s]);
            row.addProperty("milestone_status", done ? "completed" : cancelled ? "failed" : "incomplete");
            row.addProperty("milestone_date", done ? DAY.format(Instant.ofEpochMilli(stageAt(created, s, 0))) : "");
            row.addProperty("has_been_refunded", cancelled && s == STAGES.length - 1);
            JsonObject detail = new JsonObject();
            detail.addProperty("label", done ? "View details" : "");
            detail.addProperty("url", done ? "https://api.shop.example/v2/orders/" + str(o, "increment_id") + "-"
                    + str(item, "item_id") + "-" + s + "/trackSubStatus" : "");
            row.add("milestone_detail", detail);
            rows.add(row);
        }
        return rows;
    }

    /** The day an item's product was promised for at the order's pincode, as its page and the cart promise it. */
    private static long deliveryBy(JsonObject o, JsonObject p) {
        return o.get("created_at").getAsLong() + ProductApi.deliveryDays(p, str(o.getAsJsonObject("address"), "postcode")) * DAY_MS;
    }

    /** When a done stage s of an order created then was reached: s days (and the hours given) later, but not after now. */
    private static long stageAt(long created, int s, long hours) {
        return Math.min(created + s * DAY_MS + hours, System.currentTimeMillis());
    }

    /** GET orders/INCREMENT-ITEM-STAGE/trackSubStatus: the events of the stages up to that one, by day. */
    private ApiServer.Response subStatus(ApiServer.Request r) throws Exception {
        return signedInOrTracked(r, user -> {
            String key = r.param("key");
            int dash = key.lastIndexOf('-');
            JsonObject[] found = dash < 0 ? null : orderAndItem(user, key.substring(0, dash));
            int last;
            try {
                last = Integer.parseInt(key.substring(dash + 1));
            } catch (NumberFormatException e) {
                found = null;
                last = 0;
            }
            if (found == null || last > stage(found[0])) {
                return ApiServer.Response.error(404, "No such milestone: " + key);
            }
            long created = found[0].get("created_at").getAsLong();
            JsonArray milestones = new JsonArray();
            for (int s = 0; s <= last; s++) {
                long at = stageAt(created, s, 3600_000L * (9 + s));
                JsonObject event = new JsonObject();
                event.addProperty("label", STAGES[s] + (s == 2 ? " from the warehouse in Bhiwandi" : ""));
                event.addProperty("time", TIME.format(Instant.ofEpochMilli(at)));
                event.addProperty("is_failed", false);
                JsonArray events = new JsonArray();
                events.add(event);
                JsonObject date = new JsonObject();
                date.addProperty("milestone_date", DAY.format(Instant.ofEpochMilli(at)));
                date.add("milestone_details", events);
                JsonArray dates = new JsonArray();
                dates.add(date);
                JsonObject m = new JsonObject();
                m.addProperty("key", STAGES[s]);
                m.add("milestone_dates", dates);
                milestones.add(m);
            }
            JsonObject data = new JsonObject();
            data.add("milestones", milestones);
            return ApiServer.Response.v1(data, "success");
        });
    }

    /**
     * POST orders/items/track: a guest's look-up by order number and the mobile number of the order's address; the
     * order's items with the first item's timeline. The order is kept as tracked by the asking device.
     */
    private ApiServer.Response guestTrack(ApiServer.Request r) {
        JsonObject body = r.method.equals("GET") ? new JsonObject() : r.json();
        String orderId = str(body, "order_id").trim() + r.query.getOrDefault("order_id", "").trim();
        String mobile = str(body, "mobile_no").trim() + r.query.getOrDefault("mobile_no", "").trim();
        if (orderId.isEmpty() || mobile.isEmpty()) {
            return ApiServer.Response.error(400, "Please enter the order number and the mobile number");
        }
        synchronized (store) {
            for (JsonObject o : store.orders) {
                if (!str(o, "increment_id").equalsIgnoreCase(orderId)) {
                    continue;
                }
                if (!str(o.getAsJsonObject("address"), "telephone").equals(mobile)) {
                    break;
                }
                JsonArray products = new JsonArray();
                for (JsonElement e : o.getAsJsonArray("items")) {
                    JsonObject item = e.getAsJsonObject();
                    JsonObject p = new JsonObject();
                    p.addProperty("item_id", str(item, "item_id"));
                    p.addProperty("name", name(str(item, "product_id")));
                    p.addProperty("image", image(str(item, "product_id")));
                    p.addProperty("delivery_status", itemStatus(o, item));
                    products.add(p);
                }
                JsonObject data = track(o, o.getAsJsonArray("items").get(0).getAsJsonObject());
                data.add("product_details", products);
                tracked.computeIfAbsent(r.headers.getOrDefault("dd", ""), d -> new HashSet<>()).add(str(o, "increment_id"));
                return ApiServer.Response.v1(data, "success");
            }
        }
        // Refused in the envelope the app reads (RemoteResponse): HTTP 200, its status saying no, and the message.
        JsonObject refused = new JsonObject();
        refused.addProperty("status", 404);
        refused.addProperty("message", "No order matches this order number and mobile number");
        return ApiServer.Response.ok(refused);
    }

    // ---------------------------------------------------------------- need help

    /**
     * GET complaints/form: the need-help page (help options, FAQs, the signed-in customer's latest order) and the
     * write-to-us form (its reasons, their types and sub-types, and the contact texts) in one answer.
     */
    private ApiServer.Response complaintForm(ApiServer.Request r) {
        JsonObject content = new JsonObject();
        content.addProperty("page_title", "Need Help");
        content.addProperty("track_order_url", "https://www.shop.example/customer/account/myorders?tag=track_your_order");
        content.addProperty("return_order_url", "https://www.shop.example/customer/account/myorders?tag=my_orders");
        content.addProperty("faq_section", "Read our <a href=\"https://www.shop.example/faq.html?tag=web_view\">FAQs</a> first");
        JsonArray cards = new JsonArray();
        cards.add(card("Chat with us", "Replies in a few minutes", "chatbot", null, null, "#E65100"));
        cards.add(card("Call us", "10 AM to 8 PM, all days", "call", "1800-000-0000", null, "#2E7D32"));
        cards.add(card("Write to us", "Replies within a day", "email", null, "care@shop.example", "#1565C0"));
        cards.add(card("Give a missed call", "We call you back", "missed_call", "1800-000-0001", null, "#6A1B9A"));
        content.add("cards", cards);
        JsonArray faq = new JsonArray();
        faq.add(faqSection("Orders", new String[][]{
                {"Where is my order?", "Open My Orders and tap Track on the item."},
                {"Can I change my delivery address?", "Before the order ships, write to us with the new address."}}));
        faq.add(faqSection("Returns and refunds", new String[][]{
                {"How do I return an item?", "Open the item in My Orders and tap Return within 30 days of delivery."},
                {"When do I get my refund?", "Wallet refunds are instant; others take 5 to 7 working days."}}));
        content.add("faq", faq);
        content.addProperty("cancel_order_button_text", "Cancel Item");
        content.addProperty("track_order_button_text", "Track Item");
        content.addProperty("recent_order_text", "Your latest order");
        content.addProperty("view_older_button_text", "View all orders");
        JsonObject call = new JsonObject();
        call.addProperty("header", "Call us");
        call.addProperty("sub_header", "10 AM to 8 PM, all days");
        call.addProperty("number", "1800-000-0000");
        content.add("make_a_call", call);
        JsonObject mail = new JsonObject();
        mail.addProperty("header", "Mail us");
        mail.addProperty("sub_header", "Replies within a day");
        mail.addProperty("email", "care@shop.example");
        content.add("email_us", mail);
        JsonObject data = new JsonObject();
        data.add("static_content", content);
        data.add("reasons", WriteToUs.reasons());
        JsonArray orders = new JsonArray();
        synchronized (store) {
            JsonObject user = store.user;
            if (user != null) {
                ensureOrders(user);
                List<JsonObject> mine = ordersOf(user);
                if (!mine.isEmpty()) {
                    orders.add(helpOrder(mine.get(0)));
                }
            }
        }
        data.add("order_data", orders);
        return ApiServer.Response.v1(data, "success");
    }

    private static JsonObject card(String header, String subHeader, String action, String number, String email, String border) {
        JsonObject c = new JsonObject();
        c.addProperty("header", header);
        c.addProperty("sub_header", subHeader);
        c.addProperty("action", action);
        c.addProperty("number", number);
        c.addProperty("email", email);
        c.addProperty("border_color", border);
        return c;
    }

    private static JsonObject faqSection(String title, String[][] qna) {
        JsonArray data = new JsonArray();
        for (String[] q : qna) {
            JsonObject item = new JsonObject();
            item.addProperty("question", q[0]);
            item.addProperty("answer", q[1]);
            data.add(item);
        }
        JsonObject group = new JsonObject();
        group.addProperty("section_name", title);
        group.add("faq_data", data);
        JsonArray items = new JsonArray();
        items.add(group);
        JsonObject section = new JsonObject();
        section.addProperty("title", title);
        section.add("items", items);
        section.addProperty("show_icon", true);
        return section;
    }

    /** An order as the need-help page's OrderDataModel reads it. */
    private JsonObject helpOrder(JsonObject o) {
        JsonObject d = orderData(o);
        JsonArray items = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            JsonObject i = orderItem(o, item);
            i.addProperty("sub_status", i.get("item_status").getAsString());
            i.addProperty("pre_shipment_status", cancelStatus(o, item));
            i.add("delivery_by", i.get("delivery_message"));
            i.addProperty("original_price", String.valueOf(mrp(str(item, "product_id")) * item.get("qty").getAsInt()));
            i.remove("item_rating");
            items.add(i);
        }
        d.add("items", items);
        return d;
    }

    // ---------------------------------------------------------------- write to us

    /** The write-to-us form's reasons, their types and the types' sub-types. */
    static final class WriteToUs {
        private WriteToUs() {
        }

        static JsonArray reasons() {
            JsonArray reasons = new JsonArray();
            JsonArray orderTypes = new JsonArray();
            orderTypes.add(node(11, "delivery_delayed", "Delivery is delayed", null, true, true, null));
            JsonArray damagedSubTypes = new JsonArray();
            damagedSubTypes.add(node(111, "return_item", "Return Item", "Add a photo of the product", true, false, null));
            damagedSubTypes.add(node(112, "replace_item", "Replace Item", null, true, false, null));
            orderTypes.add(node(12, "product_damaged", "Product arrived damaged", null, true, true, damagedSubTypes));
            orderTypes.add(node(13, "missing_part", "A part is missing", null, true, true, null));
            reasons.add(reason(1, "order_related", "My order", true, orderTypes));
            JsonArray paymentTypes = new JsonArray();
            paymentTypes.add(node(21, "refund_pending", "Refund not received", null, true, false, null));
            paymentTypes.add(node(22, "charged_twice", "Charged twice", null, true, false, null));
            reasons.add(reason(2, "payment", "Payments and refunds", true, paymentTypes));
            JsonArray generalTypes = new JsonArray();
            generalTypes.add(node(31, "feedback", "Feedback", null, true, false, null));
            generalTypes.add(node(32, "store_visit", "Visiting a store", "See our studios on the Studios tab", false, false, null));
            reasons.add(reason(3, "general", "Something else", false, generalTypes));
            return reasons;
        }

        private static JsonObject reason(int id, String name, String label, boolean showOrder, JsonArray types) {
            JsonObject r = node(id, name, label, null, true, false, null);
            r.addProperty("show_order", showOrder);
            r.add("types", types);
            return r;
        }

        private static JsonObject node(int id, String name, String label, String info, boolean showNext, boolean showProduct,
                                       JsonArray subTypes) {
            JsonObject n = new JsonObject();
            n.addProperty("id", id);
            n.addProperty("name", name);
            n.addProperty("label", label);
            n.addProperty("info_msg", info);
            n.addProperty("show_next", showNext);
            n.addProperty("show_product", showProduct);
            if (subTypes != null) {
                n.add("sub_types", subTypes);
            }
            return n;
        }

        /** The reason (and its type and sub-type when given) that the names pick, or null when one is unknown. */
        static JsonObject[] find(String reason, String type, String subType) {
            for (JsonElement r : reasons()) {
                if (!str(r.getAsJsonObject(), "name").equals(reason)) {
                    continue;
                }
                if (type == null || type.isEmpty()) {
                    return new JsonObject[]{r.getAsJsonObject(), null, null};
                }
                for (JsonElement t : r.getAsJsonObject().getAsJsonArray("types")) {
                    if (!str(t.getAsJsonObject(), "name").equals(type)) {
                        continue;
                    }
                    JsonArray subs = t.getAsJsonObject().getAsJsonArray("sub_types");
                    if (subType == null || subType.isEmpty()) {
                        return subs == null ? new JsonObject[]{r.getAsJsonObject(), t.getAsJsonObject(), null} : null;
                    }
                    for (JsonElement st : subs == null ? new JsonArray() : subs) {
                        if (str(st.getAsJsonObject(), "name").equals(subType)) {
                            return new JsonObject[]{r.getAsJsonObject(), t.getAsJsonObject(), st.getAsJsonObject()};
                        }
                    }
                }
            }
            return null;
        }

        /** The same by the form's ids. */
        static JsonObject[] findById(String reason, String type, String subType) {
            for (JsonElement r : reasons()) {
                if (!str(r.getAsJsonObject(), "id").equals(reason)) {
                    continue;
                }
                String typeName = "";
                String subName = "";
                for (JsonElement t : r.getAsJsonObject().getAsJsonArray("types")) {
                    if (str(t.getAsJsonObject(), "id").equals(type)) {
                        typeName = str(t.getAsJsonObject(), "name");
                        JsonArray subs = t.getAsJsonObject().getAsJsonArray("sub_types");
                        for (JsonElement st : subs == null ? new JsonArray() : subs) {
                            if (str(st.getAsJsonObject(), "id").equals(subType)) {
                                subName = str(st.getAsJsonObject(), "name");
                            }
                        }
                    }
                }
                return find(str(r.getAsJsonObject(), "name"), typeName, subName);
            }
            return null;
        }
    }

    /** The order's products as the write-to-us forms read them (WtuProductNameModel). */
    private JsonObject productNames(JsonObject o, String info, boolean showNext) {
        JsonArray list = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            JsonObject p = store.product(str(item, "product_id"));
            JsonObject product = new JsonObject();
            product.addProperty("sku_id", p == null ? str(item, "product_id") : str(p, "sku"));
            product.addProperty("name", name(str(item, "product_id")));
            list.add(product);
        }
        JsonObject data = new JsonObject();
        data.addProperty("order_id", str(o, "increment_id"));
        data.addProperty("info_msg", info);
        data.addProperty("show_next", showNext);
        data.add("list", list);
        return data;
    }

    /** POST complaint/check/order: the order must be the customer's, for a reason that takes an order; answers its products. */
    private ApiServer.Response checkOrder(ApiServer.Request r) throws Exception {
        return signedIn(r, user -> {
            JsonObject body = r.json();
            JsonObject[] picked = WriteToUs.find(str(body, "reason"), str(body, "type"), str(body, "sub_type"));
            if (picked == null || !picked[0].get("show_order").getAsBoolean()) {
                return refused("Please pick the reason of your query first");
            }
            JsonObject o = order(user, str(body, "order_id").trim());
            if (o == null) {
                return refused("We could not find order " + str(body, "order_id") + " in your account");
            }
            return ApiServer.Response.v1(productNames(o, null, true), "success");
        });
    }

    /** POST complaint/check/product: what to know before writing about this product of the order. */
    private ApiServer.Response checkProduct(ApiServer.Request r) throws Exception {
        return signedIn(r, user -> {
            JsonObject body = r.json();
            JsonObject o = order(user, str(body, "order_id").trim());
            JsonObject item = null;
            for (JsonElement e : o == null ? new JsonArray() : o.getAsJsonArray("items")) {
                JsonObject p = store.product(str(e.getAsJsonObject(), "product_id"));
                if (p != null && str(p, "sku").equals(str(body, "sku"))) {
                    item = e.getAsJsonObject();
                }
            }
            if (item == null) {
                return ApiServer.Response.error(404, "This product is not in order " + str(body, "order_id"));
            }
            JsonObject data = new JsonObject();
            String state = str(item, "state");
            if (!state.isEmpty()) {
                data.addProperty("info_msg", "This item is already " + (state.equals("cancelled") ? "cancelled" : "being returned")
                        + "; you can still write to us about it.");
            } else if (stage(o) < 4) {
                data.addProperty("info_msg", "This item is on its way: " + STAGES[stage(o)] + ".");
            }
            data.addProperty("show_next", true);
            return ApiServer.Response.v1(data, "success");
        });
    }

    /**
     * POST complaint/create (multipart): a query with the sender's name, mobile number and e-mail address, the
     * reason's ids, the order and product when the reason takes them, a comment and photos; answers the ticket's
     * number, or the form's fault under "error".
     */
    private ApiServer.Response createComplaint(ApiServer.Request r) {
        Map<String, String> form = Multipart.fields(r);
        int photos = Multipart.files(r);
        String fault = null;
        JsonObject[] picked = WriteToUs.findById(form.getOrDefault("reason", ""), form.getOrDefault("type", ""),
                form.getOrDefault("sub_type", ""));
        if (!form.getOrDefault("name", "").matches("[a-zA-Z\\s\\-]{3,}")) {
            fault = "Please enter your name";
        } else if (!form.getOrDefault("mobile", "").matches("[1-9][0-9]{9}")) {
            fault = "Please enter a valid mobile number";
        } else if (!form.getOrDefault("email", "").matches("[^@\\s]+@[^@\\s]+\\.[A-Za-z]{2,}")) {
            fault = "Please enter a valid e-mail address";
        } else if (picked == null) {
            fault = "Please pick the reason, type and sub-type of your query";
        } else if (picked[0].get("show_order").getAsBoolean() && form.getOrDefault("order_id", "").isEmpty()) {
            fault = "Please enter your order number";
        } else if (picked[2] != null && str(picked[2], "label").equalsIgnoreCase("Return Item") && photos == 0) {
            fault = "Please add a photo of the product";
        } else if (form.getOrDefault("comment", "").trim().isEmpty()) {
            fault = "Please tell us more";
        }
        JsonObject answer = new JsonObject();
        if (fault != null) {
            JsonObject error = new JsonObject();
            error.addProperty("message", fault);
            answer.add("error", error);
            return ApiServer.Response.v1(answer, fault);
        }
        Map<String, String> complaint = new LinkedHashMap<>(form);
        complaint.put("photos", String.valueOf(photos));
        String ticket;
        synchronized (complaints) {
            ticket = "WTU" + (1000 + complaints.size() + 1);
            complaint.put("ticket", ticket);
            complaints.add(complaint);
        }
        JsonObject data = new JsonObject();
        data.addProperty("message", "Thank you, " + form.get("name").trim().split("\\s+")[0] + ". Your ticket " + ticket
                + " is registered; we will reply within a day.");
        answer.add("data", data);
        return ApiServer.Response.v1(answer, "success");
    }

    /** GET orders/ID/products: the products of the customer's order (escalating a complaint). */
    private ApiServer.Response orderProducts(ApiServer.Request r) throws Exception {
        return signedIn(r, user -> {
            JsonObject o = order(user, r.param("id"));
            if (o == null) {
                return refused("We could not find order " + r.param("id") + " in your account");
            }
            return ApiServer.Response.v1(productNames(o, null, true), "success");
        });
    }

    /** POST complaint/update (multipart): escalates the ticket raised for the order, with a comment and photos. */
    private ApiServer.Response updateComplaint(ApiServer.Request r) throws Exception {
        return signedIn(r, user -> {
            Map<String, String> form = Multipart.fields(r);
            String orderId = form.getOrDefault("order_id", "").trim();
            if (order(user, orderId) == null) {
                return refused("We could not find order " + orderId + " in your account");
            }
            if (form.getOrDefault("comment", "").trim().isEmpty()) {
                return refused("Please tell us what is still wrong");
            }
            Map<String, String> ticket = null;
            synchronized (complaints) {
                for (Map<String, String> c : complaints) {
                    if (orderId.equals(c.get("order_id"))) {
                        ticket = c;
                    }
                }
            }
            if (ticket == null) {
                return refused("There is no ticket for order " + orderId + " yet; please raise one first");
            }
            ticket.put("escalated", form.get("comment").trim());
            return ApiServer.Response.v1(null, "Your ticket " + ticket.get("ticket") + " is escalated; our senior team will call you");
        });
    }

    // ---------------------------------------------------------------- NPS

    /** The reasons of a low rating, and an item's issues. */
    static final String[][] NPS_REASONS = {{"item_arrived_damaged", "Item arrived damaged"},
            {"issue_with_staff", "Issue with the delivery staff"}, {"item_arrived_late", "Item arrived late"},
            {"item_issue", "Issue with the item"}};
    static final String[][] NPS_ITEM_ISSUES = {{"item_issue_poor_quality", "Poor quality"},
            {"item_issue_not_as_described", "Not as described"}, {"item_issue_not_working", "Not working"},
            {"item_issue_poor_packaging", "Poor packaging"}};

    /** GET customers/order/nps?order_id=: the rating form of a delivered order, or where to go when it is rated. */
    private ApiServer.Response npsForm(ApiServer.Request r) throws Exception {
        return signedIn(r, user -> {
            JsonObject o = order(user, r.query.getOrDefault("order_id", ""));
            if (o == null) {
                return ApiServer.Response.error(404, "No such order");
            }
            JsonObject data = new JsonObject();
            data.addProperty("title", "Rate Your Order");
            data.addProperty("heading", "How likely are you to recommend us to a friend?");
            data.addProperty("sub_heading", "Your rating helps us serve you better");
            data.addProperty("page_image", server.url("/images/nps.png"));
            if (npsFeedback.containsKey(str(o, "increment_id")) || stage(o) < 4) {
                data.addProperty("redirect_message", "show_my_orders");
                data.addProperty("heading", stage(o) < 4 ? "You can rate this order once it is delivered"
                        : "You have already rated this order");
                JsonObject back = new JsonObject();
                back.addProperty("label", "View My Orders");
                back.addProperty("url", "https://www.shop.example/customer/account/myorders?tag=my_orders");
                data.add("button", back);
                return ApiServer.Response.v1(data, "success");
            }
            JsonArray ratings = new JsonArray();
            String[][] bands = {{"0", "6", "Not likely"}, {"7", "8", "Maybe"}, {"9", "10", "Very likely"}};
            for (String[] band : bands) {
                JsonObject rating = new JsonObject();
                rating.addProperty("label", band[2]);
                rating.addProperty("image", server.url("/images/nps_" + band[0] + ".png"));
                JsonArray values = new JsonArray();
                for (int v = Integer.parseInt(band[0]); v <= Integer.parseInt(band[1]); v++) {
                    values.add(v);
                }
                rating.add("values", values);
                ratings.add(rating);
            }
            data.add("ratings", ratings);
            JsonObject share = new JsonObject();
            share.addProperty("label", "Share Feedback");
            share.addProperty("url", "https://api.shop.example/v2/customers/order/nps/feedback");
            data.add("button", share);
            JsonObject sub = new JsonObject();
            sub.addProperty("heading", "What went wrong?");
            JsonObject reasons = new JsonObject();
            for (String[] row : NPS_REASONS) {
                reasons.addProperty(row[0], row[1]);
            }
            sub.add("reasons", reasons);
            JsonObject issues = new JsonObject();
            for (String[] row : NPS_ITEM_ISSUES) {
                issues.addProperty(row[0], row[1]);
            }
            sub.add("item_issue", issues);
            JsonObject order = new JsonObject();
            order.addProperty("customer_id", Integer.parseInt(str(user, "entity_id")));
            order.addProperty("entity_id", Integer.parseInt(str(o, "entity_id")));
            order.addProperty("increment_id", str(o, "increment_id"));
            order.addProperty("md5", Integer.toHexString((str(o, "increment_id") + str(user, "entity_id")).hashCode()));
            JsonArray items = new JsonArray();
            StringBuilder ids = new StringBuilder();
            for (JsonElement e : o.getAsJsonArray("items")) {
                JsonObject item = e.getAsJsonObject();
                JsonObject p = store.product(str(item, "product_id"));
                JsonObject i = new JsonObject();
                i.addProperty("id", Integer.parseInt(str(item, "item_id")));
                i.addProperty("sku", p == null ? "" : str(p, "sku"));
                i.addProperty("image", image(str(item, "product_id")));
                i.addProperty("name", name(str(item, "product_id")));
                i.addProperty("delivery_date", DAY.format(Instant.ofEpochMilli(stageAt(o.get("created_at").getAsLong(), 4, 0))));
                i.addProperty("item_arrived_late", false);
                items.add(i);
                ids.append(ids.length() == 0 ? "" : ",").append(str(item, "item_id"));
            }
            order.addProperty("item_count", items.size());
            order.addProperty("item_ids", ids.toString());
            order.add("items", items);
            sub.add("order", order);
            data.add("sub_page", sub);
            return ApiServer.Response.v1(data, "success");
        });
    }

    /**
     * POST customers/order/nps/feedback: a rating of 0 to 10 for a delivered order (the md5 the form gave must
     * match), with the items' issues for a low one; a high rating gets the thank-you page with sharing.
     */
    private ApiServer.Response npsFeedback(ApiServer.Request r) throws Exception {
        return signedIn(r, user -> {
            JsonObject body = r.json();
            JsonObject o = null;
            for (JsonObject candidate : ordersOf(user)) {
                if (body.has("order_id") && str(candidate, "entity_id").equals(body.get("order_id").getAsString())) {
                    o = candidate;
                }
            }
            if (o == null) {
                return ApiServer.Response.error(404, "No such order");
            }
            String md5 = Integer.toHexString((str(o, "increment_id") + str(user, "entity_id")).hashCode());
            if (!md5.equals(str(body, "md5"))) {
                return ApiServer.Response.error(400, "This rating link is not valid");
            }
            int rating = body.has("rating") && !body.get("rating").isJsonNull() ? body.get("rating").getAsInt() : -1;
            if (rating < 0 || rating > 10) {
                return ApiServer.Response.error(400, "Please pick a rating from 0 to 10");
            }
            if (npsFeedback.containsKey(str(o, "increment_id"))) {
                return ApiServer.Response.error(400, "You have already rated this order");
            }
            JsonObject record = new JsonObject();
            record.addProperty("rating", rating);
            record.add("items", body.has("items") ? body.get("items") : new JsonObject());
            npsFeedback.put(str(o, "increment_id"), record);
            JsonObject data = new JsonObject();
            data.addProperty("back_button_text", "Back to Shopping");
            data.addProperty("back_button_url", "https://www.shop.example/?tag=home");
            data.addProperty("page_image", server.url("/images/nps_thanks.png"));
            if (rating >= 9) {
                data.addProperty("thank_you_image", server.url("/images/nps_thanks.png"));
                data.addProperty("thank_you_heading", "Thank you for rating us " + rating);
                data.addProperty("thank_you_sub_heading", "Tell your friends about us");
                data.addProperty("social_media_heading", "Share your experience");
                data.addProperty("social_post_text", "I rated my order from the shop " + rating + " out of 10!");
            } else {
                int issues = 0;
                if (body.has("items") && body.get("items").isJsonObject()) {
                    for (Map.Entry<String, JsonElement> e : body.getAsJsonObject("items").entrySet()) {
                        issues += e.getValue().isJsonArray() ? e.getValue().getAsJsonArray().size() : 0;
                    }
                }
                data.addProperty("heading", "Thank you for your feedback");
                data.addProperty("sub_heading", "We are sorry your order did not go well");
                data.addProperty("description", issues == 0 ? "Our team will look into it."
                        : "Our team will look into the " + issues + (issues == 1 ? " issue" : " issues") + " you told us about.");
            }
            return ApiServer.Response.v1(data, "Thank you for your feedback");
        });
    }

    static String str(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    /** A multipart/form-data body read into its text fields and its count of file parts. */
    static final class Multipart {
        private Multipart() {
        }

        private static List<String[]> parts(ApiServer.Request r) {
            List<String[]> parts = new ArrayList<>();
            String type = r.headers.getOrDefault("content-type", "");
            int at = type.indexOf("boundary=");
            if (at < 0) {
                return parts;
            }
            String boundary = "--" + type.substring(at + "boundary=".length()).replace("\"", "").trim();
            for (String chunk : r.body.split(java.util.regex.Pattern.quote(boundary))) {
                int split = chunk.indexOf("\r\n\r\n");
                if (split < 0) {
                    continue;
                }
                String head = chunk.substring(0, split);
                String value = chunk.substring(split + 4);
                if (value.endsWith("\r\n")) {
                    value = value.substring(0, value.length() - 2);
                }
                java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
                if (name.find()) {
                    parts.add(new String[]{name.group(1), value, head.contains("filename=") ? "file" : "field"});
                }
            }
            return parts;
        }

        static Map<String, String> fields(ApiServer.Request r) {
            Map<String, String> fields = new LinkedHashMap<>();
            for (String[] part : parts(r)) {
                if (part[2].equals("field")) {
                    fields.put(part[0], part[1]);
                }
            }
            return fields;
        }

        static int files(ApiServer.Request r) {
            int n = 0;
            for (String[] part : parts(r)) {
                n += part[2].equals("file") ? 1 : 0;
            }
            return n;
        }
    }
}
