/*
 * Renders a cart's price summary as a RecyclerView list, one row per PriceSummaryLite, each row
 * holding a label text view (tvProcessingFee) and a value text view (tvProductValue). ListAdapter
 * keeps the current list and asks SummaryDiffCallback which rows changed when a new list arrives.
 * onCreateViewHolder inflates the row layout and wraps its child views in a
 * CartPriceSummaryBinding held by SummaryViewHolder. onBindViewHolder then picks text, value
 * format, size, typeface, color and visibility from the item's tag. Because holders are recycled,
 * each bind resets the shared visibility state before the tag branch applies its own settings.
 */
package com.app.pepperfry.cart.adpaters.cart_adapters;

import android.text.Spanned;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.cart.models.cart_models.PriceSummaryLite;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.databinding.CartPriceSummaryBinding;
import com.app.pepperfry.kbase.extensions.KBaseExtensions;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.google.android.play.core.appupdate.q;

import ch.qos.logback.core.net.ssl.b;
import androidx.core.text.HtmlCompat;

public final class CartSummaryAdapter extends ListAdapter<PriceSummaryLite, CartSummaryAdapter.SummaryViewHolder> {
    /**
     * No list is passed in here, so the adapter shows no rows until a list is submitted through
     * ListAdapter's submitList.
     */
    public CartSummaryAdapter() {
        super(new SummaryDiffCallback());
    }

