/*
 * Shows recommended or recently viewed products as cards, each bound from a RecommendedProduct.
 * ListAdapter diffs submitted lists with RecommendedDiffCallback, keyed on product id.
 * onCreateViewHolder checks each child of layout_vip_single_item_view and builds a
 * VipSingleItemViewBinding. onBindViewHolder fills the image, name, brand, rating, sold count,
 * discount, prices and wishlist icon. The section type given at construction controls rating
 * visibility and is sent back with wishlist toggles. The heart icon reads the shared
 * ProductFilterState singleton, so it updates only when its row is rebound.
 */
package com.app.pepperfry.vip.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.common.constants.ImageUrls;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.databinding.VipSingleItemViewBinding;
import com.app.pepperfry.homeRd.adapter.ItemClickListener2;
import com.app.pepperfry.kbase.extensions.KBaseExtensions;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.app.pepperfry.util.ProductFilterState;
import com.app.pepperfry.vip.VipSectionType;
import com.app.pepperfry.vip.models.recommanded.RecommendedProduct;
import android.view.LayoutInflater;

public final class RecommendedAdapter extends ListAdapter {
   /**
    * Fixed per adapter, so each section type needs its own adapter instance.
    */
   public final VipSectionType wishlistType;
   /**
    * RecommendedClickListener reads this field from the adapter to report wishlist toggles.
    */
   public final RecommendedAdapter.RecommendedListener interaction;

