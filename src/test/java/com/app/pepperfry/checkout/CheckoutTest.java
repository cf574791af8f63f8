package com.app.pepperfry.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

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
        // a new customer each time: the stand-in keeps its address books for the JVM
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
        AppTestSupport.click(main, "Proceed To Pay");
        return main;
    }

    @Test
    public void proceedOpensThePaymentPageWithItsOptions() {
        Activity main = openThePaymentPage();
        List<String> texts = AppTestSupport.texts(main);
        assertTrue(texts.toString(), texts.containsAll(List.of("12 Marine Drive, Churchgate, Mumbai, Maharashtra", "Choose Payment Options",
                "UPI", "Credit Card", "Debit Card", "Net Banking", "Gift Card", "Payment Options"))
                && texts.stream().anyMatch(t -> t.matches("You Pay ₹ [\\d,]+")) && texts.stream().noneMatch(t -> t.contains("₹ ₹")));
        // the link to pay opens the same page
        AppTestSupport.open(main, "link2pay");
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

    @Test
    public void aPincodeFillsInItsCityAndState() {
        Activity main = AppTestSupport.launch(null);
        AppTestSupport.open(main, "cart");
        main.findViewById(R.id.tvAddNewAddress).performClick();
        AppTestSupport.settle();
        type(main, R.id.etPinCode, "560001");
        AppTestSupport.settle();
        assertEquals("Bengaluru", ((EditText) main.findViewById(R.id.etCity)).getText().toString());
        assertEquals("Karnataka", ((EditText) main.findViewById(R.id.etState)).getText().toString());
    }
}
