/*
 * An exception with no message or cause of its own, whose two printStackTrace overrides only call
 * the inherited versions.
 */
package com.facebook.bolts

import java.io.PrintStream
import java.io.PrintWriter

class AggregateException : Exception() {

    private companion object {
        private const val serialVersionUID: Long = 1
    }

    override fun printStackTrace(err: PrintStream) {
        super.printStackTrace(err)
    }

    override fun printStackTrace(err: PrintWriter) {
        super.printStackTrace(err)
    }
}
