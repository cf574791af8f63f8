/*
 * Shows the products offered to buy together with the page's product as a RecyclerView list.
 * onCreateViewHolder inflates a row and builds an ItemBoughtTogetherBinding from its child views,
 * and onBindViewHolder fills that binding from an ObtModel. Row 0 is drawn as the page's own
 * product with no checkbox, and every later row gets a checkbox that starts ticked. A tap on a
 * row's image goes to BoughtTogetherClickListener and a checkbox change goes to
 * OfferCheckedListener. Both listeners are handed this adapter, and BoughtTogetherClickListener
 * reads the public interaction field from it.
 */
package com.app.pepperfry.vip.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.common.constants.ImageUrls;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.databinding.ItemBoughtTogetherBinding;
import com.app.pepperfry.kbase.extensions.KBaseExtensions;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.app.pepperfry.vip.models.obt.ObtModel;

public final class BoughtTogetherAdapter extends ListAdapter<ObtModel, BoughtTogetherAdapter.BoughtTogetherViewHolder> {


    /**
     * DiffUtil calls areItemsTheSame first to pair old and new rows, keyed here on entity ids. It
     * then calls areContentsTheSame only for paired rows, passing the whole models, to decide
     * whether that row is rebound.
     */
    public static final class BoughtTogetherDiffCallback extends DiffUtil.ItemCallback<ObtModel> {

