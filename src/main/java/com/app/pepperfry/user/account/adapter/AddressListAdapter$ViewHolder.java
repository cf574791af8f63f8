package com.app.pepperfry.user.account.adapter;

import com.app.pepperfry.home.main.legacy.util.BindingViewHolder;
import com.app.pepperfry.user.account.model.AddressModel;

/**
 * Holds no bound fields; its constructor passes null to BindingViewHolder.
 */
public abstract class AddressListAdapter$ViewHolder extends BindingViewHolder<AddressModel> {

    protected AddressListAdapter$ViewHolder() {
        super(null);
    }

}
