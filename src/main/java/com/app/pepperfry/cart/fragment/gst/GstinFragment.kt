/*
 * Shows the form where the user enters a GSTIN and a company name. onViewCreated builds the view
 * binding and fills the labels from string resources. When ProductFilterState already holds a
 * selection, it prefills both fields from it. It then wires the save button, the text watchers and
 * the close icon. GstSaveAction works through this fragment's public binding, gstListener,
 * hasSavedDetails and popBackStack, and both share the ProductFilterState singleton. Because
 * binding is lateinit, none of this may run before onViewCreated.
 */
package com.app.pepperfry.cart.fragment.gst

import com.app.pepperfry.kbase.extensions.*
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.app.pepperfry.R
import com.app.pepperfry.cart.dataholder.GstDataHolder
import com.app.pepperfry.cart.viewmodels.gst.GstViewModel
import com.app.pepperfry.cart.viewmodels.gst.GstViewModelFactory
import com.app.pepperfry.common.util.BackPressListener
import com.app.pepperfry.common.view.widgets.PfEditText
import com.app.pepperfry.common.view.widgets.PfTextView
import com.app.pepperfry.databinding.FragmentGstinBinding
import com.app.pepperfry.databinding.LayoutTransparentBinding
import com.app.pepperfry.kbase.BaseKbaseFragment
import com.app.pepperfry.kbase.KBaseVM
import com.app.pepperfry.util.ProductFilterState
import com.google.android.play.core.appupdate.q
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener

/**
 * The fragment is its own click listener for the close icon, its own back-press listener, and the
 * text watcher for both input fields.
 */
