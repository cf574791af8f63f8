package com.app.pepperfry.user.account.adapter;

import android.view.View;

import butterknife.BindView;

import com.app.pepperfry.R;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.home.main.legacy.util.BindingViewHolder;
import com.app.pepperfry.user.account.model.AddressModel;

/**
 * Holds its row's tvDefault; its constructor passes the row view to BindingViewHolder, which binds it.
 */
public abstract class AddressListAdapter$ViewHolder extends BindingViewHolder<AddressModel> {
    @BindView(R.id.tvDefault)
    public PfTextView tvDefault;

    protected AddressListAdapter$ViewHolder(View view) {
        super(view);
    }

}
