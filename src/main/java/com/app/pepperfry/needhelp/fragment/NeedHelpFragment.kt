/*
 * Renders the need-help screen from NeedHelpViewModel: option cards in a two-column grid, an FAQ
 * list, and the first recent order with its items. It also opens the cancel dialog when cancel
 * data arrives. onViewCreated wires two LiveData observers and requests help data only when none
 * is held yet. The help observer builds orderCancelData from the first order. Item taps write
 * their itemId into it, and both the cancel and track flows do nothing while it is null. Help
 * option taps dispatch to chat, dialer or email by their action string.
 */
package com.app.pepperfry.needhelp.fragment

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.app.pepperfry.R
import com.app.pepperfry.application.PfApplication
import com.app.pepperfry.chatbot.ChatbotManager
import com.app.pepperfry.common.base.ui.NavClickListener
import com.app.pepperfry.common.navigation.NavigationManager
import com.app.pepperfry.common.navigation.ScreenFragmentFactory
import com.app.pepperfry.common.util.IntentHelper
import com.app.pepperfry.common.view.decorators.GridSpacingItemDecoration
import com.app.pepperfry.common.view.widgets.PfTextView
import com.app.pepperfry.kbase.BaseKbaseFragment
import com.app.pepperfry.kbase.extensions.hasText
import com.app.pepperfry.kbase.extensions.hide
import com.app.pepperfry.kbase.extensions.isNotEmptyList
import com.app.pepperfry.kbase.extensions.show
import com.app.pepperfry.needhelp.NeedHelpLocator
import com.app.pepperfry.needhelp.NeedHelpViewModel
import com.app.pepperfry.needhelp.adapter.NeedHelpAdapter
import com.app.pepperfry.needhelp.adapter.RecentOrderAdapter
import com.app.pepperfry.needhelp.adapter.SectionFaqAdapter
import com.app.pepperfry.needhelp.contract.HelpContactType
import com.app.pepperfry.needhelp.contract.HelpOptionListener
import com.app.pepperfry.needhelp.contract.NeedHelpView
import com.app.pepperfry.needhelp.model.HelpOptionModel
import com.app.pepperfry.needhelp.model.OrderItemModel
import com.app.pepperfry.tooltip.DensityUtil
import com.app.pepperfry.your_orders.models.ItemCancelModel
import com.app.pepperfry.your_orders.models.OrderCancelRequestModel
import com.app.pepperfry.your_orders.your_order_rd.ui.CancelItemDialogFragment
import com.segment.analytics.Properties
import com.segment.analytics.Analytics

class NeedHelpFragment : BaseKbaseFragment(), HelpOptionListener, NeedHelpView {

    override fun getLayoutResId() = R.layout.fragment_need_help
    override fun getViewModelClass() = NeedHelpViewModel::class.java
    override fun createViewModelFactory(): ViewModelProvider.Factory = NeedHelpLocator.Factory.viewModelFactory

    /**
     * Lazily casts the base view model. It is first read in onViewCreated, after the factory from
     * NeedHelpLocator has been supplied.
     */
    val helpViewModel by lazy { getViewModel() as NeedHelpViewModel }

    /**
     * Set only when the recent-order section renders. Its itemId starts null and is overwritten by
     * each item tap.
     */
    private var orderCancelData: OrderCancelRequestModel? = null

