/*
 * View model that requests an OTP for a mobile number and reports the outcome through a new
 * LiveData on each call. requestOtp builds the request, subscribes to the repository call on the
 * io scheduler, observes results on the computation scheduler, and passes the subscription
 * together with getDisposables() to a helper. Observers must watch the LiveData returned by that
 * call, because no shared one exists.
 */
package com.app.pepperfry.omnichannel.forms.mobileverification;

import androidx.core.content.res.f;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.pepperfry.checkoutNew.LiveDataUpdater;
import com.app.pepperfry.kbase.KBaseVM;
import com.app.pepperfry.kbase.networking.RemoteResponse;
import com.app.pepperfry.kbase.scheduler.SchedulerProvider;
import com.app.pepperfry.omnichannel.forms.mobileverification.models.MobileVerificationRequest;

import io.reactivex.Single;

import kotlin.Unit;

public final class MobileVerificationViewModel extends KBaseVM {

  public final MobileVerificationRepository repository;
  public final SchedulerProvider scheduler;

  /**
   * requestOtp never reads these paths; it uses whatever url it is given.
   */
  public final String otpGetUrl;
  public final String otpResendUrl;

  public MobileVerificationViewModel(MobileVerificationRepository repo,
                                     SchedulerProvider scheduler) {
    repository = repo;
    this.scheduler = scheduler;
    otpGetUrl = "otp/get";
    otpResendUrl = "otp/resend";
  }

  public final LiveData<Boolean> requestOtp(String intent, String mobile, String url, boolean twoStep) {
    MutableLiveData<Boolean> result = new MutableLiveData<>();
    // A null or empty intent posts false at once, with no network call and no loading-state
    // change.
    if (intent == null || intent.length() == 0) {
      result.postValue(false);
    } else {
      // Only a non-empty intent gets this far; a null mobile is sent as an empty string.
      f.A(getLoadingState());
      // the two-step flag is only sent when it is set
      MobileVerificationRequest request = new MobileVerificationRequest(
          intent,
          mobile != null ? mobile : "",
          twoStep ? twoStep : null
      );
      // subscribeOn(io) keeps the request off the main thread, and observeOn(computation) means
      // the success and error callbacks also run on a background thread, not the main thread.
      Single<RemoteResponse<Unit>> remoteRequest = repository.requestOtpAt(url, request)
          .subscribeOn(scheduler.io())
          .observeOn(scheduler.computation());
      // Success goes to a LiveDataUpdater built with this view model and result, and errors go to
      // a dispatcher built with this view model.
      com.google.android.material.shape.e.j(Single.wrap(remoteRequest)
          .subscribe(new LiveDataUpdater(this, result, 1),
              new ai.welraro.android.wrapper.sdk.ListenerDispatcher(this, 6)),
          getDisposables());
    }
    // Returned before the request completes; its value arrives later, or has already been posted
    // as false for an empty intent.
    return result;
  }
}
