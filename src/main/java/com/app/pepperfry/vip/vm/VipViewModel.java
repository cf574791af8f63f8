/*
 * Backs the product detail page: it exposes page data as LiveData fields and fills them through
 * requests made with the LegacyVipApi. Most request methods show the loader, replace their
 * LiveData field with a fresh instance, and subscribe on the io scheduler with a success consumer
 * and an error consumer, each given this view model. They then register the subscription in the
 * base class disposables and return the new instance for the caller to observe. Some fetchers
 * reuse a field that already holds a value instead of requesting again. Helper methods build the
 * query maps and tracking bodies that requests send.
 */
package com.app.pepperfry.vip.vm;

import com.app.pepperfry.application.PfApplication;
import com.app.pepperfry.common.util.PrefsStore;
import com.app.pepperfry.kbase.KBaseVM;
import com.app.pepperfry.kbase.scheduler.SchedulerProvider;
import com.app.pepperfry.lms.ResultMapper;
import com.app.pepperfry.lms.models.CartActionLMSRequestModel;
import com.app.pepperfry.omnichannel.forms.mobileverification.MobileVerificationConsumer;
import com.app.pepperfry.util.ProductFilterState;
import com.app.pepperfry.vip.fragment.TouchyWebView;
import com.app.pepperfry.vip.models.QNA.QuestionAndAnserMainModel;
import com.app.pepperfry.vip.models.QNA.PostQuestionReqModel;
import com.app.pepperfry.vip.models.QNA.UpOrDownVoteReqModel;
import com.app.pepperfry.vip.models.addToCart.AddToCartResponse;
import com.app.pepperfry.vip.models.emi.EmiModel;
import com.app.pepperfry.vip.models.getProductDetails.GetProductDetailsModel;
import com.app.pepperfry.vip.models.lowestEmi.LowestEmiModel;
import com.app.pepperfry.vip.models.obt.ObtModel;
import com.app.pepperfry.vip.models.pin_code.PinCodeMainModel;
import com.app.pepperfry.vip.models.recommanded.RecommendationModel;
import com.app.pepperfry.vip.models.recommanded.RecommendedProduct;
import com.app.pepperfry.vip.models.redeemcredits.RedeemableCreditsResponse;
import com.app.pepperfry.vip.models.requestModel.EmptyRequest;
import com.app.pepperfry.vip.models.requestModel.LmsDataRequest;
import com.app.pepperfry.vip.models.requestModel.ProductRequestModel;
import com.app.pepperfry.vip.models.requestModel.ReviewVoteRequestModel;
import com.app.pepperfry.vip.models.requestModel.VipRequestModel;
import com.app.pepperfry.vip.models.review.ProductReviewData;
import com.app.pepperfry.vip.networking.LegacyVipApi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.Single;
import okhttp3.MultipartBody;

public final class VipViewModel extends KBaseVM {

    /**
     * Every request in this class goes through this API object, which is fixed at construction.
     */
    public final LegacyVipApi vipRepository;
    /**
     * Supplies the io and computation schedulers. Requests subscribe on io; some hand results to
     * computation, while others leave them on io.
     */
    public final SchedulerProvider scheduler;
    public final ProductFilterState cartStore;


    public androidx.lifecycle.MutableLiveData<EmiModel> emiDetails;

    /**
     * Null until fetchDeliveryAndAssemblyDetails runs. getDeliveryDetails also treats a pending
     * request, whose value is still null, as no data.
     */
    public androidx.lifecycle.MutableLiveData<PinCodeMainModel> pinCodeDetails;

    /**
     * Replaced by getProductRealTimeData whenever it is empty or reLoad is true; otherwise the
     * same instance is handed back.
     */
    public androidx.lifecycle.MutableLiveData<GetProductDetailsModel> realTimeProductData;

    /**
     * Besides being the fetchProductDetails result, buildCartRequest reads its first element, so
     * this must be non-null before a cart request is built.
     */
    public androidx.lifecycle.MutableLiveData<ArrayList<GetProductDetailsModel>> productDetails;

