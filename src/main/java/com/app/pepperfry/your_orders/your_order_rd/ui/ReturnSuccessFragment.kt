/*
 * Shows the result screen after a return is submitted. onCreate reads a ReturnSubmitResponse from
 * the arguments, and onViewCreated puts its message and image into the layout under a fixed
 * heading. The bottom button sends clicks to onClick, which asks MainActivity to navigate back.
 * The close button gets a MultiClickListener built with this fragment.
 */
package com.app.pepperfry.your_orders.your_order_rd.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.app.pepperfry.R
import com.app.pepperfry.cart.fragment.cart_fragments.MultiClickListener
import com.app.pepperfry.kbase.BaseKbaseFragment
import com.app.pepperfry.kbase.extensions.loadImage
import com.app.pepperfry.kbase.extensions.setTextOrHide
import com.app.pepperfry.kbase.extensions.show
import com.app.pepperfry.main.MainActivity
import com.app.pepperfry.your_orders.models.ReturnSubmitResponse
import com.app.pepperfry.your_orders.your_order_rd.OrdersViewModel
import com.app.pepperfry.your_orders.your_order_rd.YourOrdersDependencies
import kotlinx.android.synthetic.main.success_return_fragment.*

class ReturnSuccessFragment : BaseKbaseFragment(), View.OnClickListener {
    // Null when the arguments lack "return_success_msg"; setTextOrHide and the image loader then
    // receive null.
    private  var returnSuccess: ReturnSubmitResponse? = null

    override fun onClick(v: View?) {
        // Requires the host to be MainActivity; nothing happens when the fragment has no activity.
        if(activity !=null)
            (activity as MainActivity?)?.navigateBack()
    }

    override fun getLayoutResId(): Int = R.layout.success_return_fragment

    private val ordersViewModel by lazy { getViewModel() as OrdersViewModel }

    override fun getViewModelClass(): Class<OrdersViewModel> = OrdersViewModel::class.java


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
         arguments?.run {
             returnSuccess =  getParcelable("return_success_msg")
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The heading is fixed here, not taken from the response.
        tv_heading.text = "Initiate Return"

        tvEmptyMessage.setTextOrHide(returnSuccess?.getReturnSubmitMessage())

        ivEmptyLogo.loadImage(returnSuccess?.getReturnSubmitImage(), false)


        // Shown unconditionally, since this button's onClick is the way back.
        tvButton.show()

        closeBtn.setOnClickListener(MultiClickListener(this, 11))
        tvButton.setOnClickListener(this)
    }

    override fun createViewModelFactory(): ViewModelProvider.Factory {
        return YourOrdersDependencies.OrdersViewModelHolder.getViewModel()
    }

}
