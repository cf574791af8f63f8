/*
 * Extension properties that give a Fragment typed access to the wishlist screen's views: the list,
 * an empty state, a trending block with a horizontal scroller and two chip groups, and a
 * recently-viewed block. All but rvRecentlyViewedList look up by id on requireView() and throw
 * IllegalStateException while the fragment has no view.
 */
package kotlinx.android.synthetic.main.fragment_wishlist

import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.app.pepperfry.R
import com.app.pepperfry.common.view.widgets.PfTextView
import com.google.android.material.chip.ChipGroup

// The views of fragment_wishlist that the wishlist screen reads, found by id in the fragment's view.

val Fragment.mainToolbar: Toolbar get() = requireView().findViewById(R.id.mainToolbar)
val Fragment.ivPromo: AppCompatImageView get() = requireView().findViewById(R.id.ivPromo)
val Fragment.rvWishlist: RecyclerView get() = requireView().findViewById(R.id.rvWishlist)
val Fragment.noWishlist: LinearLayout get() = requireView().findViewById(R.id.noWishlist)
/**
 * ivEmptyLogo, tvEmptyTitle, tvEmptyMessage and tvEmptyButton share names and ids with the
 * notification package's properties, but there ivEmptyLogo is typed ImageView rather than
 * AppCompatImageView.
 */
val Fragment.ivEmptyLogo: AppCompatImageView get() = requireView().findViewById(R.id.ivEmptyLogo)
val Fragment.tvEmptyTitle: PfTextView get() = requireView().findViewById(R.id.tvEmptyTitle)
val Fragment.tvEmptyMessage: PfTextView get() = requireView().findViewById(R.id.tvEmptyMessage)
val Fragment.tvEmptyButton: PfTextView get() = requireView().findViewById(R.id.tvEmptyButton)
val Fragment.divider1: View get() = requireView().findViewById(R.id.divider1)
val Fragment.trendTitle: PfTextView get() = requireView().findViewById(R.id.trendTitle)
val Fragment.trendScroll: HorizontalScrollView get() = requireView().findViewById(R.id.trendScroll)
val Fragment.trendChipGrp1: ChipGroup get() = requireView().findViewById(R.id.trendChipGrp1)
val Fragment.trendChipGrp2: ChipGroup get() = requireView().findViewById(R.id.trendChipGrp2)
val Fragment.divider2: View get() = requireView().findViewById(R.id.divider2)
val Fragment.clRecentlyViewed: ConstraintLayout get() = requireView().findViewById(R.id.clRecentlyViewed)
val Fragment.tvRecentlyViewedHeader: PfTextView get() = requireView().findViewById(R.id.tvRecentlyViewedHeader)
/**
 * Reads the nullable view, so it yields null instead of throwing when the fragment has no view,
 * and callers have to handle that null.
 */
val Fragment.rvRecentlyViewedList: RecyclerView? get() = view?.findViewById(R.id.rvRecentlyViewedList)
val Fragment.divider3: View get() = requireView().findViewById(R.id.divider3)
