/*
 * Runs a multi-step free-consultation form: it works out a requirement id, fetches that
 * requirement's steps when none is loaded, and draws the selected step into headings, a question
 * list and two buttons. Answer callbacks from the adapter and the date picker write into the view
 * model's fieldMap, keyed by question id. They also update the matching question or option model
 * inside viewModel.fire, found by its position in selectedForm(). A date question saves its id and
 * position on the view model before the picker opens, and the picked date is applied from those
 * saved values. Back steps lower selectedIndex, and an emission on visibilityView swaps the form
 * for a success panel.
 */
package com.app.pepperfry.omnichannel.forms.bookfreeconsultation.details

import ai.welraro.android.wrapper.sdk.ListenerDispatcher
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.f
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.app.pepperfry.R
import com.app.pepperfry.application.CallbackDispatcher
import com.app.pepperfry.cart.adpaters.cart_adapters.ClickDispatcher2
import com.app.pepperfry.cart.fragment.cart_fragments.CartFragmentClickListener2
import com.app.pepperfry.cart.viewmodels.cart_viewmodel.MultiCallbackHandler
import com.app.pepperfry.checkoutNew.fragment.ActionClickListener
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
import com.app.pepperfry.omnichannel.forms.bookfreeconsultation.details.models.BfcStepModel
import com.app.pepperfry.omnichannel.forms.bookfreeconsultation.details.models.BfcQuestionModel
import java.util.Date

