/*
 * Serves click handling for many screens from one View.OnClickListener. The int type fixed at
 * construction picks a case in onClick, and target is cast to the class that case expects, so
 * pairing a type with a target of another class throws ClassCastException only when the view is
 * clicked. Types 0 to 9 each have their own case, and any other value, negative ones included,
 * falls to the default wishlist-banner branch. Most cases act on a fragment or view holder: they
 * dismiss it, swap views, push a fragment or step a form back. Type 6 and the default instead take
 * a model and navigate to a URL read from it through NavigationManager.instance.
 */
package com.app.pepperfry.checkoutNew.fragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.app.pepperfry.ViewIds;
import com.app.pepperfry.checkoutNew.adapter.CheckoutDelegateAdapter;
import com.app.pepperfry.checkoutNew.orderstatus.ui.OrderStatusRdFragment;
import com.app.pepperfry.common.navigation.NavigationManager;
import com.app.pepperfry.common.view.ServerErrorFragment;
import com.app.pepperfry.common.view.widgets.PfEditText;
import com.app.pepperfry.kbase.BaseKbaseFragment;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.app.pepperfry.main.MainActivity;
import com.app.pepperfry.omnichannel.forms.BaseFormFragment;
import com.app.pepperfry.omnichannel.forms.bookfreeconsultation.details.BfcDetailsFragment;
import com.app.pepperfry.omnichannel.forms.bookfreeconsultation.details.FreeConsultationDetailsViewModel;
import com.app.pepperfry.omnichannel.forms.mobileverification.MobileVerificationFragment;
import com.app.pepperfry.omnichannel.landing.adapterdelegate.faq.FaqAdapter;
import com.app.pepperfry.omnichannel.landing.models.OcFaqMainModel;
import com.app.pepperfry.recentlyviewed.fragment.RecentlyViewedFragment;
import com.app.pepperfry.recentlyviewed.model.RecentlyViewedResponseModel;
import com.app.pepperfry.studio.city_search.StudioCitySearchFragment;
import com.app.pepperfry.user.account.ui.AccountFragment;
import com.app.pepperfry.user.account.ui.EmailOtpCallback;
import com.app.pepperfry.user.account.ui.deleteaccount.DeleteAccountOtpFragment;
import com.app.pepperfry.user.login.vm.LoginViewModel;
import com.app.pepperfry.wishlist.fragment.WishlistFragment;
import com.app.pepperfry.wishlist.model.WishlistBannerModel;
import com.app.pepperfry.wishlist.model.WishlistModel;

import ch.qos.logback.core.net.ssl.b;

public final class ActionClickListener implements View.OnClickListener {
    // Selects which click action runs on the target
    public final int type;
    /**
     * The object the chosen case acts on; its runtime class must match that case's cast, e.g. type
     * 9 needs a DeleteAccountOtpFragment and type 6 a RecentlyViewedResponseModel.
     */
    public final Object target;

