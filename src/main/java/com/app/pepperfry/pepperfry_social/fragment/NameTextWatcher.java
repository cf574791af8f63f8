/*
 * Hides the name error label once the name field holds non-blank text after an edit; showing the
 * error is left to ValidationErrorObserver.
 */
package com.app.pepperfry.pepperfry_social.fragment;

import android.text.Editable;
import android.text.TextWatcher;

import com.app.pepperfry.ViewIds;
import com.app.pepperfry.common.view.widgets.PfEditText;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.kbase.extensions.KBaseExtensions;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;

import ch.qos.logback.core.net.ssl.b;

public final class NameTextWatcher implements TextWatcher {
    public final SocialSignUpFragment fragment;

    public NameTextWatcher(SocialSignUpFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Reads the field through the fragment and trims it, so a name made only of spaces leaves the
     * error visible.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        PfEditText etName = (PfEditText) fragment.findCachedViewById(ViewIds.etName);
        b.i(etName, "etName");
        if (KBaseExtensions.hasText(ViewExtensionsKt.getTrimmedText(etName))) {
            ViewExtensionsKt.hide((PfTextView) fragment.findCachedViewById(ViewIds.tvNameError));
        }
    }

    /**
     * Only the settled text is checked, so the before-change and during-change callbacks do
     * nothing.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }
}
