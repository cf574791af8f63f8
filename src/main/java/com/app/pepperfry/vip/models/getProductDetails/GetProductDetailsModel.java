/*
 * Holds the product-detail response that Gson fills by reflection, one field per JSON key named in
 * its @SerializedName annotation. The no-arg constructor sets defaults first, and Gson then
 * overwrites only the keys the response carries, so a missing key keeps its constructor value.
 * Most fields are fixed once parsed, while a group of price, stock, identity, coupon and cart
 * fields have setters so callers can patch the parsed object in place. equals, hashCode and
 * toString walk the fields in declaration order, and all three leave out the six fields from
 * cashbackEligible through arType, which also get no constructor default.
 */
package com.app.pepperfry.vip.models.getProductDetails;

import androidx.room.util.e;

import com.app.pepperfry.clip.models.ConfigurableMappedModel;
import com.app.pepperfry.data.models.parse.CatDescentModel;
import com.app.pepperfry.kbase.networking.parse.JsonFieldName;
import com.app.pepperfry.vip.models.recommanded.RecommendedProduct;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import ch.qos.logback.core.net.ssl.b;
import com.app.pepperfry.cart.models.cart_models.CartHashUtils;

/**
 * Declared final, so no subclass can exist, and the instanceof test in equals accepts exactly this
 * class and keeps equality symmetric.
 */
