/*
 * Lets the user pick a day that has studio events, then opens the events list filtered to that
 * day. onCreate reads the city ids and the event dates, in seconds, from the arguments.
 * onViewCreated formats the month header, marks each date on the calendar and then installs
 * StudioCalendarListener, which records the chosen day in mSelectedDate. onViewClicked scrolls the
 * months or cancels. On apply it replaces this screen with a StudioEventsListFragment built from
 * the city ids, the chosen day and all the event dates.
 */
package com.app.pepperfry.studio.calendar;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.pepperfry.R;
import com.app.pepperfry.common.base.ui.BaseFragment;
import com.app.pepperfry.common.navigation.NavigationManager;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.home.bus.HomeBottomBarController;
import com.app.pepperfry.studio.events_list.StudioEventsListFragment;
import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.github.sundeepk.compactcalendarview.domain.Event;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

public class StudioEventsCalendarFragment extends BaseFragment {
    @BindView(R.id.calEvents)
    public CompactCalendarView calEvents;
    /**
     * The city filter, passed unchanged to the events list on apply.
     */
    public ArrayList<Integer> cityIds;
    public long[] mEventDates;
    public SimpleDateFormat mFormat = new SimpleDateFormat("MMMM - yyyy", Locale.getDefault());
    // Selected day in seconds, 0 when no day with events is selected
    public long mSelectedDate = 0;
    @BindView(R.id.tvCalHeader)
    public PfTextView tvCalHeader;
    @BindView(R.id.apivNext)
    public AppCompatImageView apivNext;
    @BindView(R.id.apivPrevious)
    public AppCompatImageView apivPrevious;
    @BindView(R.id.btnFilterApply)
    public PfTextView btnFilterApply;
    @BindView(R.id.btnFilterCancel)
    public PfTextView btnFilterCancel;
    @BindView(R.id.tvCalMonth)
    public PfTextView tvCalMonth;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_studio_events_calendar;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Both values read here are later handed unchanged to StudioEventsListFragment on apply.
        if (getArguments() != null) {
            this.cityIds = getArguments().getIntegerArrayList("cities");
            this.mEventDates = getArguments().getLongArray("event_dates");
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        setupToolbarWithTitleRes(this.toolbar, R.string.filter_by_date, null);
        enableHomeAsUp();
        HomeBottomBarController.instance.hideBottomNav();
        this.tvCalMonth.setText(this.mFormat.format(this.calEvents.getFirstDayOfCurrentMonth()));
        // Swipe scrolling is turned off, so the month changes only through the next and previous
        // arrows.
        this.calEvents.shouldScrollMonth(false);
        this.calEvents.setFirstDayOfWeek(1);
        this.calEvents.setCurrentSelectedDayTextColor(Color.WHITE);
        // The served calendar view has no events-only click or square event background; the
        // listener refuses days without events.
        // Mark every event date (given in seconds) on the calendar
        for (long eventDate : this.mEventDates) {
            CompactCalendarView calendarView = this.calEvents;
            // Event dates arrive in seconds while the calendar works in milliseconds; for example,
            // 86,400 becomes 86,400,000.
            long timeInMillis = eventDate * 1000L;
            Event event = new Event(ContextCompat.getColor(this.activity, R.color.color_fff5d4), timeInMillis);
            // The view files the event under its day and redraws so the new marker shows.
            calendarView.addEvent(event);
        }
        this.calEvents.setListener(new StudioCalendarListener(this));
    }

    @OnClick
    public void onViewClicked(View view) {
        // Apply, cancel, next and previous all come through here, and the view id decides which
        // action runs.
        int id = view.getId();
        if (id != R.id.btnFilterApply) {
            CompactCalendarView compactCalendarView = this.calEvents;
            if (id != R.id.btnFilterCancel) {
                // Right and left swap next and previous month in right-to-left layouts.
                if (id == R.id.apivNext) {
                    compactCalendarView.scrollRight();
                } else if (id == R.id.apivPrevious) {
                    compactCalendarView.scrollLeft();
                }
            } else {
                // Cancel just leaves the calendar and starts no filtering.
                NavigationManager.instance.popBackStack();
            }
        } else if (this.mSelectedDate != 0) {
            NavigationManager navigationManager = NavigationManager.instance;
            // Popping twice removes this calendar and the entry beneath it before the filtered
            // list is attached.
            navigationManager.popBackStack();
            navigationManager.popBackStack();
            navigationManager.attachFragment(StudioEventsListFragment.newInstance(this.cityIds, this.mSelectedDate, this.mEventDates), true);
        } else {
            showProgress(R.string.please_select_date);
        }
    }
}
