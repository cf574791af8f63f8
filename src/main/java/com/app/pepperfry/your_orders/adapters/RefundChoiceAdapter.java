/*
 * Lists refund options, one row each, and reports taps to a selection callback. Each row shows the
 * option's label, its HTML description and a radio button; the selected option gets a filled
 * primary border and the others a grey top border. A tap goes through RefundModeClickListener,
 * which passes the row's current position and option to selectionListener. The adapter itself
 * never changes which option is selected, so the caller must update the options and rebind to move
 * the selection.
 */
package com.app.pepperfry.your_orders.adapters;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.pepperfry.R;
import com.app.pepperfry.common.base.adapter.BaseItemAdapter;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.home.main.legacy.util.BindingViewHolder;
import com.app.pepperfry.your_orders.models.cancellation.RefundChoices;

public final class RefundChoiceAdapter extends BaseItemAdapter {

    /**
     * Gets the row position and option for each tap; it is read through the holder's outer
     * reference.
     */
    public final BaseItemAdapter.ItemSelectCallback<RefundChoices.RefundOption> selectionListener;

    public RefundChoiceAdapter(BaseItemAdapter.ItemSelectCallback<RefundChoices.RefundOption> selectionListener) {
        this.selectionListener = selectionListener;
    }

    @Override
    public final RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // There is one view type, so every row uses refund_mode_item whatever viewType is.
        return new RefundChoiceViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.refund_mode_item, parent, false));
    }

    @Override
    public final void bindItem(RecyclerView.ViewHolder vh, int bindingAdapterPosition) {
        ((BindingViewHolder) vh).bind(items.get(bindingAdapterPosition));
    }

    public class RefundChoiceViewHolder extends BindingViewHolder {

        // Enclosing adapter, read by listeners declared outside this class
        final RefundChoiceAdapter outer = RefundChoiceAdapter.this;

        @BindView(R.id.tvModeHeader)
        public PfTextView tvHeader;

        @BindView(R.id.tvModeDesc)
        public PfTextView tvDesc;

        @BindView(R.id.rbMode)
        public AppCompatRadioButton rb;

        @BindView(R.id.rlMode)
        public RelativeLayout rlMode;

        public RefundChoiceViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public final void bind(Object option) {
            // Items must be RefundChoices.RefundOption, or this cast throws.
            final RefundChoices.RefundOption refundOption = (RefundChoices.RefundOption) option;
            this.rb.setChecked(refundOption.getSelected());
            this.rlMode.setBackgroundResource(refundOption.getSelected() ? R.drawable.border_color_primary_filled :
                    R.drawable.border_top_grey);
            this.tvHeader.setText(refundOption.getLabel());
            // The description is parsed as HTML, so markup in the text is rendered rather than
            // shown literally.
            this.tvDesc.setText(Html.fromHtml(refundOption.getText()));
            // A new listener on each bind keeps the tap tied to the option this recycled row now
            // shows.
            itemView.setOnClickListener(new RefundModeClickListener(this, refundOption));
        }
    }
}
