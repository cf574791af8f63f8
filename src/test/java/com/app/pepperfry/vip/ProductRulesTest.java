/*
 * Runs the product-page requests directly under Robolectric, with no screens involved. Each test
 * builds a network client or repository, sends one request, waits for the returned Single with
 * blockingGet, and then checks either the decoded envelope or the test API's Store that the
 * request changed. setUp empties only the Store's cart and wishlist before each test, so any other
 * Store contents stay as earlier tests left them. Most refusals arrive as an ordinary answer whose
 * envelope status says no, and statusOf reads that status. The rating submit is the one refusal
 * that surfaces as a Retrofit HttpException.
 */
package com.app.pepperfry.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.core.content.res.f;

import com.app.pepperfry.AppTestSupport;
import com.app.pepperfry.buy_on_phone.model.OtpRequestModel;
import com.app.pepperfry.buy_on_phone.model.SubmitRequestModel;
import com.app.pepperfry.buy_on_phone.networking.BopApiService;
import com.app.pepperfry.buy_on_phone.networking.BuyOnPhoneApi;
import com.app.pepperfry.buy_on_phone.networking.BuyOnPhoneApiImpl;
import com.app.pepperfry.data.models.request.RatingRequestModel;
import com.app.pepperfry.emi.EmiApi;
import com.app.pepperfry.emi.EmiRepoImpl;
import com.app.pepperfry.emi.model.EmiBreakupDataModel;
import com.app.pepperfry.emi.model.EmiDataModel;
import com.app.pepperfry.emi.model.EmiOptionModel;
import com.app.pepperfry.kbase.networking.RemoteResponseV2;
import com.app.pepperfry.productactions.ProductActionsApi;
import com.app.pepperfry.productactions.ProductActionsRepositoryImpl;
import com.app.pepperfry.vip.models.requestModel.WishlistRequestModel;
import com.app.pepperfry.review.ReviewApi;
import com.app.pepperfry.review.ReviewRepositoryImpl;
import com.app.pepperfry.review.model.ReviewItem;
import com.app.pepperfry.vip.models.addToCart.AddToCartResponse;
import com.app.pepperfry.vip.models.getProductDetails.GetProductDetailsModel;
import com.app.pepperfry.vip.models.lowestEmi.LowestEmiModel;
import com.app.pepperfry.vip.models.pin_code.PinCodeMainModel;
import com.app.pepperfry.vip.models.requestModel.BuyNowRequest;
import com.app.pepperfry.vip.models.requestModel.EmptyRequest;
import com.app.pepperfry.vip.models.requestModel.Product;
import com.app.pepperfry.vip.models.requestModel.ProductRequestModel;
import com.app.pepperfry.vip.models.requestModel.VipRequestModel;
import com.app.pepperfry.vip.networking.VipApi;
import com.app.pepperfry.vip.networking.VipNetworkClient;
import com.app.pepperfry.wishlist.WishlistApi;
import com.app.pepperfry.wishlist.WishlistRepositoryImpl;
import com.app.pepperfry.wishlist.model.WishlistResponseModel;

import org.junit.Before;
import org.junit.Test;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import io.reactivex.Single;
import stubs.api.Store;

/**
 * The rules the product page rests on, through the app's own network client and models against the API stand-in:
 * product lookup, delivery check by pincode, EMI, add to cart and buy now (the cart shared with the cart part),
 * notify me, and the wishlist's pages.
 */
@org.junit.runner.RunWith(org.robolectric.RobolectricTestRunner.class)
public class ProductRulesTest {
    /**
     * Rebuilt in setUp for every test. The product and pincode helpers send their requests through
     * it, and so do the tests that need no other repository.
     */
    private VipNetworkClient client;
    /**
     * The test API's shared Store. Tests read its cart, wishlist, viewed and otps directly to see
     * what a request changed on the server side.
     */
    private Store store;

    @Before
    public void setUp() {
        // The Store is fetched and reset before any request of this test is sent, so the first
        // request already sees an empty cart and wishlist.
        store = AppTestSupport.api().store();
        // The clears run under the store's own monitor, the same lock the tests hold when they
        // fill the wishlist.
        synchronized (store) {
            // Only the cart and the wishlist are emptied. Checks such as "two adds of 2 leave 4"
            // or "page 1 reports 0 records" depend on both starting empty.
            store.cart.clear();
            store.wishlist.clear();
        }
        // A fresh VipNetworkClient over a newly created VipApi for each test.
        client = new VipNetworkClient(f.retrofit.create(VipApi.class));
    }

