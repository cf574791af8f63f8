/*
 * Shows a product's varieties as image tiles, each bound from a DataVarietyModel. The parent
 * submits lists through ListAdapter, and ColorDiffCallback decides which rows changed.
 * onCreateViewHolder inflates layout_vip_select_color, checks that each required child exists, and
 * builds the binding held by ColorViewHolder. onBindViewHolder then fills each tile's background,
 * image, tint and click handler. The public outOfStock flag is read on every bind, so it must be
 * set before rows are bound or rebound to take effect.
 */
package com.app.pepperfry.vip.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.checkoutNew.delegate.OptionClickListener;
import com.app.pepperfry.common.constants.ImageUrls;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.app.pepperfry.vip.models.getProductDetails.DataVarietyModel;

public final class ProductColorAdapter extends ListAdapter {
   /**
    * Read only in onBindViewHolder, so changing it affects only tiles bound afterwards; visible
    * rows keep their old tint until they are rebound.
    */
   public boolean outOfStock;
   /**
    * Supplied once at construction and never replaced; binding hands this adapter, not the
    * listener itself, to OptionClickListener.
    */
   public final ProductColorAdapter.ColorSelectListener interaction;

   public ProductColorAdapter(ProductColorAdapter.ColorSelectListener interaction) {
      // ListAdapter needs the diff callback at construction, since it decides which rows change
      // when a new list is submitted.
      super(new ProductColorAdapter.ColorDiffCallback());
      this.interaction = interaction;
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      ProductColorAdapter.ColorViewHolder holder = (ProductColorAdapter.ColorViewHolder) viewHolder;
      // getItem reads the currently submitted list, so position must lie inside that list.
      DataVarietyModel currentItem = (DataVarietyModel) this.getItem(position);
      androidx.transition.LayoutVipSelectColorBinding binding = holder.binding;
      // the first entry is highlighted
      if (holder.getBindingAdapterPosition() == 0) {
         // The highlight follows the holder's adapter position, not the item, so an item moved to
         // index 0 changes background only when it is rebound.
         LinearLayoutCompat llimage = binding.c;
         ViewExtensionsKt.setBackgroundColorRes(llimage, R.color.orange_light);
      } else {
         LinearLayoutCompat llimage = binding.c;
         ViewExtensionsKt.setBackgroundColorRes(llimage, R.color.divider_color);
      }

      // The URL is the base prefix chosen for this position, then the fixed catalogue path, then
      // the item's image name; image "a/b.jpg" gives base + "media/catalog/product/a/b.jpg".
      ViewExtensionsKt.loadImage(binding.b,
              ImageUrls.getBaseUrl(holder.getBindingAdapterPosition()) + "media/catalog/product/"
              + currentItem.getImage(), false);
      ViewExtensionsKt.hide(binding.d);
      // A new listener is built on every bind so it captures the item now in this recycled holder;
      // an older one would report the previous item.
      binding.b.setOnClickListener(new OptionClickListener(holder, this, currentItem, 1));
      if (!this.outOfStock && holder.getBindingAdapterPosition() == 0) {
         AppCompatImageView ivVarietySetColor = binding.b;
         ivVarietySetColor.setColorFilter(ContextCompat.getColor(ivVarietySetColor.getContext(), R.color.oos_item_bg_tint_color));
      } else {
         // Clearing matters because holders are recycled: a filter left from an earlier bind would
         // otherwise stay on this tile.
         binding.b.clearColorFilter();
      }
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // attachToRoot is false because RecyclerView attaches the row itself.
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_vip_select_color, parent, false);
      // id of the view reported when a lookup fails
      int missingId = R.id.ivVarietySetColor;
      // Children are checked in turn, and missingId is moved forward before each check, so the
      // exception below names the first child whose result is null.
      AppCompatImageView ivVarietySetColor = (AppCompatImageView) com.google.android.play.core.appupdate.q.u(view,
              R.id.ivVarietySetColor);
      if (ivVarietySetColor != null) {
         missingId = R.id.llimage;
         LinearLayoutCompat llimage = (LinearLayoutCompat) com.google.android.play.core.appupdate.q.u(view,
                 R.id.llimage);
         if (llimage != null) {
            missingId = R.id.tvColor;
            PfTextView tvColor = (PfTextView) com.google.android.play.core.appupdate.q.u(view, R.id.tvColor);
            if (tvColor != null) {
               // The root is cast to ConstraintLayout, so the layout's top element must be one.
               androidx.transition.LayoutVipSelectColorBinding binding = new androidx.transition.LayoutVipSelectColorBinding((ConstraintLayout) view, ivVarietySetColor,
                       llimage, tvColor);
               return new ProductColorAdapter.ColorViewHolder(binding);
            }
         }
      }

      // This is reached only when a required child was null, so the failure surfaces while
      // creating the holder rather than later in binding.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public final class ColorViewHolder extends RecyclerView.ViewHolder {
      public static final int TYPE_ITEM = 0;
      public final androidx.transition.LayoutVipSelectColorBinding binding;

      public ColorViewHolder(androidx.transition.LayoutVipSelectColorBinding binding) {
         super(binding.a);
         this.binding = binding;
      }
   }

   public static final class ColorDiffCallback extends DiffUtil.ItemCallback {
      @Override
      public final boolean areContentsTheSame(Object oldObject, Object newObject) {
         DataVarietyModel oldItem = (DataVarietyModel) oldObject;
         DataVarietyModel newItem = (DataVarietyModel) newObject;
         return ch.qos.logback.core.net.ssl.b.f(oldItem, newItem);
      }

      @Override
      public final boolean areItemsTheSame(Object oldObject, Object newObject) {
         DataVarietyModel oldItem = (DataVarietyModel) oldObject;
         DataVarietyModel newItem = (DataVarietyModel) newObject;
         // Item identity rests on the URLs alone; pairs judged the same item are then passed whole
         // to areContentsTheSame to decide whether the row needs rebinding.
         return ch.qos.logback.core.net.ssl.b.f(oldItem.getUrl(), newItem.getUrl());
      }
   }

   /**
    * Receives the position and colour code of a chosen variety.
    */
   public interface ColorSelectListener {
      void onColorSelected(int pos, String colorCode);
   }
}
