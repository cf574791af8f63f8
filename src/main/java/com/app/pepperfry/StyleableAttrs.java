package com.app.pepperfry;

/**
 * The attribute arrays that the app's custom views hand to obtainStyledAttributes. Each view reads its
 * values by index, in the order of its declare-styleable (res/values/*_attrs.xml).
 */
public final class StyleableAttrs {
    private StyleableAttrs() {
    }

    public static final int[] BottomNavigator = R.styleable.BottomNavigator;

    // 0 heading, 1 heading size, 2 sub-heading, 3 sub-heading size
    public static final int[] CardHeading = R.styleable.CardHeading;

    // 0 indicator colour, 1 indicator size
    public static final int[] LoadingView = R.styleable.LoadingView;

    // 0 integer-array of the ratio (height, width)
    public static final int[] RatioView = R.styleable.RatioView;
}
