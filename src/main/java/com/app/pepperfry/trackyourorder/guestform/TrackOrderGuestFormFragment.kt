/*
 * Collects an order id and a mobile number from a guest, checks both, and opens the tracking
 * details screen with them as arguments. onViewCreated wires the fields, the buttons and the
 * keyboard action to onClick and onEditorAction. Both of those go through validateInputs before
 * openTrackOrderDetails. Views are fetched through findViewCached, whose map lives until
 * onDestroyView clears it. A cancel tap leaves the screen in one of two ways, depending on whether
 * a user is logged in, and the login link opens the authentication bottom sheet.
 */
package com.app.pepperfry.trackyourorder.guestform

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageButton
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.app.pepperfry.R
import com.app.pepperfry.ViewIds
import com.app.pepperfry.checkoutAddress.fragment.AddressListObserver
import com.app.pepperfry.common.navigation.NavigationManager
import com.app.pepperfry.common.util.PrefsStore
import com.app.pepperfry.common.util.Validator
import com.app.pepperfry.common.view.widgets.PfEditText
import com.app.pepperfry.common.view.widgets.PfTextView
import com.app.pepperfry.home.bus.HomeBottomBarController
import com.app.pepperfry.kbase.BaseKbaseFragment
import com.app.pepperfry.kbase.extensions.clearErrorOnType
import com.app.pepperfry.kbase.extensions.getTrimmedText
import com.app.pepperfry.kbase.extensions.hasText
import com.app.pepperfry.kbase.extensions.setErrorWithPadding
import com.app.pepperfry.kbase.extensions.setFocusColorHighlight
import com.app.pepperfry.main.MainActivity
import com.app.pepperfry.main.MainDependencies
import com.app.pepperfry.trackyourorder.vm.TrackOrderViewModel
import com.app.pepperfry.trackyourorder.vm.TrackOrderViewModelHolder
import com.app.pepperfry.user.login_v2.presentation.ui.bottomsheets.AuthenticationBottomSheet
import com.app.pepperfry.trackyourorder.item.TrackOrderDetailsFragment
import com.google.android.material.textfield.TextInputLayout
import com.google.android.play.core.appupdate.q

