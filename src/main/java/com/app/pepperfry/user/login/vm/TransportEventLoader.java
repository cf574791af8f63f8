package com.app.pepperfry.user.login.vm;

import android.database.sqlite.SQLiteDatabase;

import androidx.lifecycle.MutableLiveData;

import com.app.pepperfry.kbase.KBaseVM;
import com.app.pepperfry.kbase.networking.RemoteResponse;
import com.facebook.internal.o;
import com.facebook.k0;
import com.facebook.r;
import com.google.android.datatransport.runtime.scheduling.persistence.q;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.ListIterator;
import java.util.Objects;
import java.util.Set;

/**
 * One class for four unrelated callbacks: each method casts target and value to its own types, so
 * an instance works only with the method matching its constructor arguments.
 */
public final class TransportEventLoader implements io.reactivex.functions.Consumer, com.facebook.appevents.codeless.i.a_2,
        com.facebook.appevents.internal.h.a_2, q.a_2 {
    public final Object target;
    public final Object value;

    @Override
    public final void a(File file) {
        com.facebook.appevents.ml.e.b slave = (com.facebook.appevents.ml.e.b) this.target;
        com.facebook.appevents.ml.b model = (com.facebook.appevents.ml.b) this.value;
        ch.qos.logback.core.net.ssl.b.j(slave, "$slave");
        ch.qos.logback.core.net.ssl.b.j(file, "file");
        // Both fields are set before h runs, so the callback sees the new model and file.
        slave.g_3 = model;
        slave.f = file;
        Runnable onReady = slave.h;
        if (onReady != null) {
            onReady.run();
        }
    }

    @Override
    public final Object apply(Object obj) {
        q store = (q) this.target;
        com.google.android.datatransport.runtime.q transportContext = (com.google.android.datatransport.runtime.q) this.value;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        com.google.android.datatransport.b encoding = q.f_3;
        Objects.requireNonNull(store);
        ArrayList events = new ArrayList<>();
        // No matching context leaves events empty; the metadata query below still runs.
        Long contextId = store.n(database, transportContext);
        int index = 0;
        if (contextId != null) {
            // The context id is bound as a selection argument, and store.d.c() becomes the row
            // limit.
            q.v(database.query("events",
                    new String[]{"_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding", "payload",
                    "code", "inline"}, "context_id = ?", new String[]{contextId.toString()}, null, null, null,
                    String.valueOf(store.d.c())),
                    new com.google.android.datatransport.runtime.scheduling.persistence.n(store, events, transportContext));
        }

        HashMap fieldsToEvents = new HashMap<>();
        StringBuilder builder = new StringBuilder("event_id IN (");
        // Ids are joined directly: events 4, 7 and 9 give "event_id IN (4,7,9)". With no events it
        // is "event_id IN ()", which SQLite accepts and matches no rows.
        for (; index < events.size(); index++) {
            builder.append(((com.google.android.datatransport.runtime.scheduling.persistence.i) events.get(index)).b());
            if (index < events.size() - 1) {
                builder.append(',');
            }
        }
        StringBuilder queryBuilder = builder.append(')');
        q.v(database.query("event_metadata", new String[]{"event_id", "name", "value"}, queryBuilder.toString(), null,
                null, null, null), new ai.welraro.android.wrapper.sdk.b(fieldsToEvents, 14));

        // attach the loaded metadata to each event that has any
        ListIterator iterator = events.listIterator();
        while (iterator.hasNext()) {
            com.google.android.datatransport.runtime.scheduling.persistence.i event = (com.google.android.datatransport.runtime.scheduling.persistence.i) iterator.next();
            // Events without metadata keep the object loaded by the first query.
            if (!fieldsToEvents.containsKey(event.b())) {
                continue;
            }
            com.google.android.datatransport.runtime.m.a_2 metadataBuilder = event.a().j();
            // Pairs are added in the set's iteration order.
            for (q.b metadata : (Set<q.b>) fieldsToEvents.get(event.b())) {
                metadataBuilder.b(metadata.a, metadata.b);
            }
            long eventId = event.b();
            com.google.android.datatransport.runtime.q eventContext = event.c();
            com.google.android.datatransport.runtime.m eventWithMetadata = metadataBuilder.c();
            // Replaced in place with the same id and context, so list order is unchanged.
            iterator.set(new com.google.android.datatransport.runtime.scheduling.persistence.b(eventId, eventContext, eventWithMetadata));
        }

        return events;
    }

    public final void b() {
        o appSettings = (o) this.target;
        String appId = (String) this.value;
        com.facebook.appevents.codeless.c codelessManager = com.facebook.appevents.codeless.c.a;
        // The whole body is skipped when a_2.b reports true for this class.
        if (!com.facebook.internal.instrument.crashshield.a_2.b(com.facebook.appevents.codeless.c.class)) {
            try {
                ch.qos.logback.core.net.ssl.b.j(appId, "$appId");
                boolean setupEnabled = false;
                // Null appSettings counts as disabled.
                boolean eventsEnabled = appSettings != null && appSettings.h;
                r sdk = r.a;
                k0 userSettings = k0.a;
                if (!com.facebook.internal.instrument.crashshield.a_2.b(k0.class)) {
                    try {
                        userSettings.e();
                        // Any throwable from this block leaves setupEnabled false.
                        setupEnabled = k0.g.a();
                    } catch (Throwable error) {
                        com.facebook.internal.instrument.crashshield.a_2.a(error, k0.class);
                    }
                }
                // Both flags must be true before appId is passed on.
                if (eventsEnabled && setupEnabled) {
                    com.facebook.appevents.codeless.c.a.a(appId);
                }
            } catch (Throwable error) {
                com.facebook.internal.instrument.crashshield.a_2.a(error, com.facebook.appevents.codeless.c.class);
            }
        }
    }

    @Override
    public final void accept(Object obj) {
        KBaseVM viewModel = (LoginViewModel) this.target;
        MutableLiveData result = (MutableLiveData) this.value;
        RemoteResponse it = (RemoteResponse) obj;
        ch.qos.logback.core.net.ssl.b.j(viewModel, "this$0");
        ch.qos.logback.core.net.ssl.b.j(result, "$result");
        androidx.core.content.res.f.n(viewModel.getLoadingState());
        String message = it.getMessage();
        // message goes through b.h before being posted to result.
        ch.qos.logback.core.net.ssl.b.h(message);
        result.postValue(message);
    }

    public TransportEventLoader(Object target, Object value) {
        this.target = target;
        this.value = value;
    }
}
