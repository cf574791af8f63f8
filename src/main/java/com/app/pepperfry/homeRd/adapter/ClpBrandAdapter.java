/*
 * Shows sub-sections as rows that each hold a rounded image and a title. Rows are inflated from
 * item_clp_brand_rd, and both child views are checked before a binding is built, so a layout
 * without them fails at creation rather than at bind time. Binding a row reads the first image
 * entry of its sub-section twice, once for the title text and once for the image path. The image
 * URL is built from a base chosen by the adapter position, and the row gets a click listener that
 * holds this adapter and the sub-section.
 */
package com.app.pepperfry.homeRd.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.common.constants.ImageUrls;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.databinding.ItemClpBrandRdBinding;
import com.app.pepperfry.cart.fragment.cart_fragments.SwitchClickListener;
import com.app.pepperfry.homeRd.HomeInteraction;
import com.app.pepperfry.homeRd.models.HomeItemImage;
import com.app.pepperfry.homeRd.models.HomeSubSection;
import com.app.pepperfry.home.widgets.RatioImageView;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.google.android.play.core.appupdate.q;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import android.view.LayoutInflater;

public final class ClpBrandAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  public final HomeInteraction interaction;
  public final List<HomeSubSection> items;

  public ClpBrandAdapter(HomeInteraction interaction, List<HomeSubSection> items) {
    this.interaction = interaction;
    this.items = items;
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_clp_brand_rd, parent, false);
    // missingId tracks which ID is being checked, so the exception below names the first of the
    // two lookups that came back null.
    int missingId = R.id.ivImage;
    RatioImageView ivImage = (RatioImageView) q.u(view, R.id.ivImage);
    if (ivImage != null) {
      missingId = R.id.tvTitle;
      PfTextView tvTitle = (PfTextView) q.u(view, R.id.tvTitle);
      if (tvTitle != null) {
        // The root is cast to LinearLayout, so the layout's root view must be one.
        LinearLayout layout = (LinearLayout) view;
        ItemClpBrandRdBinding binding = new ItemClpBrandRdBinding(layout, ivImage, tvTitle);
        return new ClpBrandViewHolder(binding);
      }
    }
    // Reached when either lookup returns null; using the resource name of missingId makes the
    // failure say which child is absent.
    String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
    throw new NullPointerException(message);
  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ClpBrandViewHolder viewHolder = (ClpBrandViewHolder) holder;
    HomeSubSection item = items.get(position);
    viewHolder.bind(item);
  }

  @Override public int getItemCount() {
    return items.size();
  }

  public final class ClpBrandViewHolder extends RecyclerView.ViewHolder {

    public static final int VIEW_TYPE = 0;

    public final ItemClpBrandRdBinding binding;

    public ClpBrandViewHolder(ItemClpBrandRdBinding binding) {
      super(binding.rootView);
      this.binding = binding;
    }

    void bind(HomeSubSection homeSubSection) {
      ArrayList<HomeItemImage> titleImages = homeSubSection.getHomeItemImages();
      HomeItemImage titleImage = titleImages != null ? CollectionsKt.getOrNull(titleImages, 0) : null;
      // setTextOrHide receives null when there is no image list, the list is empty or its first
      // entry is null.
      ViewExtensionsKt.setTextOrHide(binding.tvTitle, titleImage != null ? titleImage.getTitle() : null);
      int position = getBindingAdapterPosition();
      ArrayList<HomeItemImage> images = homeSubSection.getHomeItemImages();
      HomeItemImage image = images != null ? CollectionsKt.getOrNull(images, 0) : null;
      String mobile = image != null ? image.getMobile() : null;
      // The literal comparison is false, so the base comes from ImageUrls.getBaseUrl(position),
      // followed by "assets/" and the mobile path.
      ViewExtensionsKt.loadRoundedImage(binding.ivImage,
          String.valueOf("staging".equals("live") ? "https://cdn.store.example/"
              : ImageUrls.getBaseUrl(position)) + "assets/" + mobile, 0, 62);
      // The listener is given this adapter, the bound sub-section and the int 6.
      binding.rootView.setOnClickListener(new SwitchClickListener(ClpBrandAdapter.this, homeSubSection, 6));
    }
  }
}
