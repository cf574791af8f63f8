/*
 * Routes a view click to one of several screen actions, chosen by the integer kind fixed at
 * construction. The target holds the object that action works on, and each branch casts it to the
 * type it expects. The listener keeps no state beyond these two values, so one instance serves
 * repeated clicks. The actions range from closing or dismissing screens to toggling a bank list,
 * submitting a location form through RxJava, and opening the store listing.
 */
package com.app.pepperfry.cart.fragment.cart_fragments

import com.app.pepperfry.kbase.extensions.*
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.cardview.widget.CardView
import com.app.pepperfry.R
import com.app.pepperfry.ViewIds
import com.app.pepperfry.buy_on_phone.vm.CallbackAdapter
import com.app.pepperfry.chatbot.ChatbotManager
import com.app.pepperfry.checkoutNew.MultiActionCallback
import com.app.pepperfry.common.navigation.NavigationManager
import com.app.pepperfry.common.util.PrefsStore
import com.app.pepperfry.common.view.widgets.PfEditText
import com.app.pepperfry.common.view.widgets.PfTextView
import com.app.pepperfry.filter.fragment.SortBottomSheetFragment
import com.app.pepperfry.kbase.BaseKbaseFragment
import com.app.pepperfry.main.MainActivity
import com.app.pepperfry.nps.fragment.NpsRatingFragment
import com.app.pepperfry.omnichannel.OmnichannelModule
import com.app.pepperfry.omnichannel.forms.bookfreeconsultation.BookFreeConsultationFragment
import com.app.pepperfry.omnichannel.forms.getlocation.GetLocationFragment
import com.app.pepperfry.omnichannel.forms.getlocation.GetLocationSuccessHandler
import com.app.pepperfry.omnichannel.forms.getlocation.GetLocationViewModel
import com.app.pepperfry.omnichannel.forms.getlocation.models.GetLocationRequestModel
import com.app.pepperfry.omnichannel.landing.LandingFragment
import com.app.pepperfry.omnichannel.studiolocator.StudioLocatorFragment
import com.app.pepperfry.rating.fragment.RatingFragment
import com.app.pepperfry.rating.models.RatingSubmission
import com.app.pepperfry.user.account.ui.ProfileFragment
import com.app.pepperfry.vip.fragment.VipGalleryFragment
import com.app.pepperfry.your_orders.your_order_rd.ui.ReturnSuccessFragment

/**
 * Each kind from 0 to 10 selects its own branch, and any other value, including negatives, falls
 * to the last one. The target must be an instance of the type that branch casts to, or the click
 * throws ClassCastException.
 */
