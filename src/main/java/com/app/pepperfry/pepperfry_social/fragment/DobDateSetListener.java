/*
 * Takes the date chosen in a DatePickerDialog and writes year, month and day into the fragment's
 * shared calendar. It then shows and stores that date as a dd/MM/yyyy string and hides the
 * date-of-birth error.
 */
package com.app.pepperfry.pepperfry_social.fragment;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.app.pepperfry.ViewIds;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;

import ch.qos.logback.core.net.ssl.b;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class DobDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final SocialSignUpFragment fragment;

    public DobDateSetListener(SocialSignUpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        SocialSignUpFragment socialSignUpFragment = fragment;
        int i = SocialSignUpFragment.ZERO;
        b.j(socialSignUpFragment, "this$0");
        socialSignUpFragment.calendar.set(Calendar.YEAR, year);
        // DatePicker gives a zero-based month, the same as Calendar.MONTH, so no adjustment is
        // needed; picking 5 March 1990 gives month 2 and formats as 05/03/1990.
        socialSignUpFragment.calendar.set(Calendar.MONTH, month);
        socialSignUpFragment.calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        // Locale.US keeps the digits and separators fixed whatever the device locale is.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        ((PfTextView) socialSignUpFragment.findCachedViewById(ViewIds.tvDob)).setText(sdf.format(socialSignUpFragment.calendar.getTime()));
        // Formats the same calendar time a second time, so the stored dob always matches the text
        // shown in tvDob.
        String date = sdf.format(socialSignUpFragment.calendar.getTime());
        b.i(date, "sdf.format(cal.time)");
        socialSignUpFragment.dob = date;
        ViewExtensionsKt.hide((PfTextView) socialSignUpFragment.findCachedViewById(ViewIds.tvDobError));
    }
}
