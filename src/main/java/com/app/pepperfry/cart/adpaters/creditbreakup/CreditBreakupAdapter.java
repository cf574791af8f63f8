/*
 * Shows wallet credit buckets in a RecyclerView, one layout_cart_single_item_breakup row per
 * WalletBucketsItem. onCreateViewHolder inflates the row, requires its three children and wraps
 * them in a binding, and the holder then records the inflated layout's divider visibility, text
 * sizes and typefaces. onBindViewHolder gives the wallet_total row summary styling and puts the
 * recorded values back on every other row, so a recycled holder keeps no styling from an earlier
 * bind. DiffCallback supplies the per-item checks ListAdapter runs when a new list arrives.
 */
package com.app.pepperfry.cart.adpaters.creditbreakup;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.cart.models.creditbreakup.WalletBucketsItem;
import com.app.pepperfry.common.util.FontCache;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.databinding.LayoutCartSingleItemBreakupBinding;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.google.android.play.core.appupdate.q;

public final class CreditBreakupAdapter extends ListAdapter<WalletBucketsItem, CreditBreakupAdapter.ItemViewHolder> {

  public CreditBreakupAdapter() {
    // ListAdapter keeps this callback and uses it to diff each list passed to submitList.
    super(new DiffCallback());
  }

  @NonNull @Override
  public ItemViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
    ch.qos.logback.core.net.ssl.b.j(parent, "parent");
    // attachToRoot is false because RecyclerView attaches the row to parent itself.
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.layout_cart_single_item_breakup, parent, false);
    // Id of the first required child that is missing, for the error message.
    int missingId = R.id.tvAmount;
    // The three required children are checked in order; the first null lookup stops the chain with
    // missingId already naming that child, and control falls through to the throw.
    PfTextView tvAmount = (PfTextView) q.u(view, R.id.tvAmount);
    if (tvAmount != null) {
      missingId = R.id.tvAmountType;
      PfTextView tvAmountType = (PfTextView) q.u(view, R.id.tvAmountType);
      if (tvAmountType != null) {
        missingId = R.id.viewSingle;
        View viewSingle = q.u(view, R.id.viewSingle);
        if (viewSingle != null) {
          LayoutCartSingleItemBreakupBinding binding = new LayoutCartSingleItemBreakupBinding(
              (ConstraintLayout) view, tvAmount, tvAmountType, viewSingle);
          return new ItemViewHolder(binding);
        }
      }
    }
    // getResourceName returns the package:type/entry form, so the message names the missing child
    // in full.
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public void onBindViewHolder(final ItemViewHolder holder, final int position) {
    ch.qos.logback.core.net.ssl.b.j(holder, "holder");
    // getItem reads from the most recently submitted list, so position must lie within that list.
    WalletBucketsItem currentItem = getItem(position);

    ch.qos.logback.core.net.ssl.b.i(currentItem, "currentItem");
    LayoutCartSingleItemBreakupBinding binding = holder.binding;

    // Only the "wallet_total" row shows viewSingle and sets 14sp text in font 9 on both labels.
    // Other rows set text and restore the layout's divider visibility, text size and font.
    if (kotlin.text.StringsKt.equals(currentItem.getTag(), "wallet_total", false)) {
      ViewExtensionsKt.show(binding.viewSingle);
      // String.valueOf turns a null label into the text null instead of failing.
      binding.tvAmountType.setText(String.valueOf(currentItem.getLabel()));
      binding.tvAmountType.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
      binding.tvAmountType.setTypeface(
          FontCache.loadTypeface(binding.getRoot().getContext(), 9));
      TextView amountView = binding.tvAmount;
      // The amount reads sign, then the _rupee_text string, then the value; a sign of "-" and a
      // value of 250 give "-", the rupee text and "250" in that order.
      com.fueled.snippety.core.b amountText = new com.fueled.snippety.core.b();
      amountText.a.append(currentItem.getSign());
      amountText.a.append(binding.getRoot().getResources().getString(R.string._rupee_text));
      amountText.a.append(String.valueOf(currentItem.getValue()));
      amountView.setText(amountText.c());
      binding.tvAmount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
      binding.tvAmount.setTypeface(
          FontCache.loadTypeface(binding.getRoot().getContext(), 9));
    } else {
      binding.viewSingle.setVisibility(holder.defaultDividerVisibility);
      // getTextSize recorded pixels, so the sizes go back in COMPLEX_UNIT_PX; restoring them as SP
      // would scale them a second time by the font scale.
      binding.tvAmountType.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.defaultAmountTypeSize);
      binding.tvAmountType.setTypeface(holder.defaultAmountTypeTypeface);
      binding.tvAmount.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.defaultAmountSize);
      binding.tvAmount.setTypeface(holder.defaultAmountTypeface);
      binding.tvAmountType.setText(String.valueOf(currentItem.getLabel()));
      TextView amountView = binding.tvAmount;
      com.fueled.snippety.core.b amountText = new com.fueled.snippety.core.b();
      amountText.a.append(currentItem.getSign());
      amountText.a.append(binding.getRoot().getResources().getString(R.string._rupee_text));
      amountText.a.append(String.valueOf(currentItem.getValue()));
      amountView.setText(amountText.c());
    }
  }

  public static final class DiffCallback extends DiffUtil.ItemCallback<WalletBucketsItem> {

    @Override
    public boolean areItemsTheSame(@NonNull final WalletBucketsItem oldItem,
        @NonNull final WalletBucketsItem newItem) {
      ch.qos.logback.core.net.ssl.b.j(oldItem, "oldItem");
      ch.qos.logback.core.net.ssl.b.j(newItem, "newItem");
      // Buckets are matched by tag, so a bucket keeps its identity when its value changes.
      return ch.qos.logback.core.net.ssl.b.f(oldItem.getTag(), newItem.getTag());
    }

    @Override
    public boolean areContentsTheSame(@NonNull final WalletBucketsItem oldItem,
        @NonNull final WalletBucketsItem newItem) {
      ch.qos.logback.core.net.ssl.b.j(oldItem, "oldItem");
      ch.qos.logback.core.net.ssl.b.j(newItem, "newItem");
      return ch.qos.logback.core.net.ssl.b.f(oldItem, newItem);
    }
  }

  public final class ItemViewHolder extends RecyclerView.ViewHolder {

    public final LayoutCartSingleItemBreakupBinding binding;

    // Layout defaults, restored when a holder used for the summary row shows an ordinary row.
    private final int defaultDividerVisibility;
    private final float defaultAmountTypeSize;
    private final Typeface defaultAmountTypeTypeface;
    private final float defaultAmountSize;
    private final Typeface defaultAmountTypeface;

    /**
     * The defaults are read here, before any bind has run, so they hold the inflated layout's
     * values and never the summary row's 14sp font-9 styling.
     */
    public ItemViewHolder(LayoutCartSingleItemBreakupBinding binding) {
      super(binding.getRoot());

      this.binding = binding;
      defaultDividerVisibility = binding.viewSingle.getVisibility();
      defaultAmountTypeSize = binding.tvAmountType.getTextSize();
      defaultAmountTypeTypeface = binding.tvAmountType.getTypeface();
      defaultAmountSize = binding.tvAmount.getTextSize();
      defaultAmountTypeface = binding.tvAmount.getTypeface();
    }
  }
}
