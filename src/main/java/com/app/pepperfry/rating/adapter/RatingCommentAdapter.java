/*
 * Feeds the rating reasons into the reasons popup list, one row per reason, with the reason text
 * rendered as HTML. Rows and the row count come from the items list and not from the
 * ArrayAdapter's own store, which this constructor leaves empty. Each row keeps its text view in a
 * ViewHolder tag, so a recycled row skips the lookup.
 */
package com.app.pepperfry.rating.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.app.pepperfry.R;
import com.app.pepperfry.rating.models.RatingReason;
import com.app.pepperfry.rating.views.RatingView;

import java.util.List;

public final class RatingCommentAdapter extends ArrayAdapter<String> {

    public Context context;
    public RatingView ratingView;
    public List<RatingReason> items;

    public RatingCommentAdapter(Context context, RatingView ratingView, List items) {
        super(context, R.layout.item_rating_comment_list, R.id.text);
        this.context = context;
        this.ratingView = ratingView;
        this.items = items;
    }

    /**
     * Counts items directly because the superclass was given no objects, so its own count would be
     * zero.
     */
    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;

        if (convertView == null) {

            LayoutInflater inflater = LayoutInflater.from(context);

            convertView = inflater.inflate(R.layout.item_rating_comment_list, parent, false);

            viewHolder = new ViewHolder();
            viewHolder.text = (TextView) convertView.findViewById(R.id.text);

            convertView.setTag(viewHolder);

        } else {
            // A recycled row already carries the holder that was set when it was first inflated.
            viewHolder = (ViewHolder) convertView.getTag();
        }

        RatingReason item = items.get(position);
        viewHolder.text.setText(Html.fromHtml(item.getText()));

        return convertView;
    }

    public static final class ViewHolder {

        public TextView text;
    }
}
