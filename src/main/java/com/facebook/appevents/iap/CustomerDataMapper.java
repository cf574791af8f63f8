/*
 * Copies a sign-in response's customer data field by field into the domain CustomerData,
 * rebuilding its nested subscribers block as a SubscribersDataDomainModelV2.
 */
package com.facebook.appevents.iap;

import com.app.pepperfry.user.login_v2.data.model.domain.CustomerData;
import com.app.pepperfry.user.login_v2.data.model.domain.SubscribersDataDomainModelV2;
import com.app.pepperfry.user.login_v2.data.model.remote.response.CustomerDataResponseModelV2;
import com.app.pepperfry.user.login_v2.data.model.remote.response.SubscribersDataResponseModelV2;

/**
 * The app's mapper of a sign-in answer's customer data to its domain model.
 */
public final class CustomerDataMapper {
    private CustomerDataMapper() {
    }

    /**
     * Callers must pass a non-null response, since it is dereferenced at once; only the nested
     * subscribers block is null-checked.
     */
    public static CustomerData toDomain(CustomerDataResponseModelV2 data) {
        // A missing subscribers block becomes a null domain subscribers value rather than an
        // object with empty opt-ins.
        SubscribersDataResponseModelV2 subscribers = data.getSubscribersData();
        // The arguments are positional, so their order must follow the CustomerData constructor's
        // parameters.
        return new CustomerData(data.getCashbackOnRegistration(), data.getCity(), data.getCreatedAt(), data.getDob(),
                data.getEmail(), data.getHashEmail(), data.getIsInCart(), data.getIsInWishlist(), data.getLastname(),
                data.getLogin(), data.getMobileNo(), data.getName(), data.getOpenOrderCount(), data.getProfileImage(),
                subscribers == null ? null : new SubscribersDataDomainModelV2(subscribers.getPromotionalOptin(),
                        subscribers.getTransactionalOptin()),
                data.getSubscribersKeyExist(), data.getUserId(), data.getUserNameInitial(), data.getWalletCreditText(),
                data.getWalletBalance(), data.getWelcomeBackText());
    }
}
