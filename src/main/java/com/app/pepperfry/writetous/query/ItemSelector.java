package com.app.pepperfry.writetous.query;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.Pair;

import com.app.pepperfry.writetous.query.models.QueryReasonResponseModel.QuerySubType;
import com.app.pepperfry.writetous.query.models.QueryReasonResponseModel.QueryType;
import com.app.pepperfry.writetous.query.models.QueryReasonScreenState;

/**
 * Applies the sub type at dropdown position index to the screen state.
 */
public final class ItemSelector implements Function {
    public final int index;
    public final WriteToUsQueryViewModel viewModel;

    public ItemSelector(WriteToUsQueryViewModel viewModel, int index) {
        this.viewModel = viewModel;
        this.index = index;
    }

    @Override
    public Object apply(Object o) {
        QueryReasonScreenState it = (QueryReasonScreenState) o;
        WriteToUsQueryViewModel writeToUsQueryViewModel = this.viewModel;
        int i = this.index;
        ch.qos.logback.core.net.ssl.b.j(writeToUsQueryViewModel, "this$0");
        ch.qos.logback.core.net.ssl.b.j(it, "it");
        QueryType subTypeSelector = writeToUsQueryViewModel.subTypeSelector;
        List<QuerySubType> subTypes;
        QuerySubType subType;
        if (subTypeSelector != null && (subTypes = subTypeSelector.getSubTypes()) != null) {
            // The index follows the order of subTypeSelector's sub types, the same list
            // CategorySelector turned into labels.
            subType = subTypes.get(i);
        } else {
            subType = null;
        }

        // Recorded even when the name is unchanged, so later steps always see the sub type at this
        // position.
        writeToUsQueryViewModel.productSelector = subType;
        // Only a different sub type resets the fields that depend on it
        if (!kotlin.text.StringsKt.equals(subType == null ? null : subType.getName(), it.selectedSubTypeName, false)) {
            QuerySubType selected = writeToUsQueryViewModel.productSelector;
            if (selected != null) {
                String label = selected.getLabel();
                if (label == null) {
                    label = "";
                }
                it.selectedSubType = label;
                String name = selected.getName();
                if (name == null) {
                    name = "";
                }
                it.selectedSubTypeName = name;
                it.selectedSubTypeId = String.valueOf(selected.getId());
                // A new sub type drops the order id and the product picked under the old one.
                it.orderId = "";
                it.showProduct = false;
                it.selectedProduct = "";
                it.selectedProductSKUID = "";
                MutableLiveData<Pair<String, Boolean>> infoState = writeToUsQueryViewModel.messageState;
                String infoMsg = selected.getInfoMsg();
                Boolean showNext = selected.getShowNext();
                ch.qos.logback.core.net.ssl.b.h(showNext);
                // Publishes the sub type's info message and next-step flag through messageState.
                infoState.postValue(new Pair<>(infoMsg, showNext));
            }
        }
        return it;
    }
}
