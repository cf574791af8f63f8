/*
 * Holds the views of one bought-together row exactly as they are passed to the constructor.
 * Nothing here inflates a layout or looks a view up, so the caller must find all ten views first.
 * The row's root is reachable under two field names.
 */
package com.app.pepperfry.databinding;

import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.pepperfry.common.view.widgets.PfTextView;

/**
 * The views of one bought-together row (layout layout_vip_single_item_bought_together), looked up by the
 * adapter that inflates it.
 */
public final class ItemBoughtTogetherBinding {
  // The same views under the names the product page's adapters read.
  public final ConstraintLayout root;

    public final ConstraintLayout rootLayout;
    public final CheckBox checkboxObt;
    public final AppCompatImageView imgBoughtTogether;
    public final LinearLayoutCompat llThisProduct;
    public final PfTextView tvItemAmount;
    public final PfTextView tvItemAmountDiscounted;
    public final PfTextView tvPercent;
    public final PfTextView tvProductBrand;
    public final PfTextView tvProductName;
    public final PfTextView tvThisProduct;

    /**
     * Each argument is stored as given, with no null check, so a null view shows up only when code
     * later reads that field.
     */
    public ItemBoughtTogetherBinding(ConstraintLayout rootLayout, CheckBox checkboxObt,
            AppCompatImageView imgBoughtTogether, LinearLayoutCompat llThisProduct, PfTextView tvItemAmount,
            PfTextView tvItemAmountDiscounted, PfTextView tvPercent, PfTextView tvProductBrand,
            PfTextView tvProductName, PfTextView tvThisProduct) {
        this.rootLayout = rootLayout;
        this.checkboxObt = checkboxObt;
        this.imgBoughtTogether = imgBoughtTogether;
        this.llThisProduct = llThisProduct;
        this.tvItemAmount = tvItemAmount;
        this.tvItemAmountDiscounted = tvItemAmountDiscounted;
        this.tvPercent = tvPercent;
        this.tvProductBrand = tvProductBrand;
        this.tvProductName = tvProductName;
        this.tvThisProduct = tvThisProduct;
    // root and rootLayout hold the same ConstraintLayout, so code reading either field reaches the
    // same view; root has no getter here.
    this.root = rootLayout;
    }
}