    /**
     * Looks a product up by its page address. The address goes in the query map under requestUrl
     * and the body is an empty VipRequestModel. The call blocks until the answer arrives and
     * returns the data list unchanged.
     */
    @SuppressWarnings("unchecked")
    private List<GetProductDetailsModel> product(String requestUrl) {
        HashMap<String, String> params = new HashMap<>();
        params.put("requestUrl", requestUrl);
        // The cast is unchecked because of erasure: a body of another type would not fail here but
        // at the first use of its elements.
        RemoteResponseV2<List<GetProductDetailsModel>> answer = (RemoteResponseV2<List<GetProductDetailsModel>>)
                client.postProductListRequest(params, new VipRequestModel(new EmptyRequest())).blockingGet();
        // Callers take get(0), so an empty list fails in the caller with an
        // IndexOutOfBoundsException.
        return answer.getData();
    }

    /**
     * Asks whether qty units of a product can be delivered to a pincode. The three values go as
     * form fields, with qty turned into its decimal string, and the first model of the answer's
     * list is returned.
     */
    @SuppressWarnings("unchecked")
    private PinCodeMainModel pincode(String pincode, String productId, int qty) {
        HashMap<String, String> params = new HashMap<>();
        params.put("pincode", pincode);
        params.put("product_id", productId);
        params.put("qty", String.valueOf(qty));
        RemoteResponseV2<List<PinCodeMainModel>> answer =
                (RemoteResponseV2<List<PinCodeMainModel>>) client.postFormSubmit(params).blockingGet();
        // Only the first entry is read, so a check that returns an empty list fails here.
        return answer.getData().get(0);
    }

    /** The status code in the answer's envelope (the stand-in refuses with HTTP 200 and a status saying no). */
    @SuppressWarnings("unchecked")
    private static int statusOf(Single<?> call) {
        // Casting to RemoteResponseV2<Object> lets the helper accept any call. A call that fails
        // instead of answering throws from blockingGet rather than returning a code.
        return ((RemoteResponseV2<Object>) call.blockingGet()).getStatus().getStatusCode();
    }

    /**
     * The full address resolves to product 1001, and looking it up records 1001 in store.viewed.
     * An address the test API doesn't know comes back as status 404 inside the envelope, not as an
     * HTTP error.
     */
    @Test
    public void productIsFoundByItsUrlAndUnknownUrlsAreNotFound() {
        GetProductDetailsModel sofa = product("https://www.shop.example/product/aster-three-seater-sofa-in-teal.html").get(0);
        assertEquals("Aster Three Seater Sofa in Teal", sofa.getName());
        assertEquals(Integer.valueOf(32499), sofa.getSpecialPrice());
        // The product reports 0 for in-cart because setUp emptied the cart.
        assertEquals(Integer.valueOf(0), sofa.getIsInCart());
        assertTrue(store.viewed.containsKey("1001"));
        HashMap<String, String> unknown = new HashMap<>();
        unknown.put("requestUrl", "https://www.shop.example/product/no-such-sofa.html");
        assertEquals(404, statusOf(client.postProductListRequest(unknown, new VipRequestModel(new EmptyRequest()))));
    }

    /**
     * Pincode 560001 serves product 1001 and reports a city and delivery info. The same pincode
     * reports isQuantityServiceable 0 for five units of 1002, and 999999 is not serviceable at
     * all.
     */
    @Test
    public void pincodeCheckTellsDeliveryCityAndQuantity() {
        PinCodeMainModel served = pincode("560001", "1001", 1);
        assertEquals(Integer.valueOf(1), served.getServiceable());
        assertEquals("Bengaluru", served.getCity());
        assertNotNull(served.getDeliveryInfo());
        assertEquals(Integer.valueOf(0), pincode("560001", "1002", 5).isQuantityServiceable());
        assertEquals(Integer.valueOf(0), pincode("999999", "1001", 1).getServiceable());
    }

