/*
 * Packs a request object into a packet, optionally running its bytes through a secret-keyed
 * cipher, and unpacks a packet back into an object of a type chosen by its command. The same class
 * also holds unrelated static helpers: run scoring and clear-range checks on byte matrices, stream
 * and URL reading, add-to-cart and wishlist event logging, multipart and text request bodies, map
 * capacity sizing and a coroutine result step. On the packing side, createRegistrationRequest
 * calls buildRequest, which calls encodeRequest with isOnlineMessage set to true. Both packing and
 * unpacking read a secret from h.b(context).b_3.d, although unpacking may first use a key from
 * shared preferences. An instance also serves as a task continuation: then returns the task's
 * Bundle or throws IOException.
 */
package com.facebook.common.memory

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.webkit.MimeTypeMap
import com.app.pepperfry.application.PfApplication
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.internal.l
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.xiaomi.mipush.sdk.o
import com.xiaomi.mipush.sdk.t
import com.xiaomi.mipush.sdk.w
import com.xiaomi.push.a3
import com.xiaomi.push.b3
import com.xiaomi.push.f2
import com.xiaomi.push.h2
import com.xiaomi.push.i2
import com.xiaomi.push.j2
import com.xiaomi.push.m2
import com.xiaomi.push.n2
import com.xiaomi.push.q2
import com.xiaomi.push.s2
import com.xiaomi.push.t2
import com.xiaomi.push.u2
import com.xiaomi.push.w1
import com.xiaomi.push.w2
import com.xiaomi.push.y2
import com.xiaomi.push.z2
import io.ktor.http.s
import io.ktor.utils.io.q
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.Reader
import java.io.StringWriter
import java.lang.reflect.Type
import java.net.URL
import java.nio.ByteBuffer
import java.util.Collections
import java.util.Locale
import kotlin.jvm.functions.p
import okhttp3.c0
import okhttp3.e0
import okhttp3.x
import okhttp3.y
import util.BundleBuilder
import utils.Ints

open class e : d, com.google.android.gms.tasks.c<Any?, Any?> {

