/*
 * Shows the top-level department list and decides where a tap on a department leads. onViewCreated
 * installs the toolbar as the activity's action bar and observes the view model's catalog data,
 * building a new DepartmentAdapter from its categories on each emission. When the tapped
 * department has subcategories, it opens DepartmentDetailFragment with the department stored under
 * "extra_data", the key that fragment reads back. Otherwise it follows the department url, or
 * shows a snackbar when there is none.
 */
package com.app.pepperfry.home.department.fragment

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.app.pepperfry.R
import com.app.pepperfry.home.department.model.BrowseMainModel
import com.app.pepperfry.ViewIds
import com.app.pepperfry.common.analytics.ShopEventTracker
import com.app.pepperfry.common.navigation.NavigationManager
import com.app.pepperfry.home.department.adapter.DepartmentAdapter
import com.app.pepperfry.home.department.model.BrowseModel
import com.app.pepperfry.home.department.vm.DepartmentViewModel
import com.app.pepperfry.home.department.vm.DepartmentViewModelHolder
import com.app.pepperfry.kbase.BaseKbaseFragment
import com.app.pepperfry.kbase.KBaseVM
import com.app.pepperfry.kbase.extensions.isNotEmptyList
import com.google.android.material.snackbar.Snackbar

class DepartmentFragment : BaseKbaseFragment(), DepartmentAdapter.OnDepartmentClickListener {

    override fun getLayoutResId() = R.layout.fragment_department
    override fun getViewModelClass(): Class<out KBaseVM> = DepartmentViewModel::class.java
    /**
     * Lazy, so getViewModel and the cast run on first use, which here is in onViewCreated.
     */
    private val viewModel: DepartmentViewModel by lazy { getViewModel() as DepartmentViewModel }

    override fun createViewModelFactory(): ViewModelProvider.Factory {
        return DepartmentViewModelHolder.getInstance()
    }

    override fun onDepartmentClick(browseModel: BrowseModel) {
        if (browseModel.subCategories.isNotEmptyList()) {
            val fragment = DepartmentDetailFragment()
            val bundle = Bundle()
            bundle.putParcelable("extra_data", browseModel)
            fragment.arguments = bundle
            NavigationManager.instance.attachFragment(fragment, true)
        } else {
            val url = browseModel.url
            url?.let {
                NavigationManager.instance.navigate(it, null, null)
            }
                ?: showSnackbar("Oops! Something Went Wrong.", Snackbar.LENGTH_SHORT)
        }
        // Sent for every tap, whichever branch ran, with the department name as the first
        // argument.
        ShopEventTracker.trackGaEvent(browseModel.name, "Browse", "click", "Department")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = requireView().findViewById<Toolbar>(ViewIds.toolbar)
        // Assigned before invalidateOptionsMenu below, so these ids are in place when that call
        // rebuilds the menu.
        menuItemIds = intArrayOf(
            R.id.cart, R.id.wishlist, R.id.search
        )
        // Clearing the action bar first detaches any toolbar installed earlier before this
        // fragment's toolbar is set.
        parentActivity.setSupportActionBar(null)
        parentActivity.setSupportActionBar(toolbar)

        // drawable resource id used as the up indicator
        parentActivity.supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back_toolbar)

        // An empty subtitle clears any subtitle left on the activity's shared action bar.
        parentActivity.supportActionBar?.subtitle = ""
        parentActivity.invalidateOptionsMenu()
        enableHomeUp()
        // When categories is null the emission is ignored and the list keeps whatever adapter it
        // already has. toList gives the adapter its own copy of the categories.
        observeLiveData(viewModel.getCatalogData(), { browseMainModel: BrowseMainModel ->
            browseMainModel.categories?.let { categories ->
                val departmentAdapter = DepartmentAdapter(this).apply { submitList(categories.toList()) }
                requireView().findViewById<RecyclerView>(ViewIds.rvDepartmentList).adapter =
                    departmentAdapter
            }
        })
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
