/*
 * Routes one instance to one of many unrelated screen callbacks, chosen by the kind and owner
 * given at construction. It serves as an Rx Function that maps clip and studio locator responses,
 * and as an Rx Consumer that posts results or routes errors into a view model. It is also an
 * ActivityResultCallback for the address form and image picker fragments, and a map click listener
 * for the studio map. Each interface method switches on kind on its own, so a kind must be paired
 * with the method that will be invoked and with an owner of the matching type.
 */
package com.app.pepperfry.cart.viewmodels.cart_viewmodel;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import ch.qos.logback.core.net.ssl.b;
import com.app.pepperfry.R;
import com.app.pepperfry.application.PfApplication;
import com.app.pepperfry.checkoutAddress.fragment.AddressFormFragment;
import com.app.pepperfry.checkoutAddress.vm.AddressViewModel;
import com.app.pepperfry.clip.models.ClipMainModel;
import com.app.pepperfry.clip.vm.ClipViewModel;
import com.app.pepperfry.common.analytics.ShopEventTracker;
import com.app.pepperfry.common.util.LocationHelper;
import com.app.pepperfry.data.observables.PartialCartMainResponseModel;
import com.app.pepperfry.giftcard.vm.GiftCardViewModel;
import com.app.pepperfry.imagepicker.ImagePickerViewModel;
import com.app.pepperfry.imagepicker.SaveImageInAppFolderCoroutine;
import com.app.pepperfry.imagepicker.fragment.ImagePickerFragment;
import com.app.pepperfry.kbase.BaseKbaseFragment;
import com.app.pepperfry.kbase.KBaseVM;
import com.app.pepperfry.kbase.extensions.KBaseExtensions;
import com.app.pepperfry.kbase.networking.Resource;
import com.app.pepperfry.kbase.networking.ResponseStatus;
import com.app.pepperfry.omnichannel.forms.bookfreeconsultation.details.FreeConsultationDetailsViewModel;
import com.app.pepperfry.omnichannel.forms.bookfreeconsultation.details.models.BfcDetailsResponseModel;
import com.app.pepperfry.omnichannel.forms.bookfreeconsultation.details.models.BfcStepModel;
import com.app.pepperfry.omnichannel.landing.adapterdelegate.studiomap.StudioMapAdapterDelegate;
import com.app.pepperfry.omnichannel.landing.models.StudioDetailsModel;
import com.app.pepperfry.omnichannel.studiolocator.StudioLocatorViewModel;
import com.app.pepperfry.omnichannel.studiolocator.models.StudioItemModel;
import com.app.pepperfry.omnichannel.studiolocator.models.StudioLocatorResponseModel;
import com.app.pepperfry.pepperfry_social.SocialViewModel;
import com.app.pepperfry.productactions.models.CartResponse;
import com.app.pepperfry.review.ReviewViewModel;
import com.app.pepperfry.review.model.ReviewResponseModel;
import com.app.pepperfry.search.models.AutoSuggestResponse;
import com.app.pepperfry.search.vm.SearchViewModel;
import com.app.pepperfry.trackyourorder.vm.TrackOrderViewModel;
import com.app.pepperfry.vip.vm.VipViewModel;
import com.google.android.gms.maps.model.LatLng;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Shared callback for several screens; the behaviour is selected by {@code kind}.
 */
