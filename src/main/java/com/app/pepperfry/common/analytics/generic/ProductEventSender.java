/*
 * Turns a product metadata response into analytics events, one pass per returned product. For each
 * product it writes the product and its deals flag into the shared SegmentData, builds a Segment
 * Properties map from the product fields plus the caller's data, and tracks data.event through
 * Analytics. For add or remove cart and wishlist events it also builds a Bundle with the same keys
 * and defaults and logs it through FirebaseAnalyticsHelper. The three maps, keyed by product id,
 * override qty, position and source per product, so one request can report several products with
 * their own values.
 */
package com.app.pepperfry.common.analytics.generic;

import android.content.Context;
import android.os.Bundle;

import androidx.room.l;

import com.app.pepperfry.application.PfApplication;
import com.app.pepperfry.common.analytics.firebase.FirebaseAnalyticsHelper;
import com.app.pepperfry.common.analytics.generic.model.ProductDataModel;
import com.app.pepperfry.common.analytics.generic.model.ProductDataResponseModel;
import com.app.pepperfry.common.analytics.segment.SegmentData;
import com.app.pepperfry.common.analytics.segment.SegmentEvent;
import com.app.pepperfry.data.models.parse.CatDescentModel;
import com.app.pepperfry.kbase.extensions.KBaseExtensions;
import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;

import ch.qos.logback.core.net.ssl.b;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;

/**
 * Success consumer for the metadata request; the maps are raw HashMaps read with casts, so
 * productsMap and positionsMap values must be Integer and sourceMap values String, or a
 * ClassCastException follows.
 */
public final class ProductEventSender implements Consumer {
    public final SegmentData data;
    public final HashMap productsMap;
    public final HashMap positionsMap;
    public final HashMap sourceMap;

    /**
     * Stores the caller's objects as given; data is written to during accept, so the caller sees
     * the last product's values afterwards.
     */
    public ProductEventSender(SegmentData data, HashMap productsMap, HashMap positionsMap, HashMap sourceMap) {
        this.data = data;
        this.productsMap = productsMap;
        this.positionsMap = positionsMap;
        this.sourceMap = sourceMap;
    }