public final class GetProductDetailsModel {
   /**
    * Nested object taken from the brands_data key; it stays null when the key is absent because
    * the constructor leaves it null.
    */
   @SerializedName("brands_data")
   private final BrandsData brandsData;
   /**
    * Boxed Integer: an absent key leaves the constructor's 0, while an explicit JSON null is
    * stored as null, so readers must handle both.
    */
   @SerializedName("brands_id")
   private final Integer brandsId;
   @SerializedName("brandsname")
   private final String brandsName;
   /**
    * Holds RecommendedProduct entries from the category_data array, kept in the order they appear
    * in the JSON.
    */
   @SerializedName("category_data")
   private final ArrayList<RecommendedProduct> categoryData;
   @SerializedName("category_id")
   private final Integer categoryId;
   /**
    * Category path entries in JSON array order; null when the response has no category_path key.
    */
   @SerializedName("category_path")
   private final ArrayList<CatDescentModel> categoryPathList;
   @SerializedName("combo_ids")
   private final ArrayList<Integer> comboIds;
   /**
    * Not final: setCoupon can replace it after parsing, and it takes part in equals and hashCode.
    */
   @SerializedName("coupon")
   private Coupon coupon;
   @SerializedName("default_supplier")
   private final Integer defaultSupplier;
   @SerializedName("dimension")
   private final String dimension;
   /**
    * Mutable through setEntityId, and it also feeds equals and hashCode, like every non-final
    * field that has a setter here.
    */
   @SerializedName("entity_id")
   private Integer entityId;
   @SerializedName("frontend_label")
   private final String frontendLabel;
   @SerializedName("frontend_label_color_code")
   private final String frontendLabelColorCode;
   @SerializedName("furniture_material")
   private final String furnitureMaterial;
   @SerializedName("image")
   private final String image;
   @SerializedName("is_in_wishlist")
   private final Integer isInWishlist;
   @SerializedName("manufacturer_warranty_in_months")
   private final Integer manufacturerWarrantyInMonths;
   /**
    * Primitive float, so a missing key or a JSON null leaves 0.0F rather than null; hashCode folds
    * it in through CartHashUtils.floatHash instead of the null-check pattern used for objects.
    */
   @SerializedName("merchant_rating")
   private final float merchantRating;
   @SerializedName("name")
   private final String name;
   @SerializedName("product_rating")
   private final float productRating;
   @SerializedName("offers")
   private final ArrayList<OfferModel> offers;
   @SerializedName("overview_description")
   private final String overviewDescription;
   /**
    * LinkedHashMap keeps insertion order, so iteration follows the key order of the
    * overview_mapped JSON object rather than hash order.
    */
   @SerializedName("overview_mapped")
   private final LinkedHashMap<String, String> overviewMapped;
   @SerializedName("parent_id")
   private Integer parentId;
   @SerializedName("price")
   private Integer price;
   /**
    * Primitive int and final; a missing key gives 0, and equals compares it with != instead of the
    * object comparison used for boxed fields.
    */
   @SerializedName("product_order_count")
   private final int productOrderCount;
   @SerializedName("qty")
   private Integer qty;
   /**
    * Primitive int with a setter, so this count is never null; a missing in_cart_qty key leaves 0.
    */
   @SerializedName("in_cart_qty")
   private int inCartQty;
   @SerializedName("sku")
   private String sku;
   @SerializedName("special_price")
   private Integer specialPrice;
   @SerializedName("status")
   private Integer status;
   @SerializedName("stock_status")
   private Integer stockStatus;
   /**
    * Typed as List rather than ArrayList, so callers should rely only on List operations for the
    * tabs.
    */
   @SerializedName("tabs")
   private final List<Tab> tabs;
   @SerializedName("time_to_warehouse")
   private final String timeToWarehouse;
   @SerializedName("total_discount_amount")
   private Integer totalDiscountAmount;
   @SerializedName("total_discount_percentage")
   private Integer totalDiscountPercentage;
   @SerializedName("tse")
   private final String tse;
   @SerializedName("type_id")
   private String typeId;
   @SerializedName("url_key")
   private final String urlKey;
   @SerializedName("variety_sets_data")
   private final VarietySetsData varietySetsData;
   @SerializedName("vip_viewed_count")
   private final Integer vipViewedCount;
   @SerializedName("you_pay_price")
   private Integer youPayPrice;
   @SerializedName("zoom_gallery")
   private final ArrayList<String> zoomGallery;
   @SerializedName("3d_and_ar_view_available")
   private final String arVrAvailable3d;
   @SerializedName("free_assembly")
   private final Integer freeAssembly;
   @SerializedName("brand_url")
   private final String brandUrl;
   @SerializedName("3d_image")
   private final String image3d;
   @SerializedName("buying_guide")
   private final BuyingGuide buyingGuide;
   @SerializedName("configurable_mapped")
   private final ArrayList<ConfigurableMappedModel> configurableMapped;
   @SerializedName("pepperfry_assured")
   private final String storeAssured;
   @SerializedName("demo_video")
   private final String demoVideo;
   @SerializedName("display_credits_on_vip")
   private final Integer displayCreditsOnVip;
   @SerializedName("wtf_deals")
   private final Integer wtfDeals;
   @SerializedName("collections")
   private final String collections;
   @SerializedName("is_in_cart")
   private final Integer isInCart;
   @SerializedName("is_live")
   private final Integer isLive;
   @SerializedName("super_attribute_code")
   private String superAttributeCode;
   @SerializedName("cashback_tooltip_msg")
   private final String cashbackTooltipMsg;
   @SerializedName("highlights")
   private final ArrayList<Highlights> highlights;
   /**
    * Primitive int with a setter; both this and isInhouseBrand are compared with != in equals and
    * added straight into hashCode.
    */
   @SerializedName("is_subscribed")
   private int isSubscribed;
   @SerializedName("is_inhouse_brand")
   private int isInhouseBrand;
   /**
    * The constructor gives this flag null, not 0, so a missing is_deals key reaches readers as
    * null.
    */
   @SerializedName("is_deals")
   private Integer isDeals;
   @SerializedName("3d_status")
   private final String status3d;
   @SerializedName("promo_content")
   private final String promoContent;
   @SerializedName("promotext")
   private final String promoText;
   // Read by the product page's price, cashback, notify-me and AR code (product part).
   @SerializedName("cashback_eligible")
   private Integer cashbackEligible;
   /**
    * From cashbackEligible through arType, the constructor assigns none of these six fields, so
    * each stays null when its key is missing, and none of them is compared, hashed or printed by
    * equals, hashCode or toString.
    */
   @SerializedName("cashback_redeemed")
   private Integer cashbackRedeemed;
   @SerializedName("cashback_applicable")
   private Integer cashbackApplicable;
   @SerializedName("notify_me_status")
   private Integer notifyMeStatus;
   @SerializedName("price_tooltip")
   private String priceTooltip;
   @SerializedName("ar_type")
   private String arType;
   @JsonFieldName
   public String venusArUrl;
   /**
    * hashCode calls this field's hashCode with no null check, so it has to stay non-null; the
    * constructor's empty string meets that until someone assigns null.
    */
   @JsonFieldName
   public String venus3dUrl;

