package com.app.pepperfry.omnichannel.forms.bookfreeconsultation.details

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.m0
import androidx.core.content.res.f
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.app.pepperfry.R
import com.app.pepperfry.ViewIds
import com.app.pepperfry.common.navigation.NavigationManager
import com.app.pepperfry.common.util.BackPressListener
import com.app.pepperfry.common.util.DateUtils
import com.app.pepperfry.common.view.widgets.PfButton
import com.app.pepperfry.common.view.widgets.PfTextView
import com.app.pepperfry.home.bus.HomeBottomBarController
import com.app.pepperfry.kbase.BaseKbaseFragment
import com.app.pepperfry.kbase.extensions.hide
import com.app.pepperfry.kbase.extensions.isNotEmptyList
import com.app.pepperfry.kbase.extensions.show
import com.app.pepperfry.omnichannel.OmnichannelModule
import com.app.pepperfry.omnichannel.forms.bookappointment.calendar.DateSelectionFragment
import com.app.pepperfry.omnichannel.forms.bookfreeconsultation.details.models.BFCStepModel
import com.app.pepperfry.omnichannel.forms.bookfreeconsultation.details.models.BfcQuestionModel
import java.util.Date

class BfcDetailsFragment : BaseKbaseFragment<BFCDetailsVM>(),
    BFCDetailsAdapter.SelectionListener, DateSelectionFragment.DateSelectionListener, BackPressListener {
    override fun getLayoutResId(): Int = R.layout.fragment_bfc_details

    override fun getViewModelClass(): Class<BFCDetailsVM> =
        BFCDetailsVM::class.java

    override fun createViewModelFactory(): ViewModelProvider.Factory {
        return OmnichannelModule.FormsModule.ConsultationDetailsModule.factory.value
    }

    private val viewModel by lazy { getViewModel() }

    private val adapter by lazy { BFCDetailsAdapter(this) }
    override fun onRadioSelected(option: BfcQuestionModel.BfcSelectionModel) {
        val viewModel = viewModel
        viewModel.launch {
            // A single choice keeps only the picked option as the answer
            viewModel.answers[option.questionId] = mutableListOf(option.optionValue)
            // Every option of the question is rewritten, so only the tapped position stays
            // selected and any earlier pick is cleared.
            viewModel.selectedForm()?.questions?.get(option.questionPosition)?.options
                ?.forEachIndexed { index, item ->
                    item.isSelected = index == option.optionPosition
                }
        }
    }

    override fun onCheckboxSelected(option: BfcQuestionModel.BfcSelectionModel) {
        val viewModel = viewModel
        // The list is taken before launch and that same instance is changed and stored back. A
        // question with no answer yet starts from a new empty list.
        val selected = viewModel.answers[option.questionId] ?: ArrayList()
        viewModel.launch {
            selected.add(option.optionValue)
            viewModel.answers[option.questionId] = selected
            viewModel.selectedForm()?.questions?.get(option.questionPosition)?.options
                ?.get(option.optionPosition)?.isSelected = true
        }
    }

    override fun onCheckboxDeselected(option: BfcQuestionModel.BfcSelectionModel) {
        val viewModel = viewModel
        // Deselecting an option of a question that has no stored answer does nothing.
        val selected = viewModel.answers[option.questionId]
        if (selected != null) {
            viewModel.launch {
                selected.remove(option.optionValue)
                // Drop the answer entirely once no option is left
                if (selected.isEmpty()) {
                    viewModel.answers.remove(option.questionId)
                } else {
                    viewModel.answers[option.questionId] = selected
                }
                viewModel.selectedForm()?.questions?.get(option.questionPosition)?.options
                    ?.get(option.optionPosition)?.isSelected = false
            }
        }
    }

    override fun onFreeTextChanged(questionId: String, enteredText: String) {
        // Typed text goes out on queryRelay as a (questionId, text) pair, and answers are not
        // written here.
        viewModel.queryRelay.tryEmit(
            Pair(questionId, enteredText)
        )
    }

    override fun onDateChanged(position: Int, questionId: String) {
        val viewModel = viewModel
        // The question id and position are kept on the view model because onDateSelected receives
        // only the date and must know which question to fill.
        viewModel.selectedQuestionId = questionId
        viewModel.selectedQuestionPosition = position
        val fragment = DateSelectionFragment()
        val bundle = Bundle()
        bundle.putInt("limit", 365)
        fragment.arguments = bundle
        fragment.listener = this
        navigateTo(fragment)
    }

    /**
     * A null date leaves the stored answer and the question unchanged.
     */
    override fun onDateSelected(date: Date?) {
        val viewModel = viewModel
        if (date != null) {
            viewModel.launch {
                // The date is stored as a single zero-padded year-month-day string, the same
                // single-element shape a radio answer uses.
                val formattedDate = DateUtils.format("yyyy-MM-dd", date)
                viewModel.answers[viewModel.selectedQuestionId] = mutableListOf(formattedDate)
                viewModel.selectedForm()?.questions?.get(viewModel.selectedQuestionPosition)?.let {
                    it.answer = formattedDate
                    // An answered date question stops showing its error.
                    it.showError = false
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbarWithResId(
            requireView().findViewById<Toolbar>(ViewIds.toolbar),
            R.string.bespoke,
            intArrayOfVisibleMenuIcons = intArrayOf(R.id.cart, R.id.search)
        )
        enableHomeUp()
        HomeBottomBarController.hideBottomNav()
        HomeBottomBarController.pulseSearchFab()
        requireView().findViewById<RecyclerView>(ViewIds.rvBFCDetails).adapter = adapter
        // The requirementId argument takes priority. Only when it is absent is requirement_id read
        // from the url deep link, and a null or empty url leaves query unchanged.
        arguments?.let { bundle ->
            bundle.getString("requirementId")?.let {
                viewModel.query = it
            } ?: run {
                val deepLink = bundle.getString("url")
                if (!deepLink.isNullOrEmpty()) {
                    val requirementIdValue = NavigationManager.getQueryParam(
                        url = deepLink,
                        key = "requirement_id",
                    )
                    viewModel.query = requirementIdValue
                }
            }
        }
        observeLiveData(viewModel.formDataView, ::renderForm)
        // A step the view model already holds is posted again instead of being fetched again.
        val model = viewModel.selectedForm()
        if (model != null) {
            viewModel.formData.value = model
        } else {
            // No step is loaded yet: fetch the form for the requirement
            f.A(viewModel.loadingState())
            val request = viewModel.repository.getBfcDetails(viewModel.query)
                .subscribeOn(viewModel.schedulers.io())
            // doFinally hides the loader after both success and error. The disposable is kept in
            // compositeDisposable together with the view model's other subscriptions.
            val disposable = m0.a(viewModel.schedulers, request)
                .doFinally { viewModel.hideLoading() }
                .subscribe({ viewModel.onDetailsLoaded(it) }, { viewModel.onDetailsError(it) })
            viewModel.compositeDisposable.add(disposable)
        }
        observeLiveData(viewModel.visibilityView, ::uploadSuccess)
    }

    private fun renderForm(model: BFCStepModel) {
        requireView().findViewById<PfTextView>(ViewIds.tvSubHeading).text = model.subHeader
        requireView().findViewById<PfTextView>(ViewIds.tvHeading).text = model.header
        if (model.showBack) {
            requireView().findViewById<PfButton>(ViewIds.btnSecondary).show()
        } else {
            requireView().findViewById<PfButton>(ViewIds.btnSecondary).hide()
        }
        // The secondary button runs the same step-back logic as the back key.
        requireView().findViewById<PfButton>(ViewIds.btnSecondary).setOnClickListener {
            onBackPressed()
        }
        // A null or empty question list leaves the adapter showing its previous list.
        if (isNotEmptyList(model.questions)) {
            adapter.submitList(model.questions)
        }
        requireView().findViewById<PfButton>(ViewIds.btnPrimary).show()
        requireView().findViewById<PfButton>(ViewIds.btnPrimary).text =
            model.primaryButton?.title
        // A click does nothing when the step has no primaryButton.
        requireView().findViewById<PfButton>(ViewIds.btnPrimary).setOnClickListener {
            model.primaryButton?.let {
                viewModel.action(it)
            }
        }
        if (model.showStepError) {
            requireView().findViewById<PfTextView>(ViewIds.tvError).text = model.errorText
            requireView().findViewById<PfTextView>(ViewIds.tvError).show()
        } else {
            requireView().findViewById<PfTextView>(ViewIds.tvError).hide()
        }
        // Unless the step asks to keep the position, every render scrolls back to the top.
        if (!model.preventScrollToTop) {
            requireView().findViewById<NestedScrollView>(ViewIds.nsvBfcDetails)
                .smoothScrollTo(0, 0)
        }
    }

    private fun uploadSuccess(success: Boolean) {
        requireView().findViewById<LinearLayout>(ViewIds.llForm).hide()
        // The store locator is opened with an empty argument.
        requireView().findViewById<PfButton>(ViewIds.btnLocateStore).setOnClickListener {
            navigateTo(ConsultationLocateStoreFragment.getBundle(""))
        }
        requireView().findViewById<LinearLayout>(ViewIds.llSuccess).show()
    }

    companion object

    /**
     * Back moves to the previous step and consumes the press. On step 0 it returns false, so the
     * press is not consumed.
     */
    override fun onBackPressed(): Boolean {
        val viewModel = viewModel
        var step = viewModel.currentStep
        return if (step > 0) {
            step--
            viewModel.currentStep = step
            viewModel.showStep(viewModel.selectedForm())
            true
        } else {
            false
        }
    }
}
