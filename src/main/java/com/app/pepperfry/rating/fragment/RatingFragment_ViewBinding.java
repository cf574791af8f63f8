/*
 * Sets the fragment's bound fields and three click handlers from views found in the inflated
 * layout, and undoes this on unbind. Each lookup requires the view to exist and to be of the
 * declared type; otherwise binding fails, with the field name in the message. The three clickable
 * views are also kept here, so unbind can detach their listeners after the fragment's fields are
 * cleared.
 */
package com.app.pepperfry.rating.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pepperfry.R;
import com.app.pepperfry.home.widgets.ProgressWheel;

public class RatingFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and null after unbind, which checks it first.
     */
    private RatingFragment target;
    private View spinnerLayoutView;
    private View mayBeLaterClickView;
    private View submitClickView;

    public RatingFragment_ViewBinding(RatingFragment fragment, View view) {
        this.target = fragment;
        // findRequiredView fails when the id is missing, and castView fails when the view is not a
        // ProgressWheel; the quoted text names the field in that error.
        fragment.progressWheel = Utils.castView(Utils.findRequiredView(view, R.id.progressWheel, "field 'progressWheel'"), R.id.progressWheel, "field 'progressWheel'", ProgressWheel.class);

        View spinnerLayout = Utils.findRequiredView(view, R.id.spinnerLayout, "field 'spinnerLayout' and method 'onSpinnerClick'");
        fragment.spinnerLayout = spinnerLayout;
        // Clicks reach onSpinnerClick through a debouncing listener, so rapid repeat taps are
        // dropped.
        spinnerLayout.setOnClickListener(new SpinnerClickListener(fragment));
        spinnerLayoutView = spinnerLayout;

        fragment.commentLayout = Utils.findRequiredView(view, R.id.commentLayout, "field 'commentLayout'");
        fragment.ratingMeanTxt = Utils.castView(Utils.findRequiredView(view, R.id.ratingMeanTxt, "field 'ratingMeanTxt'"), R.id.ratingMeanTxt, "field 'ratingMeanTxt'", TextView.class);

        fragment.ratingCountTxt = Utils.castView(Utils.findRequiredView(view, R.id.ratingCount, "field 'ratingCountTxt'"), R.id.ratingCount, "field 'ratingCountTxt'", TextView.class);
        fragment.rateYourExpTxt = Utils.castView(Utils.findRequiredView(view, R.id.rateYourExpTxt, "field 'rateYourExpTxt'"), R.id.rateYourExpTxt, "field 'rateYourExpTxt'", TextView.class);

        fragment.imogi = Utils.castView(Utils.findRequiredView(view, R.id.imogi, "field 'imogi'"), R.id.imogi, "field 'imogi'", ImageView.class);
        fragment.seekBar = Utils.castView(Utils.findRequiredView(view, R.id.seekBar, "field 'seekBar'"), R.id.seekBar, "field 'seekBar'", SeekBar.class);
        fragment.commentEdtTxt = Utils.castView(Utils.findRequiredView(view, R.id.commentEdt, "field 'commentEdtTxt'"), R.id.commentEdt, "field 'commentEdtTxt'", EditText.class);
        fragment.spinnerTxt = Utils.castView(Utils.findRequiredView(view, R.id.spinnerTxt, "field 'spinnerTxt'"), R.id.spinnerTxt, "field 'spinnerTxt'", TextView.class);

        View mayBeLaterView = Utils.findRequiredView(view, R.id.mayBeLaterTxt, "field 'mayBeLaterTxt' and method 'onMayBeLaterClick'");
        // The same view serves as the field and as the click source, so it is found once and then
        // cast.
        fragment.mayBeLaterTxt = Utils.castView(mayBeLaterView, R.id.mayBeLaterTxt, "field 'mayBeLaterTxt'", TextView.class);
        mayBeLaterView.setOnClickListener(new MayBeLaterClickListener(fragment));
        mayBeLaterClickView = mayBeLaterView;

        View submitView = Utils.findRequiredView(view, R.id.submitTxt, "field 'submitTxt' and method 'onSubmitClick'");
        fragment.submitTxt = Utils.castView(submitView, R.id.submitTxt, "field 'submitTxt'", TextView.class);
        submitView.setOnClickListener(new SubmitClickListener(fragment));
        submitClickView = submitView;
    }

    /** Clears the fragment's view references and the click listeners. */
    @Override
    public void unbind() {
        RatingFragment fragment = this.target;
        // A second unbind finds target already null and returns, so the listeners are not cleared
        // twice.
        if (fragment == null) {
            return;
        }
        this.target = null;

        fragment.progressWheel = null;
        fragment.spinnerLayout = null;
        fragment.commentLayout = null;
        fragment.ratingMeanTxt = null;
        fragment.ratingCountTxt = null;
        fragment.rateYourExpTxt = null;
        fragment.imogi = null;
        fragment.seekBar = null;
        fragment.commentEdtTxt = null;
        fragment.spinnerTxt = null;
        fragment.mayBeLaterTxt = null;
        fragment.submitTxt = null;

        // Removing the listeners stops later clicks on these views from calling the fragment after
        // its fields were set to null.
        spinnerLayoutView.setOnClickListener(null);
        spinnerLayoutView = null;
        mayBeLaterClickView.setOnClickListener(null);
        mayBeLaterClickView = null;
        submitClickView.setOnClickListener(null);
        submitClickView = null;
    }
}
