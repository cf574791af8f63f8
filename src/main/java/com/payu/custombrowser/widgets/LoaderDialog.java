/*
 * Builds a cancelable loader dialog that shows either a loader view supplied by the caller or a
 * default layout with a description text. Its public activity, helper and timer are shared with
 * the drawable-cycling task and the dismiss listener, which use them to run and stop the
 * animation.
 */
package com.payu.custombrowser.widgets;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.payu.custombrowser.IdRes;
import com.payu.custombrowser.LayoutRes;
import com.payu.custombrowser.StyleRes;
import com.payu.custombrowser.util.BrowserUtils;

import java.util.Timer;

/**
 * A class used to dialog show and dismiss
 */
public final class LoaderDialog extends Dialog {

    /**
     * The drawable-cycling task only updates frames while this activity is set and not finishing.
     */
    public Activity activity;
    /**
     * This stays null when a custom loaderView is given.
     */
    public TextView descText;
    public View contentView;
    public BrowserUtils animationHelper;
    /**
     * This is null until a caller assigns the running animation timer.
     */
    public Timer timer = null;

    /**
     * @param context    Context
     * @param loaderView Loader view -> View to show the animated loader
     */
    public LoaderDialog(Context context, View loaderView) {
        super(context,StyleRes.cb_progress_dialog);
        // This throws ClassCastException if the context is not an Activity.
        activity = (Activity) context;
        LayoutInflater layoutInflater = LayoutInflater.from(context);

        if (loaderView != null) {
            contentView = loaderView;
            // A view can have only one parent, so it is detached first; otherwise setting it as
            // the dialog content would throw IllegalStateException.
            if (contentView.getParent() != null) {
                ((ViewGroup) contentView.getParent()).removeView(contentView);
            }
            setContentView(contentView);
        } else {
            contentView = layoutInflater.inflate(LayoutRes.cb_prog_dialog, null, false);
            setContentView(contentView);
            descText = (TextView) contentView.findViewById(IdRes.dialog_desc);
        }

        setCancelable(true);
        // The back button still dismisses the dialog, but touches outside it do not.
        setCanceledOnTouchOutside(false);

    }

    public Drawable loadDrawable(Context context, int id) {
        // The theme-aware getDrawable overload needs API level 21 or higher.
        return context.getResources().getDrawable(id,context.getTheme());
    }

}