    companion object {
        /**
         * Set only by getInstance, so it stays null until that is first called; it is a different
         * object from DEFAULT_INSTANCE.
         */
        @JvmField
        var instance: e? = null

        @JvmField
        val DEFAULT_INSTANCE = e()

        /**
         * Every command except w1.Registration is sent with encryption requested, and a
         * registration goes out with its bytes unchanged; the package comes from the context and
         * the app id from h.b(context).b_3.a.
         */
        @JvmStatic
        fun createRegistrationRequest(context: Context, request: b3, command: w1): n2? {
            return buildRequest(
                context, request, command, command != w1.Registration,
                context.packageName,
                com.xiaomi.mipush.sdk.h.b(context).b_3.a
            )
        }

        /**
         * Returns null in three cases: a3.c yields no bytes, encryption is requested but the
         * stored secret is empty, or the object from k.b throws during doFinal. Otherwise the
         * packet carries the bytes, unchanged or transformed, together with the command, both
         * flags, the package and the app id.
         */
        @JvmStatic
        fun encodeRequest(
            context: Context,
            request: b3,
            command: w1,
            isPacketEncrypted: Boolean,
            packageName: String?,
            appId: String?,
            isOnlineMessage: Boolean
        ): n2? {
            val packetData = a3.c(request)
            if (packetData == null) {
                com.xiaomi.channel.commonutils.logger.b.c("invoke convertThriftObjectToBytes method, return null.")
                return null
            } else {
                val packet = n2()
                var payload = packetData
                if (isPacketEncrypted) {
                    val secret =
                        com.xiaomi.mipush.sdk.h.b(context).b_3.d
                    // TextUtils.isEmpty treats both null and "" as empty, so either one aborts
                    // before com.xiaomi.push.b.a converts the secret.
                    if (TextUtils.isEmpty(secret)) {
                        com.xiaomi.channel.commonutils.logger.b.c("regSecret is empty, return null")
                        return null
                    }

                    val secretBytes = com.xiaomi.push.b.a(secret)
                    try {
                        payload = com.facebook.appevents.k.b(
                            secretBytes,
                            1
                        ).doFinal(payload)
                    } catch (e: Exception) {
                        com.xiaomi.channel.commonutils.logger.b.j(
                            "encryption error. "
                        )
                        return null
                    }
                }

                // Every packet gets the same meta info, with a_5 set to 5 and b set to "fakeid";
                // nothing in this method varies them per request.
                val metaInfo = h2()
                metaInfo.a_5 = 5L
                metaInfo.b = "fakeid"
                packet.g = metaInfo
                packet.d_3 = ByteBuffer.wrap(payload)
                packet.a_5 = command
                packet.c_3 = isOnlineMessage
                // Bit 1 of packet.i is set next to c_3, and bit 0 is set further down next to b.
                packet.i.set(1, true)
                packet.f = packageName
                packet.b = isPacketEncrypted
                packet.i.set(0, true)
                packet.e = appId
                return packet
            }
        }

        /**
         * Works in the reverse direction from encodeRequest: when packet.b is set, the bytes from
         * packet.e() go through k.c with a secret, otherwise they are used as they are. Then
         * packet.a_5 picks an empty object, which a3.b fills from those bytes. A failure inside
         * k.c is rethrown wrapped in o.
         */
        @JvmStatic
        @Throws(o::class)
        fun toThriftObject(context: Context, packet: n2): b3? {
            var payload: ByteArray? = null
            if (packet.b) {
                val unnecessaryPushType = t.ASSEMBLE_PUSH_FCM
                val pushNameSpace = w.a_5
                var fromFCM = false
                val packetMetaInfo: f2? = packet.h
                if (packetMetaInfo != null) {
                    val metaInfoExtra = packetMetaInfo.j
                    if (metaInfoExtra != null) {
                        // Only an "assemble_push_type" value equal to "FCM", in any letter case,
                        // switches to the preference-stored key; a missing meta info or extra map
                        // leaves fromFCM false.
                        val pushTypeName = metaInfoExtra["assemble_push_type"]
                        fromFCM = "FCM".equals(pushTypeName, ignoreCase = true)
                    }
                }
                var secret: ByteArray? = null
                if (fromFCM) {
                    val sharedPreferences =
                        context.getSharedPreferences("mipush_extra", Context.MODE_PRIVATE)
                    val pushServiceKey = w.b(
                        unnecessaryPushType
                    )
                    var secretKey: String? = null

                    // When w.b gives an empty key name, the preference lookup is skipped and
                    // secretKey stays null when it is passed to AppHelpers.d.
                    if (!TextUtils.isEmpty(
                            pushServiceKey
                        )
                    ) {
                        secretKey = sharedPreferences.getString(
                            pushServiceKey,
                            ""
                        )
                    }
                    secret =
                    com.payu.socketverification.util.AppHelpers.d(
                        secretKey
                    )
                }

                // This fallback covers both the non-FCM case and an FCM case where AppHelpers.d
                // returned null; it uses the same secret source as encodeRequest.
                if (secret == null) {
                    secret =
                    com.xiaomi.push.b.a(
                        com.xiaomi.mipush.sdk.h.b(
                            context
                        ).b_3.d
                    )
                }

                try {
                    payload = com.facebook.appevents.k.c(
                        secret,
                        packet.e()
                    )
                } catch (e: Exception) {
                    throw o(e)
                }
            } else {
                payload = packet.e()
            }

            var packetMsg: b3? = null
            val action = packet.a_5
            val isOnlineMessage = packet.c_3
            // SetConfig and Command share one type. For Notification, c_3 decides: when it is true
            // a q2 is used, otherwise a j2 with c(true) applied. Any other command leaves
            // packetMsg null, so the method returns null and the payload goes unused.
            when (action) {
                w1.Registration -> packetMsg =
                        s2()
                w1.UnRegistration -> packetMsg =
                        y2()
                w1.Subscription -> packetMsg =
                        w2()
                w1.UnSubscription -> packetMsg =
                        z2()
                w1.SendMessage -> packetMsg =
                        u2()
                w1.AckMessage -> packetMsg =
                        i2()
                w1.SetConfig, w1.Command -> packetMsg =
                        m2()
                w1.ReportFeedback -> packetMsg =
                        t2()
                w1.Notification -> if (isOnlineMessage) {
                    packetMsg =
                            q2()
                } else {
                    packetMsg =
                            j2()
                    (packetMsg as j2?)!!.c(
                        true
                    )
                }
                else -> {}
            }

            if (packetMsg != null) {
                a3.b(
                    packetMsg,
                    payload
                )
            }
            return packetMsg
        }

        @JvmStatic
        fun buildRequest(
            context: Context,
            request: b3,
            command: w1,
            isPacketEncrypted: Boolean,
            packageName: String?,
            appId: String?
        ): n2? {
            return encodeRequest(
                context, request, command, isPacketEncrypted, packageName, appId, true
            )
        }

        @JvmStatic
        fun calculateRunPenalty(matrix: com.google.zxing.qrcode.encoder.b, isHorizontal: Boolean): Int {
            var penalty = 0
            val fromX = if (isHorizontal) matrix.c else matrix.b
            val maxY = if (isHorizontal) matrix.b else matrix.c

            val values = matrix.a
            for (x in 0 until fromX) {
                // With a start value of -1, the first cell always ends up with count 1: a
                // different value resets count to 1, and a cell equal to -1 raises count from 0 to
                // 1.
                var value: Byte = -1
                var count = 0
                for (y in 0 until maxY) {
                    val nextValue =
                        if (isHorizontal) values[x][y] else values[y][x]
                    if (nextValue == value) {
                        ++count
                    } else {
                        if (count >= 5) {
                            penalty = Ints.sum(count, -5, 3, penalty)
                        }
                        value = nextValue
                        count = 1
                    }
                }
                // A run that reaches the end of a line is scored here, because inside the loop a
                // run is scored only when a different value ends it.
                if (count >= 5) {
                    penalty = Ints.sum(count, -5, 3, penalty)
                }
            }
            return penalty
        }

        @JvmStatic
        @Synchronized
        fun getInstance(): e {
            if (instance == null) {
                instance = e()
            }
            return instance!!
        }

        /**
         * Returns false if any byte equal to 1 lies in [x, y) clamped to [0, size). An empty or
         * reversed range returns true, and null data throws through !!. For example, with data
         * [0,1,0], x = -2 and y = 1, only index 0 is checked, so the result is true.
         */
        @JvmStatic
        fun isRowClear(data: ByteArray?, x: Int, y: Int): Boolean {
            val startX = Math.max(x, 0)
            val endX = Math.min(y, data!!.size)
            for (i in startX until endX) {
                if (data[i] == 1.toByte()) {
                    return false
                }
            }
            return true
        }

        /**
         * Here y is the column index and x and holder bound the rows, giving [x, holder) clamped
         * to [0, row count); the result is false on the first cell equal to 1.
         */
        @JvmStatic
        fun isColumnClear(data: Array<ByteArray>?, y: Int, x: Int, holder: Int): Boolean {
            val startY = Math.max(x, 0)
            val endY = Math.min(holder, data!!.size)
            for (i in startY until endY) {
                if (data[i][y] == 1.toByte()) {
                    return false
                }
            }
            return true
        }

        /**
         * Wraps the sequence from kotlin.io.b in kotlin.sequences.a_2 only when it is not already
         * of that type, so the wrapping is never applied twice.
         */
        @JvmStatic
        fun lineSequence(reader: BufferedReader): kotlin.sequences.g<String> {
            val lines: kotlin.sequences.g<String> = kotlin.io.b(reader)
            return if (lines is kotlin.sequences.a_2<*>) lines else kotlin.sequences.a_2(lines)
        }

        @JvmStatic
        fun pairToMap(pair: kotlin.k<*, *>): Map<Any?, Any?> {
            return Collections.singletonMap(pair.a, pair.b_3)
        }

        /**
         * The buffer starts at the larger of 8192 and input.available(). On failure, l.h(input, e)
         * runs in the finally block before the exception propagates; on success, l.h(input, null)
         * runs, so each path calls it exactly once.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readUrlBytes(url: URL): ByteArray {
            val input = FirebasePerfUrlConnection.openStream(url)
            val bytes = try {
                val baos = ByteArrayOutputStream(Math.max(8192, input.available()))
                ch.qos.logback.classic.util.c.k(input, baos)
                baos.toByteArray()
            } catch (e: Throwable) {
                try {
                    throw e
                } finally {
                    l.h(input, e)
                }
            }
            l.h(input, null)
            return bytes
        }

        /**
         * The loop ends only when read returns a negative count, and a read of zero chars simply
         * loops again.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readText(reader: Reader): String {
            val buffer = StringWriter()
            val chars = CharArray(8192)
            var read = reader.read(chars)
            while (read >= 0) {
                buffer.write(chars, 0, read)
                read = reader.read(chars)
            }
            return buffer.toString()
        }

        @JvmStatic
        fun trackAddToCart(contentType: String?, contentId: String?, price: String) {
            val eventNewBook = BundleBuilder.of(
                AppEventsConstants.EVENT_PARAM_CURRENCY, "INR",
                AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, contentType
            )
            eventNewBook.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, contentId)
            val priceVal = price.replace(",", "")
            PfApplication.appEventsLogger.a(AppEventsConstants.EVENT_NAME_ADDED_TO_CART, priceVal.toDouble(), eventNewBook)
        }

        /** The names the app's screens call these two by (e.java holds them for the build). */
        @JvmStatic
        fun p(contentType: String?, contentId: String?, price: String) = trackAddToCart(contentType, contentId, price)

        @JvmStatic
        fun q(contentType: String?, contentId: String?, price: String) = trackAddToWishlist(contentType, contentId, price)

        /**
         * Builds the same bundle as trackAddToCart and parses the price the same way, differing
         * only in the event name.
         */
        @JvmStatic
        fun trackAddToWishlist(contentType: String?, contentId: String?, price: String) {
            val eventNewBook = BundleBuilder.of(
                AppEventsConstants.EVENT_PARAM_CURRENCY, "INR",
                AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, contentType
            )
            eventNewBook.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, contentId)
            val priceVal = price.replace(",", "")
            PfApplication.appEventsLogger.a(AppEventsConstants.EVENT_NAME_ADDED_TO_WISHLIST, priceVal.toDouble(), eventNewBook)
        }

