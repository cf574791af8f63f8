/*
 * Fills the five fields of an EmptyViewStub from a view by id, each looked up as required and cast
 * to the field's declared type.
 */
package com.app.pepperfry.util;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pepperfry.R;
import com.app.pepperfry.common.view.widgets.PfTextView;

public class EmptyViewStub_ViewBinding implements Unbinder {
    /**
     * Utils.findRequiredView throws if the id is absent, and Utils.castView throws if the view has
     * another type; the quoted strings only name the field in those errors.
     */
    public EmptyViewStub_ViewBinding(EmptyViewStub target, View view) {
        target.tvEmptyTitle = Utils.castView(Utils.findRequiredView(view, R.id.tvEmptyTitle, "field 'tvEmptyTitle'"), R.id.tvEmptyTitle, "field 'tvEmptyTitle'", PfTextView.class);
        target.tvEmptyMessage = Utils.castView(Utils.findRequiredView(view, R.id.tvEmptyMessage, "field 'tvEmptyMessage'"), R.id.tvEmptyMessage, "field 'tvEmptyMessage'", PfTextView.class);
        // The layout id is ivEmptyLogo while the field is imvEmptyLogo; the error text uses the
        // field name.
        target.imvEmptyLogo = Utils.castView(Utils.findRequiredView(view, R.id.ivEmptyLogo, "field 'imvEmptyLogo'"), R.id.ivEmptyLogo, "field 'imvEmptyLogo'", ImageView.class);
        target.tvButton = Utils.castView(Utils.findRequiredView(view, R.id.tvButton, "field 'tvButton'"), R.id.tvButton, "field 'tvButton'", PfTextView.class);
        target.tvEmptyButton = Utils.castView(Utils.findRequiredView(view, R.id.tvEmptyButton, "field 'tvEmptyButton'"), R.id.tvEmptyButton, "field 'tvEmptyButton'", PfTextView.class);
    }

    /**
     * Nothing is released: the fields keep their views after unbind.
     */
    @Override
    public void unbind() {
    }
}
