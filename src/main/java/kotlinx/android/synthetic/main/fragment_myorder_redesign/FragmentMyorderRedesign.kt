/*
 * Extension properties that give a Fragment typed access to the orders screen's views, with
 * matching properties for ongoing and past orders (a container, a header, a list and a view-all
 * text each). Every getter except vsNoOrder goes through requireView() and throws
 * IllegalStateException while the fragment has no view. vsNoOrder reads the nullable view instead,
 * so it also returns null before the view exists or after it is gone.
 */
package kotlinx.android.synthetic.main.fragment_myorder_redesign

import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.app.pepperfry.R
import com.app.pepperfry.common.view.widgets.PfTextView

// The views of fragment_myorder_redesign that the orders screen reads, found by id in the fragment's view.

val Fragment.tv_heading: PfTextView get() = requireView().findViewById(R.id.tv_heading)
val Fragment.closeBtn: ImageView get() = requireView().findViewById(R.id.closeBtn)
/**
 * tvChat and ivChat share their names, ids and types with the profile package's properties; which
 * one a caller gets depends only on its import.
 */
val Fragment.tvChat: PfTextView get() = requireView().findViewById(R.id.tvChat)
val Fragment.ivChat: AppCompatImageView get() = requireView().findViewById(R.id.ivChat)
val Fragment.nestedSvMyorders: NestedScrollView get() = requireView().findViewById(R.id.nestedSvMyorders)
val Fragment.spinner: AppCompatSpinner get() = requireView().findViewById(R.id.spinner)
val Fragment.clOngoingOrder: ConstraintLayout get() = requireView().findViewById(R.id.clOngoingOrder)
val Fragment.tvOngoingOrderHeader: PfTextView get() = requireView().findViewById(R.id.tvOngoingOrderHeader)
val Fragment.separator1: View get() = requireView().findViewById(R.id.separator1)
val Fragment.rvOngoingOrderList: RecyclerView get() = requireView().findViewById(R.id.rvOngoingOrderList)
val Fragment.tvViewAllOngoing: PfTextView get() = requireView().findViewById(R.id.tvViewAllOngoing)
val Fragment.clPastOrder: ConstraintLayout get() = requireView().findViewById(R.id.clPastOrder)
val Fragment.tvPastOrderHeader: PfTextView get() = requireView().findViewById(R.id.tvPastOrderHeader)
val Fragment.rvPastOrderList: RecyclerView get() = requireView().findViewById(R.id.rvPastOrderList)
val Fragment.tvViewAllPast: PfTextView get() = requireView().findViewById(R.id.tvViewAllPast)
/** Null once the stub was inflated (it leaves the view tree then). */
val Fragment.vsNoOrder: ViewStub? get() = view?.findViewById(R.id.vsNoOrder)
