/*
 * Shows product details as key and value rows taken from a list passed in at construction. The
 * adapter keeps that list reference in items rather than a copy. Changes made to the list
 * elsewhere reach the screen only after the caller notifies the adapter.
 */
package com.app.pepperfry.vip.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.databinding.ItemProductDetailBinding;
import com.app.pepperfry.vip.models.getProductDetails.ProductDetailsModel;

import java.util.ArrayList;

public final class ProductDetailAdapter extends RecyclerView.Adapter<ProductDetailAdapter.ProductDetailViewHolder> {

    public ArrayList<ProductDetailsModel> items;

    public ProductDetailAdapter(ArrayList<ProductDetailsModel> productDetailsModelList) {
        items = productDetailsModelList;
    }

    @NonNull
    @Override
    public ProductDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ProductDetailViewHolder(
                ItemProductDetailBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ProductDetailViewHolder holder, int position) {

        // The element is read as Object and cast back to ProductDetailsModel, the type items is
        // declared with.
        Object any = items.get(position);
        ProductDetailsModel item = (ProductDetailsModel) any;

        // key fills the left label and data fills the value; both fields are read directly, with
        // no null handling here.
        holder.binding.tvKey.setText(item.key);
        holder.binding.tvValue.setText(item.data);
    }


    public final class ProductDetailViewHolder extends RecyclerView.ViewHolder {
        public final ItemProductDetailBinding binding;

        public ProductDetailViewHolder(ItemProductDetailBinding productDetailBinding) {
            super(productDetailBinding.rootView);
            binding = productDetailBinding;
        }
    }
}
