/*
 * Shows a month calendar for picking a visit date and hands the chosen date back through a
 * listener. Only the previous and next arrows move the visible month, and selectedCount tracks how
 * far forward the user has gone so the previous arrow can be disabled again at the opening month.
 * Apply passes selectedDate to listener after leaving the screen, while Back only leaves. The
 * caller has to set listener, since nothing here assigns it.
 */
package com.app.pepperfry.omnichannel.forms.bookappointment.calendar

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.app.pepperfry.R
import com.app.pepperfry.home.bus.HomeBottomBarController
import com.app.pepperfry.kbase.BaseKbaseFragment
import com.app.pepperfry.omnichannel.OmnichannelModule
import com.app.pepperfry.omnichannel.forms.bookappointment.BookAppointmentViewModel
import com.google.android.play.core.appupdate.q
import kotlinx.android.synthetic.main.fragment_date_selection.*
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DateSelectionFragment : BaseKbaseFragment(), View.OnClickListener {

    companion object {
        const val INITIAL_INDEX = 0
    }

    interface DateSelectionListener {
        fun onDateSelected(date: Date?)
    }

    override fun getViewModelClass(): Class<BookAppointmentViewModel> = BookAppointmentViewModel::class.java

    override fun createViewModelFactory(): ViewModelProvider.Factory = OmnichannelModule.FormsModule.BookAppointmentFormModule.factory

    override fun getLayoutResId(): Int = R.layout.fragment_date_selection

    @JvmField
    val dateFormat = SimpleDateFormat("MMMM - yyyy", Locale.getDefault())

    /**
     * Counts the months moved ahead of the opening month; it never goes below zero because the
     * previous arrow is disabled whenever the count is back at zero.
     */
    var selectedCount: Int = INITIAL_INDEX
    @JvmField
    var selectedDate: Date? = Calendar.getInstance().time
    var listener: DateSelectionListener? = null
    @JvmField
    var limit = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to 30 both when the key is missing and when no arguments were set.
        limit = arguments?.getInt("limit", 30) ?: 30
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //Toolbar setup
        setupToolbarWithResId(
            toolbar,
            R.string.date_of_visit,
            intArrayOf(R.id.cart, R.id.wishlist, R.id.search)
        )
        enableHomeUp()

        HomeBottomBarController.instance.apply {
            hideBottomNav()
            pulseSearchFab()
        }
        q.A(activity)
        //date selection
        apivPrevious.alpha = 0.5f
        apivPrevious.isEnabled = false
        apivPrevious.setOnClickListener(this)
        apivNext.setOnClickListener(this)

        btnFilterCancel.setOnClickListener(this)
        btnFilterApply.setOnClickListener(this)
        btnFilterCancel.text = getString(R.string.back)
        btnFilterApply.text = getString(R.string.select)

        tvCalMonth.text = dateFormat.format(calSelection.firstDayOfCurrentMonth)

        val currentCalendar: Calendar = Calendar.getInstance()

        // The served calendar view has none of the extra display options (past days' colour,
        // events-only click, square event background), so it draws its own defaults.
        calSelection.setFirstDayOfWeek(Calendar.SUNDAY)
        // Month changes then come only from the arrow buttons, which keeps selectedCount in step
        // with the month shown.
        calSelection.shouldScrollMonth(false)

        calSelection.setCurrentDate(currentCalendar.time)
        calSelection.setListener(CalendarListener(this, calSelection))
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.apivPrevious -> {

                selectedCount--

                // move the calendar to the previous month (right and left swap in right-to-left
                // layouts)
                calSelection.scrollLeft()

                // Example: after Next twice and Previous twice the count is back to 0, so the
                // arrow greys out again.
                if (selectedCount == 0) {
                    disablePreviousButton()
                }
            }
            R.id.apivNext -> {

                selectedCount++

                // move the calendar to the next month
                calSelection.scrollRight()

                apivPrevious.alpha = 1f
                apivPrevious.isEnabled = true
            }
            R.id.btnFilterCancel -> {
                popBackStack()
            }
            R.id.btnFilterApply -> {

                val date = selectedDate

                // With a date, the screen is popped first and the listener is told afterwards;
                // without one, a toast asks for a date and the screen stays.
                if (date!=null) {

                    popBackStack()

                    listener?.onDateSelected(date)

                }
                else {
                    showToast(getString(R.string.please_select_date))
                }
            }
        }
    }

    private fun disablePreviousButton() {
        apivPrevious.alpha = 0.5f
        apivPrevious.isEnabled = false
    }

}
