/*
 * Combines several callbacks in one class, keyed like CallbackDispatcher by a target object and an
 * int kind. The accept branches take RxJava success or error values and post them into the target
 * view model's LiveData or hand errors to its shared handler; kind 4 receives the clip banners
 * requested by CallbackDispatcher kind 5. The apply method marks every event in a cursor from an
 * SQLiteEventStore as dropped, and onComplete passes a token from a completed Task to the
 * WebEngage and AppsFlyer SDKs. The then method ignores its input and returns a task that already
 * holds the target. As in the other class, kind must match the target's type or the first cast
 * throws ClassCastException.
 */
package com.app.pepperfry.application;

import android.content.Context;
import android.database.Cursor;

import com.app.pepperfry.checkoutAddress.model.PincodeResponseBody;
import com.app.pepperfry.checkoutAddress.vm.AddressViewModel;
import com.app.pepperfry.checkoutNew.CheckoutViewModel;
import com.app.pepperfry.checkoutNew.orderstatus.vm.OrderStatusViewModel;
import com.app.pepperfry.clip.models.BannerModel;
import com.app.pepperfry.clip.models.ClipBanner;
import com.app.pepperfry.clip.models.ContentModel;
import com.app.pepperfry.clip.vm.ClipViewModel;
import com.app.pepperfry.data.models.parse.AppUpdates;
import com.app.pepperfry.emi.EmiViewModel;
import com.app.pepperfry.giftcard.model.PreviewModel;
import com.app.pepperfry.giftcard.vm.GiftCardViewModel;
import com.app.pepperfry.kbase.KBaseVM;
import com.app.pepperfry.main.MainViewModel;
import com.app.pepperfry.main.model.StaticConfig;
import com.app.pepperfry.omnichannel.forms.bookfreeconsultation.details.FreeConsultationDetailsViewModel;
import com.app.pepperfry.omnichannel.forms.mobileverification.MobileVerificationViewModel;
import com.app.pepperfry.user.login_v2.presentation.viewmodel.LoginViewModel;
import com.app.pepperfry.writetous.escalate.EscalateViewModel;
import com.app.pepperfry.your_orders.your_order_rd.OrdersViewModel;
import com.appsflyer.AppsFlyerLib;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.webengage.sdk.android.WebEngage;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Objects;

import kotlin.Pair;

public final class TokenAndTaskCallback implements com.google.android.gms.tasks.OnCompleteListener, Consumer, SuccessContinuation {

    public final Object target;
    /** Selects which of the merged callbacks this instance performs. */
    public final int kind;

    /** The event store's reading of the events dropped after their retries (the store's own callback). */
    public final Object apply(Object p0) {
        // Reads no kind; each row gives an int id from column 0 and a string from column 1, and
        // each row is recorded as dropped with MAX_RETRIES_REACHED; the method always returns
        // null.
        SQLiteEventStore eventStore = (SQLiteEventStore) target;
        Cursor cursor = (Cursor) p0;
        Objects.requireNonNull(eventStore);
        // Reading starts from the cursor's current position, so an empty cursor records nothing,
        // and the cursor ends past its last row.
        while (cursor.moveToNext()) {
            int id = cursor.getInt(0);
            String string = cursor.getString(1);
            eventStore.recordLogEventDropped(id, LogEventDropped.Reason.MAX_RETRIES_REACHED, string);
        }
        return null;
    }