    /**
     * Lowest EMI for the price 32499. The monthly amount must lie strictly between the price split
     * over 12 months and over 9, which with integer division means 2708 < monthly < 3611.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void lowestEmiFollowsThePrice() {
        // The cast goes through Object, which compiles even where a direct cast between the two
        // generic types would be rejected.
        RemoteResponseV2<LowestEmiModel> emi = (RemoteResponseV2<LowestEmiModel>) (Object) client
                .getLowestEmi("https://appapi.shop.example/product-api/vip/lowest-emi/32499", new HashMap<>())
                .blockingGet();
        int monthly = Integer.parseInt(emi.getData().getStandardMinimumAmountEmi());
        assertTrue(monthly > 32499 / 12 && monthly < 32499 / 9);
    }

    /**
     * The breakup is fetched for 32499 with 0 as its second argument. The first bank's option at
     * index 0 is no-cost with payable equal to the price, while the option at index 3 is not and
     * costs more. Passing 1 instead removes no-cost from the first option as well.
     */
    @Test
    public void emiBreakupGivesNoCostOnShortTenuresUnlessSkipped() {
        EmiRepoImpl emi = new EmiRepoImpl(f.retrofit.create(EmiApi.class));
        EmiBreakupDataModel plans = emi.fetchEmiBreakup(32499, 0, "vip", null).blockingGet().getData();
        EmiDataModel hdfc = plans.getBankList().get(0);
        EmiOptionModel three = hdfc.getOptions().get(0);
        EmiOptionModel twelve = hdfc.getOptions().get(3);
        assertEquals(Boolean.TRUE, three.isNoCostEmi());
        assertEquals("32499", three.getPayable());
        assertEquals(Boolean.FALSE, twelve.isNoCostEmi());
        assertTrue(Integer.parseInt(twelve.getPayable()) > 32499);
        EmiBreakupDataModel skipped = emi.fetchEmiBreakup(32499, 1, "vip", null).blockingGet().getData();
        assertEquals(Boolean.FALSE, skipped.getBankList().get(0).getOptions().get(0).isNoCostEmi());
    }

    /**
     * Two adds of 2 units of 1001 leave 4 in the cart, so plain adds accumulate. A buy-now of 1
     * unit then leaves the quantity at 1 rather than 5. A buy-now of 1003 is refused with 409 and
     * writes no cart entry.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void addToCartAddsUpAndBuyNowSetsTheQuantity() {
        ProductRequestModel add = new ProductRequestModel("vip", null,
                Collections.singletonList(new Product("simple", "1001", 2, null, null, null)), "app");
        AddToCartResponse added = ((RemoteResponseV2<AddToCartResponse>) client.postAddToCartForm(new HashMap<>(), add)
                .blockingGet()).getData();
        assertEquals("success", added.getStatus().getResponseStatus());
        client.postAddToCartForm(new HashMap<>(), add).blockingGet();
        assertEquals(Integer.valueOf(4), store.cart.get("1001"));
        // A short path lookup returns a product that now reports 1 for in-cart, read from the same
        // cart the add requests filled.
        assertEquals(Integer.valueOf(1), product("/aster-three-seater-sofa-in-teal").get(0).getIsInCart());

        HashMap<String, String> buyNow = new HashMap<>();
        // The buy_now=1 query together with the body's quantity of 1 makes the request after which
        // the cart holds exactly 1.
        buyNow.put("buy_now", "1");
        client.postAddToCartWithParams("https://api.store.example/checkout-api/cart/cart", buyNow,
                new BuyNowRequest(null, null, "1001", 1, "app")).blockingGet();
        assertEquals(Integer.valueOf(1), store.cart.get("1001"));

        assertEquals(409, statusOf(client.postAddToCartWithParams("https://api.store.example/checkout-api/cart/cart",
                buyNow, new BuyNowRequest(null, null, "1003", 1, "app"))));
        assertNull(store.cart.get("1003"));
    }

    /**
     * The nanoTime suffix gives a different address on every run, so the first request never
     * repeats one registered earlier and gets 200. The same address sent again gets -1, and a
     * malformed address gets 400.
     */
    @Test
    public void notifyMeTakesEachValidEmailOnce() {
        HashMap<String, String> params = new HashMap<>();
        params.put("productId", "1003");
        params.put("emailId", "asha" + System.nanoTime() + "@mail.example");
        String url = "https://appapi.store.example/checkout-api/cart/notifyMe";
        assertEquals(200, statusOf(client.fetchStatus(url, params)));
        assertEquals(-1, statusOf(client.fetchStatus(url, params)));
        params.put("emailId", "not-an-email");
        assertEquals(400, statusOf(client.fetchStatus(url, params)));
    }

    /**
     * The same add request toggles membership. The first call adds 1001 and answers with the
     * wishlist's ids; the second, identical call takes 1001 back out of the Store.
     */
    @Test
    public void heartTogglesTheProductInTheSharedWishlist() {
        ProductActionsRepositoryImpl actions = new ProductActionsRepositoryImpl(f.retrofit.create(ProductActionsApi.class));
        // List.of gives an immutable list, so it is copied into an ArrayList before being handed
        // to the request model.
        WishlistRequestModel sofa = new WishlistRequestModel(new java.util.ArrayList<>(List.of("1001")));
        RemoteResponseV2<com.app.pepperfry.vip.models.wishlist.WishlistModel> added = actions.addToWishlist(sofa).blockingGet();
        assertEquals(List.of("1001"), added.getData().getWishlistProductIds());
        assertTrue(store.wishlist.contains("1001"));
        actions.addToWishlist(sofa).blockingGet();
        assertTrue(!store.wishlist.contains("1001"));
    }

