/*
 * Shows one slide of the product image carousel and, when tapped, opens the full gallery.
 * `onCreate` reads the image paths, this slide's position and an optional demo video URL. If a
 * video exists and the position is one past the last image, the slide stands for the video: it
 * shows an overlay and the extra node over the first image. Otherwise it shows the image at its
 * position. A tap pushes `VipGalleryFragment` with the same list, position and video URL, and the
 * gallery adds its own video slot at that same index.
 */
package com.app.pepperfry.vip.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.app.pepperfry.R
import com.app.pepperfry.common.navigation.NavigationManager
import com.app.pepperfry.common.util.ImageLoadUtils
import com.app.pepperfry.databinding.FragmentVipImageBinding
import com.app.pepperfry.kbase.BaseKbaseFragment
import com.app.pepperfry.kbase.KBaseVM
import com.app.pepperfry.kbase.extensions.hasText
import com.app.pepperfry.kbase.extensions.hide
import com.app.pepperfry.kbase.extensions.show2
import com.app.pepperfry.vip.networking.VipNetwork
import com.app.pepperfry.vip.vm.VipViewModel

class VipImageFragment : BaseKbaseFragment(), View.OnClickListener {

    private var images: ArrayList<String>? = null // Make images nullable
    private var position: Int = 0
    private lateinit var binding: FragmentVipImageBinding

    /**
     * Fires on taps of the image view, registered at the end of `onViewCreated`.
     */
    override fun onClick(p0: View?) {
        val images = images

        // Push the new fragment onto the stack
        NavigationManager.instance.pushFragment(images?.let {
            // Plain `let`, not `?.let`, so this block runs even when `demoVideoUrl` is null.
            demoVideoUrl.let { it1 ->
                VipGalleryFragment().apply {
                    arguments = Bundle().apply {
                        // Example: with three images, the video slot has position 3, which is also
                        // the index of the empty entry the gallery appends.
                        putInt("position", position)
                        // The gallery copies this list before appending its video entry.
                        putStringArrayList("images", images)
                        putString("demoVideo", it1)
                    }
                }
            }
        })
    }

    override fun getViewModelClass(): Class<out KBaseVM> = VipViewModel::class.java

    override fun getLayoutResId(): Int = R.layout.fragment_vip_image

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(false)
        arguments?.let {
            // Retrieve data from the bundle
            images = it.getStringArrayList("images")
            position = it.getInt("position")
            demoVideoUrl = it.getString("demoVideo") // Handle demoVideoUrl
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees cached images from the shared loader when this fragment is destroyed.
        ImageLoadUtils.clearImageCaches()
    }

    private var demoVideoUrl: String? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentVipImageBinding.bind(view)

        images?.let { img ->

            if (demoVideoUrl.hasText() && (position == img.size)) {
                binding.nodeList.setBackgroundResource(R.color.transparent_overlay)
                binding.lastNode.show2()
                // Construct the image URL using the correct base URL
                var img = img[0]
                var str = StringBuilder().append("https://media.shop.example/media/catalog/product/").append(img)
                ImageLoadUtils.loadImageWithFallback(
                    str.toString(), binding.nameSet
                )
            } else {
                // Both branches set the overlay state explicitly, so the view never keeps the
                // other branch's look.
                binding.lastNode.hide()
                binding.nodeList.background = null
                // Construct the image URL using the correct base URL
                var img = img[position]
                var str = StringBuilder().append("https://media.shop.example/media/catalog/product/").append(img)
                ImageLoadUtils.loadImageWithFallback(
                    str.toString(), binding.nameSet
                )
            }

        }




        // The whole image is the tap target that opens the gallery.
        binding.nameSet.setOnClickListener(this)
    }

    override fun createViewModelFactory(): ViewModelProvider.Factory {
        return VipNetwork.getViewModel()
    }

    override fun clearCachedViews() {

    }

    override fun trackScreenTitle() {
    }

    override fun resetScreenVisit() {
    }
    companion object {
    }
}
