/*
 * Routes many unrelated callbacks through one class, with target as the object acted on and kind
 * choosing the branch in accept. The Play Core success listener reacts to update info for a
 * MainActivity, and the map click listener starts a studio search at the tapped point. The
 * activity result callback hands a picked image URI to an ImagePicker, and the Tasks continuation
 * passes a task's outcome to a TaskCompletionSource. The accept branches post RxJava results or
 * errors into view model state. Callers must pair each kind with a target of the type its branch
 * casts to, or a ClassCastException follows at call time.
 */
package androidx.room;

import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Handler;

import com.app.pepperfry.cart.viewmodels.cart_viewmodel.CartViewModel;
import com.app.pepperfry.cart.viewmodels.creditbreakup.CreditBreakupViewModel;
import com.app.pepperfry.checkoutAddress.vm.AddressViewModel;
import com.app.pepperfry.checkoutNew.CheckoutViewModel;
import com.app.pepperfry.checkoutNew.model.VPAResponseModel;
import com.app.pepperfry.clip.vm.ClipViewModel;
import com.app.pepperfry.delivery_issue.vm.DeliveryIssueViewModel;
import com.app.pepperfry.home.hamburger.model.CustomerData;
import com.app.pepperfry.home.hamburger.model.HamburgerDataR;
import com.app.pepperfry.home.hamburger.redesign.HamburgerViewModel;
import com.app.pepperfry.imagepicker.ImagePicker;
import com.app.pepperfry.kbase.KBaseVM;
import com.app.pepperfry.kbase.networking.RemoteResponse;
import com.app.pepperfry.kbase.networking.RemoteResponseV2;
import com.app.pepperfry.kbase.networking.Resource;
import com.app.pepperfry.kbase.networking.ResponseStatus;
import com.app.pepperfry.main.InstallStateListener;
import com.app.pepperfry.main.MainActivity;
import com.app.pepperfry.omnichannel.studiolocator.StudioLocatorFragment;
import com.app.pepperfry.rating.models.RatingScreen;
import com.app.pepperfry.trackyourorder.item.models.TyoItemResponse;
import com.app.pepperfry.trackyourorder.vm.TrackOrderViewModel;
import com.app.pepperfry.user.login.vm.LoginViewModel;
import com.app.pepperfry.user.login_v2.data.model.domain.SocialSignInSignUpDomainModelV2;
import com.app.pepperfry.user.login_v2.data.model.remote.response.SocialSignInSignupResponseModelV2;
import com.app.pepperfry.util.ProductFilterState;
import com.app.pepperfry.writetous.query.WriteToUsQueryViewModel;
import com.app.pepperfry.writetous.query.models.QueryReasonScreenState;
import com.app.pepperfry.your_orders.your_order_rd.OrdersViewModel;
import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.crashlytics.internal.common.Utils;

import java.util.ArrayList;
import java.util.List;

