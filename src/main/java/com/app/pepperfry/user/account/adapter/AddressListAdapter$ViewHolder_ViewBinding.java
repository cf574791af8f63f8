package com.app.pepperfry.user.account.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pepperfry.R;
import com.app.pepperfry.common.view.widgets.PfTextView;

public class AddressListAdapter$ViewHolder_ViewBinding implements Unbinder {
    public AddressListAdapter$ViewHolder_ViewBinding(AddressListAdapter$ViewHolder vH, View view) {
        // tvDefault is looked up as a required view, so a layout without that id fails here.
        vH.tvDefault = Utils.castView(Utils.findRequiredView(view, R.id.tvDefault, "field 'tvDefault'"), R.id.tvDefault, "field 'tvDefault'", PfTextView.class);
    }

    @Override
    public void unbind() {
    }
}