   /**
    * Because Gson uses a no-arg constructor when one exists, the values set here are what any key
    * left out of the response resolves to.
    */
   public GetProductDetailsModel() {
      // Optional numeric fields start at 0, everything else at null.
      Integer defaultBrandsId = 0;
      Integer defaultCategoryId = 0;
      Integer defaultDefaultSupplier = 0;
      Integer defaultEntityId = 0;
      Integer defaultIsInWishlist = 0;
      Integer defaultWarrantyInMonths = 0;
      Integer defaultParentId = 0;
      Integer defaultPrice = 0;
      Integer defaultQty = 0;
      Integer defaultSpecialPrice = 0;
      Integer defaultStatus = 0;
      Integer defaultStockStatus = 0;
      Integer defaultTotalDiscountAmount = 0;
      Integer defaultTotalDiscountPercentage = 0;
      Integer defaultVipViewedCount = 0;
      Integer defaultYouPayPrice = 0;
      Integer defaultFreeAssembly = 0;
      Integer defaultDisplayCreditsOnVip = 0;
      Integer defaultWtfDeals = 0;
      Integer defaultIsInCart = 0;
      Integer defaultIsLive = 0;
      // Every final field must be assigned exactly once in this constructor or the class does not
      // compile, which is why fields that have no default are still set to null here.
      this.brandsData = null;
      this.brandsId = defaultBrandsId;
      this.brandsName = null;
      this.categoryData = null;
      this.categoryId = defaultCategoryId;
      this.categoryPathList = null;
      this.comboIds = null;
      this.coupon = null;
      this.defaultSupplier = defaultDefaultSupplier;
      this.dimension = null;
      this.entityId = defaultEntityId;
      this.frontendLabel = null;
      this.frontendLabelColorCode = null;
      this.furnitureMaterial = null;
      this.image = null;
      this.isInWishlist = defaultIsInWishlist;
      this.manufacturerWarrantyInMonths = defaultWarrantyInMonths;
      // The two ratings are primitive floats and start at 0.0F; a JSON null cannot clear them.
      this.merchantRating = 0.0F;
      this.name = null;
      this.productRating = 0.0F;
      this.offers = null;
      this.overviewDescription = null;
      this.overviewMapped = null;
      this.parentId = defaultParentId;
      this.price = defaultPrice;
      // Primitive counts start at 0 and, unlike the boxed fields, can never become null.
      this.productOrderCount = 0;
      this.qty = defaultQty;
      this.inCartQty = 0;
      this.sku = null;
      this.specialPrice = defaultSpecialPrice;
      this.status = defaultStatus;
      this.stockStatus = defaultStockStatus;
      this.tabs = null;
      this.timeToWarehouse = null;
      this.totalDiscountAmount = defaultTotalDiscountAmount;
      this.totalDiscountPercentage = defaultTotalDiscountPercentage;
      this.tse = null;
      this.typeId = null;
      this.urlKey = null;
      this.varietySetsData = null;
      this.vipViewedCount = defaultVipViewedCount;
      this.youPayPrice = defaultYouPayPrice;
      this.zoomGallery = null;
      this.arVrAvailable3d = null;
      this.freeAssembly = defaultFreeAssembly;
      this.brandUrl = null;
      this.image3d = null;
      this.buyingGuide = null;
      this.configurableMapped = null;
      this.storeAssured = null;
      this.demoVideo = null;
      this.displayCreditsOnVip = defaultDisplayCreditsOnVip;
      this.wtfDeals = defaultWtfDeals;
      this.collections = null;
      this.isInCart = defaultIsInCart;
      this.isLive = defaultIsLive;
      this.superAttributeCode = null;
      this.cashbackTooltipMsg = null;
      this.highlights = null;
      // Primitive flags start at 0, while isDeals on the next line is a boxed Integer left null.
      this.isSubscribed = 0;
      this.isInhouseBrand = 0;
      this.isDeals = null;
      this.status3d = null;
      this.promoContent = null;
      this.promoText = null;
      // Both URLs start as empty strings rather than null, which keeps the unguarded
      // venus3dUrl.hashCode() call in hashCode from failing on a fresh instance.
      this.venusArUrl = "";
      this.venus3dUrl = "";
   }

   /**
    * Returns a primitive, so callers get 0 rather than null when the response had no in_cart_qty
    * key.
    */
   public final int getInCartQty() {
      return this.inCartQty;
   }

   /**
    * Like every setter here, it changes a field that equals and hashCode read, so a model must not
    * be changed while it is a key in a hash-based set or map.
    */
   public final void setTotalDiscountPercentage(Integer totalDiscountPercentage) {
      this.totalDiscountPercentage = totalDiscountPercentage;
   }

   public final Integer getManufacturerWarrantyInMonths() {
      return this.manufacturerWarrantyInMonths;
   }

   public final void setTypeId(String typeId) {
      this.typeId = typeId;
   }

   public final float getMerchantRating() {
      return this.merchantRating;
   }

   public final void setYouPayPrice(Integer youPayPrice) {
      this.youPayPrice = youPayPrice;
   }

   public final String getName() {
      return this.name;
   }

   public final void setIsSubscribed(int isSubscribed) {
      this.isSubscribed = isSubscribed;
   }

   /**
    * Returns the field itself, not a copy, so a caller that edits the list edits this model and
    * changes its hashCode; it is null when offers was absent.
    */
   public final ArrayList<OfferModel> getOffers() {
      return this.offers;
   }

   public final String getOverviewDescription() {
      return this.overviewDescription;
   }

   /**
    * Returns the live map in JSON key order, or null when overview_mapped was absent from the
    * response.
    */
   public final LinkedHashMap<String, String> getOverviewMapped() {
      return this.overviewMapped;
   }

   public final Integer getParentId() {
      return this.parentId;
   }

   public final String getStoreAssured() {
      return this.storeAssured;
   }

   public final Integer getPrice() {
      return this.price;
   }

   public final int getProductOrderCount() {
      return this.productOrderCount;
   }

   public final float getProductRating() {
      return this.productRating;
   }

