/*
 * Holds the image picker's shared state: the Application it was built with, and LiveData for the
 * image list, the chosen image's Uri, a crop Uri and a loading flag. Each LiveData starts without
 * a value, so observers receive nothing until one is set.
 */
package com.app.pepperfry.imagepicker;

import android.app.Application;
import android.net.Uri;

import androidx.lifecycle.MutableLiveData;

import com.app.pepperfry.imagepicker.model.ImageData;
import com.app.pepperfry.kbase.KBaseVM;

import ch.qos.logback.core.net.ssl.b;

import java.util.List;

public final class ImagePickerViewModel extends KBaseVM {

    public final Application application;
    public final MutableLiveData<List<ImageData>> images;
    public final MutableLiveData<Uri> imageUri;
    public final MutableLiveData<Uri> cropUri;
    public final MutableLiveData<Boolean> loading;

    public ImagePickerViewModel(final Application context) {
        b.j(context, "context");
        application = context;
        this.images = new MutableLiveData<>();
        this.imageUri = new MutableLiveData<>();
        this.cropUri = new MutableLiveData<>();
        this.loading = new MutableLiveData<>();
    }
}