    /**
     * Takes target first and type second, and both fields are final, so one listener always runs
     * the same case on the same object.
     */
    public ActionClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String targetUrl;
        switch (this.type) {
            case 0:
                BinValidationFragment binValidationFragment = (BinValidationFragment) this.target;
                int i = BinValidationFragment.CODE_NONE;
                b.j(binValidationFragment, "this$0");
                CheckoutDelegateAdapter.CheckoutInteraction checkoutInteraction = binValidationFragment.interaction;
                // The interaction callback may be unset; when it is present it hears option 0
                // before the dismiss, and the sheet is dismissed either way.
                if (checkoutInteraction != null) {
                    checkoutInteraction.onOptionSelected(0);
                }
                binValidationFragment.dismiss();
                return;
            case 1:
                OrderStatusRdFragment orderStatusFragment2 = (OrderStatusRdFragment) this.target;
                int i1 = OrderStatusRdFragment.DEFAULT_INDEX;
                b.j(orderStatusFragment2, "this$0");
                // Swaps the coupon area for its reveal view: wrapperCoupon is hidden and
                // wrapperRevealCoupon shown, both looked up through the fragment's view cache.
                ViewExtensionsKt.hide((ConstraintLayout) orderStatusFragment2.findCachedViewById(ViewIds.wrapperCoupon));
                ViewExtensionsKt.show2((ConstraintLayout) orderStatusFragment2.findCachedViewById(ViewIds.wrapperRevealCoupon));
                return;
            case 2:
                Fragment serverErrorFragment = (ServerErrorFragment) this.target;
                int i2 = ServerErrorFragment.DEFAULT_VALUE;
                // getActivity() is null while the fragment is detached, and then the click does
                // nothing; when attached, the activity is cast to MainActivity, so the error
                // screen must be hosted there.
                if (serverErrorFragment.getActivity() != null) {
                    ((MainActivity) serverErrorFragment.getActivity()).onRetry();
                    return;
                }
                return;
            case 3:
                BaseFormFragment baseFormFragment = (BaseFormFragment) this.target;
                int i3 = BaseFormFragment.DEFAULT_INDEX;
                b.j(baseFormFragment, "this$0");
                MobileVerificationFragment.Factory factory = MobileVerificationFragment.FACTORY;
                String formType = baseFormFragment.getFormType();
                PfEditText pfEditText = (PfEditText) baseFormFragment.findCachedViewById(ViewIds.edtPhone);
                b.i(pfEditText, "edtPhone");
                // Opens verification for the form's type and the phone field's trimmed text; the
                // other arguments are passed as fixed values.
                MobileVerificationFragment verificationFragment = MobileVerificationFragment.FACTORY.newInstance(formType, ViewExtensionsKt.getTrimmedText(pfEditText), false, null, null, false, true);
                // The listener is set before the fragment is attached, so the verification screen
                // already has the form as its listener when it starts.
                verificationFragment.listener = baseFormFragment;
                NavigationManager.instance.attachFragment(verificationFragment, true);
                return;
            case 4:
                BfcDetailsFragment bfcDetailsFragment = (BfcDetailsFragment) this.target;
                BfcDetailsFragment.Companion companion = BfcDetailsFragment.Companion;
                b.j(bfcDetailsFragment, "this$0");
                FreeConsultationDetailsViewModel viewModel22 = bfcDetailsFragment.getViewModel();
                boolean steppedBack = true;
                // Steps the multi-step form back: with selectedIndex above 0 it drops by one and
                // the form at the new index loads, e.g. 2 becomes 1; at 0 or below the view model
                // is left alone and the fragment pops itself off the back stack instead.
                if (viewModel22.selectedIndex <= 0) {
                    steppedBack = false;
                } else {
                    int previousIndex = viewModel22.selectedIndex - 1;
                    viewModel22.selectedIndex = previousIndex;
                    viewModel22.loadForm(viewModel22.selectedForm());
                }
                if (steppedBack) {
                    return;
                }
                bfcDetailsFragment.popBackStack();
                return;
            case 5:
                FaqAdapter.FaqParentViewHolder faqParentViewHolder = (FaqAdapter.FaqParentViewHolder) this.target;
                int i5 = FaqAdapter.FaqParentViewHolder.TYPE_PARENT;
                b.j(faqParentViewHolder, "this$0");
                OcFaqMainModel selectedItem = faqParentViewHolder.selectedItem;
                // The toggle fires only when an item is selected, it has no sublist, and the b.f
                // check of expanded against Boolean.FALSE passes; a null callback leaves the click
                // with no effect.
                if (selectedItem != null && !selectedItem.hasSublist() && b.f(faqParentViewHolder.expanded, Boolean.FALSE)) {
                    FaqAdapter.FaqParentViewHolder.ExpandCallback<OcFaqMainModel> callback = faqParentViewHolder.callback;
                    if (callback != null) {
                        callback.onToggle();
                    }
                }
                return;
            case 6:
                // Here target is the item's model, not a fragment, so a listener is built per item
                // and navigates to that item's shop-button URL.
                RecentlyViewedResponseModel recentlyViewedResponseModel = (RecentlyViewedResponseModel) this.target;
                int i6 = RecentlyViewedFragment.DEFAULT_INDEX;
                b.j(recentlyViewedResponseModel, "$model");
                NavigationManager.instance.navigate(recentlyViewedResponseModel.getShopButtonUrl(), null, null);
                return;
            case 7:
                StudioCitySearchFragment studioCitySearchFragment = (StudioCitySearchFragment) this.target;
                // Clearing the text and hiding the clear icon together reset the
                // search field.
                studioCitySearchFragment.etSearchView.setText("");
                studioCitySearchFragment.ivClearSearch.setVisibility(View.GONE);
                return;
            case 8:
                AccountFragment accountFragment = (AccountFragment) this.target;
                int i7 = AccountFragment.placeholderIndex;
                b.j(accountFragment, "this$0");
                LoginViewModel viewModel33 = accountFragment.getLoginViewModel();
                AppCompatEditText appCompatEditText = (AppCompatEditText) accountFragment.findCachedViewById(ViewIds.etMobile);
                b.i(appCompatEditText, "etMobile");
                // Sends the trimmed mobile number with the fixed purpose "update_profile" to
                // verifyMobile and observes the result with an EmailOtpCallback bound to this
                // fragment, tied to the fragment's view lifecycle owner.
                accountFragment.observeLiveData(viewModel33.verifyMobile("update_profile", ViewExtensionsKt.getTrimmedText(appCompatEditText)), new EmailOtpCallback(accountFragment), accountFragment.getViewLifecycleOwner());
                return;
            case 9:
                DeleteAccountOtpFragment deleteAccountOtpFragment = (DeleteAccountOtpFragment) this.target;
                int i8 = DeleteAccountOtpFragment.INDEX_ARG;
                b.j(deleteAccountOtpFragment, "this$0");
                // The flag is set before sendOtp runs, so sendOtp already sees the request as
                // allowed.
                deleteAccountOtpFragment.otpRequestAllowed = true;
                deleteAccountOtpFragment.sendOtp();
                return;
            default:
                // Every type outside 0 to 9 lands here, so target must be a WishlistModel;
                // navigation goes to its banner's target URL with no fallback URL.
                WishlistModel wishlistModel = (WishlistModel) this.target;
                int i9 = WishlistFragment.DEFAULT_INDEX;
                b.j(wishlistModel, "$model");
                NavigationManager navigationManager = NavigationManager.instance;
                WishlistBannerModel wishlistBannerModel = wishlistModel.wishlistBanner;
                // A wishlist without a banner leaves targetUrl null here.
                if (wishlistBannerModel == null) {
                    targetUrl = null;
                } else {
                    targetUrl = wishlistBannerModel.getTargetUrl();
                }
                b.h(targetUrl);
                navigationManager.navigate(targetUrl, null, null);
                return;
        }
    }
}
