/*
 * Turns an error from the fragment's view model into a UI reaction chosen by the exception's type.
 * The reactions are a snackbar, a dialog, the server-error view, the network-error screen, the
 * empty screen, or the fragment's own handleError for anything else. The stored error is cleared
 * first, and Retrofit HTTP errors get one more split by status code.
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
import retrofit2.HttpException

/**
 * Handles errors by cases.
 */
class ActivityErrorHandler(val fragment: BaseKbaseFragment) : (Throwable?) -> Unit {

    override fun invoke(error: Throwable?) {
        // clearError's null: no error to show (a new screen observing a cleared error gets it too)
        error ?: return
        // Clearing happens before any branch runs, so the view model no longer holds this error
        // even if a branch below throws.
        fragment.getViewModel().clearError()

        // Branches are tested top to bottom, so an error that is an instance of more than one
        // listed type takes the first matching branch.
        when (error) {
            is ServerErrorException -> {
                fragment.showSnackbarDefault(error.message)
            }
            is AuthException -> {
                fragment.showSnackbarDefault(error.body)
            }
            is ResponseException -> {
                fragment.showDialog(error.cause, error.message)
            }
            is ConnectionException -> {
                fragment.showServerError(error.message)
            }
            is UnknownHostException->{
                // Opened through the app-wide NavigationManager rather than through the fragment
                // that received the error.
                NavigationManager.instance.attachFragment(NetworkErrorFragment.newInstance(),  true)
            }
            is UnauthorizedException -> {
                fragment.showEmptyScreen(error.url)
            }
            else -> {
                // Only 401 and 403 show the empty screen, with the HTTP status message. For
                // example, code 404 or 500 goes to handleError.
                if (error is HttpException) {
                    // If reading the code or showing the empty screen throws, the error still
                    // reaches handleError instead of being lost.
                    try {
                        val code: Int = error.code()
                        if (code == 401 || code == 403) {
                            fragment.showEmptyScreen(error.message())
                        } else {
                            fragment.handleError(error)
                        }
                    } catch (e: Exception) {
                        fragment.handleError(error)
                    }
                } else {
                    fragment.handleError(error)
                }
            }
        }

    }
}
