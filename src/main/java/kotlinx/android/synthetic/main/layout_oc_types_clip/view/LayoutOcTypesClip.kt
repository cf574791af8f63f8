/*
 * Extension properties on a View for one design-card row: an image container, a client testimonial
 * block with picture, name and location, the headings, and a special and a retail price. Each read
 * calls findViewById on the receiver, so it must be read on the row's view or one of its parents,
 * and nothing is cached between reads.
 */
package kotlinx.android.synthetic.main.layout_oc_types_clip.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.app.pepperfry.R
import com.app.pepperfry.common.view.widgets.PfTextView

// The views of layout_oc_types_clip that the landing's design cards read, found by id in the row's view.

val View.llOCTypeClipItem: LinearLayout get() = findViewById(R.id.llOCTypeClipItem)
val View.flClipItemImageContainer: FrameLayout get() = findViewById(R.id.flClipItemImageContainer)
val View.ivClipItemImg: ImageView get() = findViewById(R.id.ivClipItemImg)
val View.llClientTestimonial: LinearLayout get() = findViewById(R.id.llClientTestimonial)
val View.ivClientProfile: ImageView get() = findViewById(R.id.ivClientProfile)
val View.tvClientName: PfTextView get() = findViewById(R.id.tvClientName)
val View.tvClientLocation: PfTextView get() = findViewById(R.id.tvClientLocation)
val View.tvHeading: PfTextView get() = findViewById(R.id.tvHeading)
val View.tvSubHeading: PfTextView get() = findViewById(R.id.tvSubHeading)
val View.llProductPrices: LinearLayout get() = findViewById(R.id.llProductPrices)
val View.tvSpecialPrice: PfTextView get() = findViewById(R.id.tvSpecialPrice)
val View.tvRetailPrice: PfTextView get() = findViewById(R.id.tvRetailPrice)
