/*
 * Implements CartRepository as a pass-through: every method hands its arguments unchanged to
 * exactly one CartApi call and returns that call's Single as is, with no threading, caching, retry
 * or mapping. The single CartApi given to the constructor serves all calls. Each repository method
 * calls a CartApi method with a different name, so which endpoint an operation reaches is decided
 * only by the mapping in this class.
 */
package com.app.pepperfry.cart.repository.cart_repository;

import com.app.pepperfry.cart.models.cart_models.CartDetailsRequestModel;
import com.app.pepperfry.cart.models.cart_models.CheckPincodeRequestModel;
import com.app.pepperfry.cart.models.cart_models.DeleteCartRequestModel;
import com.app.pepperfry.cart.models.cart_models.MoveToWishListFromCartModel;
import com.app.pepperfry.cart.models.cart_models.PincodeResponseModel;
import com.app.pepperfry.cart.services.CartApi;
import com.app.pepperfry.data.models.request.CartRequestModel;
import com.app.pepperfry.data.observables.CartSummary;
import com.app.pepperfry.data.observables.PartialCartMainResponseModel;
import com.app.pepperfry.kbase.networking.RemoteResponse;
import com.app.pepperfry.productactions.models.CartActionRequest;
import com.app.pepperfry.productactions.models.ProductIdsRequest;
import com.app.pepperfry.vip.models.notifyme.NotifyMeReqModel;
import com.app.pepperfry.vip.models.notifyme.NotifyMeResponseModel;

import ch.qos.logback.core.net.ssl.b;

import io.reactivex.Single;

public final class CartRepositoryImpl implements CartRepository {

	/**
	 * Public and final, so it is set once in the constructor and other classes can also read it
	 * directly.
	 */
	public final CartApi service;

	public CartRepositoryImpl(CartApi service) {
		b.j(service, "service");
		this.service = service;
	}

	@Override
	public Single<RemoteResponse<PartialCartMainResponseModel>> addItemToCart(String actionFlag, CartDetailsRequestModel productActionCartRequest) {
		// addItemToCart is routed to CartApi.removeCoupon with both arguments in the same order.
		return service.removeCoupon(actionFlag, productActionCartRequest);
	}

	@Override
	public Single<RemoteResponse<PartialCartMainResponseModel>> addToWishlist(ProductIdsRequest productIdsFromCart) {
		// addToWishlist goes to CartApi.multiRemove with the ProductIdsRequest.
		return service.multiRemove(productIdsFromCart);
	}

	@Override
	public Single<RemoteResponse<NotifyMeResponseModel>> notifyMe(String actionFlag, NotifyMeReqModel notifyMeReqModel) {
		return service.notifyStock(actionFlag, notifyMeReqModel);
	}

	@Override
	public Single<RemoteResponse<PincodeResponseModel>> getCart(CheckPincodeRequestModel productActionCartRequest) {
		return service.checkPincode(productActionCartRequest);
	}

	@Override
	public Single<RemoteResponse<PartialCartMainResponseModel>> removeCartItem(MoveToWishListFromCartModel moveToWishListRequestModel) {
		// removeCartItem sends its MoveToWishListFromCartModel to CartApi.moveToWishlist.
		return service.moveToWishlist(moveToWishListRequestModel);
	}

	@Override
	public Single<RemoteResponse<PartialCartMainResponseModel>> updateCartItem(String actionFlag, DeleteCartRequestModel removeCartItemRequestModel) {
		// updateCartItem goes to CartApi.removeFromCart, with actionFlag first.
		return service.removeFromCart(actionFlag, removeCartItemRequestModel);
	}

	@Override
	public Single<RemoteResponse<PartialCartMainResponseModel>> submitCart(CartRequestModel checkoutRequestModel) {
		// submitCart is served by CartApi.updateCart.
		return service.updateCart(checkoutRequestModel);
	}

	@Override
	public Single<RemoteResponse<PartialCartMainResponseModel>> addToCart(CartActionRequest productActionCartRequest) {
		// addToCart is served by CartApi.addToWishlist with the CartActionRequest.
		return service.addToWishlist(productActionCartRequest);
	}

	@Override
	public Single<RemoteResponse<CartSummary>> getCartSummary(CartDetailsRequestModel iCartRequest) {
		// getCartSummary is served by CartApi.postCart, the only call here that yields
		// CartSummary.
		return service.postCart(iCartRequest);
	}

}
