/*
 * Serves as a shared RxJava callback whose kind field selects one of several unrelated view-model
 * actions, with target holding the captured object for that kind. apply fits map steps: it either
 * reorders a saved address list for one flow or merges a new page of wallet transactions into the
 * history already held. accept ends a request: the error kinds forward the throwable to the
 * target's handleError, while the success kinds post the result to the target's LiveData and touch
 * its loading state. Each case casts target without a check, so its type must match the kind.
 */
package com.app.pepperfry.cart.viewmodels.cart_viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import ch.qos.logback.core.net.ssl.b;

import com.app.pepperfry.checkoutAddress.model.AddressListModel;
import com.app.pepperfry.checkoutAddress.model.ShippingBillingAddress;
import com.app.pepperfry.checkoutNew.CheckoutViewModel;
import com.app.pepperfry.checkoutNew.model.CheckoutMainModel;
import com.app.pepperfry.checkoutNew.orderstatus.vm.OrderStatusViewModel;
import com.app.pepperfry.giftcard.vm.GiftCardViewModel;
import com.app.pepperfry.kbase.KBaseVM;
import com.app.pepperfry.omnichannel.forms.mobileverification.MobileVerificationViewModel;
import com.app.pepperfry.omnichannel.landing.models.LandingSectionModel;
import com.app.pepperfry.omnichannel.landing.repovm.LandingViewModel;
import com.app.pepperfry.user.login.vm.LoginViewModel;
import com.app.pepperfry.wallet.model.RecentTransactionModel;
import com.app.pepperfry.wallet.model.TransactionListModel;
import com.app.pepperfry.wallet.vm.WalletViewModel;
import com.app.pepperfry.writetous.escalate.EscalateViewModel;

import java.util.ArrayList;

/**
 * Shared callback for several view models, picked by kind. apply treats kind 1 as address ordering
 * and every other kind as wallet history paging. accept handles kinds 0 and 2 to 8 by name.
 */
public final class CartTaskCallback implements io.reactivex.functions.Consumer, io.reactivex.functions.Function {
    /**
     * Fixed at construction. apply and accept switch on it independently, so a given kind may
     * matter to only one of them.
     */
    public final int kind;
    /**
     * Holds a String flow for apply kind 1 and a view model in every other case, and each case
     * casts it without a check.
     */
    public final Object target;

