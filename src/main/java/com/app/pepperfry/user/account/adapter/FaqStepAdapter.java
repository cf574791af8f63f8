/*
 * Lists TwoStepVerificationStepsModel entries as numbered rows, each with text and an image. As a
 * ListAdapter, it receives its items as submitted lists and uses FaqStepDiffCallback to match old
 * items against new ones. The holder keeps no view references, so every bind looks up the step
 * number, text and image views by id and fills them from the model at that position.
 */
package com.app.pepperfry.user.account.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.u;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.ViewIds;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.app.pepperfry.user.account.model.TwoStepVerificationStepsModel;

public final class FaqStepAdapter extends ListAdapter {

    /**
     * Both checks below make the same call on the two models, so an item counts as the same item
     * exactly when its contents count as the same.
     */
    public static final class FaqStepDiffCallback extends DiffUtil.ItemCallback {
        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            // The casts assume the list holds only TwoStepVerificationStepsModel; any other type
            // throws ClassCastException here.
            TwoStepVerificationStepsModel twoStepVerificationStepsModel = (TwoStepVerificationStepsModel) oldItem;
            TwoStepVerificationStepsModel twoStepVerificationStepsModel2 = (TwoStepVerificationStepsModel) newItem;
            ch.qos.logback.core.net.ssl.b.j(twoStepVerificationStepsModel, "oldItem");
            ch.qos.logback.core.net.ssl.b.j(twoStepVerificationStepsModel2, "newItem");
            return ch.qos.logback.core.net.ssl.b.f(twoStepVerificationStepsModel, twoStepVerificationStepsModel2);
        }

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            TwoStepVerificationStepsModel twoStepVerificationStepsModel = (TwoStepVerificationStepsModel) oldItem;
            TwoStepVerificationStepsModel twoStepVerificationStepsModel2 = (TwoStepVerificationStepsModel) newItem;
            ch.qos.logback.core.net.ssl.b.j(twoStepVerificationStepsModel, "oldItem");
            ch.qos.logback.core.net.ssl.b.j(twoStepVerificationStepsModel2, "newItem");
            return ch.qos.logback.core.net.ssl.b.f(twoStepVerificationStepsModel, twoStepVerificationStepsModel2);
        }
    }

    public final class FaqStepViewHolder extends RecyclerView.ViewHolder {
        public FaqStepViewHolder(View view) {
            super(view);
            ch.qos.logback.core.net.ssl.b.j(FaqStepAdapter.this, "this$0");
        }
    }

    /**
     * The diff callback is fixed at construction; items come in only through the ListAdapter's
     * submitted lists.
     */
    public FaqStepAdapter() {
        super(new FaqStepDiffCallback());
    }

    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        FaqStepViewHolder faqStepViewHolder = (FaqStepViewHolder) viewHolder;
        ch.qos.logback.core.net.ssl.b.j(faqStepViewHolder, "holder");
        Object item = getItem(i);
        ch.qos.logback.core.net.ssl.b.i(item, "getItem(position)");
        TwoStepVerificationStepsModel twoStepVerificationStepsModel = (TwoStepVerificationStepsModel) item;
        // The step number shown is the position plus one, so position 0 reads as step 1 and
        // position 2 as step 3; it follows list order, not any field of the model.
        View view = faqStepViewHolder.itemView;
        ((PfTextView) view.findViewById(ViewIds.tvStepNumber)).setText(ch.qos.logback.core.net.ssl.b.u("", Integer.valueOf(i + 1)));
        ((PfTextView) view.findViewById(ViewIds.tvStepText)).setText(twoStepVerificationStepsModel.getText());
        ViewExtensionsKt.loadImage((ImageView) view.findViewById(ViewIds.ivStep), twoStepVerificationStepsModel.getImage(), false);
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ch.qos.logback.core.net.ssl.b.j(viewGroup, "parent");
        View view = u.c(viewGroup, R.layout.item_faq_step, viewGroup, false, "from(parent.context)\n   \u2026_faq_step, parent, false)");
        // The holder wraps the row view and stores nothing else, which is why bind calls
        // findViewById for each child.
        return new FaqStepViewHolder((view));
    }
}
