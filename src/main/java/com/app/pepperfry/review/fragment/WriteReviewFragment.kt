/*
 * Shows a form for rating and reviewing one ordered item. The ReviewItem in the arguments fills
 * the image, labels, hint, policy text and star rating, and it supplies the order and item ids.
 * The fragment also registers a keyboard visibility listener, sets the submit click handler and
 * observes the view model's submit state. When a submit result arrives with true data, it shows a
 * toast, stores a preference flag if opened from the order review flow, and pops the back stack.
 */
package com.app.pepperfry.review.fragment

import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import com.app.pepperfry.R
import com.app.pepperfry.ViewIds
import com.app.pepperfry.cart.fragment.cart_fragments.FragmentClickListener
import com.app.pepperfry.cart.viewmodels.cart_viewmodel.CartViewModelCallback
import com.app.pepperfry.common.util.PrefsStore
import com.app.pepperfry.common.view.widgets.PfTextView
import com.app.pepperfry.kbase.BaseKbaseFragment
import com.app.pepperfry.kbase.KBaseVM
import com.app.pepperfry.kbase.extensions.NoUnderlineUrlSpan
import com.app.pepperfry.kbase.extensions.loadRoundedImage
import com.app.pepperfry.kbase.extensions.setHtmlTextOrHide
import com.app.pepperfry.kbase.networking.Resource
import com.app.pepperfry.review.ReviewDependencies
import com.app.pepperfry.review.ReviewViewModel
import com.app.pepperfry.review.model.ReviewItem
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar

class WriteReviewFragment : BaseKbaseFragment() {

    /**
     * Inflates Layout
     */
    // Inflating the fragment Layout
    override fun getLayoutResId() = R.layout.fragment_write_review

    // Injecting ViewModel to the fragment
    override fun getViewModelClass(): Class<out KBaseVM> = ReviewViewModel::class.java

    private val lifecycleAttachedViewModel by lazy { getViewModel() as ReviewViewModel }
    /** The view model as the submit click reaches it. */
    val reviewViewModelLazy = lazy { lifecycleAttachedViewModel }

    private fun Toolbar.setupToolbarWithResId(title: Int) = setupToolbarWithResId(this, title, null)
    @JvmName("toolbarBackNavigationIcon")
    private fun Toolbar.setBackNavigationIcon(showBackIcon: Boolean?) = setBackNavigationIcon(this, showBackIcon)
    private fun <T> LiveData<T>.observeLiveData(onChanged: (T) -> Unit) = observeLiveData(this, onChanged)

    /**
     * Both ids stay null unless the review_item argument is present.
     */
    var itemId: String? = null
    var orderId: String? = null
    private var keyboardUnregistrar: Unregistrar? = null
    // Creates ViewModel factory
    override fun createViewModelFactory(): ViewModelProvider.Factory = ReviewDependencies.viewModelFactory

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<Toolbar>(ViewIds.mainToolbar)
            .setupToolbarWithResId(R.string.write_review)
        requireView().findViewById<Toolbar>(ViewIds.mainToolbar).setBackNavigationIcon(true)

        //get data
        arguments?.let {
            // Without a review_item, the form keeps its layout defaults.
            val reviewItem = it.getParcelable<ReviewItem>("review_item")
            reviewItem?.let { item ->
                setToolbarTitle(item.writeReviewPageTitle)
                //fill properties
                requireView().findViewById<AppCompatImageView>(ViewIds.ivItemImage)
                    .loadRoundedImage(item.imagePath, 0, 0x3A)
                requireView().findViewById<PfTextView>(ViewIds.tvItemName)
                    .setHtmlTextOrHide(item.name)
                requireView().findViewById<PfTextView>(ViewIds.tvWriteReviewLabel)
                    .setHtmlTextOrHide(item.writeReviewHeader)
                requireView().findViewById<AppCompatEditText>(ViewIds.etReview)
                    .setHint(item.writeReviewPlaceholder)
                requireView().findViewById<AppCompatButton>(ViewIds.btnSubmit).text =
                    item.writeReviewSubmitButtonText ?: getString(R.string.submit_small)
                requireView().findViewById<PfTextView>(ViewIds.tvPolicy)
                    .setHtmlTextOrHide(item.writeReviewTermsPolicy)
                // Copies the policy text into a SpannableString and, for each URLSpan, lays a
                // NoUnderlineUrlSpan over the same start and end. The original span is not
                // removed. With no links, the loop does nothing.
                requireView().findViewById<PfTextView>(ViewIds.tvPolicy).apply {
                    val s = SpannableString(this.text)
                    val urlSpans = s.getSpans(0, s.length, URLSpan::class.java)
                    for (span in urlSpans) {
                        val url = span.url
                        s.setSpan(
                            NoUnderlineUrlSpan(url),
                            s.getSpanStart(span),
                            s.getSpanEnd(span),
                            0
                        )
                    }
                    text = s
                    // LinkMovementMethod is needed for the spans to respond to taps.
                    movementMethod = LinkMovementMethod.getInstance()
                }
                requireView().findViewById<AppCompatRatingBar>(ViewIds.starRating).rating =
                    item.rating
                this.itemId = item.itemId
                this.orderId = item.orderId
            }
            // getBoolean returns false when the key is absent. The value lives in the companion
            // object, so every instance shares it, and it keeps its last value when arguments are
            // null.
            fromMyOrderReview = it.getBoolean("from_myorder_review")
        }

        // Unregistering any earlier listener first keeps a recreated view from leaving a second
        // registration on the activity.
        keyboardUnregistrar?.unregister()
        keyboardUnregistrar = KeyboardVisibilityEvent.registerEventListener(requireActivity(), CartViewModelCallback(this, 8))

        //submit review
        requireView().findViewById<AppCompatButton>(ViewIds.btnSubmit)
            .setOnClickListener(FragmentClickListener(this, 4))

        //observe submit review response
        lifecycleAttachedViewModel.submitStateLazy.observeLiveData(
            ::submitResponse
        )
    }

    /**
     * Only a non-loading state whose data is exactly true counts as success. False or null data
     * (as on error) just hides the loader and keeps the form open.
     */
    private fun submitResponse(resource: Resource<Boolean>) {
        if (resource.isLoading) {
            showLoader()
        } else {
            hideLoader()
            if(resource.data==true) {
                // context is null once the fragment is detached; the toast is then skipped, but
                // the back stack is still popped.
                context?.let {
                    Toast.makeText(
                        it,
                        it.getString(R.string.review_submitted),
                        Toast.LENGTH_LONG
                    ).show()
                }
                // Both branches pop the back stack; only the order-review path also stores
                // is_review_submitted as true.
                if (fromMyOrderReview == true) {
                    PrefsStore.putBoolean("is_review_submitted", true)
                    popBackStack()
                } else {
                    popBackStack()
                }
            }
        }
    }

    override fun onDestroyView() {
        // Unregistering before super and clearing the field ties the listener's life to the view,
        // so onViewCreated can register a new one next time.
        keyboardUnregistrar?.unregister()
        keyboardUnregistrar = null
        super.onDestroyView()
    }

    fun `_$_findCachedViewById`(id: Int): View? = findCachedViewById(id)

    companion object{
        // Defaults to false and is written in onViewCreated whenever arguments exist.
        var fromMyOrderReview: Boolean? = false
    }
}
