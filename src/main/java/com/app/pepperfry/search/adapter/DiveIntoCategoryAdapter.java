/*
 * Shows DiveSectionModel entries as rows with a picture, a name, a product-count label and a
 * divider. ListAdapter holds the submitted list, and SearchDiffCallback in mode 0 decides which
 * rows change. onCreateViewHolder inflates the row layout and builds a DiveIntoCategoryItemBinding
 * from its four child views, stopping at once if one is absent. onBindViewHolder then fills that
 * binding from the item at the position. The SearchInteraction given at construction is kept in a
 * public field.
 */
package com.app.pepperfry.search.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import ch.qos.logback.core.net.ssl.b;

import com.app.pepperfry.R;
import com.app.pepperfry.checkoutNew.orderstatus.adapter.OrderClickListener;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.databinding.DiveIntoCategoryItemBinding;
import com.app.pepperfry.home.widgets.RatioImageView;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.app.pepperfry.search.SearchInteraction;
import com.app.pepperfry.search.models.DiveSectionModel;
import com.google.android.play.core.appupdate.q;

import java.util.Arrays;
import android.view.LayoutInflater;

public final class DiveIntoCategoryAdapter extends ListAdapter {
    public final SearchInteraction interaction;


    /**
     * Passing 0 selects the DiveSectionModel comparison in SearchDiffCallback. Any other value
     * would make it cast items to ChoiceDetailModel and fail with a ClassCastException.
     */
    public DiveIntoCategoryAdapter(SearchInteraction searchInteraction) {
        super(new SearchDiffCallback(0));
        b.j(searchInteraction, "searchInteraction");
        this.interaction = searchInteraction;
    }


    public final class DiveIntoCategoryViewHolder extends RecyclerView.ViewHolder {
        public final DiveIntoCategoryItemBinding binding;

        public DiveIntoCategoryViewHolder(DiveIntoCategoryItemBinding recyclerviewDiveinto) {
            super(recyclerviewDiveinto.root);
            b.j(DiveIntoCategoryAdapter.this , "this$0");
            this.binding = recyclerviewDiveinto;
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        b.j(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dive_into_category_item, parent, false);
        // Id of the child view reported when a lookup fails
        int missingId = R.id.ivCategory;
        // The lookups are nested, so missingId always names the first child that came back null.
        // For example, if the image and name are found but tvOptions is not, the exception names
        // tvOptions and the divider is never looked up.
        RatioImageView ivCategory = (RatioImageView) q.u(view, R.id.ivCategory);
        if (ivCategory != null) {
            missingId = R.id.tvCategoryName;
            PfTextView tvCategoryName = (PfTextView) q.u(view, R.id.tvCategoryName);
            if (tvCategoryName != null) {
                missingId = R.id.tvOptions;
                PfTextView tvOptions = (PfTextView) q.u(view, R.id.tvOptions);
                if (tvOptions != null) {
                    missingId = R.id.view;
                    View divider = q.u(view, R.id.view);
                    if (divider != null) {
                        // The cast assumes the layout's root is a ConstraintLayout; a root of any
                        // other type throws a ClassCastException here.
                        ConstraintLayout layout = (ConstraintLayout) view;
                        DiveIntoCategoryItemBinding itemBinding = new DiveIntoCategoryItemBinding(layout, ivCategory, tvCategoryName, tvOptions, divider);
                        return new DiveIntoCategoryViewHolder(itemBinding);
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        DiveIntoCategoryViewHolder holder2 = (DiveIntoCategoryViewHolder) holder;
        b.j(holder2, "holder");
        Object item = getItem(pos);
        DiveIntoCategoryAdapter adaptor = this;
        b.i(item, "getItem(position)");
        DiveSectionModel category = (DiveSectionModel) item;

        DiveIntoCategoryItemBinding mBinding = holder2.binding;
        PfTextView tvCategoryName = mBinding.tvCategoryName;
        b.i(tvCategoryName, "tvCategoryName");
        ViewExtensionsKt.setTextOrHide(tvCategoryName, category.getName());
        PfTextView tvOptionCount = mBinding.tvOptions;
        b.i(tvOptionCount, "tvOptions");
        String string = holder2.itemView.getContext().getString(R.string.options);
        // Builds the label as the count, a space, then the options string: a count of 12 gives "12
        // " followed by that string. copyOf only hands the two values to format as its argument
        // array.
        String format = String.format("%d %s", Arrays.copyOf(new Object[]{Integer.valueOf(category.getTotalProductCount()), string}, 2));
        b.i(format, "format(format, *args)");
        ViewExtensionsKt.setTextOrHide(tvOptionCount, format);
        RatioImageView ivCategory = mBinding.ivCategory;
        ViewExtensionsKt.loadImage(ivCategory, category.getImage(), false);
        // RecyclerView reuses holders, so clearing the drawable when there is no image keeps a
        // reused row from showing an earlier item's picture.
        if (category.getImage() == null) {
            ivCategory.setImageDrawable(null);
        }
        mBinding.root.setOnClickListener(new OrderClickListener(category, adaptor , 5));

        // Only the final row hides its divider. With five items, position 4 hides it and positions
        // 0 to 3 set it visible again, which a reused holder that was once last needs.
        if (holder2.getBindingAdapterPosition() == getItemCount() - 1) {
            View view = mBinding.view;
            ViewExtensionsKt.hide(view);
        } else {
            mBinding.view.setVisibility(View.VISIBLE);
        }
    }
}
