/*
 * Shows one row per ordered item, where the user ticks reasons and picks issue chips, and stores
 * those choices in each NpsOrderItemModel. ListAdapter holds the rows and uses IssueDiffCallback
 * to match them by item id. onCreateViewHolder builds an IssueViewHolder, whose constructor makes
 * the holder the click listener for cbReason4 and the four issue chips. onBindViewHolder points
 * the holder's item at the row's model, fills labels from the model's reasons and itemIssue maps,
 * and restores ticks and highlights from selectedIssue and selectedItemIssue. Taps then change
 * those same lists through the holder, so selection state lives in the model and not in the
 * recycled views.
 */
package com.app.pepperfry.nps.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.u;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import ch.qos.logback.core.net.ssl.b;

import com.app.pepperfry.R;
import com.app.pepperfry.ViewIds;
import com.app.pepperfry.cart.adpaters.cart_adapters.PriceSummaryCheckListener;
import com.app.pepperfry.cart.adpaters.cart_adapters.PriceSummaryToggleListener;
import com.app.pepperfry.checkoutAddress.adapter.CheckChangeListener;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.emi.CheckedChangeListener;
import com.app.pepperfry.kbase.extensions.KBaseExtensions;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.app.pepperfry.nps.model.NpsOrderItemModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class NpsIssueAdapter extends ListAdapter {
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        IssueViewHolder issueViewHolder = (IssueViewHolder) holder;
        b.j(issueViewHolder, "holder");
        // getItem reads from the list last submitted to ListAdapter, at the position RecyclerView
        // asks for.
        Object item = getItem(i);
        b.i(item, "getItem(position)");
        NpsOrderItemModel npsOrderItemModel2 = (NpsOrderItemModel) item;
        View view = issueViewHolder.itemView;
        // Assigned before any listener is attached below, so the handlers set up in this bind act
        // on this row's model and not on the model a recycled holder showed before.
        issueViewHolder.item = npsOrderItemModel2;
        ViewExtensionsKt.loadImage((ImageView) view.findViewById(ViewIds.ivItem), npsOrderItemModel2.getImage(), false);
        ((PfTextView) view.findViewById(ViewIds.tvProductName)).setText(npsOrderItemModel2.getName());
        // Each checkbox label is looked up with one of the holder's fixed keys, and a missing key
        // gives null text. When the whole map is null, setText is not called and the labels keep
        // the text the recycled view last had.
        Map<String, String> reasons = npsOrderItemModel2.reasons;
        if (reasons != null) {
            ((AppCompatCheckBox) view.findViewById(ViewIds.cbReason1)).setText(reasons.get(issueViewHolder.arrivedDamagedKey));
            ((AppCompatCheckBox) view.findViewById(ViewIds.cbReason2)).setText(reasons.get(issueViewHolder.staffIssueKey));
            ((AppCompatCheckBox) view.findViewById(ViewIds.cbReason3)).setText(reasons.get(issueViewHolder.arrivedLateKey));
            ((AppCompatCheckBox) view.findViewById(ViewIds.cbReason4)).setText(reasons.get(issueViewHolder.issueKey));
        }
        // Chip labels come from itemIssue in the order poor quality, not as described, not
        // working, poor packaging for tvIssue1 to tvIssue4. The highlight checks below and onClick
        // use the same pairing.
        Map<String, String> itemIssue = npsOrderItemModel2.itemIssue;
        if (itemIssue != null) {
            ((PfTextView) view.findViewById(ViewIds.tvIssue1)).setText(itemIssue.get(issueViewHolder.poorQualityKey));
            ((PfTextView) view.findViewById(ViewIds.tvIssue2)).setText(itemIssue.get(issueViewHolder.notAsDescribedKey));
            ((PfTextView) view.findViewById(ViewIds.tvIssue3)).setText(itemIssue.get(issueViewHolder.notWorkingKey));
            ((PfTextView) view.findViewById(ViewIds.tvIssue4)).setText(itemIssue.get(issueViewHolder.poorPackagingKey));
        }
        ((AppCompatCheckBox) view.findViewById(ViewIds.cbReason4))
                .setChecked(KBaseExtensions.isNotEmptyList(npsOrderItemModel2.selectedItemIssue));
        // All four chips are reset to grey first because a recycled view may still show highlights
        // from an earlier item. The checks below then re-highlight only keys found in
        // selectedItemIssue: for example, [item_issue_not_working] leaves tvIssue1, 2 and 4 grey
        // and highlights tvIssue3.
        clearIssue((PfTextView) view.findViewById(ViewIds.tvIssue1));
        clearIssue((PfTextView) view.findViewById(ViewIds.tvIssue2));
        clearIssue((PfTextView) view.findViewById(ViewIds.tvIssue3));
        clearIssue((PfTextView) view.findViewById(ViewIds.tvIssue4));
        ArrayList<String> selectedItemIssue = npsOrderItemModel2.selectedItemIssue;
        // A null list skips the highlighting, so every chip stays grey.
        if (selectedItemIssue != null) {
            if (selectedItemIssue.contains(issueViewHolder.poorQualityKey)) {
                PfTextView pfTextView = (PfTextView) view.findViewById(ViewIds.tvIssue1);
                b.i(pfTextView, "tvIssue1");
                issueViewHolder.highlightIssue(pfTextView);
            }
            if (selectedItemIssue.contains(issueViewHolder.notAsDescribedKey)) {
                PfTextView pfTextView2 = (PfTextView) view.findViewById(ViewIds.tvIssue2);
                b.i(pfTextView2, "tvIssue2");
                issueViewHolder.highlightIssue(pfTextView2);
            }
            if (selectedItemIssue.contains(issueViewHolder.notWorkingKey)) {
                PfTextView pfTextView3 = (PfTextView) view.findViewById(ViewIds.tvIssue3);
                b.i(pfTextView3, "tvIssue3");
                issueViewHolder.highlightIssue(pfTextView3);
            }
            if (selectedItemIssue.contains(issueViewHolder.poorPackagingKey)) {
                PfTextView pfTextView4 = (PfTextView) view.findViewById(ViewIds.tvIssue4);
                b.i(pfTextView4, "tvIssue4");
                issueViewHolder.highlightIssue(pfTextView4);
            }
        }
        // bindReason detaches the old listener before restoring the tick, so setChecked cannot
        // fire a listener left from the holder's previous bind. The new listeners are attached
        // only after all three boxes show the model's state.
        bindReason((AppCompatCheckBox) view.findViewById(ViewIds.cbReason1), npsOrderItemModel2, issueViewHolder.arrivedDamagedKey);
        bindReason((AppCompatCheckBox) view.findViewById(ViewIds.cbReason2), npsOrderItemModel2, issueViewHolder.staffIssueKey);
        bindReason((AppCompatCheckBox) view.findViewById(ViewIds.cbReason3), npsOrderItemModel2, issueViewHolder.arrivedLateKey);
        ((AppCompatCheckBox) view.findViewById(ViewIds.cbReason1))
                .setOnCheckedChangeListener(new CheckedChangeListener(issueViewHolder, 1));
        ((AppCompatCheckBox) view.findViewById(ViewIds.cbReason2))
                .setOnCheckedChangeListener(new PriceSummaryToggleListener(issueViewHolder, 1));
        ((AppCompatCheckBox) view.findViewById(ViewIds.cbReason3))
                .setOnCheckedChangeListener(new PriceSummaryCheckListener(issueViewHolder, 1));
        ((AppCompatCheckBox) view.findViewById(ViewIds.cbReason4))
                .setOnCheckedChangeListener(new CheckChangeListener(issueViewHolder, view, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        b.j(viewGroup, "parent");
        View inflate = u.c(viewGroup, R.layout.item_nps_issue, viewGroup, false,
                "from(parent.context)\n   \u2026nps_issue, parent, false)");
        // Click listeners are wired once here, through the holder's constructor, rather than on
        // every bind.
        return new IssueViewHolder(inflate);
    }

    public NpsIssueAdapter() {
        // ListAdapter uses this callback to compare the old and new lists whenever a new list is
        // submitted.
        super(new IssueDiffCallback());
    }

    /**
     * Grey text on a grey rounded background marks a chip as not selected; highlightIssue applies
     * the selected style.
     */
    private static void clearIssue(TextView textView) {
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.color_4a4a4a));
        textView.setBackground(textView.getContext().getDrawable(R.drawable.rounded_grey_selection));
    }

    /**
     * Ticks the box only when model.selectedIssue contains key; a null list leaves it unticked.
     */
    private static void bindReason(AppCompatCheckBox checkBox, NpsOrderItemModel model, String key) {
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(model.selectedIssue != null && model.selectedIssue.contains(key));
    }

    public final class IssueViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public static final int defaultViewType = 0;
        /**
         * These strings are both the lookup keys into the model's reasons and itemIssue maps and
         * the values stored in selectedIssue and selectedItemIssue. Changing one key changes both
         * what is shown and what is saved.
         */
        public final String arrivedDamagedKey = "item_arrived_damaged";
        public final String staffIssueKey = "issue_with_staff";
        public final String arrivedLateKey = "item_arrived_late";
        public final String issueKey = "item_issue";
        public final String poorQualityKey = "item_issue_poor_quality";
        public final String notAsDescribedKey = "item_issue_not_as_described";
        public final String notWorkingKey = "item_issue_not_working";
        public final String poorPackagingKey = "item_issue_poor_packaging";
        /**
         * Replaced on each bind and null before the first one. While it is null, toggleIssue and
         * setReasonSelected make no change.
         */
        public NpsOrderItemModel item;

        /**
         * Makes this holder the click listener for cbReason4 and the four chips once per inflated
         * view; onClick then routes each click by view id.
         */
        public IssueViewHolder(View view) {
            super(view);
            b.j(NpsIssueAdapter.this, "this$0");
            ((AppCompatCheckBox) view.findViewById(ViewIds.cbReason4)).setOnClickListener(this);
            ((PfTextView) view.findViewById(ViewIds.tvIssue1)).setOnClickListener(this);
            ((PfTextView) view.findViewById(ViewIds.tvIssue2)).setOnClickListener(this);
            ((PfTextView) view.findViewById(ViewIds.tvIssue3)).setOnClickListener(this);
            ((PfTextView) view.findViewById(ViewIds.tvIssue4)).setOnClickListener(this);
        }

        /**
         * Flips one chip between selected and not selected, changing its style and the model list
         * together. For example, with selectedItemIssue holding [item_issue_poor_quality], a tap
         * on tvIssue1 greys the chip and removes the key, and a second tap highlights it and adds
         * the key back. If selectedItemIssue is null, nothing changes, not even the chip's style.
         */
        public final void toggleIssue(TextView textView, String str) {
            NpsOrderItemModel npsOrderItemModel = this.item;
            if (npsOrderItemModel != null) {
                ArrayList<String> selectedItemIssue = npsOrderItemModel.selectedItemIssue;
                if (selectedItemIssue != null) {
                    if (selectedItemIssue.contains(str)) {
                        textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.color_4a4a4a));
                        textView.setBackground(textView.getContext().getDrawable(R.drawable.rounded_grey_selection));
                        NpsOrderItemModel npsOrderItemModel2 = this.item;
                        if (npsOrderItemModel2 != null) {
                            ArrayList<String> selectedItemIssue2 = npsOrderItemModel2.selectedItemIssue;
                            if (selectedItemIssue2 != null) {
                                selectedItemIssue2.remove(str);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    // This branch runs only when str is absent, so this method never adds the same
                    // key twice.
                    highlightIssue(textView);
                    NpsOrderItemModel npsOrderItemModel3 = this.item;
                    if (npsOrderItemModel3 != null) {
                        ArrayList<String> selectedItemIssue3 = npsOrderItemModel3.selectedItemIssue;
                        if (selectedItemIssue3 != null) {
                            selectedItemIssue3.add(str);
                        }
                    }
                }
            }
        }

        /**
         * Orange text and an orange border mark a selected chip. Both binding and toggleIssue call
         * this, so restored chips and freshly tapped chips look the same.
         */
        public final void highlightIssue(TextView textView) {
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.colorPrimary_end));
            textView.setBackground(textView.getContext().getDrawable(R.drawable.border_color_orange));
        }

        /**
         * Creates selectedIssue on first use, then adds str when z is true or removes it when z is
         * false. add does not check for an existing entry, so two true calls for one key store it
         * twice, and a single false call removes only the first copy.
         */
        public final void setReasonSelected(boolean z, String str) {
            NpsOrderItemModel npsOrderItemModel = this.item;
            if ((npsOrderItemModel == null ? null : npsOrderItemModel.selectedIssue) == null && npsOrderItemModel != null) {
                npsOrderItemModel.selectedIssue = new ArrayList<>();
            }
            if (z) {
                NpsOrderItemModel npsOrderItemModel2 = this.item;
                if (npsOrderItemModel2 == null) {
                    return;
                }
                List<String> selectedIssue = npsOrderItemModel2.selectedIssue;
                if (selectedIssue == null) {
                    return;
                }
                selectedIssue.add(str);
                return;
            }
            NpsOrderItemModel npsOrderItemModel3 = this.item;
            if (npsOrderItemModel3 == null) {
                return;
            }
            List<String> selectedIssue2 = npsOrderItemModel3.selectedIssue;
            if (selectedIssue2 == null) {
                return;
            }
            selectedIssue2.remove(str);
        }

        @Override
        public final void onClick(View view) {
            // The nested checks route a click by view id to toggleIssue with the matching key. A
            // click whose id is cbReason4 matches the outermost test and takes no action in this
            // method; a null view or an unmatched id also does nothing.
            Integer valueOf = view == null ? null : Integer.valueOf(view.getId());
            if (valueOf == null || valueOf.intValue() != R.id.cbReason4) {
                if (valueOf == null || valueOf.intValue() != R.id.tvIssue1) {
                    if (valueOf == null || valueOf.intValue() != R.id.tvIssue2) {
                        if (valueOf == null || valueOf.intValue() != R.id.tvIssue3) {
                            if (valueOf != null && valueOf.intValue() == R.id.tvIssue4) {
                                PfTextView pfTextView = (PfTextView) view.findViewById(ViewIds.tvIssue4);
                                b.i(pfTextView, "v.tvIssue4");
                                toggleIssue(pfTextView, this.poorPackagingKey);
                                return;
                            }
                            return;
                        }
                        PfTextView pfTextView2 = (PfTextView) view.findViewById(ViewIds.tvIssue3);
                        b.i(pfTextView2, "v.tvIssue3");
                        toggleIssue(pfTextView2, this.notWorkingKey);
                        return;
                    }
                    PfTextView pfTextView3 = (PfTextView) view.findViewById(ViewIds.tvIssue2);
                    b.i(pfTextView3, "v.tvIssue2");
                    toggleIssue(pfTextView3, this.notAsDescribedKey);
                    return;
                }
                PfTextView pfTextView4 = (PfTextView) view.findViewById(ViewIds.tvIssue1);
                b.i(pfTextView4, "v.tvIssue1");
                toggleIssue(pfTextView4, this.poorQualityKey);
            }
        }
    }

    /**
     * DiffUtil asks areItemsTheSame first and calls areContentsTheSame only for pairs it accepts,
     * to decide whether that row needs rebinding.
     */
    public static final class IssueDiffCallback extends DiffUtil.ItemCallback {
        @Override
        public final boolean areContentsTheSame(Object obj, Object obj2) {
            NpsOrderItemModel npsOrderItemModel = (NpsOrderItemModel) obj;
            NpsOrderItemModel npsOrderItemModel2 = (NpsOrderItemModel) obj2;
            b.j(npsOrderItemModel, "oldItem");
            b.j(npsOrderItemModel2, "newItem");
            // Contents count as unchanged when b.f returns true for the two delivery dates; no
            // other field, selections included, is passed to it.
            return b.f(npsOrderItemModel.getDeliveryDate(), npsOrderItemModel2.getDeliveryDate());
        }

        @Override
        public final boolean areItemsTheSame(Object obj, Object obj2) {
            NpsOrderItemModel npsOrderItemModel = (NpsOrderItemModel) obj;
            NpsOrderItemModel npsOrderItemModel2 = (NpsOrderItemModel) obj2;
            b.j(npsOrderItemModel, "oldItem");
            b.j(npsOrderItemModel2, "newItem");
            // Rows match when their getItemId values are equal under ==.
            return npsOrderItemModel.getItemId() == npsOrderItemModel2.getItemId();
        }
    }
}
