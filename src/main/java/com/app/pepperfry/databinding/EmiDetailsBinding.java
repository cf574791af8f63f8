/*
 * Holds references to the five widgets of an EMI details row (a label, an input field inside a
 * text input layout, a hint and a value text), so callers reach them as public final fields
 * instead of looking them up.
 */
package com.app.pepperfry.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.app.pepperfry.common.view.widgets.PfEditText;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.google.android.material.textfield.TextInputLayout;

public abstract class EmiDetailsBinding extends ViewDataBinding {
    public final PfTextView hintView;
    public final PfEditText inputField;
    public final TextInputLayout inputLayout;
    public final PfTextView labelView;
    public final PfTextView valueView;

    public EmiDetailsBinding(Object bindingComponent, View view, PfTextView labelView, PfEditText inputField, TextInputLayout inputLayout, PfTextView hintView, PfTextView valueView) {
        // The 0 passed to ViewDataBinding is the count of local observable fields, so this binding
        // tracks no observable data of its own.
        super(bindingComponent, view, 0);
        this.labelView = labelView;
        this.inputField = inputField;
        this.inputLayout = inputLayout;
        this.hintView = hintView;
        this.valueView = valueView;
    }
}
