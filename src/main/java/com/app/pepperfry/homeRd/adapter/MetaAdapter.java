/*
 * Shows HamburgerCategory entries as rows, each with a rounded image and a name. Rows are inflated
 * from item_clp_meta, and both children are checked before a binding is built. Binding a row loads
 * the value of getMobClpImg as the image URL, sets the name, and attaches a click listener holding
 * this adapter and the category. The category list is read directly by position and count.
 */
package com.app.pepperfry.homeRd.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.cart.fragment.cart_fragments.CartFragmentClickListener4;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.databinding.ItemClpMetaBinding;
import com.app.pepperfry.home.hamburger.model.HamburgerCategory;
import com.app.pepperfry.homeRd.HomeInteraction;
import com.app.pepperfry.home.widgets.RatioImageView;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.google.android.play.core.appupdate.q;

import java.util.List;
import android.view.LayoutInflater;

public final class MetaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  public final HomeInteraction interaction;
  public final List<HamburgerCategory> items;

  public MetaAdapter(HomeInteraction interaction, List<HamburgerCategory> items) {
    this.interaction = interaction;
    this.items = items;
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_clp_meta, parent, false);
    // missingId follows the lookup in progress, so the thrown message names whichever child came
    // back null first.
    int missingId = R.id.ivImage;
    RatioImageView ivImage = (RatioImageView) q.u(view, R.id.ivImage);
    if (ivImage != null) {
      missingId = R.id.tvTitle;
      PfTextView tvTitle = (PfTextView) q.u(view, R.id.tvTitle);
      if (tvTitle != null) {
        // The cast requires the layout's root to be a ConstraintLayout.
        ConstraintLayout layout = (ConstraintLayout) view;
        ItemClpMetaBinding binding = new ItemClpMetaBinding(layout, ivImage, tvTitle);
        return new MetaViewHolder(binding);
      }
    }
    // Reached only when a lookup returns null; the exception carries the resource name of the
    // missing child.
    String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
    throw new NullPointerException(message);
  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    MetaViewHolder viewHolder = (MetaViewHolder) holder;
    HamburgerCategory item = items.get(position);
    viewHolder.bind(item);
  }

  @Override public int getItemCount() {
    return items.size();
  }

  public final class MetaViewHolder extends RecyclerView.ViewHolder {

    public static final int VIEW_TYPE = 0;

    public final ItemClpMetaBinding binding;

    public MetaViewHolder(ItemClpMetaBinding binding) {
      super(binding.rootView);
      this.binding = binding;
    }

    void bind(HamburgerCategory homeSubSection) {
      // Unlike the sub-section adapters, the image value is passed as returned, with no base URL
      // or "assets/" prefix added.
      ViewExtensionsKt.loadRoundedImage(binding.ivImage, homeSubSection.getMobClpImg(), 0, 62);
      binding.tvTitle.setText(homeSubSection.getName());
      // The listener is given this adapter, the bound category and the int 4.
      binding.rootView
          .setOnClickListener(new CartFragmentClickListener4(MetaAdapter.this, homeSubSection, 4));
    }
  }
}
