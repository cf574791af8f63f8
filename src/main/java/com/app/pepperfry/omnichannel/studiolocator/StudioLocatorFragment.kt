/*
 * Shows a map of studio markers above a bottom sheet whose list holds either studios or cities,
 * and fills both from a StudioLocatorResponseModel observed on the view model. onViewCreated picks
 * how a search starts. It can ask to detect the location, load a city URL from the arguments, or
 * do nothing when a result already exists. A city chosen later in PlaceSuggestFragment comes back
 * through the activity-scoped PlaceSuggestViewModel. Location detection goes from the permission
 * check to the location settings check and then to viewModel.detectLocation, with a local
 * broadcast receiver and a confirm dialog for refused settings. The map arrives asynchronously, so
 * googleMap stays null until onMapReady, and map work before then is skipped; the markers list
 * links map markers to list positions so taps on either side select the same entry.
 */
package com.app.pepperfry.omnichannel.studiolocator

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.app.pepperfry.R
import com.app.pepperfry.cart.fragment.cart_fragments.CallbackDispatcher
import com.app.pepperfry.common.navigation.NavigationManager
import com.app.pepperfry.common.util.BackPressListener
import com.app.pepperfry.common.view.decorators.ListItemDecoration
import com.app.pepperfry.home.bus.HomeBottomBarController
import com.app.pepperfry.kbase.BaseKbaseFragment
import com.app.pepperfry.kbase.extensions.addMarker
import com.app.pepperfry.kbase.extensions.hasText
import com.app.pepperfry.kbase.extensions.hide
import com.app.pepperfry.kbase.extensions.isNotEmptyList
import com.app.pepperfry.kbase.extensions.show
import com.app.pepperfry.kbase.view.ConfirmDialog
import com.app.pepperfry.omnichannel.OmnichannelModule
import com.app.pepperfry.omnichannel.forms.bookappointment.BookAppointmentFragment
import com.app.pepperfry.omnichannel.forms.getlocation.GetLocationFragment
import com.app.pepperfry.omnichannel.landing.adapterdelegate.LandingAdapter
import com.app.pepperfry.omnichannel.landing.adapterdelegate.studiomap.StudioMapAdapter
import com.app.pepperfry.omnichannel.landing.models.OcEventItemModel
import com.app.pepperfry.omnichannel.landing.models.ProductCardModel
import com.app.pepperfry.omnichannel.landing.models.StudioDetailsModel.CoordinatesModel
import com.app.pepperfry.omnichannel.landing.models.StudioDetailsModel.StudioCityDetailsModel
import com.app.pepperfry.omnichannel.landing.models.StudioDetailsModel.StudioCityDetailsModel.StudioCityItemModel
import com.app.pepperfry.omnichannel.landing.models.StudioDetailsModel.StudioMapDetailsModel.StudioCoordinatesModel
import com.app.pepperfry.omnichannel.studiolocator.models.StudioItemModel
import com.app.pepperfry.omnichannel.studiolocator.models.StudioLocatorResponseModel
import com.app.pepperfry.omnichannel.studiolocator.placesuggest.PlaceSuggestFragment
import com.app.pepperfry.omnichannel.studiolocator.placesuggest.PlaceSuggestViewModel
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.android.synthetic.main.fragment_studio_locator.*
import java.util.ArrayList

class StudioLocatorFragment : BaseKbaseFragment(), OnMapReadyCallback, LandingAdapter.LandingInteractionListener, StudioAdapter.StudioClickListener, BackPressListener, ConfirmDialog.Listener {
    /**
     * Assigned in onViewCreated, so the sheet callback, map clicks and onBackPressed must not run
     * before the view exists.
     */
    lateinit var sheetBehavior: BottomSheetBehavior<LinearLayout>
    private var url: String? = null
    /**
     * Read from the arguments in onCreate and cleared in onViewCreated once acted on.
     */
    private var detectLocation = false
    private var citiesData: StudioCityDetailsModel? = null
    /**
     * Studio coordinates passed in the arguments, used by onMapReady only when the view model has
     * no coordinates yet.
     */
    private var marker_data: ArrayList<StudioCoordinatesModel>? = null
    private val viewModelClass: Class<StudioLocatorViewModel> = StudioLocatorViewModel::class.java
    /**
     * Null until onMapReady runs, so setMapPadding and the map part of renderStudioLocations do
     * nothing before the map is ready.
     */
    private var googleMap: GoogleMap? = null
    internal val viewModel by lazy { getViewModel() as StudioLocatorViewModel }
    override fun getViewModelClass(): Class<StudioLocatorViewModel> {
        return viewModelClass
    }

