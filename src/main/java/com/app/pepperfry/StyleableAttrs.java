package com.app.pepperfry;

/**
 * The attribute sets of the app's own views (res/values/start_attrs.xml), as their widgets read them with
 * obtainStyledAttributes: the index in each array is the attribute's place in its set.
 */
public final class StyleableAttrs {
    /** pfFont: one of FontCache's font numbers. */
    public static final int[] PfFontsStyle = R.styleable.PfFontsStyle;
    /** pfFont. */
    public static final int[] PfCheckBox = R.styleable.PfCheckBox;
    /** pfDrawableBottom, pfDrawableStart, pfDrawableEnd, pfDrawableTop, pfPassword, pfBackground. */
    public static final int[] PfEditText = R.styleable.PfEditText;
    /** ratioDimen: the dimension holding the width-to-height ratio. */
    public static final int[] RatioView = R.styleable.RatioView;
    public static final int[] CardHeading = R.styleable.CardHeading;
    /** loadingColor, loadingIndicatorSize. */
    public static final int[] LoadingView = R.styleable.LoadingView;
    public static final int[] BottomNavigator = R.styleable.BottomNavigator;

    private StyleableAttrs() {
    }
}
