/*
 * Builds a vertical two-line heading from XML attributes: a primary-colored heading above a
 * secondary-colored subheading, both upper-cased, with standard padding on every side. Styled
 * attribute indexes 0 and 1 hold the heading text and size, and 2 and 3 hold the subheading text
 * and size.
 */
package com.app.pepperfry.home.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.app.pepperfry.R;
import com.app.pepperfry.StyleableAttrs;
import com.app.pepperfry.common.view.widgets.PfTextView;

public class CardHeading extends LinearLayout {
    public CardHeading(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrs.CardHeading);

        // One LayoutParams instance is shared by both text views, so changing it through either
        // view changes both.
        LayoutParams params = new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);

        PfTextView heading = new PfTextView(context, null),
        subHeading = new PfTextView(context, null);
        heading.setLayoutParams(params);
        subHeading.setLayoutParams(params);

        heading.setTextColor(getResources().getColor(R.color.text_color_primary));
        subHeading.setTextColor(getResources().getColor(R.color.text_color_secondary));

        if (a != null) {
            // getDimension returns pixels, and the sp_13 and sp_11 dimensions are the fallbacks
            // when a size attribute is unset.
            float headFontSize = a.getDimension(1, getResources()
                    .getDimension(R.dimen.sp_13));
            float subHeadFontSize = a.getDimension(3, getResources()
                    .getDimension(R.dimen.sp_11));

            heading.setText((a.getString(0)).toUpperCase());
            subHeading.setText((a.getString(2)).toUpperCase());

            // The pixel size is divided by the density factor densityDpi/160 because
            // setTextSize(float) takes sp. On a 480 dpi screen the divisor is 3, so 39 px becomes
            // 13.
            heading.setTextSize(headFontSize / (getContext().getResources().getDisplayMetrics().densityDpi / 160f));
            subHeading.setTextSize(subHeadFontSize / (getContext().getResources().getDisplayMetrics().densityDpi / 160f));
        }

        setOrientation(LinearLayout.VERTICAL);
        // dimension resource id, converted to pixels
        int standardMargin = com.facebook.appevents.suggestedevents.ScreenUtils.dimensionPixelSize(getContext(), R.dimen.standard_margin);
        setPadding(standardMargin, standardMargin, standardMargin, standardMargin);

        heading.setCustomTypeface(9);
        subHeading.setCustomTypeface(10);

        heading.setAllCaps(true);
        heading.setEllipsize(TextUtils.TruncateAt.END);
        heading.setMaxLines(1);

        // These fixed ids let callers reach the two lines through findViewById on this layout.
        heading.setId(R.id.tvHeading);
        subHeading.setId(R.id.tvSubHeading);

        // Adding at index 0 and then 1 keeps the heading above the subheading in the vertical
        // orientation.
        addView(heading, 0);
        addView(subHeading, 1);

        a.recycle();
    }
}
