/*
 * Shows the e-gift card email preview: it takes the form values held by the shared gift card view
 * model, asks for a preview built from them, and on proceedToPay adds the card to the cart.
 * createViewModel returns GiftCardProvider's shared instance rather than building a new one, so
 * this screen sees whatever form state that instance already holds.
 */
package com.app.pepperfry.giftcard.fragment

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.app.pepperfry.R
import com.app.pepperfry.ViewIds
import com.app.pepperfry.checkoutAddress.fragment.FragmentLiveDataObserver
import com.app.pepperfry.checkoutAddress.fragment.MultiCaseObserver2
import com.app.pepperfry.common.analytics.ShopEventTracker
import com.app.pepperfry.giftcard.GiftCardProvider
import com.app.pepperfry.giftcard.model.FormPreviewModel
import com.app.pepperfry.giftcard.model.PreviewReqModel
import com.app.pepperfry.giftcard.vm.GiftCardViewModel
import com.app.pepperfry.kbase.BaseKbaseFragment
import com.app.pepperfry.kbase.KBaseVM

class GiftCardPreviewFragment : BaseKbaseFragment(), View.OnClickListener
{
    override fun getViewModelClass(): Class<GiftCardViewModel> = GiftCardViewModel::class.java

    override fun getLayoutResId(): Int = R.layout.e_gift_card_preview
    val giftCardVm: GiftCardViewModel by lazy { getViewModel() as GiftCardViewModel }


    override fun createViewModel(): KBaseVM
    {
        return GiftCardProvider.GcViewModels.getViewModel()
    }

    override fun createViewModelFactory() = GiftCardProvider.GcViewModels.getFactory()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = view.findViewById<Toolbar>(ViewIds.toolbar)
        setupToolbarWithTitle(toolbar, "EMAIL PREVIEW", intArrayOf(R.id.search, R.id.wishlist, R.id.cart))
        enableHomeUp()
        // Replaces the default giftCardModel before the request is built; only amount,
        // fromFirstName and mobile go into the preview request, with card type "virtual".
        giftCardModel = giftCardVm.getFormPreviewModel()
        val previewReq = PreviewReqModel()
        previewReq.amount = giftCardModel.amount
        previewReq.sender = giftCardModel.fromFirstName
        previewReq.mobile = giftCardModel.mobile
        giftCardVm.fetchPreview(previewReq, "virtual")
                .observe(viewLifecycleOwner, FragmentLiveDataObserver(this, 2))

        // The action label carries the amount, so an amount of 500 gives "E-Giftcard || 500".
        ShopEventTracker.trackGaEvent("Preview", "Gift Cards", String.format("E-Giftcard || %s", giftCardModel.amount), "Gift card || Preview")
    }

    override fun onDestroyView()
    {
        super.onDestroyView()
    }

    // Starts as an empty FormPreviewModel and holds the view model's form values once
    // onViewCreated has run.
    var giftCardModel = FormPreviewModel()

    override fun onClick(v: View?)
    {
        when (v?.id)
        {

            R.id.proceedToPay ->
            {
                // Observed with the fragment rather than its view lifecycle as owner, so the
                // observer stays until the fragment itself is destroyed.
                giftCardVm.addToCart().observe(this, MultiCaseObserver2(this, 3))
            }

        }
    }


    companion object {
        /** Zeros the shared observers read before they act (no state of their own). */
        const val DEFAULT_INDEX = 0
        const val INIT_MARKER = 0
    }
}
