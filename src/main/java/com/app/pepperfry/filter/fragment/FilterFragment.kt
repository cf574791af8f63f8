/*
 * Shows filter groups in a list and builds the filter requests the user picks, then hands them to
 * the host. bindFilterData copies the groups and the applied requests from the arguments, and
 * onViewCreated calls it once the views are bound. FilterAdapter calls back into onHeaderToggled,
 * onFilterChanged and onItemToggled, and onItemToggled edits the shared selectedFilters list one
 * entry per field. Apply or Clear All passes selectedFilters to listener and pops the fragment.
 * Close pops it without calling listener.
 */
package com.app.pepperfry.filter.fragment

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TableRow
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.app.pepperfry.R
import com.app.pepperfry.clip.models.FilterDataModel
import com.app.pepperfry.clip.models.FilterMainModel
import com.app.pepperfry.clip.models.FilterModel
import com.app.pepperfry.clip.models.FilterRequestModel
import com.app.pepperfry.clip.networking.ClipRepositoryProvider
import com.app.pepperfry.clip.vm.ClipViewModel
import com.app.pepperfry.common.util.BackPressListener
import com.app.pepperfry.common.view.widgets.PfButton
import com.app.pepperfry.databinding.FragmentFilterRdBinding
import com.app.pepperfry.filter.adapter.FilterAdapter
import com.app.pepperfry.kbase.BaseKbaseFragment
import com.app.pepperfry.kbase.KBaseVM
import com.app.pepperfry.kbase.extensions.setBackgroundOverlay
import com.app.pepperfry.kbase.extensions.toSafeInt
import java.util.Locale

class FilterFragment : BaseKbaseFragment(), BackPressListener, View.OnClickListener, FilterAdapter.FilterInteraction {
    lateinit var binding: FragmentFilterRdBinding
    override fun getLayoutResId() = R.layout.fragment_filter_rd
    override fun getViewModelClass(): Class<out KBaseVM> = ClipViewModel::class.java
    override fun createViewModelFactory(): ViewModelProvider.Factory = ClipRepositoryProvider.getViewModel()
    /**
     * Set by the host to receive the chosen requests. While it is null, Apply and Clear All only
     * close the fragment.
     */
    var listener: FilterListener? = null

    interface FilterListener{
        fun onFiltersApplied(list: List<FilterRequestModel>, isClearAllClicked: Boolean)

    }

    /**
     * Created on first use with this fragment as its FilterInteraction, so row events from the
     * adapter come back to the three callbacks here.
     */
    val filterAdapter by lazy { FilterAdapter(this) }

    /**
     * Collapses every group except the clicked one and refreshes all rows with the item as
     * payload. The clicked group's isExpand is left as it is. If the group is not in the list,
     * indexOf gives -1 and every group is collapsed.
     */
    override fun onHeaderToggled(clickedMainModel: FilterMainModel) {
        val index = filterAdapter.items.indexOf(clickedMainModel)
        filterAdapter.items.forEachIndexed { i, item ->
            if (i != index){
                item.isExpand = false}
            filterAdapter.notifyItemChanged(i, item)
        }
    }

