/*
 * Runs one of three deferred actions, chosen by type, on the two payloads it was built with. Type
 * 0 reads a payment activity result, pulls the transaction id out of its JSON extra and reports it
 * to the checkout fragment's onPayUResult. Type 1 cancels an in-flight network call held by the
 * client under a key. Type 2 writes a chosen date into the appointment form's date field and puts
 * the cursor at its end. Any other type returns without doing anything.
 */
package com.app.pepperfry.checkoutNew.fragment;

import android.content.Context;
import android.content.Intent;
import android.util.Pair;

import com.app.pepperfry.ViewIds;
import com.app.pepperfry.common.network.ApiClient;
import com.app.pepperfry.common.view.widgets.PfEditText;
import com.app.pepperfry.omnichannel.forms.bookappointment.BookAppointmentFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import okhttp3.Call;
import org.json.JSONObject;

/** Runs one of several deferred actions, picked by {@code type}. */
public final class CancelTask implements Runnable {

    /**
     * Besides choosing the branch in run(), this fixes how first and second are cast, so a payload
     * that does not match its type throws ClassCastException.
     */
    public final int type;

    /**
     * Type 0 expects an ActivityResult and a CheckoutBaseFragment, type 1 an ApiClient and a call
     * key, and type 2 a BookAppointmentFragment and a date string.
     */
    public final Object first;
    public final Object second;

    public CancelTask(Object object, Object object1, int type) {
        this.type = type;
        this.first = object;
        this.second = object1;
    }

    @Override
    public final void run() {
        // Set to true only when both JSON layouts fail to yield an id.
        boolean parseFailed;
        int currentType = this.type;
        boolean isUpiResult = false;
        // Stays empty unless an id is read, so the fragment gets an empty id when parsing fails or
        // no extra exists.
        String txnId = "";
        switch (currentType) {
            case 0:
                androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) this.first;
                CheckoutBaseFragment checkoutBaseFragment = (CheckoutBaseFragment) this.second;
                int defaultIndex = CheckoutBaseFragment.DEFAULT_INDEX;
                ch.qos.logback.core.net.ssl.b.j(checkoutBaseFragment, "this$0");
                Intent intent = result.getData();
                // A missing intent and a missing extra both give null, which takes the path at the
                // end of this case.
                String stringExtra = intent != null ? intent.getStringExtra("payu_response") : null;
                if (stringExtra != null) {
                    try {
                        // Example: a response with txnid at the top level succeeds here and leaves
                        // isUpiResult false. One with txnid only inside result throws here and is
                        // read by the fallback, which sets isUpiResult. If neither works,
                        // parseFailed is true and the id stays empty.
                        String string = new JSONObject(stringExtra).getString("txnid");
                        ch.qos.logback.core.net.ssl.b.i(string, "payUMain.getString(PayU.PAYU_TXN_ID)");
                        parseFailed = false;
                        txnId = string;
                    } catch (Exception unused) {
                        // Fall back to the UPI response layout, where the id sits under "result"
                        try {
                            String string2 = new JSONObject(stringExtra).getJSONObject("result").getString("txnid");
                            ch.qos.logback.core.net.ssl.b.i(string2, "payUUPIResult.getString(PayU.PAYU_TXN_ID)");
                            parseFailed = false;
                            txnId = string2;
                            isUpiResult = true;
                        } catch (Exception unused2) {
                            parseFailed = true;
                        }
                    }
                    checkoutBaseFragment.onPayUResult(txnId, parseFailed, isUpiResult, stringExtra);
                    return;
                }
                // Without a response it is reported as not failed, with an empty id and a null raw
                // string.
                parseFailed = false;
                checkoutBaseFragment.onPayUResult(txnId, parseFailed, isUpiResult, stringExtra);
                return;
            case 1:
                ApiClient apiClient = (ApiClient) this.first;
                String key = (String) this.second;
                ApiClient sharedClient = ApiClient.instance;
                // A null client throws here, outside the try, so that failure reaches the caller.
                Objects.requireNonNull(apiClient);
                try {
                    // An unknown key gives null, and a call that is already cancelled is skipped,
                    // so both cases leave things unchanged.
                    Call call = apiClient.activeCalls.get(key);
                    if (call != null && !call.isCanceled()) {
                        call.cancel();
                    }
                    return;
                } catch (Exception ignored) {
                    return;
                }
            case 2:
                BookAppointmentFragment bookAppointmentFragment = (BookAppointmentFragment) this.first;
                String selectedDate = (String) this.second;
                int dateIndex = BookAppointmentFragment.ZERO_INDEX2;
                ch.qos.logback.core.net.ssl.b.j(bookAppointmentFragment, "this$0");
                ch.qos.logback.core.net.ssl.b.j(selectedDate, "$selectedDateString");
                // Each lookup can return null, for example when the view is not present, and each
                // write is then skipped on its own.
                PfEditText pfEditText = (PfEditText) bookAppointmentFragment.findCachedView(ViewIds.edtDateOfVisit);
                if (pfEditText != null) {
                    pfEditText.setText(selectedDate);
                }
                PfEditText pfEditText2 = (PfEditText) bookAppointmentFragment.findCachedView(ViewIds.edtDateOfVisit);
                if (pfEditText2 != null) {
                    // Moves the cursor past the last character, so a 10-character date gives
                    // selection 10.
                    pfEditText2.setSelection(selectedDate.length());
                    return;
                }
                return;
            default:
                // Kinds 3 and up were the Facebook SDK's batch callbacks and Firebase Performance's
                // preference cache, which R8 merged here; they repeat those SDKs, which run their
                // own.
                return;
        }
    }
}
