package stubs.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

/**
 * Stand-in for the home page's endpoints of the shop's API (the app's HomeService): the home screen's sections, its
 * deal block and the dynamic block of recommended products (the category header is the browse part's). Each answer
 * is computed from the request, the home's layout (stubs/home.json) and the catalogue: the sections of the screen
 * asked for, in their order, with the images that are enabled and valid today; the catalogue's discounted
 * products, best discount first; and the best rated products (a known user's viewed ones first), each answer under
 * a request id of its own. Products carry the store's wishlist and cart flags.
 */
final class HomeApi implements ApiServer.ApiPart {
    private static final String HOST = "api.shop.example/homeapp-api/";

    private final JsonObject data;
    private ApiServer server;
    private Store store;

    HomeApi() {
        try (Reader in = new InputStreamReader(HomeApi.class.getResourceAsStream("/stubs/home.json"), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(in).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("stubs/home.json", e);
        }
    }

    @Override
    public void register(ApiServer server, Store store) {
        this.server = server;
        this.store = store;
        server.get(HOST + "section/screen/{id}", r -> ApiServer.Response.v2(screen(r.param("id"), LocalDate.now()), "success"));
        server.get(HOST + "dealblock/{id}", r -> dealBlocks(r.param("id")));
        server.get(HOST + "DynamicBlock", r -> ApiServer.Response.v2(dynamicBlock(r.headers.get("unbxd_user_id")), "success"));
    }

    /** The sections of one screen, ordered, as the app's HomeMainResponseModel: {data: [{vg_homeapp_section}]}. */
    JsonObject screen(String screenId, LocalDate today) {
        List<JsonObject> onScreen = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("sections")) {
            if (screenId.equals(str(e.getAsJsonObject(), "screen_id"))) {
                onScreen.add(e.getAsJsonObject());
            }
        }
        onScreen.sort(Comparator.comparingInt(s -> num(s, "order")));
        JsonArray list = new JsonArray();
        for (JsonObject section : onScreen) {
            JsonObject copy = section.deepCopy();
            copy.add("vg_homeapp_item", validItems(section.getAsJsonArray("vg_homeapp_item"), today));
            JsonObject wrapper = new JsonObject();
            wrapper.add("vg_homeapp_section", copy);
            list.add(wrapper);
        }
        JsonObject screen = new JsonObject();
        screen.add("data", list);
        return screen;
    }

    /** A section's items, each with only its enabled images that are valid today; an item left bare is dropped. */
    private static JsonArray validItems(JsonArray items, LocalDate today) {
        JsonArray out = new JsonArray();
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            JsonArray images = new JsonArray();
            for (JsonElement i : e.getAsJsonObject().getAsJsonArray("vg_homeapp_item_image")) {
                JsonObject image = i.getAsJsonObject().deepCopy();
                boolean valid = within(today, str(image, "valid_from"), str(image, "valid_to"));
                image.addProperty("validity_status", valid);
                if (valid && image.get("is_enabled").getAsBoolean()) {
                    images.add(image);
                }
            }
            if (images.size() > 0) {
                item.add("vg_homeapp_item_image", images);
                out.add(item);
            }
        }
        return out;
    }

    private static boolean within(LocalDate today, String from, String to) {
        return (from == null || !today.isBefore(LocalDate.parse(from))) && (to == null || !today.isAfter(LocalDate.parse(to)));
    }

    /** The deal block asked for: [{deal_blocks: [...]}], the discounted products, the biggest discount first. */
    private ApiServer.Response dealBlocks(String id) {
        JsonObject block = data.getAsJsonObject("deal_blocks").getAsJsonObject(id);
        if (block == null) {
            return ApiServer.Response.failure(404, "no deal block " + id);
        }
        JsonArray deals = new JsonArray();
        for (JsonObject product : discounted()) {
            deals.add(deal(product));
        }
        JsonObject out = new JsonObject();
        out.add("deal_blocks", deals);
        JsonArray blocks = new JsonArray();
        blocks.add(out);
        return ApiServer.Response.v2(blocks, "success");
    }

    /**
     * The dynamic block, as the app's HomeDynamicBlockResponseModel: the catalogue's products, the best rated first,
     * and when the request names a user, the ones viewed before ahead of the rest; every answer carries a new
     * request id.
     */
    JsonObject dynamicBlock(String userId) {
        List<JsonObject> products = new ArrayList<>();
        for (JsonElement e : store.products()) {
            products.add(e.getAsJsonObject());
        }
        Comparator<JsonObject> order = Comparator.comparingDouble((JsonObject p) -> p.get("rating").getAsDouble()).reversed();
        boolean known = userId != null && !userId.isEmpty();
        synchronized (store) {
            if (known) {
                order = Comparator.comparing((JsonObject p) -> !store.viewed.containsKey(str(p, "id"))).thenComparing(order);
            }
            products.sort(order);
        }
        JsonArray items = new JsonArray();
        for (JsonObject product : products) {
            items.add(deal(product));
        }
        JsonObject block = new JsonObject();
        block.add("response_data", items);
        block.addProperty("response_source", known ? "recommendations" : "catalogue");
        block.addProperty("X-Request-Id", UUID.randomUUID().toString());
        return block;
    }

    private List<JsonObject> discounted() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : store.products()) {
            if (BrowseApi.discount(e.getAsJsonObject()) > 0) {
                list.add(e.getAsJsonObject());
            }
        }
        list.sort(Comparator.comparingInt(BrowseApi::discount).reversed());
        return list;
    }


    /** A product as the app's DealBlocksModel, with the store's wishlist and cart flags. */
    private JsonObject deal(JsonObject p) {
        String id = str(p, "id");
        JsonObject category = Store.find(store.categories(), "id", str(p, "category"));
        JsonObject o = new JsonObject();
        o.addProperty("entity_id", num(p, "id"));
        o.addProperty("name", str(p, "name"));
        o.addProperty("type_id", "simple");
        o.addProperty("url", BrowseApi.productUrl(p));
        o.addProperty("image", server.url(str(p, "image")));
        o.addProperty("brands_name", str(p, "brand"));
        o.addProperty("price", num(p, "price"));
        o.addProperty("you_pay_price", num(p, "offer_price"));
        o.addProperty("total_discount_percentage", BrowseApi.discount(p));
        o.addProperty("category_name", category == null ? null : str(category, "name"));
        o.addProperty("category_url", category == null ? null : str(category, "url_key"));
        o.addProperty("sub_heading_category_name", str(p, "name"));
        synchronized (store) {
            o.addProperty("is_in_wishlist", store.wishlist.contains(id) ? 1 : 0);
            o.addProperty("is_in_cart", store.cart.containsKey(id) ? 1 : 0);
        }
        return o;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static int num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }
}
