package com.app.pepperfry.writetous.query.exceptions

/** The write-to-us form's fault as the shop answered it (shown to the user as is). */
class QueryException(message: String?) : Exception(message)
