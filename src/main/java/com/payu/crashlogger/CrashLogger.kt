/*
 * Builds a crash report from an uncaught throwable, but stores it only when some stack frame
 * belongs to one of the package prefixes returned by CrashLogUtils.getPackagePrefixes. reportCrash
 * first flattens the throwable and its causes into ExceptionValue and Runtime records. It then
 * scans those frames to find the owning package key, its version and a uuid declared in the
 * manifest. Next it gathers thread, device, OS and app details into an Event and writes them into
 * a JSONObject field by field. That JSON is appended to the array from LogCache and stored back
 * before the crash is passed on to the previous handler; context must be set before any report,
 * and sentryUuids keeps package versions across calls.
 */
package com.payu.crashlogger

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.BatteryManager
import android.os.Build
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import androidx.appcompat.app.v
import com.bugsnag.android.w0
import com.payu.crashlogger.cache.LogCache
import com.payu.crashlogger.request.App
import com.payu.crashlogger.request.Contexts
import com.payu.crashlogger.request.Device
import com.payu.crashlogger.request.EventId
import com.payu.crashlogger.request.Event
import com.payu.crashlogger.request.ExceptionValue
import com.payu.crashlogger.request.Exceptions
import com.payu.crashlogger.request.Os
import com.payu.crashlogger.request.Runtime
import com.payu.crashlogger.request.Session
import com.xiaomi.mipush.sdk.a0
import org.json.JSONArray
import org.json.JSONObject
import java.sql.Timestamp
import java.text.SimpleDateFormat
import java.util.ArrayDeque
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.AbstractCoroutineContextElement
import java.util.concurrent.locks.ReentrantLock

@SuppressLint("StaticFieldLeak")
object CrashLogger {
    /**
     * reportCrash dereferences this with !! while filtering frames and collecting device data, so
     * it must be assigned before the first crash is reported.
     */
    @JvmField
    var context: Context? = null
    /**
     * Maps an SDK package key such as com.payu.upi to its version name; entries are added only
     * when that version is non-empty and are never removed, so they carry over into the tags of
     * every later report in the process.
     */
    @JvmField
    var sentryUuids = HashMap<String, String>()
    @JvmField
    val lock = ReentrantLock()
    /**
     * Coroutines launched on this scope run on the IO dispatcher, and an uncaught failure in them
     * goes to LogExceptionHandler instead of propagating.
     */
    @JvmField
    val scope = CoroutineScope(Dispatchers.IO + LogExceptionHandler())
    @JvmField
    var pendingJson = JSONArray()


