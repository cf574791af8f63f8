/*
 * Runs the checkout payment step. It loads payment options through CheckoutApi and reworks each
 * returned CheckoutMainModel in processCheckout. It publishes results through LiveData fields that
 * the payment screen observes. processCheckout writes amounts, order ids and cart totals into the
 * shared ProductFilterState, picks out the UPI, EMI and gift card options, and may start an EMI
 * plan request. Every network call runs on the scheduler's io thread, delivers on its main thread,
 * and is added to the view model's disposables. A gateway answer is routed by handleSdkResponse,
 * which reads selectedOption, so the gateway it reports comes from whichever entry was selected
 * last.
 */
package com.app.pepperfry.checkoutNew;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.app.pepperfry.application.PfApplication;
import com.app.pepperfry.cart.fragment.cart_fragments.CartCallback;
import com.app.pepperfry.cart.models.cart_models.PriceSummary;
import com.app.pepperfry.cart.viewmodels.cart_viewmodel.CartViewModelCallback;
import com.app.pepperfry.checkout.models.CheckoutRequest;
import com.app.pepperfry.checkoutNew.model.CardResponseModel;
import com.app.pepperfry.checkoutNew.model.CheckoutMainModel;
import com.app.pepperfry.checkoutNew.model.GiftCardRequest;
import com.app.pepperfry.checkoutNew.model.PaymentOptionListModel;
import com.app.pepperfry.checkoutNew.model.PaymentOptionModel;
import com.app.pepperfry.checkoutNew.model.VPAResponseModel;
import com.app.pepperfry.common.util.PrefsStore;
import com.app.pepperfry.data.models.parse.GatewayRequest;
import com.app.pepperfry.data.models.parse.OrderPaymentResponse;
import com.app.pepperfry.checkoutNew.model.GenerateOrderRequest;
import com.app.pepperfry.checkoutNew.model.OrderRequestFactory;
import com.app.pepperfry.data.models.parse.PayuPaymentParams;
import com.app.pepperfry.emi.model.EmiBreakupDataModel;
import com.app.pepperfry.giftcard.model.GiftCardsResponse;
import com.app.pepperfry.kbase.KBaseVM;
import com.app.pepperfry.kbase.extensions.KBaseExtensions;
import com.app.pepperfry.kbase.networking.RemoteResponse;
import com.app.pepperfry.kbase.scheduler.SchedulerProvider;
import com.app.pepperfry.util.ProductFilterState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import io.reactivex.disposables.Disposable;
import kotlin.Pair;
import net.calnero.paytm.nativesdk.BasePaytmSDK;
import net.calnero.paytm.nativesdk.instruments.upicollect.models.UpiOptionsModel;

public final class CheckoutViewModel extends KBaseVM {
    /**
     * Source of every network call here: delivery options, gift card balance, EMI plans and order
     * generation.
     */
    public final CheckoutApi repository;
    /**
     * Supplies the io thread each request subscribes on and the main thread its result is observed
     * on.
     */
    public final SchedulerProvider scheduler;

    /**
     * The payment entry chosen last. handleSdkResponse reads its gateway name and placeOrder reads
     * its payment id. While it is null, the SDK branch reports no gateway and placeOrder falls
     * back without a request.
     */
    public PaymentOptionListModel selectedOption;

    public final MutableLiveData<CheckoutMainModel> checkoutData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    public final MutableLiveData<String> message = new MutableLiveData<>();


    /**
     * Result of a card check, paired with the option type it was made for. getCardResponse exposes
     * it under another name.
     */
    public MutableLiveData<Pair<PaymentOptionType, CardResponseModel>> paymentOptionSelection = new MutableLiveData<>();

    public MutableLiveData<EmiBreakupDataModel> emiOptions = new MutableLiveData<>();

    /**
     * Holds the UPI id check result that onCouponResponse posts.
     */
    public MutableLiveData<VPAResponseModel> payNowState = new MutableLiveData<>();


    /**
     * Sent as the buy_now query value when EMI plans are fetched for a normal order, and in the
     * CheckoutRequest built by setPaymentMethodList.
     */
    public boolean buyNow;

    /**
     * The last gift card answer with a pair of strings. processCheckout copies its applied details
     * and card list onto the gift card option whenever both the pair and its first member are
     * present.
     */
    public final MutableLiveData<Pair<GiftCardsResponse, Pair<String, String>>> giftCardResult = new MutableLiveData<>();

