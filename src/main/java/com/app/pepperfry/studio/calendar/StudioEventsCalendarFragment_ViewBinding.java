/*
 * Binds StudioEventsCalendarFragment to its layout. The constructor finds each required view by
 * id, casts it to the field's declared type and stores it on the fragment, failing with the field
 * name if a view is absent or of the wrong type. The four buttons also get listeners that all lead
 * to onViewClicked. Their views are kept here so unbind can detach those listeners later. unbind
 * reverses the constructor by nulling the fragment's fields and this object's view references, and
 * it may run only once.
 */
package com.app.pepperfry.studio.calendar;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pepperfry.R;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.github.sundeepk.compactcalendarview.CompactCalendarView;

public class StudioEventsCalendarFragment_ViewBinding implements Unbinder {
    /**
     * Cleared on unbind, and serves as the marker that unbinding has already happened.
     */
    private StudioEventsCalendarFragment target;
    /**
     * Kept only so the listeners can be detached on unbind; the fragment's own fields are nulled
     * separately.
     */
    private View viewPrevious;
    private View viewNext;
    private View viewCancel;
    private View viewApply;
    public StudioEventsCalendarFragment_ViewBinding(StudioEventsCalendarFragment studioEventsCalendarFragment, View view) {
        this.target = studioEventsCalendarFragment;
        studioEventsCalendarFragment.toolbar = Utils.castView(Utils.findRequiredView(view, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        studioEventsCalendarFragment.tvCalHeader = Utils.castView(Utils.findRequiredView(view, R.id.tvCalHeader, "field 'tvCalHeader'"), R.id.tvCalHeader, "field 'tvCalHeader'", PfTextView.class);
        // Looked up once and used twice: cast for the fragment field, and kept as a plain view to
        // carry the listener.
        View previousView = Utils.findRequiredView(view, R.id.apivPrevious, "field 'apivPrevious' and method 'onViewClicked'");
        studioEventsCalendarFragment.apivPrevious = Utils.castView(previousView, R.id.apivPrevious, "field 'apivPrevious'", AppCompatImageView.class);
        this.viewPrevious = previousView;
        previousView.setOnClickListener(new StudioEventsCalendarFragment_ViewBinding$PreviousClickListener(studioEventsCalendarFragment));
        studioEventsCalendarFragment.tvCalMonth = Utils.castView(Utils.findRequiredView(view, R.id.tvCalMonth, "field 'tvCalMonth'"), R.id.tvCalMonth, "field 'tvCalMonth'", PfTextView.class);
        View nextView = Utils.findRequiredView(view, R.id.apivNext, "field 'apivNext' and method 'onViewClicked'");
        studioEventsCalendarFragment.apivNext = Utils.castView(nextView, R.id.apivNext, "field 'apivNext'", AppCompatImageView.class);
        this.viewNext = nextView;
        nextView.setOnClickListener(new StudioEventsCalendarFragment_ViewBinding$NextClickListener(studioEventsCalendarFragment));
        // A view of another type under this id fails here, at bind time, rather than at its first
        // use.
        studioEventsCalendarFragment.calEvents = Utils.castView(Utils.findRequiredView(view, R.id.calEvents, "field 'calEvents'"), R.id.calEvents, "field 'calEvents'", CompactCalendarView.class);
        View cancelView = Utils.findRequiredView(view, R.id.btnFilterCancel, "field 'btnFilterCancel' and method 'onViewClicked'");
        studioEventsCalendarFragment.btnFilterCancel = Utils.castView(cancelView, R.id.btnFilterCancel, "field 'btnFilterCancel'", PfTextView.class);
        this.viewCancel = cancelView;
        cancelView.setOnClickListener(new StudioEventsCalendarFragment_ViewBinding$CancelClickListener(studioEventsCalendarFragment));
        View applyView = Utils.findRequiredView(view, R.id.btnFilterApply, "field 'btnFilterApply' and method 'onViewClicked'");
        studioEventsCalendarFragment.btnFilterApply = Utils.castView(applyView, R.id.btnFilterApply, "field 'btnFilterApply'", PfTextView.class);
        this.viewApply = applyView;
        applyView.setOnClickListener(new StudioEventsCalendarFragment_ViewBinding$ApplyClickListener(studioEventsCalendarFragment));
    }

    /** Clears the bound views and click listeners; a second call throws. */
    @Override
    public void unbind() {
        StudioEventsCalendarFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first means a repeat call meets the null check above and throws instead
        // of touching views that are already null.
        this.target = null;
        target.toolbar = null;
        target.tvCalHeader = null;
        target.apivPrevious = null;
        target.tvCalMonth = null;
        target.apivNext = null;
        target.calEvents = null;
        target.btnFilterCancel = null;
        target.btnFilterApply = null;
        // Listeners are removed before the references are dropped, because the views could outlive
        // this binding and would otherwise still call into the fragment.
        viewPrevious.setOnClickListener(null);
        viewPrevious = null;
        viewNext.setOnClickListener(null);
        viewNext = null;
        viewCancel.setOnClickListener(null);
        viewCancel = null;
        viewApply.setOnClickListener(null);
        viewApply = null;
    }
}
