/*
 * Shows the host activity's progress indicator when loading starts and hides it through the
 * fragment when loading ends. Nothing happens when the host is not the app's BaseActivity.
 */
package com.app.pepperfry.kbase

import com.app.pepperfry.common.base.ui.BaseActivity as PFBaseActivity

class FragmentLoadingObserver(val fragment: BaseFragment) : (Boolean) -> Unit {

    override fun invoke(isLoading: Boolean) {
        if (isLoading) {
            // Showing also needs the fragment to be added, while hiding needs only an activity, so
            // a late false still dismisses progress.
            if (fragment.activity != null && fragment.isAdded) {
                if(fragment.activity is PFBaseActivity) {
                    val baseActivity = fragment.activity as PFBaseActivity
                    baseActivity.showProgress()
                }
            }
        } else {
            fragment.hideLoader()
        }
    }
}
