package com.app.pepperfry.checkout.views;

import com.app.pepperfry.checkoutNew.orderstatus.model.OrdersMainModel;
import com.app.pepperfry.checkoutNew.orderstatus.model.PostPaymentCheckoutModel;
import com.app.pepperfry.common.mvp.CountMvpView;

/**
 * Screen contract for the post-payment order status page: order details, order items, tracking
 * info, or an error.
 */
public interface CheckoutOrderStatusView extends CountMvpView {

    void showOrderDetails(PostPaymentCheckoutModel postPaymentCheckoutModel);

    void showOrderItems(PostPaymentCheckoutModel postPaymentCheckoutModel);

    void showError();

    void hideProgress();

    /** The loader while the order's status is asked; hideProgress ends it. */
    void showProgress();

    void showMessage(int resId);

    /** Home: back to the cart screen. */
    void navigateToHome();

    void showTrackingInfo(OrdersMainModel ordersMainModel);
}
