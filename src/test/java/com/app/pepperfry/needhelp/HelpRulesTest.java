/*
 * Runs the help page, write-to-us query and escalation, and NPS rating flows through
 * NeedHelpRepositoryImpl, QueryRepositoryImpl, EscalateRepositoryImpl and NpsRepositoryImpl, each
 * built on a Retrofit interface from f.retrofit. Each test checks both the data and the refusal
 * messages that come back. setUp signs a customer in and places two orders before every test, and
 * tearDown signs out again. Each repository call returns an RxJava source that blockingGet runs
 * synchronously; refused requests come back as a response with a code or message rather than as an
 * exception.
 */
package com.app.pepperfry.needhelp;

import static com.app.pepperfry.your_orders.OrdersStandIn.refusalMessage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.core.content.res.f;

import com.app.pepperfry.common.network.ApiEndpoint;
import com.app.pepperfry.common.network.UrlHelper;
import com.app.pepperfry.needhelp.model.NeedHelpDataModel;
import com.app.pepperfry.nps.model.NpsMainModel;
import com.app.pepperfry.nps.model.NpsShareFeedbackRequestModel;
import com.app.pepperfry.nps.model.NpsSubmitFeedbackModel;
import com.app.pepperfry.nps.model.OrderDetailModel;
import com.app.pepperfry.nps.repo.NpsApi;
import com.app.pepperfry.nps.repo.NpsRepositoryImpl;
import com.app.pepperfry.writetous.WriteToUsApi;
import com.app.pepperfry.writetous.escalate.EscalateRepositoryImpl;
import com.app.pepperfry.writetous.escalate.model.WtuProductNameModel;
import com.app.pepperfry.writetous.query.QueryRepositoryImpl;
import com.app.pepperfry.writetous.query.models.QueryReasonResponseModel;
import com.app.pepperfry.writetous.query.models.QueryResponseModel;
import com.app.pepperfry.writetous.query.models.ValidateReasonRequestModel;
import com.app.pepperfry.your_orders.OrdersStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The rules that need help, write to us and the NPS rating rest on, through the app's own repositories and models
 * against the API stand-in: the help page with the latest order, the query's reasons and its order and product
 * checks, the query form's validation, a ticket's escalation, and the rating of a delivered order.
 */
@org.junit.runner.RunWith(org.robolectric.RobolectricTestRunner.class)
public class HelpRulesTest {
    private QueryRepositoryImpl queries;
    private EscalateRepositoryImpl escalations;
    private NpsRepositoryImpl nps;
    /**
     * Order ids from placeOrder: the order with items 1001 and 1102 is the one the NPS tests can
     * rate, and the order with item 1201 is redirected there.
     */
    private String delivered;
    private String shipped;

    @Before
    public void setUp() {
        OrdersStandIn.signIn("91003");
        WriteToUsApi api = f.retrofit.create(WriteToUsApi.class);
        queries = new QueryRepositoryImpl(api);
        escalations = new EscalateRepositoryImpl(api);
        nps = new NpsRepositoryImpl(f.retrofit.create(NpsApi.class));
        delivered = OrdersStandIn.placeOrder(4, false, "1001", "1102");
        shipped = OrdersStandIn.placeOrder(2, false, "1201");
    }

    @After
    public void tearDown() {
        OrdersStandIn.signOut();
    }

    @Test
    public void needHelpShowsTheWaysToReachUsAndTheLatestOrder() {
        // The latest order is the one placed second in setUp, so getOrderData().get(0) must equal
        // shipped rather than delivered.
        NeedHelpDataModel help = new NeedHelpRepositoryImpl(f.retrofit.create(NeedHelpApi.class)).getNeedHelpData().blockingGet().getData();
        assertEquals(4, help.getStaticContent().getCards().size());
        assertEquals("chatbot", help.getStaticContent().getCards().get(0).getAction());
        assertEquals(2, help.getStaticContent().getFaq().size());
        assertEquals(shipped, help.getOrderData().get(0).getIncrementId());
        // A guest sees the same page without an order.
        OrdersStandIn.signOut();
        assertTrue(new NeedHelpRepositoryImpl(f.retrofit.create(NeedHelpApi.class)).getNeedHelpData().blockingGet().getData()
                .getOrderData().isEmpty());
    }

