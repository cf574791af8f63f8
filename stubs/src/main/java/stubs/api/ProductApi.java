package stubs.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The product page part's endpoints: the product page (details, live price and stock, promo banner, delivery check
 * by pincode, lowest EMI, bought-together set, suggestions, recently viewed), add to cart and buy now on the product
 * page, notify me, the wishlist toggle and the wishlist screen, questions and reviews. Every answer is computed from
 * the request and the state: the catalogue, the cart's lines ({@link Store#cart}) and the wishlist
 * ({@link Store#wishlist}) that the cart part's endpoints share, and here the notify-me subscriptions, the questions
 * and the reviews. Amounts are whole rupees.
 */
public final class ProductApi implements ApiServer.ApiPart {
    /** Rows of the wishlist screen per page (few, as the catalogue is small). */
    static final int WISHLIST_PAGE_SIZE = 4;
    /** Interest a year of the EMI plans, in percent, and their tenures in months. */
    static final int EMI_RATE = 15;
    static final int[] EMI_MONTHS = {3, 6, 9, 12};

    /** Product id to the e-mail addresses waiting for it. */
    final Map<String, Set<String>> notifyMe = new LinkedHashMap<>();
    /** Product id to its questions (question, sku, product id; the answer once the shop gives it), newest last. */
    final Map<String, List<JsonObject>> questions = new LinkedHashMap<>();
    /** Product id to its reviews, newest last. */
    final Map<String, List<JsonObject>> reviews = new LinkedHashMap<>();
    /** The products bought (buy now), each an order of one item to rate; item id to its rating (0: not rated). */
    final Map<String, Integer> bought = new LinkedHashMap<>();
    /** The buy-on-phone callbacks asked for (mobile, name, pincode, city), in order. */
    public final List<JsonObject> callbacks = new ArrayList<>();
    private Store store;
    private ApiServer server;

    /** The stand-in that the server registered last: the tests' own call answering a question. */
    static ProductApi last;

    /** A test's own call, as the shop answers: the answer to the product's latest question. */
    public static void answer(String productId, String answer) {
        synchronized (last.questions) {
            List<JsonObject> list = last.questions.get(productId);
            list.get(list.size() - 1).addProperty("answer", answer);
        }
    }

    /** While set (a test's own switch), the wishlist screen's pages fail, as when the server is down. */
    volatile boolean wishlistDown;

    /** A test's own call: the wishlist screen's pages fail from now on, or (false) load again. */
    public static void wishlistDown(boolean down) {
        last.wishlistDown = down;
    }

    @Override
    public void register(ApiServer server, Store store) {
        last = this;
        this.store = store;
        this.server = server;
        for (JsonElement e : store.products()) { // the questions that the shop has answered already
            JsonObject p = e.getAsJsonObject();
            for (JsonElement q : p.has("questions") ? p.getAsJsonArray("questions") : new JsonArray()) {
                List<JsonObject> list = questions.computeIfAbsent(str(p, "id"), k -> new ArrayList<>());
                JsonObject copy = q.getAsJsonObject().deepCopy();
                copy.addProperty("question_id", str(p, "id") + "-" + (list.size() + 1));
                copy.addProperty("sku_id", str(p, "sku"));
                list.add(copy);
            }
        }
        server.post("/product-api/vip/v1", r -> productList(r, false));
        server.post("/product-api/vip/v1/realTimeData", r -> productList(r, true));
        server.get("/product-api/vip/v1/promoBanner", this::promoBanner);
        server.get("/product-api/vip/pincodecheckVip", this::pincodeCheck);
        server.get("/product-api/vip/lowest-emi/{price}", r -> lowestEmi(r.param("price")));
        server.get("/api/emi-breakup/{price}", r -> emiBreakup(r.param("price"), r));
        server.get("/product-api/buyonphone/pincode", this::bopPincode);
        server.post("/product-api/buyonphone/otp", this::bopOtp);
        server.post("/product-api/buyonphone/submit", this::bopSubmit);
        server.post("/product-api/vip/v1/vipOBT", this::boughtTogether);
        server.post("/product-api/recommendation/getProducts", this::recommendations);
        server.post("/product-api/vip/v1/setRecentViewed", this::setRecentlyViewed);
        server.post("/checkout-api/cart/cart", this::addToCart);
        server.post("/api/cart/add", this::addFromWishlist);
        server.get("/checkout-api/cart/notifyMe", this::notifyMe);
        server.post("/checkout-api/wishlist/addProductToWishlist", this::toggleWishlist);
        server.get("/api/wishlist/items", this::wishlistPage);
        server.post("/api/wishlist/items/remove/{id}", r -> removeFromWishlist(r.param("id")));
        server.post("/product-api/vip/v1/getVipQuestionAns", this::questionList);
        server.post("/product-api/vip/askquestion", this::askQuestion);
        server.post("/product-api/vip/upvotedownvote", this::vote);
        server.post("/product-api/vip/v1/getReviews", this::reviewList);
        server.post("/product-api/vip/v1/submitReview", this::submitReview);
        server.post("/product-api/vip/v1/reviewupvotedownvote", this::reviewVote);
        server.get("/api/review-rating/list", this::myReviews);
        server.post("/api/orders/{order}/items/{item}/rating", r -> rateItem(r.param("order"), r.param("item"), r));
        // the CDN's product images (media/catalog/product/ followed by the catalogue's image path) are the stand-in's own
        server.get("/media/catalog/product/images/{name}", r -> {
            r.path = "/images/" + r.param("name");
            return server.dispatch(r);
        });
    }

    // ---------------------------------------------------------------- product page

    /**
     * The product that the query names by product_id, or by the requestUrl's last path segment (its url key): of the
     * catalogue, or else one of the browse part's own products that the listings also show (stubs/browse.json;
     * Store.product finds those by id).
     */
    private JsonObject productOf(ApiServer.Request r) {
        String id = r.query.get("product_id");
        if (id != null && !id.equals("0")) {
            return store.product(id);
        }
        String url = r.query.getOrDefault("requestUrl", "");
        String key = url.replaceAll("[?#].*$", "").replaceAll("/+$", "");
        key = key.substring(key.lastIndexOf('/') + 1).replaceAll("\\.html$", "");
        JsonObject product = Store.find(store.products(), "url_key", key);
        return product != null ? product : Store.find(BrowseApi.ownProducts(), "url_key", key);
    }

    private ApiServer.Response productList(ApiServer.Request r, boolean liveOnly) {
        JsonObject product = productOf(r);
        if (product == null) {
            return ApiServer.Response.failure(404, "No such product");
        }
        JsonArray list = new JsonArray();
        list.add(liveOnly ? livePrice(product) : details(product));
        if (!liveOnly) {
            markViewed(str(product, "id"));
        }
        return ApiServer.Response.v2(list, "success");
    }

    /** A product as the product page reads it (GetProductDetailsModel). */
    JsonObject details(JsonObject product) {
        JsonObject d = livePrice(product);
        String id = str(product, "id");
        d.addProperty("name", str(product, "name"));
        d.addProperty("sku", str(product, "sku"));
        d.addProperty("type_id", "simple");
        d.addProperty("url_key", str(product, "url_key"));
        d.addProperty("brandsname", str(product, "brand"));
        d.addProperty("brand_url", "brands/" + BrowseApi.brandKey(str(product, "brand"))); // relative to the site root
        JsonObject inhouse = BrowseApi.inhouseBrand(str(product, "brand"));
        if (inhouse != null) { // the shop's own brand: its block, with the description and the range (the name's first word)
            JsonObject brand = new JsonObject();
            brand.addProperty("brand_name", str(product, "brand"));
            JsonObject guru = new JsonObject();
            guru.addProperty("description", str(inhouse, "description"));
            brand.add("styleguru_data", guru);
            d.addProperty("is_inhouse_brand", 1);
            d.add("brands_data", brand);
            d.addProperty("collections", str(product, "name").split(" ")[0]);
        }
        d.addProperty("image", str(product, "image"));
        JsonArray gallery = new JsonArray();
        gallery.add(str(product, "image"));
        d.add("zoom_gallery", gallery);
        List<JsonObject> colours = BrowseApi.otherColours(store, product);
        if (!colours.isEmpty()) { // "Select Colour": this colour first, then the others, each opening its page
            colours.add(0, product);
            JsonArray entries = new JsonArray();
            for (JsonObject p : colours) {
                JsonObject entry = new JsonObject();
                entry.addProperty("image", str(p, "image").replaceFirst("^/", ""));
                entry.addProperty("url", BrowseApi.productUrl(p));
                entry.addProperty("color_swatch", BrowseApi.colour(p));
                entry.addProperty("text", BrowseApi.colour(p));
                entries.add(entry);
            }
            JsonObject position = new JsonObject();
            position.addProperty("label", "Colour");
            position.add("data", entries);
            JsonObject variety = new JsonObject();
            variety.add("position_1", position);
            d.add("variety_sets_data", variety);
        }
        // the offers: the bank offer (CartApi's rule) and the shop's coupons, each with its minimum order
        JsonArray offers = new JsonArray();
        JsonObject bank = new JsonObject();
        bank.addProperty("name", "Bank Offer");
        bank.addProperty("description", CartApi.BANK_OFFER);
        offers.add(bank);
        for (Object[] c : CartApi.COUPONS) {
            JsonObject coupon = new JsonObject();
            coupon.addProperty("name", "Coupon Offer");
            coupon.addProperty("code", (String) c[0]);
            coupon.addProperty("description", (String) c[4]);
            offers.add(coupon);
        }
        d.add("offers", offers);
        if (product.has("video")) {
            d.addProperty("demo_video", "<iframe src=\"" + str(product, "video") + "\"></iframe>");
        }
        if (product.has("ar_image")) {
            d.addProperty("ar_type", "Venus 3D");
            // the camera screen fetches the cut-out through Picasso's own client: an address on this server
            d.addProperty("3d_image", server.url(str(product, "ar_image")));
        }
        d.addProperty("product_rating", product.get("rating").getAsFloat());
        d.addProperty("merchant_rating", product.get("rating").getAsFloat());
        d.addProperty("product_order_count", product.get("reviews").getAsInt());
        d.addProperty("category_id", Integer.parseInt(str(product, "category")));
        d.add("category_path", categoryPath(str(product, "category")));
        JsonObject overview = new JsonObject();
        JsonObject category = Store.find(store.categories(), "id", str(product, "category"));
        overview.addProperty("Category", category == null ? "" : str(category, "name"));
        if (product.has("sizes")) {
            JsonArray mapped = new JsonArray();
            for (int i = 1; store.sizeOf(id + i) != null; i++) {
                JsonObject child = livePrice(store.sizeOf(id + i));
                child.addProperty("mattress_size", str(store.sizeOf(id + i), "size"));
                child.addProperty("type_id", "simple_child");
                child.addProperty("parent_id", Integer.parseInt(id));
                child.addProperty("sku", str(store.sizeOf(id + i), "sku"));
                child.addProperty("super_attribute_code", "size");
                mapped.add(child);
            }
            d.addProperty("type_id", "configurable");
            d.addProperty("parent_id", Integer.parseInt(id));
            d.addProperty("super_attribute_code", "size");
            d.add("configurable_mapped", mapped);
            overview.addProperty("Size", str(store.sizeOf(id + 1), "size"));
        }
        d.add("overview_mapped", overview);
        // the page's sections (specifications, care, seller, warranty): a tab each of what the catalogue holds
        JsonArray tabs = new JsonArray();
        String[][] sections = {{"Additional Info", "specification_general"}, {"Care", "care"},
                {"Merchant Info", "merchant_details_image"}, {"Warranty & Installation", "warranty_terms"}};
        for (String[] section : sections) {
            if (product.has(section[1])) {
                JsonObject data = new JsonObject();
                data.addProperty(section[1], str(product, section[1]));
                JsonObject tab = new JsonObject();
                tab.addProperty("key", section[0]);
                tab.add("data", data);
                tabs.add(tab);
            }
        }
        d.add("tabs", tabs);
        if (product.has("manufacturer_warranty_in_months")) {
            d.addProperty("manufacturer_warranty_in_months", product.get("manufacturer_warranty_in_months").getAsInt());
        }
        JsonArray combo = new JsonArray();
        for (JsonElement e : store.products()) {
            JsonObject other = e.getAsJsonObject();
            if (str(other, "category").equals(str(product, "category")) && !str(other, "id").equals(id)) {
                combo.add(Integer.parseInt(str(other, "id")));
            }
        }
        d.add("combo_ids", combo);
        synchronized (store) {
            d.addProperty("is_in_wishlist", store.wishlist.contains(id) ? 1 : 0);
            d.addProperty("is_in_cart", store.cart.containsKey(id) ? 1 : 0);
            d.addProperty("in_cart_qty", store.cart.getOrDefault(id, 0));
        }
        d.addProperty("notify_me_status", inStock(product) ? 1 : 0);
        synchronized (notifyMe) {
            d.addProperty("is_subscribed", notifyMe.containsKey(id) && !notifyMe.get(id).isEmpty() ? 1 : 0);
        }
        return d;
    }

    /** The fields that change with the stock and the offer: prices, discount, quantity, stock status. */
    private static JsonObject livePrice(JsonObject product) {
        int price = product.get("price").getAsInt();
        int offer = product.get("offer_price").getAsInt();
        JsonObject d = new JsonObject();
        d.addProperty("entity_id", Integer.parseInt(str(product, "id")));
        d.addProperty("price", price);
        d.addProperty("special_price", offer);
        d.addProperty("you_pay_price", offer);
        d.addProperty("total_discount_amount", price - offer);
        d.addProperty("total_discount_percentage", price == 0 ? 0 : Math.round((price - offer) * 100f / price));
        d.addProperty("qty", product.get("stock").getAsInt());
        d.addProperty("stock_status", inStock(product) ? 1 : 0);
        d.addProperty("status", 1);
        return d;
    }

    /** The category and its ancestors, root first. */
    private JsonArray categoryPath(String categoryId) {
        List<JsonObject> path = new ArrayList<>();
        JsonObject c = Store.find(store.categories(), "id", categoryId);
        while (c != null) {
            path.add(0, c);
            c = c.get("parent").isJsonNull() ? null : Store.find(store.categories(), "id", str(c, "parent"));
        }
        JsonArray out = new JsonArray();
        for (JsonObject each : path) {
            JsonObject step = new JsonObject();
            step.addProperty("entity_id", str(each, "id"));
            step.addProperty("name", str(each, "name"));
            step.addProperty("url", "https://www.shop.example/" + str(each, "url_key"));
            out.add(step);
        }
        return out;
    }

    private ApiServer.Response promoBanner(ApiServer.Request r) {
        String page = r.query.getOrDefault("page_id", "default");
        JsonObject banner = new JsonObject();
        banner.addProperty("imageUrlMobile", "/images/banner-" + page + ".png");
        banner.addProperty("imageUrlTablet", "/images/banner-" + page + "-tablet.png");
        return ApiServer.Response.v2(banner, "success");
    }

    /**
     * Delivery and assembly to a pincode: a known city gets delivery in a few days (farther regions later), free
     * above the cart's free-delivery value; furniture gets free assembly; the studios near it are listed.
     */
    private ApiServer.Response pincodeCheck(ApiServer.Request r) {
        String pincode = r.query.getOrDefault("pincode", "");
        JsonObject product = productOf(r);
        if (product == null) {
            return ApiServer.Response.failure(404, "No such product");
        }
        int qty = parseInt(r.query.get("qty"), 1);
        String[] city = cityOf(pincode);
        JsonObject answer = new JsonObject();
        boolean served = city != null && !pincode.startsWith("9");
        answer.addProperty("serviceable", served ? 1 : 0);
        answer.addProperty("avl_qty", product.get("stock").getAsInt());
        answer.addProperty("is_quantity_serviceable", qty <= product.get("stock").getAsInt() ? 1 : 0);
        answer.addProperty("cod", 1);
        if (city != null) {
            answer.addProperty("city", city[1]);
            answer.addProperty("state", city[2]);
        }
        if (served) {
            CartApi.last.pincode = pincode; // the cart delivers to the pincode checked here until its own check or address
            int days = deliveryDays(product, pincode);
            JsonObject delivery = new JsonObject();
            delivery.addProperty("delivery_date", String.valueOf(System.currentTimeMillis() + days * 86_400_000L));
            answer.add("delivery_info", delivery);
            int offer = product.get("offer_price").getAsInt();
            if (offer * qty >= CartApi.FREE_DELIVERY_FROM) {
                answer.addProperty("waived_shipping_charges", CartApi.DELIVERY_CHARGE);
            } else {
                answer.addProperty("shipping_charges", CartApi.DELIVERY_CHARGE);
            }
            boolean furniture = categoryPath(str(product, "category")).get(0).getAsJsonObject()
                    .get("name").getAsString().equals("Furniture");
            answer.addProperty("assembly", furniture ? "Free assembly" : "No assembly needed");
            JsonObject studios = new JsonObject();
            for (int i = 1; i <= 2; i++) {
                JsonObject studio = new JsonObject();
                studio.addProperty("studio_name", city[1] + " Studio " + i);
                studio.addProperty("address", i + " Main Road, " + city[1] + " " + pincode);
                studio.addProperty("distance", (i * 2 + pincode.charAt(pincode.length() - 1) - '0') + " km");
                studio.addProperty("phone", "1800000000" + i);
                studio.addProperty("sort_order", i);
                studios.add("studio-" + i, studio);
            }
            answer.add("studio_distance", studios);
        }
        JsonArray list = new JsonArray();
        list.add(answer);
        return ApiServer.Response.v2(list, served ? "success" : "Not serviceable");
    }

    /** Days to deliver a product to a pincode (the product page's date and the cart line's): its ship time and the pincode's 3 and first digit. */
    static int deliveryDays(JsonObject product, String pincode) {
        return BrowseApi.shipsIn(product) + 3 + (pincode.charAt(0) - '0');
    }

    /** The known city of a six-digit pincode (CartApi's table), or null. */
    static String[] cityOf(String pincode) {
        if (pincode == null || !pincode.matches("[1-9][0-9]{5}")) {
            return null;
        }
        for (String[] row : CartApi.PINCODES) {
            if (pincode.startsWith(row[0])) {
                return row;
            }
        }
        return null;
    }

    /**
     * The smallest monthly instalments of a price, as text: at no cost (the longest no-cost tenure, empty where the
     * price gives no no-cost EMI), which minimum_amount_emi, the product page's "No cost EMI from", also carries, and
     * standard (the longest tenure, with interest).
     */
    private static ApiServer.Response lowestEmi(String priceText) {
        int price = parseInt(priceText, -1);
        if (price <= 0) {
            return ApiServer.Response.failure(400, "Bad price " + priceText);
        }
        JsonObject emi = new JsonObject();
        int longest = EMI_MONTHS[EMI_MONTHS.length - 1];
        String noCost = price < NO_COST_FROM ? "" : String.valueOf((int) Math.ceil(price / (double) NO_COST_MONTHS));
        emi.addProperty("minimum_amount_emi", noCost);
        emi.addProperty("standard_minimum_amount_emi", String.valueOf(instalment(price, longest)));
        emi.addProperty("no_cost_minimum_amount_emi", noCost);
        return ApiServer.Response.v2(emi, "success");
    }

    /** The monthly instalment of a loan of price over months at EMI_RATE a year (reducing balance), rounded up. */
    static int instalment(int price, int months) {
        double r = EMI_RATE / 1200.0;
        double factor = Math.pow(1 + r, months);
        return (int) Math.ceil(price * r * factor / (factor - 1));
    }

    private ApiServer.Response boughtTogether(ApiServer.Request r) {
        JsonArray out = new JsonArray();
        JsonElement ids = r.json().get("product_ids");
        if (ids == null || !ids.isJsonArray()) {
            return ApiServer.Response.failure(400, "product_ids is required");
        }
        for (JsonElement id : ids.getAsJsonArray()) {
            JsonObject p = store.product(id.getAsString());
            if (p == null || !inStock(p)) {
                continue;
            }
            JsonObject row = livePrice(p);
            row.addProperty("name", str(p, "name"));
            row.addProperty("brands_name", str(p, "brand"));
            row.addProperty("image", str(p, "image"));
            row.addProperty("type_id", "simple");
            row.addProperty("url", "https://www.shop.example/" + str(p, "url_key"));
            out.add(row);
        }
        return ApiServer.Response.v2(out, "success");
    }

    /** Suggestions: other products of the same category (widget1) and of the same top category (widget2). */
    private ApiServer.Response recommendations(ApiServer.Request r) {
        JsonElement id = r.json().get("product_id");
        JsonObject product = id == null ? null : store.product(id.getAsString());
        if (product == null) {
            return ApiServer.Response.failure(404, "No such product");
        }
        String top = categoryPath(str(product, "category")).get(0).getAsJsonObject().get("entity_id").getAsString();
        JsonArray same = new JsonArray();
        JsonArray related = new JsonArray();
        for (JsonElement e : store.products()) {
            JsonObject p = e.getAsJsonObject();
            if (str(p, "id").equals(str(product, "id"))) {
                continue;
            }
            if (str(p, "category").equals(str(product, "category"))) {
                same.add(suggestion(p));
            } else if (categoryPath(str(p, "category")).get(0).getAsJsonObject().get("entity_id").getAsString().equals(top)) {
                related.add(suggestion(p));
            }
        }
        JsonObject model = new JsonObject();
        model.add("widget1", same);
        model.add("widget2", related);
        model.addProperty("unbxdRequestId", "rec-" + str(product, "id"));
        return ApiServer.Response.v2(model, "success");
    }

    private static JsonObject suggestion(JsonObject p) {
        JsonObject s = new JsonObject();
        s.addProperty("entity_id", Integer.parseInt(str(p, "id")));
        s.addProperty("name", str(p, "name"));
        s.addProperty("brands_name", str(p, "brand"));
        s.addProperty("image", str(p, "image"));
        s.addProperty("price", p.get("price").getAsInt());
        s.addProperty("special_price", p.get("offer_price").getAsInt());
        int price = p.get("price").getAsInt();
        s.addProperty("total_discount_percentage", Math.round((price - p.get("offer_price").getAsInt()) * 100f / price));
        s.addProperty("product_rating", p.get("rating").getAsFloat());
        s.addProperty("product_order_count", p.get("reviews").getAsInt());
        s.addProperty("url", "https://www.shop.example/product/" + str(p, "url_key") + ".html");
        return s;
    }

    /** A product page seen now: Store.viewed (the latest last), which the recently viewed lists read; a size's under its product's id. */
    private void markViewed(String id) {
        id = str(productOrParent(id), "id");
        synchronized (store) {
            store.viewed.remove(id);
            store.viewed.put(id, System.currentTimeMillis());
        }
    }

    private ApiServer.Response setRecentlyViewed(ApiServer.Request r) {
        JsonObject product = productOf(r);
        if (product == null) {
            return ApiServer.Response.failure(404, "No such product");
        }
        markViewed(str(product, "id"));
        JsonObject ok = new JsonObject();
        ok.addProperty("is_success", true);
        return ApiServer.Response.v2(ok, "success");
    }

    // ---------------------------------------------------------------- add to cart, buy now, notify me

    /**
     * Adds the request's products to the cart: a product-page add (products with qty), a buy-now (product_id and
     * qty; with buy_now=1 the cart then holds the line at that quantity) or a buy-this-set. Quantities are capped by
     * the stock; an out-of-stock product is refused.
     */
    private ApiServer.Response addToCart(ApiServer.Request r) {
        JsonObject body = r.json();
        boolean buyNow = "1".equals(r.query.get("buy_now"));
        List<String[]> lines = new ArrayList<>();
        if (body.has("products") && body.get("products").isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray("products")) {
                JsonObject line = e.getAsJsonObject();
                lines.add(new String[]{str(line, "product_id"), String.valueOf(parseInt(str(line, "qty"), 1))});
            }
        } else if (body.has("product_id")) {
            lines.add(new String[]{str(body, "product_id"), String.valueOf(parseInt(str(body, "qty"), 1))});
        }
        if (lines.isEmpty()) {
            return ApiServer.Response.failure(400, "No products to add");
        }
        Object[] refused = add(lines, buyNow);
        if (refused != null) {
            return ApiServer.Response.failure((int) refused[0], (String) refused[1]);
        }
        JsonObject status = new JsonObject();
        status.addProperty("response_status", "success");
        status.addProperty("response_code", "1");
        status.addProperty("status_code", 200);
        status.addProperty("status_message", lines.size() + " added to cart");
        JsonObject data = new JsonObject();
        data.addProperty("is_success", true);
        data.addProperty("total_items", store.cartCount());
        JsonObject answer = new JsonObject();
        answer.add("status", status);
        answer.add("data", data);
        return ApiServer.Response.v2(answer, "success");
    }

    /**
     * The wishlist's add to cart (cart/add, CartItemRequest: id and qty): added as on the product page, answered
     * with the added line as the cart shows it (added_items by product id).
     */
    private ApiServer.Response addFromWishlist(ApiServer.Request r) {
        JsonObject body = r.json();
        String id = str(body, "id");
        Object[] refused = add(List.<String[]>of(new String[]{id, String.valueOf(parseInt(str(body, "qty"), 1))}), false);
        if (refused != null) {
            return CartApi.fail((int) refused[0], (String) refused[1]);
        }
        JsonObject added = new JsonObject();
        added.add(id, CartApi.last.cart(false).getAsJsonObject("cart_items").get(id));
        JsonObject data = new JsonObject();
        data.add("added_items", added);
        return ApiServer.Response.v1(data, "Added to cart");
    }

    /**
     * Puts the lines (product id, quantity) in the cart: a buy-now line holds its quantity (and its item is kept
     * for rating), else the quantity is added; capped by the stock. Null when added, else the refusal (code,
     * message) of an unknown or out-of-stock product.
     */
    private Object[] add(List<String[]> lines, boolean buyNow) {
        synchronized (store) {
            for (String[] line : lines) {
                JsonObject product = store.product(line[0]);
                if (product == null) {
                    return new Object[]{404, "No such product: " + line[0]};
                }
                if (!inStock(product)) {
                    return new Object[]{409, str(product, "name") + " is out of stock"};
                }
            }
            for (String[] line : lines) {
                int stock = store.product(line[0]).get("stock").getAsInt();
                int qty = Integer.parseInt(line[1]);
                int total = buyNow ? qty : store.cart.getOrDefault(line[0], 0) + qty;
                if (buyNow) {
                    synchronized (bought) {
                        bought.putIfAbsent(line[0], 0);
                    }
                }
                store.cart.put(line[0], Math.min(Math.max(total, 1), stock));
            }
        }
        return null;
    }

    /**
     * Notify me when back in stock: a valid e-mail is recorded once per product; the same e-mail again answers
     * the "already subscribed" status (status code -1, response code 409).
     */
    private ApiServer.Response notifyMe(ApiServer.Request r) {
        String id = r.query.getOrDefault("productId", "");
        String email = r.query.getOrDefault("emailId", "");
        if (store.product(id) == null) {
            return ApiServer.Response.failure(404, "No such product: " + id);
        }
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return ApiServer.Response.failure(400, "Please enter a valid email id");
        }
        synchronized (notifyMe) {
            if (!notifyMe.computeIfAbsent(id, k -> new LinkedHashSet<>()).add(email.toLowerCase())) {
                JsonObject status = new JsonObject();
                status.addProperty("status_code", -1);
                status.addProperty("status_message", "Already exists");
                status.addProperty("response_status", "error");
                status.addProperty("response_code", 409);
                JsonObject answer = new JsonObject();
                answer.add("status", status);
                answer.addProperty("message", "Already exists");
                return ApiServer.Response.ok(answer);
            }
        }
        return ApiServer.Response.v2(email, "We will notify you");
    }

    // ---------------------------------------------------------------- wishlist

    /** Adds each product of the request to the wishlist, or takes it out when it is there; the action tells which. */
    private ApiServer.Response toggleWishlist(ApiServer.Request r) {
        JsonElement ids = r.json().get("productId");
        if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().size() == 0) {
            return ApiServer.Response.failure(400, "productId is required");
        }
        String action = "added";
        synchronized (store) {
            for (JsonElement e : ids.getAsJsonArray()) {
                String id = e.getAsString();
                if (store.product(id) == null) {
                    return ApiServer.Response.failure(404, "No such product: " + id);
                }
                if (store.wishlist.remove(id)) {
                    action = "removed";
                } else {
                    store.wishlist.add(id);
                    action = "added";
                }
            }
        }
        JsonObject answer = ApiServer.GSON.fromJson(ApiServer.Response.v2(wishlistIds(), action).body(), JsonObject.class);
        answer.addProperty("action", action);
        return ApiServer.Response.ok(answer);
    }

    private JsonObject wishlistIds() {
        JsonObject model = new JsonObject();
        JsonArray list = new JsonArray();
        synchronized (store) {
            store.wishlist.forEach(list::add);
        }
        model.add("wishlistProductIds", list);
        return model;
    }

    private ApiServer.Response removeFromWishlist(String id) {
        synchronized (store) {
            if (!store.wishlist.remove(id)) {
                return ApiServer.Response.failure(404, "The product is not in the wishlist");
            }
        }
        return ApiServer.Response.v1(null, "Removed from wishlist");
    }

    /** One page (p, from 1) of the wishlist screen, newest first, with the total count. */
    private ApiServer.Response wishlistPage(ApiServer.Request r) {
        if (wishlistDown) {
            return ApiServer.Response.error(503, "Your wishlist could not be loaded. Please try again.");
        }
        int page = Math.max(1, parseInt(r.query.get("p"), 1));
        List<String> ids;
        synchronized (store) {
            ids = new ArrayList<>(store.wishlist);
        }
        java.util.Collections.reverse(ids);
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * WISHLIST_PAGE_SIZE; i < Math.min(ids.size(), page * WISHLIST_PAGE_SIZE); i++) {
            JsonObject p = store.product(ids.get(i));
            int price = p.get("price").getAsInt();
            int offer = p.get("offer_price").getAsInt();
            JsonObject item = new JsonObject();
            item.addProperty("id", str(p, "id"));
            item.addProperty("product_id", str(p, "id"));
            item.addProperty("item_id", str(p, "id"));
            item.addProperty("name", str(p, "name"));
            item.addProperty("brands_name", str(p, "brand"));
            item.addProperty("brand_url", BrowseApi.WEB + "brands/" + BrowseApi.brandKey(str(p, "brand")) + "?tag=brand_clip");
            item.addProperty("sku", str(p, "sku"));
            item.addProperty("image", server.url(str(p, "image")));
            item.addProperty("url_key", str(p, "url_key"));
            item.addProperty("price", price);
            item.addProperty("special_price", offer);
            item.addProperty("you_pay", offer);
            item.addProperty("save_percent", Math.round((price - offer) * 100f / price));
            item.addProperty("qty", p.get("stock").getAsInt());
            item.addProperty("is_in_stock", inStock(p));
            item.addProperty("type_id", "simple");
            item.addProperty("emi_text", rupees(instalment(offer, EMI_MONTHS[EMI_MONTHS.length - 1])) + " a month");
            items.add(item);
        }
        JsonObject model = new JsonObject();
        model.addProperty("page_title_text", "My Wishlist");
        model.addProperty("page_no", page);
        model.addProperty("totalCount", ids.size());
        model.add("items", items);
        model.addProperty("add_cart_button_text", "Add to Cart");
        model.addProperty("in_your_cart_text", "In Your Cart");
        model.addProperty("empty_wishlist_heading", "Your wishlist is empty");
        model.addProperty("shop_button_text", "Continue shopping");
        return ApiServer.Response.v1(model, "success");
    }

    // ---------------------------------------------------------------- questions and reviews

    /**
     * The product that a question or review names by its id, or by a size's id (the page sends the chosen size's):
     * a size's questions and reviews are its product's, kept under the product's id for every size's page.
     */
    private JsonObject productOrParent(String id) {
        JsonObject own = store.product(id);
        return store.sizeOf(id) == null ? own : store.product(id.substring(0, id.length() - 1));
    }

    private ApiServer.Response questionList(ApiServer.Request r) {
        String id = r.query.getOrDefault("product_id", "");
        JsonObject product = productOrParent(id);
        if (product == null) {
            return ApiServer.Response.failure(404, "No such product: " + id);
        }
        JsonArray list = new JsonArray();
        synchronized (questions) {
            questions.getOrDefault(str(product, "id"), List.of()).stream().filter(q -> q.has("answer")).forEach(list::add);
        }
        JsonObject main = new JsonObject();
        main.addProperty("entity_id", id);
        main.addProperty("sku", str(product, "sku"));
        main.add("question_answers", list);
        JsonArray out = new JsonArray();
        out.add(main);
        return ApiServer.Response.v2(out, "success");
    }

    private ApiServer.Response askQuestion(ApiServer.Request r) {
        JsonObject body = r.json();
        String id = str(body, "product_id");
        String question = str(body, "question");
        JsonObject product = productOrParent(id);
        if (product == null) {
            return ApiServer.Response.failure(404, "No such product: " + id);
        }
        if (question.trim().length() < 3) {
            return ApiServer.Response.failure(400, "Please enter a valid question");
        }
        JsonObject q = new JsonObject();
        synchronized (questions) {
            List<JsonObject> list = questions.computeIfAbsent(str(product, "id"), k -> new ArrayList<>());
            q.addProperty("question_id", str(product, "id") + "-" + (list.size() + 1));
            q.addProperty("question", question.trim());
            q.addProperty("sku_id", str(body, "sku"));
            q.addProperty("customer_name", store.user == null ? "Guest" : str(store.user, "firstname"));
            q.addProperty("upvote_count", 0);
            q.addProperty("downvote_count", 0);
            list.add(q);
        }
        return ApiServer.Response.v2(q, "We have received your question");
    }

    /** Counts a customer's vote on a question or review: an up-vote counts once, a down-vote takes it back. */
    private static void count(JsonObject entry, boolean up) {
        if (up != (parseInt(str(entry, "is_upvoted_by_customer"), 0) == 1)) {
            entry.addProperty("upvote_count", parseInt(str(entry, "upvote_count"), 0) + (up ? 1 : -1));
            entry.addProperty("is_upvoted_by_customer", up ? 1 : 0);
        }
    }

    /** A vote on a question's answer: an up-vote counts once, and a down-vote takes the customer's up-vote back. */
    private ApiServer.Response vote(ApiServer.Request r) {
        JsonObject body = r.json();
        boolean up = parseInt(str(body, "upvote_flag"), 0) == 1;
        synchronized (questions) {
            for (List<JsonObject> list : questions.values()) {
                for (JsonObject q : list) {
                    if (str(q, "question_id").equals(str(body, "question_id"))) {
                        count(q, up);
                        return ApiServer.Response.v2(q, "Thank you for your feedback");
                    }
                }
            }
        }
        return ApiServer.Response.failure(404, "No such question: " + str(body, "question_id"));
    }

    private ApiServer.Response reviewList(ApiServer.Request r) {
        String id = r.query.getOrDefault("product_id", "");
        JsonObject product = productOrParent(id);
        if (product == null) {
            return ApiServer.Response.failure(404, "No such product: " + id);
        }
        JsonArray list = new JsonArray();
        synchronized (reviews) {
            reviews.getOrDefault(str(product, "id"), List.of()).forEach(list::add);
        }
        JsonObject data = new JsonObject();
        data.addProperty("total_review_count", list.size());
        data.add("user_review", list);
        JsonObject review = new JsonObject();
        review.addProperty("entity_id", id);
        review.add("product_review_data", data);
        JsonArray out = new JsonArray();
        out.add(review);
        return ApiServer.Response.v2(out, "success");
    }

    /** A review of a product: a rating from 1 to 5 and an optional comment of at least 3 characters. */
    private ApiServer.Response submitReview(ApiServer.Request r) {
        JsonObject body = r.json();
        String id = str(body, "product_id");
        int rating = parseInt(str(body, "rating_count"), 0);
        String comment = str(body, "feed_comment");
        JsonObject product = productOrParent(id);
        if (product == null) {
            return ApiServer.Response.failure(404, "No such product: " + id);
        }
        if (rating < 1 || rating > 5) {
            return ApiServer.Response.failure(400, "Please give a rating from 1 to 5");
        }
        if (!comment.isEmpty() && comment.trim().length() < 3) {
            return ApiServer.Response.failure(400, "Please enter a valid review");
        }
        JsonObject review = new JsonObject();
        synchronized (reviews) {
            List<JsonObject> list = reviews.computeIfAbsent(str(product, "id"), k -> new ArrayList<>());
            review.addProperty("review_id", list.size() + 1);
            review.addProperty("customer_name", store.user == null ? "Guest" : str(store.user, "firstname"));
            review.addProperty("rating_count", (float) rating);
            review.addProperty("review", comment.trim());
            review.addProperty("upvote_count", 0);
            list.add(review);
        }
        return ApiServer.Response.v2(review, "Thank you for sharing your experience");
    }

    /** A vote on a review (its product's id and its review_id), counted as a vote on a question's answer is. */
    private ApiServer.Response reviewVote(ApiServer.Request r) {
        JsonObject body = r.json();
        boolean up = parseInt(str(body, "upvote_flag"), 0) == 1;
        JsonObject product = productOrParent(str(body, "product_id"));
        synchronized (reviews) {
            for (JsonObject review : product == null ? List.<JsonObject>of() : reviews.getOrDefault(str(product, "id"), List.of())) {
                if (str(review, "review_id").equals(str(body, "review_id"))) {
                    count(review, up);
                    return ApiServer.Response.v2(review, "Thank you for your feedback");
                }
            }
        }
        return ApiServer.Response.failure(404, "No such review: " + str(body, "review_id"));
    }

    // ---------------------------------------------------------------- helpers

    static boolean inStock(JsonObject product) {
        return product.get("stock").getAsInt() > 0;
    }

    static String str(JsonObject o, String field) {
        return o != null && o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }

    static int parseInt(String text, int otherwise) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return otherwise;
        }
    }

    // ---------------------------------------------------------------- my reviews (the items bought)

    /** The items bought (by buy now), newest first, with their ratings, and the texts of the page. */
    private ApiServer.Response myReviews(ApiServer.Request r) {
        JsonArray items = new JsonArray();
        List<Map.Entry<String, Integer>> lines;
        synchronized (bought) {
            lines = new ArrayList<>(bought.entrySet());
        }
        java.util.Collections.reverse(lines);
        for (Map.Entry<String, Integer> line : lines) {
            JsonObject p = store.product(line.getKey());
            JsonObject item = new JsonObject();
            item.addProperty("product_id", line.getKey());
            item.addProperty("name", str(p, "name"));
            item.addProperty("image_path", server.url(str(p, "image")));
            item.addProperty("brand", str(p, "brand"));
            item.addProperty("order_id", "PF" + line.getKey());
            item.addProperty("item_id", line.getKey());
            item.addProperty("rating", line.getValue());
            item.addProperty("is_rated", line.getValue() > 0);
            item.addProperty("is_reviewed", line.getValue() > 0);
            items.add(item);
        }
        JsonObject data = new JsonObject();
        data.addProperty("page_title", "My Reviews");
        data.add("review_rating_items", items);
        data.addProperty("empty_review_heading", "No products to review");
        data.addProperty("empty_review_subheading", "Products you buy will show here for you to rate");
        data.addProperty("continue_button_text", "Continue shopping");
        data.addProperty("write_review_page_title", "Write a Review");
        data.addProperty("write_review_header", "How would you rate this product?");
        data.addProperty("write_review_placeholder", "Tell us what you liked or disliked");
        data.addProperty("write_review_terms_policy", "By submitting you agree to our review guidelines");
        data.addProperty("write_review_submit_button_text", "Submit");
        return ApiServer.Response.v1(data, "success");
    }

    /** Rates an item bought (by buy now, or in an order placed): over_all_rating from 1 to 5 (as text, "4" or "4.0"); the product's review list gets the comment. */
    private ApiServer.Response rateItem(String order, String item, ApiServer.Request r) {
        JsonObject body = r.json();
        int rating = parseInt(str(body, "over_all_rating").replaceFirst("\\.0*$", ""), 0); // the rating bar's "4.0"
        JsonObject ordered = orderedItem(order, item); // an item of an order placed (Store.orders), as My Orders rates it
        synchronized (bought) {
            if (ordered == null && (!bought.containsKey(item) || !order.equals("PF" + item))) {
                return ApiServer.Response.error(404, "No such order item: " + order + "/" + item);
            }
            if (rating < 1 || rating > 5) {
                return ApiServer.Response.error(400, "Please give a rating from 1 to 5");
            }
            if (ordered == null) {
                bought.put(item, rating);
            } else {
                synchronized (store) {
                    ordered.addProperty("rating", rating);
                }
            }
        }
        JsonObject review = new JsonObject();
        review.addProperty("customer_name", store.user == null ? "Guest" : str(store.user, "firstname"));
        review.addProperty("rating_count", (float) rating);
        review.addProperty("review", str(body, "comment").trim());
        review.addProperty("upvote_count", 0);
        synchronized (reviews) {
            List<JsonObject> list = reviews.computeIfAbsent(ordered == null ? item : str(ordered, "product_id"), k -> new ArrayList<>());
            review.addProperty("review_id", list.size() + 1);
            list.add(review);
        }
        return ApiServer.Response.v1(review, "Rating saved successfully");
    }

    /** The item of this id in the order of this entity id or number (increment_id) among the orders placed, or null. */
    private JsonObject orderedItem(String order, String item) {
        synchronized (store) {
            for (JsonObject o : store.orders) {
                if (order.equals(str(o, "entity_id")) || order.equals(str(o, "increment_id"))) {
                    return Store.find(o.getAsJsonArray("items"), "item_id", item);
                }
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- EMI breakup

    /** The banks that give EMI: name, card kind, whether they give no-cost EMI, the least order (Rs) they take. */
    static final String[][] EMI_BANKS = {
            {"HDFC Bank", "CREDIT_CARD_EMI", "1", "0"}, {"ICICI Bank", "CREDIT_CARD_EMI", "1", "0"},
            {"Axis Bank", "CREDIT_CARD_EMI", "0", "0"}, {"HDFC Bank", "DEBIT_CARD_EMI", "0", "0"},
            {"Kotak Bank", "CREDIT_CARD_EMI", "0", "50000"}};
    /** No-cost EMI: tenures up to this many months, on prices from NO_COST_FROM. */
    static final int NO_COST_MONTHS = 6;
    static final int NO_COST_FROM = 10000;

    /**
     * The EMI breakup of a price: for each bank, the instalment of each tenure at EMI_RATE (reducing balance), or,
     * for banks that give it and unless skip_nocost_emi=1, no-cost EMI (the interest given back as a discount) on
     * the shorter tenures of prices from NO_COST_FROM.
     */
    private ApiServer.Response emiBreakup(String priceText, ApiServer.Request r) {
        // the checkout's payment page asks with its grand total written as a decimal (24999.0)
        int price = parseInt(priceText.replaceFirst("\\.0*$", ""), -1);
        if (price <= 0) {
            return ApiServer.Response.error(400, "Bad price " + priceText);
        }
        boolean skipNoCost = "1".equals(r.query.get("skip_nocost_emi"));
        JsonObject data = new JsonObject();
        data.addProperty("label", "EMI options");
        JsonObject credit = new JsonObject();
        JsonObject debit = new JsonObject();
        credit.addProperty("heading", "Credit card EMI");
        debit.addProperty("heading", "Debit card EMI");
        JsonArray creditBanks = new JsonArray();
        JsonArray debitBanks = new JsonArray();
        JsonArray all = new JsonArray();
        JsonArray above = new JsonArray();
        // a plan's payment id: the checkout's card EMI option's id (CartApi.CARD_EMI), then the plan's place
        int paymentId = CartApi.CARD_EMI * 100 + 1;
        for (String[] bank : EMI_BANKS) {
            if (price < Integer.parseInt(bank[3])) {
                JsonObject other = new JsonObject();
                other.addProperty("bank_name", bank[0]);
                other.addProperty("bank_image", "/images/bank-" + bank[0].split(" ")[0].toLowerCase() + ".png");
                other.addProperty("min_amount", Integer.parseInt(bank[3]));
                other.addProperty("extraNote", bank[0] + ": EMI on orders from Rs " + bank[3]);
                other.addProperty("option_id", "other-" + bank[0]);
                above.add(other);
                continue;
            }
            boolean bankNoCost = bank[2].equals("1") && !skipNoCost && price >= NO_COST_FROM;
            JsonArray options = new JsonArray();
            for (int months : EMI_MONTHS) {
                int monthly = instalment(price, months);
                int interest = monthly * months - price;
                boolean noCost = bankNoCost && months <= NO_COST_MONTHS;
                JsonObject o = new JsonObject();
                o.addProperty("tenure", months + " months");
                o.addProperty("tenure_int", months);
                o.addProperty("rate", EMI_RATE + "%");
                o.addProperty("installment", String.valueOf(noCost ? (int) Math.ceil(price / (double) months) : monthly));
                o.addProperty("interest", String.valueOf(interest));
                o.addProperty("emi_discount", String.valueOf(noCost ? interest : 0));
                o.addProperty("payable", String.valueOf(noCost ? price : price + interest));
                o.addProperty("is_no_cost_emi", noCost);
                o.addProperty("label", (noCost ? "No cost EMI, " : "") + months + " months");
                o.addProperty("gateway_name", "paytm");
                o.addProperty("payment_id", paymentId++);
                // the plan's breakup, as the checkout shows the plan chosen (its last row is the total)
                JsonArray table = new JsonArray();
                for (String[] row : new String[][] {{"Monthly EMI", rupees(o.get("installment").getAsInt()) + " x " + months},
                        {"Interest Rate", EMI_RATE + "% a year"}, {"Interest Charged by Bank", rupees(interest)},
                        {"Interest Cost Borne by Brightwood", noCost ? "- " + rupees(interest) : null},
                        {"Total Amount Payable", rupees(o.get("payable").getAsInt())}}) {
                    if (row[1] != null) {
                        JsonObject entry = new JsonObject();
                        entry.addProperty("key", row[0]);
                        entry.addProperty("value", row[1]);
                        table.add(entry);
                    }
                }
                o.add("emi_table", table);
                options.add(o);
            }
            JsonObject b = new JsonObject();
            b.addProperty("label", bank[0]);
            b.addProperty("bank_image", "/images/bank-" + bank[0].split(" ")[0].toLowerCase() + ".png");
            b.addProperty("is_bank_NCE", bankNoCost);
            b.add("options", options);
            (bank[1].equals("CREDIT_CARD_EMI") ? creditBanks : debitBanks).add(b);
            all.add(b);
        }
        credit.add("list", creditBanks);
        debit.add("list", debitBanks);
        // the least a month: the longest tenure's instalment (no bank gives it at no cost)
        String from = "EMI from " + rupees(instalment(price, EMI_MONTHS[EMI_MONTHS.length - 1])) + " a month";
        credit.addProperty("sub_heading", from);
        debit.addProperty("sub_heading", from);
        data.add("list", all);
        data.add("CREDIT_CARD_EMI", credit);
        data.add("DEBIT_CARD_EMI", debit);
        if (above.size() > 0) {
            JsonObject others = new JsonObject();
            others.addProperty("label", "Other banks");
            others.add("banks_list", above);
            data.add("others", others);
        }
        data.addProperty("no_cost_label", "No cost EMI");
        data.addProperty("no_cost_emi_tnc", "No cost EMI on tenures up to " + NO_COST_MONTHS
                + " months for orders from Rs " + NO_COST_FROM + "; the interest is given as an instant discount.");
        JsonArray notes = new JsonArray();
        notes.add("EMI is charged by the bank at " + EMI_RATE + "% a year on a reducing balance.");
        data.add("note", notes);
        return ApiServer.Response.v1(data, "success");
    }

    private static String rupees(int amount) {
        return String.format(java.util.Locale.ENGLISH, "Rs %,d", amount);
    }

    // ---------------------------------------------------------------- buy on phone

    /** The pincode of the buy-on-phone form: its city when the shop delivers there (no city: not served). */
    private ApiServer.Response bopPincode(ApiServer.Request r) {
        String pincode = r.query.getOrDefault("pincode", "");
        String[] city = cityOf(pincode);
        JsonObject data = new JsonObject();
        if (city != null && !pincode.startsWith("9")) {
            data.addProperty("city", city[1]);
            data.addProperty("state", city[2]);
        }
        return ApiServer.Response.v2(data, city == null ? "Not serviceable" : "success");
    }

    /** Sends a one-time password to a 10-digit mobile number (kept in Store.otps, the shared outbox). */
    private ApiServer.Response bopOtp(ApiServer.Request r) {
        String mobile = str(r.json(), "mobile");
        if (!mobile.matches("[6-9][0-9]{9}")) {
            return ApiServer.Response.failure(400, "Please enter a valid 10-digit mobile number");
        }
        store.otps.put(mobile, String.valueOf(100_000 + new java.util.Random().nextInt(900_000)));
        return ApiServer.Response.v2(new JsonObject(), "OTP sent to " + mobile);
    }

    /** The form: a name, a served pincode and the OTP last sent to the mobile (spent when right). */
    private ApiServer.Response bopSubmit(ApiServer.Request r) {
        JsonObject body = r.json();
        String mobile = str(body, "mobile");
        String name = str(body, "name");
        String pincode = str(body, "pincode");
        if (name.isEmpty()) {
            return ApiServer.Response.failure(400, "Please enter your name");
        }
        String[] city = cityOf(pincode);
        if (city == null || pincode.startsWith("9")) {
            return ApiServer.Response.failure(400, "Please enter a valid pincode");
        }
        String sent = store.otps.get(mobile);
        if (sent == null || !sent.equals(str(body, "otp"))) {
            return ApiServer.Response.failure(400, "The OTP does not match the one sent to " + mobile);
        }
        store.otps.remove(mobile);
        JsonObject callback = new JsonObject();
        callback.addProperty("mobile", mobile);
        callback.addProperty("name", name);
        callback.addProperty("pincode", pincode);
        callback.addProperty("city", city[1]);
        String id;
        synchronized (callbacks) {
            callbacks.add(callback);
            id = "BOP" + callbacks.size();
        }
        JsonObject form = new JsonObject();
        form.addProperty("message", name); // the sheet thanks the customer by the name the form was taken for
        form.addProperty("request_id", id);
        JsonObject data = new JsonObject();
        data.add("form_data", form);
        return ApiServer.Response.v2(data, "success");
    }
}
