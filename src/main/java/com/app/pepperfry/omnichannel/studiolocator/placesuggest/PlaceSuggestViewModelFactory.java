package com.app.pepperfry.omnichannel.studiolocator.placesuggest;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class PlaceSuggestViewModelFactory implements ViewModelProvider.Factory {

    public final PlacesSearchService repository;

    public PlaceSuggestViewModelFactory(PlacesSearchService repository) {
        this.repository = repository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        ch.qos.logback.core.net.ssl.b.j(modelClass, "modelClass");
        // Returns a PlacesSearchViewModel for any requested class; the cast to T is unchecked.
        return (T) new PlacesSearchViewModel(repository);
    }
}