    @Test
    public void aQueryAboutAnOrderIsCheckedAgainstTheCustomersOrders() {
        List<QueryReasonResponseModel.QueryReason> reasons = queries.fetchProductList().blockingGet().getData().getReasons();
        // The three reasons come back in this fixed order.
        assertEquals(Arrays.asList("order_related", "payment", "general"),
                Arrays.asList(reasons.get(0).getName(), reasons.get(1).getName(), reasons.get(2).getName()));
        // The second type under order_related has two sub-types.
        assertEquals(2, reasons.get(0).getTypes().get(1).getSubTypes().size());

        // Checking the delivered order for a product damage return lists one product per item
        // placed in setUp, two here, in the order they were given.
        WtuProductNameModel products = queries.fetchProductNameList(
                new ValidateReasonRequestModel("order_related", "product_damaged", "return_item", delivered, null, "app")).blockingGet().getData();
        assertEquals(2, products.getList().size());
        assertEquals("FU1001SO", products.getList().get(0).getSkuId());
        // An order id that is not among the signed-in customer's orders is refused with a message
        // naming it.
        assertEquals("We could not find order PF1 in your account", queries.fetchProductNameList(
                new ValidateReasonRequestModel("order_related", "delivery_delayed", null, "PF1", null, "app")).blockingGet().getMessage());
        // A reason that takes no order, or a type that needs its sub-type, is not checked.
        assertEquals(400, queries.fetchProductNameList(
                new ValidateReasonRequestModel("general", "feedback", null, delivered, null, "app")).blockingGet().getCode());
        assertEquals(400, queries.fetchProductNameList(
                new ValidateReasonRequestModel("order_related", "product_damaged", null, delivered, null, "app")).blockingGet().getCode());

        // The shipped order's item gets issue details carrying its status, while the info message
        // for an item of the delivered order is null.
        assertEquals("This item is on its way: Shipped.", queries.fetchIssueDetails(
                new ValidateReasonRequestModel("order_related", "delivery_delayed", null, shipped, "FU1201DI", "app"))
                .blockingGet().getData().getInfoMsg());
        assertNull(queries.fetchIssueDetails(new ValidateReasonRequestModel("order_related", "missing_part", null, delivered,
                "FU1102BE", "app")).blockingGet().getData().getInfoMsg());
    }

