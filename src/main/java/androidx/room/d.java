/*
 * Callbacks bound to one owner object in b_3, with each interface method casting that owner to its
 * own type. accept uses a to pick a view model branch: most branches pass a Throwable to
 * handleError, kind 8 posts search results and kind 7 posts a social submit result. The other
 * methods collapse a studio locator bottom sheet, record dropped transport events for cursor rows,
 * and react to a gallery permission result. Build each instance with the owner type that matches
 * the method that will be called on it.
 */
package androidx.room;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.widget.LinearLayout;

import com.app.pepperfry.R;
import com.app.pepperfry.kbase.KBaseVM;
import com.app.pepperfry.kbase.networking.RemoteResponse;
import com.app.pepperfry.kbase.networking.Resource;
import com.app.pepperfry.kbase.networking.ResponseStatus;
import com.app.pepperfry.checkoutAddress.vm.AddressViewModel;
import com.app.pepperfry.checkoutNew.CheckoutViewModel;
import com.app.pepperfry.home.hamburger.redesign.HamburgerViewModel;
import com.app.pepperfry.imagepicker.ImagePicker;
import com.app.pepperfry.omnichannel.studiolocator.StudioLocatorFragment;
import com.app.pepperfry.pepperfry_social.SocialViewModel;
import com.app.pepperfry.search.vm.SearchViewModel;
import com.app.pepperfry.trackyourorder.vm.TrackOrderViewModel;
import com.app.pepperfry.user.login_v2.presentation.viewmodel.LoginViewModel;
import com.app.pepperfry.your_orders.your_order_rd.OrdersViewModel;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

