package com.xiaomi.push;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the Xiaomi push SDK (no registry serves it): a packet between the push service and the server: its id, package and extras. */
public class PushContainer {
    public String id;
    public String packageName;
    public final Map<String, String> extra = new HashMap<>();
}
