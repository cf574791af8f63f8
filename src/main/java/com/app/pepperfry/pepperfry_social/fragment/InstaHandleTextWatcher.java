/*
 * Hides the Instagram handle error label once the handle field in the sign-up fragment has text.
 * After each edit it reads the field's trimmed text and hides the label only when that text is
 * non-empty. Nothing here shows the error again, and an empty field leaves the label as it is.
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

public final class InstaHandleTextWatcher implements TextWatcher {
    /**
     * Owning fragment; the handle field and its error label are looked up from it on every edit
     * rather than held here.
     */
    public final SocialSignUpFragment fragment;

    public InstaHandleTextWatcher(SocialSignUpFragment socialSignUpFragment) {
        this.fragment = socialSignUpFragment;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        PfEditText pfEditText = (PfEditText) this.fragment.findCachedViewById(ViewIds.etInstaHandle);
        b.i(pfEditText, "etInstaHandle");
        // The check runs on the trimmed text, so the label is hidden only once something survives
        // trimming.
        if (KBaseExtensions.hasText(ViewExtensionsKt.getTrimmedText(pfEditText))) {
            ViewExtensionsKt.hide((PfTextView) this.fragment.findCachedViewById(ViewIds.tvInstaHandleError));
        }
    }

    /**
     * Only afterTextChanged reacts; this callback and onTextChanged exist to satisfy the
     * TextWatcher interface and do nothing.
     */
    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
