/*
 * Queries the device MediaStore for up to ten images, newest modification first, and returns them
 * as ImageData with content URIs. The work runs on the IO dispatcher inside a suspend function,
 * filling one list that is returned once the block finishes. Android 10 and later pass the limit
 * and sort through a query Bundle, while older releases put them into the sort-order string.
 */
package com.app.pepperfry.common.util

import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import com.app.pepperfry.imagepicker.model.ImageData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object FileOperations {

    /**
     * Any exception inside the block is caught, and the rows added before it are returned,
     * possibly as an empty list.
     */
    suspend fun queryImagesOnDevice(context: Context): List<ImageData> {
        val imageData = arrayListOf<ImageData>()
        try {
            withContext(Dispatchers.IO) {
                // MIME_TYPE and DATE_MODIFIED are requested, but only _ID and SIZE are read below.
                // DATE_MODIFIED serves as the sort key.
                val projection: Array<out String> = arrayOf(
                    MediaStore.Images.Media._ID,// This is metadata value.
                    MediaStore.Images.Media.SIZE,
                    MediaStore.Images.Media.MIME_TYPE,
                    MediaStore.Images.Media.DATE_MODIFIED
                )
                val collection: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    MediaStore.Images.Media.getContentUri(
                        MediaStore.VOLUME_EXTERNAL
                    )
                } else {
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                }
                // this is version specific code block.
                val query = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    context.contentResolver.query(
                        collection, projection, Bundle().apply {
                            // Limit results to 10
                            putInt(ContentResolver.QUERY_ARG_LIMIT, 10)
                            // Sort the results descending by date.
                            putStringArray(
                                ContentResolver.QUERY_ARG_SORT_COLUMNS,
                                arrayOf(MediaStore.Images.Media.DATE_MODIFIED),
                            )
                            putInt(
                                ContentResolver.QUERY_ARG_SORT_DIRECTION,
                                ContentResolver.QUERY_SORT_DIRECTION_DESCENDING,
                            )
                        },
                        null
                    )
                } else {
                    // Older releases receive "date_modified DESC LIMIT 10" as the sort order, so
                    // the limit rides inside that string.
                    context.contentResolver.query(
                        collection, projection, null, null,
                        "${MediaStore.Images.Media.DATE_MODIFIED} DESC LIMIT 10"
                    )
                }
                query?.use { cursor ->
                    while (cursor.moveToNext()) {
                        val id = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media._ID))
                        val size = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.SIZE))
                        // Each URI is built from EXTERNAL_CONTENT_URI whichever collection was
                        // queried. For example, id 42 becomes that URI with /42 appended.
                        val contentUri: Uri = ContentUris.withAppendedId(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            id
                        )
                        // Rows with a null size are skipped, so fewer than ten images can come
                        // back.
                        if (size != null) {
                            imageData.add(ImageData(id, contentUri))
                        }
                    }
                    cursor.close()
                }
            }
        } catch (ex: Exception) {

        }
        return imageData
    }
}
