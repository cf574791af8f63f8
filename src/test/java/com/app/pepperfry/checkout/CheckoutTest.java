package com.app.pepperfry.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.app.pepperfry.AppTestSupport;
import com.app.pepperfry.R;
import com.app.pepperfry.common.util.PrefsStore;
import com.app.pepperfry.user.login.UserModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubs.api.Store;

/** Checkout from the app's start, signed in: from the cart to the address step (add an address). */
@RunWith(RobolectricTestRunner.class)
public class CheckoutTest {

    @Before
    public void signedInWithASofaInTheCart() {
        PrefsStore.putBoolean2("old_user", true);
        Store store = AppTestSupport.api().store();
        String id = String.valueOf(System.nanoTime());
        JsonObject user = new JsonObject();
        user.addProperty("entity_id", id);
        user.addProperty("firstname", "Asha");
        user.addProperty("lastname", "Rao");
        user.addProperty("email", "asha@mail.example");
        user.addProperty("mobile", "9000070010");
        synchronized (store) {
            store.users.put(id, user);
            store.user = user;
            store.cart.clear();
            store.cart.putAll(Map.of("1001", 1));
        }
        PrefsStore.saveLoggedInUser(new Gson().fromJson(user, UserModel.class));
    }

    static void type(Activity main, int id, String text) {
        ((EditText) main.findViewById(id)).setText(text);
    }

    /** Starts the app, opens the cart, adds an address in Mumbai from it and proceeds to the payment page. */
    static Activity openThePaymentPage() {
        Activity main = cartWithAnAddress();
        proceedToPay(main);
        return main;
    }

    /** The cart's Proceed To Pay: the payment page opens and asks for its options 200 ms later. */
    static void proceedToPay(Activity main) {
        AppTestSupport.click(main, "Proceed To Pay");
        settleAfter(300);
    }

    @Test
    public void proceedOpensThePaymentPageWithItsOptions() throws Exception {
        Activity main = openThePaymentPage();
        List<String> texts = AppTestSupport.texts(main);
        assertTrue(texts.toString(), texts.containsAll(List.of("12 Marine Drive, Churchgate, Mumbai, Maharashtra", "1 Item", "Choose Payment Options",
                "UPI", "Credit Card", "Debit Card", "Credit Card EMI", "Net Banking", "Gift Card"))
                && texts.stream().anyMatch(t -> t.matches("You Pay ₹ [\\d,]+")) && texts.stream().noneMatch(t -> t.contains("₹ ₹")));
        // the button places the order
        assertEquals("Place Order", ((TextView) main.findViewById(R.id.tvPlaceOrder)).getText().toString());
        // an option's label sits between its icon and its arrow, covered by neither
        List<View> upi = new ArrayList<>();
        shown(main.getWindow().getDecorView(), "UPI", upi);
        View label = upi.get(0);
        View icon = ((View) label.getParent()).findViewById(R.id.ivPaymentOption);
        View arrow = ((View) label.getParent()).findViewById(R.id.ivArrow);
        assertTrue(icon.getRight() + " " + label.getLeft() + " " + label.getRight() + " " + arrow.getLeft(),
                label.getWidth() > 0 && icon.getRight() <= label.getLeft() && label.getRight() <= arrow.getLeft());
        // the link to pay of an order opens the same page
        AppTestSupport.open(main, linkToPay());
        settleAfter(300);
        assertTrue(AppTestSupport.texts(main).containsAll(List.of("Choose Payment Options", "UPI", "Gift Card")));
    }

    @Test
    public void anAddressAddedFromTheCartIsWhereTheOrderGoes() {
        Activity main = AppTestSupport.launch(null);
        AppTestSupport.open(main, "cart");
        assertTrue(AppTestSupport.texts(main).contains("Add New Address"));
        main.findViewById(R.id.tvAddNewAddress).performClick();
        AppTestSupport.settle();
        List<String> texts = AppTestSupport.texts(main);
        assertTrue(texts.toString(), texts.containsAll(List.of("Full Name", "Asha Rao", "Mobile Number", "9000070010",
                "Enter Pincode", "Save address as", "Save")));
        type(main, R.id.etPinCode, "400001");
        type(main, R.id.etAddressLine1, "12 Marine Drive");
        type(main, R.id.etAddressLine2, "Churchgate");
        type(main, R.id.etCity, "Mumbai");
        type(main, R.id.etState, "Maharashtra");
        main.findViewById(R.id.btSave).performClick();
        AppTestSupport.settle();
        // the address is the order's now: the cart, back on screen, shows it at once, and payment is next
        String shown = String.join("\n", AppTestSupport.texts(main));
        assertTrue(shown, shown.contains("12 Marine Drive") && shown.contains("Churchgate") && shown.contains("Proceed To Pay"));
    }