class TrackOrderGuestFormFragment : BaseKbaseFragment(), View.OnClickListener,
	TextView.OnEditorActionListener {

	// =========================================
	//  ViewModel Integration
	// =========================================

	override fun getViewModelClass(): Class<TrackOrderViewModel> = TrackOrderViewModel::class.java

	override fun createViewModelFactory(): ViewModelProvider.Factory =
		TrackOrderViewModelHolder.getViewModel()

	val trackViewModel: TrackOrderViewModel by lazy {
		getViewModel() as TrackOrderViewModel
	}

	override fun getLayoutResId(): Int = R.layout.fragment_track_order_form

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		HomeBottomBarController.instance.apply {
			hideBottomNav()
			pulseSearchFab()
		}
		findViewCached<PfTextView>(ViewIds.tvLogin)!!.let {
			it.text = getString(R.string.existing_user_login)
		}
		// Typing into a field is set to clear the error on its TextInputLayout, so a message set
		// by validateInputs goes away once the user edits the input.
		findViewCached<PfEditText>(ViewIds.edtOrderId)!!.let { widget ->
			widget.clearErrorOnType(findViewCached<TextInputLayout>(ViewIds.tilOrderId)!!)
		}

		findViewCached<PfEditText>(ViewIds.edtOrderId)!!.setFocusColorHighlight()

		findViewCached<PfEditText>(ViewIds.edtMobileNumber)!!.let { widget ->
			widget.clearErrorOnType(findViewCached<TextInputLayout>(ViewIds.tilMobileNumber)!!)
		}
		findViewCached<PfEditText>(ViewIds.edtMobileNumber)!!.setFocusColorHighlight()

		// Only the mobile field, the last one, submits from the keyboard; the order id field gets
		// no editor action listener.
		findViewCached<PfEditText>(ViewIds.edtMobileNumber)!!.setOnEditorActionListener(this)
		findViewCached<ImageButton>(ViewIds.ibCancelIcon)!!.setOnClickListener(this)
		findViewCached<PfTextView>(ViewIds.btnTrackOrder)!!.setOnClickListener(this)
		findViewCached<PfTextView>(ViewIds.tvLogin)!!.setOnClickListener(this)

		// Bound to the view lifecycle, so the observer is removed when the view is destroyed.
		MainDependencies.viewModel.loginStatus.observe(
			viewLifecycleOwner, AddressListObserver(this, 3)
		)
	}

	override fun onClick(v: View?) {
		// Dispatches on the view id; a null view or any other id does nothing.
		when (v?.id) {
			R.id.btnTrackOrder -> {
				if (validateInputs()) {
					openTrackOrderDetails()
				}
			}
			R.id.ibCancelIcon -> {
				q.A(activity)
				// Guests go back through MainActivity, so this fragment must be hosted there or
				// the cast throws; logged-in users just pop this fragment.
				if (PrefsStore.getLoggedInUser() == null) {
					(activity as MainActivity).navigateBack()
				} else {
					popBackStack()
				}
			}

			R.id.tvLogin -> {
				q.A(activity)
				AuthenticationBottomSheet().show(childFragmentManager, "")
			}
		}
	}

	override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
		// Done and Send both submit; every other action falls through.
		if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEND) {
			if (validateInputs()) {
				openTrackOrderDetails()
			}
		}
		// Returning false leaves the action unconsumed, so the keyboard's default handling for it
		// still runs.
		return false
	}

	/**
	 * Checks both fields on every call without stopping at the first failure, so both errors can
	 * show at once. Each field's error is set or cleared to match its current text.
	 */
	private fun validateInputs(): Boolean {
		q.A(activity)
		var allValid = true

		// The order id only has to be non-blank after trimming; its format is not checked.
		if (!findViewCached<PfEditText>(ViewIds.edtOrderId)!!.getTrimmedText().hasText()) {
			findViewCached<TextInputLayout>(ViewIds.tilOrderId)!!.setErrorWithPadding(getString(R.string.enter_valid_order_id))
			allValid = false
		} else {
			findViewCached<TextInputLayout>(ViewIds.tilOrderId)!!.setErrorWithPadding("")
		}

		// Needs exactly ten digits with a non-zero first digit. For example, 9876543210 passes,
		// while 0987654321 and 98765 fail. Surrounding spaces are trimmed before matching.
		if (!Validator.matchesPattern(
				"^[1-9][0-9]{9}$",
				findViewCached<PfEditText>(ViewIds.edtMobileNumber)!!.getTrimmedText()
			)
		) {
			findViewCached<TextInputLayout>(ViewIds.tilMobileNumber)!!.setErrorWithPadding(getString(R.string.enter_valid_mobile))
			allValid = false
		} else {
			findViewCached<TextInputLayout>(ViewIds.tilMobileNumber)!!.setErrorWithPadding("")
		}
		return allValid
	}

	/**
	 * The keys mobileNumber and orderId must match the ones TrackOrderDetailsFragment.onCreate
	 * reads. The values are the same trimmed texts that were validated.
	 */
	private fun openTrackOrderDetails() {
		val args = Bundle().apply {
			putString(
				"mobileNumber",
				findViewCached<PfEditText>(ViewIds.edtMobileNumber)!!.getTrimmedText()
			)
			putString("orderId", findViewCached<PfEditText>(ViewIds.edtOrderId)!!.getTrimmedText())
		}
		val fragment = TrackOrderDetailsFragment().apply { arguments = args }
		NavigationManager.instance.attachFragment(fragment, true)
	}

	// Views looked up by id are cached until the view hierarchy is destroyed.
	private val viewCache = LinkedHashMap<Int, View>()

	/**
	 * Returns the cached view for id, or looks it up in the current view and caches it. Returns
	 * null, without caching, when there is no view or no match. The cast is unchecked, so asking
	 * for the wrong type fails only where the result is used.
	 */
	@Suppress("UNCHECKED_CAST")
	fun <T : View> findViewCached(id: Int): T? {
		var view = viewCache[id]
		if (view == null) {
			view = getView()?.findViewById<View>(id) ?: return null
			viewCache[id] = view
		}
		return view as T
	}

	/**
	 * Empties the cache on demand, the same way onDestroyView does, while the view is still alive.
	 */
	fun clearFindViewByIdCache() {
		viewCache.clear()
	}

	/**
	 * Clearing here keeps a recreated view from being handed views of the destroyed hierarchy.
	 */
	override fun onDestroyView() {
		super.onDestroyView()
		viewCache.clear()
	}

	companion object {
		const val DEFAULT_ARG_ID = 0
	}
}
