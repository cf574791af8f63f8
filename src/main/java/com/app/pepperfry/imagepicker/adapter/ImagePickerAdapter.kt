/*
 * Shows a list of ImageData as image cells. The first two adapter positions always show fixed
 * camera and search icons, and every later position loads the item's uri through IntentHelper with
 * a Picasso transformation that scales to a square. ListAdapter diffs each submitted list by id
 * and then by equality. Each holder sets itself as the click listener on its image view when it is
 * created, and a click passes the adapter position to the optional listener. There is only one
 * view type, so each holder created here is an ImageViewHolder.
 */
package com.app.pepperfry.imagepicker.adapter

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.pepperfry.R
import com.app.pepperfry.ViewIds
import com.app.pepperfry.common.util.IntentHelper
import com.app.pepperfry.home.main.legacy.util.BindingViewHolder
import com.app.pepperfry.imagepicker.model.ImageData
import com.squareup.picasso.Transformation

/**
 * Adapter for images
 */
class ImagePickerAdapter(
    val listener: OnItemClickListener?,
) : ListAdapter<ImageData, RecyclerView.ViewHolder>(ImageDiffCallback()) {

    /**
     * Defines an click listener for items in this [ImagePickerAdapter].
     */
    interface OnItemClickListener {
        /**
         * Triggered when a listItem from this adapter is clicked.
         */
        fun onItemClick(position: Int)
    }

    /**
     * Diff callback for image models
     */
    class ImageDiffCallback : DiffUtil.ItemCallback<ImageData>() {
        /**
         * Compares with ==, so any change that equality sees causes a rebind of the cell.
         */
        override fun areContentsTheSame(oldItem: ImageData, newItem: ImageData) = oldItem == newItem
        /**
         * Items with the same id count as the same entry, so a changed position is animated as a
         * move rather than a remove and insert.
         */
        override fun areItemsTheSame(oldItem: ImageData, newItem: ImageData) = oldItem.id == newItem.id
    }

    inner class ImageViewHolder(view: View) : BindingViewHolder<ImageData>(view), View.OnClickListener {

        /**
         * Constructor for a [ImageViewHolder].
         */

        init {
            // Only the image view receives clicks, not the whole row, so taps on the padding
            // around it are ignored.
            view.findViewById<ImageView>(ViewIds.galleryImage).setOnClickListener(this)
        }

        /**
         * Each holder gets one instance, built once and reused every time a gallery cell on this
         * holder is bound.
         */
        val transformation = DesiredWidthTransformation(view)

        /**
         * Binds data to views.
         * Positions 0 and 1 show the camera and search actions, the rest show gallery images.
         */
        override fun bind(data: ImageData?) {
            itemView.findViewById<ImageView>(ViewIds.galleryImage)?.run {
                val toggle = parent as View
                clearColorFilter() // only the camera cell is tinted, below
                // Holders are recycled across positions, so every branch sets the scale type and
                // background again rather than relying on earlier state.
                if (bindingAdapterPosition == 0 || bindingAdapterPosition == 1) {
                    scaleType = ImageView.ScaleType.CENTER
                    // getDimension returns pixels for the current density, and toInt truncates any
                    // fraction.
                    layoutParams.height = itemView.resources.getDimension(R.dimen.dp_118).toInt()
                    if (bindingAdapterPosition == 0) {
                        toggle.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.white))
                        setImageDrawable(itemView.context.getDrawable(R.drawable.white_camera_icon))
                        setColorFilter(ContextCompat.getColor(itemView.context, R.color.colorPrimary_end))
                    } else {
                        toggle.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.white))
                        setImageResource(R.drawable.ic_searchvector)
                    }
                } else {
                    toggle.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.white))
                    scaleType = ImageView.ScaleType.CENTER_CROP
                    // When data is null, no load is started for this cell.
                    data?.let {
                        IntentHelper.loadImage(this, it.uri, transformation)
                    }
                }
            }
        }

        override fun onClick(view: View?) {
            // NO_POSITION appears while the holder is being removed or waiting for layout, and
            // getItem with it would fail.
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) return
            if (view != null) {
                val clickListener = listener
                if (clickListener != null) {
                    getItem(bindingAdapterPosition)
                    clickListener.onItemClick(bindingAdapterPosition)
                }
            }
        }

        /**
         * A [Transformation] that scales the image to a square of the desired width.
         */
        inner class DesiredWidthTransformation(val view: View) : Transformation {

            override fun transform(source: Bitmap): Bitmap {
                // Scales to a square of dp_118 pixels whatever the source aspect ratio is. For
                // example, at density 2.0 this is 236, so a 400x300 bitmap becomes 236x236.
                val desiredWidth = view.resources.getDimension(R.dimen.dp_118).toInt()

                // With filtering off, the scaling uses nearest-neighbour sampling rather than
                // bilinear.
                val scaledBitmap = Bitmap.createScaledBitmap(source, desiredWidth, desiredWidth, false)

                // createScaledBitmap can return the source itself when the sizes already match.
                // Picasso expects the source to be recycled only when a different bitmap is
                // returned.
                if (scaledBitmap != source) {
                    source.recycle()
                }

                return scaledBitmap
            }
            /**
             * Picasso uses this key in its cache keys. Because it is constant, every instance of
             * this transformation counts as the same one.
             */
            override fun key(): String = "transformation desiredWidth"
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ImageViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_image_search, parent, false)
        )
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates ImageViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ImageViewHolder).bind(getItem(position))
    }
}