    /**
     * Shared checkout state. processCheckout fills in its amount payable, order ids and cart
     * totals, and reads its link-to-pay flag and secondary-amount flag.
     */
    public final ProductFilterState store;

    /**
     * Carries a selected option type and a string into the CartViewModelCallback subscribed in the
     * constructor.
     */
    public final io.reactivex.subjects.PublishSubject<Pair<PaymentOptionType, String>> paymentSubject = io.reactivex.subjects.PublishSubject.create();
    /**
     * The placed order's gateway answer while its payment is pending. A non-null value makes
     * canProceed, checkIfIsFePayAndCheckoutCancelled and isAlternatePaymentFlow report an order
     * already in progress.
     */
    public final MutableLiveData<OrderPaymentResponse> sdkResponse = new MutableLiveData<>();
    /**
     * First member is true when the gateway runs through an SDK (with the parsed gateway, or null)
     * and false for a web page.
     */
    public final MutableLiveData<Pair<Boolean, PaymentGateway>> sdkSelection = new MutableLiveData<>();
    /** The order needs no payment (a gift card or the wallet covers it): the gateway is skipped. */
    public final MutableLiveData<Pair<Boolean, PaymentGateway>> paymentSkipped = new MutableLiveData<>();

    /**
     * Must be non-empty for canProceed to return true.
     */
    public String selectedPincode;

    public final MutableLiveData<Boolean> isVisible = new MutableLiveData<>();

    public CheckoutViewModel(CheckoutApi repo,
                             SchedulerProvider schedulerProvider
            ,ProductFilterState filterState) {
        super();
        this.repository = repo;
        this.scheduler = schedulerProvider;
        this.store = filterState;
        // hide() hands the subscriber a plain Observable instead of the subject itself. The
        // subscription is kept in the view model's disposables with every other request made here.
        Disposable methodCall = paymentSubject.hide()
                .subscribe(new CartViewModelCallback(this ,  2));
        this.getDisposables().add(methodCall);
    }

    /**
     * Routes a gateway answer by its mode. For "sdk" it posts true with the gateway of
     * selectedOption. For "web" with a URL it posts false. Anything else, including a web answer
     * without params or URL, goes to showFallback. A null answer or one without a gateway request
     * does nothing.
     */
    public final void handleSdkResponse(OrderPaymentResponse res) {
        if (res == null || res.getGatewayRequest() == null)return;
        GatewayRequest r = res.getGatewayRequest();
        String type = r.getMode();
        PayuPaymentParams p = r.getParams();

        if (type.equals("sdk")) {
            PaymentGateway gateway = null;
            if (selectedOption != null) {
                String name = selectedOption.getGateway();
                if (name != null) {
                    try {
                        // Upper-casing with Locale.ROOT maps a name such as "paytm" to PAYTM no
                        // matter what the device's language is. A name that matches no constant
                        // leaves gateway null, so true is posted with a null gateway.
                        gateway = PaymentGateway.valueOf(name.toUpperCase(Locale.ROOT));
                    } catch (Exception ignored) {
                    }
                }
            }
            sdkSelection.postValue(new Pair<>(true, gateway));
        } else if (type.equals("web") && p != null && p.getUrl() != null) {
            sdkSelection.postValue(new Pair<>(false, null));
        } else {
            showFallback();
        }
    }

    public final void showFallback() {
        // Passes the loading state to f.n, the same call that the proceed-to-pay success path and
        // the UPI id check make.
        androidx.core.content.res.f.n(this.getLoadingState());
    }
    public final boolean canProceed() {
        // True only when a pincode is set and a placed order's gateway answer is pending. Either
        // one missing, including an empty pincode, returns false.
        return KBaseExtensions.isNotNullOrEmpty(selectedPincode) && sdkResponse.getValue() != null;
    }


