/*
 * Hides the email error label once the email field holds non-blank text after an edit; it never
 * shows the error itself, which ValidationErrorObserver does.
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

public final class EmailTextWatcher implements TextWatcher {
    public final SocialSignUpFragment fragment;

    public EmailTextWatcher(SocialSignUpFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Only the final text matters, so this callback does nothing.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Reads the field through the fragment rather than the Editable and trims it, so input made
     * only of spaces leaves any error visible.
     */
    @Override
    public void afterTextChanged(Editable s) {
        PfEditText etEmail = (PfEditText) fragment.findCachedViewById(ViewIds.etEmail);
        b.i(etEmail, "etEmail");
        if (KBaseExtensions.hasText(ViewExtensionsKt.getTrimmedText(etEmail))) {
            ViewExtensionsKt.hide((PfTextView) fragment.findCachedViewById(ViewIds.tvEmailError));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }
}
