/*
 * Shows the account screen for the logged-in user and covers it with a login bottom sheet when no
 * one is logged in. onViewCreated either shows that sheet or calls setupProfile. setupProfile
 * fetches the profile through the login view model when its userAccount LiveData is empty or a
 * refresh is forced, then observes that LiveData so onAccount builds the two-column grid from the
 * result. An observer on the shared login status re-runs setupProfile whenever it changes. Menu
 * clicks either open the referral dialog with data saved by onAccount or navigate with a request
 * built from the clicked item.
 */
package com.app.pepperfry.user.account.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.app.pepperfry.R
import com.app.pepperfry.application.PfApplication
import com.app.pepperfry.buy_on_phone.vm.BopSubmitOnNext
import com.app.pepperfry.cart.fragment.cart_fragments.CartFragmentActionClickListener
import com.app.pepperfry.cart.fragment.cart_fragments.MultiClickListener
import com.app.pepperfry.common.navigation.NavigationManager
import com.app.pepperfry.common.navigation.NavigationRequest
import com.app.pepperfry.common.navigation.ScreenFragmentFactory
import com.app.pepperfry.common.util.PrefsStore
import com.app.pepperfry.kbase.extensions.hasText
import com.app.pepperfry.kbase.extensions.show
import com.app.pepperfry.home.bottom_bar.NavTab
import com.app.pepperfry.home.bus.HomeBottomBarController
import com.app.pepperfry.kbase.BaseKbaseFragment
import com.app.pepperfry.main.MainDependencies
import com.app.pepperfry.user.account.adapter.MyAccountAdapter
import com.app.pepperfry.user.account.model.AccountItemModel
import com.app.pepperfry.user.account.model.MyAccountModel
import com.app.pepperfry.user.account.model.ReferFriendModel
import com.app.pepperfry.user.account.view.ReferFriendDialog
import com.app.pepperfry.user.login.UserModel
import com.app.pepperfry.user.login.vm.LoginModule
import com.app.pepperfry.user.login.vm.LoginViewModel
import com.app.pepperfry.user.login.vm.StatusConsumer
import com.app.pepperfry.user.login_v2.presentation.ui.bottomsheets.AuthenticationBottomSheet
import com.app.pepperfry.user.login_v2.presentation.ui.callbacks.DismissCallback
import com.app.pepperfry.omnichannel.forms.mobileverification.MobileVerificationFragment
import kotlinx.android.synthetic.main.fragment_profile.*
import com.segment.analytics.Analytics

