/*
 * Renders wallet transactions as item_wallet_recent_trans rows through a ListAdapter, so items
 * arrive through submitList and TransactionDiffCallback decides which rows changed. Each bind
 * fills three text views from one TransactionListModel: the title from the message, an info line
 * built from the date, an optional order id and an expiry note, and an amount with a sign whose
 * colour depends on the transaction type. The expiry note depends on parsing the expiry text with
 * DateUtils' pattern and format and comparing the result with DateUtils.today.
 */
package com.app.pepperfry.wallet.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.u;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.app.pepperfry.R;
import com.app.pepperfry.common.util.DateUtils;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.kbase.extensions.KBaseExtensions;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.app.pepperfry.wallet.model.TransactionListModel;

import java.text.NumberFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;

import ch.qos.logback.core.net.ssl.b;

public final class RecentTransactionsAdapter
        extends ListAdapter<TransactionListModel, RecentTransactionsAdapter.RecentTransactionViewHolder> {

    public RecentTransactionsAdapter() {
        super(new TransactionDiffCallback());
    }

    public final class RecentTransactionViewHolder extends RecyclerView.ViewHolder {

        /**
         * The signs and the separator already include their surrounding spaces, so the bind code
         * appends them without adding any padding.
         */
        public final String plusSign = " + ";
        public final String minusSign = " - ";
        public final String separator = " | ";

        public RecentTransactionViewHolder(View view) {
            super(view);
        }
    }

    @Override
    public void onBindViewHolder(RecentTransactionViewHolder holder, int position) {
        b.j(holder, "holder");
        TransactionListModel item = getItem(position);
        b.i(item, "getItem(position)");
        TransactionListModel model = item;
        View itemView = holder.itemView;
        ((PfTextView) itemView.findViewById(R.id.tvTitle)).setText(model.getTransactionMessage());
        // The info line always starts with the transaction date, and each later part is added only
        // when its data has text, with the separator in front of it.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(model.getTransactionDate());
        if (KBaseExtensions.hasText(model.getInvoiceNumber())) {
            stringBuilder.append(holder.separator);
            Context context = ((PfTextView) itemView.findViewById(R.id.tvTxnInfo)).getContext();
            stringBuilder.append(context.getString(R.string.orderid, model.getInvoiceNumber()));
        }
        boolean hasExpiry = KBaseExtensions.hasText(model.getExpiry());
        // isLatest becomes true only when the expiry parses to a date before today, and in that
        // case the expired label replaces the expiring-on text.
        boolean isLatest = false;
        if (hasExpiry) {
            String expiry = model.getExpiry();

            // the offer counts as expired when the parsed expiry date lies before today
            try {
                // Groups 1 and 3 of the match are joined, skipping group 2, and the result is
                // parsed with DATE_FORMAT. If there is no match, modelDate stays null and the
                // offer counts as not expired. Any exception from matching or parsing is caught
                // below and also leaves isLatest false.
                Matcher matchMonth = DateUtils.ORDINAL_PATTERN.matcher(expiry);
                Date modelDate = null;
                if (matchMonth.find()) {
                    modelDate = DateUtils.DATE_FORMAT.parse(matchMonth.group(1) + matchMonth.group(3));
                }
                if (modelDate != null) {
                    if (modelDate.before(DateUtils.today)) {
                        isLatest = true;
                    }
                }
            } catch (Exception exception) {
                // do nothing
            }
        }
        if (isLatest) {
            stringBuilder.append(holder.separator);
            Context context2 = ((PfTextView) itemView.findViewById(R.id.tvTxnInfo)).getContext();
            stringBuilder.append(context2.getString(R.string.offer_expired));
        }
        // The two expiry branches exclude each other: an expired offer gets only offer_expired,
        // while a live or unparseable one gets expiring_on followed by the raw expiry text.
        if (!isLatest && KBaseExtensions.hasText(model.getExpiry())) {
            stringBuilder.append(holder.separator);
            Context context3 = ((PfTextView) itemView.findViewById(R.id.tvTxnInfo)).getContext();
            stringBuilder.append(context3.getString(R.string.expiring_on));
            stringBuilder.append(model.getExpiry());
        }
        ((PfTextView) itemView.findViewById(R.id.tvTxnInfo)).setText(stringBuilder.toString());

        StringBuilder txnAmount = new StringBuilder();
        // This one check chooses both the sign and the colour: the CREDIT branch appends the plus
        // sign and sets green_1, and any other result appends the minus sign and sets
        // text_secondary.
        if (b.f("CREDIT", model.getTransactionType())) {
            txnAmount.append(holder.plusSign);
            PfTextView pfTextView = (PfTextView) itemView.findViewById(R.id.tvTxnAmount);
            b.i(pfTextView, "tvTxnAmount");
            ViewExtensionsKt.setTextViewColor(pfTextView, R.color.green_1);
        } else {
            txnAmount.append(holder.minusSign);
            PfTextView pfTextView = (PfTextView) itemView.findViewById(R.id.tvTxnAmount);
            b.i(pfTextView, "tvTxnAmount");
            ViewExtensionsKt.setTextViewColor(pfTextView, R.color.text_secondary);
        }
        String billAmount = model.getBillAmount();

        // format UK -> add commas
        String al = "";
        // A null amount leaves al empty, so the view shows only the sign. Otherwise the text is
        // parsed as a float and formatted with UK grouping; for example, 12345.5 becomes 12,345.5,
        // and a credit then shows " + 12,345.5".
        if (billAmount != null) {
            float amount = Float.parseFloat(billAmount);
            al = NumberFormat.getNumberInstance(Locale.UK).format(Float.valueOf(amount));
        }

        txnAmount.append(al);
        PfTextView pfTextView = (PfTextView) itemView.findViewById(R.id.tvTxnAmount);
        pfTextView.setText(txnAmount.toString());
    }

    @Override
    public RecentTransactionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        b.j(parent, "parent");
        View view = u.c(parent, R.layout.item_wallet_recent_trans, parent, false,
                "from(parent.context)\n   …ent_trans, parent, false)");
        return new RecentTransactionViewHolder(view);
    }

    /**
     * Items are matched by transaction message alone, so two transactions with the same message
     * count as the same row. Contents are compared through TransactionListModel.hashCode, which is
     * built from all six of its fields.
     */
    public static final class TransactionDiffCallback extends DiffUtil.ItemCallback<TransactionListModel> {

        @Override
        public boolean areItemsTheSame(TransactionListModel oldItem, TransactionListModel newItem) {
            b.j(oldItem, "oldItem");
            b.j(newItem, "newItem");
            String msg1 = oldItem.getTransactionMessage();
            String msg2 = newItem.getTransactionMessage();
            return b.f(msg1, msg2);
        }

        @Override
        public boolean areContentsTheSame(TransactionListModel oldItem, TransactionListModel newItem) {
            b.j(oldItem, "oldItem");
            b.j(newItem, "newItem");
            // hashcode
            return oldItem.hashCode() == newItem.hashCode();
        }
    }
}
