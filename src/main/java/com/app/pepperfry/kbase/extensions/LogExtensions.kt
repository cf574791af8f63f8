package com.app.pepperfry.kbase.extensions

import android.util.Log

/** Logs this text as an error of the app. */
fun String.log() {
    Log.e("App", this)
}

/** Logs this text for debugging. */
fun String.logd() {
    Log.d("App", this)
}
