/*
 * Implements LegacyVipApi by forwarding each call to the VipApi passed to the constructor and
 * returning that Single as it is, so subscription, threading and error handling stay with callers.
 * Methods that take a url string run b.j on their arguments, each labelled with a parameter name,
 * and pass the url straight through. The remaining methods build a fixed url inside the method and
 * return a raw Single, so callers must cast what it emits. The service reference is the only state
 * held.
 */
package com.app.pepperfry.vip.networking;

import ch.qos.logback.core.net.ssl.b;

import com.app.pepperfry.vip.models.QNA.PostQuestionReqModel;
import com.app.pepperfry.vip.models.QNA.UpOrDownVoteReqModel;
import com.app.pepperfry.vip.models.addToCart.AddToCartResponse;
import com.app.pepperfry.vip.models.emi.EmiModel;
import com.app.pepperfry.vip.models.getProductDetails.GetProductDetailsModel;
import com.app.pepperfry.vip.models.getProductDetails.SetRecentlyViewedSuccessData;
import com.app.pepperfry.vip.models.lowestEmi.LowestEmiModel;
import com.app.pepperfry.vip.models.promoBanner.PromoBannerModel;
import com.app.pepperfry.vip.models.recommanded.RecommendedProduct;
import com.app.pepperfry.vip.models.redeemcredits.RedeemableCreditsResponse;
import com.app.pepperfry.vip.models.requestModel.BuyNowRequest;
import com.app.pepperfry.vip.models.requestModel.ProductIdsRequest;
import com.app.pepperfry.vip.models.requestModel.ProductRequestModel;
import com.app.pepperfry.vip.models.requestModel.RecommendationRequestModel;
import com.app.pepperfry.vip.models.requestModel.RedeemableCreditsRequestModel;
import com.app.pepperfry.vip.models.requestModel.ReviewRequestModel;
import com.app.pepperfry.vip.models.requestModel.ReviewVoteRequestModel;
import com.app.pepperfry.vip.models.requestModel.VipRequestModel;
import com.app.pepperfry.vip.models.review.ImageResponseModel;
import com.app.pepperfry.vip.models.review.ReviewData;

import com.app.pepperfry.kbase.networking.RemoteResponseV2;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;

/**
 * VipNetworkClient is a wrapper for VipApi; the calls without a url parameter use fixed endpoints.
 */
public final class VipNetworkClient implements LegacyVipApi {

    /**
     * Every call goes through this field; it is set once in the constructor and never reassigned.
     */
    public final VipApi service;

    /**
     * vipApi passes through b.j under the label "service" before it is stored.
     */
    public VipNetworkClient(VipApi vipApi) {
        b.j(vipApi, "service");
        this.service = vipApi;
    }

    @Override
    public Single<RemoteResponseV2<AddToCartResponse>> postAddToCart(String str, ProductRequestModel productRequestModel) {
        b.j(str, "url");
        b.j(productRequestModel, "reqModel");
        return service.postAddToCart(str, productRequestModel);
    }

    /**
     * Like the other url-and-map calls, both arguments go through b.j before the map is handed to
     * the service unchanged.
     */
    @Override
    public Single<RemoteResponseV2<ArrayList<GetProductDetailsModel>>> getProductDetailsList(String str, HashMap<String, String> hashMap) {
        b.j(str, "url");
        b.j(hashMap, "map");
        return service.getProductDetailsList(str, hashMap);
    }

    @Override
    public Single<RemoteResponseV2<ArrayList<ReviewData>>> getReviews(String str, HashMap<String, String> hashMap) {
        b.j(str, "url");
        b.j(hashMap, "map");
        return service.getReviews(str, hashMap);
    }

    /**
     * request is typed Object, so any body type can be sent; b.j labels it "reqModel" to match the
     * other request-model calls.
     */
    @Override
    public Single<RemoteResponseV2<SetRecentlyViewedSuccessData>> postProductDetail(String str, HashMap<String, String> hashMap, Object request) {
        b.j(str, "url");
        b.j(hashMap, "map");
        b.j(request, "reqModel");
        return service.postProductDetail(str, hashMap, request);
    }

    @Override
    public Single<RemoteResponseV2<RedeemableCreditsResponse>> postRedeemCredits(String str, RedeemableCreditsRequestModel redeemableCreditsRequestModel) {
        b.j(str, "url");
        b.j(redeemableCreditsRequestModel, "reqModel");
        return service.postRedeemCredits(str, redeemableCreditsRequestModel);
    }

    @Override
    public Single<RemoteResponseV2<PromoBannerModel>> getPromoBanners(String str, HashMap<String, String> hashMap) {
        b.j(str, "url");
        b.j(hashMap, "map");
        return service.getPromoBanners(str, hashMap);
    }

    /**
     * The list of multipart parts and formType are forwarded in the same order they arrive; b.j
     * runs on all three arguments first.
     */
    @Override
    public Single<RemoteResponseV2<ImageResponseModel> > uploadReviewImage(String str, List<MultipartBody.Part> list, String formType) {

        b.j(str, "url");
        b.j(list,"image");
        b.j(formType,"formType");
        return service.uploadReviewImage(str, list, formType);

    }


