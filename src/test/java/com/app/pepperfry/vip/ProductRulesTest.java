package com.app.pepperfry.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.core.content.res.f;

import com.app.pepperfry.AppTestSupport;
import com.app.pepperfry.kbase.networking.RemoteResponseV2;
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
public class ProductRulesTest {
    private VipNetworkClient client;
    private Store store;

    @Before
    public void setUp() {
        store = AppTestSupport.api().store();
        synchronized (store) {
            store.cart.clear();
            store.wishlist.clear();
        }
        client = new VipNetworkClient(f.retrofit.create(VipApi.class));
    }

    @SuppressWarnings("unchecked")
    private List<GetProductDetailsModel> product(String requestUrl) {
        HashMap<String, String> params = new HashMap<>();
        params.put("requestUrl", requestUrl);
        RemoteResponseV2<List<GetProductDetailsModel>> answer = (RemoteResponseV2<List<GetProductDetailsModel>>)
                client.postProductListRequest(params, new VipRequestModel(new EmptyRequest())).blockingGet();
        return answer.getData();
    }

    @SuppressWarnings("unchecked")
    private PinCodeMainModel pincode(String pincode, String productId, int qty) {
        HashMap<String, String> params = new HashMap<>();
        params.put("pincode", pincode);
        params.put("product_id", productId);
        params.put("qty", String.valueOf(qty));
        RemoteResponseV2<List<PinCodeMainModel>> answer =
                (RemoteResponseV2<List<PinCodeMainModel>>) client.postFormSubmit(params).blockingGet();
        return answer.getData().get(0);
    }

    /** The status code in the answer's envelope (the stand-in refuses with HTTP 200 and a status saying no). */
    @SuppressWarnings("unchecked")
    private static int statusOf(Single<?> call) {
        return ((RemoteResponseV2<Object>) call.blockingGet()).getStatus().getStatusCode();
    }

    @Test
    public void productIsFoundByItsUrlAndUnknownUrlsAreNotFound() {
        GetProductDetailsModel sofa = product("https://www.shop.example/product/aster-three-seater-sofa-in-teal.html").get(0);
        assertEquals("Aster Three Seater Sofa in Teal", sofa.getName());
        assertEquals(Integer.valueOf(32499), sofa.getSpecialPrice());
        assertEquals(Integer.valueOf(0), sofa.getIsInCart());
        HashMap<String, String> unknown = new HashMap<>();
        unknown.put("requestUrl", "https://www.shop.example/product/no-such-sofa.html");
        assertEquals(404, statusOf(client.postProductListRequest(unknown, new VipRequestModel(new EmptyRequest()))));
    }

    @Test
    public void pincodeCheckTellsDeliveryCityAndQuantity() {
        PinCodeMainModel served = pincode("560001", "1001", 1);
        assertEquals(Integer.valueOf(1), served.getServiceable());
        assertEquals("Bengaluru", served.getCity());
        assertNotNull(served.getDeliveryInfo());
        assertEquals(Integer.valueOf(0), pincode("560001", "1002", 5).isQuantityServiceable());
        assertEquals(Integer.valueOf(0), pincode("999999", "1001", 1).getServiceable());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void lowestEmiFollowsThePrice() {
        RemoteResponseV2<LowestEmiModel> emi = (RemoteResponseV2<LowestEmiModel>) (Object) client
                .getLowestEmi("https://appapi.shop.example/product-api/vip/lowest-emi/32499", new HashMap<>())
                .blockingGet();
        int monthly = Integer.parseInt(emi.getData().getMinimumAmountEmi());
        assertTrue(monthly > 32499 / 12 && monthly < 32499 / 9);
    }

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
        assertEquals(Integer.valueOf(1), product("/aster-three-seater-sofa-in-teal").get(0).getIsInCart());

        HashMap<String, String> buyNow = new HashMap<>();
        buyNow.put("buy_now", "1");
        client.postAddToCartWithParams("https://api.store.example/checkout-api/cart/cart", buyNow,
                new BuyNowRequest(null, null, "1001", 1, "app")).blockingGet();
        assertEquals(Integer.valueOf(1), store.cart.get("1001"));

        assertEquals(409, statusOf(client.postAddToCartWithParams("https://api.store.example/checkout-api/cart/cart",
                buyNow, new BuyNowRequest(null, null, "1003", 1, "app"))));
        assertNull(store.cart.get("1003"));
    }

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

    @Test
    public void wishlistIsPagedTenAtATime() {
        WishlistRepositoryImpl wishlist = new WishlistRepositoryImpl(f.retrofit.create(WishlistApi.class));
        assertEquals(0, wishlist.fetchWishlist(1).blockingGet().getData().getRecordsCount());
        synchronized (store) {
            for (com.google.gson.JsonElement e : store.products()) {
                store.wishlist.add(e.getAsJsonObject().get("id").getAsString());
            }
        }
        WishlistResponseModel first = wishlist.fetchWishlist(1).blockingGet().getData();
        assertEquals(store.wishlist.size(), first.getRecordsCount());
        assertEquals(Math.min(10, store.wishlist.size()), first.getRemoteItems().size());
        assertTrue(wishlist.fetchWishlist(5).blockingGet().getData().getRemoteItems().isEmpty());
    }
}
