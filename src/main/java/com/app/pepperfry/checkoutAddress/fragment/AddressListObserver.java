/*
 * Dispatches one LiveData callback to one of six fragment handlers chosen by caseId. The largest
 * branch, case 2, receives the saved address list. It copies the current selection state from the
 * fragment and its view model into the address adapter, resubmits the list, and switches between
 * the empty and filled layouts. For an empty address book it also records an analytics screen. The
 * other cases toggle the name error, show a toast, pop back to the orders list after login, show
 * change-password field errors, or show a reset message and go back.
 */
package com.app.pepperfry.checkoutAddress.fragment;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.ViewIds;
import com.app.pepperfry.application.PfApplication;
import com.app.pepperfry.checkoutAddress.adapter.CheckoutAddressAdapter;
import com.app.pepperfry.common.navigation.NavigationManager;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.kbase.BaseKbaseFragment;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.app.pepperfry.trackyourorder.guestform.TrackOrderGuestFormFragment;
import com.app.pepperfry.user.account.ui.ChangePasswordFragment;
import com.app.pepperfry.user.login.LoginField;
import com.app.pepperfry.user.login.LoginFieldState;
import com.app.pepperfry.user.login.ui.ResetPasswordFragment;
import com.app.pepperfry.your_orders.your_order_rd.ui.MyOrdersFragment;
import com.google.android.material.snackbar.Snackbar;
import com.segment.analytics.Properties;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import com.segment.analytics.Analytics;

/**
 * Shared LiveData observer; caseId selects which owner fragment's handler runs.
 */
public final class AddressListObserver implements Observer {
    /**
     * Values 0 to 4 pick a named case; any other value runs the reset-password branch.
     */
    public final int caseId;
    public final BaseKbaseFragment target;

