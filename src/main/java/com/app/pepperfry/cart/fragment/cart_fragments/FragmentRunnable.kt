/*
 * Defers one of four UI tasks on a fragment, chosen by `taskId`. Each branch casts `target` to the
 * fragment type it expects, so the caller must pair each id with the matching fragment or the cast
 * throws `ClassCastException`. Id 0 starts the cart load, 1 may show the registration prompt, and
 * 2 shows a loader. Every other id resizes a wallet list.
 */
package com.app.pepperfry.cart.fragment.cart_fragments

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.pepperfry.ViewIds
import com.app.pepperfry.application.PfApplication
import com.app.pepperfry.homeRd.fragment.HomeRdFragment
import com.app.pepperfry.kbase.BaseKbaseFragment
import com.app.pepperfry.user.login.ui.RegistrationPromptDialog
import com.app.pepperfry.vip.fragment.VipProductFragment
import com.app.pepperfry.wallet.fragment.WalletFragment

class FragmentRunnable(val target: BaseKbaseFragment, val taskId: Int) : Runnable {

    override fun run() {
        when (taskId) {
            0 -> {
                // The cart request gets the fragment's context and its `buyNow` flag.
                val fragment = target as CartFragment
                fragment.cartViewModel.requestInitCart(fragment.context, fragment.buyNow)
            }
            1 -> {
                val fragment = target as HomeRdFragment
                // The prompt appears only when the global flag is on and the fragment is attached
                // to a live, non-finishing activity.
                if (PfApplication.registrationPromptEnabled && fragment.isAdded) {
                    val activity: Activity? = fragment.activity
                    if (activity != null && !activity.isFinishing) {
                        val dialog = RegistrationPromptDialog()
                        // `requireActivity` cannot throw here because the activity was just
                        // checked to be non-null.
                        val supportFragmentManager = fragment.requireActivity().supportFragmentManager
                        dialog.show(supportFragmentManager, "RegistrationDialog")
                    }
                }
            }
            2 -> {
                val fragment = target as VipProductFragment
                fragment.viewModel.showLoader()
            }
            else -> {
                // Any id other than 0, 1 or 2, negative ones included, lands here.
                val fragment = target as WalletFragment
                if (fragment.isAdded) {
                    val rvExpiring = ViewIds.rvExpiring
                    val recyclerView = fragment.findCachedViewById(rvExpiring) as RecyclerView?
                    var firstItem: View? = null
                    // The nullable cast skips a missing list, but a non-null manager of another
                    // type would throw.
                    val manager = recyclerView?.layoutManager as LinearLayoutManager?
                    if (manager != null) {
                        // Position 0 has a view only after layout, so running too early leaves
                        // `firstItem` null and skips resizing.
                        firstItem = manager.findViewByPosition(0)
                    }
                    // size the expiring list to show three rows
                    if (firstItem != null) {
                        val measuredHeight = firstItem.measuredHeight
                        val list = fragment.findCachedViewById(rvExpiring) as RecyclerView?
                        if (list != null) {
                            val layoutParams = list.layoutParams as ViewGroup.LayoutParams
                            // Example: a first row measured at 120 px makes the list 360 px tall,
                            // assuming every row is that height.
                            layoutParams.height = measuredHeight * 3
                            list.layoutParams = layoutParams
                        }
                    }
                }
            }
        }
    }
}
