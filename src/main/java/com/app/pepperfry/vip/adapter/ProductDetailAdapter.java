package com.app.pepperfry.vip.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.vip.models.getProductDetails.ProductDetailsModel;

import java.util.ArrayList;

/**
 * Lists product detail key and value pairs from a list supplied by the caller.
 */
public final class ProductDetailAdapter extends RecyclerView.Adapter<ProductDetailAdapter.ProductDetailViewHolder> {

    public ArrayList<ProductDetailsModel> items;

    public ProductDetailAdapter(ArrayList<ProductDetailsModel> productDetailsModelList) {
        // The caller's list is stored as passed, not copied. Later changes to it reach the screen
        // only after the adapter is notified.
        items = productDetailsModelList;
    }

    @NonNull
    @Override
    public ProductDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = androidx.constraintlayout.solver.g.a(parent, R.layout.item_product_detail, parent, false);
        // Bind the item views by id; the id of the first missing view is reported
        int missingId = R.id.tvKey;
        PfTextView tvKey = (PfTextView) com.google.android.play.core.appupdate.q.u(view, R.id.tvKey);
        if (tvKey != null) {
            missingId = R.id.tvValue;
            PfTextView tvValue = (PfTextView) com.google.android.play.core.appupdate.q.u(view, R.id.tvValue);
            if (tvValue != null) {
                ConstraintLayout layout = (ConstraintLayout) view;
                // The holder relies on this argument order: a is cast to ConstraintLayout as the
                // item root, b receives the key and c the value.
                return new ProductDetailViewHolder(new com.airbnb.lottie.value.c(layout, tvKey, tvValue));
            }
        }
        // Creation fails naming the first missing view, with tvKey checked before tvValue.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ProductDetailViewHolder holder, int position) {

        Object any = items.get(position);
        ProductDetailsModel item = (ProductDetailsModel) any;

        com.airbnb.lottie.value.c binding = holder.binding;

        ((PfTextView) binding.b).setText(item.key);
        ((PfTextView) binding.c).setText(item.data);
    }


    public final class ProductDetailViewHolder extends RecyclerView.ViewHolder {
        public final com.airbnb.lottie.value.c binding;

        public ProductDetailViewHolder(com.airbnb.lottie.value.c productDetailBinding) {
            super((ConstraintLayout) productDetailBinding.a);
            binding = productDetailBinding;
        }
    }
}
