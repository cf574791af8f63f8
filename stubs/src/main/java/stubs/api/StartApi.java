package stubs.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * The start's endpoints (the app's Retrofit base is appapi.shop.example/api/): the static config (GET api/config),
 * the session's dynamic config (GET api/userinfo), the push token (POST api/customers/account/token), the lookup
 * of a web URL's screen tag (POST homeapp-api/tag/getTagNameByUrl), the rating prompt's texts (GET
 * api/customers/apprating/widget), a rating's answer (POST v2/customers/apprating) and the prompt's config that
 * follows it (GET v2/customers/apprating/config), the catalogue's placeholder images (GET /images/NAME.png, and the
 * asset host's /assets/NAME.png), the upload of the app's tracking events (POST lmsmetrics/logAllData) and the
 * home's studio strip: the studios near the pincode, or the cities with studios (POST
 * product-api/vip/v1/getStudioAndCityData, from stubs/studio.json), with its banner (GET
 * homeapp-api/static-block/identifier/studio_banner).
 */
final class StartApi implements ApiServer.ApiPart {
    /** The push tokens the app registered, newest last. */
    final List<String> tokens = new ArrayList<>();

    @Override
    public void register(ApiServer server, Store store) {
        server.get("/api/config", r -> ApiServer.Response.v1(staticConfig(server), "success"));
        server.get("/api/userinfo", r -> ApiServer.Response.v1(userInfo(store), "success"));
        server.post("/api/customers/account/token", r -> {
            String token = r.json().has("token_id") ? r.json().get("token_id").getAsString() : "";
            if (token.isEmpty()) {
                return ApiServer.Response.error(400, "token_id is required");
            }
            synchronized (tokens) {
                tokens.add(token);
            }
            JsonObject upload = new JsonObject();
            upload.addProperty("token_id", token);
            upload.addProperty("sensor_data", r.headers.getOrDefault("x-acf-sensor-data", ""));
            synchronized (store.pushTokens) {
                store.pushTokens.add(upload);
            }
            return ApiServer.Response.v1(token, "success");
        });
        server.get("/api/customers/apprating/widget", r -> ApiServer.Response.v1(ratingScreen(), "success"));
        server.post("/v2/customers/apprating", r -> ApiServer.Response.v1(ratingThanks(r.json()), "success"));
        server.get("/v2/customers/apprating/config", r -> ApiServer.Response.v1(ratingConfig(), "success"));
        server.post("/homeapp-api/tag/getTagNameByUrl", r -> tagOf(store, r.json()));
        server.get("/images/{name}", r -> image(r.param("name")));
        server.get("/assets/{name}", r -> image(r.param("name")));
        server.post("/product-api/vip/v1/getStudioAndCityData", r -> ApiServer.Response.v2(studiosNear(server, r.query.get("pincode")), "success"));
        server.get("/homeapp-api/static-block/identifier/studio_banner", r -> {
            JsonObject content = new JsonObject();
            content.addProperty("mobile", "studio_banner.png");
            JsonObject banner = new JsonObject();
            banner.add("contentJSON", content);
            JsonArray banners = new JsonArray();
            banners.add(banner);
            return ApiServer.Response.v2(banners, "success");
        });
        server.post("/lmsmetrics/logAllData", r -> lmsUpload(store, r.json()));
    }

