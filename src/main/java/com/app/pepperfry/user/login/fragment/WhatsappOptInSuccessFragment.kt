/*
 * Shows the screen that follows a WhatsApp opt-in. It fills a heading, subheading, image and shop
 * button from a WhatsappSuccessResponse, which onCreate reads from the "whatsapp_success"
 * argument. onViewCreated hides the home bottom bar, fills the views and keeps the button's target
 * in redirectUrl. A single onClick handler then either pops back or navigates to that URL, hiding
 * the keyboard first in both cases. The view model is built by the factory from LoginModule.
 */
package com.app.pepperfry.user.login.fragment


import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.lifecycle.ViewModelProvider

import com.app.pepperfry.R
import com.app.pepperfry.ViewIds
import com.app.pepperfry.common.navigation.NavigationManager
import com.app.pepperfry.common.util.UiUtils
import com.app.pepperfry.common.view.widgets.PfButton
import com.app.pepperfry.common.view.widgets.PfTextView
import com.app.pepperfry.home.bus.HomeBottomBarController
import com.app.pepperfry.kbase.BaseKbaseFragment
import com.app.pepperfry.kbase.extensions.loadImage
import com.app.pepperfry.kbase.extensions.setHtmlText
import com.app.pepperfry.user.login.WhatsappSuccessResponse
import com.app.pepperfry.user.login.vm.LoginModule
import com.app.pepperfry.user.login.vm.LoginViewModel

class WhatsappOptInSuccessFragment : BaseKbaseFragment(), View.OnClickListener {

    private  val viewModelClass = LoginViewModel::class.java
    private  val layoutId =R.layout.fragment_whatsapp_opt_in_success
    var redirectUrl =""
    var whatsAppSuccessData: WhatsappSuccessResponse? = null

    override fun getViewModelClass() = viewModelClass
    override fun createViewModelFactory(): ViewModelProvider.Factory {
        return LoginModule.getViewModel()
    }

    override fun getLayoutResId() = layoutId
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // This is read in onCreate, so the data is ready before onViewCreated runs. A missing
            // argument leaves it null.
            whatsAppSuccessData = it.getParcelable("whatsapp_success")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        HomeBottomBarController.instance.hideBottomNav()
        // When the data is null, the views keep their layout defaults and redirectUrl stays "",
        // which the shop button then navigates with.
        whatsAppSuccessData?.let{it->
            requireView().findViewById<PfTextView>(ViewIds.tvHeading).setHtmlText(it.heading)
            requireView().findViewById<PfTextView>(ViewIds.tvSubHeading).text = it.subheading
            requireView().findViewById<ImageView>(ViewIds.ivWhatsAppOptin).loadImage(it.image,false)
            requireView().findViewById<PfButton>(ViewIds.btnStartShopping).text = it.shopButtonText
            // The response must carry shopButtonUrl, because a null value here throws a
            // NullPointerException.
            redirectUrl = it.shopButtonUrl!!
        }
        requireView().findViewById<ImageView>(ViewIds.btnBackWhatsappSuccess).setOnClickListener(this)
        requireView().findViewById<PfButton>(ViewIds.btnStartShopping).setOnClickListener(this)
    }


    override fun onClick(v: View?) {
        // Both buttons share this listener and are told apart by view id. A null view or any other
        // id does nothing.
        when (v?.id) {

            R.id.btnBackWhatsappSuccess -> {
                UiUtils.hideKeyboard(activity)
                popBackStack()
            }
            R.id.btnStartShopping -> {
                UiUtils.hideKeyboard(activity)
                NavigationManager.instance.navigate(redirectUrl, null, null)
            }
        }
    }

   override fun onDestroyView() {
        super.onDestroyView()
    }
}