class BfcDetailsFragment : BaseKbaseFragment(),
    BFCDetailsAdapter.SelectionListener, DateSelectionFragment.DateSelectionListener, BackPressListener {
    override fun getLayoutResId(): Int = R.layout.fragment_bfc_details

    override fun getViewModelClass(): Class<FreeConsultationDetailsViewModel> =
        FreeConsultationDetailsViewModel::class.java

    override fun createViewModelFactory(): ViewModelProvider.Factory {
        return OmnichannelModule.FormsModule.ConsultationDetailsModule.factory
    }

    override fun getViewModel() = super.getViewModel() as FreeConsultationDetailsViewModel

    /**
     * The lazy value keeps the cast view model for every callback; the JvmName is needed because a
     * plain getter for this property would clash at the JVM level with the overridden
     * getViewModel().
     */
    @get:JvmName("detailsViewModel") private val viewModel by lazy { getViewModel() }

    private val adapter by lazy { BFCDetailsAdapter(this) }
    /**
     * The checked flags of every option in the question are rewritten, so picking position 2 of
     * four options leaves them false, false, true, false.
     */
    override fun onRadioSelected(option: BfcQuestionModel.BfcSelectionModel) {
        val viewModel = viewModel
        viewModel.fire {
            // A single choice keeps only the picked option as the answer
            viewModel.fieldMap[option.questionId] = mutableListOf(option.selection)
            viewModel.selectedForm()?.questions?.get(option.questionPosition)?.options
                ?.forEachIndexed { index, item ->
                    item.checked = index == option.optionPosition
                }
        }
    }

    /**
     * The answer list is read before fire runs and is created empty when the question has none
     * yet; add does not look for an existing equal value, so the same selection can appear twice.
     */
    override fun onCheckboxSelected(option: BfcQuestionModel.BfcSelectionModel) {
        val viewModel = viewModel
        val selected = viewModel.fieldMap[option.questionId] ?: ArrayList()
        viewModel.fire {
            selected.add(option.selection)
            viewModel.fieldMap[option.questionId] = selected
            viewModel.selectedForm()?.questions?.get(option.questionPosition)?.options
                ?.get(option.optionPosition)?.checked = true
        }
    }

    /**
     * A question with no stored answers is left alone; remove takes out only the first entry equal
     * to the selection.
     */
    override fun onCheckboxDeselected(option: BfcQuestionModel.BfcSelectionModel) {
        val viewModel = viewModel
        val selected = viewModel.fieldMap[option.questionId]
        if (selected != null) {
            viewModel.fire {
                selected.remove(option.selection)
                // Drop the answer entirely once no option is left
                if (selected.isEmpty()) {
                    viewModel.fieldMap.remove(option.questionId)
                } else {
                    viewModel.fieldMap[option.questionId] = selected
                }
                viewModel.selectedForm()?.questions?.get(option.questionPosition)?.options
                    ?.get(option.optionPosition)?.checked = false
            }
        }
    }

    /**
     * Text does not go into fieldMap here; each keystroke is pushed into queryRelay as a (question
     * id, text) pair.
     */
    override fun onFreeTextChanged(questionId: String, enteredText: String) {
        viewModel.queryRelay.onNext(
            Pair(questionId, enteredText)
        )
    }

    /**
     * These two values are saved because the picker's callback brings back only a date;
     * onDateSelected reads them to know which question to fill.
     */
    override fun onDateChanged(position: Int, questionId: String) {
        val viewModel = viewModel
        viewModel.lastText = questionId
        viewModel.position = position
        val fragment = DateSelectionFragment()
        val bundle = Bundle()
        // The picker receives 365 under the "limit" key and reports back through this fragment as
        // its listener.
        bundle.putInt("limit", 365)
        fragment.arguments = bundle
        fragment.listener = this
        navigateTo(fragment)
    }

    /**
     * A null date changes nothing. Otherwise the date is stored as a single yyyy-MM-dd string,
     * shown as the question's entered text, and its error flag is cleared.
     */
    override fun onDateSelected(date: Date?) {
        val viewModel = viewModel
        if (date != null) {
            viewModel.fire {
                val formattedDate = DateUtils.formatDate("yyyy-MM-dd", date)
                viewModel.fieldMap[viewModel.lastText] = mutableListOf(formattedDate)
                viewModel.selectedForm()?.questions?.get(viewModel.position)?.let {
                    it.enteredText = formattedDate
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
            menuIds = intArrayOf(R.id.cart, R.id.search)
        )
        enableHomeUp()
        // The arrow steps back through the form as the back key does, and leaves it from step 0.
        requireView().findViewById<Toolbar>(ViewIds.toolbar).setNavigationOnClickListener(ActionClickListener(this, 4))
        HomeBottomBarController.instance.hideBottomNav()
        HomeBottomBarController.instance.pulseSearchFab()
        requireView().findViewById<RecyclerView>(ViewIds.rvBFCDetails).adapter = adapter
        // A "requirementId" argument wins. Only when it is absent is the requirement_id query
        // parameter read from the "url" argument, and a null or empty url leaves query unchanged.
        arguments?.let { bundle ->
            bundle.getString("requirementId")?.let {
                viewModel.query = it
            } ?: run {
                val deepLink = bundle.getString("url")
                if (!deepLink.isNullOrEmpty()) {
                    val requirementIdValue = NavigationManager.getQueryParam(
                        deepLink,
                        "requirement_id",
                    )
                    viewModel.query = requirementIdValue
                }
            }
        }
        // The observer is attached before any step is published, so the value set below is drawn
        // at once.
        observeLiveData(viewModel.formDataView, ::renderForm)
        val model = viewModel.selectedForm()
        if (model != null) {
            // When a step is already selected, for example on coming back to this screen, it is
            // republished and no request is made.
            viewModel.formLiveData.value = model
        } else {
            // No step is loaded yet: fetch the form for the requirement
            f.A(viewModel.loadingState)
            // The answer's steps are kept on the view model, which restarts at step 0.
            val request = viewModel.repo.getFreeConsultationDetails(viewModel.query)
                .subscribeOn(viewModel.scheduler.io())
                .map { it.data }.map(ListenerDispatcher(viewModel, 5))
            // doFinally hides the loader after both success and error. The disposable is kept in
            // disposables together with the view model's other subscriptions.
            val disposable = request.observeOn(viewModel.scheduler.mainThread())
                .doFinally { f.n(viewModel.loadingState) }
                .subscribe(MultiCallbackHandler(viewModel, 6), CallbackDispatcher(viewModel, 8))
            viewModel.disposables.add(disposable)
        }
        // Any emission shows the success panel; the Boolean itself is not read by uploadSuccess.
        observeLiveData(viewModel.visibilityView, ::uploadSuccess)
    }

    /**
     * Draws one step. The secondary button is visible only when showBack is set and behaves like
     * the back key. The error line shows only when showStepError is set. The page scrolls to the
     * top unless preventScrollToTop is set.
     */
    private fun renderForm(model: BfcStepModel) {
        requireView().findViewById<PfTextView>(ViewIds.tvSubHeading).text = model.subHeader
        requireView().findViewById<PfTextView>(ViewIds.tvHeading).text = model.header
        if (model.showBack) {
            requireView().findViewById<PfButton>(ViewIds.btnSecondary).show()
        } else {
            requireView().findViewById<PfButton>(ViewIds.btnSecondary).hide()
        }
        requireView().findViewById<PfButton>(ViewIds.btnSecondary).setOnClickListener {
            onBackPressed()
        }
        // A step with a null or empty question list does not touch the adapter, so the previous
        // step's questions stay on screen.
        if (model.questions.isNotEmptyList()) {
            adapter.submitList(model.questions)
        }
        // The primary button is shown on every step, and its title may be null, which leaves the
        // button text empty.
        requireView().findViewById<PfButton>(ViewIds.btnPrimary).show()
        requireView().findViewById<PfButton>(ViewIds.btnPrimary).text =
            model.primaryButton?.title
        // Checks the step's answers, then moves on or submits after the last step.
        requireView().findViewById<PfButton>(ViewIds.btnPrimary).setOnClickListener(ClickDispatcher2(this, model, 4))
        if (model.showStepError) {
            requireView().findViewById<PfTextView>(ViewIds.tvError).text = model.errorText
            requireView().findViewById<PfTextView>(ViewIds.tvError).show()
        } else {
            requireView().findViewById<PfTextView>(ViewIds.tvError).hide()
        }
        if (!model.preventScrollToTop) {
            requireView().findViewById<NestedScrollView>(ViewIds.nsvBfcDetails)
                .smoothScrollTo(0, 0)
        }
    }

    /**
     * Hiding llForm and showing llSuccess replaces the whole form area.
     */
    private fun uploadSuccess(success: Boolean) {
        requireView().findViewById<LinearLayout>(ViewIds.llForm).hide()
        // This screen closes and the store locator opens, detecting the location.
        requireView().findViewById<PfButton>(ViewIds.btnLocateStore).setOnClickListener(CartFragmentClickListener2(this, 7))
        requireView().findViewById<LinearLayout>(ViewIds.llSuccess).show()
    }

    companion object {}

    /**
     * Returning true tells the caller the press was used. For example, from step 2 selectedIndex
     * becomes 1 and loadForm is called with step 1's model. At step 0 it returns false, so the
     * press is left to the host. The secondary button ignores the result.
     */
    override fun onBackPressed(): Boolean {
        val viewModel = viewModel
        var step = viewModel.selectedIndex
        return if (step > 0) {
            step--
            viewModel.selectedIndex = step
            viewModel.loadForm(viewModel.selectedForm())
            true
        } else {
            false
        }
    }
}
