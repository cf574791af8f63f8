/*
 * RxJava Consumer whose type, fixed at construction, picks one of two unrelated result paths;
 * target and payload are untyped and are cast inside accept. With type 0, target must be a
 * MobileVerificationViewModel and payload the MutableLiveData that receives the signed-in
 * UserModel. With any other type, target must be a VipViewModel and payload a source string stored
 * next to the posted pin-code details. A type that does not match its target and payload fails
 * with ClassCastException at the casts.
 */
package com.app.pepperfry.omnichannel.forms.mobileverification;

import androidx.core.content.res.f;
import androidx.lifecycle.MutableLiveData;

import com.app.pepperfry.kbase.KBaseVM;
import com.app.pepperfry.kbase.networking.RemoteResponseV2;
import com.app.pepperfry.kbase.networking.ResponseStatusInfo;
import com.app.pepperfry.kbase.extensions.KBaseExtensions;
import com.app.pepperfry.user.login.SignInResponseModel;
import com.app.pepperfry.user.login.UserModel;
import com.app.pepperfry.vip.models.pin_code.PinCodeMainModel;
import com.app.pepperfry.vip.vm.VipViewModel;

import io.reactivex.functions.Consumer;

import java.util.List;


public final class MobileVerificationConsumer implements Consumer {

  public final int type;
  public final KBaseVM target;
  public final Object payload;

  public MobileVerificationConsumer(KBaseVM vm, Object payload, int type) {
    this.type = type;
    this.target = vm;
    this.payload = payload;
  }

  @Override
  public final void accept(Object t) {
    // type 0: sign-in result of the mobile verification screen; otherwise: pin code details for the VIP screen
    switch (type) {
      case 0:
        MobileVerificationViewModel viewModel = (MobileVerificationViewModel) target;
        MutableLiveData<UserModel> result = (MutableLiveData<UserModel>) payload;
        SignInResponseModel response = (SignInResponseModel) t;
        // This call runs before the response is inspected, so it happens even when the response or
        // its user data is null.
        f.n(viewModel.getLoadingState());
        // A null response, or one without user data, posts nothing, so observers of result get no
        // new value.
        if (response != null) {
          UserModel userModel = response.getUserData();
          if (userModel != null) {
            // postValue allows posting from a background thread; observers are notified on the
            // main thread.
            result.postValue(userModel);
          }
        }
        return;
      default:
        VipViewModel vipViewModel = (VipViewModel) target;
        String source = (String) payload;
        RemoteResponseV2<List<PinCodeMainModel>> remoteResponse = (RemoteResponseV2<List<PinCodeMainModel>>) t;
        // The loader is hidden before any checks, so it goes away whether or not details are
        // posted.
        vipViewModel.hideLoader();
        ResponseStatusInfo status;
        // Details are posted only when the response, its status and a non-empty data list are all
        // present and the status check passes; otherwise the call ends silently.
        if (remoteResponse != null && (status = remoteResponse.getStatus()) != null && com.google.android.material.shape.e.t(status) && KBaseExtensions.isNotEmptyList(remoteResponse.getData())) {
          // Only the first entry is used. A null first element is replaced by an empty
          // PinCodeMainModel so observers never receive null.
          PinCodeMainModel pinCodeMainModel = kotlin.collections.CollectionsKt.getOrNull(remoteResponse.getData(), 0);
          if (pinCodeMainModel == null)
            pinCodeMainModel = new PinCodeMainModel();
          MutableLiveData<PinCodeMainModel> deliveryAndAssemblyDetails = vipViewModel.pinCodeDetails;
          if (deliveryAndAssemblyDetails != null) {
            deliveryAndAssemblyDetails.postValue(pinCodeMainModel);
            vipViewModel.source = source;
          } else {
            ch.qos.logback.core.net.ssl.b.w("getDeliveryAndAssemblyDetails");
            throw null;
          }
        }
    }
  }
}