        @Override
        public boolean areContentsTheSame(ObtModel oldItem, ObtModel newItem) {
            return ch.qos.logback.core.net.ssl.b.f(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(ObtModel oldItem, ObtModel newItem) {
            return ch.qos.logback.core.net.ssl.b.f(oldItem.getEntityId(), newItem.getEntityId());
        }

    }

    /**
     * The listener is kept in the public interaction field so the row click handlers, which get
     * this adapter, can report through it.
     */
    public BoughtTogetherAdapter(BoughtTogetherListener interaction) {
        super(new BoughtTogetherDiffCallback());
        this.interaction = interaction;
    }

    public final BoughtTogetherListener interaction;

    @Override
    public BoughtTogetherViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, and a view that
        // already has a parent cannot be added to another one.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_vip_single_item_bought_together, parent, false);
        // Id of the view being looked up, reported if it is missing
        int missingId = R.id.checkboxObt;
        // Each lookup runs only if the one before found its view, and missingId is moved to the
        // next id before each lookup. So when the chain stops, missingId names the first absent
        // view. For example, if every view up to tvPercent is found but tvPercent is not, the
        // exception below reports tvPercent's resource name.
        CheckBox checkboxObt = (CheckBox) com.google.android.play.core.appupdate.q.u(view, R.id.checkboxObt);
        if (checkboxObt != null) {
            missingId = R.id.imgBoughtTogether;
            AppCompatImageView imgBoughtTogether = (AppCompatImageView) com.google.android.play.core.appupdate.q.u(view,
                    R.id.imgBoughtTogether);
            if (imgBoughtTogether != null) {
                missingId = R.id.llThisProduct;
                LinearLayoutCompat llThisProduct = (LinearLayoutCompat) com.google.android.play.core.appupdate.q.u(view,
                        R.id.llThisProduct);
                if (llThisProduct != null) {
                    missingId = R.id.tvItemAmount;
                    PfTextView tvItemAmount = (PfTextView) com.google.android.play.core.appupdate.q.u(view,
                            R.id.tvItemAmount);
                    if (tvItemAmount != null) {
                        missingId = R.id.tvItemAmountDiscounted;
                        PfTextView tvItemAmountDiscounted = (PfTextView) com.google.android.play.core.appupdate.q.u(view,
                                R.id.tvItemAmountDiscounted);
                        if (tvItemAmountDiscounted != null) {
                            missingId = R.id.tvPercent;
                            PfTextView tvPercent = (PfTextView) com.google.android.play.core.appupdate.q.u(view,
                                    R.id.tvPercent);
                            if (tvPercent != null) {
                                missingId = R.id.tvProductBrand;
                                PfTextView tvProductBrand = (PfTextView) com.google.android.play.core.appupdate.q.u(view,
                                        R.id.tvProductBrand);
                                if (tvProductBrand != null) {
                                    missingId = R.id.tvProductName;
                                    PfTextView tvProductName = (PfTextView) com.google.android.play.core.appupdate.q.u(view,
                                            R.id.tvProductName);
                                    if (tvProductName != null) {
                                        missingId = R.id.tvThisProduct;
                                        PfTextView tvThisProduct = (PfTextView) com.google.android.play.core.appupdate.q.u(view,
                                                R.id.tvThisProduct);
                                        if (tvThisProduct != null) {
                                            // The root is cast to ConstraintLayout, so the
                                            // layout's top element must be one. The binding
                                            // carries the nine looked-up views so onBindViewHolder
                                            // never searches for them again.
                                            ItemBoughtTogetherBinding binding = new ItemBoughtTogetherBinding((ConstraintLayout) view,
                                                    checkboxObt, imgBoughtTogether, llThisProduct, tvItemAmount,
                                                    tvItemAmountDiscounted, tvPercent, tvProductBrand, tvProductName,
                                                    tvThisProduct);
                                            return new BoughtTogetherViewHolder(binding);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup gave null. getResourceName turns the numeric id into its
        // "package:type/name" form so the message names the view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(BoughtTogetherViewHolder holder, final int position) {
        ObtModel currentItem = getItem(position);
        final ObtModel obtModel = currentItem;
        final ItemBoughtTogetherBinding binding = holder.binding;
        // The first row is the product on the page itself
        if (holder.getBindingAdapterPosition() == 0) {
            // For row 0 the product block is shown with its label and the checkbox is hidden, so
            // the page's own product cannot be unticked. Other rows hide the block and show the
            // checkbox. Both branches set both views, so a recycled holder never keeps the
            // visibility of the other kind of row.
            ViewExtensionsKt.show(binding.llThisProduct);
            ViewExtensionsKt.hide(binding.checkboxObt);
            PfTextView pfTextView = binding.tvThisProduct;
            ViewExtensionsKt.setTextOrHide(pfTextView, binding.rootLayout.getResources().getString(R.string.this_product));
        } else {
            ViewExtensionsKt.hide(binding.llThisProduct);
            ViewExtensionsKt.show(binding.checkboxObt);
        }
        AppCompatImageView appCompatImageView = binding.imgBoughtTogether;
        // The URL is the base URL that ImageUrls gives for this row's adapter position, then
        // "media/catalog/product/", then the model's image path. For example, the image "a/b.jpg"
        // loads from that base plus "media/catalog/product/a/b.jpg".
        ViewExtensionsKt.loadImage(appCompatImageView, ImageUrls.getBaseUrl(holder.getBindingAdapterPosition()) + "media/catalog/product/" + obtModel.getImage(), false);
        PfTextView pfTextView2 = binding.tvProductName;
        ViewExtensionsKt.setTextOrHide(pfTextView2, obtModel.getName());
        PfTextView pfTextView3 = binding.tvProductBrand;
        ViewExtensionsKt.setTextOrHide(pfTextView3, binding.rootLayout.getContext().getString(R.string.vip_brand_name, obtModel.getBrandsName()));
        PfTextView pfTextView4 = binding.tvItemAmount;
        // tvItemAmount shows the you-pay price and tvItemAmountDiscounted the list price. Each
        // value is turned to text with String.valueOf before it is formatted.
        ViewExtensionsKt.setTextOrHide(pfTextView4, KBaseExtensions.formatPriceString(String.valueOf(obtModel.getYouPayPrice())));
        PfTextView pfTextView5 = binding.tvItemAmountDiscounted;
        ViewExtensionsKt.setTextOrHide(pfTextView5, KBaseExtensions.formatPriceString(String.valueOf(obtModel.getPrice())));
        PfTextView pfTextView6 = binding.tvPercent;
        // The percentage has a space before the sign, so a discount of 25 shows as "25 %".
        ViewExtensionsKt.setTextOrHide(pfTextView6, obtModel.getTotalDiscountPercentage() + " %");
        // Every bind ticks the box, so a recycled row comes back checked. The listener left from
        // the earlier bind is cleared first, so this change does not reach it.
        binding.checkboxObt.setOnCheckedChangeListener(null);
        binding.checkboxObt.setChecked(true);
        // A new listener is made on every bind and captures this model and holder. It reads the
        // holder's position only when tapped, so it follows moves made after binding.
        binding.imgBoughtTogether.setOnClickListener(new BoughtTogetherClickListener(obtModel, this, holder));

        // This listener is attached after setChecked(true), so the forced tick does not reach it.
        // Only later changes, such as a user's toggle, fire it.
        binding.checkboxObt.setOnCheckedChangeListener(
                new OfferCheckedListener(holder, this, obtModel, binding));
    }

    /**
     * Keeps the row's binding so each rebind reuses the views found in onCreateViewHolder.
     */
    public final class BoughtTogetherViewHolder extends RecyclerView.ViewHolder {
        public final ItemBoughtTogetherBinding binding;

        public BoughtTogetherViewHolder(ItemBoughtTogetherBinding binding) {
            super(binding.rootLayout);
            this.binding = binding;
        }
    }

    /**
     * BoughtTogetherClickListener calls onCheckChanged, passing the product URL as bundleId and
     * the entity id text as type.
     */
    public interface BoughtTogetherListener {
        void onItemClicked(int position, long entityId, String name, String brand, String sku, String salePrice, String imageUrl);
        void onCheckChanged(int position, String bundleId, String type);
    }
}
