/*
 * Holds one cart item's views in final fields for the cart adapter, which finds them itself and
 * passes all twenty-two to the constructor. The item's image, name, company, warranty and stock
 * lines sit beside the delivery-date labels, the notify-me email box, the quantity Spinner and
 * rvProductValueBreakup. getRoot returns the ConstraintLayout passed first, which is what the
 * ViewBinding contract gives callers.
 */
package com.app.pepperfry.databinding;

import android.view.View;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.pepperfry.common.view.widgets.PfEditText;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.home.widgets.RatioImageView;

/**
 * View binding of layout layout_cart_single_item_redesign, one cart item: the adapter looks its views
 * up and hands them in.
 */
public final class CartSingleItemRedesignBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RatioImageView cartProductImage;
    public final ConstraintLayout clNotifyMe;
    public final PfEditText etEmailNotify;
    public final ConstraintLayout llGiftCardInfo;
    public final Spinner quantitySpinner;
    /**
     * Hosts the item's price breakup rows; nothing here sets its adapter or layout manager.
     */
    public final RecyclerView rvProductValueBreakup;
    public final PfTextView textOverImage;
    public final PfTextView tvCartDelete;
    public final PfTextView tvDeliveredBy;
    public final PfTextView tvDeliveredByDate;
    public final PfTextView tvEnterPin;
    public final PfTextView tvFrom;
    public final PfTextView tvItemCompany;
    public final PfTextView tvItemMonthsWarranty;
    public final PfTextView tvItemName;
    public final PfTextView tvItemStockMessage;
    public final PfTextView tvMoveToWishlist;
    public final PfTextView tvNotifyMe;
    public final PfTextView tvOosErrorMessage;
    public final PfTextView tvTo;
    public final View viewTotalCost;

    /**
     * Fourteen of the arguments are PfTextView, so a swap among them compiles and binds the wrong
     * labels. Callers must keep this order, which is the field order.
     */
    public CartSingleItemRedesignBinding(ConstraintLayout rootView, RatioImageView cartProductImage, ConstraintLayout clNotifyMe, PfEditText etEmailNotify, ConstraintLayout llGiftCardInfo, Spinner quantitySpinner, RecyclerView rvProductValueBreakup, PfTextView textOverImage, PfTextView tvCartDelete, PfTextView tvDeliveredBy, PfTextView tvDeliveredByDate, PfTextView tvEnterPin, PfTextView tvFrom, PfTextView tvItemCompany, PfTextView tvItemMonthsWarranty, PfTextView tvItemName, PfTextView tvItemStockMessage, PfTextView tvMoveToWishlist, PfTextView tvNotifyMe, PfTextView tvOosErrorMessage, PfTextView tvTo, View viewTotalCost) {
        this.rootView = rootView;
        this.cartProductImage = cartProductImage;
        this.clNotifyMe = clNotifyMe;
        this.etEmailNotify = etEmailNotify;
        this.llGiftCardInfo = llGiftCardInfo;
        this.quantitySpinner = quantitySpinner;
        this.rvProductValueBreakup = rvProductValueBreakup;
        this.textOverImage = textOverImage;
        this.tvCartDelete = tvCartDelete;
        this.tvDeliveredBy = tvDeliveredBy;
        this.tvDeliveredByDate = tvDeliveredByDate;
        this.tvEnterPin = tvEnterPin;
        this.tvFrom = tvFrom;
        this.tvItemCompany = tvItemCompany;
        this.tvItemMonthsWarranty = tvItemMonthsWarranty;
        this.tvItemName = tvItemName;
        this.tvItemStockMessage = tvItemStockMessage;
        this.tvMoveToWishlist = tvMoveToWishlist;
        this.tvNotifyMe = tvNotifyMe;
        this.tvOosErrorMessage = tvOosErrorMessage;
        this.tvTo = tvTo;
        this.viewTotalCost = viewTotalCost;
    }

    /**
     * Returns the first constructor argument unchanged; no lookup or check happens here.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
