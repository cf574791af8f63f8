/*
 * Renders the cart's price breakdown as a list of rows, each PriceSummary bound by a
 * PriceSummaryViewHolder onto the same row layout. A row's tag picks its text style, whether its
 * amount is shown as a deduction, and which extras show: info icon, checkbox, details link and
 * separator. Rows with neither value nor label collapse. Holders read shared adapter state
 * (charityMode, charityChecked, cashbackChecked, addressType) on every bind, so callers change
 * those fields and then rebind for rows to follow. Taps on the info icon and details link go out
 * through whichever listeners the chosen constructor set.
 */
package com.app.pepperfry.cart.adpaters.cart_adapters;

import android.annotation.SuppressLint;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.pepperfry.R;
import com.app.pepperfry.cart.models.cart_models.PriceSummary;
import com.app.pepperfry.common.base.adapter.BaseItemAdapter;
import com.app.pepperfry.common.util.FontCache;
import com.app.pepperfry.common.util.StringUtils;
import com.app.pepperfry.common.util.WebUrlHelper;
import com.app.pepperfry.data.models.parse.CouponCashbackModel;
import com.app.pepperfry.home.main.legacy.util.BindingViewHolder;
import com.app.pepperfry.util.ProductFilterState;

import java.util.List;
import androidx.core.text.HtmlCompat;
import android.view.LayoutInflater;

public final class PriceSummaryAdapter extends BaseItemAdapter<RecyclerView.ViewHolder, PriceSummary> {
    /**
     * Set only by the normal-mode constructor; a wallet_amount row's info tap calls it directly,
     * so that constructor is the one to use whenever such a row can appear.
     */
    public final OnWalletInfoListener walletListener;
    /**
     * Copied into every holder as charityAware; only when true can a checked charity swap a row's
     * amount for its with-donation value.
     */
    public final boolean charityMode;
    public final CouponCashbackModel cartSummary;
    public final OnCharityToggleListener charityListener;
    public final OnCheckoutListener checkoutListener;
    /**
     * Cleared when a discount-type row binds. The separator itself goes to the first such row by
     * list position (isFirstDiscountRow), whatever the bind order.
     */
    public boolean firstSeparator;
    /**
     * Read on every bind: in charity mode it picks the with-donation amount, and it sets the
     * charity row's checkbox, amount and link text. Rows reflect a change only once they are
     * rebound.
     */
    public boolean charityChecked = false;
    /**
     * Non-null only from the charity-mode constructor; with the other constructors a details-link
     * tap reaches no listener.
     */
    public final OnDetailsClickListener detailsListener;
    /**
     * Gives the wallet row's checkbox its checked state on each bind.
     */
    public boolean cashbackChecked = false;
    public boolean walletApplied = false;
    /**
     * Compared case-insensitively with "address" in the charity case, and equalsIgnoreCase is
     * called on it, so it must stay non-null; the empty default never matches.
     */
    public String addressType = "";

    public interface OnCharityToggleListener { void onCharityToggled(); }
    public interface OnCheckoutListener { void onCheckoutClick(); }
    public interface OnDetailsClickListener { void onDetailsClick(); }
    public interface OnWalletInfoListener { void onWalletInfoClick(); }

    // Default constructor
    public PriceSummaryAdapter() {
        // Plain mode with no summary and no listeners; since charityMode is false, amounts always
        // come from getValue.
        this.charityMode = false;
        this.cartSummary = null;
        this.detailsListener = null;
        this.charityListener = null;
        this.checkoutListener = null;
        this.walletListener = null;
        this.firstSeparator = true;
    }

    // Charity mode constructor
    public PriceSummaryAdapter(CouponCashbackModel cartSummary,
                               OnDetailsClickListener detailsListener) {
        // Charity mode: holders may show the with-donation value, and the details link reports to
        // detailsListener.
        this.charityMode = true;
        this.cartSummary = cartSummary;
        this.detailsListener = detailsListener;
        this.charityListener = null;
        this.checkoutListener = null;
        this.walletListener = null;
        this.firstSeparator = true;
    }

