/*
 * Holds independent top-level helpers: cancelling a consumed channel with a cause, checks and
 * integer parsing for JSON elements, an image-size test that allows for rotation, stack-trace
 * formatting, and a coroutine start that reports failures to a completion before rethrowing. The
 * call chains are k to j to g, and i to f. Apart from the preferences field, no state is kept.
 */
@file:JvmName("h")
@file:JvmMultifileClass

package ch.qos.logback.core.net.ssl

import android.content.SharedPreferences
import java.io.PrintWriter
import java.io.StringWriter
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * A null cause cancels with no exception. A CancellationException is passed on unchanged. Any
 * other cause is wrapped together with a message.
 */
fun c(channel: ReceiveChannel<*>, cause: Throwable?) {
    var cancellation: CancellationException? = null
    if (cause != null) {
        // We know that channel was consumed. If it was with some exception, then
        // this exception is reported as the reason of cancellation
        if (cause is CancellationException) cancellation = cause // use as is
        if (cancellation == null) cancellation = com.facebook.appevents.ml.g.a("Channel was consumed, consumer had failed", cause)
    }
    channel.cancel(cancellation)
}

fun f(element: JsonElement, expected: String): Nothing {
    throw IllegalArgumentException(StringBuilder().append("Element ").append(
        element::class).append(" is not a ").append(expected).toString())
}

fun g(size: Int): Int {
    // For example, 1536 becomes 2048.0001, which truncates to 2048, while 1535 truncates to 2046.
    return (size * 1.3333334f).toInt()
}

fun j(width: Int, height: Int): Boolean {
    // Taken together with g, both sides must be at least 1536 to pass.
    return g(width) >= 2048.0f && g(height) >= 2048
}

fun k(image: com.facebook.imagepipeline.image.e?): Boolean {
    if (image == null) {
        return false
    }
    image.P()
    // Only 90 and 270 swap the arguments; any other angle, including 180, keeps width first.
    val rotationAngle = image.d
    // a quarter turn swaps width and height
    return if (rotationAngle != 90 && rotationAngle != 270) {
        image.P()
        val width = image.f
        image.P()
        j(width, image.g)
    } else {
        image.P()
        val height = image.g
        image.P()
        j(height, image.f)
    }
}

fun l(throwable: Throwable): String {
    val stringWriter = StringWriter()
    val printWriter = PrintWriter(stringWriter)
    throwable.printStackTrace(printWriter)
    printWriter.flush()
    return stringWriter.toString()
}

@JvmField
var a_5: SharedPreferences? = null


fun m(continuation: Continuation<*>, completion: Continuation<*>) {
    // Any throwable first fails the completion and is then rethrown, so the caller sees it as
    // well.
    try {
        com.facebook.appevents.k.l(com.facebook.appevents.suggestedevents.a_2.o(continuation), Unit, null);
    } catch (t: Throwable) {
        completion.resumeWith(Result.failure(t))
        throw t
    }
}

fun h(primitive: JsonPrimitive): Int {
    // Throws NumberFormatException when the content is not a plain decimal integer.
    return Integer.parseInt(primitive.content)
}

fun i(element: JsonElement): JsonObject {
    return if (element is JsonObject) element else f(element, "JsonObject")
}

fun a() {
    com.xiaomi.channel.commonutils.logger.b.c("rc params is null, not cpra")
}

fun b(
    throwable: Throwable,
    exception: Throwable
) {
    // The call is skipped when both arguments are the same object.
    if (throwable !== exception) kotlin.internal.b.a.a(throwable, exception)
}
fun Collection<*>.d(): Boolean = any { it == null }

fun io.ktor.http.p.e(): io.ktor.http.d? {
    // Returns null when the Content-Type header is absent.
    return a().a("Content-Type")?.let { io.ktor.http.d.e.a(it) }
}
