/*
 * Acts as one callback object for many unrelated screens: the constructor stores a receiver in
 * target and a selector in type, and each callback forwards its event to that receiver. For RxJava
 * consumer events, accept switches on type to pick a view model or fragment handler, which usually
 * publishes results through LiveData postValue and touches the receiver's loading state. The
 * places, activity-result, tab and help-button callbacks each cast target to one fixed type, while
 * the Deferred and Task callbacks ignore it. No state lives between calls beyond the two final
 * fields, so one instance can serve repeated events.
 */
package com.app.pepperfry.buy_on_phone.vm;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.app.pepperfry.application.PfApplication;
import com.app.pepperfry.buy_on_phone.model.FormData;
import com.app.pepperfry.buy_on_phone.model.SubmitResponseModel;
import com.app.pepperfry.checkoutAddress.model.AddressListModel;
import com.app.pepperfry.checkoutAddress.vm.AddressViewModel;
import com.app.pepperfry.checkoutNew.CheckoutViewModel;
import com.app.pepperfry.clip.fragment.ClipFeedbackFragment;
import com.app.pepperfry.common.analytics.unbxd.PageType;
import com.app.pepperfry.common.analytics.unbxd.UnbxdTracker;
import com.app.pepperfry.common.navigation.NavigationManager;
import com.app.pepperfry.common.util.PrefsStore;
import com.app.pepperfry.giftcard.vm.GiftCardViewModel;
import com.app.pepperfry.kbase.KBaseVM;
import com.app.pepperfry.kbase.extensions.KBaseExtensions;
import com.app.pepperfry.kbase.networking.RemoteResponseV2;
import com.app.pepperfry.needhelp.fragment.NeedHelpFragment;
import com.app.pepperfry.omnichannel.forms.eventrsvp.EventRsvpViewModel;
import com.app.pepperfry.omnichannel.landing.repovm.LandingViewModel;
import com.app.pepperfry.omnichannel.studiolocator.placesuggest.PlacesSearchViewModel;
import com.app.pepperfry.user.account.model.MyAccountModel;
import com.app.pepperfry.user.login.UserModel;
import com.app.pepperfry.user.login.vm.LoginViewModel;
import com.app.pepperfry.user.login_v2.data.model.remote.response.ValidateOtpResponseV2;
import com.app.pepperfry.vip.fragment.VipProductFragment;
import com.app.pepperfry.vip.models.recommanded.RecommendationModel;
import com.app.pepperfry.vip.models.recommanded.RecommendedProduct;
import com.app.pepperfry.wallet.model.RecentTransactionModel;
import com.app.pepperfry.wallet.vm.WalletViewModel;
import com.app.pepperfry.writetous.landing.WriteToUsLandingFragment;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.Pair;

/**
 * Shared callback that routes each event to the screen or view model held in {@code target};
 * {@code type} selects which handler runs for consumer callbacks.
 */
