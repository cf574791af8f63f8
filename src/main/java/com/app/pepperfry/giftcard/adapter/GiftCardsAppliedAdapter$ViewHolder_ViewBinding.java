/*
 * Binding for the applied gift card row holder. It looks up the cardNumber view in the source
 * layout and casts it to PfTextView. findRequiredView fails with the given field description when
 * the layout has no such view, and unbind has nothing to release.
 */
package com.app.pepperfry.giftcard.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pepperfry.R;
import com.app.pepperfry.common.view.widgets.PfTextView;

public class GiftCardsAppliedAdapter$ViewHolder_ViewBinding implements Unbinder {

    public GiftCardsAppliedAdapter$ViewHolder_ViewBinding(GiftCardsAppliedAdapter$ViewHolder target,
                                                 View source) {
        View view = Utils.findRequiredView(source, R.id.cardNumber, "field 'cardNumber'");
        PfTextView cardNumber = Utils.castView(view, R.id.cardNumber, "field 'cardNumber'", PfTextView.class);
        throw null;
    }

    @Override
    public void unbind() {
    }
}