    /**
     * The studios whose pincode shares the postal region (the first three digits) with this one, as studio_data;
     * where there are none, each city with studios and how many, as city_data.
     */
    private static JsonObject studiosNear(ApiServer server, String pincode) throws Exception {
        JsonObject data;
        try (Reader in = new InputStreamReader(StartApi.class.getResourceAsStream("/stubs/studio.json"), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(in).getAsJsonObject();
        }
        JsonArray near = new JsonArray();
        JsonArray cities = new JsonArray();
        for (JsonElement c : data.getAsJsonArray("cities")) {
            JsonObject city = c.getAsJsonObject();
            String slug = city.get("slug").getAsString();
            int count = 0;
            for (JsonElement e : data.getAsJsonArray("studios")) {
                JsonObject studio = e.getAsJsonObject();
                if (studio.get("cityId").getAsInt() != city.get("id").getAsInt()) {
                    continue;
                }
                count++;
                if (pincode != null && pincode.matches("[1-9][0-9]{5}")
                        && studio.get("pincode").getAsInt() / 1000 == Integer.parseInt(pincode) / 1000) {
                    JsonObject item = new JsonObject();
                    item.addProperty("studio_id", studio.get("id").getAsString());
                    item.addProperty("studio_name", studio.get("location").getAsString());
                    item.addProperty("city", city.get("name").getAsString());
                    item.addProperty("app_image", server.url("/images/studio_" + studio.get("id").getAsString() + ".png"));
                    item.addProperty("url", "https://www.shop.example/studios/" + slug + "/" + studio.get("id").getAsString() + "?tag=studio_detail");
                    near.add(item);
                }
            }
            if (count > 0) {
                JsonObject item = new JsonObject();
                item.addProperty("city", city.get("name").getAsString());
                item.addProperty("no_of_studios", count);
                item.addProperty("app_image", server.url("/images/city_" + slug + ".png"));
                item.addProperty("url", "https://www.shop.example/studios/" + slug + "?tag=studio_listing");
                cities.add(item);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add(near.size() > 0 ? "studio_data" : "city_data", near.size() > 0 ? near : cities);
        return answer;
    }

    /**
     * A batch of tracking events ({"data": [event, ...]}): each event that names its schema is kept, and the
     * answer holds one {"status": ...} a event, true for the kept ones.
     */
    private static ApiServer.Response lmsUpload(Store store, JsonObject batch) {
        JsonArray answer = new JsonArray();
        JsonArray events = batch.has("data") && batch.get("data").isJsonArray() ? batch.getAsJsonArray("data") : new JsonArray();
        for (int i = 0; i < events.size(); i++) {
            JsonObject event = events.get(i).isJsonObject() ? events.get(i).getAsJsonObject() : null;
            boolean kept = event != null && event.has("schema_name");
            if (kept) {
                synchronized (store.lmsEvents) {
                    store.lmsEvents.add(event);
                }
            }
            JsonObject status = new JsonObject();
            status.addProperty("status", kept);
            answer.add(status);
        }
        return ApiServer.Response.ok(answer);
    }

    private static JsonObject staticConfig(ApiServer server) {
        JsonObject update = new JsonObject();
        update.addProperty("is_force_update", "0");
        update.addProperty("update_message", "A new version of the app is available.");
        update.addProperty("update_cta", "Update");
        JsonObject config = new JsonObject();
        config.addProperty("login_signup_text", "Login or Sign up");
        config.addProperty("login_signup_continue_text", "Continue");
        config.addProperty("whatsapp_optin_address_text", "Get order updates on WhatsApp");
        config.addProperty("terms_condition_text", "By continuing you agree to our Terms of Use");
        config.addProperty("terms_condition_target_url", "https://www.shop.example/terms-of-use.html");
        config.addProperty("terms_condition_page_title", "Terms of Use");
        config.addProperty("no_result_filter_text", "No products match these filters");
        config.add("settings", settings());
        config.addProperty("refreshCache", false);
        config.addProperty("lms_matrix_enabled", false);
        config.addProperty("max_cache_age", 3600);
        config.addProperty("callback_time", 30);
        config.add("app_update_info", update);
        config.addProperty("login_otp_length", 6);
        config.addProperty("card_max_length", 19);
        config.addProperty("card_min_length", 12);
        config.addProperty("cvv_max_length", 4);
        config.addProperty("cvv_min_length", 3);
        config.addProperty("bop_phone_no", "1800-000-0000");
        config.addProperty("bop_store_offer", "<h6>Get an extra 5% off on orders placed over the phone</h6>");
        config.addProperty("bop_sucess_msg", "Our furniture expert will call you within 30 minutes.");
        config.addProperty("bop_icon", server.url("/images/bop_icon.png"));
        config.addProperty("bop_image", server.url("/images/bop_image.png"));
        JsonObject social = new JsonObject();
        social.addProperty("header", "Follow us");
        JsonArray icons = new JsonArray();
        for (String network : new String[]{"Facebook", "Twitter", "Instagram", "YouTube"}) {
            JsonObject icon = new JsonObject();
            icon.addProperty("title", network);
            icon.addProperty("url", "https://www." + network.toLowerCase() + ".com/shop.example");
            icon.addProperty("image_url", server.url("/images/social_" + network.toLowerCase() + ".png"));
            icons.add(icon);
        }
        social.add("icons", icons);
        config.add("social", social);
        config.add("studio_info", StudioApi.studioInfo());
        config.addProperty("studio_link", "https://www.shop.example/studios?tag=web_view&platform=app");
        config.addProperty("customer_default_pincode", "400001");
        JsonArray suggestions = new JsonArray();
        suggestions.add("gmail.com");
        suggestions.add("yahoo.com");
        config.add("email_suggestions", suggestions);
        return config;
    }

    private static JsonObject settings() {
        JsonObject settings = new JsonObject();
        settings.addProperty("limited_stock_msg", "Only a few left");
        settings.addProperty("definedstock_qty", 5);
        settings.addProperty("oos_label", "Out of Stock");
        settings.addProperty("sku_max_cart", 10);
        settings.addProperty("you_pay_label", "You Pay");
        settings.addProperty("emi_price_check", 3000);
        return settings;
    }

    /** The texts of the rating prompt: five grades, the reasons to pick from below four. */
    private static JsonObject ratingScreen() {
        JsonArray points = new JsonArray();
        String[] grades = {"Terrible", "Bad", "Okay", "Good", "Great"};
        for (int i = 0; i < grades.length; i++) {
            JsonObject point = new JsonObject();
            point.addProperty("grade", grades[i]);
            point.addProperty("score", i + 1);
            points.add(point);
        }
        JsonArray reasons = new JsonArray();
        String[] texts = {"Delivery", "Product quality", "App experience", "Price"};
        for (int i = 0; i < texts.length; i++) {
            JsonObject reason = new JsonObject();
            reason.addProperty("tag", i + 1);
            reason.addProperty("text", texts[i]);
            reasons.add(reason);
        }
        JsonObject form = new JsonObject();
        form.addProperty("header", "How was your experience?");
        form.add("points", points);
        form.add("reasons", reasons);
        form.addProperty("cancel", "Not now");
        form.addProperty("send", "Submit");
        JsonObject sliding = new JsonObject();
        sliding.addProperty("text", "Enjoying the app?");
        sliding.addProperty("linkText", "Rate us");
        JsonArray layout = new JsonArray();
        layout.add("rating");
        JsonObject screen = new JsonObject();
        screen.add("layout", layout);
        screen.add("slidingText", sliding);
        screen.add("rating", form);
        return screen;
    }

    /**
     * The answer to a rating (RatingPrompt): thanks for the rating given, and for 4 or 5 the ask to rate the app in the
     * store; a "not now" or a visit to the store (no rating) is answered with an empty list, which the app leaves unread.
     */
    private static JsonElement ratingThanks(JsonObject submission) {
        if (!submission.has("rating") || submission.get("rating").isJsonNull()) {
            return new JsonArray();
        }
        int rating = submission.get("rating").getAsInt();
        JsonObject prompt = new JsonObject();
        prompt.addProperty("messageHeader", "Thank you for rating us " + rating);
        if (rating > 3) {
            prompt.addProperty("messageBody", "Glad you enjoy the app! Would you rate us on the Play Store too?");
            prompt.addProperty("submitButtonText", "Rate us on Play Store");
            prompt.addProperty("cancelButtonText", "No thanks");
            prompt.addProperty("url", "https://play.google.com/store/apps/details?id=com.app.pepperfry");
        } else {
            String reason = submission.has("reason") ? submission.get("reason").getAsString() : "it";
            prompt.addProperty("messageBody", "Thanks for telling us about " + reason.toLowerCase() + ". We will work on it.");
        }
        return prompt;
    }

    /** The rating prompt's config (PageConfigModel): where it shows, its texts' version, the delays between its showings. */
    private static JsonObject ratingConfig() {
        JsonObject rating = new JsonObject();
        rating.addProperty("orderSummaryPage", true);
        rating.addProperty("otherPage", true);
        rating.addProperty("textApiVersion", 1);
        JsonArray delays = new JsonArray();
        delays.add(3);
        delays.add(7);
        rating.add("timeInterval", delays);
        return rating;
    }

    /** The session's config, computed from the signed-in user, the cart and the wishlist. */
    private static JsonObject userInfo(Store store) {
        JsonObject info = new JsonObject();
        info.add("settings", settings());
        info.add("customer_info", store.user);
        if (store.user != null) {
            // The signed-in customer's chat bot session (ChatbotModel): a new code, the customer's id, and the hours
            // that a closed bot stays hidden.
            JsonObject chatbot = new JsonObject();
            chatbot.addProperty("auth_code", java.util.UUID.randomUUID().toString());
            chatbot.addProperty("auth_id", store.user.get("entity_id").getAsString());
            chatbot.addProperty("expiry_time", 24);
            info.add("chatbot", chatbot);
        }
        info.add("rating", ratingConfig());
        info.addProperty("bucket_id", "A");
        synchronized (store) {
            info.addProperty("total_items_in_cart", store.cartCount());
            info.addProperty("total_items_in_wishlist", store.wishlist.size());
            JsonArray wishlist = new JsonArray();
            store.wishlist.forEach(wishlist::add);
            info.add("wishlist_items", wishlist);
            JsonObject cartItems = new JsonObject();
            store.cart.forEach((id, qty) -> {
                JsonObject product = store.product(id);
                JsonObject item = new JsonObject();
                item.addProperty("name", product == null ? id : product.get("name").getAsString());
                item.addProperty("avl_qty", product == null ? 0 : product.get("stock").getAsInt());
                cartItems.add(id, item);
            });
            info.add("cart_items", cartItems);
        }
        return info;
    }

    /**
     * The screen tag of a web URL of the shop: a product page ("/KEY", its url_key, or "/product/KEY.html") gives vip,
     * a department's path (a category without a parent) gives clp and any other category's clip, a known brand's
     * ("/brands/KEY", as the listings link it) brand_clip, "/cart" gives cart, the root gives home; the account's orders ("/customer/account/myorders")
     * give my_orders, a guest's tracking link ("/orders/items/track?order_id=&mobile_no=") track_your_order_details,
     * an item's tracking ("/orders/INCREMENT-ITEM/trackSummary") track_your_item, the order's rating form
     * ("/customers/order/nps") nps_rating (the orders and help part's pages). The answer is the URL with its tag added, on the
     * shop's web root whatever host it came with (the product page joins a brand's url to www.furniture-store.example); for any
     * other URL the envelope's status says no, and the app then opens the URL in the browser.
     */
    private static ApiServer.Response tagOf(Store store, JsonObject request) {
        String target = request.has("targetUrl") ? request.get("targetUrl").getAsString() : "";
        String path;
        String query;
        try {
            path = URI.create(target).getPath();
            query = URI.create(target).getRawQuery();
        } catch (IllegalArgumentException e) {
            return ApiServer.Response.error(400, "bad targetUrl");
        }
        path = path == null ? "" : path.replaceAll("^/+|/+$", "");
        String key = path.replaceAll("^product/|\\.html$", ""); // a product page's url_key
        String tag = null;
        if (path.isEmpty()) {
            tag = "home";
        } else if (path.equals("cart")) {
            tag = "cart";
        } else if (Store.find(store.products(), "url_key", key) != null || Store.find(BrowseApi.ownProducts(), "url_key", key) != null) {
            tag = "vip";
        } else if (path.equals("customer/account/myorders")) {
            tag = "my_orders";
        } else if (path.equals("orders/items/track")) {
            tag = "track_your_order_details";
        } else if (path.matches("orders/[^/]+/trackSummary")) {
            tag = "track_your_item";
        } else if (path.equals("customers/order/nps")) {
            tag = "nps_rating";
        } else if (path.startsWith("brands/") && knownBrand(store, path.substring("brands/".length()))) {
            tag = "brand_clip";
        } else if (Store.find(store.categories(), "url_key", path) != null) {
            tag = Store.find(store.categories(), "url_key", path).get("parent").isJsonNull() ? "clp" : "clip";
        }
        if (tag == null) {
            return ApiServer.Response.failure(404, "no screen for " + target);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("targetUrl", BrowseApi.WEB + path + "?" + (query == null ? "" : query + "&") + "tag=" + tag);
        return ApiServer.Response.v2(answer, "");
    }

    /** Whether a product of the catalogue or of the listings is of the brand with this key (BrowseApi.brandKey). */
    private static boolean knownBrand(Store store, String key) {
        List<JsonElement> products = new ArrayList<>();
        store.products().forEach(products::add);
        BrowseApi.ownProducts().forEach(products::add);
        return products.stream().anyMatch(p -> p.getAsJsonObject().has("brand")
                && BrowseApi.brandKey(p.getAsJsonObject().get("brand").getAsString()).equals(key));
    }

    /** A placeholder image: a solid square whose colour follows from the name. */
    private static ApiServer.Response image(String name) throws Exception {
        float hue = (name.hashCode() & 0xffff) / 65536f;
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB(hue, 0.45f, 0.8f);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                img.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return new ApiServer.Response(200, out.toByteArray(), "image/png");
    }
}
