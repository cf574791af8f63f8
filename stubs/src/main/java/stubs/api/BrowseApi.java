package stubs.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * The browse part's endpoints of the API stand-in: the category header and the department catalogue (both the
 * catalogue's category tree), the listing of a category, a brand or a search ("clip": filters, sort and paging
 * computed from the request over the catalogue), a department's landing page ("clp"), more colours of a product,
 * the registration banner, the listing feedback (questions and answers), search suggestions and trending searches,
 * selection pages, the hamburger menu and the recently viewed products. Besides the shared catalogue it reads
 * stubs/browse.json (more products, ship times, brands, feedback questions, menu links).
 */
final class BrowseApi implements ApiServer.ApiPart {
    static final String WEB = "https://www.shop.example/";
    private static final int DEFAULT_PAGE = 40;

    private final JsonObject data;
    private ApiServer server;
    private Store store;
    /** Search texts in the order asked, for trending searches. */
    final List<String> searches = new ArrayList<>();
    /** The listing feedback sent, newest last. */
    final List<JsonObject> feedback = new ArrayList<>();

    BrowseApi() {
        try (Reader in = new InputStreamReader(BrowseApi.class.getResourceAsStream("/stubs/browse.json"), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(in).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("stubs/browse.json", e);
        }
        // the series' products: each shape in each finish, at the finish's share of the shape's price
        JsonObject series = data.getAsJsonObject("series");
        int i = 1;
        for (JsonElement shape : series.getAsJsonArray("shapes")) {
            for (JsonElement finish : series.getAsJsonArray("finishes")) {
                JsonArray s = shape.getAsJsonArray();
                JsonArray f = finish.getAsJsonArray();
                String id = String.valueOf(series.get("first_id").getAsInt() + i - 1);
                String name = s.get(0).getAsString() + " in " + f.get(0).getAsString();
                int price = s.get(2).getAsInt();
                JsonObject p = new JsonObject();
                p.addProperty("id", id);
                p.addProperty("sku", "DE" + id + "VA");
                p.addProperty("name", name);
                p.addProperty("brand", s.get(1).getAsString());
                p.addProperty("category", str(series, "category"));
                p.addProperty("url_key", name.toLowerCase(Locale.ROOT).replace(' ', '-'));
                p.addProperty("price", price);
                p.addProperty("offer_price", (price * f.get(1).getAsInt() + 500) / 1000 * 10 - 1);
                p.addProperty("stock", 3 + i * 7 % 11);
                p.addProperty("rating", f.get(2).getAsDouble());
                p.addProperty("reviews", 5 + i * 13 % 40);
                p.addProperty("image", "/images/" + id + ".png");
                p.addProperty("ships_in", 2 + i++ % 6);
                data.getAsJsonArray("products").add(p);
            }
        }
    }

    @Override
    public void register(ApiServer server, Store store) {
        this.server = server;
        this.store = store;
        for (String host : new String[]{"appapi.shop.example", "appapi.furnishings.example", "api.shop.example"}) {
            server.get(host + "/homeapp-api/header", r -> ApiServer.Response.v2(header(r.query.get("type")), "success"));
        }
        server.get("/homeapp-api/header/recentlyViewedV2", r -> ApiServer.Response.v2(viewedDeals("appapi.furnishings.example".equals(r.host)), "success"));
        server.post("appapi.furnishings.example/product-api/clip/newclip", r -> landing(r.query.get("requestUrl")));
        server.post("/product-api/clip/newclip", this::listing);
        server.get("/product-api/clip/moreColor", r -> ApiServer.Response.v2(moreColours(r.query.get("product_id")), "success"));
        server.get("/homeapp-api/static-block/identifier/registration_banner", r -> ApiServer.Response.v2(banner(), "success"));
        server.get("/homeapp-api/static-pages/feedback_question", r -> ApiServer.Response.v2(data.getAsJsonArray("feedback_questions"), "success"));
        server.post("/product-api/vip/vipFeedback", this::sendFeedback);
        server.get("/product-api/search/trending", r -> ApiServer.Response.v2(trending(), "success"));
        server.get("/product-api/search/v1/autoSuggest", r -> ApiServer.Response.v2(suggest(r.query.get("key")), "success"));
        server.get("/api/products/catalog", r -> ApiServer.Response.v1(catalog(), "success"));
        server.get("/api/products/viewed", r -> ApiServer.Response.v1(viewedPage(), "success"));
        // The store host's menu is the menu itself, without the envelope (the reload after an order reads it so).
        server.get("api.store.example/api/account/auth/hamburger", r -> ApiServer.Response.ok(hamburger()));
        server.get("/api/account/auth/hamburger", r -> ApiServer.Response.v2(hamburger(), "success"));
        server.get("/selection/{key}", r -> selection(r.param("key"), r.query.get("tag")));
    }

    // ----- the catalogue, as this part reads it

    /** The catalogue's products and this part's own, each with its ship time. */
    List<JsonObject> products() {
        List<JsonObject> all = new ArrayList<>();
        JsonObject shipsIn = data.getAsJsonObject("ships_in");
        for (JsonElement e : store.products()) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            if (!p.has("ships_in") && shipsIn.has(str(p, "id"))) {
                p.addProperty("ships_in", shipsIn.get(str(p, "id")).getAsInt());
            }
            all.add(p);
        }
        for (JsonElement e : data.getAsJsonArray("products")) {
            if (Store.find(store.products(), "id", str(e.getAsJsonObject(), "id")) == null) {
                all.add(e.getAsJsonObject());
            }
        }
        return all;
    }

    /** This part's own products (stubs/browse.json), whose pages the product page part opens too. */
    static JsonArray ownProducts() {
        return new BrowseApi().data.getAsJsonArray("products");
    }

    /** The brand's entry of browse.json's brands (its description) when it is one of the shop's own, else null. */
    static JsonObject inhouseBrand(String brand) {
        JsonObject data = new BrowseApi().data;
        return data.getAsJsonArray("inhouse_brands").contains(new JsonPrimitive(brand))
                ? data.getAsJsonObject("brands").getAsJsonObject(brand) : null;
    }

    /** A product's ship time in days: its own, or browse.json's for a catalogue product (as products() gives it); a size's is its product's. */
    static int shipsIn(JsonObject p) {
        String id = p.has("size") ? str(p, "id").substring(0, str(p, "id").length() - 1) : str(p, "id");
        return p.has("ships_in") ? num(p, "ships_in") : num(new BrowseApi().data.getAsJsonObject("ships_in"), id);
    }

    private JsonObject productById(String id) {
        for (JsonObject p : products()) {
            if (str(p, "id").equals(id)) {
                return p;
            }
        }
        return null;
    }