    public androidx.lifecycle.MutableLiveData<RecommendationModel> recommendationsData;
    /**
     * Filled once by getRecentlyViewed. After a value arrives, it is not requested again for the
     * life of this view model.
     */
    public androidx.lifecycle.MutableLiveData<ArrayList<RecommendedProduct>> recentlyViewedResponse;

    public androidx.lifecycle.MutableLiveData<ArrayList<ObtModel>> getObtList;
    public androidx.lifecycle.MutableLiveData<String> pincode;
    public androidx.lifecycle.MutableLiveData<ProductReviewData> reviewData;
    public androidx.lifecycle.MutableLiveData<QuestionAndAnserMainModel> questionAndAnswerLiveData;
    /**
     * Shared by voteQuestion and voteAnswer. Each call replaces it, so getUpOrDownVote only
     * reaches the instance of the latest vote call.
     */
    public androidx.lifecycle.MutableLiveData<Boolean> upOrDownVote;
    public androidx.lifecycle.MutableLiveData<ArrayList<String>> reviewImages;
    /**
     * Starts as false. It is one of only four fields created in the constructor.
     */
    public androidx.lifecycle.MutableLiveData<Boolean> isRefreshing;
    public androidx.lifecycle.MutableLiveData<Boolean> isSuccess;
    public androidx.lifecycle.MutableLiveData<AddToCartResponse> addToCartResponse;
    public androidx.lifecycle.MutableLiveData<RedeemableCreditsResponse> redeemableCredits;

    public androidx.lifecycle.MutableLiveData<String> notifyMeResponse;
    public androidx.lifecycle.MutableLiveData<String> postQuestionSuccessMessage;
    public androidx.lifecycle.MutableLiveData<String> message;
    public androidx.lifecycle.MutableLiveData<String> infoText;
    public androidx.lifecycle.MutableLiveData<String> statusMessage;
    public androidx.lifecycle.MutableLiveData<String> errorDetails;

    public androidx.lifecycle.MutableLiveData<String> promoBanner;
    public androidx.lifecycle.MutableLiveData<Boolean> recentViewedLiveData;
    public androidx.lifecycle.MutableLiveData<LowestEmiModel> getLowestEmi;
    public androidx.lifecycle.MutableLiveData<String> obtLowestEmi;
    public androidx.lifecycle.MutableLiveData<Object> submitReviewResult;
    /** The pincode of the last delivery check (buildPincodeParams). */
    public String pinCode;
    /** The price whose lowest EMI getLowestEmi holds. */
    public String lastEmiPrice;

    public String source = "";
    public String cartId = "0", sellerId = "0";

    public VipViewModel(
            @NotNull LegacyVipApi repository,
            @NotNull SchedulerProvider scheduler,
            @NotNull ProductFilterState pfStore) {
        super();
        this.vipRepository = repository;
        this.scheduler = scheduler;
        this.cartStore = pfStore;

        // Only these four LiveData exist from construction. Every other LiveData field stays null
        // until the method that assigns it runs, so observers must use that call's return value.
        this.statusMessage = new androidx.lifecycle.MutableLiveData<String>();
        this.isRefreshing = new androidx.lifecycle.MutableLiveData<Boolean>(false);
        this.errorDetails = new androidx.lifecycle.MutableLiveData<String>();
        this.submitReviewResult = new androidx.lifecycle.MutableLiveData<Object>();

    }

