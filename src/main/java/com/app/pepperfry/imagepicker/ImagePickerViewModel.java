package com.app.pepperfry.imagepicker;

import android.app.Application;
import android.net.Uri;

import androidx.lifecycle.s;

import com.app.pepperfry.imagepicker.model.ImageData;
import com.app.pepperfry.kbase.KBaseVM;

import ch.qos.logback.core.net.ssl.b;

import java.util.List;

public final class ImagePickerViewModel extends KBaseVM {

    public final Application application;
    public final s<List<ImageData>> images;
    public final s<Uri> imageUri;
    public final s<Uri> cropUri;
    public final s<Boolean> loading;

    public ImagePickerViewModel(final Application context) {
        b.j(context, "context");
        application = context;
        this.images = new s<>();
        this.imageUri = new s<>();
        this.cropUri = new s<>();
        this.loading = new s<>();
    }
}
