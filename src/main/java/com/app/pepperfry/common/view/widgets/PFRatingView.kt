/*
 * A horizontal row of five fixed 24dp star views, each using the rating star drawable. It has only
 * the constructor that takes an AttributeSet, so it is meant to be inflated from XML.
 */
package com.app.pepperfry.common.view.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.app.pepperfry.R

class PFRatingView : LinearLayout {



    constructor(context: Context, attr: AttributeSet) : super(context,attr){
        orientation = HORIZONTAL
        // The stars are decoration only. Nothing here sets or reads a rating value.
        repeat(5){
            val view = View(context)
            view.layoutParams = LayoutParams(context.resources.getDimensionPixelSize(R.dimen.dp_24),context.resources.getDimensionPixelSize(R.dimen.dp_24))
            view.background = context.getDrawable(R.drawable.ic_rating_star)
            addView(view)
        }
    }

}
