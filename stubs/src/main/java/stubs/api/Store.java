package stubs.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

/**
 * The stand-in's shared state, in memory: the catalogue read from one data file (stubs/catalogue.json), and
 * what the parts share (the signed-in user). Each part keeps the rest of its state in its own file.
 */
public final class Store {
    public final JsonObject catalogue;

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
}
