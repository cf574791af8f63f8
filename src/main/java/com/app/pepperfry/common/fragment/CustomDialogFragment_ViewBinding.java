/*
 * Connects CustomDialogFragment's public view fields to the inflated layout. For each id it looks
 * up the view, fails if the view is absent, casts it to the field's type and assigns it. The
 * button also gets a debounced click listener that calls onClickGotIt. Each description string
 * names the field in the error raised when a view is missing or has the wrong type.
 */
package com.app.pepperfry.common.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pepperfry.R;

public class CustomDialogFragment_ViewBinding implements Unbinder {

    public CustomDialogFragment_ViewBinding(final CustomDialogFragment customDialogFragment, View view) {

        {
            View subjectView;

            subjectView = Utils.findRequiredView(view, R.id.tv_title, "field 'tvTitle'");
            customDialogFragment.tvTitle = Utils.castView(subjectView, R.id.tv_title, "field 'tvTitle'", TextView.class);
        }

        {
            View subjectView;

            subjectView = Utils.findRequiredView(view, R.id.tv_content, "field 'tvContent'");
            customDialogFragment.tvContent = Utils.castView(subjectView, R.id.tv_content, "field 'tvContent'", TextView.class);
        }

        {
            View subjectView;

            subjectView = Utils.findRequiredView(view, R.id.tv_extra_content, "field 'tvExtraContent'");
            customDialogFragment.tvExtraContent = Utils.castView(subjectView, R.id.tv_extra_content, "field 'tvExtraContent'", TextView.class);
        }

        {
            View subjectView;

            // This lookup serves both the field and the click handler, so its description names
            // both.
            subjectView = Utils.findRequiredView(view, R.id.tv_gotit, "field 'tvGotit' and method 'onClickGotIt'");
            customDialogFragment.tvGotit = Utils.castView(subjectView, R.id.tv_gotit, "field 'tvGotit'", TextView.class);
            subjectView.setOnClickListener(new OnGotItClickListener(customDialogFragment));
        }

        {
            // The container is kept as a plain View, so it needs no cast.
            View subjectView = Utils.findRequiredView(view, R.id.container, "field 'container'");
            customDialogFragment.container = subjectView;
        }
    }

    @Override
    public void unbind() {
    }
}
