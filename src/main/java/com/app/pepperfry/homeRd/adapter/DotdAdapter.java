/*
 * Shows sub-sections as single rounded images, one per RecyclerView row. Each row's layout root is
 * itself the image view, and the binding stores it in both slots. Binding reads the first image
 * entry of the sub-section and builds its URL from a base chosen by the row's adapter position. It
 * then attaches a click listener holding this adapter and the sub-section. The list passed to the
 * constructor is read directly by position and count.
 */
package com.app.pepperfry.homeRd.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.cart.fragment.cart_fragments.CartFragmentDualClickListener;
import com.app.pepperfry.common.constants.ImageUrls;
import com.app.pepperfry.databinding.ItemHomeDotdBinding;
import com.app.pepperfry.homeRd.HomeInteraction;
import com.app.pepperfry.homeRd.models.HomeSubSection;
import com.app.pepperfry.homeRd.models.HomeItemImage;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

public final class DotdAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  public final HomeInteraction interaction;
  public final List<HomeSubSection> items;

  public DotdAdapter(HomeInteraction interaction, List<HomeSubSection> items) {
    this.interaction = interaction;
    this.items = items;
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_dotd, parent, false);
    // Throws with the message "rootView" on a null inflation result; the next cast then requires
    // the root to be the image view.
    Objects.requireNonNull(view, "rootView");
    AppCompatImageView imageView = (AppCompatImageView) view;
    return new DotdViewHolder(new ItemHomeDotdBinding(imageView, imageView));
  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    DotdViewHolder viewHolder = (DotdViewHolder) holder;
    HomeSubSection item = items.get(position);
    viewHolder.bind(item);
  }

  @Override public int getItemCount() {
    return items.size();
  }

  public final class DotdViewHolder extends RecyclerView.ViewHolder {

    public static final int VIEW_TYPE = 0;

    public final ItemHomeDotdBinding binding;

    public DotdViewHolder(ItemHomeDotdBinding binding) {
      super(binding.rootView);
      this.binding = binding;
    }

    void bind(HomeSubSection homeSubSection) {
      AppCompatImageView img1 = binding.img1;
      // The bound position is what picks the base URL below.
      int position = getBindingAdapterPosition();
      ArrayList<HomeItemImage> images = homeSubSection.getHomeItemImages();
      // A null list, an empty list or a null first entry all give a null mobile path.
      HomeItemImage image = images != null ? CollectionsKt.getOrNull(images, 0) : null;
      String mobile = image != null ? image.getMobile() : null;
      // Since the two literals never match, the URL is always ImageUrls.getBaseUrl(position) plus
      // "assets/" plus the mobile path.
      ViewExtensionsKt.loadRoundedImage(img1,
          String.valueOf("staging".equals("live") ? "https://cdn.store.example/"
              : ImageUrls.getBaseUrl(position)) + "assets/" + mobile, 0, 62);
      // The listener is given this adapter, the bound sub-section and the int 2.
      binding.rootView
          .setOnClickListener(new CartFragmentDualClickListener(DotdAdapter.this, homeSubSection, 2));
    }
  }
}
