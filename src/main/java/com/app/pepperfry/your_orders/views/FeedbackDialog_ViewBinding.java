/*
 * Assigns the dialog's four public widget fields from the inflated view, looking each up by its id
 * and checking its widget type; ButterKnife's Utils throws, naming the field in its message, when
 * an id is missing or holds another widget type.
 */
package com.app.pepperfry.your_orders.views;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pepperfry.R;

public class FeedbackDialog_ViewBinding implements Unbinder {
    /**
     * Must run before onViewCreated, which uses seekBar and both buttons directly.
     */
    public FeedbackDialog_ViewBinding(FeedbackDialog feedbackDialog, View view) {
        feedbackDialog.seekBar = Utils.castView(
                Utils.findRequiredView(view, R.id.seekbar, "field 'seekBar'"), R.id.seekbar, "field 'seekBar'", SeekBar.class);
        feedbackDialog.feedbackComment = Utils.castView(
                Utils.findRequiredView(view, R.id.feedback_comment, "field 'feedbackComment'"),
                R.id.feedback_comment, "field 'feedbackComment'", EditText.class);
        feedbackDialog.feedbackSubmit = Utils.castView(
                Utils.findRequiredView(view, R.id.feedback_submit, "field 'feedbackSubmit'"),
                R.id.feedback_submit, "field 'feedbackSubmit'", Button.class);
        feedbackDialog.cancelButton = Utils.castView(
                Utils.findRequiredView(view, R.id.cancel_button, "field 'cancelButton'"),
                R.id.cancel_button, "field 'cancelButton'", Button.class);
    }

    @Override
    public void unbind() {
    }
}
