/*
 * One final class serves as an RxJava Function, an RxJava Consumer and a keyboard-visibility
 * listener, and the int kind fixed at construction chooses what apply() does. Kind 1 turns a
 * remote response carrying a StudioCitySearchModel into the cities flagged for the modular form.
 * Every other kind reads a Cursor into a list of TransportContext objects. The four static
 * instances hold no state besides their final kind, and the two alias fields point at two of them.
 */
package com.app.pepperfry.clip.fragment;

import android.database.Cursor;
import android.util.Base64;

import com.app.pepperfry.kbase.networking.RemoteResponse;
import com.app.pepperfry.home.bus.HomeBottomBarController;
import com.app.pepperfry.omnichannel.forms.bookfreeconsultation.models.CityItemModel;
import com.app.pepperfry.omnichannel.forms.bookfreeconsultation.models.StudioCitySearchModel;
import com.app.pepperfry.user.login.ui.AccountStatusDialog;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.util.PriorityMapping;

import java.util.ArrayList;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

// Shared callback object; kind selects which mapping apply() performs.
public final class ClipCallbacks implements KeyboardVisibilityEventListener, Function, Consumer {
    /**
     * apply() has a branch only for kind 1, so kinds 0, 2 and 3 all take its cursor branch; accept
     * and onVisibilityChanged do not read kind at all.
     */
    public static final ClipCallbacks CURSOR_MAPPER = new ClipCallbacks(0);
    public static final ClipCallbacks CITY_FILTER = new ClipCallbacks(1);
    public static final ClipCallbacks ERROR_HANDLER = new ClipCallbacks(2);
    public static final ClipCallbacks KEYBOARD_LISTENER = new ClipCallbacks(3);

    /** The city filter and the cursor mapper under the names their callers use. */
    public static final ClipCallbacks INSTANCE = CITY_FILTER;

    /**
     * Same object as CURSOR_MAPPER, so the two names compare equal by identity.
     */
    public static final ClipCallbacks SHARED_INSTANCE = CURSOR_MAPPER;

    /**
     * Read once per apply() call; only the value 1 selects the city branch.
     */
    public final int kind;

    public ClipCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        int kind = this.kind;
        ArrayList modularCities = null;
        switch (kind) {
            case 1: {
                // The studio cities' answer: its model's cities.
                StudioCitySearchModel studioCitySearchModel = (StudioCitySearchModel) ((RemoteResponse) obj).getData();
                ch.qos.logback.core.net.ssl.b.j(studioCitySearchModel, "model");
                Iterable cityList = studioCitySearchModel.getCities();
                // A null city list yields null rather than an empty list; a non-null list with no
                // flagged cities yields an empty list.
                if (cityList != null) {
                    modularCities = new ArrayList<>();
                    for (Object next : cityList) {
                        // Keeps the input order; each element is cast to CityItemModel, so an
                        // element of another type throws ClassCastException.
                        if (((CityItemModel) next).getDisplayOnModularForm()) {
                            modularCities.add(next);
                        }
                    }
                }
                return modularCities;
            }
            default: {
                Cursor cursor = (Cursor) obj;
                ArrayList contexts = new ArrayList<>();
                // moveToNext() advances from the cursor's current position, so rows before it are
                // not read; an empty cursor gives an empty list.
                while (cursor.moveToNext()) {
                    TransportContext.Builder builder = TransportContext.builder();
                    // Columns are read by position: 1 is the backend name, 2 the priority int and
                    // 3 the Base64 extras; column 0 is not read.
                    builder.setBackendName(cursor.getString(1));
                    builder.setPriority(PriorityMapping.valueOf(cursor.getInt(2)));
                    String string = cursor.getString(3);
                    // Flag 0 is Base64.DEFAULT; a null column 3 leaves the extras null
                    // instead of an empty array.
                    builder.setExtras(string == null ? null : Base64.decode(string, 0));
                    contexts.add(builder.build());
                }
                return contexts;
            }
        }
    }

    @Override
    public final void onVisibilityChanged(boolean isOpen) {
        // Runs for both opening and closing of the keyboard and hides the bottom bar each time.
        ClipFragment.ClipFragmentFactory factory = ClipFragment.FACTORY;
        HomeBottomBarController.instance.hideBottomNav();
    }

    @Override
    public final void accept(Object obj) {
        // A non-Throwable argument throws ClassCastException here.
        Throwable error = (Throwable) obj;
        AccountStatusDialog.Companion companion = AccountStatusDialog.Companion;
    }
}
