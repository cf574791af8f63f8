/*
 * Builds a dialog with no title and a full-width, wrap-content window. It fills two text views
 * from the header and subHeader arguments and gives the close icon a GstEditClickListener bound to
 * this fragment. Window setup happens in three steps. onCreateDialog and onCreateView request no
 * title, and onCreateView also sets the width and height in the window attributes. onStart calls
 * setLayout again and sets the gravity. All views are found through getCachedView, which stores
 * findViewById results in viewCache until onDestroyView clears it.
 */
package com.app.pepperfry.user.account.ui.deleteaccount

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatImageView
import com.app.pepperfry.R
import com.app.pepperfry.ViewIds
import com.app.pepperfry.cart.fragment.cart_fragments.GstEditClickListener
import com.app.pepperfry.common.base.ui.BaseDialogFragment
import com.app.pepperfry.common.view.widgets.PfTextView
import com.app.pepperfry.kbase.extensions.setTextOrHide

/**
 * Centered dialog that shows a header and sub-header from arguments. Its close icon dismisses it.
 */
class DeleteAccountDialogFragment : BaseDialogFragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    // Views looked up by id, kept until the view is destroyed
    val viewCache = LinkedHashMap<Int, View>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect if it is called before onCreateDialog builds the dialog,
        // which is why it runs in onCreate.
        setStyle(STYLE_NO_TITLE, R.style.DialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A touch outside the dialog does not dismiss it.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.apply {
            setGravity(Gravity.CENTER_HORIZONTAL)
            requestFeature(Window.FEATURE_NO_TITLE)
            val params = attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            attributes = params
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }
    override fun onStart() {
        super.onStart()

        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Each setGravity call replaces the previous one, so the window ends up with
            // Gravity.CENTER.
            setGravity(Gravity.CENTER_VERTICAL)
            setGravity(Gravity.CENTER)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_delete_account_dialog_box
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let{
            // An absent key gives an empty string.
            val header = it.getString("header", "")
            val subHeader = it.getString("subHeader", "")
            (getCachedView(ViewIds.tvOops) as PfTextView).setTextOrHide(header)
            (getCachedView(ViewIds.tvOrdersActive) as PfTextView).setTextOrHide(subHeader)
            // The close icon dismisses the dialog; a dialog that was never created is skipped.
            (getCachedView(ViewIds.imgClose) as AppCompatImageView).setOnClickListener(
                GstEditClickListener(this, 7)
            )

        }


    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the cache drops references to the destroyed view hierarchy, so a recreated view
        // is looked up again instead of reusing stale views.
        viewCache.clear()
    }

    /**
     * Returns the cached view for this id if there is one. Otherwise it looks the id up in the
     * fragment's view and caches the result. It returns null, and caches nothing, when the
     * fragment has no view or the id is not found.
     */
    fun getCachedView(id: Int): View? {
        var cached = viewCache[id]
        if (cached == null) {
            cached = view?.findViewById<View>(id) ?: return null
            viewCache[id] = cached
        }
        return cached
    }
}
