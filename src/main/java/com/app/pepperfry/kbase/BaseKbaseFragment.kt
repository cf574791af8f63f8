/*
 * Base class for screens that inflate a layout, get a view model from a factory supplied by the
 * subclass, and connect the host activity's loader, error display, toolbar, options menu and LMS
 * tracking. onViewCreated stores the host in parentActivity, observes the view model's loading and
 * error LiveData, and resets the LMS screen visit. onStart then reports the action bar title as a
 * landing page, so any toolbar setup done before onStart decides which title is tracked. The
 * toolbar helpers store menuItemIds and then invalidate the menu, and onPrepareOptionsMenu reads
 * that array to decide which items show. The remaining helpers cover snackbars, dialogs,
 * bottom-bar tabs, dialing, the AR camera permission flow and the buy-on-phone panel.
 */
package com.app.pepperfry.kbase

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.app.pepperfry.R
import com.app.pepperfry.application.PfApplication
import com.app.pepperfry.ar_view.ui.activity.CameraActivity
import com.app.pepperfry.cart.fragment.cart_fragments.CallbackDispatcher
import com.app.pepperfry.cart.fragment.cart_fragments.CartFragmentClickListener3
import com.app.pepperfry.chatbot.ChatbotManager
import com.app.pepperfry.common.analytics.segment.SegmentEvent
import com.app.pepperfry.common.base.ui.BaseActivity as PFBaseActivity
import com.app.pepperfry.common.fragment.CustomDialogFragment
import com.app.pepperfry.common.navigation.NavigationManager
import com.app.pepperfry.common.util.FontCache
import com.app.pepperfry.common.util.ImageLoadUtils
import com.app.pepperfry.common.util.PrefsStore
import com.app.pepperfry.common.view.ServerErrorFragment
import com.app.pepperfry.common.view.UnauthorizedFragment
import com.app.pepperfry.common.view.widgets.PfTextView
import com.app.pepperfry.home.bottom_bar.NavTab
import com.app.pepperfry.home.bottom_bar.NavTab.CATEGORIES
import com.app.pepperfry.home.bottom_bar.NavTab.GIFT_CARDS
import com.app.pepperfry.home.bottom_bar.NavTab.HOME
import com.app.pepperfry.home.bottom_bar.NavTab.MY_ACCOUNT
import com.app.pepperfry.home.bottom_bar.NavTab.STUDIOS
import com.app.pepperfry.home.bus.HomeBottomBarController
import com.app.pepperfry.home.contracts.Refreshable
import com.app.pepperfry.home.contracts.ToolbarConfigurable
import com.app.pepperfry.kbase.extensions.applyTitleTypeface
import com.app.pepperfry.kbase.extensions.extractDigits
import com.app.pepperfry.kbase.extensions.gone
import com.app.pepperfry.kbase.extensions.hasText
import com.app.pepperfry.kbase.extensions.setHiddenIf
import com.app.pepperfry.kbase.extensions.isEmptyString
import com.app.pepperfry.kbase.extensions.setBackgroundColorRes
import com.app.pepperfry.kbase.extensions.setTextOrHide
import com.app.pepperfry.kbase.extensions.setTextAppearanceCompat
import com.app.pepperfry.kbase.extensions.visible
import com.app.pepperfry.kbase.networking.RemoteResponseV2
import com.app.pepperfry.lms.LmsTracker
import com.app.pepperfry.lms.models.landingpage.OtherLandingPageSource
import com.app.pepperfry.lms.models.screenvisit.OthersScreenVisitSource
import com.app.pepperfry.lms.models.screenvisit.base.ScreenVisitSource
import com.app.pepperfry.main.MainViewModel
import com.app.pepperfry.main.MainDependencies
import com.app.pepperfry.main.model.StaticConfig
import com.app.pepperfry.search.fragment.SearchFragment
import com.app.pepperfry.util.ProductFilterState
import com.app.pepperfry.vip.models.requestModel.WishlistRequestModel
import com.app.pepperfry.vip.models.wishlist.WishlistModel
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * Subclasses supply the layout, the view-model factory and the view-model class. The lifecycle and
 * menu overrides marked final cannot be replaced, so per-screen menu contents go through
 * menuItemIds instead.
 */
abstract class BaseKbaseFragment : Fragment() {