   public final String getPromoText() {
      return this.promoText;
   }

   public final Integer getQty() {
      return this.qty;
   }

   public final String getSku() {
      return this.sku;
   }

   public final Integer getSpecialPrice() {
      return this.specialPrice;
   }

   public final Integer getStatus() {
      return this.status;
   }

   public final String getStatus3d() {
      return this.status3d;
   }

   public final Integer getStockStatus() {
      return this.stockStatus;
   }

   public final String getSuperAttributeCode() {
      return this.superAttributeCode;
   }

   /**
    * Returns the stored list directly, which may be null when the response had no tabs key.
    */
   public final List<Tab> getTabs() {
      return this.tabs;
   }

   public final String getTimeToWarehouse() {
      return this.timeToWarehouse;
   }

   public final Integer getTotalDiscountAmount() {
      return this.totalDiscountAmount;
   }

   public final Integer getTotalDiscountPercentage() {
      return this.totalDiscountPercentage;
   }

   public final String getTse() {
      return this.tse;
   }

   public final String getTypeId() {
      return this.typeId;
   }

   public final String getUrlKey() {
      return this.urlKey;
   }

   public final VarietySetsData getVarietySetsData() {
      return this.varietySetsData;
   }

   /**
    * Non-null unless someone has assigned null to the public field, since the constructor starts
    * it as an empty string.
    */
   public final String getVenus3dUrl() {
      return this.venus3dUrl;
   }

   public final String getVenusArUrl() {
      return this.venusArUrl;
   }

   public final Integer getVipViewedCount() {
      return this.vipViewedCount;
   }

   public final Integer getWtfDeals() {
      return this.wtfDeals;
   }

   public final Integer getYouPayPrice() {
      return this.youPayPrice;
   }

   public final ArrayList<String> getZoomGallery() {
      return this.zoomGallery;
   }

   public final String getArVrAvailable3d() {
      return this.arVrAvailable3d;
   }

   public final String getBrandUrl() {
      return this.brandUrl;
   }

   public final BrandsData getBrandsData() {
      return this.brandsData;
   }

   public final Integer getBrandsId() {
      return this.brandsId;
   }

   public final String getBrandsName() {
      return this.brandsName;
   }

   public final BuyingGuide getBuyingGuide() {
      return this.buyingGuide;
   }

   public final String getCashbackTooltipMsg() {
      return this.cashbackTooltipMsg;
   }

   public final ArrayList<RecommendedProduct> getCategoryData() {
      return this.categoryData;
   }

   public final Integer getCategoryId() {
      return this.categoryId;
   }

   public final ArrayList<CatDescentModel> getCategoryPathList() {
      return this.categoryPathList;
   }

   public final String getCollections() {
      return this.collections;
   }

   public final ArrayList<Integer> getComboIds() {
      return this.comboIds;
   }

   public final ArrayList<ConfigurableMappedModel> getConfigurableMapped() {
      return this.configurableMapped;
   }

   public final Coupon getCoupon() {
      return this.coupon;
   }

   public final Integer getDefaultSupplier() {
      return this.defaultSupplier;
   }

   public final String getDemoVideo() {
      return this.demoVideo;
   }

   public final String getDimension() {
      return this.dimension;
   }

   public final Integer getDisplayCreditsOnVip() {
      return this.displayCreditsOnVip;
   }

   public final Integer getEntityId() {
      return this.entityId;
   }

   public final Integer getFreeAssembly() {
      return this.freeAssembly;
   }

   public final String getFrontendLabel() {
      return this.frontendLabel;
   }

   public final String getFrontendLabelColorCode() {
      return this.frontendLabelColorCode;
   }

   public final String getFurnitureMaterial() {
      return this.furnitureMaterial;
   }

   public final ArrayList<Highlights> getHighlights() {
      return this.highlights;
   }

   public final String getImage() {
      return this.image;
   }

   public final String getImage3d() {
      return this.image3d;
   }

