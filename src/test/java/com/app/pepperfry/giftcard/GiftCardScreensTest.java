package com.app.pepperfry.giftcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.AppTestSupport;
import com.app.pepperfry.R;
import com.app.pepperfry.cart.fragment.cart_fragments.CartFragment;
import com.app.pepperfry.common.util.PrefsStore;
import com.app.pepperfry.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.net.URL;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import stubs.api.ApiServer;

/** The Gift Cards tab from the app's start against the API stand-in: the cards on offer, an e-gift card chosen, previewed and put in the cart, a card's balance, a physical card's delivery pincode, physical cards previewed and put in the cart. */
@RunWith(RobolectricTestRunner.class)
public class GiftCardScreensTest {
    private MainActivity main;

    @Before
    public void start() {
        PrefsStore.putBoolean2("old_user", true);
        GiftCardProvider.GcViewModels.INSTANCE.setKbaseVm(null); // a new process: the screens' shared view model is new
        main = (MainActivity) AppTestSupport.launch(null);
    }

    private void type(int id, String text) {
        ((EditText) main.findViewById(id)).setText(text);
    }

    @Test
    public void theTabShowsTheCardsAndAnEGiftCardIsPreviewed() {
        AppTestSupport.click(main, "Gift Cards");
        List<String> texts = AppTestSupport.texts(main);
        assertTrue(texts.toString(), texts.containsAll(List.of("Buy Gift Card", "Redeem Gift Card", "E-Gift Card", "Physical Gift Card", "Check Balance"))
                && !texts.contains("Check your gift card balance"));
        // each tab shows its own page: Redeem's fields say what they take
        AppTestSupport.click(main, "Redeem Gift Card");
        texts = AppTestSupport.texts(main);
        assertTrue(texts.toString(), texts.containsAll(List.of("Check your gift card balance", "How to redeem")) && !texts.contains("E-Gift Card"));
        assertEquals("Gift card number", ((EditText) main.findViewById(R.id.etCardNum)).getHint().toString());
        assertEquals("Gift card PIN", ((EditText) main.findViewById(R.id.etPin)).getHint().toString());
        AppTestSupport.click(main, "Buy Gift Card");
        assertTrue(!AppTestSupport.texts(main).contains("Check your gift card balance"));

        AppTestSupport.click(main, "Buy Now");
        AppTestSupport.click(main, "Add");
        assertTrue(AppTestSupport.texts(main).contains("₹ 500"));
        fillAndPreview();
        texts = AppTestSupport.texts(main);
        assertTrue(texts.toString(), texts.containsAll(List.of("From Ravi", "Dear Asha Rao", "E-Gift Card Value: ₹ 500", "Proceed to pay")));

        AppTestSupport.click(main, "Proceed to pay");
        texts = AppTestSupport.texts(main);
        assertTrue(texts.toString(), main.currentScreen() instanceof CartFragment && texts.containsAll(List.of("E-Gift Card Rs 500", "From Ravi Kumar|", "To Asha Rao")));
    }

