package stubs.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

/**
 * Stand-in for the home page's endpoints of the shop's API (the app's HomeApi2): the home screen's sections, its
 * deal block, the category header and the dynamic (recommended products) block. Each answer is computed from the
 * request and the catalogue: the sections of the screen asked for, with the items and images that are enabled and
 * valid today; the catalogue's discounted products, best discount first; the category tree; and the products the
 * deal block leaves out, for the dynamic block, under a request id of its own.
 */
final class HomeApi implements ApiServer.ApiPart {
    private static final String BASE = "api.shop.example/homeapp-api/";

    @Override
    public void register(ApiServer server, Store store) {
        server.get(BASE + "section/screen/{id}", r -> okResponse(screen(store.catalogue, r.param("id"), LocalDate.now())));
        server.get(BASE + "dealblock/{id}", r -> okResponse(dealBlocks(store.products())));
        server.get(BASE + "header", r -> okResponse(header(store.catalogue, r.query.get("type"))));
        server.get(BASE + "DynamicBlock", r -> okResponse(dynamicBlock(store.products(), r.headers.get("unbxd_user_id"))));
    }

    /** The sections of one screen, ordered, as the app's HomeMainResponseModel: {data: [{vg_homeapp_section}]}. */
    static JsonObject screen(JsonObject catalogue, String screenId, LocalDate today) {
        JsonArray data = new JsonArray();
        JsonObject home = catalogue.getAsJsonObject("home");
        JsonArray sections = home == null ? null : home.getAsJsonArray("sections");
        if (sections != null) {
            List<JsonObject> onScreen = new ArrayList<>();
            for (JsonElement e : sections) {
                JsonObject section = e.getAsJsonObject();
                if (screenId.equals(string(section, "screen_id"))) {
                    onScreen.add(section);
                }
            }
            onScreen.sort(Comparator.comparingInt(s -> number(s, "order")));
            for (JsonObject section : onScreen) {
                JsonObject copy = section.deepCopy();
                copy.add("vg_homeapp_item", validItems(section.getAsJsonArray("vg_homeapp_item"), today));
                JsonObject wrapper = new JsonObject();
                wrapper.add("vg_homeapp_section", copy);
                data.add(wrapper);
            }
        }
        JsonObject screen = new JsonObject();
        screen.add("data", data);
        return screen;
    }

    /** A section's items, each with only its enabled images, and validity_status set from the dates. */
    private static JsonArray validItems(JsonArray items, LocalDate today) {
        JsonArray out = new JsonArray();
        if (items == null) {
            return out;
        }
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            JsonArray images = new JsonArray();
            JsonArray given = item.getAsJsonArray("vg_homeapp_item_image");
            if (given != null) {
                for (JsonElement i : given) {
                    JsonObject image = i.getAsJsonObject().deepCopy();
                    if (image.has("is_enabled") && !image.get("is_enabled").getAsBoolean()) {
                        continue;
                    }
                    boolean valid = within(today, string(image, "valid_from"), string(image, "valid_to"));
                    image.addProperty("validity_status", valid);
                    if (valid) {
                        images.add(image);
                    }
                }
            }
            item.add("vg_homeapp_item_image", images);
            out.add(item);
        }
        return out;
    }

    private static boolean within(LocalDate today, String from, String to) {
        return (from == null || !today.isBefore(LocalDate.parse(from))) && (to == null || !today.isAfter(LocalDate.parse(to)));
    }

    /** One deal block of the discounted products, the biggest discount first: [{deal_blocks: [...]}]. */
    static JsonArray dealBlocks(JsonArray products) {
        JsonArray deals = new JsonArray();
        for (JsonObject product : discounted(products)) {
            deals.add(dealBlock(product));
        }
        JsonObject block = new JsonObject();
        block.add("deal_blocks", deals);
        JsonArray blocks = new JsonArray();
        blocks.add(block);
        return blocks;
    }

    /** The category tree, from the catalogue; the app asks for the "app" header. */
    static JsonObject header(JsonObject catalogue, String type) {
        JsonObject header = new JsonObject();
        JsonArray categories = catalogue.getAsJsonArray("categories");
        header.add("categories", "app".equals(type) && categories != null ? categories.deepCopy() : new JsonArray());
        return header;
    }

    /**
     * The products that the deal block leaves out, for the dynamic block; a known user gets them from the
     * recommendations, anyone else from the catalogue's order. Each answer carries a new request id.
     */
    static JsonObject dynamicBlock(JsonArray products, String userId) {
        List<JsonObject> inDeals = discounted(products);
        JsonArray items = new JsonArray();
        for (JsonElement e : products) {
            if (!inDeals.contains(e.getAsJsonObject())) {
                items.add(dealBlock(e.getAsJsonObject()));
            }
        }
        JsonObject block = new JsonObject();
        block.add("response_data", items);
        block.addProperty("response_source", userId == null || userId.isEmpty() ? "catalogue" : "recommendations");
        block.addProperty("X-Request-Id", UUID.randomUUID().toString());
        return block;
    }

    private static List<JsonObject> discounted(JsonArray products) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : products) {
            if (discount(e.getAsJsonObject()) > 0) {
                list.add(e.getAsJsonObject());
            }
        }
        list.sort(Comparator.comparingInt(HomeApi::discount).reversed());
        return list;
    }

    /** Whole per cent off the price. */
    private static int discount(JsonObject product) {
        int price = number(product, "price");
        int pay = youPay(product);
        return price <= 0 || pay >= price ? 0 : (price - pay) * 100 / price;
    }

    private static int youPay(JsonObject product) {
        return product.has("special_price") ? number(product, "special_price") : number(product, "price");
    }

    /** A product in the shape of the app's DealBlocksModel. */
    private static JsonObject dealBlock(JsonObject product) {
        JsonObject deal = new JsonObject();
        deal.addProperty("entity_id", number(product, "id"));
        deal.addProperty("name", string(product, "name"));
        deal.addProperty("price", number(product, "price"));
        deal.addProperty("you_pay_price", youPay(product));
        deal.addProperty("total_discount_percentage", discount(product));
        deal.addProperty("url", string(product, "url"));
        deal.addProperty("image", string(product, "image"));
        deal.addProperty("brands_name", string(product, "brand"));
        deal.addProperty("category_name", string(product, "category"));
        deal.addProperty("category_url", string(product, "category_url"));
        deal.addProperty("is_in_wishlist", 0);
        deal.addProperty("is_in_cart", 0);
        return deal;
    }

    private static JsonObject ok(JsonElement data) {
        JsonObject status = new JsonObject();
        status.addProperty("status_code", 1);
        status.addProperty("status_message", "success");
        status.addProperty("response_status", "success");
        status.addProperty("response_code", 200);
        JsonObject body = new JsonObject();
        body.add("status", status);
        body.add("data", data);
        return body;
    }

    private static ApiServer.Response okResponse(JsonElement data) {
        return ApiServer.Response.ok(ok(data));
    }

    private static String string(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static int number(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }
}
