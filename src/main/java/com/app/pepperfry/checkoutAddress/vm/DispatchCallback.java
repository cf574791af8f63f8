/*
 * Routes one RxJava emission to one of ten branches picked by the kind fixed at construction. Each
 * branch casts target to the class that branch expects, and casts the emitted value to its
 * payload: a Throwable, a remote response, a query string, a list or a screen state. Any kind
 * outside 0 to 8 falls to the default branch. A caller must therefore pair each kind with a target
 * of the matching class, or the cast throws ClassCastException when a value arrives. Nothing is
 * kept between calls beyond the two final fields.
 */
package com.app.pepperfry.checkoutAddress.vm;

import androidx.lifecycle.MutableLiveData;

import com.app.pepperfry.checkoutNew.orderstatus.model.PostPaymentCheckoutModel;
import com.app.pepperfry.checkoutNew.orderstatus.vm.OrderStatusViewModel;
import com.app.pepperfry.clip.vm.ClipViewModel;
import com.app.pepperfry.common.analytics.ShopEventTracker;
import com.app.pepperfry.giftcard.vm.GiftCardViewModel;
import com.app.pepperfry.homeRd.models.HomeAppSection;
import com.app.pepperfry.homeRd.models.HomeDynamicBlockResponseModel;
import com.app.pepperfry.homeRd.models.HomeSection;
import com.app.pepperfry.homeRd.vm.HomeViewModel;
import com.app.pepperfry.kbase.KBaseVM;
import com.app.pepperfry.kbase.extensions.KBaseExtensions;
import com.app.pepperfry.kbase.networking.RemoteResponseV2;
import com.app.pepperfry.main.MainViewModel;
import com.app.pepperfry.omnichannel.studiolocator.placesuggest.PlaceSuggestFragment;
import com.app.pepperfry.omnichannel.studiolocator.placesuggest.PlacesSearchViewModel;
import com.app.pepperfry.user.login_v2.data.model.domain.SocialSignInSignUpDomainModelV2;
import com.app.pepperfry.user.login_v2.data.model.remote.response.SocialSignInSignupResponseModelV2;
import com.app.pepperfry.wallet.vm.WalletViewModel;
import com.app.pepperfry.writetous.escalate.EscalateViewModel;
import com.app.pepperfry.writetous.query.WriteToUsQueryViewModel;
import com.app.pepperfry.writetous.query.models.QueryReasonScreenState;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.util.List;

import kotlin.Unit;

/**
 * Only c branches on kind.
 * (The Firebase transport's and Crashlytics' callbacks and the PayU OTP reader's consent failure
 * listener that the shrinker merged in are left to those SDKs, which run their own.)
 */
public final class DispatchCallback implements io.reactivex.functions.Consumer {
    /**
     * Selects the branch in accept and never changes after construction, so one instance always
     * handles the same kind of event.
     */
    public final int kind;
    /**
     * The receiver of the callback, whose runtime class must match the cast of the chosen branch,
     * for example AddressViewModel for kind 0 or PlaceSuggestFragment for kind 5.
     */
    public final Object target;

