/*
 * Shows a dialog that lists milestone sub-statuses. onCreate reads the list from the arguments
 * under "milestone_data", so the caller must set the arguments before the dialog is shown. onStart
 * stretches the window to full width. onViewCreated attaches the adapter, submits a copy of the
 * list and wires the close icon to dismiss through onClick.
 */
package com.app.pepperfry.your_orders.your_order_rd.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.app.pepperfry.R
import com.app.pepperfry.ViewIds
import com.app.pepperfry.your_orders.models.TOMilestoneModel
import com.app.pepperfry.your_orders.your_order_rd.adapter.MilestoneStatusAdapter

class TimelineStatusFragment: DialogFragment(), View.OnClickListener {

    /**
     * Built on first access in onViewCreated and kept by the lazy, so a recreated view reuses the
     * same adapter instance.
     */
    private val timelineAdapterLazy: Lazy<MilestoneStatusAdapter> = lazy { MilestoneStatusAdapter() }
    var milestones: List<TOMilestoneModel>? = null

    override fun onClick(v: View?) {
        when(v?.id){

            R.id.ivCloseStatusPopup -> {
                dismiss()
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Returns null when the key is absent, which leaves milestones null.
            milestones = it.getParcelableArrayList("milestone_data")
        }
    }

    override fun onStart() {
        super.onStart()
        // setLayout needs the dialog's window, which exists only after the dialog is built, so
        // this runs in onStart rather than onCreate.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, // Full width
            ViewGroup.LayoutParams.WRAP_CONTENT // Adjust height as needed
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.trackorder_substatus_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RecyclerView>(ViewIds.rvItemMilestone).adapter = timelineAdapterLazy.value
        // With no milestones the adapter is still attached but never given a list, so the dialog
        // shows no rows.
        milestones?.let { milestones ->
            requireView().findViewById<RecyclerView>(ViewIds.rvItemMilestone).setHasFixedSize(true)
            timelineAdapterLazy.value.submitList(milestones.toMutableList())
        }
        requireView().findViewById<ImageView>(ViewIds.ivCloseStatusPopup).setOnClickListener(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
