/*
 * Shows the preview of a physical gift card and lets the user go on to add it to the cart. When
 * the view is created, it copies amount, mobile and sender name from the form data in the
 * GiftCardViewModel into a preview request, observes the result through a router and logs an
 * analytics event. Views are looked up through a map that is emptied whenever the view is
 * destroyed.
 */
package com.app.pepperfry.giftcard.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.app.pepperfry.R
import com.app.pepperfry.ViewIds
import com.app.pepperfry.checkoutAddress.fragment.FragmentLiveDataRouter
import com.app.pepperfry.checkoutAddress.fragment.MultiCaseObserver
import com.app.pepperfry.common.analytics.ShopEventTracker
import com.app.pepperfry.giftcard.GiftCardProvider
import com.app.pepperfry.giftcard.adapter.GiftCardImageAdapter
import com.app.pepperfry.giftcard.model.FormPreviewModel
import com.app.pepperfry.giftcard.model.PreviewReqModel
import com.app.pepperfry.giftcard.vm.GiftCardViewModel
import com.app.pepperfry.kbase.BaseKbaseFragment
import com.app.pepperfry.kbase.KBaseVM
import com.app.pepperfry.kbase.extensions.loadImage

class PhysicalGiftCardPreviewFragment : BaseKbaseFragment(), View.OnClickListener,
    GiftCardImageAdapter.OnImageClickListener {

    override fun getViewModelClass(): Class<GiftCardViewModel> = GiftCardViewModel::class.java
    override fun getLayoutResId(): Int = R.layout.physical_gift_card_preview
    var previewModel = FormPreviewModel()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = findViewCached(ViewIds.toolbar) as Toolbar
        setupToolbarWithTitle(toolbar, "GIFT CARD PREVIEW", intArrayOf(R.id.search, R.id.wishlist, R.id.cart))
        enableHomeUp()
        // previewModel starts as an empty FormPreviewModel and is replaced here with the form data
        // held in the view model.
        previewModel = giftCardViewModel.getFormPreviewModel()
        val reqModel = PreviewReqModel()
        reqModel.amount = previewModel.amount
        reqModel.mobile = previewModel.mobile
        reqModel.sender = previewModel.fromFirstName
        // This is observed with viewLifecycleOwner, so the observer goes away with the view, while
        // addToCart below is tied to the fragment's own lifecycle.
        giftCardViewModel.fetchPreview(reqModel, "physical").observe(viewLifecycleOwner, FragmentLiveDataRouter(this, 3))
        // With an amount of "500" the label is "Physical-Giftcard || 500", and a null amount is
        // formatted as "null".
        ShopEventTracker.trackGaEvent("Preview", "Gift Cards", String.format("Physical-Giftcard || %s",previewModel.amount) , "Gift card || Preview")
    }

    override fun createViewModel(): KBaseVM {
        return GiftCardProvider.GcViewModels.getViewModel()
    }

    override fun createViewModelFactory(): ViewModelProvider.Factory {
        return GiftCardProvider.GcViewModels.getFactory()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.proceedToPay -> giftCardViewModel.addToCart().observe(this, MultiCaseObserver(this, 3))
        }
    }

    override fun onImageClick(imageUrl: String?) {
        (findViewCached(ViewIds.ivPreview) as ImageView?).loadImage(imageUrl, false)
    }

    companion object {
        const val ZERO = 0
    }

var viewCache = mutableMapOf<Int, View?>()

// Looks a view up once and keeps it until the view is destroyed
fun findViewCached(viewId: Int): View? {
    // Only views that were found are stored, so a lookup that returned null, such as one made
    // before the view exists, is tried again on the next call.
    var v: View? = viewCache[viewId]
    if (v == null) {
        v = view?.findViewById<View>(viewId)
        if (v != null) viewCache[viewId] = v
    }
    return v
}
/**
 * The view model is resolved once, on first access, and the cast throws if getViewModel returns
 * another type.
 */
val giftCardViewModel: GiftCardViewModel by lazy { getViewModel() as GiftCardViewModel }
override fun clearCachedViews() {
    viewCache.clear()
}
/**
 * Clearing the map here stops it from returning views of a destroyed layout once the fragment's
 * view is created again.
 */
override fun onDestroyView() {
    super.onDestroyView()
    viewCache.clear()
}
}
