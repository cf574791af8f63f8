/*
 * Adapter delegate for the popular-filters row. The row holds up to two horizontal option lists,
 * each with its own label, and an action row with reset, apply and "all filters" controls. It
 * claims every PopularFilterModel in the list. onCreateViewHolder checks ten child views in a
 * fixed order before it builds the binding. Each bind fills the two lists from filterOne and
 * filterTwo, hides the scroll container of any filter that is null, and shows the action row only
 * while some option in either filter is selected. Clicks are wired to listener objects built from
 * this delegate, and some also take the row model.
 */
package com.app.pepperfry.clip.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TableRow;

import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.cart.fragment.cart_fragments.CartFragmentClickListener2;
import com.app.pepperfry.cart.fragment.cart_fragments.IndexedClickListener;
import com.app.pepperfry.checkoutAddress.adapter.SwitchClickListener;
import com.app.pepperfry.clip.models.ClipItem;
import com.app.pepperfry.clip.models.FilterMainModel;
import com.app.pepperfry.clip.models.FilterModel;
import com.app.pepperfry.clip.models.PopularFilterModel;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.databinding.ClipPopularFilterBinding;
import com.app.pepperfry.kbase.extensions.CommonExtensionsKt;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;

import java.util.ArrayList;
import java.util.List;
import android.view.LayoutInflater;

public final class PopularFiltersDelegate extends com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate {
    /**
     * Receives this row's callbacks; it is set from the constructor argument.
     */
    public final ClipInteraction interaction;

    /** The same screen, as the "all filters" click reaches it. */
    public final ClipInteraction listener;

