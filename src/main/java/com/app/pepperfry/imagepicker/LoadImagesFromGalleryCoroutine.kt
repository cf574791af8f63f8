/*
 * Fills viewModel.images with two leading (0L, Uri.EMPTY) placeholder entries, followed by all the
 * images that FileOperations returns for the device.
 */
package com.app.pepperfry.imagepicker

import android.net.Uri
import com.app.pepperfry.common.util.FileOperations
import com.app.pepperfry.imagepicker.model.ImageData

suspend fun loadImagesFromGallery(viewModel: ImagePickerViewModel) {
    val imgList = mutableListOf<ImageData>()
    imgList.add(ImageData(0L, Uri.EMPTY))
    imgList.add(ImageData(0L, Uri.EMPTY))
    val imagesOnDevice = FileOperations.queryImagesOnDevice(viewModel.application)
    imgList.addAll(imagesOnDevice.toList())
    viewModel.images.value = imgList.toList()
}