    /**
     * Reworks a checkout answer in place and returns the same object, or null for null. The option
     * argument carries the screen's previous selection onto the matching new option. The order of
     * steps matters: amountPayable is set first because the UPI limit check reads it, and
     * grandTotal is set before the EMI request sends it. The final status pass only ever switches
     * options off, so an option disabled earlier stays disabled.
     */
    public final CheckoutMainModel processCheckout(CheckoutMainModel t, PaymentOptionModel option) {
        if (t != null) {
            t.payableAmount = KBaseExtensions.toFloatOrZero(t.getAmountPayable());
        }
        if (t != null) {
            if (store.l2pOrder) {
                // A link-to-pay answer with a secondary amount switches the store to it. Nothing
                // in this method sets the flag back to false, so it also holds for later answers.
                if (t.hasSecondaryAmount()) {
                    store.useSecondaryAmount = true;
                }
                // Example: with useSecondaryAmount true, secondary "1999" and amount "2499", the
                // store's amount payable becomes "1999".
                store.amountPayable = store.useSecondaryAmount ? t.getSecondaryAmount() : t.getAmount();
                store.position = t.getPosition();
                // The order entity id is taken from the same position value as store.position.
                store.orderEntityId = t.getPosition();
                store.orderId = t.getOrderId();
            } else {
                store.amountPayable = store.useSecondaryAmount ? t.getSecondaryAmount() : t.getAmount();
                // Only a normal order stores its pincode, and only when the pincode is non-empty,
                // so an empty value never overwrites a saved one.
                if (KBaseExtensions.isNotNullOrEmpty(t.getPincode())) PrefsStore.putString("pincode", t.getPincode());
            }
        }

        PaymentOptionModel upiOption = null;

        if (t != null) {
            Iterable<PaymentOptionModel> upiIterable = t.getPaymentOptions();
            if (upiIterable != null) {
                Object x = null;
                boolean valid = false;
                // Keeps the UPI option only if exactly one entry has that type. [UPI, CARD] yields
                // the UPI entry, while [UPI, UPI] or a list with no UPI yields null. Type names
                // must match the enum constant exactly, because valueOf is not given an
                // upper-cased name here, and an unknown name just fails to match.
                for (Object e_ : upiIterable) {
                    PaymentOptionModel candidate = (PaymentOptionModel) e_;
                    PaymentOptionType optionType = null;
                    if (candidate != null) {
                        String g = candidate.getType();
                        if (g != null) {
                            try {
                                optionType = PaymentOptionType.valueOf(g);
                            } catch (Exception ignored) {
                            }
                        }
                    }
                    if (optionType == PaymentOptionType.UPI) {
                        if (valid) {
                            x = null;
                            break;
                        } else {
                            valid = true;
                            x = e_;
                        }
                    }
                }
                if (!valid) {
                    x = null;
                }
                upiOption = (PaymentOptionModel) x;
            }
        }

        // Options are searched first and preferred options second, with the same exactly-one rule.
        // The same fallback is used for EMI, gift card and the previous selection below.
        if (upiOption == null) {
            if (t != null) {
                Iterable<PaymentOptionModel> preferredIterable = t.getPreferredOptions();
                if (preferredIterable != null) {
                    Object x = null;
                    boolean valid = false;
                    for (Object e_ : preferredIterable) {
                        PaymentOptionModel candidate = (PaymentOptionModel) e_;
                        PaymentOptionType optionType = null;
                        if (candidate != null) {
                            String g = candidate.getType();
                            if (g != null) {
                                try {
                                    optionType = PaymentOptionType.valueOf(g);
                                } catch (Exception ignored) {
                                }
                            }
                        }
                        if (optionType == PaymentOptionType.UPI) {
                            if (valid) {
                                x = null;
                                break;
                            } else {
                                valid = true;
                                x = e_;
                            }
                        }
                    }
                    if (!valid) {
                        x = null;
                    }
                    upiOption = (PaymentOptionModel) x;
                }
            }
        }

        if (upiOption != null) {
            // A payable amount above the option's limit disables UPI. For example, 60000 with a
            // limit of 50000 disables it. An amount that fails to parse counts as 0 and leaves UPI
            // enabled.
            if (KBaseExtensions.toFloatOrZero(store.amountPayable) > upiOption.getMaxAmount()) {
                upiOption.setEnabled(false);
            }

            Iterable<PaymentOptionListModel> optionsIterable = upiOption.getOptions();
            PaymentOptionListModel paytmOption = null;
            if (optionsIterable != null) {
                Object x = null;
                boolean valid = false;
                // Looks for exactly one child of type "UPI", compared case-sensitively, whose
                // first sub-option's gateway parses to PAYTM. Only when such a child exists are
                // the installed UPI apps listed.
                for (Object e_ : optionsIterable) {
                    PaymentOptionListModel child = (PaymentOptionListModel) e_;
                    boolean isPaytm = false;
                    if (kotlin.text.StringsKt.equals(child.getType(), "UPI", false)) {
                        PaymentOptionListModel first = null;
                        List<PaymentOptionListModel> subs = child.getSubOptions();
                        if (subs != null) {
                            first = subs.get(0);
                        }
                        PaymentGateway payment = null;
                        if (first != null) {
                            String p = first.getGateway();
                            if (p != null) {
                                try {
                                    payment = PaymentGateway.valueOf(p.toUpperCase(Locale.ROOT));
                                } catch (Exception ignored) {
                                }
                            }
                        }
                        if (payment == PaymentGateway.PAYTM) {
                            isPaytm = true;
                        }
                    }

                    if (isPaytm) {
                        if (valid) {
                            x = null;
                            break;
                        } else {
                            valid = true;
                            x = e_;
                        }
                    }
                }

                if (!valid) {
                    x = null;
                }
                paytmOption = (PaymentOptionListModel) x;
            }

            if (paytmOption != null) {
                PfApplication app = PfApplication.instance;
                Context context = app.getApplicationContext();
                List<UpiOptionsModel> upiApps = null;
                if (context != null) {
                    // Asks the payments SDK helper which UPI apps are installed. A null context or
                    // a null list becomes an empty list, so installedUpiApps is never set to null
                    // here.
                    upiApps = BasePaytmSDK.getPaymentsHelper().getUpiAppsInstalled(context);
                }
                if (upiApps == null) {
                    upiApps = kotlin.collections.CollectionsKt.emptyList();
                }
                ArrayList modelsList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(upiApps, 10));
                // Every app's sorting index is set to -1 before the list is stored.
                for (Object next : upiApps) {
                    ((UpiOptionsModel) next).setSortingIndex(-1);
                    modelsList.add(kotlin.Unit.INSTANCE);
                }
                upiOption.installedUpiApps = upiApps;
            }

            Iterable<String> upiList = upiOption.getSavedVpas();
            List<PaymentOptionListModel> paymentOptionList = null;
            if (upiList != null) {
                Object x = upiList;
                // Each saved VPA string becomes a bare list entry holding just that string. No
                // saved VPAs gives an empty list, so lastUsedVpaList is never null afterwards.
                Collection<PaymentOptionListModel> collectionList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(upiList, 10));
                paymentOptionList = (List<PaymentOptionListModel>) collectionList;

                for (Object item : (Iterable<Object>) x) {
                    String vpaString = (String) item;
                    // 16254 marks the constructor arguments left at their defaults
                    collectionList.add(new PaymentOptionListModel(
                            vpaString,
                            null,
                            null,
                            null,
                            null,
                            null,
                            false,
                            null,
                            null,
                            null, null, null,
                            null,
                            16254
                    ));
                }
            }
            if (paymentOptionList == null) {
                paymentOptionList = kotlin.collections.CollectionsKt.emptyList();
            }
            upiOption.lastUsedVpaList = paymentOptionList;
        }

        if (t != null) {
            Iterable<PriceSummary> summaryIterable = t.getPriceSummary();
            if (summaryIterable != null) {
                PriceSummary summary = null;
                boolean valid = false;
                // Keeps the single price-summary entry whose tag passes b.f against "grand_total".
                // Two such entries, or none, leave grandTotal unchanged.
                for (PriceSummary well : summaryIterable) {
                    if (ch.qos.logback.core.net.ssl.b.f(well.getTag(), "grand_total")) {
                        if (valid) {
                            summary = null;
                            break;
                        } else {
                            valid = true;
                            summary = well;
                        }
                    }
                }
                if (!valid) {
                    summary = null;
                }
                if (summary != null) {
                    // The secondary value is used when the store's flag is set, otherwise the main
                    // value. A null value gives 0. For example, value "2499" with the flag off
                    // makes grandTotal 2499.0.
                    t.grandTotal = store.useSecondaryAmount
                            ? (summary.getSecondaryValue() != null ? KBaseExtensions.toFloatOrZero(summary.getSecondaryValue()) : 0.0F)
                            : (summary.getValue() != null ? KBaseExtensions.toFloatOrZero(summary.getValue()) : 0.0F);
                }
            }
        }


        PaymentOptionModel emiModel = null;

        if (t != null) {
            Iterable<PaymentOptionModel> emiIterable = t.getPaymentOptions();
            if (emiIterable != null) {
                Object x = null;
                boolean valid = false;
                for (Object e_ : emiIterable) {
                    PaymentOptionModel item = (PaymentOptionModel) e_;
                    PaymentOptionType optionType = null;
                    if (item != null) {
                        String g = item.getType();
                        if (g != null) {
                            try {
                                optionType = PaymentOptionType.valueOf(g);
                            } catch (Exception ignored) {
                            }
                        }
                    }

                    boolean isEmi = (optionType == PaymentOptionType.CREDIT_CARD_EMI);


                    if (isEmi) {
                        if (valid) {
                            x = null;
                            break;
                        } else {
                            valid = true;
                            x = e_;
                        }
                    }
                }

                if (!valid) {
                    x = null;
                }
                emiModel = (PaymentOptionModel) x;
            }
        }



        if (emiModel == null) {
            if (t != null) {
                Iterable<PaymentOptionModel> preferredEmiIterable = t.getPreferredOptions();
                if (preferredEmiIterable != null) {
                    Object x = null;
                    boolean valid = false;
                    for (Object e_ : preferredEmiIterable) {
                        PaymentOptionModel item = (PaymentOptionModel) e_;
                        PaymentOptionType optionType = null;
                        if (item != null) {
                            String g = item.getType();
                            if (g != null) {
                                try {
                                    optionType = PaymentOptionType.valueOf(g);
                                } catch (Exception ignored) {
                                }
                            }
                        }

                        boolean isEmi = (optionType == PaymentOptionType.CREDIT_CARD_EMI);

                        if (isEmi) {
                            if (valid) {
                                x = null;
                                break;
                            }
                            valid = true;
                            x = e_;
                        }
                    }

                    if (!valid) {
                        x = null;
                    }
                    emiModel = (PaymentOptionModel) x;
                }
            }
        }
        // EMI plans are fetched only for an enabled EMI option. The grand total is sent as text,
        // such as "2499.0".
        if (emiModel != null && emiModel.isEnabled()) {
            String amount = String.valueOf(t == null ? null : t.grandTotal);
            boolean buyNowWeb = buyNow;
            HashMap<String, String> queryMap = new HashMap<>();
            // A link-to-pay order identifies itself by its order id. A normal order instead says
            // whether it is a buy-now checkout.
            if (store.l2pOrder) {
                queryMap.put("page", "link_to_pay");
                String id = store.orderId;
                queryMap.put("increment_id", id);
            } else {
                queryMap.put("page", "payment_options");
                queryMap.put("buy_now", String.valueOf(buyNowWeb));
            }
            // Success goes to EmiResultHandler and errors to the NO_OP_ERROR_HANDLER constant. The
            // observer is itself a Disposable, so adding it to the disposables lets the request be
            // disposed with the others.
            io.reactivex.internal.observers.ConsumerSingleObserver observer = new io.reactivex.internal.observers.ConsumerSingleObserver<>(new EmiResultHandler(this, 1), CallbackDispatcher.NO_OP_ERROR_HANDLER);
            repository.fetchEmiPlans(amount, queryMap).subscribeOn(scheduler.io()).observeOn(scheduler.mainThread()).subscribe(observer);
            this.getDisposables().add(observer);
        }
        // Carries the screen's previous selection onto the new answer. The entry chosen is the
        // single option whose type equals the previous option's type. If that type names no
        // constant, targetType stays null and entries whose type also fails to parse match
        // instead.
        if (option != null) {
            PaymentOptionModel validOption = null;
            if (t != null) {
                Iterable<PaymentOptionModel> validIterable = t.getPaymentOptions();
                if (validIterable != null) {
                    Object x = null;
                    PaymentOptionModel valid = null;
                    boolean found = false;
                    for (Object e_ : validIterable) {
                        PaymentOptionModel item = (PaymentOptionModel) e_;
                        PaymentOptionType type = null;
                        if (item != null) {
                            String g = item.getType();
                            if (g != null) {
                                try {
                                    type = PaymentOptionType.valueOf(g);
                                } catch (Exception ignored) {
                                }
                            }
                        }
                        PaymentOptionType targetType = null;
                        String target = option.getType();
                        if (target != null) {
                            try {
                                targetType = PaymentOptionType.valueOf(target);
                            } catch (Exception ignored) {
                            }
                        }
                        boolean match = (type == targetType);

                        if (match) {
                            if (found) {
                                x = null;
                                break;
                            } else {
                                found = true;
                                x = e_;
                            }
                        }
                    }

                    if (!found) {
                        x = null;
                    }
                    valid = (PaymentOptionModel) x;
                    validOption = valid;
                }
            }

            if (validOption == null) {
                if (t != null) {
                    Iterable<PaymentOptionModel> validIterable = t.getPreferredOptions();
                    if (validIterable != null) {
                        Object x = null;
                        PaymentOptionModel valid = null;
                        boolean found = false;
                        for (Object e_ : validIterable) {
                            PaymentOptionModel item = (PaymentOptionModel) e_;
                            PaymentOptionType type = null;
                            if (item != null) {
                                String g = item.getType();
                                if (g != null) {
                                    try {
                                        type = PaymentOptionType.valueOf(g);
                                    } catch (Exception ignored) {
                                    }
                                }
                            }
                            PaymentOptionType targetType = null;
                            String target = option.getType();
                            if (target != null) {
                                try {
                                    targetType = PaymentOptionType.valueOf(target);
                                } catch (Exception ignored) {
                                }
                            }
                            boolean match = (type == targetType);

                            if (match) {
                                if (found) {
                                    x = null;
                                    break;
                                }
                                found = true;
                                x = e_;
                            }
                        }

                        if (!found) {
                            x = null;
                        }
                        valid = (PaymentOptionModel) x;
                        validOption = valid;
                    }
                }
            }

            // Copies the selection flag, bank, EMI plan, UPI choice, applied details and toast
            // text. Without this step a reload would drop what the user had chosen.
            if (validOption != null) {
                validOption.isSelected = true;
                validOption.selectedBankModel = option.selectedBankModel;
                validOption.emiModel = option.emiModel;
                validOption.selectedUpiOption = option.selectedUpiOption;
                validOption.appliedDetails = option.appliedDetails;
                validOption.toastText = option.toastText;
            }
        }

        PaymentOptionModel giftModel = null;
        if (t != null) {
            Iterable<PaymentOptionModel> giftIterable = t.getPaymentOptions();
            if (giftIterable != null) {
                Object x = null;
                boolean valid = false;
                for (Object e_ : giftIterable) {
                    PaymentOptionModel item = (PaymentOptionModel) e_;
                    PaymentOptionType type = null;
                    if (item != null) {
                        String g = item.getType();
                        if (g != null) {
                            try {
                                type = PaymentOptionType.valueOf(g);
                            } catch (Exception ignored) {
                            }
                        }
                    }
                    boolean isGift = (type == PaymentOptionType.GIFT_CARD);

                    if (isGift) {
                        if (valid) {
                            x = null;
                            break;
                        } else {
                            valid = true;
                            x = e_;
                        }
                    }
                }
                if (!valid) {
                    x = null;
                }
                giftModel = (PaymentOptionModel) x;
            }
        }
        if (giftModel == null) {
            if (t != null) {
                Iterable<PaymentOptionModel> giftIterable = t.getPreferredOptions();
                if (giftIterable != null) {
                    Object x = null;
                    boolean valid = false;
                    for (Object e_ : giftIterable) {
                        PaymentOptionModel item = (PaymentOptionModel) e_;
                        PaymentOptionType type = null;
                        if (item != null) {
                            String g = item.getType();
                            if (g != null) {
                                try {
                                    type = PaymentOptionType.valueOf(g);
                                } catch (Exception ignored) {
                                }
                            }
                        }
                        boolean isGift = (type == PaymentOptionType.GIFT_CARD);

                        if (isGift) {
                            if (valid) {
                                x = null;
                                break;
                            }
                            valid = true;
                            x = e_;
                        }
                    }

                    if (!valid) {
                        x = null;
                    }
                    giftModel = (PaymentOptionModel) x;
                }
            }
        }




        // Applied gift card details are copied before the payment id is read. The payment id is
        // the first sub-option of the first option, saved under "gc_payment_id" as an integer
        // string, so 12.0 is saved as "12".
        if (giftModel != null) {
            Pair<GiftCardsResponse, Pair<String, String>> pair = giftCardResult.getValue();
            if (pair != null) {
                GiftCardsResponse giftCardsResponse = pair.getFirst();
                if (giftCardsResponse != null) {
                    giftModel.appliedDetails = giftCardsResponse.getGcCardDetails();
                    giftModel.giftCards = giftCardsResponse.getGiftcards();
                }
            }
            try {
                List<PaymentOptionListModel> listModels = giftModel.getOptions();
                PaymentOptionListModel listModel = null;
                if (listModels != null) {
                    listModel = listModels.get(0);
                }
                List<PaymentOptionListModel> options = null;
                if (listModel != null) {
                    options = listModel.getSubOptions();
                }
                PaymentOptionListModel option2 = null;
                if (options != null) {
                    option2 = options.get(0);
                }
                Number id = null;
                if (option2 != null) {
                    id = option2.getPaymentId();
                }
                if (id != null) {
                    PrefsStore.putString("gc_payment_id", String.valueOf(id.intValue()));
                }
            } catch (Exception exception) {
            }
        }
        // With no answer, the cart count becomes 0 and the cart value 0.0. An unparsable cart
        // value also gives 0.
        store.cartItemCount = t == null ? 0L : t.getCartItemCount();
        store.cartValue = t == null || t.getCartValue() == null ? 0.0F : KBaseExtensions.toFloatOrZero(t.getCartValue());
        if (t != null) {
            String orderNumber = t.getOrderNumber();
            if (orderNumber != null && KBaseExtensions.isNotNullOrEmpty(orderNumber)) {
                // Only checks that the store is present; the order number is not kept.
                Objects.requireNonNull(store);
            }
        }





        // Each enabled option stays enabled only if its status is truthy. Disabled options,
        // including UPI switched off above, are not re-enabled. Preferred options get the same
        // pass below.
        if (t != null) {
            Iterable<PaymentOptionModel> upiIterable = t.getPaymentOptions();
            if (upiIterable != null) {
                Iterator<PaymentOptionModel> iterator = upiIterable.iterator();
                while (iterator.hasNext()) {
                    PaymentOptionModel element = iterator.next();
                    if (element.isEnabled()) {
                        element.setEnabled(KBaseExtensions.isTruthy(element.getStatus()));
                    }
                }
            }
        }

        Iterable<PaymentOptionModel> preferredIterable;
        if (t != null) {
            preferredIterable = t.getPreferredOptions();
        } else {
            preferredIterable = null;
        }
        if (preferredIterable != null) {
            Iterator<PaymentOptionModel> iterator = preferredIterable.iterator();
            while (iterator.hasNext()) {
                PaymentOptionModel element = iterator.next();
                if (element.isEnabled()) {
                    element.setEnabled(KBaseExtensions.isTruthy(element.getStatus()));
                }
            }
        }

        return t;
    }

    // The payment screen's calls (CheckoutPaymentFragment) and the answers it hands back here.

    public final SchedulerProvider getSchedulers() {
        return scheduler;
    }

    /**
     * Same LiveData as getLoadingState(), which orderInProgress also returns.
     */
    public final MutableLiveData<Boolean> getLoaderLiveData() {
        return getLoadingState();
    }

    public final io.reactivex.disposables.CompositeDisposable getCompositeDisposable() {
        return getDisposables();
    }

    public final boolean isBuyNow() {
        return buyNow;
    }

    public final void setBuyNow(boolean buyNow) {
        this.buyNow = buyNow;
    }

    /** The checkout state that the cart and checkout screens share. */
    public final ProductFilterState getCheckoutSession() {
        return store;
    }

    /**
     * Loads the payment step of the cart (or of the buy-now item). The option the screen had selected stays
     * selected in the answer.
     */
    public final void setPaymentMethodList(List<? extends PaymentOptionModel> options, boolean buyNow, boolean redeemWalletCredits) {
        // Stored before the request so that later EMI fetches in processCheckout send the same
        // buy-now value.
        this.buyNow = buyNow;
        PaymentOptionModel selected = null;
        // If several options are marked selected, the last one in the list is kept.
        for (PaymentOptionModel option : options) {
            if (option.isSelected) {
                selected = option;
            }
        }
        final PaymentOptionModel keep = selected;
        androidx.core.content.res.f.A(getLoadingState());
        // The request carries the store's gift card details, the buy-now flag and whether wallet
        // credits are redeemed.
        CheckoutRequest request = new CheckoutRequest(false, store.giftCardDetails, null, null, buyNow, redeemWalletCredits, null);
        // The answer is unwrapped and mapped with the kept selection by OrderReorderCallback. The
        // mapped result goes to CartCallback and errors to EmiResultHandler. Both are built with
        // this view model and a case number.
        getDisposables().add(repository.fetchDeliveryOptions(request).subscribeOn(scheduler.io()).observeOn(scheduler.mainThread())
                .map(RemoteResponse::getData).map(new OrderReorderCallback(this, keep))
                .subscribe(new CartCallback(this, 2), new EmiResultHandler(this, 0)));
    }

    /** The gift cards already applied to the order. */
    public final void fetchCouponsAndGiftCardList() {
        // Sends an empty GiftCardRequest. The unwrapped answer goes to CallbackDispatcher with
        // case 3 and errors to GiftCardSuccessHandler with case 0.
        getDisposables().add(repository.checkGiftCardBalance(new GiftCardRequest()).subscribeOn(scheduler.io()).observeOn(scheduler.mainThread())
                .map(RemoteResponse::getData).subscribe(new com.app.pepperfry.application.CallbackDispatcher(this, 3), new GiftCardSuccessHandler(this, 0)));
    }

    /** A link to pay opened the payment step of an order placed before. */
    public final void onLinkToPayResponse(RemoteResponse<CheckoutMainModel> res, PaymentOptionModel selected) {
        // Set before processCheckout, which reads this flag to fill in the link-to-pay amount and
        // order ids and to send link_to_pay in the EMI query.
        store.l2pOrder = true;
        processCheckout(res.getData(), selected);
    }

    /** The order was placed: the gateway's request goes on to the payment (PaymentProcessHandler). */
    public final void onProceedToPayResponse(RemoteResponse<OrderPaymentResponse> res, PaymentOptionModel selected) {
        // The unwrapped gateway answer is given, with the option selected on screen, to
        // PaymentProcessHandler's accept.
        new PaymentProcessHandler(this, selected, 0).accept(res.getData());
    }

    public final void onProceedToPaySuccess(RemoteResponse<?> res) {
        androidx.core.content.res.f.n(getLoadingState());
    }

    /** A card the server refuses (number or PIN) answers no cards, only its message: the gift card row shows it. */
    public final void onGiftCardResponse(RemoteResponse<GiftCardsResponse> res) {
        if (res.getData() == null) {
            // The server's message becomes a ResponseException with code 0, passed to
            // TokenAndTaskCallback case 2. The success handler is skipped.
            new com.app.pepperfry.application.TokenAndTaskCallback(this, 2).accept(new com.app.pepperfry.kbase.networking.exceptions.ResponseException(res.getMessage(), 0));
            return;
        }
        new GiftCardSuccessHandler(this, 1).accept(res.getData());
    }

    /** The UPI id's check. */
    public final void onCouponResponse(RemoteResponse<VPAResponseModel> res) {
        androidx.core.content.res.f.n(getLoadingState());
        // postValue may be called from any thread; the observer gets the value on the main thread.
        payNowState.postValue(res.getData());
    }

    /** An order was placed and waits for its payment: leaving asks first. */
    public final boolean checkIfIsFePayAndCheckoutCancelled() {
        // Depends only on sdkResponse holding a value, not on the pincode that canProceed also
        // requires.
        return sdkResponse.getValue() != null;
    }

    /** The card check's result and the order loader, as the shared click handler names them. */
    public final MutableLiveData<Pair<PaymentOptionType, CardResponseModel>> getCardResponse() {
        return paymentOptionSelection;
    }

    public final MutableLiveData<Boolean> orderInProgress() {
        return getLoaderLiveData();
    }

    /** A gift card paid the whole order: the gateway is skipped. */
    public final MutableLiveData<Pair<Boolean, PaymentGateway>> getGiftCardPaymentEvent() {
        return paymentSkipped;
    }

    /** The checkout state of the order being paid, as the shared click handler names it. */
    public final ProductFilterState getOrderState() {
        return store;
    }

    /** An order was placed already and waits for its payment: the payment goes on with it, no new order. */
    public final boolean isAlternatePaymentFlow() {
        // Same test as checkIfIsFePayAndCheckoutCancelled, under the name the shared click handler
        // calls.
        return checkIfIsFePayAndCheckoutCancelled();
    }

    public final MutableLiveData<OrderPaymentResponse> getPendingPayment() {
        return sdkResponse;
    }

    public final void processPayment(OrderPaymentResponse pending) {
        // A pending answer goes through the same routing as a fresh one, including the fallback
        // when its mode is neither SDK nor a usable web page.
        handleSdkResponse(pending);
    }

    /** Places the order with the payment entry chosen last (selectedOption), as the payment click does for the others. */
    public final void placeOrder() {
        // Without a selected entry, or without a payment id on it, there is no request and the
        // fallback runs instead.
        Integer paymentId = selectedOption == null ? null : selectedOption.paymentId();
        GenerateOrderRequest request = paymentId == null ? null
                : OrderRequestFactory.create(paymentId, true, com.app.pepperfry.application.PfApplication.instance);
        if (request == null) {
            showFallback();
            return;
        }
        io.reactivex.internal.observers.ConsumerSingleObserver<OrderPaymentResponse> observer =
                new io.reactivex.internal.observers.ConsumerSingleObserver<>(new PaymentProcessHandler(this, null, 0), new PaymentFlagCallback(this, 0));
        repository.generateOrder(request).subscribeOn(scheduler.io()).observeOn(scheduler.mainThread()).subscribe(observer);
        // Kept in the disposables so the order request can be disposed with the view model's other
        // subscriptions.
        getDisposables().add(observer);
    }
}
