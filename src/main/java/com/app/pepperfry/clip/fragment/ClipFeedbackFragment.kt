/*
 * Shows a feedback sheet that asks a yes/no question, lets a user who answers no pick a reason and
 * add comments, and then swaps to a thank-you layout while posting the answer. onViewCreated binds
 * both layouts, reads the url and product name from the arguments, builds a help text with a
 * coloured tappable span, wires the click listeners, and requests the reason list through the view
 * model. onClick then drives the flow: the radio buttons toggle the reason group, submit checks
 * the choice and sends it, and either close icon dismisses the sheet. selectedReason is state
 * shared by the spinner listener and submit, and its value DEFAULT_INDEX counts as no reason
 * chosen.
 */
package com.app.pepperfry.clip.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.AdapterView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.content.Context
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.widget.FragmentClipFeedbackBinding
import com.app.pepperfry.R
import com.app.pepperfry.buy_on_phone.vm.BopSubmitOnNext
import com.app.pepperfry.cart.viewmodels.cart_viewmodel.CartViewModelCallback
import com.app.pepperfry.checkoutAddress.fragment.ObserverDispatcher
import com.app.pepperfry.checkoutAddress.vm.DispatchCallback
import com.app.pepperfry.clip.models.FeedbackRequestModel
import com.app.pepperfry.clip.models.ResponseFeedbackModel
import com.app.pepperfry.clip.networking.ClipRepositoryProvider
import com.app.pepperfry.clip.vm.ClipResponseCallbacks
import com.app.pepperfry.clip.vm.ClipViewModel
import com.app.pepperfry.common.view.widgets.MaterialSpinner
import com.app.pepperfry.common.view.widgets.MaterialSpinnerAdapter
import com.app.pepperfry.common.view.widgets.PfEditText
import com.app.pepperfry.common.view.widgets.PfTextView
import com.app.pepperfry.databinding.ClipFeedbackMainBinding
import com.app.pepperfry.databinding.ImageContainerBinding
import com.app.pepperfry.kbase.BaseFragment
import com.app.pepperfry.kbase.extensions.getStringText
import com.app.pepperfry.kbase.extensions.hide
import com.app.pepperfry.kbase.extensions.show2
import com.google.android.material.textfield.TextInputLayout
import com.google.android.play.core.appupdate.q

class ClipFeedbackFragment : BaseFragment(), View.OnClickListener {

    val viewCache = mutableMapOf<Int, View>()
    override val layout: Int
        get() = R.layout.fragment_clip_feedback
    override fun getViewModelClass() = ClipViewModel::class.java
    override fun getViewModelFactory() = ClipRepositoryProvider.getViewModel()
    /**
     * The cast runs on first access, so viewModel must already be set by then; the first use is in
     * onViewCreated.
     */
    val feedbackViewModel by lazy { viewModel as ClipViewModel }
    @JvmField
    var selectedReason: Int = 0
    lateinit var binding: FragmentClipFeedbackBinding
    /**
     * Assigned in onViewCreated before any click listener is attached, so submit can always read
     * it.
     */
    lateinit var url: String
    var productName = ""
    @JvmField
    var reasons: ArrayList<ResponseFeedbackModel>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Builds the exception with the resource name of the id, so the message names the missing
        // view; each caller throws it.
        fun missingView(parent: View, id: Int) =
            NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

