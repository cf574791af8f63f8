package com.app.pepperfry.your_orders;

import com.app.pepperfry.AppTestSupport;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;

import io.reactivex.Single;
import retrofit2.HttpException;
import stubs.api.Store;

/**
 * The orders and help tests' state in the API stand-in (not a test itself): a signed-in customer with no orders yet
 * (the stand-in gives three at the first look), orders placed the way checkout places them (Store.orders), and the
 * HTTP status of a refused call.
 */
public final class OrdersStandIn {
    /** Order numbers of the orders placed here: unique in the JVM (the stand-in keeps what was rated or raised). */
    private static int nextOrder = 7000;

    private OrdersStandIn() {
    }

    public static Store store() {
        return AppTestSupport.api().store();
    }

    /** Signs this customer in (the stand-in's session) and forgets the customer's orders. */
    public static JsonObject signIn(String entityId) {
        Store store = store();
        JsonObject user = new JsonObject();
        user.addProperty("entity_id", entityId);
        user.addProperty("firstname", "Asha");
        user.addProperty("lastname", "Rao");
        user.addProperty("email", "asha" + entityId + "@mail.example");
        user.addProperty("mobile", "98450" + entityId.substring(entityId.length() - 5));
        synchronized (store) {
            store.orders.removeIf(o -> o.get("customer_id").getAsString().equals(entityId));
            store.cart.clear();
            store.user = user;
        }
        return user;
    }

    public static void signOut() {
        synchronized (store()) {
            store().user = null;
        }
    }

    /**
     * An order placed for the signed-in customer as checkout places it (Store.orders' shape): these products, one
     * each, at this stage, paid or awaiting payment. Answers its increment id.
     */
    public static String placeOrder(int stage, boolean paymentPending, String... productIds) {
        Store store = store();
        synchronized (store) {
            JsonObject user = store.user;
            int number = nextOrder++;
            JsonObject o = new JsonObject();
            o.addProperty("entity_id", String.valueOf(number));
            o.addProperty("increment_id", "PF" + (2000000 + number));
            o.addProperty("customer_id", user.get("entity_id").getAsString());
            o.addProperty("created_at", System.currentTimeMillis());
            o.addProperty("stage", stage);
            o.addProperty("payment_pending", paymentPending);
            JsonObject address = new JsonObject();
            address.addProperty("address_tag", "Office");
            address.addProperty("firstname", user.get("firstname").getAsString());
            address.addProperty("lastname", user.get("lastname").getAsString());
            address.addProperty("street", "4 Park Street");
            address.addProperty("city", "Kolkata");
            address.addProperty("region", "West Bengal");
            address.addProperty("postcode", "700016");
            address.addProperty("telephone", user.get("mobile").getAsString());
            o.add("address", address);
            JsonArray items = new JsonArray();
            for (int i = 0; i < productIds.length; i++) {
                JsonObject item = new JsonObject();
                item.addProperty("item_id", String.valueOf(number * 10 + i + 1));
                item.addProperty("product_id", productIds[i]);
                item.addProperty("qty", 1);
                item.addProperty("state", "");
                item.addProperty("rating", 0);
                items.add(item);
            }
            o.add("items", items);
            store.orders.add(o);
            return o.get("increment_id").getAsString();
        }
    }

    /** The HTTP status that this call is refused with (200 when it is answered). */
    public static int status(Single<?> call) {
        return refusal(call).code();
    }

    /** The refusal's message (the answer's "message"), or null when the call is answered. */
    public static String refusalMessage(Single<?> call) {
        HttpException refused = refusal(call);
        if (refused.code() == 200) {
            return null;
        }
        try {
            return com.google.gson.JsonParser.parseString(refused.response().errorBody().string())
                    .getAsJsonObject().get("message").getAsString();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static HttpException refusal(Single<?> call) {
        try {
            call.blockingGet();
            return new HttpException(retrofit2.Response.success(null));
        } catch (RuntimeException e) {
            Throwable cause = e instanceof HttpException ? e : e.getCause();
            if (cause instanceof HttpException) {
                return (HttpException) cause;
            }
            throw e;
        }
    }
}
