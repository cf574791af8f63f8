/*
 * Routes shop and checkout events to several analytics sinks: Tag Manager through
 * TagManagerHelper, the Facebook app events logger on PfApplication, and AppsFlyer and Floodlight
 * for purchases. Most methods are thin wrappers that fix a category or screen and forward to
 * TagManagerHelper.sendEvent, whose argument positions decide the data layer keys.
 * trackCheckoutStep reads cart contents from the shared ProductFilterState. trackPurchase fans one
 * order out to all sinks in sequence.
 */
package com.app.pepperfry.common.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.app.pepperfry.application.PfApplication;
import com.app.pepperfry.checkoutNew.orderstatus.model.PostPaymentCheckoutModel;
import com.app.pepperfry.common.util.StringUtils;
import com.app.pepperfry.data.observables.CartItem;
import com.app.pepperfry.util.ProductFilterState;
import com.google.android.gms.tagmanager.DataLayer;
import com.google.android.gms.tagmanager.TagManager;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;

public final class ShopEventTracker {
  public static String lastTrackedName;

  public static void trackCardBalanceCheck(boolean status) {
    // Through trackGaEvent, this pushes the first text as "action", "Gift Cards" as "category",
    // "check| success" or "check| fail" as "label", and the last text as "screenName".
    trackGaEvent("Check CardModel Balance and Validity", "Gift Cards", String.format("check| %s", status ? "success" : "fail"), "Gift card || Landing");
  }

  /** A gift card applied to the order, or (false) an apply call that failed. */
  public static void trackGiftCardApplied(boolean status) {
    trackGaEvent("Apply Gift Card", "Gift Cards", String.format("apply| %s", status ? "success" : "fail"), "Gift card || Redeem");
  }

  public static void trackCheckoutStep(int step) {
    boolean hasItems;
    // Without the shared cart map there is nothing to report, so no event of any kind is sent.
    if(ProductFilterState.getInstance().observables != null) {
        hasItems = true;
    } else {
        hasItems = false;
    }
    if(!hasItems) {
        return;
    }
    ArrayList<Map<String, Object>> products = new ArrayList<>();
    JSONArray itemNames = new JSONArray();
    JSONArray itemIds = new JSONArray();
    for (Map.Entry<String, CartItem> entry : ProductFilterState.getInstance().observables.entrySet()) {
        CartItem item = entry.getValue();
        // Price is the unit price times the quantity, as text; for example, 1000 and 2 give 2000.
        // Category is fixed to NA.
        products.add(TagManagerHelper.productMap(item.getItemName(), item.getItemId(), new StringBuilder("").append(item.getItemPrice() * item.getItemQuantity()).toString(), item.getBrandName(), "NA", item.getItemQuantity()));
        itemNames.put(item.getItemName());
        itemIds.put(item.getItemId());
    }

    String contentType = itemNames.toString();
    String contentId = itemIds.toString();
    // fb_num_items takes the shared observableCount, not the number of entries looped over above.
    int itemCount = ProductFilterState.getInstance().observableCount;
    Objects.requireNonNull(ProductFilterState.getInstance());
    Bundle bundle = new Bundle();
    bundle.putString("fb_content_type", contentType);
    bundle.putString("fb_content_id", contentId);
    bundle.putInt("fb_num_items", itemCount);
    bundle.putInt("fb_payment_info_available", 0);
    bundle.putString("fb_currency", "INR");
    // The Facebook event is sent with value 0 and payment info marked unavailable, and it is not
    // gated by trackingEnabled.
    PfApplication.appEventsLogger.logEvent("fb_mobile_initiated_checkout", 0.0F, bundle);
    PfApplication application = PfApplication.instance;
    List<Object> productList = TagManagerHelper.toObjectList(products);
    // step 1: checkout started, step 2: address selected, otherwise: payment selection
    if (TagManagerHelper.trackingEnabled) {
        DataLayer dataLayer = TagManager.getInstance(application).getDataLayer();
        if (step == 1) {
            dataLayer.pushEvent("checkout", DataLayer.mapOf("ecommerce", DataLayer.mapOf("checkout", DataLayer.mapOf("actionField", DataLayer.mapOf("step", step, "option", "Proceed To Checkout"), "products", productList))));
        } else if (step == 2) {
            dataLayer.pushEvent("selectAddress", DataLayer.mapOf("ecommerce", DataLayer.mapOf("checkout", DataLayer.mapOf("actionField", DataLayer.mapOf("step", step), "products", productList))));
        } else {
            dataLayer.pushEvent("selectPayment", DataLayer.mapOf("ecommerce", DataLayer.mapOf("checkout", DataLayer.mapOf("actionField", DataLayer.mapOf("step", step), "products", productList))));
        }
        // Clearing ecommerce afterwards keeps this step's products out of later data layer pushes.
        dataLayer.push("ecommerce", null);
    }
  }

  /**
   * Forwards by position to sendEvent, so category lands under "action", action under "category",
   * label under "label" and screen under "screenName".
   */
  public static void trackEvent(String category, String action, String label, String screen) {
      TagManagerHelper.sendEvent(PfApplication.instance.getApplicationContext(), category, action, label, screen);
  }

