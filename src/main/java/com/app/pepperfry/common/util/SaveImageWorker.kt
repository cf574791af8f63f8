/*
 * Saves a bitmap into the shared MediaStore image collection as a new file named after the current
 * time in milliseconds. save inserts a row, writes the compressed bitmap into it, and in pending
 * mode then clears IS_PENDING. In that mode the image stays hidden from other apps until it is
 * fully written.
 */
package com.app.pepperfry.common.util

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import android.provider.MediaStore
import com.app.pepperfry.R
import java.io.File

class SaveImageWorker(
    private val isPending: Boolean,
    private val context: Context,
    private val bitmap: Bitmap,
    private val format: Bitmap.CompressFormat
) {

    private fun extension(): String = when (format) {
        Bitmap.CompressFormat.PNG -> "png"
        Bitmap.CompressFormat.JPEG -> "jpg"
        else -> "webp"
    }

    /**
     * jpg maps to image/jpeg, and png and webp map to image/png and image/webp.
     */
    private fun mimeType(): String =
        if (extension() == "jpg") "image/jpeg" else "image/${extension()}"

    fun save(){
        val imageCollection = if (isPending) {
            MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
        } else {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }


        // Gives a relative path such as Pictures/AppName. It is used only in pending mode, where a
        // trailing separator is added.
        val storageDir = File(
            Environment.DIRECTORY_PICTURES,
            context.getString(R.string.app_name)
        )
        val imageName = System.currentTimeMillis()
        val imageContentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, "$imageName.${extension()}")
            put(MediaStore.MediaColumns.MIME_TYPE, mimeType())
            // MediaStore dates are in seconds, so the millisecond timestamp is divided by 1000,
            // turning 12345678 into 12345.
            put(MediaStore.MediaColumns.DATE_ADDED, imageName / 1000)
            put(MediaStore.MediaColumns.DATE_MODIFIED, imageName / 1000)

            if (isPending) {
                put(MediaStore.MediaColumns.RELATIVE_PATH, "${storageDir}${File.separator}")
                put(MediaStore.Images.Media.IS_PENDING, 1)
            }
        }
        val imageUri =
            context.contentResolver.insert(imageCollection, imageContentValues)
        // Quality 100 is the highest setting, and lossless PNG ignores it.
        context.contentResolver.openOutputStream(imageUri!!, "w").use { out ->
            bitmap.compress(
                format,
                100,
                out
            )
        }
        // Cleared so the update below sets only IS_PENDING and leaves the name, type and dates
        // untouched.
        imageContentValues.clear()
        if (isPending) {
            imageContentValues.put(MediaStore.Images.Media.IS_PENDING, 0)
            context.contentResolver.update(imageUri, imageContentValues, null, null)
        }
    }
}
