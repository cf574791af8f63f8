/*
 * Three states a network result can be in: success, error, loading.
 */
package com.app.pepperfry.kbase.networking

import androidx.annotation.Keep

@Keep
enum class ResponseStatus {
    SUCCESS,
    ERROR,
    LOADING
}
