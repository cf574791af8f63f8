/*
 * Extension properties that give any Fragment typed access to the return form's views, each read
 * running a fresh findViewById on the fragment's root view with nothing cached. Every getter goes
 * through requireView(), so reading one before the fragment has a view or after its view is
 * destroyed throws IllegalStateException; read them only while the view exists.
 */
package kotlinx.android.synthetic.main.fragment_initiate_return_rd

import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.app.pepperfry.R
import com.app.pepperfry.common.view.widgets.MaterialSpinner
import com.app.pepperfry.common.view.widgets.PfButton
import com.app.pepperfry.common.view.widgets.PfEditText
import com.app.pepperfry.common.view.widgets.PfTextView
import com.app.pepperfry.home.widgets.RatioImageView

// The views of fragment_initiate_return_rd (the return form) that the screen reads.

val Fragment.tv_heading: PfTextView get() = requireView().findViewById(R.id.tv_heading)
/**
 * tv_heading and closeBtn are declared again, with the same ids, in the order-list and
 * return-success packages, so one file cannot import two packages' versions by name; the import
 * decides which one a caller gets.
 */
val Fragment.closeBtn: ImageView get() = requireView().findViewById(R.id.closeBtn)
val Fragment.ivProductImage: RatioImageView get() = requireView().findViewById(R.id.ivProductImage)
val Fragment.tvProductHeading: PfTextView get() = requireView().findViewById(R.id.tvProductHeading)
val Fragment.tvQuantity: PfTextView get() = requireView().findViewById(R.id.tvQuantity)
val Fragment.spinner_return_reason: MaterialSpinner get() = requireView().findViewById(R.id.spinner_return_reason)
val Fragment.etReturnComment: PfEditText get() = requireView().findViewById(R.id.etReturnComment)
val Fragment.tvCommentError: PfTextView get() = requireView().findViewById(R.id.tvCommentError)
val Fragment.tvAddPhoto: PfTextView get() = requireView().findViewById(R.id.tvAddPhoto)
val Fragment.tvMaximumLabel: PfTextView get() = requireView().findViewById(R.id.tvMaximumLabel)
val Fragment.rvWTUImages: RecyclerView get() = requireView().findViewById(R.id.rvWTUImages)
val Fragment.tvPhotoError: PfTextView get() = requireView().findViewById(R.id.tvPhotoError)
val Fragment.btnReturnSubmit: PfButton get() = requireView().findViewById(R.id.btnReturnSubmit)
