package ch.qos.logback.core.net.ssl;

import android.content.Context;
import android.os.Parcel;

import com.google.android.datatransport.TransportFactory;
import com.google.android.datatransport.cct.CCTDestination;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import java.util.ArrayList;
import java.util.Iterator;

public final class a_2 implements ComponentFactory<TransportFactory> {
    public static final a_2 a = new a_2();

    public a_2() {}

    public static String c(String prefix, Object value) {
        return prefix + value;
    }

    /**
     * Writes the given value and the list size to the parcel and returns an iterator over the list.
     */
    public static Iterator d(Parcel parcel, int value, ArrayList list) {
        // value is written before the size, so a reader must read them back in that order.
        parcel.writeInt(value);
        parcel.writeInt(list.size());
        return list.iterator();
    }

    /**
     * Multiplies before dividing, so truncation comes last: b(7, 3, 2, 1) is 21 / 2 + 1 = 11. A
     * large product can overflow int.
     */
    public static int b(int value, int numerator, int denominator, int offset) {
        return value * numerator / denominator + offset;
    }

    /** The transport factory of Firebase's TransportRegistrar (its first component's factory). */
    @Override
    public TransportFactory create(ComponentContainer c) {
        TransportRuntime.initialize(c.get(Context.class));
        return TransportRuntime.getInstance().newFactory(CCTDestination.LEGACY_INSTANCE);
    }
}
