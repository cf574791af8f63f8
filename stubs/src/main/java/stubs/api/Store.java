package stubs.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The stand-in's shared state, in memory: the catalogue read from one data file (stubs/catalogue.json), and
 * what the parts share: the signed-in user, the cart's lines and the wishlist. Each part keeps the rest of its
 * state in its own file.
 */
public final class Store {
    public final JsonObject catalogue;
    /**
     * The signed-in customer (the app's customer_info: entity_id, firstname, lastname, email, mobile ...), or null
     * for a guest: the session. The app's own HTTP client also names it in each request's "userid" header.
     */
    public volatile JsonObject user;
    /** The customers' accounts by entity_id (UserApi keeps them; "password" and the opt-ins stay here). */
    public final Map<String, JsonObject> users = new LinkedHashMap<>();
    /** The one-time password last sent to each mobile number or e-mail address: what the phone or inbox got. */
    public final Map<String, String> otps = new ConcurrentHashMap<>();
    /** The cart: product id to quantity, in the order added. */
    public final Map<String, Integer> cart = new LinkedHashMap<>();
    /** Products sold outside the catalogue, by id: the gift cards of each amount once one is put in the cart. */
    public final Map<String, JsonObject> giftCardProducts = new ConcurrentHashMap<>();
    /** The wishlist's product ids. */
    public final Set<String> wishlist = new LinkedHashSet<>();
    /** The products viewed: product id to the time of its last view (epoch ms), the latest last. */
    public final Map<String, Long> viewed = new LinkedHashMap<>();
    /**
     * The orders placed, oldest first (orders and help part; checkout adds to it). Each: entity_id, increment_id,
     * customer_id (the customer's entity_id), created_at (epoch ms), stage (0 placed, 1 confirmed, 2 shipped,
     * 3 out for delivery, 4 delivered), payment_pending, address (address_id, address_tag, firstname, lastname,
     * street, city, region, postcode, telephone) and items (item_id, product_id, qty, state: "" or cancelled or
     * returned, rating).
     */
    public final List<JsonObject> orders = new ArrayList<>();
    /** The app's tracking events (LMS) that its uploads brought, oldest first (start part). */
    public final List<JsonObject> lmsEvents = new ArrayList<>();
    /** The push tokens the app uploaded, oldest first: token_id and the bot sensor header sent with it (SDK part). */
    public final List<JsonObject> pushTokens = new ArrayList<>();

    Store() {
        try (Reader in = new InputStreamReader(Store.class.getResourceAsStream("/stubs/catalogue.json"), StandardCharsets.UTF_8)) {
            catalogue = JsonParser.parseReader(in).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("stubs/catalogue.json", e);
        }
    }

    /** The catalogue's products. */
    public JsonArray products() {
        return catalogue.getAsJsonArray("products");
    }

    /** The catalogue's categories. */
    public JsonArray categories() {
        return catalogue.getAsJsonArray("categories");
    }

    /**
     * The product with this id (of the catalogue, a gift card's, one of those the listings also show, or a size of a
     * catalogue product), or null.
     */
    public JsonObject product(String id) {
        JsonObject p = find(products(), "id", id);
        p = p != null || id == null ? p : giftCardProducts.get(id);
        p = p != null || id == null ? p : find(BrowseApi.ownProducts(), "id", id);
        return p != null || id == null ? p : sizeOf(id);
    }

    /**
     * A size of a product that comes in sizes (its catalogue "sizes": name to the amount over its price): the
     * product's id followed by the size's place from 1, with that size's name, SKU and prices.
     */
    public JsonObject sizeOf(String id) {
        JsonObject parent = id.length() < 2 ? null : find(products(), "id", id.substring(0, id.length() - 1));
        int place = ProductApi.parseInt(id.substring(id.length() - 1), 0);
        if (parent == null || !parent.has("sizes") || place < 1 || place > parent.getAsJsonObject("sizes").size()) {
            return null;
        }
        String size = new ArrayList<>(parent.getAsJsonObject("sizes").keySet()).get(place - 1);
        int extra = parent.getAsJsonObject("sizes").get(size).getAsInt();
        JsonObject child = parent.deepCopy();
        child.addProperty("id", id);
        child.addProperty("size", size);
        child.addProperty("sku", ProductApi.str(parent, "sku") + "-" + size.toUpperCase());
        child.addProperty("price", parent.get("price").getAsInt() + extra);
        child.addProperty("offer_price", parent.get("offer_price").getAsInt() + extra);
        return child;
    }

    /** The element of the array whose field has this value, or null. */
    public static JsonObject find(JsonArray array, String field, String value) {
        for (JsonElement e : array) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(value)) {
                return o;
            }
        }
        return null;
    }

    /** The number of items in the cart. */
    public synchronized int cartCount() {
        int n = 0;
        for (int q : cart.values()) {
            n += q;
        }
        return n;
    }
}