        // Bind the main feedback layout, failing on the first missing child view
        val layoutFeedbackMain = q.u<View>(view, R.id.layoutFeedbackMain)
            ?: throw missingView(view, R.id.layoutFeedbackMain)
        // A view of the wrong type fails the cast with a ClassCastException instead of this
        // NullPointerException.
        val btnSubmit = q.u(layoutFeedbackMain, R.id.btnSubmit) as PfTextView?
            ?: throw missingView(layoutFeedbackMain, R.id.btnSubmit)
        val etComments = q.u(layoutFeedbackMain, R.id.etComments) as PfEditText?
            ?: throw missingView(layoutFeedbackMain, R.id.etComments)
        val groupFeedback = q.u(layoutFeedbackMain, R.id.groupFeedback) as Group?
            ?: throw missingView(layoutFeedbackMain, R.id.groupFeedback)
        val imgCloseMain = q.u(layoutFeedbackMain, R.id.imgCloseMain) as AppCompatImageView?
            ?: throw missingView(layoutFeedbackMain, R.id.imgCloseMain)
        // The layout root must itself be a ConstraintLayout, or this cast throws.
        val mainRoot = layoutFeedbackMain as ConstraintLayout
        // Looked up only to check that it exists; the result is dropped, as with the other
        // unassigned lookups below.
        q.u(layoutFeedbackMain, R.id.radioGroup) as RadioGroup?
            ?: throw missingView(layoutFeedbackMain, R.id.radioGroup)
        val rbNo = q.u(layoutFeedbackMain, R.id.rbNo) as RadioButton?
            ?: throw missingView(layoutFeedbackMain, R.id.rbNo)
        val rbYes = q.u(layoutFeedbackMain, R.id.rbYes) as RadioButton?
            ?: throw missingView(layoutFeedbackMain, R.id.rbYes)
        val reasonSpinner = q.u(layoutFeedbackMain, R.id.reasonSpinner) as MaterialSpinner?
            ?: throw missingView(layoutFeedbackMain, R.id.reasonSpinner)
        q.u(layoutFeedbackMain, R.id.tilCancelReason) as TextInputLayout?
            ?: throw missingView(layoutFeedbackMain, R.id.tilCancelReason)
        val tvError = q.u(layoutFeedbackMain, R.id.tvError) as PfTextView?
            ?: throw missingView(layoutFeedbackMain, R.id.tvError)
        q.u(layoutFeedbackMain, R.id.tvFeedbackTextMain) as PfTextView?
            ?: throw missingView(layoutFeedbackMain, R.id.tvFeedbackTextMain)
        q.u(layoutFeedbackMain, R.id.tvFeedbackTitleMain) as PfTextView?
            ?: throw missingView(layoutFeedbackMain, R.id.tvFeedbackTitleMain)
        val tvHelpReason = q.u(layoutFeedbackMain, R.id.tvHelpReason) as PfTextView?
            ?: throw missingView(layoutFeedbackMain, R.id.tvHelpReason)
        q.u(layoutFeedbackMain, R.id.tvYourSuggestion) as PfTextView?
            ?: throw missingView(layoutFeedbackMain, R.id.tvYourSuggestion)
        val feedbackMainBinding = ClipFeedbackMainBinding(
            btnSubmit, etComments, groupFeedback, imgCloseMain, mainRoot,
            rbNo, rbYes, reasonSpinner, tvError, tvHelpReason
        )

        // Bind the thank-you layout
        val layoutFeedbackThanks = q.u<View>(view, R.id.layoutFeedbackThanks)
            ?: throw missingView(view, R.id.layoutFeedbackThanks)
        val imgCloseThanks = q.u(layoutFeedbackThanks, R.id.imgCloseThanks) as AppCompatImageView?
            ?: throw missingView(layoutFeedbackThanks, R.id.imgCloseThanks)
        val thanksRoot = layoutFeedbackThanks as ConstraintLayout
        q.u(layoutFeedbackThanks, R.id.tvFeedbackTextThanks) as PfTextView?
            ?: throw missingView(layoutFeedbackThanks, R.id.tvFeedbackTextThanks)
        q.u(layoutFeedbackThanks, R.id.tvFeedbackTitleThanks) as PfTextView?
            ?: throw missingView(layoutFeedbackThanks, R.id.tvFeedbackTitleThanks)
        val feedbackThankBinding = ImageContainerBinding(imgCloseThanks, thanksRoot)
        // Every onClick branch reads binding, so it is assigned here before any listener is set.
        binding = FragmentClipFeedbackBinding(view as ConstraintLayout, feedbackMainBinding, feedbackThankBinding)

        val args = arguments
        // A missing bundle or key gives an empty string, so the submitted request never carries
        // null text.
        url = args?.getString(ARGUMENT_CATEGORY_URL) ?: ""
        productName = args?.getString(ARGUMENT_PRODUCT_NAME) ?: ""

        // With no context the help text is left unset, and the rest of the setup still runs.
        context?.let { ctx ->
            val textBuilder = com.fueled.snippety.core.b()
            textBuilder.a.append(getStringText(ctx, R.string.feedback_help))
            textBuilder.a.append(" ")
            val helpSection = getStringText(ctx, R.string.help_section)
            val helpSpan = com.fueled.snippety.core.a_2()
            helpSpan.d(ContextCompat.getColor(ctx, R.color.colorAccentNew))
            helpSpan.a(BopSubmitOnNext(this, 4))
            textBuilder.b(helpSection, helpSpan)
            textBuilder.a.append("  ")
            binding.b.tvHelpReason.apply {
                setText(textBuilder.c())
                // Without LinkMovementMethod the clickable span gets no taps; the transparent
                // highlight hides the tap flash on the span.
                movementMethod = LinkMovementMethod.getInstance()
                highlightColor = Color.TRANSPARENT
                isEnabled = true
            }
        }
        // Yes starts checked, which matches submit sending DEFAULT_INDEX until the user picks No.
        binding.b.rbYes.isChecked = true
        binding.b.reasonSpinner.setOnItemClickListener(com.app.pepperfry.clip.fragment.ReasonItemClickListener(this))
        binding.c.imgCloseThanks.setOnClickListener(this)
        binding.b.imgCloseMain.setOnClickListener(this)
        binding.b.btnSubmit.setOnClickListener(this)
        binding.b.rbYes.setOnClickListener(this)
        binding.b.rbNo.setOnClickListener(this)

