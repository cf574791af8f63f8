/*
 * Shows a dialog that asks the user to confirm cancelling one order item. onCreate reads the
 * dialog text, the item's order data and the refund choices from the arguments. onViewCreated
 * fills the header, note, optional wallet-consent checkbox, button labels and reason spinner from
 * that text, and onClick handles the Yes and No buttons. Yes goes on only when the public field
 * selectedReason holds a reason and, if consent is enforced, the checkbox is ticked. It then
 * either cancels the item at once through the shared OrdersViewModel or hands the ids and choices
 * to RefundModeSelectionRdFragment and closes.
 */
package com.app.pepperfry.your_orders.your_order_rd.ui

import android.os.Bundle
import android.text.style.ImageSpan
import android.view.View
import android.view.WindowManager
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.core.text.parseAsHtml
import androidx.lifecycle.ViewModelProvider
import com.app.pepperfry.pepperfry_social.fragment.SpinnerItemClickListener
import com.app.pepperfry.R
import com.app.pepperfry.common.navigation.NavigationManager
import com.app.pepperfry.kbase.extensions.isNotEmptyList
import com.app.pepperfry.kbase.extensions.hide
import com.app.pepperfry.kbase.extensions.setTextOrHide
import com.app.pepperfry.kbase.extensions.show
import com.app.pepperfry.kbase.view.BaseDialogFragment
import com.app.pepperfry.common.view.widgets.MaterialSpinner
import com.app.pepperfry.your_orders.models.CancelItemRequest
import com.app.pepperfry.your_orders.models.CancelItemWithModeRequest
import com.app.pepperfry.your_orders.models.CancelOrderDialog
import com.app.pepperfry.your_orders.models.ItemCancellationReason
import com.app.pepperfry.your_orders.models.OrderCancelRequestModel
import com.app.pepperfry.your_orders.models.RefundChoiceModel
import com.app.pepperfry.your_orders.your_order_rd.OrdersViewModel
import com.app.pepperfry.your_orders.your_order_rd.YourOrdersDependencies
import com.fueled.snippety.core.a_2
import com.fueled.snippety.core.b
import kotlinx.android.synthetic.main.dialog_item_cancel_order_rd.*

class CancelItemDialogFragment : BaseDialogFragment(), View.OnClickListener {

    companion object {
        const val ZERO = 0
    }

    // Lazy, so the cast is done once, on first access from onClick.
    private val ordersViewModel by lazy { viewModel as OrdersViewModel }

    // Public @JvmField so other classes can read and set it as a plain field; if it is null,
    // onViewCreated dismisses the dialog.
    @JvmField
    var cancelDialogModel: CancelOrderDialog? = null
    // Supplies the entity, increment and item ids and the skip-refund-choices flag that onClick
    // reads; when it is null, Yes cancels nothing directly and opens the refund screen with empty
    // arguments.
    private var orderCancelData: OrderCancelRequestModel? = null
    // Passed on unchanged to the refund mode screen under "choices".
    private var refundChoices: RefundChoiceModel? = null
    // Must be non-null for Yes to proceed; its reason id goes into both request types.
    @JvmField
    var selectedReason: ItemCancellationReason? = null

