/*
 * Activity-scoped channel that carries one pending action from the place-suggest screen to the
 * studio locator. A null value means there is no pending action.
 */
package com.app.pepperfry.omnichannel.studiolocator.placesuggest

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class PlaceSuggestViewModel : ViewModel() {
    val mutableActions = MutableLiveData<PlaceSuggestAction?>()
    /**
     * Read-only view of mutableActions for observers.
     */
    val actions: LiveData<PlaceSuggestAction?> = mutableActions

    sealed class PlaceSuggestAction {
        data class Place(val placeId: String?) : PlaceSuggestAction()
        data class City(val cityId: String?) : PlaceSuggestAction()
        object ClearAction : PlaceSuggestAction()
    }
}
