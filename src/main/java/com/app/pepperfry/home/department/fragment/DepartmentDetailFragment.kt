/*
 * Shows one department's subcategories and routes taps on them to navigation and analytics.
 * onCreate reads the department from the fragment arguments under "extra_data", and onViewCreated
 * then titles the toolbar with its name and fills the list with a DepartmentDetailAdapter. The
 * adapter receives this fragment as both its item click listener and its header click listener.
 * Both click handlers set a department screen-visit source and send analytics events before
 * handing the subcategory url to NavigationManager, so the department should be set before any
 * click arrives.
 */
package com.app.pepperfry.home.department.fragment

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.app.pepperfry.R
import com.app.pepperfry.ViewIds
import com.app.pepperfry.common.analytics.ShopEventTracker
import com.app.pepperfry.common.navigation.NavigationManager
import com.app.pepperfry.home.bus.HomeBottomBarController
import com.app.pepperfry.home.department.adapter.DepartmentDetailAdapter
import com.app.pepperfry.home.department.adapter.DepartmentHeaderViewHolder
import com.app.pepperfry.home.department.adapter.ExpandableDepartmentViewHolder
import com.app.pepperfry.home.department.model.BrowseModel
import com.app.pepperfry.home.department.model.BrowseSubCatModel
import com.app.pepperfry.home.department.vm.DepartmentViewModel
import com.app.pepperfry.home.department.vm.DepartmentViewModelHolder
import com.app.pepperfry.kbase.BaseKbaseFragment
import com.app.pepperfry.kbase.KBaseVM
import com.app.pepperfry.lms.LmsTracker
import com.app.pepperfry.lms.models.screenvisit.DepartmentScreenVisitSource

class DepartmentDetailFragment : BaseKbaseFragment(),
    ExpandableDepartmentViewHolder.ItemClickListener<BrowseSubCatModel>,
    DepartmentHeaderViewHolder.HeaderClickListener<BrowseSubCatModel> {

    /**
     * Set only from the arguments in onCreate, so it stays null when no argument bundle was given.
     * In that case the toolbar gets a null title and no adapter is attached.
     */
    var department: BrowseModel? = null
    override fun getLayoutResId(): Int = R.layout.fragment_department_detail
    override fun getViewModelClass(): Class<out KBaseVM> = DepartmentViewModel::class.java
    private val analytics = DetailAnalytics()

    override fun createViewModelFactory(): ViewModelProvider.Factory {
        return DepartmentViewModelHolder.getInstance()
    }

    override fun onItemClick(model: BrowseSubCatModel) {
        val subCategory = model

        val url = subCategory.url
        // Only leaf entries navigate. An entry that has further subcategories, or has no url, does
        // nothing here, and no tracking is sent for it.
        if (url != null && !subCategory.hasSubCategories()) {
            // The screen-visit source uses the department id as text, or an empty string when the
            // department or its id is null.
            val screen = department?.id?.toString().orEmpty()
            LmsTracker.currentScreenVisit = DepartmentScreenVisitSource(screen)
            // For a department named Lighting and a subcategory named Lamps, this records
            // "Department || Lighting/Lamps".
            ShopEventTracker.trackScreen("Department || ${department?.name}/${subCategory.name}")
            ShopEventTracker.trackGaEvent(department?.name, "Browse", subCategory.name, "Department")
            NavigationManager.instance.navigate(url, null, null)
        }
    }

    override fun onHeaderClick(model: BrowseSubCatModel, position: Int) {
        val subCategory = model
        // position indexes the department's own subCategories to find the parent of the tapped
        // entry, so the path has three levels, e.g. "Department || Lighting/Lamps/Table Lamps".
        ShopEventTracker.trackScreen(
            "Department || ${department?.name}/${department?.subCategories!![position].name}/${subCategory.name}"
        )
        ShopEventTracker.trackGaEvent(department?.name,
            "Browse",
            "${department?.subCategories!![position].name}||${subCategory.name}",
            "Department")
        val screen = department?.id?.toString() ?: ""
        LmsTracker.currentScreenVisit = DepartmentScreenVisitSource(screen)
        val url = subCategory.url
        // Unlike onItemClick, the analytics events and the screen-visit source are recorded even
        // when url is null; only the navigation is skipped.
        if (url != null)
            NavigationManager.instance.navigate(url, null, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            department = bundle.getParcelable("extra_data")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        HomeBottomBarController.instance.pulseSearchFab()
        val toolbar = requireView().findViewById<Toolbar>(ViewIds.toolbar)
        setupToolbarWithTitle(toolbar, department?.name, intArrayOf(R.id.search, R.id.wishlist, R.id.cart))
        enableHomeUp()
        val subCategories = department?.subCategories
        if (subCategories != null) {
            // this is passed twice, once as the item listener and once as the header listener.
            val adapter = subCategories.let { DepartmentDetailAdapter(context, it, this, this) }
            requireView().findViewById<RecyclerView>(ViewIds.rvDepartmentDetailList).adapter = adapter
        }
    }

    private inner class DetailAnalytics
}
