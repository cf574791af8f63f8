/*
 * RecyclerView adapter over a list of SubCategoryItemModel rows given at construction, where a
 * null list counts as empty. Each row's text is the subcategory name followed by an items_count
 * string passed with the secondary colour. A row whose selected value is 1 shows the binding's d
 * view and colours its e text brown1. onCreateViewHolder builds a SubcategoryItemBinding from the
 * inflated layout. onBindViewHolder also attaches a SwitchClickListener built from the item and
 * this adapter to the binding's c view.
 */
package com.app.pepperfry.clip.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.model.animatable.SubcategoryItemBinding;
import com.app.pepperfry.R;
import com.app.pepperfry.cart.fragment.cart_fragments.SwitchClickListener;
import com.app.pepperfry.clip.models.SubCategoryItemModel;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;

import java.util.List;
import android.view.LayoutInflater;

public final class SubCategoryAdapter extends RecyclerView.Adapter {
    public final ClipInteraction clipInteraction;
    /**
     * Stored as given. getItemCount and onBindViewHolder both treat null as having no rows.
     */
    public final List<SubCategoryItemModel> subCategories;

    public SubCategoryAdapter(ClipInteraction clipInteraction, List<SubCategoryItemModel> subCategories) {
        this.clipInteraction = clipInteraction;
        this.subCategories = subCategories;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SubCategoryViewHolder holder = (SubCategoryViewHolder) viewHolder;
        ch.qos.logback.core.net.ssl.b.j(holder, "holder");
        List<SubCategoryItemModel> subCategories = this.subCategories;
        // With a null list getItemCount reports 0, so this return only guards a bind that would
        // otherwise fail on get.
        if (subCategories == null) {
            return;
        }
        SubCategoryItemModel subCategoryItemModel = subCategories.get(position);
        ch.qos.logback.core.net.ssl.b.j(subCategoryItemModel, "subCategoryItemModel");
        SubcategoryItemBinding binding = holder.binding;
        Context context = holder.itemView.getContext();
        // Without a context the text is left unset, but the selection styling and click listener
        // below still apply.
        if (context != null) {
            PfTextView subCategoryText = binding.e;
            com.fueled.snippety.core.b builder = new com.fueled.snippety.core.b();
            String name = subCategoryItemModel.getName();
            // A null name becomes empty, so the row then shows only the count text.
            if (name == null) {
                name = "";
            }
            builder.a.append(name);
            // The count text follows the name with nothing appended between them here, so any
            // spacing has to come from the items_count string itself.
            String string = context.getString(R.string.items_count, Integer.valueOf(subCategoryItemModel.getCount()));
            com.fueled.snippety.core.a_2 spanStyle = new com.fueled.snippety.core.a_2();
            int colorId = R.color.text_secondary;
            spanStyle.d(ContextCompat.getColor(context, colorId));
            builder.b(string, spanStyle);
            subCategoryText.setText(builder.c());
        }
        // Any value other than 1, including 0, takes the unselected styling. Both branches set
        // visibility and colour so a recycled row does not keep the previous row's look.
        if (subCategoryItemModel.getSelected() == 1) {
            ViewExtensionsKt.show2(binding.d);
            PfTextView subCategoryText2 = binding.e;
            ch.qos.logback.core.net.ssl.b.i(subCategoryText2, "tvSubCategory");
            ViewExtensionsKt.setTextViewColor(subCategoryText2, R.color.brown1);
        } else {
            ViewExtensionsKt.hide(binding.d);
            PfTextView subCategoryText2 = binding.e;
            ch.qos.logback.core.net.ssl.b.i(subCategoryText2, "tvSubCategory");
            ViewExtensionsKt.setTextViewColor(subCategoryText2, R.color.text_primary);
        }
        // The listener is recreated on each bind so it holds this row's model. The adapter and the
        // value 4 are passed through as given.
        holder.binding.c.setOnClickListener(new SwitchClickListener(subCategoryItemModel, this, 4));

    }

    @Override
    public SubCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ch.qos.logback.core.net.ssl.b.j(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.subcategory_item, parent, false);
        ConstraintLayout layout = (ConstraintLayout) inflate;
        int viewId = R.id.ivSelected;
        AppCompatImageView appCompatImageView = (AppCompatImageView) com.google.android.play.core.appupdate.q.u(inflate, viewId);
        // If ivSelected is absent, the lookup for tvSubCategory is skipped and the exception below
        // names ivSelected.
        if (appCompatImageView != null) {
            // viewId is reassigned before each lookup, so the exception names the first missing view.
            // ivSelected is checked before tvSubCategory.
            viewId = R.id.tvSubCategory;
            PfTextView pfTextView = (PfTextView) com.google.android.play.core.appupdate.q.u(inflate, viewId);
            if (pfTextView != null) {
                return new SubCategoryViewHolder(new SubcategoryItemBinding(layout, layout, appCompatImageView, pfTextView, 2));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat((inflate.getResources().getResourceName(viewId))));
    }

    @Override
    public int getItemCount() {
        List<SubCategoryItemModel> categories = this.subCategories;
        // A null list yields 0 rows, so onBindViewHolder is never asked for a position in it.
        return categories == null ? 0 : categories.size();
    }

    public final class SubCategoryViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final SubcategoryItemBinding binding;

        public SubCategoryViewHolder(SubcategoryItemBinding binding) {
            super(binding.a());
            this.binding = binding;
        }
    }
}
