/*
 * Routes a click to one of two handlers chosen by kind, reading the three untyped slots as
 * different types in each branch. Kind 0 toggles a UPI row. When the model holds a verification
 * result, it resets the ID field and the verify button and drops that result. Otherwise it sends
 * the typed ID to the owning delegate's interaction. Any other kind reports a variety pick from a
 * product color adapter, and it skips holder positions that are stale.
 */
package com.app.pepperfry.checkoutNew.delegate;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.ViewIds;
import com.app.pepperfry.checkoutNew.model.PaymentOptionModel;
import com.app.pepperfry.common.view.widgets.PfEditText;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.app.pepperfry.vip.adapter.ProductColorAdapter;
import com.app.pepperfry.vip.models.getProductDetails.DataVarietyModel;

// Shared click listener: kind 0 handles the UPI verify button, any other kind a product variety item
public final class OptionClickListener implements View.OnClickListener {
    /**
     * Kind 0 reads data as the PaymentOptionModel, context as the row's content View and owner as
     * the UpiPaymentOptionDelegate. Other kinds read data as a ColorViewHolder, context as its
     * ProductColorAdapter and owner as the DataVarietyModel. If the kind and the slot types don't
     * match, the click fails with a ClassCastException.
     */
    public final int kind;
    public final Object owner;
    public final Object context;
    public final Object data;

    /**
     * Parameters come as data, context, owner, kind, which is not the field order, so callers must
     * follow this signature.
     */
    public OptionClickListener(Object data, Object context, Object owner, int kind) {
        this.kind = kind;
        this.data = data;
        this.context = context;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        PaymentOptionModel paymentOptionModel;
        UpiPaymentOptionDelegate upiPaymentOptionDelegate;
        switch (this.kind) {
            case 0:
                paymentOptionModel = (PaymentOptionModel) this.data;
                View contentView = (View) this.context;
                upiPaymentOptionDelegate = (UpiPaymentOptionDelegate) this.owner;
                ch.qos.logback.core.net.ssl.b.j(paymentOptionModel, "$item");
                ch.qos.logback.core.net.ssl.b.j(contentView, "$this_apply");
                ch.qos.logback.core.net.ssl.b.j(upiPaymentOptionDelegate, "this$0");
                // An already verified VPA is cleared so it can be edited again
                if (paymentOptionModel.vpaResponseModel != null) {
                    ((PfEditText) contentView.findViewById(ViewIds.etUpiId)).setText("");
                    ((PfEditText) contentView.findViewById(ViewIds.etUpiId)).setFocusableInTouchMode(true);
                    PfTextView pfTextView = (PfTextView) contentView.findViewById(ViewIds.btnVerify);
                    Context context = contentView.getContext();
                    ch.qos.logback.core.net.ssl.b.i(context, "context");
                    pfTextView.setText(ViewExtensionsKt.getStringText(context, R.string.verify_vpa));
                    ((PfTextView) contentView.findViewById(ViewIds.btnVerify)).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    // This is cleared last, so the next tap on the button takes the else branch
                    // and submits the ID.
                    paymentOptionModel.vpaResponseModel = null;
                } else {
                    // With no stored result, the current ID text goes to
                    // interaction.onCouponChanged. This listener never sets vpaResponseModel
                    // itself.
                    upiPaymentOptionDelegate.interaction.onCouponChanged(String.valueOf(((PfEditText) contentView.findViewById(ViewIds.etUpiId)).getText()));
                }
                return;
            default:
                RecyclerView.ViewHolder colorViewHolder = (ProductColorAdapter.ColorViewHolder) this.data;
                ProductColorAdapter productColorAdapter = ((ProductColorAdapter) this.context);
                DataVarietyModel dataVarietyModel = (DataVarietyModel) this.owner;
                int typeItem = ProductColorAdapter.ColorViewHolder.TYPE_ITEM;
                ch.qos.logback.core.net.ssl.b.j(colorViewHolder, "this$0");
                ch.qos.logback.core.net.ssl.b.j(productColorAdapter, "this$1");
                ch.qos.logback.core.net.ssl.b.j(dataVarietyModel, "$dataVarietyModel");
                // -1 is RecyclerView.NO_POSITION, which a holder reports while it is removed or
                // rebound. The size check also drops a position the list no longer has: position 3
                // in a 3-item list is skipped.
                if (colorViewHolder.getBindingAdapterPosition() != -1 && productColorAdapter.getCurrentList().size() > colorViewHolder.getBindingAdapterPosition()) {
                    productColorAdapter.interaction.onColorSelected(colorViewHolder.getBindingAdapterPosition(), String.valueOf(dataVarietyModel.getUrl()));
                    return;
                }
                return;
        }
    }
}
