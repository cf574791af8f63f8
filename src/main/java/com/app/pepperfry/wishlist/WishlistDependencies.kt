/*
 * On first use, builds the wishlist view model factory from a lazily created WishlistApi, the
 * scheduler and ProductFilterState's instance. serviceLazy asks that factory once for a
 * WishlistViewModel.
 */
package com.app.pepperfry.wishlist

import androidx.core.content.res.f
import com.app.pepperfry.util.ProductFilterState

object WishlistDependencies {
    private val apiLazy = lazy { f.retrofit.create(WishlistApi::class.java) }
    private val schedulerLazy = lazy { f.scheduler }
    val repoLazy = lazy {
        WishlistViewModelFactory(
            WishlistRepositoryImpl(apiLazy.value),
            schedulerLazy.value,
            ProductFilterState.getInstance()
        )
    }
   /**
    * One instance is shared by every caller.
    */
   val serviceLazy = lazy { repoLazy.value.create(WishlistViewModel::class.java)
   }
}
