/*
 * Clears a text field's error state while the user types. Each change turns off the
 * TextInputLayout error, if there is a layout, and resets the underline to the colorPrimary_end
 * color. Once the edit is done, the listener, if one is set, receives the EditText.
 */
package com.app.pepperfry.user.account;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.app.pepperfry.R;
import com.app.pepperfry.application.PfApplication;
import com.app.pepperfry.common.util.Validator;
import com.google.android.material.textfield.TextInputLayout;

public final class FieldErrorWatcher implements TextWatcher {
    public EditText editText;
    public TextInputLayout inputLayout;
    public FieldChangeListener listener;


    public FieldErrorWatcher(EditText editText, TextInputLayout inputLayout, FieldChangeListener listener) {
        this.editText = editText;
        this.inputLayout = inputLayout;
        this.listener = listener;
    }


    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }


    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (inputLayout != null)
            inputLayout.setErrorEnabled(false);
        // The color is read through PfApplication.instance, so that instance must be set before
        // any text changes arrive.
        Validator.setUnderlineColor(editText,ContextCompat.getColor(PfApplication.instance.getApplicationContext(), R.color.colorPrimary_end));
    }


    public void afterTextChanged(Editable s) {
        if (this.listener != null)
        {
            s.toString();
            this.listener.onFieldTextChanged(editText);
        }
    }


}
