package com.app.pepperfry.checkout;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.EditText;

import com.app.pepperfry.AppTestSupport;
import com.app.pepperfry.R;
import com.app.pepperfry.checkout.fragment.PaymentsActivity;
import com.app.pepperfry.checkoutNew.fragment.CheckoutPaymentFragment;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.payu.india.Model.PayuConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;

import stubs.api.PaymentGateway;
import stubs.api.Store;

/** The payment options of checkout's payment page, through the payment SDKs' code, against the gateway stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PaymentsTest {

    @Before
    public void signedInWithASofaAndAnAddress() throws Exception {
        new CheckoutTest().signedInWithASofaInTheCart();
        JsonObject address = new JsonObject();
        address.addProperty("name", "Ravi Nair");
        address.addProperty("mobile", "9000070020");
        address.addProperty("postalcode", "400001");
        address.addProperty("address", "12 Marine Drive");
        address.addProperty("city", "Mumbai");
        address.addProperty("region", "Maharashtra");
        post("/api/customers/address", address); // the address the order goes to
    }

    static void post(String path, JsonObject body) throws Exception {
        HttpURLConnection post = (HttpURLConnection) new URL(AppTestSupport.api().url(path)).openConnection();
        post.setDoOutput(true);
        post.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = post.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        assertTrue(post.getResponseCode() == 200);
    }

    /** An order of the cart placed with this payment option and left unpaid (the gateway's page closed): its number. */
    static String pendingOrder(int paymentId) throws Exception {
        JsonObject request = com.google.gson.JsonParser.parseString("{\"payment_details\":[{\"payment_id\":" + paymentId + "}]}").getAsJsonObject();
        int before = AppTestSupport.api().store().orders.size();
        post("/api/checkout/payment/process", request);
        return placedOrder(before).get("increment_id").getAsString();
    }

    static CheckoutPaymentFragment page;

    /** The cart, then the payment page through the cart's Proceed To Pay. */
    static Activity paymentPage() {
        Activity main = AppTestSupport.launch(null);
        AppTestSupport.open(main, "cart");
        CheckoutTest.proceedToPay(main);
        page = find(((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager());
        return main;
    }

    static CheckoutPaymentFragment find(androidx.fragment.app.FragmentManager manager) {
        for (androidx.fragment.app.Fragment f : manager.getFragments()) {
            CheckoutPaymentFragment found = f instanceof CheckoutPaymentFragment ? (CheckoutPaymentFragment) f : find(f.getChildFragmentManager());
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Runs the main looper on past the app's delayed steps (AppTestSupport.settle runs only what is due now). */
    static void later() {
        for (int i = 0; i < 4; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            AppTestSupport.settle();
        }
    }

    /** Pays by credit card: picks the option, fills the card form and places the order. */
    private static void payByCard(Activity main) {
        AppTestSupport.click(main, "Credit Card");
        typeCard(main.getWindow().getDecorView());
        page.requireView().findViewById(R.id.tvPlaceOrder).performClick();
    }

    /** Fills the first card form under form. */
    private static void typeCard(android.view.View form) {
        // typed digit by digit: the first six are checked (the card's network)
        for (char digit : "4111111111111111".toCharArray()) {
            ((EditText) form.findViewById(R.id.etCardNum)).append(String.valueOf(digit));
        }
        AppTestSupport.settle();
        ((EditText) form.findViewById(R.id.etCardName)).setText("Ravi Nair");
        ((EditText) form.findViewById(R.id.etValidity)).setText("12/30");
        ((EditText) form.findViewById(R.id.etCardCVV)).setText("123");
    }

    /** Clicks the payment page's Place Order and gives the number of the order placed. */
    static String placeTheOrder() throws InterruptedException {
        int before = AppTestSupport.api().store().orders.size();
        page.requireView().findViewById(R.id.tvPlaceOrder).performClick();
        return placedOrder(before).get("increment_id").getAsString();
    }

    /** The order that the last click placed in the stand-in (waits for it: the app places it off the main thread). */
    static JsonObject placedOrder(int before) throws InterruptedException {
        Store store = AppTestSupport.api().store();
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            synchronized (store) {
                if (store.orders.size() > before) {
                    return store.orders.get(store.orders.size() - 1);
                }
            }
        }
        throw new AssertionError("no order placed");
    }

    static List<String> sheetTexts(String tag) {
        List<String> texts = new java.util.ArrayList<>();
        android.view.View sheet = page.getChildFragmentManager().findFragmentByTag(tag).requireView();
        for (int id : new int[]{R.id.tvTitle, R.id.tvMessage, R.id.btnRetryPayment}) {
            texts.add(String.valueOf(((android.widget.TextView) sheet.findViewById(id)).getText()));
        }
        return texts;
    }

    @Test
    public void aCardPaymentTheGatewayDoesNotTakeCancelsTheOrderAndOffersARetry() throws Exception {
        Activity main = paymentPage();
        int before = AppTestSupport.api().store().orders.size();
        payByCard(main);
        JsonObject order = placedOrder(before);
        AppTestSupport.settle();
        later();
        // the gateway stand-in answered unpaid: the order is cancelled, its sofa is back in the cart, the retry sheet shows
        List<String> sheet = sheetTexts("RetryPayment");
        assertTrue(sheet.toString(), sheet.get(0).contains(order.get("increment_id").getAsString() + " has been cancelled")
                && sheet.get(1).equals("No amount was charged for it.") && sheet.get(2).equals("Retry Payment"));
        assertTrue(order.get("items").getAsJsonArray().get(0).getAsJsonObject().get("state").getAsString().equals("cancelled"));
        assertTrue(AppTestSupport.api().store().cart.containsKey("1001"));
    }

    @Test
    public void aCardPaymentTheGatewayTakesOpensTheOrderStatus() throws Exception {
        Activity main = paymentPage();
        int before = AppTestSupport.api().store().orders.size();
        payByCard(main);
        // while the customer is at the gateway, the test has the gateway take the payment of the order placed
        String orderId = placedOrder(before).get("increment_id").getAsString();
        PaymentGateway.markPaid(orderId);
        AppTestSupport.settle();
        later();
        List<String> texts = AppTestSupport.texts(main);
        assertTrue(texts.toString(), texts.contains("Thank you for your order") || texts.contains("Order Placed"));
        assertTrue(AppTestSupport.api().store().orders.get(before).get("stage").getAsInt() == 1);
        // the price summary opens with the order's amounts
        main.findViewById(R.id.ivArrow).performClick();
        AppTestSupport.settle();
        texts = AppTestSupport.texts(main);
        assertTrue(texts.toString(), texts.contains("Total MRP") && texts.stream().anyMatch(t -> t.startsWith("YOU PAY")));
    }

    /** A paid order's status page shows its strips: products recommended for it, the wishlist's, the ones viewed. */
    @Test
    public void aPaidOrdersStatusShowsItsStrips() throws Exception {
        Store store = AppTestSupport.api().store();
        synchronized (store) {
            store.wishlist.add("2102");
            store.viewed.put("1101", System.currentTimeMillis());
        }
        Activity main = paymentPage();
        int before = store.orders.size();
        payByCard(main);
        PaymentGateway.markPaid(placedOrder(before).get("increment_id").getAsString());
        AppTestSupport.settle();
        later();
        List<String> texts = AppTestSupport.texts(main);
        assertTrue(texts.toString(), texts.containsAll(List.of("Recommended For You", "Marlow Two Seater Sofa in Beige",
                "From Your Wishlist", "Rattan Floor Lamp", "Recently Viewed", "Elara Queen Bed with Storage")));
    }

    /**
     * A card that the bank offer of a large order does not take: Place Order shows the offer's sheet; its Proceed
     * Without Offer closes it and loads the payment step again, and Place Order then pays with the card.
     */
    @Test
    public void theBankOfferSheetsProceedPaysWithoutTheOffer() throws Exception {
        Store store = AppTestSupport.api().store();
        synchronized (store) {
            store.cart.put("1001", 2);
        }
        Activity main = paymentPage();
        int before = store.orders.size();
        payByCard(main);
        later();
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        List<String> texts = AppTestSupport.texts(sheet.getWindow().getDecorView());
        assertTrue(texts.toString(), sheet.isShowing() && texts.contains("Proceed Without Offer") && store.orders.size() == before);
        sheet.findViewById(R.id.tvProceed).performClick();
        later();
        assertTrue(!sheet.isShowing());
        payByCard(main);
        placedOrder(before);
    }

    /** Place Order checks the chosen option first: an empty card form shows its errors, a UPI id that failed its check places nothing. */
    @Test
    public void placeOrderPlacesNothingForAnEmptyCardFormOrAFailedUpiId() throws Exception {
        Activity main = paymentPage();
        int before = AppTestSupport.api().store().orders.size();
        AppTestSupport.click(main, "Credit Card");
        page.requireView().findViewById(R.id.tvPlaceOrder).performClick();
        AppTestSupport.settle();
        TextInputLayout number = main.findViewById(R.id.tilCardNum);
        assertTrue(String.valueOf(number.getError()), "Enter a valid card number".contentEquals(number.getError()));
        AppTestSupport.click(main, "UPI");
        CheckoutTest.type(main, R.id.etUpiId, "ravi@bank1");
        AppTestSupport.click(main, "Verify");
        page.requireView().findViewById(R.id.tvPlaceOrder).performClick();
        later();
        assertTrue(AppTestSupport.api().store().orders.size() == before && AppTestSupport.api().store().cart.containsKey("1001"));
    }

    @Test
    public void aUpiCollectGoesToAVerifiedUpiIdAndTheGatewayTakingItOpensTheOrderStatus() throws Exception {
        Activity main = paymentPage();
        AppTestSupport.click(main, "UPI");
        CheckoutTest.type(main, R.id.etUpiId, "ravi@bank1");
        AppTestSupport.click(main, "Verify");
        TextInputLayout upiId = main.findViewById(R.id.tilUpiId);
        assertTrue(String.valueOf(upiId.getError()), "Enter a valid UPI ID".contentEquals(upiId.getError()));
        main.findViewById(R.id.btnVerify).performClick();
        AppTestSupport.settle();
        CheckoutTest.type(main, R.id.etUpiId, "ravi@okaxis");
        AppTestSupport.click(main, "Verify");
        upiId = main.findViewById(R.id.tilUpiId);
        assertTrue(String.valueOf(upiId.getError()), "UPI ID verified".contentEquals(upiId.getError()));
        placeAPaidOrderAndSeeItsStatus(main);
    }

    @Test
    public void netBankingOpensTheGatewaysBrowserAndItsAnswerOpensTheOrderStatus() throws Exception {
        Activity main = paymentPage();
        AppTestSupport.click(main, "Net Banking");
        AppTestSupport.click(main, "HDFC Bank");
        String orderId = placeTheOrder();
        AppTestSupport.settle();
        later();
        // the payment's post data goes to the gateway's browser (PaymentsActivity), whose answer comes back for the order
        Intent browser = null;
        for (ShadowActivity.IntentForResult next; browser == null && (next = shadowOf(main).getNextStartedActivityForResult()) != null; ) {
            browser = next.intent.getComponent() == null ? null : next.intent;
        }
        assertTrue(String.valueOf(browser), browser.getComponent().getClassName().equals(PaymentsActivity.class.getName()));
        PayuConfig config = browser.getParcelableExtra("payuConfig");
        assertTrue(config.getData(), config.getData().contains("txnid=" + orderId) && config.getData().contains("pg=NB"));
        PaymentGateway.markPaid(orderId);
        shadowOf(main).receiveResult(browser, Activity.RESULT_OK,
                new Intent().putExtra("payu_response", "{\"txnid\":\"" + orderId + "\",\"status\":\"success\"}"));
        AppTestSupport.settle();
        later();
        List<String> texts = AppTestSupport.texts(main);
        assertTrue(texts.toString(), texts.contains("Thank you for your order") || texts.contains("Order Placed"));
    }

    /** Net banking's full bank list opened, then a top bank picked: the list closes and its arrow points down again. */
    @Test
    public void aTopBankPickedWithTheBankListOpenTurnsTheArrowDown() {
        Activity main = paymentPage();
        AppTestSupport.click(main, "Net Banking");
        List<android.view.View> found = new java.util.ArrayList<>();
        CheckoutTest.shown(main.getWindow().getDecorView(), "Choose another bank", found);
        android.widget.TextView spinner = (android.widget.TextView) found.get(0);
        spinner.performClick();
        AppTestSupport.settle();
        CheckoutTest.click(main, "HDFC Bank", 0);
        assertTrue(shadowOf(spinner.getCompoundDrawables()[2]).getCreatedFromResId() == R.drawable.ic_faq_arrow_down);
    }

    @Test
    public void aUpiAppOnThePhonePaysThroughTheUpiIntent() throws Exception {
        // a UPI app on the test device: it answers upi://pay links
        ActivityInfo app = new ActivityInfo();
        app.packageName = "com.upi.bank";
        app.name = "com.upi.bank.PayActivity";
        app.nonLocalizedLabel = "Bank UPI";
        app.applicationInfo = new ApplicationInfo();
        app.applicationInfo.packageName = app.packageName;
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = app;
        info.nonLocalizedLabel = "Bank UPI";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("upi://pay")), info);
        Activity main = paymentPage();
        AppTestSupport.click(main, "UPI");
        AppTestSupport.click(main, "Bank UPI");
        assertTrue(page.getSelectedPaymentTool().getUpiOptionModel().getAppName().equals("Bank UPI"));
        placeAPaidOrderAndSeeItsStatus(main);
    }

    @Test
    public void thePaytmWalletPaysThroughThePaytmApp() throws Exception {
        Activity main = paymentPage();
        AppTestSupport.click(main, "Paytm Wallet");
        CheckoutTest.click(main, "Paytm Wallet", 1);
        placeAPaidOrderAndSeeItsStatus(main);
    }

    @Test
    public void paytmNetBankingPaysThroughTheBankChosen() throws Exception {
        Activity main = paymentPage();
        AppTestSupport.click(main, "Paytm Net Banking");
        AppTestSupport.click(main, "ICICI Bank");
        placeAPaidOrderAndSeeItsStatus(main);
    }

    @Test
    public void cardlessEmiPaysOnPaytmsPageInTheWebViewAndItsReturnOpensTheOrderStatus() throws Exception {
        Activity main = paymentPage();
        cardlessEmiOrderReturned(main, true);
        List<String> texts = AppTestSupport.texts(main);
        assertTrue(texts.toString(), texts.contains("Thank you for your order") || texts.contains("Order Placed"));
    }

    /** Cardless EMI left unpaid on Paytm's page: the pending page's Retry Payment goes back to the cart, which holds the sofa again. */
    @Test
    public void retryPaymentOnThePendingPageGoesBackToTheCart() throws Exception {
        Activity main = paymentPage();
        cardlessEmiOrderReturned(main, false);
        assertTrue(AppTestSupport.texts(main).contains("Your payment is pending"));
        AppTestSupport.click(main, "Retry Payment");
        later();
        List<String> texts = AppTestSupport.texts(main);
        assertTrue(texts.toString(), ((com.app.pepperfry.main.MainActivity) main).currentScreen()
                instanceof com.app.pepperfry.cart.fragment.cart_fragments.CartFragment && texts.contains("Aster Three Seater Sofa in Teal"));
    }

    /** The pending order cancelled in View My Orders: back on its status page it reads cancelled, and Place Order Again refills the cart. */
    @Test
    public void aPendingOrderCancelledInMyOrdersReadsCancelledOnItsStatusPage() throws Exception {
        Activity main = paymentPage();
        cardlessEmiOrderReturned(main, false);
        AppTestSupport.click(main, "View My Orders");
        later();
        AppTestSupport.click(main, "Cancel");
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tvCancelYes).performClick();
        AppTestSupport.settle();
        dialog.findViewById(R.id.tvCancelNo).performClick();
        main.onBackPressed();
        later();
        List<String> texts = AppTestSupport.texts(main);
        assertTrue(texts.toString(), texts.contains("Your order is cancelled") && !texts.contains("Thank you for your order"));
        AppTestSupport.click(main, "Place Order Again");
        later();
        assertTrue(((com.app.pepperfry.main.MainActivity) main).currentScreen() instanceof com.app.pepperfry.cart.fragment.cart_fragments.CartFragment
                && AppTestSupport.texts(main).contains("Aster Three Seater Sofa in Teal"));
    }

    /** Places the order by Cardless EMI, has the gateway take its payment or not, and returns from Paytm's page. */
    private static void cardlessEmiOrderReturned(Activity main, boolean paid) throws Exception {
        AppTestSupport.click(main, "Cardless EMI");
        CheckoutTest.click(main, "Cardless EMI", 1);
        String orderId = placeTheOrder();
        AppTestSupport.settle();
        WebView web = main.findViewById(R.id.paymentWebView);
        assertTrue(String.valueOf(web), shadowOf(web).getLastLoadData().data.contains("value=\"" + orderId + "\""));
        // the page returns to the shop, whose answer sets the order's cookie (the test's web view runs no page: the
        // test sets the cookie and ends the page load)
        if (paid) {
            PaymentGateway.markPaid(orderId);
        }
        String back = AppTestSupport.api().url("/api/payment/gateway/response");
        CookieManager.getInstance().setCookie(back, "order_id=" + orderId);
        shadowOf(web).getWebViewClient().onPageFinished(web, back);
        AppTestSupport.settle();
        later();
    }

    /**
     * Credit card EMI: a bank's plans for the amount, one picked shows its breakup; Place Order with no card shows the
     * card form's errors, and with the card typed places the order paid in the plan.
     */
    @Test
    public void cardEmiPaysInTheBanksPlanPicked() throws Exception {
        // not a link to pay, which an earlier test may have left open (its back key ends it)
        com.app.pepperfry.util.ProductFilterState.getInstance().setFeLinkToPay(false);
        Activity main = paymentPage();
        AppTestSupport.click(main, "Credit Card EMI");
        later();
        AppTestSupport.click(main, "Credit card EMI");
        AppTestSupport.click(main, "Choose your bank");
        AppTestSupport.click(main, "HDFC Bank");
        List<String> texts = AppTestSupport.texts(main);
        assertTrue(texts.toString(), texts.containsAll(List.of("No cost EMI, 3 months", "No cost EMI, 6 months", "9 months", "12 months")));
        AppTestSupport.click(main, "12 months");
        AppTestSupport.click(main, "Select plan");
        texts = AppTestSupport.texts(main);
        assertTrue(texts.toString(), texts.containsAll(List.of("HDFC Bank - 12 months", "Monthly EMI", "Total Amount Payable")));
        page.requireView().findViewById(R.id.tvPlaceOrder).performClick();
        AppTestSupport.settle();
        android.view.View form = main.findViewById(R.id.rvEmiList);
        TextInputLayout number = form.findViewById(R.id.tilCardNum);
        assertTrue(String.valueOf(number.getError()), "Enter a valid card number".contentEquals(number.getError()));
        typeCard(form);
        int before = AppTestSupport.api().store().orders.size();
        placeAPaidOrderAndSeeItsStatus(main);
        assertTrue(AppTestSupport.api().store().orders.get(before).get("payment_id").getAsInt() == 2004); // HDFC's 12 months
    }

    /**
     * An order left unpaid, the cart holding more since: My Orders' Retry Payment opens its link to pay with the order's
     * amount, Place Order pays it by card, and the order reads paid in My Orders.
     */
    @Test
    public void retryPaymentInMyOrdersPaysThePendingOrder() throws Exception {
        String orderId = pendingOrder(14);
        Store store = AppTestSupport.api().store();
        int orders = store.orders.size();
        synchronized (store) {
            store.cart.put("1001", 2);
        }
        Activity main = AppTestSupport.launch(null);
        AppTestSupport.open(main, "my_orders");
        later();
        AppTestSupport.click(main, "Retry Payment");
        later();
        page = find(((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager());
        List<String> texts = AppTestSupport.texts(main);
        String amount = String.format("You Pay ₹ %,d", store.orders.get(orders - 1).get("amount").getAsInt());
        assertTrue(texts.toString(), texts.contains(amount) && texts.contains("Credit Card"));
        payByCard(main);
        PaymentGateway.markPaid(orderId);
        AppTestSupport.settle();
        later();
        texts = AppTestSupport.texts(main);
        assertTrue(texts.toString(), texts.contains("Thank you for your order") && store.orders.size() == orders);
        AppTestSupport.open(main, "my_orders");
        later();
        texts = AppTestSupport.texts(main);
        assertTrue(texts.toString(), texts.contains("Order Confirmed") && !texts.contains("Retry Payment"));
    }

    /** Places the order, has the gateway take the payment and checks the order status screen. */
    private void placeAPaidOrderAndSeeItsStatus(Activity main) throws Exception {
        PaymentGateway.markPaid(placeTheOrder());
        AppTestSupport.settle();
        later();
        List<String> texts = AppTestSupport.texts(main);
        assertTrue(texts.toString(), texts.contains("Thank you for your order") || texts.contains("Order Placed"));
    }
}
