/*
 * Lets a fragment pick a JPEG from the gallery or take one with the camera, then hands it to a
 * UCrop screen started from that fragment, so the cropped result returns to the fragment. The
 * register methods must run early in the fragment's life to create the result launchers;
 * openGallery and openCamera then check permissions and launch them. Gallery picks are checked for
 * type and size, copied into the cache file profile.jpg and cropped, while camera shots are
 * written to that same file through a FileProvider Uri. The validation flags and the free-style
 * crop setting are fields shared by validation, error messages and the crop options.
 */
package com.app.pepperfry.imagepicker

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import com.app.pepperfry.R
import com.app.pepperfry.cart.fragment.cart_fragments.CallbackDispatcher
import com.app.pepperfry.common.util.FontCache
import com.app.pepperfry.kbase.extensions.isNotNullOrEmpty
import com.app.pepperfry.kbase.extensions.setBackgroundColorRes
import com.google.android.material.snackbar.Snackbar
import com.yalantis.ucrop.UCrop
import java.io.File
import java.io.FileOutputStream

class ImagePicker(@JvmField val fragment: Fragment) {
    /**
     * Uri handed to the camera for the capture and read again when the TakePicture result arrives,
     * so it must stay set between launch and result.
     */
    @JvmField var cameraImageUri: Uri? = null
    lateinit var cameraLauncher: ActivityResultLauncher<Uri>
    lateinit var galleryLauncher: ActivityResultLauncher<Intent>
    private lateinit var cameraPermission: ActivityResultLauncher<String>
    private lateinit var galleryPermission: ActivityResultLauncher<String>
    /**
     * Set by isValidImage and read by showImageSizeError to choose the message; covers a missing,
     * zero or over-limit size.
     */
    private var sizeExceeded = false
    /**
     * Set only when a file under 4096 bytes is rejected while free-style crop is on.
     */
    private var smallSizeExceeded = false
    /**
     * Last value passed to either register method; it both tightens validation and is passed to
     * UCrop.
     */
    private var freeStyleCropEnabled = false

    /**
     * Builds a content Uri for the cache file profile.jpg under the authority packageName plus the
     * file_provider_name string, stores it in cameraImageUri and returns it; throws
     * RuntimeException while cameraImageUri is still null.
     */
    fun createCameraUri(): Uri {
        val context = fragment.context
        context?.let {
            val fileProviderName = context.packageName + context.getString(R.string.file_provider_name)
            val newFile = createProfileImageFile(context)
            cameraImageUri = FileProvider.getUriForFile(context, fileProviderName, newFile)
        }
        return cameraImageUri ?: throw RuntimeException( "Not able to create FileProvider Uri" )
    }

    /**
     * Deletes any earlier profile.jpg in the cache dir and returns the File without creating it;
     * camera capture and gallery copy both use this one path, so each new pick replaces the last.
     */
    fun createProfileImageFile(context: Context): File {
        val profileFile = File(context.cacheDir, "profile.jpg")
        if( profileFile.exists() ) profileFile.delete()
        return profileFile
    }

    /**
     * Must be called while the fragment can still register for results, as the message in
     * openGallery says. An OK picker result with a data Uri goes to copyImageToAppFolder; the
     * storage permission launcher reopens the gallery when granted and shows the rationale
     * otherwise.
     */
    fun registerGalleryLauncher(freeStyleCropEnabled: Boolean) {
        this.freeStyleCropEnabled = freeStyleCropEnabled
        galleryLauncher = fragment.registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()) { result ->
            result?.data?.let { intent ->
                if (result.resultCode == Activity.RESULT_OK && intent.data != null) {
                    copyImageToAppFolder(intent.data!!)
                }
            }
        }