        /**
         * Runs block with receiver and the coroutine, and a throw becomes kotlinx.coroutines.w(e).
         * COROUTINE_SUSPENDED passes straight through. Any other result goes to coroutine.V: a
         * returned f.d_3 also yields COROUTINE_SUSPENDED, a w state rethrows its field a, and any
         * other state is returned through f.B.
         */
        @JvmStatic
        fun runCoroutineBlock(
            coroutine: kotlinx.coroutines.internal.o<*>,
            receiver: Any?,
            block: p<Any?, Any?, Any?>
        ): Any? {
            var r: Any?
            try {
                r = block.invoke(receiver, coroutine)
            } catch (e: Throwable) {
                r = kotlinx.coroutines.w(e)
            }
            return if (r === kotlin.coroutines.intrinsics.a_2.COROUTINE_SUSPENDED) kotlin.coroutines.intrinsics.a_2.COROUTINE_SUSPENDED else {
                val state = coroutine.V(r)
                if (state === com.facebook.appevents.ml.f.d_3) {
                    kotlin.coroutines.intrinsics.a_2.COROUTINE_SUSPENDED
                } else {
                    if (state is kotlinx.coroutines.w) throw state.a
                    com.facebook.appevents.ml.f.B(state)
                }
            }
        }

        /**
         * Builds session h from the input and output channels and callContext, then passes it to g
         * along with the URL, time, method and version; callContext goes to both.
         */
        @JvmStatic
        fun createWebSocketRequest(
            url: io.ktor.http.t?,
            requestTime: io.ktor.util.date.b,
            method: io.ktor.http.j?,
            version: s,
            callContext: kotlin.coroutines.f,
            input: q,
            output: io.ktor.utils.io.t
        ): io.ktor.client.request.g {
            val session = io.ktor.http.cio.websocket.h(input, output, callContext)
            return io.ktor.client.request.g(url, requestTime, method, version, session, callContext)
        }

