/*
 * Drives the product screens end to end under Robolectric. Before each test, MainActivity is
 * launched through AppTestSupport as a returning user, after the Store's cart and wishlist are
 * emptied. A test opens a page by its address or tag, taps views by id or by their shown text,
 * calls AppTestSupport.settle after each step, and checks the shown texts, view state or the
 * Store. Where an image, list or fetch arrives asynchronously, a loop settles for up to ten
 * seconds. The AR tests build CameraActivity and ColorPickerActivity themselves from the intents
 * the screens started.
 */
package com.app.pepperfry.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.content.res.f;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.AppTestSupport;
import com.app.pepperfry.R;
import com.app.pepperfry.ar_view.ui.activity.CameraActivity;
import com.app.pepperfry.ar_view.ui.activity.ColorPickerActivity;
import com.app.pepperfry.cart.fragment.cart_fragments.CartFragment;
import com.app.pepperfry.common.util.PrefsStore;
import com.app.pepperfry.main.MainActivity;
import com.app.pepperfry.omnichannel.vip.fragment.OcVipImageFragment;
import com.app.pepperfry.user.login.UserModel;
import com.app.pepperfry.util.fresco_zoom.ZoomableDraweeView;
import com.app.pepperfry.vip.models.review.ReviewData;
import com.app.pepperfry.vip.models.requestModel.ReviewRequestModel;
import com.app.pepperfry.vip.models.QNA.PostQuestionReqModel;
import com.app.pepperfry.vip.networking.VipApi;
import com.app.pepperfry.vip.networking.VipNetworkClient;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import stubs.api.ApiServer;
import stubs.api.ProductApi;
import stubs.api.Store;