    override fun getLayoutResId(): Int = R.layout.dialog_item_cancel_order_rd
    override fun getViewModelClass() = OrdersViewModel::class.java


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments leave all three fields null, so onViewCreated dismisses the dialog.
        arguments?.run {
            cancelDialogModel = getParcelable("cancel_dialog_model")
            orderCancelData = getParcelable("order_cancel_data")
            refundChoices = getParcelable("refund_choices")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keeps the activity window from being resized or panned for the soft keyboard while the
        // dialog is up.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        // dismiss() does not end this method, so the setup below still runs and reads the model
        // through null-safe calls.
        if (cancelDialogModel == null) {
            dismiss()
        }
        //HEADER
        tvCancelItemHeader.setTextOrHide(cancelDialogModel?.getHeader())

        //NOTE
        val alertIcon = context?.let {
            // Null when the fragment has no context.
            ContextCompat.getDrawable(it, R.drawable.ic_alert_note)
        }
        val builder =
            b()
        val style =
            a_2()
        style.c(alertIcon, ImageSpan.ALIGN_BASELINE)
        builder.b(" ", style)
        builder.a.append(" ")
        // The note may carry HTML markup, which parseAsHtml turns into styled text placed after
        // the leading space.
        builder.a.append(
            cancelDialogModel?.getNote()?.parseAsHtml()
        )
        tvCancelItemNote.text = builder.c()

        //CONSENT
        if (cancelDialogModel?.enforceWalletConsent == true) {
            flConsent.show()
            cbConsent.setTextOrHide(cancelDialogModel?.getWalletConsent())
        } else {
            flConsent.hide()
        }

        //Buttons
        tvCancelYes.setOnClickListener(this)
        tvCancelNo.setOnClickListener(this)

        //Button Text
        tvCancelYes.setTextOrHide(cancelDialogModel?.getConsentLabels()?.getYes())
        tvCancelNo.setTextOrHide(cancelDialogModel?.getConsentLabels()?.getNo())

        //SPINNER
        msCancelReason.setHint(R.string.select_reason)
        val arrayList: ArrayList<String> = ArrayList();
       // Each option's reason name becomes one spinner entry in the same order, so spinner
       // position i matches option i. A null name shows as the text "null" through the string
       // template, and an empty or null option list leaves the spinner with no entries.
       if(cancelDialogModel?.getOptions().isNotEmptyList()){
           cancelDialogModel?.getOptions()!!.forEach {
               arrayList.add("${it.getReasonName()}")
           }
       }
        val adapter: ArrayAdapter<String?> = ArrayAdapter<String?>(requireContext(), R.layout.item_spinner_dropdown,arrayList)
        msCancelReason.setAdapter(adapter)

        msCancelReason.setDropDownBackgroundResource(R.drawable.border_color_grey_no_top)
        msCancelReason.onItemClickListener = SpinnerItemClickListener(this, 1)


        cbConsent.setOnCheckedChangeListener(
            ConsentCheckListener(
                this
            )
        )
    }
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvCancelYes -> {
                // No reason chosen: show the error text and keep the dialog open.
                if (selectedReason == null) {
                   tvError.show()
                } else {
                    if (cancelDialogModel?.enforceWalletConsent == true) {
                        // Consent is enforced but not ticked: tint the consent frame with the
                        // error colour and return without cancelling, leaving tvError as it was.
                        if (!cbConsent.isChecked) {
                            flConsent.setBackgroundColor(
                                ContextCompat.getColor(
                                    requireContext(), R.color.error_item_cancellation_checkbox
                                )
                            )
                            return
                        }
                    }

                    // "== true" turns a null flag or null order data into false, which selects the
                    // refund-mode path.
                    val autoCancel = (orderCancelData?.getSkipRefundChoices() == true)
                    if (autoCancel) {
                        tvError.hide()
                        orderCancelData?.let {
                            // Cancels directly with a null last argument; on this path the dialog
                            // is not dismissed, unlike the refund-mode path.
                            ordersViewModel.cancelItem(
                                CancelItemWithModeRequest(
                                    it.getEntityId(),
                                    it.getIncrementId(),
                                    it.getItemId(),
                                    selectedReason!!.getReasonId(),
                                    null
                                )
                            )
                        }
                    } else {
                        tvError.hide()
                        val bundle1 = Bundle()
                        // Without order data the bundle stays empty, and the refund screen is
                        // still opened.
                        if(orderCancelData!=null){
                            // The dialog model goes under "cancellation_success". The ids are put
                            // both inside the CancelItemRequest and as separate strings.
                            bundle1.putParcelable("cancellation_success", cancelDialogModel)
                            bundle1.putParcelable("choices", refundChoices)
                            bundle1.putParcelable(
                                "refund_mode_data", CancelItemRequest(
                                    orderCancelData?.getEntityId(),
                                    orderCancelData?.getIncrementId(),
                                    orderCancelData?.getItemId(),
                                    selectedReason!!.getReasonId()
                                )
                            )
                            bundle1.putString("entityId",orderCancelData?.getEntityId())
                            bundle1.putString("incrementId",orderCancelData?.getIncrementId())
                            bundle1.putString("itemId",orderCancelData?.getItemId())
                            bundle1.putString("reason_id", selectedReason?.getReasonId())
                        }
                        // The refund screen is attached before this dialog is dismissed.
                        NavigationManager.instance.attachFragment(
                            RefundModeSelectionRdFragment().apply {
                                arguments = bundle1
                            }, true
                        )
                        dismiss()
                    }
                }
            }
            R.id.tvCancelNo -> {
                dismiss()
            }
            else -> {
                // Do nothing
            }
        }
    }

    // Factory comes from the shared YourOrdersDependencies holder, the same one
    // ReturnSuccessFragment uses.
    override fun createViewModelFactory(): ViewModelProvider.Factory {
        return YourOrdersDependencies.OrdersViewModelHolder.getViewModel()
    }

    /** A view of the dialog by id (ConsentCheckListener reads the consent frame so). */
    fun findCachedView(id: Int): View? = view?.findViewById(id)

    /** findCachedView under the name the shared spinner handler calls. */
    fun findCachedViewById(id: Int): View? = findCachedView(id)
}
