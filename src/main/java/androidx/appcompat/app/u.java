package androidx.appcompat.app;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * The app's parcel, bundle and layout helpers under their short name.
 */
public final class u {

    private u() {
    }

    /** Reads one item from the parcel into list and returns the next index. */
    public static <T> int a(Parcelable.Creator<T> creator, Parcel parcel, List<T> list, int index, int step) {
        list.add(creator.createFromParcel(parcel));
        return index + step;
    }

    /** A Bundle with one string. */
    public static Bundle b(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    /** Inflates layout with the context of contextOf, into root; expression names the call for the check. */
    public static View c(ViewGroup contextOf, int layout, ViewGroup root, boolean attach, String expression) {
        View view = LayoutInflater.from(contextOf.getContext()).inflate(layout, root, attach);
        Intrinsics.checkNotNullExpressionValue(view, expression);
        return view;
    }
}
