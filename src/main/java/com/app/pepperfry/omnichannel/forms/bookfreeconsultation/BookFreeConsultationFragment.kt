/*
 * Shows the free consultation form with a city dropdown filled from options held in
 * FreeConsultationViewModel. On view creation the options are requested only when the view model
 * holds no labels yet. The request runs on the io scheduler, is observed on the main thread and
 * passes through two map steps before the subscribe callbacks. The subscription is handed over
 * together with the view model's disposables. The spinner is rebuilt from optionLabels each time
 * that LiveData emits, so a recreated view reuses labels that are already loaded.
 */
package com.app.pepperfry.omnichannel.forms.bookfreeconsultation

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.lifecycle.ViewModelProvider
import com.app.pepperfry.R
import com.app.pepperfry.buy_on_phone.vm.BopSendOtpOnError
import com.app.pepperfry.buy_on_phone.vm.BuyOnPhoneListener
import com.app.pepperfry.buy_on_phone.vm.CallbackAdapter
import com.app.pepperfry.cart.fragment.cart_fragments.CartFragmentClickListener
import com.app.pepperfry.clip.fragment.ClipCallbacks
import com.app.pepperfry.kbase.extensions.clearErrorOnType
import com.app.pepperfry.modular_kitchen.ui.ItemSelectionListener
import com.app.pepperfry.omnichannel.OmnichannelModule
import com.app.pepperfry.omnichannel.forms.BaseFormFragment
import com.google.android.material.shape.e
import kotlinx.android.synthetic.main.fragment_book_free_consultation.*

class BookFreeConsultationFragment : BaseFormFragment() {

    companion object {}

    override val titleRes: Int
        get() = R.string.book_free_consultation
    override fun getViewModelClass() = FreeConsultationViewModel::class.java
    override fun getLayoutResId() = R.layout.fragment_book_free_consultation

    override val screenName: String
        get() = "bespoke"

    // Resolved once on first use; the cast holds because getViewModelClass names
    // FreeConsultationViewModel.
    val viewModel: FreeConsultationViewModel by lazy { getViewModel() as FreeConsultationViewModel }

    override fun createViewModelFactory(): ViewModelProvider.Factory {
        return OmnichannelModule.FormsModule.ConsultationFormModule.factory
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        spnCity.clearErrorOnType(tiCity)

        // load the studio cities only once
        val consultationViewModel = viewModel
        // Any non-null value, even an empty list, counts as loaded and skips the request.
        if (consultationViewModel.optionLabels.value == null) {
            val cityRequest = consultationViewModel.repo.getFreeConsultationOptions()
                .subscribeOn(consultationViewModel.scheduler.io())
            e.j(
                cityRequest.observeOn(consultationViewModel.scheduler.mainThread()).map(ClipCallbacks.CITY_FILTER)
                    .map(BopSendOtpOnError(consultationViewModel, 9))
                    .subscribe(CallbackAdapter(consultationViewModel, 7), BuyOnPhoneListener(consultationViewModel, 7)),
                consultationViewModel.disposables
            )
        }

        // A new ArrayAdapter is built on every emission, replacing the previous list in the
        // dropdown.
        observeLiveData(consultationViewModel.optionLabels, { cities ->
            spnCity.setAdapter(ArrayAdapter(spnCity.context, R.layout.item_gr_spinner_dropdown, cities))
        })

        spnCity.setOnItemClickListener(ItemSelectionListener(this, 1))

        btnBookFC.setOnClickListener(CartFragmentClickListener(this, 4))
    }
}
