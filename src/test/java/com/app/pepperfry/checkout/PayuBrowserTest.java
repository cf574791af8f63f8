package com.app.pepperfry.checkout;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.WebView;

import com.app.pepperfry.AppTestSupport;
import com.app.pepperfry.R;
import com.app.pepperfry.checkout.fragment.PaymentsActivity;
import com.payu.custombrowser.Bank;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

import stubs.api.PaymentGateway;

/**
 * Net banking through PayU's custom browser: the payment page opens PaymentsActivity, which opens the served
 * browser (CBActivity, whose bank page Robolectric's WebView does not load); the browser's answer goes back to
 * checkout through PaymentsActivity's result.
 */
@RunWith(RobolectricTestRunner.class)
public class PayuBrowserTest {

    private Activity main;
    private Intent browser;
    private PaymentsActivity payments;
    private Activity bankPage;
    private String orderId;

    @Before
    public void signedInWithASofaAndAnAddress() throws Exception {
        new PaymentsTest().signedInWithASofaAndAnAddress();
    }

    /** Places a net banking order and opens PaymentsActivity and the browser it starts. */
    private void openTheBrowser() throws Exception {
        main = PaymentsTest.paymentPage();
        AppTestSupport.click(main, "Net Banking");
        AppTestSupport.click(main, "HDFC Bank");
        orderId = PaymentsTest.placeTheOrder();
        AppTestSupport.settle();
        PaymentsTest.later();
        for (ShadowActivity.IntentForResult next; browser == null && (next = shadowOf(main).getNextStartedActivityForResult()) != null; ) {
            browser = next.intent.getComponent() == null ? null : next.intent;
        }
        payments = Robolectric.buildActivity(PaymentsActivity.class, browser).setup().get();
        Intent cb = shadowOf(payments).getNextStartedActivity();
        assertTrue(String.valueOf(cb), main.getPackageManager().resolveActivity(cb, 0) != null); // registered in the manifest
        bankPage = Robolectric.buildActivity(Class.forName(cb.getComponent().getClassName()).asSubclass(Activity.class), cb).setup().get();
        AppTestSupport.settle();
    }

    /** PaymentsActivity's result goes back to the payment page; checks the retry sheet for the order. */
    private void theRetrySheetShows() {
        assertTrue(payments.isFinishing() && bankPage.isFinishing());
        shadowOf(main).receiveResult(browser, shadowOf(payments).getResultCode(), shadowOf(payments).getResultIntent());
        AppTestSupport.settle();
        PaymentsTest.later();
        List<String> sheet = PaymentsTest.sheetTexts("RetryPayment");
        assertTrue(sheet.toString(), sheet.get(0).contains(orderId + " has been cancelled"));
    }

    @Test
    public void leavingTheBankPageByItsBackDialogCancelsTheOrderAndOffersARetry() throws Exception {
        openTheBrowser();
        bankPage.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(String.valueOf(shadowOf(dialog).getMessage()), dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.settle();
        theRetrySheetShows();
    }

    @Test
    public void theGatewaysFailureAnswerCancelsTheOrderAndOffersARetry() throws Exception {
        openTheBrowser();
        // the bank page's scripts call the browser's "PayU" bridge; here the test does, with the gateway's status
        WebView web = bankPage.findViewById(R.id.webview);
        Bank bank = (Bank) shadowOf(web).getJavascriptInterface("PayU");
        String answer = "{\"txnid\":\"" + orderId + "\",\"status\":\"" + PaymentGateway.status(orderId) + "\"}";
        bank.onPayuFailure(answer);
        bank.onFailure(answer);
        AppTestSupport.settle();
        assertTrue(shadowOf(payments).getResultIntent().getStringExtra("payu_response").equals(answer));
        theRetrySheetShows();
    }
}
