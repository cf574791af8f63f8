/*
 * Full-screen product media gallery: a ViewPager2 header shows one page per entry in `images`, and
 * a thumbnail list below is kept in step with it. A demo video is modelled by appending an empty
 * string to `images`. The pager turns that empty entry into a video page, and the thumbnail model
 * marks it as type 1. Swiping a page moves the thumbnail selection; tapping a thumbnail pages the
 * header, which then updates the thumbnails through the same callback. All inputs come from the
 * arguments read in `onCreate`.
 */
package com.app.pepperfry.vip.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.app.pepperfry.R
import com.app.pepperfry.databinding.FragmentVipGalleryBinding
import com.app.pepperfry.kbase.BaseKbaseFragment
import com.app.pepperfry.kbase.KBaseVM
import com.app.pepperfry.kbase.extensions.hasText
import com.app.pepperfry.kbase.extensions.show2
import com.app.pepperfry.vip.adapter.VipMediaAdapter
import com.app.pepperfry.vip.models.getProductDetails.VipImageModel
import com.app.pepperfry.vip.networking.VipNetwork
import com.app.pepperfry.vip.vm.VipViewModel

class VipGalleryFragment : BaseKbaseFragment(), VipMediaAdapter.OnItemClickListener {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    private lateinit var binding: FragmentVipGalleryBinding

    // Declare images as a nullable ArrayList of String
    private var images: ArrayList<String>? = null

    // Initialize currentPosition to 0, or set a default value
    private var currentPosition: Int = 0

    override fun getViewModelClass(): Class<out KBaseVM> = VipViewModel::class.java
    override fun getLayoutResId(): Int = R.layout.fragment_vip_gallery

    /**
     * Created lazily with this fragment as its click listener, so taps land in `onItemClick`.
     */
    private val adapter: VipMediaAdapter by lazy { VipMediaAdapter(this) }
    /**
     * One model per entry of `images`, in the same order, so a thumbnail index equals a pager page
     * index.
     */
    var itemList = arrayListOf<VipImageModel>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Retrieve data from the bundle
            currentPosition = it.getInt("position") // Assuming currentPosition is of type Int
            val publicArray =
                it.getStringArrayList("images") // Retrieve as ArrayList<String>? (nullable)
            // The list is copied so that appending the video slot later does not change the list
            // held by the arguments bundle.
            images = publicArray?.let { it1 -> ArrayList(it1) }

            // Retrieve demoVideoUrl
            demoVideoUrl = it.getString("demoVideo") // Retrieve as String

        }
    }


    /**
     * Property initializers run at construction, before `onCreate`, so the value read there is not
     * overwritten; a missing argument sets it to null.
     */
    private var demoVideoUrl: String? = ""
    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentVipGalleryBinding.bind(view)

        if (demoVideoUrl.hasText()) {

            // Example: three images plus a video give four entries, and page 3 becomes the video.
            images?.add("") // Add an empty string to represent the video slot
        }

        // Setup ViewPager2 adapter
        binding.header.adapter = ImagePagerAdapter(activity as FragmentActivity)

        // Set the item at the given position
        binding.header.setCurrentItem(currentPosition, false) // Set to desired position

        // Listen for page changes
        binding.header.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Any exception is swallowed, such as an index outside `itemList` when `images`
                // was null and the list stayed empty.
                try {
                    // The old flag is cleared before the new one is set, so at most one thumbnail
                    // is marked selected.
                    itemList[currentPosition].selected = false
                    itemList[position].selected = true
                    currentPosition = position
                    binding.list.smoothScrollToPosition(position)
                    // The models are changed in place and the list instance stays the same, so a
                    // full refresh is needed to redraw the highlight.
                    binding.list.adapter?.notifyDataSetChanged()
                } catch (e: Exception) {

                }
            }
        })
        binding.extra.closeBtn.show2()
        binding.extra.closeBtn.setOnClickListener {
            // Leaving by the back action removes the gallery and returns to the previous screen.
            activity?.onBackPressed()
        }

        images?.let { imageList ->
            imageList.forEach {
                // An empty path is the video slot (type 1); any other path is an image (type 0).
                itemList.add(VipImageModel(imageUrl = it, type = if (it.isEmpty()) 1 else 0))
            }

            // Requires `currentPosition` below the list size; unlike the page callback, this
            // lookup is not guarded.
            itemList[currentPosition].selected = true
            binding.list.adapter = adapter
            adapter.submitList(itemList)
            binding.list.scrollToPosition(currentPosition)
        }
    }

    override fun createViewModelFactory(): ViewModelProvider.Factory {
        return VipNetwork.getViewModel()
    }

    override fun clearCachedViews() {}


    override fun onItemClick(position: Int) {
        // The default smooth scroll triggers `onPageSelected`, which moves the thumbnail
        // highlight.
        binding.header.setCurrentItem(position)
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
    inner class ImagePagerAdapter(activity: FragmentActivity) :
        FragmentStateAdapter(childFragmentManager, viewLifecycleOwner.lifecycle) {
        override fun getItemCount(): Int {
            // With no images the pager has no pages.
            return images?.size ?: 0
        }

        override fun createFragment(position: Int): Fragment {
            var url = images?.getOrNull(position)
            // A null or empty entry becomes the video page, which plays `demoVideoUrl`.
            return if (url.isNullOrEmpty()) {
                // Handle video if the URL is empty
                VideoFullScreenFragment().apply {
                    arguments = Bundle().apply {
                        putString("url", demoVideoUrl)

                    }
                }
            } else {
                // Handle other types of media (like images)
                url = images?.get(position) ?: "0" // Default to "0" if null
                VipFullScreenImageFragment().apply {
                    arguments = Bundle().apply {
                        putString("url", url)
                        // The page index also selects the base URL in the full-screen fragment.
                        putInt(
                            "position", position
                        )
                    }
                }
            }
        }
    }


}