public final class j0 implements io.reactivex.functions.Consumer, androidx.activity.result.ActivityResultCallback,
    com.google.android.gms.tasks.OnSuccessListener, com.google.android.gms.maps.GoogleMap.OnMapClickListener, com.google.android.gms.tasks.Continuation {
  /**
   * Only accept reads kind; onSuccess, onMapClick, onActivityResult and then cast target the same
   * way whatever its value.
   */
  public final int kind;

  /**
   * Held as Object because each callback casts it to its own type.
   */
  public final Object target;

  public j0(Object paramObject, int paramInt) {
    this.kind = paramInt;
    this.target = paramObject;
  }

  @Override
  public final void onSuccess(Object paramObject) {
    MainActivity mainActivity = (MainActivity) this.target;
    com.google.android.play.core.appupdate.AppUpdateInfo updateInfo = (com.google.android.play.core.appupdate.AppUpdateInfo) paramObject;
    Handler handler = MainActivity.handler;
    // Install status 11 finishes a pending update; otherwise availability 2 registers a new
    // InstallStateListener, stored on the activity, and starts a flexible flow with request code
    // 1.
    if (updateInfo.installStatus() == 11) {
      mainActivity.appUpdateManager.completeUpdate();
    } else if (updateInfo.updateAvailability() == 2) {
      try {
        com.google.android.play.core.appupdate.AppUpdateManager manager = mainActivity.appUpdateManager;
        if (manager != null)
          manager.registerListener(mainActivity.installStateListener = new InstallStateListener(mainActivity));
        // The update info passed on is read from the activity's appUpdateInfoTask, not from the
        // updateInfo argument.
        mainActivity.appUpdateManager.startUpdateFlowForResult(mainActivity.appUpdateInfoTask.getResult(),
            com.google.android.play.core.install.model.AppUpdateType.FLEXIBLE, mainActivity, 1);
      } catch (IntentSender.SendIntentException ignored) {
        // the update flow could not be started
      }
    }
  }

  @Override
  public final void onMapClick(LatLng paramLatLng) {
    // The tapped latitude and longitude go straight to the fragment's view model search.
    StudioLocatorFragment studioLocatorFragment = (StudioLocatorFragment) this.target;
    int requestCode = StudioLocatorFragment.DEFAULT_INDEX;
    ((com.app.pepperfry.omnichannel.studiolocator.StudioLocatorViewModel) studioLocatorFragment.getViewModel()).searchByLocation(paramLatLng.latitude, paramLatLng.longitude);
  }

  @Override
  public final void accept(Object paramObject) {
    // Kinds with no case here, such as 0, 8, 9 and 11, take the default branch, which expects an
    // OrdersViewModel target and a RemoteResponse.
    switch (kind) {
      case 1: {
        // Kinds 1, 2, 5, 6 and 13 pass the throwable to the view model's handleError; kinds 2 and
        // 5 first call f.n on its loading state.
        KBaseVM viewModel = (CartViewModel) this.target;
        Throwable error = (Throwable) paramObject;
        viewModel.handleError(error);
        return;
      }
      case 2: {
        KBaseVM viewModel = (CreditBreakupViewModel) this.target;
        Throwable error = (Throwable) paramObject;
        androidx.core.content.res.f.n(viewModel.getLoadingState());
        viewModel.handleError(error);
        return;
      }
      case 3: {
        AddressViewModel viewModel = (AddressViewModel) this.target;
        ArrayList list = (ArrayList) paramObject;
        androidx.core.content.res.f.n(viewModel.getLoadingState());
        // A null list leaves the current cities unchanged.
        if (list != null) {
          viewModel.serviceableCities.postValue(list);
        }
        return;
      }
      case 4: {
        CheckoutViewModel viewModel = (CheckoutViewModel) this.target;
        VPAResponseModel vpaResponse = (VPAResponseModel) paramObject;
        androidx.core.content.res.f.n(viewModel.getLoadingState());
        // The VPA response is posted as it arrives, null included.
        viewModel.payNowState.postValue(vpaResponse);
        return;
      }
      case 5: {
        KBaseVM viewModel = (ClipViewModel) this.target;
        Throwable error = (Throwable) paramObject;
        List<String> items = ClipViewModel.QUERY_PARAM_KEYS;
        androidx.core.content.res.f.n(viewModel.getLoadingState());
        viewModel.handleError(error);
        return;
      }
      case 6: {
        KBaseVM viewModel = (DeliveryIssueViewModel) this.target;
        Throwable error = (Throwable) paramObject;
        viewModel.handleError(error);
        return;
      }
      case 7: {
        HamburgerViewModel viewModel = (HamburgerViewModel) this.target;
        HamburgerDataR response = (HamburgerDataR) paramObject;
        androidx.lifecycle.MutableLiveData<Resource<HamburgerDataR>> hamburgerData = viewModel.hamburgerResult;
        // The full response is posted as a success Resource before the counts are parsed, so
        // observers get it even if parsing below throws.
        hamburgerData.postValue(new Resource<>(ResponseStatus.SUCCESS, response, null, null));
        CustomerData customerData = response.getCustomerData();
        if (customerData != null) {
          String value = customerData.getPrimaryCount();
          if (value != null) {
            // Integer.parseInt turns "12" into 12 but throws NumberFormatException on "12a", which
            // skips the secondary count too.
            int parseInt = Integer.parseInt(value);
            ProductFilterState.getInstance().primaryCount = parseInt;
          }
        }
        // Customer data is read again so each count has its own null checks; a null primary count
        // still lets the secondary be set.
        CustomerData customerData2 = response.getCustomerData();
        if (customerData2 != null) {
          String value = customerData2.getSecondaryCount();
          if (value != null) {
            int parseInt = Integer.parseInt(value);
            ProductFilterState.getInstance().secondaryCount = parseInt;
          }
        }
        return;
      }
      case 10: {
        // For this kind the target is the LiveData itself, not a view model.
        androidx.lifecycle.MutableLiveData result = (androidx.lifecycle.MutableLiveData) this.target;
        RatingScreen ratingScreen = (RatingScreen) paramObject;
        result.postValue(ratingScreen);
        return;
      }
      case 12: {
        TrackOrderViewModel viewModel = (TrackOrderViewModel) this.target;
        TyoItemResponse itemResponse = (TyoItemResponse) paramObject;
        androidx.core.content.res.f.n(viewModel.getLoadingState());
        ((androidx.lifecycle.MutableLiveData) viewModel.getItemTrackResultLiveData()).postValue(itemResponse);
        return;
      }
      case 13: {
        KBaseVM viewModel = (LoginViewModel) this.target;
        Throwable error = (Throwable) paramObject;
        viewModel.handleError(error);
        return;
      }
      case 14: {
        com.app.pepperfry.user.login_v2.presentation.viewmodel.LoginViewModel viewModel = (com.app.pepperfry.user.login_v2.presentation.viewmodel.LoginViewModel) this.target;
        RemoteResponseV2 response = (RemoteResponseV2) paramObject;
        androidx.lifecycle.MutableLiveData<SocialSignInSignUpDomainModelV2> signInResult = viewModel.otpResult;
        SocialSignInSignupResponseModelV2 data = (SocialSignInSignupResponseModelV2) response.getData();
        // Null data posts null; otherwise the result of q.P on the data is posted, and f.n on the
        // loading state comes after the post, unlike the other branches.
        signInResult.postValue(data != null ? com.google.android.play.core.appupdate.q.P(data) : null);
        androidx.core.content.res.f.n(viewModel.getLoadingState());
        return;
      }
      case 15: {
        WriteToUsQueryViewModel viewModel = (WriteToUsQueryViewModel) this.target;
        QueryReasonScreenState screenState = (QueryReasonScreenState) paramObject;
        // The loading state gets FALSE before the screen state is posted.
        viewModel.getLoadingState().postValue(Boolean.FALSE);
        viewModel.getScreenState().postValue(screenState);
        return;
      }
      default: {
        OrdersViewModel viewModel = (OrdersViewModel) this.target;
        RemoteResponse response = (RemoteResponse) paramObject;
        androidx.core.content.res.f.n(viewModel.getLoadingState());
        ((androidx.lifecycle.MutableLiveData) viewModel.getOrders()).postValue(response.getData());
        return;
      }
    }
  }

  @Override
  public final void onActivityResult(Object paramObject) {
    ImagePicker imagePicker = (ImagePicker) this.target;
    androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) paramObject;
    // A null result, intent or URI means nothing was picked, and the picker is not called.
    // Exceptions from copyImageToAppFolder are printed, not rethrown.
    if (result != null) {
      try {
        Intent intent = result.getData();
        if (intent != null) {
          Uri data = intent.getData();
          if (data != null) {
            imagePicker.copyImageToAppFolder(data);
          }
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  @Override
  public final Object then(com.google.android.gms.tasks.Task task) {
    // Completion of the given task is passed on to the target, a TaskCompletionSource: its result,
    // else its exception (a failed task with none passes nothing on).
    com.google.android.gms.tasks.TaskCompletionSource source = (com.google.android.gms.tasks.TaskCompletionSource) this.target;
    if (task.isSuccessful()) {
      source.trySetResult(task.getResult());
    } else if (task.getException() != null) {
      source.trySetException(task.getException());
    }
    // The continuation's own task gets null; the outcome reaches callers only through the source.
    return null;
  }
}
