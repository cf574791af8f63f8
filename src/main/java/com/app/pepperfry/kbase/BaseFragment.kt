/*
 * Hosts a fragment-scoped view model built lazily from the subclass's factory and class, and
 * inflates the subclass's layout. Once the view exists, it observes the model's loading state to
 * toggle the host activity's progress and its error state through FragmentErrorObserver. It also
 * runs the AR permission flow: camera and storage are checked with per-permission counters in
 * PrefsStore, and a permission found missing for the first time is requested again. A permission
 * still missing later gets a Settings snackbar, and CameraActivity starts with imageUrl once both
 * are granted. Analytics are reported on view creation and on start.
 */
package com.app.pepperfry.kbase

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.app.pepperfry.R
import com.app.pepperfry.ar_view.ui.activity.CameraActivity
import com.app.pepperfry.common.base.ui.BaseActivity as PFBaseActivity
import com.app.pepperfry.common.navigation.NavigationManager
import com.app.pepperfry.common.util.FontCache
import com.app.pepperfry.common.util.PrefsStore
import com.app.pepperfry.home.contracts.Refreshable
import com.app.pepperfry.home.contracts.ToolbarConfigurable
import com.app.pepperfry.kbase.extensions.setBackgroundColorRes
import com.app.pepperfry.lms.LmsTracker
import com.app.pepperfry.lms.models.landingpage.OtherLandingPageSource
import com.app.pepperfry.lms.models.screenvisit.OthersScreenVisitSource
import com.app.pepperfry.search.fragment.SearchFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar

/**
 * Base fragment which owns a ViewModel created from [getViewModelFactory] and
 * [getViewModelClass], observes its loading and error state, and handles the
 * camera / storage permission flow for the AR view.
 */
abstract class BaseFragment : BottomSheetDialogFragment() {
    /**
     * Lazy, so the abstract getViewModelFactory is first called when viewModel is read, not while
     * the fragment is being constructed.
     */
    private val viewModelProviderFactory: ViewModelProvider.Factory by lazy { getViewModelFactory() }

    /**
     * Stored in this fragment's viewModelStore, so the same instance survives for the fragment's
     * lifetime and is not shared with the activity.
     */
    open val viewModel: KBaseVM by lazy {
        ViewModelProvider(viewModelStore, viewModelProviderFactory).get(getViewModelClass())
    }

    /** The same view model, for a subclass that overrides viewModel with its own type. */
    fun getBaseViewModel(): KBaseVM = ViewModelProvider(viewModelStore, viewModelProviderFactory).get(getViewModelClass())

    /**
     * Set only when the host implements both ToolbarConfigurable and Refreshable; otherwise both
     * stay null.
     */
    var contractCallbacks: ToolbarConfigurable?=null
    var secondaryCallbacks: Refreshable?=null

    companion object{
        const val INITIAL_STATE=0
    }