    @Override
    public final void onChanged(Object obj) {
        int i = this.caseId;
        // selected marks the add-address button once the limit is reached. fallbackList is what gets
        // submitted when addresses is null.
        boolean selected = true;
        List fallbackList = null;
        switch (i) {
            case 0:
                AddressFormFragment addressFormFragment = (AddressFormFragment) this.target;
                Boolean showError = (Boolean) obj;
                Intrinsics.checkNotNullParameter(addressFormFragment, "this$0");
                // This case looks the view up through requireView, which throws if the fragment
                // currently has no view.
                PfTextView nameError = (PfTextView) addressFormFragment.requireView().findViewById(ViewIds.tvNameError);
                // A null Boolean throws; otherwise the name error is shown when true and hidden
                // when false.
                Intrinsics.checkNotNullExpressionValue(showError, "it");
                ViewExtensionsKt.setVisibleIf(nameError, showError.booleanValue());
                return;
            case 1:
                BaseKbaseFragment editFragment = (AddressFormFragment) this.target;
                String message = (String) obj;
                Intrinsics.checkNotNullParameter(editFragment, "this$0");
                editFragment.showToast(message);
                return;
            case 2:
                AddressListFragment addressListFragment = (AddressListFragment) this.target;
                ArrayList addresses = (ArrayList) obj;
                Intrinsics.checkNotNullParameter(addressListFragment, "this$0");
                RecyclerView recyclerView = (RecyclerView) addressListFragment.findCachedView(ViewIds.rvListAddress);
                CheckoutAddressAdapter checkoutAddressAdapter = addressListFragment.getAdapter();
                // The adapter is reattached to the RecyclerView on every emission.
                recyclerView.setAdapter(checkoutAddressAdapter);
                // Only flow "1" overwrites selectedAddressId from the view model; other flows keep
                // the id the fragment already holds.
                boolean isSelectionFlow = Intrinsics.areEqual(addressListFragment.flow, "1");
                String billingId = "";
                if (isSelectionFlow) {
                    // Preselect the first id of the pair for type "0", otherwise the second one.
                    String preselectedId;
                    if (Intrinsics.areEqual(addressListFragment.type, "0")) {
                        Pair ids = addressListFragment.getViewModel().selectedLocation.getValue();
                        if (ids != null) {
                            preselectedId = (String) ids.getFirst();
                            if (preselectedId == null) {
                                preselectedId = "";
                            }
                        } else {
                            preselectedId = "";
                        }
                    } else {
                        Pair ids = addressListFragment.getViewModel().selectedLocation.getValue();
                        if (ids != null) {
                            preselectedId = (String) ids.getSecond();
                            if (preselectedId == null) {
                                preselectedId = "";
                            }
                        } else {
                            preselectedId = "";
                        }
                    }
                    // Example: type "0" with pair ("12","34") stores "12", any other type stores
                    // "34", and a null pair or null element stores "".
                    addressListFragment.selectedAddressId = preselectedId;
                }
                CheckoutAddressAdapter listAdapter = addressListFragment.getAdapter();
                String entityId = addressListFragment.selectedAddressId;
                String flowType = addressListFragment.flow;
                String keyType = addressListFragment.type;
                Pair shippingIds = addressListFragment.getViewModel().selectedLocation.getValue();
                String shippingId;
                // The shipping id is the pair's first element and the billing id its second; each
                // falls back to "" when the pair or element is null.
                if (shippingIds == null || (shippingId = (String) shippingIds.getFirst()) == null) {
                    shippingId = "";
                }
                Pair billingIds = addressListFragment.getViewModel().selectedLocation.getValue();
                if (billingIds != null) {
                    String second = (String) billingIds.getSecond();
                    if (second != null) {
                        billingId = second;
                    }
                }
                // The adapter and the three fragment strings must be non-null, or the checks
                // throw.
                Objects.requireNonNull(listAdapter);
                Intrinsics.checkNotNullParameter(entityId, "entityId");
                Intrinsics.checkNotNullParameter(flowType, "flowType");
                Intrinsics.checkNotNullParameter(keyType, "keyType");
                // Selection state is set on the adapter before the list is submitted, so the rows
                // bound afterwards see the new ids.
                listAdapter.selectedAddressId = entityId;
                listAdapter.selectionMode = flowType;
                listAdapter.addressFlag = keyType;
                listAdapter.shippingId = shippingId;
                listAdapter.billingId = billingId;
                // Submitting null first clears the current list, and a copy of addresses is then
                // submitted, so later changes to the emitted ArrayList do not reach the adapter.
                listAdapter.submitList(null);
                listAdapter.submitList(addresses != null ? CollectionsKt.toList(addresses) : fallbackList);
                // After all rows are rebound, the add button is marked selected once the list
                // holds 10 or more addresses, e.g. 9 gives false and 10 gives true.
                listAdapter.notifyDataSetChanged();
                ((PfTextView) addressListFragment.findCachedView(ViewIds.tvAddNewAddress)).setSelected(addresses.size() < 10 ? false : selected);
                // Only flow "0" switches between the empty and filled layouts. Other flows leave
                // these views as they were.
                if (Intrinsics.areEqual(addressListFragment.flow, "0") && addresses.size() == 0) {
                    ((PfTextView) addressListFragment.findCachedView(ViewIds.tvAddNewAddress)).setVisibility(View.GONE);
                    addressListFragment.findCachedView(ViewIds.viewAddAddress).setVisibility(View.GONE);
                    addressListFragment.findCachedView(ViewIds.bottomContinue).setVisibility(View.GONE);
                    ((NestedScrollView) addressListFragment.findCachedView(ViewIds.nsView)).setVisibility(View.GONE);
                    ((Group) addressListFragment.findCachedView(ViewIds.gpEmptyAddress)).setVisibility(View.VISIBLE);
                    Properties properties = new Properties();
                    ((Map) properties).put("page_type", "Empty");
                    androidx.room.l.d(properties, "page_name", "Address Book Empty", "fet-id", "pf_session_id");
                    ((Map) properties).put("platform", "app_android");
                    // Only the empty case records this analytics screen, with page type, name and
                    // platform properties.
                    Analytics.with(PfApplication.instance).screen("Empty", "Address Book Empty", properties);
                } else if (Intrinsics.areEqual(addressListFragment.flow, "0") && addresses.size() > 0) {
                    ((PfTextView) addressListFragment.findCachedView(ViewIds.tvAddNewAddress)).setVisibility(View.VISIBLE);
                    // With addresses present, the add controls and the list are shown, while
                    // bottomContinue stays hidden in both flow "0" layouts.
                    addressListFragment.findCachedView(ViewIds.viewAddAddress).setVisibility(View.VISIBLE);
                    addressListFragment.findCachedView(ViewIds.bottomContinue).setVisibility(View.GONE);
                    ((NestedScrollView) addressListFragment.findCachedView(ViewIds.nsView)).setVisibility(View.VISIBLE);
                    ((Group) addressListFragment.findCachedView(ViewIds.gpEmptyAddress)).setVisibility(View.GONE);
                }
                ((ConstraintLayout) addressListFragment.findCachedView(ViewIds.clMain)).setVisibility(View.VISIBLE);
                // Before this return, clMain was made visible for every flow and list size.
                return;
            case 3:
                TrackOrderGuestFormFragment guestFormFragment = (TrackOrderGuestFormFragment) this.target;
                Boolean loggedIn = (Boolean) obj;
                int argId = TrackOrderGuestFormFragment.DEFAULT_ARG_ID;
                Objects.requireNonNull(guestFormFragment);
                // The emitted value is ignored; a logged-in user is popped back to
                // MyOrdersFragment, and otherwise nothing happens.
                if (PfApplication.instance.isUserLoggedIn()) {
                    NavigationManager.INSTANCE.popUntil(MyOrdersFragment.class);
                    return;
                }
                return;
            case 4:
                ChangePasswordFragment changePasswordFragment = (ChangePasswordFragment) this.target;
                LoginFieldState state = (LoginFieldState) obj;
                int changeIndex = ChangePasswordFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(changePasswordFragment, "this$0");
                if (state != null) {
                    LoginField field = state.field;
                    // Each password field maps to its own error view; any other field only clears
                    // the result.
                    switch (field) {
                        case PASSWORD:
                            PfTextView oldPassError = (PfTextView) changePasswordFragment.findCachedView(ViewIds.erOldPass);
                            Intrinsics.checkNotNullExpressionValue(oldPassError, "erOldPass");
                            ViewExtensionsKt.setTextOrHide(oldPassError, changePasswordFragment.getString(state.placeholderTextRes));
                            break;
                        case N_PASSWORD:
                            PfTextView newPassError = (PfTextView) changePasswordFragment.findCachedView(ViewIds.erNewPass);
                            Intrinsics.checkNotNullExpressionValue(newPassError, "erNewPass");
                            ViewExtensionsKt.setTextOrHide(newPassError, changePasswordFragment.getString(state.placeholderTextRes));
                            break;
                        case C_PASSWORD:
                            PfTextView confirmPassError = (PfTextView) changePasswordFragment.findCachedView(ViewIds.erConfirmPass);
                            Intrinsics.checkNotNullExpressionValue(confirmPassError, "erConfirmPass");
                            ViewExtensionsKt.setTextOrHide(confirmPassError, changePasswordFragment.getString(state.placeholderTextRes));
                            break;
                        default:
                            break;
                    }
                    // Clearing loginResult makes each field state act once; the null that follows
                    // stops at the guard above.
                    changePasswordFragment.getViewModel().loginResult.setValue(null);
                    return;
                }
                return;
            default:
                BaseKbaseFragment resetPasswordFragment = (ResetPasswordFragment) this.target;
                String resetMessage = (String) obj;
                int resetIndex = ResetPasswordFragment.ZERO;
                Intrinsics.checkNotNullParameter(resetPasswordFragment, "this$0");
                // Shows the message briefly, then pops this fragment off the back stack.
                resetPasswordFragment.showSnackbar(resetMessage, Snackbar.LENGTH_SHORT);
                resetPasswordFragment.popBackStack();
                return;
        }
    }

    /**
     * The fragment must be the type that the caseId branch casts to.
     */
    public AddressListObserver(BaseKbaseFragment fragment, int caseId) {
        this.caseId = caseId;
        this.target = fragment;
    }
}