public final class BopSubmitOnNext implements io.reactivex.functions.Consumer,
        com.fueled.snippety.core.a_2.e, com.google.android.gms.tasks.OnSuccessListener, com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy,
        androidx.activity.result.ActivityResultCallback, com.google.firebase.inject.Deferred.DeferredHandler, SuccessContinuation {
  /**
   * Only accept() reads this selector. Every other callback method ignores it and casts target to one
   * fixed type.
   */
  public final int type;

  /**
   * Receiver of every event. Its runtime type must match the cast in whichever callback fires (for
   * accept, the case chosen by type), otherwise a ClassCastException is thrown; a null target
   * fails as soon as a handler dereferences it.
   */
  public final Object target;

  /**
   * Neither argument is checked; a type value matching no case in accept falls through to the
   * wallet handler.
   */
  public BopSubmitOnNext(Object target, int type) {
    this.type = type;
    this.target = target;
  }

  @Override
  public final void onSuccess(Object p0) {
    PlacesSearchViewModel viewModel = (PlacesSearchViewModel) this.target;
    FindAutocompletePredictionsResponse response = (FindAutocompletePredictionsResponse) p0;
    androidx.core.content.res.f.n(viewModel.getLoadingState());
    // postValue lets this run off the main thread; observers receive the predictions list later on
    // the main thread, and only the last of several rapid posts is delivered.
    viewModel.mutablePredictions.postValue(response.getAutocompletePredictions());
  }

  @Override
  public final void accept(Object p0) {
    // Shared default for cases 0, 1 and 12; it is a fresh empty string on each call, so a value
    // set while handling one event never leaks into the next.
    String fallback = "";
    switch (this.type) {
      case 0: {
        BuyOnPhoneViewModel viewModel = (BuyOnPhoneViewModel) this.target;
        RemoteResponseV2 submitResponseRemoteResponse = (RemoteResponseV2) p0;
        // Called on every response, before the status is inspected.
        viewModel.showProgress();
        if (com.google.android.material.shape.e.t(submitResponseRemoteResponse.getStatus())) {
          MutableLiveData<String> title = viewModel.title;
          SubmitResponseModel submitResponse = (SubmitResponseModel) submitResponseRemoteResponse.getData();
          if (submitResponse != null) {
            FormData formData = submitResponse.getFormData();
            if (formData != null) {
              String message = formData.getMessage();
              if (message != null) {
                fallback = message;
              }
            }
          }
          // Posts the server's form message, or the empty string when data, form data or message
          // is null, e.g. a success with no data yields an empty title.
          title.postValue(fallback);
        } else if (KBaseExtensions.isNotNullOrEmpty(submitResponseRemoteResponse.getStatus().getStatusMessage())) {
          viewModel.subtitle.postValue(submitResponseRemoteResponse.getStatus().getStatusMessage());
        } else {
          MutableLiveData subtitle = viewModel.subtitle;
          Context applicationContext = PfApplication.instance.getApplicationContext();
          // Falls back to a generic message when the server sent none
          subtitle.postValue(applicationContext != null
                  ? applicationContext.getString(com.app.pepperfry.R.string.bop_valid_otp) : null);
        }
        return;
      }
      case 1: {
        AddressViewModel viewModel = (AddressViewModel) this.target;
        AddressListModel addressList = (AddressListModel) p0;
        androidx.core.content.res.f.n(viewModel.getLoadingState());
        String title = addressList.getLastShippingEntityId();
        String subtitle = addressList.getLastBillingEntityId();
        // The last shipping and billing ids: a null one is replaced by an empty string, so the pair never carries
        // nulls.
        viewModel.selectedLocation.postValue(new Pair<>(title == null ? "" : title, subtitle != null ? subtitle : fallback));
        viewModel.addressListResult.postValue(addressList.getAddressList());
        return;
      }
      case 2: {
        CheckoutViewModel viewModel = (CheckoutViewModel) this.target;
        Throwable error = (Throwable) p0;
        androidx.core.content.res.f.n(viewModel.getLoadingState());
        // Throwable.getMessage may be null, and that null is posted unchanged.
        viewModel.message.postValue(error.getMessage());
        return;
      }
      case 5: {
        // Cases 5, 7 and 8 differ only in the receiver cast; each hands the throwable to the
        // shared KBaseVM error handling.
        KBaseVM viewModel = (GiftCardViewModel) this.target;
        viewModel.handleError((Throwable) p0);
        return;
      }
      case 7: {
        KBaseVM viewModel = (EventRsvpViewModel) this.target;
        viewModel.handleError((Throwable) p0);
        return;
      }
      case 8: {
        KBaseVM viewModel = (LandingViewModel) this.target;
        viewModel.handleError((Throwable) p0);
        return;
      }
      case 10: {
        LoginViewModel viewModel = (LoginViewModel) this.target;
        MyAccountModel myAccountModel = (MyAccountModel) ((com.app.pepperfry.kbase.networking.RemoteResponse) p0).getData();
        UserModel loggedInUser = PrefsStore.getLoggedInUser();
        // The saved user's mobile is refreshed only when both a logged-in user and account data
        // exist; the account value is posted either way, so observers may receive null.
        if (loggedInUser != null && myAccountModel != null) {
          loggedInUser.setUserMobile(myAccountModel.getMobile());
          PrefsStore.saveLoggedInUser(loggedInUser);
        }
        viewModel.getUserAccount().postValue(myAccountModel);
        androidx.core.content.res.f.n(viewModel.getLoadingState());
        return;
      }
      case 11: {
        com.app.pepperfry.user.login_v2.presentation.viewmodel.LoginViewModel viewModel =
                (com.app.pepperfry.user.login_v2.presentation.viewmodel.LoginViewModel) this.target;
        RemoteResponseV2 validateResponse = (RemoteResponseV2) p0;
        MutableLiveData validationResult = viewModel.validationResult;
        ValidateOtpResponseV2 validateOtpResponse = (ValidateOtpResponseV2) validateResponse.getData();
        // Posts null when the response has no data instead of running the conversion.
        validationResult.postValue(validateOtpResponse != null ? ch.qos.logback.core.net.ssl.h.n(validateOtpResponse) : null);
        androidx.core.content.res.f.n(viewModel.getLoadingState());
        return;
      }
      case 12: {
        VipProductFragment fragment = (VipProductFragment) this.target;
        Pair visibility = (Pair) p0;
        // First flag: checkout-more widget became visible
        if ((Boolean) visibility.getFirst()) {
          fragment.isExpertOnline = true;
          Iterable currentList = fragment.getCheckoutMoreAdapter().getCurrentList();
          // collectionSizeOrDefault uses the list's size when it is a Collection and 10 otherwise,
          // only as the initial capacity.
          ArrayList<String> entityIds = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(currentList, 10));
          for (RecommendedProduct product : (Iterable<RecommendedProduct>) currentList) {
            entityIds.add(String.valueOf(product.getEntityId()));
          }
          // Impressions are reported only when the widget holds at least one product.
          if (KBaseExtensions.isNotEmptyList(entityIds)) {
            RecommendationModel recommendation =
                    fragment.getVipViewModel().getRecommendation().getValue();
            String requestId;
            // A missing recommendation or request id is sent as an empty string.
            if (recommendation == null || (requestId = recommendation.getUnbxdRequestId()) == null) {
              requestId = "";
            }
            UnbxdTracker.INSTANCE.trackExperienceImpression(PageType.PRODUCT, "WIDGET1", entityIds, requestId);
          }
        }
        // Second flag: customer-viewed widget became visible
        if ((Boolean) visibility.getSecond()) {
          fragment.isLoggedIn = true;
          Iterable currentList = fragment.getCustomerViewedAdapter().getCurrentList();
          ArrayList<String> entityIds = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(currentList, 10));
          for (RecommendedProduct product : (Iterable<RecommendedProduct>) currentList) {
            entityIds.add(String.valueOf(product.getEntityId()));
          }
          if (KBaseExtensions.isNotEmptyList(entityIds)) {
            RecommendationModel recommendation =
                    fragment.getVipViewModel().getRecommendation().getValue();
            if (recommendation != null) {
              String requestId = recommendation.getUnbxdRequestId();
              if (requestId != null) {
                fallback = requestId;
              }
            }
            // Both flags are checked independently, so Pair(true, true) sends two impressions,
            // WIDGET1 then WIDGET2, while Pair(false, false) sends none; here a missing request id
            // falls back to the shared empty default.
            UnbxdTracker.INSTANCE.trackExperienceImpression(PageType.PRODUCT, "WIDGET2", entityIds, fallback);
          }
        }
        return;
      }
      // Reached for type 3, 4, 6, 9 and any value without a case, e.g. type 42 also treats target
      // as a WalletViewModel.
      default: {
        WalletViewModel viewModel = (WalletViewModel) this.target;
        RecentTransactionModel recentTransactionModel = (RecentTransactionModel) p0;
        viewModel.walletHistoryData.postValue(recentTransactionModel);
        // Loading is cleared only after the history has been posted.
        viewModel.setLoading(false);
        return;
      }
    }
  }

  @Override
  public final void onActivityResult(Object p0) {
    // target must be a Kotlin Function1 taking the ActivityResult; its return value is discarded.
    Function1 callback = (Function1) this.target;
    callback.invoke((androidx.activity.result.ActivityResult) p0);
  }

  @Override
  public final void e() {
    ClipFeedbackFragment fragment = (ClipFeedbackFragment) this.target;
    // The help screen is attached before the feedback fragment is dismissed.
    NavigationManager.instance.attachFragment(new NeedHelpFragment(), true);
    fragment.dismiss();
  }

  /**
   * Uses neither the provider nor target.
   */
  @Override
  public final void handle(com.google.firebase.inject.Provider p0) {
    // Crashlytics' native component arriving (library internals; the library takes its own now).
  }

  @Override
  public final void onConfigureTab(TabLayout.Tab tab, int pos) {
    WriteToUsLandingFragment fragment = (WriteToUsLandingFragment) this.target;
    // Only positions 0 and 1 get text; any other tab receives no label here.
    if (pos != 0) {
      if (pos == 1) {
        tab.setText(fragment.getString(com.app.pepperfry.R.string.have_an_unresolved_complaint));
      }
    } else {
      tab.setText(fragment.getString(com.app.pepperfry.R.string.new_complaint_or_feedback));
    }
  }

  /**
   * Wraps the input in an already-completed Task, so the continuation passes its value through
   * unchanged.
   */
  @Override
  public final com.google.android.gms.tasks.Task then(Object p0) {
    // Remote Config's fetch-and-activate step (library internals; the library is not in the build).
    return com.google.android.gms.tasks.Tasks.forResult(p0);
  }
}
