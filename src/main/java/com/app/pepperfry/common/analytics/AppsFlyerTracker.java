/*
 * Sends AppsFlyer in-app events for wishlist changes, AR views, unfinished orders and purchases,
 * and sets the SDK up with the signed-in user. init must run first, because it stores the context
 * in the shared appContext field that every log method passes to AppsFlyerLib. Each log method
 * builds a key-value map and hands it to logEvent under a fixed event name. The wishlist methods
 * share one map builder, and logPurchase flattens the order's cart into parallel lists.
 */
package com.app.pepperfry.common.analytics;

import android.content.Context;

import com.app.pepperfry.R;
import com.app.pepperfry.checkoutNew.orderstatus.model.PostPaymentCheckoutModel;
import com.app.pepperfry.common.util.PrefsStore;
import com.app.pepperfry.common.util.StringUtils;
import com.app.pepperfry.data.observables.CartItem;
import com.app.pepperfry.user.login.UserModel;
import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.appsflyer.AppsFlyerProperties;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class AppsFlyerTracker {
  public static Context appContext;

  public static String appUserId;

  /**
   * Places the five arguments, in order, under af_price, af_content_type, af_content_id,
   * af_content and af_quantity, adds af_currency fixed to INR, and returns a new mutable map on
   * each call.
   */
  public static Map<String, Object> buildWishlistParams(String productId, String productVariant, String productName, String productCategory, int productPrice) {
    HashMap<String, Object> objectHashMap = new HashMap<>();
    objectHashMap.put("af_price", productId);
    objectHashMap.put("af_content_type", productVariant);
    objectHashMap.put("af_content_id", productName);
    objectHashMap.put("af_content", productCategory);
    objectHashMap.put("af_currency", "INR");
    objectHashMap.put("af_quantity", productPrice);
    return objectHashMap;
  }

  public static void logAddToWishlist(String productId, String productVariant, String productName, String productCategory, int productPrice) {
    Map<String, Object> val = buildWishlistParams(productId, productVariant, productName, productCategory, productPrice);
    AppsFlyerLib.getInstance().logEvent(appContext, "af_add_to_wishlist", val);
  }

  /**
   * The two arguments go under af_room_view and af_wall_view; trackArEvent passes them as Yes/No
   * pairs.
   */
  public static void logArView(String id, String value) {
      HashMap<String, Object> eventValue2 = new HashMap<>();
      eventValue2.put("af_room_view", id);
      eventValue2.put("af_wall_view", value);
      AppsFlyerLib.getInstance().logEvent(appContext, "af_ar_view", eventValue2);
  }

  public static void logIncompleteOrder(String orderId, String description) {
      HashMap<String, Object> eventValue = new HashMap<>();
      eventValue.put("af_order_id", orderId);
      eventValue.put("af_description", description);
      AppsFlyerLib.getInstance().logEvent(appContext, "af_incomplete_order", eventValue);
  }

  public static void logPurchase(PostPaymentCheckoutModel orderDetails, String orderId) {
      ArrayList<String> prices = new ArrayList<>();
      ArrayList<String> quantities = new ArrayList<>();
      ArrayList<String> ids = new ArrayList<>();
      ArrayList<String> names = new ArrayList<>();
      ArrayList<String> categories = new ArrayList<>();
      // NA is sent when no coupon code is stored in preferences.
      String couponCode = "NA";
      if (StringUtils.isNotEmpty(PrefsStore.getStringPref("coupon_code"))) {
          couponCode = PrefsStore.getStringPref("coupon_code");
      }
      // A null cart list gives empty lists rather than an exception. The five lists stay
      // index-aligned, so position i of each holds the same cart item's value.
      if (orderDetails.getCartItems() != null) {
          for (int i = 0; i < orderDetails.getCartItems().size(); i++) {
              CartItem item = orderDetails.getCartItems().get(i);
              prices.add(String.valueOf(item.getItemPrice()));
              ids.add(String.valueOf(item.getItemId()));
              quantities.add(String.valueOf(item.getItemQuantity()));
              names.add(String.valueOf(item.getItemName()));
              categories.add(String.valueOf(item.getCategory()));
          }
      }
      HashMap<String, Object> eventValue = new HashMap<>();
      eventValue.put("af_price", prices);
      eventValue.put("af_content_type", categories);
      eventValue.put("af_content_id", ids);
      eventValue.put("af_content", names);
      eventValue.put("af_currency", "INR");
      eventValue.put("af_quantity", quantities);
      eventValue.put("af_order_id", orderId);
      eventValue.put("af_coupon_code", couponCode);
      eventValue.put("af_revenue", orderDetails.getTotalPaid());
      eventValue.put("af_order_type", orderDetails.getAfOrderType());
      // Order types containing "f" also log af_ftb_purchase with the same map. For example, type
      // "ftb" yields two events, while any other type, including null, still logs af_purchase
      // below.
      if (StringUtils.isNotEmpty(orderDetails.getAfOrderType()) && orderDetails.getAfOrderType().contains("f")) {
          AppsFlyerLib.getInstance().logEvent(appContext, "af_ftb_purchase", eventValue);
      }
      AppsFlyerLib.getInstance().logEvent(appContext, "af_purchase", eventValue);
  }

  public static void logRemoveFromWishlist(String productId, String productVariant, String productName, String productCategory) {
      // Removal reuses the wishlist map with 1 under af_quantity.
      Map<String, Object> eventValue = buildWishlistParams(productId, productVariant, productName, productCategory, 1);
      AppsFlyerLib.getInstance().logEvent(appContext, "af_remove_from_wishlist", eventValue);
  }

  /**
   * Stores the context for the log methods, registers a conversion listener whose callbacks do
   * nothing, and starts the SDK with the dev key from resources.
   */
  public static void init(final Context context) {
      appContext = context;
      AppsFlyerConversionListener conversionListener = new AppsFlyerConversionListener() {
          @Override
          public void onAppOpenAttribution(Map<String, String> attributionData) {
          }

          @Override
          public void onAttributionFailure(String errorMessage) {
          }

          @Override
          public void onConversionDataSuccess(Map<String, Object> conversionData) {
          }

          @Override
          public void onConversionDataFail(String s) {

          }
      };
      AppsFlyerLib.getInstance().registerConversionListener(context, conversionListener);
      AppsFlyerLib.getInstance().init(appContext.getString(R.string.afDevKey), conversionListener, context);
      // Without a signed-in user, only the SDK start above happens.
      UserModel userModel = PrefsStore.getLoggedInUser();
      if (userModel != null) {
          // The stored AppUserId is read into the shared appUserId field. If it already equals
          // this user's id, the email and device-id settings below are skipped.
          appUserId = AppsFlyerProperties.getInstance().getString("AppUserId");
          if (StringUtils.isNotEmpty(appUserId) && appUserId.equals(userModel.getUserId())) {
              return;
          }
          if (StringUtils.isNotEmpty(userModel.getEmailAddress())) {
              // The email is passed with SHA256 as its crypt type.
              AppsFlyerLib.getInstance().setUserEmails(AppsFlyerProperties.EmailsCryptType.SHA256, userModel.getEmailAddress());
          }
          // Collection of IMEI and Android ID is switched off for the signed-in user set up here.
          AppsFlyerLib.getInstance().setCollectIMEI(false);
          AppsFlyerLib.getInstance().setCollectAndroidID(false);
      }
  }

  /** Sign-in and sign-up set AppsFlyer up again, so the user now signed in is handed to it as init does. */
  public static void init2(final Context context) {
      init(context);
  }
}