    override fun onFilterChanged(clickedMainModel: FilterMainModel) {
        val index = filterAdapter.items.indexOf(clickedMainModel)
        filterAdapter.notifyItemChanged(index,clickedMainModel)
    }
    /**
     * The working list of requests. bindFilterData replaces it, onItemToggled edits it, and
     * onClick passes it to listener.
     */
    var selectedFilters = ArrayList<FilterRequestModel>()
    /**
     * Called from onViewCreated after binding exists, because it sets the adapter on
     * binding.rvFilters.
     */
    fun bindFilterData(filterData: FilterDataModel) {

        // Starts from copies of the already applied requests, or an empty list when there are
        // none.
        selectedFilters = ArrayList(filterData.appliedFilterList?.map { it.copy() }.orEmpty())

        // Rebuilds each group from copy calls with the same fields and copied options, so the
        // adapter gets new group objects rather than the caller's.
        val data = ArrayList(
            filterData.filterMainModel?.map { main ->
                main.copy(
                    main.key, main.label, main.isSearchable, main.position, main.type,
                    main.data?.map { sub -> FilterModel.copy(sub) }, main.isSelected, main.isExpand, main.dimenUnit
                )
            }.orEmpty()
        )

        data.forEach { main ->
            // A group counts as selected when any of its options is selected
            main.isSelected = main.data?.firstOrNull { it.selected == 1 } != null
            // Every group starts collapsed each time data is bound.
            main.isExpand = false
            // A selected value of zero or less means none was chosen, so the full bound is used.
            // Example: minValue 0, maxValue 100, minSelectedValue 0, maxSelectedValue 80 gives
            // minD 0 and maxD 80, then minP = max(0, 0) = 0 and maxP = min(100, 80) = 80. minP and
            // maxP are clamped into minValue..maxValue.
            if ("Range" == main.type) {
                main.dimenUnit = "in"
                main.data?.forEach { sub ->
                    sub.minD = if (sub.minSelectedValue <= 0) sub.minValue else sub.minSelectedValue
                    sub.maxD = if (sub.maxSelectedValue <= 0) sub.maxValue else sub.maxSelectedValue
                    sub.minP = Math.max(sub.minValue.toFloat(), sub.minD.toFloat())
                    sub.maxP = Math.min(sub.maxValue.toFloat(), sub.maxD.toFloat())
                }
            }
        }
        // The adapter is attached only after its items are set.
        filterAdapter.items = data
        binding.rvFilters.adapter = filterAdapter
    }
    override fun onBackPressed(): Boolean {

        binding.clTransparent.setBackgroundOverlay(1)
        return false
    }

