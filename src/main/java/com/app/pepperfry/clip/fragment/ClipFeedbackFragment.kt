package com.app.pepperfry.clip.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.AdapterView
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.widget.d
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.widget.ArrayAdapter
import com.app.pepperfry.R
import com.app.pepperfry.clip.models.FeedbackRequestModel
import com.app.pepperfry.clip.networking.ClipRepositoryProvider
import com.app.pepperfry.clip.models.ResponseFeedbackModel
import com.app.pepperfry.common.navigation.NavigationManager
import com.app.pepperfry.clip.vm.ClipViewModel
import com.app.pepperfry.common.view.widgets.MaterialSpinner
import com.app.pepperfry.common.view.widgets.PfEditText
import com.app.pepperfry.common.view.widgets.PfTextView
import com.app.pepperfry.databinding.ClipFeedbackMainBinding
import com.app.pepperfry.databinding.LayoutClipFeedbackThanksBinding
import com.app.pepperfry.kbase.BaseFragment
import com.app.pepperfry.kbase.extensions.getStringText
import com.app.pepperfry.kbase.extensions.hide
import com.app.pepperfry.kbase.extensions.show
import com.google.android.material.textfield.TextInputLayout
import com.google.android.play.core.appupdate.q

class ClipFeedbackFragment : BaseFragment(), View.OnClickListener {

    val viewCache = mutableMapOf<Int, View>()
    override val layout: Int
        get() = R.layout.fragment_clip_feedback
    override fun getViewModelClass() = ClipViewModel::class.java
    override fun getViewModelFactory() = ClipRepositoryProvider.viewModel
    /**
     * The view model is resolved lazily on first use, after the fragment is attached.
     */
    val feedbackViewModel by lazy { viewModel as ClipViewModel }
    var selectedReason: Int = 0
    lateinit var binding: d
    lateinit var url: String
    var productName = ""
    var reasons: ArrayList<ResponseFeedbackModel>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        fun missingView(parent: View, id: Int) =
            NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

        // Bind the main feedback layout, failing on the first missing child view
        val layoutFeedbackMain = q.u(view, R.id.layoutFeedbackMain)
            ?: throw missingView(view, R.id.layoutFeedbackMain)
        val btnSubmit = q.u(layoutFeedbackMain, R.id.btnSubmit) as PfTextView?
            ?: throw missingView(layoutFeedbackMain, R.id.btnSubmit)
        val etComments = q.u(layoutFeedbackMain, R.id.etComments) as PfEditText?
            ?: throw missingView(layoutFeedbackMain, R.id.etComments)
        val groupFeedback = q.u(layoutFeedbackMain, R.id.groupFeedback) as Group?
            ?: throw missingView(layoutFeedbackMain, R.id.groupFeedback)
        val imgCloseMain = q.u(layoutFeedbackMain, R.id.imgCloseMain) as AppCompatImageView?
            ?: throw missingView(layoutFeedbackMain, R.id.imgCloseMain)
        val mainRoot = layoutFeedbackMain as ConstraintLayout
        // These lookups discard their result but still throw when the view is absent, so the
        // layout must contain every one of these IDs.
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
        val layoutFeedbackThanks = q.u(view, R.id.layoutFeedbackThanks)
            ?: throw missingView(view, R.id.layoutFeedbackThanks)
        val imgCloseThanks = q.u(layoutFeedbackThanks, R.id.imgCloseThanks) as AppCompatImageView?
            ?: throw missingView(layoutFeedbackThanks, R.id.imgCloseThanks)
        val thanksRoot = layoutFeedbackThanks as ConstraintLayout
        q.u(layoutFeedbackThanks, R.id.tvFeedbackTextThanks) as PfTextView?
            ?: throw missingView(layoutFeedbackThanks, R.id.tvFeedbackTextThanks)
        q.u(layoutFeedbackThanks, R.id.tvFeedbackTitleThanks) as PfTextView?
            ?: throw missingView(layoutFeedbackThanks, R.id.tvFeedbackTitleThanks)
        val feedbackThankBinding = LayoutClipFeedbackThanksBinding(imgCloseThanks, thanksRoot)
        binding = d(view as ConstraintLayout, feedbackMainBinding, feedbackThankBinding)

        val args = arguments
        // Missing arguments fall back to empty strings, and a submission still sends them as they
        // are.
        url = args?.getString(ARGUMENT_CATEGORY_URL) ?: ""
        productName = args?.getString(ARGUMENT_PRODUCT_NAME) ?: ""

