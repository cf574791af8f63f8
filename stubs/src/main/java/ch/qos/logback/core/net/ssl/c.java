package ch.qos.logback.core.net.ssl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Xiaomi push SDK (no registry serves it), filed under this package name by the
 * app's shrinker: makes the result message of a client command (register, unregister ...) that the
 * SDK hands to the app's push receiver. The stand-in keeps each message, in order.
 */
public final class c {
    private static final List<Map<String, Object>> RESULTS = new ArrayList<>();

    private c() {
    }

    public static synchronized Map<String, Object> b(String command, List<String> arguments, long resultCode, String reason, String category) {
        Map<String, Object> message = new HashMap<>();
        message.put("command", command);
        message.put("arguments", arguments);
        message.put("resultCode", resultCode);
        message.put("reason", reason);
        message.put("category", category);
        RESULTS.add(message);
        return message;
    }

    /** The command results made so far, oldest first. */
    public static synchronized List<Map<String, Object>> results() {
        return new ArrayList<>(RESULTS);
    }
}
