/*
 * Lists EMI note strings, renders each one as HTML in a text view and hides the bullet symbol on
 * every row. The row at position 0 gets title styling and its own view type, so when ListAdapter
 * diffs with EmiNoteDiffCallback and RecyclerView recycles rows, that styled view stays apart from
 * plain notes.
 */
package com.app.pepperfry.emi.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.u;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.ViewIds;
import com.app.pepperfry.common.util.FontCache;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import androidx.core.text.HtmlCompat;

public final class EmiNoteAdapter extends ListAdapter<String, RecyclerView.ViewHolder> {

    public static final class EmiNoteDiffCallback extends DiffUtil.ItemCallback<String> {
        /**
         * Identity and content both make the same b.f call on the same two strings, so for a note
         * the item and its content are one and the same.
         */
        @Override
        public final boolean areItemsTheSame(String oldItem, String newItem) {
            ch.qos.logback.core.net.ssl.b.j(oldItem, "oldItem");
            ch.qos.logback.core.net.ssl.b.j(newItem, "newItem");
            return ch.qos.logback.core.net.ssl.b.f(oldItem, newItem);
        }

        @Override
        public final boolean areContentsTheSame(String oldItem, String newItem) {
            ch.qos.logback.core.net.ssl.b.j(oldItem, "oldItem");
            ch.qos.logback.core.net.ssl.b.j(newItem, "newItem");
            return ch.qos.logback.core.net.ssl.b.f(oldItem, newItem);
        }
    }

    public EmiNoteAdapter() {
        super(new EmiNoteDiffCallback());
    }

    public final class EmiNoteViewHolder extends RecyclerView.ViewHolder {
        public EmiNoteViewHolder(View view) {
            super(view);
        }
    }

    /**
     * The title check below uses getBindingAdapterPosition rather than position. The two agree
     * during a normal bind, and 0 matches getItemViewType's rule, so title styling lands only on
     * type 1 holders.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        EmiNoteViewHolder holder = (EmiNoteViewHolder) viewHolder;
        ch.qos.logback.core.net.ssl.b.j(holder, "holder");
        Object item = getItem(position);
        ch.qos.logback.core.net.ssl.b.i(item, "getItem(position)");
        String note = (String) item;
        View itemView = holder.itemView;
        // Hidden on every bind, title or not, so no row in this list shows the bullet.
        ViewExtensionsKt.hide((PfTextView) itemView.findViewById(ViewIds.tvBulletSymbol));
        // The first note is styled as a title.
        if (holder.getBindingAdapterPosition() == 0) {
            // No branch restores the normal style; the title row has its own view type, so its
            // view is not reused further down.
            PfTextView noteView = (PfTextView) itemView.findViewById(ViewIds.tvEmiNote);
            ch.qos.logback.core.net.ssl.b.i(noteView, "tvEmiNote");
            Context context = itemView.getContext();
            ch.qos.logback.core.net.ssl.b.i(context, "context");
            // The text appearance is applied before the typeface and colour, because a text
            // appearance can set its own typeface and colour and would override values set
            // earlier.
            ViewExtensionsKt.setTextAppearanceCompat(noteView, context, R.style.Text_Title);
            ((PfTextView) itemView.findViewById(ViewIds.tvEmiNote)).setTypeface(FontCache.loadTypeface(itemView.getContext(), 9));
            PfTextView coloredNoteView = (PfTextView) itemView.findViewById(ViewIds.tvEmiNote);
            ch.qos.logback.core.net.ssl.b.i(coloredNoteView, "tvEmiNote");
            ViewExtensionsKt.setTextViewColor(coloredNoteView, R.color.color_emi_notes);
        }
        ((PfTextView) itemView.findViewById(ViewIds.tvEmiNote)).setText(HtmlCompat.fromHtml(note, HtmlCompat.FROM_HTML_MODE_LEGACY));
    }

    /**
     * Type 1 marks the title row at position 0 and type 0 marks every other row; a list of three
     * notes gets the types 1, 0, 0.
     */
    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 1 : 0;
    }

    /**
     * viewType is ignored and both types inflate emi_note_items; the split only keeps title-styled
     * holders in their own recycle pool.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ch.qos.logback.core.net.ssl.b.j(parent, "parent");
        return new EmiNoteViewHolder(u.c(parent, R.layout.emi_note_items, parent, false, "from(parent.context)\n   …ote_items, parent, false)"));
    }
}
