package com.payu.payuanalytics.analytics.manager

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.util.Log
import ch.qos.logback.core.net.ssl.b
import com.payu.payuanalytics.analytics.listener.AnalyticsListener
import com.payu.payuanalytics.analytics.model.AnalyticsConfig2
import com.payu.payuanalytics.analytics.network.UploadTask
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

@SuppressLint("StaticFieldLeak")
class AnalyticsDataManager(private val baseAnalytics: AnalyticsConfig2) : AnalyticsListener {

    val logTag = AnalyticsDataManager::class.simpleName
    /**
     * Each provider gets its own preferences file for each config, because the file name is its
     * class name suffixed with the config's environment.
     */
    private var prefsName: String = baseAnalytics.javaClass.simpleName + baseAnalytics.analyticsConfig.environment
    private var bufferKey: String = "analytics_buffer_key" + baseAnalytics.analyticsConfig.environment
    private var timer: Timer? = null
    var timerStopped = false
    private val appendExecutor = Executors.newSingleThreadExecutor()
    // The events of the upload in flight; onComplete puts them back in the buffer.
    private var uploadData: JSONArray? = null

    /**
     * To stop the timer
     */
    private fun stopTimer() {
        // The timerStopped guard means cancel and purge run at most once for each Timer that
        // scheduleSend creates.
        if (timer != null && !timerStopped) {
            timer!!.cancel()
            timer!!.purge()
            timerStopped = true
        }
    }

    /**
     * To enable crash handling
     */
    init {
        // To catch if any app crash occurs for any reason
        val oldHandler = Thread.getDefaultUncaughtExceptionHandler()
        // This replaces the process-wide handler for every thread. The previous handler is passed
        // on rather than dropped.
        Thread.setDefaultUncaughtExceptionHandler(AnalyticsCrashHandler(this, oldHandler))
    }

    /**
     * To queue the event for push to backend
     */
    fun queueEvent(msg: String) {
        // b.c is the shared flag that is true while buffered events are being sent
        if (b.c)
            // While the flag is set, the event is written on the caller's thread. Otherwise a shared
            // single-thread executor does the preference read and write and schedules a send.
            appendToBuffer(msg)
        else {
            appendExecutor.submit {
                appendToBuffer(msg)
                if (!b.c) scheduleSend()
            }
        }
    }

    /**
     * Used to delete buffered events
     */
    fun deleteBufferFile(fileName: String?) {
        uploadData = null
        Log.d("KMM LOG", "FILE DELETED => " + AppContextHolder.getAppContext().deleteFile(prefsName))
        checkBufferAndSchedule()
    }

    /**
     * to check the buffer and schedule post network call
     */
    private fun checkBufferAndSchedule() {
        //set the current status of messaging to false
        b.c = false
        // A missing key reads as "", so an absent buffer counts as empty.
        val oldData = AppContextHolder.getAppContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE).getString(bufferKey, "")!!

        // if data found, schedule sending it to the backend.
        if (oldData.length > 1) {
            // Length above 1 includes "[]". The timer run then finds an empty array, stops the
            // timer and clears the flag.
            scheduleSend()
        }
    }

    /**
     * To schedule sending the buffered events
     */
    private fun scheduleSend() {
        // Any pending send is cancelled first, so only one TimerTask is queued at a time.
        stopTimer()
        timer = Timer()
        timerStopped = false
        try {
            // This is a one-shot task that runs on the Timer thread after timeoutMillis.
            timer!!.schedule(object : TimerTask() {
                override fun run() {
                    if (!b.c) {
                        // wait for the sending flag to be released, then take it
                        synchronized(b.b) {
                            while (b.c);
                            b.c = true
                        }
                        AppContextHolder.getAppContext().getSharedPreferences(null, Context.MODE_PRIVATE)
                        val applicationContext = AppContextHolder.getAppContext().applicationContext
                        val connMgr = applicationContext?.getSystemService("connectivity") as? ConnectivityManager
                        val networkInfo = connMgr?.activeNetworkInfo
                        val isConnected = networkInfo?.isConnectedOrConnecting == true
                        // When offline, the flag is released and the buffer is left in place for a
                        // later schedule.
                        if (isConnected) {
                            try {
                                var tempJsonArray = if ("".equals("", ignoreCase = true)) {
                                    JSONArray()
                                } else {
                                    JSONArray("")
                                }
                                synchronized(this@AnalyticsDataManager) {
                                val bufferData = AppContextHolder.getAppContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE).getString(bufferKey, "")
                                if (bufferData!!.length > 1) {
                                    val oldData = AppContextHolder.getAppContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE).getString(bufferKey, "")
                                    tempJsonArray = JSONArray(oldData!!)
                                    val preferences = AppContextHolder.getAppContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE)
                                    try {
                                        val editor = preferences.edit()
                                        // The buffer is cleared before the upload starts, so
                                        // events queued during the upload begin a new array.
                                        editor?.remove(bufferKey)
                                        editor?.apply()
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                                }
                                if (tempJsonArray.length() > 0) {
                                    // The flag stays set here; after the upload, deleteBufferFile
                                    // clears it on success and onComplete on failure.
                                    uploadData = tempJsonArray
                                    CoroutineScope(Dispatchers.IO).launch {
                                        UploadTask(baseAnalytics, tempJsonArray.toString()).upload()
                                    }
                                } else {
                                    stopTimer()
                                    b.c = false
                                }
                            } catch (e: Exception) {
                                Log.d(logTag, e.message.toString())
                                // On a read or parse error, the flag is cleared and sending is
                                // rescheduled if the buffer still holds data.
                                checkBufferAndSchedule()
                            }
                        } else {
                            b.c = false
                        }
                    }
                }
            }, baseAnalytics.timeoutMillis)
        } catch (e: Exception) {
            // Timer.schedule throws on a negative delay or a cancelled Timer.
            Log.d(logTag, e.message.toString())
        }
    }

    /**
     * To add the event in buffer
     */
    @Synchronized
    private fun appendToBuffer(msg: String) {
        try {
            val preferences = AppContextHolder.getAppContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE)
            val oldData = preferences?.getString(bufferKey, "")
            val argJson = if (oldData!!.equals("", ignoreCase = true)) JSONArray() else JSONArray(oldData)
            // msg must be a JSON object string. Otherwise it throws, and the event is logged and
            // dropped.
            argJson.put(JSONObject(msg))
            val editor = AppContextHolder.getAppContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit()
            // The whole array is rewritten on each append, and apply() writes asynchronously.
            editor?.putString(bufferKey, argJson.toString())
            editor?.apply()
        } catch (e: java.lang.Exception) {
            Log.d(logTag, e.message.toString())
        }
    }

    override fun onComplete() {
        // A failed upload's events go back in the buffer, after those queued meanwhile.
        uploadData?.let { for (i in 0 until it.length()) appendToBuffer(it.get(i).toString()) }
        uploadData = null
        b.c = false
    }
}