    /**
     * Wraps an HTML fragment in a full page with a fixed, non-zooming viewport, a bundled font and
     * a 16px margin, then loads it into webView. The asset folder is the base URL, so the relative
     * font path in the style block resolves to a bundled file. result goes verbatim between the
     * body tags, so it should be a fragment, not a whole document.
     */
    public final void showHtml(@NotNull String result, TouchyWebView webView) {
        webView.loadDataWithBaseURL(
                "file:///android_asset/",
                "<!DOCTYPE html>\n" +
                        "<html> \n" +
                        "<meta name=\"viewport\" content=\"width=device-width; initial-scale=1.0; maximum-scale=1.0; minimum-scale=1.0; user-scalable=0;\"/>\n" +
                        "<style>\n" +
                        "@font-face {\n" +
                        "        font-family: 'regular';\n" +
                        "        src: url('fonts/Manrope-Medium.ttf');\n" +
                        "        }\n" +
                        "        *{\n" +
                        "        font-family:'regular';\n" +
                        "        }" +
                        "</style>\n" +
                        "<body style=\"margin: 16px;font-size:13px;color:#121212;\">" +
                        result +
                        "</body>\n" +
                        "</html>",
                "text/html", "utf-8", null);
    }

    /**
     * Sends a vote on a question and returns a new upOrDownVote instance for its outcome. The
     * request runs on the io scheduler and its result is delivered on the computation scheduler,
     * so the consumers run off the main thread.
     */
    public final androidx.lifecycle.MutableLiveData<Boolean> voteQuestion(UpOrDownVoteReqModel upOrDownVoteReqModel) {
        showLoader();
        this.upOrDownVote = new androidx.lifecycle.MutableLiveData<Boolean>();
        Single single = vipRepository.postQnaQuestion(upOrDownVoteReqModel)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.computation());
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(new QnaConsumer(this, 2), new ErrorFlagConsumer(this, 1));
        Objects.requireNonNull(observer, "observer is null");
        try {
            // Subscribing with a prebuilt observer means the observer itself is the disposable
            // added below.
            single.map(androidx.room.k.KIND_1).subscribe(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw androidx.room.util.f.a(e, "subscribeActual failed", e);
        }
        // Registering the observer ties the request's lifetime to disposables.
        getDisposables().add(observer);
        // Returns the instance created above, so this is never null here.
        return getUpOrDownVote();
    }

    /**
     * Follows the same flow as voteQuestion, but sends a review vote through postRequestBody with
     * its own consumer pair. It too replaces upOrDownVote.
     */
    public final androidx.lifecycle.MutableLiveData<Boolean> voteAnswer(ReviewVoteRequestModel reviewVoteRequestModel) {
        showLoader();
        this.upOrDownVote = new androidx.lifecycle.MutableLiveData<Boolean>();
        Single single = vipRepository.postRequestBody(reviewVoteRequestModel)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.computation());
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(new VipStatusConsumer(this, 2), new ReviewSubmitConsumer(this, 2));
        Objects.requireNonNull(observer, "observer is null");
        try {
            single.map(androidx.room.k.KIND_1).subscribe(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw androidx.room.util.f.a(e, "subscribeActual failed", e);
        }
        getDisposables().add(observer);
        return getUpOrDownVote();
    }

    /**
     * Uploads review images as one multipart request and returns a new reviewImages instance for
     * the result.
     */
    public final androidx.lifecycle.MutableLiveData<ArrayList<String>> uploadReviewImages(ArrayList<File> fileArrayList) {
        showLoader();
        this.reviewImages = new androidx.lifecycle.MutableLiveData<ArrayList<String>>();
        LegacyVipApi legacyVipApi = this.vipRepository;
        ArrayList<MultipartBody.Part> parts = new ArrayList<>();
        Iterator<File> fIterator = fileArrayList.iterator();
        // The index advances for every file, even one whose part is null and skipped, so part
        // names keep the file's position. For files a, b and c where b yields null, the parts are
        // named file0 and file2.
        int index = 0;
        while (fIterator.hasNext()) {
            File file = fIterator.next();
            MultipartBody.Part part = com.facebook.common.memory.e.t(file, "file" + (index++));
            if (part != null) parts.add(part);
        }

        // An empty file list still sends the request, with no parts.
        Single stringmSingle = legacyVipApi.uploadReviewImage("https://api.store.example/api/account/upload/file",
                parts, "review")
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.computation());
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(new ReviewImagesConsumer(this, 0)
                , new ReviewListConsumer(this, 0));
        Objects.requireNonNull(observer, "observer is null");
        try {
            stringmSingle.map(androidx.room.k.KIND_1).subscribe(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw androidx.room.util.f.a(e, "subscribeActual failed", e);
        }
        getDisposables().add(observer);
        return reviewImages;
    }

