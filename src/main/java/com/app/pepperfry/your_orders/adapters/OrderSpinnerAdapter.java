/*
 * Adapts a list of ReturnReasonItem to a spinner, showing each item's getValue text. The closed
 * spinner inflates item_spinner into its spinnerItem text view. Each drop-down row inflates
 * item_spinner_dropdown and styles the row at selectedPosition with its own typeface and the
 * secondary background. A new view is inflated on every call; convertView is not reused.
 */
package com.app.pepperfry.your_orders.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;


import com.app.pepperfry.R;
import com.app.pepperfry.common.util.FontCache;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.your_orders.models.ReturnReasonItem;

import java.util.ArrayList;

/**
 * Spinner adapter showing ReturnReasonItem labels, with the selected row styled differently in the
 * drop-down list.
 */
public final class OrderSpinnerAdapter extends ArrayAdapter<ReturnReasonItem> {

    public ArrayList<ReturnReasonItem> items;
    public int layoutResId;
    /**
     * Only getDropDownView reads this, and callers must set it. It defaults to 0, and row 0 is
     * never highlighted, so no row is styled as selected until a caller stores a positive index.
     */
    public int selectedPosition;

    public OrderSpinnerAdapter(Context context, ArrayList<ReturnReasonItem> orders) {
        super(context, R.layout.item_spinner, orders);
        this.items = orders;
        this.layoutResId = R.layout.item_spinner;
    }

    @Override
    public final View getDropDownView(final int position, final View convertView, final ViewGroup parent) {
        final View layout;
        layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_spinner_dropdown, parent, false);
        final PfTextView text = layout.findViewById(R.id.dropdownItem);
        // Row 0 is excluded from the highlight. For example, selectedPosition 2 highlights
        // position 2, while selectedPosition 0 leaves position 0 in the plain white style.
        if (position != 0 && this.selectedPosition == position) {
            text.setTypeface(FontCache.loadTypeface(parent.getContext(), 9));
            text.setBackgroundColor(parent.getContext().getResources().getColor(R.color.background_color_secondary));
        } else {
            text.setTypeface(FontCache.loadTypeface(parent.getContext(), 10));
            text.setBackgroundColor(parent.getContext().getResources().getColor(R.color.white));
        }
        // Reads from the same list handed to the ArrayAdapter constructor, so the position must be
        // inside that list's bounds.
        text.setText(this.items.get(position).getValue());
        return layout;
    }

    @Override
    public final View getView(final int position, final View convertView, final ViewGroup parent) {
        final View layout;
        final TextView text;
        final LayoutInflater inflater;
        inflater = LayoutInflater.from(parent.getContext());
        layout = inflater.inflate(this.layoutResId, parent, false);
        text = layout.findViewById(R.id.spinnerItem);
        text.setText(this.items.get(position).getValue());
        return layout;
    }
}
