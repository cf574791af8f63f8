/*
 * Receives the view model's error values for BaseFragment. It drops null, clears the stored error,
 * and reacts only to UnknownHostException by opening the network error screen. Every other listed
 * type, and anything unlisted, is consumed with no visible effect.
 */
package com.app.pepperfry.kbase

import com.app.pepperfry.common.navigation.NavigationManager
import com.app.pepperfry.common.view.NetworkErrorFragment
import com.app.pepperfry.kbase.networking.exceptions.AuthException
import com.app.pepperfry.kbase.networking.exceptions.ConnectionException
import com.app.pepperfry.kbase.networking.exceptions.ResponseException
import com.app.pepperfry.kbase.networking.exceptions.ServerErrorException
import com.app.pepperfry.kbase.networking.exceptions.UnauthorizedException
import java.net.UnknownHostException

/**
 * Handles errors by cases.
 */
class FragmentErrorObserver(val fragment: BaseFragment) : (Throwable?) -> Unit {

    override fun invoke(error: Throwable?) {
        // clearError's null: no error to show (a new screen observing a cleared error gets it too)
        error ?: return
        // Clearing happens before the when, so even errors that get no UI are removed from the
        // view model and do not reappear to a later observer.
        fragment.viewModel.clearError()

        when (error) {
            is ServerErrorException -> {
            }
            is AuthException -> {
            }
            is ResponseException -> {
            }
            is ConnectionException -> {
            }
            is UnknownHostException->{
                // Opened through the app-wide NavigationManager, independent of whether the
                // fragment still has a view.
                NavigationManager.instance.attachFragment(NetworkErrorFragment.newInstance(),  true)
            }
            is UnauthorizedException -> {
            }
            else -> {
            }
        }

    }
}
