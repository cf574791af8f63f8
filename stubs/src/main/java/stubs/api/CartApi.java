/*
 * Answers a shop app's cart, checkout, wallet, address, order-payment and gift card endpoints from
 * in-memory state rather than from a real backend. The Store object holds the cart lines, and this
 * object holds the coupon, pincode, addresses, orders, gift cards and wallet. register must run
 * before anything else: it binds the routes and sets the static last, and the static credit,
 * refund, returnCredits and giftCard calls all go through last. cart() recomputes the totals,
 * coupon, delivery charge and wallet use on every call, so each answer follows the current state.
 */
package stubs.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The cart and checkout part's endpoints: the cart (items, quantities, removal, move to wishlist, pincode check,
 * coupons, GST details, wallet credit breakup). Every answer is computed from the request and from the state: the
 * cart's lines in {@link Store#cart}, and here the applied coupon, the pincode the cart was checked against, the GST
 * details and the notify-me requests. Amounts are whole rupees.
 */
public final class CartApi implements ApiServer.ApiPart {

    /** The coupons the shop offers: code, percent off (0 for a flat amount), flat amount, minimum cart value. */
    static final Object[][] COUPONS = {
            {"SAVE10", 10, 0, 10000, "10% off on orders above Rs 10,000"},
            {"FLAT500", 0, 500, 5000, "Flat Rs 500 off on orders above Rs 5,000"},
            {"BIG5000", 0, 5000, 100000, "Flat Rs 5,000 off on orders above Rs 1,00,000"},
    };
    /** Orders whose goods (gift cards aside) come to this value and more are delivered free; smaller ones pay the delivery charge. */
    static final int FREE_DELIVERY_FROM = 5000;
    static final int DELIVERY_CHARGE = 199;
    /** The GST state codes (a GSTIN's first two digits) of the states the shop delivers to. */
    static final Map<String, String> GST_STATES = Map.of("Maharashtra", "27", "Delhi", "07", "Karnataka", "29", "Tamil Nadu", "33",
            "West Bengal", "19", "Telangana", "36", "Gujarat", "24");
    /** The bank offer: orders of this amount and more, paid by a card whose number starts so. */
    static final int BANK_OFFER_FROM = 50000;
    static final String BANK_OFFER_BIN = "5105";
    /** The bank offer, as the product page lists it and the card check names it. */
    static final String BANK_OFFER = "10% off with PF Bank cards on orders of Rs " + String.format("%,d", BANK_OFFER_FROM) + " and more";
    static final String CART_ID = "cart-1";
    /** The gift card amounts the buying form offers, and how many cards of each it lets the customer choose. */
    static final int[] GIFT_CARD_AMOUNTS = {500, 1000, 2000, 5000};
    static final int GIFT_CARD_MAX_COUNT = 5;

    /** The first two digits of the pincodes the shop knows: city and state. Pincodes starting with 9 are not served. */
    static final String[][] PINCODES = {
            {"40", "Mumbai", "Maharashtra"}, {"41", "Pune", "Maharashtra"}, {"11", "New Delhi", "Delhi"},
            {"56", "Bengaluru", "Karnataka"}, {"60", "Chennai", "Tamil Nadu"}, {"70", "Kolkata", "West Bengal"},
            {"50", "Hyderabad", "Telangana"}, {"38", "Ahmedabad", "Gujarat"}, {"90", "Army Post Office", "Delhi"},
    };

    final Map<String, List<String>> notifyRequests = new LinkedHashMap<>();
    volatile String coupon;
    volatile String pincode;
    volatile String gstin;
    /** The signed-in customers' addresses by customer id (entity_id), in the order added. */
    final Map<String, List<JsonObject>> addresses = new LinkedHashMap<>();
    /** The addresses chosen for the order: shipping and billing address ids by customer id. */
    final Map<String, String[]> selection = new LinkedHashMap<>();
    private int nextAddressId = 101;
    /** The orders placed here by order number (increment_id): the order as Store keeps it. */
    final Map<String, JsonObject> placed = new LinkedHashMap<>();
    private int nextOrder = 5001;
    /** The gift cards that exist: number to {pin, balance}; and the ones applied to the order: number to amount. */
    final Map<String, int[]> giftCards = new LinkedHashMap<>();
    final Map<String, Integer> appliedCards = new LinkedHashMap<>();
    /** The gift cards that paid each placed order, by order number (increment_id): number to amount. */
    final Map<String, Map<String, Integer>> spentCards = new LinkedHashMap<>();

    CartApi() {
        giftCards.put("1000200030004000", new int[]{123456, 2000});
        giftCards.put("1000200030005000", new int[]{654321, 500});
    }
    private ApiServer server;
    private Store store;

