/*
 * Shows the 401 unauthorized error layout and reports a page view to Segment analytics once its
 * view exists. The base fragment builds a LoginViewModel from the class and factory given here. A
 * listener on the "take me home" text is wired before the analytics call is sent.
 */
package com.app.pepperfry.common.view

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.app.pepperfry.R
import com.app.pepperfry.application.PfApplication
import com.app.pepperfry.cart.fragment.creditbreakup.CreditBreakupClickListener
import com.app.pepperfry.kbase.BaseKbaseFragment
import com.app.pepperfry.user.login.vm.LoginModule
import com.app.pepperfry.user.login.vm.LoginViewModel
import com.app.pepperfry.kbase.KBaseVM
import com.segment.analytics.Properties
import kotlinx.android.synthetic.main.layout_unauthorize.*

class UnauthorizedFragment : BaseKbaseFragment() {

    // The base fragment pairs this class with the factory from createViewModelFactory, so the two
    // have to agree on LoginViewModel.
    override fun getViewModelClass(): Class<out KBaseVM> = LoginViewModel::class.java

    override fun getLayoutResId() = R.layout.layout_unauthorize

    override fun createViewModelFactory(): ViewModelProvider.Factory = LoginModule.getViewModel()

    private fun initListeners() {
        // Hands this fragment and action code 3 to the shared credit-breakup click listener, which
        // then handles the tap.
        tvTakeMeHome.setOnClickListener(CreditBreakupClickListener(this, 3))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()

        // The same event properties are sent on every view creation, so returning to this screen
        // logs another page view.
        var properties = Properties()
        properties.put("page_type", "Error")
        properties.put(
            "page_name",
            "401 Unauthorized Page"
        )
        properties.put("fet-id", "pf_session_id")
        properties.put("platform", "app_android")

        // The category and name passed here match the page_type and page_name properties.
        PfApplication.instance.segmentpageViewed(
            "Error","401 Unauthorized Page",properties
        )


    }
}