public final class MultiCallbackHandler implements Consumer, ActivityResultCallback, Function,
        com.google.android.gms.maps.GoogleMap.OnMapClickListener {
    /**
     * Selects the branch. Each of apply, accept and onActivityResult reads it separately, and any
     * value a method does not list falls into that method's default branch; for example, kind 3
     * reaching accept would treat the owner as a VipViewModel.
     */
    public final int kind;
    /**
     * The object a branch works on: a view model, fragment, adapter delegate or LiveData. Each
     * branch casts it, so a type that does not match the kind throws ClassCastException on the
     * first call.
     */
    public final Object owner;

    @Override
    public final Object apply(Object value) {
        // Used as an Rx map step: the return value replaces the emitted item downstream.
        switch (kind) {
            case 3:
                {
                    ClipViewModel viewModel = (ClipViewModel) this.owner;
                    ClipMainModel model = (ClipMainModel) value;
                    List<String> queryParamKeys = ClipViewModel.QUERY_PARAM_KEYS;
                    b.j(viewModel, "this$0");
                    b.j(model, "it");
                    // The same model instance is returned after refreshProductFlags, so this map
                    // step only adds that side effect.
                    viewModel.refreshProductFlags(model, false);
                    return model;
                }
            default:
                {
                    // Any kind other than 3 lands here and treats the value as a studio locator
                    // response.
                    StudioLocatorViewModel viewModel = (StudioLocatorViewModel) this.owner;
                    StudioLocatorResponseModel response = (StudioLocatorResponseModel) value;
                    b.j(viewModel, "this$0");
                    b.j(response, "it");
                    List<StudioDetailsModel.StudioCityDetailsModel.StudioCityItemModel> cityList = response.getCityList();
                    // studioList is replaced wholesale only when the new city list passes
                    // isNotEmptyList; otherwise the cities from an earlier response remain.
                    if (KBaseExtensions.isNotEmptyList(cityList)) {
                        ArrayList<StudioDetailsModel.StudioCityDetailsModel.StudioCityItemModel> cities = viewModel.studioList;
                        cities.clear();
                        cities.addAll(cityList);
                    }
                    // The user's position is stamped on the response before any copy is made, so
                    // it is set on the object returned when no coordinates are built.
                    response.pivotLocation = viewModel.userLatLng;
                    Collection studios = response.getStudioList();
                    // A null or empty studio list skips the coordinate step and returns the
                    // response as it came.
                    if (!(studios == null || studios.isEmpty())) {
                        // Map each studio to the coordinates shown on the map
                        ArrayList coordinates = new ArrayList<>();
                        for (StudioItemModel studio : response.getStudioList()) {
                            StudioItemModel.Directions directions;
                            // One coordinates entry per studio, in list order. A studio without
                            // directions gets a null geo coordinate, so three studios give three
                            // entries even if some lack directions.
                            coordinates.add(new StudioDetailsModel.StudioMapDetailsModel.StudioCoordinatesModel(
                                    studio.getStudioId(), studio.getLocation(),
                                    (directions = studio.getDirections()) == null ? null
                                    : directions.getGeoCoordinate()));
                        }
                        // The returned copy, not the original, is what the map step emits when
                        // studios exist.
                        response = StudioLocatorResponseModel.copyWithStudioCoordinates(response, coordinates);
                    }
                    return response;
                }
        }
    }

    @Override
    public final void onMapClick(LatLng latLng) {
        // Ignores kind and the tapped position: any tap on the map asks the delegate's interaction
        // to refresh.
        StudioMapAdapterDelegate delegate = (StudioMapAdapterDelegate) this.owner;
        b.j(delegate, "this$0");
        delegate.getInteraction().onRefresh();
    }

    @Override
    public final void accept(Object value) {
        // Used as an Rx subscriber callback. Each branch casts the value to what its stream emits:
        // a response for success kinds and a Throwable for error kinds.
        switch (kind) {
            case 0:
                {
                    CartViewModel viewModel = (CartViewModel) this.owner;
                    // Success path after cart items are removed: the partial response, a delayed
                    // follow-up and a count toast all go through the cart view model.
                    PartialCartMainResponseModel response = (PartialCartMainResponseModel) value;
                    b.j(viewModel, "this$0");
                    viewModel.partialResponseLiveData.postValue(response);
                    // The follow-up task is queued on the main looper 200 ms after the response
                    // post, so it runs after the posted response has been delivered on that
                    // thread.
                    new Handler(Looper.getMainLooper()).postDelayed(new androidx.room.x(viewModel, 1), 200L);
                    MutableLiveData<String> toastMessage = viewModel.cartToastMessage;
                    // With two removed items the text is "2 " followed by the localized
                    // removed-from-cart string.
                    ArrayList<String> itemIds = response.getRemovedItems();
                    // Message reads "<count> <removed from cart>"
                    StringBuilder builder = new StringBuilder()
                            .append(itemIds == null ? null : Integer.valueOf(itemIds.size()))
                            .append(' ');
                    Context applicationContext = PfApplication.instance.getApplicationContext();
                    toastMessage.postValue(builder.append(applicationContext != null
                            ? applicationContext.getString(R.string.removed_from_cart) : null)
                            .toString());
                    return;
                }
            case 2:
                {
                    // Error path for AddressViewModel: the loading state is passed to a helper
                    // first, then the Throwable goes to the shared handleError.
                    KBaseVM viewModel = (AddressViewModel) this.owner;
                    Throwable error = (Throwable) value;
                    b.j(viewModel, "this$0");
                    androidx.core.content.res.f.n(viewModel.getLoadingState());
                    b.i(error, "it");
                    viewModel.handleError(error);
                    return;
                }
            case 4:
                {
                    // Gift card errors clear the balance, forward the error, and record a failed
                    // apply, in that order.
                    KBaseVM viewModel = (GiftCardViewModel) this.owner;
                    Throwable error = (Throwable) value;
                    b.j(viewModel, "this$0");
                    b.i(error, "it");
                    // A refused card hides the last card's balance, validity and note.
                    ((GiftCardViewModel) viewModel).gcBalanceModel.postValue(null);
                    viewModel.handleError(error);
                    // Recorded as a failed gift card apply after the error has been handled.
                    ShopEventTracker.trackGiftCardApplied(false);
                    return;
                }
            case 6:
                {
                    // Success path for the free consultation details call: the first step of the
                    // response drives the form.
                    FreeConsultationDetailsViewModel viewModel = (FreeConsultationDetailsViewModel) this.owner;
                    BfcDetailsResponseModel response = (BfcDetailsResponseModel) value;
                    b.j(viewModel, "this$0");
                    // The loading state is handled before the form is loaded, so it runs whether
                    // or not a step is found.
                    androidx.core.content.res.f.n(viewModel.getLoadingState());
                    List<BfcStepModel> steps = response.getSteps();
                    BfcStepModel step = null;
                    if (steps != null) {
                        // An empty steps list also gives null here, since firstOrNull returns null
                        // when there is no first element.
                        step = kotlin.collections.CollectionsKt.firstOrNull(steps);
                    }
                    // When the response has no steps list, step stays null and loadForm
                    // receives null.
                    viewModel.loadForm(step);
                    return;
                }
            case 9:
                {
                    // SocialViewModel errors go straight to handleError with no other state
                    // change.
                    KBaseVM viewModel = (SocialViewModel) this.owner;
                    Throwable error = (Throwable) value;
                    b.j(viewModel, "this$0");
                    b.i(error, "it");
                    viewModel.handleError(error);
                    return;
                }
            case 10:
                {
                    // Here the owner is the target LiveData itself, not a view model; the cart
                    // response is posted unchanged.
                    MutableLiveData productActionLiveData = (MutableLiveData) this.owner;
                    CartResponse response = (CartResponse) value;
                    b.j(productActionLiveData, "$productActionLD");
                    productActionLiveData.postValue(response);
                    return;
                }
            case 11:
                {
                    // Review errors become an ERROR Resource on reviewResult instead of going
                    // through handleError.
                    ReviewViewModel viewModel = (ReviewViewModel) this.owner;
                    Throwable error = (Throwable) value;
                    b.j(viewModel, "this$0");
                    MutableLiveData<Resource<ReviewResponseModel>> reviewResult = viewModel.reviewResult;
                    // Throwable.getMessage() may return null, in which case the error's string form
                    // is used. The error Resource carries only this message, with no data.
                    String message = error.getMessage();
                    if (message == null) {
                        message = error.toString();
                    }
                    b.h(message);
                    // For an error whose message is "timeout", the posted Resource is ERROR with
                    // message "timeout" and null data, so observers of reviewResult get no
                    // response body.
                    reviewResult.postValue(new Resource<>(ResponseStatus.ERROR, null, message, null));
                    return;
                }
            case 12:
                {
                    SearchViewModel viewModel = (SearchViewModel) this.owner;
                    AutoSuggestResponse response = (AutoSuggestResponse) value;
                    b.j(viewModel, "this$0");
                    // A null response leaves autoSuggestResponse untouched.
                    if (response != null) {
                        viewModel.autoSuggestResponse.postValue(response);
                    }
                    return;
                }
            case 13:
                {
                    // TrackOrderViewModel errors are only forwarded to handleError.
                    KBaseVM viewModel = (TrackOrderViewModel) this.owner;
                    Throwable error = (Throwable) value;
                    b.j(viewModel, "this$0");
                    b.i(error, "it");
                    viewModel.handleError(error);
                    return;
                }
            default:
                {
                    // Any kind not listed above ends here and is treated as a VipViewModel error.
                    KBaseVM viewModel = (VipViewModel) this.owner;
                    Throwable error = (Throwable) value;
                    b.j(viewModel, "this$0");
                    b.i(error, "it");
                    viewModel.handleError(error);
                    return;
                }
        }
    }

    @Override
    public final void onActivityResult(Object value) {
        // Kind 1 serves the address form's location settings request; every other kind is treated
        // as the image picker's camera result.
        switch (kind) {
            case 1:
                {
                    AddressFormFragment fragment = (AddressFormFragment) this.owner;
                    ActivityResult result = (ActivityResult) value;
                    int placeholder = AddressFormFragment.PLACEHOLDER_ZERO;
                    b.j(fragment, "this$0");
                    // Any code other than RESULT_OK, including a cancel, counts as the
                    // user declining location settings.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        // The loader is shown before the location request, and only the declined
                        // branch hides it here.
                        fragment.getViewModel().showLoader();
                        LocationHelper locationHelper = fragment.locationHelper;
                        if (locationHelper != null) {
                            locationHelper.requestLocation();
                        }
                    } else {
                        fragment.getViewModel().hideLoader();
                        Context context = fragment.getContext();
                        if (context != null) {
                            // The toast is skipped when the fragment has no context, but the
                            // loader is still hidden.
                            Toast.makeText(context, R.string.unable_to_get_location, Toast.LENGTH_LONG).show();
                        }
                    }
                    return;
                }
            default:
                {
                    ImagePickerFragment fragment = (ImagePickerFragment) this.owner;
                    ActivityResult result = (ActivityResult) value;
                    int placeholder = ImagePickerFragment.PLACEHOLDER_INDEX;
                    b.j(fragment, "this$0");
                    // A non-OK camera result leaves the picker untouched: no decode, save or crop.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        // On API 29 and above, the captured image is decoded from imageUri through
                        // the content resolver and saved. On older versions, it is cropped into a new
                        // uri made for the camera file's path.
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                            Bitmap bitmap;
                            try {
                                // The capture target is read from the picker view model's
                                // imageUri; a null value yields no bitmap.
                                Uri uri = ((ImagePickerViewModel) ((BaseKbaseFragment) fragment).getViewModel()).imageUri.getValue();
                                if (uri != null) {
                                    Context context = fragment.requireContext();
                                    b.i(context, "requireContext()");
                                    // Opened in read mode through the content resolver.
                                    ParcelFileDescriptor descriptor = context.getContentResolver()
                                            .openFileDescriptor(uri, "r");
                                    bitmap = BitmapFactory.decodeFileDescriptor(descriptor == null ? null
                                            : descriptor.getFileDescriptor());
                                    if (descriptor != null) {
                                        // The descriptor is closed once decoding has finished,
                                        // since the bitmap no longer needs it.
                                        descriptor.close();
                                    }
                                } else {
                                    bitmap = null;
                                }
                            } catch (IOException e) {
                                bitmap = null;
                            }
                            if (bitmap != null) {
                                ImagePickerViewModel viewModel = (ImagePickerViewModel) ((BaseKbaseFragment) fragment).getViewModel();
                                Objects.requireNonNull(viewModel);
                                // Saving runs as a coroutine in the view model's scope, so it is
                                // cancelled if the view model is cleared.
                                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE,
                                        CoroutineStart.DEFAULT, new SaveImageInAppFolderCoroutine(viewModel, bitmap));
                            }
                        } else {
                            Uri uri = ((ImagePickerViewModel) ((BaseKbaseFragment) fragment).getViewModel()).imageUri.getValue();
                            // A missing uri, fileName or target uri ends this branch silently,
                            // with no crop started.
                            if (uri != null) {
                                String fileName = fragment.getCameraFilePath();
                                if (fileName != null) {
                                    // The crop output uri is built from the camera file path, and
                                    // the captured uri is cropped into it.
                                    Uri targetUri = fragment.createCropOutputUri(fileName);
                                    if (targetUri != null) {
                                        fragment.startCrop(uri, targetUri);
                                    }
                                }
                            }
                        }
                    }
                    return;
                }
        }
    }

    /**
     * Owner first, then kind. The owner must match the branch that kind selects in whichever
     * interface the instance is registered as.
     */
    public MultiCallbackHandler(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