        val clipViewModel = feedbackViewModel
        val params = clipViewModel.buildFeedbackParams(0, false)
        // A new instance is set before the request starts, and that same instance is observed at
        // the end of this method.
        clipViewModel.clipItemsLiveData = MutableLiveData()
        // The request runs on the io scheduler and its result is delivered on the ui scheduler, to
        // success and error handlers that are both bound to the view model.
        val disposable = clipViewModel.repository.fetchFeedbackReasons(params)
            .subscribeOn(clipViewModel.schedulerProvider.io())
            .observeOn(clipViewModel.schedulerProvider.ui())
            .doOnSubscribe(androidx.room.g.e)
            .subscribe(CartViewModelCallback(clipViewModel, 4), DispatchCallback(clipViewModel, 2))
        // Adding the subscription to the view model's disposables lets it be disposed together
        // with that set.
        clipViewModel.disposables.add(disposable)

        // Scoped to viewLifecycleOwner, so updates stop once this fragment's view is destroyed.
        clipViewModel.clipItemsLiveData.observe(viewLifecycleOwner, ObserverDispatcher(this, 3))
    }

    /**
     * Stores the tapped position in selectedReason and in the adapter's selectedPosition, then
     * notifies so the list redraws the mark. With any other adapter type, as? skips the redraw but
     * the reason is still recorded.
     */
    private inner class ReasonItemClickListener : AdapterView.OnItemClickListener {

        override fun onItemClick(parent: AdapterView<*>, item: View, position: Int, id: Long) {
            selectedReason = position
            (binding.b.reasonSpinner.adapter as? MaterialSpinnerAdapter)?.apply {
                selectedPosition = position
                notifyDataSetChanged()
            }
        }
    }

    companion object {
        /**
         * Serves both as the marker for no reason chosen and as the reason sent with a Yes answer.
         */
        const val DEFAULT_INDEX = 0
        const val ARGUMENT_CATEGORY_URL = "CATEGORY_URL"
        const val ARGUMENT_PRODUCT_NAME = "PRODUCT_NAME"
    }

    override fun onClick(view: View) {
        when (view.id) {
            binding.c.imgCloseThanks.id,
            binding.b.imgCloseMain.id
            ->
                closeScreen()

            binding.b.btnSubmit.id -> {
                // Traces: Yes sends flag 1 with reason 0; No with reason 0 shows tvError and
                // returns without sending; No with reason 2 sends flag 0 with reason 2.
                val isYesChecked = binding.b.rbYes.isChecked
                if (isYesChecked) selectedReason = DEFAULT_INDEX
                else if (selectedReason == DEFAULT_INDEX) {
                    show2(binding.b.tvError)
                    return
                }
                // The swap happens before the request, so the thank-you layout shows whether or
                // not the call later succeeds.
                hide(binding.b.layoutFeedbackMain)
                show2(binding.c.layoutFeedbackThanks)

                val clipViewModel = feedbackViewModel
                val params = clipViewModel.buildFeedbackParams(if (isYesChecked) 1 else 0, true)
                val request = FeedbackRequestModel(
                    binding.b.etComments.text.toString(),
                    url,
                    productName,
                    selectedReason
                )
                // The map step comes after observeOn, so the answer is unwrapped on the ui
                // scheduler.
                val disposable = clipViewModel.repository.submitFeedback(params, request)
                    .subscribeOn(clipViewModel.schedulerProvider.io())
                    .observeOn(clipViewModel.schedulerProvider.ui())
                    // The feedback consumer takes the answer's data (the source gives the whole answer).
                    .map(ClipResponseCallbacks.RESPONSE_UNWRAPPER)
                    .doOnSubscribe(androidx.room.g.e)
                    .subscribe(ClipResponseCallbacks.INSTANCE, ai.welraro.android.wrapper.sdk.ErrorCallback(clipViewModel, 2))
                clipViewModel.disposables.add(disposable)
            }

            // Yes hides the reason and comment group and No shows it; neither click resets
            // selectedReason, since submit handles that.
            binding.b.rbYes.id -> {
                hide(binding.b.groupFeedback)
            }
            binding.b.rbNo.id -> {
                show2(binding.b.groupFeedback)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the cached views so none of them outlive the destroyed view.
        viewCache.clear()
    }

    /** Closes the feedback sheet. */
    fun closeScreen() = dismiss()
}

// The view and text helpers in the form this screen calls them (the view, or the context, as the argument).
private fun show2(view: View?) = view.show2()

/**
 * Forwards to the extension on a nullable receiver, so a null view is passed to it as is.
 */
private fun hide(view: View?) = view.hide()

/**
 * Forwards to the context extension; the help text builder uses it to read its two strings.
 */
private fun getStringText(ctx: Context, message: Int) = ctx.getStringText(message)
