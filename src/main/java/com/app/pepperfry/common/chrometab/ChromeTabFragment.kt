/*
 * Fragment that shows no screen of its own. When created, it pops itself off the back stack and
 * hands its url argument to NavigationManager to open in a Chrome tab.
 */
package com.app.pepperfry.common.chrometab

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.app.pepperfry.common.navigation.NavigationManager

class ChromeTabFragment: Fragment() {

    private var url: String? = null
    private val cache = mutableMapOf<Any, Any>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // Whenever arguments exist, url becomes non-null, falling back to an empty string. The
            // block below therefore still runs when the url key is absent.
            url = arguments?.getString("url", "")
        }
        url?.let {
            NavigationManager.instance.popBackStack()
            NavigationManager.instance.openInChromeTab(
                requireActivity(),
                it
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        cache.clear()
    }
}
