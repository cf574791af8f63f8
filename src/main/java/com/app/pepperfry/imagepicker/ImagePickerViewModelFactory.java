package com.app.pepperfry.imagepicker;

import android.app.Application;

import androidx.lifecycle.a0;
import androidx.lifecycle.b0;

import ch.qos.logback.core.net.ssl.b;

public final class ImagePickerViewModelFactory implements b0.b {


    public final Application application;

    public ImagePickerViewModelFactory(final Application application) {
        this.application = application;
    }

    @Override
    public <T extends a0> T create(final Class<T> modelClass) {
        b.j(modelClass, "modelClass");
        return (T) new ImagePickerViewModel(application);
    }
}
