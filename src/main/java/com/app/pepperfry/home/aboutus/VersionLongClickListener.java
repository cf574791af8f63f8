/*
 * On a long press, shows a long Toast with a fixed build number, taking its context from the
 * fragment's tvAppVersion view. The fragment must have a view by then, because requireView throws
 * otherwise.
 */
package com.app.pepperfry.home.aboutus;

import android.view.View;
import android.widget.Toast;

import ch.qos.logback.core.net.ssl.b;

import com.app.pepperfry.ViewIds;
import com.app.pepperfry.common.view.widgets.PfTextView;

public final class VersionLongClickListener implements View.OnLongClickListener {

    public final AboutUsFragment fragment;

    public VersionLongClickListener(AboutUsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onLongClick(View view) {
        AboutUsFragment aboutUsFragment = this.fragment;
        int i = AboutUsFragment.DEFAULT_INDEX;
        b.j(aboutUsFragment, "this$0");
        Toast.makeText(((PfTextView)aboutUsFragment.requireView()
                .findViewById(ViewIds.tvAppVersion))
                .getContext(), "Build number: 226", Toast.LENGTH_LONG).show();
        // Returning true marks the long press as consumed, so no ordinary click follows it.
        return true;
    }
}
