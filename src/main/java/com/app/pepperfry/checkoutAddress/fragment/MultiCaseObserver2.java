/*
 * Updates screen views and navigation from values that observed data emits, through one observer
 * type whose caseId, set at construction, picks which of six handlers onChanged runs. Each case
 * casts target to its screen and the emitted value to the type that screen expects, so the caseId
 * and target type must match. Address cases toggle error and subtitle text or close the address
 * list; the gift card preview case returns to the landing screen and opens the cart. The activity
 * case turns a load error into a connection-failed screen and clears the error. The profile case
 * builds the account grid and updates the hamburger order count, last user id and refer-friend
 * data on the fragment.
 */
package com.app.pepperfry.checkoutAddress.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.ViewIds;
import com.app.pepperfry.application.PfApplication;
import com.app.pepperfry.cart.fragment.cart_fragments.CartFragment;
import com.app.pepperfry.checkoutNew.fragment.ViewClickActionListener;
import com.app.pepperfry.common.navigation.NavigationManager;
import com.app.pepperfry.common.util.PrefsStore;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.databinding.SignupFormBinding;
import com.app.pepperfry.giftcard.fragment.GiftCardLandingFragment;
import com.app.pepperfry.giftcard.fragment.GiftCardPreviewFragment;
import com.app.pepperfry.home.widgets.PfRecyclerView;
import com.app.pepperfry.kbase.extensions.KBaseExtensions;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.app.pepperfry.kbase.networking.exceptions.AuthException;
import com.app.pepperfry.main.MainActivity;
import com.app.pepperfry.user.account.adapter.MyAccountAdapter;
import com.app.pepperfry.user.account.model.AccountItemModel;
import com.app.pepperfry.user.account.model.MyAccountModel;
import com.app.pepperfry.user.account.model.ReferFriendModel;
import com.app.pepperfry.user.account.ui.AddressSpanSizeLookup;
import com.app.pepperfry.user.account.ui.ProfileFragment;
import com.app.pepperfry.user.login.UserModel;
import com.app.pepperfry.user.login.vm.LoginViewModel;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.perf.metrics.Trace;

import java.util.Iterator;
import java.util.Objects;

import ch.qos.logback.core.net.ssl.b;

/**
 * One Observer implementation replaces separate per-screen observers; the case is fixed for the
 * observer's lifetime.
 */
public final class MultiCaseObserver2 implements androidx.lifecycle.Observer {
    // selects which screen's observer body runs
    public final int caseId;
    /**
     * The fragment or activity that the selected case casts to; a type that does not match caseId
     * fails the cast in onChanged.
     */
    public final Object target;