    /** An amount added while the card's picture still loads: the value over the picture counts it once loaded. */
    @Test
    public void theCardsValueCountsAnAmountAddedBeforeItsPictureLoaded() throws Exception {
        CountDownLatch added = new CountDownLatch(1);
        byte[] png;
        try (InputStream in = new URL(AppTestSupport.api().url("/images/giftcard.png")).openStream()) {
            png = in.readAllBytes();
        }
        AppTestSupport.api().get("/img/{name}", r -> { // the cards' pictures, held back until the amount is added
            if (!r.param("name").contains("-icon")) {
                added.await(10, TimeUnit.SECONDS);
            }
            return new ApiServer.Response(200, png, "image/png");
        });
        AppTestSupport.click(main, "Gift Cards");
        AppTestSupport.click(main, "Buy Now");
        AppTestSupport.click(main, "Add"); // Rs 500
        added.countDown();
        ImageView picture = main.findViewById(R.id.ivGiftCard);
        for (long end = System.currentTimeMillis() + 10_000; picture.getDrawable() == null && System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS); // the loader hands its pictures over in batches, 200 ms apart
            AppTestSupport.settle();
        }
        assertTrue(picture.getDrawable() != null);
        assertEquals("₹ 500", ((TextView) main.findViewById(R.id.tvDenominationValue)).getText().toString());
    }

    /** Fills the e-gift card form's recipient and sender, and taps Preview. */
    private void fillAndPreview() {
        type(R.id.etFirstName, "Asha");
        type(R.id.etLastName, "Rao");
        type(R.id.etEmailId, "asha@example.org");
        type(R.id.etMobile, "9876543210");
        type(R.id.etPersonalMsg, "Happy birthday");
        type(R.id.etFirstNameFrom, "Ravi");
        type(R.id.etLastNameFrom, "Kumar");
        AppTestSupport.click(main, "Preview");
    }

    /** A total above Rs 5,000 that the form allows (a card of Rs 5,000 and one of Rs 500) is previewed too. */
    @Test
    public void aTotalAboveFiveThousandIsPreviewed() {
        AppTestSupport.click(main, "Gift Cards");
        AppTestSupport.click(main, "Buy Now");
        AppTestSupport.click(main, "Add"); // Rs 500
        RecyclerView amounts = main.findViewById(R.id.rvDenomination);
        amounts.scrollToPosition(3);
        AppTestSupport.settle();
        amounts.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.tvAdd).performClick(); // Rs 5,000
        AppTestSupport.settle();
        fillAndPreview();
        List<String> texts = AppTestSupport.texts(main);
        assertTrue(texts.toString(), texts.contains("E-Gift Card Value: ₹ 5500"));
    }

    /** Two physical cards of Rs 500, previewed with what is included and the terms: Proceed to pay opens the cart with them. */
    @Test
    public void aPhysicalCardsProceedToPayOpensTheCart() {
        AppTestSupport.click(main, "Gift Cards");
        main.findViewById(R.id.tvBuyPGc).performClick();
        AppTestSupport.settle();
        AppTestSupport.click(main, "Add"); // Rs 500
        main.findViewById(R.id.rvDenomination).findViewById(R.id.ivIncrease).performClick(); // a second one
        fillPhysicalAndPreview();
        List<String> texts = AppTestSupport.texts(main); // the preview's inclusions and terms
        assertTrue(texts.toString(), texts.containsAll(List.of("What's included", "A card of Rs 1000 with its number and PIN",
                "By proceeding you agree to the Terms and Conditions")));
        AppTestSupport.click(main, "Proceed to pay");
        texts = AppTestSupport.texts(main);
        assertTrue(texts.toString(), main.currentScreen() instanceof CartFragment
                && texts.containsAll(List.of("Physical Gift Card Rs 500", "To Meera Nair", "Qty: 2")));
    }

    /** An e-gift card put in the cart, then a physical card for someone else: a new form, and both cards in the cart. */
    @Test
    public void aSecondGiftCardJoinsTheFirstInTheCart() {
        AppTestSupport.click(main, "Gift Cards");
        AppTestSupport.click(main, "Buy Now");
        AppTestSupport.click(main, "Add"); // Rs 500
        fillAndPreview();
        AppTestSupport.click(main, "Proceed to pay");
        AppTestSupport.click(main, "Gift Cards");
        main.findViewById(R.id.tvBuyPGc).performClick();
        AppTestSupport.settle();
        AppTestSupport.click(main, "Add"); // Rs 500
        fillPhysicalAndPreview();
        AppTestSupport.click(main, "Proceed to pay");
        List<String> texts = AppTestSupport.texts(main);
        assertTrue(texts.toString(), AppTestSupport.api().store().cart.size() == 2
                && texts.containsAll(List.of("E-Gift Card Rs 500", "To Asha Rao", "Physical Gift Card Rs 500", "To Meera Nair")));
    }

    /** Fills the physical card's form (to Meera Nair from Karan Mehta, pincode 560001 checked) and opens its preview. */
    private void fillPhysicalAndPreview() {
        type(R.id.etFirstName, "Meera");
        type(R.id.etLastName, "Nair");
        type(R.id.etMobile, "9812345670");
        type(R.id.etFirstNameFrom, "Karan");
        type(R.id.etLastNameFrom, "Mehta");
        type(R.id.etPincode, "560001");
        main.findViewById(R.id.btnPincodeCheck).performClick();
        AppTestSupport.settle();
        AppTestSupport.click(main, "Preview");
    }

    /** Checks the card's balance (PIN 123456) on the Gift Cards tab. */
    private void checkBalance(String card) {
        AppTestSupport.click(main, "Gift Cards");
        AppTestSupport.click(main, "Check Balance"); // the link under the cards opens the Redeem tab
        type(R.id.etCardNum, card);
        type(R.id.etPin, "123456");
        main.findViewById(R.id.tvCheckBalnVal).performClick();
        AppTestSupport.settle();
    }

    /** An unknown card's balance check: the shop's reason shows over the redeem tab. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the message's lines are measured as drawn
    public void anUnknownCardsBalanceCheckShowsTheReason() {
        checkBalance("1000200030009999");
        List<String> texts = AppTestSupport.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("The gift card number or PIN is not valid")
                && AppTestSupport.texts(main).contains("Check your gift card balance"));
        // the dialog takes the screen's width: its message reads on one line, laid out whole in its view
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.tv_content);
        assertTrue(message.getLineCount() == 1 && message.getLayout().getHeight() + message.getTotalPaddingTop() <= message.getHeight());
    }

    /** Two cards checked one after the other: each shows its own balance; a refused card after them shows none. */
    @Test
    public void aSecondCardShowsItsOwnBalance() {
        checkBalance("1000200030004000");
        type(R.id.etCardNum, "1000200030005000");
        type(R.id.etPin, "654321");
        main.findViewById(R.id.tvCheckBalnVal).performClick();
        AppTestSupport.settle();
        List<String> texts = AppTestSupport.texts(main);
        assertTrue(texts.toString(), texts.contains("500") && !texts.contains("2000"));
        type(R.id.etCardNum, "1000200030009999");
        main.findViewById(R.id.tvCheckBalnVal).performClick();
        AppTestSupport.settle();
        texts = AppTestSupport.texts(main);
        assertTrue(texts.toString(), !texts.contains("Balance") && !texts.contains("500") && !texts.contains("Valid till"));
    }

    @Test
    public void aCardsBalanceIsShownAndAPhysicalCardsPincodeChecked() {
        checkBalance("1000200030004000");
        assertTrue(AppTestSupport.texts(main).containsAll(List.of("Balance", "2000", "Valid till", "31 Dec 2030")));
        Rect onScreen = new Rect();
        View balance = main.findViewById(R.id.balanceValue);
        assertTrue(balance.getGlobalVisibleRect(onScreen) && onScreen.height() == balance.getHeight());

        main.findViewById(R.id.tvBuyGc).performClick();
        main.findViewById(R.id.tvBuyPGc).performClick();
        AppTestSupport.settle();
        type(R.id.etPincode, "400053");
        main.findViewById(R.id.btnPincodeCheck).performClick();
        AppTestSupport.settle();
        assertTrue(AppTestSupport.texts(main).stream().anyMatch(text -> text.startsWith("Delivery by ")));
    }
}
