package com.app.pepperfry.checkoutAddress.fragment

import com.app.pepperfry.home.bus.HomeBottomBarController
import com.app.pepperfry.your_orders.models.ReturnSubmitResponse
import com.facebook.appevents.iap.InAppPurchaseManager
import com.facebook.internal.FeatureManager
import com.facebook.internal.instrument.errorreport.ErrorReportHandler
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener

/**
 * Only onCompleted branches on kind; every other override ignores it, so all six shared instances behave
 * alike there.
 */
class MultiActionCallback(@JvmField val kind: Int) : KeyboardVisibilityEventListener, io.reactivex.functions.Consumer<Any?>, com.google.android.gms.tasks.OnFailureListener, io.reactivex.functions.Function<Any, ReturnSubmitResponse?>, FeatureManager.Callback {

    // Feature check result: kind 4 turns on in-app purchase logging, every other kind sends the stored error reports
    override fun onCompleted(z: Boolean) {
        when (kind) {
            4 -> {
                // A false result does nothing for either branch.
                if (z) {
                    InAppPurchaseManager.enableAutoLogging()
                }
            }
            else -> {
                if (z) {
                    ErrorReportHandler.sendErrorReports()
                }
            }
        }
    }

    override fun onVisibilityChanged(isOpen: Boolean) {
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
     * Kinds 0 to 3 and 5 all take the else branch of onCompleted.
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