    /**
     * Both values are stored unchecked and read on every emission.
     */
    public MultiCaseObserver2(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        // Cases 0 to 4 serve the address form, add-address, address list, gift card preview and
        // main activity; any other value falls to default and expects a ProfileFragment.
        switch (this.caseId) {
            case 0:
                AddressFormFragment addressFormFragment = (AddressFormFragment) this.target;
                Boolean showAddressError = (Boolean) obj;
                int i = AddressFormFragment.INIT_MARKER;
                b.j(addressFormFragment, "this$0");
                int addressErrorId = ViewIds.tvAddressError1;
                // The second address error view's visibility follows the emitted Boolean.
                PfTextView tvAddressError1 = (PfTextView) addressFormFragment.getCachedView(addressErrorId);
                b.i(showAddressError, "it");
                ViewExtensionsKt.setVisibleIf(tvAddressError1, showAddressError);
                return;
            case 1:
                AddAddressFragment addAddressFragment = (AddAddressFragment) this.target;
                Boolean showSubtitle = (Boolean) obj;
                AddAddressFragment.Companion companion = AddAddressFragment.Companion;
                b.j(addAddressFragment, "this$0");
                // mobileEmpty stays true only when editInputFour's trimmed text is empty, so an
                // entry of "   " still counts as empty.
                boolean mobileEmpty = true;
                SignupFormBinding signupFormBinding = addAddressFragment.binding;
                if (signupFormBinding == null) {
                    b.w("binding");
                    throw null;
                } else if (kotlin.text.StringsKt.trim(String.valueOf(signupFormBinding.editInputFour.getText())).toString().length() != 0) {
                    mobileEmpty = false;
                }
                // For an empty number, the subtitle's visibility follows the emitted value and its
                // text becomes the enter-mobile-number prompt.
                if (mobileEmpty) {
                    SignupFormBinding signupFormBinding2 = addAddressFragment.binding;
                    if (signupFormBinding2 != null) {
                        PfTextView pfTextView = signupFormBinding2.tvSubtitle;
                        b.i(showSubtitle, "it");
                        ViewExtensionsKt.setVisibleIf(pfTextView, showSubtitle);
                        SignupFormBinding signupFormBinding3 = addAddressFragment.binding;
                        if (signupFormBinding3 != null) {
                            signupFormBinding3.tvSubtitle.setText(addAddressFragment.getString(R.string.enter_mobile_number));
                            return;
                        } else {
                            b.w("binding");
                            throw null;
                        }
                    } else {
                        b.w("binding");
                        throw null;
                    }
                } else {
                    // For a non-empty number the emitted value is ignored: fewer than 10
                    // characters after trimming, e.g. "98765", shows the enter-valid-mobile-number
                    // text, while 10 or more leaves the subtitle untouched.
                    SignupFormBinding signupFormBinding4 = addAddressFragment.binding;
                    if (signupFormBinding4 == null) {
                        b.w("binding");
                        throw null;
                    } else if (kotlin.text.StringsKt.trim(String.valueOf(signupFormBinding4.editInputFour.getText())).toString().length() < 10) {
                        SignupFormBinding signupFormBinding5 = addAddressFragment.binding;
                        if (signupFormBinding5 != null) {
                            signupFormBinding5.tvSubtitle.setText(addAddressFragment.getString(R.string.enter_valid_mobile_number));
                            SignupFormBinding signupFormBinding6 = addAddressFragment.binding;
                            if (signupFormBinding6 != null) {
                                ViewExtensionsKt.show(signupFormBinding6.tvSubtitle);
                                return;
                            }
                            b.w("binding");
                            throw null;
                        }
                        b.w("binding");
                        throw null;
                    } else {
                        return;
                    }
                }
            // Each null binding check in the add-address case above ends in throw null, so that
            // case needs the binding set whenever it fires.
            case 2:
                AddressListFragment addressListFragment = (AddressListFragment) this.target;
                Boolean shouldClose = (Boolean) obj;
                b.j(addressListFragment, "this$0");
                b.i(shouldClose, "it");
                // Only true closes the address list, through the activity's back press; false does
                // nothing.
                if (shouldClose.booleanValue()) {
                    addressListFragment.requireActivity().onBackPressed();
                    return;
                }
                return;
            case 3:
                // The emitted value is never read; any emission triggers the navigation below.
                GiftCardPreviewFragment giftCardPreviewFragment = (GiftCardPreviewFragment) this.target;
                Boolean it4 = (Boolean) obj;
                int i3 = GiftCardPreviewFragment.INIT_MARKER;
                b.j(giftCardPreviewFragment, "this$0");
                // Popping back to the landing screen first places the cart directly above it
                // rather than above the preview.
                NavigationManager.instance.popUntil(GiftCardLandingFragment.class);
                NavigationManager navigationManager = NavigationManager.instance;
                Bundle bundle = new Bundle();
                // The cart is opened with event_source "e_gift_card" and buy_now false in its
                // arguments.
                bundle.putString("event_source", "e_gift_card");
                bundle.putBoolean("buy_now", false);
                Fragment cartFragment = new CartFragment();
                cartFragment.setArguments(bundle);
                navigationManager.attachFragment(cartFragment, true);
                return;
            case 4:
                MainActivity mainActivity = (MainActivity) this.target;
                Throwable th = (Throwable) obj;
                Handler handler = MainActivity.mainHandler;
                Objects.requireNonNull(mainActivity);
                // A null throwable is ignored, which is why the null posted below does not loop
                // back into this handling.
                if (th != null) {
                    // Only an AuthException shows its message as a toast; a failure while showing
                    // the toast is recorded to Crashlytics instead of escaping onChanged.
                    if (th instanceof AuthException) {
                        String message = th.getMessage();
                        try {
                            Toast.makeText(mainActivity, message, Toast.LENGTH_SHORT).show();
                        } catch (Exception e2) {
                            FirebaseCrashlytics.getInstance().recordException(e2);
                        }
                    }
                    // Posting null clears the stored error, so an observer that attaches later
                    // receives null rather than the same error again.
                    mainActivity.mainViewModel.errorData.postValue(null);
                    // Any error ends the home render trace and hides loading before the error
                    // screen is shown.
                    Trace trace = PfApplication.instance.homeRenderTrace;
                    if (trace != null) {
                        trace.stop();
                    }
                    mainActivity.hideLoading();
                    // The empty view is filled with the connection-failed
                    // title, message and icon, and a try-again button.
                    mainActivity.llEmpty.setVisibility(View.VISIBLE);
                    mainActivity.tvEmptyTitle.setText(R.string.connection_failed);
                    mainActivity.tvEmptyMessage.setText(R.string.could_not_connect);
                    mainActivity.imvEmptyLogo.setImageResource(R.drawable.ic_connection_error);
                    mainActivity.tvEmptyButton.setText(R.string.tryagain);
                    // The try-again button's clicks go to a ViewClickActionListener created with
                    // the activity and case 4.
                    mainActivity.tvEmptyButton.setOnClickListener(new ViewClickActionListener(mainActivity, 4));
                    return;
                }
                return;
            default:
                ProfileFragment profileFragment = (ProfileFragment) this.target;
                MyAccountModel myAccountModel = (MyAccountModel) obj;
                int i4 = ProfileFragment.INIT_MARKER;
                b.j(profileFragment, "this$0");
                // A null account model leaves the profile screen unchanged.
                if (myAccountModel != null) {
                    // The title is replaced only when the page title has text; otherwise the
                    // existing title stays.
                    if (KBaseExtensions.hasText(myAccountModel.getPageTitle())) {
                        ((PfTextView) profileFragment.findCachedViewById(ViewIds.titleTxt)).setText(myAccountModel.getPageTitle());
                    }
                    // lastUserId changes only when a logged-in user with a non-null entity id
                    // exists; otherwise it keeps its previous value.
                    UserModel loggedInUser = PrefsStore.getLoggedInUser();
                    if (loggedInUser != null) {
                        String entityId = loggedInUser.getEntityId();
                        if (entityId != null) {
                            profileFragment.lastUserId = entityId;
                        }
                    }
                    Iterable<AccountItemModel> accountItems = myAccountModel.getList();
                    if (accountItems != null) {
                        // the single "my_orders" entry; null when there is none or more than one
                        Iterator<AccountItemModel> itemIterator = accountItems.iterator();
                        AccountItemModel accountItemModel = null;
                        boolean found = false;
                        // Tracing the loop: items not named "my_orders" are skipped, the first
                        // match is kept, and a second match clears it and falls through to the
                        // null check; every path past that check breaks, so the loop runs once
                        // over the list. For [profile, my_orders with 3 open orders] the hamburger
                        // gets count 3; for [my_orders, my_orders] nothing is updated.
                        while (true) {
                            if (itemIterator.hasNext()) {
                                AccountItemModel next = itemIterator.next();
                                if (!b.f(next.getIdentifier(), "my_orders")) {
                                    continue;
                                }
                                if (!found) {
                                    accountItemModel = next;
                                    found = true;
                                    continue;
                                }
                                accountItemModel = null;
                            } else if (!found) {
                                accountItemModel = null;
                            }
                            AccountItemModel accountItemModel2 = accountItemModel;
                            if (accountItemModel2 == null) {
                                break;
                            }
                            // A missing open-order count skips the update; intValue truncates a
                            // fractional count, so 2.7 becomes 2.
                            Number openOrderCount = accountItemModel2.getOpenOrderCount();
                            if (openOrderCount == null) {
                                break;
                            }
                            int orderCount = openOrderCount.intValue();
                            profileFragment.getLoginViewModel().updateHamburgerState(null, null, myAccountModel.getUserNameInitial(), orderCount);
                            break;
                        }
                    }
                    // A new adapter is built on every emission, laid out in a two-column grid
                    // whose per-item span the AddressSpanSizeLookup decides.
                    profileFragment.adapter = new MyAccountAdapter(myAccountModel, profileFragment);
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(profileFragment.requireContext(), 2);
                    gridLayoutManager.setSpanSizeLookup(new AddressSpanSizeLookup(profileFragment));
                    int accountListId = ViewIds.rv_account;
                    // The list is made visible and given its layout manager before the adapter is
                    // attached.
                    ViewExtensionsKt.show((PfRecyclerView) profileFragment.findCachedViewById(accountListId));
                    ((PfRecyclerView) profileFragment.findCachedViewById(accountListId)).setLayoutManager(gridLayoutManager);
                    RecyclerView pfRecyclerView = (PfRecyclerView) profileFragment.findCachedViewById(accountListId);
                    MyAccountAdapter myAccountAdapter2 = profileFragment.adapter;
                    if (myAccountAdapter2 == null) {
                        b.w("adapter");
                        throw null;
                    }
                    pfRecyclerView.setAdapter(myAccountAdapter2);
                    // The static pending-login flag is cleared once account data has been
                    // displayed.
                    LoginViewModel.isPendingLogin = false;
                    // The first item named "refer_friend" is used; later ones are ignored.
                    AccountItemModel accountItemModel3 = null;
                    Iterable<AccountItemModel> list2 = myAccountModel.getList();
                    if (list2 != null) {
                        for (AccountItemModel item : list2) {
                            if (b.f(item.getIdentifier(), "refer_friend")) {
                                accountItemModel3 = item;
                                break;
                            }
                        }
                    }
                    // Without a refer-friend item, accountData keeps whatever it held before; with
                    // one, its icon and label are combined with the model's popup text, button
                    // text and button URL.
                    if (accountItemModel3 != null) {
                        profileFragment.accountData = new ReferFriendModel(accountItemModel3.getIconUrl(), accountItemModel3.getLabel(), myAccountModel.getReferPopupText(), myAccountModel.getReferPopupButtonText(), myAccountModel.getReferPopupButtonUrl());
                    }
                    // (A task of the profile posted 200 ms later stood here; the first commit
                    // does not hold it, and the profile's own observer, onAccount, runs without it.)
                    return;
                }
                // Null model: returns with no change.
                return;
        }
    }
}