    /** The address form saved with its fields empty: each required field's error shows under it, and nothing is saved. */
    @Test
    public void theAddressFormShowsTheErrorsOfItsEmptyFields() {
        Activity main = AppTestSupport.launch(null);
        AppTestSupport.open(main, "cart");
        main.findViewById(R.id.tvAddNewAddress).performClick();
        AppTestSupport.settle();
        type(main, R.id.etName, "");
        main.findViewById(R.id.btSave).performClick();
        AppTestSupport.settle();
        List<String> texts = AppTestSupport.texts(main);
        assertTrue(texts.toString(), texts.containsAll(List.of("Enter your name", "Please enter your flat, house no., building and street",
                "Please enter the area or a landmark", "Please enter your city", "Please enter your state"))
                && texts.stream().anyMatch(t -> t.startsWith("Please enter a valid") && t.contains("pincode")));
    }

    /**
     * The address book opened by its link, which passes no title: the screen's own title first, then Add New Address
     * and the customer's address; Add New Address opens the address form empty (its title first, its fields' hints), the
     * address's edit opens it filled; a new address saved from the form is listed.
     */
    @Test
    public void theAddressBookOpensFromItsLink() {
        Activity main = cartWithAnAddress();
        AppTestSupport.open(main, "https://www.shop.example/?tag=address_book");
        settleAfter(300);
        List<String> texts = AppTestSupport.texts(main);
        assertTrue(texts.toString(), texts.subList(0, 2).equals(List.of("Address Book", "Add New Address"))
                && texts.contains("12 Marine Drive, Churchgate, 400001") && texts.contains("Edit Address"));
        AppTestSupport.click(main, "Add New Address");
        // the form: its title first, its fields named by their hints
        assertEquals("Add New Address", AppTestSupport.texts(main).get(0));
        assertEquals("", ((EditText) main.findViewById(R.id.etAddress1)).getText().toString());
        assertEquals("Flat, House No., Building, Street", String.valueOf(((EditText) main.findViewById(R.id.etAddress1)).getHint()));
        main.onBackPressed();
        AppTestSupport.settle();
        AppTestSupport.click(main, "Edit Address");
        assertEquals("12 Marine Drive", ((EditText) main.findViewById(R.id.etAddress1)).getText().toString());
        assertEquals("400001", ((EditText) main.findViewById(R.id.etPinCode)).getText().toString());
        // a new address saved from the form is listed in the book
        main.onBackPressed();
        AppTestSupport.settle();
        AppTestSupport.click(main, "Add New Address");
        type(main, R.id.etName, "Asha Rao");
        type(main, R.id.etPhonenumber, "9000070010");
        saveBengaluruAddress(main, "Home");
        texts = AppTestSupport.texts(main);
        assertTrue(texts.toString(), texts.get(0).equals("Address Book") && texts.contains("4 MG Road, Ashok Nagar, 560001"));
        // its Remove asks first, in words; the sheet's Remove removes it
        click(main, "Remove", 1);
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals(List.of("Remove Address", "Do you want to remove this address from your address book?", "Cancel", "Remove"),
                AppTestSupport.texts(sheet.getWindow().getDecorView()));
        sheet.findViewById(R.id.tvRemove).performClick();
        settleAfter(300);
        assertTrue(!AppTestSupport.texts(main).contains("4 MG Road, Ashok Nagar, 560001"));
    }

