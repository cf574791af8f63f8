/*
 * Shows a list of OfferModel entries as rows, each with a title line and a description line built
 * from the offer's code and description. Lists are given through ListAdapter's submitList and
 * diffed with BankOfferDiffCallback. onCreateViewHolder inflates the row layout, checks three
 * child views and wraps two of them in a TextPairBinding; onBindViewHolder then fills them. The
 * Context saved in onCreateViewHolder is what onBindViewHolder uses to format strings, so binding
 * depends on a holder having been created first.
 */
package com.app.pepperfry.vip.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.databinding.TextPairBinding;
import com.app.pepperfry.kbase.extensions.KBaseExtensions;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.app.pepperfry.vip.models.getProductDetails.OfferModel;
import android.view.LayoutInflater;

public final class BankOfferAdapter extends ListAdapter<OfferModel, BankOfferAdapter.BankOfferViewHolder> {
    /**
     * Set from the parent on every onCreateViewHolder call and read in onBindViewHolder for string
     * resources; this class does not set it before the first holder is created.
     */
    public Context context;

    public BankOfferAdapter() {
        // The async list diff takes item identity and content checks from BankOfferDiffCallback.
        super(new BankOfferDiffCallback());
    }

    @NonNull
    @Override
    public BankOfferViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        this.context = context;
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_vip_bank_offer_single_item, parent, false);
        // Bind the item views by id; the id of the first missing view is reported
        int missingId = R.id.tvBankOffer;
        PfTextView tvBankOffer = (PfTextView) com.google.android.play.core.appupdate.q.u(view, R.id.tvBankOffer);
        if (tvBankOffer != null) {
            missingId = R.id.tvBankOfferDescription;
            PfTextView tvBankOfferDescription = (PfTextView) com.google.android.play.core.appupdate.q.u(view,
                    R.id.tvBankOfferDescription);
            if (tvBankOfferDescription != null) {
                missingId = R.id.viewBottomLine;
                // viewBottomLine is only checked for presence; it is not passed into the binding.
                if (com.google.android.play.core.appupdate.q.u(view, R.id.viewBottomLine) != null) {
                    return new BankOfferViewHolder(new TextPairBinding((ConstraintLayout) view, tvBankOffer, tvBankOfferDescription));
                }
            }
        }
        // Reached only after a lookup returns null, with missingId naming that view; e.g. if
        // tvBankOffer is found but tvBankOfferDescription is not, the message carries the resource
        // name of tvBankOfferDescription.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(@NonNull BankOfferViewHolder holder, int position) {
        OfferModel currentItem = getItem(position);
        ViewExtensionsKt.setTextOrHide(holder.binding.tvBankOffer, currentItem.getName());
        // The description has four cases. When hasText holds for both code and description, the
        // combined format string is used. With the code alone, the apply-coupon string is used.
        // With the description alone, it is shown as HTML unchanged. With neither, the view is
        // hidden.
        if (KBaseExtensions.hasText(currentItem.getCode()) && KBaseExtensions.hasText(currentItem.getDescription())) {
            ViewExtensionsKt.setHtmlTextOrHide(holder.binding.tvBankOfferDescription, context.getString(R.string.vip_apply_coupon_with_description, currentItem.getCode(), currentItem.getDescription()));
        } else if (KBaseExtensions.hasText(currentItem.getCode())) {
            ViewExtensionsKt.setHtmlTextOrHide(holder.binding.tvBankOfferDescription, context.getString(R.string.vip_apply_coupon, currentItem.getCode()));
        } else if (KBaseExtensions.hasText(currentItem.getDescription())) {
            ViewExtensionsKt.setHtmlTextOrHide(holder.binding.tvBankOfferDescription, currentItem.getDescription());
        } else {
            ViewExtensionsKt.hide(holder.binding.tvBankOfferDescription);
        }
    }

    /**
     * areItemsTheSame passes only the two getCode() values to b.f, while areContentsTheSame passes
     * the whole models.
     */
    public static final class BankOfferDiffCallback extends DiffUtil.ItemCallback<OfferModel> {
        @Override
        public boolean areItemsTheSame(@NonNull OfferModel oldItem, @NonNull OfferModel newItem) {
            return ch.qos.logback.core.net.ssl.b.f(oldItem.getCode(), newItem.getCode());
        }

        @Override
        public boolean areContentsTheSame(@NonNull OfferModel oldItem, @NonNull OfferModel newItem) {
            return ch.qos.logback.core.net.ssl.b.f(oldItem, newItem);
        }
    }

    /**
     * Keeps the TextPairBinding so onBindViewHolder reaches both text views without further
     * lookups; the row view is the binding root.
     */
    public final class BankOfferViewHolder extends RecyclerView.ViewHolder {
        public final TextPairBinding binding;

        public BankOfferViewHolder(TextPairBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
