/*
 * Callbacks for a cleared coupon and for a coupon's partial cart response.
 */
package com.app.pepperfry.cart.fragment.coupon;

import com.app.pepperfry.data.observables.PartialCartMainResponseModel;

public interface CouponListener {
   void onCouponCleared();

   void onCouponResult(PartialCartMainResponseModel response);
}
