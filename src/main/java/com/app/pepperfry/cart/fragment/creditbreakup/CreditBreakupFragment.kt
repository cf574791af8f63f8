/*
 * Builds the credit breakup screen. On view creation it reads the buy-now flag and the payable
 * amount from the arguments and sends them, with optional order fields, as a credit breakup
 * request. It then observes the view model's creditBreakup data to fill the views. The request
 * runs on the view model's io scheduler, is unwrapped to its data and is delivered on the main
 * thread to a CallbackDispatcher with id 2. The subscription is held in the view model's
 * disposables. The binding must be assigned before the observer fires, since the observer writes
 * through it.
 */
package com.app.pepperfry.cart.fragment.creditbreakup

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.room.j0
import androidx.core.content.res.f

import com.app.pepperfry.R
import com.app.pepperfry.cart.adpaters.creditbreakup.CreditBreakupAdapter
import com.app.pepperfry.cart.dataholder.CreditBreakupDataHolder
import com.app.pepperfry.cart.fragment.cart_fragments.CallbackDispatcher
import com.app.pepperfry.cart.viewmodels.creditbreakup.CreditBreakupViewModel
import com.app.pepperfry.databinding.CreditBreakupBinding
import com.app.pepperfry.kbase.BaseFragment
import com.app.pepperfry.kbase.KBaseVM
import com.app.pepperfry.util.ProductFilterState

import java.util.HashMap

class CreditBreakupFragment : BaseFragment(){
    /**
     * Assigned in onViewCreated; because it is lateinit, reading it before then throws.
     */
    lateinit var binding: CreditBreakupBinding
    override fun getViewModelClass(): Class<out KBaseVM> = CreditBreakupViewModel::class.java

    override val layout: Int
        get() = R.layout.fragment_cart_item_credit_breakup_redesign

    /**
     * Casts the base fragment's viewModel on first access and keeps the result; a view model of
     * another type would throw ClassCastException here.
     */
    val creditBreakupViewModel: CreditBreakupViewModel by lazy {
        viewModel as CreditBreakupViewModel
    }

    override fun getViewModelFactory(): ViewModelProvider.Factory {
        return CreditBreakupDataHolder.CreditBreakupViewModelHolder.viewModel.value
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = CreditBreakupBinding.bind(view)
        arguments?.let {
            // Missing keys fall back to the given defaults, so a bundle without them still sends a
            // request.
            val isBuyNow = it.getBoolean("isBuyNow", false)
            val amountPayable = it.getString("amountPayableWithoutWallet","")

            f.A(creditBreakupViewModel.loadingState)
            val params = HashMap<String, String>()
            params["amount"] = amountPayable
            params["buy_now"] = isBuyNow.toString()
            // The order entity id is only sent when one is set
            if (ProductFilterState.getInstance().orderEntityId != 0L) {
                params["order_entity_id"] = ProductFilterState.getInstance().orderEntityId.toString()
            }
            params["is_charity"] = ProductFilterState.getInstance().isLoading.toString()
            val request = creditBreakupViewModel.repository.fetchCreditBreakup(params)
                .subscribeOn(creditBreakupViewModel.scheduler.io())
                .map { it.data!! }
            val scheduledRequest = request.observeOn(creditBreakupViewModel.scheduler.mainThread())
            val onSuccess = CallbackDispatcher(creditBreakupViewModel, 2)
            val onError = j0(creditBreakupViewModel, 2)
            val observer = io.reactivex.internal.observers.ConsumerSingleObserver(onSuccess, onError)
            scheduledRequest.subscribe(observer)
            // Keep the subscription so the view model can dispose it
            creditBreakupViewModel.disposables.add(observer)
        }
        // Observation is tied to the view lifecycle, so updates stop once the view is destroyed;
        // the observer with id 0 fills the views from each non-null response.
        creditBreakupViewModel.creditBreakup.observe(viewLifecycleOwner,CreditBreakupObserver(this,0))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Created once per fragment instance and handed to the RecyclerView by the observer on each
     * response.
     */
    val adapter by lazy {
        CreditBreakupAdapter()
    }

    companion object {
        /** The zero the shared listeners read before they act (no state of its own). */
        const val CLASS_INIT = 0
    }
}