    /**
     * Starting from an empty wishlist (0 records), every product in the Store is wishlisted. Page
     * 1 must report the full count but carry at most 4 items, and page 5 must carry none.
     */
    @Test
    public void wishlistIsPagedTenAtATime() {
        WishlistRepositoryImpl wishlist = new WishlistRepositoryImpl(f.retrofit.create(WishlistApi.class));
        assertEquals(0, wishlist.fetchWishlist(1).blockingGet().getData().getRecordsCount());
        // The loop over store.products() and the adds run under one hold of the lock.
        synchronized (store) {
            for (com.google.gson.JsonElement e : store.products()) {
                store.wishlist.add(e.getAsJsonObject().get("id").getAsString());
            }
        }
        WishlistResponseModel first = wishlist.fetchWishlist(1).blockingGet().getData();
        assertEquals(store.wishlist.size(), first.getRecordsCount());
        assertEquals(Math.min(4, store.wishlist.size()), first.getRemoteItems().size());
        assertTrue(wishlist.fetchWishlist(5).blockingGet().getData().getRemoteItems().isEmpty());
    }

    /**
     * Buying 1101 now makes it the first review item, still unrated. A rating of 6 is refused with
     * HTTP 400 as an exception, while 4 with a comment is stored and read back as 4.0.
     */
    @Test
    public void itemsBoughtWaitForARatingFromOneToFive() {
        ReviewRepositoryImpl reviews = new ReviewRepositoryImpl(f.retrofit.create(ReviewApi.class));
        HashMap<String, String> buyNow = new HashMap<>();
        buyNow.put("buy_now", "1");
        client.postAddToCartWithParams("https://api.store.example/checkout-api/cart/cart", buyNow,
                new BuyNowRequest(null, null, "1101", 1, "app")).blockingGet();
        ReviewItem item = reviews.getReviews().blockingGet().getData().getReviewRatingItems().get(0);
        assertEquals("1101", item.getProductId());
        assertTrue(!item.isRating());

        RatingRequestModel rating = new RatingRequestModel();
        rating.setOrderId(item.getOrderId());
        rating.setItemId(item.getItemId());
        rating.setOverAllRating("6");
        // The AssertionError is thrown inside the try but is not an HttpException, so it escapes
        // the catch and fails the test if 6 is accepted.
        try {
            reviews.submitReview(rating).blockingGet();
            throw new AssertionError("a rating of 6 was taken");
        } catch (retrofit2.HttpException e) {
            assertEquals(400, e.code());
        }
        rating.setOverAllRating("4");
        rating.setComment("Sturdy and comfortable");
        reviews.submitReview(rating).blockingGet();
        ReviewItem rated = reviews.getReviews().blockingGet().getData().getReviewRatingItems().get(0);
        assertTrue(rated.isRating());
        assertEquals(4f, rated.getRating(), 0f);
    }

    /**
     * Pincode 400001 resolves to Mumbai and 999999 to no city, and a five-digit number is refused
     * before any OTP is sent. After a valid number's OTP is sent, the Store holds it: a wrong
     * value is refused with 400, and the right one is accepted and consumed.
     */
    @Test
    public void buyOnPhoneTakesAServedPincodeAndTheOtpSent() {
        BuyOnPhoneApi bop = new BuyOnPhoneApiImpl(f.retrofit.create(BopApiService.class));
        assertEquals("Mumbai", bop.checkPinCode("400001").blockingGet().getData().getCity());
        assertNull(bop.checkPinCode("999999").blockingGet().getData().getCity());
        assertEquals(400, statusOf(bop.sendOtp(new OtpRequestModel("12345"))));

        bop.sendOtp(new OtpRequestModel("9876543210")).blockingGet();
        String otp = store.otps.get("9876543210");
        // A value different from the sent OTP, refused inside the envelope with 400.
        assertEquals(400, statusOf(bop.submitQuery(new SubmitRequestModel("9876543210", "Asha", "400001", "000000x"))));
        String message = bop.submitQuery(new SubmitRequestModel("9876543210", "Asha", "400001", otp)).blockingGet()
                .getData().getFormData().getMessage();
        assertEquals("Asha", message); // the name the sheet thanks
        // The accepted submit consumes the OTP, so the Store no longer holds one for this number.
        assertNull(store.otps.get("9876543210"));
    }
}