class MultiClickListener(val target: Any, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val fragment: CartFragment = target as CartFragment
                // Passes the remove label, the fragment's non-deliverable button text, the
                // checkout item count as a string (three items gives "3") and the items
                // themselves.
                fragment.showRemoveItemsDialog(fragment.resources.getString(R.string.remove), fragment.nonDeliverableButtonText, fragment.checkoutItems.size.toString(), fragment.checkoutItems)
            }
            1 -> {
                val container = target as View
                // Visibility is read once, before either wrapper changes, so the bank list and the
                // search box both follow the same prior state. GONE shows both with an up arrow;
                // VISIBLE or INVISIBLE hides both and shows the down arrow.
                val visible = container.findViewById<CardView>(ViewIds.wrapperAllBanks).visibility
                container.findViewById<CardView>(ViewIds.wrapperAllBanks).setVisibleIf(visible == View.GONE)
                container.findViewById<CardView>(ViewIds.wrapperSearch).setVisibleIf(visible == View.GONE)
                if (visible == View.GONE) {
                    container.findViewById<PfTextView>(ViewIds.tvSpinner).setDrawableRight(R.drawable.ic_arrow_up)
                } else {
                    container.findViewById<PfTextView>(ViewIds.tvSpinner).setDrawableRight(R.drawable.ic_faq_arrow_down)
                }
            }
            2 -> {
                val sortBottomSheetFragment: SortBottomSheetFragment = target as SortBottomSheetFragment
                sortBottomSheetFragment.dismiss()
            }
            3 -> {
                val baseKbaseFragment: BaseKbaseFragment = target as BaseKbaseFragment
                // Does nothing when no secondary home listener is set.
                baseKbaseFragment.secondaryHomeListener?.refresh()
            }
            4 -> {
                val npsRatingFragment: NpsRatingFragment = target as NpsRatingFragment
                // Skipped when the fragment is detached, since its activity is then null.
                if (npsRatingFragment.activity != null) {
                    (npsRatingFragment.activity as MainActivity).closeCurrentScreen()
                }
            }
            5 -> {
                val getLocationFragment: GetLocationFragment = target as GetLocationFragment
                com.google.android.play.core.appupdate.q.A(getLocationFragment.activity)
                // Nothing is sent unless the form validates, and the trimmed field values below
                // are read only after that check passes.
                if (getLocationFragment.isFormValid()) {
                    val viewModel = getLocationFragment.viewModelLazy.value as GetLocationViewModel
                    val name = getLocationFragment.requireView().findViewById<PfEditText>(ViewIds.edtName).getTrimmedText()
                    val email = getLocationFragment.requireView().findViewById<PfEditText>(ViewIds.edtEmail).getTrimmedText()
                    val mobileNumber = getLocationFragment.requireView().findViewById<PfEditText>(ViewIds.edtPhone).getTrimmedText()
                    // studioId stays null when no studio was chosen, and the request model carries
                    // it as null.
                    val studioId = if (getLocationFragment.studio != null) getLocationFragment.studio!!.studioId else null
                    val sourceUrl = OmnichannelModule.ApiConfig.buildUrl()
                    androidx.core.content.res.f.A(viewModel.loadingState)
                    // A new LiveData is made for each submission, and only this click's success
                    // handler observes it.
                    val liveData = androidx.lifecycle.MutableLiveData<String>()
                    val model = GetLocationRequestModel(name, email, mobileNumber, studioId, sourceUrl)
                    val repository = viewModel.repository

                    val platformQueue = viewModel.scheduler
                    // The repository call runs on the scheduler's io thread and keeps only the
                    // data part of the response. The next line delivers that data on the main
                    // thread.
                    val request = repository.getLocation(model).subscribeOn(platformQueue.io()).map { it.data }
                    val scheduledRequest = request.observeOn(platformQueue.mainThread())
                    // In RxJava's ConsumerSingleObserver, the first consumer handles success and
                    // the second handles errors. Success therefore goes to MultiActionCallback,
                    // which holds the LiveData, and errors go to CallbackAdapter built with the
                    // constant 8.
                    val observer = io.reactivex.internal.observers.ConsumerSingleObserver(MultiActionCallback(viewModel, liveData), CallbackAdapter(viewModel, 8))
                    scheduledRequest.subscribe(observer)
                    // Adding the observer to the view model's disposables ties the pending request
                    // to that collection, so disposing it also disposes this subscription.
                    viewModel.disposables.add(observer)

                    getLocationFragment.observeLiveData(liveData, GetLocationSuccessHandler(getLocationFragment))
                }
            }
            6 -> {
                val landingFragment: LandingFragment = target as LandingFragment
                // Attaches a new BookFreeConsultationFragment through the navigation manager; the
                // landing fragment itself is not used beyond the cast.
                NavigationManager.instance.attachFragment(BookFreeConsultationFragment(), true)
            }
            7 -> {
                val studioLocatorFragment: StudioLocatorFragment = target as StudioLocatorFragment
                studioLocatorFragment.openCityPicker()
            }
            8 -> {
                val ratingFragment: RatingFragment = target as RatingFragment
                // The flag is stored first, so it stays set even if opening the store fails later
                // in this branch.
                PrefsStore.putBoolean("rating_play_store_done", true)
                val ratingSubmission = RatingSubmission()
                // Records that the user went on to the store rather than choosing not now, tagged
                // with the screen name kept in prefs.
                ratingSubmission.notNow = 0
                ratingSubmission.proceededToStore = 1
                ratingSubmission.layout = PrefsStore.getString("screen_name")
                ratingFragment.presenter.submitRating(ratingSubmission, true)
                val context = ratingFragment.hostContext
                // Starts as the web listing and switches to the market scheme only if the package
                // lookup below succeeds.
                var storeUrl = "https://play.google.com/store/apps/details?id=com.app.pepperfry"
                try {
                    // getPackageInfo throws NameNotFoundException when the package is absent, and
                    // the catch then leaves the web URL in place.
                    context.packageManager.getPackageInfo("com.android.vending", 0)
                    storeUrl = "market://details?id=com.app.pepperfry"
                } catch (e: Exception) {
                    // Play Store not installed: keep the web link
                }
                val intent = Intent("android.intent.action.VIEW", Uri.parse(storeUrl))
                // NEW_TASK lets the intent start from a context that is not an activity, and
                // NEW_DOCUMENT opens the target in its own recents entry.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
                context.startActivity(intent)
                // The dialog closes only after the store intent has been started.
                ratingFragment.dismiss()
            }
            9 -> {
                val profileFragment: ProfileFragment = target as ProfileFragment
                ChatbotManager.openConversation()
            }
            10 -> {
                val vipGalleryFragment: VipGalleryFragment = target as VipGalleryFragment
                // Does nothing when the fragment has no activity.
                vipGalleryFragment.activity?.onBackPressed()
            }
            else -> {
                val returnSuccessFragment: ReturnSuccessFragment = target as ReturnSuccessFragment
                // Guards against a null activity as in kind 4, and the nullable cast adds a second
                // null check.
                if (returnSuccessFragment.activity != null) {
                    val mainActivity = returnSuccessFragment.activity as MainActivity?
                    mainActivity?.closeCurrentScreen()
                }
            }
        }
    }
}
