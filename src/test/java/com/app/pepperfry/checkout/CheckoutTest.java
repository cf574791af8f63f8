package com.app.pepperfry.checkout;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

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

/** Checkout from the app's start, signed in: from the cart to the address step. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutTest {

    @Before
    public void signedInWithASofaInTheCart() {
        PrefsStore.putBoolean2("old_user", true);
        Store store = AppTestSupport.api().store();
        JsonObject user = new JsonObject();
        user.addProperty("entity_id", "7001");
        user.addProperty("firstname", "Asha");
        user.addProperty("lastname", "Rao");
        user.addProperty("email", "asha@mail.example");
        user.addProperty("mobile", "9000070010");
        synchronized (store) {
            store.users.put("7001", user);
            store.user = user;
            store.cart.clear();
            store.cart.putAll(Map.of("1001", 1));
        }
        PrefsStore.saveLoggedInUser(new Gson().fromJson(user, UserModel.class));
    }

    @Test
    public void aCartWithoutAnAddressOpensTheAddressFormForTheCustomer() {
        Activity main = AppTestSupport.launch(null);
        AppTestSupport.open(main, "cart");
        assertTrue(AppTestSupport.texts(main).contains("Add New Address"));
        main.findViewById(R.id.tvAddNewAddress).performClick();
        AppTestSupport.settle();
        List<String> texts = AppTestSupport.texts(main);
        assertTrue(texts.toString(), texts.containsAll(List.of("Full Name", "Asha Rao", "Mobile Number", "9000070010",
                "Enter Pincode", "Save address as", "Save")));
    }
}
