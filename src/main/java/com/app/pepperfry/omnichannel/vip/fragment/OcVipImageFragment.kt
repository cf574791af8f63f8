/*
 * Renders one page of the VIP gallery pager. It reads the gallery list, a page position and a
 * client name from its arguments in onCreate, then binds the item at that position in
 * onViewCreated. An "image" item loads its value into the image view. A "text" item shows its
 * value as HTML in a quote block signed with the client name. Other types leave the inflated
 * layout unchanged.
 */
package com.app.pepperfry.omnichannel.vip.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.app.pepperfry.R
import com.app.pepperfry.ViewIds
import com.app.pepperfry.common.util.ImageLoadUtils
import com.app.pepperfry.common.view.widgets.PfTextView
import com.app.pepperfry.kbase.extensions.hide
import com.app.pepperfry.kbase.extensions.setHtmlText
import com.app.pepperfry.kbase.extensions.show
import com.app.pepperfry.omnichannel.vip.models.VipGalleryModel
import com.facebook.drawee.view.SimpleDraweeView

class OcVipImageFragment : Fragment() {

    /**
     * Stays null when the "galleryImageList" argument is missing, and then onViewCreated binds
     * nothing.
     */
    private var galleryImageList: ArrayList<VipGalleryModel>? = null
    /**
     * Defaults to 0 when "mPosition" is absent. It must be a valid index into galleryImageList,
     * because it is used directly at item lookup.
     */
    private var position: Int = 0
    private var clientName: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The page adds no items to the options menu.
        setHasOptionsMenu(false)
        arguments?.let {
            galleryImageList = it.getParcelableArrayList("galleryImageList")
            position = it.getInt("mPosition")
            clientName = it.getString("clientName")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_oc_vip_image, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Image caches are cleared each time a page fragment is destroyed, so swiping through many
        // pages clears them repeatedly.
        ImageLoadUtils.clearImageCaches()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        galleryImageList?.let {
            val item = it[position]
            // Type matching ignores case, so "Image" and "IMAGE" both take this branch.
            if (item.type.equals("image", true)) {
                requireView().findViewById<LinearLayout>(ViewIds.llCustomerProject).hide()
                requireView().findViewById<ImageView>(ViewIds.ivApostropheIcon).hide()
                requireView().findViewById<SimpleDraweeView>(ViewIds.vipImage).show()
                ImageLoadUtils.loadImageWithFallback(
                    item.value,
                    requireView().findViewById(ViewIds.vipImage)
                )
            } else if (item.type.equals("text", true)) {
                // Text pages get the quote background and the customer-project block, and the
                // image view is hidden.
                requireView().findViewById<FrameLayout>(ViewIds.flVipGalleryImage)
                    .setBackgroundResource(R.drawable.bg_oc_vip_img)
                requireView().findViewById<LinearLayout>(ViewIds.llCustomerProject).show()
                requireView().findViewById<ImageView>(ViewIds.ivApostropheIcon).show()
                requireView().findViewById<PfTextView>(ViewIds.tvProjectDescription)
                    .setHtmlText(item.value)
                requireView().findViewById<PfTextView>(ViewIds.tvClientName).text =
                    "- $clientName"

                requireView().findViewById<SimpleDraweeView>(ViewIds.vipImage).hide()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    companion object {

    }
}
