/*
 * Turns an inflated address-list layout into typed fields. inflate builds the view tree from
 * R.layout.fragment_co_addlist_address_rd and passes it to bind, which casts the root to
 * LinearLayout and hands it to the private constructor. There each child is found through
 * Bindings.required, and the two included layouts are wrapped by their own bind methods.
 */
package com.app.pepperfry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.app.pepperfry.R;
import com.app.pepperfry.common.view.widgets.PfButton;
import com.app.pepperfry.common.view.widgets.PfTextView;

/**
 * View binding of layout fragment_co_addlist_address_rd: the address picker that the cart opens (shipping or billing).
 */
public final class FragmentCoAddlistAddressRdBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout llAddressList;
    public final LayoutTransparentBinding animationView;
    public final PfTextView titleView;
    public final PfButton button;
    public final RecyclerView list;
    public final LayoutAddressListFooterBinding contentBinding;

    private FragmentCoAddlistAddressRdBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // llAddressList is not a separate child: it points at the same LinearLayout as rootView.
        this.llAddressList = rootView;
        this.animationView = LayoutTransparentBinding.bind(Bindings.required(rootView, R.id.animationView));
        this.titleView = Bindings.required(rootView, R.id.tvAddressLimit);
        this.button = Bindings.required(rootView, R.id.btAddNewAddress);
        this.list = Bindings.required(rootView, R.id.rvAddressList);
        this.contentBinding = LayoutAddressListFooterBinding.bind(Bindings.required(rootView, R.id.contentBinding));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentCoAddlistAddressRdBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching lets the parent's layout params apply to
        // the root. When attachToParent is true the view is added by hand, so parent must then be
        // non-null.
        View root = inflater.inflate(R.layout.fragment_co_addlist_address_rd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentCoAddlistAddressRdBinding bind(View rootView) {
        // The root must be a LinearLayout; any other view type fails here with ClassCastException.
        return new FragmentCoAddlistAddressRdBinding((LinearLayout) rootView);
    }
}
