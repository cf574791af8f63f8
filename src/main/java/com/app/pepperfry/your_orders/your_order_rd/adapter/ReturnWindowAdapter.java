/*
 * Shows a list of HTML strings, one per row, in the return_warranty_item layout through a binding
 * built by hand in onCreateViewHolder. When reorderEnabled is true and a string contains "Reorder"
 * in any case, the HTML is flattened to plain text and the first "Reorder" gets a blue colour span
 * plus a span wrapping a CallbackDispatcher built over this adapter. All other rows go through the
 * shared HTML helper. The list is held by reference and getItemCount reads its size directly, so a
 * caller that changes it must notify the adapter.
 */
package com.app.pepperfry.your_orders.your_order_rd.adapter;

import android.graphics.Color;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.cart.fragment.cart_fragments.CallbackDispatcher;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.databinding.ReturnWarrantyItemBinding;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;

import ch.qos.logback.core.net.ssl.b;

import java.util.ArrayList;
import java.util.List;
import androidx.core.text.HtmlCompat;
import android.view.LayoutInflater;

/**
 * Adapter class for displaying return window information in a RecyclerView.
 */
public final class ReturnWindowAdapter extends RecyclerView.Adapter {
    /** The rows' one view type. */
    public static final int VIEW_TYPE = 0;
    /**
     * When false, every row takes the plain HTML path, even rows that mention Reorder.
     */
    public final boolean reorderEnabled;
    /**
     * Not null-checked in the constructor, unlike the listener; a null list would fail in
     * getItemCount.
     */
    public final ArrayList<String> data;
    public final ReturnWindowListener interAction;

    public ReturnWindowAdapter(ArrayList<String> data, ReturnWindowListener returnWindowListener, boolean reorderEnabled) {
        b.j(returnWindowListener, "interAction");
        this.data = data;
        this.interAction = returnWindowListener;
        this.reorderEnabled = reorderEnabled;
    }

    @Override
    public final int getItemCount() {
        return this.data.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int p1) {
        b.j(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.return_warranty_item, parent, false);
        // p1 is reused to hold the required view's id for the error message below.
        p1 = R.id.tvReturnWindow;
        // The lookup result decides whether the binding can be built; if the view is missing, the
        // NullPointerException names the missing resource.
        PfTextView tvReturnWindow = (PfTextView) com.google.android.play.core.appupdate.q.u(view, R.id.tvReturnWindow);
        if (tvReturnWindow != null) {
            return new ReturnWindowHolder(new ReturnWarrantyItemBinding((ConstraintLayout) view, tvReturnWindow));
        } else {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(p1)));
        }
    }


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ReturnWindowHolder holder2 = (ReturnWindowHolder) holder;
        b.j(holder2, "holder");
        Object data = this.data.get(position);
        b.i(data, "data[position]");
        String html = (String) data;
        ReturnWarrantyItemBinding binding = holder2.binding;
        // The check ignores case, so "reorder now" also qualifies, but only while reorderEnabled
        // is true.
        if (kotlin.text.StringsKt.contains(html, "Reorder", true) && reorderEnabled) {
            // Turn the "Reorder" word into a coloured, clickable link
            binding.tvReturnWindow.setMovementMethod(LinkMovementMethod.getInstance());
            TextView textView = binding.tvReturnWindow;
            com.fueled.snippety.core.b builder = new com.fueled.snippety.core.b();
            // The HTML is parsed and then turned back into a plain String, so any styling from the
            // markup is dropped and only the two spans added here remain.
            Spanned spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY);
            b.g(spanned, "HtmlCompat.fromHtml(this… imageGetter, tagHandler)");
            html = spanned.toString();
            List spanList = new ArrayList();
            spanList.add(new ForegroundColorSpan(Color.parseColor("#0070B9")));
            // Inserted at index 0, so this span is applied before the colour span.
            spanList.add(0, new com.fueled.snippety.core.a_2.a(new CallbackDispatcher(this, 20)));
            builder.a.append(html);
            // Checked again on the flattened text, because parsing can change whether the word
            // appears; "Reorder" inside a tag attribute, for example, is gone after flattening.
            if (kotlin.text.StringsKt.contains(html, "Reorder", true)) {
                // Only the first occurrence is styled. For "Tap Reorder", startIndex is 4 and
                // endIndex is 4 + 7 = 11.
                int startIndex = kotlin.text.StringsKt.indexOf(html, "Reorder", 0, true);
                int endIndex = startIndex + "Reorder".length();
                for (Object span : spanList) {
                    builder.f(span, startIndex, endIndex);
                }
            }
            textView.setText(builder.c());
        } else {
            // The HTML helper handles rows without a reorder link, and every row when reordering
            // is disabled.
            PfTextView tvReturnWindow = binding.tvReturnWindow;
            b.i(tvReturnWindow, "tvReturnWindow");
            ViewExtensionsKt.setHtmlTextOrHide(tvReturnWindow, html);
        }
    }

    /**
     * Keeps the hand-built binding so binds reach tvReturnWindow without searching again.
     */
    public final class ReturnWindowHolder extends RecyclerView.ViewHolder {
        public final ReturnWarrantyItemBinding binding;

        public ReturnWindowHolder(ReturnWarrantyItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    /**
     * Interface for handling interactions with return window items.
     */
    public interface ReturnWindowListener {
        void onReorderClicked(); // Called when the user taps the "Reorder" link
    }
}