        // The help text is built only while a context is attached. Otherwise tvHelpReason keeps
        // its layout text.
        context?.let { ctx ->
            // The help section's words open the help centre.
            val textBuilder = SpannableStringBuilder(ctx.getStringText(R.string.feedback_help)).append(" ")
            val helpStart = textBuilder.length
            textBuilder.append(ctx.getStringText(R.string.help_section))
            textBuilder.setSpan(ForegroundColorSpan(ContextCompat.getColor(ctx, R.color.colorAccentNew)),
                helpStart, textBuilder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            textBuilder.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    NavigationManager.instance.navigateTo("need_help", null)
                }
            }, helpStart, textBuilder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            textBuilder.append("  ")
            (binding.b as ClipFeedbackMainBinding).tvHelpReason.apply {
                setText(textBuilder)
                // LinkMovementMethod is needed for the clickable span to receive taps. The
                // transparent highlight stops the tapped span from being tinted.
                movementMethod = LinkMovementMethod.getInstance()
                highlightColor = Color.TRANSPARENT
                isEnabled = true
            }
        }
        (binding.b as ClipFeedbackMainBinding).rbYes.isChecked = true
        (binding.b as ClipFeedbackMainBinding).reasonSpinner.setOnItemClickListener(ReasonItemClickListener())
        (binding.c as LayoutClipFeedbackThanksBinding).imgCloseThanks.setOnClickListener(this)
        (binding.b as ClipFeedbackMainBinding).imgCloseMain.setOnClickListener(this)
        (binding.b as ClipFeedbackMainBinding).btnSubmit.setOnClickListener(this)
        (binding.b as ClipFeedbackMainBinding).rbYes.setOnClickListener(this)
        (binding.b as ClipFeedbackMainBinding).rbNo.setOnClickListener(this)

        val clipViewModel = feedbackViewModel
        val params = clipViewModel.buildFeedbackParams(0, false)
        // A fresh LiveData is assigned before the fetch starts and before it is observed below.
        clipViewModel.clipItemsLiveData = MutableLiveData()
        clipViewModel.disposables.add(
            clipViewModel.repo.getFeedbackQuestions(params)
                .subscribeOn(clipViewModel.scheduler.io())
                .observeOn(clipViewModel.scheduler.ui())
                .subscribe({ clipViewModel.clipItemsLiveData.value = it.data ?: ArrayList() }, { clipViewModel.handleError(it) })
        )
        clipViewModel.clipItemsLiveData.observe(viewLifecycleOwner) { showReasons(it) }
    }

    /** Fills the reason picker with the reasons' texts (those that have one). */
    fun showReasons(reasonList: ArrayList<ResponseFeedbackModel>) {
        reasons = ArrayList(reasonList.filter { it.optionText != null })
        val texts = reasons!!.map { it.optionText }
        (binding.b as ClipFeedbackMainBinding).reasonSpinner.setAdapter(
            ArrayAdapter(requireContext(), R.layout.item_cart_spinner_dropdown, texts)
        )
    }

    private inner class ReasonItemClickListener : AdapterView.OnItemClickListener {

        override fun onItemClick(parent: AdapterView<*>, item: View, position: Int, id: Long) {
            // selectedReason is the picked reason's id (0: none picked); it keeps its value across
            // Yes/No toggles.
            selectedReason = reasons?.getOrNull(position)?.optionId ?: DEFAULT_INDEX
            (binding.b as ClipFeedbackMainBinding).tvError.hide()
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
        const val ARGUMENT_CATEGORY_URL = "CATEGORY_URL"
        const val ARGUMENT_PRODUCT_NAME = "PRODUCT_NAME"
    }

    override fun onClick(view: View) {
        // Branches match on view IDs, so the close icons of both layouts share closeScreen().
        when (view.id) {
            (binding.c as LayoutClipFeedbackThanksBinding).imgCloseThanks.id,
            (binding.b as ClipFeedbackMainBinding).imgCloseMain.id
            ->
                dismiss()

            (binding.b as ClipFeedbackMainBinding).btnSubmit.id -> {
                // A Yes answer always sends reason index 0. A No answer with index 0 still
                // selected shows the error and returns before the layouts swap or any request is
                // made, so spinner position 0 counts as "no reason chosen".
                val isYesChecked = (binding.b as ClipFeedbackMainBinding).rbYes.isChecked
                if (isYesChecked) selectedReason = DEFAULT_INDEX
                else if (selectedReason == DEFAULT_INDEX) {
                    (binding.b as ClipFeedbackMainBinding).tvError.show()
                    return
                }
                // The thank-you layout is shown as soon as validation passes, before the request
                // is sent, so it appears whether or not the submission succeeds.
                (binding.b as ClipFeedbackMainBinding).layoutFeedbackMain.hide()
                (binding.c as LayoutClipFeedbackThanksBinding).layoutFeedbackThanks.show()

                val clipViewModel = feedbackViewModel
                // The first argument is 1 for Yes and 0 for No. The second argument is true here,
                // while the reasons fetch in onViewCreated passes false.
                val params = clipViewModel.buildFeedbackParams(if (isYesChecked) 1 else 0, true)
                val request = FeedbackRequestModel(
                    (binding.b as ClipFeedbackMainBinding).etComments.text.toString(),
                    url,
                    productName,
                    selectedReason
                )
                clipViewModel.disposables.add(
                    clipViewModel.repo.submitFeedback(params, request)
                        .subscribeOn(clipViewModel.scheduler.io())
                        .observeOn(clipViewModel.scheduler.ui())
                        .subscribe({ }, { clipViewModel.handleError(it) })
                )
            }

            (binding.b as ClipFeedbackMainBinding).rbYes.id -> {
                // Yes hides the reason and comment group because a Yes submission ignores both. No
                // shows them again.
                (binding.b as ClipFeedbackMainBinding).groupFeedback.hide()
            }
            (binding.b as ClipFeedbackMainBinding).rbNo.id -> {
                (binding.b as ClipFeedbackMainBinding).groupFeedback.show()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }
}
