package com.app.pepperfry.tooltip.builder;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Builds a tooltip over an anchor view: a text in a rounded box of the given colours, shown in a popup below or
 * above the anchor (gravity BOTTOM or TOP). The fields are set directly; build() makes the tooltip.
 */
public final class TooltipBuilder {
    public final View anchorView;
    public CharSequence text;
    public int textColor = 0xFFFFFFFF;
    public int textGravity = Gravity.START;
    public float textSize;
    public Typeface typeface;
    public int backgroundColor = 0xFF000000;
    public float cornerRadius;
    public float padding;
    /** The gap between the anchor and the tooltip. */
    public float margin;
    public int gravity = Gravity.BOTTOM;
    public int arrowGravity = Gravity.BOTTOM;
    public boolean arrowEnabled;
    public boolean isCancelable;
    public boolean dismissOnOutsideTouch;
    public boolean clickToDismiss;
    public boolean floatingAnimation;

    public TooltipBuilder(View anchorView) {
        this.anchorView = anchorView;
    }

    public TooltipBuilder setTextColor(int color) {
        this.textColor = color;
        return this;
    }

    /** The tooltip points at its anchor. */
    public TooltipBuilder showArrow() {
        this.arrowEnabled = true;
        return this;
    }

    /** The same as showArrow. */
    public TooltipBuilder enableArrow() {
        return showArrow();
    }

    public Tooltip build() {
        return new Tooltip(this);
    }

    /** A built tooltip: show() puts it on screen next to the anchor, dismiss() takes it away. */
    public static final class Tooltip {
        public final PopupWindow popup;
        /** The view the tooltip points at (the delayed show, chatbot.ViewDelayRunnable, places it below). */
        public final View anchorView;
        private final TooltipBuilder builder;

        Tooltip(TooltipBuilder builder) {
            this.builder = builder;
            this.anchorView = builder.anchorView;
            TextView textView = new TextView(builder.anchorView.getContext());
            textView.setText(builder.text);
            textView.setTextColor(builder.textColor);
            textView.setGravity(builder.textGravity);
            if (builder.textSize > 0) {
                textView.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, builder.textSize);
            }
            if (builder.typeface != null) {
                textView.setTypeface(builder.typeface);
            }
            int pad = (int) builder.padding;
            textView.setPadding(pad, pad, pad, pad);
            GradientDrawable box = new GradientDrawable();
            box.setColor(builder.backgroundColor);
            box.setCornerRadius(builder.cornerRadius);
            textView.setBackground(box);
            popup = new PopupWindow(textView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            boolean outside = builder.isCancelable || builder.dismissOnOutsideTouch;
            popup.setOutsideTouchable(outside);
            popup.setFocusable(outside);
            popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (builder.clickToDismiss) {
                textView.setOnClickListener(v -> popup.dismiss());
            }
        }

        public void show() {
            View anchor = builder.anchorView;
            if (builder.gravity == Gravity.TOP) {
                popup.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                popup.showAsDropDown(anchor, 0, -anchor.getHeight() - popup.getContentView().getMeasuredHeight() - (int) builder.margin);
            } else {
                popup.showAsDropDown(anchor, 0, (int) builder.margin);
            }
        }

        public void dismiss() {
            popup.dismiss();
        }
    }
}