    @Override
    public void register(ApiServer server, Store store) {
        this.server = server;
        last = this;
        this.store = store;
        server.post("/api/cart", r -> ApiServer.Response.v1(cartFor(), "success"));
        server.post("/api/cart/update", this::update);
        server.post("/api/cart/remove/{id}", r -> remove(List.of(r.param("id"))));
        server.post("/api/cart/multi-remove", r -> remove(strings(r.json().get("product_ids"))));
        server.post("/api/wishlist/items/add", this::moveToWishlist);
        server.post("/api/products/{id}/notify-stock", this::notifyStock);
        server.post("/api/cart/pincode-check", this::pincodeCheck);
        server.get("/api/get_coupons", r -> ApiServer.Response.v1(coupons(), "success"));
        server.post("/api/checkout/coupon/{code}/apply", this::applyCoupon);
        server.post("/api/checkout/coupon/{code}/remove", r -> {
            if (!r.param("code").equalsIgnoreCase(String.valueOf(coupon))) {
                return fail(400, "The coupon " + r.param("code") + " is not applied");
            }
            coupon = null;
            return ApiServer.Response.v1(cart(true), "Coupon removed");
        });
        server.post("/api/gst-check", this::gstCheck);
        server.get("/api/wallet/debit-buckets", r -> ApiServer.Response.v1(debitBuckets(r.query.get("amount")), "success"));
        server.get("/api/wallet/summary", this::walletSummary);
        server.get("/api/wallet/history", r -> {
            int page = r.query.containsKey("p") ? Integer.parseInt(r.query.get("p")) : 1;
            return ApiServer.Response.v1(history(page, HISTORY_PAGE), "success");
        });
        server.get("/api/customers/address", r -> signedIn(a -> ApiServer.Response.v1(addressList(a), "success")));
        server.post("/api/customers/address", r -> signedIn(a -> saveAddress(a, r.json(), null)));
        server.post("/api/customers/address/{id}/update", r -> signedIn(a -> saveAddress(a, r.json(), r.param("id"))));
        server.post("/api/customers/address/remove/{id}", r -> signedIn(a -> removeAddress(a, r.param("id"))));
        server.post("/api/customers/address/{id}/default", r -> signedIn(a -> makeDefault(a, r.param("id"))));
        server.get("/api/checkout/address/page", r -> signedIn(a -> ApiServer.Response.v1(addressPage(a), "success")));
        server.post("/api/checkout/address/selection", r -> signedIn(a -> selectAddress(a, r.json())));
        server.post("/api/checkout", r -> signedIn(a -> checkout(a, r.json())));
        server.post("/api/checkout/payment/process", r -> signedIn(a -> placeOrder(a, r.json(), false)));
        server.post("/api/l2p/payment/process", r -> signedIn(a -> placeOrder(a, r.json(), true)));
        server.post("/api/checkout/payment/response", r -> signedIn(a -> orderStatus(str(r.json(), "order_id"))));
        server.post("/api/payment/gateway/response", r -> signedIn(a -> orderStatus(txnOf(r))));
        server.get("/v2/l2p/pay", r -> signedIn(a -> linkToPay(a, r.query.get("order"))));
        server.post("/api/recommendation", r -> ApiServer.Response.v1(recommended(str(r.json(), "product_ids")), "success"));
        server.post("/api/whatsaapp/optin", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("status", 1);
            o.addProperty("message", "You will get your order updates on WhatsApp");
            return ApiServer.Response.v1(o, "success");
        });
        server.post("/api/verify/vpa", r -> ApiServer.Response.v1(verifyVpa(str(r.json(), "vpa")), "success"));
        server.post("/api/verify/card", r -> ApiServer.Response.v1(verifyCard(str(r.json(), "card")), "success"));
        server.post("/api/giftcard/apply", r -> signedIn(a -> applyGiftCard(r.json())));
        server.post("/api/giftcard/remove", r -> signedIn(a -> removeGiftCard(r.json())));
        server.post("/api/giftcard/apply/form", r -> signedIn(a -> ApiServer.Response.v1(giftCardsAnswer(null), "success")));
        server.post("/api/giftcard/check-balance", r -> checkBalance(r.json()));
        server.get("/api/giftcard/home", r -> ApiServer.Response.v1(giftCardHome(), "success"));
        server.get("/api/giftcard/{type}/form", r -> ApiServer.Response.v1(giftCardForm(r.param("type")), "success"));
        server.post("/api/giftcard/{type}/preview", r -> giftCardPreview(r.param("type"), r.json()));
        server.post("/api/giftcard/add", r -> addGiftCard(r.json()));
    }

    // ---------------------------------------------------------------- cart

    private ApiServer.Response update(ApiServer.Request r) {
        JsonObject body = r.json();
        String id = str(body, "id");
        int qty = body.has("qty") ? body.get("qty").getAsInt() : 0;
        JsonObject product = store.product(id);
        if (product == null) {
            return fail(404, "No such product: " + id);
        }
        synchronized (store) {
            if (!store.cart.containsKey(id)) {
                return fail(404, "The product is not in the cart");
            }
            if (qty < 1) {
                return fail(400, "The quantity must be at least 1");
            }
            int stock = product.get("stock").getAsInt();
            if (qty > stock) {
                return fail(400, "Only " + stock + " left in stock");
            }
            store.cart.put(id, qty);
        }
        return ApiServer.Response.v1(cart(true), "Cart updated");
    }

    private ApiServer.Response remove(List<String> ids) {
        List<String> removed = new ArrayList<>();
        synchronized (store) {
            for (String id : ids) {
                if (store.cart.remove(id) != null) {
                    removed.add(id);
                }
            }
        }
        if (removed.isEmpty()) {
            return fail(404, "None of these products is in the cart");
        }
        JsonObject answer = cart(true);
        answer.add("removed_items", ApiServer.GSON.toJsonTree(removed));
        return ApiServer.Response.v1(answer, removed.size() + " removed from cart");
    }

    /** Adds the products to the wishlist; with delete_from_cart "1" they also leave the cart. */
    private ApiServer.Response moveToWishlist(ApiServer.Request r) {
        JsonObject body = r.json();
        List<String> ids = strings(body.has("product_id") ? body.get("product_id") : body.get("product_ids"));
        List<String> removed = new ArrayList<>();
        synchronized (store) {
            for (String id : ids) {
                if (store.product(id) == null) {
                    return fail(404, "No such product: " + id);
                }
                store.wishlist.add(id);
                if ("1".equals(str(body, "delete_from_cart")) && store.cart.remove(id) != null) {
                    removed.add(id);
                }
            }
        }
        JsonObject answer = cart(true);
        answer.add("removed_items", ApiServer.GSON.toJsonTree(removed));
        return ApiServer.Response.v1(answer, ids.size() + " moved to wishlist");
    }

    private ApiServer.Response notifyStock(ApiServer.Request r) {
        String id = r.param("id");
        String email = str(r.json(), "email_id");
        if (store.product(id) == null) {
            return fail(404, "No such product: " + id);
        }
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return fail(400, "Please enter a valid email id");
        }
        synchronized (notifyRequests) {
            notifyRequests.computeIfAbsent(id, k -> new ArrayList<>()).add(email);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("text", "We will email " + email + " when " + store.product(id).get("name").getAsString()
                + " is back in stock");
        return ApiServer.Response.v1(answer, "success");
    }

    /**
     * The pincode check: the pincode's city and state, which items can be delivered there, and the cart's totals.
     * An unknown pincode answers without city and state.
     */
    private ApiServer.Response pincodeCheck(ApiServer.Request r) {
        String code = str(r.json(), "pincode");
        if (code == null || !code.matches("\\d{6}")) {
            return fail(400, "Please enter a valid 6 digit pincode");
        }
        String[] place = place(code);
        JsonObject answer = new JsonObject();
        answer.addProperty("pincode", code);
        if (place == null) {
            return ApiServer.Response.v1(answer, "Unknown pincode");
        }
        pincode = code;
        answer.addProperty("city", place[1]);
        answer.addProperty("state", place[2]);
        answer.addProperty("country", "India");
        JsonObject cart = cart(true);
        JsonArray deliverable = new JsonArray();
        JsonArray undeliverable = new JsonArray();
        for (JsonElement e : cart.getAsJsonArray("cart_items")) {
            JsonObject item = e.getAsJsonObject();
            (item.get("is_deliverable").getAsBoolean() ? deliverable : undeliverable).add(item);
        }
        JsonObject details = new JsonObject();
        details.add("items", deliverable);
        answer.add("serviceability_details", details);
        if (undeliverable.size() > 0) {
            JsonObject error = new JsonObject();
            error.addProperty("header", "Not deliverable");
            error.addProperty("serviceability_alert", "Some items cannot be delivered to " + code);
            error.add("products", undeliverable);
            answer.add("address_error", error);
        }
        for (String key : new String[]{"priceSummary", "coupon", "amount_payable", "amount_payable_without_wallet"}) {
            answer.add(key, cart.get(key));
        }
        answer.addProperty("cod_note", "Cash on delivery is available for orders up to Rs 50,000");
        answer.addProperty("skip_address", false);
        return ApiServer.Response.v1(answer, "success");
    }

    /** City and state of a pincode, or null for one the shop does not know. */
    static String[] place(String code) {
        for (String[] p : PINCODES) {
            if (code.startsWith(p[0])) {
                return p;
            }
        }
        return null;
    }

    static boolean serviceable(String code) {
        return code == null || !code.startsWith("9");
    }

    // ---------------------------------------------------------------- coupons

    private JsonObject coupons() {
        int value = offerTotal();
        JsonArray available = new JsonArray();
        JsonArray unavailable = new JsonArray();
        for (Object[] c : COUPONS) {
            JsonObject o = new JsonObject();
            o.addProperty("coupon_code", (String) c[0]);
            JsonArray description = new JsonArray();
            description.add((String) c[4]);
            o.add("coupon_description", description);
            o.addProperty("coupon_text", (String) c[4]);
            o.addProperty("total_discount", String.valueOf(discount(c, value)));
            o.add("tc_details_list", description);
            (value >= (int) c[3] ? available : unavailable).add(o);
        }
        JsonObject answer = new JsonObject();
        answer.add("available_coupon_details", available);
        answer.add("unavailable_coupon_details", unavailable);
        return answer;
    }

    private ApiServer.Response applyCoupon(ApiServer.Request r) {
        String code = r.param("code");
        Object[] c = coupon(code);
        if (c == null) {
            return fail(432, "The coupon " + code + " does not exist");
        }
        if (offerTotal() < (int) c[3]) {
            return fail(432, "Add items worth Rs " + c[3] + " or more to use " + c[0]);
        }
        coupon = (String) c[0];
        return ApiServer.Response.v1(cart(true), "Coupon applied");
    }

    static Object[] coupon(String code) {
        for (Object[] c : COUPONS) {
            if (((String) c[0]).equalsIgnoreCase(String.valueOf(code))) {
                return c;
            }
        }
        return null;
    }

    static int discount(Object[] c, int value) {
        return (int) c[1] > 0 ? value * (int) c[1] / 100 : (int) c[2];
    }

    // ---------------------------------------------------------------- GST, wallet

    private ApiServer.Response gstCheck(ApiServer.Request r) {
        JsonObject body = r.json();
        String number = str(body, "gst_number");
        if (number == null || !number.matches("\\d{2}[A-Z]{5}\\d{4}[A-Z][1-9A-Z]Z[0-9A-Z]")) {
            return ApiServer.Response.failure(400, "Enter a valid 15 digit GST number");
        }
        gstin = number;
        JsonObject answer = new JsonObject();
        answer.addProperty("gst_number", gstin);
        return ApiServer.Response.v2(answer, "GST number verified");
    }

    /** The credits that pay for an order of this amount (the amount payable without the wallet; else the cart's). */
    private JsonObject debitBuckets(String amount) {
        JsonArray buckets = new JsonArray();
        int[] used = walletUse(amount == null || !amount.matches("\\d+") ? offerTotal() : Integer.parseInt(amount));
        String[][] kinds = {{"cashback", "Cashback credits"}, {"promo", "Promo credits"}, {"wallet_total", "Total credits used"}};
        used = new int[]{used[0], used[1], used[0] + used[1]};
        for (int i = 0; i < kinds.length; i++) {
            JsonObject b = new JsonObject();
            b.addProperty("tag", kinds[i][0]);
            b.addProperty("label", kinds[i][1]);
            b.addProperty("sign", "-");
            b.addProperty("value", used[i]);
            buckets.add(b);
        }
        JsonObject notes = new JsonObject();
        notes.addProperty("header", "Please note");
        notes.addProperty("content", "Credits are used before any other payment; promo credits cover up to 10% of the order.");
        JsonObject answer = new JsonObject();
        answer.addProperty("header", "Wallet credits used");
        answer.add("notes", notes);
        answer.add("wallet_buckets", buckets);
        answer.addProperty("footer", "Total used: Rs " + (used[0] + used[1]));
        return answer;
    }

    /** The wallet's cashback and promo credits that pay for an order of this value (promo at most 10%); a guest has no wallet. */
    int[] walletUse(int value) {
        if (store.user == null) {
            return new int[]{0, 0};
        }
        int cashback = Math.min(walletBalance("cashback"), value);
        int promo = Math.min(walletBalance("promo"), Math.min(value / 10, value - cashback));
        return new int[]{cashback, promo};
    }

    /** One wallet transaction: kind (refund, cashback, promo), signed amount, message, order id. */
    static final class WalletEntry {
        final String kind;
        final int amount;
        final String message;
        final String orderId;
        final long at;

        WalletEntry(String kind, int amount, String message, String orderId) {
            this.kind = kind;
            this.amount = amount;
            this.message = message;
            this.orderId = orderId;
            this.at = System.currentTimeMillis();
        }
    }

    /** The wallet's transactions, oldest first: one wallet, the signed-in customer's (a guest has none). */
    final List<WalletEntry> wallet = new ArrayList<>();
    /** Credits a new user gets when the wallet is first opened after registering. */
    static final int WELCOME_CREDITS = 500;
    static final int HISTORY_PAGE = 5;
    volatile boolean walletActive;

    int walletBalance(String kind) {
        int sum = 0;
        synchronized (wallet) {
            for (WalletEntry e : wallet) {
                if (kind == null || e.kind.equals(kind)) {
                    sum += e.amount;
                }
            }
        }
        return sum;
    }

    void walletAdd(String kind, int amount, String message, String orderId) {
        synchronized (wallet) {
            wallet.add(new WalletEntry(kind, amount, message, orderId));
        }
    }

    /** A test's own call: credits (cashback or promo) the customer earned, with this message. */
    public static void credit(String kind, int amount, String message) {
        last.walletAdd(kind, amount, message, null);
    }

    /**
     * The orders part's refunds into the wallet: an item cancelled with its refund to the wallet (an order refund),
     * and the credits and gift card balances that an unpaid order used, back when it is cancelled.
     */
    static void refund(int amount, String message, String orderId) {
        last.walletAdd("refund", amount, message, orderId);
    }

    static void returnCredits(String orderId, String message) {
        List<WalletEntry> entries;
        synchronized (last.wallet) {
            entries = new ArrayList<>(last.wallet);
        }
        for (WalletEntry e : entries) {
            if (orderId.equals(e.orderId) && e.amount < 0) {
                last.walletAdd(e.kind, -e.amount, message, orderId);
            }
        }
        Map<String, Integer> cards = last.spentCards.remove(orderId);
        if (cards != null) {
            cards.forEach((card, used) -> last.giftCards.get(card)[1] += used);
        }
    }

    /** The stand-in that the server registered last: the tests' own calls on its gift cards; the wishlist's cart lines. */
    static CartApi last;

    /** A test's own call: a gift card with this number, PIN and balance. */
    public static void giftCard(String number, int pin, int balance) {
        last.giftCards.put(number, new int[]{pin, balance});
    }

    private ApiServer.Response walletSummary(ApiServer.Request r) {
        boolean fromRegister = "1".equals(r.query.get("from_register"));
        JsonObject answer = new JsonObject();
        if (fromRegister && !walletActive) {
            walletActive = true;
            walletAdd("promo", WELCOME_CREDITS, "Welcome credits", null);
            answer.addProperty("register_text", "Your wallet is active");
            answer.addProperty("register_sub_heading", "Rs " + WELCOME_CREDITS + " welcome credits are in your wallet");
            answer.addProperty("shopping_button_text", "Start Shopping");
        }
        answer.addProperty("balance_header", "Total Balance");
        answer.addProperty("wallet_balance", String.valueOf(walletBalance(null)));
        JsonArray buckets = new JsonArray();
        JsonObject refunds = new JsonObject();
        refunds.addProperty("type", "Order Refunds");
        refunds.addProperty("amount", String.valueOf(walletBalance("refund")));
        buckets.add(refunds);
        JsonObject credits = new JsonObject();
        credits.addProperty("type", "Credits");
        credits.addProperty("amount", String.valueOf(walletBalance("cashback") + walletBalance("promo")));
        credits.addProperty("info", "Promo credits pay up to 10% of an order");
        buckets.add(credits);
        answer.add("buckets", buckets);
        int promo = walletBalance("promo");
        if (promo > 0) {
            JsonArray expiring = new JsonArray();
            expiring.add("Rs " + promo + " promo credits expire in 30 days");
            answer.add("expiring_data", expiring);
            answer.addProperty("expiring_text", "Expiring Soon");
        }
        if (walletBalance(null) > 0) {
            // a wallet with credits offers gift cards, which a wallet's credits pay for
            JsonObject banner = new JsonObject();
            banner.addProperty("image", server.url("/images/wallet_banner.png"));
            banner.addProperty("target_url", "https://www.shop.example/?tag=giftcard_home");
            answer.add("wallet_banner", banner);
        }
        answer.add("recent_transactions", history(1, 3));
        JsonObject all = new JsonObject();
        all.addProperty("button_text", "View All Transactions");
        all.addProperty("target_url", historyUrl(1));
        answer.add("transaction_history", all);
        return ApiServer.Response.v1(answer, "success");
    }

    static String historyUrl(int page) {
        return "https://appapi.shop.example/api/wallet/history?p=" + page;
    }

    /** A page of the wallet's transactions, newest first. */
    JsonObject history(int page, int size) {
        List<WalletEntry> entries;
        synchronized (wallet) {
            entries = new ArrayList<>(wallet);
        }
        java.util.Collections.reverse(entries);
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(entries.size(), page * size); i++) {
            WalletEntry e = entries.get(i);
            JsonObject o = new JsonObject();
            o.addProperty("transaction_message", e.message);
            o.addProperty("transaction_type", e.amount >= 0 ? "CREDIT" : "DEBIT");
            o.addProperty("transaction_date", new java.text.SimpleDateFormat("dd MMM yyyy", java.util.Locale.ENGLISH).format(new java.util.Date(e.at)));
            o.addProperty("amount", String.valueOf(Math.abs(e.amount)));
            o.addProperty("invoice_number", e.orderId);
            list.add(o);
        }
        JsonArray links = new JsonArray();
        for (int p = 1; (p - 1) * size < entries.size(); p++) {
            JsonObject link = new JsonObject();
            link.addProperty("p", p);
            link.addProperty("link", historyUrl(p));
            links.add(link);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("header", "Recent Transactions");
        answer.addProperty("total_transactions", entries.size());
        answer.add("list", list);
        answer.add("page_link", links);
        return answer;
    }

    // ---------------------------------------------------------------- the cart's answer

    /** Sum of offer price times quantity over the items that can be bought. */
    int offerTotal() {
        int total = 0;
        synchronized (store) {
            for (Map.Entry<String, Integer> line : store.cart.entrySet()) {
                JsonObject p = store.product(line.getKey());
                if (p != null && p.get("stock").getAsInt() > 0) {
                    total += p.get("offer_price").getAsInt() * line.getValue();
                }
            }
        }
        return total;
    }

    /**
     * The cart as the app's CartSummary reads it (items keyed by id), or, partial, as its
     * PartialCartMainResponseModel reads it (items as a list).
     */
    JsonObject cart(boolean partial) {
        JsonObject items = new JsonObject();
        JsonArray itemList = new JsonArray();
        int mrp = 0;
        int offer = 0;
        int count = 0;
        int goods = 0; // the offer total of the lines other than gift cards, which the delivery charge goes by
        boolean allServiceable = true;
        synchronized (store) {
            for (Map.Entry<String, Integer> line : store.cart.entrySet()) {
                JsonObject p = store.product(line.getKey());
                if (p == null) {
                    continue;
                }
                int qty = line.getValue();
                JsonObject item = item(p, qty);
                items.add(line.getKey(), item);
                itemList.add(item);
                if (item.get("is_in_stock").getAsBoolean()) {
                    mrp += p.get("price").getAsInt() * qty;
                    offer += p.get("offer_price").getAsInt() * qty;
                    goods += p.has("giftcard") ? 0 : p.get("offer_price").getAsInt() * qty;
                    count += qty;
                    allServiceable &= item.get("is_deliverable").getAsBoolean();
                }
            }
        }
        Object[] c = coupon == null ? null : coupon(coupon);
        if (c != null && offer < (int) c[3]) {
            coupon = null;
            c = null;
        }
        int couponOff = c == null ? 0 : Math.min(discount(c, offer), offer);
        int delivery = goods == 0 || goods >= FREE_DELIVERY_FROM ? 0 : DELIVERY_CHARGE;
        int[] wallet = walletUse(offer - couponOff + delivery);
        int walletOff = wallet[0] + wallet[1];
        int payable = offer - couponOff + delivery - walletOff;

        JsonArray summary = new JsonArray();
        summary.add(row("total_amount", "Total MRP", mrp, null));
        if (mrp > offer) {
            summary.add(row("total_retail_discount", "Retail Discount", mrp - offer, null));
        }
        if (couponOff > 0) {
            summary.add(row("discount_amount", "Coupon Discount (" + c[0] + ")", couponOff, null));
        }
        summary.add(row("shipping_charges", "Delivery Charges", delivery, null));
        if (walletOff > 0) {
            summary.add(row("wallet_amount", "Wallet Credits", walletOff, "Credits from your wallet pay part of this order"));
        }
        JsonObject grand = row("grand_total", "You Pay", payable, null);
        grand.addProperty("value_with_donation", String.valueOf(payable));
        // the checkout's grand total once a link to pay's secondary amount is in use (no cashback here)
        grand.addProperty("value_without_cashback", String.valueOf(payable));
        summary.add(grand);
        JsonObject saved = row("you_saved", "You Saved", mrp - offer + couponOff, null);
        saved.addProperty("value_without_cashback", String.valueOf(mrp - offer + couponOff));
        summary.add(saved);

        JsonObject cart = new JsonObject();
        cart.addProperty("cart_id", CART_ID);
        cart.addProperty("cart_title", "My Cart");
        cart.add("cart_items", partial ? itemList : items);
        JsonArray productIds = new JsonArray();
        items.keySet().forEach(productIds::add);
        cart.add("product_ids", productIds);
        cart.add("priceSummary", summary);
        cart.addProperty("cart_summary_text", "Cart Summary");
        cart.addProperty("view_summary_text", "View Price Details");
        cart.addProperty("price_details_text", "Price Details");
        cart.addProperty("apply_coupon_text", "Apply Coupon");
        cart.addProperty("savings_text", "You save Rs " + (mrp - offer + couponOff));
        cart.addProperty("total_amount", mrp);
        cart.addProperty("grand_total", payable);
        cart.addProperty("total_cart_price", mrp);
        cart.addProperty("pre_coupon_cart_total", offer);
        cart.addProperty("amount_payable", payable);
        cart.addProperty("amount_payable_without_wallet", String.valueOf(payable + walletOff));
        cart.addProperty("debit_buckets_amount", String.valueOf(walletOff));
        cart.addProperty("items_in_cart_text", count + (count == 1 ? " item" : " items"));
        cart.addProperty("delivering_to_text", "Delivering to");
        cart.addProperty("deliver_to_text", "Deliver to");
        cart.addProperty("billing_to_text", "Billing to");
        cart.addProperty("oos_error_text", "Some items in your cart are out of stock");
        cart.addProperty("login_address_error_text", store.user == null ? "Login to see delivery details and use your saved addresses"
                : "Add an address to see delivery details and check out faster");
        cart.addProperty("login_address_button_text", store.user == null ? "Login Now" : "Add New Address");
        cart.addProperty("address_exist", false);
        cart.addProperty("cod_flag", allServiceable ? 1 : 0);
        if (c != null) {
            JsonObject info = new JsonObject();
            info.addProperty("status", true);
            info.addProperty("code", (String) c[0]);
            info.addProperty("message", "You saved Rs " + couponOff + " with " + c[0]);
            info.addProperty("saved_amount", String.valueOf(couponOff));
            info.addProperty("discount_amount", couponOff);
            cart.add("coupon", info);
        }
        JsonObject b2b = new JsonObject();
        b2b.addProperty("is_available", count > 0);
        b2b.addProperty("form_label", "Use GSTIN for business purchase");
        cart.add("b2b_details", b2b);
        return cart;
    }

    /** One line of the cart as the app's CartItem reads it. */
    private JsonObject item(JsonObject p, int qty) {
        String id = p.get("id").getAsString();
        int price = p.get("price").getAsInt();
        int offer = p.get("offer_price").getAsInt();
        int stock = p.get("stock").getAsInt();
        boolean deliverable = serviceable(pincode);
        JsonObject item = new JsonObject();
        item.addProperty("id", id);
        item.addProperty("sku", str(p, "sku"));
        item.addProperty("name", str(p, "name"));
        item.addProperty("brands_name", str(p, "brand"));
        item.addProperty("image", server.url(str(p, "image")));
        item.addProperty("url", "https://www.shop.example/product/" + str(p, "url_key") + ".html");
        item.addProperty("price", price);
        item.addProperty("offer_price", offer);
        item.addProperty("discount", price > offer ? BrowseApi.discount(p) + "% Off" : null);
        item.addProperty("qty", qty);
        item.addProperty("avl_qty", stock);
        item.addProperty("is_in_stock", stock > 0);
        item.addProperty("is_deliverable", deliverable);
        item.addProperty("pincode", pincode == null ? "" : pincode);
        // a gift card goes to its recipient whatever the cart's pincode: an e-gift card today, a physical one in five days
        boolean gift = p.has("giftcard");
        int days = gift ? ("physical".equals(str(p.getAsJsonObject("giftcard_details"), "type")) ? 5 : 0) : pincode == null ? 0 : ProductApi.deliveryDays(p, pincode);
        item.addProperty("delivery_date", pincode == null && !gift ? null : deliverable || gift
                ? java.time.format.DateTimeFormatter.ofPattern("d MMM yyyy", java.util.Locale.ENGLISH)
                        .format(java.time.LocalDate.now().plusDays(days)) : "Non Deliverable");
        item.addProperty("warranty", gift ? null : "12 Months' Warranty"); // a gift card has none
        item.addProperty("cod_flag", 1);
        item.addProperty("is_giftcard", p.has("giftcard"));
        item.add("giftcard_details", p.get("giftcard_details"));
        JsonArray rows = new JsonArray();
        rows.add(liteRow("total_amount", "Price", price * qty));
        rows.add(liteRow("grand_total", "You Pay", offer * qty));
        item.add("priceSummary", rows);
        return item;
    }

    private static JsonObject row(String tag, String label, int value, String note) {
        JsonObject o = new JsonObject();
        o.addProperty("tag", tag);
        o.addProperty("label", label);
        o.addProperty("value", String.valueOf(value));
        if (note != null) {
            o.addProperty("note", note);
        }
        return o;
    }

    private static JsonObject liteRow(String tag, String label, int value) {
        JsonObject o = new JsonObject();
        o.addProperty("tag", tag);
        o.addProperty("label", label);
        o.addProperty("value", String.valueOf(value));
        return o;
    }

    // ---------------------------------------------------------------- addresses

    /** The most addresses a customer may keep. */
    static final int MAX_ADDRESSES = 10;

    private interface AddressHandler {
        ApiServer.Response handle(List<JsonObject> book) throws Exception;
    }

    /** Runs the handler with the signed-in customer's address book; without a customer, HTTP 401. */
    private ApiServer.Response signedIn(AddressHandler handler) throws Exception {
        String id = store.user == null ? null : str(store.user, "entity_id");
        if (id == null) {
            return ApiServer.Response.error(401, "Please log in to continue");
        }
        synchronized (this) {
            return handler.handle(addresses.computeIfAbsent(id, k -> new ArrayList<>()));
        }
    }

    private String[] selected() {
        return selection.computeIfAbsent(str(store.user, "entity_id"), k -> new String[2]);
    }

    /** The address book: the addresses (the default one first), the last shipping and billing choice. */
    private JsonObject addressList(List<JsonObject> book) {
        JsonArray list = new JsonArray();
        book.stream().filter(a -> "1".equals(str(a, "status"))).forEach(list::add);
        book.stream().filter(a -> !"1".equals(str(a, "status"))).forEach(list::add);
        String[] chosen = chosen(book);
        JsonObject o = new JsonObject();
        o.add("address_list", list);
        o.addProperty("last_shipping_entity_id", chosen[0] == null ? "" : chosen[0]);
        o.addProperty("last_billing_entity_id", chosen[1] == null ? "" : chosen[1]);
        return o;
    }

    /** The shipping and billing address ids of the order: the ones chosen, else the default address for both. */
    private String[] chosen(List<JsonObject> book) {
        String[] sel = selected();
        String fallback = book.stream().filter(a -> "1".equals(str(a, "status"))).map(a -> str(a, "entity_id"))
                .findFirst().orElse(book.isEmpty() ? null : str(book.get(0), "entity_id"));
        String ship = sel[0] != null && find(book, sel[0]) != null ? sel[0] : fallback;
        String bill = sel[1] != null && find(book, sel[1]) != null ? sel[1] : ship;
        return new String[]{ship, bill};
    }

    private static JsonObject find(List<JsonObject> book, String id) {
        return book.stream().filter(a -> String.valueOf(id).equals(str(a, "entity_id"))).findFirst().orElse(null);
    }

    /**
     * Adds an address or, with an id, updates it (AddressSaveRequest): name, a 10 digit mobile number, a pincode
     * that the shop knows, the address line, city and state are required. Answers as the raw {"status", "message"}
     * that the address screens parse.
     */
    private ApiServer.Response saveAddress(List<JsonObject> book, JsonObject req, String id) {
        String error = addressError(req);
        if (error == null && id == null && book.size() >= MAX_ADDRESSES) {
            error = "You can save up to " + MAX_ADDRESSES + " addresses";
        }
        JsonObject a = id == null ? new JsonObject() : find(book, id);
        if (error == null && a == null) {
            error = "No such address";
        }
        if (error != null) {
            return status(400, error);
        }
        if (id == null) {
            a.addProperty("entity_id", String.valueOf(nextAddressId++));
            a.addProperty("status", book.isEmpty() ? "1" : "0");
            book.add(a);
        }
        fillAddress(a, req);
        if (req.has("is_default") && req.get("is_default").getAsBoolean()) {
            makeDefault(book, str(a, "entity_id"));
        }
        JsonObject o = new JsonObject();
        o.addProperty("status", "200");
        o.addProperty("message", id == null ? "Address added" : "Address updated");
        o.addProperty("entity_id", str(a, "entity_id"));
        return ApiServer.Response.ok(o);
    }

    /** What is wrong with an address form, or null. */
    static String addressError(JsonObject req) {
        String name = str(req, "name");
        String mobile = str(req, "mobile");
        String code = str(req, "postalcode");
        if (name == null || name.trim().isEmpty()) {
            return "Please enter the name";
        }
        if (mobile == null || !mobile.trim().matches("[6-9]\\d{9}")) {
            return "Please enter a valid 10 digit mobile number";
        }
        boolean india = str(req, "country_id") == null || "IN".equalsIgnoreCase(str(req, "country_id"));
        if (code == null || (india ? !code.matches("[1-9]\\d{5}") || place(code) == null : code.trim().isEmpty())) {
            return "Please enter a valid pincode";
        }
        if (str(req, "address") == null || str(req, "address").trim().isEmpty()) {
            return "Please enter the address";
        }
        if (str(req, "city") == null || str(req, "city").trim().isEmpty()
                || str(req, "region") == null || str(req, "region").trim().isEmpty()) {
            return "Please enter the city and state";
        }
        return null;
    }

    /** The address fields as both of the app's address models read them (ShippingBillingAddress, ShippingAddress). */
    private static void fillAddress(JsonObject a, JsonObject req) {
        String name = str(req, "name").trim();
        int space = name.indexOf(' ');
        a.addProperty("address_id", str(a, "entity_id"));
        a.addProperty("name", name);
        a.addProperty("firstname", space < 0 ? name : name.substring(0, space));
        a.addProperty("lastname", space < 0 ? "" : name.substring(space + 1));
        a.addProperty("mobile", str(req, "mobile").trim());
        a.addProperty("address", str(req, "address"));
        a.addProperty("street", str(req, "address"));
        a.addProperty("address_line1", str(req, "address"));
        a.addProperty("area", str(req, "area") == null ? "" : str(req, "area"));
        a.addProperty("address_line2", str(req, "area") == null ? "" : str(req, "area"));
        a.addProperty("city", str(req, "city"));
        a.addProperty("state", str(req, "region"));
        a.addProperty("region", str(req, "region"));
        a.addProperty("postalcode", str(req, "postalcode"));
        a.addProperty("postcode", str(req, "postalcode"));
        a.addProperty("pincode", str(req, "postalcode"));
        a.addProperty("country", str(req, "country") == null ? "India" : str(req, "country"));
        a.addProperty("country_id", str(req, "country_id") == null ? "IN" : str(req, "country_id"));
        a.addProperty("address_tag", str(req, "address_tag") == null ? "" : str(req, "address_tag"));
        a.addProperty("transactional_optin", req.has("transactional_optin") && req.get("transactional_optin").getAsBoolean());
    }

    /** Removes an address; the default address and the ones chosen for the order stay. */
    private ApiServer.Response removeAddress(List<JsonObject> book, String id) {
        JsonObject a = find(book, id);
        if (a == null) {
            return status(404, "No such address");
        }
        if ("1".equals(str(a, "status")) || id.equals(selected()[0]) || id.equals(selected()[1])) {
            return status(400, "The selected address cannot be removed");
        }
        book.remove(a);
        return status(200, "Address removed");
    }

    /** Makes the address the default one (status "1"); the others become "0". */
    private ApiServer.Response makeDefault(List<JsonObject> book, String id) {
        if (find(book, id) == null) {
            return status(404, "No such address");
        }
        book.forEach(a -> a.addProperty("status", id.equals(str(a, "entity_id")) ? "1" : "0"));
        return status(200, "Default address updated");
    }

    private static ApiServer.Response status(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", String.valueOf(code));
        o.addProperty("message", message);
        return ApiServer.Response.ok(o);
    }

    /**
     * Chooses the order's addresses: a shipping address (and with transactional opt-in or create_copy, billing too;
     * billing that followed shipping keeps following) or a billing address, by id (SelectAddressRequestBody); or a new
     * address given whole (AddressSaveRequest), saved to the book (as the default with is_default) and chosen. The cart
     * is checked against the shipping pincode; the answer is the cart.
     */
    private ApiServer.Response selectAddress(List<JsonObject> book, JsonObject req) {
        String[] sel = selected();
        String ship = str(req, "shipping_address_id");
        String bill = str(req, "billing_address_id");
        if (str(req, "name") != null) {
            String error = addressError(req);
            if (error != null) {
                return fail(400, error);
            }
            JsonObject a = str(req, "update_id") == null ? null : find(book, str(req, "update_id"));
            if (a == null) {
                if (book.size() >= MAX_ADDRESSES) {
                    return fail(400, "You can save up to " + MAX_ADDRESSES + " addresses");
                }
                a = new JsonObject();
                a.addProperty("entity_id", String.valueOf(nextAddressId++));
                a.addProperty("status", book.isEmpty() ? "1" : "0");
                book.add(a);
            }
            fillAddress(a, req);
            if (req.has("is_default") && req.get("is_default").getAsBoolean()) {
                makeDefault(book, str(a, "entity_id"));
            }
            String type = String.valueOf(str(req, "type"));
            ship = type.equals("billing") ? null : str(a, "entity_id");
            bill = type.equals("shipping") ? null : str(a, "entity_id");
        }
        if (ship == null && bill == null) {
            return fail(400, "Please select an address");
        }
        if ((ship != null && find(book, ship) == null) || (bill != null && find(book, bill) == null)) {
            return fail(404, "No such address");
        }
        if (ship != null) {
            boolean followed = sel[1] == null || sel[1].equals(sel[0]);
            sel[0] = ship;
            pincode = str(find(book, ship), "postalcode");
            boolean same = req.has("transactional_optin") && !req.get("transactional_optin").isJsonNull()
                    && req.get("transactional_optin").getAsBoolean();
            if (same || followed) {
                sel[1] = ship;
            }
        }
        if (bill != null) {
            sel[1] = bill;
        }
        return ApiServer.Response.v1(withAddresses(cart(false), book), "Address updated");
    }

    /** The cart; a signed-in customer's comes with the addresses chosen for the order, checked against the shipping pincode. */
    private JsonObject cartFor() {
        String id = store.user == null ? null : str(store.user, "entity_id");
        if (id == null) {
            return cart(false);
        }
        synchronized (this) {
            List<JsonObject> book = addresses.computeIfAbsent(id, k -> new ArrayList<>());
            String[] chosen = chosen(book);
            if (chosen[0] != null) {
                pincode = str(find(book, chosen[0]), "postalcode");
            }
            return withAddresses(cart(false), book);
        }
    }

    /** The cart with the order's shipping and billing addresses and what the shipping pincode cannot take. */
    private JsonObject withAddresses(JsonObject cart, List<JsonObject> book) {
        String[] chosen = chosen(book);
        JsonObject ship = chosen[0] == null ? null : find(book, chosen[0]);
        JsonObject bill = chosen[1] == null ? null : find(book, chosen[1]);
        cart.add("shipping_address", ship);
        cart.add("billing_address", bill);
        cart.addProperty("address_exist", !book.isEmpty());
        if (ship != null) {
            JsonArray items = cart.get("cart_items").isJsonArray() ? cart.getAsJsonArray("cart_items") : new JsonArray();
            if (cart.get("cart_items").isJsonObject()) {
                cart.getAsJsonObject("cart_items").entrySet().forEach(e -> items.add(e.getValue()));
            }
            JsonArray undeliverable = new JsonArray();
            items.forEach(e -> {
                if (!e.getAsJsonObject().get("is_deliverable").getAsBoolean()) {
                    JsonObject issue = e.getAsJsonObject().deepCopy(); // the delivery issue page's price is what is paid
                    issue.add("mrp", issue.get("price"));
                    issue.add("price", issue.get("offer_price"));
                    undeliverable.add(issue);
                }
            });
            if (undeliverable.size() > 0) {
                JsonObject error = new JsonObject();
                error.addProperty("header", "Not deliverable");
                error.addProperty("serviceability_alert", "Some items cannot be delivered to " + str(ship, "postalcode"));
                error.add("products", undeliverable);
                cart.add("address_error", error);
            }
        }
        return cart;
    }

    /** The checkout address page (CheckoutAddressModel): the cart, its totals and the order's addresses. */
    private JsonObject addressPage(List<JsonObject> book) {
        String[] chosen = chosen(book);
        if (chosen[0] != null) {
            pincode = str(find(book, chosen[0]), "postalcode");
        }
        JsonObject page = withAddresses(cart(false), book);
        page.addProperty("amount_payable_with_charity", String.valueOf(page.get("amount_payable").getAsInt() + CHARITY));
        int payable = page.get("amount_payable").getAsInt();
        if (payable >= NO_COST_EMI_FROM) {
            JsonObject emi = new JsonObject();
            emi.addProperty("standard_min_emi_text", "EMI from Rs " + (payable / 12) + "/month");
            emi.addProperty("standard_min_emi_growtree_text", "EMI from Rs " + ((payable + CHARITY) / 12) + "/month");
            emi.addProperty("no_cost_min_emi_text", "No cost EMI from Rs " + (payable / ProductApi.NO_COST_MONTHS) + "/month");
            emi.addProperty("no_cost_min_emi_growtree_text", "No cost EMI from Rs " + ((payable + CHARITY) / ProductApi.NO_COST_MONTHS) + "/month");
            page.add("no_cost_emi", emi);
        }
        // the shop's promises that the page shows under the products
        JsonArray usps = new JsonArray();
        for (String[] u : new String[][] {{"fast_delivery", "Free delivery on orders of Rs " + FREE_DELIVERY_FROM + " and more"},
                {"warranty", "12 Months' Warranty"}, {"quantity", "Quality checked before dispatch"}}) {
            JsonObject usp = new JsonObject();
            usp.addProperty("icon", server.url("/images/usp_" + u[0] + ".png"));
            usp.addProperty("text", u[1]);
            usps.add(usp);
        }
        page.add("usp_list", usps);
        page.addProperty("address_button_text", "Change");
        page.addProperty("billing_text", "Billing address same as shipping address");
        page.addProperty("process_text", "Proceed to Pay");
        return page;
    }

    /** The donation that the price summary's charity option adds. */
    static final int CHARITY = 10;
    /** Orders of this value and more can be paid in EMIs. */
    static final int NO_COST_EMI_FROM = 3000;

    // ---------------------------------------------------------------- checkout and orders

    /** The payment id of card EMI; its banks' plans (ProductApi's EMI breakup of the amount) have ids from CARD_EMI * 100 + 1. */
    static final int CARD_EMI = 20;

    /** The payment options (layout = the app's PaymentOptionType), their payment ids and gateways. */
    static final Object[][] PAYMENT_OPTIONS = {
            {"UPI", "UPI", 11, "paytm", "UPI"},
            {"CREDIT_CARD", "Credit Card", 12, "paytm", "CC"},
            {"DEBIT_CARD", "Debit Card", 13, "paytm", "DC"},
            {"CREDIT_CARD_EMI", "Credit Card EMI", CARD_EMI, "paytm", "EMI"},
            {"NET_BANKING", "Net Banking", 14, "payu", "NB"},
            {"GIFT_CARD", "Gift Card", 15, "giftcard", "GC"},
            {"WALLET", "Paytm Wallet", 16, "paytm", "PPI"},
            {"NET_BANKING", "Paytm Net Banking", 17, "paytm", "NB"},
            {"CARDLESS", "Cardless EMI", 18, "paytm", "EMI"},
    };

    /** The payment id of an order that the wallet's credits pay whole. */
    static final int WALLET_CREDITS_ID = 19;

    /** The banks of net banking (name, bank code); the first three are its top banks. */
    static final String[][] PAYTM_BANKS = {
            {"HDFC Bank", "HDFC"}, {"ICICI Bank", "ICICI"}, {"State Bank of India", "SBI"}, {"Axis Bank", "AXIS"},
            {"Kotak Mahindra Bank", "NKMB"},
    };

    /**
     * The payment step (CheckoutMainModel): the cart's lines and totals, the order's addresses and the payment
     * options. An empty cart answers a cart error; without a shipping address, a redirect to the address choice;
     * items that the shipping pincode cannot take, an address error.
     */
    private ApiServer.Response checkout(List<JsonObject> book, JsonObject req) {
        JsonObject cart = withAddresses(cart(false), book);
        JsonObject main = new JsonObject();
        if (store.cartCount() == 0) {
            JsonObject error = new JsonObject();
            error.addProperty("message", "Your cart is empty");
            main.add("cart_error", error);
            return ApiServer.Response.v1(main, "Your cart is empty");
        }
        if (cart.get("shipping_address").isJsonNull()) {
            main.addProperty("redirect_layout", "address_selection");
            main.addProperty("address_error_message", "Please add an address to continue");
            return ApiServer.Response.v1(main, "Please add an address to continue");
        }
        if (cart.has("address_error")) {
            main.add("address_error", cart.get("address_error"));
        }
        // a GSTIN of another state than the billing address's: the order cannot take it, and goes on without it
        JsonObject bill = cart.get("billing_address").isJsonObject() ? cart.getAsJsonObject("billing_address") : null;
        String state = bill == null ? null : GST_STATES.get(str(bill, "state"));
        if (gstin != null && state != null && !gstin.startsWith(state)) {
            JsonObject error = new JsonObject();
            error.addProperty("title", "GSTIN not valid for this address");
            error.addProperty("header", "The GSTIN " + gstin + " is not registered in " + str(bill, "state") + ", the state of the billing address.");
            JsonObject note = new JsonObject();
            note.addProperty("heading", "Note");
            note.addProperty("message", "The order goes on without the GST details unless the billing address is changed.");
            error.add("note", note);
            main.add("b2b_error", error);
            gstin = null;
            return ApiServer.Response.v1(main, "GSTIN not valid for this address");
        }
        boolean charity = req.has("is_grow_tree") && req.get("is_grow_tree").getAsBoolean();
        int payable = payable(charity);
        main.add("cart_items", cart.get("cart_items"));
        main.add("priceSummary", withGiftCards(cart.getAsJsonArray("priceSummary"), payable(false)));
        main.addProperty("priceSummaryHeader", "Price Summary");
        main.addProperty("amount_payable", String.valueOf(payable));
        main.addProperty("grandTotal", payable);
        main.addProperty("amount_payable_with_charity", String.valueOf(payable(true)));
        main.addProperty("amount_payable_without_wallet", cart.get("amount_payable_without_wallet").getAsString());
        main.addProperty("total_cart_price", cart.get("total_cart_price").getAsInt());
        main.addProperty("is_charity", charity);
        main.addProperty("coupon_code", coupon);
        main.addProperty("shipping_postalcode", pincode);
        main.addProperty("shipping_address_label", "Delivering to");
        main.addProperty("billing_address_label", "Billing to");
        main.addProperty("payment_method_label", "Place Order");
        // the bank offer (BANK_OFFER): orders from its minimum, unless the customer chose to redeem the wallet's credits instead
        main.addProperty("is_bank_offer", payable >= BANK_OFFER_FROM
                && !(req.has("redeem_wallet_credits") && req.get("redeem_wallet_credits").getAsBoolean()));
        JsonObject customer = new JsonObject();
        customer.add("shipping_address", cart.get("shipping_address"));
        customer.add("billing_address", cart.get("billing_address"));
        customer.addProperty("address_id", str(cart.getAsJsonObject("shipping_address"), "entity_id"));
        customer.addProperty("billing_address_id", str(cart.getAsJsonObject("billing_address"), "entity_id"));
        customer.addProperty("user", str(store.user, "email"));
        main.add("customer_data", customer);
        JsonArray options = paymentOptions(payable);
        main.add("payment_options", options);
        if (payable == 0) {
            // nothing is left to pay: the order is placed with the suggested option, what pays it (the gift card
            // option when cards are applied, else the wallet's credits)
            JsonObject pays = new JsonObject();
            for (JsonElement e : options) {
                if (!appliedCards.isEmpty() && "GIFT_CARD".equals(str(e.getAsJsonObject(), "layout"))) {
                    pays = e.getAsJsonObject().deepCopy();
                }
            }
            if (appliedCards.isEmpty()) {
                JsonObject credits = new JsonObject();
                credits.addProperty("payment_id", WALLET_CREDITS_ID);
                credits.addProperty("label", "Wallet Credits");
                JsonArray list = new JsonArray();
                list.add(credits);
                pays.addProperty("layout", "WALLET");
                pays.addProperty("label", "Wallet Credits");
                pays.add("list", list);
            }
            JsonArray preferred = new JsonArray();
            preferred.add(pays);
            main.add("preferred_payment_option", preferred);
        }
        return ApiServer.Response.v1(main, "success");
    }

    /** The payment options (CheckoutMainModel's payment_options) for an amount to pay. */
    private JsonArray paymentOptions(int payable) {
        JsonArray options = new JsonArray();
        for (Object[] o : PAYMENT_OPTIONS) {
            JsonObject option = new JsonObject();
            option.addProperty("layout", (String) o[0]);
            option.addProperty("label", (String) o[1]);
            option.addProperty("image_path", server.url("/images/payment_" + o[2] + ".png"));
            option.addProperty("enabled", payable > 0);
            option.addProperty("status", 1);
            option.addProperty("max_value", 500000);
            JsonObject entry = new JsonObject();
            entry.addProperty("payment_id", (int) o[2]);
            entry.addProperty("label", (String) o[1]);
            entry.addProperty("gateway_name", (String) o[3]);
            entry.addProperty("channel_code", (String) o[4]);
            // the order is placed with the chosen entry's sub-option: its payment id and gateway (the UPI one also
            // starts the UPI apps on the phone, the gift card one pays the cards applied: gc_payment_id)
            JsonObject sub = new JsonObject();
            sub.addProperty("payment_id", (int) o[2]);
            sub.addProperty("gateway_name", (String) o[3]);
            JsonArray subs = new JsonArray();
            subs.add(sub);
            entry.add("options", subs);
            JsonArray list = new JsonArray();
            list.add(entry);
            if ("NET_BANKING".equals(o[0])) {
                // net banking lists the banks: each entry's first sub-option names the bank (its own id, the bank
                // code, the gateway)
                list = new JsonArray();
                for (int b = 0; b < PAYTM_BANKS.length; b++) {
                    JsonObject bank = entry.deepCopy();
                    bank.addProperty("label", PAYTM_BANKS[b][0]);
                    JsonObject code = new JsonObject();
                    code.addProperty("payment_id", (int) o[2] * 100 + b);
                    code.addProperty("channel_code", PAYTM_BANKS[b][1]);
                    code.addProperty("gateway_name", (String) o[3]);
                    JsonArray codes = new JsonArray();
                    codes.add(code);
                    bank.add("options", codes);
                    list.add(bank);
                }
                JsonObject top = new JsonObject();
                JsonArray topList = new JsonArray();
                for (int b = 0; b < 3; b++) {
                    topList.add(list.get(b).deepCopy());
                }
                top.add("list", topList);
                option.add("top_banks", top);
            }
            option.add("list", list);
            if ("UPI".equals(o[0])) {
                JsonArray handles = new JsonArray();
                for (String h : new String[]{"@okaxis", "@okhdfcbank", "@ybl", "@paytm"}) {
                    handles.add(h);
                }
                option.add("upi_handler", handles);
            }
            options.add(option);
        }
        return options;
    }

    /** The cart's price summary with the gift cards applied: their row before the grand total, which is what is left to pay. */
    private JsonArray withGiftCards(JsonArray summary, int left) {
        int cards = appliedCards.values().stream().mapToInt(Integer::intValue).sum();
        JsonArray rows = new JsonArray();
        for (JsonElement e : summary) {
            JsonObject r = e.getAsJsonObject().deepCopy();
            if (cards > 0 && "grand_total".equals(str(r, "tag"))) {
                rows.add(row("giftcard_amount", "Gift Card", cards, null));
                r.addProperty("value", String.valueOf(left));
                r.addProperty("value_without_cashback", String.valueOf(left));
            }
            rows.add(r);
        }
        return rows;
    }

    /** What the order costs to pay now: the cart's payable amount, the donation, less the gift cards applied. */
    private int payable(boolean charity) {
        int total = cart(true).get("amount_payable").getAsInt() + (charity ? CHARITY : 0);
        int cards = appliedCards.values().stream().mapToInt(Integer::intValue).sum();
        return Math.max(total - cards, 0);
    }

    /**
     * Places the order (GenerateOrderRequest): the cart's lines become an order of the signed-in customer, sent to
     * the chosen shipping address, and the cart is emptied; the gift cards and wallet credits that pay part of it are
     * spent (the credits as the wallet's debits). With nothing left to pay (gift cards, credits) the order is
     * confirmed at once; otherwise it waits for the gateway, and the answer carries the gateway's request for the
     * payment (its transaction id is the order number). A link to pay (l2p) pays an order placed before.
     */
    private ApiServer.Response placeOrder(List<JsonObject> book, JsonObject req, boolean linkToPay) {
        if (linkToPay) {
            String id = str(req, "order_entity_id");
            JsonObject o = placed.values().stream().filter(x -> String.valueOf(id).equals(str(x, "entity_id")))
                    .findFirst().orElse(null);
            if (o == null || !o.get("payment_pending").getAsBoolean()) {
                return fail(404, "No order awaits this payment");
            }
            return ApiServer.Response.v1(paymentAnswer(o, paymentId(req)), "success");
        }
        String[] chosen = chosen(book);
        if (store.cartCount() == 0) {
            return fail(400, "Your cart is empty");
        }
        if (chosen[0] == null) {
            return fail(400, "Please add an address to continue");
        }
        if (withAddresses(cart(false), book).has("address_error")) {
            return fail(400, "Some items cannot be delivered to the chosen address");
        }
        Integer paymentId = paymentId(req);
        int amount = payable(req.has("is_grow_tree") && req.get("is_grow_tree").getAsBoolean());
        int[] credits = walletUse(Integer.parseInt(cart(true).get("amount_payable_without_wallet").getAsString()));
        if (amount > 0 && (paymentId == null || Arrays.stream(PAYMENT_OPTIONS).noneMatch(o -> o[2].equals(paymentId) || o[2].equals(paymentId / 100)))) {
            return fail(400, "Please choose a payment option");
        }
        JsonObject ship = find(book, chosen[0]);
        int number = nextOrder++;
        JsonObject o = new JsonObject();
        o.addProperty("entity_id", String.valueOf(number));
        o.addProperty("increment_id", "PF" + (1000000 + number));
        o.addProperty("customer_id", str(store.user, "entity_id"));
        o.addProperty("created_at", System.currentTimeMillis());
        o.addProperty("stage", 0);
        o.addProperty("payment_pending", amount > 0);
        o.addProperty("amount", amount);
        o.addProperty("payment_id", paymentId == null ? 0 : paymentId);
        // the order's amounts as the checkout showed them (its status screen's price summary)
        o.add("price_summary", withGiftCards(cart(false).getAsJsonArray("priceSummary"), amount));
        JsonObject address = new JsonObject();
        address.addProperty("address_id", str(ship, "entity_id"));
        address.addProperty("address_tag", str(ship, "address_tag"));
        address.addProperty("firstname", str(ship, "firstname"));
        address.addProperty("lastname", str(ship, "lastname"));
        address.addProperty("street", str(ship, "address"));
        address.addProperty("city", str(ship, "city"));
        address.addProperty("region", str(ship, "state"));
        address.addProperty("postcode", str(ship, "postalcode"));
        address.addProperty("telephone", str(ship, "mobile"));
        o.add("address", address);
        JsonArray items = new JsonArray();
        synchronized (store) {
            int i = 1;
            for (Map.Entry<String, Integer> line : store.cart.entrySet()) {
                JsonObject p = store.product(line.getKey());
                if (p == null || p.get("stock").getAsInt() == 0) {
                    continue;
                }
                JsonObject item = new JsonObject();
                item.addProperty("item_id", String.valueOf(number * 10 + i++));
                item.addProperty("product_id", line.getKey());
                item.addProperty("qty", line.getValue());
                item.addProperty("state", "");
                item.addProperty("rating", 0);
                items.add(item);
            }
            store.cart.clear();
            store.orders.add(o);
        }
        o.add("items", items);
        placed.put(str(o, "increment_id"), o);
        coupon = null;
        appliedCards.forEach((card, used) -> giftCards.get(card)[1] -= used);
        spentCards.put(str(o, "increment_id"), new LinkedHashMap<>(appliedCards));
        appliedCards.clear();
        String[] kinds = {"cashback", "promo"};
        for (int k = 0; k < kinds.length; k++) {
            if (credits[k] > 0) {
                walletAdd(kinds[k], -credits[k], "Paid for order " + str(o, "increment_id"), str(o, "increment_id"));
            }
        }
        return ApiServer.Response.v1(paymentAnswer(o, paymentId), "Order placed");
    }

    private static Integer paymentId(JsonObject req) {
        JsonElement details = req.get("payment_details");
        if (details == null || !details.isJsonArray() || details.getAsJsonArray().size() == 0) {
            return null;
        }
        JsonObject first = details.getAsJsonArray().get(0).getAsJsonObject();
        return first.has("payment_id") && !first.get("payment_id").isJsonNull() ? first.get("payment_id").getAsInt() : null;
    }

    /** OrderPaymentResponse: the order number, and for an unpaid order the gateway's request (PayuPaymentParams). */
    private JsonObject paymentAnswer(JsonObject o, Integer paymentId) {
        JsonObject answer = new JsonObject();
        answer.addProperty("order_id", str(o, "increment_id"));
        if (!o.get("payment_pending").getAsBoolean()) {
            answer.addProperty("redirect_layout", "order_status");
            return answer;
        }
        answer.addProperty("redirect_layout", "payment");
        String channel = Arrays.stream(PAYMENT_OPTIONS).filter(x -> x[2].equals(paymentId) || paymentId != null
                && x[2].equals(paymentId / 100)).map(x -> (String) x[4]).findFirst().orElse("CC");
        boolean cardEmi = paymentId != null && paymentId / 100 == CARD_EMI;
        JsonObject content = new JsonObject();
        content.addProperty("txnid", str(o, "increment_id"));
        content.addProperty("key", "shopkey");
        content.addProperty("amount", String.valueOf(o.get("amount").getAsInt()));
        content.addProperty("productinfo", "Order " + str(o, "increment_id"));
        content.addProperty("firstname", str(store.user, "firstname"));
        content.addProperty("email", str(store.user, "email"));
        content.addProperty("phone", str(store.user, "mobile"));
        content.addProperty("pg", channel);
        // a net banking bank's id (the option's id, then the bank's place) names the bank
        content.addProperty("bankcode", paymentId != null && paymentId >= 100 && !cardEmi ? PAYTM_BANKS[paymentId % 100][1] : channel);
        content.addProperty("surl", server.url("/api/payment/gateway/response"));
        content.addProperty("furl", server.url("/api/payment/gateway/response"));
        // PayU checks a SHA-512 hash built from the merchant key, transaction fields and a secret
        // salt, but this stub sends the hex of a Java String hashCode of the order number and
        // amount instead.
        content.addProperty("hash", Integer.toHexString((str(o, "increment_id") + o.get("amount")).hashCode()));
        content.addProperty("mid", "shopmid");
        // Paytm issues a txnToken from its own initiate-transaction call, whereas this stub makes
        // one locally from a Java String hashCode.
        content.addProperty("txnToken", Integer.toHexString(("shopmid|" + str(o, "increment_id")).hashCode()));
        content.addProperty("call_back_url", server.url("/api/payment/gateway/response"));
        content.addProperty("payment_related_details_for_mobile_sdk_hash", Integer.toHexString(("shopkey|payment_related_details_for_mobile_sdk|default").hashCode()));
        JsonObject gateway = new JsonObject();
        gateway.addProperty("provider", "payu");
        gateway.addProperty("status", "success");
        gateway.addProperty("mode", "sdk");
        if ("EMI".equals(channel) && !cardEmi) {
            // cardless EMI is paid on Paytm's payment page: the form that the app's web view posts there
            String page = server.url("/paytm/showPaymentPage");
            content.addProperty("gateway_url", page);
            content.addProperty("html", "<html><body onload=\"document.forms[0].submit()\"><form method=\"post\" action=\""
                    + page + "\"><input name=\"mid\" value=\"shopmid\"/><input name=\"orderId\" value=\""
                    + str(o, "increment_id") + "\"/><input name=\"txnToken\" value=\"" + str(content, "txnToken")
                    + "\"/></form></body></html>");
            gateway.addProperty("provider", "paytm");
            gateway.addProperty("mode", "web");
        }
        gateway.add("content", content);
        answer.add("gateway_request", gateway);
        return answer;
    }

    /** The transaction that a gateway post names (JSON or form: txnid, or order_id). */
    private static String txnOf(ApiServer.Request r) {
        try {
            JsonObject json = r.json();
            if (json != null && (json.has("txnid") || json.has("order_id"))) {
                return json.has("txnid") ? str(json, "txnid") : str(json, "order_id");
            }
        } catch (RuntimeException notJson) {
            // a form post
        }
        Map<String, String> form = r.form();
        return form.containsKey("txnid") ? form.get("txnid") : form.get("order_id");
    }

    /**
     * The order status after payment (PostPaymentCheckoutModel): an order with nothing to pay, or whose transaction
     * the gateway took, is confirmed; an unpaid one stays pending, and can be paid again or cancelled (then it reads cancelled).
     */
    private ApiServer.Response orderStatus(String orderId) {
        JsonObject o = orderId == null ? null : placed.get(orderId);
        if (o == null) {
            return fail(404, "No such order: " + orderId);
        }
        if (o.get("payment_pending").getAsBoolean() && PaymentGateway.isPaid(orderId)) {
            o.addProperty("payment_pending", false);
            o.addProperty("stage", 1);
            StudioApi.push(str(o, "customer_id"), "Order confirmed", "We have received the payment for your order " + orderId + ".", StudioApi.WEB + "/customer/orders?tag=my_orders", true);
        }
        boolean pending = o.get("payment_pending").getAsBoolean();
        boolean cancelled = o.has("payment_failed"); // cancelled unpaid (OrdersHelpApi.cancelPending)
        JsonObject status = new JsonObject();
        status.addProperty("order_id", orderId);
        status.addProperty("order_entity_id", str(o, "entity_id"));
        status.addProperty("order_status", cancelled ? "cancelled" : pending ? "pending" : "confirmed");
        status.addProperty("title", cancelled ? "Order Cancelled" : pending ? "Payment Pending" : "Order Placed");
        status.addProperty("header", cancelled ? "Your order is cancelled" : pending ? "Your payment is pending" : "Thank you for your order");
        status.addProperty("sub_header", cancelled ? "No amount was charged for it" : pending ? "Your order is held until it is paid" : "We have sent the order details to your e-mail");
        JsonArray messages = new JsonArray();
        messages.add(cancelled ? "Your order " + orderId + " has been cancelled." : pending ? "We have not received the payment of Rs " + o.get("amount").getAsInt() + " yet."
                : "Your order " + orderId + " is confirmed.");
        messages.add(cancelled ? "Place it again to order its items." : pending ? "Retry the payment to confirm your order." : "We will send you the delivery details.");
        status.add("display_message", messages);
        // the page shows display_message only for a confirmed order, else Unsuccessful_text
        status.addProperty("Unsuccessful_text", messages.get(0).getAsString() + "\n" + messages.get(1).getAsString());
        status.addProperty("Unsuccessful_button_text", cancelled ? "Place Order Again" : null);
        status.addProperty("total_paid", pending || cancelled ? 0 : o.get("amount").getAsInt());
        status.add("priceSummary", o.get("price_summary"));
        status.addProperty("is_bespoke", false);
        status.addProperty("buy_now", false);
        status.addProperty("cs_tel", "1800-000-0000");
        JsonArray lines = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            JsonObject p = store.product(str(item, "product_id"));
            if (p != null) {
                lines.add(item(p, item.get("qty").getAsInt()));
            }
        }
        status.add("cart_items", lines);
        return ApiServer.Response.v1(status, cancelled ? "Order cancelled" : pending ? "Payment pending" : "Order confirmed");
    }

    /**
     * A link to pay (the orders' l2p_link) opened on the payment page: the amounts of the order it pays while the order
     * awaits its payment; once paid, or for no order, the link has expired.
     */
    private ApiServer.Response linkToPay(List<JsonObject> book, String orderId) {
        JsonObject o = orderId == null ? null : placed.get(orderId);
        if (o == null || !o.get("payment_pending").getAsBoolean()) {
            return fail(410, "This payment link has expired");
        }
        JsonObject main = new JsonObject();
        main.add("priceSummary", o.get("price_summary"));
        main.addProperty("priceSummaryHeader", "Price Summary");
        main.addProperty("amount_payable", String.valueOf(o.get("amount").getAsInt()));
        main.addProperty("grandTotal", o.get("amount").getAsInt());
        main.addProperty("total_cart_price", o.get("amount").getAsInt());
        main.addProperty("amount_payable_without_wallet", String.valueOf(o.get("amount").getAsInt()));
        main.addProperty("order_id", orderId);
        main.addProperty("order_entity_id", o.get("entity_id").getAsInt());
        main.addProperty("payment_method_label", "Place Order");
        JsonObject lines = new JsonObject();
        for (JsonElement e : o.getAsJsonArray("items")) {
            JsonObject p = store.product(str(e.getAsJsonObject(), "product_id"));
            if (p != null) {
                lines.add(str(p, "id"), item(p, e.getAsJsonObject().get("qty").getAsInt()));
            }
        }
        main.add("cart_items", lines);
        JsonObject ship = find(book, str(o.getAsJsonObject("address"), "address_id"));
        JsonObject customer = new JsonObject();
        customer.add("shipping_address", ship);
        customer.add("billing_address", ship);
        main.add("customer_data", customer);
        // the link pays the order it names: each option pays it through the link (is_direct_payment)
        JsonArray options = paymentOptions(o.get("amount").getAsInt());
        options.forEach(e -> e.getAsJsonObject().addProperty("is_direct_payment", true));
        main.add("payment_options", options);
        return ApiServer.Response.v1(main, "success");
    }

    /**
     * The order status page's recommendations (RecommendationsResponseModel's widget2) for the products ordered
     * (product_ids, comma-separated): the catalogue's other products of their categories first, then the rest.
     */
    private JsonObject recommended(String productIds) {
        List<String> ordered = productIds == null ? List.of() : Arrays.asList(productIds.split(","));
        Set<String> categories = new HashSet<>();
        for (String id : ordered) {
            JsonObject p = store.product(id);
            if (p != null) {
                categories.add(str(p, "category"));
            }
        }
        List<JsonObject> same = new ArrayList<>();
        List<JsonObject> rest = new ArrayList<>();
        for (JsonElement e : store.products()) {
            JsonObject p = e.getAsJsonObject();
            if (!ordered.contains(str(p, "id"))) {
                (categories.contains(str(p, "category")) ? same : rest).add(p);
            }
        }
        same.addAll(rest);
        JsonArray items = new JsonArray();
        for (JsonObject p : same.subList(0, Math.min(6, same.size()))) {
            JsonObject item = new JsonObject();
            item.addProperty("id", Integer.parseInt(str(p, "id")));
            item.addProperty("name", str(p, "name"));
            item.addProperty("image", server.url(str(p, "image")));
            item.addProperty("price", p.get("price").getAsInt());
            item.addProperty("special_price", p.get("offer_price").getAsInt());
            item.addProperty("you_pay_price", p.get("offer_price").getAsInt());
            item.addProperty("save_percent", BrowseApi.discount(p));
            item.addProperty("newUrl", "https://www.shop.example/product/" + str(p, "url_key") + ".html");
            items.add(item);
        }
        JsonObject widget = new JsonObject();
        widget.addProperty("heading", "Recommended for you");
        widget.add("items", items);
        JsonObject o = new JsonObject();
        o.add("widget2", widget);
        o.addProperty("unbxd_request_id", "rec-" + String.join("-", ordered));
        return o;
    }

    /** A UPI id: a name, '@', and the bank's handle. */
    private static JsonObject verifyVpa(String vpa) {
        boolean valid = vpa != null && vpa.matches("^[A-Za-z0-9.\\-_]{2,256}@[A-Za-z]{2,64}$");
        JsonObject o = new JsonObject();
        o.addProperty("status", "SUCCESS");
        o.addProperty("vpa", vpa);
        o.addProperty("isVPAValid", valid ? 1 : 0);
        if (valid) {
            o.addProperty("payerAccountName", vpa.substring(0, vpa.indexOf('@')));
        }
        return o;
    }

    /** A card's first digits: its network (4 Visa, 5 Mastercard, 6 RuPay, 3 Amex) and whether it is known. */
    private static JsonObject verifyCard(String card) {
        String digits = card == null ? "" : card.replaceAll("\\D", "");
        String type = digits.startsWith("4") ? "VISA" : digits.startsWith("5") ? "MAST" : digits.startsWith("6")
                ? "RUPAY" : digits.startsWith("3") ? "AMEX" : null;
        JsonObject o = new JsonObject();
        o.addProperty("isDomestic", type == null ? "N" : "Y");
        o.addProperty("cardType", type);
        o.addProperty("cardCategory", type == null ? null : "CC");
        o.addProperty("issuingBank", type == null ? null : "BANK");
        // whether the card may take the bank offer (its first digits), and the sheet's words when it may not
        JsonObject bin = new JsonObject();
        bin.addProperty("is_valid", digits.startsWith(BANK_OFFER_BIN));
        bin.addProperty("offer_validation_text", "This card is not eligible for the bank offer: " + BANK_OFFER + ".");
        bin.addProperty("edit_button_text", "Edit Card Details");
        bin.addProperty("proceed_button_text", "Proceed Without Offer");
        o.add("bin_validation", bin);
        return o;
    }

    // ---------------------------------------------------------------- gift cards

    /** Applies a gift card (gv_number, gv_pin) to the order: it pays up to its balance of what is left to pay. */
    private ApiServer.Response applyGiftCard(JsonObject req) {
        String number = str(req, "gv_number");
        int[] card = number == null ? null : giftCards.get(number);
        if (card == null || !String.valueOf(card[0]).equals(str(req, "gv_pin"))) {
            return fail(400, "The gift card number or PIN is not valid");
        }
        if (appliedCards.containsKey(number)) {
            return fail(400, "This gift card is already applied");
        }
        int left = payable(false);
        if (card[1] <= 0 || left == 0) {
            return fail(400, card[1] <= 0 ? "This gift card has no balance" : "Nothing is left to pay");
        }
        appliedCards.put(number, Math.min(card[1], left));
        return ApiServer.Response.v1(giftCardsAnswer("Gift card applied"), "Gift card applied");
    }

    private ApiServer.Response removeGiftCard(JsonObject req) {
        String number = str(req, "gv_number") != null ? str(req, "gv_number") : str(req, "card");
        if (number == null || appliedCards.remove(number) == null) {
            return fail(400, "This gift card is not applied");
        }
        return ApiServer.Response.v1(giftCardsAnswer("Gift card removed"), "Gift card removed");
    }

    /** GiftCardsResponse: the applied cards, what is left to pay, and the cards' details for the order request. */
    private JsonObject giftCardsAnswer(String message) {
        JsonArray cards = new JsonArray();
        JsonArray details = new JsonArray();
        appliedCards.forEach((number, used) -> {
            JsonObject c = new JsonObject();
            c.addProperty("id", number);
            c.addProperty("card_no", number);
            c.addProperty("title_suffix", "XXXX" + number.substring(number.length() - 4));
            c.addProperty("gift_card_text", "Rs " + used + " applied");
            cards.add(c);
            JsonObject d = new JsonObject();
            d.addProperty("gv_number", number);
            d.addProperty("amount", used);
            details.add(d);
        });
        int left = payable(false);
        JsonObject o = new JsonObject();
        o.add("giftcards", cards);
        o.addProperty("gc_card_details", details.size() == 0 ? null : details.toString());
        o.addProperty("total_payable_amount", left);
        o.addProperty("total_amount", String.valueOf(appliedCards.values().stream().mapToInt(Integer::intValue).sum()));
        o.addProperty("proceed_flag", left == 0);
        o.addProperty("button", left == 0 ? "Place Order" : "Pay Rs " + left);
        o.addProperty("success_message", message);
        return o;
    }

    /** A gift card's balance (GiftCardBalanceModel), for its number and PIN. */
    private ApiServer.Response checkBalance(JsonObject req) {
        String number = str(req, "gv_number");
        int[] card = number == null ? null : giftCards.get(number);
        if (card == null || !String.valueOf(card[0]).equals(str(req, "gv_pin"))) {
            return fail(400, "The gift card number or PIN is not valid");
        }
        JsonObject o = new JsonObject();
        o.addProperty("card", number);
        o.addProperty("balance", String.valueOf(card[1]));
        o.addProperty("amount", String.valueOf(card[1]));
        o.addProperty("expiry_date", "31 Dec 2030");
        o.addProperty("ResponseMessage", "Transaction successful.");
        o.addProperty("note", "The balance can pay for any order on the app");
        return ApiServer.Response.v1(o, "success");
    }

    /** The gift card landing page (GiftCardModel): buying a virtual or physical card, and redeeming one. */
    private JsonObject giftCardHome() {
        JsonObject home = new JsonObject();
        home.addProperty("title", "Gift Cards");
        home.addProperty("buy_title", "Buy");
        home.addProperty("redeem_title", "Redeem");
        JsonObject buy = new JsonObject();
        buy.addProperty("heading", "Happy Gifting");
        buy.addProperty("sub_heading", "Send a gift card by e-mail or by post");
        String[][] kinds = {{"virtual", "E-Gift Card", "Delivered by e-mail within minutes"},
                {"physical", "Physical Gift Card", "Delivered by post in 5 to 7 days"}};
        for (String[] k : kinds) {
            JsonObject card = new JsonObject();
            card.addProperty("heading", k[1]);
            card.addProperty("sub_heading", k[2]);
            card.addProperty("icon", server.url("/img/giftcard-" + k[0] + "-icon.png"));
            card.addProperty("image", server.url("/img/giftcard-" + k[0] + ".png"));
            JsonObject button = new JsonObject();
            button.addProperty("text", "Buy Now");
            button.addProperty("url", server.url("/api/giftcard/" + k[0] + "/form"));
            card.add("button", button);
            buy.add(k[0], card);
        }
        JsonObject footer = new JsonObject();
        footer.addProperty("received_gift_card", "Received a gift card?");
        footer.addProperty("check_balance", "Check Balance");
        buy.add("footer", footer);
        home.add("buy", buy);
        JsonObject redeem = new JsonObject();
        JsonObject form = new JsonObject();
        form.addProperty("heading", "Check your gift card balance");
        form.addProperty("button", "Check Balance");
        JsonObject check = new JsonObject();
        check.add("form", form);
        redeem.add("check_balance", check);
        JsonObject content = new JsonObject();
        content.addProperty("heading", "How to redeem");
        JsonArray body = new JsonArray();
        for (String step : new String[]{"Add products to your cart", "Choose Gift Card at payment",
                "Enter the card number and PIN"}) {
            JsonObject b = new JsonObject();
            b.addProperty("text", step);
            body.add(b);
        }
        content.add("body", body);
        redeem.add("content", content);
        JsonObject faq = new JsonObject();
        JsonObject link = new JsonObject();
        link.addProperty("text", "Read the FAQs");
        link.addProperty("url", "https://www.shop.example/gift-card-faq");
        faq.add("faq", link);
        redeem.add("footer", faq);
        home.add("redeem", redeem);
        return home;
    }

    /** The form to buy a gift card of a kind (GcFormMainModel): its denominations and the recipient's fields. */
    private JsonObject giftCardForm(String type) {
        JsonObject o = new JsonObject();
        o.addProperty("title", "physical".equals(type) ? "Physical Gift Card" : "E-Gift Card");
        o.addProperty("heading", "Choose an amount");
        o.addProperty("image", server.url("/img/giftcard-" + type + ".png"));
        JsonObject denomination = new JsonObject();
        denomination.addProperty("label", "Amount");
        denomination.addProperty("note", "Up to " + GIFT_CARD_MAX_COUNT + " cards of each amount");
        denomination.addProperty("mainProductId", "gc-" + type);
        JsonArray options = new JsonArray();
        for (int amount : GIFT_CARD_AMOUNTS) {
            JsonObject d = new JsonObject();
            d.addProperty("key", String.valueOf(amount));
            d.addProperty("value", String.valueOf(amount));
            d.addProperty("max_limit", GIFT_CARD_MAX_COUNT);
            options.add(d);
        }
        denomination.add("options", options);
        o.add("denomination", denomination);
        JsonObject form = new JsonObject();
        form.addProperty("heading", "Recipient details");
        JsonObject to = new JsonObject();
        to.addProperty("heading", "To");
        JsonObject from = new JsonObject();
        from.addProperty("heading", "From");
        form.add("to", to);
        form.add("from", from);
        o.add("form", form);
        JsonObject footer = new JsonObject();
        footer.addProperty("preview", "Preview");
        o.add("footer", footer);
        if ("physical".equals(type)) {
            JsonObject pin = new JsonObject();
            pin.addProperty("sku", "GC-PHYSICAL");
            o.add("pincode_search", pin);
        }
        return o;
    }

    /**
     * The preview of the card to send (PreviewModel), for a total the form allows (from its least amount to each
     * amount in its most cards: Rs 500 to Rs 42,500) and a 10 digit mobile.
     */
    private ApiServer.Response giftCardPreview(String type, JsonObject req) {
        String amount = str(req, "amount");
        int most = java.util.Arrays.stream(GIFT_CARD_AMOUNTS).sum() * GIFT_CARD_MAX_COUNT;
        if (amount == null || !amount.matches("\\d+") || Integer.parseInt(amount) < GIFT_CARD_AMOUNTS[0] || Integer.parseInt(amount) > most) {
            return fail(400, String.format(java.util.Locale.ENGLISH, "Please choose an amount from Rs %,d to Rs %,d", GIFT_CARD_AMOUNTS[0], most));
        }
        if (str(req, "mobile") != null && !str(req, "mobile").matches("[6-9]\\d{9}")) {
            return fail(400, "Please enter a valid 10 digit mobile number");
        }
        JsonObject o = new JsonObject();
        o.addProperty("title", "Preview");
        o.addProperty("heading", "Rs " + amount + " Gift Card");
        o.addProperty("content", "From " + (str(req, "sender") == null ? "a friend" : str(req, "sender")));
        o.addProperty("image", server.url("/img/giftcard-" + type + ".png"));
        JsonObject issued = new JsonObject();
        issued.addProperty("text", "Issued by the shop");
        o.add("issued_by", issued);
        JsonObject inclusions = new JsonObject();
        inclusions.addProperty("heading", "What's included");
        JsonArray included = new JsonArray();
        included.add("A card of Rs " + amount + " with its number and PIN");
        included.add("The balance can pay for any order on the app");
        inclusions.add("content", included);
        o.add("inclusions", inclusions);
        JsonObject footer = new JsonObject();
        footer.addProperty("text", "By proceeding you agree to the Terms and Conditions");
        footer.addProperty("link", "Terms and Conditions");
        footer.addProperty("url", "https://www.shop.example/gift-card-terms");
        o.add("footer", footer);
        return ApiServer.Response.v1(o, "success");
    }

    /**
     * Puts gift cards in the cart (AddGcToCartModel): each chosen amount (giftcardvalue: option key to amount) in
     * its count (denomination: option key to count) becomes a cart line of a gift card product of that kind and
     * amount, for the recipient named, a product of its own for each add; the answer has no data.
     */
    private ApiServer.Response addGiftCard(JsonObject req) {
        JsonObject counts = req.has("denomination") && req.get("denomination").isJsonObject()
                ? req.getAsJsonObject("denomination") : new JsonObject();
        JsonObject values = req.has("giftcardvalue") && req.get("giftcardvalue").isJsonObject()
                ? req.getAsJsonObject("giftcardvalue") : new JsonObject();
        if (str(req, "firstname") == null || str(req, "email") == null && str(req, "mobile") == null) {
            return fail(400, "Please enter the recipient's name and e-mail address or mobile number");
        }
        boolean physical = "physical".equals(str(req, "type"));
        int made = 0;
        synchronized (store) {
            for (Map.Entry<String, JsonElement> e : counts.entrySet()) {
                int count = e.getValue().getAsInt();
                int amount = values.has(e.getKey()) ? values.get(e.getKey()).getAsInt() : Integer.parseInt(e.getKey());
                if (count < 1) {
                    continue;
                }
                String id = (str(req, "mainProductId") == null ? "gc" : str(req, "mainProductId")) + "-" + amount + "-" + (store.giftCardProducts.size() + 1);
                JsonObject p = store.giftCardProducts.computeIfAbsent(id, k -> new JsonObject());
                p.addProperty("id", id);
                p.addProperty("sku", id.toUpperCase(java.util.Locale.ENGLISH));
                p.addProperty("name", (physical ? "Physical Gift Card" : "E-Gift Card") + " Rs " + amount);
                p.addProperty("brand", "Gift Card");
                p.addProperty("url_key", "gift-card");
                p.addProperty("price", amount);
                p.addProperty("offer_price", amount);
                p.addProperty("stock", 100);
                p.addProperty("image", "/img/giftcard-" + (physical ? "physical" : "virtual") + ".png");
                p.addProperty("giftcard", true);
                p.add("giftcard_details", giftCardDetails(req, physical));
                store.cart.merge(id, count, Integer::sum);
                made += count;
            }
        }
        if (made == 0) {
            return fail(400, "Please choose an amount");
        }
        return ApiServer.Response.v1(null, made + (made == 1 ? " gift card" : " gift cards") + " added to your cart");
    }

    /** The sender and the recipient of a gift card put in the cart (GiftCardTransfer), as its cart line shows them. */
    private static JsonObject giftCardDetails(JsonObject req, boolean physical) {
        JsonObject sender = new JsonObject();
        sender.addProperty("fname", str(req, "fromfirstname"));
        sender.addProperty("lname", str(req, "fromlastname"));
        JsonObject receiver = new JsonObject();
        receiver.addProperty("fname", str(req, "firstname"));
        receiver.addProperty("lname", str(req, "lastname"));
        receiver.addProperty("email", str(req, "email"));
        receiver.addProperty("pincode", str(req, "pincode"));
        receiver.addProperty("message", str(req, "message"));
        JsonObject details = new JsonObject();
        details.addProperty("type", physical ? "physical" : "virtual");
        details.add("sender", sender);
        details.add("receiver", receiver);
        return details;
    }

    // ---------------------------------------------------------------- helpers

    /** A refusal in the envelope that the app's RemoteResponse reads: HTTP 200, the status field saying no. */
    static ApiServer.Response fail(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", code);
        o.addProperty("message", message);
        o.add("data", null);
        return ApiServer.Response.ok(o);
    }

    static String str(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    static List<String> strings(JsonElement e) {
        List<String> list = new ArrayList<>();
        if (e != null && e.isJsonArray()) {
            e.getAsJsonArray().forEach(x -> list.add(x.getAsString()));
        } else if (e != null && !e.isJsonNull()) {
            list.add(e.getAsString());
        }
        return list;
    }
}
