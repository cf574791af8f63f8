/*
 * Onboarding screen with login, register and skip buttons, each logging an analytics event when
 * tapped. Skip returns RESULT_OK with SKIP under "l_result" and finishes at once. Login and
 * register open the same authentication bottom sheet, and the activity finishes with LOGIN only if
 * a user is logged in when the sheet is dismissed. On API 33 and above it also asks for
 * notification permission at creation.
 */
package com.app.pepperfry.home.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.app.pepperfry.R
import com.app.pepperfry.ViewIds
import com.app.pepperfry.application.PfApplication
import com.app.pepperfry.common.analytics.ShopEventTracker
import com.app.pepperfry.common.view.widgets.PfTextView
import com.app.pepperfry.user.login_v2.presentation.ui.bottomsheets.AuthenticationBottomSheet
import com.app.pepperfry.user.login_v2.presentation.ui.callbacks.DismissCallback

class OnBoardingActivity : AppCompatActivity(), View.OnClickListener {

    // Views looked up once and kept for the activity's lifetime
    private val viewCache = LinkedHashMap<Int, View>()
    /**
     * Thin wrapper that passes each click event straight to ShopEventTracker.
     */
    private val analytics = AnalyticsTracker()

    companion object {

        // Used for every result, so callers tell outcomes apart by the "l_result" extra and not by
        // the result code.
        private const val defaultResultCode = Activity.RESULT_OK
    }

    enum class OnBoardingResult { LOGIN, REGISTER, SKIP }

    inner class AnalyticsTracker {
        fun trackGaEvent(category: String, action: String, label: String, screen: String) {
            ShopEventTracker.trackEvent(category, action, label, screen)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onboarding)

        (findCachedViewById(ViewIds.tvLoginBtn) as PfTextView).setOnClickListener(this)
        (findCachedViewById(ViewIds.tvRegisterBtn) as PfTextView).setOnClickListener(this)
        (findCachedViewById(ViewIds.tvSkip) as PfTextView).setOnClickListener(this)

        // POST_NOTIFICATIONS is a runtime permission only from API 33.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_DENIED) {
                // Requested only when denied at creation, with request code 1.
                requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), 1)
            }
        }
    }

    /**
     * Misses are not cached, so a missing id is looked up again on every call.
     */
    fun findCachedViewById(id: Int): View? {
        viewCache[id]?.let { return it }
        val found = findViewById<View>(id) ?: return null
        viewCache[id] = found
        return found
    }

    override fun onClick(view: View?) {
        // A null view or any other id matches no branch and is ignored.
        when (view?.id) {
            R.id.tvLoginBtn -> {

                analytics.trackGaEvent("Click", "Splash Screen", "Log in", "Splash")
                showLoginSheet()
            }
            R.id.tvRegisterBtn -> {
                // Register opens the same sheet as login.
                analytics.trackGaEvent("Click", "Splash Screen", "Register", "Splash")
                showLoginSheet()
            }
            R.id.tvSkip -> {
                analytics.trackGaEvent("Click", "Splash Screen", "Skip", "Splash")
                val resultCode = defaultResultCode
                val data = Intent().apply {
                    putExtra("l_result", OnBoardingResult.SKIP)
                }
                setResult(resultCode, data)
                finish()
            }
        }
    }

    /**
     * The sheet gets "Onboard" as its source. If it closes with no user logged in, the activity
     * stays open so the user can pick again.
     */
    private fun showLoginSheet() {
        AuthenticationBottomSheet().apply {
            val data = Bundle().apply {
                putString("source", "Onboard")
            }
            arguments = data
            listener = object : DismissCallback {
                override fun onDismiss() {
                    if (PfApplication.getInstance().isUserLoggedIn) {
                        val resultCode = defaultResultCode
                        val d = Intent().apply {
                            putExtra("l_result", OnBoardingResult.LOGIN)
                        }
                        setResult(resultCode, d)
                        finish()
                    }
                }
            }
            show(supportFragmentManager, "")
        }

    }
}