    // Normal mode constructor
    public PriceSummaryAdapter(CouponCashbackModel cartSummary,
                           OnCharityToggleListener charityListener,
                           OnCheckoutListener checkoutListener,
                           OnWalletInfoListener walletListener) {
        // Normal mode: charityMode is false, and firstSeparator is not set here, so it stays false
        // until setItems runs.
        this.charityMode = false;
        this.cartSummary = cartSummary;
        this.detailsListener = null;
        this.charityListener = charityListener;
        this.checkoutListener = checkoutListener;
        this.walletListener = walletListener;
    }

    /**
     * Resets the separator flag so the separator logic in bind() runs fresh
     * against every new items list.
     */
    @Override
    public final void setItems(List<PriceSummary> items){
        super.setItems(items);
        this.firstSeparator = true;
    }

    @Override
    public final RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType){
        // Every view type gets the same row layout, and viewType is ignored; the adapter's
        // charityMode is copied into the holder when it is created.
        return new PriceSummaryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_price_detail_row, parent, false),charityMode);
    }

    /**
     * Relies on createItemViewHolder having returned a BindingViewHolder; the item at the position
     * is passed to that holder's bind.
     */
    @Override
    public final void bindItem(RecyclerView.ViewHolder holder, int position) {
        ((BindingViewHolder) holder).bind(items.get(position));
    }

    /**
     * Scans items in list order and answers whether row is the first one with a discount-type tag,
     * compared by identity, so an equal but distinct object does not match. For the list
     * [subtotal, discount_amount A, emi_discount B], A gives true and B gives false. It gives
     * false when the list has no discount-type row.
     */
    private boolean isFirstDiscountRow(PriceSummary row) {
        for (PriceSummary p : items) {
            String tag = p.getTag();
            if ("giftcard_amount".equals(tag) || "total_retail_discount".equals(tag)
                    || "discount_amount".equals(tag) || "emi_discount".equals(tag)) {
                return p == row;
            }
        }
        return false;
    }

    /**
     * Inner class, so it reads the adapter's items, flags and listeners directly and writes
     * firstSeparator back to the adapter.
     */
    public class PriceSummaryViewHolder extends BindingViewHolder implements View.OnClickListener {

        /** The adapter this row belongs to, for the shared row listeners. */
        public final PriceSummaryAdapter adapter = PriceSummaryAdapter.this;

        @BindView(R.id.separator) @SuppressLint("NonConstantResourceId") public View separator;
        @BindView(R.id.rlPriceSummary) public RelativeLayout rlPriceSummary;
        @BindView(R.id.iv_info) public ImageView ivInfo;
        @BindView(R.id.tvText) public TextView tvText;
        @BindView(R.id.tvPriceAmount) public TextView tvAmount;
        @BindView(R.id.tvIncTaxes) public TextView tvIncTaxes;
        @BindView(R.id.tvTextDetails) public TextView tvTextDetails;
        @BindView(R.id.checkbox_save_env) public CheckBox checkboxSaveEnv;

        public PriceSummary cartItem;
        public String amountText;
        public boolean charityAware;

        /**
         * ivInfo and tvTextDetails are used right after super returns, so the views must already
         * be bound by then; both taps go to this holder's onClick.
         */
        public PriceSummaryViewHolder(View view,boolean charityAware) {
            super(view);
            this.charityAware = charityAware;
            ivInfo.setOnClickListener(this);
            tvTextDetails.setOnClickListener(this);
        }

        @Override
        public final void bind(Object item) {
            // Kept for onClick, which reads the tag and note of the row this holder last bound.
            cartItem = (PriceSummary) item;
            // A row with neither value nor label collapses its whole container and skips all
            // styling.
            if (cartItem.getValue() == null && cartItem.getLabel() == null) {
                rlPriceSummary.setVisibility(View.GONE);
                return;
            }

            // Re-shows the views that an earlier bind of this recycled holder may have hidden.
            rlPriceSummary.setVisibility(View.VISIBLE);
            tvText.setVisibility(View.VISIBLE);
            tvAmount.setVisibility(View.VISIBLE);

            // An assembly-message row hides its amount, details link, tax note, icon and
            // separator, then returns before any label, amount or styling work.
            if ("deliver_assembly_message".equals(cartItem.getTag())) {
                tvAmount.setVisibility(View.GONE);
                tvTextDetails.setVisibility(View.GONE);
                tvIncTaxes.setVisibility(View.GONE);
                ivInfo.setVisibility(View.GONE);
                separator.setVisibility(View.GONE);
                return;
            }

            /* ── Base display text and amount ── */
            if (StringUtils.isNotEmpty(cartItem.getLabel())) {
                tvText.setText(HtmlCompat.fromHtml(cartItem.getLabel(), HtmlCompat.FROM_HTML_MODE_LEGACY));
            }

            // The with-donation value is used only when the holder is charity-aware, the charity
            // is checked, and that value is non-empty. Otherwise the plain value is used, for
            // example when charityChecked is true but getValueWithDonation is empty.
            amountText = (charityAware && charityChecked && StringUtils.isNotEmpty(cartItem.getValueWithDonation())) ? cartItem.getValueWithDonation() : cartItem.getValue();
            // Only amounts without a comma go through formatAmount; a value such as "1,299" is
            // taken as already formatted and shown unchanged.
            if (amountText != null && !amountText.contains(",")) amountText = StringUtils.formatAmount(amountText);
            tvAmount.setText(String.format(tvAmount.getContext().getString(R.string.rupee_text), amountText));


            /* ── Tag-specific styling ── */
            if (StringUtils.isNotEmpty(cartItem.getTag())) {
                // Hidden up front; only the charity case turns the details link back on.
                tvTextDetails.setVisibility(View.GONE);
                switch (cartItem.getTag()) {
                    // Shown as a message row: a separator above it, green-toned text, and the
                    // amount text cleared.
                    case "no_cp_cashback":
                        separator.setVisibility(View.VISIBLE);
                        tvText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                        tvText.setTextColor(ContextCompat.getColor(tvText.getContext(), R.color.positive_message_bg_color));
                        tvAmount.setText("");
                        break;

                    case "charity":
                        // The add/remove link appears only while ProductFilterState is refreshing
                        // or the address type is "address". Its text, and whether the amount
                        // shows, follow charityChecked.
                        if (ProductFilterState.getInstance().isRefreshing || addressType.equalsIgnoreCase("address")) {
                            tvTextDetails.setVisibility(View.VISIBLE);
                            if (charityChecked) {
                                tvAmount.setVisibility(View.VISIBLE);
                                tvTextDetails.setText(tvTextDetails.getContext().getString(R.string.removeText));
                            } else {
                                tvAmount.setVisibility(View.GONE);
                                tvTextDetails.setText(tvTextDetails.getContext().getString(R.string.add_value));
                            }
                        } else {
                            tvTextDetails.setVisibility(View.GONE);
                        }
                        checkboxSaveEnv.setVisibility(View.VISIBLE);
                        checkboxSaveEnv.setButtonDrawable(R.drawable.ic_checkbox_saveenv);
                        checkboxSaveEnv.setChecked(charityChecked);
                        // A checked box shows the computed amount; an unchecked one shows the _0
                        // string resource in the rupee format, whatever the row's value.
                        if (checkboxSaveEnv.isChecked()) {
                            tvAmount.setText(String.format(tvAmount.getContext().getString(R.string.rupee_text), amountText));
                        } else {
                            tvAmount.setText(String.format(tvAmount.getContext().getString(R.string.rupee_text), tvAmount.getContext().getString(R.string._0)));
                        }
                        // A new listener is attached on each bind and replaces any listener set
                        // for an earlier row this holder showed.
                        checkboxSaveEnv.setOnCheckedChangeListener(new PriceSummaryCheckListener(this, 0));
                        tvText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                        tvText.setTypeface(FontCache.loadTypeface(tvText.getContext(), 10));
                        tvText.setTextColor(ContextCompat.getColor(tvText.getContext(), R.color.text_primary));
                        tvAmount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                        tvAmount.setTypeface(FontCache.loadTypeface(tvText.getContext(), 10));
                        tvAmount.setTextColor(ContextCompat.getColor(tvText.getContext(), R.color.text_primary));
                        separator.setVisibility(View.GONE);
                        tvIncTaxes.setVisibility(View.GONE);
                        break;

                    // The row's text, amount, separator, tax note and link are all hidden; the
                    // styling below still runs, and the note block can still show the icon and
                    // checkbox.
                    case "you_saved":
                        tvText.setVisibility(View.GONE);
                        tvAmount.setVisibility(View.GONE);
                        tvIncTaxes.setVisibility(View.GONE);
                        separator.setVisibility(View.GONE);
                        tvTextDetails.setVisibility(View.GONE);
                        tvText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                        tvText.setTypeface(FontCache.loadTypeface(tvText.getContext(), 10));
                        tvText.setTextColor(ContextCompat.getColor(tvText.getContext(), R.color.text_primary));
                        tvAmount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                        tvAmount.setTypeface(FontCache.loadTypeface(tvText.getContext(), 10));
                        tvAmount.setTextColor(ContextCompat.getColor(tvText.getContext(), R.color.text_primary));
                        break;

                    // A non-empty note switches the wallet row to the cashback colour and typeface
                    // 10; without one it uses the positive-message colour and typeface 9. Either
                    // way the amount is shown with the minus format.
                    case "wallet_amount":
                        tvText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                        if (StringUtils.isNotEmpty(cartItem.getNote())) {
                            tvText.setTextColor(ContextCompat.getColor(tvText.getContext(), R.color.cashback_message));
                            tvText.setTypeface(FontCache.loadTypeface(tvText.getContext(), 10));
                            tvAmount.setTypeface(FontCache.loadTypeface(tvAmount.getContext(), 10));
                            tvAmount.setTextColor(ContextCompat.getColor(tvText.getContext(), R.color.cashback_message));
                        } else {
                            tvText.setTextColor(ContextCompat.getColor(tvText.getContext(), R.color.positive_message_bg_color));
                            tvText.setTypeface(FontCache.loadTypeface(tvText.getContext(), 9));
                            tvAmount.setTypeface(FontCache.loadTypeface(tvAmount.getContext(), 9));
                            tvAmount.setTextColor(ContextCompat.getColor(tvText.getContext(), R.color.positive_message_bg_color));
                        }
                        tvAmount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                        tvAmount.setText(String.format(tvAmount.getContext().getString(R.string.minus_rupee_text), amountText));
                        // The info icon is always shown for this tag; the note-based block below
                        // skips wallet rows, so it stays visible even without a note.
                        ivInfo.setVisibility(View.VISIBLE);
                        checkboxSaveEnv.setVisibility(View.VISIBLE);
                        checkboxSaveEnv.setButtonDrawable(R.drawable.ic_checkbox_cashback);
                        checkboxSaveEnv.setChecked(cashbackChecked);
                        checkboxSaveEnv.setOnCheckedChangeListener(new PriceSummaryToggleListener(this, 0));
                        tvIncTaxes.setVisibility(View.GONE);
                        break;

                    // Discount-type rows show their amount with the minus format in the
                    // positive-message colour. These four tags must match the ones
                    // isFirstDiscountRow looks for.
                    case "giftcard_amount":
                    case "total_retail_discount":
                    case "discount_amount":
                    case "emi_discount":
                        tvText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                        tvText.setTextColor(ContextCompat.getColor(tvText.getContext(), R.color.positive_message_bg_color));
                        tvText.setTypeface(FontCache.loadTypeface(tvText.getContext(), 9));
                        tvAmount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                        tvAmount.setTypeface(FontCache.loadTypeface(tvAmount.getContext(), 9));
                        tvAmount.setText(String.format(tvAmount.getContext().getString(R.string.minus_rupee_text), amountText));
                        tvAmount.setTextColor(ContextCompat.getColor(tvText.getContext(), R.color.positive_message_bg_color));
                        // Only the first such row in the list shows its separator. Example:
                        // giftcard then discount_amount gives a separator on giftcard only.
                        if (isFirstDiscountRow(cartItem)) {
                            separator.setVisibility(View.VISIBLE);
                            firstSeparator = false;
                        } else {
                            separator.setVisibility(View.GONE);
                        }
                        tvIncTaxes.setVisibility(View.GONE);
                        break;

                    // The grand total's text and amount are hidden, though their larger black
                    // styling is still applied to the views.
                    case "grand_total":
                        tvText.setVisibility(View.GONE);
                        tvAmount.setVisibility(View.GONE);
                        separator.setVisibility(View.GONE);
                        tvText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                        tvText.setTypeface(FontCache.loadTypeface(tvText.getContext(), 9));
                        tvText.setTextColor(ContextCompat.getColor(tvText.getContext(), R.color.black));
                        tvAmount.setTypeface(FontCache.loadTypeface(tvAmount.getContext(), 9));
                        tvAmount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                        tvAmount.setTextColor(ContextCompat.getColor(tvAmount.getContext(), R.color.black));
                        tvIncTaxes.setVisibility(View.GONE);
                        break;

                    // Any other tag gets neutral styling with every extra hidden.
                    default:
                        tvText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                        tvText.setTypeface(FontCache.loadTypeface(tvText.getContext(), 10));
                        tvText.setTextColor(ContextCompat.getColor(tvText.getContext(), R.color.text_primary));
                        tvAmount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                        tvAmount.setTypeface(FontCache.loadTypeface(tvText.getContext(), 10));
                        tvAmount.setTextColor(ContextCompat.getColor(tvText.getContext(), R.color.text_primary));
                        tvIncTaxes.setVisibility(View.GONE);
                        separator.setVisibility(View.GONE);
                        tvTextDetails.setVisibility(View.GONE);
                        break;
                }
            }

            /* ── Icon/checkbox visibility based on note ── */
            if (!"wallet_amount".equals(cartItem.getTag())) {
                if (StringUtils.isNotEmpty(cartItem.getNote())) {
                    ivInfo.setVisibility(View.VISIBLE);
                    checkboxSaveEnv.setVisibility(View.VISIBLE);
                } else {
                    ivInfo.setVisibility(View.GONE);
                    checkboxSaveEnv.setVisibility(View.GONE);
                }
            }
        }

        @Override
        @SuppressLint("NonConstantResourceId")
        public final void onClick(View v){
            // A tap on the info icon of a wallet row goes to walletListener; on any other row it
            // shows the row's note as an HTML tooltip anchored to the icon.
            switch(v.getId()){
                case R.id.iv_info:
                    if ("wallet_amount".equals(cartItem.getTag())) {
                        walletListener.onWalletInfoClick();
                    } else {
                        WebUrlHelper.showHtmlTooltip(cartItem.getNote(), ivInfo);
                    }
                    break;
                case R.id.tvTextDetails:
                    items.get(getBindingAdapterPosition());
                    // Only the charity-mode constructor sets detailsListener, so with the other
                    // constructors this tap has no effect.
                    if (detailsListener != null) detailsListener.onDetailsClick();
                    break;
            }
        }
    }
}