class GstinFragment : BaseKbaseFragment(), View.OnClickListener, BackPressListener,
    TextWatcher {

    override fun getLayoutResId(): Int = R.layout.fragment_cart_gstin_redesign

    override fun getViewModelClass(): Class<out KBaseVM> = GstViewModel::class.java
    /**
     * The factory is read from GstDataHolder.viewModel.value each time one is requested.
     */
    override fun createViewModelFactory(): ViewModelProvider.Factory =
        GstDataHolder.viewModel.value

    companion object {
        const val ZERO_INDEX = 0
    }

    /**
     * Receives the GSTIN, company name and hasSavedDetails when GstSaveAction runs. If it is null,
     * the selection is still stored in ProductFilterState but nothing is notified.
     */
    var gstListener: GstSelectionListener? = null
    /**
     * Created on first access by casting what getViewModel returns. The cast throws if that is not
     * a GstViewModel.
     */
    @JvmField val gstViewModelLazy = lazy { getViewModel() as GstViewModel }

    /**
     * Assigned in onViewCreated. Every handler here and GstSaveAction read it, so using them
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentGstinBinding
    /**
     * Turns true only when the form is prefilled from an existing selection, and is passed on to
     * gstListener on save. Nothing here sets it back to false.
     */
    var hasSavedDetails = false

    /**
     * Messages meant for a snackbar are shown inline in the GSTIN error label instead, replacing
     * its text. The duration argument is ignored.
     */
    override fun showSnackbar(message: String?, duration: Int) {
        binding.errorGstRegNum.text = message
        binding.errorGstRegNum.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            bundle.getBoolean("available")
            bundle.getString("header")
            if (bundle.containsKey("na_message")) bundle.getString("na_message")
            bundle.getString("note_heading")
            bundle.getString("note_message")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the layout's views by hand, failing on the first one that is missing
        binding = run {
            // missingId is moved forward before each lookup, so the exception below names the
            // first view that came back null.
            var missingId = R.id.btnSave
            val btnSave = q.u(view, R.id.btnSave) as PfTextView?
            if (btnSave != null) {
                missingId = R.id.clTransparent
                val clTransparentView = q.u<View>(view, R.id.clTransparent)
                if (clTransparentView != null) {
                    // The included clTransparent layout gets its own generated binding, which
                    // gives access to clTransparentView and ivCloseBtn.
                    val clTransparent = LayoutTransparentBinding.bind(clTransparentView)
                    missingId = R.id.edtGstRegComp
                    val edtGstRegComp = q.u(view, R.id.edtGstRegComp) as PfEditText?
                    if (edtGstRegComp != null) {
                        missingId = R.id.edtGstRegNum
                        val edtGstRegNum = q.u(view, R.id.edtGstRegNum) as PfEditText?
                        if (edtGstRegNum != null) {
                            missingId = R.id.errorGstRegComp
                            val errorGstRegComp = q.u(view, R.id.errorGstRegComp) as PfTextView?
                            if (errorGstRegComp != null) {
                                missingId = R.id.errorGstRegNum
                                val errorGstRegNum = q.u(view, R.id.errorGstRegNum) as PfTextView?
                                if (errorGstRegNum != null) {
                                    missingId = R.id.tvAddGstDetails
                                    val tvAddGstDetails = q.u(view, R.id.tvAddGstDetails) as PfTextView?
                                    if (tvAddGstDetails != null) {
                                        missingId = R.id.tvNote
                                        val tvNote = q.u(view, R.id.tvNote) as PfTextView?
                                        if (tvNote != null) {
                                            missingId = R.id.tvNoteTitle
                                            val tvNoteTitle = q.u(view, R.id.tvNoteTitle) as PfTextView?
                                            if (tvNoteTitle != null) {
                                                // Throws ClassCastException if the root is not a
                                                // ConstraintLayout. The cast result itself is not
                                                // kept.
                                                view as ConstraintLayout
                                                return@run FragmentGstinBinding(
                                                    btnSave,
                                                    clTransparent,
                                                    edtGstRegComp,
                                                    edtGstRegNum,
                                                    errorGstRegComp,
                                                    errorGstRegNum,
                                                    tvAddGstDetails,
                                                    tvNote,
                                                    tvNoteTitle
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null. getResourceName turns the saved id into
            // its full resource name for the message.
            throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(missingId))
            )
        }

        // Posts a GstActionRunnable that holds this fragment to the main looper, to run 300 ms
        // after the view is set up.
        Handler(Looper.getMainLooper()).postDelayed(GstActionRunnable(this, 0), 300L)
        binding.tvAddGstDetails.text = resources.getString(R.string.b2b_payment_error_frag_title)
        binding.edtGstRegNum.hint = resources.getString(R.string.gstin_reg_num)
        // The GSTIN error label starts with the invalid-format text. afterTextChanged only toggles
        // its visibility, and showSnackbar may later replace the text.
        binding.errorGstRegNum.text = resources.getString(R.string.invalid_gstin_format)
        binding.edtGstRegComp.hint = resources.getString(R.string.gstin_reg_comp)
        binding.tvNoteTitle.text = resources.getString(R.string.please_note)
        binding.tvNote.text =
            resources.getString(R.string.text_please_note)
        binding.btnSave.text = resources.getString(R.string.save)

        // A selection stored earlier, for example by GstSaveAction, prefills both fields. If
        // hasSelection is true but selectedFilter is null, both fields get empty text and
        // hasSavedDetails still becomes true.
        if (ProductFilterState.getInstance().hasSelection) {
            val selectedFilter = ProductFilterState.getInstance().selectedFilter
            binding.edtGstRegComp.setText(selectedFilter?.companyName ?: "")
            binding.edtGstRegNum.setText(selectedFilter?.gstin ?: "")
            hasSavedDetails = true
        }

        // Save clicks go to a GstClickListener that holds this fragment. The close icon is handled
        // by onClick below.
        binding.btnSave.setOnClickListener(GstClickListener(this, 0))
        // The watchers are added after the prefill setText calls, so the prefill triggers no
        // afterTextChanged. One watcher serves both fields.
        binding.edtGstRegNum.addTextChangedListener(this)
        binding.edtGstRegComp.addTextChangedListener(this)
        binding.clTransparent.ivCloseBtn.setOnClickListener(this)
        KeyboardVisibilityEvent.setEventListener(
            requireActivity(),
            object : KeyboardVisibilityEventListener {
                override fun onVisibilityChanged(isOpen: Boolean) {
                }
            })
    }

    /**
     * Only ivCloseBtn is registered with this listener, so any other id falls through the when and
     * does nothing. The overlay is reset before leaving, as in GstSaveAction and onBackPressed.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivCloseBtn -> {
                binding.clTransparent.clTransparentView.setBackgroundOverlay(1)
                popBackStack()
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    /**
     * The changed field is chosen by focus, not by s. A change to a field without focus updates no
     * error label. For example, clearing the focused GSTIN field shows errorGstRegNum, and typing
     * one character hides it again.
     */
    override fun afterTextChanged(s: Editable) {
        if (binding.edtGstRegNum.hasFocus()) {
            binding.errorGstRegNum.setVisibleIf(binding.edtGstRegNum.text.toString().isEmpty())
        } else if (binding.edtGstRegComp.hasFocus()) {
            binding.errorGstRegComp.setVisibleIf(binding.edtGstRegComp.text.toString().isEmpty())
        }
    }

    /**
     * Resets the overlay as the close icon does, then returns false instead of popping the back
     * stack itself.
     */
    override fun onBackPressed(): Boolean {
        binding.clTransparent.clTransparentView.setBackgroundOverlay(1)
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