        galleryPermission = fragment.registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            if (it) {
                openGallery()
            } else {
                showPermissionRationale("${fragment.context?.getString(R.string.gallery_permission)}")
            }
        }
    }

    fun registerCameraLauncher(freeStyleCropEnabled: Boolean) {
        this.freeStyleCropEnabled = freeStyleCropEnabled
        // TakePicture reports true once the camera has written to the Uri from createCameraUri;
        // only then is that Uri cropped.
        cameraLauncher = fragment.registerForActivityResult(ActivityResultContracts.TakePicture()) {
            if (it) {
                cameraImageUri?.let { uri ->
                    cropImage(uri)
                }
            }
        }

        cameraPermission = fragment.registerForActivityResult(ActivityResultContracts.RequestPermission(),
                CallbackDispatcher(this, 7) as ActivityResultCallback<Boolean>)
    }

    /**
     * Validates before copying, so a rejected pick leaves profile.jpg deleted and shows the size
     * or type message; an accepted pick is streamed into the cache file, and that file's Uri goes
     * to cropImage.
     */
    fun copyImageToAppFolder(imageUri: Uri) {
        try {
            fragment.context?.let { ctx ->
                val file = createProfileImageFile(ctx)
                if (!isValidImage(ctx, imageUri)) {
                    showImageSizeError()
                    return
                }
                ctx.contentResolver.openInputStream(imageUri)?.use { inputStream ->
                    FileOutputStream(file).use { outputStream ->
                        inputStream.copyTo(outputStream)
                    }
                }
                val tempFileUri = file.toUri()
                tempFileUri.let {
                    cropImage(tempFileUri)
                }
            }
        } catch (ex: Exception) {
            // Failures while reading or copying the picked image show the generic error
            fragment.context?.let {
                Toast.makeText(it, it.getString(R.string.img_error), Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * True only for image/jpeg or image/jpg whose provider reports a size from 1 to 5242880 bytes
     * (5 × 1024 × 1024); with free-style crop on, sizes under 4096 bytes also fail. Example: a
     * 3000-byte JPEG passes with free-style off but sets smallSizeExceeded and fails with it on;
     * 6000000 bytes sets sizeExceeded. With no cursor only the MIME type decides; an empty cursor
     * fails.
     */
    fun isValidImage(ctx: Context, imageUri: Uri): Boolean {
        // Reset on every call so flags from an earlier pick do not change the message for this
        // one.
        sizeExceeded = false
        smallSizeExceeded = false
        val mimeType = ctx.contentResolver.getType(imageUri)
        var validMimeType = mimeType.isNotNullOrEmpty() &&
                (mimeType == "image/jpeg" || mimeType == "image/jpg")

        val cursor = ctx.contentResolver.query(imageUri, null, null, null, null)

        cursor?.use { c ->
            if (c.moveToFirst()) {
                val sizeIndex = c.getColumnIndex(OpenableColumns.SIZE)
                // A null SIZE value counts as unknown and is treated below like an oversized file.
                val size = if (!c.isNull(sizeIndex)) c.getInt(sizeIndex) else null
                // min 4 KB and Max 5 MB
                if (size == null || size <= 0 || size > 5242880) {
                    sizeExceeded = true
                    validMimeType = false
                } else {
                    Log.d("ImageSize", size.toString())
                    if ((size) < 4096 && freeStyleCropEnabled) {
                        smallSizeExceeded = true
                        validMimeType = false
                    } else {
                        sizeExceeded = false
                    }
                }
            } else {
                validMimeType = false
            }
        }

        return validMimeType
    }

    /**
     * On API 33 and above the system photo picker needs no storage permission, so it launches
     * directly. Below that, READ_EXTERNAL_STORAGE is checked, a rationale shown if the system asks
     * for one, or else the permission requested; the grant callback calls this method again.
     */
    @SuppressLint("WrongConstant")
    fun openGallery() {
        // Fails fast when registerGalleryLauncher has not run, since the launchers are lateinit.
        if (!::galleryLauncher.isInitialized) throw RuntimeException( "call registerImagePicker() in Fragment onAttach() or onCreate()" )
        fragment.context?.let { context ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val intent = Intent(MediaStore.ACTION_PICK_IMAGES)
                intent.type = "image/jpeg"
                galleryLauncher.launch(intent)
            } else {
                when {
                    ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED -> {
                        val intent = Intent(Intent.ACTION_GET_CONTENT)
                        intent.addCategory(Intent.CATEGORY_OPENABLE)
                        intent.type = "image/jpeg"
                        galleryLauncher.launch(intent)
                    }

                    fragment.shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE) -> showPermissionRationale(context.getString(R.string.gallery_permission))

                    else -> galleryPermission.launch((Manifest.permission.READ_EXTERNAL_STORAGE))
                }
            }
        }
    }

    /**
     * Same permission flow for CAMERA; registerCameraLauncher must have run first, or reading the
     * lateinit launchers throws. When permission is granted, a fresh profile.jpg Uri is created
     * just before launch.
     */
    fun openCamera() {
        fragment.context?.let { context ->
            when {
                ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED -> {
                    cameraLauncher.launch(createCameraUri())
                }

                fragment.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA) -> showPermissionRationale(context.getString(R.string.camera_permission))

                else -> cameraPermission.launch(Manifest.permission.CAMERA)
            }
        }
    }

    /**
     * Shows a long Snackbar whose ALLOW action opens this app's system details screen in a new
     * task kept out of history and recents; does nothing for a null or empty message, a detached
     * fragment or a missing content view.
     */
    fun showPermissionRationale(message: String?) {
        if (message.isNullOrEmpty()) return

        val activity = fragment.activity ?: return
        val rootView = activity.window?.decorView?.findViewById<View>(android.R.id.content)
        rootView?.let { rootView ->
            val snackbar = Snackbar.make(rootView, message, Snackbar.LENGTH_LONG)
            snackbar.setAction("ALLOW") {
                val intent = Intent()
                intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                intent.data = android.net.Uri.parse("package:${fragment.activity?.packageName}")
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                fragment.activity?.startActivity(intent)
            }
            snackbar.setActionTextColor(ContextCompat.getColor(activity, R.color.colorPrimary_end))
            val layout: View = snackbar.view
            layout.setBackgroundColorRes(R.color.snack_bar_color)
            var tv: TextView = layout.findViewById<TextView>(R.id.snackbar_text)
            tv.typeface = FontCache.loadTypeface(activity, 10)
            var btn: Button = layout.findViewById<Button>(R.id.snackbar_action)
            btn.typeface = FontCache.loadTypeface(activity, 10)
            snackbar.show()
        }
    }

    /**
     * Starts UCrop from the fragment, so the crop result goes to the fragment and not to this
     * class. Output goes to filesDir as <current millis>crop.jpg, a new name on each call; the
     * frame starts square at 1:1 and can be resized only when free-style crop is on, and the
     * output is a JPEG at quality 100 with the bottom controls hidden.
     */
    fun cropImage(sourceUri: Uri) {
        val context = fragment.context ?: return
        val destinationFile = File(context.filesDir, "${System.currentTimeMillis()}crop.jpg")
        if( destinationFile.exists() ) destinationFile.delete()
        destinationFile.toUri().let {
            val options = UCrop.Options()
            options.setCompressionFormat(Bitmap.CompressFormat.JPEG)
            options.setCompressionQuality(100)
            options.setToolbarColor( ContextCompat.getColor(context, R.color.white ))
            options.setStatusBarColor( ContextCompat.getColor(context, R.color.colorPrimaryDark ))
            options.setLogoColor( ContextCompat.getColor(context, R.color.text_color_primary ))
            options.setToolbarWidgetColor( ContextCompat.getColor(context, R.color.text_color_primary ))
            options.setHideBottomControls(true)
            options.setFreeStyleCropEnabled(freeStyleCropEnabled)

            UCrop.of(sourceUri, it)
                    .withAspectRatio(1F, 1F)
                    .withOptions(options)
                    .start(context, fragment)
        }
    }

    /**
     * Chooses the message in order: size out of range first, then too small under free-style crop,
     * else the generic error, as for a PNG of acceptable size.
     */
    fun showImageSizeError() {
        fragment.context?.let {
            Toast.makeText(it, it.getString(if (sizeExceeded) R.string.img_size_error else if (smallSizeExceeded && freeStyleCropEnabled) R.string.img_small_size_error else R.string.img_error), Toast.LENGTH_LONG).show()
        }
    }
}
