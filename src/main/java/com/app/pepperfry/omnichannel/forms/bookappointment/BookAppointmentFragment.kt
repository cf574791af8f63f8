/*
 * Shows the studio appointment form on top of the shared contact form, adding a visit date, a time
 * slot and comments. The studio comes from the "studio" argument. Header, date label, time slots
 * and button label come from the static config's `studioInfo`, and each has a fallback when
 * absent. A date picked in `DateSelectionFragment` returns through `onDateSelected`, which stores
 * it in the view model and passes it on formatted.
 */
package com.app.pepperfry.omnichannel.forms.bookappointment

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ArrayAdapter
import com.app.pepperfry.R
import com.app.pepperfry.cart.fragment.gst.GstClickListener
import com.app.pepperfry.checkoutNew.fragment.CancelTask
import com.app.pepperfry.checkoutNew.fragment.ViewClickActionListener
import com.app.pepperfry.common.util.DateUtils
import com.app.pepperfry.kbase.extensions.clearErrorOnType
import com.app.pepperfry.kbase.extensions.hasText
import com.app.pepperfry.omnichannel.OmnichannelModule
import com.app.pepperfry.omnichannel.forms.BaseFormFragment
import com.app.pepperfry.omnichannel.forms.bookappointment.calendar.DateSelectionFragment
import com.app.pepperfry.omnichannel.studiolocator.models.StudioItemModel
import kotlinx.android.synthetic.main.fragment_book_appointment.*
import java.util.ArrayList
import java.util.Date

class BookAppointmentFragment : BaseFormFragment(), DateSelectionFragment.DateSelectionListener {

    /**
     * The base class uses this class and the factory below to create the view model that both lazy
     * properties cast.
     */
    override fun getViewModelClass() = BookAppointmentViewModel::class.java
    val appointmentViewModel: BookAppointmentViewModel by lazy { getViewModel() as BookAppointmentViewModel }
    /**
     * A plain JVM field, so other classes such as `BookedStateUpdater` can read the chosen studio.
     */
    @JvmField var studioLocation: StudioItemModel? = null

    override fun getLayoutResId() = R.layout.fragment_book_appointment
    override val titleRes = R.string.book_appointment
    override val screenName = "studio_appointment"

    override fun createViewModelFactory() = OmnichannelModule.FormsModule.BookAppointmentFormModule.factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Stays null without arguments; the subheader then receives a null address.
            studioLocation = it.getParcelable("studio")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val model = mainManager.getStaticConfig()?.studioInfo
        model?.header?.let {
            // A configured header replaces the titleRes title only when it has text, and this
            // toolbar gets no menu items; its back arrow is enabled again after the reset.
            if(it.hasText()){setupToolbarWithTitle(toolbar, it, intArrayOf()); enableHomeUp()}
        }

        // Each config value falls back to a string resource when `studioInfo` or the value itself
        // is null.
        tiDateOfVisit.hint = model?.dateSelectionLabel ?: getString(R.string.date_of_visit)
        edtDateOfVisit.clearErrorOnType(tiDateOfVisit)
        spnTimeSlot.clearErrorOnType(tiTimeSlot)
        edtComments.clearErrorOnType(tiComment)

        tvFormHeader.setText(getString(R.string.studio_pepperfry))
        tvFormHeader.isAllCaps = false
        tvFormSubheader.setText(studioLocation?.address)

        // The date field reacts both to taps and to focus changes, each through a listener holding
        // this fragment.
        edtDateOfVisit.setOnClickListener(ViewClickActionListener(this@BookAppointmentFragment, 5))
        edtDateOfVisit.onFocusChangeListener = BookAppointmentFocusListener(this@BookAppointmentFragment)

        spnTimeSlot.setAdapter(
            ArrayAdapter(
                spnTimeSlot.context, R.layout.item_gr_spinner_dropdown,
                model?.studioTimeSlots ?: ArrayList()
            )
        )

        btnBookAppointment.setText(model?.actionLabel ?: getString(R.string.book_an_appointment))
        btnBookAppointment.setOnClickListener(GstClickListener(this@BookAppointmentFragment, 5))
    }

    fun showCalendar() {
        val selectionFragment = DateSelectionFragment()
        val bundle = Bundle()
        // The picker receives a limit of 30 in its arguments, and the result returns via the
        // `listener` field rather than the bundle.
        bundle.putInt("limit", 30)
        selectionFragment.arguments = bundle
        selectionFragment.listener = this
        navigateTo(selectionFragment)
    }

    override fun onDateSelected(date: Date?) {
        // A null date is ignored, so any earlier `selectedDate` is kept.
        date ?: return
        appointmentViewModel.selectedDate = date
        // Produces a four-digit year, two-digit month and two-digit day joined by hyphens.
        val formattedDate = DateUtils.formatDate("yyyy-MM-dd", date)
        // `Handler()` binds to the calling thread's looper, and the task runs 200 ms later.
        Handler().postDelayed(CancelTask(this, formattedDate, 2), 200)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val ZERO_INDEX2 = 0
    }
}
