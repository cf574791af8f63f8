/*
 * Shows the order filter choices in a spinner, taking each row's text from the OrderFilter at that
 * position. The closed spinner and the open dropdown inflate different layouts. In the dropdown,
 * the row whose index equals selectedPosition gets the selected tint and every other row gets a
 * white background. Each call points title at the TextView it just inflated.
 */
package com.app.pepperfry.your_orders.your_order_rd.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.app.pepperfry.R;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.app.pepperfry.your_orders.models.OrderFilter;

import ch.qos.logback.core.net.ssl.b;

import java.util.ArrayList;

/**
 * Reads labels from items by index, so a position past the list's end throws from ArrayList.get.
 */
public final class OrderFilterAdapter extends ArrayAdapter<OrderFilter> {
    public final ArrayList<OrderFilter> items;
    public final LayoutInflater inflater;
    /**
     * Holds the TextView of the most recently built row, closed or dropdown, and is replaced on
     * every call.
     */
    public TextView title;
    /**
     * Starts at 0, so the first dropdown row is tinted until another value is assigned.
     */
    public int selectedPosition;

    public OrderFilterAdapter(Context context, ArrayList<OrderFilter> arrayList) {
        super(context, R.layout.spinner_row, arrayList);
        b.h(context);
        this.items = arrayList;
        LayoutInflater from = LayoutInflater.from(context);
        b.i(from, "from(context)");
        this.inflater = from;
    }

    @Override
    public View getDropDownView(int i2, View view, ViewGroup viewGroup) {
        b.j(viewGroup, "parent");
        View inflate = this.inflater.inflate(R.layout.item_spinner_dropdown, viewGroup, false);
        TextView textView = inflate.findViewById(R.id.dropdownItem);
        b.i(textView, "view.findViewById(R.id.dropdownItem)");
        TextView textView2 = textView;
        this.title = textView2;
        // The background is set on both paths because a row built here may show either state.
        if (i2 == this.selectedPosition) {
            ViewExtensionsKt.setBackgroundColorRes(textView2, R.color.order_filter_item_selected_color);
        } else {
            textView2.setBackgroundColor(Color.WHITE);
        }
        TextView textView3 = this.title;
        if (textView3 != null) {
            textView3.setTextSize(13.0f);
            TextView textView4 = this.title;
            if (textView4 != null) {
                // The text size is fixed at 13 so dropdown rows ignore the layout's size.
                textView4.setText(this.items.get(i2).getValue());
                return inflate;
            }
            b.w("title");
            throw null;
        }
        b.w("title");
        throw null;
    }

    @Override
    public View getView(int i2, View view, ViewGroup viewGroup) {
        b.j(viewGroup, "parent");
        // The closed spinner ignores selectedPosition and only shows the chosen filter's label.
        View inflate = this.inflater.inflate(R.layout.spinner_row, viewGroup, false);
        TextView textView = inflate.findViewById(R.id.item);
        b.i(textView, "view.findViewById(R.id.item)");
        this.title = textView;
        textView.setText(this.items.get(i2).getValue());
        return inflate;
    }
}
