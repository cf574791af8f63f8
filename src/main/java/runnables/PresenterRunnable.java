package runnables;

import com.app.pepperfry.checkout.models.OrderIdRequest;
import com.app.pepperfry.common.exceptions.AppException;
import com.app.pepperfry.common.mvp.BasePresenter;
import com.app.pepperfry.common.network.ApiClient;
import com.app.pepperfry.common.network.ApiEndpoint;
import com.app.pepperfry.common.network.ApiRequest;
import com.app.pepperfry.common.network.UrlHelper;
import com.app.pepperfry.common.util.JsonUtils;

/**
 * A presenter's delayed request (OrderStatusFragment posts it 3 s after a payment). Kind 1 asks the
 * server for the order's status (getOrderInfo, the order id as the body's order_id); the presenter
 * gets the answer as the request's callback.
 */
public final class PresenterRunnable implements Runnable {
    public final BasePresenter presenter;
    public final String orderId;
    public final int kind;

    public PresenterRunnable(BasePresenter presenter, String orderId, int kind) {
        this.presenter = presenter;
        this.orderId = orderId;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
            default: {
                // Built as CheckoutOrderPresenter builds its reorder request.
                ApiEndpoint apiEndpoint = ApiEndpoint.getOrderInfo;
                ApiRequest apiRequest = new ApiRequest(UrlHelper.buildUrl(apiEndpoint.getApi(), null), "POST");
                apiRequest.retries = apiEndpoint.getTag();
                apiRequest.skipCache = false;
                try {
                    apiRequest.method = JsonUtils.toJson2(new OrderIdRequest(orderId));
                    ApiClient.getInstance().request(apiRequest, presenter);
                } catch (AppException e) {
                    // no request went out; the screen keeps its progress state
                }
            }
        }
    }
}
