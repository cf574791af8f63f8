/*
 * Builds a cancelable loading dialog that shows either a caller-supplied view or a bundled layout
 * whose image runs an animated vector loader. With a custom view, the view is moved out of any
 * current parent and used as the content unchanged. Otherwise the title bar is removed, the
 * default layout is inflated, and the loader drawable is created, given an animation callback and
 * started. In both cases the back key cancels the dialog, but a tap outside it does not.
 */
package com.payu.socketverification.widgets;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import com.payu.socketverification.DrawableIds;
import com.payu.socketverification.PayUViewIds;
import com.payu.socketverification.PayULayoutIds;
import com.payu.socketverification.PayUStyleIds;
import com.payu.socketverification.util.AnimatedDrawableWrapper;

/**
 * This class exists to have a default implementation of the progress dialog box-
 * This can also be customized by providing a custom view
 */
public class PayUProgressDialog extends Dialog {


    /**
     * Holds whichever view became the dialog content; both constructor branches assign it, so it
     * is non-null once construction finishes.
     */
    public View dialogView = null;
    /**
     * Assigned only in the default-layout branch, so it stays null when a custom view is supplied.
     */
    public ImageView loaderImage;
    public Activity activity  ;


    /**
     * The context is cast to Activity, so passing any other Context type throws
     * ClassCastException.
     */
    public PayUProgressDialog(final Context context, View customView) {
        super(context, PayUStyleIds.payu_progress_dialog);
        activity = (Activity) context;

        LayoutInflater layoutInflater =  LayoutInflater.from(context);

        if (customView != null) {
            // Detach the custom view from any previous parent before showing it here
            dialogView = customView;
            if (dialogView.getParent() != null) {
                ((ViewGroup)dialogView.getParent()).removeView(dialogView);
            }
            setContentView(dialogView);
        } else {
            // requestWindowFeature must run before setContentView, which is why it comes first;
            // the custom-view branch makes no such request.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogView = layoutInflater.inflate(PayULayoutIds.payu_prog_dialog_upisdk, null, false);
            setContentView(dialogView);

            TextView message = dialogView.findViewById(PayUViewIds.tvMessage);


            loaderImage = (ImageView) dialogView.findViewById(PayUViewIds.upi_payu_loader);


            // create can return null, so the callback and start below are guarded;
            // setImageDrawable with null just leaves the image empty.
            AnimatedVectorDrawableCompat mProgressDrawable =
                    AnimatedVectorDrawableCompat.create(activity, DrawableIds.payu_loader);
            loaderImage.setImageDrawable(mProgressDrawable);
            if (mProgressDrawable != null) {
                mProgressDrawable.registerAnimationCallback(new AnimatedDrawableWrapper(mProgressDrawable));
                mProgressDrawable.start();
            }
        }

        // The back key dismisses the dialog, while touches outside its window are ignored.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }

    public void setPayUDialogSettings(Context context){

    }

    public void setText(String message){

    }

}