  /**
   * Uses the same placement as trackEvent with "Add to Cart" in the first slot, so it is sent as
   * the "action" value.
   */
  public static void trackAddToCart(String action, String label, String screen) {
      TagManagerHelper.sendEvent(PfApplication.instance.getApplicationContext(), "Add to Cart", action, label, screen);
  }

  /**
   * The success label goes out as "action" and the failure label as "label". A wall object logs
   * room No and wall Yes to AppsFlyer, and anything else logs the reverse.
   */
  public static void trackArEvent(boolean wallTypeObj, String succesLabel, String fialureLabel) {
      trackGaEvent(succesLabel, "AR", fialureLabel, "AR");
      if (wallTypeObj) {
          AppsFlyerTracker.logArView("No", "Yes");
      } else {
          AppsFlyerTracker.logArView("Yes", "No");
      }
  }

  public static void trackOrderDetails(String orderDetailEventLabel) {
      TagManagerHelper.sendEvent(PfApplication.instance.getApplicationContext(), "order details", "myaccount", orderDetailEventLabel, "myaccount|ordersdetails");
  }

  public static void trackOrdersView() {
      TagManagerHelper.sendEvent(PfApplication.instance.getApplicationContext(), "Orders", "My Account", "Your Orders", "My Account || Your Order");
  }

  public static void trackPurchase(PostPaymentCheckoutModel postPaymentCheckoutModel) {
      JSONArray itemNames;
      // Sends go in this order: Tag Manager purchase, Facebook purchase with the total paid,
      // AppsFlyer, then Floodlight. Any exception, including one from a null cart list, stops the
      // remaining sends and is logged under Order Status.
      try {
          ArrayList arrayList = new ArrayList();
          itemNames = new JSONArray();
          JSONArray itemIds = new JSONArray();
          List<CartItem> cartItemList = postPaymentCheckoutModel.getCartItems();
          int i = 0;
          while (true) {
              if (i >= cartItemList.size()) {
                  break;
              }
              CartItem cartItem = cartItemList.get(i);
              // Each product carries the line's total price, category, quantity as text and its
              // coupon.
              arrayList.add(TagManagerHelper.productMapWithCoupon(cartItem.getItemName(), cartItem.getItemId(), cartItem.getTotalPrice(), cartItem.getCategory(), String.valueOf(cartItem.getItemQuantity()), cartItem.getCoupon()));
              itemNames.put(cartItem.getItemName());
              itemIds.put(cartItem.getItemId());
              i++;
          }
          TagManagerHelper.sendPurchase(PfApplication.instance.getApplicationContext(), arrayList, postPaymentCheckoutModel.getOrderId(), String.valueOf(postPaymentCheckoutModel.getTotalPaid()));
          String contentType = itemNames.toString();
          String contentId = itemIds.toString();
          int itemCount = cartItemList.size();
          float total = postPaymentCheckoutModel.getTotalPaid();
          Bundle bundle = new Bundle();
          bundle.putString("fb_content_type", contentType);
          bundle.putString("fb_content_id", contentId);
          bundle.putInt("fb_num_items", itemCount);
          bundle.putString("fb_currency", "INR");
          PfApplication.appEventsLogger.logEvent("fb_mobile_purchase", total, bundle);
          AppsFlyerTracker.logPurchase(postPaymentCheckoutModel, postPaymentCheckoutModel.getOrderId());
          FloodlightTracker.trackFloodlightPurchase(postPaymentCheckoutModel);
      } catch (Exception exception) {
          Log.e("Order Status", exception.getMessage());
      }
  }

  /**
   * The four texts go to sendEvent's "action", "category", "label" and "screenName" keys, in that
   * order.
   */
  public static void trackGaEvent(String screen, String category, String action, String cookieDataValue) {
      TagManagerHelper.sendEvent(PfApplication.instance, screen, category, action, cookieDataValue);
  }

  public static void trackScreen(String screen) {
      // Empty or null screen names are dropped here before they reach TagManagerHelper.
      if (StringUtils.isNotEmpty(screen)) {
          TagManagerHelper.sendScreenView(PfApplication.instance.getApplicationContext(), screen);
      }
  }

  public static void trackAppLaunch(String appLaunchSource, String appLaunchAttribute) {
      Random random = new Random();
      Context context = PfApplication.instance.getApplicationContext();
      // nextInt(90000000) gives 0 to 89999999, so adding 10000000 yields an eight-digit id from
      // 10000000 to 99999999. It is new on every call and is not stored.
      String sessionId = String.valueOf(random.nextInt(90000000) + 10000000);
      if (TagManagerHelper.trackingEnabled) {
          TagManager.getInstance(context).getDataLayer().pushEvent("appLaunch", DataLayer.mapOf(
                  "App Launch Source", appLaunchSource,
                  "App Launch Attribute", appLaunchAttribute,
                  "sessionId", sessionId,
                  "clientId", TagManagerHelper.getClientId(context),
                  "fullReferrer",
                  PfApplication.instance.pendingDeepLink));
      }
  }
}
