/*
 * Deferred task whose k picks both the job and the type of first. With k 0 it hides a chatbot view
 * and shows a toast; 1 sets an overlay on AddAddressFragment's transparent view; 2 records a
 * category screen visit; 3 shows a RatingFragment's comment field; any other k shows a
 * TooltipBuilder.Tooltip popup.
 */
package com.app.pepperfry.chatbot;

import android.app.Activity;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import ch.qos.logback.core.net.ssl.b;

import com.app.pepperfry.R;
import com.app.pepperfry.checkoutAddress.fragment.AddAddressFragment;
import com.app.pepperfry.databinding.SignupFormBinding;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.app.pepperfry.lms.LmsTracker;
import com.app.pepperfry.lms.models.screenvisit.CategoryScreenVisitSource;
import com.app.pepperfry.rating.fragment.RatingFragment;
import com.app.pepperfry.tooltip.builder.TooltipBuilder;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Runnable shared by several screens; {@code k} selects the task.
 */
public final class ViewDelayRunnable implements Runnable {
    public final Object first;
    public final int k;

    public void run() {
        switch (this.k) {
            case 3:
                RatingFragment ratingFragment = (RatingFragment) this.first;
                ratingFragment.commentEdtTxt.setVisibility(View.VISIBLE);
                return;
            default:
                TooltipBuilder.Tooltip tooltip = (TooltipBuilder.Tooltip) this.first;
                // On API 24 and later the popup goes just below the anchor in window coordinates:
                // an anchor at y 300 with height 48 shows at y 348, x 0.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    int[] location = new int[2];
                    tooltip.anchorView.getLocationInWindow(location);
                    // The anchor's context must be an Activity for this cast, and x stays 0
                    // whatever the anchor's horizontal place.
                    tooltip.popup.showAtLocation(((Activity) tooltip.anchorView.getContext()).getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, tooltip.anchorView.getHeight() + location[1]);
                    return;
                }
                // Below API 24 the popup is placed by showAsDropDown relative to the anchor.
                tooltip.popup.showAsDropDown(tooltip.anchorView);
                return;
            case 0:
                // Posted by ChatbotManager.animateBot for the exit, after its delay.
                final SimpleDraweeView bot = (SimpleDraweeView) first;
                b.j(bot, "$bot");
                ViewExtensionsKt.hide(bot);

                Toast.makeText(bot.getContext(), R.string.chatbot_miss_me, Toast.LENGTH_LONG).show();
                return;
            case 1:
                AddAddressFragment fragment = (AddAddressFragment) first;
                AddAddressFragment.Companion companion = AddAddressFragment.Companion;
                b.j(fragment, "this$0");
                SignupFormBinding binding = fragment.binding;
                // Runs later than it was posted, so the binding is checked first; a null binding
                // makes the branch throw instead of returning.
                if (binding != null) {
                    ConstraintLayout constraintLayout = binding.layout.clTransparentView;
                    b.i(constraintLayout, "binding.clTransparent.clTransparentView");
                    ViewExtensionsKt.setBackgroundOverlay(constraintLayout, 3);
                    return;
                } else {
                    b.w("binding");
                    throw null;
                }
            case 2:
                // first must be a String, used as the source for the new CategoryScreenVisitSource
                // that replaces any current visit.
                LmsTracker.currentScreenVisit = new CategoryScreenVisitSource((String) this.first);
                return;
        }
    }

    /**
     * Callers must pair k with the matching type of first, or the cast in run throws a
     * ClassCastException.
     */
    public ViewDelayRunnable(Object first, int k) {
        this.k = k;
        this.first = first;
    }
}
