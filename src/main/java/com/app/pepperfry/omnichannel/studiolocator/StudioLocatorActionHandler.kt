/*
 * Turns an action posted from the place-suggest screen into a search on the studio locator
 * fragment's view model. ClearAction requests the location permission, City searches by city id,
 * and Place restarts the studio query with the place id. After every branch it resets the shared
 * action to null, so later observers see null instead of the handled action.
 */
package com.app.pepperfry.omnichannel.studiolocator

import com.app.pepperfry.omnichannel.studiolocator.placesuggest.PlaceSuggestViewModel
import com.app.pepperfry.omnichannel.studiolocator.placesuggest.PlaceSuggestViewModel.PlaceSuggestAction

class StudioLocatorActionHandler(private val fragment: StudioLocatorFragment) :
    (PlaceSuggestViewModel.PlaceSuggestAction) -> Unit {

    override fun invoke(action: PlaceSuggestViewModel.PlaceSuggestAction) {
        with(fragment) {
            when (action) {
                is PlaceSuggestAction.ClearAction -> {
                    requestLocationPermission()
                }

                is PlaceSuggestAction.City -> {
                    viewModel.searchByCity(action.cityId)
                }

                is PlaceSuggestAction.Place -> {
                    val locatorViewModel = viewModel
                    val placeId = action.placeId
                    // restart the search with the selected place as the only query parameter
                    if (!placeId.isNullOrEmpty()) {
                        // userLatLng is dropped as well, so location state from an earlier search
                        // does not carry over into this query.
                        locatorViewModel.userLatLng = null
                        locatorViewModel.queryParams.clear()
                        locatorViewModel.queryParams[locatorViewModel.placeIdParam] = placeId
                        locatorViewModel.subscribeStudios(locatorViewModel.repo.getStudiosByQuery(locatorViewModel.queryParams))
                    }
                }
            }

            // Runs after every branch, including a Place with an empty id.
            placeSuggestViewModel?.mutableActions?.value = null
        }
    }
}
