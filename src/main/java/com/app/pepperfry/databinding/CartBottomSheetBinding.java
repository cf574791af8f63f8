/*
 * Binds the sheet that removes an item or moves it to the wishlist. inflate builds the layout, and
 * bind casts the root. The private constructor then looks up every view through Bindings.required,
 * which throws NullPointerException naming the id if a view is absent. The cart item preview is
 * bound as its own nested binding, from the view with id layoutCartItem.
 */
package com.app.pepperfry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.app.pepperfry.R;
import com.app.pepperfry.common.view.widgets.PfTextView;

/**
 * View binding of layout fragment_cart_bottom_sheet_remove_wishlist: the sheet that confirms removing an item or moving it to the wishlist.
 */
public final class CartBottomSheetBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView imgClose;
    public final PfTextView tvAreYouSure;
    public final LayoutCartItemBinding layoutCartItem;
    public final PfTextView btnCancel;
    public final PfTextView tvMoveToWishlist;

    private CartBottomSheetBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.imgClose = Bindings.required(rootView, R.id.imgClose);
        this.tvAreYouSure = Bindings.required(rootView, R.id.tvAreYouSure);
        // The nested root is found first and then handed to LayoutCartItemBinding.bind, so a
        // missing layoutCartItem fails here before that binding runs.
        this.layoutCartItem = LayoutCartItemBinding.bind(Bindings.required(rootView, R.id.layoutCartItem));
        this.btnCancel = Bindings.required(rootView, R.id.btnCancel);
        this.tvMoveToWishlist = Bindings.required(rootView, R.id.tvMoveToWishlist);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static CartBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false still uses parent for the root's layout params. When
        // attachToParent is true, parent must not be null, or addView throws.
        View root = inflater.inflate(R.layout.fragment_cart_bottom_sheet_remove_wishlist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CartBottomSheetBinding bind(View rootView) {
        return new CartBottomSheetBinding((LinearLayout) rootView);
    }
}
