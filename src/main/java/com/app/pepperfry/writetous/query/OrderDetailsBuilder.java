/*
 * Turns the user's product pick into the request that checks that product's complaint. It takes
 * the WtuProductModel at the index in the view model's pendingRequests and writes its name and sku
 * id into the state. It then returns a ValidateReasonRequestModel built from the state's reason,
 * type and sub type names, its order id and that sku id.
 */
package com.app.pepperfry.writetous.query;

import io.reactivex.functions.Function;

import com.app.pepperfry.writetous.escalate.model.WtuProductModel;
import com.app.pepperfry.writetous.query.models.QueryReasonScreenState;
import com.app.pepperfry.writetous.query.models.ValidateReasonRequestModel;

public final class OrderDetailsBuilder implements Function {
    public final int index;
    public final WriteToUsQueryViewModel viewModel;

    public OrderDetailsBuilder(WriteToUsQueryViewModel viewModel, int index) {
        this.viewModel = viewModel;
        this.index = index;
    }

    @Override
    public Object apply(Object o) {
        QueryReasonScreenState state = (QueryReasonScreenState) o;
        WriteToUsQueryViewModel writeToUsQueryViewModel = this.viewModel;
        int position = this.index;
        ch.qos.logback.core.net.ssl.b.j(writeToUsQueryViewModel, "this$0");
        ch.qos.logback.core.net.ssl.b.j(state, "state");
        // The cast fails if pendingRequests holds some other type at this position, and an
        // out-of-range index throws.
        WtuProductModel wtuProductModel = (WtuProductModel) writeToUsQueryViewModel.pendingRequests.get(position);
        state.selectedProduct = wtuProductModel.getName();
        String selectedProductSku = wtuProductModel.getSkuId();
        state.selectedProductSKUID = selectedProductSku;
        // Returns the request, not the state; the product edits above last only because the state
        // object is shared by reference.
        return new ValidateReasonRequestModel(state.selectedReasonName, state.selectedTypeName, state.selectedSubTypeName, state.orderId, selectedProductSku, null, 32);
    }
}
