/*
 * Draws the order filter choices for the header spinner. getView draws the closed spinner with
 * spinner_row, and getDropDownView draws each open row; both show items[position].getValue(). The
 * header holder writes selectedPosition from onItemSelected, and the drop-down paints that row in
 * the selected color and every other row white.
 */
package com.app.pepperfry.your_orders.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.app.pepperfry.R;
import com.app.pepperfry.data.observables.OrderTypeFilter;

public final class OrderFilterSpinnerAdapter extends ArrayAdapter<OrderTypeFilter> {
    public TextView itemText;
    public OrderTypeFilter[] items;
    public LayoutInflater inflater;
    /**
     * Row to highlight in the drop-down; it starts at 0, so the first option is highlighted until
     * a selection is recorded.
     */
    public int selectedPosition;


    public OrderFilterSpinnerAdapter(Context context, OrderTypeFilter[] orderFilters) {
        super(context, R.layout.spinner_row, orderFilters);
        items = orderFilters;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public final View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Inflates a new row on every call and ignores convertView, so each row's background is
        // set fresh and no highlight carries over from another position.
        View view = inflater.inflate(R.layout.item_spinner_dropdown, parent, false);
        itemText = view.findViewById(R.id.dropdownItem);
        if (position == selectedPosition) {
            itemText.setBackgroundColor(parent.getContext().getResources().getColor(R.color.order_filter_item_selected_color));
        } else {
            itemText.setBackgroundColor(Color.WHITE);
        }
        itemText.setTextSize(13);
        itemText.setText(items[position].getValue());
        return view;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view = inflater.inflate(R.layout.spinner_row, parent, false);
        itemText = view.findViewById(R.id.item);
        itemText.setText(items[position].getValue());
        return view;
    }
}
