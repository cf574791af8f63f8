/*
 * Shows a three-column grid whose first two tiles start the camera and the system gallery picker,
 * and whose other tiles are photos to crop. Every route ends in a UCrop session whose output file
 * goes to imageCallback, after which the picker closes itself. The view model is the shared state:
 * images feeds the grid, imageUri holds the photo being worked on, and cropUri and loading are
 * observed to start a capture or a crop. Permission requests loop back into onItemClick or
 * loadImages once granted. onCreate must read the arguments before any crop starts, and
 * onViewCreated registers the observers that later steps rely on.
 */
package com.app.pepperfry.imagepicker.fragment

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.ResultReceiver
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import com.app.pepperfry.R
import com.app.pepperfry.application.PfApplication
import com.app.pepperfry.cart.viewmodels.cart_viewmodel.MultiCallbackHandler
import com.app.pepperfry.common.animation.FlipItemAnimator
import com.app.pepperfry.common.listener.CallbackResultReceiver
import com.app.pepperfry.common.util.PrefsStore
import com.app.pepperfry.common.util.StoragePermissions
import com.app.pepperfry.imagepicker.ImagePickerViewModel
import com.app.pepperfry.imagepicker.ImagePickerViewModelFactory
import com.app.pepperfry.imagepicker.loadImagesFromGallery
import com.app.pepperfry.imagepicker.adapter.ImagePickerAdapter
import com.app.pepperfry.imagepicker.model.ImageData
import com.app.pepperfry.kbase.BaseKbaseFragment
import com.app.pepperfry.kbase.KBaseVM
import com.app.pepperfry.user.account.view.AccountItemListener
import com.yalantis.ucrop.UCrop
import java.io.File
import java.io.IOException
import kotlinx.android.synthetic.main.image_picker_fragment.*
import kotlinx.coroutines.launch

class ImagePickerFragment : BaseKbaseFragment(), ImagePickerAdapter.OnItemClickListener ,CallbackResultReceiver.ResultCallback{

    companion object {
        /**
         * Used as the id of both placeholder entries, so the two tile entries share one id.
         */
        const val PLACEHOLDER_INDEX = 0
    }

    /**
     * Lazy so the view model is first fetched after the fragment is attached; the cast throws if
     * getViewModel returns any other type.
     */
    private val viewModel by lazy { getViewModel() as ImagePickerViewModel }

    /**
     * Written by launchCamera just before the capture intent starts; cameraFilePath keeps its
     * absolute path.
     */
    private var cameraFile: File? = null
    /**
     * Receives the cropped file. When it is null and a parent fragment exists, gallery results are
     * also passed to the parent.
     */
    var imageCallback: AccountItemListener<File>? = null
    /**
     * Filled from the "result_receiver" argument in onCreate; onResult forwards code 123 to it.
     */
    var resultReceiver: ResultReceiver? = null

    /**
     * Default to a 1:1 crop, replaced by the "ratio_x" and "ratio_y" arguments, and passed to
     * UCrop's withAspectRatio.
     */
    private var ratioX: Int = 1
    private var ratioY: Int = 1

    /**
     * When false, UCrop allows a free crop box, so the ratio is only the starting shape.
     */
    private var enforceRatio: Boolean = false
    /**
     * onItemClick(1) sets this to 1. On a granted request, onRequestPermissionsResult reloads the
     * gallery only when it is 2 and otherwise re-runs the gallery click.
     */
    private var permissionStage = 0

    var cameraFilePath: String? = null
    /**
     * Latest list from viewModel.images; onItemClick indexes it by adapter position, so it must
     * match what the adapter shows.
     */
    private var images: List<ImageData> = ArrayList()
    private val itemClickListener: ImagePickerAdapter.OnItemClickListener by lazy { this }
    /**
     * Lazy so the adapter is built on first use and gets this fragment as its click listener.
     */
    private val imageAdapter by lazy { ImagePickerAdapter(itemClickListener) }

