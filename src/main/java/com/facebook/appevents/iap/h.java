package com.facebook.appevents.iap;

import com.app.pepperfry.user.login_v2.data.model.domain.CustomerData;
import com.app.pepperfry.user.login_v2.data.model.domain.SubscribersDataDomainModelV2;
import com.app.pepperfry.user.login_v2.data.model.remote.response.CustomerDataResponseModelV2;
import com.app.pepperfry.user.login_v2.data.model.remote.response.SubscribersDataResponseModelV2;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * The app's mapper of a sign-in answer's customer data to its domain model (a short name in a library package).
 */
public final class h {
    private h() {
    }

    public static CustomerData o(CustomerDataResponseModelV2 data) {
        SubscribersDataResponseModelV2 subscribers = data.getSubscribersData();
        return new CustomerData(data.getCashbackOnRegistration(), data.getCity(), data.getCreatedAt(), data.getDob(),
                data.getEmail(), data.getHashEmail(), data.getIsInCart(), data.getIsInWishlist(), data.getLastname(),
                data.getLogin(), data.getMobileNo(), data.getName(), data.getOpenOrderCount(), data.getProfileImage(),
                subscribers == null ? null : new SubscribersDataDomainModelV2(subscribers.getPromotionalOptin(),
                        subscribers.getTransactionalOptin()),
                data.getSubscribersKeyExist(), data.getUserId(), data.getUserNameInitial(), data.getWalletCreditText(),
                data.getWalletBalance(), data.getWelcomeBackText());
    }

    /**
     * Starts the block in the scope (kotlinx.coroutines' launch); bit 1 of defaults takes the scope's own context,
     * bit 2 the default start, as Kotlin's default arguments do.
     */
    public static Job l(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        return BuildersKt.launch(scope, (defaults & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (defaults & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
    }
}