    @Override
    public final void accept(Object p0) {
        // Kinds 1 to 11 have cases; kind 0, 12 or higher, or a negative kind falls to the default
        // orders branch.
        switch (kind) {
            case 1: {
                AddressViewModel addressViewModel = (AddressViewModel) target;
                // p0 is a RemoteResponse whose data is cast to PincodeResponseBody; the loading
                // state is updated before the data is posted.
                PincodeResponseBody response = (PincodeResponseBody) ((com.app.pepperfry.kbase.networking.RemoteResponse<?>) p0).getData();
                ch.qos.logback.core.net.ssl.b.j(addressViewModel, "this$0");
                androidx.core.content.res.f.n(addressViewModel.getLoadingState());
                addressViewModel.addressResult.postValue(response);
                break;
            }

            case 2: {
                CheckoutViewModel checkoutViewModel = (CheckoutViewModel) target;
                Throwable error = (Throwable) p0;
                ch.qos.logback.core.net.ssl.b.j(checkoutViewModel, "this$0");
                androidx.core.content.res.f.n(checkoutViewModel.getLoadingState());
                // The first slot is null and the second holds the tag "gift_card_error" with the
                // error message, which may itself be null; this mirrors the success pair posted by
                // CallbackDispatcher kind 3.
                checkoutViewModel.giftCardResult.postValue(new Pair(null, new Pair("gift_card_error", error.getMessage())));
                break;
            }

            case 3: {
                KBaseVM orderStatusViewModel = (OrderStatusViewModel) target;
                Throwable error = (Throwable) p0;
                ch.qos.logback.core.net.ssl.b.j(orderStatusViewModel, "this$0");
                ch.qos.logback.core.net.ssl.b.i(error, "it");
                // Only the shared KBaseVM error handling runs, with no loading-state update here;
                // kinds 5, 8, 9 and 11 do the same for their view models.
                orderStatusViewModel.handleError(error);
                break;
            }

            case 4: {
                ClipViewModel clipViewModel = (ClipViewModel) target;
                List<BannerModel> banners = (List<BannerModel>) p0;
                ch.qos.logback.core.net.ssl.b.j(clipViewModel, "this$0");
                // Only the first element is read, and an empty list is skipped because get(0)
                // on an empty one throws IndexOutOfBoundsException. A null at any step of the
                // chain leaves itemLiveData untouched.
                if (banners != null && !banners.isEmpty()) {
                    BannerModel bannerModel = banners.get(0);
                    if (bannerModel != null) {
                        ContentModel contentJsonString = bannerModel.getContentJson();
                        if (contentJsonString != null) {
                            ClipBanner clipBanner = contentJsonString.getClipBanner();
                            if (clipBanner != null) {
                                clipViewModel.getBanner().postValue(clipBanner);
                            }
                        }
                    }
                }
                break;
            }

            case 5: {
                KBaseVM emiViewModel = (EmiViewModel) target;
                Throwable error = (Throwable) p0;
                ch.qos.logback.core.net.ssl.b.j(emiViewModel, "this$0");
                ch.qos.logback.core.net.ssl.b.i(error, "it");
                emiViewModel.handleError(error);
                break;
            }

            case 6: {
                GiftCardViewModel giftCardViewModel = (GiftCardViewModel) target;
                PreviewModel preview = (PreviewModel) p0;
                ch.qos.logback.core.net.ssl.b.j(giftCardViewModel, "this$0");
                androidx.core.content.res.f.n(giftCardViewModel.getLoadingState());
                androidx.lifecycle.MutableLiveData previewLiveData = giftCardViewModel.previewModel;
                // A null previewModel field calls b.w with the field name and then throws null,
                // raising NullPointerException after the loading state was already updated.
                if (previewLiveData == null) {
                    ch.qos.logback.core.net.ssl.b.w("previewModel");
                    throw null;
                }
                previewLiveData.postValue(preview);
                break;
            }

            case 7: {
                MainViewModel mainViewModel = (MainViewModel) target;
                StaticConfig configItem = (StaticConfig) p0;
                ch.qos.logback.core.net.ssl.b.j(mainViewModel, "this$0");
                // configState is posted with TRUE before any null check, so a null config still
                // produces a posted pair holding null.
                mainViewModel.configState.postValue(new Pair(Boolean.TRUE, configItem));
                AppUpdates appUpdateInfo = null;
                if (configItem != null) {
                    appUpdateInfo = configItem.getAppUpdateInfo();
                }
                String forceUpdate = null;
                if (appUpdateInfo != null) {
                    forceUpdate = appUpdateInfo.getForceUpdate();
                }
                // loadConfig is skipped only when b.f holds for "1" and the force-update value. A
                // null config or null update info leaves forceUpdate null.
                if (!ch.qos.logback.core.net.ssl.b.f("1", forceUpdate)) {
                    mainViewModel.loadConfig();
                    break;
                }
                break;
            }

            case 8: {
                KBaseVM freeConsultationDetailsViewModel = (FreeConsultationDetailsViewModel) target;
                Throwable error = (Throwable) p0;
                ch.qos.logback.core.net.ssl.b.j(freeConsultationDetailsViewModel, "this$0");
                ch.qos.logback.core.net.ssl.b.i(error, "it");
                freeConsultationDetailsViewModel.handleError(error);
                break;
            }

            case 9: {
                KBaseVM mobileVerificationViewModel = (MobileVerificationViewModel) target;
                Throwable error = (Throwable) p0;
                ch.qos.logback.core.net.ssl.b.j(mobileVerificationViewModel, "this$0");
                ch.qos.logback.core.net.ssl.b.i(error, "it");
                mobileVerificationViewModel.handleError(error);
                break;
            }

            case 10: {
                LoginViewModel loginViewModel = (LoginViewModel) target;
                Throwable error = (Throwable) p0;
                ch.qos.logback.core.net.ssl.b.j(loginViewModel, "this$0");
                ch.qos.logback.core.net.ssl.b.i(error, "it");
                loginViewModel.handleError(error);
                // Beyond the shared error handling, the raw error message is posted as the toast
                // text; it is posted even when it is null.
                loginViewModel.toastMessage.postValue(error.getMessage());
                break;
            }

            case 11: {
                KBaseVM escalateViewModel = (EscalateViewModel) target;
                Throwable error = (Throwable) p0;
                ch.qos.logback.core.net.ssl.b.j(escalateViewModel, "this$0");
                ch.qos.logback.core.net.ssl.b.i(error, "it");
                escalateViewModel.handleError(error);
                break;
            }

            default: {
                OrdersViewModel ordersViewModel = (OrdersViewModel) target;
                com.app.pepperfry.your_orders.models.AddedItems response = (com.app.pepperfry.your_orders.models.AddedItems) p0;
                ch.qos.logback.core.net.ssl.b.j(ordersViewModel, "this$0");
                // Loading is cleared by posting FALSE directly, not through f.n as in the other
                // branches, and then the reorder result is posted.
                ordersViewModel.getLoadingState().postValue(Boolean.FALSE);
                ordersViewModel.getReorderResult().postValue(response);
                break;
            }
        }
    }

    @Override
    public final void onComplete(Task task) {
        // Reads no kind; the target must be the PfApplication, whose application context is handed
        // to AppsFlyer.
        PfApplication application = (PfApplication) target;
        Objects.requireNonNull(application);
        try {
            // getResult throws if the task failed or has not completed, and the catch only prints
            // the stack trace, so neither SDK receives a token. WebEngage is updated first, so if
            // it throws, AppsFlyer is skipped.
            String token = (String) task.getResult();
            WebEngage.get().setRegistrationID(token);
            AppsFlyerLib afInstance = AppsFlyerLib.getInstance();
            Context context = application.getApplicationContext();
            afInstance.updateServerUninstallToken(context, token);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Nothing checks that kind and target agree; a mismatch shows up only when the callback fires
     * and its cast fails.
     */
    public TokenAndTaskCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Task then(Object p0) {
        // The incoming value is ignored; the continuation always resolves to a completed task
        // holding the target, whatever the previous task produced.
        Object result = target;
        Object fetchedConfigsTask = p0;
        return com.google.android.gms.tasks.Tasks.forResult(result);
    }
}
