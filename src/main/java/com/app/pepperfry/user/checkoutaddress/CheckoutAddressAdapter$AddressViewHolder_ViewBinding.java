/*
 * ButterKnife binding for the address view holder: the constructor looks up the required
 * card_details_layout view and casts it to ConstraintLayout, and unbind has nothing to clear.
 */
package com.app.pepperfry.user.checkoutaddress;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pepperfry.R;

public class CheckoutAddressAdapter$AddressViewHolder_ViewBinding implements Unbinder {
    public CheckoutAddressAdapter$AddressViewHolder_ViewBinding(CheckoutAddressAdapter$AddressViewHolder addressViewHolder, View view) {
        // findRequiredView throws when card_details_layout is absent, and castView throws when the
        // found view is not a ConstraintLayout.
        ConstraintLayout layout = Utils.castView(Utils.findRequiredView(view, R.id.card_details_layout, "field 'cardDetailsLayout'"), R.id.card_details_layout, "field 'cardDetailsLayout'", ConstraintLayout.class);
        throw null;
    }

    @Override
    public void unbind() {
    }
}
