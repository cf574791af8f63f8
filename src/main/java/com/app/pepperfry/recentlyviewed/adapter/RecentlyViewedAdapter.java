/*
 * Shows FrequentItemModel entries in the recently viewed row layout, with a product image and an
 * HTML heading taken from each entry's subHeading. Whole lists go to the ListAdapter, which works
 * out row changes with the nested diff callback. onCreateViewHolder inflates a row, and
 * onBindViewHolder fills it and wires the image click to an ItemClickListener2 built from the
 * holder, this adapter and the item.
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
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.homeRd.adapter.ItemClickListener2;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.app.pepperfry.recentlyviewed.contract.ItemClickListener;
import com.app.pepperfry.recentlyviewed.model.FrequentItemModel;

public final class RecentlyViewedAdapter extends ListAdapter {
	public final ItemClickListener interaction;

	public RecentlyViewedAdapter(ItemClickListener interaction) {
		super(new RecentlyViewedDiffCallback());
		this.interaction = interaction;
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		b.j(parent, "parent");
		return new RecentlyViewedViewHolder(ViewExtensionsKt.inflateView(parent, R.layout.item_recently_viewed, false));
	}


	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// This cast holds because onCreateViewHolder only creates RecentlyViewedViewHolder. The
		// item cast below needs the submitted list to hold only FrequentItemModel, or binding
		// throws ClassCastException.
		RecentlyViewedViewHolder viewHolder = (RecentlyViewedViewHolder) holder;
		b.j(viewHolder, "holder");
		Object listItem = this.getItem(position);
		b.i(listItem, "getItem(position)");
		FrequentItemModel item = (FrequentItemModel)listItem;
		View itemView = viewHolder.itemView;
		AppCompatImageView ivProduct = (AppCompatImageView)itemView.findViewById(ViewIds.ivProduct);
		ViewExtensionsKt.loadImage(ivProduct, item.getImage(), false);
		PfTextView tvHeading = (PfTextView)itemView.findViewById(ViewIds.tvHeading);
		b.i(tvHeading, "tvHeading");
		ViewExtensionsKt.setHtmlTextOrHide(tvHeading, item.getSubHeading());
		ivProduct = (AppCompatImageView)itemView.findViewById(ViewIds.ivProduct);
		// A new listener is made on every bind, so a recycled row's click refers to the item it
		// shows now, not one it showed before.
		ivProduct.setOnClickListener(new ItemClickListener2(viewHolder, this, item, 1));

	}

	public final class RecentlyViewedViewHolder extends RecyclerView.ViewHolder {
		public static final  int viewType=0;

		public RecentlyViewedViewHolder(View itemView) {
			super(itemView);
		}

	}
	/**
	 * Diff rules for the list; DiffUtil consults areContentsTheSame only for pairs that
	 * areItemsTheSame has matched.
	 */
	public static final class RecentlyViewedDiffCallback extends DiffUtil.ItemCallback<FrequentItemModel>{
		@Override
		public final boolean areItemsTheSame(FrequentItemModel oldItem, FrequentItemModel newItem) {
			b.j(oldItem, "oldItem");
			b.j(newItem, "newItem");
			// Identity rests on subHeading and image together, and both checks must hold; no id
			// takes part.
			return b.f(oldItem.getSubHeading(), newItem.getSubHeading())&& b.f(oldItem.getImage(), newItem.getImage());
		}

		@Override
		public final boolean areContentsTheSame(FrequentItemModel oldItem, FrequentItemModel newItem) {
			b.j(oldItem, "oldItem");
			b.j(newItem, "newItem");
			// Contents are checked on the whole model objects, not field by field.
			return b.f(oldItem, newItem);
		}


	}
}
