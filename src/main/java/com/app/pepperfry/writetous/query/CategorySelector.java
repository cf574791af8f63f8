/*
 * Maps the query screen state when the user picks a type at a given index under the current
 * reason. It reads the reason that ProductSelector left in typeSelector and stores the picked type
 * in subTypeSelector for ItemSelector to read next. Only when the type's name differs from
 * state.selectedTypeName does it refill the type fields, rebuild the sub type labels, clear every
 * later choice and post the type's message. The state object is changed in place and returned, so
 * the stream carries the same instance onward.
 */
package com.app.pepperfry.writetous.query;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import com.app.pepperfry.writetous.query.models.QueryReasonResponseModel.QueryReason;
import com.app.pepperfry.writetous.query.models.QueryReasonResponseModel.QuerySubType;
import com.app.pepperfry.writetous.query.models.QueryReasonResponseModel.QueryType;
import com.app.pepperfry.writetous.query.models.QueryReasonScreenState;

public final class CategorySelector implements Function {
    public final int index;
    public final WriteToUsQueryViewModel viewModel;

    public CategorySelector(WriteToUsQueryViewModel viewModel, int index) {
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
        QueryReason typeSelector = writeToUsQueryViewModel.typeSelector;
        List<QueryType> types;
        QueryType queryType;
        // Picks by position in the reason's type list, which matches the order of the labels
        // ProductSelector put in state.types. A missing reason or type list gives null, and a
        // position past the end throws from List.get.
        if (typeSelector != null && (types = typeSelector.getTypes()) != null) {
            queryType = types.get(position);
        } else {
            queryType = null;
        }
        // Stored before the name check, so picking the same type again still refreshes
        // subTypeSelector.
        writeToUsQueryViewModel.subTypeSelector = queryType;
        // Only a different type resets the sub type and the fields after it
        if (!kotlin.text.StringsKt.equals(queryType == null ? null : queryType.getName(), state.selectedTypeName, false)) {
            QueryType selected = writeToUsQueryViewModel.subTypeSelector;
            // When no type was found, the state is left untouched, even though subTypeSelector has
            // already been set to null.
            if (selected != null) {
                String label = selected.getLabel();
                if (label == null) {
                    label = "";
                }
                state.selectedType = label;
                String name = selected.getName();
                if (name == null) {
                    name = "";
                }
                state.selectedTypeName = name;
                state.selectedTypeId = String.valueOf(selected.getId());
                List<QuerySubType> subTypes = selected.getSubTypes();
                boolean showOrder = false;
                // The sub type step shows only for a non-empty list; a null list and an empty list
                // both hide it.
                state.showSubType = !(subTypes == null || subTypes.isEmpty());
                List<String> subTypeLabels = null;
                List<QuerySubType> subTypes2 = selected.getSubTypes();
                if (subTypes2 != null) {
                    // Labels keep the list's order and a null label becomes an empty string, so a
                    // label's index is the same index ItemSelector later uses.
                    subTypeLabels = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(subTypes2, 10));
                    for (QuerySubType label2 : subTypes2) {
                        String label3 = label2.getLabel();
                        if (label3 == null) {
                            label3 = "";
                        }
                        subTypeLabels.add(label3);
                    }
                }
                // Stays null, not empty, when the type has no sub type list.
                state.subTypes = subTypeLabels;
                // The earlier sub type belonged to the old type, so its three fields are cleared
                // together.
                state.selectedSubType = "";
                state.selectedSubTypeName = "";
                state.selectedSubTypeId = "";
                QueryReason currentReason = writeToUsQueryViewModel.typeSelector;
                if (currentReason != null) {
                    // Only an explicit Boolean.TRUE on the current reason shows the order step; a
                    // null flag or a missing reason gives false.
                    showOrder = ch.qos.logback.core.net.ssl.b.f(currentReason.getShowOrder(), Boolean.TRUE);
                }
                state.showOrder = showOrder;
                state.orderId = "";
                Boolean showProduct = selected.getShowProduct();
                ch.qos.logback.core.net.ssl.b.h(showProduct);
                // Whether the product step shows comes from the picked type's own flag.
                state.showProduct = showProduct.booleanValue();
                state.selectedProduct = "";
                state.selectedProductSKUID = "";
                MutableLiveData<Pair<String, Boolean>> infoState = writeToUsQueryViewModel.messageState;
                String infoMsg = selected.getInfoMsg();
                Boolean showNext = selected.getShowNext();
                ch.qos.logback.core.net.ssl.b.h(showNext);
                // Publishes the type's info message and next-step flag through messageState.
                infoState.postValue(new Pair<>(infoMsg, showNext));
            }
        }
        return state;
    }
}
