/*
 * Binds the sheet that lists cart items that cannot be bought, with actions to remove them or move
 * them to the wishlist. inflate creates the layout and optionally attaches it. bind casts the root
 * to LinearLayout, and the constructor looks up six children by id through Bindings.required. The
 * lookups run in field order, so when several ids are missing the exception names the first one,
 * imgClose before tvAreYouSure and so on.
 */
package com.app.pepperfry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.app.pepperfry.R;
import com.app.pepperfry.common.view.widgets.PfTextView;

/**
 * View binding of layout fragment_cart_bottom_sheet_delivery_issue: the sheet that moves or removes the items that cannot be bought.
 */
public final class CartDeliveryIssueBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView imgClose;
    public final PfTextView tvAreYouSure;
    public final PfTextView tvItemsOutOfStock;
    public final RecyclerView rvCartItems;
    public final PfTextView btnCancel;
    public final PfTextView btnMoveToWishlist;

    private CartDeliveryIssueBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.imgClose = Bindings.required(rootView, R.id.imgClose);
        this.tvAreYouSure = Bindings.required(rootView, R.id.tvAreYouSure);
        this.tvItemsOutOfStock = Bindings.required(rootView, R.id.tvItemsOutOfStock);
        // The list is only found here; its adapter and layout manager are left to the caller.
        this.rvCartItems = Bindings.required(rootView, R.id.rvCartItems);
        this.btnCancel = Bindings.required(rootView, R.id.btnCancel);
        this.btnMoveToWishlist = Bindings.required(rootView, R.id.btnMoveToWishlist);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static CartDeliveryIssueBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_cart_bottom_sheet_delivery_issue, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CartDeliveryIssueBinding bind(View rootView) {
        // A root that is not a LinearLayout throws ClassCastException before any lookup.
        return new CartDeliveryIssueBinding((LinearLayout) rootView);
    }
}
