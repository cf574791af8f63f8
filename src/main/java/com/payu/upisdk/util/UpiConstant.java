/*
 * Shared string keys, values, messages and numeric codes used across the SDK. As interface
 * members, every field is implicitly public static final.
 */
package com.payu.upisdk.util;

import java.util.HashSet;
import java.util.Set;

public interface UpiConstant {


    /**
     * Names for starting a payment and for noting that a UPI app is already open.
     */
    String PAYU_UPI_SDK_MAKEPAYMENT = "upi_sdk_makepayment";
    String UPI_APP_ALREADY_OPEN = "upi_app_already_open";

    String GET_RESPONSE_FROM_PSP ="response_from_psp";

    /**
     * Key names for the payment parameters, their individual fields, and the web service and post
     * URLs.
     */
    String PAYU_PAYMENT_PARAMS = "payu_payment_params";
    String KEY = "key";
    String TXNID = "txnid";
    String VPA = "vpa";
    String UPI = "upi";
    String BANK_CODE = "bankcode";
    String PAYU_WEB_SERVICE_URL = "payu_web_service_url";
    String PAYU_POST_URL = "payu_post_url";



    //Constants
    String MERCHANT_POST_SERVICE_FORM = "/merchant/postservice.php?form=2";
    String POST_DATA_UPI_COLLECT_GENERIC = "postdata_collect";
    /**
     * PostToPaytxnRunnable passes this as the event name to track, paired with SUCCESS or FAILURE.
     */
    String PAYU_POST_PAYTXN = "post_pay_txn";
    String PAYU_PAYTXN = "paytxn";
    String MERCHANT_KEY = "merchantid";
    String HASHES = "hashes";
    String DATA = "data";
    /**
     * UPI_INTENT and INTENT hold the same value, as do PHONEPE_INTENT and PHONEPE, and UPI and
     * UPI_COLLECT, so any one of a pair matches the other in comparisons.
     */
    String UPI_INTENT = "INTENT";
    String PHONEPE_INTENT ="PPINTENT";
    String _PAYMENT = "/_payment";
    /**
     * PayUUpiUtil sets this as the intent data when querying which installed apps can handle UPI
     * payment links.
     */
    String CP_UPI_INTENT_PREFIX = "upi://pay?";
    /**
     * The same link prefix with the name of its first query parameter appended.
     */
    String UPI_INTENT_DATA = "upi://pay?pa=";
    String PHONEPE= "PPINTENT";
    String UPI_COLLECT = "upi";
    String UPI_COLLECT_TPV = "upitpv";
    String UPI_COLLECT_GENERIC = "upi_generic";
    String PAYMENT = "payment";
    String UPITPV = "UPITPV";
    String POST_DATA = "postData";
    String CP_VALIDATE_AUTO_PAY_VPA = "validateautopayvpa";

    /**
     * Keys and values that name the SDK and its platform.
     */
    String PLATFORM_KEY = "platform";
    String VERSION_KEY = "version";

    String NAME_KEY = "name";
    String NAME_VALUE = "upisdk";
    String PLATFORM_VALUE = "android";
    String NONE = "none";

    /**
     * Lower-case payment type codes that sit alongside the upper-case forms above; any comparison
     * that is case sensitive must use the matching set.
     */
    String UPI_INTENT_S = "intent";
    String PHONEPE_S = "ppintent" ;
    String TEZTPV = "TEZTPV";
    String TEZ_S = "tez";
    String TEZ = "TEZ";
    String TEZ_TPV = "teztpv";
    String UPI_INTENT_TPV = "inttpv";
    String TEZOMNI="tezomni";
    /**
     * Fully qualified class names held as plain strings, so code that uses only these constants
     * does not import those classes.
     */
    String PHONEPE_PACKAGE="com.payu.phonepe.PhonePe";
    String SAMSANGPAY_PACKAGE="com.payu.samsungpay.PayUSamsungPay";
    String GPAY_PACKAGE="com.payu.gpay.GPay";
    String INTTPV = "INTTPV";
    String INTENT = "INTENT";
    /**
     * SAMSUNG_PAY and SAMPAY hold the same value.
     */
    String SAMSUNG_PAY = "SAMPAY";
    String SAMPAY = "SAMPAY";
    String SAMPAY_S = "sampay";

    String LAUNCHED = "_launched";
    String INITIATE = "_initiate";
    String LAUNCH_ERROR= "_launch_error";