    override fun onClick(view: View) {
       when(view.id){
           binding.btnClearAll.id ->{
              // Clear all reports the current selection with the flag set, and closes the sheet as
              // Apply does.
              listener?.onFiltersApplied(selectedFilters,true)
              popBackStack()
           }
           binding.ivClose.id ->{
               popBackStack()
           }
           binding.btnApply.id ->{

               // Renumbers fieldOrder by position, replacing the 10 given to new entries. Example:
               // three entries get 0, 1 and 2 in the order they were added.
               selectedFilters.forEachIndexed { index, filter -> filter.fieldOrder = index }
              listener?.onFiltersApplied(selectedFilters,false)
               popBackStack()
           }
       }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Binds the views by hand instead of inflating through the binding class. Every listed id
        // must exist, and the root must be a ConstraintLayout for the cast below.
        val view= inflater.inflate(R.layout.fragment_filter_rd, container, false)
        val bottomLayout = view.findViewById<TableRow>(R.id.bottomLayout)
        val btnApply = view.findViewById<PfButton>(R.id.btnApply)
        val btnClearAll = view.findViewById<PfButton>(R.id.btnClearAll)
        val clTransparent = view.findViewById<FrameLayout>(R.id.clTransparent)
        val ivClose = view.findViewById<AppCompatImageView>(R.id.ivClose)
        val nsv = view.findViewById<NestedScrollView>(R.id.nsv)
        val rvFilters = view.findViewById<RecyclerView>(R.id.rvFilters)
        // The first required view that is missing from the layout
        val missingId = when {
            bottomLayout == null -> R.id.bottomLayout
            btnApply == null -> R.id.btnApply
            btnClearAll == null -> R.id.btnClearAll
            clTransparent == null -> R.id.clTransparent
            ivClose == null -> R.id.ivClose
            nsv == null -> R.id.nsv
            rvFilters == null -> R.id.rvFilters
            else -> null
        }
        if (missingId != null) {
            val resourceName = view.resources.getResourceName(missingId)
            // The message names the resource of the first missing view, so a layout mismatch fails
            // here.
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }
        binding=FragmentFilterRdBinding(view as ConstraintLayout,btnApply,btnClearAll, clTransparent , ivClose,rvFilters)
        return view
    }
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivClose.setOnClickListener(this)
        binding.btnClearAll.setOnClickListener(this)
        binding.btnApply.setOnClickListener(this)
        // Expects a FilterDataModel under "filterData". If arguments exist without it, the cast of
        // null fails.
        arguments?.let { args ->
            @Suppress("DEPRECATION")
            bindFilterData(args.getParcelable<Parcelable>("filterData") as FilterDataModel)
        }
    }
    /**
     * Each branch finds the one request whose field matches the group. For "Radio" and "Checkbox"
     * groups, and for the "price" range, the field is the key without "attr_select_" (for example
     * "attr_select_color" becomes "color"). singleOrNull gives null both for no match and for
     * several matches, so at most one entry per field is kept.
     */
    override fun onItemToggled(clickedMainModel: FilterMainModel, clickMOdel: FilterModel) {
        when (clickedMainModel.type) {
            "Radio" -> {
                val first = selectedFilters.singleOrNull {
                    it.field == clickedMainModel.key?.replace("attr_select_", "") }

                // A radio group holds one value, so the list is reset and then gets the facetId.
                // For example, facetId 42 gives ["42"].
                if (first != null) {
                    first.value= ArrayList()
                    first.value = first.value + clickMOdel.facetId.toString()
                } else {
                    val req = FilterRequestModel(
                        field = clickedMainModel.key?.replace("attr_select_", ""),
                        operator = "range",
                        fieldOrder = 10,
                    )
                    req.value = req.value + clickMOdel.facetId.toString()
                    selectedFilters.add(req)
                }
            }
            "Checkbox" -> {
                val first = selectedFilters.singleOrNull {
                    it.field == clickedMainModel.key?.replace("attr_select_", "")
                }

                // A selected option adds its name and a deselected one removes it. When the last
                // name is removed, the whole request is dropped from selectedFilters.
                if (first!=null) {
                     if (clickMOdel.selected==1){
                        first.value = first.value + clickMOdel.name.toString()
                    }
                    else{
                        first.value = first.value - clickMOdel.name.toString()
                    }
                    if (first.value.isEmpty()) selectedFilters.remove(first)
                } else {
                    // A new request starts with just the clicked option's name.
                    val req = FilterRequestModel(
                        field = clickedMainModel.key?.replace("attr_select_", ""),
                        operator = "equals",
                        fieldOrder = 10
                    )
                    req.value = req.value + clickMOdel.name.toString()
                    selectedFilters.add(req)
                }
            }
            "Range" -> {
                when(clickedMainModel.key){
                    "price" ->{
                        val first = selectedFilters.singleOrNull {
                            it.field == clickedMainModel.key?.replace("attr_select_", "")
                        }
                        if (first!=null) {
                            // The slider range is stored as one "min-max" string. For example,
                            // minP 10.0 and maxP 80.0 give ["10-80"].
                            first.value = ArrayList<String>()
                            val v1 = clickMOdel.minP.toDouble().toSafeInt()
                            val v2 = clickMOdel.maxP.toDouble().toSafeInt()
                            first.value = first.value + "$v1-$v2"

                            // A range equal to the full bounds minValue and maxValue is the same as no
                            // filter, so the entry is removed.
                            if (v1 == clickMOdel.minValue && v2 == clickMOdel.maxValue){
                                selectedFilters.remove(first)
                            }
                        }else{
                            val req = FilterRequestModel(
                                field = clickedMainModel.key?.replace("attr_select_", ""),
                                operator = "range",
                                fieldOrder = 10
                            )
                            val v1 = clickMOdel.minP.toDouble().toSafeInt()
                            val v2 = clickMOdel.maxP.toDouble().toSafeInt()

                            req.value = req.value + "$v1-$v2"
                            selectedFilters.add(req)
                        }
                    }

                    "dimensions" ->{
                        // Dimension requests use the option's lowercased name as the field, for
                        // example "Width" becomes "width", so each dimension is a separate
                        // request.
                        val key =clickMOdel.name?.lowercase(Locale.ROOT)
                        val first = selectedFilters.singleOrNull {
                            it.field == key
                        }
                        if (first!=null) {
                            first.value= ArrayList<String>()
                            val v1 = clickMOdel.minP.toDouble().toSafeInt()
                            val v2 = clickMOdel.maxP.toDouble().toSafeInt()
                            first.value = first.value + "$v1-$v2"
                            // As with price, a range equal to the full bounds removes the request.
                            if (v1 == clickMOdel.minValue && v2 == clickMOdel.maxValue){
                                selectedFilters.remove(first)
                            }
                        }
                        else{
                            val req = FilterRequestModel(
                                field = key,
                                operator = "range",
                                fieldOrder = 10
                            )

                            val v1 = clickMOdel.minP.toDouble().toSafeInt()
                            val v2 = clickMOdel.maxP.toDouble().toSafeInt()
                            req.value = req.value + "$v1-$v2"
                            selectedFilters.add(req)
                        }
                    }
                }
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
