/*
 * Inflates the subclass's layout through data binding, stores the typed binding and makes the
 * fragment its lifecycle owner, so LiveData used in binding expressions updates the views. cache
 * is a general map emptied each time the view is destroyed.
 */
package com.app.pepperfry.kbase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * [BaseKbaseFragment] which inflates its layout using data binding and exposes the
 * typed [binding].
 *
 * The binding is inflated synchronously.
 */
abstract class BaseBindingFragment<VB : ViewDataBinding> : BaseKbaseFragment() {

    lateinit var binding: VB

    var cache: MutableMap<Any?, Any?> = mutableMapOf<Any?, Any?>()

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        //inflate data-binding
        binding = inflate(inflater, getLayoutResId(), container)
        // Without a lifecycle owner, LiveData referenced in the layout would not be observed and
        // the bound views would not refresh.
        binding.lifecycleOwner = this
        return binding.root
    }

    private fun inflate(inflater: LayoutInflater, layoutId: Int, container: ViewGroup?): VB {
        // getLayoutResId must name a layout whose generated binding class is VB, because this cast
        // is not checked at runtime.
        return DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, container, false) as VB
    }

    override fun clearCachedViews() {
        cache.let { it.clear() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super, so cached entries live exactly as long as the fragment's view.
        clearCachedViews()

    }

}