    /** Starts the app, opens the cart and adds an address in Mumbai from it. */
    static Activity cartWithAnAddress() {
        Activity main = AppTestSupport.launch(null);
        AppTestSupport.open(main, "cart");
        main.findViewById(R.id.tvAddNewAddress).performClick();
        AppTestSupport.settle();
        type(main, R.id.etPinCode, "400001");
        type(main, R.id.etAddressLine1, "12 Marine Drive");
        type(main, R.id.etAddressLine2, "Churchgate");
        type(main, R.id.etCity, "Mumbai");
        type(main, R.id.etState, "Maharashtra");
        main.findViewById(R.id.btSave).performClick();
        AppTestSupport.settle();
        return main;
    }

    @Test
    public void theGstDetailsOfABuyerWithAnAddressGoOnTheOrder() {
        Activity main = cartWithAnAddress();
        main.findViewById(R.id.tvUseGstnPurchase).performClick();
        AppTestSupport.settle();
        assertTrue(AppTestSupport.texts(main).contains("Add GST Details"));
        type(main, R.id.edtGstRegNum, "27ABCDE1234F1Z5");
        type(main, R.id.edtGstRegComp, "Rao Interiors");
        main.findViewById(R.id.btnSave).performClick();
        AppTestSupport.settle();
        List<String> texts = AppTestSupport.texts(main);
        assertTrue(texts.toString(), texts.containsAll(List.of("GSTIN Applied", "Rao Interiors", "27ABCDE1234F1Z5")));
    }

