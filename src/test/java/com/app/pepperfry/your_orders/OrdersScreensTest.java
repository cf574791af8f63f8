package com.app.pepperfry.your_orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.AppTestSupport;
import com.app.pepperfry.R;
import com.app.pepperfry.ViewIds;
import com.app.pepperfry.common.util.PrefsStore;
import com.app.pepperfry.homeRd.fragment.HomeRdFragment;
import com.app.pepperfry.main.MainActivity;
import com.app.pepperfry.trackyourorder.milestone.MilestoneBottomSheet;
import com.app.pepperfry.user.login.UserModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import ai.welraro.android.wrapper.sdk.WelraroSDK;

/**
 * One short test a job of the orders and help part, from MainActivity through the app's screens against the API
 * stand-in (the customer's orders are the stand-in's Store.orders). Waits in src/test/pending until MainActivity,
 * NavigationManager and the fragments' base classes are in the build.
 */
@RunWith(RobolectricTestRunner.class)
public class OrdersScreensTest {
    private static int next = 93000;
    private Activity main;
    private JsonObject user;

    @Before
    public void start() {
        PrefsStore.getUserPrefs().edit().clear().apply();
        OrdersStandIn.signOut();
        // A returning user: the first launch's onboarding would keep the screen busy, and screens go onto the tabs'
        // stacks.
        PrefsStore.putBoolean2("old_user", true);
        main = AppTestSupport.launch(null);
    }

    @After
    public void end() {
        OrdersStandIn.signOut();
    }

    // ------------------------------------------------------------------ helpers

    /** Signs the customer in, in the stand-in (its session) and in the app (the stored user). */
    private void signIn() {
        user = OrdersStandIn.signIn(String.valueOf(next++));
        PrefsStore.saveLoggedInUser(new Gson().fromJson(user, UserModel.class));
    }