    companion object {
        const val defaultFlag = 0
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar: Toolbar = requireView().findViewById(R.id.toolbar)
        setupToolbarWithResId(toolbar, R.string.need_help, null)
        setBackNavigationIcon(requireView().findViewById(R.id.toolbar), true)

        // LOADING shows the loader and stops. A successful Resource with data and staticContent
        // renders the sections. Every other case, including success with null data, hides the
        // loader and shows a server error.
        observeLiveData(helpViewModel.helpLiveData, {
            if (it.isLoading) {
                showLoader()
                return@observeLiveData
            }
            val helpDataModel = it.data
            if (it.isSuccessful && helpDataModel != null) {
                hideLoader()
                val needHelpContent = helpDataModel.staticContent
                // A success without staticContent is handled the same way as a failed request.
                if (needHelpContent == null) {
                    hideLoader()
                    showServerError(null)
                    return@observeLiveData
                }
                setToolbarTitle(needHelpContent.pageTitle)

                //config tab section data
                val cards = needHelpContent.cards
                // Each run of this branch adds another spacing decoration to rvHelpOptions before
                // attaching a new adapter.
                if (cards.isNotEmptyList()) {
                    val adapter = NeedHelpAdapter(this)
                    // The decoration is built for two columns, with the spacing taken from
                    // dpToPx(10f) truncated to Int.
                    requireView().findViewById<RecyclerView>(R.id.rvHelpOptions).addItemDecoration(
                        GridSpacingItemDecoration(
                            2,
                            (DensityUtil.dpToPx(10f)).toInt(),
                        )
                    )
                    requireView().findViewById<RecyclerView>(R.id.rvHelpOptions).adapter = adapter
                    adapter.submitList(cards)
                } else {
                    requireView().findViewById<View>(R.id.divider1).hide()
                    requireView().findViewById<RecyclerView>(R.id.rvHelpOptions).hide()
                }

                //config FAQ section
                val faqs = needHelpContent.faq
                if (faqs.isNotEmptyList()) {
                    // divider1 is shown whenever FAQs exist, even if the cards branch above hid
                    // it. With no FAQs it is hidden, whatever the cards did.
                    requireView().findViewById<View>(R.id.divider1).show()
                    requireView().findViewById<RecyclerView>(R.id.rvFAQs).adapter = SectionFaqAdapter(faqs)
                } else {
                    requireView().findViewById<View>(R.id.divider1).hide()
                    requireView().findViewById<RecyclerView>(R.id.rvFAQs).hide()
                }


                //config recent order layout
                val orders = helpDataModel.orderData
                // Only the first order counts. recentItems is null when orderData is null or
                // empty, or when its first order has no items.
                val recentItems: List<OrderItemModel>? = orders?.firstOrNull()?.items
                // A non-empty recentItems implies orders is non-null and non-empty, which the !!
                // and first() below rely on.
                if (recentItems.isNotEmptyList()) {
                    requireView().findViewById<View>(R.id.recentOrderLayout).show()
                    requireView().findViewById<View>(R.id.divider2).show()
                    //show the recent order
                    val availableOrder = orders!!.first()
                    requireView().findViewById<PfTextView>( R.id.tvFAQTitle).text =
                        needHelpContent.recentOrderText
                    requireView().findViewById<PfTextView>( R.id.tvOrderNoValue).text =
                        availableOrder.incrementId
                    requireView().findViewById<PfTextView>( R.id.tvStatusValue).text = availableOrder.status
                    requireView().findViewById<PfTextView>( R.id.tvViewOrderDetails).text =
                        needHelpContent.viewOlderButtonText
                    requireView().findViewById<PfTextView>( R.id.tvViewOrderDetails).setOnClickListener( NavClickListener.ordersInstance)
                    val adapter = RecentOrderAdapter(this)
                    // Labels and the track URL are set only when the server sends text. Otherwise
                    // the adapter keeps the values it already holds.
                    if (needHelpContent.cancelOrderButtonText.hasText()) {
                        adapter.cancelLabel = needHelpContent.cancelOrderButtonText!!
                    }
                    if (needHelpContent.trackOrderButtonText.hasText()) {
                        adapter.trackLabel = needHelpContent.trackOrderButtonText!!
                    }
                    if (needHelpContent.trackOrderUrl.hasText()) {
                        adapter.trackUrl = needHelpContent.trackOrderUrl!!
                    }
                    // The first constructor argument is left null. The item id is filled in later
                    // by onOrderItemClicked or showOrderItem.
                    orderCancelData = OrderCancelRequestModel(
                        null,
                        availableOrder.entityId,
                        availableOrder.incrementId,
                        availableOrder.skipRefundChoices
                    )
                    requireView().findViewById<RecyclerView>( R.id.rvRecentItems).adapter = adapter
                    adapter.submitList(availableOrder.items?.toList())
                    // orderStatus is assigned after the list has been submitted.
                    adapter.orderStatus = availableOrder.status
                } else {
                    requireView().findViewById<View>(R.id.divider2).hide()
                    requireView().findViewById<View>(R.id.recentOrderLayout).hide()
                }
            } else {
                hideLoader()
                showServerError(null)
            }
        })

        // Cancel widget data arriving from the view model is routed to fetchCancelDialogData.
        observeLiveData(helpViewModel.cancelDialogLiveData, ::fetchCancelDialogData)

        // After getHelp has posted LOADING, helpLiveData is no longer null. A view recreated
        // against the same view model therefore observes the held data instead of fetching again.
        if (helpViewModel.helpLiveData.value == null) {
            helpViewModel.getHelp()
        }


        //Analytics
        val properties = Properties()
        properties.put("page_type", "My Account")
        properties.put("page_name", "Need Help")
        // fet-id and pf_session_id are sent empty.
        properties["fet-id"] = ""
        properties["pf_session_id"] = ""
        properties["platform"] = "app_android"

        // Records a screen view with the page properties built above, using the application
        // instance as context.
        Analytics.with(PfApplication.instance).screen("My Account", "Need Help", properties)
    }

