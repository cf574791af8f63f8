/*
 * Holds the checkout wiring as a singleton. The service and scheduler are created when the object
 * is first touched, and presenter builds one shared view-model factory on its first read.
 */
package com.app.pepperfry.checkoutNew

import androidx.core.content.res.f
import com.app.pepperfry.productactions.ProductActions
import com.app.pepperfry.util.ProductFilterState

object CheckoutDependencies {

    //API
    private val service = f.retrofit.create(CheckoutService::class.java)

    //SCHEDULER
    private val scheduler = f.scheduler

    //PRESENTER
    val presenter by lazy {
        CheckoutViewModelFactory(
            CheckoutApiDelegate(service),
            scheduler,
            ProductActions.getService(),
            ProductFilterState.getInstance()
        )
    }
}
