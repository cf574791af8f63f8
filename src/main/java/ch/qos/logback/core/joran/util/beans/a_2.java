/*
 * Immutable holder of three name-to-Method maps; each constructor argument is wrapped by
 * Collections.unmodifiableMap, a read-only view that still reflects later changes to the original
 * map.
 */
package ch.qos.logback.core.joran.util.beans;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Map;

public final class a_2 {
    public final Map<String, Method> a;
    public final Map<String, Method> b;
    public final Map<String, Method> c;
    public a_2(Map<String, Method> map, Map<String, Method> map2, Map<String, Method> map3) {
        this.a = Collections.unmodifiableMap(map);
        this.b = Collections.unmodifiableMap(map2);
        this.c = Collections.unmodifiableMap(map3);
    }
}
