/*
 * Base for dialog fragments whose subclass supplies a layout id, a view-model class and that view
 * model's factory. The final onCreateView inflates the layout, and the final onStart stretches the
 * window to full width with a height that fits the content. viewModel is built lazily in this
 * fragment's own store.
 */
package com.app.pepperfry.kbase.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.app.pepperfry.kbase.KBaseVM

abstract class BaseDialogFragment : DialogFragment() {

    private val views = LinkedHashMap<Int, View>()

    private val factory by lazy { createViewModelFactory() }

    /**
     * Built once, on the first read, using the factory from createViewModelFactory.
     */
    val viewModel by lazy {
        ViewModelProvider(
            viewModelStore, factory
        )[getViewModelClass()]
    }

    final override fun onStart() {
        super.onStart()
        val width = ViewGroup.LayoutParams.MATCH_PARENT
        val height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog?.window?.setLayout(width, height)
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached here; the fragment manager adds the view to the container itself.
        return inflater.inflate(getLayoutResId(), container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }

    open fun clearViews() {
        views.clear()
    }

    /**
     * To provide layout res id
     */
    abstract fun getLayoutResId(): Int

    /**
     * Returns the class of the [KBaseVM] to create
     */
    abstract fun getViewModelClass(): Class<out KBaseVM>

    /**
     * Creates a [ViewModelProvider.Factory]
     */
    abstract fun createViewModelFactory(): ViewModelProvider.Factory

}