    /**
     * Callback event names; ON_BACK_APPROVE and ON_BACK_DISMISS match the PayUUPICallback methods
     * that the back-dialog listeners call.
     */
    String PAYMENT_INIT_SUCCESS ="onPaymentInitialisationSuccess";
    String PAYMENT_INIT_FAILURE ="onPaymentInitialisationFailure";
    String PAYMENT_OPTION_INIT_SUCCESS ="onPaymentOptionInitialisationSuccess";
    String PAYMENT_OPTION_INIT_FAILURE ="onPaymentOptionInitialisationFailure";
    String PAYMENT_OPTION_SUCCESS ="onPaymentOptionSuccess";
    String PAYMENT_OPTION_FAILURE ="onPaymentOptionFailure";
    String PAYMENT_SUCCESS ="onPaymentSuccess";
    String PAYMENT_FAILURE ="onPaymentFailure";
    String SAMSUNGPAY_INIT_SUCCESS = "onSamsungPayInitialisationSuccess";
    String SAMSUNGPAY_INIT_FAILURE = "onSamsungPayInitialisationFailure";
    String SAMSUNGPAY_FAILURE ="onSamsungPayFailure";
    String SAMSUNGPAY_SUCCESS ="onSamsungPaySuccess";
    String ON_BACK_APPROVE = "onBackApprove";
    String ON_BACK_DISMISS = "onBackDismiss";
    String ON_PAYMENT_TERMINATE ="onPaymentTerminate";
    String ON_GPAY_ERROR_RECEIVED = "onGpayErrorReceived";

    /**
     * Keys and values for verification, socket and command requests, and the fields of the payment
     * response.
     */
    String VERIFY_TYPE = "verify_type";
    String VERIFY = "VERIFY";
    String SOCKET ="socket";
    String UPI_SOCKET ="upi_socket";
    String COMMAND_REQUEST ="command_request";
    String COMMAND ="command";
    String PAYMENT_RESPONSE = "payment_response";
    String PAYMENT_RESPONSE_FIELDS = "payment_response_fields";
    String PAYMENT_OPTION ="payment_option";
    String PAYMENT_TYPE ="payment_type";
    String VALUE ="value";
    String IMAGE ="image";
    String NOT_INITIATE ="initiatePayment is not initiated";
    String IS_UPI_APP_ALREADY_OPENED = "is_upi_app_already_opened";
    String MERCHANT_RESPONSE_TIMEOUT ="merchantResponseTimeout";
    String CUSTOMER_CANCELLED_ON_PSP_APP ="Customer cancelled on PSP App";
    String TITLE ="title";
    /**
     * This message and the two after it end with a space, so a detail can be appended straight
     * after them.
     */
    String PROVIDED_UPI_CONFIG_NULL ="UpiConfig must not be null! ";
    String INVOKING_APP_NOT_INSTALLED_MESSAGE ="Invoking App not Installed: ";
    String INVOKING_APP_NOT_ONBOARDED_MESSAGE ="UPI is not enabled on application: ";
    String MANDATORY_PRAMS_NOT_PASSED ="Mandatory parameters not passed";
    String VALIDATE_VPA ="validate_vpa";

    /**
     * Outcome values that PostToPaytxnRunnable passes to track.
     */
    String SUCCESS ="SUCCESS";
    String FAILURE ="FAILURE";
    String UPI_CONFIG = "upiConfig";
    String CB_CONFIG = "cb_config";
    String CB_VERSION_NAME = "cb_version_name";
    String SDK_VERSION_NAME = "upi_sdk_version";
    @Deprecated
    String PAYMENT_DEFAULT_PARAMS = "payment_default_params";

    /**
     * Base of the payment host. PostToPaytxnRunnable reads the WebView cookies for it and posts to
     * it with /paytxn appended.
     */
    String PAYMENT_URL="https://secure.gateway.example";
    String PRODUCTION_FETCH_DATA_URL =   "https://info.gateway.example";

    String SDK_PLATFORM_KEY ="sdk_platform";
    String PUSH_ENABLED ="push_enabled";
    String TECHNICAL_ERROR = "Technical Error";
    String CUSTOMER_CLOSED_THE_INTENT_TRAY = "Customer closed the intent tray";

    //Error Code
   int SOCKET_NOT_CREATED = 1003;
   int MERCHANT_URL_LOADING_TIMEOUT = 10000;
   /**
    * Numeric error codes. NOT_PROVIDED_COMPLETE_INFO pairs with NOT_PROVIDED_COMPLETE_INFO_KEY,
    * and CHECK_PAYMENT_NOT_CALLED with CHECK_PAYMENT_NOT_CALLED_MSG.
    */
   int MISSING_PARAMS = 1006;
   int NOT_PROVIDED_COMPLETE_INFO = 1022;
   int INVOKING_APP_NOT_INSTALLED_CODE = 1004;
   String ERROR_RESPONSE_FAILED ="error callback failed";
   String ERROR_IN_API_RESPONSE ="Unable to receive correct API response";
   String NOT_PROVIDED_COMPLETE_INFO_KEY = "NOT_PROVIDED_COMPLETE_INFO";
   String CHECK_PAYMENT_NOT_CALLED_MSG = "Forget to call checkForPaymentAvailability";
   int CHECK_PAYMENT_NOT_CALLED = 1021;


    /**
     * Only the reference is constant. The HashSet it points to can be filled or changed at run
     * time by any code and is not synchronized, so concurrent writers need outside locking.
     */
    Set<String> PG_SET = new HashSet<>();
    int INVOKING_APP_NOT_ONBOARDED_CODE = 1005;
    int DEVICE_NOT_SUPPORTED_OR_MODULE_NOT_IMPORTED=1025;
}
