/*
 * Shows one product image full screen in a zoomable Fresco view. `onCreate` reads the relative
 * image path and a position from the arguments. `onViewCreated` then turns them into an absolute
 * URL: a base chosen by `ImageUrls.getBaseUrl(position)`, the catalog segment, then the path. It
 * attaches a fresh controller for that URL, so the arguments must already be read, which the
 * lifecycle order guarantees. Image caches are cleared when the fragment is destroyed.
 */
package com.app.pepperfry.vip.fragment

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.app.pepperfry.R
import com.app.pepperfry.common.constants.ImageUrls
import com.app.pepperfry.common.util.ImageLoadUtils
import com.app.pepperfry.common.util.StringUtils
import com.app.pepperfry.databinding.FragmentVipimageFullScreenBinding
import com.app.pepperfry.kbase.BaseKbaseFragment
import com.app.pepperfry.kbase.KBaseVM
import com.app.pepperfry.util.fresco_zoom.ZoomableDraweeView
import com.app.pepperfry.vip.networking.VipNetwork
import com.app.pepperfry.vip.vm.VipViewModel
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.request.ImageRequest
import com.facebook.imagepipeline.request.ImageRequestBuilder

class VipFullScreenImageFragment : BaseKbaseFragment() {

    override fun getViewModelClass(): Class<out KBaseVM> = VipViewModel::class.java

    override fun getLayoutResId(): Int = R.layout.fragment_vipimage_full_screen

    /**
     * Relative product image path; stays null if the "url" argument is missing.
     */
    private var imageUrl: String? = null
    /**
     * Used only to choose the base URL, not as an index into any list.
     */
    private var position: Int = 0
    private lateinit var binding: FragmentVipimageFullScreenBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            imageUrl = it.getString("url")
            position = it.getInt("position")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases images held by the shared loader once this screen is gone.
        ImageLoadUtils.clearImageCaches()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentVipimageFullScreenBinding.bind(view)
        // This is set before any image is attached; inside the gallery this view sits in a
        // ViewPager2 page that can also claim drags.
        binding.image.setAllowTouchInterceptionWhileZoomed(false)
        // Example: path "a/b.jpg" at position 2 gives `getBaseUrl(2)` +
        // "media/catalog/product/a/b.jpg"; a null path is appended as the text "null".
        val url = StringBuilder().append(ImageUrls.getBaseUrl(position))
            .append("media/catalog/product/").append(imageUrl).toString()
        val imageView: ZoomableDraweeView? = binding.image
        if (imageView != null && StringUtils.isNotEmpty(url)) {
            val uri = Uri.parse(url)
            val request: ImageRequest = ImageRequestBuilder.newBuilderWithSource(uri).build()
            val controllerBuilder = Fresco.newDraweeControllerBuilder()
            // Handing over the current controller lets Fresco reuse it instead of building a fully
            // new one.
            controllerBuilder.setOldController(imageView.controller)
            controllerBuilder.setImageRequest(request)
            // Animated images start playing as soon as they load.
            controllerBuilder.setAutoPlayAnimations(true)
            imageView.controller = controllerBuilder.build()
        }
    }
    override fun createViewModelFactory(): ViewModelProvider.Factory {
        return VipNetwork.getViewModel()
    }

    override fun clearCachedViews() {

    }
    companion object {
    }
}
