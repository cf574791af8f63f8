/*
 * Answers DiffUtil's two questions, whether two entries are the same item and whether their
 * contents match, for one of two model types picked by the type field.
 */
package com.app.pepperfry.search.adapter;

import androidx.recyclerview.widget.DiffUtil;

import ch.qos.logback.core.net.ssl.b;

import com.app.pepperfry.search.models.DiveSectionModel;
import com.app.pepperfry.your_orders.models.ChoiceDetailModel;

public final class SearchDiffCallback extends DiffUtil.ItemCallback {
    // 0 compares DiveSectionModel items, any other value ChoiceDetailModel items
    public final int type;

    /**
     * The type is fixed at construction, so one instance serves one kind of list. A list of the
     * other kind fails with a ClassCastException at the casts.
     */
    public SearchDiffCallback(int type) {
        this.type = type;
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        switch (type) {
            case 0: {
                DiveSectionModel category = (DiveSectionModel) oldItem;
                DiveSectionModel category2 = (DiveSectionModel) newItem;
                b.j(category, "oldItem");
                b.j(category2, "newItem");
                // In mode 0, identity is judged from the two section names only.
                return b.f(category.getName(), category2.getName());
            }
            default: {
                ChoiceDetailModel choice = (ChoiceDetailModel) oldItem;
                ChoiceDetailModel choice2 = (ChoiceDetailModel) newItem;
                b.j(choice, "oldItem");
                b.j(choice2, "newItem");
                // In every other mode, the choice ids alone decide identity.
                return b.f(choice.getChoiceId(), choice2.getChoiceId());
            }
        }
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        switch (type) {
            case 0: {
                DiveSectionModel category = (DiveSectionModel) oldItem;
                DiveSectionModel category2 = (DiveSectionModel) newItem;
                b.j(category, "oldItem");
                b.j(category2, "newItem");
                // The content check receives the whole models rather than one field, so it covers
                // more than the name used for identity.
                return b.f(category2, category);
            }
            default: {
                ChoiceDetailModel choice = (ChoiceDetailModel) oldItem;
                ChoiceDetailModel choice2 = (ChoiceDetailModel) newItem;
                b.j(choice, "oldItem");
                b.j(choice2, "newItem");
                return b.f(choice, choice2);
            }
        }
    }
}
