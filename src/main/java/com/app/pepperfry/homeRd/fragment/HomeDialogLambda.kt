/*
 * Handles the post-registration banner flag. When the flag is true and a user is logged in, it
 * shows PostRegBannerFragment with the stored URL, if there is one. For any non-null flag it then
 * posts null back, which clears the value.
 */
package com.app.pepperfry.homeRd.fragment

import com.app.pepperfry.application.PfApplication

class HomeDialogLambda(private val fragment : HomeRdFragment) : (Any?) -> Unit {
    override fun invoke(p1 : Any?) {
        val show = (p1 as Boolean?)

        if(show != null) {
            if(show && PfApplication.getInstance().isUserLoggedIn) {
                val url = fragment.mainManager.postRegBannerUrl

                if(url != null)
                    PostRegBannerFragment.newInstance(url, "Home")
                        .show(fragment.childFragmentManager, "")
            }

            fragment.mainManager.showPostRegBanner.postValue(null)
        }
    }
}
