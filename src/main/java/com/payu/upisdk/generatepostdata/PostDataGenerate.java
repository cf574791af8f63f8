/*
 * Builds the payment post string for the UPI SDK. The nested builder collects a
 * PaymentParamsUpiSdk and a payment mode, and build() hands both to the PaymentPostBuilder
 * constructor. The parent then produces the result through getPaymentPostParams or toString. The
 * setters can be called in any order before build, and a field that is never set reaches the
 * parent as null.
 */
package com.payu.upisdk.generatepostdata;

import android.content.Context;

import com.payu.paymentparamhelper.PaymentParamResult;
import com.payu.paymentparamhelper.PaymentPostBuilder;

public class PostDataGenerate extends PaymentPostBuilder {

    public static class PostDataBuilder{

        public PaymentParamsUpiSdk paymentParams;
        public String paymentMode;

        public PostDataBuilder setPaymentParamUpiSdk(PaymentParamsUpiSdk paymentParam) {
            this.paymentParams = paymentParam;
            return this;
        }

        public PostDataBuilder setPaymentMode( String paymentMode) {
            this.paymentMode = paymentMode;
            return this;
        }

        public PostDataBuilder(Context context) {
        }

        public PostDataGenerate build(){
            return new PostDataGenerate(this);
        }

        /**
         * The PostDataGenerate constructor uses these to read the builder inside its super call.
         */
        public static PaymentParamsUpiSdk getPaymentParams(PostDataBuilder v) {
            return v.paymentParams;
        }

        public static String getPaymentMode(PostDataBuilder v){
            return v.paymentMode;
        }
    }

    public PostDataGenerate(PostDataBuilder builder){
        super (PostDataBuilder.getPaymentParams(builder), PostDataBuilder.getPaymentMode(builder));
    }

    @Override
    public PaymentParamResult getPaymentPostParams() {
        return super.getPaymentPostParams();
    }

    @Override
    public String toString() {
        // Calls getPaymentPostParams on every toString, so the post string is rebuilt each time
        // and the result text is returned rather than a field dump.
        return getPaymentPostParams().getResult();
    }
}