    public CartTaskCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 1:
                String flow = (String) this.target;
                AddressListModel addressListModel = (AddressListModel) obj;
                b.j(flow, "$flow");
                b.j(addressListModel, "it");
                // Only flow "0" reorders the list; any other flow returns it exactly as received.
                if (b.f(flow, "0")) {
                    ArrayList sortedAddresses = new ArrayList<>();
                    int size = addressListModel.getAddressList().size();
                    // only the first address with status "1" is taken
                    for (int index = 0; index < size; index++) {
                        if (kotlin.text.StringsKt.equals(addressListModel.getAddressList().get(index).getStatus(), "1", false)) {
                            sortedAddresses.add(addressListModel.getAddressList().get(index));
                            break;
                        }
                    }
                    // The second pass appends every status "0" address in its original order.
                    // Addresses with any other status, and any status "1" after the first, are
                    // left out. For statuses [0, 1, 1, 2, 0] the result is [item 2, item 1, item
                    // 5].
                    int otherSize = addressListModel.getAddressList().size();
                    for (int index = 0; index < otherSize; index++) {
                        if (kotlin.text.StringsKt.equals(addressListModel.getAddressList().get(index).getStatus(), "0", false)) {
                            sortedAddresses.add(addressListModel.getAddressList().get(index));
                        }
                    }
                    // The list is cleared and refilled in place, so the same model object is
                    // returned and anything else holding that list sees the new order.
                    addressListModel.getAddressList().clear();
                    addressListModel.getAddressList().addAll(sortedAddresses);
                    return addressListModel;
                }
                return addressListModel;
            default:
                WalletViewModel walletViewModel = (WalletViewModel) this.target;
                RecentTransactionModel transactions = (RecentTransactionModel) obj;
                b.j(walletViewModel, "this$0");
                b.j(transactions, "it");
                // The held history is read from walletHistoryData; when that field is null, the
                // call does not return normally.
                LiveData liveData = walletViewModel.walletHistoryData;
                if (liveData == null) {
                    b.w("walletHistoryData");
                    throw null;
                }
                RecentTransactionModel recentTransactionModel = (RecentTransactionModel) liveData.getValue();
                // With no held history, the new page is returned as is. With a held page, the new
                // transactions are appended to its list and the held model is returned, so a
                // history of 10 plus a page of 5 comes back as one model with 15 entries. A null
                // incoming list or a null held list leaves the held model unchanged.
                if (recentTransactionModel != null) {
                    if (transactions.getList() != null) {
                        ArrayList<TransactionListModel> heldTransactions = recentTransactionModel.getList();
                        if (heldTransactions != null) {
                            heldTransactions.addAll(transactions.getList());
                        }
                    }
                    transactions = recentTransactionModel;
                }
                return transactions;
        }
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                KBaseVM cartViewModel = (CartViewModel) this.target;
                Throwable cartError = (Throwable) obj;
                b.j(cartViewModel, "this$0");
                b.i(cartError, "it");
                cartViewModel.handleError(cartError);
                return;
            case 2:
                CheckoutViewModel checkoutViewModel = (CheckoutViewModel) this.target;
                CheckoutMainModel checkoutMainModel = (CheckoutMainModel) obj;
                b.j(checkoutViewModel, "this$0");
                checkoutViewModel.checkoutData.postValue(checkoutMainModel);
                androidx.core.content.res.f.n(checkoutViewModel.getLoaderLiveData());
                return;
            case 3:
                KBaseVM kBaseVM = (OrderStatusViewModel) this.target;
                Throwable orderStatusError = (Throwable) obj;
                b.j(kBaseVM, "this$0");
                b.i(orderStatusError, "it");
                kBaseVM.handleError(orderStatusError);
                return;
            case 4:
                GiftCardViewModel giftCardViewModel = (GiftCardViewModel) this.target;
                // The emitted value carries no data; success alone marks the gift card as added.
                kotlin.Unit result = (kotlin.Unit) obj;
                b.j(giftCardViewModel, "this$0");
                androidx.core.content.res.f.n(giftCardViewModel.getLoadingState());
                MutableLiveData<Boolean> isAddedToCart = giftCardViewModel.isAddedToCart;
                // As with walletHistoryData, a null isAddedToCart field stops the call after the
                // loading state call and before TRUE is posted.
                if (isAddedToCart == null) {
                    b.w("isAddedToCart");
                    throw null;
                }
                isAddedToCart.postValue(Boolean.TRUE);
                return;
            case 5:
                KBaseVM mobileVerificationViewModel = (MobileVerificationViewModel) this.target;
                Throwable mobileVerificationError = (Throwable) obj;
                b.j(mobileVerificationViewModel, "this$0");
                b.i(mobileVerificationError, "it");
                mobileVerificationViewModel.handleError(mobileVerificationError);
                return;
            case 6:
                LandingViewModel landingViewModel = (LandingViewModel) this.target;
                LandingSectionModel landingSectionModel = (LandingSectionModel) obj;
                b.j(landingViewModel, "this$0");
                androidx.core.content.res.f.n(landingViewModel.getLoadingState());
                landingViewModel.mutableResult.postValue(landingSectionModel);
                return;
            case 7:
                KBaseVM loginViewModel = (LoginViewModel) this.target;
                Throwable loginError = (Throwable) obj;
                b.j(loginViewModel, "this$0");
                b.i(loginError, "it");
                loginViewModel.handleError(loginError);
                return;
            case 8:
                // This login view model lives in a different package from the one in case 7, so
                // the two kinds are not interchangeable even though both handle errors.
                com.app.pepperfry.user.login_v2.presentation.viewmodel.LoginViewModel loginViewModel2 = (com.app.pepperfry.user.login_v2.presentation.viewmodel.LoginViewModel) this.target;
                Throwable loginV2Error = (Throwable) obj;
                b.j(loginViewModel2, "this$0");
                b.i(loginV2Error, "it");
                loginViewModel2.handleError(loginV2Error);
                // After the usual handling, the raw message also goes to toastMessage, and it may
                // be null.
                loginViewModel2.toastMessage.postValue(loginV2Error.getMessage());
                return;
            default:
                // Any kind not listed, including 1 and values above 8, lands here and needs an
                // EscalateViewModel target.
                KBaseVM escalateViewModel = (EscalateViewModel) this.target;
                Throwable escalateError = (Throwable) obj;
                b.j(escalateViewModel, "this$0");
                b.i(escalateError, "it");
                escalateViewModel.handleError(escalateError);
                return;
        }
    }
}
