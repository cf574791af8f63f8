/*
 * Creates a socket.io client for a payment's push-service URL. It later hands that socket, the
 * activity and timing values to the object from SocketVerifyHandler.getInstance(), registers
 * connection events and opens the connection. createSocket must run first, because it stores the
 * socket, activity and response that startSocketEvents reads. The event listener lives in the
 * shared SocketCallbackHolder: create, start and activity-created calls replace it, and destroy
 * clears it. Lifecycle callbacks close the shared progress dialog, and on destroy they also cancel
 * the verify handler and discard this singleton.
 */
package com.payu.socketverification.socket;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.payu.payuanalytics.analytics.factory.AnalyticsFactory;
import com.payu.payuanalytics.analytics.model.AnalyticsConfig;
import com.payu.payuanalytics.analytics.model.AnalyticsType;
import com.payu.payuanalytics.analytics.model.PayUAnalytics;
import com.payu.socketverification.bean.SocketCallbackHolder;
import com.payu.socketverification.interfaces.ActivityCallbacks;
import com.payu.socketverification.interfaces.FragmentListener;
import com.payu.socketverification.interfaces.PayUSocketEventListener;
import com.payu.socketverification.util.PayUUtils;

import io.socket.client.IO;
import io.socket.client.Socket;

import java.net.URISyntaxException;

public class SocketHandler extends ProgressDialogHost implements ActivityCallbacks {
    /**
     * Volatile so that the double-checked lock in getInstance never publishes a half-built
     * instance.
     */
    public static volatile SocketHandler instance;
    public Socket socket;
    public Activity activity;
    public SocketPaymentResponse paymentResponse;
    public FragmentListener fragmentListener;

    /**
     * Returns the singleton and creates it under the class lock only when none exists. After
     * onActivityDestroyed clears it, the next call builds a fresh one with no socket.
     */
    public static SocketHandler getInstance() {
        if (null == instance) {
            synchronized (SocketHandler.class) {
                if (null == instance) {
                    instance = new SocketHandler();
                }
                return instance;
            }
        }
        return instance;
    }

    public void createSocket(SocketPaymentResponse paymentResponse, Activity activity, PayUSocketEventListener payUSocketEventListener) {
        try {
            IO.Options options = new IO.Options();
            // Reconnects at most 3 times and uses only the WebSocket transport, with no polling
            // fallback.
            options.reconnection = true;
            options.reconnectionAttempts = 3;
            options.transports = new String[]{"websocket"};

            // With base B and reference R, the URL is B/upi-response?payuId=R, and a null base or
            // id becomes the text "null".
            String socketUrl = paymentResponse.getPushServiceUrl() + "/upi-response?payuId=" + paymentResponse.getReferenceId();
            this.activity = activity;
            PayUUtils.logDebug("Socket URL > " + socketUrl);
            this.paymentResponse = paymentResponse;
            socket = IO.socket(socketUrl, options);
            // Set only after IO.socket succeeds, so a malformed URL reports error 1003 to
            // whichever listener was registered before this call, if any.
            SocketCallbackHolder.SINGLETON.listener = payUSocketEventListener;
            if (null != payUSocketEventListener) {
                payUSocketEventListener.onSocketCreated();
            }
        } catch (URISyntaxException e) {
            if (null != SocketCallbackHolder.SINGLETON.listener) {
                SocketCallbackHolder.SINGLETON.listener.errorReceived(1003, "Socket is not created ");
            }
            PayUUtils.logDebug("Exception " + e.getMessage());
        }
    }

    /**
     * Only swaps the listener and leaves the socket and activity fields as they are.
     */
    @Override
    public void onActivityCreated(Activity activity, PayUSocketEventListener payUSocketEventListener) {
        SocketCallbackHolder.SINGLETON.listener = payUSocketEventListener;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Log.v("PAYU", "Socket onActivityPaused");
    }

    @Override
    public void onActivityResume(Activity activity) {

    }

