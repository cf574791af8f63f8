package com.xiaomi.push;

/** Stand-in for the Xiaomi push SDK (no registry serves it): turns a message container into bytes, as Serializer does. */
public final class ThriftSerializer {
    private ThriftSerializer() {
    }

    public static byte[] toBytes(Object container) {
        return Serializer.serialize(container);
    }
}
