/*
 * Supplies a ViewModelProvider with ImagePickerViewModel instances built from the stored
 * Application; each create call returns a new one cast to the requested type, whichever class is
 * passed.
 */
package com.app.pepperfry.imagepicker;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import ch.qos.logback.core.net.ssl.b;

public final class ImagePickerViewModelFactory implements ViewModelProvider.Factory {


    public final Application application;

    public ImagePickerViewModelFactory(final Application application) {
        this.application = application;
    }

    @Override
    public <T extends ViewModel> T create(final Class<T> modelClass) {
        b.j(modelClass, "modelClass");
        return (T) new ImagePickerViewModel(application);
    }
}
