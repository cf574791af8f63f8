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

import io.reactivex.k;

/**
 * Cart network operations. Each result wraps a RemoteResponse of the model named in its type.
 */
public interface CartRepository {

	/**
	 * Methods taking actionFlag pass it to the service unchanged alongside the body.
	 * CartRepositoryImpl adds no check on it.
	 */
	k<RemoteResponse<PartialCartMainResponseModel>> addItemToCart(String actionFlag, CartDetailsRequestModel productActionCartRequest);

	k<RemoteResponse<PartialCartMainResponseModel>> addToWishlist(ProductIdsRequest productIdsFromCart);

	k<RemoteResponse<NotifyMeResponseModel>> notifyMe(String actionFlag, NotifyMeReqModel notifyMeReqModel);

	/**
	 * Takes a pincode-check request and yields PincodeResponseModel, not a cart model.
	 */
	k<RemoteResponse<PincodeResponseModel>> getCart(CheckPincodeRequestModel productActionCartRequest);

	k<RemoteResponse<PartialCartMainResponseModel>> removeCartItem(MoveToWishListFromCartModel moveToWishListRequestModel);

	k<RemoteResponse<PartialCartMainResponseModel>> updateCartItem(String actionFlag, DeleteCartRequestModel removeCartItemRequestModel);

	k<RemoteResponse<PartialCartMainResponseModel>> submitCart(CartRequestModel checkoutRequestModel);

	k<RemoteResponse<PartialCartMainResponseModel>> addToCart(CartActionRequest productActionCartRequest);

	/**
	 * Reuses CartDetailsRequestModel, the same request type as addItemToCart.
	 */
	k<RemoteResponse<CartSummary>> getCartSummary(CartDetailsRequestModel iCartRequest);

}