    private List<String> texts() {
        List<String> texts = new ArrayList<>(AppTestSupport.texts(main));
        for (Fragment f : all(((FragmentActivity) main).getSupportFragmentManager())) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                collect(((DialogFragment) f).getDialog().getWindow().getDecorView(), texts);
            }
        }
        return texts;
    }

    private static List<Fragment> all(FragmentManager manager) {
        List<Fragment> found = new ArrayList<>();
        for (Fragment f : manager.getFragments()) {
            found.add(f);
            if (f.isAdded()) {
                found.addAll(all(f.getChildFragmentManager()));
            }
        }
        return found;
    }

    private static void collect(View v, List<String> texts) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof android.widget.TextView) {
            texts.add(((android.widget.TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), texts);
            }
        }
    }

    private boolean shows(String text) {
        for (String t : texts()) {
            if (t.contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** The first shown view with this id: in the activity, else in an open dialog. */
    private View find(int id) {
        View v = main.getWindow().getDecorView().findViewById(id);
        if (v != null && v.isShown()) {
            return v;
        }
        for (Fragment f : all(((FragmentActivity) main).getSupportFragmentManager())) {
            Dialog d = f instanceof DialogFragment ? ((DialogFragment) f).getDialog() : null;
            if (d != null && d.getWindow().getDecorView().findViewById(id) != null) {
                return d.getWindow().getDecorView().findViewById(id);
            }
        }
        throw new AssertionError("no view " + main.getResources().getResourceEntryName(id));
    }

    private void click(int id) {
        find(id).performClick();
        AppTestSupport.settle();
    }

    private void type(int id, String text) {
        ((EditText) find(id)).setText(text);
        AppTestSupport.settle();
    }

    /** Taps a dropdown and picks a choice (the app's spinners are AutoCompleteTextViews with an item listener). */
    private void pick(int id, int position) {
        AutoCompleteTextView spinner = (AutoCompleteTextView) find(id);
        // A tap focuses it, which filters its choices afresh.
        spinner.requestFocus();
        AppTestSupport.settle();
        AdapterView.OnItemClickListener listener = spinner.getOnItemClickListener();
        spinner.setText(String.valueOf(spinner.getAdapter().getItem(position)), false);
        listener.onItemClick(null, spinner, position, position);
        AppTestSupport.settle();
    }

    private boolean homeShows() {
        return ((MainActivity) main).currentScreen() instanceof HomeRdFragment && ((MainActivity) main).bottomNavigationBar.isShown();
    }

    private JsonObject order(String incrementId) {
        synchronized (OrdersStandIn.store()) {
            for (JsonObject o : OrdersStandIn.store().orders) {
                if (o.get("increment_id").getAsString().equals(incrementId)) {
                    return o;
                }
            }
        }
        throw new AssertionError(incrementId);
    }

    private static String firstItem(JsonObject order) {
        return order.getAsJsonArray("items").get(0).getAsJsonObject().get("item_id").getAsString();
    }

    // ------------------------------------------------------------------ jobs

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // Cancel is drawn, its text read on its block
    public void myOrdersListsTheCustomersOngoingAndPastOrders() {
        signIn();
        String placed = OrdersStandIn.placeOrder(0, false, "1201");
        OrdersStandIn.placeOrder(2, false, "1002");
        AppTestSupport.open(main, "my_orders");
        assertTrue(shows("Ongoing Orders"));
        assertTrue(shows(placed));
        // the shipped item's Cancel (the newest order's, first) is greyed: its grey text reads on its grey block
        TextView cancel = (TextView) find(ViewIds.tvCancelOrder);
        Bitmap drawn = Bitmap.createBitmap(cancel.getWidth(), cancel.getHeight(), Bitmap.Config.ARGB_8888);
        cancel.draw(new Canvas(drawn));
        assertTrue(ColorUtils.calculateContrast(cancel.getCurrentTextColor(), drawn.getPixel(1, 1)) >= 3);
    }

    @Test
    public void viewAllLoadsThePastOrdersNextPage() {
        signIn();
        List<String> past = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            past.add(OrdersStandIn.placeOrder(4, false, "1001"));
        }
        AppTestSupport.open(main, "my_orders");
        // Five a page, newest first: the two oldest come with the next page.
        assertFalse(shows(past.get(0)));
        click(R.id.tvViewAllPast);
        assertTrue(shows(past.get(0)));
        assertTrue(shows(past.get(1)));
    }

    @Test
    public void orderDetailsShowItsProductsMailTheInvoiceAndReorderThem() {
        signIn();
        OrdersStandIn.placeOrder(4, false, "1001");
        AppTestSupport.open(main, "my_orders");
        click(ViewIds.tvViewOrderDetails);
        assertTrue(shows("Price Details"));
        assertTrue(shows("- Rs. ")); // its retail discount, marked as a deduction
        click(R.id.tvRequestInvoice);
        assertEquals("The invoice was sent to " + user.get("email").getAsString(),
                org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        click(R.id.tvOrderAgain);
        assertEquals(Integer.valueOf(1), OrdersStandIn.store().cart.get("1001"));
    }

    @Test
    public void theInvoiceOfAnItemNotYetShippedIsRefusedOnItsSheet() {
        signIn();
        OrdersStandIn.placeOrder(1, false, "1201");
        AppTestSupport.open(main, "my_orders");
        click(ViewIds.tvViewOrderDetails);
        org.robolectric.shadows.ShadowToast.reset();
        click(R.id.tvRequestInvoice);
        assertEquals("The invoice is made once the item ships", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /** Cancels the latest order's first item from its Track page, with the first reason and the refund step. */
    private void cancelTheFirstItem() {
        AppTestSupport.open(main, "my_orders");
        click(ViewIds.tvTrackOrder);
        click(ViewIds.tvCancelOrder);
        pick(R.id.msCancelReason, 0);
        click(R.id.tvCancelYes);
        click(ViewIds.tvCancelOrder);
    }

    @Test
    public void anItemIsCancelledWithAReasonAndARefundMode() {
        signIn();
        String placed = OrdersStandIn.placeOrder(0, false, "1201");
        cancelTheFirstItem();
        assertTrue(shows("Cancellation Requested"));
        assertEquals("cancelled", order(placed).getAsJsonArray("items").get(0).getAsJsonObject().get("state").getAsString());
    }

    @Test
    public void trackYourOrderListsASignedInCustomersOrdersWithoutTheOngoingHeader() {
        signIn();
        OrdersStandIn.placeOrder(0, false, "1201");
        AppTestSupport.open(main, "track_your_order");
        assertTrue(find(R.id.clOngoingOrder).isShown());
        assertFalse(shows("Ongoing Orders"));
    }

    @Test
    public void anOrderAwaitingPaymentIsCancelledWhole() {
        signIn();
        String pending = OrdersStandIn.placeOrder(0, true, "1201", "1002");
        AppTestSupport.open(main, "my_orders");
        click(ViewIds.tvCancelOrder);
        click(R.id.tvCancelYes);
        assertTrue(shows("Order Cancelled"));
        assertEquals("cancelled", order(pending).getAsJsonArray("items").get(1).getAsJsonObject().get("state").getAsString());
        // Got It leaves My Orders showing the order cancelled, without the payment's Retry and Cancel
        click(R.id.tvCancelNo);
        assertTrue(shows("Cancelled"));
        assertFalse(shows("Retry Payment"));
    }

    /** A delivered bed's return form from My Orders, with a reason and a comment; gives the order's number. */
    private String returnFormFilled() {
        signIn();
        String delivered = OrdersStandIn.placeOrder(4, false, "1101");
        AppTestSupport.open(main, "my_orders");
        click(ViewIds.tvViewOrderDetails);
        click(R.id.tvInitiateReturn);
        pick(R.id.spinner_return_reason, 2);
        type(R.id.etReturnComment, "The finish is uneven");
        return delivered;
    }

    @Test
    public void aDeliveredItemIsReturned() {
        String delivered = returnFormFilled();
        click(R.id.btnReturnSubmit);
        assertTrue(shows("Your return request for"));
        assertEquals("returned", order(delivered).getAsJsonArray("items").get(0).getAsJsonObject().get("state").getAsString());
        // its Back to My Orders leaves no success page behind the screens after it
        click(R.id.tvButton);
        assertFalse(shows("Your return request for"));
    }

    @Test
    public void aRefusedReturnShowsWhyInItsDialog() {
        String delivered = returnFormFilled();
        // meanwhile its return was requested elsewhere, so the server refuses this one
        order(delivered).getAsJsonArray("items").get(0).getAsJsonObject().addProperty("state", "returned");
        click(R.id.btnReturnSubmit);
        assertTrue(shows("This item cannot be returned"));
        assertFalse(shows("Ohh Snap!"));
    }

    @Test
    public void aGuestTracksAnOrderByItsNumberAndMobile() {
        signIn();
        String placed = OrdersStandIn.placeOrder(2, false, "1002");
        String mobile = user.get("mobile").getAsString();
        PrefsStore.getUserPrefs().edit().clear().apply();
        OrdersStandIn.signOut();
        // Back, and the form's close, each go back to the home, which shows the bottom bar; opened again, it tracks
        AppTestSupport.open(main, "track_your_order");
        main.onBackPressed();
        AppTestSupport.settle();
        assertTrue(homeShows());
        AppTestSupport.open(main, "track_your_order");
        click(ViewIds.ibCancelIcon);
        assertTrue(homeShows());
        AppTestSupport.open(main, "track_your_order");
        type(ViewIds.edtOrderId, placed);
        type(ViewIds.edtMobileNumber, mobile);
        click(ViewIds.btnTrackOrder);
        assertTrue(shows(placed));
        assertTrue(shows("Shipped"));
        // the guest who tracked it sees an item's stages
        click(ViewIds.tvTyoShowDetailedStatus);
        assertTrue(shows("Order Confirmed"));
    }

    @Test
    public void aGuestChatsWithUsFromTheTrackingDetails() {
        signIn();
        String placed = OrdersStandIn.placeOrder(1, false, "1202");
        String mobile = user.get("mobile").getAsString();
        PrefsStore.getUserPrefs().edit().clear().apply();
        OrdersStandIn.signOut();
        WelraroSDK.INSTANCE.conversation = null;
        AppTestSupport.open(main, "track_your_order");
        type(ViewIds.edtOrderId, placed);
        type(ViewIds.edtMobileNumber, mobile);
        click(ViewIds.btnTrackOrder);
        assertTrue(shows(placed));
        AppTestSupport.click(main, "Chat");
        assertTrue(WelraroSDK.INSTANCE.conversation.isGuest());
    }

    @Test
    public void aGuestWhoSignsInOnTheTrackingFormSeesTheirOrders() {
        signIn();
        String placed = OrdersStandIn.placeOrder(1, false, "1003");
        String mobile = user.get("mobile").getAsString();
        user.addProperty("open_order_count", 1);
        synchronized (OrdersStandIn.store()) {
            OrdersStandIn.store().users.put(user.get("entity_id").getAsString(), user);
        }
        PrefsStore.getUserPrefs().edit().clear().apply();
        OrdersStandIn.signOut();
        AppTestSupport.open(main, "track_your_order");
        click(ViewIds.tvLogin);
        type(R.id.emailMobileInput, mobile);
        click(R.id.continueButton);
        type(R.id.edtTxtOtp, OrdersStandIn.store().otps.get(mobile));
        click(R.id.btnContinue);
        assertTrue(shows(placed));
        assertFalse(shows("Existing user? Log in"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the form is drawn, not only in the view tree
    public void aGuestWithAWrongMobileIsToldSoOnTheForm() {
        signIn();
        String placed = OrdersStandIn.placeOrder(2, false, "1002");
        PrefsStore.getUserPrefs().edit().clear().apply();
        OrdersStandIn.signOut();
        PrefsStore.putBoolean2("old_user", true);
        main = AppTestSupport.launch(null);
        AppTestSupport.open(main, "track_your_order");
        type(ViewIds.edtOrderId, placed);
        type(ViewIds.edtMobileNumber, "9000000001");
        // each filled field keeps room above its text for its floating label (a 12sp line), not drawn over the text
        for (int id : new int[]{ViewIds.edtOrderId, ViewIds.edtMobileNumber}) {
            assertTrue(find(id).getPaddingTop() >= 12 * main.getResources().getDisplayMetrics().scaledDensity);
        }
        click(ViewIds.btnTrackOrder);
        assertTrue(shows("No order matches this order number and mobile number"));
        // the Track Order button shows on screen as drawn alone: no tracking page is drawn over the form
        View button = find(ViewIds.btnTrackOrder);
        View window = main.getWindow().getDecorView();
        Bitmap alone = Bitmap.createBitmap(button.getWidth(), button.getHeight(), Bitmap.Config.ARGB_8888);
        button.draw(new Canvas(alone));
        Bitmap shown = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(shown));
        int[] at = new int[2];
        button.getLocationInWindow(at);
        assertEquals(alone.getPixel(4, button.getHeight() / 2), shown.getPixel(at[0] + 4, at[1] + button.getHeight() / 2));
    }

    @Test
    public void aGuestOpensTrackYourOrderASecondTime() {
        // screens go onto the tabs' stacks, where the first form stays
        AppTestSupport.open(main, "track_your_order");
        AppTestSupport.open(main, "track_your_order");
        assertTrue(find(ViewIds.btnTrackOrder).isShown());
    }

    @Test
    public void aSignedInCustomerTracksAnItemWithItsTimeline() {
        signIn();
        String shipped = OrdersStandIn.placeOrder(3, false, "1102");
        AppTestSupport.open(main, "https://www.shop.example/orders/" + shipped + "-" + firstItem(order(shipped))
                + "/trackSummary?tag=track_your_item");
        assertTrue(shows("Out for Delivery"));
        assertTrue(shows("Order Placed"));
        // the stage to come (Delivered) shows its dot and its name in a colour that reads on the white page
        RecyclerView timeline = (RecyclerView) find(ViewIds.rvTrackTimelineContainer);
        timeline.scrollToPosition(4);
        AppTestSupport.settle();
        View row = timeline.findViewHolderForAdapterPosition(4).itemView;
        View side = row.findViewById(ViewIds.trackTimelineLayoutRight);
        TextView name = (side.getVisibility() == View.VISIBLE ? side : row.findViewById(ViewIds.trackTimelineLayoutLeft))
                .findViewById(ViewIds.tvTrackTimelineItemText);
        assertEquals("Delivered", name.getText().toString());
        assertTrue(ColorUtils.calculateContrast(name.getCurrentTextColor(), Color.WHITE) >= 3);
        assertNotNull(((ImageView) row.findViewById(ViewIds.ivCircle)).getDrawable());
    }

    @Test
    public void anItemsStageDetailsShowTheStagesEvents() {
        shippedStagesDetails().performClick();
        AppTestSupport.settle();
        assertTrue(shows("Shipped from the warehouse in Bhiwandi"));
    }

    /** A shipped item's tracking page, scrolled to its third stage (Shipped), which sits on the right: its "View details". */
    private View shippedStagesDetails() {
        signIn();
        String shipped = OrdersStandIn.placeOrder(3, false, "1102");
        AppTestSupport.open(main, "https://www.shop.example/orders/" + shipped + "-" + firstItem(order(shipped))
                + "/trackSummary?tag=track_your_item");
        RecyclerView timeline = (RecyclerView) find(ViewIds.rvTrackTimelineContainer);
        timeline.scrollToPosition(2);
        AppTestSupport.settle();
        return timeline.findViewHolderForAdapterPosition(2).itemView.findViewById(ViewIds.trackTimelineLayoutRight)
                .findViewById(ViewIds.tvTrackTimelineViewStatus);
    }

    private List<MilestoneBottomSheet> stageSheets() {
        List<MilestoneBottomSheet> sheets = new ArrayList<>();
        for (Fragment f : all(((FragmentActivity) main).getSupportFragmentManager())) {
            if (f instanceof MilestoneBottomSheet && f.isAdded()) {
                sheets.add((MilestoneBottomSheet) f);
            }
        }
        return sheets;
    }

    @Test
    public void aStagesDetailsOpenedAgainShowInOneSheet() {
        View details = shippedStagesDetails();
        // Opened, closed and opened again: one sheet, not the earlier result's and a second observer's as well.
        details.performClick();
        AppTestSupport.settle();
        stageSheets().get(0).dismiss();
        AppTestSupport.settle();
        details.performClick();
        AppTestSupport.settle();
        assertEquals(1, stageSheets().size());
    }

    @Test
    public void needHelpShowsTheWaysToReachUs() {
        signIn();
        AppTestSupport.open(main, "need_help");
        assertTrue(shows("Chat with us"));
        assertTrue(shows("Your latest order"));
    }

    @Test
    public void needHelpOpensWholeAfterAnItemIsCancelled() {
        signIn();
        OrdersStandIn.placeOrder(0, false, "1201", "2101");
        cancelTheFirstItem();
        AppTestSupport.open(main, "need_help");
        assertTrue(shows("Chat with us"));
        assertTrue(shows("Your latest order"));
    }

    @Test
    public void writeToUsRaisesATicketThenEscalatesIt() {
        signIn();
        String delivered = OrdersStandIn.placeOrder(4, false, "1001");
        AppTestSupport.open(main, "writetous");
        type(ViewIds.edtName, "Asha Rao");
        type(ViewIds.edtEmailAddress, "asha@example.com");
        type(ViewIds.edtMobileNumber, "9845012345");
        // My order, then its first type (delivery is delayed), then the order and its product.
        pick(ViewIds.spnType, 0);
        pick(ViewIds.spnSubType, 0);
        // the picked value sits below its floating label (the label's 12sp line, under the box's top, takes 24dp)
        assertTrue(find(ViewIds.spnType).getPaddingTop() >= 24 * main.getResources().getDisplayMetrics().scaledDensity);
        type(ViewIds.edtOrderId, delivered);
        find(ViewIds.edtOrderId).clearFocus();
        AppTestSupport.settle();
        pick(ViewIds.spnProduct, 0);
        type(ViewIds.edtComments, "The delivery is late");
        click(ViewIds.wtuSubmit);
        assertTrue(shows("Your ticket WTU"));

        // The ticket is escalated from the second tab, for the order's product.
        ((com.google.android.material.tabs.TabLayout) find(R.id.tlWTU)).getTabAt(1).select();
        AppTestSupport.settle();
        type(ViewIds.wtuOrderId, delivered);
        pick(ViewIds.spnProductName, 0);
        type(ViewIds.wtuComment, "Still no delivery date");
        for (Fragment f : all(((FragmentActivity) main).getSupportFragmentManager())) {
            if (f instanceof com.app.pepperfry.writetous.escalate.EscalateFragment) {
                f.requireView().findViewById(ViewIds.wtuSubmit).performClick();
            }
        }
        AppTestSupport.settle();
        assertTrue(shows("is escalated"));
    }

    @Test
    public void aWrongOrderNumberOnWriteToUsShowsWhyOnTheForm() {
        signIn();
        AppTestSupport.open(main, "writetous");
        pick(ViewIds.spnType, 0);
        pick(ViewIds.spnSubType, 0);
        type(ViewIds.edtOrderId, "PF9999999");
        assertTrue(shows("We could not find order PF9999999 in your account"));
        assertFalse(shows("Ohh Snap!"));
    }

    @Test
    public void anItemThatCannotReachTheAddressMovesToTheWishlist() throws Exception {
        signIn();
        synchronized (OrdersStandIn.store()) {
            OrdersStandIn.store().cart.put("1001", 1);
        }
        // The customer's only address is at a pincode that the shop does not deliver to.
        java.net.HttpURLConnection post = (java.net.HttpURLConnection) new java.net.URL(AppTestSupport.api().base()
                + "/appapi.shop.example/api/customers/address").openConnection();
        post.setDoOutput(true);
        post.setRequestProperty("Content-Type", "application/json");
        post.getOutputStream().write(("{\"name\":\"Asha Rao\",\"mobile\":\"9845012345\",\"postalcode\":\"900001\","
                + "\"address\":\"4 Camp Road\",\"city\":\"Delhi\",\"region\":\"Delhi\"}").getBytes("UTF-8"));
        assertEquals(200, post.getResponseCode());
        AppTestSupport.open(main, "checkout_address_list");
        // The address screen loads 200 ms after it shows.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        AppTestSupport.settle();
        click(ViewIds.tvViewDetails);
        assertTrue(shows("Some items cannot be delivered to 900001"));
        click(R.id.btnMoveToWishlist);
        assertTrue(OrdersStandIn.store().wishlist.contains("1001"));
        assertFalse(OrdersStandIn.store().cart.containsKey("1001"));
    }

    @Test
    public void aDeliveredOrderIsRated() {
        signIn();
        String delivered = OrdersStandIn.placeOrder(4, false, "1001");
        AppTestSupport.open(main, "https://www.shop.example/customers/order/nps?order_id=" + delivered + "&tag=nps_rating");
        assertTrue(shows("How likely are you to recommend us to a friend?"));
        // The rating starts at 10, which is thanked with a post to share.
        click(R.id.tvBtnShareFeedback);
        assertTrue(shows("Thank you for rating us 10"));
    }

    @Test
    public void aDeliveredItemRatedFromMyOrdersIsRatedOnWriteReview() {
        signIn();
        String delivered = OrdersStandIn.placeOrder(4, false, "1001");
        AppTestSupport.open(main, "my_orders");
        RatingBar stars = (RatingBar) find(ViewIds.starRating);
        stars.getOnRatingBarChangeListener().onRatingChanged(stars, 4f, true);
        AppTestSupport.settle();
        assertTrue(shows("How was the product?"));
        click(ViewIds.btnSubmit);
        assertEquals(4, order(delivered).getAsJsonArray("items").get(0).getAsJsonObject().get("rating").getAsInt());
    }

    @Test
    public void theChatbotOpensASignedUpConversation() {
        signIn();
        // The customer's session config (with its chatbot session) comes at the app's start.
        main = AppTestSupport.launch(null);
        AppTestSupport.open(main, "chatbot");
        WelraroSDK.Conversation conversation = WelraroSDK.INSTANCE.conversation;
        assertNotNull(conversation);
        assertFalse(conversation.isGuest());
        assertEquals(user.get("entity_id").getAsString(), conversation.signup.getAuthId());
        assertEquals(user.get("email").getAsString(), conversation.signup.getEmail());
        assertFalse(WelraroSDK.INSTANCE.initData.getInitializeLanguage().isEmpty());
    }
}
