/*
 * Shows the UPI apps in a RecyclerView over the caller's list, which it holds by cast rather than
 * copying, and keeps one selected app in selectedIndex. The model's sorting index doubles as the
 * selection flag: the constructor reads it to pick the first selection, and every bind writes 1 to
 * the selected app and -1 to the others, so the list's models track the selection for rows that
 * have been bound.
 */
package com.app.pepperfry.checkoutNew.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.ViewIds;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import net.calnero.paytm.nativesdk.instruments.upicollect.models.UpiOptionsModel;

public final class UpiAppAdapter extends RecyclerView.Adapter<UpiAppAdapter.UpiAppViewHolder> {

    public final List<UpiOptionsModel> apps;
    public final Function1<UpiOptionsModel, Unit> onAppSelected;
    public int selectedIndex;

    public UpiAppAdapter(List<? extends UpiOptionsModel> appList, Function1<? super UpiOptionsModel, Unit> onAppSelected) {
        this.apps = (List<UpiOptionsModel>) appList;
        this.onAppSelected = (Function1<UpiOptionsModel, Unit>) onAppSelected;

        // The first app with a sorting index starts out selected
        selectedIndex = -1;
        // For example, sorting indexes [-1, 3, 0] give selectedIndex 1, and an empty list or all
        // -1 values leave it at -1.
        Iterator<? extends UpiOptionsModel> iterator = appList.iterator();

        int index = 0;
        while (iterator.hasNext()) {
            UpiOptionsModel element = (UpiOptionsModel) iterator.next();
            if (element.getSortingIndex() != -1) {
                selectedIndex = index;
                break;
            }
            index++;
        }

    }

    @NonNull
    @Override
    public UpiAppViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = ViewExtensionsKt.inflate(parent, R.layout.item_upi_app, false);
        return new UpiAppViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull UpiAppViewHolder holder, int position) {
        View itemView = holder.itemView;
        // This is written before the row is drawn, so an adapter built later from the same list
        // starts on the first app whose index is not -1.
        apps.get(position).setSortingIndex(position == selectedIndex ? 1 : -1);
        ((ImageView) itemView.findViewById(ViewIds.ivIcon)).setImageDrawable(apps.get(position).getDrawable());
        ((PfTextView) itemView.findViewById(ViewIds.tvTitle)).setText(apps.get(position).getAppName());
        PfTextView tvTitleLabel = itemView.findViewById(ViewIds.tvTitle);
        ViewExtensionsKt.setTextColorRes(tvTitleLabel, (position == selectedIndex) ? R.color.colorAccentNew : R.color.text_tertiary);

        // A new listener is made on every bind because it captures this bind's position.
        itemView.setOnClickListener(new UpiAppClickListener(this, holder, position));
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    public static final class UpiAppViewHolder extends RecyclerView.ViewHolder {
        public UpiAppViewHolder(View view) {
            super(view);
        }
    }
}
