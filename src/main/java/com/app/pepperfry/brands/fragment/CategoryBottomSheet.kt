/*
 * A bottom sheet lists the categories passed in its arguments and navigates to the one chosen.
 * onCreateView inflates the layout. onViewCreated reads the parcelable list under "categoryData",
 * sets the header, and feeds a copy of the list to a lazily built adapter. A click saves the
 * category name, dismisses the sheet, pops the back stack and navigates to the category's url.
 * Views are looked up through a per-id cache that onDestroyView clears.
 */
package com.app.pepperfry.brands.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.pepperfry.R
import com.app.pepperfry.ViewIds
import com.app.pepperfry.brands.adapter.CategoryAdapter
import com.app.pepperfry.brands.models.BrandClipMetaListModel
import com.app.pepperfry.common.navigation.NavigationManager
import com.app.pepperfry.common.util.PrefsStore
import com.app.pepperfry.common.view.widgets.PfTextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.ArrayList
import java.util.LinkedHashMap

class CategoryBottomSheet : BottomSheetDialogFragment(),
    CategoryAdapter.OnCategoryClickListener {
    var categoryData: ArrayList<BrandClipMetaListModel>? = null
    /**
     * Entries belong to the current view tree, so they must be cleared when that view is
     * destroyed.
     */
    val viewCache = LinkedHashMap<Int, View?>()
    /**
     * The adapter is built on first access and then reused for the life of the fragment instance.
     */
    val adapterLazy = lazy {
        CategoryAdapter(
            this
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            categoryData = it.getParcelableArrayList("categoryData")
        }
        (getCachedView(ViewIds.tvBsHeader) as PfTextView).text = getString(R.string.category_text)
        // When the arguments hold no list, the recycler is left without an adapter.
        categoryData?.let {
            (getCachedView(ViewIds.rvCategory) as RecyclerView).setHasFixedSize(true)
            (getCachedView(ViewIds.rvCategory) as RecyclerView).adapter = adapterLazy.value
            // A mutable copy is submitted, so the adapter never holds the argument list itself.
            adapterLazy.value.submitList(it.toMutableList())
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.category_bottom_sheet, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    override fun onItemClick(model: BrandClipMetaListModel) {

        dismiss()
        PrefsStore.putString("category", model.name)
        NavigationManager.instance.popBackStack()
        val bundle = Bundle()
        bundle.putString("caller_screen_tag", "brand")
        bundle.putString("item_cat_id", model.id.toString())
        bundle.putString("item_url", model.url)
        // With a null url nothing is opened, even though the sheet is already dismissed and the
        // back stack popped.
        model.url?.let { NavigationManager.instance.navigate(it, bundle, null) }
    }




    /**
     * Returns null while no view exists or when the id is not found. Misses are not cached, so
     * later calls try again.
     */
    fun getCachedView(id: Int): View? {
        var cacheView = viewCache[id]
        if (cacheView == null) {
            val vw = view
            cacheView = vw?.findViewById(id)
            if (cacheView != null) viewCache[id] = cacheView
        }
        return cacheView
    }
}
