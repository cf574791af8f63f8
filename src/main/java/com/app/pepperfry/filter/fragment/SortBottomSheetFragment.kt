/*
 * Shows every SortOptions value in a bottom sheet and marks the one passed in the arguments, or
 * RELEVANCE when there are none. Tapping an option reports it to filterListener and dismisses the
 * sheet. The close icon only dismisses it.
 */
package com.app.pepperfry.filter.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.app.pepperfry.R
import com.app.pepperfry.ViewIds
import com.app.pepperfry.filter.SortOptions
import com.app.pepperfry.filter.adapter.SortAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class SortBottomSheetFragment : BottomSheetDialogFragment() {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * Set by the host. While it is null, choosing an option only dismisses the sheet.
     */
    var filterListener: SortListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // skipCollapsed makes a dragged-down sheet hide rather than stop at the collapsed height.
        return BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme).apply {
            behavior.skipCollapsed = true
            behavior.state = 3
        }

    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_sort_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments RELEVANCE is used. Arguments without "sortOptions" make the cast of
        // null fail.
        val sortOption =
            arguments?.let { it.getSerializable("sortOptions") as SortOptions } ?: SortOptions.RELEVANCE
        val sortOptionAdapter = SortAdapter(
            { option ->
                filterListener?.onSortSelected(option)
                dismiss()
            }
        )
        val sortOptions = SortOptions.values().toList()
        // The highlighted row is the option's index in values() order, which is also the order of
        // the submitted list.
        sortOptionAdapter.selectedPosition =
            sortOptions.indexOf(sortOption)
        sortOptionAdapter.submitList(sortOptions)
        // Views are looked up by id from ViewIds after inflation, so requireView() is valid here.
        requireView().findViewById<RecyclerView>(ViewIds.rvSortItems).adapter = sortOptionAdapter

        requireView().findViewById<AppCompatImageView>(ViewIds.ivClose)
            .setOnClickListener {
                dismiss()
            }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    interface SortListener {
        fun onSortSelected(option: SortOptions)
    }
}
