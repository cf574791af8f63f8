package com.app.pepperfry.imagepicker

import android.graphics.Bitmap
import android.os.Build
import com.app.pepperfry.common.util.SaveImageWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun saveImageInAppFolder(viewModel: ImagePickerViewModel, cropBmp: Bitmap) {
    val application = viewModel.application
    val format = Bitmap.CompressFormat.JPEG
    // Greater than P means Android 10 and above.
    val isAboveAndroidP = Build.VERSION.SDK_INT > Build.VERSION_CODES.P
    // The image is saved on Dispatchers.Default; loading becomes true only after that returns.
    withContext(Dispatchers.Default) {
        SaveImageWorker(isAboveAndroidP, application, cropBmp, format).save()
    }
    viewModel.loading.value = true
}

/**
 * The save as a coroutine block, for Java callers that launch it in the view model's scope (the
 * camera result on API 29 and above).
 */
class SaveImageInAppFolderCoroutine(
    private val viewModel: ImagePickerViewModel,
    private val cropBmp: Bitmap
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = saveImageInAppFolder(viewModel, cropBmp)
}
