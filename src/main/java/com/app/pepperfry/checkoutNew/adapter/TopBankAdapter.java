/*
 * Shows the top banks in a RecyclerView and tracks one selected row in selectedPosition, which
 * TopBankClickListener moves on taps. setItems takes the starting selection from the models'
 * isSelected flags. Binding then writes selectedPosition back into each bound model's isSelected,
 * so from then on the adapter's position, not the incoming flags, decides which bank is
 * highlighted.
 */
package com.app.pepperfry.checkoutNew.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.ViewIds;
import com.app.pepperfry.checkoutNew.model.PaymentOptionListModel;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.kbase.extensions.KBaseExtensions;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class TopBankAdapter extends ListAdapter<PaymentOptionListModel, TopBankAdapter.TopBankViewHolder> {
    public final Function1<PaymentOptionListModel, Unit> onBankSelected;
    public List<PaymentOptionListModel> items;
    public int selectedPosition;

    public TopBankAdapter(Function1<? super PaymentOptionListModel, Unit> onBankSelected) {
        // Diffing reuses PaymentOptionAdapter's DIFF_CALLBACK, since both adapters list
        // PaymentOptionListModel rows.
        super(PaymentOptionAdapter.DIFF_CALLBACK);
        this.onBankSelected = (Function1<PaymentOptionListModel, Unit>) onBankSelected;
        // -1 means no bank is selected until setItems runs.
        selectedPosition = -1;
        new ArrayList<>();
    }

    /**
     * data must not be null, because its iterator is read at once. The loop finds the index of the
     * first model with isSelected set: flags [false, true, true] give 1, and an empty list or
     * all-false flags give -1.
     */
    public final void setItems(List<PaymentOptionListModel> data) {
        items = data;
        // Start with the first item already marked as selected, if any
        Iterator<PaymentOptionListModel> iterator = items.iterator();
        int firstSelected = 0;
        while (true) {
            if (!iterator.hasNext()) {
                firstSelected = -1;
                break;
            }
            PaymentOptionListModel option = iterator.next();
            if (option.isSelected) {
                break;
            }
            firstSelected++;
        }
        selectedPosition = firstSelected;
        submitList(data);
    }

    @NonNull
    @Override
    public TopBankAdapter.TopBankViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = ViewExtensionsKt.inflate(parent, R.layout.item_top_bank_list, false);
        return new TopBankAdapter.TopBankViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull TopBankAdapter.TopBankViewHolder holder, int position) {
        View itemView = holder.itemView;
        PaymentOptionListModel model = getItem(position);
        // The model's flag is overwritten on every bind, so the model list mirrors
        // selectedPosition for the rows that have been bound.
        model.isSelected = position == selectedPosition;
        ((PfTextView) itemView.findViewById(ViewIds.tvBankName)).setText(model.getLabel());
        View ivBankLogo = itemView.findViewById(ViewIds.ivBankLogo);
        // The logo is hidden when the image has no text, but loadImage is still called with the
        // same value.
        ViewExtensionsKt.setVisible((ImageView) ivBankLogo, KBaseExtensions.hasText(model.getImage()));
        ViewExtensionsKt.loadImage((ImageView) ivBankLogo, model.getImage(), false);
        PfTextView tvBankName = itemView.findViewById(ViewIds.tvBankName);
        ViewExtensionsKt.setTextColorRes(tvBankName, model.isSelected ? R.color.colorAccentNew : R.color.text_primary);

        itemView.setOnClickListener(new TopBankClickListener(this, holder, model));
    }

    public static final class TopBankViewHolder extends RecyclerView.ViewHolder {
        public TopBankViewHolder(View view) {
            super(view);
        }
    }
}
