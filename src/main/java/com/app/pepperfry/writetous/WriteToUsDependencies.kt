/*
 * Creates one WriteToUsApi and reads the scheduler when the object is first used, then shares both
 * between two providers. EscalateProvider builds its factory lazily. QueryProvider creates one
 * WTUQueryVMF on the first request and returns that same instance until queryViewModel is set back
 * to null.
 */
package com.app.pepperfry.writetous

import androidx.core.content.res.f
import com.app.pepperfry.kbase.KBaseVM
import com.app.pepperfry.writetous.escalate.EscalateRepositoryImpl
import com.app.pepperfry.writetous.escalate.EscalateViewModelFactory
import com.app.pepperfry.writetous.query.QueryRepositoryImpl
import com.app.pepperfry.writetous.query.WTUQueryVMF

object WriteToUsDependencies {

    private val api = f.retrofit.create(WriteToUsApi::class.java)
    private val scheduler= f.scheduler

    object EscalateProvider{
        val handlerLazy: Lazy<EscalateViewModelFactory> = lazy { EscalateViewModelFactory(EscalateRepositoryImpl(api), scheduler) }
    }

    object QueryProvider {
      private val queryRepo = QueryRepositoryImpl(api)
      /** The form's view model, kept here so that it outlives the form's screens; the landing drops it. */
      var baseViewModel: KBaseVM? = null
      @JvmField var queryViewModel: WTUQueryVMF? = null


      fun getQueryViewModel() : WTUQueryVMF {
         // Because queryViewModel is a public field, setting it to null from outside makes the
         // next call build a fresh factory on the same queryRepo.
         if (queryViewModel == null) queryViewModel = WTUQueryVMF(queryRepo, scheduler)
         return queryViewModel as WTUQueryVMF

      }

    }


}