public final class d implements androidx.arch.core.util.Function, io.reactivex.functions.Consumer, androidx.activity.result.ActivityResultCallback,
        com.google.android.gms.maps.GoogleMap.OnMyLocationButtonClickListener {
    /**
     * Read only by accept: 2 address, 3 checkout, 4 hamburger, 7 social, 8 search, 9 track order,
     * 10 login, and any other value orders.
     */
    public final int a;
    /**
     * Cast to a different type in each method, so an owner of the wrong type causes a
     * ClassCastException.
     */
    public final Object b_3;

    @Override
    public final boolean onMyLocationButtonClick() {
        StudioLocatorFragment fragment = (StudioLocatorFragment) this.b_3;
        int unused = StudioLocatorFragment.DEFAULT_INDEX;
        ch.qos.logback.core.net.ssl.b.j(fragment, "this$0");
        BottomSheetBehavior<LinearLayout> behavior = fragment.sheetBehavior;
        if (behavior == null) {
            ch.qos.logback.core.net.ssl.b.w("sheetBehavior");
            // throw null raises a NullPointerException when sheetBehavior was never set.
            throw null;
        }
        // 4 is BottomSheetBehavior.STATE_COLLAPSED.
        behavior.setState(4);
        // Returning false does not consume the click, so the map still runs its default
        // my-location handling.
        return false;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.a;
        switch (i) {
            case 2: {
                Throwable error = (Throwable) obj;
                KBaseVM addressViewModel = (AddressViewModel) this.b_3;
                ch.qos.logback.core.net.ssl.b.j(addressViewModel, "this$0");
                // Only the address and search branches call f.n on the loading state first; social
                // calls it after posting.
                androidx.core.content.res.f.n(addressViewModel.getLoadingState());
                ch.qos.logback.core.net.ssl.b.i(error, "it");
                addressViewModel.handleError(error);
                return;
            }
            case 3: {
                Throwable error = (Throwable) obj;
                KBaseVM checkoutViewModel = (CheckoutViewModel) this.b_3;
                ch.qos.logback.core.net.ssl.b.j(checkoutViewModel, "this$0");
                ch.qos.logback.core.net.ssl.b.i(error, "it");
                checkoutViewModel.handleError(error);
                return;
            }
            case 4: {
                Throwable error = (Throwable) obj;
                HamburgerViewModel hamburgerViewModel = (HamburgerViewModel) this.b_3;
                ch.qos.logback.core.net.ssl.b.j(hamburgerViewModel, "this$0");
                ch.qos.logback.core.net.ssl.b.i(error, "it");
                hamburgerViewModel.handleError(error);
                String str = error.getMessage();
                // A null message posts nothing, although handleError has already run.
                if (str != null) {
                    // Posts an ERROR resource with null data and the message as its text.
                    hamburgerViewModel.hamburgerResult.postValue(new Resource<>(ResponseStatus.ERROR, null, str, null));
                    return;
                }
                return;
            }
            case 8: {
                SearchViewModel searchViewModel = (SearchViewModel) this.b_3;
                Collection results = (ArrayList) obj;
                ch.qos.logback.core.net.ssl.b.j(searchViewModel, "this$0");
                androidx.core.content.res.f.n(searchViewModel.getLoadingState());
                // A null or empty list posts nothing; the loading state has already been passed to
                // f.n.
                if (!(results == null || results.isEmpty())) {
                    androidx.lifecycle.MutableLiveData trendingData = searchViewModel.trendingData;
                    if (trendingData != null) {
                        trendingData.postValue(results);
                        return;
                    } else {
                        ch.qos.logback.core.net.ssl.b.w("trendingData");
                        // A missing trendingData raises a NullPointerException through throw null.
                        throw null;
                    }
                } else {
                    return;
                }
            }
            case 9: {
                Throwable error = (Throwable) obj;
                KBaseVM trackOrderViewModel = (TrackOrderViewModel) this.b_3;
                ch.qos.logback.core.net.ssl.b.j(trackOrderViewModel, "this$0");
                ch.qos.logback.core.net.ssl.b.i(error, "it");
                trackOrderViewModel.handleError(error);
                return;
            }
            case 10: {
                Throwable error = (Throwable) obj;
                LoginViewModel loginViewModel = (LoginViewModel) this.b_3;
                ch.qos.logback.core.net.ssl.b.j(loginViewModel, "this$0");
                ch.qos.logback.core.net.ssl.b.i(error, "it");
                loginViewModel.handleError(error);
                // The message may be null; it is posted as it is.
                loginViewModel.toastMessage.postValue(error.getMessage());
                return;
            }
            case 7: {
                RemoteResponse remoteResponse = (RemoteResponse) obj;
                SocialViewModel socialViewModel = (SocialViewModel) this.b_3;
                ch.qos.logback.core.net.ssl.b.j(socialViewModel, "this$0");
                // Code 200 with a non-null message posts ResponseStatus.SUCCESS with a TRUE payload;
                // anything else posts ResponseStatus.ERROR with FALSE.
                if (remoteResponse != null && remoteResponse.getCode() == 200 && remoteResponse.getMessage() != null) {
                    // Code 200 alone is not enough; a null message also leads to the ERROR branch.
                    socialViewModel.submitResultLive.postValue(new Resource<>(ResponseStatus.SUCCESS, Boolean.TRUE, remoteResponse.getMessage(), null));
                } else {
                    socialViewModel.submitResultLive.postValue(new Resource<>(ResponseStatus.ERROR, Boolean.FALSE, remoteResponse.getMessage(), null));
                }
                // The loading state is updated only after the result has been posted.
                androidx.core.content.res.f.n(socialViewModel.getLoadingState());
                return;
            }
            // Covers every kind not listed, including 0, 1, 5 and 6.
            default: {
                Throwable error = (Throwable) obj;
                KBaseVM ordersViewModel = (OrdersViewModel) this.b_3;
                ch.qos.logback.core.net.ssl.b.j(ordersViewModel, "this$0");
                ch.qos.logback.core.net.ssl.b.i(error, "it");
                ordersViewModel.handleError(error);
                return;
            }
        }
    }

    // Records MESSAGE_TOO_OLD for every row of the cursor.
    @Override
    public final Object apply(Object obj) {
        com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore store =
                (com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore) this.b_3;
        Cursor cursor = (Cursor) obj;
        // Fails fast with a NullPointerException if b_3 is null, before the cursor is read.
        Objects.requireNonNull(store);
        while (cursor.moveToNext()) {
            // Column 0 must hold the int id and column 1 the name, so the query must select them
            // in that order.
            int id = cursor.getInt(0);
            String name = cursor.getString(1);
            store.recordLogEventDropped(id, com.google.android.datatransport.runtime.firebase.transport.LogEventDropped.Reason.MESSAGE_TOO_OLD, name);
        }
        // Returns null whether or not any rows were read.
        return null;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ImagePicker imagePicker = (ImagePicker) this.b_3;
        ch.qos.logback.core.net.ssl.b.j(imagePicker, "this$0");
        // obj is the permission grant as a Boolean; true opens a picker for openable image/jpeg
        // content through the gallery launcher.
        if (((Boolean) obj).booleanValue()) {
            Intent intent = new Intent("android.intent.action.GET_CONTENT");
            intent.addCategory("android.intent.category.OPENABLE");
            intent.setType("image/jpeg");
            androidx.activity.result.ActivityResultLauncher<Intent> launcher = imagePicker.galleryLauncher;
            if (launcher != null) {
                launcher.launch(intent);
                return;
            } else {
                ch.qos.logback.core.net.ssl.b.w("galleryLauncher");
                // A gallery launcher that was never set raises a NullPointerException through
                // throw null.
                throw null;
            }
        } else {
            // A detached fragment has no context, so the rationale is then shown with null text.
            Context context = imagePicker.fragment.getContext();
            imagePicker.showPermissionRationale(context != null ? context.getString(R.string.gallery_permission) : null);
        }
    }

    /**
     * kind selects the accept branch; owner must suit whichever method will be invoked.
     */
    public d(Object owner, int kind) {
        a = kind;
        b_3 = owner;
    }
}