    /**
     * Logs an escaped coroutine failure through logVerbose, using the message or, when that is
     * null, the throwable's toString form.
     */
    private class LogExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            logVerbose(exception.message ?: exception.toString())
        }

    }

    // Logs verbosely line by line, splitting lines longer than 4000 characters
    private fun logVerbose(message: String) {
        // Each outer pass takes one newline-delimited line, and the inner loop emits it in slices
        // of at most 4000 characters; a 9000-character line with no newline gives slices 0-4000,
        // 4000-8000 and 8000-9000, after which start is 9001 and the loop ends.
        val length = message.length
        var start = 0
        while (start < length) {
            var lineEnd = message.indexOf('\n', start)
            if (lineEnd == -1) {
                lineEnd = length
            }
            while (true) {
                val end = Math.min(lineEnd, start + 4000)
                // The check is repeated for each slice, so nothing is written unless verbose
                // logging is enabled for the PAYU tag.
                if (Log.isLoggable("PAYU", Log.VERBOSE)) {
                    Log.v("PAYU", message.substring(start, end))
                }
                // When a slice reaches the line end, start skips the newline itself, so "ab\ncd"
                // logs "ab" and then "cd"; a trailing newline adds no empty entry, and an empty
                // message logs nothing.
                if (end >= lineEnd) {
                    start = end + 1
                    break
                }
                start = end
            }
        }
    }

    /**
     * Both branches end by passing the same thread and throwable to handler, so the crash reaches
     * it whether or not a report was stored; a null handler just ends the method.
     */
    @JvmStatic
    fun reportCrash(handler: Thread.UncaughtExceptionHandler?, thread: Thread, e: Throwable) {
        CrashLogUtils.logChunked(thread.name)
        var isPayUCrash = false
        val exceptions = ArrayDeque<ExceptionValue>()
        val exceptionsSeen = HashSet<Throwable>()
        var exception: Throwable? = e
        // Starts from e and follows cause links; the seen set ends the walk when a chain loops
        // back to a throwable already recorded, so each distinct throwable gives at most one
        // entry.
        while (exception != null && exceptionsSeen.add(exception)) {
            if (exception is CrashLoggerRuntimeException) {
                throw NullPointerException()
            }
            // The id stored for every entry belongs to the thread running this method, not to the
            // thread parameter.
            val currentThread = Thread.currentThread()
            val exceptionPackage = exception.javaClass.getPackage()
            val packageName: String?
            var exceptionName = exception.javaClass.name
            val exceptionValue: ExceptionValue
            exceptionValue = ExceptionValue()
            val exceptionMessage = exception.message
            // Strips the package from the class name, so java.lang.IllegalStateException becomes
            // IllegalStateException with type java.lang; a nested class keeps its $ suffix, and a
            // class without a package keeps its full name and gets no type.
            if (exceptionPackage != null) {
                packageName = exceptionPackage.name
                exceptionName = exceptionName.replace("$packageName.", "")
            } else {
                packageName = null
            }
            val mechanism = a0()

            val stackTraceElements = exception.stackTrace
            var stacktrace: MutableList<Runtime>? = null
            // Frames keep JVM order with the throw site first. in_app is true for every frame,
            // module and type both hold the class name, and a negative line number leaves count
            // unset.
            if (!stackTraceElements.isNullOrEmpty()) {
                stacktrace = mutableListOf()
                for (element in stackTraceElements) {
                    if (element != null) {
                        val frame: Runtime
                        frame = Runtime()
                        frame.enabled = true
                        frame.module = element.className
                        frame.value = element.methodName
                        frame.type = element.className
                        if (element.lineNumber >= 0) {
                            frame.count = element.lineNumber
                        }
                        frame.handled = element.isNativeMethod
                        stacktrace.add(frame)
                    }
                }
            }
            // The frame list, which is null when the throwable had no stack trace, is kept in a_5
            // and read back by both the package scan and the JSON writer.
            mechanism.a_5 = stacktrace
            // The JSON writer later emits valueText as type, type as module and module as value.
            exceptionValue.threadId = currentThread.id
            exceptionValue.mechanism = mechanism
            exceptionValue.valueText = exceptionName
            if (packageName != null) exceptionValue.type = packageName
            if (exceptionMessage != null) exceptionValue.module = exceptionMessage
            exceptions.add(exceptionValue)
            exception = exception.cause
        }
        // The list keeps walk order: the thrown exception first, then each cause.
        val values = ArrayList(exceptions)
        val exceptionsList = Exceptions(values)
        // The Event is filled in two stages. The loop below sets level, culprit and message from
        // matching frames, and the report section fills the rest only when such a frame exists.
        val sentryCulprit = Event()
        // Exceptions are scanned in cause order and frames with the throw site first, so the first
        // matching frame met in that order decides the culprit.
        for (exceptionsValue in exceptionsList.values?.indices!!) {
            val mechanism = exceptionsList.values!![exceptionsValue].mechanism

            @Suppress("UNCHECKED_CAST")
            val list = mechanism?.a_5 as List<Runtime?>?

            if (list != null) {
                for (frame in list) {
                    val className = frame?.module
                    //Filter SDK exceptions
                    val isSdkException =
                        CrashLogUtils.getPackagePrefixes(context!!).any {
                            className?.startsWith(
                                it
                            ) == true
                        }
                    if (isSdkException) {
                        isPayUCrash = true
                        //Get the sdk package name
                        CrashLogUtils.logChunked("Module Name " + frame?.module)
                        frame?.module?.let {
                            val packageNamesArray = it.split(".")
                            // The first three dotted segments become the package key, so
                            // com.payu.upi.ui.Screen gives com.payu.upi and com.payu.Foo gives
                            // itself, while a name with fewer than three segments gives an empty
                            // string.
                            frame.threadName =
                                if (packageNamesArray.size > 2) {
                                    val packageName =
                                        "${packageNamesArray[0]}.${packageNamesArray[1]}.${packageNamesArray[2]}"
                                    packageName
                                } else {
                                    ""
                                }
                        }
                        // Only the first matching frame sets level and culprit. culprit becomes
                        // key@version, with the version returned by CrashLogUtils.getVersionName
                        // for the key followed by .BuildConfig.
                        if (sentryCulprit.culprit!!.isEmpty()) {
                            //Get the sdk version number
                            sentryCulprit.level = frame?.threadName
                            sentryCulprit.culprit =
                                frame?.threadName + "@" + CrashLogUtils.getVersionName(
                                    frame?.threadName + ".${"BuildConfig"}"
                                )
                        }
                        // A version is looked up once per package key per process; a key whose
                        // version comes back empty is not stored and is looked up again on the
                        // next matching frame.
                        frame?.threadName?.let {
                            if (!sentryUuids.containsKey(it)) {
                                //Record the sdk version of this package
                                val sdkVersion =
                                    CrashLogUtils.getVersionName(frame.threadName + ".${"BuildConfig"}")
                                CrashLogUtils.logChunked("package " + frame.threadName + sdkVersion)
                                if (!TextUtils.isEmpty(sdkVersion)) {
                                    sentryUuids[it] = sdkVersion
                                }
                            }
                        }
                        // The uuid is read from the host app's manifest meta-data under
                        // io.sentry.uuid followed by the package key, defaulting to an empty
                        // string; when the context or the metaData bundle is null the result stays
                        // null, so a later matching frame repeats the lookup.
                        if (sentryCulprit.message == null) {
                            //Get the sentry UUID
                            val packageName = frame?.threadName
                            val appContext = context
                            var uuid: String?
                            try {
                                val applicationInfo: ApplicationInfo? =
                                    if (appContext != null) {
                                        appContext.packageManager
                                            ?.getApplicationInfo(
                                                appContext.packageName,
                                                PackageManager.GET_META_DATA
                                            )
                                    } else {
                                        null
                                    }
                                uuid = applicationInfo?.metaData
                                    ?.getString("io.sentry.uuid.$packageName", "")
                            } catch (nameNotFoundException: PackageManager.NameNotFoundException) {
                                // Either failure sets the uuid to empty rather than null, which
                                // stops further lookups for this report.
                                CrashLogUtils.logChunked(nameNotFoundException.message.toString())
                                uuid = ""
                            } catch (e: Exception) {
                                CrashLogUtils.logChunked(CrashLogUtils::class.java.canonicalName + "Exception " + e.message)
                                uuid = ""
                            }

                            sentryCulprit.message = uuid
                        }
                    }
                }
            }
        }

        // Without an SDK frame nothing is built or stored.
        if (isPayUCrash) {

            // Uses the default locale and time zone, giving seconds precision and a numeric zone
            // offset such as +0000.
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
            val timestamp = Timestamp(System.currentTimeMillis())
            val strDate = sdf.format(timestamp)
            val devInfo: com.google.android.play.core.internal.a_2 =
                com.google.android.play.core.internal.a_2()
            // The Android ID becomes the user id. An empty value, or the single fixed value
            // compared here, becomes null; the same check is repeated for the device id below.
            val deviceId =
                Settings.Secure.getString(context?.contentResolver, Settings.Secure.ANDROID_ID)
            val hashedDeviceId =
                if (!deviceId.isNullOrEmpty() && deviceId.lowercase(Locale.ROOT) != "9774d56d682e549c") {
                    deviceId
                } else {
                    null
                }

            devInfo.a = hashedDeviceId
            val values: v = v()

            // The snapshot map gets the running thread added if it is missing, so that thread
            // always has an entry carrying the crashed flag.
            val liveThreads = Thread.getAllStackTraces()
            val currentThread = Thread.currentThread()

            var threadsSession: ArrayList<Session>? = null

            if (liveThreads.isNotEmpty()) {
                threadsSession = ArrayList()
                if (!liveThreads.containsKey(currentThread)) {
                    liveThreads[currentThread] = currentThread.stackTrace
                }

                // durationMillis holds the thread id, started the daemon flag and releaseName the
                // state name. crashed marks the thread running this method and abnormal marks the
                // main looper thread; they are emitted later as id, daemon, state, crashed and
                // current.
                for (liveThread in liveThreads.keys) {
                    val session = Session()
                    session.sessionId = liveThread.name
                    session.priority = liveThread.priority
                    session.durationMillis = liveThread.id
                    session.started = liveThread.isDaemon
                    session.releaseName = liveThread.state.name
                    session.crashed = liveThread == currentThread
                    session.abnormal = Looper.getMainLooper().thread.id == liveThread.id

                    threadsSession.add(session)
                }
            }

            values.b = threadsSession

            val sdkVersion = Build.VERSION.SDK_INT.toString()
            val kernelVersion = System.getProperty("os.version")
            val buildNumber: String = Build.FINGERPRINT
            val operatingSystem = Os(
                kernelVersion!!,
                sdkVersion
            )
            // From here on, a null context makes the report throw before anything is stored.
            val context = this.context!!
            val supportedHostArchitectures = ArrayList<String>()
            supportedHostArchitectures.add(System.getProperty("os.arch")!!)
            val device = Device()
            // Wall-clock time at boot in epoch milliseconds, emitted as boot_time; with a current
            // time of 10,000,000 and 4,000 ms since boot it is 9,996,000.
            device.model =
                (System.currentTimeMillis() - SystemClock.elapsedRealtime()).toString()

            // manufacturer holds the brand and is emitted under the brand key.
            device.manufacturer = Build.BRAND

            val ifilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
            // With a null receiver the call returns the last sticky battery intent without
            // registering anything. An unplugged device reports 0 and a missing extra gives -1;
            // both count as not charging.
            val batteryStatus = context.registerReceiver(null, ifilter)
            val plugged = batteryStatus!!.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1)

            val isCharging = (plugged == BatteryManager.BATTERY_PLUGGED_AC ||
                    plugged == BatteryManager.BATTERY_PLUGGED_USB) ||
                    plugged == BatteryManager.BATTERY_PLUGGED_WIRELESS
            device.charging = isCharging

            var networkConnectionType = ""
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            // Cellular is checked before Wi-Fi and Ethernet, so a network with several transports
            // reports mobile. No active network, or none of these transports, gives an empty
            // string, stored in brand and emitted as connection_type.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val networkId: Network? = connectivityManager.activeNetwork
                val nc =
                    connectivityManager.getNetworkCapabilities(networkId)
                networkConnectionType = if (nc != null) {
                    if (nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                        "mobile"
                    } else if (nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                        "wifi"
                    } else if (nc.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                        "ethernet"
                    } else {
                        ""
                    }
                } else {
                    ""
                }
            } else {
                @Suppress("DEPRECATION") val netInfo =
                    connectivityManager.activeNetworkInfo

                if (netInfo != null) {
                    when (netInfo.type) {
                        ConnectivityManager.TYPE_MOBILE -> {}
                        ConnectivityManager.TYPE_WIFI -> {}
                        ConnectivityManager.TYPE_ETHERNET -> {}
                    }
                }
            }

            device.brand = networkConnectionType

            // Any failure reaching ActivityManager leaves memoryInfo null and the three memory
            // fields unset.
            var memoryInfo: ActivityManager.MemoryInfo?
            try {
                val activityManager =
                    context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
                memoryInfo = ActivityManager.MemoryInfo()
                memoryInfo = if (activityManager != null) {
                    activityManager.getMemoryInfo(memoryInfo)
                    memoryInfo
                } else {
                    null
                }
            } catch (ignore: Throwable) {
                memoryInfo = null
            }
            // freeMemory receives total memory and memorySize receives available memory; the JSON
            // section reads them back as memory_size and free_memory, and lowMemory is kept in
            // simulator and emitted as low_memory.
            if (memoryInfo != null) {
                device.freeMemory = memoryInfo.totalMem
                device.memorySize = memoryInfo.availMem
                device.simulator = memoryInfo.lowMemory
            }

            val androidId =
                Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            device.architecture =
                if (!androidId.isNullOrEmpty() && androidId.lowercase(Locale.ROOT) != "9774d56d682e549c") {
                    androidId
                } else {
                    null
                }
            // These are emitted under other keys: orientation as language, locale as manufacturer,
            // timezone as model, id as model_id and deviceName as name.
            device.orientation = Locale.getDefault().displayLanguage
            device.locale = Build.MANUFACTURER
            device.timezone = Build.MODEL
            device.id = Build.ID
            device.deviceName =
                Settings.Global.getString(context.contentResolver, Settings.Global.DEVICE_NAME)

            // These defaults stay in place when the package lookup fails.
            var versionName = "0.0"
            var versionCode = 0
            try {
                val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                versionName = packageInfo.versionName
                versionCode = packageInfo.versionCode
            } catch (e1: PackageManager.NameNotFoundException) {
                e1.printStackTrace()
            }
            val packageName = context.packageName

            // The app's identifier and version also feed the merchant.package and
            // merchant.package.version tags.
            val app = App(versionCode.toString(), packageName!!, versionName)
            val contexts = Contexts(app, device, operatingSystem)
            sentryCulprit.exceptions = exceptionsList
            sentryCulprit.contexts = contexts
            val platformInfo: com.google.firebase.platforminfo.c =
                com.google.firebase.platforminfo.c(1)
            // The tags are set from the shared sentryUuids map, so versions recorded during
            // earlier reports in this process appear as well.
            platformInfo.a = sentryUuids
            sentryCulprit.platformInfo = platformInfo
            sentryCulprit.threads = values
            sentryCulprit.tag = strDate
            sentryCulprit.sdkInfo = devInfo
            logVerbose("Release final " + sentryCulprit.culprit)
            sentryCulprit.title = EventId(null).toString()
            sentryCulprit.logger = "java"
            sentryCulprit.eventType = "fatal"
            val w0 = w0()
            try {
                w0.b = "1.1.4"
                w0.a = "com.payu.crashlogger"
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            sentryCulprit.breadcrumbs = w0

            val jsonObject = JSONObject()
            val userJson = JSONObject()
            val contextsJson = JSONObject()
            val appJson = JSONObject()
            val osJson = JSONObject()
            val deviceJson = JSONObject()
            val threadJson = JSONObject()
            val exceptionJson = JSONObject()
            val sdkInfoJson = JSONObject()
            val debugMetaJson = JSONObject()

            /**
             * This is for Context JSON
             */
            val sentryContext = sentryCulprit.contexts
            val deviceContext = sentryContext?.device
            val osContext = sentryContext?.os

            // org.json removes a key when put receives a null value, so any field still null here
            // is left out of the object instead of being written as null.
            deviceJson.put("battery_level", null)
            deviceJson.put("boot_time", deviceContext?.model)
            deviceJson.put("brand", deviceContext?.manufacturer)
            deviceJson.put("charging", deviceContext?.charging)
            deviceJson.put("connection_type", deviceContext?.brand)
            deviceJson.put("free_memory", deviceContext?.memorySize)
            deviceJson.put("id", deviceContext?.architecture)
            deviceJson.put("language", deviceContext?.orientation)
            deviceJson.put("low_memory", deviceContext?.simulator)
            deviceJson.put("manufacturer", deviceContext?.locale)
            deviceJson.put("memory_size", deviceContext?.freeMemory)
            deviceJson.put("model", deviceContext?.timezone)
            deviceJson.put("model_id", deviceContext?.id)
            deviceJson.put("name", deviceContext?.deviceName)

            val appContext = sentryContext?.app
            appJson.put("app_build", appContext?.appBuild)
            appJson.put("app_identifier", appContext?.appIdentifier)
            appJson.put("app_version", appContext?.appVersion)

            osJson.put("build", osContext?.build)
            osJson.put("kernel_version", osContext?.kernelVersion)
            osJson.put("name", osContext?.name)
            osJson.put("version", osContext?.version)

            contextsJson.put("app", appJson)
            contextsJson.put("device", deviceJson)
            contextsJson.put("os", osJson)

            /**
             * This is for User JSON
             */

            // Create user object
            val sentryUser = sentryCulprit.sdkInfo
            // user.id is the Android ID kept in devInfo.a; it is absent when that ID was replaced
            // by null.
            userJson.put("id", sentryUser?.a)

            /**
             * This is for JsonObject
             */
            jsonObject.put("event_id", sentryCulprit.title)
            // release carries the key@version culprit, while level is always fatal and platform
            // always java.
            jsonObject.put("timestamp", sentryCulprit.tag)
            jsonObject.put("release", sentryCulprit.culprit)
            jsonObject.put("level", sentryCulprit.eventType)
            jsonObject.put("platform", sentryCulprit.logger)

            // Create SDK object
            val breadcrumbs = sentryCulprit.breadcrumbs
            sdkInfoJson.put("version", breadcrumbs?.b)
            sdkInfoJson.put("name", breadcrumbs?.a)
            jsonObject.put("sdk", sdkInfoJson)
            jsonObject.put("user", userJson)
            jsonObject.put("contexts", contextsJson)

            // Create tags object
            val sentryTag = sentryCulprit.platformInfo
            // The tags start as a copy of the recorded versions, keyed by package key. They then
            // gain source.sdk with the package key, source.sdk.version with the culprit, and the
            // two merchant package entries.
            val tags = JSONObject((sentryTag?.a as HashMap<*, *>?)!!)
            tags.put("source.sdk", sentryCulprit.level)
            tags.put("source.sdk.version", sentryCulprit.culprit)
            tags.put("merchant.package", app.appIdentifier)
            tags.put("merchant.package.version", app.appIdentifier + "@" + app.appVersion)
            jsonObject.put("tags", tags)

            @Suppress("UNCHECKED_CAST")
            val valuesThread = sentryCulprit.threads?.b as List<Session>?
            val threadBody: JSONArray? = JSONArray()
            // Thread entries follow the iteration order of the snapshot map.
            for (i in 0 until valuesThread!!.size) {
                val thread = JSONObject()
                thread.put("crashed", valuesThread[i].crashed)
                thread.put("current", valuesThread[i].abnormal)
                thread.put("daemon", valuesThread[i].started)
                thread.put("id", valuesThread[i].durationMillis)
                thread.put("name", valuesThread[i].sessionId)
                thread.put("priority", valuesThread[i].priority)
                thread.put("state", valuesThread[i].releaseName)
                threadBody?.put(thread)
            }

            threadJson.put("values", threadBody)
            jsonObject.put("threads", threadJson)

            /**
             * This is for Exeception JSon
             */

            val exceptionValues = sentryCulprit.exceptions!!.values!!
            val exceptionValueBody: JSONArray? = JSONArray()
            // Exception entries keep cause order, with the thrown exception first.
            for (i in exceptionValues.indices) {
                val exception = JSONObject()
                exception.put("module", exceptionValues[i].type)
                exception.put("value", exceptionValues[i].module)
                exception.put("thread_id", exceptionValues[i].threadId)
                exception.put("type", exceptionValues[i].valueText)

                val stackTrace = JSONObject()
                val stackTraceBody: JSONArray? = JSONArray()
                // Frames are written in reverse order, outermost call first
                @Suppress("UNCHECKED_CAST")
                val stackTraceFrames =
                    (exceptionValues[i].mechanism?.a_5 as List<Runtime>?)?.asReversed().orEmpty()
                // Each frame becomes native, filename (the class name), function, in_app, lineno
                // and module (the class name again).
                for (j in stackTraceFrames.indices) {
                    val stackTraceFrame = JSONObject()
                    stackTraceFrame.put("native", stackTraceFrames[j].handled)
                    stackTraceFrame.put("filename", stackTraceFrames[j].type)
                    stackTraceFrame.put("function", stackTraceFrames[j].value)
                    stackTraceFrame.put("in_app", stackTraceFrames[j].enabled)
                    stackTraceFrame.put("lineno", stackTraceFrames[j].count)
                    stackTraceFrame.put("module", stackTraceFrames[j].module)
                    stackTraceBody?.put(stackTraceFrame)
                }
                stackTrace.put("frames", stackTraceBody)
                exception.put("stacktrace", stackTrace)
                exceptionValueBody?.put(exception)
            }

            exceptionJson.put("values", exceptionValueBody)
            jsonObject.put("exception", exceptionJson)

            //Image

            val imagesArray: JSONArray? = JSONArray()
            val imageDebugObject = JSONObject()
            // debug_meta holds one proguard image whose uuid is the manifest value found from the
            // SDK frames; a null uuid drops that key.
            imageDebugObject.put("type", "proguard")
            imageDebugObject.put("uuid", sentryCulprit.message)
            imagesArray?.put(imageDebugObject)
            debugMetaJson.put("images", imagesArray)
            jsonObject.put("debug_meta", debugMetaJson)

            // The cached array is loaded, this event is appended at its end, and the whole array
            // is stored back.
            val jsonArray: JSONArray = LogCache.getInstance(context).loadLogs()
            jsonArray.put(jsonObject)
            CrashLogUtils.logChunked("SharedPreference After saving JSON Array " + jsonArray.g())
            LogCache.getInstance(context).storeLogs(jsonArray)
            // The handler is called only after storeLogs returns, so the event is written before
            // the next handler runs, which may end the process.
            handler?.uncaughtException(thread, e)
        } else {
            handler?.uncaughtException(thread, e)
        }
    }


}
