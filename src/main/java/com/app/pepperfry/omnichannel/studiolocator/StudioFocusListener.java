/*
 * Handles focus changes for one of two fields in two different fragments, chosen by the int given
 * at construction. For field 0, kind must be a StudioLocatorFragment, and gaining focus opens its
 * city picker. For any other value, kind must be a WriteToUsQueryFragment. In that case, when the
 * order id box holds text, losing focus submits the trimmed id to the query view model, and any
 * focus change tints the view's background.
 */
package com.app.pepperfry.omnichannel.studiolocator;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.app.pepperfry.R;
import com.app.pepperfry.ViewIds;
import com.app.pepperfry.common.view.widgets.PfEditText;
import com.app.pepperfry.kbase.BaseKbaseFragment;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.app.pepperfry.writetous.query.WriteToUsQueryFragment;
import com.app.pepperfry.writetous.query.WriteToUsQueryViewModel;

public final class StudioFocusListener implements View.OnFocusChangeListener {
    /**
     * Selects between the two behaviors; only the value 0 is checked explicitly.
     */
    public final int field;
    /**
     * The fragment that owns the field; the cast in onFocusChange throws ClassCastException if its
     * type does not match field.
     */
    public final BaseKbaseFragment kind;

    @Override // android.view.View.OnFocusChangeListener
    public void onFocusChange(View view, boolean hasFocus) {
        String trimmedText;
        boolean hasOrderId = true;
        // 0: studio locator city field, otherwise the order id field of the write-to-us query
        switch (this.field) {
            case 0:
                StudioLocatorFragment studioLocatorFragment = (StudioLocatorFragment) this.kind;
                int i = StudioLocatorFragment.DEFAULT_INDEX;
                // Losing focus on the city field does nothing.
                if (hasFocus) {
                    studioLocatorFragment.openCityPicker();
                    return;
                }
                return;
            default:
                WriteToUsQueryFragment writeToUsQueryFragment = (WriteToUsQueryFragment) this.kind;
                WriteToUsQueryFragment.Companion companion = WriteToUsQueryFragment.Companion;
                PfEditText pfEditText = (PfEditText) writeToUsQueryFragment.findViewByIdCached(ViewIds.edtOrderId);
                String orderId = null;
                // A missing view or null text leaves orderId null, which is treated the same as
                // empty.
                if (!(pfEditText == null || (trimmedText = ViewExtensionsKt.getTrimmedText(pfEditText)) == null)) {
                    orderId = trimmedText.toString();
                }
                if (orderId == null || orderId.length() == 0) {
                    hasOrderId = false;
                }
                // With an empty id, nothing happens: no submit and no tint change.
                if (hasOrderId) {
                    if (!hasFocus) {
                        WriteToUsQueryViewModel queryViewModel = writeToUsQueryFragment.getQueryViewModel();
                        PfEditText orderIdText = (PfEditText) writeToUsQueryFragment.findViewByIdCached(ViewIds.edtOrderId);
                        // The field is looked up again here, so the submitted text is what it
                        // holds at this moment.
                        queryViewModel.submitQuery(ViewExtensionsKt.getTrimmedText(orderIdText));
                    }
                    // The tint follows focus: colorPrimary_end while focused, secondary_text_color
                    // after focus is lost. view.getBackground() must not be null here.
                    Drawable background = view.getBackground();
                    Context context = view.getContext();
                    background.setColorFilter(androidx.core.graphics.BlendModeColorFilterCompat.createBlendModeColorFilterCompat(androidx.core.content.ContextCompat.getColor(context, hasFocus ? R.color.colorPrimary_end : R.color.secondary_text_color), androidx.core.graphics.BlendModeCompat.SRC_ATOP));
                    return;
                }
                return;
        }
    }

    public StudioFocusListener(BaseKbaseFragment kbaseFragment, int field) {
        this.field = field;
        this.kind = kbaseFragment;
    }
}