    private val mapAdapter by lazy { StudioMapAdapter(this) }
    private val adapterStudio by lazy { StudioAdapter(this) }
    /**
     * Registered in requestLocationPermission and unregistered in onDestroyView. The result extra
     * defaults to 0, which is not Activity.RESULT_OK (-1), so a broadcast without the extra shows
     * the dialog instead of retrying the settings check.
     */
    private val locationSettingsReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.getIntExtra("location_settings_result", 0) == Activity.RESULT_OK) {
                checkLocationSettings(context)
            } else {
                showLocationServicesDialog()
            }
        }
    }
    /**
     * Scoped to the activity rather than this fragment, so PlaceSuggestFragment can reach the same
     * instance; it is null while no activity is attached.
     */
    internal val placeSuggestViewModel: PlaceSuggestViewModel? by lazy { activity?.let { ViewModelProvider(it).get(PlaceSuggestViewModel::class.java) } }
    /**
     * Map markers in the order they were added in fitMapToMarkers; marker clicks and list clicks
     * both look entries up here by index.
     */
    private val markers = ArrayList<Marker>()
    private val layoutId: Int = R.layout.fragment_studio_locator
    override fun createViewModelFactory(): ViewModelProvider.Factory {
        return OmnichannelModule.StudioLocatorModule.factory
    }

    override fun getLayoutResId(): Int {
        return layoutId
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument leaves the field at its default: url and citiesData stay null and
        // detectLocation stays false.
        arguments?.apply {
            url = getString("url", null)
            detectLocation = getBoolean("detect_location")
            citiesData = getParcelable("cities_data")
            marker_data = getParcelableArrayList("marker_data")
        }
        // The view model's city list is replaced only when the arguments carry cities; otherwise
        // any list it already holds, for example after recreation, is kept for openCityPicker.
        val cities = citiesData?.getCities()
        viewModel.apply {
            if (cities.isNotEmptyList()) {
                studioList.clear()
                studioList.addAll(cities.orEmpty())
            }
        }
    }

    override fun onDestroyView() {
        // Pairs with the registration in requestLocationPermission; when no context is attached
        // the unregister call is skipped.
        context?.let { LocalBroadcastManager.getInstance(it).unregisterReceiver(locationSettingsReceiver) }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.apply {
            setupToolbarWithResId(this, R.string.studio_locator, intArrayOf(R.id.cart, R.id.wishlist, R.id.search))
        }
        enableHomeUp()
        HomeBottomBarController.instance.hideBottomNav()
        HomeBottomBarController.instance.pulseSearchFab()
        // Must come before the listeners below, since they all read sheetBehavior.
        sheetBehavior = BottomSheetBehavior.from(bsStudioLocator)
        edtLocation.setOnClickListener { openCityPicker() }
        // Opening the picker on focus as well as click means focusing the field by keyboard
        // navigation also leads to the picker instead of typing.
        edtLocation.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus -> if (hasFocus) openCityPicker() }
        btnDetectLocation.setOnClickListener { requestLocationPermission() }
        tvOtherCities.setOnClickListener { sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED }
        // Each emission expands the sheet, even a null action. A non-null action is handed to a
        // new StudioLocatorActionHandler, so the city picked in PlaceSuggestFragment drives the
        // next search.
        placeSuggestViewModel?.actions?.let { observeLiveData(it, { action -> action?.let(StudioLocatorActionHandler(this)); sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED }) }
        (childFragmentManager.findFragmentById(R.id.mapStudioLocator) as SupportMapFragment).getMapAsync(this)
        // Map bottom padding follows the sheet so the camera centre and map controls stay in the
        // visible part above it; intermediate states such as dragging leave the padding unchanged.
        sheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        setMapPadding(sheetBehavior.peekHeight)
                        tvOtherCities.show()
                    }
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        setMapPadding(bottomSheet.height)
                        tvOtherCities.hide()
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
        rvStudioLocations.addItemDecoration(ListItemDecoration(requireContext()))
        // Every new result goes to renderStudioLocations.
        observeLiveData(viewModel.mutableResult, ::renderStudioLocations)

        // Only the first matching branch runs. An existing result wins so a recreated view does
        // not start a second search, and detection wins over the URL.
        when {
            viewModel.mutableResult.value != null -> {
            }
            detectLocation -> {
                // Clearing the flag in both the arguments and the field stops a recreated view
                // from asking for location again.
                arguments?.putBoolean("detect_location", false)
                detectLocation = false
                requestLocationPermission()
            }
            url != null -> {
                val requestUrl = url
                viewModel.apply {
                    // A null or blank URL starts no request.
                    if (hasText(requestUrl)) {
                        subscribeStudios(repo.getStudiosByCity(toApiUrl(requestUrl)))
                    }
                }
            }
        }

        // With no result yet, the cities passed in the arguments fill the header and the list; a
        // later result from any search overwrites them.
        if (viewModel.mutableResult.value == null && citiesData != null) {
            citiesData?.let { kit ->
                if (!kit.getCities().isNullOrEmpty()) {
                    tvLocationHeader.text = kit.getHeader()
                    tvLocationDesc.text = kit.getSubHeader()
                    showOtherCities(kit.getCities() as List<StudioCityItemModel>)
                }
            }
        }
    }

    private fun renderStudioLocations(response: StudioLocatorResponseModel) {
        // A blank place name keeps whatever the user already sees in the field.
        if (hasText(response.getPlaceName())) {
            edtLocation.setText(response.getPlaceName())
        }
        tvLocationHeader.text = response.getHeader()
        tvLocationDesc.text = response.getSubHeader()
        val errorMsg: TextView = tvStudioLocatorError
        if (hasText(response.getErrorMsg())) {
            errorMsg.show()
            errorMsg.text = response.getErrorMsg()
        } else {
            errorMsg.hide()
        }
        // Studios take precedence over cities. When both lists are empty, the previous adapter and
        // sheet state stay as they were.
        if (response.getStudioList().isNotEmptyList()) {
            val studios: List<StudioItemModel> = response.getStudioList()!!
            adapterStudio.submitList(studios.toList())
            rvStudioLocations.adapter = adapterStudio
            sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            tvOtherCities.show()
        } else if (response.getCityList().isNotEmptyList()) {
            showOtherCities(response.getCityList() as List<StudioCityItemModel>)
            tvOtherCities.hide()
        }
        // Runs only once the map is ready; before that, onMapReady draws from the stored result
        // instead. The searched place and its pivot point are passed as the extra marker.
        googleMap?.also {
            fitMapToMarkers(
                    it,
                    response.studioCoordinates,
                    Pair(response.getPlaceName(), response.pivotLocation)
            )
        }
    }

    /**
     * Must be registered while the fragment is being created, hence a property initializer. Fine
     * or coarse goes on to the settings check; when both are refused, the location services dialog
     * shows.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        CallbackDispatcher(this, 11) as ActivityResultCallback<Map<String, Boolean>>
    )

    /**
     * Called from the detect button and from onViewCreated. It leads to checkLocationSettings
     * either directly or after the permission dialog.
     */
    fun requestLocationPermission() {
        context?.also { context ->
            LocalBroadcastManager.getInstance(context).unregisterReceiver(locationSettingsReceiver)
            // Unregistering first keeps repeated taps from registering the receiver twice.
            LocalBroadcastManager.getInstance(context).registerReceiver(locationSettingsReceiver, IntentFilter("location_settings_intent"))
            val isCoarsePermitted = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
            val isFinePermitted = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
            // Either permission is enough; only when both are missing are both requested together.
            when (isCoarsePermitted || isFinePermitted) {
                true -> {
                    checkLocationSettings(context)
                }
                else -> {
                    permissionLauncher.launch(arrayOf(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION))
                }
            }
        }
    }

    /**
     * Asks whether the device settings allow high-accuracy updates every 10 s, or 5 s at the
     * fastest. Success starts detection in the view model; failure shows the dialog.
     */
    fun checkLocationSettings(context: Context) {
        val locationRequest = LocationRequest.create()
        locationRequest.interval = 10000L
        locationRequest.fastestInterval = 5000L
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        val builder = LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest)
        val task = LocationServices.getSettingsClient(context).checkLocationSettings(builder.build())
        task.addOnSuccessListener {
            viewModel.detectLocation(context)
        }
        task.addOnFailureListener {
            showLocationServicesDialog()
        }
    }

    fun showLocationServicesDialog() {
        // A finishing activity gets no dialog; a null activity does not stop it, because the
        // comparison with true is then false.
        if (activity?.isFinishing == true) return
        val title = getString(R.string.your_location_services_disabled)
        val description = getString(R.string.turn_on_location_service_nearest_stores)
        val dialog = ConfirmDialog().apply {
            arguments = bundleOf(
                    "mode" to 123,
                    "url" to title,
                    "description" to description,
                    "secondary_text" to R.string.cancel,
                    "primary_text" to R.string.action_settings)
            listener = this@StudioLocatorFragment
        }
        dialog.show(childFragmentManager, "REMOVE_DIALOG")
    }

    /**
     * Sends the user to the system location settings; nothing here re-checks when they return.
     */
    override fun onPrimaryClick(dialog: ConfirmDialog) {
        dialog.dismiss()
        startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    override fun onSecondaryClick(dialog: ConfirmDialog) {
        dialog.dismiss()
    }

    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        // Tapping the map collapses the sheet, which also restores the peek-height padding.
        map.setOnMapClickListener { sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED }
        map.setOnMarkerClickListener { marker ->
            val index: Int = markers.indexOf(marker)
            onItemClicked(index, viewModel.mutableResult.value?.getStudioList()?.getOrNull(index))
            // Returning true consumes the click, so the map's own default marker handling does not
            // also run.
            return@setOnMarkerClickListener true
        }
        val markerList = viewModel.mutableResult.value?.studioCoordinates
        // A null or empty result falls back to the coordinates from the arguments. No search
        // marker is added here, so the pivot marker appears only after renderStudioLocations runs
        // with the map ready.
        fitMapToMarkers(map, if (markerList.isNotEmptyList()) markerList else marker_data, null)
    }

    override fun onItemClicked(position: Int, item: StudioItemModel?) {
        // Selection relies on position alone; the item is not read. A position beyond the markers
        // list does nothing.
        val selectedMarker: Marker? = markers.getOrNull(position)
        if (selectedMarker != null) {
            selectedMarker.showInfoWindow()
            googleMap?.animateCamera(CameraUpdateFactory.newLatLng(selectedMarker.position))
        }
    }

    override fun onBookAppointmentClick(item: StudioItemModel?) {
        NavigationManager.instance.attachFragment(BookAppointmentFragment().apply {
            arguments = bundleOf("studio" to item)
        }, true)
    }

    override fun onCallClick(item: StudioItemModel?) {
        // A missing or blank number opens nothing and shows no message.
        if (hasText(item?.getContactNo())) {
            val intent = Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", item?.getContactNo(), null))
            startActivity(intent)
        }
    }

    override fun onDirectionsClick(item: StudioItemModel?) {
        val coordinatesModel: CoordinatesModel? = item?.getDirections()?.getGeoCoordinate()
        if (coordinatesModel == null) return
        // Builds a navigation URI of the form latitude,longitude, for example q=12.5,77.25 for
        // those coordinates.
        val gmmIntentUri: Uri = Uri.parse("google.navigation:q=" + coordinatesModel.getLatitude().toString() + "," + coordinatesModel.getLongitude().toString())
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        // The intent is limited to the Google Maps package. resolveActivity returns null when that
        // app cannot handle it, and a toast is shown instead.
        mapIntent.setPackage("com.google.android.apps.maps")
        val packageManager: PackageManager? = activity?.packageManager
        if (packageManager != null && mapIntent.resolveActivity(packageManager) != null) {
            startActivity(mapIntent)
        } else {
            showToastRes(R.string.google_maps_app_not_found)
        }
    }

    override fun onLocationClick(item: StudioItemModel?) {
        NavigationManager.instance.attachFragment(GetLocationFragment().apply {
            arguments = bundleOf("studio" to item)
        }, true)
    }

    override fun onShareClick(item: StudioItemModel?) {
        if (hasText(item?.getShareContent())) {
            // The share intent is started directly without a chooser.
            Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, item?.getShareContent())
                type = "text/plain"
            }.run {
                startActivity(this)
            }
        } else {
            showToastRes(R.string.something_went_wrong)
        }
    }

    // Pair of the searched location's name and its position, shown as an extra marker
    private fun fitMapToMarkers(map: GoogleMap, data: List<StudioCoordinatesModel>?, initialMarker: Pair<String?, LatLng?>?) {
        // Empty or null data returns before clearing, so the markers already drawn stay on the
        // map.
        if (data.isNullOrEmpty()) return
        // Both the map and the markers list are cleared together so list positions keep matching
        // the markers drawn next.
        map.clear()
        markers.clear()
        val builder = LatLngBounds.Builder()
        var hasPoint = false
        data.forEach { item ->
            if (item.getCoordinates() == null) return@forEach
            hasPoint = true
            val lat = item.getCoordinates()!!.getLatitude()
            val lng = item.getCoordinates()!!.getLongitude()
            builder.include(LatLng(lat, lng))
            addMarker(map, item.getLocation(), item.getCoordinates()!!.getLatitude(), item.getCoordinates()!!.getLongitude(), markers)
        }
        // For example, two studios plus a pivot give three points in the bounds: two are tracked
        // in markers and one is added straight to the map.
        initialMarker?.takeIf { it.second != null }?.apply {
            builder.include(second!!)
            map.addMarker(MarkerOptions().apply {
                icon(BitmapDescriptorFactory.defaultMarker())
                title(getString(R.string.studios_around).format(first))
                position(second!!)
            })
        }
        // LatLngBounds.Builder.build throws when no point was included, so the camera is left as
        // it is when no point was added.
        if (!hasPoint && initialMarker?.second == null) return
        val bounds: LatLngBounds = builder.build()
        val width = resources.displayMetrics.widthPixels
        val height = resources.displayMetrics.heightPixels
        // Fits the bounds to the full screen size with no padding, then applies the sheet's
        // peek-height padding and animates a one-step zoom out so edge markers are not at the
        // screen border.
        map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, width, height, 0))
        setMapPadding(sheetBehavior.peekHeight)
        map.animateCamera(CameraUpdateFactory.zoomOut())
    }

    fun setMapPadding(padding: Int) {
        googleMap?.setPadding(0, 0, 0, padding)
    }

    /**
     * Replaces the studio adapter with the city adapter; a city tap comes back through
     * onBannerClicked.
     */
    private fun showOtherCities(list: List<StudioCityItemModel>) {
        mapAdapter.submitList(list.toList())
        rvStudioLocations.adapter = mapAdapter
        sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onBannerClicked(item: StudioCityItemModel?) {
        // A null item or id is passed on to searchByCity unchanged.
        viewModel.searchByCity(item?.getId())
    }

    override fun onProductClicked(item: OcEventItemModel?) {
        //no override behaviour
    }

    override fun onViewAllClicked() {
        //no override behaviour
    }

    override fun onCategoryClicked(item: ProductCardModel?) {
        //no override behaviour
    }

    override fun onCallUsClicked() {
        //no override behaviour
    }

    override fun onRefresh() {
        //no override behaviour
    }

    override fun openDeepLink(link: String?) {
        //no override behaviour
    }

    override fun openUrl(url: String?) {
        //no override behaviour
    }

    override fun showFragment(fragment: Fragment?) {
        //no override behaviour
    }

    fun openCityPicker() {
        // The list passed on is the one onCreate may have filled from the arguments. The picked
        // city returns through placeSuggestViewModel, observed in onViewCreated.
        val cities = viewModel.studioList
        PlaceSuggestFragment().apply {
            arguments = Bundle().apply { putParcelableArrayList("cities_list", cities) }
        }.run {
            navigateTo(this)
        }
    }

    override fun onDialogDismissed() {
        //no override behaviour
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0
        const val DEFAULT_CODE: Int = 0
    }

    /**
     * Back is always consumed: an expanded sheet collapses first, and any other state leaves the
     * screen.
     */
    override fun onBackPressed(): Boolean {
        when (sheetBehavior.state) {
            BottomSheetBehavior.STATE_EXPANDED -> sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            else -> popBackStack()
        }

        return true
    }

}