        @JvmStatic
        fun fileToFormPart(imageFile: File?, paramName: String): y.c? {
            if (imageFile == null) {
                return null
            }
            val mimeType = MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(imageFile.path).lowercase(Locale.getDefault()))

            val MEDIA_TYPE_PNG: x = x.a_2.b(if (!mimeType.isNullOrEmpty()) mimeType else "image/*")
            val requestFile: e0 = c0(imageFile, MEDIA_TYPE_PNG)

            // the part also carries the original file name
            return y.c.b(paramName, imageFile.name, requestFile)
        }

        /**
         * The string body is always tagged with y.g as its media type.
         */
        @JvmStatic
        fun String.toRequestBody(): e0 {
            return e0.a.a(this, y.g)
        }

        /**
         * Keeps only the first entry the iterator yields; an empty map makes next() throw
         * NoSuchElementException.
         */
        @JvmStatic
        fun Map<*, *>.singleEntryMap(): Map<Any?, Any?> {
            val (key, value) = this.entries.iterator().next()
            return Collections.singletonMap(key, value)
        }

        @JvmStatic
        fun createTypeInfo(
            reifiedType: Type,
            kClass: kotlin.reflect.c<*>,
            kType: kotlin.reflect.j?
        ): io.ktor.util.reflect.a_2 {
            return io.ktor.util.reflect.b(kClass, reifiedType, kType)
        }

        /**
         * A null context throws NullPointerException through !!.
         */
        @JvmStatic
        fun requireString(context: Context?, resId: Int): String {
            return context!!.getString(resId)
        }

        /**
         * Negative sizes come back unchanged, and sizes below 3 get one added. Sizes below
         * 1073741824 become size / 0.75 + 1, truncated, so 12 gives 17; larger sizes give
         * Int.MAX_VALUE.
         */
        @JvmStatic
        fun calculateCapacity(expectedSize: Int): Int {
            val capacity = if (expectedSize < 0) expectedSize else if (expectedSize < 3) expectedSize + 1 else (if (expectedSize < 1073741824) (expectedSize / 0.75f + 1.0f).toInt() else Int.MAX_VALUE)
            return capacity
        }
    }

    /**
     * Ignores the given c; nothing is done with it.
     */
    override fun a(item: c) {
    }

    /**
     * When it.q() is true, returns it.m() cast to Bundle. Otherwise it logs it.l() under the tag
     * "Rpc" if debug logging is enabled, then throws IOException("SERVICE_NOT_AVAILABLE") with
     * it.l() as the cause.
     */
    @Throws(IOException::class)
    override fun then(it: com.google.android.gms.tasks.j<Any?>): Any?
    {
        // The value read here is discarded.
        com.google.android.gms.cloudmessaging.c.h_3
        if (it.q()) {
            return it.m() as Bundle
        }
        if (Log.isLoggable("Rpc", Log.DEBUG)) {
            Log.d("Rpc", "Error making request: ${it.l()}")
        }
        throw IOException("SERVICE_NOT_AVAILABLE", it.l())
    }
}
