/*
 * Pushes Floodlight purchase data into the Tag Manager data layer. trackFloodlightPurchase turns
 * an order's cart into pipe-separated strings and wraps them with the order totals in a
 * FloodlightParams. pushProductEvent then adds user and device fields and pushes one flat map. The
 * class's static setup reads PfApplication.instance, so the application object must exist before
 * first use.
 */
package com.app.pepperfry.common.analytics;

import android.content.Context;

import com.app.pepperfry.application.PfApplication;
import com.app.pepperfry.checkoutNew.orderstatus.model.PostPaymentCheckoutModel;
import com.app.pepperfry.common.util.PrefsStore;
import com.app.pepperfry.common.util.StringUtils;
import com.app.pepperfry.data.observables.CartItem;
import com.google.android.gms.tagmanager.DataLayer;
import com.google.android.gms.tagmanager.TagManager;

public final class FloodlightTracker {

  public static Context appContext;

  static {
    // Runs on first use of the class; a null PfApplication.instance makes class initialization
    // fail.
    Context context = PfApplication.instance.getApplicationContext();
    appContext = context;
  }

  /**
   * Fields come from params, except gender (the signed-in user's gender upper-cased, else empty),
   * city (the stored pincode preference), device fixed to Android and color left empty.
   */
  public static void pushProductEvent(String eventName, FloodlightParams params) {
    TagManager tagManager = TagManager.getInstance(PfApplication.instance.getApplicationContext());
    DataLayer dataLayer = tagManager.getDataLayer();
    String gender = "";
    if(PrefsStore.getLoggedInUser() != null && PrefsStore.getLoggedInUser().getGender() != null) {
        gender = PrefsStore.getLoggedInUser().getGender().toUpperCase();
    }
    dataLayer.push(DataLayer.mapOf("event", eventName, "quantity", params.quantity, "revenue", params.revenue, "orderID", params.orderId, "SKU", params.sku, "city", PrefsStore.getStringPref("pincode"), "device", "Android", "productcategory", params.productCategory, "productbrand", params.productBrand, "producttype", params.productType, "productgroup", params.productGroup, "pagetype", params.pageType, "gender", gender, "color", "", "ourprice", params.ourPrice, "youpay", params.youPay, "couponcode", params.couponCode, "shippingdate", params.shippingDate, "paymentmethod", params.paymentMethod, "retailprice", params.retailPrice));
    dataLayer.toString();
  }

  public static void trackFloodlightPurchase(PostPaymentCheckoutModel postPaymentCheckoutModel) {
      StringBuilder sb = new StringBuilder();
      StringBuilder nSb = new StringBuilder();
      StringBuilder pSb = new StringBuilder();
      StringBuilder cSb = new StringBuilder();
      StringBuilder dSb = new StringBuilder();
      // None is sent when no coupon code is stored.
      String couponCode = "None";
      if (StringUtils.isNotEmpty(PrefsStore.getStringPref("coupon_code"))) {
          couponCode = PrefsStore.getStringPref("coupon_code");
      }
      // getCartItems() must be non-null, because the loop reads it directly.
      for (int i = 0; i < postPaymentCheckoutModel.getCartItems().size(); i++) {
          CartItem item = postPaymentCheckoutModel.getCartItems().get(i);
          sb.append(item.getItemId());
          nSb.append(item.getBrandName());
          // Each item's price is its offer price when above zero, otherwise its total price. For
          // example, offer 0 with total 1200 followed by offer 499.0 gives "1200|499.0".
          if (item.getOfferPrice() <= 0.0f) {
              pSb.append(item.getTotalPrice());
          }
          cSb.append(item.getCategory());
          dSb.append(item.getShipDate());
          if (item.getOfferPrice() > 0.0f) {
              pSb.append(item.getOfferPrice());
          }
          // Separators go between items only, so three items give two pipes in each string and an
          // empty cart gives empty strings.
          if (i < postPaymentCheckoutModel.getCartItems().size() - 1) {
              sb.append("|");
              nSb.append("|");
              pSb.append("|");
              cSb.append("|");
              dSb.append("|");
          }
      }
      // The quantity is the number of cart lines, not the summed item quantities. The price string
      // fills both the "youpay" and "retailprice" slots.
      FloodlightParams floodlightParams = new FloodlightParams(String.valueOf(postPaymentCheckoutModel.getCartItems().size()), String.valueOf(postPaymentCheckoutModel.getTotalPaid()), postPaymentCheckoutModel.getOrderId(), sb.toString(), cSb.toString(), nSb.toString(), "", "", "order confirmation", "", pSb.toString(), couponCode, dSb.toString(), postPaymentCheckoutModel.getPaymentMethodName(), pSb.toString());
      pushProductEvent("floodlightPurchase", floodlightParams);
  }
}