    @Override public final void accept(Object arg0) {
        switch (kind) {
      // Error path for the address screen: the loading-state call runs before the view model
      // handles the Throwable.
      case 0: {
        KBaseVM viewModel = (AddressViewModel) target;
        Throwable error = (Throwable) arg0;
        androidx.core.content.res.f.n(viewModel.getLoadingState());
        viewModel.handleError(error);
        return;
      }
      // Passes the emitted post-payment model straight to the order status view model.
      case 1: ((OrderStatusViewModel) target).handleOrderStatus((PostPaymentCheckoutModel) arg0); return;
      case 2: {
        KBaseVM viewModel = (ClipViewModel) target;
        viewModel.handleError((Throwable) arg0);
        return;
      }
      case 3: {
        KBaseVM viewModel = (GiftCardViewModel) target;
        viewModel.handleError((Throwable) arg0);
        // Besides the shared error handling, a gift card failure is also reported to analytics as
        // not applied.
        ShopEventTracker.trackGiftCardApplied(false);
        return;
      }
      // Merges a freshly loaded dynamic block into the home section list in place, then posts that
      // same list again. If the response has no data or no sections are loaded yet, nothing is
      // posted and studio data is not reloaded.
      case 4: {
        HomeViewModel viewModel = (HomeViewModel) target;
        RemoteResponseV2 response = (RemoteResponseV2) arg0;
        if (response.getData() != null) {
            List currentSections = viewModel.sections.getValue();
            if (currentSections != null) {
                // The only registration banner, or none if there are several
                Object banner = null;
                boolean bannerFound = false;
                for (Object item : currentSections) {
                    HomeSection section = (HomeSection) item;
                    if (section instanceof HomeAppSection
                            && ch.qos.logback.core.net.ssl.b.f(((HomeAppSection) section).getName(), "Registration Banner")) {
                        if (bannerFound) {
                            banner = null;
                            break;
                        }
                        banner = item;
                        bannerFound = true;
                    }
                }
                // indexOf gives -1 when no single banner was found, so a new block lands at index
                // 0. With the banner at index 2, it lands at index 3.
                int bannerIndex = currentSections.indexOf((HomeSection) banner);
                // The only dynamic block, or none if there are several
                Object dynamicBlock = null;
                boolean dynamicBlockFound = false;
                for (Object item : currentSections) {
                    if ((HomeSection) item instanceof HomeDynamicBlockResponseModel) {
                        if (dynamicBlockFound) {
                            dynamicBlock = null;
                            break;
                        }
                        dynamicBlock = item;
                        dynamicBlockFound = true;
                    }
                }
                HomeSection existingBlock = (HomeSection) dynamicBlock;
                Object result;
                // result is non-null exactly when a unique block existed. It is Unit.a when the block
                // was replaced, or the removed block otherwise.
                if (existingBlock == null) {
                    result = null;
                } else {
                    // The existing block is replaced when the new response carries data and
                    // removed when it is empty, so an empty response deletes the block rather than
                    // leaving its old content.
                    int blockIndex = currentSections.indexOf(existingBlock);
                    if (KBaseExtensions.isNotNullOrEmpty(((HomeDynamicBlockResponseModel) response.getData()).getResponseData())) {
                        currentSections.set(blockIndex, response.getData());
                        result = Unit.INSTANCE;
                    } else {
                        result = currentSections.remove(blockIndex);
                    }
                }
                // A new block goes right after the registration banner
                if (result == null
                        && KBaseExtensions.isNotNullOrEmpty(((HomeDynamicBlockResponseModel) response.getData()).getResponseData())) {
                    // Insertion happens only when no single block existed. With two or more
                    // blocks, none is touched and a non-empty response is added as one more block.
                    currentSections.add(bannerIndex + 1, response.getData());
                }
                // postValue lets the update come from a background thread; the posted list is the
                // same instance that was read from sections.
                viewModel.sections.postValue(currentSections);
                // The studio data reload uses the stored pincode and runs only on the path where
                // sections were present.
                viewModel.config.loadStudioData("homepage", com.app.pepperfry.common.util.PrefsStore.getString("pincode"));
                return;
            }
        }
        return;
      }
      // Starts a place search for the typed query with the fragment's PlacesClient and the view
      // model's debouncer and location loader.
      case 5: {
        PlaceSuggestFragment fragment = (PlaceSuggestFragment) target;
        String query = (String) arg0;
        PlacesSearchViewModel viewModel = (PlacesSearchViewModel) ((com.app.pepperfry.kbase.BaseKbaseFragment) fragment).getViewModel();
        PlacesClient client = fragment.placesClient;
        androidx.core.content.res.f.A(viewModel.getLoadingState());
        viewModel.repository.findPredictions(query, client, viewModel.queryDebouncer, viewModel.locationLoader);
        return;
      }
      // The sign-in response data is mapped before it goes to otpResult; a response without data
      // posts null, so observers still get an update.
      case 6: {
        com.app.pepperfry.user.login_v2.presentation.viewmodel.LoginViewModel viewModel = (com.app.pepperfry.user.login_v2.presentation.viewmodel.LoginViewModel) target;
        RemoteResponseV2 response = (RemoteResponseV2) arg0;
        MutableLiveData<SocialSignInSignUpDomainModelV2> fbLoginResult = viewModel.otpResult;
        SocialSignInSignupResponseModelV2 data = (SocialSignInSignupResponseModelV2) response.getData();
        fbLoginResult.postValue(data != null ? com.google.android.play.core.appupdate.q.P(data) : null);
        androidx.core.content.res.f.n(viewModel.getLoadingState());
        return;
      }
      case 7: {
        KBaseVM viewModel = (WalletViewModel) target;
        viewModel.handleError((Throwable) arg0);
        return;
      }
      // Publishes the emitted list as the escalation screen's product name options.
      case 8: ((EscalateViewModel) target).productNameOptions.postValue((List) arg0); return;
      // Every kind other than 0 to 8 lands here, so target must then be a WriteToUsQueryViewModel
      // and the value a QueryReasonScreenState.
      default: ((WriteToUsQueryViewModel) target).getScreenState().postValue((QueryReasonScreenState) arg0); return;
    }
    }

    /**
     * Takes target first and kind second; KindedCallback and SwitchingConsumer take an extra arg
     * before kind.
     */
    public DispatchCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
