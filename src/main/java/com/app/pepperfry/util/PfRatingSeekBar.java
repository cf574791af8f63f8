/*
 * A horizontal rating slider. It inflates a layout holding a SeekBar and eleven labels for ratings
 * 0 to 10, and it listens to that SeekBar itself. Each progress change goes first to the optional
 * listener and then restyles the labels. Only the label matching the value gets the active look
 * (larger, orange, another font); every other label is inactive. setProductRating applies the same
 * styling without telling the listener, for showing a preset rating.
 */
package com.app.pepperfry.util;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.core.content.ContextCompat;

import com.app.pepperfry.R;
import com.app.pepperfry.common.util.FontCache;
import com.app.pepperfry.common.view.widgets.PfTextView;

public class PfRatingSeekBar extends LinearLayout implements SeekBar.OnSeekBarChangeListener {

    /** Told the rating the user slides to. */
    public interface RatingChangeListener {
        void onRatingChanged(int rating);
    }

    /**
     * Null until setRatingChangeListner is called; while it is null, slider moves only restyle the
     * labels.
     */
    public RatingChangeListener ratingChangeListener;

    /**
     * These are the labels for ratings 0 through 10, named by their suffix; setRating compares the
     * rating with each suffix.
     */
    public final PfTextView ratingLabel0;
    public final PfTextView ratingLabel1;
    public final PfTextView ratingLabel2;
    public final PfTextView ratingLabel3;
    public final PfTextView ratingLabel4;
    public final PfTextView ratingLabel5;
    public final PfTextView ratingLabel6;
    public final PfTextView ratingLabel7;
    public final PfTextView ratingLabel8;
    public final PfTextView ratingLabel9;
    public final PfTextView ratingLabel10;

    public PfRatingSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot true, the layout's views become children of this view and this view is
        // returned, so the lookups below search its children.
        View container = inflater.inflate(R.layout.pf_slider_layout, this, true);
        SeekBar seekBar = container.findViewById(R.id.seekbar);
        // This registration routes every progress change, from the user or from code, to
        // onProgressChanged.
        seekBar.setOnSeekBarChangeListener(this);
        ratingLabel0 = container.findViewById(R.id.tvRating0);
        ratingLabel1 = container.findViewById(R.id.tvRating1);
        ratingLabel2 = container.findViewById(R.id.tvRating2);
        ratingLabel3 = container.findViewById(R.id.tvRating3);
        ratingLabel4 = container.findViewById(R.id.tvRating4);
        ratingLabel5 = container.findViewById(R.id.tvRating5);
        ratingLabel6 = container.findViewById(R.id.tvRating6);
        ratingLabel7 = container.findViewById(R.id.tvRating7);
        ratingLabel8 = container.findViewById(R.id.tvRating8);
        ratingLabel9 = container.findViewById(R.id.tvRating9);
        ratingLabel10 = container.findViewById(R.id.tvRating10);
    }

    /**
     * fromUser is ignored, so progress set in code also reaches the listener.
     */
    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        RatingChangeListener listener = this.ratingChangeListener;
        if (listener != null) {
            // The listener gets the raw progress before the labels are restyled.
            listener.onRatingChanged(progress);
        }

        setRating(progress);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }

    public void setRatingChangeListner(RatingChangeListener ratingChangeListener) {
        this.ratingChangeListener = ratingChangeListener;
    }

    /**
     * Only restyles the labels. The SeekBar's position and the listener are left untouched, so the
     * slider can sit at a value other than the highlighted label.
     */
    public void setProductRating(int suggestedProductRating) {
        setRating(suggestedProductRating);
    }

    /**
     * Styles all eleven labels on each call, so any previously active label is reset. For example,
     * 4 makes ratingLabel4 active and the other ten inactive. A value outside 0 to 10 matches no
     * label, so every label ends up inactive.
     */
    private void setRating(int suggestedProductRating) {
        if (suggestedProductRating == 0) {
            setActiveStyle(ratingLabel0);
        } else {
            setInactiveStyle(ratingLabel0);
        }
        if (suggestedProductRating == 1) {
            setActiveStyle(ratingLabel1);
        } else {
            setInactiveStyle(ratingLabel1);
        }
        if (suggestedProductRating == 2) {
            setActiveStyle(ratingLabel2);
        } else {
            setInactiveStyle(ratingLabel2);
        }
        if (suggestedProductRating == 3) {
            setActiveStyle(ratingLabel3);
        } else {
            setInactiveStyle(ratingLabel3);
        }
        if (suggestedProductRating == 4) {
            setActiveStyle(ratingLabel4);
        } else {
            setInactiveStyle(ratingLabel4);
        }
        if (suggestedProductRating == 5) {
            setActiveStyle(ratingLabel5);
        } else {
            setInactiveStyle(ratingLabel5);
        }
        if (suggestedProductRating == 6) {
            setActiveStyle(ratingLabel6);
        } else {
            setInactiveStyle(ratingLabel6);
        }
        if (suggestedProductRating == 7) {
            setActiveStyle(ratingLabel7);
        } else {
            setInactiveStyle(ratingLabel7);
        }
        if (suggestedProductRating == 8) {
            setActiveStyle(ratingLabel8);
        } else {
            setInactiveStyle(ratingLabel8);
        }
        if (suggestedProductRating == 9) {
            setActiveStyle(ratingLabel9);
        } else {
            setInactiveStyle(ratingLabel9);
        }
        if (suggestedProductRating == 10) {
            setActiveStyle(ratingLabel10);
        } else {
            setInactiveStyle(ratingLabel10);
        }
    }

    /**
     * Inactive look: 12sp text in color_4a4a4a with FontCache typeface 10.
     */
    public final void setInactiveStyle(PfTextView pfTextView) {
        pfTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        pfTextView.setTypeface(FontCache.loadTypeface(pfTextView.getContext(), 10));
        pfTextView.setTextColor(pfTextView.getContext().getResources().getColor(R.color.color_4a4a4a));
    }

    /**
     * Active look: 20sp text in orange with FontCache typeface 9, larger than the 12sp inactive
     * labels.
     */
    public final void setActiveStyle(PfTextView pfTextView) {
        pfTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        pfTextView.setTypeface(FontCache.loadTypeface(pfTextView.getContext(), 9));
        pfTextView.setTextColor(ContextCompat.getColor(pfTextView.getContext(), R.color.orange));
    }


}
