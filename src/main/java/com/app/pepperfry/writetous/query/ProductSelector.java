/*
 * Maps the query screen state when the user picks a reason at a given index. It takes that reason
 * from the cached form response in screenRepo, which ProductListMapper sets, and stores it in
 * typeSelector for CategorySelector to read. Only on a change of reason name does it fill the
 * reason fields and the type labels, clear every later choice and post the reason's message. The
 * state is changed in place and returned.
 */
package com.app.pepperfry.writetous.query;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import com.app.pepperfry.writetous.query.models.QueryReasonResponseModel;
import com.app.pepperfry.writetous.query.models.QueryReasonResponseModel.QueryReason;
import com.app.pepperfry.writetous.query.models.QueryReasonResponseModel.QueryType;
import com.app.pepperfry.writetous.query.models.QueryReasonScreenState;

public final class ProductSelector implements Function {
    public final int index;
    public final WriteToUsQueryViewModel viewModel;

    public ProductSelector(WriteToUsQueryViewModel viewModel, int index) {
        this.viewModel = viewModel;
        this.index = index;
    }

    @Override
    public Object apply(Object o) {
        QueryReasonScreenState state = (QueryReasonScreenState) o;
        WriteToUsQueryViewModel writeToUsQueryViewModel = this.viewModel;
        int position = this.index;
        ch.qos.logback.core.net.ssl.b.j(writeToUsQueryViewModel, "this$0");
        ch.qos.logback.core.net.ssl.b.j(state, "it");
        QueryReasonResponseModel queryReasonResponseModel = writeToUsQueryViewModel.screenRepo;
        List<QueryReason> reasons;
        QueryReason queryReason;
        // Position indexes the cached reason list, which shares its order with state.reasons. A
        // missing response or list gives null, and a position past the end throws.
        if (queryReasonResponseModel != null && (reasons = queryReasonResponseModel.getReasons()) != null) {
            queryReason = reasons.get(position);
        } else {
            queryReason = null;
        }
        // Stored before the comparison, so the same reason picked again still refreshes
        // typeSelector.
        writeToUsQueryViewModel.typeSelector = queryReason;
        QueryReason reason = writeToUsQueryViewModel.typeSelector;
        // Only a different reason resets the type, sub type and product fields
        if (!kotlin.text.StringsKt.equals(reason == null ? null : reason.getName(), state.selectedReasonName, false)) {
            QueryReason selected = writeToUsQueryViewModel.typeSelector;
            // Without a reason, the state keeps all its earlier values.
            if (selected != null) {
                String label = selected.getLabel();
                if (label == null) {
                    label = "";
                }
                state.selectedReason = label;
                String name = selected.getName();
                if (name == null) {
                    name = "";
                }
                state.selectedReasonName = name;
                state.selectedReasonId = String.valueOf(selected.getId());
                List<QueryType> types = selected.getTypes();
                // The type step shows only for a non-empty type list; a null list and an empty
                // list both hide it.
                state.showType = !(types == null || types.isEmpty());
                List<String> typeLabels = null;
                List<QueryType> types2 = selected.getTypes();
                if (types2 != null) {
                    // Labels keep list order, with a null label turned into an empty string, so
                    // CategorySelector's index lines up with state.types.
                    typeLabels = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(types2, 10));
                    for (QueryType label2 : types2) {
                        String label3 = label2.getLabel();
                        if (label3 == null) {
                            label3 = "";
                        }
                        typeLabels.add(label3);
                    }
                }
                state.types = typeLabels;
                // Type, sub type, order id and product all belonged to the old reason, so each is
                // cleared here, and the sub type step stays hidden until a type is picked.
                state.selectedType = "";
                state.selectedTypeName = "";
                state.selectedTypeId = "";
                state.showSubType = false;
                state.selectedSubType = "";
                state.selectedSubTypeName = "";
                state.selectedSubTypeId = "";
                Boolean showOrder = selected.getShowOrder();
                ch.qos.logback.core.net.ssl.b.h(showOrder);
                // Whether the order step shows comes from the new reason's own flag.
                state.showOrder = showOrder.booleanValue();
                state.orderId = "";
                state.showProduct = false;
                state.selectedProduct = "";
                state.selectedProductSKUID = "";
                MutableLiveData<Pair<String, Boolean>> infoState = writeToUsQueryViewModel.messageState;
                String infoMsg = selected.getInfoMsg();
                Boolean showNext = selected.getShowNext();
                ch.qos.logback.core.net.ssl.b.h(showNext);
                // Publishes the reason's info message and next-step flag through messageState.
                infoState.postValue(new Pair<>(infoMsg, showNext));
            }
        }
        return state;
    }
}
