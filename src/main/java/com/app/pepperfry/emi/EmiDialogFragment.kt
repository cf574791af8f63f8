/*
 * Shows a near-full-screen dialog of bank EMI options for a price passed in its arguments.
 * onCreate reads the arguments, then onViewCreated sizes the window, requests the breakup at most
 * once per view model and observes its live data through FragmentLiveDataRouter. The no-cost
 * switch calls back through CheckedChangeListener, which reads noCostEmiItems or nonCostEmiItems
 * and hands the chosen list to submitEmiList. submitEmiList copies that list into displayedItems
 * before giving it to the single lazy adapter.
 */
package com.app.pepperfry.emi

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.res.f
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.app.pepperfry.R
import com.app.pepperfry.ViewIds
import com.app.pepperfry.application.TokenAndTaskCallback
import com.app.pepperfry.cart.fragment.cart_fragments.CartFragmentClickListener2
import com.app.pepperfry.categories.CallbackDispatcher
import com.app.pepperfry.checkoutAddress.fragment.FragmentLiveDataRouter
import com.app.pepperfry.common.view.widgets.PfTextView
import com.app.pepperfry.emi.adapter.BankEmiAdapter
import com.app.pepperfry.emi.model.EmiDataModel
import com.app.pepperfry.home.bus.HomeBottomBarController
import io.reactivex.internal.observers.ConsumerSingleObserver

class EmiDialogFragment : DialogFragment() {
    /**
     * Sent truncated to Int, so 1499.9 becomes 1499.
     */
    private var youPayPrice = 0f
    private var skipNoCostEmi = 0
    private var page: String? = null
    /**
     * Stays null without arguments; otherwise getBoolean makes it false when the key is absent.
     */
    private var buyNow: Boolean? = null
    var noCostEmi = false


    val vmClass = EmiViewModel::class.java
    val layoutRes = R.layout.fragment_emi_tenure_display
    val viewModel by lazy {
        // Scoped to this fragment's own viewModelStore and built by the factory that
        // EmiRetrofitHolder shares.
        ViewModelProvider(viewModelStore, EmiRetrofitHolder.EmiFactoryHolder.factory.value).get(vmClass)
    }
    private val adapter by lazy { BankEmiAdapter() }
    val emiItems = arrayListOf<EmiDataModel>()
    val nonCostEmiItems = arrayListOf<EmiDataModel>()
    val noCostEmiItems = arrayListOf<EmiDataModel>()
    /**
     * submitEmiList clears and refills this same list and passes it to the adapter each time.
     */
    val displayedItems = arrayListOf<EmiDataModel>()

    /** The list's adapter, as the breakup's observer binds it. */
    @get:JvmName("emiAdapterOf")
    val emiAdapter get() = adapter

    companion object {
        /**
         * Passed to CheckedChangeListener as its type; 0 selects the branch that casts to this
         * dialog.
         */
        private const val defaultPosition = 0
        const val CLASS_INIT = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments every field keeps its default: price 0, skip 0, page and buyNow null.
        arguments?.let { args ->
            youPayPrice = args.getFloat("youPayPrice")
            skipNoCostEmi = args.getInt("skipNoCostEmi")
            page = args.getString("page")
            buyNow = args.getBoolean("buy_now")
            noCostEmi = args.getBoolean("no_cost_emi", false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Must run before the dialog gets its content, as requestFeature throws once content is
        // set.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return inflater.inflate(layoutRes, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Full width and 90% of the height, so a 1080x2400 screen gives a 1080x2160 window.
        val width = (resources.displayMetrics.widthPixels * 1.0).toInt()

        val height = (resources.displayMetrics.heightPixels * 0.9).toInt()
        dialog?.window?.apply {
            setLayout(width, height)
        }

        HomeBottomBarController.instance.hideBottomNav()
        requireView().findViewById<ProgressBar>(ViewIds.progressBar).visibility = View.VISIBLE
        val emiViewModel = viewModel
        val price = youPayPrice.toInt()
        val skip = skipNoCostEmi
        // A null page falls back to "vip"; buyNow false or null leaves buy_now out of the query.
        val pageName = page ?: "vip"
        val buyNowFlag = if (buyNow == true) 1 else null
        // The breakup is requested only once per view model
        if (emiViewModel.emiBreakupModel == null) {
            f.A(emiViewModel.loadingState)
            // Created before the request is made, so the observe call below never meets null, even
            // after the view is recreated.
            emiViewModel.emiBreakupModel = MutableLiveData()
            // Runs on the IO scheduler, and only the response's data part travels on to the
            // observer.
            val request = emiViewModel.repository.fetchEmiBreakup(price, skip, pageName, buyNowFlag)
                .map { it.data }
                .subscribeOn(emiViewModel.scheduler.io())
            // Success goes to CallbackDispatcher and errors to TokenAndTaskCallback, both bound to
            // the view model.
            val observer = ConsumerSingleObserver(
                CallbackDispatcher(emiViewModel, 6),
                TokenAndTaskCallback(emiViewModel, 5)
            )
            request.observeOn(emiViewModel.scheduler.mainThread()).subscribe(observer)
            // The view model holds the subscription rather than the view.
            emiViewModel.disposables.add(observer)
        }
        // Tied to viewLifecycleOwner, so each recreated view binds again while the old one stops
        // receiving.
        emiViewModel.emiBreakupModel!!.observe(viewLifecycleOwner, FragmentLiveDataRouter(this, 2))
        requireView().findViewById<ImageView>(ViewIds.ivCancelDialog).setOnClickListener(CartFragmentClickListener2(this, 4))
        requireView().findViewById<SwitchCompat>(ViewIds.noCostEmiSwitch).setOnCheckedChangeListener(CheckedChangeListener(this,defaultPosition))
    }

    /** A view of the dialog's layout by its id; null while there is no view. */
    fun findCachedViewById(id: Int): View? = view?.findViewById(id)

 fun hideOtherBankOptions(){
     // Hides the other-bank heading and its list together.
     requireView().findViewById<PfTextView>(ViewIds.tvOtherBankEmiOptions).visibility = View.GONE
     requireView().findViewById<RecyclerView>(ViewIds.rvOtherEmiBankList).visibility = View.GONE
 }

    /**
     * A null list throws at the !!, while an empty list clears the display.
     */
    fun submitEmiList(emiDataModelList: ArrayList<EmiDataModel>?) {
        displayedItems.clear()
        displayedItems.addAll(emiDataModelList!!)
        // The same list instance is passed on every call, and notifyDataSetChanged then redraws
        // all rows.
        getEmiAdapter().submitList(displayedItems)
        getEmiAdapter().notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun getEmiAdapter(): BankEmiAdapter {
        return adapter
    }

}
