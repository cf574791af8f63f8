/*
 * Declares the cart operations, each taking a request model and returning an RxJava Single that
 * delivers one RemoteResponse or an error. Three of them also take an actionFlag string that
 * travels with the model. CartRepositoryImpl maps each method to a differently named CartApi
 * method, so that class shows which endpoint each operation reaches.
 */
package com.app.pepperfry.cart.repository.cart_repository;

import com.app.pepperfry.cart.models.cart_models.CartDetailsRequestModel;
import com.app.pepperfry.cart.models.cart_models.CheckPincodeRequestModel;
import com.app.pepperfry.cart.models.cart_models.DeleteCartRequestModel;
import com.app.pepperfry.cart.models.cart_models.MoveToWishListFromCartModel;
import com.app.pepperfry.cart.models.cart_models.PincodeResponseModel;
import com.app.pepperfry.data.models.request.CartRequestModel;
import com.app.pepperfry.data.observables.CartSummary;
import com.app.pepperfry.data.observables.PartialCartMainResponseModel;
import com.app.pepperfry.kbase.networking.RemoteResponse;
import com.app.pepperfry.productactions.models.CartActionRequest;
import com.app.pepperfry.productactions.models.ProductIdsRequest;
import com.app.pepperfry.vip.models.notifyme.NotifyMeReqModel;
import com.app.pepperfry.vip.models.notifyme.NotifyMeResponseModel;

import io.reactivex.Single;

public interface CartRepository {

	/**
	 * actionFlag is passed through with the model unchanged, and no value of it is checked at this
	 * layer.
	 */
	Single<RemoteResponse<PartialCartMainResponseModel>> addItemToCart(String actionFlag, CartDetailsRequestModel productActionCartRequest);

	Single<RemoteResponse<PartialCartMainResponseModel>> addToWishlist(ProductIdsRequest productIdsFromCart);

	Single<RemoteResponse<NotifyMeResponseModel>> notifyMe(String actionFlag, NotifyMeReqModel notifyMeReqModel);

	/**
	 * Takes a CheckPincodeRequestModel and yields a PincodeResponseModel rather than a cart model.
	 */
	Single<RemoteResponse<PincodeResponseModel>> getCart(CheckPincodeRequestModel productActionCartRequest);

	Single<RemoteResponse<PartialCartMainResponseModel>> removeCartItem(MoveToWishListFromCartModel moveToWishListRequestModel);

	Single<RemoteResponse<PartialCartMainResponseModel>> updateCartItem(String actionFlag, DeleteCartRequestModel removeCartItemRequestModel);

	Single<RemoteResponse<PartialCartMainResponseModel>> submitCart(CartRequestModel checkoutRequestModel);

	Single<RemoteResponse<PartialCartMainResponseModel>> addToCart(CartActionRequest productActionCartRequest);

	/**
	 * The only method whose response is CartSummary; apart from notifyMe and getCart, every other
	 * method yields PartialCartMainResponseModel.
	 */
	Single<RemoteResponse<CartSummary>> getCartSummary(CartDetailsRequestModel iCartRequest);

}