    /**
     * Closes the progress dialog, clears the listener, cancels the verify handler and drops this
     * singleton, so later calls start over.
     */
    @Override
    public void onActivityDestroyed(Activity activity) {
        Log.v("PAYU", "Socket onActivityDestroyed");
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            // Cleared only when it was showing, so a dialog that was built but is hidden stays
            // referenced.
            progressDialog = null;
        }
        SocketCallbackHolder.SINGLETON.listener = null;
        SocketVerifyHandler.getInstance().onTranscationCancelled();
        this.activity = null;
        instance = null;
    }

    /**
     * Closes the progress dialog when the activity stops but keeps the socket, activity and
     * listener.
     */
    @Override
    public void onActivityStopped(Activity activity) {
        Log.v("PAYU", "Socket onActivityStopped");
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Requires createSocket to have stored a live activity. If that activity is null, finishing or
     * destroyed, the method returns without calling the listener.
     */
    public void startSocketEvents(String sessionID, String productInfo, PayUSocketEventListener payUSocketEventListener, View progressDialogView) {
        PayUUtils.logDebug("Start Socket Events ");
        if (null != activity && !activity.isFinishing() && !activity.isDestroyed()) {
            AnalyticsType type = AnalyticsType.PAYU_ANALYTICS;
            AnalyticsConfig analyticsConfig = new AnalyticsConfig();
            // Appends the analytics type's enum name to the package prefix with no separator.
            analyticsConfig.setEnvironment("com.payu.payuanalytics".concat(type.name()));
            AnalyticsFactory analyticsFactory = new AnalyticsFactory(activity);
            analyticsFactory.setAnalyticsConfig(analyticsConfig);
            PayUAnalytics payUAnalytics = (PayUAnalytics) analyticsFactory.getAnalyticsClass(type);

            SocketCallbackHolder.SINGLETON.listener = payUSocketEventListener;
            // Only the socket check can fail here, since the outer condition already confirmed the
            // activity, and a null socket is reported as error 1003.
            if (null == socket || null == activity || activity.isFinishing() || activity.isDestroyed()) {
                if (null != payUSocketEventListener) {
                    payUSocketEventListener.errorReceived(1003, "Socket is null, please create socket before calling startSocketEvents()");
                }
                return;
            }

            // Hand the socket and session data over to the verify handler
            SocketVerifyHandler verifyHandler = SocketVerifyHandler.getInstance();
            verifyHandler.analyticsLogger = payUAnalytics;
            verifyHandler.socket = socket;
            verifyHandler.sessionId = sessionID;
            verifyHandler.referenceId = productInfo;
            verifyHandler.activity = activity;
            // Non-null only when the four-argument createSocket supplied one.
            verifyHandler.fragmentListener = fragmentListener;
            verifyHandler.verifyHandler = verifyHandler;
            verifyHandler.setProgressDialogCustomView(progressDialogView);
            // new Handler() binds to the calling thread's Looper, so this method must run on a
            // thread that has one, normally the main thread.
            verifyHandler.timeoutHandler = new Handler();
            verifyHandler.pollHandler = new Handler();
            // Each value that is present overrides the verify handler's setting: expiry goes to
            // readTimeout, verification interval to connectTimeout, poll interval to pingInterval,
            // reference id to host and push URL to path.
            if (paymentResponse != null) {
                if (paymentResponse.getSdkUpiPushExpiry() != null) {
                    // A value such as "30000" parses to 30000, while non-numeric text throws
                    // NumberFormatException out of this method.
                    verifyHandler.verificationConfig.readTimeout = Long.parseLong(paymentResponse.getSdkUpiPushExpiry());
                }
                if (paymentResponse.getSdkUpiVerificationInterval() != null) {
                    verifyHandler.verificationConfig.connectTimeout = Long.parseLong(paymentResponse.getSdkUpiVerificationInterval());
                }
                if (paymentResponse.getUpiServicePollInterval() != null) {
                    verifyHandler.verificationConfig.pingInterval = Long.parseLong(paymentResponse.getUpiServicePollInterval());
                }
                if (paymentResponse.getReferenceId() != null) {
                    verifyHandler.verificationConfig.host = paymentResponse.getReferenceId();
                }
                if (paymentResponse.getPushServiceUrl() != null) {
                    verifyHandler.verificationConfig.path = paymentResponse.getPushServiceUrl();
                }
            }
            verifyHandler.analyticsLogger.log(PayUUtils.buildSocketPayload(verifyHandler.activity.getApplicationContext(),
                    "VerifyHandler_setSocket", sessionID, productInfo));

            // Register the socket events and connect
            SocketVerifyHandler socketVerifyHandler = SocketVerifyHandler.getInstance();
            if (socketVerifyHandler.socket != null) {
                // Handlers are registered before open() so the first connect event is not missed,
                // and each call adds another set to the same socket.
                socketVerifyHandler.socket.on("connect",
                        new SocketCallback(socketVerifyHandler, SocketVerifyHandler.SocketEvent.ON_CONNECT));
                socketVerifyHandler.socket.on("disconnect",
                        new SocketCallback(socketVerifyHandler, SocketVerifyHandler.SocketEvent.ON_DISCONNECT));
                socketVerifyHandler.socket.on("connect_error",
                        new SocketCallback(socketVerifyHandler, SocketVerifyHandler.SocketEvent.ON_CONNECT_ERROR));
                // Opens the connection on the socket's event thread
                socketVerifyHandler.socket.open();
                Activity verifyActivity = socketVerifyHandler.activity;
                if (verifyActivity != null && !verifyActivity.isFinishing() && !socketVerifyHandler.activity.isDestroyed()) {
                    socketVerifyHandler.analyticsLogger.log(PayUUtils.buildSocketPayload(socketVerifyHandler.activity.getApplicationContext(),
                            "VerifyHandler_initSocket", socketVerifyHandler.sessionId, socketVerifyHandler.referenceId));
                    // Shown through the verify handler, whose custom view was set above, but an
                    // existing shared dialog is reused as it is.
                    socketVerifyHandler.showProgressDialog(socketVerifyHandler.activity);
                }
            }
        }
    }

    /**
     * Works like the three-argument form but also stores the fragment listener that
     * startSocketEvents passes on to the verify handler.
     */
    public void createSocket(SocketPaymentResponse paymentResponse, Activity activity, PayUSocketEventListener payUSocketEventListener, FragmentListener fragmentListener) {
        try {
            IO.Options options = new IO.Options();
            options.reconnection = true;
            options.reconnectionAttempts = 3;
            options.transports = new String[]{"websocket"};

            String socketUrl = paymentResponse.getPushServiceUrl() + "/upi-response?payuId=" + paymentResponse.getReferenceId();
            this.activity = activity;
            this.fragmentListener = fragmentListener;
            PayUUtils.logDebug("Socket URL > " + socketUrl);
            this.paymentResponse = paymentResponse;
            socket = IO.socket(socketUrl, options);
            SocketCallbackHolder.SINGLETON.listener = payUSocketEventListener;
            if (null != payUSocketEventListener) {
                payUSocketEventListener.onSocketCreated();
            }
        } catch (URISyntaxException e) {
            if (null != SocketCallbackHolder.SINGLETON.listener) {
                SocketCallbackHolder.SINGLETON.listener.errorReceived(1003, "Socket is not created ");
            }
            PayUUtils.logDebug("Exception " + e.getMessage());
        }
    }

    /**
     * Empty here, so confirming the cancel dialog while this host shows it only closes the dialog.
     */
    @Override
    public void onTranscationCancelled() {
    }
}
