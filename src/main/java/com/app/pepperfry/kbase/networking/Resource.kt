package com.app.pepperfry.kbase.networking

class Resource<out T>(val status: ResponseStatus, val data: T?, val message: String?) {
    /** The form the shrunk Java callers use: a fourth argument (the defaults' mask) that changes nothing. */
    constructor(status: ResponseStatus, data: T?, message: String?, mask: Any?) : this(status, data, message)

    val isLoading: Boolean get() = status == ResponseStatus.LOADING

    /**
     * A SUCCESS that carries null data does not count as successful.
     */
    val isSuccessful: Boolean get() = status == ResponseStatus.SUCCESS && data != null
}
