/*
 * Displays HamburgerCategory entries as tiles of an icon and a name, taken from an ArrayList
 * supplied at construction. onCreateViewHolder inflates the tile and builds a
 * ShopByCategoryItemBinding from ivCategory and tvCategory, stopping if either is absent.
 * onBindViewHolder fills the tile from the category at the position and attaches a listener built
 * from this adapter and that category. The CategoryClickListener passed in is kept alongside the
 * list and declares onCategoryClick, which takes a String.
 */
package com.app.pepperfry.search.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ch.qos.logback.core.net.ssl.b;

import com.app.pepperfry.R;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.databinding.ShopByCategoryItemBinding;
import com.app.pepperfry.home.hamburger.model.HamburgerCategory;
import com.app.pepperfry.home.widgets.RatioImageView;
import com.app.pepperfry.homeRd.adapter.ItemClickListener;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.google.android.play.core.appupdate.q;

import java.util.ArrayList;
import android.view.LayoutInflater;

public final class ShopByCategoryAdapter extends RecyclerView.Adapter {
    /**
     * The list is held by reference and the adapter learns of no edits, so callers that change it
     * must send the matching notify calls.
     */
    public final ArrayList<HamburgerCategory> categoryData;
    public final CategoryClickListener listener;

    public final class ShopByCategoryViewHolder extends RecyclerView.ViewHolder {
        public final ShopByCategoryItemBinding binding;

        public ShopByCategoryViewHolder(ShopByCategoryItemBinding ratingLayoutBinding) {
            super(ratingLayoutBinding.root);
            b.j(ShopByCategoryAdapter.this, "this$0");
            this.binding = ratingLayoutBinding;
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        b.j(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.shop_by_category_item, parent, false);
        // Id of the child view reported when a lookup fails
        int missingId = R.id.ivCategory;
        // The lookups are nested, so missingId names the first absent view. If ivCategory exists
        // but tvCategory does not, the message names tvCategory.
        RatioImageView ivCategory = (RatioImageView) q.u(view, R.id.ivCategory);
        if (ivCategory != null) {
            missingId = R.id.tvCategory;
            PfTextView tvCategory = (PfTextView) q.u(view, R.id.tvCategory);
            if (tvCategory != null) {
                ConstraintLayout layout = (ConstraintLayout) view;
                ShopByCategoryItemBinding itemBinding = new ShopByCategoryItemBinding(layout, ivCategory, tvCategory);
                return new ShopByCategoryViewHolder(itemBinding);
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        ShopByCategoryViewHolder holder2 = (ShopByCategoryViewHolder) holder;
        b.j(holder2, "holder");
        HamburgerCategory hamburgerCategory = categoryData.get(pos);
        b.i(hamburgerCategory, "categoryData[position]");
        HamburgerCategory hamburgerCategory2 = hamburgerCategory;

        ShopByCategoryItemBinding mBinding = holder2.binding;
        PfTextView tvCategory = mBinding.textView;
        b.i(tvCategory, "tvCategory");
        ViewExtensionsKt.setTextOrHide(tvCategory, hamburgerCategory2.getName());
        // When there is an icon it is loaded. Without one, the drawable is cleared so a reused
        // tile does not keep a previous category's icon.
        String metaIcon = hamburgerCategory2.getMetaIcon();
        if (metaIcon != null) {
            RatioImageView ivCategory = mBinding.imageView;
            ViewExtensionsKt.loadImage(ivCategory, metaIcon, false);
        } else {
            mBinding.imageView.setImageDrawable(null);
        }
        // Each bind replaces the listener left on a reused holder, tying the tap to the category
        // now shown.
        mBinding.root.setOnClickListener(new ItemClickListener(this , hamburgerCategory2, 1 ));

    }


    @Override
    public int getItemCount() {
        // The count follows the list's size at each call.
        return this.categoryData.size();
    }



    /**
     * The callback contract receives the chosen category as a String.
     */
    public interface CategoryClickListener {
        void onCategoryClick(String selectedCategory);

    }


    /**
     * The listener comes first and the category list second; both are stored as the fields are
     * assigned, with no copy made.
     */
    public ShopByCategoryAdapter(CategoryClickListener categoryClickListener, ArrayList<HamburgerCategory> arrayList) {
        b.j(categoryClickListener, "interAction");
        b.j(arrayList, "categoryData");
        this.listener = categoryClickListener;
        this.categoryData = arrayList;
    }



}
