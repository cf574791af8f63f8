/*
 * Binds ArItemView's fields and click handlers to views found under the given source view. Each
 * required view is looked up, cast to its field type and stored on the target. Click listeners
 * forward to the target's handler methods, with the clicked view cast to ImageView where the
 * handler takes one. The ar_button view is not stored; it only gets a click listener.
 */
package com.app.pepperfry.ar_view.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.pepperfry.R;
import com.app.pepperfry.home.widgets.ProgressWheel;

public class ArItemView_ViewBinding implements Unbinder {
    public ArItemView_ViewBinding(ArItemView target, View source) {
        View view;
        // findRequiredView throws if the id is absent. The description string names the field and
        // method for that error message.
        view = Utils.findRequiredView(source, R.id.arViewPager, "field 'arViewPager' and method 'onClickProduct'");
        target.arViewPager = Utils.castView(view, R.id.arViewPager, "field 'arViewPager'", ViewPager.class);
        // DebouncingOnClickListener ignores further clicks until the next frame, so a double tap
        // triggers the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickProduct();
            }
        });
        view = Utils.findRequiredView(source, R.id.ar_right_arrow, "field 'rightArrow' and method 'onClickRightArrow'");
        target.rightArrow = Utils.castView(view, R.id.ar_right_arrow, "field 'rightArrow'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // castParam casts the clicked view to ImageView. It throws with the given method
                // and argument names if that cast fails.
                target.onClickRightArrow(Utils.castParam(v, "doClick", 0, "onClickRightArrow", 0, ImageView.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.ar_left_arrow, "field 'leftArrow' and method 'onClickLeftArrow'");
        target.leftArrow = Utils.castView(view, R.id.ar_left_arrow, "field 'leftArrow'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickLeftArrow(Utils.castParam(v, "doClick", 0, "onClickLeftArrow", 0, ImageView.class));
            }
        });
        target.pageIndicatorLayout = Utils.castView(Utils.findRequiredView(source, R.id.ar_card_page_indicator, "field 'pageIndicatorLayout'"), R.id.ar_card_page_indicator, "field 'pageIndicatorLayout'", LinearLayout.class);
        target.progressWheel = Utils.castView(Utils.findRequiredView(source, R.id.progressWheel, "field 'progressWheel'"), R.id.progressWheel, "field 'progressWheel'", ProgressWheel.class);
        // The button is used only for its listener; no field holds it.
        Utils.findRequiredView(source, R.id.ar_button, "method 'onClickArButton'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickArButton(Utils.castParam(v, "doClick", 0, "onClickArButton", 0, ImageView.class));
            }
        });
    }

    /**
     * Leaves fields and listeners in place; nothing is cleared on unbind.
     */
    @Override
    public void unbind() {
    }
}
