package com.app.pepperfry.checkoutAddress.fragment

import com.app.pepperfry.home.bus.HomeBottomBarController
import com.app.pepperfry.your_orders.models.ReturnSubmitResponse
import com.facebook.internal.c0
import com.facebook.internal.d0
import java.io.File
import java.util.ArrayList

/**
 * Only d branches on kind; every other override ignores it, so all six shared instances behave
 * alike there.
 */
class MultiActionCallback(@JvmField val kind: Int) : net.yslibrary.android.keyboardvisibilityevent.b, io.reactivex.functions.Consumer, com.google.android.gms.tasks.OnFailureListener, io.reactivex.functions.Function, com.facebook.internal.m.a_2 {

    // Feature check result: kind 4 turns on in-app purchase logging, every other kind sends the stored error reports
    override fun d(z: Boolean) {
        when (kind) {
            4 -> {
                // A false result does nothing for either branch.
                if (z) {
                    if (!com.facebook.internal.instrument.crashshield.a_2.b(com.facebook.appevents.iap.l::class.java)) {
                        try {
                            // The flag is set before the call, and a throw from either line is
                            // handed to the catch handler instead of escaping d.
                            com.facebook.appevents.iap.l.b_3.set(true)
                            com.facebook.appevents.iap.l.a()
                        } catch (e: Throwable) {
                            com.facebook.internal.instrument.crashshield.a_2.a(e, com.facebook.appevents.iap.l::class.java)
                        }
                    }
                }
            }
            else -> {
                if (z) {
                    if (com.facebook.FacebookSdk.c() && !d0.C()) {
                        val file: File? = kotlin.jvm.internal.y.j()
                        // A null directory gives an empty array, so nothing is collected and an
                        // empty report array is still passed on.
                        val files: Array<File> = if (file == null) arrayOf() else file.listFiles(c0.c)
                        val list = ArrayList<com.facebook.internal.instrument.errorreport.a_2>()
                        for (file1 in files) {
                            val report = com.facebook.internal.instrument.errorreport.a_2(file1)
                            // Reports missing either field are dropped rather than sent
                            // half-filled.
                            if (report.b_3 != null && report.c != null) {
                                list.add(report)
                            }
                        }
                        // Sorting happens before the 1000 cap, so this ordering decides which
                        // reports are sent.
                        kotlin.collections.i.v(list, com.facebook.internal.instrument.errorreport.c.a)
                        val reports = org.json.JSONArray()
                        var i = 0
                        // at most 1000 reports are sent at once
                        while (i < list.size && i < 1000) {
                            reports.o(list[i])
                            i++
                        }
                        // The full filtered list goes to the callback, not only the capped part
                        // that was sent.
                        kotlin.jvm.internal.y.q("error_reports", reports, com.facebook.internal.instrument.errorreport.b(list))
                    }
                }
            }
        }
    }

    override fun b(isOpen: Boolean) {
        HomeBottomBarController.instance.hideBottomNav()
    }

    override fun accept(t: Any?) {
        // the error is only type-checked, nothing else is done with it
        val throwable = t as Throwable?
    }

    override fun apply(t: Any): ReturnSubmitResponse? {
        // Any other type throws ClassCastException; t is non-null, so null never reaches this
        // cast.
        val returnSubmitResponse = t as ReturnSubmitResponse
        return returnSubmitResponse
    }

    override fun onFailure(exception: Exception) {
    }

    /**
     * Kinds 0 to 3 and 5 all take the else branch of d.
     */
    companion object {
        @JvmField
        val KEYBOARD_LISTENER = MultiActionCallback(0)

        @JvmField
        val ERROR_CONSUMER = MultiActionCallback(1)

        @JvmField
        val ORDER_RESPONSE_MAPPER = MultiActionCallback(2)

        @JvmField
        val FAILURE_LISTENER = MultiActionCallback(3)

        @JvmField
        val IAP_FEATURE_CALLBACK = MultiActionCallback(4)

        @JvmField
        val ERROR_REPORT_FEATURE_CALLBACK = MultiActionCallback(5)
    }
}
