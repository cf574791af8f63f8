/*
 * Shared constants for the UPI socket verification flow: event names, endpoint paths, payload
 * keys, content types, a timeout, an error code and its messages. Types that implement or
 * reference the interface read them directly. The other members are compile-time constants, but
 * PENDING_STATUS_LIST is one mutable list shared by every user.
 */
package com.payu.socketverification.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public interface PayUNetworkConstant {


    int SOCKET_NULL = 1004;

    String FINISH_USING_HTTP = "finish_using_http";

    String UPI_SOCKET = "upi_socket";

    String SOCKET_FINISH = "/upi/finish";

    String FINISH = "FINISH";

    /**
     * Ends with "=", so the payu id value is appended directly after it.
     */
    String UPI_RESPONSE_PARAM = "/upi-response?payuId=";

    String UPI_VERIFICATION_RESPONSE_EVENT = "upi-verification-response";

    String RESULT_KEY = "result";

    String ERROR = "error";

    String SOCKET_NOT_CREATED_MESSAGE = "Socket is not created ";

    /**
     * 120 * 1000, which is 120000.
     */
    int VERIFY_HTTP_TIMEOUT = 120 * 1000;

    String SOCKET_VERIFY = "/upi/verify";

    String FORCE = "force";

    String VERIFY = "VERIFY";

    String DEVICE_ANALYTICS = "DeviceAnalytics";

    /**
     * Mutable ArrayList of lowercase strings, so any change to it is seen by every user, and
     * statuses must be lowercased before comparison.
     */
    List<String> PENDING_STATUS_LIST = new ArrayList<>(Arrays.asList("pending", "rnf","no data found"));

    String SOCKET_CONNECTED = "socket_connected";

    String SOCKET_CONNECTION_ERROR = "socket_connection_error";

    String SOCKET_DISCONNECTED = "socket_disconnected";

    String PAYU_ID_KEY = "payuId";

    String SOCKET_NULL_MESSAGE = "Socket is null, please create socket before calling startSocketEvents()";

    String UPI_VERFICATION_EVENT = "upi-verification";

    String UPI_UPDATE_EVENT = "upi-update";

    String HTTP_URLENCODED = "application/x-www-form-urlencoded";

    String CONTENT_TYPE_APPLICATION_JSON = "application/json";

    String METHOD_TYPE_POST = "POST";

    @Deprecated
    String PAYMENT_DEFAULT_PARAMS = "payment_default_params";
}
