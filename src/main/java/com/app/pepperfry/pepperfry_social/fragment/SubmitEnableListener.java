/*
 * Keeps the submit button's enabled state equal to a toggle's checked state: checking enables
 * btnSubmit and unchecking disables it.
 */
package com.app.pepperfry.pepperfry_social.fragment;

import android.widget.CompoundButton;

import com.app.pepperfry.ViewIds;
import com.app.pepperfry.common.view.widgets.PfButton;

import ch.qos.logback.core.net.ssl.b;

public final class SubmitEnableListener implements CompoundButton.OnCheckedChangeListener {
    public final SocialSignUpFragment fragment;

    public SubmitEnableListener(SocialSignUpFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Applies check as given, so the button follows every change of the toggle's state, including
     * one made by setChecked in code.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean check) {
        SocialSignUpFragment socialSignUpFragment = fragment;
        int j = SocialSignUpFragment.ZERO;
        b.j(socialSignUpFragment, "this$0");
        ((PfButton) socialSignUpFragment.findCachedViewById(ViewIds.btnSubmit)).setEnabled(check);
    }
}