    /**
     * Both fields are given the same ClipInteraction, so they always refer to one object.
     */
    public PopularFiltersDelegate(ClipInteraction interaction) {
        super();
        this.interaction = interaction;
        this.listener = interaction;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the inflated row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.clip_popular_filter, parent, false);
        // Tracks which view id is reported if a required child is missing
        int missingId = R.id.rvFilterOne;
        // Each lookup is checked before the next one runs. missingId always holds the view being
        // checked, so the exception names the first missing one.
        RecyclerView rvFilterOne = (RecyclerView) com.google.android.play.core.appupdate.q.u(view, R.id.rvFilterOne);
        if (rvFilterOne != null) {
            missingId = R.id.rvFilterTwo;
            RecyclerView rvFilterTwo = (RecyclerView) com.google.android.play.core.appupdate.q.u(view,
                    R.id.rvFilterTwo);
            if (rvFilterTwo != null) {
                missingId = R.id.tvAllFilters;
                PfTextView tvAllFilters = (PfTextView) com.google.android.play.core.appupdate.q.u(view,
                        R.id.tvAllFilters);
                if (tvAllFilters != null) {
                    missingId = R.id.tvApply;
                    PfTextView tvApply = (PfTextView) com.google.android.play.core.appupdate.q.u(view, R.id.tvApply);
                    if (tvApply != null) {
                        missingId = R.id.tvFilterOne;
                        PfTextView tvFilterOne = (PfTextView) com.google.android.play.core.appupdate.q.u(view,
                                R.id.tvFilterOne);
                        if (tvFilterOne != null) {
                            missingId = R.id.tvFilterTwo;
                            PfTextView tvFilterTwo = (PfTextView) com.google.android.play.core.appupdate.q.u(view,
                                    R.id.tvFilterTwo);
                            if (tvFilterTwo != null) {
                                missingId = R.id.tvPopularFilters;
                                // tvPopularFilters must exist, but it is not kept in the binding.
                                if ((PfTextView) com.google.android.play.core.appupdate.q.u(view, R.id.tvPopularFilters)
                                        != null) {
                                    missingId = R.id.tvReset;
                                    PfTextView tvReset = (PfTextView) com.google.android.play.core.appupdate.q.u(view,
                                            R.id.tvReset);
                                    if (tvReset != null) {
                                        missingId = R.id.viewAction;
                                        TableRow viewAction = (TableRow) com.google.android.play.core.appupdate.q.u(view,
                                                R.id.viewAction);
                                        if (viewAction != null) {
                                            missingId = R.id.viewFilterOne;
                                            HorizontalScrollView viewFilterOne = (HorizontalScrollView) com.google.android.play.core.appupdate.q.u(view,
                                                    R.id.viewFilterOne);
                                            if (viewFilterOne != null) {
                                                missingId = R.id.viewFilterTwo;
                                                HorizontalScrollView viewFilterTwo = (HorizontalScrollView) com.google.android.play.core.appupdate.q.u(view,
                                                        R.id.viewFilterTwo);
                                                if (viewFilterTwo != null) {
                                                    // The root must be a LinearLayout for this cast to
                                                    // succeed.
                                                    LinearLayout layout = (LinearLayout) view;
                                                    ClipPopularFilterBinding binding = new ClipPopularFilterBinding(layout,
                                                            rvFilterOne, rvFilterTwo, tvAllFilters, tvApply, tvFilterOne,
                                                            tvFilterTwo, tvReset, viewAction, viewFilterOne,
                                                            viewFilterTwo);
                                                    return new PopularFiltersViewHolder(binding);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final boolean isForViewType(Object item, List items, int position) {
        ClipItem clipItem = (ClipItem) item;
        // Any PopularFilterModel is claimed, whatever its layout type. A non-ClipItem item throws
        // ClassCastException in the cast above.
        return clipItem instanceof PopularFilterModel;
    }

    @Override
    public final void onBindViewHolder(Object item, RecyclerView.ViewHolder holder, List payloads) {
        PopularFilterModel filterModel = (PopularFilterModel) item;
        PopularFiltersViewHolder viewHolder = (PopularFiltersViewHolder) holder;
        ClipPopularFilterBinding binding = viewHolder.binding;
        // When shouldRefresh is set, both horizontal lists are scrolled back to the start before
        // their data is bound. Otherwise a recycled row keeps its previous scroll offset.
        if (filterModel.shouldRefresh) {
            binding.viewFilterOne.scrollTo(0, 0);
            binding.viewFilterTwo.scrollTo(0, 0);
        }
        FilterMainModel filterOne = filterModel.filterOne;
        // A null filterOne hides its whole scroll container. The label and the list inside it keep
        // whatever they last held.
        if (filterOne == null) {
            ViewExtensionsKt.hide(binding.viewFilterOne);
        } else {
            // A new adapter is created on every bind and captures this delegate, the row model and
            // filterOne. Because of this, option taps always refer to the model bound most
            // recently.
            PopularFilterAdapter adapterOne = new PopularFilterAdapter(
                    new ClipSubItemClickListener(this, filterModel, filterOne));
            binding.rvFilterOne.setAdapter(adapterOne);
            // The list shown is filterOne.getData() exactly as stored; its selected flags drive
            // the selection check below.
            adapterOne.submitList(filterOne.getData());
            binding.tvFilterOne.setText(filterOne.getLabel());
            ViewExtensionsKt.show2(binding.viewFilterOne);
        }
        FilterMainModel filterTwo = filterModel.filterTwo;
        if (filterTwo == null) {
            ViewExtensionsKt.hide(binding.viewFilterTwo);
        } else {
            // The second row is built the same way as the first, but its adapter is given a
            // ClipSubItemLongClickListener that captures filterTwo.
            PopularFilterAdapter adapterTwo = new PopularFilterAdapter(
                    new ClipSubItemLongClickListener(this, filterModel, filterTwo));
            binding.rvFilterTwo.setAdapter(adapterTwo);
            adapterTwo.submitList(filterTwo.getData());
            binding.tvFilterTwo.setText(filterTwo.getLabel());
            ViewExtensionsKt.show2(binding.viewFilterTwo);
        }

        // The action row is shown only while some option is selected
        FilterMainModel firstFilter = filterModel.filterOne;
        List<FilterModel> firstOptions;
        ArrayList<FilterModel> selectedOne;
        // The selected options are those whose selected value is exactly 1; null or any other
        // value does not count. For example, options with selected 1, 0 and null give a list of
        // one. When filterOne or its data is null, the list stays null instead.
        if (firstFilter != null && (firstOptions = firstFilter.getData()) != null) {
            selectedOne = new ArrayList<>();
            for (FilterModel option : firstOptions) {
                Integer selected = option.getSelected();
                if (selected != null && selected.intValue() == 1) {
                    selectedOne.add(option);
                }
            }
        } else {
            selectedOne = null;
        }
        boolean hasSelectionOne = CommonExtensionsKt.isNotEmptyList(selectedOne);
        FilterMainModel secondFilter = filterModel.filterTwo;
        ArrayList<FilterModel> selectedTwo = null;
        // The same rule is applied to filterTwo. selectedTwo remains null when the filter or its
        // data is absent.
        if (secondFilter != null) {
            List<FilterModel> secondOptions = secondFilter.getData();
            if (secondOptions != null) {
                selectedTwo = new ArrayList<>();
                for (FilterModel option : secondOptions) {
                    Integer selected = option.getSelected();
                    if (selected != null && selected.intValue() == 1) {
                        selectedTwo.add(option);
                    }
                }
            }
        }
        boolean hasSelectionTwo = CommonExtensionsKt.isNotEmptyList(selectedTwo);
        // Either filter alone is enough. For example, nothing selected in filterOne and one option
        // selected in filterTwo still shows the action row.
        ViewExtensionsKt.setVisibleIf(binding.viewAction, hasSelectionOne || hasSelectionTwo);

        // Listeners are set again on each bind. Only the apply listener also receives the current
        // row model.
        binding.tvReset.setOnClickListener(new CartFragmentClickListener2(this, 3));
        binding.tvApply.setOnClickListener(new IndexedClickListener(this, filterModel, 1));
        binding.tvAllFilters.setOnClickListener(new SwitchClickListener(this, 2));
    }

    public final class PopularFiltersViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final ClipPopularFilterBinding binding;

        public PopularFiltersViewHolder(ClipPopularFilterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