    @Override
    public Single<RemoteResponseV2<Object>> submitRequest(String str, ReviewRequestModel reviewRequestModel) {
        b.j(str, "url");
        b.j(reviewRequestModel, "requestModel");
        return service.submitRequest(str, reviewRequestModel);
    }

    /**
     * This is the add-to-cart variant that sends a query map along with a BuyNowRequest body, all
     * three checked by b.j before forwarding.
     */
    @Override
    public Single<RemoteResponseV2<AddToCartResponse>> postAddToCartWithParams(String str, HashMap<String, String> hashMap, BuyNowRequest buyNowRequest) {
        b.j(str, "url");
        b.j(hashMap, "map");
        b.j(buyNowRequest, "reqModel");
        return service.postAddToCartWithParams(str, hashMap, buyNowRequest);
    }


    @Override
    public Single<RemoteResponseV2<Object>> fetchStatus(String str, HashMap<String, String> hashMap) {
        b.j(str, "url");
        b.j(hashMap, "map");
        return service.fetchStatus(str, hashMap);
    }

    /**
     * Only the url goes through b.j here; map is forwarded as given, whereas getReviews and the
     * other map-taking calls also run b.j on the map.
     */
    @Override
    public Single<RemoteResponseV2<LowestEmiModel>> getLowestEmi(String str, HashMap<String, String> map) {
        b.j(str, "url");
        return service.getLowestEmi(str, map);
    }

    /**
     * Forwards to service.getQnaList with a fixed question-and-answer url; the map is passed on
     * without going through b.j.
     */
    @Override
    public Single postFormData(HashMap hashMap) {
        return service.getQnaList("https://appapi.store.example/product-api/vip/v1"+"/getVipQuestionAns",hashMap);
    }

    /**
     * The url is fixed here, so only the request model varies between calls.
     */
    @Override
    public Single postQnaAnswer(PostQuestionReqModel map) {
        return service.postQnaAnswer("https://appapi.store.example/product-api/vip"+"/askquestion",map);
    }

    /**
     * As in getLowestEmi, only the url goes through b.j and the map is forwarded as given.
     */
    @Override
    public Single<RemoteResponseV2<EmiModel>> getEmiDetails(String str, HashMap<String, String> hashMap) {
        b.j(str, "url");
        return service.getEmiDetails(str, hashMap);
    }

    /**
     * Sends the form to service.postAddToCartSecure on a fixed cart url, with the map and request
     * model forwarded unchecked.
     */
    @Override
    public Single postAddToCartForm(HashMap hashMap, ProductRequestModel productRequestModel) {
    return service.postAddToCartSecure("https://appapi.store.example/checkout-api/cart/cart",hashMap,productRequestModel);
    }

    /**
     * Review up-vote and down-vote requests go to a fixed v1 url and return a raw Single.
     */
    @Override
    public Single postRequestBody(ReviewVoteRequestModel data) {
        return service.postRequestBody("https://appapi.store.example/product-api/vip/v1"+"/reviewupvotedownvote",data);
    }

    /**
     * Forwards to service.postObtList with a fixed url, passing both the map and the product-id
     * body unchecked.
     */
    @Override
    public Single postObtRequest(HashMap hashMap, ProductIdsRequest productIdsRequest) {
        return service.postObtList("https://appapi.store.example/product-api/vip/v1"+"/vipOBT",hashMap,productIdsRequest);
    }

    /**
     * Uses the base v1 url itself with nothing appended, whereas the sibling calls add a path
     * segment.
     */
    @Override
    public Single postProductListRequest(HashMap hashMap, VipRequestModel vipRequestModel) {
        return service.postProductDetailsList("https://appapi.store.example/product-api/vip/v1",hashMap,vipRequestModel);
    }

    /**
     * Question up-vote and down-vote requests use a fixed url under the vip path without the v1
     * segment.
     */
    @Override
    public Single postQnaQuestion(UpOrDownVoteReqModel data) {
    return service.postQnaQuestion("https://appapi.store.example/product-api/vip"+"/upvotedownvote",data);
    }

    /**
     * The recommended-products call keeps the url-taking pattern, checking both arguments with
     * b.j.
     */
    @Override
    public Single<RemoteResponseV2<ArrayList<RecommendedProduct>>> getRecommendedProducts(String str, HashMap<String, String> hashMap) {
        b.j(str, "url");
        b.j(hashMap, "map");
        return service.getRecommendedProducts(str, hashMap);
    }

    /**
     * Forwards to service.getPinCodes with a fixed pincode-check url; the map is passed as given.
     */
    @Override
    public Single postFormSubmit(HashMap hashMap) {
        return service.getPinCodes("https://appapi.store.example/product-api/vip"+"/pincodecheckVip",hashMap);
    }

    @Override
    public Single postRecommended(RecommendationRequestModel data) {
        // Sends the recommendation request to a fixed recommendation url outside the vip path.
        return service.postRecommended("https://appapi.store.example/product-api/recommendation/getProducts",data);
    }


}
