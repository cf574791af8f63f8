package com.app.pepperfry.vip.models.requestModel

/**
 * An empty JSON object, sent as lms_data where the request carries no analytics data.
 */
class EmptyRequest {
    override fun equals(other: Any?): Boolean = other is EmptyRequest

    override fun hashCode(): Int = 0

    override fun toString(): String = "EmptyRequest()"
}
