/*
 * Mixed static helpers plus two small interface overrides. i turns a float sensor array into a
 * text record and a score. It encodes the min-max normalized input, then a thresholded,
 * transformed copy. It keeps the plain record unless the transformed one is at least 20 characters
 * shorter, with h and g supplying min/max and two-decimal rounding. Other helpers write text into
 * a byte buffer, combine deferred jobs, send coroutine errors to the context handler, interleave
 * strings, map customer data to a user model, and check response status.
 */
package com.google.android.material.shape

import android.util.Pair
import com.app.pepperfry.kbase.networking.ResponseStatusInfo
import com.app.pepperfry.user.login.UserModel
import com.app.pepperfry.user.login_v2.data.model.domain.CustomerData
import com.google.android.play.core.appupdate.q
import io.ktor.utils.io.core.BufferLimitExceededException
import kotlin.collections.o
import kotlin.math.abs
import kotlin.math.floor
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.c0
import kotlinx.coroutines.f1
import kotlinx.coroutines.j0
import kotlinx.coroutines.u
import kotlinx.coroutines.w1
import java.nio.ByteBuffer
import java.util.Locale

/**
 * Instances are needed only for c, a and r; everything else is reachable statically through the
 * companion.
 */
open class e : ch.qos.logback.classic.pattern.a_2, com.facebook.soloader.nativeloader.b {
    companion object {
        private const val TAG = "DctEncoding"

        @JvmStatic
        fun h(array: FloatArray): Pair<Float, Float> {
            // An empty array throws here. Starting min and max at the same element lets else-if
            // work, since no value can be both lower and higher; [3, 1, 5] gives (1, 5).
            var min = array[0]
            var max = array[0]
            for (i in array) {
                if (i < min) {
                    min = i
                } else if (i > max) {
                    max = i
                }
            }
            return Pair(min, max)
        }

        @JvmStatic
        fun i(sensorValues: FloatArray, threshold: Float): Pair<String, Long> {
            var resultString: String
            var score: Long

            // Becomes the payload of the "0;" fallback record, with any exception message
            // appended.
            var version = "Incorrect sensor data"
            resultString = ""
            score = 0L

            try {
                val length = sensorValues.size
                val original = FloatArray(length)
                // A separate copy, so the second encoding starts from the input as given, whatever
                // the first path's calls do to sensorValues.
                sensorValues.copyInto(original, startIndex = 0, endIndex = sensorValues.size)

                q.e(sensorValues)
                val minMax = h(sensorValues)
                val min = minMax.first
                val max = minMax.second

                val originalNormalizedArray = q.g(sensorValues, min, max)

                val encO = ch.qos.logback.core.net.ssl.g.a(originalNormalizedArray)
                val lengthEncO = encO.length
                val rleO = com.facebook.appevents.aam.b.a(encO)

                val orgMinRound = g(min)
                val originalMaxRound = g(max)
                // Tag 2 marks the plain record; g(0.123f) prints as 0.12.
                val resultO =
                    "2;%.2f;%.2f;%d;%s".format(Locale.US, orgMinRound, originalMaxRound, rleO, encO)

                // With max 1.5 and min -0.25, this is round(150 - 25) = 125, plus rleO.
                val scoreO = Math.round(originalMaxRound * 100 + orgMinRound * 100) + rleO

                // The plain record is already built, but a length that is not a power of two (6
                // has bitCount 2) still throws below, so the call ends in the "0;" fallback.
                q.e(original)
                // Check for valid input length (must be power of 2)
                if (Integer.bitCount(length) != 1) throw IllegalArgumentException("Length must be power of 2")

                // The last argument is a fresh scratch array of equal length; only original is
                // read afterwards.
                com.akamai.botman.k.a(original, 0, length, FloatArray(length))

                q.e(original)

                val maxAbsValues = Array(length) { abs(original[it]) }.sorted()

                // For length 8 and threshold 0.5, index = floor(3.5) = 3, the fourth-smallest
                // magnitude. A threshold outside 0..1 gives an out-of-range index, which is caught
                // as a failure.
                val index = floor((length - 1) * threshold).toInt()

                val thresholdValue = maxAbsValues[index]

                // Threshold (basically remove the low values which are < thresholdValue)
                for (i in 0 until length) {
                    // Strict less-than keeps values equal to the cutoff, so ties can leave more
                    // than length - index entries nonzero.
                    if (abs(original[i]) < thresholdValue) {
                        original[i] = 0.0f
                    }
                }

                q.e(original)

                // The first element is left out of the normalization and written as its own field.
                val firstValue = original[0]
                // Length 1 passes the power-of-two check but leaves this array empty, so h throws
                // and the fallback is used.
                val array = FloatArray(original.size + -1)
                original.copyInto(array, 0, 1, 1 + (original.size - 1))

                val arrayMinMax = h(array)
                val arrayMin = arrayMinMax.first
                val arrayMax = arrayMinMax.second

                val normalizedArray = q.g(array, arrayMin, arrayMax)

                val encT = ch.qos.logback.core.net.ssl.g.a(normalizedArray)
                val lengthEncT = encT.length
                val rleT = com.facebook.appevents.aam.b.a(encT)
                val minRound = g(arrayMin)
                val arrayMaxRound = g(arrayMax)
                val firstValueRound = g(firstValue)
                // Tag 1 marks the transformed record, which carries the first value as an extra
                // field.
                val resultT = "1;%.2f;%.2f;%.2f;%d;%s".format(Locale.US, minRound, arrayMaxRound, firstValueRound, rleT, encT)

                // The score adds the three rounded values scaled by 100, so min 0.1, max 0.9 and
                // first 2.0 give 300, plus rleT.
                val scoreT = Math.round(firstValueRound * 100 + (arrayMaxRound * 100 + minRound * 100)) + rleT
                // Lengths 120 and 105 differ by 15, so the plain record wins; the transformed one
                // is chosen only when it saves 20 or more characters.
                if((lengthEncO - lengthEncT) < 20){
                    resultString = resultO
                    score = scoreO.toLong()
                }
                else{
                    resultString = resultT
                    score =scoreT.toLong()
                }
            } catch (e: Exception) {
                ch.qos.logback.classic.util.c.j(TAG, "Failed in DCT processing: ${e.message}")
                version += ": ${e.message}"
            }
            // Both records are always non-empty when built, so this runs only after an exception.
            if (resultString.isEmpty()) {
                ch.qos.logback.classic.util.c.j(TAG, version)
                resultString = "0;$version"
                score = 0L
            }
            return Pair(resultString,score)
        }

        @JvmStatic
        fun k(buffer: io.ktor.utils.io.core.e, text: CharSequence?): io.ktor.utils.io.core.e {
            if (text == null) {
                // A null text is written as the four characters "null".
                return k(buffer, "null")
            }
            return l(buffer, text, 0, text.length)
        }

        @JvmStatic
        fun l(buffer: io.ktor.utils.io.core.e, text: CharSequence?, start: Int, end: Int): io.ktor.utils.io.core.e {
            if (text == null) {
                // The caller's start and end are applied to "null", so they must fit its four
                // characters.
                return l(buffer, "null", start, end)
            }
            val memory: ByteBuffer = buffer.a_5
            val state: io.ktor.utils.io.core.g = buffer.b_3
            // Low 16 bits go to the buffer, high 16 bits count the characters taken
            val packed = com.facebook.soloader.nativeloader.a_2.c(memory, text, start, end, state.c, state.a)
            buffer.a((packed and 0xffff).toShort().toInt() and 0xffff)
            // If start plus characters taken falls short of end, the text did not fit. Start 2,
            // end 10 with 5 taken gives 7 ≠ 10, so it throws for 8 characters.
            if (((packed ushr 16).toShort().toInt() and 0xffff) + start != end) {
                m(end - start)
            }
            return buffer
        }

        @JvmStatic
        fun m(count: Int): Nothing {
            // Returning Nothing lets callers use m where a value is expected, since it never
            // returns.
            throw BufferLimitExceededException("Not enough free space available to write $count character(s).")
        }

        @JvmStatic
        fun n(deferreds: Collection<j0<Any?>>, continuation: kotlin.coroutines.d<List<Any?>>): Any? {
            // An empty collection returns at once without suspending.
            if (deferreds.isEmpty()) {
                return o.a
            }
            val array = deferreds.toTypedArray()
            val awaitAll = kotlinx.coroutines.c(array)
            val cancellable = kotlinx.coroutines.k(com.facebook.appevents.suggestedevents.a_2.o(continuation), 1)
            cancellable.u()
            val length = array.size
            // Each job is started before a node is created for it and registered on that job.
            val nodes = Array(length) { index ->
                val job: f1 = awaitAll.a_5[index]
                job.start()
                val node = awaitAll.a_2(cancellable)
                node.B(job.y0(node))
                node
            }
            // The disposer needs every node, so it is built after the loop and only then handed to
            // each node.
            val disposer = kotlinx.coroutines.c.b(nodes)
            for (node in nodes) {
                node.A(disposer)
            }
            if (cancellable.y()) {
                disposer.b()
            } else {
                cancellable.w(disposer)
            }
            return cancellable.t()
        }

        @JvmStatic
        fun q(response: io.ktor.client.statement.c) {
            val context: kotlin.coroutines.f = response.f()
            // A context without a job throws on !!, and a job that is not a u fails the cast.
            val job = context.get(f1.b.a)
            (job!! as u).a()
        }

        @JvmStatic
        fun s(context: kotlin.coroutines.f, exception: Throwable) {
            var error = exception
            try {
                val handler = context.get(CoroutineExceptionHandler.a_2.a)
                // When a handler is present, it alone handles the error.
                if (handler != null) {
                    handler.handleException(context, error)
                    return
                }
            } catch (handlerError: Throwable) {
                // A handler that rethrows the same exception passes it on unwrapped; a different
                // error is wrapped, with the original passed alongside it.
                if (error !== handlerError) {
                    val wrapped = RuntimeException("Exception while trying to handle coroutine exception", handlerError)
                    ch.qos.logback.core.net.ssl.h.b(wrapped, error)
                    error = wrapped
                }
                c0.a(context, error)
                return
            }
            c0.a(context, error)
        }

        // Interleaves the characters of both strings; the first may be one longer
        @JvmStatic
        fun u(first: String, second: String): String {
            // "abc" with "de" gives "adbec"; second may not be longer, so "ab" with "abc" throws.
            val difference = first.length - second.length
            if (difference < 0 || difference > 1) {
                throw IllegalArgumentException("Invalid input received")
            }
            val builder = StringBuilder(first.length + second.length)
            for (index in 0 until first.length) {
                builder.append(first[index])
                if (second.length > index) {
                    builder.append(second[index])
                }
            }
            return builder.toString()
        }

        @JvmStatic
        fun v(vararg values: Any?): List<Any?> {
            // Each call returns a new list sized exactly to the arguments.
            val list = ArrayList<Any?>(values.size)
            for (value in values) {
                list.add(value)
            }
            return list
        }

        @JvmStatic
        fun w(customer: CustomerData, isLoggedIn: Boolean): UserModel {
            val customerId = customer.customerId
            val firstName = customer.firstName
            val lastName = customer.lastName
            val email = customer.email
            val mobile = customer.mobile
            val gender = customer.gender
            val birthDate = customer.birthDate
            // A null pincode stays null rather than becoming the text "null".
            val pincode = customer.pincode?.toString()
            val city = customer.city
            val membershipLevel = customer.membershipLevel
            val profileImage = customer.profileImage
            // Arguments are positional and must follow the constructor order; fields CustomerData
            // lacks are passed as empty strings.
            return UserModel(
                customerId, firstName, lastName, email, mobile, "", "", "", "", isLoggedIn, "",
                gender, birthDate, pincode, city, profileImage, membershipLevel
            )
        }

        @JvmStatic
        fun e(): u = w1(null)

        @JvmStatic
        fun g(value: Float): Float {
            // 1.236 becomes round(123.6) = 124, so 1.24; -0.125 becomes round(-12.5) = -12, so
            // -0.12.
            return Math.round(value * 100.0f) / 100.0f
        }

        @JvmStatic
        fun j(
            disposable: io.reactivex.disposables.b?,
            compositeDisposable: io.reactivex.disposables.a_2
        ): io.reactivex.disposables.b? {
            // The argument is returned unchanged, so calls can be chained.
            compositeDisposable.b(disposable)
            return disposable
        }

        /**
         * Boxes the primitive into a java.lang.Long object.
         */
        @JvmStatic
        @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN", "DEPRECATION")
        fun p(value: Long): java.lang.Long = java.lang.Long(value)

        @JvmStatic
        fun t(response: ResponseStatusInfo): Boolean {
            // Both checks must hold; status 1 with statusCode 201 is false.
            return response.status == 1 && response.statusCode == 200
        }
    }

    override fun c(name: String): String {
        // "a.b.Name" gives "Name"; without a dot, lastIndexOf returns -1 and the whole name is
        // kept.
        return name.substring(name.lastIndexOf('.') + 1)
    }

    override fun a(libName: String): Boolean {
        // A library that cannot be loaded throws instead of returning false.
        System.loadLibrary(libName)
        return true
    }

    open fun r(x: Float, center: Float, fraction: Float, path: k) {
        // Only x is used; center and fraction are ignored here.
        path.e(x, 0.0f)
    }
}
