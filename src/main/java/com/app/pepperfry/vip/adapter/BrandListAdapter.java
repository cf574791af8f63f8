/*
 * Shows a list of in-house brands as rows of a circular image and a name, bound from a list the
 * caller passes in. onCreateViewHolder inflates brand_item and wraps its views in a binding held
 * by BrandViewHolder. onBindViewHolder reads the brand at the row's position and fills that
 * binding. The list reference is kept as given, so changes to it appear only after the adapter is
 * notified, and a null list is shown as no rows.
 */
package com.app.pepperfry.vip.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.common.constants.ImageUrls;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.databinding.AppBarBinding;
import com.app.pepperfry.kbase.extensions.KBaseExtensions;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.app.pepperfry.vip.models.getProductDetails.InhouseBrandContent;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import android.view.LayoutInflater;

public final class BrandListAdapter extends RecyclerView.Adapter {

    /**
     * The list exactly as passed in, not copied; may be null.
     */
    public final ArrayList<InhouseBrandContent> items;

    public BrandListAdapter(ArrayList<InhouseBrandContent> items) {
        this.items = items;
    }

    /**
     * A null list counts as zero rows, so RecyclerView asks for no bindings.
     */
    @Override
    public final int getItemCount() { return items == null ? 0 : items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ch.qos.logback.core.net.ssl.b.j(viewGroup, "parent");
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.brand_item, viewGroup, false);
        // missingId follows the lookup in progress, so the exception below names the first view
        // not found; e.g. when the image is found but the name is not, it names tvName.
        int missingId = R.id.ivBrand;
        CircleImageView ivBrand = (CircleImageView) com.google.android.play.core.appupdate.q.u(view, R.id.ivBrand);
        if (ivBrand != null) {
            missingId = R.id.tvName;
            PfTextView tvName = (PfTextView) com.google.android.play.core.appupdate.q.u(view, R.id.tvName);
            if (tvName != null) {
                // The root view is cast to ConstraintLayout, so brand_item must have one as its
                // root or this throws ClassCastException.
                AppBarBinding binding = new AppBarBinding((ConstraintLayout) view, ivBrand, tvName);
                return new BrandListAdapter.BrandViewHolder(binding);
            }
        }

        String resourceName = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(resourceName);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BrandListAdapter.BrandViewHolder holder1 = (BrandListAdapter.BrandViewHolder) holder;
        ch.qos.logback.core.net.ssl.b.j(holder1, "holder");
        ArrayList<InhouseBrandContent> items = this.items;
        // Skips binding when the list is null, which only happens if the count was read before the
        // list changed.
        if (items != null ) {
            Object o = items.get(position);
            ch.qos.logback.core.net.ssl.b.i(o, "it[position]");
            InhouseBrandContent brand = (InhouseBrandContent) o;
            AppBarBinding binding = holder1.binding;
            // The URL is the base URL for this row's position plus "media/catalog/product/" plus
            // the brand's image path; e.g. path "x/y.jpg" gives base +
            // "media/catalog/product/x/y.jpg".
            ViewExtensionsKt.loadCircleImage((CircleImageView) binding.ivBrand, ImageUrls.getBaseUrl(holder1.getBindingAdapterPosition()) + "media/catalog/product/"+ brand.getAttrImage(), null);
            // The image is hidden when its path is null, of length zero, or judged empty by
            // isEmptyString, so such rows show only the name.
            ViewExtensionsKt.setHiddenIf((CircleImageView) binding.ivBrand, KBaseExtensions.isEmptyString(brand.getAttrImage()) ||  (brand.getAttrImage() == null || brand.getAttrImage().length() == 0));
            PfTextView tvName = (PfTextView) binding.tvName;
            ch.qos.logback.core.net.ssl.b.i(tvName, "tvName");
            ViewExtensionsKt.setTextOrHide(tvName, brand.getAttrExplMobile());
        }
    }

    /**
     * Inner holder that keeps the row's binding, so binding code reaches the image and name
     * without looking them up again.
     */
    public final class BrandViewHolder extends RecyclerView.ViewHolder {

        public final AppBarBinding binding;
        public BrandViewHolder(AppBarBinding binding) {
            super((ConstraintLayout) binding.root);
            this.binding = binding;
        }

    }
}