    /**
     * Opens CancelItemDialogFragment from a cancel widget response, passing the dialog model, the
     * order cancel data and the refund choices as parcelables.
     */
    private fun fetchCancelDialogData(model: ItemCancelModel?) {
        model ?: return
        // Posting null clears the held model, so a later observer does not reopen the same dialog.
        // That null then reaches this method and returns at the first line.
        helpViewModel.cancelDialogData.postValue(null)
        val dialogModel = model.cancellationDialog
        // No dialog is shown when the response has no options or no recent order has been
        // rendered. In that case the response is simply dropped.
        if (dialogModel?.options.isNotEmptyList() && orderCancelData != null) {
            val bundle = Bundle()
            bundle.putParcelable("cancel_dialog_model", model.cancellationDialog)
            bundle.putParcelable("order_cancel_data", orderCancelData)
            bundle.putParcelable("refund_choices", model.refundChoices)
            // The dialog is shown on the child fragment manager with an empty tag.
            CancelItemDialogFragment().apply {
                arguments = bundle
            }.show(childFragmentManager, "")
        }
    }

    override fun showMessage(msg: String) {
        // A non-empty message is treated as a navigation target for NavigationManager rather than
        // displayed.
        if (msg.hasText()) NavigationManager.instance.navigate(msg, null, null)
    }

    override fun onHelpOptionClicked(data: HelpOptionModel) {
        // Actions are compared against HelpContactType action strings. An unmatched action does
        // nothing.
        when (data.action) {
            HelpContactType.CHAT.action() -> {
                ChatbotManager.openConversation()
            }

            // Both call types dial data.number. A null number, like a null email below, makes the
            // tap a no-op.
            HelpContactType.CALL.action(), HelpContactType.MISSED_CALL.action() -> {
                data.number?.let { dialNumber(it) }
            }

            HelpContactType.EMAIL.action() -> {
                data.email?.let { IntentHelper.sendEmail(requireContext(), it) }
            }
        }
    }

    /**
     * Stores the tapped item's id and asks the view model for the cancel widget. Any dialog that
     * follows is opened by fetchCancelDialogData when cancelDialogLiveData emits.
     */
    override fun onOrderItemClicked(data: OrderItemModel) {
        if (orderCancelData != null) {
            orderCancelData!!.itemId = data.itemId
            helpViewModel.getCancelModel()
        }
    }

    /**
     * Stores the tapped item's id, then attaches the track_order_status screen with the order
     * cancel data in its arguments.
     */
    override fun showOrderItem(data: OrderItemModel) {
        if (orderCancelData != null) {
            orderCancelData!!.itemId = data.itemId
            val bundle = Bundle()
            bundle.putParcelable("order_cancel_data", orderCancelData)
            NavigationManager.instance.attachFragment(
                ScreenFragmentFactory.createFragment(
                    "track_order_status",
                    bundle
                ), true
            )
        }
    }
}
