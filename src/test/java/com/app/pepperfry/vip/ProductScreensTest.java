package com.app.pepperfry.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.content.res.f;

import com.app.pepperfry.AppTestSupport;
import com.app.pepperfry.R;
import com.app.pepperfry.common.util.PrefsStore;
import com.app.pepperfry.user.login.UserModel;
import com.app.pepperfry.vip.models.review.ReviewData;
import com.app.pepperfry.vip.networking.VipApi;
import com.app.pepperfry.vip.networking.VipNetworkClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.api.Store;

/**
 * One short test a job of the product part, from MainActivity through the app's screens against the API stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductScreensTest {
    private static final String SOFA = "https://www.shop.example/aster-three-seater-sofa-in-teal.html?tag=vip";
    private Store store;
    private Activity main;

    @Before
    public void start() {
        store = AppTestSupport.api().store();
        synchronized (store) {
            store.cart.clear();
            store.wishlist.clear();
        }
        PrefsStore.putBoolean2("old_user", true); // a returning user: no onboarding
        main = AppTestSupport.launch(null);
    }

    private void click(int id) {
        main.findViewById(id).performClick();
        AppTestSupport.settle();
    }

    @Test
    public void productPageShowsTheProductFromItsUrl() {
        AppTestSupport.open(main, SOFA);
        // the page writes the name with a comma before "by <brand>"
        assertTrue(AppTestSupport.texts(main).containsAll(List.of("Aster Three Seater Sofa in Teal,", "by Woodline")));
    }

    @Test
    public void addToCartPutsTheProductInTheSharedCart() {
        AppTestSupport.open(main, SOFA);
        click(R.id.btnAddToCart);
        assertTrue(store.cart.containsKey("1001"));
    }

    @Test
    public void heartAddsToTheWishlistAndTheWishlistScreenShowsIt() {
        AppTestSupport.open(main, SOFA);
        click(R.id.llFavourite);
        assertTrue(store.wishlist.contains("1001"));
        AppTestSupport.open(main, "wish_list");
        assertTrue(AppTestSupport.texts(main).contains("Aster Three Seater Sofa in Teal"));
    }

    @Test
    public void reviewScreensOpenByTheirTags() {
        AppTestSupport.open(main, "https://www.shop.example/?tag=my_review");
        AppTestSupport.open(main, "https://www.shop.example/?tag=write_review&product_id=1001");
        assertTrue(main.findViewById(R.id.starRating) != null);
    }

    private void type(int id, String text) {
        ((TextView) main.findViewById(id)).setText(text);
        AppTestSupport.settle();
    }

    private static void signIn() {
        UserModel user = new UserModel();
        user.setUserId("91005");
        user.setFirstName("Asha");
        PrefsStore.saveLoggedInUser(user);
    }

    @Test
    public void aNewPincodeShowsItsCityAndDeliveryDate() {
        AppTestSupport.open(main, SOFA);
        click(R.id.changePinCodeBtn);
        type(R.id.etEnteredPinCode, "560001");
        List<String> texts = AppTestSupport.texts(main);
        assertTrue(texts.contains("560001, Bengaluru"));
        assertTrue(texts.stream().anyMatch(t -> t.startsWith("Delivery by ")));
        assertEquals("560001", PrefsStore.getString("pincode"));
    }

    @Test
    public void aSignedInCustomerAsksAQuestion() {
        signIn();
        AppTestSupport.open(main, SOFA);
        type(R.id.etAskQuestion, "Is the cover washable?");
        click(R.id.btnPostQuestion);
        assertTrue(AppTestSupport.texts(main).contains("We have received your question"));
    }

    @Test
    public void aSignedInCustomerWritesAReview() {
        signIn();
        AppTestSupport.open(main, SOFA);
        ((RatingBar) main.findViewById(R.id.rating)).setRating(4);
        type(R.id.etShoppingExperience, "Firm and comfortable");
        click(R.id.btnSubmit);
        HashMap<String, String> query = new HashMap<>();
        query.put("product_id", "1001");
        List<ReviewData> reviews = new VipNetworkClient(f.retrofit.create(VipApi.class))
                .getReviews("https://api.store.example/product-api/vip/v1/getReviews", query).blockingGet().getData();
        assertTrue(reviews.get(0).getProductReviewData().getUserReview().stream()
                .anyMatch(r -> r.getReview().equals("Firm and comfortable") && r.getRatingCount() == 4f));
    }

    /** The texts shown in a dialog's window. */
    private static List<String> texts(View view, List<String> into) {
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().length() > 0) {
            into.add(((TextView) view).getText().toString().trim());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), into);
        }
        return into;
    }

    @Test
    public void theEmiAmountOpensTheBreakup() {
        AppTestSupport.open(main, SOFA);
        click(R.id.tvEmiBankAmount);
        List<String> texts = texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), new ArrayList<>());
        // the breakup's label and note, as the stand-in computes them for the price
        assertTrue(texts.contains("EMI options"));
        assertTrue(texts.stream().anyMatch(t -> t.startsWith("EMI is charged by the bank at 15%")));
    }
}