    @Override
    public final void accept(Object obj) {
        SegmentData data = this.data;
        HashMap productsMap = this.productsMap;
        HashMap positionsMap = this.positionsMap;
        HashMap sourceMap = this.sourceMap;
        // A null response sends nothing, and an empty product list tracks no event.
        ProductDataResponseModel response = (ProductDataResponseModel) obj;
        b.j(data, "$data");
        b.j(productsMap, "$productsMap");
        if (response != null) {
            // Captured before the loop, since each pass overwrites data.isDeals in the shared
            // object.
            Integer callerDeals = data.isDeals;
            for (ProductDataModel productDataModel : response.getProducts()) {
                // Writes into the caller's SegmentData; after the loop it still holds the last
                // product and that product's deals flag.
                data.productDataModel = productDataModel;
                Number dealsFlag = productDataModel.getIsDeals();
                // isDeals takes this product's flag, or the caller's value when the product
                // carries none, never an earlier product's flag.
                if (dealsFlag != null) {
                    data.isDeals = dealsFlag.intValue();
                } else {
                    data.isDeals = callerDeals;
                }

                // SEND SEGMENT EVENT
                Properties events = new Properties();
                ProductDataModel productModel = data.productDataModel;
                // A null entry in the product list skips all product keys, but the track call
                // below still runs for it.
                if (productModel != null) {
                    List<CatDescentModel> catData = productModel.getCatDescent();
                    if (KBaseExtensions.isNotEmptyList(catData)) {
                        // Category keys follow list depth: three entries give category_meta,
                        // category_l1 and category_l2; entries past the fifth are ignored.
                        int size = catData.size();
                        events.put("category_meta", catData.get(0).getName());
                        if (size > 1) {
                            events.put("category_l1", catData.get(1).getName());
                            if (size > 2) {
                                events.put("category_l2", catData.get(2).getName());
                                if (size > 3) {
                                    events.put("category_l3", catData.get(3).getName());
                                    if (size > 4) {
                                        events.put("category_l4", catData.get(4).getName());
                                    }
                                }
                            }
                        }
                    }
                    events.put("brand", productModel.getBrand());
                    events.put("name", productModel.getProductName());
                    events.put("pid", productModel.getProductId());
                    events.put("url", b.u("https://www.shop.example", productModel.getUrlKey()));
                    float mrp = productModel.getMrp();
                    events.put("mrp", mrp);
                    events.put("offer_price", productModel.getOfferPrice());
                    events.put("special_price", productModel.getSpecialPrice());
                    Integer pos = data.position;
                    // Position falls back to -1 when data.position is null, and source starts as
                    // data.source; when positionsMap or sourceMap is present, the per-product
                    // value below takes its place.
                    events.put("position", pos == null ? -1 : pos);
                    events.put("source", data.source);

                    // cart_id is added only when data.cartId has text, and it is the same for
                    // every product in the batch.
                    if (KBaseExtensions.hasText(data.cartId)) {
                        events.put("cart_id", data.cartId);
                    }

                    // Qty
                    Integer qty = data.qty;
                    if (qty != null) {
                        events.put("qty", qty);
                    }
                    // The per-product quantity comes from productsMap by product id, 1 when
                    // absent; for a map {P1→3}, P1 reports qty 3 and any other product qty 1.
                    Integer iii = (Integer) productsMap.get(productModel.getProductId());
                    if(iii==null)
                        iii = 1;

                    int startQty = iii;
                    events.put("qty", startQty);

                    // position
                    if (positionsMap != null) {
                        // Position per product, -1 when the id is missing from positionsMap; for
                        // example {P1→4} gives P1 position 4 and P2 position -1.
                        Integer jj = (Integer)positionsMap.get(productModel.getProductId());
                        if (jj==null)
                            jj = -1;
                        int startPosition = jj;
                        events.put("position", startPosition);
                    }

                    if (sourceMap != null) {
                        // An id absent from sourceMap reports source Cart rather than data.source.
                        String ii = (String)sourceMap.get(productModel.getProductId());
                        if(ii==null)
                            ii = "Cart";

                        events.put("source", ii);
                    }

                    // Missing assembly or delivery charges are reported as 0.0, so these keys are
                    // always present, while the two required flags appear only when non-null.
                    Float ayyy = productModel.getAssemblyCharges();
                    if (ayyy==null)
                        ayyy = 0.0f;

                    events.put("assembly_charges", ayyy);
                    Boolean assemblyRequired = productModel.getAssemblyRequired();
                    if (assemblyRequired != null) {
                        events.put("assembly_required", assemblyRequired);
                    }
                    events.put("delivery_charges", productModel.getDeliveryCharges()==null?0.0f:productModel.getDeliveryCharges());
                    Boolean deliveryRequired = productModel.getDeliveryRequired();
                    if (deliveryRequired != null) {
                        events.put("delivery_required", deliveryRequired);
                    }
                    // Null text fields become empty strings so the key is still sent.
                    events.put("dimensions", productModel.getDimension() == null ? "" : productModel.getDimension());
                    float per = productModel.getTotalDiscount();
                    events.put("discount_vip", per);
                    events.put("primary_material", productModel.getPrimaryMaterial() == null ? "" : productModel.getPrimaryMaterial());
                    events.put("rating_count", productModel.getRatingCount() == null ? 0 : productModel.getRatingCount());
                    events.put("rating", productModel.getRating());
                    events.put("shipping_time", productModel.getShippingTime() == null ? "" : productModel.getShippingTime());
                    // Only the first featured product's label becomes tag; an empty list omits the
                    // key.
                    if (KBaseExtensions.isNotEmptyList(productModel.getFeaturedProducts())) {
                        String tag = productModel.getFeaturedProducts().get(0).getLabel();
                        events.put("tag", tag == null ? "" : tag);
                    }

                    // A missing SKU is sent as an empty string under sku_id.
                    String skuId = productModel.getSku() == null ? "" : productModel.getSku();
                    events.put("sku_id", skuId);

                    events.put("product_image_url", productModel.getProductImage());

                    // The check uses data.source, not the per-product source written above, and
                    // missing anchor ids are sent as empty strings.
                    if (b.f("VIP - I want this set", data.source)) {
                        events.put("anchor_product_id", data.anchorProductId == null ? "" : data.anchorProductId);
                        events.put("anchor_sku_id", data.anchorSkuId == null ? "" : data.anchorSkuId);
                    }
                    // type and section come from data and repeat unchanged on every product's
                    // event.
                    if (KBaseExtensions.hasText(data.qtyIncreasedOrDecreased)) {
                        events.put("type", data.qtyIncreasedOrDecreased);
                    }
                    if (KBaseExtensions.hasText(data.section)) {
                        events.put("section", data.section);
                    }
                    Number isDeals = data.isDeals;
                    if (isDeals != null) {
                        // is_deals is true only for a flag of exactly 1; 0, 2 or any other value
                        // sends false, and a null flag omits the key.
                        events.put("is_deals", isDeals.intValue() == 1);
                    }
                }

                SegmentEvent event = data.event;
                l.d(events, "platform", "app_android", "fet-id", "pf_session_id");
                // Needs PfApplication.instance to be set before any response arrives.
                Context appContext = PfApplication.instance.getApplicationContext();
                // One Segment event per product, named by data.event, so N returned products give
                // N track calls with the same event name.
                Analytics.with(appContext).track(event.getEventName(), events);

                // Firebase gets a copy only for these four event types and only once
                // FirebaseAnalyticsHelper.firebaseAnalytics is set; other events go to Segment
                // alone.
                if (data.event == SegmentEvent.ADD_TO_CART || data.event == SegmentEvent.REMOVE_FROM_CART || data.event == SegmentEvent.ADD_TO_WISHLIST || data.event == SegmentEvent.REMOVE_FROM_WISHLIST) {
                    if (FirebaseAnalyticsHelper.firebaseAnalytics != null) {

                        // Mirrors the Segment properties with typed putters, using the same keys,
                        // defaults and override order, so a change to one block usually needs the
                        // same change in the other.
                        Bundle bundle = new Bundle();

                        // Re-read from data, which still holds this pass's product.
                        productModel = data.productDataModel;
                        if (productModel != null) {
                            List<CatDescentModel> catData = productModel.getCatDescent();
                            if (KBaseExtensions.isNotEmptyList(catData)) {
                                int size = catData.size();
                                bundle.putString("category_meta", catData.get(0).getName());
                                if (size > 1) {
                                    bundle.putString("category_l1", catData.get(1).getName());
                                    if (size > 2) {
                                        bundle.putString("category_l2", catData.get(2).getName());
                                        if (size > 3) {
                                            bundle.putString("category_l3", catData.get(3).getName());
                                            if (size > 4) {
                                                bundle.putString("category_l4", catData.get(4).getName());
                                            }
                                        }
                                    }

                                }
                            }
                            bundle.putString("brand", productModel.getBrand());
                            bundle.putString("name", productModel.getProductName());
                            bundle.putString("pid", productModel.getProductId());
                            bundle.putString("url", b.u("https://www.shop.example", productModel.getUrlKey()));
                            bundle.putFloat("mrp", productModel.getMrp());
                            bundle.putFloat("offer_price", productModel.getOfferPrice());
                            bundle.putFloat("special_price", productModel.getSpecialPrice());

                            Integer pos = data.position;
                            // Same -1 fallback, later replaced by positionsMap when that map is
                            // present.
                            bundle.putInt("position", pos == null ? -1 : pos);

                            bundle.putString("source", data.source);

                            // Same rule as the Segment block: cart_id only when it has text.
                            if (KBaseExtensions.hasText(data.cartId))
                                bundle.putString("cart_id", data.cartId);


                            if (KBaseExtensions.isPositive(data.qty)) {
                                Integer qtyValue = data.qty;
                                bundle.putInt("qty", (qtyValue == null) ? 0 : qtyValue);
                            }

                            // Per-product quantity with the same default of 1 as the Segment
                            // block.
                            Integer defaultQty = (Integer) productsMap.get(productModel.getProductId());
                            int startQty = defaultQty == null ? 1 : defaultQty;
                            bundle.putInt("qty", startQty);

                            if (positionsMap != null) {
                                Integer jj = (Integer)positionsMap.get(productModel.getProductId());
                                int startPosition = jj == null ? -1 : jj;
                                bundle.putInt("position", startPosition);
                            }
                            // Source defaults to Cart for ids missing from sourceMap, as in the
                            // Segment block.
                            if (sourceMap != null) {
                                String ii = (String)sourceMap.get(productModel.getProductId());
                                if(ii==null)
                                    ii = "Cart";

                                bundle.putString("source", ii);
                            }

                            // Null charges fall back to 0 before unboxing, since passing a null
                            // Float to putFloat would throw.
                            bundle.putFloat("assembly_charges", productModel.getAssemblyCharges() == null ? 0f : productModel.getAssemblyCharges());
                            Boolean assemblyRequired = productModel.getAssemblyRequired();
                            if (assemblyRequired != null) {
                                bundle.putBoolean("assembly_required", assemblyRequired);
                            }
                            // Same 0 fallback for delivery charges.
                            bundle.putFloat("delivery_charges", productModel.getDeliveryCharges() == null ? 0f : productModel.getDeliveryCharges());
                            Boolean deliveryRequired = productModel.getDeliveryRequired();
                            if (deliveryRequired != null) {
                                bundle.putBoolean("delivery_required", deliveryRequired);
                            }
                            bundle.putString("dimensions", productModel.getDimension() == null ? "" : productModel.getDimension());
                            bundle.putFloat("discount_vip", productModel.getTotalDiscount());
                            bundle.putString("primary_material", productModel.getPrimaryMaterial() == null ? "" : productModel.getPrimaryMaterial());
                            // rating_count falls back to 0 when null.
                            bundle.putInt("rating_count", productModel.getRatingCount() == null ? 0 : productModel.getRatingCount());
                            bundle.putFloat("rating", productModel.getRating());
                            bundle.putString("shipping_time", productModel.getShippingTime() == null ? "" : productModel.getShippingTime());
                            if (KBaseExtensions.isNotEmptyList(productModel.getFeaturedProducts())) {
                                String tag = productModel.getFeaturedProducts().get(0).getLabel();
                                bundle.putString("tag", tag == null ? "" : tag);
                            }

                            String skuId = productModel.getSku() == null ? "" : productModel.getSku();
                            bundle.putString("sku_id", skuId);
                            bundle.putString("product_image_url", productModel.getProductImage());

                            // Anchor keys depend on data.source, as in the Segment block.
                            if (b.f("VIP - I want this set", data.source)) {
                                bundle.putString("anchor_product_id", data.anchorProductId == null ? "" : data.anchorProductId);
                                bundle.putString("anchor_sku_id", data.anchorSkuId == null ? "" : data.anchorSkuId);
                            }


                            if (KBaseExtensions.hasText(data.qtyIncreasedOrDecreased)) {
                                bundle.putString("type", data.qtyIncreasedOrDecreased);
                            }

                            if (KBaseExtensions.hasText(data.section)) {
                                bundle.putString("section", data.section);
                            }
                            // Same rule: true only for a flag of exactly 1.
                            Number isDeals = data.isDeals;
                            if (isDeals != null) {
                                bundle.putBoolean("is_deals", isDeals.intValue() == 1);
                            }

                            // Maps each of the four guarded events to its Firebase name; the
                            // removals use names containing "the", and any other value would log
                            // nothing, though the guard above already excludes them.
                            switch (data.event) {
                                case ADD_TO_WISHLIST:
                                    FirebaseAnalyticsHelper.logEvent("add_to_wishlist", bundle);
                                    break;
                                case REMOVE_FROM_WISHLIST:
                                    FirebaseAnalyticsHelper.logEvent("remove_from_the_wishlist", bundle);
                                    break;
                                case ADD_TO_CART:
                                    FirebaseAnalyticsHelper.logEvent("add_to_cart", bundle);
                                    break;
                                case REMOVE_FROM_CART:
                                    FirebaseAnalyticsHelper.logEvent("remove_from_the_cart", bundle);
                                    break;

                            }
                        }
                    }
                }
            }
        }
    }
}
