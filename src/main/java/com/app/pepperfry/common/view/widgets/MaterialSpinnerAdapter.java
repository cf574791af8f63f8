package com.app.pepperfry.common.view.widgets;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * A MaterialSpinner's adapter that keeps which row is picked (selectedPosition, -1 for none); the clip feedback's
 * reason picker marks the picked row through it.
 */
public class MaterialSpinnerAdapter extends ArrayAdapter<String> {
    public int selectedPosition = -1;

    public MaterialSpinnerAdapter(Context context, int resource, List<String> items) {
        super(context, resource, items);
    }
}
