/*
 * Displays a list of milestones in a bottom sheet dialog. The caller puts the list in the
 * arguments under "milestoneData" before showing the sheet. onCreateView inflates the layout, and
 * onViewCreated binds the adapter and submits the list.
 */
package com.app.pepperfry.trackyourorder.milestone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.pepperfry.R
import com.app.pepperfry.ViewIds
import com.app.pepperfry.trackyourorder.milestone.models.Milestone
import com.app.pepperfry.trackyourorder.milestone.adapter.MilestoneStatusAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class MilestoneBottomSheet : BottomSheetDialogFragment() {

    private val adapter by lazy {
        MilestoneStatusAdapter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If there are no arguments or the key is absent, the result is null, so the adapter is
        // still attached but nothing is submitted.
        val bundleData = arguments?.getParcelableArrayList<Milestone>(
            "milestoneData")
        requireView().findViewById<RecyclerView>(ViewIds.rvItemMilestone).adapter = adapter
        bundleData?.let {
            requireView().findViewById<RecyclerView>(ViewIds.rvItemMilestone).setHasFixedSize(true)
            // A mutable copy of the received list is submitted.
            adapter.submitList(it.toMutableList())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.trackorder_substatus_dialog, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