   public RecommendedAdapter(VipSectionType wishlistType, RecommendedAdapter.RecommendedListener interaction) {
      super(new RecommendedAdapter.RecommendedDiffCallback());
      this.wishlistType = wishlistType;
      this.interaction = interaction;
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      RecommendedAdapter.RecommendedViewHolder holder = (RecommendedAdapter.RecommendedViewHolder) viewHolder;
      RecommendedProduct currentItem = (RecommendedProduct) this.getItem(position);
      VipSingleItemViewBinding binding = holder.binding;
      // The URL is the base prefix chosen by holder position, then the fixed catalogue path, then
      // the product's image name.
      ViewExtensionsKt.loadImage(binding.imgImageView,
              ImageUrls.getBaseUrl(holder.getBindingAdapterPosition()) + "media/catalog/product/"
              + currentItem.getImage(), false);
      ViewExtensionsKt.setTextOrHide(binding.tvProductName, currentItem.getName());
      // getString formats the brand name into vip_brand_name; when the root view has no context,
      // null is passed instead of a string.
      Context context = binding.rootView.getContext();
      ViewExtensionsKt.setTextOrHide(binding.tvBrandName,
              context == null ? null : context.getString(R.string.vip_brand_name, currentItem.getBrandName()));
      // Rows in the recently viewed section never show rating or sold count, whatever the
      // product's rating. The check compares wishlistType's name with RECENTLY_VIEWED's name.
      if (ch.qos.logback.core.net.ssl.b.f(this.wishlistType.name(), VipSectionType.RECENTLY_VIEWED.name())) {
         ViewExtensionsKt.hide(binding.ratingBar);
         ViewExtensionsKt.hide(binding.tvAmountSold);
      } else if (!(currentItem.getRating() > 0.0F) && !(currentItem.getAvgRating() > 0.0F)) {
         ViewExtensionsKt.hide(binding.ratingBar);
         ViewExtensionsKt.hide(binding.tvAmountSold);
      } else {
         ViewExtensionsKt.show(binding.ratingBar);
         ViewExtensionsKt.show(binding.tvAmountSold);
         // The direct rating wins over the average: rating 0 with average 4.2 shows 4.2, while
         // rating 3.5 with average 4.2 shows 3.5.
         if (currentItem.getRating() > 0.0F) {
            binding.ratingBar.setRating(currentItem.getRating());
         } else {
            binding.ratingBar.setRating(currentItem.getAvgRating());
         }

         // The sold count needs a positive purchase count; null or 0 hides the label again even
         // though the lines above just showed it, so the show must come first.
         if (currentItem.getPurchaseCount() != null && currentItem.getPurchaseCount().intValue() > 0) {
            ViewExtensionsKt.setTextOrHide(binding.tvAmountSold,
                    binding.rootView.getContext().getString(R.string.vip_purchase_count, currentItem.getPurchaseCount()));
         } else {
            ViewExtensionsKt.hide(binding.tvAmountSold);
         }
      }

      // intValue truncates the discount: 15.7 shows as "15 %", while 0.4 becomes 0 and hides the
      // label.
      Number discountPercent = currentItem.getDiscountPercent();
      if (discountPercent != null) {
         int discount = discountPercent.intValue();
         if (discount > 0) {
            ViewExtensionsKt.setTextOrHide(binding.tvDiscountPercent, discount + " %");
         } else {
            ViewExtensionsKt.hide(binding.tvDiscountPercent);
         }
      } else {
         ViewExtensionsKt.hide(binding.tvDiscountPercent);
      }

      // A retail price of exactly 0 puts only the selling price in tvAmount and hides the second
      // price. Any non-zero retail price puts retail in tvAmount and selling in
      // tvItemAmountDiscounted.
      Integer retailPrice = currentItem.getRetailPrice();
      if (retailPrice == null || retailPrice.intValue() != 0) {
         ViewExtensionsKt.setTextOrHide(binding.tvAmount,
                 KBaseExtensions.formatPriceString(String.valueOf(currentItem.getRetailPrice())));
         ViewExtensionsKt.setTextOrHide(binding.tvItemAmountDiscounted,
                 KBaseExtensions.formatPriceString(String.valueOf(currentItem.getSellingPrice())));
      } else {
         ViewExtensionsKt.setTextOrHide(binding.tvAmount,
                 KBaseExtensions.formatPriceString(String.valueOf(currentItem.getSellingPrice())));
         ViewExtensionsKt.hide(binding.tvItemAmountDiscounted);
      }

      // The icon reflects ProductFilterState at bind time, looked up by the id as a string: id 42
      // is checked as "42".
      if (ProductFilterState.getInstance().containsString(String.valueOf(currentItem.getId()))) {
         binding.imgFav.setImageResource(R.drawable.ic_image_vip_fav_filled);
      } else {
         binding.imgFav.setImageResource(R.drawable.ic_image_vip_fav_default);
      }

      // Fresh listeners on each bind capture the current item. The favourite area reports through
      // interaction.onWishlistToggle, and the image uses an ItemClickListener2 built with code 2.
      binding.llFavourite.setOnClickListener(new RecommendedClickListener(holder, this, currentItem));
      binding.imgImageView.setOnClickListener(new ItemClickListener2(holder, this, currentItem, 2));
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // The row is inflated without attaching; RecyclerView adds it.
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_vip_single_item_view, parent, false);
      // id of the view reported when a lookup fails
      int missingId = R.id.imgFav;
      // Children are checked in a fixed order, from imgFav to tvProductName. missingId is advanced
      // before each check, so the exception names the first child whose lookup returns null.
      AppCompatImageView imgFav = (AppCompatImageView) com.google.android.play.core.appupdate.q.u(view, R.id.imgFav);
      if (imgFav != null) {
         missingId = R.id.imgImageView;
         AppCompatImageView imgImageView = (AppCompatImageView) com.google.android.play.core.appupdate.q.u(view,
                 R.id.imgImageView);
         if (imgImageView != null) {
            missingId = R.id.llFavourite;
            LinearLayoutCompat llFavourite = (LinearLayoutCompat) com.google.android.play.core.appupdate.q.u(view,
                    R.id.llFavourite);
            if (llFavourite != null) {
               missingId = R.id.llGuidedLine;
               // The guideline only has to exist; it is not kept in the binding.
               if ((Guideline) com.google.android.play.core.appupdate.q.u(view, R.id.llGuidedLine) != null) {
                  missingId = R.id.ratingBar;
                  AppCompatRatingBar ratingBar = (AppCompatRatingBar) com.google.android.play.core.appupdate.q.u(view,
                          R.id.ratingBar);
                  if (ratingBar != null) {
                     missingId = R.id.tvAmount;
                     PfTextView tvAmount = (PfTextView) com.google.android.play.core.appupdate.q.u(view,
                             R.id.tvAmount);
                     if (tvAmount != null) {
                        missingId = R.id.tvAmountSold;
                        PfTextView tvAmountSold = (PfTextView) com.google.android.play.core.appupdate.q.u(view,
                                R.id.tvAmountSold);
                        if (tvAmountSold != null) {
                           missingId = R.id.tvBrandName;
                           PfTextView tvBrandName = (PfTextView) com.google.android.play.core.appupdate.q.u(view,
                                   R.id.tvBrandName);
                           if (tvBrandName != null) {
                              missingId = R.id.tvDiscountPercent;
                              PfTextView tvDiscountPercent = (PfTextView) com.google.android.play.core.appupdate.q.u(view,
                                      R.id.tvDiscountPercent);
                              if (tvDiscountPercent != null) {
                                 missingId = R.id.tvItemAmountDiscounted;
                                 PfTextView tvItemAmountDiscounted = (PfTextView) com.google.android.play.core.appupdate.q.u(view,
                                         R.id.tvItemAmountDiscounted);
                                 if (tvItemAmountDiscounted != null) {
                                    missingId = R.id.tvProductName;
                                    PfTextView tvProductName = (PfTextView) com.google.android.play.core.appupdate.q.u(view,
                                            R.id.tvProductName);
                                    if (tvProductName != null) {
                                       // The root must be a ConstraintLayout for this cast to
                                       // succeed.
                                       ConstraintLayout layout = (ConstraintLayout) view;
                                       VipSingleItemViewBinding binding = new VipSingleItemViewBinding(layout, imgFav,
                                               imgImageView, llFavourite, ratingBar, tvAmount, tvAmountSold,
                                               tvBrandName, tvDiscountPercent, tvItemAmountDiscounted, tvProductName);
                                       return new RecommendedAdapter.RecommendedViewHolder(binding);
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // This is reached only when one of the required lookups above returned null.
      String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
      throw new NullPointerException(message);
   }

   public final class RecommendedViewHolder extends RecyclerView.ViewHolder {
      public static final int TYPE_ITEM = 0;
      public final VipSingleItemViewBinding binding;

      public RecommendedViewHolder(VipSingleItemViewBinding binding) {
         // The binding's root is the row that RecyclerView recycles, and the binding keeps the
         // child references so binds need no further lookups.
         super(binding.rootView);
         this.binding = binding;
      }
   }

   public static final class RecommendedDiffCallback extends DiffUtil.ItemCallback {
      @Override
      public final boolean areContentsTheSame(Object oldObject, Object newObject) {
         RecommendedProduct oldItem = (RecommendedProduct) oldObject;
         RecommendedProduct newItem = (RecommendedProduct) newObject;
         return ch.qos.logback.core.net.ssl.b.f(oldItem, newItem);
      }

      @Override
      public final boolean areItemsTheSame(Object oldObject, Object newObject) {
         RecommendedProduct oldItem = (RecommendedProduct) oldObject;
         RecommendedProduct newItem = (RecommendedProduct) newObject;
         // Identity rests on product id alone; rows judged the same item are then compared as
         // whole objects in areContentsTheSame to decide on rebinding.
         return ch.qos.logback.core.net.ssl.b.f(oldItem.getId(), newItem.getId());
      }
   }

   /**
    * Both callbacks carry the section type, so one listener can tell apart rows coming from
    * different sections' adapters.
    */
   public interface RecommendedListener {
      void onWishlistToggle(int position, String productId, String productName, VipSectionType type);

      void onProductClick(int position, String productId, VipSectionType type, String imageUrl);
   }
}
