package com.app.pepperfry.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.test.platform.app.InstrumentationRegistry;

import com.app.pepperfry.AppTestSupport;
import com.app.pepperfry.R;
import com.app.pepperfry.common.util.PrefsStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import stubs.api.Store;

/** The cart from the app's start against the API stand-in: its items and totals, quantities, removal. */
@RunWith(RobolectricTestRunner.class)
public class CartTest {

    /**
     * Runs before every test and marks the user as returning, so the cart is not opened under the
     * first launch's onboarding screens.
     */
    @Before
    public void returningUser() {
        PrefsStore.putBoolean2("old_user", true);
    }

    /** Starts the app with these products (id, quantity) in the stand-in's cart and opens the cart. */
    static Activity openCart(Map<String, Integer> lines) {
        Store store = AppTestSupport.api().store();
        synchronized (store) {
            store.user = null;
            store.cart.clear();
            store.cart.putAll(lines);
        }
        Activity main = AppTestSupport.launch(null);
        // "cart" has no "/" or "?", so open turns it into a shop URL with "?tag=cart" and goes
        // through NavigationManager.navigate.
        AppTestSupport.open(main, "cart");
        return main;
    }

    /** Lets the main looper's delayed work run, then waits until the app is quiet. */
    static void settleAfter(long millis) {
        // idleFor moves the main looper's clock forward by millis, which runs messages posted with
        // a delay inside that span; settle alone only runs what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        AppTestSupport.settle();
    }

