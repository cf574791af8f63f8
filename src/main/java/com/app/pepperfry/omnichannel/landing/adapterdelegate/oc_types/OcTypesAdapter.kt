/*
 * Shows product cards from ProductCardModel in a ListAdapter and lays out each card by its type
 * string. Client testimonials, room designs and modular furniture each get their own sizes,
 * visible views and price text. Binding writes layout params and visibility straight onto recycled
 * views, so what a card looks like depends on what its branch sets. A tap reports the bound model
 * to the landing interaction listener, and list updates are diffed by OcTypesDiffCallback.
 */
package com.app.pepperfry.omnichannel.landing.adapterdelegate.oc_types

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.pepperfry.R
import com.app.pepperfry.common.constants.LayoutConstants.contentWidth
import com.app.pepperfry.kbase.extensions.dpToPx
import com.app.pepperfry.kbase.extensions.hasText
import com.app.pepperfry.kbase.extensions.hide
import com.app.pepperfry.kbase.extensions.inflateView
import com.app.pepperfry.kbase.extensions.loadImage
import com.app.pepperfry.kbase.extensions.prefixRupee
import com.app.pepperfry.omnichannel.landing.adapterdelegate.LandingAdapter
import com.app.pepperfry.omnichannel.landing.models.ProductCardModel
import com.app.pepperfry.tooltip.DensityUtil
import kotlinx.android.synthetic.main.layout_oc_types_clip.view.*

class OcTypesAdapter(private val interaction: LandingAdapter.LandingInteractionListener) :
    ListAdapter<ProductCardModel, RecyclerView.ViewHolder>(OcTypesDiffCallback()) {
    private val itemLayoutParams = LinearLayout.LayoutParams(contentWidth, ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder =
        OcTypesViewHolder(parent.inflateView(R.layout.layout_oc_types_clip, false))

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val category = getItem(position) as ProductCardModel
        (holder as OcTypesViewHolder).itemView.run {
            tvHeading.text = category.header
            with(category) {
                // Each branch resizes and hides views on a recycled holder. A type not listed here
                // updates only the heading and leaves the other views as an earlier bind left
                // them.
                // Cleared first: a branch loads the image only when its URL has text.
                ivClipItemImg.setImageDrawable(null)
                // Only the client_testimonial branch sets the heading padding, card margin and
                // card padding, and only it hides the subheading and price row. The other two
                // branches neither set nor restore these.
                when (type) {
                    "client_testimonial" -> {
                        tvSubHeading.hide()
                        llProductPrices.hide()
                        tvHeading.setPadding(
                            DensityUtil.dpToPx(4f).toInt(), 0,
                            DensityUtil.dpToPx(4f).toInt(), 0
                        )
                        // Cleared before loading, so a recycled holder does not keep showing the
                        // previous client's photo.
                        ivClientProfile.setImageDrawable(null)
                        ivClientProfile.loadImage(clientImage, false)
                        tvClientName.text = clientName
                        tvClientLocation.text = clientLocation
                        // A testimonial card has fixed dp sizes, 153dp wide with a 169dp image
                        // area, each converted to pixels for the current density.
                        llOCTypeClipItem.layoutParams.width = 153.dpToPx(context)
                        flClipItemImageContainer.layoutParams.height = 169.dpToPx(context)
                        ivClipItemImg.layoutParams.height = 169.dpToPx(context)
                        // The card root's params are cast to RecyclerView.LayoutParams to set a
                        // 10dp right margin, then assigned back so the new margin takes effect.
                        val mlp = llOCTypeClipItem.layoutParams as RecyclerView.LayoutParams
                        mlp.setMargins(0, 0, DensityUtil.dpToPx(10f).toInt(), 0)
                        llOCTypeClipItem.setPadding(0, 0, 0, 0)
                        llOCTypeClipItem.layoutParams = mlp
                        if (hasText(imageUrl))
                            ivClipItemImg.loadImage(imageUrl, false)
                    }
                    "room_design" -> {
                        if (hasText(imageUrl))
                            ivClipItemImg.loadImage(imageUrl, false)
                        // Card width is 80% of contentWidth, truncated to an int; for example, a
                        // contentWidth of 1000 px gives 800 px.
                        llOCTypeClipItem.layoutParams.width = (contentWidth * 0.8).toInt()
                        flClipItemImageContainer.layoutParams.height = 144.dpToPx(context)
                        tvSubHeading.text = subHeader
                        tvSpecialPrice.text = startingPrice
                        // Room designs show a single starting price in the special-price view and
                        // hide the retail one.
                        tvRetailPrice.hide()
                        llClientTestimonial.hide()
                    }
                    "modular_furniture" -> {
                        if (hasText(imageUrl))
                            ivClipItemImg.loadImage(imageUrl, false)
                        llOCTypeClipItem.layoutParams.width = (contentWidth * 0.8).toInt()
                        flClipItemImageContainer.layoutParams.height = 144.dpToPx(context)
                        llClientTestimonial.hide()
                        tvSubHeading.text = subHeader
                        tvSubHeading.setTextColor(ContextCompat.getColor(context, R.color.text_color_primary))
                        // A special price that begins with 0 is treated as absent. For example,
                        // "0" shows only the retail price in tvSpecialPrice and hides the retail
                        // view. "1499" shows both prices and makes the retail view visible again
                        // after an earlier hide.
                        if (specialPrice.startsWith("0", false)) {
                            tvSpecialPrice.text = retailPrice?.prefixRupee()
                            tvRetailPrice.hide()
                        } else {
                            tvSpecialPrice.text = specialPrice?.prefixRupee()
                            tvRetailPrice.text = retailPrice?.prefixRupee()
                            tvRetailPrice.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }

    inner class OcTypesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        init {
            itemView.setOnClickListener(this)
            itemLayoutParams.setMargins(8, 8, 8, 8)
        }

        override fun onClick(v: View) {
            // A click can arrive after the item was removed or before layout, when the position is
            // NO_POSITION and getItem would fail.
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) return
            interaction.onCategoryClicked(getItem(bindingAdapterPosition) as ProductCardModel)
        }
    }

    class OcTypesDiffCallback : DiffUtil.ItemCallback<ProductCardModel>() {
        /**
         * Cards count as the same item when their image URLs match and as unchanged when their
         * headers match. A change confined to other fields, such as prices, therefore does not
         * trigger a rebind.
         */
        override fun areItemsTheSame(oldItem: ProductCardModel, newItem: ProductCardModel) = oldItem.imageUrl == newItem.imageUrl

        override fun areContentsTheSame(oldItem: ProductCardModel, newItem: ProductCardModel) = oldItem.header == newItem.header
    }
}
