/*
 * Robolectric tests of the Paytm redirection flow: a transaction is started from a checkout
 * activity and then either cancelled on the payment page or attempted without a network. setUp
 * resets PaymentGateway, clears the service singleton and installs a callback listener. That
 * listener collects transaction bundles and flags network errors, and the assertions read those
 * results.
 */
package net.calnero.paytm.webRedirection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.calnero.paytm.nativesdk.app.PaytmSDKCallbackListener;
import net.calnero.paytm.nativesdk.base.DependencyProvider;
import net.calnero.paytm.nativesdk.common.Constants.SDKConstants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import stubs.api.PaymentGateway;

@RunWith(RobolectricTestRunner.class)
public class PaytmWebRedirectionTest {

    /**
     * Bundles passed to onTransactionResponse, kept in arrival order.
     */
    private final List<Bundle> responses = new ArrayList<>();
    private boolean networkError;

    @Before
    public void setUp() {
        PaymentGateway.reset();
        // Clearing the singleton makes getInstance build a fresh service for each test.
        PaytmPGService.instance = null;
        DependencyProvider.setCallbackListener(new PaytmSDKCallbackListener() {
            @Override
            public void onTransactionResponse(Bundle bundle) {
                responses.add(bundle);
            }

            @Override
            public void networkError() {
                networkError = true;
            }
        });
    }

    /**
     * initialize must run with these order parameters before startPaymentTransaction.
     */
    private PaytmPGService initializedService() {
        HashMap<String, String> params = new HashMap<>();
        params.put("MID", "MID1");
        params.put("ORDER_ID", "ORDER7");
        params.put("TXN_TOKEN", "TOKEN");
        params.put("CALLBACK_URL", "https://shop.example/callback");
        PaytmPGService service = PaytmPGService.getInstance();
        service.initialize(params);
        return service;
    }

    @Test
    public void cancellingThePaymentPageClosesTheOrderUnpaid() {
        Activity checkout = Robolectric.buildActivity(Activity.class).setup().get();
        initializedService().startPaymentTransaction(checkout);

        // Robolectric records the started activity rather than launching it, so the page is built
        // from the recorded intent.
        Intent started = shadowOf(checkout).getNextStartedActivity();
        assertEquals(PaytmPGActivity.class.getName(), started.getComponent().getClassName());
        PaytmPGActivity page = Robolectric.buildActivity(PaytmPGActivity.class, started).setup().get();
        // Back asks for confirmation in a dialog; the positive button confirms cancelling.
        page.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, responses.size());
        // The RESPONSE string is JSON; ORDERID echoes the ORDER_ID parameter, and STATUS reports
        // the failure.
        JsonObject txn = JsonParser.parseString(responses.get(0).getString(SDKConstants.RESPONSE)).getAsJsonObject();
        assertEquals("ORDER7", txn.get("ORDERID").getAsString());
        assertEquals("TXN_FAILURE", txn.get("STATUS").getAsString());
        assertTrue(page.isFinishing());
    }

    @Test
    public void withoutNetworkTheServiceStopsAndReportsIt() {
        Activity checkout = Robolectric.buildActivity(Activity.class).setup().get();
        // No active network.
        shadowOf(checkout.getSystemService(android.net.ConnectivityManager.class))
                .setActiveNetworkInfo(null);
        initializedService().startPaymentTransaction(checkout);

        // The listener is told, no page starts, the singleton is cleared, and a later getInstance
        // builds a new one.
        assertTrue(networkError);
        assertNull(shadowOf(checkout).getNextStartedActivity());
        assertNull(PaytmPGService.instance);
        assertNotNull(PaytmPGService.getInstance());
    }
}
