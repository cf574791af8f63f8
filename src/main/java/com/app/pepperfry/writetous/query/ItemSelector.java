/*
 * Maps the query screen state when the user picks a sub type at a given index. It takes the sub
 * type from the type CategorySelector left in subTypeSelector and stores it in productSelector.
 * Only when the sub type's name differs from state.selectedSubTypeName does it refill the sub type
 * fields, clear the order id and product, and post the sub type's message. The same state object
 * is returned.
 */
package com.app.pepperfry.writetous.query;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.Pair;

import com.app.pepperfry.writetous.query.models.QueryReasonResponseModel.QuerySubType;
import com.app.pepperfry.writetous.query.models.QueryReasonResponseModel.QueryType;
import com.app.pepperfry.writetous.query.models.QueryReasonScreenState;

public final class ItemSelector implements Function {
    public final int index;
    public final WriteToUsQueryViewModel viewModel;

    public ItemSelector(WriteToUsQueryViewModel viewModel, int index) {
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
        QueryType subTypeSelector = writeToUsQueryViewModel.subTypeSelector;
        List<QuerySubType> subTypes;
        QuerySubType subType;
        // Indexes the picked type's sub type list in the same order as state.subTypes. With no
        // type or no list the result is null, and an out-of-range position throws.
        if (subTypeSelector != null && (subTypes = subTypeSelector.getSubTypes()) != null) {
            subType = subTypes.get(position);
        } else {
            subType = null;
        }

        // Set before the comparison, so picking the same sub type again still updates
        // productSelector.
        writeToUsQueryViewModel.productSelector = subType;
        // Only a different sub type resets the fields that depend on it
        if (!kotlin.text.StringsKt.equals(subType == null ? null : subType.getName(), state.selectedSubTypeName, false)) {
            QuerySubType selected = writeToUsQueryViewModel.productSelector;
            // A null sub type leaves the state as it was.
            if (selected != null) {
                String label = selected.getLabel();
                if (label == null) {
                    label = "";
                }
                state.selectedSubType = label;
                String name = selected.getName();
                if (name == null) {
                    name = "";
                }
                state.selectedSubTypeName = name;
                state.selectedSubTypeId = String.valueOf(selected.getId());
                state.orderId = "";
                // Every change of sub type hides the product step, whereas CategorySelector takes
                // that flag from the type.
                state.showProduct = false;
                state.selectedProduct = "";
                state.selectedProductSKUID = "";
                MutableLiveData<Pair<String, Boolean>> infoState = writeToUsQueryViewModel.messageState;
                String infoMsg = selected.getInfoMsg();
                Boolean showNext = selected.getShowNext();
                ch.qos.logback.core.net.ssl.b.h(showNext);
                // Publishes the sub type's info message and next-step flag through messageState.
                infoState.postValue(new Pair<>(infoMsg, showNext));
            }
        }
        return state;
    }
}