    private List<JsonObject> categories() {
        List<JsonObject> list = new ArrayList<>();
        store.categories().forEach(e -> list.add(e.getAsJsonObject()));
        return list;
    }

    private List<JsonObject> children(String parentId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : categories()) {
            JsonElement parent = c.get("parent");
            String p = parent == null || parent.isJsonNull() ? null : parent.getAsString();
            if (parentId == null ? p == null : parentId.equals(p)) {
                list.add(c);
            }
        }
        return list;
    }

    /** The category and all below it. */
    private Set<String> subtree(String categoryId) {
        Set<String> ids = new LinkedHashSet<>();
        ids.add(categoryId);
        for (JsonObject c : children(categoryId)) {
            ids.addAll(subtree(str(c, "id")));
        }
        return ids;
    }

    private long countIn(String categoryId) {
        Set<String> ids = subtree(categoryId);
        return products().stream().filter(p -> ids.contains(str(p, "category"))).count();
    }

    private JsonObject category(String id) {
        return id == null ? null : Store.find(store.categories(), "id", id);
    }

    static String brandKey(String brand) {
        return brand.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-");
    }

    private String image(String path) {
        return server.url(path);
    }

    private String categoryImage(JsonObject c) {
        return image("/images/cat-" + str(c, "id") + ".png");
    }

    static String productUrl(JsonObject p) {
        return WEB + "product/" + str(p, "url_key") + ".html";
    }

    /** The name before " in <colour>", which the colours of one product share. */
    static String stem(JsonObject p) {
        String name = str(p, "name");
        int at = name.lastIndexOf(" in ");
        return at < 0 ? name : name.substring(0, at);
    }

    /** The colour after " in ", or null. */
    static String colour(JsonObject p) {
        String name = str(p, "name");
        int at = name.lastIndexOf(" in ");
        return at < 0 ? null : name.substring(at + 4);
    }

    /** The product's other colours among the store's products and this part's own (the listing's "+N more colours"). */
    static List<JsonObject> otherColours(Store store, JsonObject product) {
        BrowseApi browse = new BrowseApi();
        browse.store = store;
        return browse.otherColours(product);
    }

    private List<JsonObject> otherColours(JsonObject product) {
        List<JsonObject> list = new ArrayList<>();
        if (colour(product) == null) {
            return list;
        }
        for (JsonObject p : products()) {
            if (!str(p, "id").equals(str(product, "id")) && colour(p) != null && stem(p).equals(stem(product))
                    && str(p, "brand").equals(str(product, "brand"))) {
                list.add(p);
            }
        }
        return list;
    }

    static int discount(JsonObject p) {
        int price = num(p, "price");
        int pay = num(p, "offer_price");
        return price <= 0 || pay >= price ? 0 : Math.round((price - pay) * 100f / price); // as the product page works it out
    }

    // ----- categories

    /** The category tree as the app's CategoriesData: {categories: [HamburgerCategory with sub_cat]}. */
    JsonObject header(String type) {
        JsonArray list = new JsonArray();
        if ("app".equals(type)) {
            int position = 1;
            for (JsonObject c : children(null)) {
                list.add(headerCategory(c, position++));
            }
        }
        JsonObject o = new JsonObject();
        o.add("categories", list);
        return o;
    }

    private JsonObject headerCategory(JsonObject c, int position) {
        JsonObject style = data.getAsJsonObject("category_style").getAsJsonObject(str(c, "id"));
        JsonObject o = new JsonObject();
        o.addProperty("id", num(c, "id"));
        o.addProperty("name", str(c, "name"));
        o.addProperty("url", WEB + str(c, "url_key") + "?tag=" + (c.get("parent").isJsonNull() ? "clp" : "clip"));
        o.addProperty("sub_heading", style == null ? countIn(str(c, "id")) + " products" : str(style, "sub_heading"));
        o.addProperty("app_background_color", style == null ? "#FFFFFF" : str(style, "bg_color"));
        o.addProperty("meta_icon", categoryImage(c));
        o.addProperty("mob_clp_img", categoryImage(c));
        o.addProperty("clp_position", position);
        JsonArray subs = new JsonArray();
        int p = 1;
        for (JsonObject child : children(str(c, "id"))) {
            subs.add(headerCategory(child, p++));
        }
        o.add("sub_cat", subs);
        return o;
    }

    /** The department catalogue, as the app's BrowseMainModel. */
    JsonObject catalog() {
        JsonArray list = new JsonArray();
        for (JsonObject c : children(null)) {
            JsonObject style = data.getAsJsonObject("category_style").getAsJsonObject(str(c, "id"));
            JsonObject o = new JsonObject();
            o.addProperty("id", num(c, "id"));
            o.addProperty("name", str(c, "name"));
            o.addProperty("url", WEB + str(c, "url_key") + "?tag=clp");
            o.addProperty("bg_color", style == null ? "#FFFFFF" : str(style, "bg_color"));
            o.addProperty("bg_image", categoryImage(c));
            o.addProperty("meta_icon", categoryImage(c));
            o.addProperty("ar_flag", false);
            o.addProperty("show_in_tab", true);
            o.add("sub_cat", browseSubs(str(c, "id")));
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("categories", list);
        return o;
    }

    private JsonArray browseSubs(String parentId) {
        JsonArray subs = new JsonArray();
        for (JsonObject c : children(parentId)) {
            JsonObject s = new JsonObject();
            s.addProperty("name", str(c, "name"));
            s.addProperty("url", WEB + str(c, "url_key") + "?tag=clip");
            s.addProperty("icon", categoryImage(c));
            s.add("sub_cat", browseSubs(str(c, "id")));
            subs.add(s);
        }
        return subs;
    }

    // ----- the listing (clip)

    /**
     * One page of a listing. The query's requestUrl says what is listed: "category/KEY" (or a bare category
     * path), "brands/KEY", or "site_product/search" with the search text in q. The body's filters narrow it
     * (equals: one of the values; range: "min-max"), sort_field and sort_by order it, offset and size page it.
     */
    ApiServer.Response listing(ApiServer.Request r) {
        String requestUrl = r.query.getOrDefault("requestUrl", "");
        String path = requestUrl.split("\\?")[0].replaceAll("^/+|/+$", "");
        JsonArray filters = r.json().has("filters") && r.json().get("filters").isJsonArray()
                ? r.json().getAsJsonArray("filters") : new JsonArray();
        List<JsonObject> base;
        JsonObject model = new JsonObject();
        // what the listing was opened for (the answer's page_type_url): a category's id, a brand's name
        JsonObject pageType = new JsonObject();
        // a cat_id of one value: an entry of the sub-category strip
        String tapped = null;
        for (JsonElement f : filters) {
            JsonObject o = f.getAsJsonObject();
            if ("cat_id".equals(str(o, "field")) && o.has("value") && o.getAsJsonArray("value").size() == 1) {
                tapped = o.getAsJsonArray("value").get(0).getAsString();
            }
        }
        String q = r.query.get("q");
        JsonObject named = q == null ? null : categoryNamed(q.trim());
        // a search that names a category is redirected to it, and the app asks its path with the search text
        // kept: that path is the category's listing, so the search ends there
        boolean own = named != null && path.replaceFirst("^category/", "").equals(str(named, "url_key"));
        if (!own && (path.startsWith("site_product/search") || (q != null && !q.isBlank()))) {
            if (q == null || q.isBlank()) {
                return ApiServer.Response.error(400, "q is required for a search");
            }
            synchronized (searches) {
                searches.add(q.trim());
            }
            if (named != null) {
                JsonObject redirect = new JsonObject();
                redirect.addProperty("type", "url");
                redirect.addProperty("value", WEB + str(named, "url_key") + "?tag=clip");
                model.add("redirect", redirect);
                return ApiServer.Response.v2(model, "success");
            }
            base = search(q);
            model.addProperty("original_search_text", q);
        } else if (path.startsWith("brands/")) {
            String key = path.substring("brands/".length());
            String brand = null;
            for (JsonObject p : products()) {
                if (brandKey(str(p, "brand")).equals(key)) {
                    brand = str(p, "brand");
                }
            }
            if (brand == null) {
                return ApiServer.Response.error(404, "no such brand: " + key);
            }
            final String name = brand;
            base = new ArrayList<>();
            products().stream().filter(p -> str(p, "brand").equals(name)).forEach(base::add);
            model.add("brands_data", brandData(name, base));
            // the brand's strip lists its categories; the path is its first product's category's
            Set<String> ids = new LinkedHashSet<>();
            base.forEach(p -> ids.add(str(p, "category")));
            List<JsonObject> subs = new ArrayList<>();
            ids.forEach(id -> subs.add(category(id)));
            model.add("category_path", categoryPath(subs.get(0)));
            model.add("sub_category_header_data", subCategoryItems(subs, tapped, base));
            pageType.addProperty("page_type", "BRAND");
            pageType.addProperty("brands_name", name);
            pageType.addProperty("url", WEB + "brands/" + key);
        } else {
            String key = path.startsWith("category/") ? path.substring("category/".length()) : path;
            JsonObject c = Store.find(store.categories(), "url_key", key);
            if (c == null) {
                return ApiServer.Response.error(404, "no such category: " + key);
            }
            // a leaf's strip lists its department's sub-categories (subCategoryHeader), so the cat_id that an
            // entry of it sends is looked for in the department, and the strip marks that entry
            boolean strip = tapped != null && children(str(c, "id")).isEmpty() && !c.get("parent").isJsonNull();
            Set<String> ids = subtree(str(c, strip ? "parent" : "id"));
            base = new ArrayList<>();
            // a tapped entry's products are those listed, so the filters count them, not the department's
            Set<String> entry = tapped == null ? ids : subtree(tapped);
            products().stream().filter(p -> ids.contains(str(p, "category")) && entry.contains(str(p, "category")))
                    .forEach(base::add);
            model.add("category_data", categoryData(c));
            model.add("category_path", categoryPath(c));
            model.add("sub_category_header_data", subCategoryHeader(c, tapped == null ? str(c, "id") : tapped));
            pageType.addProperty("page_type", "CATEGORY");
            pageType.addProperty("id", num(c, "id"));
            pageType.addProperty("url", WEB + str(c, "url_key"));
        }
        if ("true".equals(r.query.get("is_rental")) || "rentals".equals(r.query.get("type"))) {
            base.removeIf(p -> !p.has("is_rental") || !p.get("is_rental").getAsBoolean());
        }
        List<JsonObject> matched = new ArrayList<>();
        for (JsonObject p : base) {
            if (passes(p, filters)) {
                matched.add(p);
            }
        }
        Comparator<JsonObject> order = order(r.query.get("sort_field"));
        if (order != null) {
            matched.sort("asc".equalsIgnoreCase(r.query.get("sort_by")) ? order : order.reversed());
        }
        int offset = Math.max(0, intOr(r.query.get("offset"), 0));
        int size = Math.max(1, intOr(r.query.get("size"), DEFAULT_PAGE));
        JsonArray page = new JsonArray();
        for (int i = offset; i < Math.min(matched.size(), offset + size); i++) {
            page.add(listed(matched.get(i)));
        }
        model.add("product_data", page);
        model.addProperty("total_product_count", matched.size());
        model.add("filters", facets(base, filters));
        if (matched.isEmpty()) {
            // nothing listed: no strip of categories to count it (the app shows its empty page)
            model.remove("sub_category_header_data");
        }
        // the deal row: the listed products at 30 % off or more, best first, when there are two or more
        List<JsonObject> deals = new ArrayList<>();
        matched.stream().filter(p -> discount(p) >= 30).forEach(deals::add);
        if (deals.size() >= 2) {
            deals.sort(Comparator.comparingInt(BrowseApi::discount).reversed());
            // the row's title opens the listing's deals: the same listing at 30 % off or more
            String dealsUrl = pageType.has("url") ? str(pageType, "url") + "?tag=" + ("BRAND".equals(str(pageType, "page_type"))
                    ? "brand_clip" : "clip") + "&discount_percentage=30-100" : null;
            model.add("deal_data", dealData(deals, dealsUrl));
        }
        ApiServer.Response answer = ApiServer.Response.v2(model, "success");
        if (pageType.size() == 0) {
            return answer;
        }
        JsonObject envelope = JsonParser.parseString(answer.body()).getAsJsonObject();
        envelope.add("page_type_url", pageType);
        return ApiServer.Response.ok(envelope);
    }

    /** The listing's deal row (the app's DealDataModel): a card per product (as listed), and the page its title opens. */
    private JsonArray dealData(List<JsonObject> products, String redirectUrl) {
        JsonArray blocks = new JsonArray();
        products.forEach(p -> blocks.add(listed(p)));
        JsonArray images = new JsonArray(); // the row's image, whose title the app fills in
        JsonObject image = new JsonObject();
        image.addProperty("redirect_url", redirectUrl);
        images.add(image);
        JsonObject deal = new JsonObject();
        deal.add("deal_blocks", blocks);
        deal.add("vg_homeapp_deal_image", images);
        JsonArray list = new JsonArray();
        list.add(deal);
        return list;
    }

    private JsonObject categoryNamed(String text) {
        for (JsonObject c : categories()) {
            if (str(c, "name").equalsIgnoreCase(text)) {
                return c;
            }
        }
        return null;
    }

    /** Products whose name, brand or category holds every word of the text. */
    List<JsonObject> search(String text) {
        String[] words = text.toLowerCase(Locale.ROOT).trim().split("\\s+");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : products()) {
            JsonObject c = category(str(p, "category"));
            String hay = (str(p, "name") + " " + str(p, "brand") + " " + (c == null ? "" : str(c, "name"))).toLowerCase(Locale.ROOT);
            boolean all = true;
            for (String w : words) {
                all &= hay.contains(w) || (w.endsWith("s") && hay.contains(w.substring(0, w.length() - 1)));
            }
            if (all) {
                found.add(p);
            }
        }
        return found;
    }

    /** Whether the product meets every filter of the request. */
    boolean passes(JsonObject p, JsonArray filters) {
        for (JsonElement e : filters) {
            JsonObject f = e.getAsJsonObject();
            String field = str(f, "field");
            List<String> values = new ArrayList<>();
            if (f.has("value") && f.get("value").isJsonArray()) {
                f.getAsJsonArray("value").forEach(v -> values.add(v.getAsString()));
            }
            if (field == null || values.isEmpty()) {
                continue;
            }
            String value = fieldValue(p, field);
            boolean any = false;
            for (String v : values) {
                if ("range".equals(str(f, "operator")) && v.contains("-") && isNumber(value)) {
                    String[] bounds = v.split("-", 2);
                    double x = Double.parseDouble(value);
                    any |= x >= doubleOr(bounds[0], Double.NEGATIVE_INFINITY) && x <= doubleOr(bounds[1], Double.POSITIVE_INFINITY);
                } else if ("cat_id".equals(field)) {
                    any |= subtree(v).contains(value);
                } else {
                    any |= v.equalsIgnoreCase(value);
                }
            }
            if (!any) {
                return false;
            }
        }
        return true;
    }

    private String fieldValue(JsonObject p, String field) {
        switch (field) {
            case "brandsname":
            case "brand":
                return str(p, "brand");
            case "price":
                return String.valueOf(num(p, "offer_price"));
            case "discount_percentage":
                return String.valueOf(discount(p));
            case "cat_id":
                return str(p, "category");
            case "color":
                return colour(p);
            case "ships_in":
                return String.valueOf(num(p, "ships_in"));
            default:
                return p.has(field) ? str(p, field) : null;
        }
    }

    private static Comparator<JsonObject> order(String field) {
        if (field == null) {
            return null;
        }
        switch (field) {
            case "price":
                return Comparator.comparingInt(p -> num(p, "offer_price"));
            case "time_to_warehouse":
                return Comparator.comparingInt(p -> num(p, "ships_in"));
            case "updated_at":
                return Comparator.comparingInt(p -> num(p, "id"));
            case "product_rating":
                return Comparator.comparingDouble(p -> dbl(p, "rating"));
            case "sorting_score":
                return Comparator.comparingDouble(p -> dbl(p, "rating") * Math.log(2 + num(p, "reviews")));
            default:
                return null;
        }
    }

    /** A product as the app's ClipProductDataModel, with the cart and wishlist flags of the store. */
    JsonObject listed(JsonObject p) {
        JsonObject o = new JsonObject();
        String id = str(p, "id");
        o.addProperty("entity_id", num(p, "id"));
        o.addProperty("name", str(p, "name"));
        o.addProperty("type_id", "simple");
        o.addProperty("url", productUrl(p));
        o.addProperty("image", image(str(p, "image")));
        o.addProperty("brands_name", str(p, "brand"));
        o.addProperty("brand_url", WEB + "brands/" + brandKey(str(p, "brand")) + "?tag=brand_clip");
        o.addProperty("price", num(p, "price"));
        o.addProperty("special_price", num(p, "offer_price"));
        o.addProperty("you_pay_price", num(p, "offer_price"));
        o.addProperty("total_discount_percentage", discount(p));
        o.addProperty("total_discount_amount", num(p, "price") - num(p, "offer_price"));
        o.addProperty("product_rating", dbl(p, "rating"));
        o.addProperty("no_of_product_rating", num(p, "reviews"));
        o.addProperty("more_color_count", otherColours(p).size());
        o.addProperty("time_to_warehouse", num(p, "ships_in"));
        o.addProperty("time_to_ship_text", num(p, "stock") > 0 ? "Ships in " + num(p, "ships_in") + " days" : "Out of stock");
        boolean inhouse = false;
        for (JsonElement b : data.getAsJsonArray("inhouse_brands")) {
            inhouse |= b.getAsString().equals(str(p, "brand"));
        }
        o.addProperty("is_inhouse_brand", inhouse ? 1 : 0);
        synchronized (store) {
            o.addProperty("is_in_cart", store.cart.containsKey(id) ? 1 : 0);
            o.addProperty("is_in_wishlist", store.wishlist.contains(id) ? 1 : 0);
        }
        return o;
    }

    /**
     * The filters of a listing, counted over the products before filtering, with what the request chose marked
     * selected: brand (checkboxes), price (a range), discount (one choice) and colour (checkboxes).
     */
    JsonArray facets(List<JsonObject> products, JsonArray chosen) {
        JsonArray list = new JsonArray();
        Map<String, Integer> brands = new LinkedHashMap<>();
        Map<String, Integer> colours = new LinkedHashMap<>();
        int min = Integer.MAX_VALUE;
        int max = 0;
        for (JsonObject p : products) {
            brands.merge(str(p, "brand"), 1, Integer::sum);
            if (colour(p) != null) {
                colours.merge(colour(p), 1, Integer::sum);
            }
            min = Math.min(min, num(p, "offer_price"));
            max = Math.max(max, num(p, "offer_price"));
        }
        list.add(checkboxes("brandsname", "Brand", 1, brands, chosen(chosen, "brandsname")));
        if (!products.isEmpty()) {
            JsonObject price = new JsonObject();
            price.addProperty("name", "price");
            price.addProperty("min_value", min);
            price.addProperty("max_value", max);
            List<String> range = chosen(chosen, "price");
            String[] bounds = range.isEmpty() ? new String[]{String.valueOf(min), String.valueOf(max)} : range.get(0).split("-", 2);
            price.addProperty("min_selected_value", intOr(bounds[0], min));
            price.addProperty("max_selected_value", intOr(bounds.length > 1 ? bounds[1] : "", max));
            price.addProperty("selected", range.isEmpty() ? 0 : 1);
            list.add(group("price", "Price", "Range", 2, 0, price));
        }
        JsonObject[] discounts = new JsonObject[3];
        List<String> discountChosen = chosen(chosen, "discount_percentage");
        int[] steps = {10, 20, 30};
        for (int i = 0; i < steps.length; i++) {
            final int step = steps[i];
            JsonObject d = new JsonObject();
            d.addProperty("name", step + "% or more");
            d.addProperty("display_text", step + "% or more");
            d.addProperty("facet_id", step + "-100");
            d.addProperty("count", products.stream().filter(p -> discount(p) >= step).count());
            d.addProperty("selected", discountChosen.contains(step + "-100") ? 1 : 0);
            d.addProperty("position", i + 1);
            discounts[i] = d;
        }
        list.add(group("discount_percentage", "Discount", "Radio", 3, 0, discounts));
        if (!colours.isEmpty()) {
            list.add(checkboxes("attr_select_color", "Colour", 4, colours, chosen(chosen, "color")));
        }
        return list;
    }

    private static List<String> chosen(JsonArray filters, String field) {
        List<String> values = new ArrayList<>();
        for (JsonElement e : filters) {
            JsonObject f = e.getAsJsonObject();
            if (field.equals(str(f, "field")) && f.has("value") && f.get("value").isJsonArray()) {
                f.getAsJsonArray("value").forEach(v -> values.add(v.getAsString()));
            }
        }
        return values;
    }

    private static JsonObject checkboxes(String key, String label, int position, Map<String, Integer> counts, List<String> chosen) {
        List<JsonObject> options = new ArrayList<>();
        int i = 1;
        for (Map.Entry<String, Integer> e : counts.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("name", e.getKey());
            o.addProperty("display_text", e.getKey());
            o.addProperty("facet_id", e.getKey());
            o.addProperty("count", e.getValue());
            o.addProperty("value", e.getValue());
            o.addProperty("selected", chosen.contains(e.getKey()) ? 1 : 0);
            o.addProperty("position", i++);
            options.add(o);
        }
        return group(key, label, "Checkbox", position, 1, options.toArray(new JsonObject[0]));
    }

    private static JsonObject group(String key, String label, String type, int position, int searchable, JsonObject... options) {
        JsonObject g = new JsonObject();
        g.addProperty("key", key);
        g.addProperty("label", label);
        g.addProperty("type", type);
        g.addProperty("position", position);
        g.addProperty("is_searchable", searchable);
        JsonArray list = new JsonArray();
        for (JsonObject o : options) {
            list.add(o);
        }
        g.add("data", list);
        return g;
    }

    private JsonObject categoryData(JsonObject c) {
        JsonObject parent = category(c.get("parent").isJsonNull() ? null : str(c, "parent"));
        JsonObject o = new JsonObject();
        o.addProperty("name", str(c, "name"));
        o.addProperty("url_key", str(c, "url_key"));
        o.addProperty("category_type", parent == null ? "department" : "category");
        o.addProperty("description", countIn(str(c, "id")) + " products in " + str(c, "name"));
        if (parent != null) {
            o.addProperty("parent_name", str(parent, "name"));
            o.addProperty("parent_url", WEB + str(parent, "url_key"));
            o.addProperty("parent_id", str(parent, "id"));
        }
        return o;
    }

    private JsonArray categoryPath(JsonObject c) {
        JsonArray path = new JsonArray();
        for (JsonObject at = c; at != null; at = category(at.get("parent").isJsonNull() ? null : str(at, "parent"))) {
            JsonObject o = new JsonObject();
            o.addProperty("entity_id", str(at, "id"));
            o.addProperty("name", str(at, "name"));
            o.addProperty("url", WEB + str(at, "url_key"));
            path.add(o);
        }
        JsonArray rootFirst = new JsonArray();
        for (int i = path.size() - 1; i >= 0; i--) {
            rootFirst.add(path.get(i));
        }
        return rootFirst;
    }

    /** The sub-categories of a category (or, for a leaf, its siblings), the one listed (selectedId) selected. */
    private JsonArray subCategoryHeader(JsonObject c, String selectedId) {
        List<JsonObject> subs = children(str(c, "id"));
        if (subs.isEmpty() && !c.get("parent").isJsonNull()) {
            subs = children(str(c, "parent"));
        }
        return subCategoryItems(subs, selectedId, products());
    }

    /** One strip of the categories, each with the count of the products (of those given) in it. */
    private JsonArray subCategoryItems(List<JsonObject> subs, String selectedId, List<JsonObject> products) {
        JsonArray items = new JsonArray();
        int position = 1;
        for (JsonObject s : subs) {
            Set<String> ids = subtree(str(s, "id"));
            JsonObject o = new JsonObject();
            o.addProperty("category_id", num(s, "id"));
            o.addProperty("name", str(s, "name"));
            o.addProperty("url_key", str(s, "url_key"));
            o.addProperty("image", categoryImage(s));
            o.addProperty("category_type", "category");
            o.addProperty("count", products.stream().filter(p -> ids.contains(str(p, "category"))).count());
            o.addProperty("selected", str(s, "id").equals(selectedId) ? 1 : 0);
            o.addProperty("position", position++);
            items.add(o);
        }
        JsonArray header = new JsonArray();
        if (items.size() > 0) {
            JsonObject o = new JsonObject();
            o.addProperty("key", "sub_category");
            o.add("data", items);
            header.add(o);
        }
        return header;
    }

    private JsonObject brandData(String brand, List<JsonObject> products) {
        JsonObject info = data.getAsJsonObject("brands").getAsJsonObject(brand);
        JsonObject o = new JsonObject();
        o.addProperty("brands_name", brand);
        o.addProperty("brands_id", info == null ? 0 : num(info, "id"));
        o.addProperty("description", info == null ? "" : str(info, "description"));
        o.addProperty("url", WEB + "brands/" + brandKey(brand));
        o.addProperty("brand_image", image("/images/brand-" + brandKey(brand) + ".png"));
        Set<String> names = new LinkedHashSet<>();
        for (JsonObject p : products) {
            JsonObject c = category(str(p, "category"));
            if (c != null) {
                names.add(str(c, "name"));
            }
        }
        JsonArray in = new JsonArray();
        names.forEach(in::add);
        o.add("brand_popular_in_categories_list", in);
        return o;
    }

    // ----- the department landing page (clp)

    /**
     * A department's landing page, as the app's HomeMainResponseModel: a banner of its categories and a row of
     * its brands, for the department whose path is the request's requestUrl.
     */
    ApiServer.Response landing(String requestUrl) {
        String key = requestUrl == null ? "" : requestUrl.split("\\?")[0].replaceAll("^/+|/+$", "").replaceFirst("^category/", "");
        JsonObject c = Store.find(store.categories(), "url_key", key);
        if (c == null) {
            return ApiServer.Response.error(404, "no such category: " + key);
        }
        Set<String> ids = subtree(str(c, "id"));
        JsonArray banners = new JsonArray();
        int order = 1;
        for (JsonObject s : children(str(c, "id"))) {
            banners.add(sectionItem(order++, str(s, "name"), countIn(str(s, "id")) + " products", categoryImage(s),
                    WEB + str(s, "url_key") + "?tag=clip"));
        }
        Set<String> brandNames = new LinkedHashSet<>();
        products().stream().filter(p -> ids.contains(str(p, "category"))).forEach(p -> brandNames.add(str(p, "brand")));
        JsonArray brands = new JsonArray();
        order = 1;
        for (String b : brandNames) {
            brands.add(sectionItem(order++, b, "", image("/images/brand-" + brandKey(b) + ".png"),
                    WEB + "brands/" + brandKey(b) + "?tag=brand_clip"));
        }
        JsonArray sections = new JsonArray();
        sections.add(section(1, str(c, "name"), 1, banners));
        sections.add(section(9, "Top Brands in " + str(c, "name"), 2, brands));
        JsonObject o = new JsonObject();
        o.add("data", sections);
        o.addProperty("categoryName", str(c, "name"));
        o.addProperty("categoryId", str(c, "id"));
        return ApiServer.Response.v2(o, "success");
    }

    private static JsonObject section(int type, String name, int order, JsonArray items) {
        JsonObject s = new JsonObject();
        s.addProperty("id", String.valueOf(order));
        s.addProperty("section_type_id", type);
        s.addProperty("name", name);
        s.addProperty("display_name", name);
        s.addProperty("order", order);
        s.addProperty("is_enabled", items.size() > 0);
        s.addProperty("platform", "app");
        s.add("vg_homeapp_item", items);
        JsonObject wrapper = new JsonObject();
        wrapper.add("vg_homeapp_section", s);
        return wrapper;
    }

    private static JsonObject sectionItem(int order, String name, String subHeading, String image, String url) {
        JsonObject img = new JsonObject();
        img.addProperty("id", order);
        img.addProperty("title", name);
        img.addProperty("mobile", image);
        img.addProperty("default_image", image);
        img.addProperty("app_url", url);
        img.addProperty("redirect_url", url);
        img.addProperty("order", order);
        img.addProperty("is_enabled", true);
        img.addProperty("validity_status", true);
        JsonArray images = new JsonArray();
        images.add(img);
        JsonObject item = new JsonObject();
        item.addProperty("id", order);
        item.addProperty("name", name);
        item.addProperty("display_name", name);
        item.addProperty("sub_heading", subHeading);
        item.addProperty("order", order);
        item.add("vg_homeapp_item_image", images);
        return item;
    }

    // ----- more colours, banner, feedback

    /** The other colours of the product (same brand, same name before " in <colour>"), as [MoreColorOptionModel]. */
    JsonArray moreColours(String productId) {
        JsonObject product = productId == null ? null : productById(productId);
        JsonArray list = new JsonArray();
        if (product == null) {
            return list;
        }
        JsonArray colours = new JsonArray();
        List<JsonObject> all = new ArrayList<>();
        all.add(product);
        all.addAll(otherColours(product));
        for (JsonObject p : all) {
            JsonObject o = new JsonObject();
            o.addProperty("entity_id", str(p, "id"));
            o.addProperty("name", str(p, "name"));
            o.addProperty("brandsname", str(p, "brand"));
            o.addProperty("url", productUrl(p));
            o.addProperty("url_key", str(p, "url_key"));
            o.addProperty("image", image(str(p, "image")));
            o.addProperty("variety_set_image", image(str(p, "image")));
            o.addProperty("price", String.valueOf(num(p, "price")));
            o.addProperty("special_price", String.valueOf(num(p, "offer_price")));
            o.addProperty("you_pay", String.valueOf(num(p, "offer_price")));
            o.addProperty("you_pay_price", String.valueOf(num(p, "offer_price")));
            o.addProperty("retail_price", String.valueOf(num(p, "price")));
            o.addProperty("color_swatch", colour(p));
            o.addProperty("color_swatch_code", swatch(colour(p)));
            o.addProperty("type_id", "simple");
            synchronized (store) {
                o.addProperty("is_in_wishlist", store.wishlist.contains(str(p, "id")) ? 1 : 0);
            }
            colours.add(o);
        }
        JsonObject model = new JsonObject();
        model.addProperty("entity_id", str(product, "id"));
        model.add("more_colors", colours);
        list.add(model);
        return list;
    }

    private static String swatch(String colour) {
        if (colour == null) {
            return "#9E9E9E";
        }
        switch (colour.toLowerCase(Locale.ROOT)) {
            case "teal": return "#008080";
            case "mustard": return "#E1AD01";
            case "grey": return "#808080";
            case "beige": return "#D8C8A8";
            default: return "#9E9E9E";
        }
    }

    /** The registration banner, with the listing's promo card; its registration parts for a guest only. */
    JsonArray banner() {
        JsonArray list = new JsonArray();
        JsonObject clip = new JsonObject();
        clip.addProperty("mobile", image("/images/registration-banner.png"));
        JsonObject content = new JsonObject();
        // the listing's promo card names its picture on the asset host
        JsonObject promo = new JsonObject();
        promo.addProperty("mobile", "clip-banner.png");
        content.add("clip_banner", promo);
        if (store.user == null) { // a signed-in customer is registered already
            content.add("post_reg_banner", clip.deepCopy());
            content.addProperty("mobile", image("/images/registration-banner.png"));
        }
        JsonObject o = new JsonObject();
        o.add("contentJSON", content);
        list.add(o);
        return list;
    }

    /**
     * Listing feedback: isSatisfied 1 (or a web feedback) needs nothing more; a 0 needs one of the questions'
     * options as its reason. The answer numbers the feedback.
     */
    ApiServer.Response sendFeedback(ApiServer.Request r) {
        JsonObject body = r.json();
        String satisfied = r.query.get("isSatisfied");
        if ("0".equals(satisfied)) {
            int reason = body.has("reason") ? body.get("reason").getAsInt() : 0;
            if (Store.find(data.getAsJsonArray("feedback_questions"), "option_id", String.valueOf(reason)) == null) {
                return ApiServer.Response.failure(400, "Please choose a reason");
            }
        }
        JsonObject kept = body.deepCopy();
        kept.addProperty("isSatisfied", satisfied);
        kept.addProperty("feedbackType", r.query.get("feedbackType"));
        int id;
        synchronized (feedback) {
            feedback.add(kept);
            id = feedback.size();
        }
        JsonObject o = new JsonObject();
        o.addProperty("feedback_id", id);
        o.addProperty("response", "Thank you for your feedback");
        return ApiServer.Response.v2(o, "success");
    }

    // ----- search

    /** The texts searched most, most first, then the categories' names: six in all. */
    JsonArray trending() {
        Map<String, Integer> counts = new LinkedHashMap<>();
        synchronized (searches) {
            for (String s : searches) {
                counts.merge(s.toLowerCase(Locale.ROOT), 1, Integer::sum);
            }
        }
        List<String> top = new ArrayList<>(counts.keySet());
        top.sort(Comparator.comparing(counts::get).reversed());
        children(null).forEach(c -> children(str(c, "id")).stream().map(s -> str(s, "name"))
                .filter(n -> !counts.containsKey(n.toLowerCase(Locale.ROOT))).forEach(top::add));
        JsonArray list = new JsonArray();
        top.stream().limit(6).forEach(list::add);
        return list;
    }

    /** Suggestions for a typed text: product names that hold it, and the categories with matching products. */
    JsonObject suggest(String key) {
        JsonArray names = new JsonArray();
        JsonArray dive = new JsonArray();
        if (key != null && !key.isBlank()) {
            List<JsonObject> found = search(key);
            Map<String, Integer> perCategory = new LinkedHashMap<>();
            for (JsonObject p : found) {
                if (names.size() < 8) {
                    JsonObject o = new JsonObject();
                    o.addProperty("name", str(p, "name"));
                    o.addProperty("id", str(p, "category"));
                    names.add(o);
                }
                perCategory.merge(str(p, "category"), 1, Integer::sum);
            }
            perCategory.forEach((id, n) -> {
                JsonObject c = category(id);
                JsonObject o = new JsonObject();
                o.addProperty("name", str(c, "name"));
                o.addProperty("url_key", str(c, "url_key"));
                o.addProperty("image", categoryImage(c));
                o.addProperty("total_product_count", n);
                dive.add(o);
            });
        }
        JsonObject o = new JsonObject();
        o.add("autoSuggest", names);
        o.add("diveSection", dive);
        return o;
    }

    // ----- selection pages

    /**
     * A selection page of a category: its sub-categories, each with its products (tag selection_with_product)
     * or without (selection_without_product), or the brands that sell in it (by_brand, layout "by brand").
     */
    ApiServer.Response selection(String key, String tag) {
        JsonObject c = Store.find(store.categories(), "url_key", key);
        if (c == null) {
            return ApiServer.Response.error(404, "no such selection page: " + key);
        }
        JsonObject page = new JsonObject();
        page.addProperty("categoryName", str(c, "name"));
        JsonArray subs = new JsonArray();
        if ("by_brand".equals(tag)) {
            page.addProperty("layout", "by brand");
            Set<String> ids = subtree(str(c, "id"));
            Map<String, List<JsonObject>> byBrand = new LinkedHashMap<>();
            products().stream().filter(p -> ids.contains(str(p, "category")))
                    .forEach(p -> byBrand.computeIfAbsent(str(p, "brand"), b -> new ArrayList<>()).add(p));
            int id = 1;
            for (Map.Entry<String, List<JsonObject>> e : byBrand.entrySet()) {
                JsonObject s = new JsonObject();
                s.addProperty("entity_id", id++);
                s.addProperty("name", e.getKey());
                s.addProperty("options", e.getValue().size() + " options");
                s.addProperty("category_img", image("/images/brand-" + brandKey(e.getKey()) + ".png"));
                s.addProperty("target_url", WEB + "brands/" + brandKey(e.getKey()) + "?tag=brand_clip");
                s.addProperty("starting_price", "Starting " + minPrice(e.getValue()));
                JsonArray brandDetail = new JsonArray();
                for (JsonObject p : e.getValue()) {
                    JsonObject b = new JsonObject();
                    b.addProperty("brand_name", e.getKey());
                    b.addProperty("brand_text", "Brand");
                    b.addProperty("style_text", "Product");
                    b.addProperty("style_val", str(p, "name"));
                    b.addProperty("materials_text", "Category");
                    b.addProperty("materials_val", str(category(str(p, "category")), "name"));
                    b.addProperty("options", "1 option");
                    b.addProperty("target_url", productUrl(p) + "?tag=vip");
                    b.addProperty("starting_price", "Starting " + minPrice(List.of(p)));
                    b.addProperty("image", image(str(p, "image")));
                    brandDetail.add(b);
                }
                s.add("brandDetail", brandDetail);
                subs.add(s);
            }
        } else {
            page.addProperty("layout", "selection");
            List<JsonObject> cats = children(str(c, "id"));
            if (cats.isEmpty()) {
                cats = List.of(c);
            }
            for (JsonObject sub : cats) {
                Set<String> ids = subtree(str(sub, "id"));
                List<JsonObject> products = new ArrayList<>();
                products().stream().filter(p -> ids.contains(str(p, "category"))).forEach(products::add);
                if (products.isEmpty()) {
                    continue;
                }
                JsonObject s = new JsonObject();
                s.addProperty("entity_id", num(sub, "id"));
                s.addProperty("name", str(sub, "name"));
                s.addProperty("options", products.size() + " options");
                s.addProperty("category_img", categoryImage(sub));
                s.addProperty("target_url", WEB + str(sub, "url_key") + "?tag=clip");
                s.addProperty("view_all", WEB + str(sub, "url_key") + "?tag=clip");
                s.addProperty("starting_price", "Starting " + minPrice(products));
                JsonArray details = new JsonArray();
                if (!"selection_without_product".equals(tag)) {
                    for (JsonObject p : products) {
                        JsonObject d = new JsonObject();
                        d.addProperty("product_id", str(p, "id"));
                        d.addProperty("name", str(p, "name"));
                        d.addProperty("sku", str(p, "sku"));
                        d.addProperty("target_url", productUrl(p) + "?tag=vip");
                        d.addProperty("image", image(str(p, "image")));
                        d.addProperty("special_price", String.valueOf(num(p, "offer_price")));
                        d.addProperty("promo_message", discount(p) > 0 ? discount(p) + "% off" : "");
                        JsonObject ships = new JsonObject();
                        ships.addProperty("text", "Ships in " + num(p, "ships_in") + " days");
                        d.add("ships_in", ships);
                        details.add(d);
                    }
                }
                s.add("productDetail", details);
                subs.add(s);
            }
        }
        page.add("subCategoryData", subs);
        page.add("arView", new JsonArray());
        JsonObject o = new JsonObject();
        o.addProperty("message", "success");
        o.add("data", page);
        return ApiServer.Response.ok(o);
    }

    /** The lowest offer price, as the app shows prices (a rupee sign, then the amount grouped in thousands). */
    private static String minPrice(List<JsonObject> products) {
        return String.format(Locale.UK, "\u20B9 %,d", products.stream().mapToInt(p -> num(p, "offer_price")).min().orElse(0));
    }

    // ----- hamburger menu

    /** The menu: the customer (or a guest), the departments with their categories, account and help links (About Us with its pages). */
    JsonObject hamburger() {
        JsonObject user = store.user;
        JsonObject customer = new JsonObject();
        customer.addProperty("my_account_label", "My Account"); // also a guest's: the menu is kept after a sign-in
        if (user == null) {
            customer.addProperty("login", false);
            customer.addProperty("reg_heading", "Hello Guest");
            customer.addProperty("reg_sub_heading", "Login or sign up for the best offers");
        } else {
            String name = user.has("name") ? str(user, "name") : str(user, "firstname");
            customer.addProperty("login", true);
            customer.addProperty("user_name", name);
            customer.addProperty("name", name);
            customer.addProperty("user_name_initial", name == null || name.isEmpty() ? "" : name.substring(0, 1).toUpperCase(Locale.ROOT));
            customer.addProperty("email", str(user, "email"));
            customer.addProperty("user_text", "My Account");
            customer.addProperty("order_text", "My Orders");
            customer.addProperty("order_url", WEB + "customer/orders?tag=my_orders");
        }
        synchronized (store) {
            customer.addProperty("is_in_cart", store.cartCount());
            customer.addProperty("is_in_wishlist", store.wishlist.size());
        }
        JsonObject categories = new JsonObject();
        categories.addProperty("label", "Shop by Category");
        categories.addProperty("sub_heading", children(null).size() + " departments");
        categories.addProperty("url", WEB + "categories?tag=all_categories");
        JsonArray departments = new JsonArray();
        for (JsonObject c : children(null)) {
            JsonArray options = new JsonArray();
            for (JsonObject s : children(str(c, "id"))) {
                options.add(menuItem(str(s, "name"), WEB + str(s, "url_key") + "?tag=clip", categoryImage(s), null));
            }
            departments.add(menuItem(str(c, "name"), WEB + str(c, "url_key") + "?tag=clp", categoryImage(c), options));
        }
        JsonArray account = new JsonArray();
        for (JsonElement e : data.getAsJsonObject("hamburger").getAsJsonArray("account")) {
            JsonObject link = e.getAsJsonObject();
            if (user != null || !link.has("login")) {
                account.add(menuItem(str(link, "label"), str(link, "url"), null, null));
            }
        }
        JsonArray help = new JsonArray();
        for (JsonElement e : data.getAsJsonObject("hamburger").getAsJsonArray("help")) {
            help.add(menuItem(str(e.getAsJsonObject(), "label"), str(e.getAsJsonObject(), "url"), null, e.getAsJsonObject().getAsJsonArray("option_list")));
        }
        JsonObject o = new JsonObject();
        o.add("customer_data", customer);
        o.add("categories", categories);
        o.add("section_one", departments);
        o.add("section_two", account);
        o.add("section_three", help);
        return o;
    }

    private static JsonObject menuItem(String label, String url, String image, JsonArray options) {
        JsonObject o = new JsonObject();
        o.addProperty("label", label);
        o.addProperty("url", url);
        o.addProperty("image", image);
        o.addProperty("type", options == null ? "link" : "expandable");
        if (options != null) {
            o.add("option_list", options);
        }
        return o;
    }

    // ----- recently viewed

    private List<JsonObject> viewedProducts(long since, long until) {
        List<JsonObject> list = new ArrayList<>();
        synchronized (store) {
            List<Map.Entry<String, Long>> views = new ArrayList<>(store.viewed.entrySet());
            for (int i = views.size() - 1; i >= 0; i--) {
                long at = views.get(i).getValue();
                JsonObject p = productById(views.get(i).getKey());
                if (p != null && at >= since && at < until) {
                    list.add(p);
                }
            }
        }
        return list;
    }

    /** The recently viewed page: what was viewed in the last day, and before that in the last month. */
    JsonObject viewedPage() {
        long now = System.currentTimeMillis();
        long day = 24L * 3600 * 1000;
        JsonObject o = new JsonObject();
        o.addProperty("page_title", "Recently Viewed");
        o.addProperty("last_day_text", "Last 24 hours");
        o.add("last_day_items", viewedItems(viewedProducts(now - day, Long.MAX_VALUE)));
        o.addProperty("last_month_text", "Earlier this month");
        o.add("last_month_items", viewedItems(viewedProducts(now - 30 * day, now - day)));
        o.addProperty("empty_recently_viewed_heading", "You have not viewed any products yet");
        o.addProperty("empty_recently_viewed_subheading", "Products you look at show up here");
        o.addProperty("shop_button_text", "Start Shopping");
        o.addProperty("shop_button_url", WEB + "?tag=home");
        return o;
    }

    private JsonArray viewedItems(List<JsonObject> products) {
        JsonArray list = new JsonArray();
        for (JsonObject p : products) {
            JsonObject o = new JsonObject();
            o.addProperty("entity_id", str(p, "id"));
            o.addProperty("product_id", str(p, "id"));
            o.addProperty("sku", str(p, "sku"));
            o.addProperty("name", str(p, "name"));
            o.addProperty("brands_name", str(p, "brand"));
            o.addProperty("type_id", "simple");
            o.addProperty("url", productUrl(p));
            o.addProperty("image", image(str(p, "image")));
            o.addProperty("price", String.valueOf(num(p, "price")));
            o.addProperty("special_price", String.valueOf(num(p, "offer_price")));
            o.addProperty("you_pay", String.valueOf(num(p, "offer_price")));
            o.addProperty("save_percent", discount(p));
            o.addProperty("is_in_stock", num(p, "stock") > 0);
            o.addProperty("is_rental", p.has("is_rental") && p.get("is_rental").getAsBoolean() ? 1 : 0);
            synchronized (store) {
                o.addProperty("is_wishlist_item", store.wishlist.contains(str(p, "id")));
            }
            list.add(o);
        }
        return list;
    }

    /** The recently viewed products as deal blocks: the department page's row (the furnishings host) loads the picture's whole URL, the product page's strip (the store host) its path. */
    JsonArray viewedDeals(boolean wholeImageUrl) {
        JsonArray list = new JsonArray();
        for (JsonObject p : viewedProducts(0, Long.MAX_VALUE)) {
            JsonObject d = listed(p);
            // as the product page has them: the picture's path, a product in sizes under its first size's id
            d.addProperty("image", wholeImageUrl ? image(str(p, "image")) : str(p, "image").replaceFirst("^/", ""));
            d.addProperty("total_discount_percentage", discount(p));
            if (p.has("sizes")) {
                d.addProperty("entity_id", Integer.parseInt(str(p, "id") + 1));
            }
            JsonObject c = category(str(p, "category"));
            d.addProperty("category_name", c == null ? null : str(c, "name"));
            d.addProperty("category_url", c == null ? null : WEB + str(c, "url_key"));
            d.addProperty("sub_heading_category_name", str(p, "name"));
            list.add(d);
        }
        return list;
    }

    // ----- JSON helpers

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static int num(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    static double dbl(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    private static boolean isNumber(String s) {
        try {
            Double.parseDouble(s);
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    private static int intOr(String s, int fallback) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private static double doubleOr(String s, double fallback) {
        try {
            return Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }
}
