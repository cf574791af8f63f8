/*
 * Renders a landing-page row for items whose layout is "studio_map". The row shows a header, a
 * Google map with a marker for each studio and a list of studio cities. onBindViewHolder stores
 * the item on the holder before asking the MapView for its map. The holder is also the map-ready
 * callback, so onMapReady reads that stored item to place markers and move the camera. The locate
 * button and taps on empty map space call the listener's onRefresh, and marker taps call
 * onViewAllClicked. City rows go to a per-holder StudioMapAdapter built with the same listener.
 */
package com.app.pepperfry.omnichannel.landing.adapterdelegate.studiomap

import android.os.RemoteException
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.app.pepperfry.R
import com.app.pepperfry.ViewIds
import com.app.pepperfry.common.view.decorators.SpacingItemDecoration
import com.app.pepperfry.common.view.widgets.PfTextView
import com.app.pepperfry.kbase.extensions.addMarker
import com.app.pepperfry.kbase.extensions.inflateView
import com.app.pepperfry.kbase.extensions.isNotEmptyList
import com.app.pepperfry.omnichannel.landing.adapterdelegate.LandingAdapter
import com.app.pepperfry.omnichannel.landing.models.LandingItemModel
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

/**
 * The listener is shared by every row this delegate builds, including each holder's cities
 * adapter.
 */
class StudioMapAdapterDelegate(val interaction: LandingAdapter.LandingInteractionListener) :
    AbsListItemAdapterDelegate<Any, Any, RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return StudioMapViewHolder(parent.inflateView(R.layout.rv_studio_map_item, false))
    }

    /**
     * Casts every item to LandingItemModel and matches only the exact layout string "studio_map".
     */
    override fun isForViewType(item: Any, items: MutableList<Any>, position: Int): Boolean {
        val itemModel = item as LandingItemModel
        return "studio_map" == itemModel.layout
    }

    override fun onBindViewHolder(item: Any, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        val itemModel = item as LandingItemModel
        val mapHolder = holder as StudioMapViewHolder
        // Nothing is bound when studioDetails is null; the header, map and cities are set only
        // inside this block.
        itemModel.studioDetails?.let {
            // mapModel must be set before getMapAsync, because onMapReady reads this lateinit
            // field to draw the map.
            mapHolder.mapModel = itemModel
            // the embedded MapView is created before the map is requested
            mapHolder.mapLazy.value?.apply {
                onCreate(null)
                getMapAsync(mapHolder)
            }
            with(holder.itemView) {
                findViewById<PfTextView>(ViewIds.tvHeader).text = itemModel.header
                findViewById<PfTextView>(ViewIds.tvSubheader).text = itemModel.subHeader
                findViewById<LinearLayout>(ViewIds.btnLocate).setOnClickListener {
                    interaction.onRefresh()
                }
                findViewById<PfTextView>(ViewIds.tvLocationHeader).text = itemModel.studioDetails.cityDetails?.header
                findViewById<PfTextView>(ViewIds.tvLocationDesc).text = itemModel.studioDetails.cityDetails?.subHeader

                // The cities adapter is attached and filled only when the list is non-empty;
                // otherwise the RecyclerView keeps whatever adapter it already had.
                if (itemModel.studioDetails.cityDetails?.cities.isNotEmptyList()){
                    findViewById<RecyclerView>(ViewIds.rvStudioCities).adapter = mapHolder.citiesAdapter
                    mapHolder.citiesAdapter.submitList(itemModel.studioDetails.cityDetails?.cities?.toList())
                }
            }
        }
    }

    /**
     * Declared inner so the holder and its cities adapter can use the delegate's interaction
     * listener.
     */
    inner class StudioMapViewHolder(view: View): RecyclerView.ViewHolder(view), OnMapReadyCallback {
        lateinit var mapModel: LandingItemModel
        /**
         * lazy defers the MapView lookup to the first bind and then reuses the same view for the
         * holder's lifetime.
         */
        val mapLazy = lazy {
            view.findViewById<MapView>(R.id.mvStudio)
        }
        val citiesAdapter = StudioMapAdapter(interaction)

        init {
            // The decoration is added once per holder in init, so rebinding does not stack extra
            // spacing.
            view.findViewById<RecyclerView>(ViewIds.rvStudioCities).addItemDecoration(SpacingItemDecoration())
        }

        override fun onMapReady(map: GoogleMap) {
            // Clearing first removes the markers of a previous item when the holder is rebound.
            map.clear()
            var countryLat: Double? = null
            var countryLng: Double?= null
            with(mapModel.studioDetails?.mapDetails) {
                // Each studio gets one marker through addMarker, using its location and
                // coordinates, either of which may be null.
                this?.studioCoordinates?.forEach {
                    addMarker(map, it.location, it.coordinates?.latitude, it.coordinates?.longitude, null)
                }
                countryLat = this?.countryCoordinates?.latitude
                countryLng = this?.countryCoordinates?.longitude
            }

            // The camera moves only when both country coordinates exist; for example, latitude
            // 20.0 with a null longitude leaves the camera where it was.
            if (countryLat != null && countryLng != null) {
                val latLng = LatLng(countryLat!!, countryLng!!)
                val update = CameraUpdateFactory.newLatLng(latLng)
                map.moveCamera(update)
            }

            // Returning true marks the click as handled, so the map skips its default marker
            // behaviour of centring and opening the info window.
            map.setOnMarkerClickListener o@{ marker ->
                interaction.onViewAllClicked()
                return@o true
            }
            map.setOnMapClickListener { interaction.onRefresh() }

            // direct call on the map's delegate; remote failures are rethrown unchecked
            try {
                map.resetMinMaxZoomPreference()
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }

    }
}
