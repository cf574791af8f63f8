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

/**
 * One object stands in for several callback interfaces. `kind` selects the branch in c(). apply(),
 * onComplete() and then() ignore it and each cast `target` to a fixed type.
 */
public final class TokenAndTaskCallback implements com.google.android.gms.tasks.OnCompleteListener, Consumer, SuccessContinuation {

    public final Object target;
    /** Selects which of the merged callbacks this instance performs. */
    public final int kind;

    /** The event store's reading of the events dropped after their retries (the store's own callback). */
    public final Object apply(Object p0) {
        SQLiteEventStore this$0 = (SQLiteEventStore) target;
        Cursor cursor = (Cursor) p0;
        Objects.requireNonNull(this$0);
        // Every remaining row is consumed. Column 0 must hold an int id and column 1 a string, and
        // each row is passed to f with MAX_RETRIES_REACHED. Always returns null.
        while (cursor.moveToNext()) {
            int id = cursor.getInt(0);
            String string = cursor.getString(1);
            this$0.recordLogEventDropped(id, LogEventDropped.Reason.MAX_RETRIES_REACHED, string);
        }
        return null;
    }

    /**
     * Handles kinds 1 to 11. Kind 0 and anything from 12 up go to the default branch, which needs
     * an OrdersViewModel target.
     */
    @Override
    public final void accept(Object p0) {
        switch (kind) {
            case 1: {
                AddressViewModel this$0 = (AddressViewModel) target;
                PincodeResponseBody response = (PincodeResponseBody) ((com.app.pepperfry.kbase.networking.RemoteResponse<?>) p0).getData();
                ch.qos.logback.core.net.ssl.b.j(this$0, "this$0");
                androidx.core.content.res.f.n(this$0.getLoadingState());
                this$0.addressResult.postValue(response);
                break;
            }

            case 2: {
                CheckoutViewModel this$0 = (CheckoutViewModel) target;
                Throwable it = (Throwable) p0;
                ch.qos.logback.core.net.ssl.b.j(this$0, "this$0");
                androidx.core.content.res.f.n(this$0.getLoadingState());
                // The error pair puts null where CallbackDispatcher kind 3 puts the response. The
                // second pair carries "gift_card_error" and the message, which may be null.
                this$0.giftCardResult.postValue(new Pair(null, new Pair("gift_card_error", it.getMessage())));
                break;
            }

            case 3: {
                KBaseVM this$0 = (OrderStatusViewModel) target;
                Throwable it = (Throwable) p0;
                ch.qos.logback.core.net.ssl.b.j(this$0, "this$0");
                ch.qos.logback.core.net.ssl.b.i(it, "it");
                this$0.handleError(it);
                break;
            }

            case 4: {
                ClipViewModel this$0 = (ClipViewModel) target;
                List<BannerModel> it = (List<BannerModel>) p0;
                ch.qos.logback.core.net.ssl.b.j(this$0, "this$0");
                // Only the first element is read, and an empty list is skipped because get(0)
                // on an empty one throws IndexOutOfBoundsException. A null at any step of the
                // chain leaves itemLiveData untouched.
                if (it != null && !it.isEmpty()) {
                    BannerModel bannerModel = it.get(0);
                    if (bannerModel != null) {
                        ContentModel contentJsonString = bannerModel.getContentJson();
                        if (contentJsonString != null) {
                            ClipBanner clipBanner = contentJsonString.getClipBanner();
                            if (clipBanner != null) {
                                this$0.getBanner().postValue(clipBanner);
                            }
                        }
                    }
                }
                break;
            }

            case 5: {
                KBaseVM this$0 = (EmiViewModel) target;
                Throwable it = (Throwable) p0;
                ch.qos.logback.core.net.ssl.b.j(this$0, "this$0");
                ch.qos.logback.core.net.ssl.b.i(it, "it");
                this$0.handleError(it);
                break;
            }

            case 6: {
                GiftCardViewModel this$0 = (GiftCardViewModel) target;
                PreviewModel it = (PreviewModel) p0;
                ch.qos.logback.core.net.ssl.b.j(this$0, "this$0");
                androidx.core.content.res.f.n(this$0.getLoadingState());
                androidx.lifecycle.MutableLiveData previewLiveData = this$0.previewModel;
                // `throw null` raises NullPointerException if the preceding call returns, so
                // previewModel is never used while unset.
                if (previewLiveData == null) {
                    ch.qos.logback.core.net.ssl.b.w("previewModel");
                    throw null;
                }
                previewLiveData.postValue(it);
                break;
            }

            case 7: {
                MainViewModel this$0 = (MainViewModel) target;
                StaticConfig configItem = (StaticConfig) p0;
                ch.qos.logback.core.net.ssl.b.j(this$0, "this$0");
                // configState receives TRUE with the config even when configItem is null.
                this$0.configState.postValue(new Pair(Boolean.TRUE, configItem));
                AppUpdates appUpdateInfo = null;
                if (configItem != null) {
                    appUpdateInfo = configItem.getAppUpdateInfo();
                }
                String str = null;
                if (appUpdateInfo != null) {
                    str = appUpdateInfo.getForceUpdate();
                }
                // loadConfig is skipped only when b.f holds for "1" and the force-update value. A
                // null config or null update info leaves str null.
                if (!ch.qos.logback.core.net.ssl.b.f("1", str)) {
                    this$0.loadConfig();
                    break;
                }
                break;
            }

            case 8: {
                KBaseVM this$0 = (FreeConsultationDetailsViewModel) target;
                Throwable it = (Throwable) p0;
                ch.qos.logback.core.net.ssl.b.j(this$0, "this$0");
                ch.qos.logback.core.net.ssl.b.i(it, "it");
                this$0.handleError(it);
                break;
            }

            case 9: {
                KBaseVM this$0 = (MobileVerificationViewModel) target;
                Throwable it = (Throwable) p0;
                ch.qos.logback.core.net.ssl.b.j(this$0, "this$0");
                ch.qos.logback.core.net.ssl.b.i(it, "it");
                this$0.handleError(it);
                break;
            }

            case 10: {
                LoginViewModel this$0 = (LoginViewModel) target;
                Throwable it = (Throwable) p0;
                ch.qos.logback.core.net.ssl.b.j(this$0, "this$0");
                ch.qos.logback.core.net.ssl.b.i(it, "it");
                this$0.handleError(it);
                // The toast text is the Throwable's message, which may be null.
                this$0.toastMessage.postValue(it.getMessage());
                break;
            }

            case 11: {
                KBaseVM this$0 = (EscalateViewModel) target;
                Throwable it = (Throwable) p0;
                ch.qos.logback.core.net.ssl.b.j(this$0, "this$0");
                ch.qos.logback.core.net.ssl.b.i(it, "it");
                this$0.handleError(it);
                break;
            }

            default: {
                OrdersViewModel this$0 = (OrdersViewModel) target;
                com.app.pepperfry.your_orders.models.AddedItems response = (com.app.pepperfry.your_orders.models.AddedItems) p0;
                ch.qos.logback.core.net.ssl.b.j(this$0, "this$0");
                this$0.getLoadingState().postValue(Boolean.FALSE);
                this$0.getReorderResult().postValue(response);
                break;
            }
        }
    }

    /**
     * Ignores `kind`. If m() or the WebEngage call throws, the AppsFlyer token update is skipped
     * and the exception is only printed.
     */
    @Override
    public final void onComplete(Task task) {
        PfApplication this$0 = (PfApplication) target;
        Objects.requireNonNull(this$0);
        try {
            String token = (String) task.getResult();
            WebEngage.get().setRegistrationID(token);
            AppsFlyerLib afInstance = AppsFlyerLib.getInstance();
            Context context = this$0.getApplicationContext();
            afInstance.updateServerUninstallToken(context, token);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public TokenAndTaskCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Ignores `kind`. The fetched-configs task is cast but never read, so the returned task
     * depends only on `target`.
     */
    @Override
    public final Task then(Object p0) {
        Object this$0 = target;
        Object fetchedConfigsTask = p0;
        return com.google.android.gms.tasks.Tasks.forResult(this$0);
    }
}