    /**
     * Builds a text/plain form from alternating keys and values, so form("order_id", "X",
     * "comment", "Y") gives two entries. An odd count of arguments throws
     * ArrayIndexOutOfBoundsException at pairs[i + 1], and a repeated key keeps its last value.
     */
    private static HashMap<String, RequestBody> form(String... pairs) {
        HashMap<String, RequestBody> form = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            form.put(pairs[i], RequestBody.create(MediaType.parse("text/plain"), pairs[i + 1]));
        }
        return form;
    }

    /**
     * One JPEG part named file0 with three bytes, which is enough to count as a photo.
     */
    private static List<MultipartBody.Part> photo() {
        return Collections.singletonList(MultipartBody.Part.createFormData("file0", "photo.jpg",
                RequestBody.create(MediaType.parse("image/jpeg"), new byte[]{1, 2, 3})));
    }

    private QueryResponseModel submit(List<MultipartBody.Part> photos, String name, String mobile, String subType, String orderId,
                                      String comment) {
        // Every query goes with the same email, reason 1 and type 12; only the fields that the
        // checks look at vary.
        return queries.submitQuery(photos, form("name", name, "mobile", mobile, "email", "asha@mail.example", "reason", "1",
                "type", "12", "sub_type", subType, "order_id", orderId, "comment", comment)).blockingGet().getData();
    }

    @Test
    public void theQueryFormIsValidatedAndATicketRaisedThenEscalated() {
        List<MultipartBody.Part> none = Collections.emptyList();
        // Each line below changes one field of an otherwise valid query and expects the message
        // for that field alone.
        assertEquals("Please enter your name", submit(none, "A", "9845012345", "112", delivered, "Broken").getError().getMessage());
        assertEquals("Please enter a valid mobile number", submit(none, "Asha Rao", "12345", "112", delivered, "Broken").getError().getMessage());
        assertEquals("Please pick the reason, type and sub-type of your query",
                submit(none, "Asha Rao", "9845012345", "", delivered, "Broken").getError().getMessage());
        assertEquals("Please enter your order number", submit(none, "Asha Rao", "9845012345", "112", "", "Broken").getError().getMessage());
        // Sub-type 111 needs a photo while 112 does not: the 112 queries without photos get past
        // this check to other messages.
        assertEquals("Please add a photo of the product", submit(none, "Asha Rao", "9845012345", "111", delivered, "Broken").getError().getMessage());
        // A comment of only spaces counts as no comment.
        assertEquals("Please tell us more", submit(none, "Asha Rao", "9845012345", "112", delivered, "  ").getError().getMessage());

        // No ticket yet: escalating is refused until one is raised.
        assertEquals(400, escalations.submitEscalation(none, form("order_id", delivered, "comment", "Still broken")).blockingGet().getCode());
        // With a photo, the same 111 query is accepted and opens a ticket, which makes escalation
        // possible.
        QueryResponseModel raised = submit(photo(), "Asha Rao", "9845012345", "111", delivered, "The leg is broken");
        assertNull(raised.getError());
        assertTrue(raised.getData().getMessage(), raised.getData().getMessage().startsWith("Thank you, Asha. Your ticket WTU"));

        assertEquals(2, escalations.fetchProductNames(delivered).blockingGet().getData().getList().size());
        // Even once a ticket exists, escalation refuses a blank comment, as the query form does.
        assertEquals("Please tell us what is still wrong",
                escalations.submitEscalation(none, form("order_id", delivered, "comment", " ")).blockingGet().getMessage());
        String escalated = escalations.submitEscalation(none, form("order_id", delivered, "comment", "Still broken")).blockingGet().getMessage();
        assertTrue(escalated, escalated.endsWith("is escalated; our senior team will call you"));
    }

    private NpsMainModel npsForm(String orderId) {
        Map<String, String> params = new HashMap<>();
        params.put("order_id", orderId);
        // UrlHelper.buildUrl adds order_id to the NPS rating endpoint, and getData is the form for
        // that order.
        return nps.fetchFeedbackOptions(UrlHelper.buildUrl(ApiEndpoint.nps_rating.getApi(), params)).blockingGet().getData();
    }

    private static NpsShareFeedbackRequestModel rating(NpsMainModel form, int rating, String md5, HashMap<String, List<String>> items) {
        // The request takes the customer, order entity and item ids from the fetched form, so only
        // the rating, md5 and issues vary per call.
        OrderDetailModel order = form.getSubPage().getOrder();
        return new NpsShareFeedbackRequestModel(order.getCustomerId(), order.getEntityId(), rating, md5, order.getItemIds(),
                items, null, "app");
    }

    @Test
    public void aDeliveredOrderIsRatedOnceWithTheItemsIssues() {
        // An order that is not yet delivered gets no form, only a redirect to the order list.
        assertEquals("show_my_orders", npsForm(shipped).getRedirectMessage());
        NpsMainModel form = npsForm(delivered);
        assertNull(form.getRedirectMessage());
        assertEquals(4, form.getSubPage().getReasons().size());
        String url = form.getShareFeedbackModel().getUrl();
        String md5 = form.getSubPage().getOrder().getMd5();

        // A wrong md5 is refused as an invalid link, and 11 is outside 0 to 10; neither refusal
        // counts as a rating, since the order is rated afterwards.
        assertEquals("This rating link is not valid", refusalMessage(nps.submitFeedback(url, rating(form, 5, "0", null))));
        assertEquals("Please pick a rating from 0 to 10", refusalMessage(nps.submitFeedback(url, rating(form, 11, md5, null))));
        HashMap<String, List<String>> issues = new HashMap<>();
        // getItemIds is comma-separated, and the issues are keyed by its first id.
        String firstItem = form.getSubPage().getOrder().getItemIds().split(",")[0];
        issues.put(firstItem, Arrays.asList("item_issue_poor_quality", "item_issue_poor_packaging"));
        NpsSubmitFeedbackModel low = nps.submitFeedback(url, rating(form, 4, md5, issues)).blockingGet().getData();
        // The two issue codes give the 2 in the description, and a rating of 4 comes with no post
        // to share.
        assertEquals("Our team will look into the 2 issues you told us about.", low.getDescription());
        assertTrue(low.getSocialPostText() == null || low.getSocialPostText().isEmpty());

        // After one accepted rating, the order is refused another and its form turns into a
        // redirect.
        assertEquals("You have already rated this order", refusalMessage(nps.submitFeedback(url, rating(form, 9, md5, null))));
        assertEquals("show_my_orders", npsForm(delivered).getRedirectMessage());
    }

    @Test
    public void aHighRatingIsThankedWithAPostToShare() {
        // setUp placed a delivered order for this test, so it is still unrated.
        NpsMainModel form = npsForm(delivered);
        NpsSubmitFeedbackModel high = nps.submitFeedback(form.getShareFeedbackModel().getUrl(),
                rating(form, 10, form.getSubPage().getOrder().getMd5(), null)).blockingGet().getData();
        // A 10 is thanked by its value and comes with a non-empty post to share, unlike the 4 in
        // the test above.
        assertEquals("Thank you for rating us 10", high.getThankYouHeading());
        assertFalse(high.getSocialPostText().isEmpty());
    }
}