    /**
     * Free-form map for subclasses; clearCache empties it in onDestroyView.
     */
    var cache : MutableMap<Any?, Any?> = mutableMapOf<Any?, Any?>()
    /**
     * Assigned in onViewCreated and read in onStart; the cast there throws if the host is not an
     * AppCompatActivity.
     */
    lateinit var parentActivity: AppCompatActivity

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        if(context is ToolbarConfigurable && context is Refreshable){
            contractCallbacks=context
            secondaryCallbacks=context
        }
    }

    /**
     * Like onPrepareOptionsMenu, onStop and onSaveInstanceState, this only calls super but is
     * final, so subclasses cannot hook this callback.
     */
    final override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    open fun clearCache(){
        cache.clear()
    }

    abstract fun getViewModelClass(): Class<out KBaseVM>

    abstract fun getViewModelFactory(): ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed for onOptionsItemSelected below to receive search and home clicks.
        setHasOptionsMenu(true)
    }

    final override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

    }
    /**
     * Re-evaluates both permissions on every result instead of reading grantResults, and may
     * request again with the same code, so this method can run several times in one flow.
     */
    final override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        if(requestCode == REQUEST_CODE) {

        	val url = imageUrl
        	// Dismisses any progress shown while the permission dialog was up, before the URL
        	// check, so it happens even when the flow stops.
        	hideLoader()

            if (url != null && url.isNotEmpty()) {
                imageUrl = url
                var cameraPermissionState = STATUS_NONE
                var sdCardPermissionState = STATUS_NONE
                val context = context
                if(context != null) {
                    // Counter 0 means this permission has not yet been found missing. The first
                    // miss records 1 and leaves STATUS_NONE so it gets requested, and later misses
                    // become STATUS_DENIED.
                    val cameraSharedPrefInt = PrefsStore.getInt("camera_permission_count")
                    val cameraPermissionCheck = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
                    if (cameraPermissionCheck == PackageManager.PERMISSION_GRANTED) {
                        cameraPermissionState = 0
                    } else if (cameraSharedPrefInt == 0) {
                        PrefsStore.putInt("camera_permission_count", 1)
                    } else {
                        cameraPermissionState = STATUS_DENIED
                    }
                    // Same counter rule as the camera, kept under its own key, so each permission
                    // can be asked once independently.
                    val sdCardSharedPreInt = PrefsStore.getInt("sd_permission_count")
                    val sdCardPermissionCheck = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    if (sdCardPermissionCheck == PackageManager.PERMISSION_GRANTED) {
                        sdCardPermissionState = 0
                    } else if (sdCardSharedPreInt == 0) {
                        PrefsStore.putInt("sd_permission_count", 1)
                    } else {
                        sdCardPermissionState = STATUS_DENIED
                    }
                }
        		// Denials are tested before requests, so camera DENIED with storage NONE shows the
        		// camera snackbar and storage is not requested in this pass. With no context, both
        		// stay STATUS_NONE and both permissions are requested.
        		if(cameraPermissionState == STATUS_DENIED && sdCardPermissionState ==STATUS_DENIED){
                    showPermissionSnackbar(R.string.permission_ar)
                }
                else if(cameraPermissionState == STATUS_DENIED){
                    showPermissionSnackbar(R.string.permission_ar_camera)
                }
                else if(sdCardPermissionState == STATUS_DENIED){
                    showPermissionSnackbar(R.string.permission_ar_storage)
                }
                else if(cameraPermissionState == STATUS_NONE && sdCardPermissionState == STATUS_NONE){
                    // Example: camera granted (0) and storage missing with its counter at 0 makes
                    // storage NONE, so only storage is requested. If the next result is still
                    // missing, storage becomes DENIED and the storage snackbar shows.
                    requestPermissions(arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE), REQUEST_CODE)
                }
                else if(cameraPermissionState == STATUS_NONE){
                    requestPermissions(arrayOf(Manifest.permission.CAMERA), REQUEST_CODE)
                }
                else if(sdCardPermissionState == STATUS_NONE){
                    requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), REQUEST_CODE)
                }
                else if(cameraPermissionState == 0 && sdCardPermissionState == 0){
                    // Reached only when both states are 0, meaning both permissions are currently
                    // granted; the URL is passed as the "ar_image_url" extra.
                    val intent = Intent(activity, CameraActivity::class.java)
                    intent.putExtra("ar_image_url", url)
                    startActivity(intent)
                }
        	}

        }

        else {
            // Results for other request codes go to the normal fragment handling.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * Final, so subclasses provide only layout; the view is not attached to container here, as the
     * fragment manager adds it.
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(layout, container, false)
    }

    @get:LayoutRes
    abstract val layout: Int

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        parentActivity = activity as AppCompatActivity
        // Loading uses observe(), so a null loading value throws rather than reaching
        // FragmentLoadingObserver.
        observe(viewModel.loadingLiveData, FragmentLoadingObserver(this))
        // not through observe(), whose check refuses the null that clearError() leaves
        viewModel.errorLiveData.observe(viewLifecycleOwner, Observer(FragmentErrorObserver(this)))

        //for analytics
        LmsTracker.isStarted = false
        // Resets the tracker's screen-visit state each time a view is created for a fragment of
        // this base class.
        LmsTracker.currentScreenVisit = OthersScreenVisitSource.OTHERS

    }

    /**
     * Registers nothing when the fragment has no view. Each emitted value must be non-null, or
     * requireNotNull throws IllegalArgumentException before onChanged runs.
     */
    fun <T> observe(liveData: LiveData<T>, onChanged: (T) -> Unit, owner: LifecycleOwner = viewLifecycleOwner) {
        if(view!=null) {
            liveData.observe(owner, Observer {
                requireNotNull(it)
                onChanged.invoke(it)
            })
        }
    }


    /**
     * Only the app's own BaseActivity can dismiss progress; with any other host, or when detached,
     * this does nothing.
     */
    fun hideLoader() {
        if (activity != null) {
            if(activity is PFBaseActivity) {
                val baseActivity = activity as PFBaseActivity
                baseActivity.dismissProgress()
            }

        }
    }

    /**
     * Empty by default; set it before requesting REQUEST_CODE, as onRequestPermissionsResult
     * proceeds only when this holds a non-empty URL.
     */
    var imageUrl: String? = ""
    /**
     * The only request code handled in onRequestPermissionsResult; any other code goes to super.
     */
    private val REQUEST_CODE = 1
    /**
     * Permission states in the AR flow: 0 granted, STATUS_NONE to be requested, STATUS_DENIED to
     * be explained with a snackbar.
     */
    private val STATUS_NONE = 1
    private val STATUS_DENIED= 2

    /**
     * Shows a long snackbar on the activity's content view whose action opens this app's system
     * settings page. Nothing shows if the message string is empty or the fragment has no activity
     * or window.
     */
    fun showPermissionSnackbar(string:Int){
        val permissionMsg=getString(string)
        val label=getString(R.string.action_settings)
        if(permissionMsg.isNotEmpty()) {
            activity?.window?.decorView?.let { v ->
                val snackbar = Snackbar.make(v.findViewById(android.R.id.content)
                    , permissionMsg
                    , Snackbar.LENGTH_LONG).setAction(label) {
                    val intent = Intent()
                    // The app-details settings screen needs the package: URI set below to know
                    // which app to open.
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    intent.addCategory(Intent.CATEGORY_DEFAULT)
                    intent.data = Uri.parse("package:" + context?.packageName)
                    // Starts Settings as a separate task that is excluded from recents and keeps
                    // no history.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                    startActivity(intent)
                }
                snackbar.setActionTextColor(ContextCompat.getColor(requireActivity(), R.color.colorPrimary_end))
                snackbar.view.let { sb ->
                    activity?.apply {
                        sb.setBackgroundColorRes(R.color.snack_bar_color)
                        sb.findViewById<TextView>(R.id.snackbar_text).typeface = FontCache.loadTypeface(this, 10)
                        sb.findViewById<Button>(R.id.snackbar_action).typeface = FontCache.loadTypeface(this, 10)
                        // Shown only inside the activity block, after the colours and typefaces
                        // are applied.
                        snackbar.show()
                    }
                }
            }
        }
    }


    final override fun onStart() {
        super.onStart()
        // Reports the action bar title as the landing page, or an empty string when there is no
        // action bar or no title. This relies on parentActivity already being set in
        // onViewCreated.
        val title = parentActivity.supportActionBar?.title
        title?.let {
            LmsTracker.trackLandingPage(OtherLandingPageSource(title.toString()), false)
        } ?: run { LmsTracker.trackLandingPage(OtherLandingPageSource(""), false) }

    }

    final override fun onStop() {
        super.onStop()
    }

    final override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    final override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Search opens SearchFragment and consumes the click.
            R.id.search -> {
                NavigationManager.instance.attachFragment(SearchFragment(), true)
                return true
            }

            android.R.id.home->{
                // Home pops the back stack but falls through to return false, so the click is
                // still reported as unhandled.
                NavigationManager.instance.popBackStack()
            }
        }
        return false
    }

}
