package com.app.pepperfry.needhelp.contract;

import com.app.pepperfry.kbase.networking.RemoteResponse;
import com.app.pepperfry.needhelp.model.NeedHelpDataModel;
import com.app.pepperfry.your_orders.models.ItemCancelModel;

import io.reactivex.Single;

/**
 * the repository layer for need help
 */

public interface NeedHelpRepository {
    /*
     * fetch need help data online
     * */
    Single<RemoteResponse<NeedHelpDataModel>> getNeedHelpData();

    /*
     * fetch order details online
     * */
    Single<RemoteResponse<ItemCancelModel>> getOrderDetails(String orderId);
}