    /**
     * The layout is inflated with attachToRoot false because RecyclerView attaches the row itself.
     * The view type argument i is ignored, so every row, whatever its tag, uses the same layout.
     */
    @Override
    public SummaryViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        b.j(parent, "parent");
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_cart_single_item_product_value_redesign, parent, false);
        // missingId is set to a view's ID just before that view is looked up. When a lookup yields
        // null, the nested ifs fall through with missingId still naming that view. For example, if
        // tvProcessingFee is absent, missingId holds R.id.tvProcessingFee and the exception
        // reports it.
        int missingId = R.id.clProduct;
        // clProduct is only tested for presence and is not stored in the binding. The binding's
        // root is the inflated view itself, cast to ConstraintLayout.
        if ((ConstraintLayout) q.u(view, R.id.clProduct) != null) {
            missingId = R.id.imgSaveEnv;
            AppCompatImageView imgSaveEnv = (AppCompatImageView) q.u(view, R.id.imgSaveEnv);
            if (imgSaveEnv != null) {
                missingId = R.id.tvProcessingFee;
                PfTextView tvProcessingFee = (PfTextView) q.u(view, R.id.tvProcessingFee);
                if (tvProcessingFee != null) {
                    missingId = R.id.tvProductValue;
                    PfTextView tvProductValue = (PfTextView) q.u(view, R.id.tvProductValue);
                    if (tvProductValue != null) {
                        missingId = R.id.viewProductValue;
                        View viewProductValue = q.u(view, R.id.viewProductValue);
                        if (viewProductValue != null) {
                            // Reached only when all five lookups returned non-null views.
                            CartPriceSummaryBinding binding = new CartPriceSummaryBinding((ConstraintLayout) view,
                                    imgSaveEnv, tvProcessingFee, tvProductValue, viewProductValue);
                            return new SummaryViewHolder(binding);
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup. getResourceName turns the numeric ID into its full
        // resource name so the error message is readable.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Every branch of the switch sets text, text size, typeface and color on both text views.
     * Because of this, no styling from an earlier item bound to the same recycled holder survives
     * into this row.
     */
    @Override
    public void onBindViewHolder(SummaryViewHolder summaryViewHolder, int position) {
        b.j(summaryViewHolder, "holder");
        PriceSummaryLite priceSummaryItem = getItem(position);
        b.i(priceSummaryItem, "currentItem");
        CartPriceSummaryBinding cartPriceSummaryBinding = summaryViewHolder.binding;
        String tag = priceSummaryItem.getTag();
        // These two resets must come before the switch. Only some branches hide viewProductValue,
        // and only processing_fees shows imgSaveEnv. Without the resets, a recycled holder would
        // keep the previous row's visibility.
        ViewExtensionsKt.show(cartPriceSummaryBinding.viewProductValue);
        ViewExtensionsKt.hide(cartPriceSummaryBinding.imgSaveEnv);
        // rows without a tag get the default styling
        switch (tag != null ? tag : "") {
            case "total_assembly_charges":
                ViewExtensionsKt.hide(cartPriceSummaryBinding.viewProductValue);
                PfTextView pfTextView = cartPriceSummaryBinding.tvProcessingFee;
                b.i(pfTextView, "tvProcessingFee");
                ViewExtensionsKt.setTextOrHide(pfTextView, priceSummaryItem.getLabel());
                cartPriceSummaryBinding.tvProcessingFee.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f);
                PfTextView pfTextView2 = cartPriceSummaryBinding.tvProcessingFee;
                b.i(pfTextView2, "tvProcessingFee");
                ViewExtensionsKt.setTypefaceRes(pfTextView2, 8);
                ViewExtensionsKt.setTextViewColor(cartPriceSummaryBinding.tvProcessingFee, R.color.black_2);
                // The value is parsed as HTML only to test its plain text. If it reads FREE in any
                // letter case, the original HTML is rendered as is. Otherwise the raw value is
                // prefixed with the rupee sign. For example, "<b>Free</b>" renders as HTML, while
                // "499" goes through prefixRupee.
                Spanned fromHtml = HtmlCompat.fromHtml(priceSummaryItem.getValue(), HtmlCompat.FROM_HTML_MODE_LEGACY);
                b.g(fromHtml, "HtmlCompat.fromHtml(this\u2026 imageGetter, tagHandler)");
                if (kotlin.text.StringsKt.equals(fromHtml.toString(), "FREE", true)) {
                    PfTextView pfTextView3 = cartPriceSummaryBinding.tvProductValue;
                    b.i(pfTextView3, "tvProductValue");
                    ViewExtensionsKt.setHtmlTextOrHide(pfTextView3, priceSummaryItem.getValue());
                } else {
                    PfTextView pfTextView4 = cartPriceSummaryBinding.tvProductValue;
                    b.i(pfTextView4, "tvProductValue");
                    ViewExtensionsKt.setTextOrHide(pfTextView4, priceSummaryItem.getValue() != null ? KBaseExtensions.prefixRupee(priceSummaryItem.getValue()) : null);
                }
                cartPriceSummaryBinding.tvProductValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f);
                PfTextView pfTextView5 = cartPriceSummaryBinding.tvProductValue;
                b.i(pfTextView5, "tvProductValue");
                ViewExtensionsKt.setTypefaceRes(pfTextView5, 8);
                ViewExtensionsKt.setTextViewColor(cartPriceSummaryBinding.tvProductValue, R.color.black_2);
                break;
            // Shown as a green deduction, with a leading dash and rupee sign added to the value,
            // so "250" displays as "– ₹ 250". Unlike discount_amount, this branch leaves
            // viewProductValue visible.
            case "total_retail_discount":
                PfTextView pfTextView6 = cartPriceSummaryBinding.tvProcessingFee;
                b.i(pfTextView6, "tvProcessingFee");
                ViewExtensionsKt.setTextOrHide(pfTextView6, priceSummaryItem.getLabel());
                cartPriceSummaryBinding.tvProcessingFee.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f);
                PfTextView pfTextView7 = cartPriceSummaryBinding.tvProcessingFee;
                b.i(pfTextView7, "tvProcessingFee");
                ViewExtensionsKt.setTypefaceRes(pfTextView7, 10);
                ViewExtensionsKt.setTextViewColor(cartPriceSummaryBinding.tvProcessingFee, R.color.green_1);
                PfTextView pfTextView8 = cartPriceSummaryBinding.tvProductValue;
                b.i(pfTextView8, "tvProductValue");
                String value = priceSummaryItem.getValue();
                b.i(value, "priceSummaryItem.value");
                ViewExtensionsKt.setTextOrHide(pfTextView8, "– ₹ " + value);
                cartPriceSummaryBinding.tvProductValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f);
                PfTextView pfTextView9 = cartPriceSummaryBinding.tvProductValue;
                b.i(pfTextView9, "tvProductValue");
                ViewExtensionsKt.setTypefaceRes(pfTextView9, 10);
                ViewExtensionsKt.setTextViewColor(cartPriceSummaryBinding.tvProductValue, R.color.green_1);
                break;
            // Uses the same green deduction format and typeface code 10 as total_retail_discount.
            // It differs in two ways: it hides viewProductValue, and it passes null rather than a
            // concatenated string when the value is null.
            case "discount_amount":
                ViewExtensionsKt.hide(cartPriceSummaryBinding.viewProductValue);
                PfTextView pfTextView10 = cartPriceSummaryBinding.tvProcessingFee;
                b.i(pfTextView10, "tvProcessingFee");
                ViewExtensionsKt.setTextOrHide(pfTextView10, priceSummaryItem.getLabel());
                cartPriceSummaryBinding.tvProcessingFee.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f);
                PfTextView pfTextView11 = cartPriceSummaryBinding.tvProcessingFee;
                b.i(pfTextView11, "tvProcessingFee");
                ViewExtensionsKt.setTypefaceRes(pfTextView11, 10);
                ViewExtensionsKt.setTextViewColor(cartPriceSummaryBinding.tvProcessingFee, R.color.green_1);
                PfTextView pfTextView12 = cartPriceSummaryBinding.tvProductValue;
                b.i(pfTextView12, "tvProductValue");
                ViewExtensionsKt.setTextOrHide(pfTextView12, priceSummaryItem.getValue() != null ? "– ₹ " + priceSummaryItem.getValue() : null);
                cartPriceSummaryBinding.tvProductValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f);
                PfTextView pfTextView13 = cartPriceSummaryBinding.tvProductValue;
                b.i(pfTextView13, "tvProductValue");
                ViewExtensionsKt.setTypefaceRes(pfTextView13, 10);
                ViewExtensionsKt.setTextViewColor(cartPriceSummaryBinding.tvProductValue, R.color.green_1);
                break;
            case "processing_fees":
                // Only this branch shows imgSaveEnv; it is hidden before the switch for every
                // other row.
                ViewExtensionsKt.show(cartPriceSummaryBinding.imgSaveEnv);
                PfTextView pfTextView14 = cartPriceSummaryBinding.tvProcessingFee;
                b.i(pfTextView14, "tvProcessingFee");
                // The label goes through the HTML setter here, as in online_shipping_charge and
                // the default branch, so it may carry markup. The other tagged branches set the
                // label as plain text.
                ViewExtensionsKt.setHtmlTextOrHide(pfTextView14, priceSummaryItem.getLabel());
                cartPriceSummaryBinding.tvProcessingFee.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f);
                PfTextView pfTextView15 = cartPriceSummaryBinding.tvProcessingFee;
                b.i(pfTextView15, "tvProcessingFee");
                ViewExtensionsKt.setTypefaceRes(pfTextView15, 8);
                ViewExtensionsKt.setTextViewColor(cartPriceSummaryBinding.tvProcessingFee, R.color.black_2);
                PfTextView pfTextView16 = cartPriceSummaryBinding.tvProductValue;
                b.i(pfTextView16, "tvProductValue");
                // The value is prefixed with the rupee sign only when non-null; otherwise null is
                // passed to setTextOrHide.
                ViewExtensionsKt.setTextOrHide(pfTextView16, priceSummaryItem.getValue() != null ? KBaseExtensions.prefixRupee(priceSummaryItem.getValue()) : null);
                cartPriceSummaryBinding.tvProductValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f);
                PfTextView pfTextView17 = cartPriceSummaryBinding.tvProductValue;
                b.i(pfTextView17, "tvProductValue");
                ViewExtensionsKt.setTypefaceRes(pfTextView17, 8);
                ViewExtensionsKt.setTextViewColor(cartPriceSummaryBinding.tvProductValue, R.color.black_2);
                break;
            // This is the only branch that uses 14sp, typeface code 9 and text_primary on both
            // views. The other rows all use 12sp, so the grand total stands apart from them.
            case "grand_total":
                PfTextView pfTextView18 = cartPriceSummaryBinding.tvProcessingFee;
                b.i(pfTextView18, "tvProcessingFee");
                ViewExtensionsKt.setTextOrHide(pfTextView18, priceSummaryItem.getLabel());
                cartPriceSummaryBinding.tvProcessingFee.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
                PfTextView pfTextView19 = cartPriceSummaryBinding.tvProcessingFee;
                b.i(pfTextView19, "tvProcessingFee");
                ViewExtensionsKt.setTypefaceRes(pfTextView19, 9);
                ViewExtensionsKt.setTextViewColor(cartPriceSummaryBinding.tvProcessingFee, R.color.text_primary);
                PfTextView pfTextView20 = cartPriceSummaryBinding.tvProductValue;
                b.i(pfTextView20, "tvProductValue");
                String value2 = priceSummaryItem.getValue();
                // The value is read once into value2 and passed through prefixRupee only when
                // non-null.
                ViewExtensionsKt.setTextOrHide(pfTextView20, value2 != null ? KBaseExtensions.prefixRupee(value2) : null);
                cartPriceSummaryBinding.tvProductValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
                PfTextView pfTextView21 = cartPriceSummaryBinding.tvProductValue;
                b.i(pfTextView21, "tvProductValue");
                ViewExtensionsKt.setTypefaceRes(pfTextView21, 9);
                ViewExtensionsKt.setTextViewColor(cartPriceSummaryBinding.tvProductValue, R.color.text_primary);
                break;
            // Styled like the default row (12sp, typeface code 8, black_2), with two differences:
            // viewProductValue is hidden and the label is set as plain text.
            case "total_amount":
                ViewExtensionsKt.hide(cartPriceSummaryBinding.viewProductValue);
                PfTextView pfTextView22 = cartPriceSummaryBinding.tvProcessingFee;
                b.i(pfTextView22, "tvProcessingFee");
                ViewExtensionsKt.setTextOrHide(pfTextView22, priceSummaryItem.getLabel());
                cartPriceSummaryBinding.tvProcessingFee.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f);
                PfTextView pfTextView23 = cartPriceSummaryBinding.tvProcessingFee;
                b.i(pfTextView23, "tvProcessingFee");
                ViewExtensionsKt.setTypefaceRes(pfTextView23, 8);
                ViewExtensionsKt.setTextViewColor(cartPriceSummaryBinding.tvProcessingFee, R.color.black_2);
                PfTextView pfTextView24 = cartPriceSummaryBinding.tvProductValue;
                b.i(pfTextView24, "tvProductValue");
                String value3 = priceSummaryItem.getValue();
                b.i(value3, "priceSummaryItem.value");
                // Unlike the other rupee-prefixed branches, the value here goes to prefixRupee
                // without a null branch.
                ViewExtensionsKt.setTextOrHide(pfTextView24, KBaseExtensions.prefixRupee(value3));
                cartPriceSummaryBinding.tvProductValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f);
                PfTextView pfTextView25 = cartPriceSummaryBinding.tvProductValue;
                b.i(pfTextView25, "tvProductValue");
                ViewExtensionsKt.setTypefaceRes(pfTextView25, 8);
                ViewExtensionsKt.setTextViewColor(cartPriceSummaryBinding.tvProductValue, R.color.black_2);
                break;
            // Applies the same FREE test as total_assembly_charges. It differs in keeping
            // viewProductValue visible and rendering the label as HTML.
            case "online_shipping_charge":
                PfTextView pfTextView26 = cartPriceSummaryBinding.tvProcessingFee;
                b.i(pfTextView26, "tvProcessingFee");
                ViewExtensionsKt.setHtmlTextOrHide(pfTextView26, priceSummaryItem.getLabel());
                cartPriceSummaryBinding.tvProcessingFee.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f);
                PfTextView pfTextView27 = cartPriceSummaryBinding.tvProcessingFee;
                b.i(pfTextView27, "tvProcessingFee");
                ViewExtensionsKt.setTypefaceRes(pfTextView27, 8);
                ViewExtensionsKt.setTextViewColor(cartPriceSummaryBinding.tvProcessingFee, R.color.black_2);
                // The plain text of the parsed value decides the path. For example, "FREE" or
                // "free" keeps the HTML, while "99" becomes a rupee-prefixed string.
                Spanned fromHtml2 = HtmlCompat.fromHtml(priceSummaryItem.getValue(), HtmlCompat.FROM_HTML_MODE_LEGACY);
                b.g(fromHtml2, "HtmlCompat.fromHtml(this\u2026 imageGetter, tagHandler)");
                if (kotlin.text.StringsKt.equals(fromHtml2.toString(), "FREE", true)) {
                    PfTextView pfTextView28 = cartPriceSummaryBinding.tvProductValue;
                    b.i(pfTextView28, "tvProductValue");
                    ViewExtensionsKt.setHtmlTextOrHide(pfTextView28, priceSummaryItem.getValue());
                } else {
                    PfTextView pfTextView29 = cartPriceSummaryBinding.tvProductValue;
                    b.i(pfTextView29, "tvProductValue");
                    ViewExtensionsKt.setTextOrHide(pfTextView29, priceSummaryItem.getValue() != null ? KBaseExtensions.prefixRupee(priceSummaryItem.getValue()) : null);
                }
                cartPriceSummaryBinding.tvProductValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f);
                PfTextView pfTextView30 = cartPriceSummaryBinding.tvProductValue;
                b.i(pfTextView30, "tvProductValue");
                ViewExtensionsKt.setTypefaceRes(pfTextView30, 8);
                ViewExtensionsKt.setTextViewColor(cartPriceSummaryBinding.tvProductValue, R.color.black_2);
                break;
            // Covers untagged rows and any tag not listed above. The label is rendered as HTML,
            // the value is rupee-prefixed when non-null, and both views use 12sp, typeface code 8
            // and black_2.
            default:
                PfTextView pfTextView31 = cartPriceSummaryBinding.tvProcessingFee;
                b.i(pfTextView31, "tvProcessingFee");
                ViewExtensionsKt.setHtmlTextOrHide(pfTextView31, priceSummaryItem.getLabel());
                cartPriceSummaryBinding.tvProcessingFee.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f);
                PfTextView pfTextView32 = cartPriceSummaryBinding.tvProcessingFee;
                b.i(pfTextView32, "tvProcessingFee");
                ViewExtensionsKt.setTypefaceRes(pfTextView32, 8);
                ViewExtensionsKt.setTextViewColor(cartPriceSummaryBinding.tvProcessingFee, R.color.black_2);
                PfTextView pfTextView33 = cartPriceSummaryBinding.tvProductValue;
                b.i(pfTextView33, "tvProductValue");
                ViewExtensionsKt.setTextOrHide(pfTextView33, priceSummaryItem.getValue() != null ? KBaseExtensions.prefixRupee(priceSummaryItem.getValue()) : null);
                cartPriceSummaryBinding.tvProductValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f);
                PfTextView pfTextView34 = cartPriceSummaryBinding.tvProductValue;
                b.i(pfTextView34, "tvProductValue");
                ViewExtensionsKt.setTypefaceRes(pfTextView34, 8);
                ViewExtensionsKt.setTextViewColor(cartPriceSummaryBinding.tvProductValue, R.color.black_2);
                break;
        }
        // A new listener is built on every bind from the item and binding of this position,
        // replacing the one left by the holder's previous item. It is attached even in branches
        // where imgSaveEnv stays hidden.
        cartPriceSummaryBinding.imgSaveEnv.setOnClickListener(new ActionClickListener2(priceSummaryItem, cartPriceSummaryBinding, 0));
    }

    /**
     * Keeps the binding so onBindViewHolder can reach the row's views directly. The binding's root
     * becomes the holder's itemView.
     */
    public final class SummaryViewHolder extends RecyclerView.ViewHolder {
        public final CartPriceSummaryBinding binding;

        public SummaryViewHolder(CartPriceSummaryBinding cartPriceSummaryBinding) {
            super(cartPriceSummaryBinding.getRoot());
            this.binding = cartPriceSummaryBinding;
        }
    }

    /**
     * Items are matched by tag, and their contents are compared with equals.
     */
    public static final class SummaryDiffCallback extends DiffUtil.ItemCallback<PriceSummaryLite> {
        @Override
        public boolean areContentsTheSame(PriceSummaryLite priceSummaryLite, PriceSummaryLite priceSummaryLite2) {
            b.j(priceSummaryLite, "oldItem");
            b.j(priceSummaryLite2, "newItem");
            return priceSummaryLite.equals(priceSummaryLite2);
        }

        @Override
        public boolean areItemsTheSame(PriceSummaryLite priceSummaryLite, PriceSummaryLite priceSummaryLite2) {
            b.j(priceSummaryLite, "oldItem");
            b.j(priceSummaryLite2, "newItem");
            // Rows are matched by tag, so a row keeps its identity when its value changes.
            return b.f(priceSummaryLite.getTag(), priceSummaryLite2.getTag());
        }
    }
}
