/*
 * Connects the dialog's eight bound views to its public fields by id: Utils.findRequiredView fails
 * when an id is absent from the layout, and Utils.castView fails when the view is of a different
 * type. The Yes and No views also get click listeners that forward to onViewClicked, which then
 * branches on the view id. unbind does nothing, so the fields and listeners remain set after it is
 * called.
 */
package com.app.pepperfry.your_orders.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.pepperfry.R;
import com.app.pepperfry.common.view.widgets.MaterialSpinner;
import com.app.pepperfry.common.view.widgets.PfButton;
import com.app.pepperfry.common.view.widgets.PfCheckBox;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.google.android.material.textfield.TextInputLayout;

public class ItemCancellationDialog_ViewBinding implements Unbinder {

    @UiThread
    public ItemCancellationDialog_ViewBinding(final ItemCancellationDialog dialog, final View source) {
        // Each assignment passes a field description used in the error raised when the view is
        // missing or of the wrong class.
        dialog.tvCancelItemHeader = Utils.castView(Utils.findRequiredView(source, R.id.tvCancelItemHeader,
                "field 'tvCancelItemHeader'"), R.id.tvCancelItemHeader,
                "field 'tvCancelItemHeader'", PfTextView.class);
        dialog.tilCancelReason = Utils.castView(Utils.findRequiredView(source, R.id.tilCancelReason,
                "field 'tilCancelReason'"), R.id.tilCancelReason, "field 'tilCancelReason'",
                TextInputLayout.class);
        dialog.msCancelReason = Utils.castView(Utils.findRequiredView(source, R.id.msCancelReason,
                "field 'msCancelReason'"), R.id.msCancelReason, "field 'msCancelReason'",
                MaterialSpinner.class);
        dialog.tvCancelItemNote = Utils.castView(Utils.findRequiredView(source, R.id.tvCancelItemNote,
                "field 'tvCancelItemNote'"), R.id.tvCancelItemNote, "field 'tvCancelItemNote'",
                PfTextView.class);
        dialog.cbConsent = Utils.castView(Utils.findRequiredView(source, R.id.cbConsent, "field 'cbConsent'"), R.id.cbConsent,
                "field 'cbConsent'", PfCheckBox.class);
        dialog.flConsent = Utils.castView(Utils.findRequiredView(source, R.id.flConsent,
                "field 'flConsent'"), R.id.flConsent, "field 'flConsent'", FrameLayout.class);
        // The Yes view is looked up once and serves both the btnCancelYes field and its click
        // listener; the description names both uses.
        final View tvCancelYes = Utils.findRequiredView(source, R.id.tvCancelYes,
                "field 'btnCancelYes' and method 'onViewClicked'");
        dialog.btnCancelYes = Utils.castView(tvCancelYes, R.id.tvCancelYes,
                "field 'btnCancelYes'", PfButton.class);
        // The debouncing listener keeps a quick double tap on Yes from running validation and the
        // presenter hand-off twice.
        tvCancelYes.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(final View source) {
                dialog.onViewClicked(source);
            }

        });
        final View tvCancelNo = Utils.findRequiredView(source, R.id.tvCancelNo,
                "field 'btnCancelNo' and method 'onViewClicked'");
        dialog.btnCancelNo = Utils.castView(tvCancelNo, R.id.tvCancelNo, "field 'btnCancelNo'",
                PfButton.class);
        // No gets the same forwarding as Yes; onViewClicked tells them apart by id.
        tvCancelNo.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(final View source) {
                dialog.onViewClicked(source);
            }

        });
    }

    /**
     * Clears nothing: the views stay assigned to the dialog's fields.
     */
    @Override
    @CallSuper
    public void unbind() {
    }

}