      /**
       * The factory is built from the application singleton, so the view model does not depend on
       * this fragment's context.
       */
      override fun createViewModelFactory(): ViewModelProvider.Factory {
        val application = PfApplication.getInstance()
        return ImagePickerViewModelFactory(application)
    }

    /**
     * Registered as a field initializer so registration happens while the fragment is constructed,
     * before it is started, which the Activity Result API requires.
     */
    private val cameraLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            MultiCallbackHandler(this, 5) as androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult>
        )


    /**
     * Creates the target file, turns it into a URI the camera app may write to, records it in
     * viewModel.imageUri for the later crop, and launches. If no camera app exists, the exception
     * is swallowed and nothing happens.
     */
    private fun launchCamera() {
        try {
            val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            cameraFile = createImageFile()
            cameraFilePath = cameraFile!!.absolutePath

            val photoUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                FileProvider.getUriForFile(
                    requireContext(),
                    "com.app.pepperfry" + getString(R.string.file_provider_name),
                    cameraFile!!
                )
            } else {
                Uri.fromFile(cameraFile)
            }

            viewModel.imageUri.value = photoUri
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
            // Grants the receiving camera app read access to the content URI.
            cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            cameraLauncher.launch(cameraIntent)
        } catch (ex: ActivityNotFoundException) {
            // no app available to capture images
        }
    }

    /**
     * Opens UCrop with JPEG output at quality 70, hidden bottom controls and a ratioX:ratioY start
     * ratio. Because it starts from this fragment, the result returns to onActivityResult with
     * UCrop.REQUEST_CROP.
     */
    fun startCrop(sourceUri: Uri, destinationUri: Uri) {
        val options = UCrop.Options().apply {
            setCompressionFormat(Bitmap.CompressFormat.JPEG)
            setCompressionQuality(70)
            setToolbarColor(ContextCompat.getColor(requireContext(), R.color.white))
            setStatusBarColor(ContextCompat.getColor(requireContext(), R.color.colorPrimaryDark))
            setLogoColor(ContextCompat.getColor(requireContext(), R.color.text_color_primary))
            setToolbarWidgetColor(ContextCompat.getColor(requireContext(), R.color.text_color_primary))
            setHideBottomControls(true)
            setFreeStyleCropEnabled(!enforceRatio)
        }

        UCrop.of(sourceUri, destinationUri)
            .withAspectRatio(ratioX.toFloat(), ratioY.toFloat())
            .withOptions(options)
            .start(requireContext(), this)
    }

    /**
     * Makes an empty destination file named <currentTimeMillis>.jpg under cacheDir/PhotoCropped.
     * If the file already exists or creation throws, it falls back to a URI parsed from filePath,
     * so the crop would then target the source path.
     */
    fun createCropOutputUri(filePath: String): Uri? {
        val currentTime: String = System.currentTimeMillis().toString()
        val subDir = "PhotoCropped"
        val timeDirectory = File(requireContext().cacheDir.toString() + File.separator + subDir)
        if (!timeDirectory.exists()) {
            // mkdir makes only this one level, which is enough because cacheDir already exists.
            timeDirectory.mkdir()
        }
        val fullPath = File(timeDirectory.absolutePath, "$currentTime.jpg")
        return try {
            if (fullPath.createNewFile()) Uri.fromFile(fullPath) else Uri.parse(filePath)
        } catch (e: IOException) {
            Uri.parse(filePath)
        }
    }

    /**
     * Above API 28, the app-specific Pictures directory is used, which needs no storage
     * permission. Below that, AppImages on shared external storage is used, which is why the pre-Q
     * camera path also asks for WRITE_EXTERNAL_STORAGE.
     */
    private fun createImageFile(): File {
        val isAndroidQOrHigher = android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.P
        val storageDir: File?

        storageDir = if (isAndroidQOrHigher) {
            requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        } else {
            @Suppress("DEPRECATION")
            File(
                Environment.getExternalStorageDirectory().absolutePath,
                "AppImages"
            )
        }

        // getExternalFilesDir can return null when storage is unavailable. createTempFile then
        // falls back to the default temp directory.
        if (storageDir != null) {
            if (!storageDir.exists()) storageDir.mkdirs()
        }

        if (isAndroidQOrHigher) {
            // createTempFile creates the file on disk and adds random characters between prefix
            // and suffix, so two calls in the same millisecond still differ.
            return File.createTempFile(
                "IMG_${System.currentTimeMillis()}", // prefix
                ".jpg", // suffix
                storageDir // directory
            )
        }
        @Suppress("DEPRECATION")
        return File(
            storageDir,
            "${System.currentTimeMillis()}.jpg"
        )
    }


    private fun loadImages() {
        // The gallery is loaded only with both write and read storage granted (photo access on
        // API 33 and up). Otherwise the list
        // holds just two placeholders, so the camera and gallery tiles still sit at positions 0
        // and 1.
        if (StoragePermissions.hasWriteStoragePermission(this) && isAdded && activity != null &&
            ContextCompat.checkSelfPermission(
                activity!!,
                StoragePermissions.READ_IMAGES
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Runs in viewModelScope, so the load is cancelled only when the view model is
            // cleared, not when this view is destroyed.
            viewModel.viewModelScope.launch {
                loadImagesFromGallery(viewModel)
            }
        } else {
            // placeholders for the camera and gallery tiles
            val images = ArrayList<ImageData>()
            images.add(ImageData(PLACEHOLDER_INDEX.toLong(), Uri.EMPTY))
            images.add(ImageData(PLACEHOLDER_INDEX.toLong(), Uri.EMPTY))
            // toList copies the entries into a read-only list before posting it.
            viewModel.images.value = images.toList()
        }
    }

    /**
     * Limits the picker to JPEG. API 33 and up gets the system photo picker, older versions get a
     * content chooser. Request code 444 is matched in onActivityResult.
     */
    private fun pickImageFromGallery() {
        val galleryIntent = Intent()
        galleryIntent.type = "image/jpeg"
        galleryIntent.action = if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            MediaStore.ACTION_PICK_IMAGES
        }else{
            Intent.ACTION_GET_CONTENT
        }
        startActivityForResult(galleryIntent, 444)
    }

    /**
     * Routes results by request code: the UCrop result, code 96, and gallery picks with 444. Other
     * codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == UCrop.REQUEST_CROP) {
            // LiveData replays its last value to new observers. Clearing loading and cropUri keeps
            // handleSavedImage and handleCameraClick from starting another crop or capture when
            // the view is recreated.
            viewModel.loading.value = null
            viewModel.cropUri.value = null
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    val resultUri = UCrop.getOutput(data)
                    if (resultUri != null) {
                        val resultUriString = resultUri.toString()
                        if (!TextUtils.isEmpty(resultUriString)) {
                            // The output URI comes from createCropOutputUri, so its path is a file
                            // path that can be wrapped in File.
                            val path = Uri.parse(resultUriString).path
                            if (path != null) {
                                imageCallback?.onFileSelected(File(path))
                            }
                            // The picker closes after any non-empty output, even when the path was
                            // null and no callback fired.
                            requireActivity().onBackPressed()
                        }
                    }
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                // ucrop cancelled
                viewModel.imageUri.value = null
                // Result codes other than OK and CANCELED leave the picker open and keep the
                // current state.
                requireActivity().onBackPressed()
            }
        } else if (requestCode == 96) {
            // Code 96 clears all three view-model values and closes the picker, whatever the
            // result code.
            viewModel.loading.value = null
            viewModel.cropUri.value = null
            viewModel.imageUri.value = null
            requireActivity().onBackPressed()
        } else if (requestCode == 444) {
            val parent = parentFragment

            // Forwarding does not stop this fragment: it still crops the picked image below.
            if (imageCallback == null && parent != null) {
                parent.onActivityResult(requestCode, resultCode, data)
            }
            // With no data, such as a cancelled pick, imageUri becomes null and no crop starts. A
            // content URI's path is not a file path; createCropOutputUri uses it only if the cache
            // file cannot be made.
            viewModel.imageUri.value = if (data?.data != null) data.data else null
            val selectedImage = if (data?.data != null) data.data else null
            val path = selectedImage?.path
            if (selectedImage != null && path != null) {
                val destinationUri = createCropOutputUri(path)
                if (destinationUri != null) {
                    startCrop(selectedImage, destinationUri)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing bundle keeps the defaults of 1:1, not enforced, and no receiver.
        if (arguments != null) {

            ratioX = arguments?.getInt("ratio_x", 1) ?: 1
            ratioY = arguments?.getInt("ratio_y", 1) ?: 1
            enforceRatio =
                arguments?.getBoolean("ratio_enforce", false) ?: false
            resultReceiver = requireArguments().getParcelable("result_receiver")
        }
    }

    /**
     * Code 0 follows the single storage request from the pre-Q gallery tap, and code 1 follows the
     * camera request. Any refusal shows the settings snackbar. An empty grantResults, as when the
     * request is interrupted, takes the refusal path for codes 0 and 5 and does nothing for code
     * 1.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == 0) {
            // Example: a pre-Q gallery tap sets permissionStage to 1, the request is granted, and
            // onItemClick(1) runs again, now finds the permission, and opens the picker.
            if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (permissionStage == 2) {
                    loadImages()
                }else{
                    onItemClick(1)
                }
            } else {
                showSettingsDialog()
            }
        } else if (requestCode == 1) {
            // The array size matches the request: one entry when only camera or only storage was
            // missing, two when both were.
            if (grantResults.size == 1) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    onItemClick(0)
                } else {
                    showSettingsDialog()
                }
            } else if (grantResults.size == 2) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED
                ) {
                    onItemClick(0)
                } else {
                    showSettingsDialog()
                }
            }
        }else if (requestCode == 5) {
            if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (permissionStage == 2) {
                    try {
                        this.permissionStage = 2
                        // 2 = denied permanently
                        if (StoragePermissions.getReadStoragePermissionState(this) != 2) {
                            if(StoragePermissions.requestReadStorage(this)){
                                viewModel.viewModelScope.launch { loadImagesFromGallery(viewModel) }
                            }

                        } else {
                            showSettingsDialog()
                        }
                    } catch (e: Exception) {
                        // Any exception from the permission helpers ends in a toast instead of a
                        // crash.
                        showToastRes(R.string.feature_not_supported_gallery_photos)
                    }
                }else{
                    onItemClick(1)
                }
            } else {
                showSettingsDialog()
            }
        }

    }

    override fun onResume() {
        super.onResume()
       // Reloading here means a permission granted in system settings shows the gallery on return.
       // On first display, loadImages runs twice: from onViewCreated and here.
       loadImages()
    }

    override fun getLayoutResId() = R.layout.image_picker_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Three columns, with a 600 ms flip animation when tiles are added or removed.
        val mLayoutManager = GridLayoutManager(activity, 3)
        imageRecyclerView.layoutManager = mLayoutManager
        imageRecyclerView.itemAnimator = FlipItemAnimator().also {
            it.removeDuration = 600
            it.addDuration = 600
        }
        imageRecyclerView.adapter = imageAdapter
        observeLiveData(viewModel.images, { imagesData ->
            images = imagesData
            imageAdapter.submitList(images.toList())
        })
        // cropUri starts a capture and loading starts a crop. Both ignore null, which is what
        // onActivityResult resets them to.
        observeLiveData(viewModel.cropUri, ::handleCameraClick)
        observeLiveData(viewModel.loading, ::handleSavedImage)
        loadImages()
    }

    /**
     * Null and Uri.EMPTY are both no-ops. Otherwise the capture uses request code 123 and imageUri
     * is set to the same URI.
     */
    private fun handleCameraClick(uri: Uri?) {
        if (uri != null) {
            if (uri != Uri.EMPTY) {
                val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                viewModel.imageUri.value = uri
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivityForResult(intent, 123)
            }
        }
    }

    /**
     * Starts a crop of imageUri into a new cache file only when loading is true. The crop branch
     * of onActivityResult sets loading to null, so a replayed value does not restart it.
     */
    private fun handleSavedImage(loading: Boolean?) {
        if (loading == true) {
            val imageUri: Uri? = viewModel.imageUri.value
            if (imageUri != null && imageUri != Uri.EMPTY) {
                val path = imageUri.path
                if (path != null) {
                    val outputUri = createCropOutputUri(path)
                    if (outputUri != null) {
                        startCrop(imageUri, outputUri)
                    }
                }
            }
        }
    }

    // permission states: 0 = granted, 1 = denied, 2 = denied permanently
    override fun onItemClick(position: Int) {
        // Position 0 is the camera tile, 1 is the gallery tile, and every other position is a
        // photo in images.
        if (position == 0) {


            // Above API 28 the camera file lives in the app-specific directory, so only CAMERA is
            // checked.
            if (android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                val cameraPermissionCount =
                    PrefsStore.getInt("camera_permission_count")
                // Example: first tap, never asked, no rationale, count 0, so the count is stored
                // as 1 and the state is 1, meaning request. After a plain denial, the rationale is
                // true and the state stays 1. After "don't ask again", the rationale is false and
                // the count is 1, giving 2, which leads to settings.
                val cameraPermissionState =
            if (ActivityCompat.checkSelfPermission(
                    activity!!,
                    Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(
                        activity!!,
                        Manifest.permission.CAMERA
                    )
                ) {
                    if (cameraPermissionCount != 0) {
                        2
                    } else {
                        PrefsStore.putInt("camera_permission_count", 1)
                        1
                    }
                } else {
                    1
                }
            } else {
                0
            }

                if (cameraPermissionState != 2) {
                    if (context != null && isAdded) {
                        val permissionCheck = ContextCompat.checkSelfPermission(
                            requireContext(),
                            Manifest.permission.CAMERA
                        )
                        // A granted request comes back as code 1 and calls onItemClick(0) again,
                        // which then reaches launchCamera.
                        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                            requestPermissions(arrayOf(Manifest.permission.CAMERA), 1)
                        } else {
                            launchCamera()
                        }
                    }
                } else {
                    showSettingsDialog()
                }
            } else {

                // Pre-Q capture writes to shared storage, so both CAMERA and
                // WRITE_EXTERNAL_STORAGE are needed.
                val hostActivity = requireActivity()
                // True only when one permission is permanently denied and the other is denied
                // permanently or already granted. Example: camera 2 with storage 1 gives false, so
                // the storage request is still made. An exception counts as not denied.
                val permanentlyDenied = try {

                    val cameraPermissionCount =
                        PrefsStore.getInt("camera_permission_count")
                    val sdPermissionCount =
                        PrefsStore.getInt("sd_permission_count")

                    val cameraPermissionState = if (ActivityCompat.checkSelfPermission(hostActivity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(hostActivity, Manifest.permission.CAMERA)) {
                            if (cameraPermissionCount != 0) {
                                2
                            } else {
                                PrefsStore.putInt("camera_permission_count", 1)
                                1
                            }
                        } else {
                            1
                        }
                    } else {
                        0
                    }

                    val sdPermissionState = if (ActivityCompat.checkSelfPermission(hostActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(hostActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            if (sdPermissionCount != 0) {
                                2
                            } else {
                                PrefsStore.putInt("sd_permission_count", 1)
                                1
                            }
                        } else {
                            1
                        }
                    } else {
                        0
                    }

                    ((cameraPermissionState == 2) && (sdPermissionState == 2)) ||
                        ((cameraPermissionState == 0) && (sdPermissionState == 2)) ||
                        ((cameraPermissionState == 2) && (sdPermissionState == 0))
                } catch (e: Exception) {
                    false
                }
                if (permanentlyDenied) {
                    showSettingsDialog()
                    return
                }

                // Set only when both permissions are already held. Otherwise only the missing ones
                // are requested with code 1, and a full grant re-enters onItemClick(0).
                var canLaunchCamera = false
                try {
                    if (isAdded) {
                        val cameraGranted = isAdded && activity != null &&
                            ActivityCompat.checkSelfPermission(activity!!, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                        val writeGranted = StoragePermissions.hasWriteStoragePermission(this)
                        if (cameraGranted && writeGranted) {
                            canLaunchCamera = true
                        } else {
                            // Example: camera granted and storage missing sends only
                            // WRITE_EXTERNAL_STORAGE, so grantResults will have one entry.
                            requestPermissions(
                                if (!cameraGranted && !writeGranted) {
                                    arrayOf(
                                        Manifest.permission.CAMERA,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                                    )
                                } else if (!cameraGranted) {
                                    arrayOf(Manifest.permission.CAMERA)
                                } else {
                                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                }, 1
                            )
                        }
                    }
                } catch (e: Exception) {
                    // permission check failed; the camera is not launched
                }
                if (canLaunchCamera) {
                    launchCamera()
                }
            }
        } else if (position == 1) {
            // Stage 1 makes a later grant under codes 0 or 5 re-run this gallery click instead of
            // reloading the grid.
            permissionStage = 1
            if (android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.P ) {
                // The pick starts only when requestReadStorage returns true; a state of 2 shows
                // the settings snackbar instead.
                if((StoragePermissions.getReadStoragePermissionState(this)
                            != 2)){
                    if(StoragePermissions.requestReadStorage(this)){
                        pickImageFromGallery()
                    }

                }else{
                    showSettingsDialog()
                }

            }else{
                // Same three-state derivation as the camera, using the "sd_permission_count" flag.
                val sdPermissionCount = PrefsStore.getInt("sd_permission_count")
                val sdPermissionState = if (ActivityCompat.checkSelfPermission(activity!!, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(activity!!, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        if (sdPermissionCount != 0) {
                            2
                        } else {
                            PrefsStore.putInt("sd_permission_count", 1)
                            1
                        }
                    } else {
                        1
                    }
                } else {
                    0
                }

                if (sdPermissionState != 2) {
                    if (context != null && isAdded) {
                        val permissionCheck = ContextCompat.checkSelfPermission(
                            requireContext(),
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                            // Code 0 is answered in onRequestPermissionsResult, which re-runs this
                            // click on a grant.
                            requestPermissions(
                                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                                0
                            )
                        } else {
                            pickImageFromGallery()
                        }
                    }
                } else {
                    showSettingsDialog()
                }
            }

        } else {
            // The position indexes images directly, so entries 0 and 1 must be the two tile
            // entries ahead of the photos.
            val path = images[position].uri.path
            if (path != null) {
                // imageUri is recorded before the crop so a cancelled crop can clear it.
                viewModel.imageUri.value = images[position].uri
                val outputUri = createCropOutputUri(path)
                if (outputUri != null) {
                    startCrop(images[position].uri, outputUri)
                }
            }
        }
    }



    /**
     * The snackbar action opens this app's details screen in system settings. The flags start it
     * in a new task and keep it out of history and recents. On return, onResume reloads the grid.
     */
    private fun showSettingsDialog() {
        showSnackbarWithAction("Please enable permissions from settings", "Click") {
                val intent = Intent()
                intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                intent.data = Uri.parse("package:" + requireContext().packageName)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                startActivity(intent)

        }
    }

    /**
     * Only code 123 is handled: it is forwarded to resultReceiver when one was supplied, and the
     * picker closes either way.
     */
    override fun onResult(resultCode: Int, resultData: Bundle?) {
        if (resultCode == 123) {
            if (resultReceiver != null) {
                resultReceiver?.send(resultCode, resultData)
            }
            activity?.onBackPressed()
        }
    }

    /**
     * Names the view model type that the cast in the viewModel property expects.
     */
    override fun getViewModelClass(): Class<out KBaseVM> = ImagePickerViewModel::class.java
}
