/*
 * Runs UPI payments for an app: a map of raw parameters is validated and turned into encoded post
 * data and a UpiConfig, which the UpiConfig overload then checks and hands either to a
 * PaymentHandler or to a response activity, while makeSeamlessPayment runs the same checks but
 * returns a fragment. Callbacks, and for payments the config, are stored on the shared
 * UpiSdk.SINGLETON, where later steps and getCommandResponse read them. The payment type is taken
 * from the bankcode parameter of the post data; types outside the built-in UPI list must be TEZ or
 * appear in the SDK's allowed list, and checkForPaymentAvailability sends each option to its
 * wrapper or answers at once. validateVPA builds a validateVPA command string and sends it through
 * getCommandResponse as a POST on a background executor. Most failures reach the caller through
 * PayUUPICallback.onUpiErrorReceived with a numeric code, while a null callback, config or post
 * data throws IllegalStateException in the methods that check for it.
 */
package com.payu.upisdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.payu.paymentparamhelper.ParamValueHelper;
import com.payu.paymentparamhelper.PaymentParamResult;
import com.payu.paymentparamhelper.PaymentParams;
import com.payu.paymentparamhelper.PaymentPostBuilder;
import com.payu.paymentparamhelper.siparams.BeneficiaryDetails;
import com.payu.paymentparamhelper.siparams.SiDetails;
import com.payu.paymentparamhelper.siparams.StandingInstructionParams;
import com.payu.paymentparamhelper.siparams.enums.AccountType;
import com.payu.paymentparamhelper.siparams.enums.AmountType;
import com.payu.paymentparamhelper.siparams.enums.NotificationTiming;
import com.payu.paymentparamhelper.siparams.enums.SiFrequency;
import com.payu.socketverification.bean.PayUNetworkAsyncTaskData;
import com.payu.socketverification.core.PayUNetworkAsyncTask;
import com.payu.upisdk.bean.UpiConfig;
import com.payu.upisdk.callbacks.PayUUPICallback;
import com.payu.upisdk.parser.ParserValidator;
import com.payu.upisdk.upiintent.PaymentHandler;
import com.payu.upisdk.upiintent.PaymentResponseUpiSdkActivity;
import com.payu.upisdk.upiintent.PaymentResponseUpiSdkFragment;
import com.payu.upisdk.util.UpiUtil;
import com.payu.upisdk.util.UpiUtils;
import com.payu.upisdk.wrapper.GpayPaymentWrapper;
import com.payu.upisdk.wrapper.PaymentWrapper;
import com.payu.upisdk.wrapper.PhonePeWrapper;
import com.payu.upisdk.wrapper.SampayWrapper;

import org.json.JSONObject;

import java.util.HashMap;

/**
 * This is the main SDK class which needs to be initialized from the integrating application.
 * The shared instance is obtained through getInstance().
 */
public class Upi {

    /**
     * Shared instance published by getInstance; it is volatile so that a thread which sees it
     * non-null outside the lock also sees the fully built object, which the double-checked locking
     * below depends on.
     */
    public static volatile Upi instance;
    public static boolean isRecreating = false;
    public static String cbVersion;

    /**
     * Method for creating an instance of Upi class.
     *
     * @return Upi instance. Never null.
     */
    public static Upi getInstance() {
        // Double-checked locking: the unsynchronized test keeps the common path lock-free, and the
        // second test inside the lock stops two threads that both saw null from each creating an
        // instance.
        if (instance == null) {
            synchronized (Upi.class) {
                if (instance == null) {
                    instance = new Upi();
                }
                return instance;
            }
        } else {
            return instance;
        }
    }

