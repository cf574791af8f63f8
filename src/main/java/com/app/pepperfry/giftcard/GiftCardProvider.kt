/*
 * Keeps one gift card service, scheduler and repository for the whole process, and builds the view
 * model factory and the shared view model only on first request. Setting kbaseVm to null makes the
 * next getViewModel call create a fresh view model from the same cached factory.
 */
package com.app.pepperfry.giftcard

import androidx.core.content.res.f
import com.app.pepperfry.giftcard.vm.GiftCardViewModelFactory as GcVMF
import com.app.pepperfry.giftcard.vm.GiftCardViewModel
import com.app.pepperfry.kbase.KBaseVM
import com.app.pepperfry.kbase.scheduler.SchedulerProvider

object GiftCardProvider {
    val api: GiftCardService = f.retrofit.create(GiftCardService::class.java)
    val scheduler: SchedulerProvider = f.scheduler

    object GcViewModels {
        val repository: GiftCardApiImpl = GiftCardApiImpl(api)
        var gcFactory: GcVMF? = null
        var kbaseVm: KBaseVM? = null

        fun getFactory(): GcVMF {
            if (gcFactory == null) {
                gcFactory = GcVMF(repository, scheduler)
            }
            return gcFactory as GcVMF
        }

        fun getViewModel(): KBaseVM {
            if (kbaseVm == null) {
                kbaseVm = getFactory().create(GiftCardViewModel::class.java)
            }
            return kbaseVm as KBaseVM
        }

    }
}
