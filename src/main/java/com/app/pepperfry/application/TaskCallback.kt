/*
 * One class chooses its behaviour from the kind passed to its constructor, and the companion keeps
 * one shared instance for each kind from 0 to 7. As a feature-manager callback, kind 4 turns on
 * event deactivation and every other kind turns on crash handling. As an Rx function, kind 3 casts
 * its input to AddedItems, kind 6 reads transport contexts from a database, and any other kind
 * reports whether a cursor has rows. The success and error listener methods do nothing.
 */
package com.app.pepperfry.application

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Log
import com.app.pepperfry.your_orders.models.AddedItems
import com.facebook.appevents.eventdeactivation.EventDeactivationManager
import com.facebook.internal.FeatureManager
import com.facebook.internal.instrument.ExceptionAnalyzer
import com.facebook.internal.instrument.crashreport.CrashHandler
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.util.PriorityMapping
import com.google.android.gms.tasks.OnSuccessListener
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import android.util.Base64
import java.util.ArrayList

/**
 * Kind values other than 3, 4 and 6 fall into the else branches, so 0 and 7 behave alike.
 */
class TaskCallback(@JvmField val kind: Int) : OnSuccessListener<Void>, Function<Any, Any>, Consumer<Throwable?>, FeatureManager.Callback {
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

    override fun accept(throwable: Throwable?) {
    }
    override fun onSuccess(result: Void?) {
    }

    /**
     * Nothing happens when enabled is false, whatever the kind.
     */
    override fun onCompleted(enabled: Boolean) {
        // Kind 4 handles event deactivation. Every other kind takes the crash-reporting path; the
        // SDK's own steps run in its public entry points.
        when (kind) {
            4 -> if (enabled) {
                EventDeactivationManager.enable()
            }
            else -> if (enabled) {
                CrashHandler.enable()
                // The analyzer and shield are enabled only when the CrashShield feature flag is
                // also on.
                if (FeatureManager.isEnabled(FeatureManager.Feature.CrashShield)) {
                    ExceptionAnalyzer.enable()
                    CrashShieldHandler.enable()
                }
                FeatureManager.isEnabled(FeatureManager.Feature.ThreadCheck)
            }

        }
    }

    /**
     * The input must match the kind's expected type (AddedItems, SQLiteDatabase or Cursor);
     * otherwise the cast throws ClassCastException.
     */
    override fun apply(t: Any): Any {
        when (kind) {
            3 ->{
                val addedItems = t as AddedItems
                return addedItems
            }
            6 ->{//callback from db query
                // The join keeps only contexts referenced by at least one event, and distinct
                // removes repeats when a context has several events.
                val cursor = (t as SQLiteDatabase).rawQuery(
                    "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                    arrayOf<String>()
                )
                val result = ArrayList<TransportContext>()
                // use closes the cursor even if building a context throws.
                cursor.use {
                    while (it.moveToNext()) {
                        // Extras are stored as Base64 text; a null column stays null rather than
                        // becoming an empty array.
                        val extras = it.getString(3)
                        result.add(TransportContext.builder().setBackendName(it.getString(1))
                            .setPriority(PriorityMapping.valueOf(it.getInt(2)))
                            .setExtras(if (extras == null) null else Base64.decode(extras, Base64.DEFAULT)).build())
                    }
                }
                return result
            }
            else ->{
                // For example, a count of 0 gives false and a count of 3 gives true.
                val hasRows = (t as Cursor).getCount() > 0
                return hasRows
            }

        }
    }
}
