/*
 * Shows RecentlyViewedItemModel products in the same row layout as RecentlyViewedAdapter, filling
 * the image from each item's image and the HTML heading from its name. The ListAdapter diffs
 * submitted lists with the nested callback, taking sku and name together as identity. Each bind
 * attaches a RecyclerClickListener, built from the holder, this adapter and the item, to the
 * product image. Both adapters inflate item_recently_viewed, so the ivProduct and tvHeading views
 * must exist in that layout for either one to bind.
 */
package com.app.pepperfry.recentlyviewed.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import ch.qos.logback.core.net.ssl.b;

import com.app.pepperfry.R;
import com.app.pepperfry.ViewIds;
import com.app.pepperfry.checkoutNew.adapter.RecyclerClickListener;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.app.pepperfry.recentlyviewed.contract.ItemClickListener;
import com.app.pepperfry.recentlyviewed.model.RecentlyViewedItemModel;

public final class RecentlyViewedProductAdapter extends ListAdapter {
	public final ItemClickListener interaction;

	public RecentlyViewedProductAdapter(ItemClickListener interaction) {
		super(new RecentlyViewedProductDiffCallback());
		b.j(interaction, "interaction");
		this.interaction = interaction;
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		b.j(parent, "parent");
		return new RecentlyViewedProductViewHolder(ViewExtensionsKt.inflateView(parent, R.layout.item_recently_viewed, false));
	}


	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// The holder cast holds because onCreateViewHolder only makes this holder type. The item
		// cast needs a list of RecentlyViewedItemModel only, or it throws ClassCastException.
		RecentlyViewedProductViewHolder viewHolder = (RecentlyViewedProductViewHolder) holder;
		b.j(viewHolder, "holder");
		Object listItem = this.getItem(position);
		b.i(listItem, "getItem(position)");
		RecentlyViewedItemModel item = (RecentlyViewedItemModel)listItem;
		View itemview = viewHolder.itemView;
		AppCompatImageView ivProduct = (AppCompatImageView)itemview.findViewById(ViewIds.ivProduct);
		ViewExtensionsKt.loadImage(ivProduct, item.getImage(), false);
		PfTextView tvHeading = (PfTextView)itemview.findViewById(ViewIds.tvHeading);
		b.i(tvHeading, "tvHeading");
		// The heading here is the product name, where the other adapter uses subHeading.
		ViewExtensionsKt.setHtmlTextOrHide(tvHeading, item.getName());
		ivProduct = (AppCompatImageView)itemview.findViewById(ViewIds.ivProduct);
		// Rebuilt on every bind so a recycled row's click carries the item it shows now.
		ivProduct.setOnClickListener(new RecyclerClickListener(viewHolder, this, item, 1));

	}

	public final class RecentlyViewedProductViewHolder extends RecyclerView.ViewHolder {
		public static final  int viewType=0;

		public RecentlyViewedProductViewHolder(View itemView) {
			super(itemView);
		}

	}

	/**
	 * DiffUtil runs areContentsTheSame only for pairs already matched by areItemsTheSame.
	 */
	public static final class RecentlyViewedProductDiffCallback extends DiffUtil.ItemCallback<RecentlyViewedItemModel>{
		@Override
		public final boolean areItemsTheSame(RecentlyViewedItemModel oldItem, RecentlyViewedItemModel newItem) {
			b.j(oldItem, "oldItem");
			b.j(newItem, "newItem");
			// Identity rests on sku and name together, and both checks must hold.
			return b.f(oldItem.getSku(), newItem.getSku())&& b.f(oldItem.getName(), newItem.getName());
		}

		@Override
		public final boolean areContentsTheSame(RecentlyViewedItemModel oldItem, RecentlyViewedItemModel newItem) {
			b.j(oldItem, "oldItem");
			b.j(newItem, "newItem");
			// Contents are compared on the whole model objects.
			return b.f(oldItem, newItem);
		}


	}
}
