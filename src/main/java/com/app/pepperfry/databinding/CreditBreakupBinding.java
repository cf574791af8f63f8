/*
 * Binds the wallet credit breakdown sheet. It inflates fragment_cart_item_credit_breakup_redesign
 * or takes an existing root, then looks up the close image, the heading, the amount list, the note
 * texts and the got-it button by id. All lookups happen in the private constructor, which both
 * inflate and bind reach.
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
 * View binding of layout fragment_cart_item_credit_breakup_redesign: the wallet credits an order uses.
 */
public final class CreditBreakupBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView imgClose;
    public final PfTextView tvCreditAmountBreakup;
    /**
     * This recycler shows the credit amounts. Its adapter is set by the caller.
     */
    public final RecyclerView rvAmountCredit;
    public final PfTextView tvPleaseNote;
    public final PfTextView tvContent;
    public final PfTextView btnGotIt;

    /**
     * Each field is filled through Bindings.required in declaration order, from this root's
     * subtree.
     */
    private CreditBreakupBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.imgClose = Bindings.required(rootView, R.id.imgClose);
        this.tvCreditAmountBreakup = Bindings.required(rootView, R.id.tvCreditAmountBreakup);
        this.rvAmountCredit = Bindings.required(rootView, R.id.rvAmountCredit);
        this.tvPleaseNote = Bindings.required(rootView, R.id.tvPleaseNote);
        this.tvContent = Bindings.required(rootView, R.id.tvContent);
        this.btnGotIt = Bindings.required(rootView, R.id.btnGotIt);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without attaching, so parent supplies only layout parameters unless attachToParent
     * is set.
     */
    public static CreditBreakupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_cart_item_credit_breakup_redesign, parent, false);
        // Requires a non-null parent when attachToParent is true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The given view must be a LinearLayout, or the cast throws ClassCastException.
     */
    public static CreditBreakupBinding bind(View rootView) {
        return new CreditBreakupBinding((LinearLayout) rootView);
    }
}
