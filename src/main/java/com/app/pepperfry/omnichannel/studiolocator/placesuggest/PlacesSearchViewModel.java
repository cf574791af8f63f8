/*
 * Holds place autocomplete predictions in live data for the places search, along with the service
 * it was given and two helper objects built with this view model.
 */
package com.app.pepperfry.omnichannel.studiolocator.placesuggest;

import androidx.lifecycle.MutableLiveData;

import com.app.pepperfry.buy_on_phone.vm.BopSubmitOnNext;
import com.app.pepperfry.buy_on_phone.vm.BuyOnPhoneCallback;
import com.app.pepperfry.kbase.KBaseVM;
import com.google.android.libraries.places.api.model.AutocompletePrediction;

import java.util.List;

public final class PlacesSearchViewModel extends KBaseVM {

    public final PlacesSearchService repository;

    public final String tag = "PlaceSuggestVM";

    /**
     * predictions is the same object as mutablePredictions under a second name, so observers of
     * either see the same updates.
     */
    public final MutableLiveData<List<AutocompletePrediction>> mutablePredictions;
    public final MutableLiveData<List<AutocompletePrediction>> predictions;
    public final BopSubmitOnNext queryDebouncer;

    public PlacesSearchViewModel(PlacesSearchService repo) {
        ch.qos.logback.core.net.ssl.b.j(repo, "repo");
        this.repository = repo;

        mutablePredictions = new MutableLiveData<>();
        predictions = mutablePredictions;
        queryDebouncer = new BopSubmitOnNext(this, 9);
    }

    /**
     * A field initializer, so it is created before the constructor body runs, while repository,
     * both live data fields and queryDebouncer are still null.
     */
    public final BuyOnPhoneCallback locationLoader = new BuyOnPhoneCallback(this, 7);
}
