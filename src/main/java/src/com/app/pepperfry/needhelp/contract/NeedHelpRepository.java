package com.app.pepperfry.needhelp.contract;

import com.app.pepperfry.kbase.networking.RemoteResponse;
import com.app.pepperfry.needhelp.model.NeedHelpDataModel;
import com.app.pepperfry.your_orders.models.ItemCancelModel;

import io.reactivex.k;

/**
 * the repository layer for need help
 */

public interface NeedHelpRepository {
    /*
     * fetch need help data online
     * */
    k<RemoteResponse<NeedHelpDataModel>> getNeedHelpData();

    /*
     * fetch order details online
     * */
    k<RemoteResponse<ItemCancelModel>> getOrderDetails(String orderId);
}
