package com.app.pepperfry.application

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Log
import com.app.pepperfry.clip.fragment.ClipCallbacks
import com.app.pepperfry.your_orders.models.AddedItems
import com.facebook.internal.d0
import com.facebook.internal.m
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.GraphRequestBatch
import com.google.android.datatransport.runtime.scheduling.persistence.q
import com.google.android.gms.tasks.OnSuccessListener
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import java.io.File
import java.util.ArrayList
import kotlin.jvm.internal.y
import org.json.JSONException

/**
 * One class serves several callback roles, picked by kind. The companion holds one instance per
 * kind, from 0 to 7.
 */
class TaskCallback(@JvmField val kind: Int) : com.segment.analytics.Analytics.Callback, OnSuccessListener<Void>, Function<Any, Any>, Consumer<Throwable?>, m.a_2,
    q.a_2<Any, Any> {
    companion object {
        @JvmField
        val hasRowsCallback = TaskCallback(0)
        @JvmField
        val crashReportCallback = TaskCallback(1)
        @JvmField
        val queryDefaultCallback = TaskCallback(2)
        @JvmField
        val identityMapper = TaskCallback(3)
        @JvmField
        val eventDeactivationEnabler = TaskCallback(4)
        @JvmField
        val successListener = TaskCallback(5)
        @JvmField
        val transportContextsQuery = TaskCallback(6)
        @JvmField
        val defaultCallback = TaskCallback(7)

    }

    /**
     * Intentionally does nothing for this role.
     */
    override fun accept(throwable: Throwable?) {
    }
    override fun onSuccess(result: Void?) {
    }

    override fun d(enabled: Boolean) {
        // Kind 4 handles event deactivation. Every other kind takes the crash-reporting path.
        when (kind) {
            4 -> if (enabled) {
                val manager = com.facebook.appevents.eventdeactivation.a_2.a
                // run only while the crash shield allows this class
                if (!com.facebook.internal.instrument.crashshield.a_2.b(com.facebook.appevents.eventdeactivation.a_2::class.java)) {
                    try {
                        com.facebook.appevents.eventdeactivation.a_2.b_3 = true
                        manager.a()
                    } catch (e: Throwable) {
                        com.facebook.internal.instrument.crashshield.a_2.a(e, com.facebook.appevents.eventdeactivation.a_2::class.java)
                    }
                }
            }
            else -> if (enabled) {
                val crashReporter = com.facebook.internal.instrument.crashreport.c.b_3
                // Holding the lock makes the check and the handler install one step, so concurrent
                // callers can't install two handlers.
                synchronized(crashReporter) {
                    if (FacebookSdk.c()) {
                        crashReporter.a()
                    }
                    // the crash handler is installed only once
                    if (com.facebook.internal.instrument.crashreport.c.d_3 != null) {
                        Log.w(com.facebook.internal.instrument.crashreport.c.c, "Already enabled!")
                    } else {
                        val currentHandler = Thread.getDefaultUncaughtExceptionHandler()
                        val handler = com.facebook.internal.instrument.crashreport.c(currentHandler)
                        com.facebook.internal.instrument.crashreport.c.d_3 = handler
                        Thread.setDefaultUncaughtExceptionHandler(handler)
                    }
                }
                if (m.c(m.b.CrashShield)) {
                    com.facebook.imagepipeline.transcoder.a_2.a = true
                    if (FacebookSdk.c() && !d0.C()) {
                        val reportDir: File? = y.j()
                        // With no report directory the list is empty and nothing is sent.
                        val files: Array<File> = reportDir?.listFiles(com.facebook.internal.instrument.c.a) ?: arrayOf()
                        // valid crash shield reports are sent together in one batch
                        val requests = ArrayList<GraphRequest>()
                        for (reportFile in files) {
                            val report = com.facebook.internal.instrument.b.a_2.a(reportFile)
                            // Reports whose c() is false are left out of the batch.
                            if (report.c()) {
                                val params = org.json.JSONObject()
                                try {
                                    params.put("crash_shield", report.toString())
                                    val path = String.format("%s/instruments", com.facebook.FacebookSdk.getApplicationId())
                                    requests.add(GraphRequest.j.j(null, path, params, com.facebook.internal.instrument.a_2(report)))
                                } catch (e: JSONException) {
                                }
                            }
                        }
                        // No batch is sent when there are no requests.
                        if (!requests.isEmpty()) {
                            GraphRequest.j.d(GraphRequestBatch(requests))
                        }
                    }
                    // This flag is set even when the upload step was skipped.
                    com.facebook.internal.instrument.crashshield.a_2.c = true
                }
                m.c(m.b.ThreadCheck)
            }

        }
    }

    override fun apply(t: Any?): Any {
        when (kind) {
            3 ->{
                // The value is returned unchanged. A null or any other type throws on the cast.
                val addedItems = t as AddedItems
                return addedItems
            }
            6 ->{//callback from db query
                // The join with events plus distinct yields each context that has at least one
                // event, once.
                val cursor = (t as SQLiteDatabase).rawQuery(
                    "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                    arrayOf<String>()
                )
                val result = q.v(
                    cursor,
                    ClipCallbacks.SHARED_INSTANCE
                ) as List<*>
                return result
            }
            else ->{
                // Covers every kind except 3 and 6. The argument must be a Cursor.
                val hasRows = (t as Cursor).getCount() > 0
                return hasRows
            }

        }
    }
}