    /** A GST number that the shop refuses: the GST form stays and shows the shop's reason. */
    @Test
    public void aRefusedGstNumberShowsTheReasonOnTheGstForm() {
        Activity main = cartWithAnAddress();
        main.findViewById(R.id.tvUseGstnPurchase).performClick();
        AppTestSupport.settle();
        type(main, R.id.edtGstRegNum, "27ABCDE1234");
        type(main, R.id.edtGstRegComp, "Rao Interiors");
        main.findViewById(R.id.btnSave).performClick();
        AppTestSupport.settle();
        List<String> texts = AppTestSupport.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Enter a valid 15 digit GST number")
                && AppTestSupport.texts(main).contains("Add GST Details"));
    }

    @Test
    public void aPincodeFillsInItsCityAndState() {
        Activity main = newAddressWithPincode("560001");
        assertEquals("Bengaluru", ((EditText) main.findViewById(R.id.etCity)).getText().toString());
        assertEquals("Karnataka", ((EditText) main.findViewById(R.id.etState)).getText().toString());
    }

    /** A second pincode typed after a first one is looked up too: its city and state replace the first's. */
    @Test
    public void aSecondPincodeFillsInItsOwnCityAndState() {
        Activity main = newAddressWithPincode("560001");
        type(main, R.id.etPinCode, "400001");
        AppTestSupport.settle();
        assertEquals("Mumbai", ((EditText) main.findViewById(R.id.etCity)).getText().toString());
        assertEquals("Maharashtra", ((EditText) main.findViewById(R.id.etState)).getText().toString());
    }

    /** The cart's new-address form with the pincode typed in and looked up. */
    private static Activity newAddressWithPincode(String pincode) {
        Activity main = AppTestSupport.launch(null);
        AppTestSupport.open(main, "cart");
        main.findViewById(R.id.tvAddNewAddress).performClick();
        AppTestSupport.settle();
        type(main, R.id.etPinCode, pincode);
        AppTestSupport.settle();
        return main;
    }

    /** The link to pay of an order of the cart left unpaid; the cart holds its sofa again. */
    static String linkToPay() throws Exception {
        String order = PaymentsTest.pendingOrder(14);
        synchronized (AppTestSupport.api().store()) {
            AppTestSupport.api().store().cart.put("1001", 1);
        }
        return "https://www.shop.example/l2p/pay?order=" + order + "&tag=link2pay";
    }

    /** Lets the screen's delayed loading run, then waits until the app is quiet. */
    static void settleAfter(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        AppTestSupport.settle();
    }

    static void shown(View view, String text, List<View> found) {
        if (view.isShown() && view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            found.add(view);
        }
        for (int i = 0; view.isShown() && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            shown(((ViewGroup) view).getChildAt(i), text, found);
        }
    }

    /** Fills the open address form with a Bengaluru address, tags it and saves it with Continue. */
    private static void saveBengaluruAddress(Activity main, String tag) {
        type(main, R.id.etPinCode, "560001");
        type(main, R.id.etAddress1, "4 MG Road");
        type(main, R.id.etAddress2, "Ashok Nagar");
        type(main, R.id.etCity, "Bengaluru");
        type(main, R.id.etState, "Karnataka");
        AppTestSupport.click(main, tag);
        AppTestSupport.click(main, "Continue");
        settleAfter(300);
    }

    /** Clicks the n-th shown view with this text (or the nearest parent that takes clicks: a list's row). */
    static void click(Activity main, String text, int n) {
        List<View> found = new ArrayList<>();
        shown(main.getWindow().getDecorView(), text, found);
        View view = found.get(n);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        settleAfter(500);
    }

    /** Taps the n-th shown view with this text through the window, at the centre of where it is drawn. */
    static void tapShown(Activity main, String text, int n) {
        List<View> found = new ArrayList<>();
        shown(main.getWindow().getDecorView(), text, found);
        View view = found.get(n);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long time = android.os.SystemClock.uptimeMillis();
        main.getWindow().getDecorView().dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        main.getWindow().getDecorView().dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        settleAfter(500);
    }

    /** The address list from the cart's Change: a second address added as the default, the first edited back to the default, the second removed. */
    @Test
    @Config(qualifiers = "h2000dp")
    public void theAddressListEditsAndRemovesAddressesAndSetsTheDefault() throws IOException {
        Activity main = cartWithAnAddress();
        main.findViewById(R.id.tvChangeFinal).performClick();
        settleAfter(500);
        AppTestSupport.click(main, "Add New Address");
        type(main, R.id.etPinCode, "411001");
        AppTestSupport.settle();
        type(main, R.id.etAddressLine1, "4 FC Road");
        type(main, R.id.etAddressLine2, "Shivajinagar");
        ((CheckBox) main.findViewById(R.id.cbSetAsDefault)).setChecked(true);
        main.findViewById(R.id.btSave).performClick();
        settleAfter(500);
        // the new default address leads the address book
        String book = new String(new URL(AppTestSupport.api().url("/appapi.shop.example/api/customers/address")).openStream().readAllBytes());
        assertTrue(book, book.indexOf("4 FC Road") < book.indexOf("12 Marine Drive"));
        main.findViewById(R.id.tvChangeFinal).performClick();
        settleAfter(500);
        String shown = String.join("\n", AppTestSupport.texts(main));
        assertTrue(shown, shown.contains("4 FC Road") && shown.contains("12 Marine Drive") && shown.contains("Other Address"));
        click(main, "Edit Address", 1);
        assertEquals("12 Marine Drive", ((EditText) main.findViewById(R.id.etAddressLine1)).getText().toString());
        type(main, R.id.etAddressLine1, "6 Marine Drive");
        ((CheckBox) main.findViewById(R.id.cbSetAsDefault)).setChecked(true);
        main.findViewById(R.id.btSave).performClick();
        settleAfter(500);
        main.findViewById(R.id.tvChangeFinal).performClick();
        settleAfter(500);
        // the box's Cancel and Remove are tapped where they are drawn: Cancel keeps the address, Remove removes it
        click(main, "Remove", 1);
        tapShown(main, "Cancel", 0);
        assertTrue(!AppTestSupport.texts(main).contains("Remove this address?") && AppTestSupport.texts(main).contains("4 FC Road, Shivajinagar, 411001"));
        click(main, "Remove", 1);
        tapShown(main, "Remove", 2);
        book = new String(new URL(AppTestSupport.api().url("/appapi.shop.example/api/customers/address")).openStream().readAllBytes());
        assertTrue(book, !book.contains("4 FC Road"));
        shown = String.join("\n", AppTestSupport.texts(main));
        assertTrue(shown, shown.contains("6 Marine Drive") && !shown.contains("4 FC Road") && !shown.contains("12 Marine Drive"));
    }

    /**
     * The address page (its tag): the order's address; its Change picks the order's address (one added there, then
     * another with a tap, each with Continue); the billing switch, on while billing follows shipping, turned off
     * opens the billing address picker, and the address picked there shows in the billing block; Proceed to Pay
     * delivers to the address picked.
     */
    @Test
    public void theAddressPageShowsTheAddressAndItsBillingSwitch() {
        // no GST details from an earlier test (they keep the billing block open)
        com.app.pepperfry.util.ProductFilterState.getInstance().resetSelection();
        Activity main = cartWithAnAddress();
        AppTestSupport.open(main, "checkout_address_list");
        settleAfter(300);
        List<String> texts = AppTestSupport.texts(main);
        assertTrue(texts.toString(), texts.containsAll(List.of("Delivering to", "Asha Rao (Default)", "12 Marine Drive, Churchgate, 400001",
                "Billing address same as shipping address", "1 Item", "Proceed to Pay", "Change")) && !texts.contains("Billing to"));
        AppTestSupport.click(main, "Change");
        settleAfter(300);
        AppTestSupport.click(main, "Add New Address");
        saveBengaluruAddress(main, "Work");
        texts = AppTestSupport.texts(main);
        assertTrue(texts.toString(), texts.get(0).equals("Select Shipping Address") && texts.contains("4 MG Road, Ashok Nagar, 560001"));
        AppTestSupport.click(main, "Continue");
        settleAfter(300);
        TextView shipTo = main.findViewById(R.id.tvAddress);
        assertEquals("4 MG Road, Ashok Nagar, 560001", shipTo.getText().toString());
        AppTestSupport.click(main, "Change");
        settleAfter(300);
        click(main, "12 Marine Drive, Churchgate, 400001", 0);
        AppTestSupport.click(main, "Continue");
        settleAfter(300);
        shipTo = main.findViewById(R.id.tvAddress);
        assertEquals("12 Marine Drive, Churchgate, 400001", shipTo.getText().toString());
        // the WhatsApp opt-in reads the config's text
        assertTrue(String.valueOf(((CheckBox) main.findViewById(R.id.cbWhatsApp)).getText()),
                ((CheckBox) main.findViewById(R.id.cbWhatsApp)).getText().toString().startsWith("Get order updates on WhatsApp"));
        android.widget.CompoundButton same = main.findViewById(R.id.swOnOff);
        assertTrue(same.isChecked());
        same.performClick();
        settleAfter(300);
        assertEquals("Select Billing Address", AppTestSupport.texts(main).get(0));
        click(main, "4 MG Road, Ashok Nagar, 560001", 0);
        AppTestSupport.click(main, "Continue");
        settleAfter(300);
        assertEquals(View.VISIBLE, main.findViewById(R.id.groupBillingAddress).getVisibility());
        assertTrue(AppTestSupport.texts(main).contains("Billing to"));
        AppTestSupport.click(main, "Proceed to Pay");
        texts = AppTestSupport.texts(main);
        assertTrue(texts.toString(), texts.containsAll(List.of("12 Marine Drive, Churchgate, Mumbai, Maharashtra", "1 Item", "Choose Payment Options")));
    }

    /** The cart's Locate (a customer without an address) asks for the location, to find the pincode. */
    @Test
    public void locateInTheCartAsksForTheLocation() {
        Activity main = AppTestSupport.launch(null);
        AppTestSupport.open(main, "cart");
        AppTestSupport.click(main, "Locate");
        assertTrue(List.of(shadowOf(main).getLastRequestedPermission().requestedPermissions).contains(android.Manifest.permission.ACCESS_FINE_LOCATION));
    }

    /** The amount the payment page's footer says is to pay. */
    static int youPay(Activity main) {
        String text = AppTestSupport.texts(main).stream().filter(t -> t.startsWith("You Pay ₹ ")).findFirst().orElseThrow();
        return Integer.parseInt(text.replaceAll("\\D", ""));
    }

    /** Picks Gift Card on the payment page and applies the card with this number and PIN. */
    static void applyGiftCard(Activity main, String number, String pin) {
        AppTestSupport.click(main, "Gift Card");
        type(main, R.id.etGiftCardNumber, number);
        type(main, R.id.etGiftCardPin, pin);
        AppTestSupport.click(main, "Apply");
        settleAfter(500);
    }

    /** A gift card applied on the payment page pays part of the order; removed, the whole amount is to pay again. */
    @Test
    public void aGiftCardAppliedOnThePaymentPageLowersWhatIsLeftToPayAndComesOffAgain() {
        Activity main = openThePaymentPage();
        int whole = youPay(main);
        applyGiftCard(main, "1000200030005000", "654321");
        List<String> texts = AppTestSupport.texts(main);
        assertTrue(texts.toString(), texts.contains("Rs 500 applied") && youPay(main) == whole - 500);

        AppTestSupport.click(main, "Remove");
        settleAfter(500);
        texts = AppTestSupport.texts(main);
        assertTrue(texts.toString(), !texts.contains("Rs 500 applied") && youPay(main) == whole);
    }

    /** Gift Card's Apply with the number or the PIN empty asks for the card's details, and nothing is applied. */
    @Test
    public void aGiftCardAppliedWithAnEmptyFieldAsksForTheCardsDetails() {
        Activity main = openThePaymentPage();
        int whole = youPay(main);
        AppTestSupport.click(main, "Gift Card");
        AppTestSupport.click(main, "Apply");
        assertTrue(AppTestSupport.texts(main).contains("Please enter valid Gift card details") && youPay(main) == whole);
        type(main, R.id.etGiftCardNumber, "1000200030004000");
        AppTestSupport.click(main, "Apply");
        settleAfter(500);
        assertTrue(AppTestSupport.texts(main).contains("Please enter valid Gift card details") && youPay(main) == whole);
    }

    /** The payment page's price summary closes and opens from its header (its arrow turns), and a tap on the total opens it. */
    @Test
    public void thePriceSummaryClosesAndOpensAndTheTotalOpensIt() {
        Activity main = openThePaymentPage();
        View arrow = main.findViewById(R.id.ivArrow);
        assertTrue(AppTestSupport.texts(main).contains("Total MRP") && arrow.getRotation() == 180);
        main.findViewById(R.id.prizeSummaryHeader).performClick();
        AppTestSupport.settle();
        assertTrue(!AppTestSupport.texts(main).contains("Total MRP") && arrow.getRotation() == 0);
        main.findViewById(R.id.tvTotalPayable).performClick();
        settleAfter(500);
        assertTrue(AppTestSupport.texts(main).contains("Total MRP") && arrow.getRotation() == 180);
    }

    /** Scrolled down the payment page, a tap on the total scrolls back to the price summary's header, not the top. */
    @Test
    public void aTapOnTheTotalScrollsToThePriceSummary() {
        Activity main = openThePaymentPage();
        androidx.core.widget.NestedScrollView scroll = main.findViewById(R.id.scrollView);
        View header = main.findViewById(R.id.prizeSummaryHeader);
        scroll.scrollTo(0, 100000);
        main.findViewById(R.id.tvTotalPayable).performClick();
        settleAfter(500);
        scroll.computeScroll(); // the smooth scroll's last step (the test draws no frames)
        assertTrue(scroll.getScrollY() + " " + header.getTop(), header.getTop() > 0 && scroll.getScrollY() == header.getTop());
    }

    /** Back in the link to pay page's toolbar leaves it for the page it was opened from. */
    @Test
    public void backOnTheLinkToPayPageLeavesIt() throws Exception {
        Activity main = cartWithAnAddress();
        AppTestSupport.open(main, linkToPay());
        settleAfter(300);
        assertTrue(AppTestSupport.texts(main).contains("Choose Payment Options"));
        ViewGroup toolbar = PaymentsTest.find(((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager())
                .requireView().findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        settleAfter(300);
        List<String> texts = AppTestSupport.texts(main);
        assertTrue(texts.toString(), !texts.contains("Choose Payment Options") && texts.contains("Proceed To Pay"));
    }

    /** A wrong PIN: the card is refused, the gift card row says why and the amount to pay stays. */
    @Test
    public void aGiftCardWithAWrongPinIsRefusedWithTheReason() {
        Activity main = openThePaymentPage();
        int whole = youPay(main);
        applyGiftCard(main, "1000200030005000", "111111");
        List<String> texts = AppTestSupport.texts(main);
        assertTrue(texts.toString(), texts.contains("The gift card number or PIN is not valid") && youPay(main) == whole);
    }

    /** After a link to pay (its secondary amount stays in use for the app's life), a gift card still pays a new order whole. */
    @Test
    public void aGiftCardAfterALinkToPayStillPaysTheWholeOrder() throws Exception {
        stubs.api.CartApi.giftCard("1000200030009000", 246810, 100000);
        Activity main = openThePaymentPage();
        AppTestSupport.open(main, linkToPay());
        settleAfter(300);
        main.onBackPressed();
        AppTestSupport.open(main, "cart");
        proceedToPay(main);
        applyGiftCard(main, "1000200030009000", "246810");
        List<String> texts = AppTestSupport.texts(main);
        assertTrue(texts.toString(), texts.containsAll(List.of("Gift Card", "- Rs 32,499", "You Pay ₹ 0")));
    }

    /** A gift card that pays the whole order: Place Order places it, no gateway opens, and the order's status shows; Back leaves it for the emptied cart. */
    @Test
    public void aGiftCardThatPaysTheWholeOrderPlacesItAndOpensItsStatus() throws InterruptedException {
        stubs.api.CartApi.giftCard("1000200030009000", 246810, 100000);
        Activity main = openThePaymentPage();
        applyGiftCard(main, "1000200030009000", "246810");
        int before = AppTestSupport.api().store().orders.size();
        AppTestSupport.click(main, "Place Order");
        PaymentsTest.placedOrder(before);
        PaymentsTest.later();
        List<String> texts = AppTestSupport.texts(main);
        assertTrue(texts.toString(), texts.contains("Thank you for your order"));
        main.onBackPressed();
        PaymentsTest.later();
        texts = AppTestSupport.texts(main);
        assertTrue(texts.toString(), !texts.contains("Thank you for your order") && texts.contains("Your cart is empty. Let's add some items."));
    }

    /** Wallet credits that pay the whole order: Place Order places it with no gateway, and its status shows. */
    @Test
    public void creditsThatPayTheWholeOrderPlaceItAndOpenItsStatus() throws InterruptedException {
        stubs.api.CartApi.credit("cashback", 100000, "Cashback for a test");
        Activity main = openThePaymentPage();
        int before = AppTestSupport.api().store().orders.size();
        // an option is still chosen; no gateway opens for it
        AppTestSupport.click(main, "Paytm Wallet");
        AppTestSupport.click(main, "Place Order");
        PaymentsTest.placedOrder(before);
        PaymentsTest.later();
        List<String> texts = AppTestSupport.texts(main);
        assertTrue(texts.toString(), texts.contains("Thank you for your order"));
    }

    /** Credits that pay the whole order leave the wallet; its item, cancelled with the refund to the wallet, comes back as an order refund. */
    @Test
    public void creditsSpentOnAnOrderLeaveTheWalletAndItsWalletRefundComesBack() throws InterruptedException {
        stubs.api.CartApi.credit("cashback", 40000, "Cashback for a test");
        Activity main = openThePaymentPage();
        AppTestSupport.click(main, "Paytm Wallet");
        AppTestSupport.click(main, "Place Order");
        PaymentsTest.placedOrder(0);
        PaymentsTest.later();
        AppTestSupport.open(main, "wallet_details");
        List<String> texts = AppTestSupport.texts(main);
        assertTrue(texts.toString(), texts.containsAll(List.of("7501", "Paid for order PF1005001", "- 32,499")));

        AppTestSupport.open(main, "my_orders");
        main.findViewById(com.app.pepperfry.ViewIds.tvTrackOrder).performClick();
        AppTestSupport.settle();
        main.findViewById(com.app.pepperfry.ViewIds.tvCancelOrder).performClick();
        AppTestSupport.settle();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        android.widget.AutoCompleteTextView reason = dialog.findViewById(R.id.msCancelReason);
        reason.getOnItemClickListener().onItemClick(null, reason, 0, 0);
        dialog.findViewById(R.id.tvCancelYes).performClick();
        AppTestSupport.settle();
        AppTestSupport.click(main, "Wallet");
        AppTestSupport.click(main, "Proceed");
        AppTestSupport.open(main, "wallet_details");
        texts = AppTestSupport.texts(main);
        assertTrue(texts.toString(), texts.containsAll(List.of("40000", "Order Refunds:", "₹ 32499")));
    }
}
