/*
 * Checks a payment request map before it is used. Each check returns a ParserValidator whose valid
 * flag gives pass or fail and whose message names the first missing or wrong parameter.
 * paymentValidation and validateVPAParams both run the key check and then the hash check for their
 * own sub-key, and stop at the first failure. paymentValidation also checks the payment mode.
 */
package com.payu.upisdk.parser;

import android.text.TextUtils;

import java.util.HashMap;

public class ParserValidator {

    public boolean valid;
    public String message;

    public ParserValidator(boolean valid, String msg) {
        this.valid = valid;
        this.message=msg;

    }

    /**
     * Passes only when "hashes" is itself a HashMap that holds subKey; the value under subKey is
     * not checked. For example, hashes={payment:"h"} passes for "payment" but fails for
     * "validate_vpa".
     */
    public static ParserValidator validateHashParam(HashMap<String, Object> param, String subKey) {

        if(!param.containsKey("hashes")){
            return new ParserValidator(false,"Mandatory param hash is missing");
        }else if(param.get("hashes") instanceof HashMap &&
                ((HashMap<?, ?>) param.get("hashes")).containsKey(subKey)){
            return new ParserValidator(true,"");
        } else{
            return new ParserValidator(false,"Mandatory param hashes->" +
                    subKey +" is missing");
        }
    }


    public static ParserValidator paymentValidation(HashMap<String, Object> param) {

        ParserValidator keyParamResponse = validateKeyParam(param);
        if (!keyParamResponse.isValid()) {
            return keyParamResponse;
        }

        ParserValidator hashResponse = validateHashParam(param,"payment");
        if (!hashResponse.isValid()) {
            return hashResponse;
        }

        // The containsKey and null checks come first so that equals is never called on null. The
        // mode match is exact and case-sensitive, so "UPI" or "intent" fail.
        if (!param.containsKey("payment_mode") || param.get("payment_mode") == null || TextUtils.isEmpty(String.valueOf(param.get("payment_mode")))
                || !(param.get("payment_mode").equals("INTENT")
                || param.get("payment_mode").equals("upi")
                || param.get("payment_mode").equals("INTTPV"))) {
            return new ParserValidator(false,"Mandatory param payment mode is missing ( ex: INTENT | upi)");
        }

        return new ParserValidator(true,"");
    }

    public static ParserValidator validateVPAParams(HashMap<String, Object> param) {

        ParserValidator keyParamResponse = validateKeyParam(param);
        if (!keyParamResponse.isValid()) {
            return keyParamResponse;
        }

        ParserValidator hashResponse = validateHashParam(param,"validate_vpa");
        if (!hashResponse.isValid()) {
            return hashResponse;
        }

        return new ParserValidator(true,"");
    }

    public static ParserValidator validateKeyParam(HashMap<String, Object> param) {

        // A VPA is required only when payment_mode is exactly "upi". The map {key:"k",
        // payment_mode:"upi"} with no vpa fails with INVALID VPA, while the same map with
        // payment_mode "INTENT" passes.
        if (!param.containsKey("key") || TextUtils.isEmpty(String.valueOf(param.get("key")))){
            return new ParserValidator(false,"Mandatory param key is missing");
        }else if(String.valueOf(param.get("payment_mode")).equals("upi")
                && (!param.containsKey("vpa") || TextUtils.isEmpty(String.valueOf(param.get("vpa"))))){
            return new ParserValidator(false,"INVALID VPA");
        }

        return new ParserValidator(true,"");
    }

    public boolean isValid() {
        return valid;
    }

    public String getMessage() {
        return message;
    }
}