class ProfileFragment : BaseKbaseFragment(), MyAccountAdapter.AccountActionListener,
    MobileVerificationFragment.VerificationListener {

    companion object {
        const val INIT_MARKER = 0

        @JvmStatic
        fun newInstance(screen: String): ProfileFragment = ProfileFragment().apply {
            arguments = Bundle().apply { putString("tag", screen) }
        }
    }

    @JvmField
    var adapter: MyAccountAdapter? = null
    @JvmField
    var lastUserId: String? = null
    private var shouldRefresh: Boolean = false
    /**
     * Referral payload from the latest account data that held a refer_friend item;
     * onMenuItemClicked does nothing for that item while this is null.
     */
    @JvmField var accountData: ReferFriendModel? = null
    private var loginBottomSheet: AuthenticationBottomSheet? = null

    /**
     * Cast of the base class view model, which is built with the factory from
     * createViewModelFactory.
     */
    val loginViewModel: LoginViewModel by lazy { getViewModel() as LoginViewModel }

    override fun getLayoutResId() = R.layout.fragment_profile

    override fun getViewModelClass(): Class<LoginViewModel> = LoginViewModel::class.java

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Empties the container before the base class inflates the layout, so any views left in it
        // are removed.
        container?.removeAllViews()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with onViewCreated, which sets this app-wide flag to false; it must be set back
        // when this view goes away.
        PfApplication.getInstance().dispatchTouchEnabled = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        PfApplication.getInstance().dispatchTouchEnabled = false
        configureToolbar(profileToolbar, getString(R.string.profile), null)
        HomeBottomBarController.instance.showBottomNav()
        // Created only once per fragment instance; below it serves just for the isAdded check.
        if (loginBottomSheet == null) {
            loginBottomSheet = AuthenticationBottomSheet()
        }
        observeLiveData(MainDependencies.viewModel.loginStatus, ::observerSignInSignUp)
        val currentSheet = loginBottomSheet
        // Logged out and no sheet showing: a fresh sheet replaces the first one, carrying source
        // "Profile". On a first visit while logged out, the sheet from the line above is not
        // added, so this branch runs.
        if (!PfApplication.getInstance().isUserLoggedIn && currentSheet != null && !currentSheet.isAdded) {
            shouldRefresh = true
            loginBottomSheet = AuthenticationBottomSheet().apply {
                val arguments = Bundle().apply { putString("source", "Profile") }
                setArguments(arguments)
                listener = object : DismissCallback {
                    override fun onDismiss() {
                        // If the sheet closes and the user is still logged out, the profile has
                        // nothing to show, so the Home tab is selected.
                        if (!PfApplication.getInstance().isUserLoggedIn) {
                            selectBottomBarTab(NavTab.HOME)
                        }
                    }
                }
            }
            loginBottomSheet?.show(childFragmentManager, "")
        } else {
            // Logged in while the sheet is still attached: it is dismissed before the profile is
            // built.
            if (PfApplication.getInstance().isUserLoggedIn && loginBottomSheet?.isAdded == true) {
                loginBottomSheet?.dismiss()
            }
            setupProfile()
        }
    }

    /**
     * The state argument is ignored; login is read from the application instead. After a logout
     * with a profile already shown, clearing userAccount forces a new fetch; if no profile was
     * shown yet and the user is logged out, nothing happens.
     */
    private fun observerSignInSignUp(state: Boolean?) {
        if (PfApplication.getInstance().isUserLoggedIn) {
            setupProfile()
        } else if (adapter != null) {
            loginViewModel.userAccount.value = null
            setupProfile()
        }
    }

    private fun setupProfile() {
        tvChat.setOnClickListener(CartFragmentActionClickListener(this, 3))

        ivChat.setOnClickListener(MultiClickListener(this, 9))
        val user = PrefsStore.getLoggedInUser()
        // Account switch check, run only once a profile exists. Example: lastUserId is "A" and the
        // stored user is "B": lastUserId becomes "B" and the cached account is cleared, so the
        // next check fetches again.
        if (user != null && adapter != null) {
            if (lastUserId != user.getUserId()) {
                lastUserId = user.getUserId()
                loginViewModel.userAccount.value = null
                shouldRefresh = true
            }
        }
        // The force flag is cleared before the network check, so one call consumes it even when no
        // request is sent.
        if (loginViewModel.userAccount.value == null || LoginViewModel.forceRefresh) {
            LoginViewModel.forceRefresh = false
            val viewModel = loginViewModel
            if (viewModel.isNetworkAvailable()) {
                androidx.core.content.res.f.A(viewModel.loader)
                // The request runs on the io scheduler and delivers on the main thread; the
                // disposable goes into compositeDisposable, so disposing that container cancels
                // it.
                val request = viewModel.repository.getProfile().subscribeOn(viewModel.schedulers.io()).observeOn(viewModel.schedulers.mainThread())
                val disposable = request.subscribe(BopSubmitOnNext(viewModel, 10), StatusConsumer(viewModel, 0))
                viewModel.compositeDisposable.add(disposable)
            }
        }

        // onAccount receives either the cached value or the one the request above delivers.
        observeLiveData(loginViewModel.userAccount, ::onAccount)

        // Screen event sent through Segment Analytics each time the profile is set up.
        val eventProperties = com.segment.analytics.Properties()
        eventProperties.put("page_type", "My Account")
        eventProperties.put("page_name", "My Profile")
        androidx.room.l.d(eventProperties, "platform", "app_android", "fet-id", "pf_session_id")
        Analytics.with(PfApplication.getInstance()).screen("My Account", "My Profile", eventProperties)
    }


    override fun onMenuItemClicked(item: AccountItemModel) {
        val args = Bundle()
        // Referral items open a dialog instead of navigating, and only when the factory returns a
        // ReferFriendDialog.
        if (item.identifier == "refer_friend") {
            if (accountData == null) return
            args.putParcelable("data", accountData)
            val data = ScreenFragmentFactory.createFragment(item.identifier, args)
            if (data is ReferFriendDialog)
                data.show(requireActivity().supportFragmentManager, ReferFriendDialog.TAG)
        } else {
            // Every other item navigates with its own type, URL, title and CMS block; this
            // fragment's tag is passed along as the source screen.
            args.putString("wishlist_from_screen", tag)
            args.putString("title", item.label)
            NavigationRequest(NavigationRequest.NavigationRequestBuilder().apply {
                type = item.accountType
                extras = args
                screenTag = item.identifier
                url = item.targetUrl
                title = item.label
                cmsTag = item.cmsBlockName
            }).navigate()
        }
    }

    override fun onProfileClicked(
        profileImage: String?,
        profileInitials: String?,
        popupMessage: String?,
        csEmail: String?
    ) {
        // The four header values go to AccountFragment as arguments; null values are stored as
        // they are.
        val fragment: Fragment = AccountFragment()
        val args = Bundle()
        args.putString("profile_img", profileImage)
        args.putString("profile_initials", profileInitials)
        args.putString("profile_popup_msg", popupMessage)
        args.putString("profile_cs_email", csEmail)
        fragment.arguments = args
        NavigationManager.instance.attachFragment(fragment, true)
    }

    override fun logout() {
        // Home is selected before the view model logs out, so the profile tab is left first.
        shouldRefresh = true
        selectBottomBarTab(NavTab.HOME)
        loginViewModel.logout()
    }

    /** Shows the account page: its title, the open orders in the menu, the grid of items and the referral. */
    private fun onAccount(myAccountModel: MyAccountModel?) {
        // Null arrives when a logout or account switch clears the LiveData; the current grid stays
        // until new data comes.
        if (myAccountModel == null) {
            return
        }
        if (myAccountModel.pageTitle.hasText()) {
            titleTxt.text = myAccountModel.pageTitle
        }
        // Records the user shown now, so setupProfile's switch check compares against this data.
        PrefsStore.getLoggedInUser()?.getUserId()?.let { lastUserId = it }
        // The single "my_orders" entry, with its open order count, updates the menu.
        val orders = myAccountModel.list?.singleOrNull { it.identifier == "my_orders" }
        orders?.openOrderCount?.let {
            loginViewModel.updateHamburgerState(null, null, myAccountModel.userNameInitial, it)
        }
        // A new adapter and layout manager are built on each emission and replace the old ones.
        val accountAdapter = MyAccountAdapter(myAccountModel, this)
        adapter = accountAdapter
        val gridLayoutManager = GridLayoutManager(requireContext(), 2)
        gridLayoutManager.spanSizeLookup = AddressSpanSizeLookup(this)
        rv_account.show()
        rv_account.layoutManager = gridLayoutManager
        rv_account.adapter = accountAdapter
        // The pending-login flag is cleared once account data has been displayed.
        LoginViewModel.isPendingLogin = false
        // Unlike my_orders, the first refer_friend entry wins even if more follow. Without one,
        // accountData keeps its previous value.
        myAccountModel.list?.firstOrNull { it.identifier == "refer_friend" }?.let {
            accountData = ReferFriendModel(it.iconUrl, it.label, myAccountModel.referPopupText,
                myAccountModel.referPopupButtonText, myAccountModel.referPopupButtonUrl)
        }
    }

    override fun onUserLogin(userModel: UserModel) {
        super.onUserLogin(userModel)
    }

    /**
     * Both verification callbacks ignore their input.
     */
    override fun onMobileSubmitted(mobile: String) {}

    override fun onOtpVerified(mobile: String, otp: String) {}

    override fun createViewModelFactory(): ViewModelProvider.Factory {
        // LoginModule supplies the factory the base class uses to create the LoginViewModel.
        return LoginModule.getViewModel()
    }

}