    /** The edit text with this id (the screens below the top one hold views of the same id). */
    static EditText editText(View view, int id) {
        // A depth-first search in child order that ignores visibility, unlike shownView. It
        // returns the first EditText with the id, or null when there is none.
        if (view instanceof EditText && view.getId() == id) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = editText(((ViewGroup) view).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The first shown view with this id. */
    static View shownView(View view, int id) {
        // Descends only while the view is shown, is not the match itself and is a ViewGroup. A
        // hidden subtree is skipped whole, and a matching group's children are never searched.
        for (int i = 0; view.isShown() && view.getId() != id && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shownView(((ViewGroup) view).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        // Reached when no child matched: the view itself is the answer only if it is shown and
        // carries the id.
        return view.isShown() && view.getId() == id ? view : null;
    }

    /** The texts of the sheet (or dialog) on top. */
    static List<String> topDialogTexts() {
        // getLatestDialog is the dialog shown most recently, so after a click this reads the sheet
        // that click opened.
        return AppTestSupport.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    @Test
    public void loginNowInTheLoggedOutCartOpensTheLoginSheet() {
        Activity main = openCart(Map.of("1002", 1));
        AppTestSupport.click(main, "Login Now");
        assertTrue(topDialogTexts().toString(), topDialogTexts().contains("Log in or sign up"));
    }

    @Test
    public void theGstinLineOfTheLoggedOutCartOpensTheLoginSheet() {
        Activity main = openCart(Map.of("1002", 1));
        AppTestSupport.click(main, "Login to use your GSTIN");
        assertTrue(topDialogTexts().toString(), topDialogTexts().contains("Log in or sign up"));
    }

    @Test
    public void theCartShowsItsItemsAndTotals() {
        Activity main = openCart(Map.of("1001", 2));
        List<String> texts = AppTestSupport.texts(main);
        // Worked numbers: two sofas at Rs 42,999 make Rs 85,998. The Rs 21,000 discount is Rs
        // 10,500 each, and 85,998 − 21,000 = 64,998.
        assertTrue(texts.toString(), texts.containsAll(List.of("Aster Three Seater Sofa in Teal", "Qty: 2", "Total MRP",
                "Rs 85,998", "Retail Discount", "- Rs 21,000", "₹ 64998")));
    }

    /** Away from the app (another app's activity over it) while the cart changes elsewhere: back, the cart shows it. */
    @Test
    public void theCartBackOnScreenShowsWhatChangedMeanwhile() {
        Activity main = openCart(Map.of("1001", 1));
        Store store = AppTestSupport.api().store();
        synchronized (store) {
            // This line is added after the cart is on screen, so only a reload can show it.
            store.cart.put("1101", 1);
        }
        Instrumentation app = InstrumentationRegistry.getInstrumentation();
        // Drives the pause, stop, restart, start and resume callbacks in the order a device sends
        // them when another activity covers this one and then leaves. The 300 ms lets the reload
        // the resume starts run.
        app.callActivityOnPause(main);
        app.callActivityOnStop(main);
        app.callActivityOnRestart(main);
        app.callActivityOnStart(main);
        app.callActivityOnResume(main);
        settleAfter(300);
        List<String> texts = AppTestSupport.texts(main);
        assertTrue(texts.toString(), texts.containsAll(List.of("Aster Three Seater Sofa in Teal", "Elara Queen Bed with Storage")));
    }

    @Test
    public void aNewQuantityUpdatesTheCartAndItsTotals() {
        Activity main = openCart(Map.of("1001", 2));
        ((Spinner) main.findViewById(R.id.quantitySpinner)).setSelection(0);
        settleAfter(500);
        assertEquals(Integer.valueOf(1), AppTestSupport.api().store().cart.get("1001"));
        List<String> texts = AppTestSupport.texts(main);
        assertTrue(texts.toString(), texts.containsAll(List.of("Qty: 1", "Rs 42,999", "₹ 32499")));
    }

    @Test
    public void aRemovedItemLeavesTheCart() {
        Activity main = openCart(Map.of("1001", 1));
        main.findViewById(R.id.tvCartDelete).performClick();
        settleAfter(500);
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.tvMoveToWishlist).performClick();
        settleAfter(500);
        assertTrue(AppTestSupport.api().store().cart.isEmpty());
        assertTrue(AppTestSupport.texts(main).contains("Your cart is empty. Let's add some items."));
    }

    @Test
    public void aCouponTypedInIsAppliedToTheCartAndRemovedAgain() {
        Activity main = openCart(Map.of("1001", 1));
        // R.id.button opens the coupon entry. It needs its delayed work run before the code field
        // exists.
        main.findViewById(R.id.button).performClick();
        settleAfter(500);
        editText(main.getWindow().getDecorView(), R.id.tvCouponCode).setText("FLAT500");
        main.findViewById(R.id.tvCouponApply).performClick();
        settleAfter(500);
        List<String> texts = AppTestSupport.texts(main);
        assertTrue(texts.toString(), texts.containsAll(List.of("FLAT500", "Coupon Discount (FLAT500)", "- Rs 500")));

        main.findViewById(R.id.tvRemoveCoupon).performClick();
        settleAfter(500);
        texts = AppTestSupport.texts(main);
        // After removal the total falls back to the one-sofa amount, and the coupon's Remove is
        // gone as well.
        assertTrue(texts.toString(), texts.contains("₹ 32499") && !texts.contains("Coupon Discount (FLAT500)")
                && !texts.contains("Remove"));
    }

    /** The coupon's overlay goes 3 s after it came, with the coupon's answer: a line removed meanwhile stays removed. */
    @Test
    public void aLineRemovedSoonAfterACouponStaysRemoved() {
        Activity main = openCart(Map.of("2101", 1, "2102", 1));
        main.findViewById(R.id.button).performClick();
        settleAfter(500);
        editText(main.getWindow().getDecorView(), R.id.tvCouponCode).setText("FLAT500");
        main.findViewById(R.id.tvCouponApply).performClick();
        settleAfter(500);
        // btnClose dismisses the overlay that the applied coupon shows. settleAfter(3000) further
        // down outlasts its timer, so the coupon's late answer arrives before the check.
        shownView(main.getWindow().getDecorView(), R.id.btnClose).performClick();
        main.findViewById(R.id.tvCartDelete).performClick();
        settleAfter(500);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvMoveToWishlist).performClick();
        settleAfter(3000);
        // one lamp left, below the coupon's minimum of Rs 5,000
        List<String> texts = AppTestSupport.texts(main);
        // One "Delete" left means exactly one cart row is still listed.
        assertTrue(texts.toString(), Collections.frequency(texts, "Delete") == 1 && !texts.contains("Coupon Discount (FLAT500)"));
    }

    @Test
    public void theCouponListsHaveTheirOwnHeadingsAndTheOfferCountsDown() {
        Activity main = openCart(Map.of("1001", 1));
        main.findViewById(R.id.button).performClick();
        // 1500 ms lets both coupon lists load and the countdown make its first tick.
        settleAfter(1500);
        List<String> texts = AppTestSupport.texts(main);
        assertEquals(texts.toString(), 1, Collections.frequency(texts, "Available Coupons"));
        assertTrue(texts.toString(), texts.contains("Add items worth more to use these coupons")
                && texts.stream().anyMatch(t -> t.matches("Ends in \\d\\d:\\d\\d:\\d\\d")));
        // the countdown ticks until midnight: its window goes now, or it would redraw into the next test's start
        AppTestSupport.close();
    }

    @Test
    public void aPincodeTellsWhenTheItemsArrive() {
        Activity main = openCart(Map.of("1001", 1));
        editText(main.getWindow().getDecorView(), R.id.etPincode).setText("400001");
        settleAfter(500);
        List<String> texts = AppTestSupport.texts(main);
        // the sofa's date, as its page gives it: its 4 days to ship and 400001's 7 (3 and its first digit)
        assertTrue(texts.toString(), texts.contains(DateTimeFormatter.ofPattern("d MMM yyyy", Locale.ENGLISH).format(LocalDate.now().plusDays(11))));
    }

    /** Opens a cart of two sofas that pincode 900001 can't take and clicks this button of the panel, then the sheet's. */
    static void actOnTheUndeliverableItems(int button) {
        Activity main = openCart(Map.of("1001", 1, "1002", 1));
        // Emptying the wishlist means the checks that follow see only what this flow moved there.
        AppTestSupport.api().store().wishlist.clear();
        EditText pincode = editText(main.getWindow().getDecorView(), R.id.etPincode);
        pincode.setText("900001");
        settleAfter(500);
        // Both panel buttons lead to the same sheet, whose btnMoveToWishlist confirms the action
        // chosen.
        main.findViewById(button).performClick();
        settleAfter(500);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnMoveToWishlist).performClick();
        settleAfter(500);
        pincode.setText("400001");
        settleAfter(500);
    }

    @Test
    public void undeliverableItemsAreRemovedTogether() {
        actOnTheUndeliverableItems(R.id.btnRemoveFromCart);
        // Removal must leave the wishlist empty too, which tells it apart from moving.
        assertTrue(AppTestSupport.api().store().cart.isEmpty() && AppTestSupport.api().store().wishlist.isEmpty());
    }

    @Test
    public void undeliverableItemsMoveToTheWishlistTogether() {
        actOnTheUndeliverableItems(R.id.btnMoveToWishlist);
        assertTrue(AppTestSupport.api().store().cart.isEmpty());
        // Set.of compares as a set, so the wishlist must hold exactly these two ids, in any order.
        assertEquals(Set.of("1001", "1002"), AppTestSupport.api().store().wishlist);
    }

    @Test
    public void thePriceSummaryAddsTheDeliveryChargeToASmallOrder() {
        // One lamp: Rs 3,499 − Rs 1,200 = Rs 2,299, below the free-delivery amount, so Rs 199 is
        // added. "You Saved" equals the retail discount.
        Activity main = openCart(Map.of("2101", 1));
        AppTestSupport.click(main, "View Price Details");
        List<String> texts = AppTestSupport.texts(main);
        assertTrue(texts.toString(), texts.containsAll(List.of("Price Details", "Total MRP", "Rs 3,499", "Retail Discount",
                "- Rs 1,200", "Delivery Charges", "Rs 199", "You Saved", "₹ 1200")));
    }

    @Test
    public void theWalletRowsInfoShowsTheBreakupOfTheCreditsUsed() {
        // Calls CheckoutTest's @Before directly to sign in with one sofa in the cart. The credits
        // are added before launch so the cart's first load includes them.
        new com.app.pepperfry.checkout.CheckoutTest().signedInWithASofaInTheCart();
        stubs.api.CartApi.credit("cashback", 1000, "Cashback for a test");
        stubs.api.CartApi.credit("promo", 5000, "Promo credits for a test");
        Activity main = AppTestSupport.launch(null);
        AppTestSupport.open(main, "cart");
        shownView(main.getWindow().getDecorView(), R.id.iv_info).performClick();
        AppTestSupport.settle();
        // promo credits pay at most a tenth of the sofa's Rs 32,499
        List<String> texts = AppTestSupport.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // Worked numbers: a tenth of 32,499 is 3,249.9, shown as 3249. With 1000 cashback, the
        // total is 4249.
        assertTrue(texts.toString(), texts.containsAll(List.of("Wallet credits used", "Cashback credits", "-Rs 1000",
                "Promo credits", "-Rs 3249", "Total credits used", "-Rs 4249")));
    }

    @Test
    public void aCartRowWhoseShipDateArrivesLaterIsNoLongerTheSame() {
        com.app.pepperfry.data.observables.CartItem before = new com.app.pepperfry.data.observables.CartItem();
        com.app.pepperfry.data.observables.CartItem after = new com.app.pepperfry.data.observables.CartItem();
        after.setShipDate("Ships tomorrow");
        // Checks equals in both directions, so neither a default CartItem nor one with a ship date
        // counts as equal to the other.
        assertTrue(!before.equals(after) && !after.equals(before));
    }
}