   /**
    * Compares field by field in declaration order and returns false at the first mismatch, so the
    * order only changes how soon a difference is found, not the result.
    */
   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof GetProductDetailsModel)) {
         return false;
      } else {
         GetProductDetailsModel other = (GetProductDetailsModel)obj;
         // Object and boxed fields go through b.f in pairs of this value and the other object's
         // value.
         if (!b.f(this.brandsData, other.brandsData)) {
            return false;
         } else if (!b.f(this.brandsId, other.brandsId)) {
            return false;
         } else if (!b.f(this.brandsName, other.brandsName)) {
            return false;
         } else if (!b.f(this.categoryData, other.categoryData)) {
            return false;
         } else if (!b.f(this.categoryId, other.categoryId)) {
            return false;
         } else if (!b.f(this.categoryPathList, other.categoryPathList)) {
            return false;
         } else if (!b.f(this.comboIds, other.comboIds)) {
            return false;
         } else if (!b.f(this.coupon, other.coupon)) {
            return false;
         } else if (!b.f(this.defaultSupplier, other.defaultSupplier)) {
            return false;
         } else if (!b.f(this.dimension, other.dimension)) {
            return false;
         } else if (!b.f(this.entityId, other.entityId)) {
            return false;
         } else if (!b.f(this.frontendLabel, other.frontendLabel)) {
            return false;
         } else if (!b.f(this.frontendLabelColorCode, other.frontendLabelColorCode)) {
            return false;
         } else if (!b.f(this.furnitureMaterial, other.furnitureMaterial)) {
            return false;
         } else if (!b.f(this.image, other.image)) {
            return false;
         } else if (!b.f(this.isInWishlist, other.isInWishlist)) {
            return false;
         } else if (!b.f(this.manufacturerWarrantyInMonths, other.manufacturerWarrantyInMonths)) {
            return false;
         } else if (!b.f(this.merchantRating, other.merchantRating)) {
            return false;
         } else if (!b.f(this.name, other.name)) {
            return false;
         } else if (!b.f(this.productRating, other.productRating)) {
            return false;
         } else if (!b.f(this.offers, other.offers)) {
            return false;
         } else if (!b.f(this.overviewDescription, other.overviewDescription)) {
            return false;
         } else if (!b.f(this.overviewMapped, other.overviewMapped)) {
            return false;
         } else if (!b.f(this.parentId, other.parentId)) {
            return false;
         } else if (!b.f(this.price, other.price)) {
            return false;
         } else if (this.productOrderCount != other.productOrderCount) {
            return false;
         } else if (!b.f(this.qty, other.qty)) {
            return false;
         } else if (this.inCartQty != other.inCartQty) {
            return false;
         } else if (!b.f(this.sku, other.sku)) {
            return false;
         } else if (!b.f(this.specialPrice, other.specialPrice)) {
            return false;
         } else if (!b.f(this.status, other.status)) {
            return false;
         } else if (!b.f(this.stockStatus, other.stockStatus)) {
            return false;
         } else if (!b.f(this.tabs, other.tabs)) {
            return false;
         } else if (!b.f(this.timeToWarehouse, other.timeToWarehouse)) {
            return false;
         } else if (!b.f(this.totalDiscountAmount, other.totalDiscountAmount)) {
            return false;
         } else if (!b.f(this.totalDiscountPercentage, other.totalDiscountPercentage)) {
            return false;
         } else if (!b.f(this.tse, other.tse)) {
            return false;
         } else if (!b.f(this.typeId, other.typeId)) {
            return false;
         } else if (!b.f(this.urlKey, other.urlKey)) {
            return false;
         } else if (!b.f(this.varietySetsData, other.varietySetsData)) {
            return false;
         } else if (!b.f(this.vipViewedCount, other.vipViewedCount)) {
            return false;
         } else if (!b.f(this.youPayPrice, other.youPayPrice)) {
            return false;
         } else if (!b.f(this.zoomGallery, other.zoomGallery)) {
            return false;
         } else if (!b.f(this.arVrAvailable3d, other.arVrAvailable3d)) {
            return false;
         } else if (!b.f(this.freeAssembly, other.freeAssembly)) {
            return false;
         } else if (!b.f(this.brandUrl, other.brandUrl)) {
            return false;
         } else if (!b.f(this.image3d, other.image3d)) {
            return false;
         } else if (!b.f(this.buyingGuide, other.buyingGuide)) {
            return false;
         } else if (!b.f(this.configurableMapped, other.configurableMapped)) {
            return false;
         } else if (!b.f(this.storeAssured, other.storeAssured)) {
            return false;
         } else if (!b.f(this.demoVideo, other.demoVideo)) {
            return false;
         } else if (!b.f(this.displayCreditsOnVip, other.displayCreditsOnVip)) {
            return false;
         } else if (!b.f(this.wtfDeals, other.wtfDeals)) {
            return false;
         } else if (!b.f(this.collections, other.collections)) {
            return false;
         } else if (!b.f(this.isInCart, other.isInCart)) {
            return false;
         } else if (!b.f(this.isLive, other.isLive)) {
            return false;
         } else if (!b.f(this.superAttributeCode, other.superAttributeCode)) {
            return false;
         } else if (!b.f(this.cashbackTooltipMsg, other.cashbackTooltipMsg)) {
            return false;
         } else if (!b.f(this.highlights, other.highlights)) {
            return false;
         } else if (this.isSubscribed != other.isSubscribed) {
            return false;
         } else if (this.isInhouseBrand != other.isInhouseBrand) {
            return false;
         } else if (!b.f(this.isDeals, other.isDeals)) {
            return false;
         } else if (!b.f(this.status3d, other.status3d)) {
            return false;
         } else if (!b.f(this.promoContent, other.promoContent)) {
            return false;
         } else if (!b.f(this.promoText, other.promoText)) {
            return false;
         } else if (!b.f(this.venusArUrl, other.venusArUrl)) {
            return false;
         } else {
            // The last comparison's result is returned as is, so a model equals another only when
            // every listed field passed.
            return b.f(this.venus3dUrl, other.venus3dUrl);
         }
      }
   }

   /**
    * Folds each field into a running int in declaration order: result becomes (result + fieldHash)
    * * 31, with 0 for a null field, and int overflow simply wraps around. Example: brandsData null
    * gives 0, brandsId 5 gives (0 + 5) * 31 = 155, and a null brandsName then gives (155 + 0) * 31
    * = 4805.
    */
   @Override
   public final int hashCode() {
      int result = (this.brandsData == null ? 0 : this.brandsData.hashCode()) * 31;
      result = (result + (this.brandsId == null ? 0 : this.brandsId.hashCode())) * 31;
      result = (result + (this.brandsName == null ? 0 : this.brandsName.hashCode())) * 31;
      result = (result + (this.categoryData == null ? 0 : this.categoryData.hashCode())) * 31;
      result = (result + (this.categoryId == null ? 0 : this.categoryId.hashCode())) * 31;
      result = (result + (this.categoryPathList == null ? 0 : this.categoryPathList.hashCode())) * 31;
      result = (result + (this.comboIds == null ? 0 : this.comboIds.hashCode())) * 31;
      result = (result + (this.coupon == null ? 0 : this.coupon.hashCode())) * 31;
      result = (result + (this.defaultSupplier == null ? 0 : this.defaultSupplier.hashCode())) * 31;
      result = (result + (this.dimension == null ? 0 : this.dimension.hashCode())) * 31;
      result = (result + (this.entityId == null ? 0 : this.entityId.hashCode())) * 31;
      result = (result + (this.frontendLabel == null ? 0 : this.frontendLabel.hashCode())) * 31;
      result = (result + (this.frontendLabelColorCode == null ? 0 : this.frontendLabelColorCode.hashCode())) * 31;
      result = (result + (this.furnitureMaterial == null ? 0 : this.furnitureMaterial.hashCode())) * 31;
      result = (result + (this.image == null ? 0 : this.image.hashCode())) * 31;
      result = (result + (this.isInWishlist == null ? 0 : this.isInWishlist.hashCode())) * 31;
      result = (result + (this.manufacturerWarrantyInMonths == null ? 0 : this.manufacturerWarrantyInMonths.hashCode())) * 31;
      // The float rating goes through CartHashUtils.floatHash with the running result and the
      // multiplier 31, and its return becomes the running value for the next field.
      result = CartHashUtils.floatHash(this.merchantRating, result, 31);
      result = (result + (this.name == null ? 0 : this.name.hashCode())) * 31;
      result = CartHashUtils.floatHash(this.productRating, result, 31);
      result = (result + (this.offers == null ? 0 : this.offers.hashCode())) * 31;
      result = (result + (this.overviewDescription == null ? 0 : this.overviewDescription.hashCode())) * 31;
      result = (result + (this.overviewMapped == null ? 0 : this.overviewMapped.hashCode())) * 31;
      result = (result + (this.parentId == null ? 0 : this.parentId.hashCode())) * 31;
      // Two fields in one step: price is folded in, then the primitive productOrderCount is added
      // with no null check. Example: from running value r with price 100 and count 2, the result
      // is ((r + 100) * 31 + 2) * 31.
      result = ((result + (this.price == null ? 0 : this.price.hashCode())) * 31 + this.productOrderCount) * 31;
      // Same two-step shape: qty may be null and counts as 0, then inCartQty is added as a plain
      // int.
      result = ((result + (this.qty == null ? 0 : this.qty.hashCode())) * 31 + this.inCartQty) * 31;
      result = (result + (this.sku == null ? 0 : this.sku.hashCode())) * 31;
      result = (result + (this.specialPrice == null ? 0 : this.specialPrice.hashCode())) * 31;
      result = (result + (this.status == null ? 0 : this.status.hashCode())) * 31;
      result = (result + (this.stockStatus == null ? 0 : this.stockStatus.hashCode())) * 31;
      result = (result + (this.tabs == null ? 0 : this.tabs.hashCode())) * 31;
      result = (result + (this.timeToWarehouse == null ? 0 : this.timeToWarehouse.hashCode())) * 31;
      result = (result + (this.totalDiscountAmount == null ? 0 : this.totalDiscountAmount.hashCode())) * 31;
      result = (result + (this.totalDiscountPercentage == null ? 0 : this.totalDiscountPercentage.hashCode())) * 31;
      result = (result + (this.tse == null ? 0 : this.tse.hashCode())) * 31;
      result = (result + (this.typeId == null ? 0 : this.typeId.hashCode())) * 31;
      result = (result + (this.urlKey == null ? 0 : this.urlKey.hashCode())) * 31;
      result = (result + (this.varietySetsData == null ? 0 : this.varietySetsData.hashCode())) * 31;
      result = (result + (this.vipViewedCount == null ? 0 : this.vipViewedCount.hashCode())) * 31;
      result = (result + (this.youPayPrice == null ? 0 : this.youPayPrice.hashCode())) * 31;
      result = (result + (this.zoomGallery == null ? 0 : this.zoomGallery.hashCode())) * 31;
      result = (result + (this.arVrAvailable3d == null ? 0 : this.arVrAvailable3d.hashCode())) * 31;
      result = (result + (this.freeAssembly == null ? 0 : this.freeAssembly.hashCode())) * 31;
      result = (result + (this.brandUrl == null ? 0 : this.brandUrl.hashCode())) * 31;
      result = (result + (this.image3d == null ? 0 : this.image3d.hashCode())) * 31;
      result = (result + (this.buyingGuide == null ? 0 : this.buyingGuide.hashCode())) * 31;
      result = (result + (this.configurableMapped == null ? 0 : this.configurableMapped.hashCode())) * 31;
      result = (result + (this.storeAssured == null ? 0 : this.storeAssured.hashCode())) * 31;
      result = (result + (this.demoVideo == null ? 0 : this.demoVideo.hashCode())) * 31;
      result = (result + (this.displayCreditsOnVip == null ? 0 : this.displayCreditsOnVip.hashCode())) * 31;
      result = (result + (this.wtfDeals == null ? 0 : this.wtfDeals.hashCode())) * 31;
      result = (result + (this.collections == null ? 0 : this.collections.hashCode())) * 31;
      result = (result + (this.isInCart == null ? 0 : this.isInCart.hashCode())) * 31;
      result = (result + (this.isLive == null ? 0 : this.isLive.hashCode())) * 31;
      result = (result + (this.superAttributeCode == null ? 0 : this.superAttributeCode.hashCode())) * 31;
      result = (result + (this.cashbackTooltipMsg == null ? 0 : this.cashbackTooltipMsg.hashCode())) * 31;
      // Three fields at once: highlights with its null check, then the primitive isSubscribed and
      // isInhouseBrand each added and multiplied by 31.
      result = (((result + (this.highlights == null ? 0 : this.highlights.hashCode())) * 31 + this.isSubscribed) * 31 + this.isInhouseBrand) * 31;
      result = (result + (this.isDeals == null ? 0 : this.isDeals.hashCode())) * 31;
      result = (result + (this.status3d == null ? 0 : this.status3d.hashCode())) * 31;
      result = (result + (this.promoContent == null ? 0 : this.promoContent.hashCode())) * 31;
      result = (result + (this.promoText == null ? 0 : this.promoText.hashCode())) * 31;
      result = e.a(this.venusArUrl, result, 31);
      // The last field is added without a further multiplication by 31, and its hashCode is called
      // directly, so venus3dUrl must not be null at this point.
      return this.venus3dUrl.hashCode() + result;
   }

   public final Integer getIsDeals() {
      return this.isDeals;
   }

   public final Integer getIsInCart() {
      return this.isInCart;
   }

   public final Integer getIsInWishlist() {
      return this.isInWishlist;
   }

   public final Integer getIsLive() {
      return this.isLive;
   }

   public final int getIsInhouseBrand() {
      return this.isInhouseBrand;
   }

   public final int getIsSubscribed() {
      return this.isSubscribed;
   }

   public final Integer getCashbackEligible() {
      return this.cashbackEligible;
   }

   public final Integer getCashbackRedeemed() {
      return this.cashbackRedeemed;
   }

   public final Integer getCashbackApplicable() {
      return this.cashbackApplicable;
   }

   public final Integer getNotifyMeStatus() {
      return this.notifyMeStatus;
   }

   public final String getPriceTooltip() {
      return this.priceTooltip;
   }

   public final String getArType() {
      return this.arType;
   }

   /**
    * Replaces the coupon after parsing; null is accepted and stored.
    */
   public final void setCoupon(Coupon coupon) {
      this.coupon = coupon;
   }

   public final void setEntityId(Integer entityId) {
      this.entityId = entityId;
   }

   /**
    * Sets the primitive cart count; it is the only cart-quantity value here and is used by equals
    * and hashCode.
    */
   public final void setInCartQty(int inCartQty) {
      this.inCartQty = inCartQty;
   }

   public final void setParentId(Integer parentId) {
      this.parentId = parentId;
   }

   public final void setPrice(Integer price) {
      this.price = price;
   }

   public final void setQty(Integer qty) {
      this.qty = qty;
   }

   public final void setSku(String sku) {
      this.sku = sku;
   }

   public final void setSpecialPrice(Integer specialPrice) {
      this.specialPrice = specialPrice;
   }

   public final void setStatus(Integer status) {
      this.status = status;
   }

   public final void setStockStatus(Integer stockStatus) {
      this.stockStatus = stockStatus;
   }

   public final void setSuperAttributeCode(String superAttributeCode) {
      this.superAttributeCode = superAttributeCode;
   }

   public final void setTotalDiscountAmount(Integer totalDiscountAmount) {
      this.totalDiscountAmount = totalDiscountAmount;
   }

   /**
    * Prints the same fields as equals and hashCode, in the same order, wrapped in
    * GetProductDetailsModel(...).
    */
   @Override
   public final String toString() {
      // One long chain on a single StringBuilder covering the fields from brandsData through
      // price.
      StringBuilder builder = new StringBuilder("GetProductDetailsModel(brandsData=").append(this.brandsData).append(", brandsId=").append(this.brandsId).append(", brandsName=").append((Object)this.brandsName).append(", categoryData=").append(this.categoryData).append(", categoryId=").append(this.categoryId).append(", categoryPathList=").append(this.categoryPathList).append(", comboIds=").append(this.comboIds).append(", coupon=").append(this.coupon).append(", defaultSupplier=").append(this.defaultSupplier).append(", dimension=").append((Object)this.dimension).append(", entityId=").append(this.entityId).append(", frontendLabel=").append((Object)this.frontendLabel).append(", frontendLabelColorCode=").append((Object)this.frontendLabelColorCode).append(", furnitureMaterial=").append((Object)this.furnitureMaterial).append(", image=").append((Object)this.image).append(", isInWishlist=").append(this.isInWishlist).append(", manufacturerWarrantyInMonths=").append(this.manufacturerWarrantyInMonths).append(", merchantRating=").append(this.merchantRating).append(", name=").append((Object)this.name).append(", productRating=").append(this.productRating).append(", offers=").append(this.offers).append(", overviewDescription=").append((Object)this.overviewDescription).append(", overviewMapped=").append(this.overviewMapped).append(", parentId=").append(this.parentId).append(", price=").append(this.price);
      // StringBuilder.append returns the same builder, so tail and builder point to one object and
      // the appends below keep adding in order.
      StringBuilder tail = builder.append(", productOrderCount=");
      int count = this.productOrderCount;
      // The label in_cart_qty is written in snake case, unlike the field name, so log text and
      // field names do not always match.
      tail = tail.append(count).append(", qty=").append(this.qty).append(", in_cart_qty=");
      count = this.inCartQty;
      // Continues on the same builder up to highlights; labels such as ArVrAvailable3D, image3D
      // and configurable_mapped differ from their field names.
      tail.append(count).append(", sku=").append((Object)this.sku).append(", specialPrice=").append(this.specialPrice).append(", status=").append(this.status).append(", stockStatus=").append(this.stockStatus).append(", tabs=").append(this.tabs).append(", timeToWarehouse=").append((Object)this.timeToWarehouse).append(", totalDiscountAmount=").append(this.totalDiscountAmount).append(", totalDiscountPercentage=").append(this.totalDiscountPercentage).append(", tse=").append((Object)this.tse).append(", typeId=").append((Object)this.typeId).append(", urlKey=").append((Object)this.urlKey).append(", varietySetsData=").append(this.varietySetsData).append(", vipViewedCount=").append(this.vipViewedCount).append(", youPayPrice=").append(this.youPayPrice).append(", zoomGallery=").append(this.zoomGallery).append(", ArVrAvailable3D=").append((Object)this.arVrAvailable3d).append(", freeAssembly=").append(this.freeAssembly).append(", brandUrl=").append((Object)this.brandUrl).append(", image3D=").append((Object)this.image3d).append(", buyingGuide=").append(this.buyingGuide).append(", configurable_mapped=").append(this.configurableMapped).append(", storeAssured=").append((Object)this.storeAssured).append(", demoVideo=").append((Object)this.demoVideo).append(", displayCreditsOnVip=").append(this.displayCreditsOnVip).append(", wtfDeals=").append(this.wtfDeals).append(", collections=").append((Object)this.collections).append(", isInCart=").append(this.isInCart).append(", isLive=").append(this.isLive).append(", superAttributeCode=").append((Object)this.superAttributeCode).append(", cashbackTooltipMsg=").append((Object)this.cashbackTooltipMsg).append(", highlights=").append(this.highlights);
      // Appending through builder rather than tail gives the same result, because both names refer
      // to the one builder.
      tail = builder.append(", is_subscribed=");
      count = this.isSubscribed;
      tail = tail.append(count).append(", is_inhouse_brand=");
      count = this.isInhouseBrand;
      // Ends with the two venus URLs and a closing parenthesis before converting the builder to a
      // String.
      return tail.append(count).append(", isDeals=").append(this.isDeals).append(", status3D=").append((Object)this.status3d).append(", promoContent=").append((Object)this.promoContent).append(", promoText=").append((Object)this.promoText).append(", venusArUrl=").append(this.venusArUrl).append(", venus3dUrl=").append(this.venus3dUrl).append(')').toString();
   }
}
