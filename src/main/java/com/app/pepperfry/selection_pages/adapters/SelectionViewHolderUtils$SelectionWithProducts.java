/*
 * Shows a sub-category with its starting price and a horizontal strip of product thumbnails, and
 * hides the options text. Each bind builds a new SelectionProductAdapter for that sub-category
 * using the holder's listener. It installs the adapter with a horizontal layout manager and gives
 * it the product list.
 */
package com.app.pepperfry.selection_pages.adapters;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.pepperfry.R;

import com.app.pepperfry.common.view.decorators.SpacingItemDecoration3;
import com.app.pepperfry.selection_pages.model.SelectionSubCategory;
import com.app.pepperfry.selection_pages.views.SelectionPageListener;

public class SelectionViewHolderUtils$SelectionWithProducts extends SelectionViewHolderUtils$SelectionViewHolder {
    @BindView(R.id.cardView)
    public CardView cardView;
    public SelectionPageListener callback;
    @BindView(R.id.rvProducts)
    public RecyclerView rvProducts;
    public SelectionProductAdapter productAdapter;

    public SelectionViewHolderUtils$SelectionWithProducts(View view, SelectionPageListener selectionPageListener) {
        super(view);
        callback = selectionPageListener;
        // The decoration is added once per holder. Adding it in bindSelection would stack more
        // spacing on every rebind. rvProducts must already be set when super(view) returns, or
        // this line throws.
        rvProducts.addItemDecoration(new SpacingItemDecoration3(view.getContext()));
    }

    @Override
    public final void bindSelection(SelectionSubCategory selectionSubCategory) {
        tvMinPrice.setText(selectionSubCategory.getStartingPrice());
        tvMinPrice.setVisibility(View.VISIBLE);
        rvProducts.setVisibility(View.VISIBLE);
        tvOptions.setVisibility(View.GONE);
        productAdapter = new SelectionProductAdapter(callback, selectionSubCategory);
        rvProducts.setAdapter(productAdapter);
        rvProducts.setLayoutManager(new LinearLayoutManager(itemView.getContext(), 0, false));
        productAdapter.setItems(selectionSubCategory.getProductDetail());
        // Overrides the VISIBLE set above: a null or empty product list hides the strip, while one
        // or more products show it.
        rvProducts.setVisibility((selectionSubCategory.getProductDetail() == null || selectionSubCategory.getProductDetail().size() <= 0) ? View.GONE : View.VISIBLE);
    }
}