    companion object {

        /**
         * Passed to setDisplayOptions in setupToolbarInternal. A zero mask turns off every
         * display-option flag on the action bar.
         */
        const val ZERO_FLAG = 0

        const val INIT_TRIGGER = 0

        /** The buy-on-phone chat tap (ProductActionClickListener): tracks it and opens the chat link. */
        @JvmStatic
        fun sendWhatsAppMessage(
            source: String,
            category: String,
            productName: String,
            productId: String,
            fragment: BaseKbaseFragment,
            config: StaticConfig?
        ) = with(fragment) {
            // The user id is the logged-in user's id, or the literal "Guest User" for guests. The
            // session id is read from the prefs key "fet-id".
            val properties = Properties()
            properties["user_id"] =
                if (PfApplication.instance.isLoggedIn()) PrefsStore.getUser().userId else "Guest User"
            properties["source"] = source
            properties["medium"] = "Buy On Phone"
            properties["category"] = category
            properties["product_name"] = productName
            properties["product_id"] = productId
            properties["platform"] = "app_android"
            properties["pf_session_id"] = PrefsStore.getString2("fet-id")
            // The event is tracked before the install check, so it is recorded whichever way the
            // link is opened.
            Analytics.with(PfApplication.instance.applicationContext)
                .track(SegmentEvent.CHAT_NOW.eventName, properties)

            // The link is built by plain concatenation: the configured number, then the bop_text
            // string resource, then the configured message.
            var url: String = StringBuilder("http://api.whatsapp.com/send?phone=").append(config?.assistedWhatsappNo)
                .append(resources.getString(R.string.bop_text))
                .append(config?.assistedWhatsappMessage).toString()
            var pm: PackageManager? = context?.packageManager
            var app_installed: Boolean = false
            // A successful package lookup means the chat app is installed. NameNotFoundException
            // means it is not, and the try expression then yields false.
            app_installed = try {
                // The PackageInfoFlags overload exists only from API 33 (TIRAMISU), so older
                // devices use the int-flag overload.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    pm?.getPackageInfo(
                        "com.whatsapp",
                        PackageManager.PackageInfoFlags.of(PackageManager.GET_ACTIVITIES.toLong())
                    )
                } else {
                    pm?.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES)
                }
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
            // When the app is present, an ACTION_VIEW intent with the link lets the system route
            // it. Otherwise openExternalUrl opens the link through
            // NavigationManager.openInChromeTab.
            if (app_installed) {
                val i = Intent(Intent.ACTION_VIEW)
                i.data = Uri.parse(url)
                startActivity(i)
            } else {
                openExternalUrl(url)
            }
        }
    }

    /**
     * When null, onPrepareOptionsMenu leaves the inflated menu as it is. When non-null, the
     * gp_menu group is hidden and only the listed ids are shown again.
     */
    var menuItemIds: IntArray? = null

    /**
     * Set in onViewCreated. Any helper that reads it earlier (enableHomeUp, setToolbarTitle,
     * setupToolbarInternal, trackScreenTitle) throws UninitializedPropertyAccessException.
     */
    lateinit var parentActivity: AppCompatActivity
    /**
     * Turns on saving lmsSessionId under "lms_session_id" in onSaveInstanceState and restoring it
     * in onActivityCreated. Both steps are skipped when this is false.
     */
    var restoreSessionEnabled = false
    var screenVisit : ScreenVisitSource? = null
    /**
     * Both listeners are assigned in onAttach, and only when the host implements
     * ToolbarConfigurable and Refreshable together. Otherwise both stay null.
     */
    var homeListener: ToolbarConfigurable? = null
    var secondaryHomeListener: Refreshable? = null
    /**
     * Created on first access, which normally happens inside createViewModel.
     */
    val viewModelFactory by lazy { createViewModelFactory() }
    /**
     * The first getViewModel call builds the view model through createViewModel. Later calls
     * return the same instance.
     */
    val viewModelLazy: Lazy<KBaseVM> = lazy { createViewModel() }
    /**
     * Fetched from MainDependencies when the fragment is constructed, not lazily.
     */
    val mainManager: MainViewModel = MainDependencies.getViewModel()
    var scheduler: Scheduler = Schedulers.computation()
    /**
     * registerForActivityResult must run before the fragment is created. A property initializer
     * meets that requirement because it runs during construction.
     */
    private val optionsMenuLauncher =
        registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(),
            CallbackDispatcher(this, 8) as ActivityResultCallback<ActivityResult>)
    /**
     * Starts as an empty string. Replaced from the saved state only when restoreSessionEnabled is
     * set.
     */
    var lmsSessionId: String? = ""
    val configManager by lazy {
        ProductFilterState.getInstance()
    }
    /** Whether the static config has LMS tracking on (the screens' impression and landing-page events). */
    val configLazy = lazy { mainManager.getStaticConfig()?.isLmsEnabled == true }
    /**
     * Read by onRequestPermissionsResult for request code 1. If it is null or empty, that result
     * only hides the loader.
     */
    var arImageUrl: String? = ""

    /**
     * Pops the current back-stack entry first, so the error screen replaces it rather than
     * stacking on top of it.
     */
    open fun showServerError(message: String?) {
        val navigator = NavigationManager.instance
        navigator.popBackStack()
        val bundle = Bundle()
        val errorFragment = ServerErrorFragment()
        errorFragment.arguments = bundle
        navigator.attachFragment(errorFragment, true)
    }

    /**
     * Unlike showServerError, this attaches UnauthorizedFragment without popping anything first.
     */
    open fun showEmptyScreen(title : String?)
    {
        NavigationManager.instance.attachFragment(UnauthorizedFragment(), false)
    }

    abstract fun createViewModelFactory(): ViewModelProvider.Factory

    abstract fun getViewModelClass(): Class<out KBaseVM>

    /**
     * Open, so a subclass may return a different instance. The loading and error observers set up
     * in onViewCreated use whatever this returns.
     */
    open fun getViewModel(): KBaseVM = viewModelLazy.value

    /**
     * ViewModelProvider returns the instance already held in this fragment's viewModelStore if one
     * exists. A new one is created through the factory only on a miss.
     */
    open fun createViewModel(): KBaseVM {
        val factory = viewModelFactory
        val store = viewModelStore
        return ViewModelProvider(store, factory).get(getViewModelClass())
    }

    /**
     * Does nothing when the fragment has no view, that is, before onCreateView returns or after
     * the view is destroyed. The default owner is viewLifecycleOwner, so observers stop when the
     * view is destroyed. Each call adds another observer.
     */
    fun <T> observeLiveData(
        liveData: LiveData<T>,
        onChanged: (T) -> Unit,
        owner: LifecycleOwner? = null
    ) {
        if (view != null) {
            liveData.observe(owner ?: viewLifecycleOwner, Observer { onChanged(it) })
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A host that implements only one of the two interfaces gets neither listener assigned.
        if (context is ToolbarConfigurable && context is Refreshable) {
            this.homeListener = context
            this.secondaryHomeListener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed for onCreateOptionsMenu to be called, and for the hasOptionsMenu() check inside
        // it to pass.
        setHasOptionsMenu(true)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the landing page is reported again each time the screen returns
        // to the foreground.
        trackScreenTitle()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(getLayoutResId(), container, false)
        return view
    }

    @LayoutRes
    abstract fun getLayoutResId(): Int

    /** A view of this screen's layout by its id; null while there is no view. */
    open fun findCachedViewById(id: Int): View? = view?.findViewById(id)

    /** Drops the views a subclass keeps found; nothing is kept here. */
    open fun clearCachedViews() {}

    final override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The lmsSessionId is restored only when restoring is enabled, a bundle exists and the
        // bundle holds the key. Otherwise the current value stays.
        if (restoreSessionEnabled && null != savedInstanceState) {
            if (null != savedInstanceState && savedInstanceState.containsKey("lms_session_id")) {
                lmsSessionId = savedInstanceState.getString("lms_session_id")
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws ClassCastException if the host activity is not an AppCompatActivity.
        parentActivity = activity as AppCompatActivity

        observeLiveData(getViewModel().loadingLiveData, { ActivityBooleanHandler(this)(!it) }) // loading is true while a request runs; the handler shows the loader on false

        // Errors from the view model go to ActivityErrorHandler for this fragment.
        observeLiveData(getViewModel().errorLiveData, ActivityErrorHandler(this))
        // Each new view resets the tracker to the OTHERS source. A subclass overrides
        // resetScreenVisit to set its own source.
        resetScreenVisit()
    }

    final override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        if (restoreSessionEnabled) {
            // Writes the same key that onActivityCreated reads back.
            outState.putString("lms_session_id", lmsSessionId)
        }
    }

    /**
     * The badge counts are read only when the menu is created. The request and wishlist helpers
     * call invalidateOptionsMenu so the badges are recounted after new data arrives.
     */
    final override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        if (hasOptionsMenu()) {
            inflater.inflate(R.menu.menu_main, menu)
            // menu_main is expected to contain the cart item. Its action view may be null, so the
            // badge setup is skipped in that case.
            val cartActionView = menu.findItem(R.id.cart).actionView
            cartActionView?.let {
                // The badge is hidden when the count is 0 and shown for any other value.
                it.findViewById<TextView>(R.id.tvCartCount).setHiddenIf(ProductFilterState.getInstance().observableCount == 0)
                it.findViewById<FrameLayout>(R.id.iconCountContainer).setOnClickListener(CartFragmentClickListener3(this, 5))
            }
            val menuItem: MenuItem = menu.findItem(R.id.wishlist)
            val wishlistActionView = menuItem.actionView
            wishlistActionView?.let {
                it.findViewById<TextView>(R.id.tvWishlistCount).setHiddenIf(
                    ProductFilterState.getInstance()
                        .stringCount == 0
                )
                it.findViewById<FrameLayout>(R.id.flWishlistCountContainer)
                    .setOnClickListener(WishlistClickListener.INSTANCE)
            }
        }
    }

    /**
     * Example: with menuItemIds set to cart and search, every gp_menu item is hidden and then cart
     * and search are shown. Notification stays hidden even when it is listed. Items outside the
     * group are left untouched.
     */
    final override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        menuItemIds?.let {
            menu.setGroupVisible(R.id.gp_menu, false)
            it.forEach { id ->
                if (id != R.id.notification) {
                    // Each listed id other than notification must exist in the menu, because
                    // findItem returns null for an unknown id and the property access would then
                    // fail.
                    menu.findItem(id).isVisible = true
                }
            }
        }
    }

    final override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The home button pops through the overridable popBackStack, yet still returns false,
            // which reports the item as not consumed.
            android.R.id.home -> {
                popBackStack()
                return false
            }
            R.id.search -> {
                NavigationManager.instance.attachFragment(SearchFragment(), true)
                return true
            }
            else -> return false
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Request code 1 is the AR camera flow. Each follow-up request below reuses code 1, so its
        // answer comes back here and the states are worked out again.
        if (requestCode == 1) {
            val imageUrl = arImageUrl
            hideLoader()
            if (!imageUrl.isNullOrEmpty()) {
                arImageUrl = imageUrl
                // 0: granted, 1: may be requested, 2: already refused once
                val context = context
                val cameraState: Int
                var storageState = 0
                // With no context, both states become 1, so both permissions are requested.
                if (context != null) {
                    val cameraRequests = PrefsStore.getInt("camera_permission_count")
                    // The stored counter tells a first denial (counter 0, now set to 1, state 1)
                    // apart from a repeat (state 2). Example: camera denied the first time gives
                    // state 1, so it is requested again. Denied again, the counter is 1, the state
                    // becomes 2, and the camera settings snackbar is shown.
                    cameraState = if (ContextCompat.checkSelfPermission(
                            context,
                            "android.permission.CAMERA"
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        0
                    } else if (cameraRequests == 0) {
                        PrefsStore.putInt("camera_permission_count", 1)
                        1
                    } else {
                        2
                    }
                    val storageRequests = PrefsStore.getInt("sd_permission_count")
                    // Storage starts at state 0 and changes only when the permission is not
                    // granted, following the same counter rule under "sd_permission_count".
                    if (ContextCompat.checkSelfPermission(
                            context,
                            "android.permission.WRITE_EXTERNAL_STORAGE"
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        if (storageRequests == 0) {
                            PrefsStore.putInt("sd_permission_count", 1)
                            storageState = 1
                        } else {
                            storageState = 2
                        }
                    }
                } else {
                    storageState = 1
                    cameraState = 1
                }
                when {
                    cameraState == 2 && storageState == 2 ->
                        showPermissionSettingsSnackbar(R.string.permission_ar)
                    cameraState == 2 ->
                        showPermissionSettingsSnackbar(R.string.permission_ar_camera)
                    storageState == 2 ->
                        showPermissionSettingsSnackbar(R.string.permission_ar_storage)
                    cameraState == 1 && storageState == 1 ->
                        requestPermissions(
                            arrayOf(
                                "android.permission.CAMERA",
                                "android.permission.WRITE_EXTERNAL_STORAGE"
                            ), 1
                        )
                    cameraState == 1 ->
                        requestPermissions(arrayOf("android.permission.CAMERA"), 1)
                    storageState == 1 ->
                        requestPermissions(arrayOf("android.permission.WRITE_EXTERNAL_STORAGE"), 1)
                    // After every case containing a 1 or a 2 is excluded, both-granted is the only
                    // combination left. The camera screen then opens with the image URL as the
                    // "ar_image_url" extra.
                    cameraState == 0 && storageState == 0 -> {
                        val intent = Intent(activity, CameraActivity::class.java)
                        intent.putExtra("ar_image_url", imageUrl)
                        startActivity(intent)
                    }
                }
            }
        } else {
            // Any other request code is passed to the default handling.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    private fun showPermissionSettingsSnackbar(resId: Int) {
        // The action opens this app's details page in system settings. The flags keep that page in
        // a separate task, out of history and out of recents.
        showSnackbarWithAction(getString(resId), getString(R.string.action_settings)) {
            val intent = Intent()
            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.data = Uri.parse("package:" + context?.packageName)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
            startActivity(intent)
        }
    }

    open fun popBackStack() {
        NavigationManager.instance.popBackStack()
    }

    /**
     * Maps tabs to bottom-bar indices: HOME 0, MY_ACCOUNT 1, GIFT_CARDS 2, STUDIOS 3, CATEGORIES
     * 4. Uses selectTabWithoutCallback. Any other NavTab value is ignored.
     */
    fun notifyBottomBarTab(tag: NavTab) {
        when (tag) {
            HOME -> HomeBottomBarController.instance.selectTabWithoutCallback(0)
            MY_ACCOUNT -> HomeBottomBarController.instance.selectTabWithoutCallback(1)
            GIFT_CARDS -> HomeBottomBarController.instance.selectTabWithoutCallback(2)
            STUDIOS -> HomeBottomBarController.instance.selectTabWithoutCallback(3)
            CATEGORIES -> HomeBottomBarController.instance.selectTabWithoutCallback(4)
            else -> {}
        }
    }

    /**
     * Same index mapping as notifyBottomBarTab, but calls selectTab instead of
     * selectTabWithoutCallback.
     */
    fun selectBottomBarTab(tag: NavTab) {
        when (tag) {
            HOME ->  HomeBottomBarController.instance.selectTab(0)
            MY_ACCOUNT ->  HomeBottomBarController.instance.selectTab(1)
            GIFT_CARDS ->  HomeBottomBarController.instance.selectTab(2)
            STUDIOS ->  HomeBottomBarController.instance.selectTab(3)
            CATEGORIES -> HomeBottomBarController.instance.selectTab(4)
            else -> {}
        }
    }

    /**
     * A null or blank key does nothing. Otherwise every emission of loadProduct(key) refreshes the
     * menu badges and then passes the response and extraValue to action.
     */
    fun observeRequest(key: String?, extraValue: Any?, action: (Any?, Any?) -> Unit) {
        if (key.hasText()) {
            observeLiveData(getViewModel().loadProduct(key!!), { response ->
                this.activity?.invalidateOptionsMenu()
                action(response, extraValue)
            })
        }
    }

    /**
     * The menu is refreshed on every emission, but action runs only for true. A false result
     * reaches nothing else.
     */
    fun <T> observeBooleanResult(key: String?, extraValue: T?, action: (Boolean, T?) -> Unit) {
        if (key.hasText()) {
            observeLiveData(getViewModel().checkProduct(key!!), { response: Boolean ->
                this.activity?.invalidateOptionsMenu()
                if (response) {
                    action(response, extraValue)
                }
            })
        }
    }

    /**
     * Open, so a subclass can replace the default route to showServerError.
     */
    open fun handleError(error: Throwable?) {
        showServerError(error?.message)
    }

    fun showSnackbarDefault(message: String?) = showSnackbar(message)

    open fun showDialog(title: String?, message: String?) = showErrorDialog(title, message)

    /**
     * Uses the short duration, whereas showSnackbarDefault relies on the default duration
     * parameter.
     */
    fun showSnackbarRes(resId: Int) {
        showSnackbar(getString(resId), Snackbar.LENGTH_SHORT)
    }

    /**
     * Requires parentActivity, so it works only from onViewCreated on.
     */
    fun enableHomeUp() {
        parentActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * The title resource is resolved to a string here. When backClick is omitted, the back button
     * pops the back stack.
     */
    fun setupToolbarWithResId(
        toolbar: Toolbar,
        title: Int,
        menuIds: IntArray?,
        backClick: () -> Unit = { popBackStack() }
    ) {
        setupToolbarInternal(toolbar, getString(title), menuIds, backClick)
    }

    fun setupToolbarWithTitle(
        toolbar: Toolbar,
        title: String?,
        menuIds: IntArray?,
        backClick: () -> Unit = { popBackStack() }
    ) {
        setupToolbarInternal(toolbar, title, menuIds, backClick)
    }

    /**
     * The order matters. menuItemIds is stored before invalidateOptionsMenu, because the menu
     * callbacks that invalidation triggers read it. Clearing the support action bar before setting
     * the toolbar detaches the previous one.
     */
    fun setupToolbarInternal(
        toolbar: Toolbar,
        title: String?,
        menuIds: IntArray?,
        backClick: () -> Unit
    ) {
        this.menuItemIds = menuIds
        val activity: AppCompatActivity = parentActivity
        toolbar.applyTitleTypeface()
        activity.setSupportActionBar(null);
        activity.setSupportActionBar(toolbar)
        // Clears every display-option flag before the title is set. A null title is set as an
        // empty string.
        activity.supportActionBar?.setDisplayOptions(ZERO_FLAG)
        activity.supportActionBar?.setTitle(title ?: "")
        activity.invalidateOptionsMenu()
        // Set after setSupportActionBar, so this click handler replaces any listener that call
        // installed on the toolbar.
        toolbar.setNavigationOnClickListener { backClick() }
    }

    fun setBackNavigationIcon(toolbar: Toolbar, showBackIcon: Boolean? = true) {
        // Only an explicit true sets the back icon. Null and false leave the current icon
        // unchanged.
        if (showBackIcon == java.lang.Boolean.TRUE) {
            toolbar.navigationIcon = AppCompatResources.getDrawable(requireContext(), R.drawable.ham_back);
        }
    }

    fun setToolbarTitle(title: String?) {
        parentActivity.supportActionBar?.setTitle(title ?: "")
    }

    fun configureToolbar(
        toolbar: Toolbar?,
        title: String = "",
        menuIds: IntArray? = intArrayOf(R.id.cart, R.id.wishlist, R.id.notification, R.id.search)
    ) {
        // Returns silently unless the fragment is added, the toolbar is non-null, and the host is
        // an AppCompatActivity.
        if (activity != null && toolbar != null && isAdded && activity is AppCompatActivity) {

            // store toolbar menu items
            this.menuItemIds = menuIds

            // setup toolbar
            (activity as AppCompatActivity).setSupportActionBar(toolbar)
            (activity as AppCompatActivity).getSupportActionBar()?.setTitle(
                title
            )
            // Unlike setupToolbarInternal, this does not clear display options. The navigation
            // button calls the activity's onBackPressed instead of popBackStack.
            toolbar.navigationIcon =
                context?.let { AppCompatResources.getDrawable(it, R.drawable.ic_hamburger_icon) }
            toolbar.setNavigationOnClickListener { (activity as AppCompatActivity?)?.onBackPressed() }
            (activity as AppCompatActivity).invalidateOptionsMenu()
        }
    }

    fun showErrorDialog(title: String?, message: String?) {
        val currentActivity = activity
        // A finishing activity gets no dialog. A null title or message is shown as an empty
        // string.
        if (currentActivity != null && currentActivity.isFinishing) {
            return
        }
        CustomDialogFragment.newInstance(title ?: "", message ?: "")
            .show(requireActivity().supportFragmentManager, "")
    }

    open fun showLoader() {
        // showLoader requires isAdded, but hideLoader does not, so the loader can still be
        // dismissed while the fragment is detaching. Both do nothing for hosts other than
        // PFBaseActivity.
        if (activity != null && isAdded && activity is PFBaseActivity) {
            (activity as PFBaseActivity).showProgress()
        }
    }

    open fun hideLoader() {
        if (activity != null && activity is PFBaseActivity) {
            (activity as PFBaseActivity).dismissProgress()
        }
    }

    /**
     * A null or blank key does nothing. Otherwise a one-product request is sent through the view
     * model's productActions repository. Work runs on its io scheduler and results arrive on its
     * ui scheduler. Errors are posted to errorState, and each wishlistLD emission refreshes the
     * menu and then calls action with extraValue.
     */
    fun <T> fetchWishlistStatus(
        key: String?,
        extraValue: T?,
        action: (RemoteResponseV2<WishlistModel>, T?) -> Unit
    ) {
        if (key.hasText()) {
            val productIds = arrayListOf<String>().apply { add(key!!) }
            val request = WishlistRequestModel(productIds)
            val model = getViewModel()
            val repository = model.productActions
            val error = model.errorState
            // A fresh LiveData is installed before the request starts, so the observer below does
            // not receive a value left over from an earlier request.
            repository.wishlistLD = MutableLiveData()
            val disposable = repository.repository.addToWishlist(request)
                .subscribeOn(repository.scheduler.io())
                .observeOn(repository.scheduler.ui())
                .doOnSubscribe { }
                .subscribe(
                    com.app.pepperfry.categories.CallbackDispatcher(repository, 12),
                    { error.postValue(it) }
                )
            // The subscription is kept in the repository's disposables, so disposing that
            // container ends the request.
            repository.disposables.add(disposable)
            observeLiveData(repository.wishlistLD, {
                this.activity?.invalidateOptionsMenu()
                action(it, extraValue)
            })
        }
    }

    fun showChatbotIfNeeded(fabChatBot: SimpleDraweeView, chatBotTextView: AppCompatImageView) {
        val closeTime = PrefsStore.getLong2("chatbot_close_time")
        // A close time of 0 or less means the bot was never closed, so it is shown. If a session
        // exists, the bot is shown again once the elapsed whole hours reach its expiryTime.
        if (closeTime > 0) {
            // Show chatbot again once the configured number of hours has passed
            val session = PfApplication.instance.chatbotSession
            val differenceInMillis = System.currentTimeMillis() - closeTime
            // TimeUnit.convert truncates the value. Example: with expiryTime 24, a close 23 h 59
            // min ago gives 23 and the bot stays hidden, while 30 h gives 30 and the bot is shown.
            // Without a session, the bot is never shown on this path.
            if (session != null && TimeUnit.HOURS.convert(
                    differenceInMillis,
                    TimeUnit.MILLISECONDS
                ) >= session.expiryTime
            ) {
                ChatbotManager.animateBot(fabChatBot, chatBotTextView, true)
            }
        } else {
            ChatbotManager.animateBot(fabChatBot, chatBotTextView, true)
        }
    }

    open fun trackScreenTitle() {
        // Reads the action bar title, so it reflects whatever toolbar setup ran before onStart. A
        // null title is tracked as an empty string.
        val title = parentActivity.supportActionBar?.title
        if (title != null) {
            LmsTracker.trackLandingPage(OtherLandingPageSource(title.toString()), false)
        } else {
            LmsTracker.trackLandingPage(OtherLandingPageSource(""), false)
        }
    }

    open fun resetScreenVisit() {
        // Marks the tracker as not started and sets the current visit source to OTHERS.
        LmsTracker.isStarted = false
        LmsTracker.currentScreenVisit = OthersScreenVisitSource.OTHERS
    }

    fun showToastRes(resId: Int) {
        showToast(getString(resId))
    }

    fun showToast(message: String?) {
        // A null message shows nothing. An empty string still shows an empty toast.
        if (null == message) return else Toast.makeText(context, message, Toast.LENGTH_LONG)
            .show()
    }

    open fun showSnackbar(message: String?, duration: Int = Snackbar.LENGTH_SHORT) {
        var snackbarText = message
        // A null or empty message falls back to the something_went_wrong string.
        if (snackbarText.isNullOrEmpty()) {
            snackbarText = getString(R.string.something_went_wrong)
        }
        // The snackbar is attached to the window's content view. It is styled and shown only if
        // the activity is still present when the inner run block executes.
        activity?.window?.decorView?.let { rootView ->
            Snackbar.make(rootView.findViewById(android.R.id.content), snackbarText, duration)
                .run {
                    val layout = view
                    activity?.run {
                        layout.setBackgroundColorRes(R.color.snack_bar_color)
                        val view: TextView =
                            layout.findViewById(R.id.snackbar_text)
                        view.typeface = FontCache.loadTypeface(this, 10)
                        // The action view is cast to Button even when no action is set.
                        val view1 = layout.findViewById<View>(R.id.snackbar_action)
                        (view1 as Button).typeface =
                            FontCache.loadTypeface(this, 10)
                        show()
                    }
                }
        }
    }

    /**
     * Each call makes a long snackbar at the top of the screen, 120 px from the top with 25 px
     * side margins, and allows up to 3 message lines. The layout-params cast requires the
     * snackbar's parent to be a CoordinatorLayout. A null drawable leaves out the icon, but the
     * padding is still set.
     */
    fun showSnackbarWithIcon(view: View, message: String, drawable: Int? = null) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).apply {
            this.view.let {
                val view: TextView =
                    it.findViewById(R.id.snackbar_text)
                drawable?.let {
                    view.setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0);
                }
                view.compoundDrawablePadding =
                    resources.getDimensionPixelOffset(R.dimen.snackbar_icon_padding);
                ((this.view as ViewGroup).getChildAt(0) as SnackbarContentLayout).messageView.setMaxLines(3);
            }
            val params = this.view.layoutParams as CoordinatorLayout.LayoutParams
            params.topMargin = 120
            params.setMarginEnd(25)
            params.setMarginStart(25)
            params.gravity = Gravity.TOP
            this.view.layoutParams = params
            this.show();
        }
    }

    fun showColoredSnackbar(text: String?, bgView: View?, color: Int) {
        // Returns without showing anything for an empty text or a null anchor view.
        if (text.isNullOrEmpty() || bgView == null) {
            return
        }

        Snackbar.make(requireView(), text, Snackbar.LENGTH_LONG).run {
            // The snackbar is anchored only to a visible view. A hidden anchor leaves it in its
            // default position.
            if (bgView.visibility == View.VISIBLE) {
                setAnchorView(bgView)
            }
            val layout = this.view
            // Here color is a color value, not a resource id, unlike setBackgroundColorRes in the
            // other snackbars.
            layout.setBackgroundColor(color)
            val undoTextView = layout.findViewById<View>(R.id.snackbar_text) as TextView
            undoTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            undoTextView.setTextAppearanceCompat(requireContext(), R.style.Custom_SnackBar)
            show()
        }
    }

    fun showSnackbarWithAction(
        message: String?,
        buttonName: String?,
        commandTodo: (View) -> Unit
    ) {
        // Returns without showing anything for a null or empty message. The action passes the
        // clicked view to commandTodo.
        if (message.isNullOrEmpty()) {
            return
        }

        activity?.window?.decorView?.let {rv ->
            Snackbar.make(rv.findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG)
                .run {
                    setAction(buttonName) {
                        commandTodo(it)
                    }
                    setActionTextColor(ContextCompat.getColor(requireActivity(), R.color.colorPrimary_end))
                    val layout = view
                    activity?.run {
                        layout.setBackgroundColorRes(R.color.snack_bar_color)
                        val view: TextView =
                            layout.findViewById(R.id.snackbar_text)
                        view.typeface = FontCache.loadTypeface(this, 10)
                        val view1 = layout.findViewById<View>(R.id.snackbar_action)
                        (view1 as Button).typeface =
                            FontCache.loadTypeface(this, 10)
                        show()
                    }
                }
        }
    }

    fun navigateTo(f : Fragment) {
        NavigationManager.instance.attachFragment(f , true)
    }

    fun navigateToUrl(url : String, data : Bundle = Bundle()) {
        // Empty URLs are ignored. A non-empty URL and its bundle go to NavigationManager.navigate
        // with null as the third argument.
        if (url.isEmptyString())
            return
        NavigationManager.instance.navigate(url, data, null)
    }

    fun callStoreNumber() {
        val config = MainDependencies.getViewModel().getStaticConfig()
        val callIntent = Intent(Intent.ACTION_DIAL)
        // Only the digits of the configured number are kept, then URI-encoded. The dialer opens
        // with the number filled in and is not told to place the call.
        callIntent.data = Uri.parse("tel:" + Uri.encode(config?.bopPhoneNo.extractDigits()))
        startActivity(callIntent)
    }

    fun callSalesExpert(screenSource: String?) {
        val config = MainDependencies.getViewModel().getStaticConfig()
        // An analytics failure is logged and the dialer still opens. Without a dialer, a snackbar is shown.
        try {
            val properties = Properties()
            properties["user_id"] =
                if (PfApplication.instance.isLoggedIn()) PrefsStore.getUser().userId else "Guest User"
            properties["source"] = screenSource
            properties["medium"] = "Talk to our sales experts - Footer Banner"
            properties["platform"] = "app_android"
            properties["pf_session_id"] = PrefsStore.getString2("fet-id")
            Analytics.with(PfApplication.instance.applicationContext)
                .track(SegmentEvent.BUY_ON_PHONE.eventName, properties)
        } catch (d: Exception) {
            Log.w("BaseKbaseFragment", "Sales expert tracking failed", d)
        }
        try {
            val callIntent = Intent(Intent.ACTION_DIAL)
            // The digits are encoded in the same way as in callStoreNumber.
            callIntent.data = Uri.parse("tel:" + Uri.encode(config?.bopPhoneNo.extractDigits()))
            startActivity(callIntent)

        } catch (d: ActivityNotFoundException) {
            showSnackbar(null)
        }
    }

    fun dialPhone(phonenumber: String?) {
        // Any exception from building or starting the intent is caught and dropped, so a failed
        // dial has no visible effect.
        try {
            val callIntent = Intent(Intent.ACTION_DIAL)
            callIntent.data = Uri.parse("tel:" + Uri.encode(phonenumber.extractDigits()))
            startActivity(callIntent)

        } catch (d: Exception) {

        }
    }

    fun dialNumber(number: String?) {
        // The number is used as given, with no digit extraction and no encoding. The activity is
        // started in a new task, and a missing dialer is ignored.
        val callIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number))
        callIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            startActivity(callIntent)
        } catch (e: ActivityNotFoundException) {
        }
    }

    fun openExternalUrl(url: String?) {
        // A null or empty URL is ignored.
        if (!url.isNullOrEmpty()) {
            NavigationManager.instance.openInChromeTab(requireContext(), url)
        }
    }

    fun setupBuyOnPhoneView(
        collapsedView: View,
        expandedView: View,
        phoneIcon: SimpleDraweeView,
        expertIcon: SimpleDraweeView,
        expandButton: View,
        callbackButton: View,
        closeButton: View,
        onlineContainer: LinearLayoutCompat,
        onlineText: PfTextView,
        titleText: PfTextView,
        availabilityText: PfTextView,
        blinkingDot: SimpleDraweeView,
        callButton: View,
        phoneNumberText: PfTextView,
        whatsappButton: View,
        source: String,
        category: String,
        productName: String,
        productId: String
    ) {
        // Binds the panel from the static config. The phone number text comes from config, and
        // each icon uses its configured image or falls back to a bundled drawable when the field
        // is blank.
        val config = MainDependencies.getViewModel().getStaticConfig()
        var expertOnlineText: String? = null
        phoneNumberText.text = config?.bopPhoneNo
        if (config?.bopIcon.hasText()) {
            ImageLoadUtils.loadImageWithFallback(config?.bopIcon, phoneIcon)
        } else {
            ImageLoadUtils.loadResourceImage(R.drawable.icon_phone, phoneIcon)
        }
        if (config?.bopImage.hasText()) {
            ImageLoadUtils.loadImageWithFallback(config?.bopImage, expertIcon)
        } else {
            ImageLoadUtils.loadResourceImage(R.drawable.icon_expert, expertIcon)
        }
        ImageLoadUtils.loadResourceImage(R.drawable.ic_blinking_dot, blinkingDot)
        titleText.text = resources.getString(R.string.talk_to_furniture_expert_now)
        // Experts are shown as online between 10:00 and 21:00
        val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        // Uses the device's local hour. Example: 14:00 gives 14, which is in range, so the online
        // row shows with a number. 21:00 gives 21, which is outside 10 until 21, so the
        // availability text shows instead.
        if (hour in 10 until 21) {
            onlineContainer.visible()
            // A new count from 7 to 9 inclusive is drawn on each call and inserted into the
            // bop_expert_online string.
            expertOnlineText =
                context?.getString(R.string.bop_expert_online, (7..9).random().toString())
            onlineText.setTextOrHide(expertOnlineText)
            availabilityText.gone()
        } else {
            availabilityText.text = context?.getString(R.string.bop_available_between)
            onlineContainer.gone()
        }
        // Closing shows the collapsed view and hides the expanded one. Expanding is handled by
        // BuyOnPhoneClickListener, which receives both views.
        closeButton.setOnClickListener {
            collapsedView.visible()
            expandedView.gone()
        }
        callButton.setOnClickListener(
            BuyOnPhoneCallClickListener(this, source, category, productName, productId)
        )
        expandButton.setOnClickListener(
            BuyOnPhoneClickListener(
                collapsedView,
                expandedView,
                source,
                category,
                productName,
                productId
            )
        )
        // Per the note on sendWhatsAppMessage, this listener's tap path tracks the event and opens
        // the chat link using this config.
        whatsappButton.setOnClickListener(
            ProductActionClickListener(source, category, productName, productId, this, config)
        )
        callbackButton.setOnClickListener(
            ExpertHelpClickListener(source, category, productName, productId, this)
        )
    }

}
