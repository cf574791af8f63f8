/*
 * Shows a bottom sheet listing a product's other colour variants. From it the user can open a
 * variant's page or switch the variant's wishlist state. newInstance puts the colour list in the
 * arguments and the listener in the companion object, and onViewCreated feeds that list to
 * ColorOptionAdapter. A product tap checks ProductFilterState to choose between
 * viewModel.checkProduct and viewModel.loadProduct. The observed answer then runs
 * WishListRemoveAction or WishListAddAction, which redraw the row and notify the shared listener.
 */
package com.app.pepperfry.clip.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.LiveData
import com.app.pepperfry.R
import com.app.pepperfry.clip.adapter.ColorOptionAdapter
import com.app.pepperfry.clip.models.MoreColorItem
import com.app.pepperfry.clip.networking.ClipRepositoryProvider
import com.app.pepperfry.clip.vm.ClipViewModel
import com.app.pepperfry.common.navigation.NavigationManager
import com.app.pepperfry.kbase.BaseFragment
import com.app.pepperfry.kbase.FragmentBooleanCallback
import com.app.pepperfry.kbase.LikeFragmentCallback
import com.app.pepperfry.kbase.extensions.hasText
import com.app.pepperfry.util.ProductFilterState
import com.google.android.material.bottomsheet.BottomSheetDialog

class MoreColorBottomSheet : BaseFragment(), ColorOptionAdapter.ColorOptionListener {

    interface InteractionListener {
        fun onWishListUpdated(productName: String?, isInWishlist: Boolean)
    }

    override fun getViewModelClass() = ClipViewModel::class.java

    override val layout: Int
        get() = R.layout.dialog_more_color_options

    val adapter by lazy {
        ColorOptionAdapter(this)
    }

    companion object {
        /**
         * Shared by all sheets, because it lives in the companion object; the add and remove
         * actions read it to report wishlist changes.
         */
        var listener: InteractionListener? = null

        fun newInstance(
            colorList: ArrayList<MoreColorItem>,
            interActon: InteractionListener
        ) = MoreColorBottomSheet().apply {
            MoreColorBottomSheet.listener = interActon
            arguments = Bundle().also {
                it.putParcelableArrayList("moreColorList", colorList)
            }
        }
    }

    override fun getViewModelFactory() = ClipRepositoryProvider.getViewModel()

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme).apply {
            behavior.apply {
                // With skipCollapsed, the sheet skips the collapsed state when it is dragged down
                // to be hidden.
                skipCollapsed = true
                state = 3
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments, the adapter is never attached and the close button gets no click
        // listener.
        arguments?.run {
            val colorList = getParcelableArrayList<MoreColorItem>("moreColorList")
            requireView().findViewById<RecyclerView>(R.id.rvMoreColors).adapter = adapter
            colorList?.let {
                adapter.submitList(it)
            }
            requireView().findViewById<AppCompatImageView>(R.id.ivClose).setOnClickListener {
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onWishlistClicked(item: MoreColorItem) {
        item.urlKey?.run {
            val bundle =
                bundleOf("caller_screen_tag" to "CLIP", "impression_source" to "clip_color")
            // Opens the variant's page from its urlKey with "?tag=vip" appended, passing the
            // caller screen and impression source in the bundle; an item without a urlKey does
            // nothing.
            NavigationManager.instance.navigate(this+"?tag=vip", bundle, null)
        }
    }

    override fun onProductClicked(clipItem: MoreColorItem) {
        // Taken now so the action can redraw this row later; an item missing from the current list
        // gives -1.
        val position = adapter.currentList.indexOf(clipItem)
        val id = clipItem.getEntityId().toString()
        // An id already held in ProductFilterState takes the checkProduct path; any other id takes
        // the loadProduct path.
        if (ProductFilterState.getInstance().containsString(id)) {
            val updateAction = WishListRemoveAction(clipItem ,this ,position)
            // A blank id sends no request, so the action built above never runs.
            if (id.hasText()) {
                val request = viewModel.checkProduct(id)
                observeRequest(request, FragmentBooleanCallback(this, updateAction, clipItem))
            }
        } else {
            val updateAction = WishListAddAction(clipItem, this ,position)
            if (id.hasText()) {
                val request = viewModel.loadProduct(id)
                observeRequest(request, LikeFragmentCallback(updateAction, clipItem, this))
            }
        }
    }

    /** The wishlist request's answer, observed for this sheet's view. */
    private fun <T> observeRequest(request: LiveData<T>, onChanged: (T) -> Unit) = observe(request, onChanged)
}
