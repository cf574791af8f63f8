/*
 * Keeps the coupon API service and scheduler, plus a nested holder whose lazy
 * CouponViewModelFactory is built once from a CouponRepositoryImpl over that service.
 */
package com.app.pepperfry.cart.dataholder

import androidx.core.content.res.f
import com.app.pepperfry.cart.repository.coupon.CouponRepositoryImpl
import com.app.pepperfry.cart.services.CouponApi
import com.app.pepperfry.cart.viewmodels.coupon.CouponViewModelFactory
import com.app.pepperfry.kbase.scheduler.SchedulerProvider

internal object CouponDataHolder {

    val service: CouponApi = f.retrofit.create(CouponApi::class.java)
    val scheduler: SchedulerProvider = f.scheduler

    /**
     * This holder is initialized separately, on first use. Reading its viewModel also initializes
     * CouponDataHolder, because the initializer reads service and scheduler.
     */
    object CouponViewModelHolder {
        val viewModel: Lazy<CouponViewModelFactory> = lazy(CouponViewModelInitializer)
    }

    internal object CouponViewModelInitializer : () -> CouponViewModelFactory {
        override fun invoke(): CouponViewModelFactory {
            val useCase = CouponRepositoryImpl(service)
            return CouponViewModelFactory(useCase, scheduler)
        }

    }

}