    /**
     * Builds a new map on each call, so callers may add keys without affecting other callers.
     */
    public final HashMap<String, String> getTrackingParams() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("source", "app");
        params.put("page", "vip");
        return params;
    }

    /**
     * The product is identified by requestUrl alone: product_id is always "0". subSource marks the
     * Android app, a key that getProductParams leaves out.
     */
    public final HashMap<String, String> getRequestParams(@NotNull String requestUrl) {

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("requestUrl", requestUrl);
        params.put("called_from_vip", "1");
        params.put("requestPlatform", "app");
        params.put("product_id", "0");
        params.put("subSource", "app_android");
        return params;
    }

    /**
     * Sends the same platform keys as getRequestParams, but keyed by the given product id and
     * without requestUrl or subSource.
     */
    public final HashMap<String, String> getProductParams(String id) {

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("product_id", id);
        params.put("called_from_vip", "1");
        params.put("requestPlatform", "app");
        return params;
    }

    /**
     * Returns the held productDetails when it has a value and forced is false; otherwise it shows
     * the loader, replaces the field and posts the product list request. While an earlier request
     * is pending its value is null, so a second unforced call starts another request, and the
     * first caller's instance is no longer the field.
     */
    public final androidx.lifecycle.MutableLiveData<ArrayList<GetProductDetailsModel>> fetchProductDetails(HashMap<String, String> productParams, boolean forced) {
        if (this.productDetails != null && this.productDetails.getValue() != null && !forced) {
            return this.productDetails;
        }
        showLoader();
        this.productDetails = new androidx.lifecycle.MutableLiveData<ArrayList<GetProductDetailsModel>>();
        // The request body wraps an EmptyRequest; the product is selected by productParams.
        VipRequestModel vipRequestModel = new VipRequestModel(new EmptyRequest());
        Single single = vipRepository.postProductListRequest(productParams, vipRequestModel)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.computation());
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>
                (new PromoBannerConsumer(this, 0)
                        , new CartResponseConsumer(this, 1));
        Objects.requireNonNull(observer, "observer is null");
        try {
            // The response is unwrapped first (g.e), then the result mapper runs, before reaching
            // the observer
            try {
                single.map(androidx.room.g.e).map(ResultMapper.productMapper).subscribe(observer);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                // Inner failures are first passed to throwIfFatal, then rethrown as a NullPointerException
                // carrying the original cause. The outer catch rethrows NullPointerException
                // unchanged, so the caller gets this exception rather than the outer wrapper.
                io.reactivex.exceptions.Exceptions.throwIfFatal(e);
                NullPointerException npe = new NullPointerException("subscribeActual failed");
                npe.initCause(e);
                throw npe;
            }
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw androidx.room.util.f.a(e, "subscribeActual failed", e);
        }

        // Registered only after subscribing succeeds; if subscribing throws, nothing is added.
        getDisposables().add(observer);
        return this.productDetails;
    }

    /**
     * Returns null both before any delivery check and while one is pending (value still null), so
     * callers must null-check the result before observing it.
     */
    public final androidx.lifecycle.MutableLiveData<PinCodeMainModel> getDeliveryDetails() {
        if (pinCodeDetails == null || pinCodeDetails.getValue() == null) {
            return null;
        }

        return pinCodeDetails;
    }


    /**
     * Cached like fetchProductDetails but with no force flag, so once a list arrives every later
     * call returns it. No loader is shown for this request.
     */
    public final androidx.lifecycle.MutableLiveData<ArrayList<RecommendedProduct>> getRecentlyViewed() {
        if (recentlyViewedResponse != null && recentlyViewedResponse.getValue() != null) {
            return recentlyViewedResponse;
        }
        HashMap<String, String> params = new HashMap<String, String>();
        // The endpoint is queried with only pageType set to myaccount; no product id is sent.
        params.put("pageType", "myaccount");
        this.recentlyViewedResponse = new androidx.lifecycle.MutableLiveData<ArrayList<RecommendedProduct>>();

        Single single = vipRepository.getRecommendedProducts("https://api.store.example/homeapp-api/header/recentlyViewedV2", params)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.io());
        com.google.android.material.shape.e.j(
                Single.wrap(single)
                        .subscribe(
                                new RecentlyViewedConsumer(this, 1),
                                new ObtListConsumer(this, 1)
                        ),
                getDisposables());

        return recentlyViewedResponse;
    }

    /**
     * Once reviewData holds a value, every later call returns it regardless of requestParams. A
     * call whose params differ from the first therefore gets the first call's reviews.
     */
    public final androidx.lifecycle.MutableLiveData<ProductReviewData> fetchReviews(HashMap<String, String> requestParams) {
        if (this.reviewData != null && this.reviewData.getValue() != null) {
            return this.reviewData;
        }
        this.reviewData = new androidx.lifecycle.MutableLiveData<ProductReviewData>();
        showLoader();
        Single single = vipRepository.getReviews("https://api.store.example/product-api/vip/v1/getReviews",
                requestParams)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.computation());
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(
                new ReviewListConsumer(this, 1),
                new RealTimeProductConsumer(this, 1));
        Objects.requireNonNull(observer, "observer is null");
        try {
            single.map(androidx.room.g.e).subscribe(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw androidx.room.util.f.a(e, "subscribeActual failed", e);
        }
        getDisposables().add(observer);
        return this.reviewData;
    }

    /**
     * Builds the cart-action tracking body for an add made from the product page. Precondition:
     * productDetails must already be assigned by fetchProductDetails, or reading it throws
     * NullPointerException.
     */
    public final LmsDataRequest buildCartRequest(
            String filterCount,
            String pId,
            String productSlug,
            String mSortType,
            String pageSection,
            String sortTypeDesktop,
            @Nullable Map<String, CartActionLMSRequestModel.PageInfo> pageInfo) {
        // The user id is sent only for a logged-in user; otherwise the field is null.
        String string = PfApplication.Companion.isUserLoggedIn()
                ? PrefsStore.getLoggedInUser().getUserId()
                : null;
        ArrayList<GetProductDetailsModel> products = productDetails.getValue();
        // isDeals comes from the first product. An unset list, an empty list or a null isDeals all
        // give 0, while a first product with isDeals 1 gives 1.
        GetProductDetailsModel getProductDetailsModel = products == null ? null :
                kotlin.collections.CollectionsKt.getOrNull(products, 0);
        Integer isDeals = getProductDetailsModel == null ? null : getProductDetailsModel.getIsDeals();
        int intValue = isDeals != null ? isDeals : 0;
        // Apart from the caller's arguments, the user id and the deal flag, every field is a fixed
        // literal for an add from the product page.
        LmsDataRequest body = new LmsDataRequest(
                "added",
                "vip",
                string
                , "vip",
                sortTypeDesktop,
                productSlug,
                mSortType,
                "app_android",
                "cart_actioned",
                pId,
                "",
                filterCount,
                "grid",
                pageSection,
                Integer.valueOf(intValue),
                pageInfo);
        return body;
    }

    // Same as buildCartRequest without page info
    public static LmsDataRequest buildCartRequestWithoutPageInfo(VipViewModel viewModel, String filterCount, String pId,
            String productSlug, String mSortType, String pageSection, String sortTypeDesktop) {
        return viewModel.buildCartRequest(filterCount, pId, productSlug, mSortType, pageSection, sortTypeDesktop, null);
    }

    /**
     * Paired with hideLoader; both act on the loading state held by the base class.
     */
    public final void showLoader() {
        androidx.core.content.res.f.A(getLoadingState());
    }

    public final void hideLoader() {
        androidx.core.content.res.f.n(getLoadingState());
    }

    /**
     * Returns recommendationsData as it stands, which is null when it has not been set.
     */
    public final androidx.lifecycle.MutableLiveData<RecommendationModel> getRecommendations() {
        androidx.lifecycle.MutableLiveData<RecommendationModel> liveData = recommendationsData;
        if (liveData != null) {
            return liveData;
        }
        return null;
    }

    /** The recommendations, as the buy-on-phone tracking reads them. */
    public final androidx.lifecycle.MutableLiveData<RecommendationModel> getRecommendation() {
        return getRecommendations();
    }

    /**
     * Null until voteQuestion or voteAnswer has run.
     */
    public final androidx.lifecycle.MutableLiveData<Boolean> getUpOrDownVote() {

        androidx.lifecycle.MutableLiveData<Boolean> liveData = upOrDownVote;
        if (liveData != null) {
            return liveData;
        }
        return null;
    }


    /**
     * Loads the promo banner of the page pageId; its mobile image URL arrives in promoBanner.
     */
    public final androidx.lifecycle.MutableLiveData<String> getPromoBanner(String pageId) {
        // Always replaces promoBanner and sends a new request, with no reuse of an earlier result
        // and no loader.
        this.promoBanner = new androidx.lifecycle.MutableLiveData<String>();
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("page_id", pageId);
        // With no observeOn, the consumers run on the io scheduler thread that received the
        // response.
        getDisposables().add(vipRepository.getPromoBanners("https://appapi.shop.example/product-api/vip/v1/promoBanner", params)
                .subscribeOn(scheduler.io())
                .map(androidx.room.g.e)
                .subscribe(new PromoBannerConsumer(this, 1), new CartResponseConsumer(this, 1)));
        return promoBanner;
    }

    /**
     * Loads the product's current price and stock. The held result is reused unless reLoad is
     * set.
     */
    public final androidx.lifecycle.MutableLiveData<GetProductDetailsModel> getProductRealTimeData(HashMap<String, String> params, boolean reLoad) {
        if (this.realTimeProductData != null && this.realTimeProductData.getValue() != null && !reLoad) {
            return this.realTimeProductData;
        }
        this.realTimeProductData = new androidx.lifecycle.MutableLiveData<GetProductDetailsModel>();
        showLoader();
        // As in getPromoBanner, there is no observeOn, so both outcomes are handled on an io
        // thread. The same consumer class serves both, built with 0 for success and 1 for failure.
        getDisposables().add(vipRepository.getProductDetailsList("https://appapi.shop.example/product-api/vip/v1/realTimeData", params)
                .subscribeOn(scheduler.io())
                .map(androidx.room.k.KIND_1)
                .subscribe(new RealTimeProductConsumer(this, 0), new RealTimeProductConsumer(this, 1)));
        return this.realTimeProductData;
    }

    /**
     * The query of a delivery check; the pincode is kept in pinCode for the result's handler.
     */
    public final HashMap<String, String> buildPincodeParams(String pincode, String productId, String qty) {
        // Stored on every call, so pinCode holds the most recently built pincode even if an older
        // check's result arrives later.
        this.pinCode = pincode;
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("pincode", pincode);
        params.put("product_id", productId);
        params.put("qty", qty);
        params.put("requestPlatform", "app");
        return params;
    }

    /**
     * Checks delivery and assembly to a pincode; the first answer arrives in pinCodeDetails.
     */
    public final androidx.lifecycle.MutableLiveData<PinCodeMainModel> fetchDeliveryAndAssemblyDetails(HashMap<String, String> params) {
        // Each call replaces pinCodeDetails and sends a new request. Unlike most requests here,
        // the response goes to the consumers without a map step.
        this.pinCodeDetails = new androidx.lifecycle.MutableLiveData<PinCodeMainModel>();
        showLoader();
        getDisposables().add(vipRepository.postFormSubmit(params)
                .subscribeOn(scheduler.io())
                .subscribe(new MobileVerificationConsumer(this, "", 1), new VipStatusConsumer(this, 0)));
        return this.pinCodeDetails;
    }

    /**
     * Posts a question about the product; the confirmation text arrives in
     * postQuestionSuccessMessage.
     */
    public final void postQuestion(PostQuestionReqModel request) {
        // Returns nothing, so callers must read postQuestionSuccessMessage after this call,
        // because the field is replaced with a new instance below.
        showLoader();
        this.postQuestionSuccessMessage = new androidx.lifecycle.MutableLiveData<String>();
        getDisposables().add(vipRepository.postQnaAnswer(request)
                .subscribeOn(scheduler.io())
                .map(androidx.room.k.KIND_1)
                .subscribe(new PostQuestionConsumer(this, 0), new com.app.pepperfry.categories.CallbackDispatcher(this, 15)));
    }

    /**
     * Loads the product's top questions and answers into questionAndAnswerLiveData.
     */
    public final void getQnaTopQuestions(HashMap<String, String> params) {
        // Returns nothing, so questionAndAnswerLiveData must be read after the call. The same
        // consumer class handles both outcomes, built with 1 for success and 0 for failure.
        showLoader();
        this.questionAndAnswerLiveData = new androidx.lifecycle.MutableLiveData<QuestionAndAnserMainModel>();
        getDisposables().add(vipRepository.postFormData(params)
                .subscribeOn(scheduler.io())
                .map(androidx.room.k.KIND_1)
                .subscribe(new QnaConsumer(this, 1), new QnaConsumer(this, 0)));
    }

    /**
     * The lowest monthly EMI for a price (a bought-together set's total), as text.
     */
    public final androidx.lifecycle.MutableLiveData<String> fetchObtLowestEmi(String price, HashMap<String, String> params) {
        this.obtLowestEmi = new androidx.lifecycle.MutableLiveData<String>();
        // The price is appended to the endpoint path as its last segment, and params travel as the
        // query.
        getDisposables().add(vipRepository.getLowestEmi("https://appapi.shop.example/product-api/vip/lowest-emi/" + price, params)
                .subscribeOn(scheduler.io())
                .map(androidx.room.g.e)
                .subscribe(emi -> {
                    // A null amount is posted as an empty string, so observers never receive null
                    // from a successful response. postValue is used because this lambda runs on an
                    // io thread.
                    String amount = ((LowestEmiModel) emi).getStandardMinimumAmountEmi();
                    obtLowestEmi.postValue(amount == null ? "" : amount);
                }, new VipStatusConsumer(this, 0)));
        return this.obtLowestEmi;
    }

    /**
     * The query of a cart post made from the product page.
     */
    public final HashMap<String, String> buyNowParams() {
        // Holds only the platform key, in a new map on each call.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("requestPlatform", "app");
        return params;
    }

    /**
     * Adds the product lines to the cart; the answer arrives in addToCartResponse.
     */
    public final androidx.lifecycle.MutableLiveData<AddToCartResponse> postAddToCart(HashMap<String, String> params, ProductRequestModel request) {
        // Replaces addToCartResponse on each call, so a second add started before the first
        // finishes leaves the first caller with an instance no longer held here.
        showLoader();
        this.addToCartResponse = new androidx.lifecycle.MutableLiveData<AddToCartResponse>();
        getDisposables().add(vipRepository.postAddToCartForm(params, request)
                .subscribeOn(scheduler.io())
                .map(androidx.room.k.KIND_1)
                .subscribe(new CartStatusConsumer(this, 1), new CartStatusConsumer(this, 0)));
        return this.addToCartResponse;
    }
}