    /**
     * @param postData String holding the post data.
     */
    public void getCommandResponse(Activity activity, String postData, PayUUPICallback callback) {
        // A fresh handler is built for each call and given to the network task below, so the
        // command name stored on it belongs to this request alone.
        PaymentHandler paymentHandler = new PaymentHandler(activity);
        // Null post data is rejected before any parsing, because every later step reads key, txnid
        // and command out of this string.
        if (postData == null)
            throw new IllegalStateException("Postdata must not be null");

        // If the activity is missing, finishing or destroyed, nothing is sent and the callback is
        // not stored; only an analytics event is logged, with the key and txnid parsed from the
        // post data.
        if (paymentHandler.activity == null || paymentHandler.activity.isFinishing() || paymentHandler.activity.isDestroyed()) {
            paymentHandler.logAnalytics("activity", "_activity_finished", UpiUtil.parseQueryString(postData).get("key"), UpiUtil.parseQueryString(postData).get("txnid"));
            return;
        }
        // Stored on the shared SDK object rather than passed along, so it replaces any callback
        // registered by an earlier call.
        UpiSdk.SINGLETON.callback = callback;
        UpiUtil.setMetaData(paymentHandler.activity);
        PayUNetworkAsyncTaskData data = new PayUNetworkAsyncTaskData();
        data.setHttpMethod("POST");
        data.setPostData(postData);

        // The command name is only copied when the post data has a non-empty command parameter;
        // for example "key=K&command=validateVPA&hash=H" gives validateVPA, while a string without
        // command leaves the handler's own value.
        if (!TextUtils.isEmpty(UpiUtil.parseQueryString(postData).get("command"))) {
            paymentHandler.commandName = UpiUtil.parseQueryString(postData).get("command");
        }
        UpiUtils.logVerbose("Class Name: " + PaymentHandler.class.getCanonicalName() + "Command Url " + UpiSdk.SINGLETON.upiConfig.getWebServiceUrl());
        UpiUtils.logVerbose("Class Name: " + PaymentHandler.class.getCanonicalName() + "Command Postdata " + postData);

        // The URL is read from the shared config rather than from the post data; validateVPA and
        // the payment methods store that config on UpiSdk.SINGLETON before this runs.
        data.setUrl(UpiSdk.SINGLETON.upiConfig.getWebServiceUrl());

        // The request only runs when a config with a web service URL is present; otherwise the
        // method returns without calling back. THREAD_POOL_EXECUTOR lets it run alongside other
        // AsyncTasks instead of queuing on the default serial executor, and the "command_request"
        // tag travels with the handler.
        if (UpiSdk.SINGLETON.upiConfig != null && UpiSdk.SINGLETON.upiConfig.getWebServiceUrl() != null) {
            PayUNetworkAsyncTask payUNetworkAsyncTask = new PayUNetworkAsyncTask(paymentHandler, "command_request");
            payUNetworkAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, data);
        }
    }

    /**
     * method to initiate complete payment module
     *
     * @param params   map containing payment params
     */
    public void makePayment(PayUUPICallback callback, Activity activity, HashMap<String, Object> params) {

        // The flags start as success and are cleared either by the validator or by a non-SUCCESS
        // builder result, so exactly one callback call at the end reports the outcome.
        boolean isParamsValid = true;
        String validationMessage = "";
        UpiConfig upiConfig = null;
        // Validation runs before any value is read; when it fails, none of the mapping below runs
        // and the validator's message is reported with code 5001.
        ParserValidator validator = ParserValidator.paymentValidation(params);

        if (!validator.isValid()) {
            isParamsValid = false;
            validationMessage = validator.getMessage();
        } else {
            PaymentParamResult paymentParamResult = new PaymentParamResult();
            // package_name is kept for the config's specific-app field, and payment_mode both
            // selects how PaymentPostBuilder encodes the post data and becomes the config's first
            // payment type.
            String packageName = ParamValueHelper.valueOf(params.get("package_name"));
            String paymentMode = ParamValueHelper.valueOf(params.get("payment_mode"));

            // Default error result: it survives only when standing-instruction parsing fails, in
            // which case its text is replaced below and its ERROR status sends the flow to the
            // 5001 error branch.
            paymentParamResult.setCode(5001);
            paymentParamResult.setStatus("ERROR");
            paymentParamResult.setResult("MANDATORY_PRAMS_NOT_PASSED");

            PaymentParams paymentParams = new PaymentParams();
            paymentParams.setKey(ParamValueHelper.valueOf(params.get("key")));
            paymentParams.setProductInfo(ParamValueHelper.valueOf(params.get("product_info")));
            paymentParams.setFirstName(ParamValueHelper.valueOf(params.get("first_name")));
            paymentParams.setEmail(ParamValueHelper.valueOf(params.get("email")));
            paymentParams.setTxnId(ParamValueHelper.valueOf(params.get("transaction_id")));
            paymentParams.setAmount(ParamValueHelper.valueOf(params.get("amount")));
            paymentParams.setSurl(ParamValueHelper.valueOf(params.get("android_surl")));
            paymentParams.setFurl(ParamValueHelper.valueOf(params.get("android_furl")));
            // Only a real HashMap under additional_param supplies udf1 to udf5; any other value,
            // or no value at all, falls to the else branch.
            if (params.get("additional_param") instanceof HashMap) {
                HashMap<String, Object> hashSet = (HashMap<String, Object>) params.get("additional_param");
                paymentParams.setUdf1(ParamValueHelper.valueOf(hashSet.get("udf1")));
                paymentParams.setUdf2(ParamValueHelper.valueOf(hashSet.get("udf2")));
                paymentParams.setUdf3(ParamValueHelper.valueOf(hashSet.get("udf3")));
                paymentParams.setUdf4(ParamValueHelper.valueOf(hashSet.get("udf4")));
                paymentParams.setUdf5(ParamValueHelper.valueOf(hashSet.get("udf5")));
            } else {
                // Without additional_param each udf field is set to its own name, so udf1 becomes
                // the literal text "udf1" rather than an empty value.
                paymentParams.setUdf1("udf1");
                paymentParams.setUdf2("udf2");
                paymentParams.setUdf3("udf3");
                paymentParams.setUdf4("udf4");
                paymentParams.setUdf5("udf5");
            }
            paymentParams.setPhone(ParamValueHelper.valueOf(params.get("phone")));
            // The payment hash is read from the "payment" entry of the nested hashes map, not from
            // a top-level key.
            HashMap<String, Object> hashMap = (HashMap<String, Object>) params.get("hashes");
            paymentParams.setHash(ParamValueHelper.valueOf(hashMap.get("payment")));

            // From here each optional field is only set when its key is present, so an absent key
            // leaves the PaymentParams default untouched, while a present key holding null is
            // still passed through valueOf.
            if (params.containsKey("lookup_id")) {
                paymentParams.setLookupId(ParamValueHelper.valueOf(params.get("lookup_id")));
            }
            if (params.containsKey("card_number")) {
                paymentParams.setCardNumber(ParamValueHelper.valueOf(params.get("card_number")));
            }
            if (params.containsKey("cvv")) {
                paymentParams.setCvv(ParamValueHelper.valueOf(params.get("cvv")));
            }
            if (params.containsKey("expiry_month")) {
                paymentParams.setExpiryMonth(ParamValueHelper.valueOf(params.get("expiry_month")));
            }
            if (params.containsKey("expiry_year")) {
                paymentParams.setExpiryYear(ParamValueHelper.valueOf(params.get("expiry_year")));
            }
            if (params.containsKey("name_on_card")) {
                paymentParams.setNameOnCard(ParamValueHelper.valueOf(params.get("name_on_card")));
            }
            if (params.containsKey("store_card")) {
                // store_card may arrive as any object; it is turned into text and then into an int
                // before being stored.
                paymentParams.setStoreCard(ParamValueHelper.parseInt(ParamValueHelper.valueOf(params.get("store_card"))));
            }
            if (params.containsKey("user_credentials")) {
                paymentParams.setUserCredentials(ParamValueHelper.valueOf(params.get("user_credentials")));
            }
            if (params.containsKey("card_token")) {
                paymentParams.setCardToken(ParamValueHelper.valueOf(params.get("card_token")));
            }
            if (params.containsKey("offer_key")) {
                paymentParams.setOfferKey(ParamValueHelper.valueOf(params.get("offer_key")));
            }
            if (params.containsKey("card_bin")) {
                paymentParams.setCardBin(ParamValueHelper.valueOf(params.get("card_bin")));
            }
            if (params.containsKey("subvention_amount")) {
                paymentParams.setSubventionAmount(ParamValueHelper.valueOf(params.get("subvention_amount")));
            }
            if (params.containsKey("notify_url")) {
                paymentParams.setNotifyURL(ParamValueHelper.valueOf(params.get("notify_url")));
            }
            if (params.containsKey("split_Payment_Details")) {
                paymentParams.setSplitPaymentDetails(ParamValueHelper.valueOf(params.get("split_Payment_Details")));
            }
            if (params.containsKey("beneficiary_account_number")) {
                paymentParams.setBeneficiaryAccountNumber(ParamValueHelper.valueOf(params.get("beneficiary_account_number")));
            }
            if (params.containsKey("ifsc_code")) {
                paymentParams.setIfscCode(ParamValueHelper.valueOf(params.get("ifsc_code")));
            }
            if (params.containsKey("bank_code")) {
                paymentParams.setBankCode(ParamValueHelper.valueOf(params.get("bank_code")));
            }
            // Stays true when there is no si_params key, so ordinary payments go straight on to
            // building post data.
            boolean isSiParamsValid = true;
            if (params.containsKey("si_params")) {
                // The whole standing-instruction block sits in one try: a wrong map type, a
                // missing si_details map or any other exception abandons all of it and marks the
                // parameters invalid.
                try {
                    StandingInstructionParams standingInstructionParams = new StandingInstructionParams();
                    HashMap<String, Object> hashMapSiParams = (HashMap<String, Object>) params.get("si_params");
                    BeneficiaryDetails beneficiaryDetails = new BeneficiaryDetails();
                    // Beneficiary details are optional; without that map,
                    // standingInstructionParams receives no beneficiary details from this code.
                    if (hashMapSiParams != null && hashMapSiParams.containsKey("beneficiary_details")) {
                        HashMap<String, Object> hashMap1 = (HashMap<String, Object>) hashMapSiParams.get("beneficiary_details");
                        beneficiaryDetails.accountNumber = ParamValueHelper.valueOf(hashMap1.get("beneficiary_account_number"));
                        beneficiaryDetails.ifscCode = ParamValueHelper.valueOf(hashMap1.get("beneficiary_ifsc"));
                        beneficiaryDetails.name = ParamValueHelper.valueOf(hashMap1.get("beneficiary_name"));
                        int accountType = ParamValueHelper.parseInt(ParamValueHelper.valueOf(hashMap1.get("beneficiary_account_type")));
                        // Only account type 1 maps to CURRENT; every other parsed value, such as
                        // 2, maps to SAVINGS.
                        beneficiaryDetails.accountType = accountType == 1 ? AccountType.CURRENT : AccountType.SAVINGS;
                        standingInstructionParams.beneficiaryDetails = beneficiaryDetails;
                    }
                    SiDetails siDetails = new SiDetails();
                    // Unlike beneficiary_details, si_details is read without a presence check, so
                    // a missing entry makes the get call on null throw and ends in the catch
                    // below.
                    HashMap<String, Object> hashMap1 = (HashMap<String, Object>) hashMapSiParams.get("si_details");
                    siDetails.billingAmount = ParamValueHelper.valueOf(hashMap1.get("billing_amount"));
                    siDetails.billingCurrency = ParamValueHelper.valueOf(hashMap1.get("billing_currency"));
                    // ONCE is the fallback: the switch is case-sensitive, and String.valueOf turns
                    // a missing billing_cycle into "null", so both "monthly" and an absent key
                    // leave ONCE.
                    SiFrequency siFrequency = SiFrequency.ONCE;
                    switch (String.valueOf(hashMap1.get("billing_cycle"))) {
                        case "DAILY":
                            siFrequency = SiFrequency.DAILY;
                            break;
                        case "WEEKLY":
                            siFrequency = SiFrequency.WEEKLY;
                            break;
                        case "MONTHLY":
                            siFrequency = SiFrequency.MONTHLY;
                            break;
                        case "YEARLY":
                            siFrequency = SiFrequency.YEARLY;
                            break;
                        case "ADHOC":
                            siFrequency = SiFrequency.ADHOC;
                            break;
                    }
                    siDetails.frequency = siFrequency;
                    siDetails.billingDate = ParamValueHelper.valueOf(hashMap1.get("billing_date"));
                    siDetails.interval = ParamValueHelper.parseInt(ParamValueHelper.valueOf(hashMap1.get("billing_interval")));
                    // Only the exact texts "BEFORE" and "AFTER" set the limit; any other
                    // billing_limit leaves siDetails.limit as it was.
                    switch (String.valueOf(hashMap1.get("billing_limit"))) {
                        case "BEFORE":
                            siDetails.limit = NotificationTiming.BEFORE;
                            break;
                        case "AFTER":
                            siDetails.limit = NotificationTiming.AFTER;
                            break;
                    }
                    // The rule is MAX only for the exact text "MAX"; any other billing_rule that
                    // passes this check, such as "max" or "EXACT", becomes EXACT.
                    if (ParamValueHelper.valueOf(String.valueOf(hashMap1.get("billing_rule"))) != null) {
                        siDetails.rule = String.valueOf(hashMap1.get("billing_rule")).equals("MAX") ? AmountType.MAX : AmountType.EXACT;
                    }
                    siDetails.endDate = ParamValueHelper.valueOf(hashMap1.get("payment_end_date"));
                    siDetails.startDate = ParamValueHelper.valueOf(hashMap1.get("payment_start_date"));
                    // remarks is the only si_details entry that is set only when its key is
                    // present.
                    if (hashMap1.containsKey("remarks")) {
                        siDetails.remarks = ParamValueHelper.valueOf(hashMap1.get("remarks"));
                    }

                    standingInstructionParams.siDetails = siDetails;
                    standingInstructionParams.ccCardType = ParamValueHelper.valueOf(hashMapSiParams.get("cc_card_type"));
                    standingInstructionParams.ccCategory = ParamValueHelper.valueOf(hashMapSiParams.get("cc_category"));
                    // Boolean.parseBoolean gives true only for "true" in any letter case, so
                    // values such as "1" or "yes" mean no free trial.
                    standingInstructionParams.isFreeTrial = Boolean.parseBoolean(ParamValueHelper.valueOf(hashMapSiParams.get("is_free_trial")));
                    standingInstructionParams.si = ParamValueHelper.valueOf(hashMapSiParams.get("si"));
                    paymentParams.setSiParams(standingInstructionParams);
                } catch (Exception e) {
                    // The status stays ERROR from the default result, so this message is what the
                    // caller receives with code 5001.
                    paymentParamResult.setResult("Invalid standing instructions details");
                    isSiParamsValid = false;
                }
            }
            // Post params are only built when the standing instruction details could be read
            if (isSiParamsValid) {
                if (params.containsKey("save_sodexo_card")) {
                    paymentParams.setSaveSodexoCard(ParamValueHelper.parseInt(ParamValueHelper.valueOf(params.get("save_sodexo_card"))));
                }
                if (params.containsKey("card_token_type")) {
                    paymentParams.setCardTokenType(ParamValueHelper.parseInt(ParamValueHelper.valueOf(params.get("card_token_type"))));
                }
                if (params.containsKey("subvention_eligibility")) {
                    paymentParams.setSubventionEligibility(ParamValueHelper.valueOf(params.get("subvention_eligibility")));
                }
                if (params.containsKey("twid_customer_hash")) {
                    paymentParams.setTwidCustomerHash(ParamValueHelper.valueOf(params.get("twid_customer_hash")));
                }
                if (params.containsKey("sodexo_source_id")) {
                    paymentParams.setSodexoSourceId(ParamValueHelper.valueOf(params.get("sodexo_source_id")));
                }
                if (params.containsKey("walletUrn")) {
                    paymentParams.setWalletUrn(ParamValueHelper.valueOf(params.get("walletUrn")));
                }
                if (params.containsKey("category")) {
                    paymentParams.setCategory(ParamValueHelper.valueOf(params.get("category")));
                }
                if (params.containsKey("userToken")) {
                    paymentParams.setUserToken(ParamValueHelper.valueOf(params.get("userToken")));
                }
                if (params.containsKey("vpa")) {
                    paymentParams.setVpa(ParamValueHelper.valueOf(params.get("vpa")));
                }

                if (params.containsKey("payment_code")) {
                    paymentParams.setPaymentCode(ParamValueHelper.valueOf(params.get("payment_code")));
                }
                if (params.containsKey("card_hash")) {
                    paymentParams.setCardHash(ParamValueHelper.valueOf(params.get("card_hash")));
                }
                if (params.containsKey("card_mask")) {
                    paymentParams.setCardMask(ParamValueHelper.valueOf(params.get("card_mask")));
                }

                // Replaces the default error result with the builder's own, whose status decides
                // below whether a UpiConfig is built or its result text is reported as the error.
                paymentParamResult = new PaymentPostBuilder(paymentParams, paymentMode).getPaymentPostParams();
            }

            // On SUCCESS the result holds the encoded post data; with any other status it holds an
            // error message instead.
            if (paymentParamResult.getStatus().equals("SUCCESS")) {

                String postData = paymentParamResult.getResult();
                // txnId and key come from the input map here, but the UpiConfig overload later
                // replaces the payment type, and on its activity route the transaction ID too,
                // with values parsed from the post data.
                String txnId = ParamValueHelper.valueOf(params.get("transaction_id"));
                String key = ParamValueHelper.valueOf(params.get("key"));

                upiConfig = new UpiConfig();
                upiConfig.setPayuPostData(postData);
                upiConfig.setPaymentType(paymentMode);
                upiConfig.setTransactionID(txnId);
                upiConfig.setMerchantKey(key);
                upiConfig.setPackageNameForSpecificApp(packageName);
                upiConfig.setDisableIntentSeamlessFailure(ParamValueHelper.parseInt(ParamValueHelper.valueOf(params.get("disable_intent_seamless_failure"))));
                upiConfig.setMerchantResponseTimeout(ParamValueHelper.parseInt(ParamValueHelper.valueOf(params.get("merchant_response_timeout"))));
                // A missing phone_pe_user_cache_enabled becomes the text "null", which parses to
                // false.
                upiConfig.setPhonePeUserCacheEnabled(Boolean.parseBoolean(String.valueOf(params.get("phone_pe_user_cache_enabled"))));

                upiConfig.setPostUrl(ParamValueHelper.valueOf(params.get("post_url")));
                // web_service_url is the value getCommandResponse reads once the UpiConfig
                // overload stores this config on UpiSdk.SINGLETON.
                upiConfig.setWebServiceUrl(ParamValueHelper.valueOf(params.get("web_service_url")));
            } else {
                isParamsValid = false;
                validationMessage = paymentParamResult.getResult();
            }
        }
        // The method's single exit: every validation or builder failure is reported once with code
        // 5001, and success carries on in the UpiConfig overload.
        if (!isParamsValid) {
            callback.onUpiErrorReceived(5001, validationMessage);
        } else {
            makePayment(callback, activity, upiConfig);
        }
    }

    /**
     * @param upiConfig and context
     * @return fragment instance, or null when no fragment is created
     */
    public Fragment makeSeamlessPayment(PayUUPICallback callback, UpiConfig upiConfig, Context context) {

        // Runs the same checks and routing as makePayment(UpiConfig), but for the built-in UPI
        // types it returns a PaymentResponseUpiSdkFragment holding the config for the caller to
        // show, instead of starting an activity; every other outcome returns null.
        PaymentHandler paymentHandler = new PaymentHandler(context);
        if (callback == null)
            throw new IllegalStateException("PayUUPICallback must not be null");

        if (upiConfig == null)
            throw new IllegalStateException("Merchant info is null");

        // A missing merchant key is reported as error 1022 before anything is stored on the shared
        // SDK object.
        if (upiConfig.getMerchantKey() == null) {
            paymentHandler.logAnalytics("NOT_PROVIDED_COMPLETE_INFO", context.getString(R.string.please_provide_merchant_key_in_manifest), upiConfig.getMerchantKey(), upiConfig.getTransactionID());
            callback.onUpiErrorReceived(1022, context.getString(R.string.please_provide_merchant_key_in_manifest));
            return null;
        }

        // Platform details are appended before the config is shared and before bankcode is parsed,
        // so every later reader sees the extended post data.
        upiConfig.setPayuPostData(new UpiUtil().addSdkPlatformInfo(upiConfig.getPayuPostData()));

        UpiSdk.SINGLETON.upiConfig = upiConfig;
        UpiSdk.SINGLETON.callback = callback;
        // The payment type always comes from the bankcode parameter of the post data and replaces
        // any type the caller set; for example "key=K&txnid=T1&bankcode=INTENT" yields INTENT.
        upiConfig.setPaymentType(UpiUtil.parseQueryString(upiConfig.getPayuPostData()).get("bankcode"));

        // An empty or missing bankcode is error 1022 with the payment-type message, although the
        // analytics event logs the merchant-key text.
        if (upiConfig.getPaymentType() == null || upiConfig.getPaymentType().isEmpty()) {
            paymentHandler.logAnalytics("NOT_PROVIDED_COMPLETE_INFO", context.getString(R.string.please_provide_merchant_key_in_manifest), upiConfig.getMerchantKey(), upiConfig.getTransactionID());
            callback.onUpiErrorReceived(1022, context.getString(R.string.please_provide_payment_type_in_manifest));
            return null;
        }

        // INTENT, INTTPV, upi, UPITPV, TEZTPV and tezomni, compared case-insensitively, go on to
        // the fragment below; every other type is handed to PaymentHandler.startPayment and null
        // is returned.
        if (upiConfig.getPaymentType().equalsIgnoreCase("INTENT") || upiConfig.getPaymentType().equalsIgnoreCase("INTTPV") || upiConfig.getPaymentType().equalsIgnoreCase("upi")
                || upiConfig.getPaymentType().equalsIgnoreCase("UPITPV") || upiConfig.getPaymentType().equalsIgnoreCase("TEZTPV") || upiConfig.getPaymentType().equalsIgnoreCase("tezomni")) {
            if (upiConfig.getPaymentType().equalsIgnoreCase("INTENT") || upiConfig.getPaymentType().equalsIgnoreCase("INTTPV")) {
                // The app checks only run for the two intent types, and only when a specific
                // package is set, so an empty package name skips both; a missing app gives 1004
                // and an app without UPI support gives 1005.
                if (!TextUtils.isEmpty(upiConfig.getPackageNameForSpecificApp())) {
                    if (!UpiUtil.isAppInstalled(upiConfig.getPackageNameForSpecificApp(), context)) {
                        paymentHandler.logAnalytics("Invoking App not Installed: ", upiConfig.getPackageNameForSpecificApp(), upiConfig.getMerchantKey(), upiConfig.getTransactionID());
                        callback.onUpiErrorReceived(1004, "Invoking App not Installed: " + upiConfig.getPackageNameForSpecificApp());
                        return null;
                    }
                    if (!UpiUtil.isUpiAppAvailable(upiConfig.getPackageNameForSpecificApp(), context)) {
                        paymentHandler.logAnalytics("UPI is not enabled on application: ", upiConfig.getPackageNameForSpecificApp(), upiConfig.getMerchantKey(), upiConfig.getTransactionID());
                        callback.onUpiErrorReceived(1005, "UPI is not enabled on application: " + upiConfig.getPackageNameForSpecificApp());
                        return null;
                    }
                }
            }
        } else {
            // TEZ is the one non-listed type that skips the allowed-types check; any other type
            // must already be in UpiSdk.SINGLETON.allowedPaymentTypes, otherwise a toast and error
            // 1021 ask the caller to run checkForPaymentAvailability first.
            if (!upiConfig.getPaymentType().equalsIgnoreCase("TEZ")) {
                if (!UpiSdk.SINGLETON.allowedPaymentTypes.contains(upiConfig.getPaymentType())) {
                    Toast.makeText(context, "Forget to call checkForPaymentAvailability for " + upiConfig.getPaymentType(), Toast.LENGTH_SHORT).show();
                    paymentHandler.logAnalytics("Forget to call checkForPaymentAvailability", "_for_" + upiConfig.getPaymentType(), upiConfig.getMerchantKey(),
                            upiConfig.getTransactionID());
                    callback.onUpiErrorReceived(1021,
                            "Forget to call checkForPaymentAvailability for " + upiConfig.getPaymentType());
                    return null;
                }
            }
            // startPayment receives the config directly; no fragment exists for this route, so
            // null is returned.
            paymentHandler.startPayment(upiConfig);
            return null;
        }

        paymentHandler.logAnalytics("upi_sdk_makepayment", "makePayment_called", upiConfig.getMerchantKey(), upiConfig.getTransactionID());

        UpiSdk.SINGLETON.callback = callback;
        // The custom progress view is copied onto the shared SDK object, and the merchant key is
        // kept as returnUrl for the device analytics call below.
        UpiSdk.SINGLETON.progressDialogCustomView = upiConfig.getProgressDialogCustomView();
        paymentHandler.returnUrl = upiConfig.getMerchantKey();

        // If the handler has no live activity, only an analytics event is logged and null is
        // returned without a callback; the key and txnid in that event come from the handler's
        // paymentParams, not from upiConfig.
        if (paymentHandler.activity == null || paymentHandler.activity.isFinishing() || paymentHandler.activity.isDestroyed()) {
            paymentHandler.logAnalytics("activity", "_activity_finished", UpiUtil.parseQueryString(paymentHandler.paymentParams).get("key"),
                    UpiUtil.parseQueryString(paymentHandler.paymentParams).get("txnid"));
            return null;
        }

        UpiUtil.setMetaData(paymentHandler.activity);
        UpiUtil.sendDeviceAnalytics(paymentHandler.returnUrl, paymentHandler.activity, upiConfig.getPayuPostData());
        PaymentResponseUpiSdkFragment paymentResponseFragment = null;
        Fragment retVal = null;
        try {
            paymentHandler.logAnalytics("activity", "_activity_started", upiConfig.getMerchantKey(), upiConfig.getTransactionID());
            // The transaction ID is replaced with the txnid found in the post data before the
            // config is bundled, so the fragment sees the post data's value.
            upiConfig.setTransactionID(UpiUtil.parseQueryString(upiConfig.getPayuPostData()).get("txnid"));
            Bundle bundle = new Bundle();
            // The "upiConfig" key matches the Intent extra used on the activity route of
            // makePayment(UpiConfig).
            bundle.putParcelable("upiConfig", upiConfig);
            paymentResponseFragment = PaymentResponseUpiSdkFragment.newInstance(bundle);
            retVal = paymentResponseFragment;
        } catch (Exception e) {
            UpiUtils.logVerbose("Class Name: " + PaymentHandler.class.getCanonicalName() + "startActivity: " + e.getMessage());
        }

        return retVal;
    }

    /**
     * method to initiate complete payment module
     */
    public void makePayment(PayUUPICallback callback, Activity activity, UpiConfig upiConfig) {

        // Checks the config, shares it and its callback on UpiSdk.SINGLETON, then either hands
        // non-built-in types to PaymentHandler.startPayment or opens PaymentResponseUpiSdkActivity
        // with the config.
        PaymentHandler paymentHandler = new PaymentHandler(activity);
        if (callback == null)
            throw new IllegalStateException("PayUUPICallback must not be null");

        if (upiConfig == null) {
            throw new IllegalStateException("Merchant info is null");
        }

        if (upiConfig.getMerchantKey() == null) {
            paymentHandler.logAnalytics("NOT_PROVIDED_COMPLETE_INFO", activity.getString(R.string.please_provide_merchant_key_in_manifest), upiConfig.getMerchantKey(), upiConfig.getTransactionID());
            callback.onUpiErrorReceived(1022, activity.getString(R.string.please_provide_merchant_key_in_manifest));
            return;
        }
        // As in makeSeamlessPayment, platform details are added before the config is shared and
        // before bankcode decides the payment type, so the payment_mode set by the map overload is
        // replaced here.
        upiConfig.setPayuPostData(new UpiUtil().addSdkPlatformInfo(upiConfig.getPayuPostData()));
        UpiSdk.SINGLETON.upiConfig = upiConfig;
        UpiSdk.SINGLETON.callback = callback;
        upiConfig.setPaymentType(UpiUtil.parseQueryString(upiConfig.getPayuPostData()).get("bankcode"));

        if (upiConfig.getPaymentType() == null || upiConfig.getPaymentType().isEmpty()) {
            paymentHandler.logAnalytics("NOT_PROVIDED_COMPLETE_INFO", activity.getString(R.string.please_provide_merchant_key_in_manifest), upiConfig.getMerchantKey(), upiConfig.getTransactionID());
            callback.onUpiErrorReceived(1022, activity.getString(R.string.please_provide_payment_type_in_manifest));
            return;
        }

        // These are the same six built-in types as in makeSeamlessPayment; they go on to the
        // activity launch, while any other type reaches startPayment after the TEZ and
        // allowed-types checks.
        if (upiConfig.getPaymentType().equalsIgnoreCase("INTENT") || upiConfig.getPaymentType().equalsIgnoreCase("INTTPV") || upiConfig.getPaymentType().equalsIgnoreCase("upi")
                || upiConfig.getPaymentType().equalsIgnoreCase("UPITPV") || upiConfig.getPaymentType().equalsIgnoreCase("TEZTPV") || upiConfig.getPaymentType().equalsIgnoreCase("tezomni")) {
            if (upiConfig.getPaymentType().equalsIgnoreCase("INTENT") || upiConfig.getPaymentType().equalsIgnoreCase("INTTPV")) {
                if (!TextUtils.isEmpty(upiConfig.getPackageNameForSpecificApp())) {
                    if (!UpiUtil.isAppInstalled(upiConfig.getPackageNameForSpecificApp(), activity)) {
                        paymentHandler.logAnalytics("Invoking App not Installed: ", upiConfig.getPackageNameForSpecificApp(), upiConfig.getMerchantKey(), upiConfig.getTransactionID());
                        callback.onUpiErrorReceived(1004, "Invoking App not Installed: " + upiConfig.getPackageNameForSpecificApp());
                        return;
                    }
                    if (!UpiUtil.isUpiAppAvailable(upiConfig.getPackageNameForSpecificApp(), activity)) {
                        paymentHandler.logAnalytics("UPI is not enabled on application: ", upiConfig.getPackageNameForSpecificApp(), upiConfig.getMerchantKey(), upiConfig.getTransactionID());
                        callback.onUpiErrorReceived(1005, "UPI is not enabled on application: " + upiConfig.getPackageNameForSpecificApp());
                        return;
                    }
                }
            }
        } else {
            if (!upiConfig.getPaymentType().equalsIgnoreCase("TEZ")) {
                if (!UpiSdk.SINGLETON.allowedPaymentTypes.contains(upiConfig.getPaymentType())) {
                    Toast.makeText(activity, "Forget to call checkForPaymentAvailability for " + upiConfig.getPaymentType(), Toast.LENGTH_SHORT).show();
                    paymentHandler.logAnalytics("Forget to call checkForPaymentAvailability", "_for_" + upiConfig.getPaymentType(), upiConfig.getMerchantKey(),
                            upiConfig.getTransactionID());
                    callback.onUpiErrorReceived(1021,
                            "Forget to call checkForPaymentAvailability for " + upiConfig.getPaymentType());
                    return;
                }
            }
            // The handler is given the caller's activity before startPayment runs; the seamless
            // route does not assign it.
            paymentHandler.activity = activity;
            paymentHandler.startPayment(upiConfig);
            return;
        }

        paymentHandler.logAnalytics("upi_sdk_makepayment", "makePayment_called", upiConfig.getMerchantKey(), upiConfig.getTransactionID());

        UpiSdk.SINGLETON.callback = callback;
        UpiSdk.SINGLETON.progressDialogCustomView = upiConfig.getProgressDialogCustomView();
        paymentHandler.activity = activity;
        paymentHandler.returnUrl = upiConfig.getMerchantKey();

        // A finishing or destroyed activity stops the launch; only analytics is logged and the
        // callback is not called.
        if (paymentHandler.activity == null || paymentHandler.activity.isFinishing() || paymentHandler.activity.isDestroyed()) {
            paymentHandler.logAnalytics("activity", "_activity_finished", UpiUtil.parseQueryString(paymentHandler.paymentParams).get("key"),
                    UpiUtil.parseQueryString(paymentHandler.paymentParams).get("txnid"));
            return;
        }

        UpiUtil.setMetaData(paymentHandler.activity);
        UpiUtil.sendDeviceAnalytics(paymentHandler.returnUrl, paymentHandler.activity, upiConfig.getPayuPostData());
        try {
            paymentHandler.logAnalytics("activity", activity.getClass().getSimpleName() + "_activity_started", upiConfig.getMerchantKey(),
                    upiConfig.getTransactionID());
            Intent intent = new Intent(activity, PaymentResponseUpiSdkActivity.class);
            // The transaction ID is replaced with the post data's txnid before the config is added
            // to the Intent, matching the fragment route.
            upiConfig.setTransactionID(UpiUtil.parseQueryString(upiConfig.getPayuPostData()).get("txnid"));
            intent.putExtra("upiConfig", upiConfig);
            paymentHandler.activity.startActivity(intent);
        } catch (Exception e) {
            UpiUtils.logVerbose("Class Name: " + PaymentHandler.class.getCanonicalName() + "startActivity: " + e.getMessage());
        }
    }

    public void checkForPaymentAvailability(Activity activity, PaymentOption paymentOption, PayUUPICallback callback, String packageName, String merchantKey,
                                            String postData) {
        // Reports whether a payment option can be used: the three wrapper-based options are
        // checked by their wrappers when their module classes are present, UPI, TEZ and BHIM are
        // answered at once, and anything else is error 1022.
        PaymentHandler paymentHandler = new PaymentHandler(activity);
        paymentHandler.activity = activity;
        paymentHandler.returnUrl = merchantKey;
        UpiUtil.setMetaData(activity);
        // A null merchant key is error 1022 before the callback is stored on the shared SDK
        // object; the analytics event takes key and txnid from the handler's paymentParams.
        if (merchantKey == null) {
            paymentHandler.logAnalytics("NOT_PROVIDED_COMPLETE_INFO", activity.getString(R.string.please_provide_merchant_key_in_manifest),
                    UpiUtil.parseQueryString(paymentHandler.paymentParams).get("key"), UpiUtil.parseQueryString(paymentHandler.paymentParams).get("txnid"));
            callback.onUpiErrorReceived(1022, activity.getString(R.string.please_provide_merchant_key_in_manifest));
            return;
        }

        try {
            PaymentWrapper paymentWrapper;
            UpiSdk upiSdk = UpiSdk.SINGLETON;
            // The callback is stored before any wrapper runs and replaces the one from an earlier
            // call.
            upiSdk.callback = callback;

            // Switching on a null paymentOption throws a NullPointerException, which the catch
            // below turns into error 1022.
            switch (paymentOption) {

                case GOOGLE_PAY: {
                    // Each wrapper-based option first checks that its module class can be found;
                    // if not, reportModuleNotImported receives that option's module message and no
                    // wrapper is created.
                    if (!UpiUtil.isPaymentOptionClassAvailable(paymentOption)) {
                        // When payment option is not added to the project.
                        paymentHandler.reportModuleNotImported(paymentOption, callback, R.string.payu_gpay_module_is_not_imported);
                        break;
                    }
                    paymentWrapper = new GpayPaymentWrapper();
                    paymentWrapper.checkPaymentOptionAvailability(activity, packageName, merchantKey, postData);
                    break;
                }

                case PHONEPE: {
                    if (!UpiUtil.isPaymentOptionClassAvailable(paymentOption)) {
                        // When payment option is not added to the project.
                        paymentHandler.reportModuleNotImported(paymentOption, callback, R.string.payu_phonepe_module_is_not_imported);
                        break;
                    }
                    paymentWrapper = new PhonePeWrapper();
                    paymentWrapper.checkPaymentOptionAvailability(activity, packageName, merchantKey, postData);
                    break;
                }

                case SAMPAY: {
                    if (!UpiUtil.isPaymentOptionClassAvailable(paymentOption)) {
                        // When payment option is not added to the project.
                        paymentHandler.reportModuleNotImported(paymentOption, callback, R.string.payu_samsung_module_is_not_imported);
                        break;
                    }
                    // The SAMPAY wrapper is reused from UpiSdk.SINGLETON when one exists and
                    // stored there otherwise, so repeated checks share one instance.
                    paymentWrapper = upiSdk.sampayWrapper != null ? upiSdk.sampayWrapper : new SampayWrapper();
                    upiSdk.sampayWrapper = (SampayWrapper) paymentWrapper;
                    paymentWrapper.checkPaymentOptionAvailability(activity, packageName, merchantKey, postData);
                    break;
                }

                case UPI:
                case TEZ:
                case BHIM: {
                    // UPI, TEZ and BHIM are always reported as available.
                    callback.isPaymentOptionAvailable(true, paymentOption);
                    break;
                }

                // Any option not handled above is error 1022 with the payment-type message.
                default: {
                    paymentHandler.logAnalytics("NOT_PROVIDED_COMPLETE_INFO", activity.getString(R.string.please_provide_payment_type_in_manifest),
                            UpiUtil.parseQueryString(paymentHandler.paymentParams).get("key"), UpiUtil.parseQueryString(paymentHandler.paymentParams).get("txnid"));
                    callback.onUpiErrorReceived(1022, activity.getString(R.string.please_provide_payment_type_in_manifest));
                    break;
                }

            }
        } catch (Exception e) {
            // Any exception from the switch or a wrapper is reported the same way as an
            // unsupported option, as error 1022.
            paymentHandler.logAnalytics("NOT_PROVIDED_COMPLETE_INFO", activity.getString(R.string.please_provide_payment_type_in_manifest),
                    UpiUtil.parseQueryString(paymentHandler.paymentParams).get("key"), UpiUtil.parseQueryString(paymentHandler.paymentParams).get("txnid"));
            callback.onUpiErrorReceived(1022, activity.getString(R.string.please_provide_payment_type_in_manifest));
        }
    }

    public void validateVPA(Activity activity, HashMap<String, Object> params, PayUUPICallback callback) {
        String postData;

        // Invalid parameters stop here with code 5001 and the validator's message, and no request
        // is made.
        ParserValidator validator = ParserValidator.validateVPAParams(params);

        if (!validator.isValid()) {
            callback.onUpiErrorReceived(5001, validator.getMessage());
            return;
        }

        // The hash comes from the validate_vpa entry of the nested hashes map.
        HashMap<String, Object> hashMap1 = (HashMap<String, Object>) params.get("hashes");
        String hash = String.valueOf(hashMap1.get("validate_vpa"));
        String key = String.valueOf(params.get("key"));
        String vpa = String.valueOf(params.get("vpa"));
        String validateAutopayParams;

        // var2 is the JSON object {"validateautopayvpa":"1"}, built from a one-entry map so that
        // JSONObject produces the quoting.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("validateautopayvpa", "1");

        validateAutopayParams = new JSONObject(hashMap).toString();

        // The parameters are joined directly in form style; for key K, VPA user@bank and hash H
        // this gives
        // key=K&var1=user@bank&var2={"validateautopayvpa":"1"}&command=validateVPA&hash=H.
        postData = "key=" + key + "&var1=" + vpa + "&var2=" + validateAutopayParams + "&command=validateVPA&hash=" + hash;

        UpiConfig upiConfig = new UpiConfig();
        upiConfig.setPayuPostData(postData);
        upiConfig.setMerchantKey(key);
        // This config becomes UpiSdk.SINGLETON.upiConfig, the object getCommandResponse reads its
        // URL from.
        UpiSdk.SINGLETON.upiConfig = upiConfig;

        // getCommandResponse parses this string again, so its command parameter sets the handler's
        // command name to validateVPA.
        getCommandResponse(activity, postData, callback);
    }
}