/**
 * One short test a job of the product part, from MainActivity through the app's screens against the API stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductScreensTest {
    /**
     * The page address of product 1001 (sku FU1001SO), used by most tests.
     */
    private static final String SOFA = "https://www.shop.example/aster-three-seater-sofa-in-teal.html?tag=vip";
    /**
     * The bed opens on its Queen size (11011); its King size is 11012, and its listing tile
     * wishlists it as 1101.
     */
    private static final String BED = "https://www.shop.example/elara-queen-bed-with-storage.html?tag=vip"; // in sizes
    /**
     * The test API's Store, read directly to see what the screens' requests changed.
     */
    private Store store;
    /**
     * The launched MainActivity; every page in these tests is opened inside it.
     */
    private Activity main;

    @Before
    public void start() {
        // The cart and wishlist are reset before launch, so nothing the previous test added shows
        // on the first screen.
        store = AppTestSupport.api().store();
        synchronized (store) {
            store.cart.clear();
            store.wishlist.clear();
        }
        PrefsStore.putBoolean2("old_user", true); // a returning user: no onboarding
        main = AppTestSupport.launch(null);
    }

    /**
     * Taps the view with this id and settles. findViewById returns the first match, so for ids
     * repeated in lists it taps the first row's view.
     */
    private void click(int id) {
        main.findViewById(id).performClick();
        AppTestSupport.settle();
    }

    @Test
    public void productPageShowsTheProductFromItsUrl() {
        AppTestSupport.open(main, SOFA);
        // the page writes the name with a comma before "by <brand>"
        assertTrue(AppTestSupport.texts(main).containsAll(List.of("Aster Three Seater Sofa in Teal,", "by Woodline")));
        AppTestSupport.click(main, "Product Details"); // a section opens under its header
        assertTrue(AppTestSupport.texts(main).containsAll(List.of("Sku", "FU1001SO")));
        // the sections of the product's data: a header each, its body open with its chevron up, closed by the first tap
        // and opened by the second
        Object[][] sections = {
                {"Specifications", R.id.webViewSpecificationsDesc, R.id.imgChevronDownSpecifications, "Frame of seasoned pine"},
                {"Care and Maintenance", R.id.nsvCareAndMaintenanceDesc, R.id.imgChevronDownCareAndMaintenance, "Vacuum the fabric"},
                {"Warranty and Installation", R.id.nsvWarrantyDesc, R.id.imgChevronWarranty, "Frame warranty"},
                {"Seller", R.id.ivSeller, R.id.imgChevronSeller, null}};
        // Each row holds a header text, a body view id, a chevron view id, and a text the body's
        // WebView must contain. The last value is null for the seller row, whose body is an
        // ImageView checked for a loaded bitmap instead.
        for (Object[] section : sections) {
            View body = main.findViewById((Integer) section[1]);
            ImageView chevron = main.findViewById((Integer) section[2]);
            // Only the seller row waits. It settles until the image view holds a BitmapDrawable,
            // for at most 10 seconds.
            for (long end = System.currentTimeMillis() + 10_000; section[3] == null // the seller's image, fetched
                    && !(((ImageView) body).getDrawable() instanceof BitmapDrawable) && System.currentTimeMillis() < end; ) {
                AppTestSupport.settle();
            }
            // WebView rows are checked through the shadow's last loadDataWithBaseURL data, since
            // Robolectric keeps the loaded HTML rather than showing it as text views.
            assertTrue(section[3] == null ? ((ImageView) body).getDrawable() instanceof BitmapDrawable
                    : shadowOf((WebView) body).getLastLoadDataWithBaseURL().data.contains((String) section[3]));
            for (int tap = 0; tap < 3; tap++) { // open at bind, closed after the first tap, open after the second
                if (tap > 0) AppTestSupport.click(main, (String) section[0]);
                // tap != 1 holds at taps 0 and 2, where the body shows with the chevron up; at tap
                // 1 it is hidden with the chevron down. getCreatedFromResId names the drawable
                // resource the chevron was set from.
                assertEquals(tap != 1, body.isShown());
                assertEquals(tap != 1 ? R.drawable.ic_icon_chevron_up : R.drawable.ic_icon_chevron_down,
                        shadowOf(chevron.getDrawable()).getCreatedFromResId());
            }
        }
        AppTestSupport.open(main, BED); // of the shop's own brand: the brand and its collection
        AppTestSupport.click(main, "Brand and Collection");
        assertTrue(AppTestSupport.texts(main).containsAll(List.of("Casaform", "Collection", "Elara")));
    }

    /**
     * Once the Product Details list is open it must carry exactly one item decoration.
     */
    @Test
    public void theProductDetailsRowsAreSpacedOnce() {
        AppTestSupport.open(main, SOFA);
        AppTestSupport.click(main, "Product Details");
        assertEquals(1, ((RecyclerView) main.findViewById(R.id.rvProductDetails)).getItemDecorationCount());
    }

    /**
     * The third swatch (child 2) is tapped, which loads that colour's own product page, recognised
     * by its name.
     */
    @Test
    public void anotherColourChosenOnAProductsPageOpensThatColoursPage() {
        AppTestSupport.open(main, "https://www.shop.example/amphora-vase-in-celadon.html?tag=vip");
        RecyclerView colours = main.findViewById(R.id.rvSelectColor); // Celadon (this page), Terracotta, Ivory
        colours.getChildAt(2).findViewById(R.id.ivVarietySetColor).performClick();
        AppTestSupport.settle();
        assertTrue(AppTestSupport.texts(main).contains("Amphora Vase in Ivory,"));
    }

    /**
     * Add to Cart on the sofa's page writes product 1001 into the Store's cart.
     */
    @Test
    public void addToCartPutsTheProductInTheSharedCart() {
        AppTestSupport.open(main, SOFA);
        click(R.id.btnAddToCart);
        assertTrue(store.cart.containsKey("1001"));
    }

    /**
     * The heart on the page wishlists 1001 in the Store, and the wishlist screen then lists the
     * sofa by name.
     */
    @Test
    public void heartAddsToTheWishlistAndTheWishlistScreenShowsIt() {
        AppTestSupport.open(main, SOFA);
        click(R.id.llFavourite);
        assertTrue(store.wishlist.contains("1001"));
        AppTestSupport.open(main, "wish_list");
        assertTrue(AppTestSupport.texts(main).contains("Aster Three Seater Sofa in Teal"));
    }

    /**
     * A heart tapped on the beds listing is remembered on the bed's page, whose heart must be the
     * filled drawable by resource id.
     */
    @Test
    public void aProductWishlistedOnItsListingShowsItsHeartFilledOnItsPage() {
        AppTestSupport.open(main, "https://www.shop.example/furniture/beds?tag=clip");
        click(R.id.ivWishlist); // the first tile's heart: Elara Queen Bed with Storage
        assertTrue(store.wishlist.contains("1101"));
        AppTestSupport.open(main, BED);
        assertEquals(R.drawable.ic_image_vip_fav_filled, shadowOf(((ImageView) main.findViewById(R.id.imgFav)).getDrawable()).getCreatedFromResId());
    }

    /**
     * A buy-now of the sofa creates an item to rate, and My reviews shows it as "Rate this
     * product" until a rating is saved.
     */
    @Test
    public void aRatingGivenInMyReviewsIsSavedAndTheItemShowsItsRating() {
        AppTestSupport.open(main, SOFA);
        click(R.id.btnBuyNow); // an item bought, to rate
        AppTestSupport.open(main, "https://www.shop.example/?tag=my_review");
        assertTrue(AppTestSupport.texts(main).contains("Rate this product"));
        // four of the five stars touched
        RatingBar stars = main.findViewById(R.id.starRating);
        // x lies 75% of the way across the bar's content width, 3.75 stars' worth of five, which
        // the test expects to register as 4.
        float x = stars.getPaddingLeft() + (stars.getWidth() - stars.getPaddingLeft() - stars.getPaddingRight()) * 0.75f;
        // A down and an up at the same point, 10 ms apart, form the tap that sets the rating.
        stars.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, stars.getHeight() / 2f, 0));
        stars.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, stars.getHeight() / 2f, 0));
        AppTestSupport.settle();
        ((MainActivity) main).currentScreen().requireView().findViewById(R.id.btnSubmit).performClick();
        AppTestSupport.settle();
        // back in my reviews, the item shows the rating saved
        List<String> texts = AppTestSupport.texts(main);
        assertTrue(texts.contains("Your rating") && !texts.contains("Rate this product"));
        // After submit, the item's stars read 4 and the "Your rating" text replaces the prompt.
        assertEquals(4f, ((RatingBar) main.findViewById(R.id.starRating)).getRating(), 0f);
    }

    /**
     * Both tags route to their screens one after the other; the write-review screen for 1001 has a
     * starRating view.
     */
    @Test
    public void reviewScreensOpenByTheirTags() {
        AppTestSupport.open(main, "https://www.shop.example/?tag=my_review");
        AppTestSupport.open(main, "https://www.shop.example/?tag=write_review&product_id=1001");
        assertTrue(main.findViewById(R.id.starRating) != null);
    }

    private void type(int id, String text) {
        ((TextView) main.findViewById(id)).setText(text);
        // The text is set directly, without key events, then settled. Tests rely on the text alone
        // starting the work, such as a complete pincode being checked.
        AppTestSupport.settle();
    }

    /**
     * Signs in on both sides with id 91005: the app's saved user through PrefsStore, and the
     * Store's session customer.
     */
    private void signIn() {
        UserModel user = new UserModel();
        user.setUserId("91005");
        user.setFirstName("Asha");
        PrefsStore.saveLoggedInUser(user);
        JsonObject customer = new JsonObject(); // the stand-in's session
        customer.addProperty("entity_id", "91005");
        customer.addProperty("firstname", "Asha");
        store.user = customer;
    }

    /**
     * The Queen size ships in 5 days, and pincode 560095 adds 8. Delivery therefore reads 5 + 8 =
     * 13 days from today.
     */
    @Test
    public void aNewPincodeShowsItsCityAndDeliveryDate() {
        AppTestSupport.open(main, BED); // its Queen size (11011), whose tile reads "Ships in 5 days"
        assertFalse(main.findViewById(R.id.pinCodeLoader).isShown()); // no spinner before a pincode is checked
        click(R.id.changePinCodeBtn);
        // Entering the six digits starts the check without any button being pressed.
        type(R.id.etEnteredPinCode, "560095");
        List<String> texts = AppTestSupport.texts(main);
        assertTrue(texts.contains("560095, Bengaluru"));
        // its 5 days to ship and 560095's 8 (3 and its first digit)
        String date = DateTimeFormatter.ofPattern("EEE, dd MMM yyyy", Locale.ENGLISH).format(LocalDate.now().plusDays(13));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("Delivery by " + date)));
        assertFalse(main.findViewById(R.id.pinCodeLoader).isShown()); // nor once its answer is in
        // The checked pincode is saved in prefs under "pincode".
        assertEquals("560095", PrefsStore.getString("pincode"));
        AppTestSupport.click(main, "Studios Near You"); // the studios near it
        assertTrue(AppTestSupport.texts(main).contains("Bengaluru Studio 1"));
    }

    /**
     * Four pincodes are entered in turn, each after tapping Change: one refused for delivery, one
     * unknown, then two served ones. After every answer the loader is hidden and Change shows
     * again.
     */
    @Test
    public void aSecondPincodeIsCheckedAfterChange() {
        AppTestSupport.open(main, SOFA);
        click(R.id.changePinCodeBtn);
        type(R.id.etEnteredPinCode, "900001"); // one the stand-in can't serve
        assertTrue(AppTestSupport.texts(main).contains("Sorry, we cannot deliver to 900001"));
        assertFalse(main.findViewById(R.id.pinCodeLoader).isShown()); // the check's spinner goes with its answer
        assertTrue(main.findViewById(R.id.changePinCodeBtn).isShown()); // Change is back after a refusal too
        click(R.id.changePinCodeBtn);
        type(R.id.etEnteredPinCode, "800001"); // one not in the stand-in's table
        assertTrue(AppTestSupport.texts(main).contains("Please enter a valid pincode"));
        assertFalse(main.findViewById(R.id.pinCodeLoader).isShown());
        click(R.id.changePinCodeBtn);
        // After a refusal and Change, the field accepts input again.
        assertTrue(main.findViewById(R.id.etEnteredPinCode).isEnabled());
        type(R.id.etEnteredPinCode, "110001");
        assertTrue(AppTestSupport.texts(main).contains("110001, New Delhi"));
        assertTrue(AppTestSupport.texts(main).stream().anyMatch(t -> t.startsWith("Delivery by ")));
        assertTrue(main.findViewById(R.id.changePinCodeBtn).isShown()); // Change is back after the check
        click(R.id.changePinCodeBtn);
        type(R.id.etEnteredPinCode, "400001");
        assertTrue(AppTestSupport.texts(main).contains("400001, Mumbai"));
    }

    /**
     * A 4-star review and a question for 1001 are posted through the API first, and
     * ProductApi.answer answers the question, so both sections have entries by the first tap.
     */
    @Test
    public void theReviewAndQuestionSectionsOpenAtTheFirstTapWithTheirEntries() {
        VipNetworkClient client = new VipNetworkClient(f.retrofit.create(VipApi.class));
        client.submitRequest("https://api.store.example/product-api/vip/v1/submitReview",
                new ReviewRequestModel(1001, "FU1001SO", "Firm and comfortable", 4, new ArrayList<>())).blockingGet();
        client.postQnaAnswer(new PostQuestionReqModel("1001", "FU1001SO", "Is the cover washable?", null)).blockingGet();
        ProductApi.answer("1001", "Yes, it zips off");
        AppTestSupport.open(main, SOFA);
        click(R.id.tvCustomerReview);
        click(R.id.tvQuestionAndAnswer);
        assertTrue(AppTestSupport.texts(main).containsAll(List.of("Firm and comfortable", "Q: Is the cover washable?", "A: Yes, it zips off",
                "Need help? See what other customers asked")));
        RecyclerView reviews = main.findViewById(R.id.rvCustomerReviews);
        reviews.getChildAt(0).findViewById(R.id.imgLike).performClick(); // Helpful? on the review: counted, on the page
        AppTestSupport.settle();
        // "Ohh Snap!" is the error page's text, as the failing-wishlist test shows, so its absence
        // means the like request did not fail.
        assertFalse(AppTestSupport.texts(main).contains("Ohh Snap!"));
        assertEquals("1", ((TextView) reviews.getChildAt(0).findViewById(R.id.tvLikeCount)).getText().toString());
    }

    /**
     * The question is asked on the King size. Reopening the bed lands on Queen, where the Q&A list
     * has no texts until ProductApi.answer answers 1101's question.
     */
    @Test
    public void aSignedInCustomerAsksAQuestion() {
        signIn();
        AppTestSupport.open(main, BED);
        click(R.id.clDimension); // asked on the King size (11012)
        AppTestSupport.click(main, "King");
        click(R.id.tvConfirm);
        click(R.id.tvQuestionAndAnswer);
        type(R.id.etAskQuestion, "Is the cover washable?");
        click(R.id.btnPostQuestion);
        assertTrue(AppTestSupport.texts(main).contains("We have received your question"));
        // listed, with the customer's name, once the shop answers it, on the bed's page (Queen, 11011, as it opens)
        AppTestSupport.open(main, BED);
        click(R.id.tvQuestionAndAnswer);
        assertTrue(AppTestSupport.texts(main.findViewById(R.id.rvQA)).isEmpty()); // not "A: null"
        assertTrue(AppTestSupport.texts(main).contains("Be the first one to ask a question"));
        ProductApi.answer("1101", "Yes, it zips off");
        AppTestSupport.open(main, BED);
        click(R.id.tvQuestionAndAnswer);
        // The first three texts of the list are the question, the answer, and the first name saved
        // by signIn.
        assertEquals(List.of("Q: Is the cover washable?", "A: Yes, it zips off", "Asha"),
                AppTestSupport.texts(main.findViewById(R.id.rvQA)).subList(0, 3));
    }

    /**
     * The dining set has five answered questions. "See 2 more answers" opens the full list of 5,
     * and a vote raises the first entry's count from 4 to 5.
     */
    @Test
    public void seeMoreAnswersOpensAllTheQuestionsWhereAVoteCounts() {
        AppTestSupport.open(main, "https://www.shop.example/oakley-six-seater-dining-set.html?tag=vip"); // five answered
        click(R.id.tvQuestionAndAnswer);
        AppTestSupport.click(main, "See 2 more answers");
        assertTrue(AppTestSupport.texts(main).contains("Questions and answers (5)"));
        RecyclerView all = main.findViewById(R.id.rvQnAList);
        assertEquals(5, all.getAdapter().getItemCount());
        all.getChildAt(0).findViewById(R.id.imgUpOrDownVote).performClick(); // helpful to 4 so far
        AppTestSupport.settle();
        assertEquals("5", ((TextView) all.getChildAt(0).findViewById(R.id.tvLikeCount)).getText().toString());
    }

    /**
     * With ProductApi.wishlistDown(true), the wishlist screen opened on a non-empty wishlist shows
     * the error page's two texts.
     */
    @Test
    public void aWishlistPageThatFailsShowsTheErrorPage() {
        synchronized (store) {
            store.wishlist.add("1001");
        }
        ProductApi.wishlistDown(true);
        AppTestSupport.open(main, "wish_list");
        assertTrue(AppTestSupport.texts(main).containsAll(List.of("Ohh Snap!",
                "Looks like we are missing something. Please try again in a while.")));
    }

    /**
     * On the Queen page the empty-state text shows first. Bound checks keep the header above the
     * form and the text box above Submit.
     */
    @Test
    public void aSignedInCustomerWritesAReview() {
        signIn();
        AppTestSupport.open(main, BED);
        click(R.id.tvCustomerReview);
        assertTrue(AppTestSupport.texts(main).contains("Be the first one to review this product"));
        // the header over the body it opens, the box over its Submit
        assertTrue(main.findViewById(R.id.tvCustomerReview).getBottom() <= main.findViewById(R.id.layoutReview).getTop()
                && main.findViewById(R.id.etShoppingExperience).getBottom() <= main.findViewById(R.id.btnSubmit).getTop());
        ((RatingBar) main.findViewById(R.id.rating)).setRating(4);
        type(R.id.etShoppingExperience, "Firm and comfortable");
        click(R.id.btnSubmit);
        assertTrue(AppTestSupport.texts(main).contains("Thank you for your review")); // the form cleared under it
        // The review is read back through the API under the King size's id 11012. It must be
        // listed there with its text and 4 stars, although it was written on the Queen page.
        HashMap<String, String> query = new HashMap<>();
        query.put("product_id", "11012"); // the bed's King size shows its reviews too
        List<ReviewData> reviews = new VipNetworkClient(f.retrofit.create(VipApi.class))
                .getReviews("https://api.store.example/product-api/vip/v1/getReviews", query).blockingGet().getData();
        assertTrue(reviews.get(0).getProductReviewData().getUserReview().stream()
                .anyMatch(r -> r.getReview().equals("Firm and comfortable") && r.getRatingCount() == 4f));
        AppTestSupport.open(main, BED);
        click(R.id.tvCustomerReview);
        assertTrue(AppTestSupport.texts(main.findViewById(R.id.rvCustomerReviews)).containsAll(List.of("Asha", "Firm and comfortable")));
        AppTestSupport.click(main, "Upload images"); // the row's tap offers the photo picker
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), new ArrayList<>()).contains("Choose from gallery"));
    }

    /** The texts shown in a dialog's window. */
    private static List<String> texts(View view, List<String> into) {
        // Collects the trimmed text of shown, non-empty TextViews depth first, a parent before its
        // children, into the list it is given.
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().length() > 0) {
            into.add(((TextView) view).getText().toString().trim());
        }
        // The instanceof test in the loop condition means a leaf view runs no iteration.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), into);
        }
        return into;
    }

    /**
     * The EMI amount opens a dialog, so the texts are read from the latest dialog's window, not
     * from the activity.
     */
    @Test
    public void theEmiAmountOpensTheBreakup() {
        AppTestSupport.open(main, SOFA);
        click(R.id.tvEmiBankAmount);
        List<String> texts = texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), new ArrayList<>());
        // the breakup's label and note, as the stand-in computes them for the price
        assertTrue(texts.contains("EMI options"));
        assertTrue(texts.stream().anyMatch(t -> t.startsWith("EMI is charged by the bank at 15%")));
    }

    /**
     * The out-of-stock sofa has no specifications, so that header never shows. The nanoTime
     * address is new each run, avoiding the -1 a repeated address gets.
     */
    @Test
    public void anOutOfStockProductTakesAnEmailToNotify() {
        AppTestSupport.open(main, "https://www.shop.example/corvin-l-shaped-sofa-in-grey.html?tag=vip");
        assertFalse(AppTestSupport.texts(main).contains("Specifications")); // none in its data
        type(R.id.etEnteredEmail, "asha" + System.nanoTime() + "@mail.example");
        click(R.id.btnNotifyMe);
        assertTrue(AppTestSupport.texts(main).contains("We will notify you when it is back in stock"));
    }

    /**
     * Like type, but the field is searched among the dialog's views, which sit in a separate
     * window from the activity's.
     */
    private static void fill(Dialog sheet, int id, String text) {
        ((TextView) sheet.findViewById(id)).setText(text);
        AppTestSupport.settle();
    }

    /**
     * tvChange sends an OTP to the number, which the Store then holds. The entered value is
     * 123456, or 654321 when the real OTP is 123456, so it always differs from the OTP sent.
     */
    @Test
    public void buyOnPhoneRefusesAWrongOtpAndThanksForTheRightOne() {
        AppTestSupport.open(main, SOFA);
        click(R.id.clGetExpertHelp);
        Dialog sheet = ShadowDialog.getLatestDialog();
        fill(sheet, R.id.etEnteredName, "Asha");
        fill(sheet, R.id.etEnteredPinCode, "400001");
        fill(sheet, R.id.etEnteredNumber, "9876501234");
        sheet.findViewById(R.id.tvChange).performClick();
        AppTestSupport.settle();
        String otp = store.otps.get("9876501234");
        fill(sheet, R.id.etEnteredOtp, otp.equals("123456") ? "654321" : "123456");
        sheet.findViewById(R.id.tvSubmit).performClick();
        AppTestSupport.settle();
        // the stand-in's refusal shows under the OTP
        assertTrue(AppTestSupport.texts(sheet.getWindow().getDecorView())
                .contains("The OTP does not match the one sent to 9876501234"));
        // once the OTP timer has run out, a new OTP is sent and the form goes with it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        sheet.findViewById(R.id.tvResendOtp).performClick();
        AppTestSupport.settle();
        // The OTP is read from the Store again after the resend, since the resend may have
        // replaced the earlier one.
        fill(sheet, R.id.etEnteredOtp, store.otps.get("9876501234"));
        sheet.findViewById(R.id.tvSubmit).performClick();
        AppTestSupport.settle();
        assertTrue(AppTestSupport.texts(sheet.getWindow().getDecorView()).contains("Thank you, Asha"));
        assertTrue(!store.otps.containsKey("9876501234")); // spent with the form
    }

    /**
     * A wishlisted sofa removed with the remove icon and its confirm dialog disappears from both
     * the Store and the list.
     */
    @Test
    public void removeOnTheWishlistScreenTakesTheProductOff() {
        synchronized (store) {
            store.wishlist.add("1001");
        }
        AppTestSupport.open(main, "wish_list");
        click(R.id.ivRemove);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvCancel).performClick(); // "Remove"
        AppTestSupport.settle();
        assertTrue(!store.wishlist.contains("1001"));
        assertTrue(!AppTestSupport.texts(main).contains("Aster Three Seater Sofa in Teal"));
    }

    /**
     * Add to Cart on the wishlist tile puts one unit of 1001 in the cart, and the tile then reads
     * "In Your Cart".
     */
    @Test
    public void addToCartOnTheWishlistScreenPutsTheProductInTheCart() {
        synchronized (store) {
            store.wishlist.add("1001");
        }
        AppTestSupport.open(main, "wish_list");
        assertTrue(AppTestSupport.texts(main).contains("Add to Cart"));
        click(R.id.btnAddToCart);
        assertEquals(Integer.valueOf(1), store.cart.get("1001"));
        assertTrue(AppTestSupport.texts(main).contains("In Your Cart"));
    }

    /** Two fingers at this spread about the point (100, 100). */
    private static MotionEvent fingers(int action, float spread) {
        // Pointer 0 is at x = 100 - spread and pointer 1 at 100 + spread, both at y = 100. A
        // spread of 20 puts them 40 apart; a spread of 40 puts them 80 apart.
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[2];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[2];
        for (int i = 0; i < 2; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = i == 0 ? 100 - spread : 100 + spread;
            coords[i].y = 100;
        }
        // The call passes pointer count 2, meta state 0, button state 0, x and y precision 1, and
        // 0 for device id, edge flags, source and flags.
        return MotionEvent.obtain(0, 0, action, 2, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    /**
     * Opens the gallery from the product image and waits up to 10 seconds for it to load. It
     * pinches to double the zoom, then taps the video thumbnail to show the player.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // a shown window: Fresco fetches only for views that show
    public void theProductImageOpensTheGalleryWhichShowsZoomsAndPlaysTheVideo() {
        AppTestSupport.open(main, SOFA);
        click(R.id.ivImage);
        ZoomableDraweeView image = main.findViewById(R.id.image);
        // the image from the CDN's address (media/catalog/product/ and its path) comes from the stand-in
        for (long end = System.currentTimeMillis() + 10_000; !image.getHierarchy().hasImage() && System.currentTimeMillis() < end; ) {
            AppTestSupport.settle();
        }
        assertTrue(image.getHierarchy().hasImage());
        // ACTION_POINTER_DOWN with index 1 shifted into the pointer-index bits marks the second
        // finger landing, 40 px from the first.
        image.onTouchEvent(fingers(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 20));
        image.onTouchEvent(fingers(MotionEvent.ACTION_MOVE, 40));
        // Spreading the fingers from 40 to 80 px apart gives 80 / 40 = 2, the expected scale
        // within 0.01.
        assertEquals(2f, image.getZoomController().getScaleFactor(), 0.01f);
        RecyclerView thumbnails = main.findViewById(R.id.list);
        assertEquals(2, thumbnails.getAdapter().getItemCount()); // the image and the video
        thumbnails.getChildAt(1).performClick();
        AppTestSupport.settle();
        assertTrue(main.findViewById(R.id.youtubePlayerView).isShown());
    }

    /**
     * King is picked on the size page and confirmed. The page keeps the Queen product name but
     * shows King at ₹33,999 with ₹11,000 saved, and the size page shows that price as the chosen
     * one when reopened.
     */
    @Test
    public void aSizeChosenOnTheSizePageStaysChosenWithItsPrice() {
        AppTestSupport.open(main, "https://www.shop.example/elara-queen-bed-with-storage.html?tag=vip");
        click(R.id.clDimension);
        AppTestSupport.click(main, "King");
        click(R.id.tvConfirm);
        // back on the product page: its name, the King size and its price
        assertTrue(AppTestSupport.texts(main).containsAll(List.of("Elara Queen Bed with Storage,", "King",
                "₹33,999 (You save ₹11,000)")));
        click(R.id.clDimension);
        // the King size (Rs 6,000 over the Queen) is the one chosen when the size page opens again
        assertTrue(AppTestSupport.texts(main).contains("₹33,999"));
    }

    /**
     * Buy now leaves the current screen a CartFragment in buy-now mode, with one unit of 1001 in
     * the cart.
     */
    @Test
    public void buyNowOpensTheCartAsABuyNowOrder() {
        AppTestSupport.open(main, SOFA);
        click(R.id.btnBuyNow);
        assertTrue(((CartFragment) ((MainActivity) main).currentScreen()).buyNow);
        assertEquals(Integer.valueOf(1), store.cart.get("1001"));
    }

    /**
     * The camera screen as the AR button starts it. Robolectric's player knows the shutter sound only when told,
     * and the screen reads the cut-out from the app's Picasso memory while it opens: the test fetches it there first.
     */
    private ActivityController<CameraActivity> openCamera() {
        AppTestSupport.open(main, SOFA);
        // The permissions are granted before the camera screen is built in setup below.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Cleared so getNextStartedActivity returns the intent this click starts, not one started
        // earlier.
        shadowOf(main).clearNextStartedActivities();
        click(R.id.imgViewInRoom); // hidden by the page in every case; its click still opens the AR view
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), intent.getComponent().getClassName());
        // The intent carries the cut-out's address on the test API under ar_image_url.
        assertEquals(AppTestSupport.api().url("/images/1001-ar.png"), intent.getStringExtra("ar_image_url"));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + main.getPackageName() + "/"
                + R.raw.camera_shutter), new ShadowMediaPlayer.MediaInfo());
        // A one-element array, because the anonymous callback can only capture an effectively
        // final local.
        boolean[] fetched = {false};
        Picasso.get().load(intent.getStringExtra("ar_image_url")).fetch(new Callback.EmptyCallback() {
            @Override
            public void onSuccess() {
                fetched[0] = true;
            }
        });
        // Settles until the fetch succeeds, for at most 10 seconds. If it never succeeds the loop
        // just ends and the screen opens anyway.
        for (long end = System.currentTimeMillis() + 10_000; !fetched[0] && System.currentTimeMillis() < end; ) {
            AppTestSupport.settle();
        }
        // Robolectric's setup() drives the new activity through create, start, post-create, resume
        // and visible.
        return Robolectric.buildActivity(CameraActivity.class, intent).setup();
    }

    @Test
    public void theArButtonOpensTheCameraWithTheProductsCutOut() {
        CameraActivity camera = openCamera().get();
        assertTrue(!camera.isFinishing());
        // The cut-out is sized to the screen width: width * 100 / screen width with integer
        // division must be 100. That holds for widths from 100% up to just under 101% of the
        // screen.
        assertEquals(100, camera.wallImage.getImage().getWidth() * 100 / camera.displayMetrics.widthPixels);
    }

    /**
     * Tapping the wall view and then its click layout starts ColorPickerActivity. The camera is
     * paused while the picker runs and resumed after the picker finishes.
     */
    @Test
    public void aColourPickedForTheWallColoursTheCameraScreensWall() {
        ActivityController<CameraActivity> controller = openCamera();
        CameraActivity camera = controller.get();
        camera.findViewById(R.id.wallView).performClick();
        camera.findViewById(R.id.wallview_click_layout).performClick();
        Intent intent = shadowOf(camera).getNextStartedActivity();
        assertEquals(ColorPickerActivity.class.getName(), intent.getComponent().getClassName());
        controller.pause();
        ColorPickerActivity picker = Robolectric.buildActivity(ColorPickerActivity.class, intent).setup().get();
        // View id 0 is the first swatch.
        picker.findViewById(0).performClick(); // the first swatch
        picker.findViewById(R.id.txt_color_ok).performClick();
        assertTrue(picker.isFinishing());
        controller.resume();
        // The camera's colour layer must show the first swatch's colour, grid_color_1, compared as
        // an int.
        assertEquals(picker.getColor(R.color.grid_color_1), ((ColorDrawable) camera.colorLayer.getBackground()).getColor());
        assertTrue(camera.colorLayer.isShown());
    }

    @Test
    public void aTouchOnTheColourWheelsLowerEdgeLeavesThePickerOpen() {
        ActivityController<CameraActivity> controller = openCamera();
        CameraActivity camera = controller.get();
        camera.findViewById(R.id.wallView).performClick();
        camera.findViewById(R.id.wallview_click_layout).performClick();
        Intent intent = shadowOf(camera).getNextStartedActivity();
        controller.pause();
        ColorPickerActivity picker = Robolectric.buildActivity(ColorPickerActivity.class, intent).setup().get();
        // right below the wheel's centre, a radius away: on the circle's edge
        picker.colorWheelView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN,
                picker.wheelWidth / 2, picker.wheelHeight / 2 * 2, 0));
        // A touch on the wheel's edge must leave the picker running.
        assertFalse(picker.isFinishing());
    }

    /**
     * The sheet lists 4 banks. The first bank's toggle opens its tenures, after which 3 and 12
     * months, Other banks and its minimum-order note are all shown.
     */
    @Test
    public void theEmiBreakupListsTheBanksWithTheirTenuresAndTheBanksForLargerOrders() {
        AppTestSupport.open(main, SOFA);
        click(R.id.tvEmiBankAmount);
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        RecyclerView banks = sheet.findViewById(R.id.rvEmiBankTenureList);
        assertEquals(4, banks.getChildCount());
        banks.getChildAt(0).findViewById(R.id.ivTenureToggleImage).performClick();
        AppTestSupport.settle();
        List<String> texts = texts(sheet, new ArrayList<>());
        assertTrue(texts.containsAll(List.of("3 months", "12 months", "Other banks",
                "Kotak Bank: EMI on orders from Rs 50000")));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // texts measured as drawn
    public void theStripsHeadingsReadAboveTheirTilesAndTheTilesLinesReadWhole() {
        AppTestSupport.open(main, SOFA); // a product seen before, for Recently Viewed
        AppTestSupport.open(main, "https://www.shop.example/rattan-floor-lamp.html?tag=vip");
        // The three strips share one layout (heading, icon, list), so each id is searched within
        // its own block.
        for (int strip : new int[]{R.id.layoutCheckoutMore, R.id.layoutOthersViewed, R.id.layoutRecentlyViewed}) {
            ViewGroup block = main.findViewById(strip);
            TextView heading = block.findViewById(R.id.tvCheckoutMore);
            // no icon without its heading (the lamp has no others-viewed list), and a heading over its first tile
            assertTrue(heading.isShown() || !block.findViewById(R.id.ivBack).isShown());
            if (heading.isShown()) {
                // Window coordinates allow the heading's bottom to be compared with the first
                // tile's top, although they have different parents.
                assertTrue(bounds(heading).bottom <= bounds(((ViewGroup) block.findViewById(R.id.rvViewedItem)).getChildAt(0)).top);
            }
        }
        assertTrue(AppTestSupport.texts(main).containsAll(List.of("Check out more Lamps", "Recently Viewed")));
        // the Brass Dome Table Lamp's tile: "74 bought this" within the tile, every line whole
        TextView sold = ((ViewGroup) main.findViewById(R.id.layoutCheckoutMore)).findViewById(R.id.rvViewedItem)
                .findViewById(R.id.tvAmountSold);
        View tile = (View) sold.getParent();
        assertEquals("74 bought this", sold.getText().toString());
        // The sold line's right edge must stay inside the tile's right padding.
        assertTrue(bounds(sold).right <= bounds(tile).right - tile.getPaddingRight());
        for (int line = 0; line < sold.getLineCount(); line++) {
            // Every laid-out line must fit the text area, the width minus the total left and right
            // padding.
            assertTrue(sold.getLayout().getLineWidth(line) <= sold.getWidth() - sold.getTotalPaddingLeft() - sold.getTotalPaddingRight());
        }
        // The last line must end at the text's length, so no character is dropped by line limits
        // or ellipsis.
        assertEquals(sold.length(), sold.getLayout().getLineEnd(sold.getLineCount() - 1));
    }

    /** A view's bounds in the window. */
    private static android.graphics.Rect bounds(View view) {
        // getLocationInWindow fills the top-left corner in window coordinates; width and height
        // complete the rectangle.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new android.graphics.Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /**
     * With every product wishlisted, the list first holds 4 items. Scrolling far past the end
     * loads one more page, bringing it to 8.
     */
    @Test
    public void theWishlistLoadsItsNextPageWhenScrolledToTheEnd() {
        synchronized (store) {
            for (com.google.gson.JsonElement e : store.products()) {
                store.wishlist.add(e.getAsJsonObject().get("id").getAsString());
            }
        }
        AppTestSupport.open(main, "wish_list");
        RecyclerView list = main.findViewById(R.id.rvWishlist);
        assertEquals(4, list.getAdapter().getItemCount());
        list.scrollBy(0, 10_000);
        AppTestSupport.settle();
        assertEquals(8, list.getAdapter().getItemCount());
    }

    @Test
    public void theCameraScreenOpenedWhileTheCutOutLoadsShowsTheCutOutWhenItComes() {
        AppTestSupport.open(main, SOFA);
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(main).clearNextStartedActivities();
        click(R.id.imgViewInRoom);
        Intent intent = shadowOf(main).getNextStartedActivity();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + main.getPackageName() + "/"
                + R.raw.camera_shutter), new ShadowMediaPlayer.MediaInfo());
        Picasso.get().invalidate(intent.getStringExtra("ar_image_url")); // not in memory: it loads after the screen opens
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, intent).setup().get();
        // Polls for at most 10 seconds and also stops if the activity finishes. Each round
        // advances the main looper 300 ms and then settles.
        for (long end = System.currentTimeMillis() + 10_000; camera.wallImage.getImage() == null
                && !camera.isFinishing() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); // the loader delivers in batches
            AppTestSupport.settle();
        }
        assertFalse(camera.isFinishing());
        // The same ratio check as in the cut-out test, this time after a late load.
        assertEquals(100, camera.wallImage.getImage().getWidth() * 100 / camera.displayMetrics.widthPixels);
    }

    @Test
    public void thePhotoPickersGalleryPhotosStayUntintedWhileTheGridScrolls() {
        signIn();
        shadowOf(main.getApplication()).grantPermissions(com.app.pepperfry.common.util.StoragePermissions.READ_IMAGES);
        // A media provider that answers every query with 30 JPEG rows (ids 1–30), giving the photo
        // picker a gallery to list.
        org.robolectric.shadows.ShadowContentResolver.registerProviderInternal("media", new android.content.ContentProvider() {
            @Override public boolean onCreate() { return true; }
            @Override public String getType(android.net.Uri uri) { return null; }
            @Override public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) { return null; }
            @Override public int delete(android.net.Uri uri, String selection, String[] args) { return 0; }
            @Override public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) { return 0; }
            @Override
            public android.database.Cursor query(android.net.Uri uri, String[] columns, String selection, String[] args, String order) {
                android.database.MatrixCursor photos = new android.database.MatrixCursor(new String[]{"_id", "_size", "mime_type", "date_modified"});
                for (int id = 1; id <= 30; id++) photos.addRow(new Object[]{id, "1000", "image/jpeg", id});
                return photos;
            }
        });
        AppTestSupport.open(main, "writetous");
        click(R.id.btnAddPhotos);
        RecyclerView grid = main.findViewById(R.id.imageRecyclerView);
        for (long end = System.currentTimeMillis() + 10_000; grid.getAdapter().getItemCount() < 32
                && System.currentTimeMillis() < end; ) {
            AppTestSupport.settle(); // the photos are read off the main thread
        }
        assertEquals(32, grid.getAdapter().getItemCount()); // the camera and gallery cells, then the photos
        // Twenty scrolls of 200 px. After each one, every visible cell beyond the first two
        // positions must have an image with no colour filter.
        for (int step = 0; step < 20; step++, grid.scrollBy(0, 200), AppTestSupport.settle()) {
            for (int i = 0; i < grid.getChildCount(); i++) {
                View cell = grid.getChildAt(i);
                assertTrue(grid.getChildAdapterPosition(cell) < 2 || ((ImageView) cell.findViewById(R.id.galleryImage)).getColorFilter() == null);
            }
        }
    }

    @Test
    public void aDesignPagesGalleryPagesCloseWithThePage() {
        // Registers two pages on the test API: a design-ideas landing page with one room card, and
        // that room's page with two text gallery entries.
        AppTestSupport.api().get("api.shop.example/v2/design-ideas", r -> ApiServer.Response.v1(JsonParser.parseString("{\"title\": \"Design ideas\","
                + " \"cards\": [{\"layout\": \"room_design\", \"header\": \"Rooms\", \"list\": [{\"type\": \"room_design\","
                + " \"header\": \"Teal living room\", \"starting_price\": \"90,000\", \"url\": \"https://www.shop.example/teal-living-room\"}]}]}"), "success"));
        AppTestSupport.api().get("api.shop.example/v2/teal-living-room", r -> ApiServer.Response.v1(JsonParser.parseString("{\"header\": \"Teal living room\","
                + " \"page_type\": \"room_design\", \"starting_price\": \"90,000\", \"client_name\": \"Asha\", \"gallery\": [{\"type\": \"text\","
                + " \"value\": \"A sofa and two chairs in teal\"}, {\"type\": \"text\", \"value\": \"Brass lamps by the window\"}]}"), "success"));
        AppTestSupport.open(main, "https://www.shop.example/design-ideas?tag=full_home_landing");
        AppTestSupport.click(main, "Teal living room");
        assertTrue(AppTestSupport.texts(main).toString(), AppTestSupport.texts(main).contains("A sofa and two chairs in teal"));
        // Back returns from the room page to the landing page, after which no OcVipImageFragment
        // may remain in the activity.
        main.onBackPressed();
        AppTestSupport.settle();
        assertTrue(AppTestSupport.texts(main).contains("Rooms"));
        // the gallery's pages left with the page, none stays in the activity
        assertTrue(((FragmentActivity) main).getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof OcVipImageFragment));
    }
}
