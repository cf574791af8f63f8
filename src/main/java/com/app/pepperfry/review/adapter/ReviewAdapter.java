/*
 * Shows each ReviewItem as a row with image, name and brand, plus a star bar. The bar is read-only
 * for rated items and accepts input for the rest. ListAdapter diffs each submitted list with
 * ReviewDiffCallback: rows match by name and image path and are redrawn when b.f on the old and
 * new item returns false. reviewInfo is set from outside and supplies the write-review texts that
 * RatingChangeListener copies into an item when the user rates it, so it has to be set before the
 * tap for those texts to reach the next screen.
 */
package com.app.pepperfry.review.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.ViewIds;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.app.pepperfry.review.model.ReviewItem;
import com.app.pepperfry.review.model.ReviewResponseModel;

final public class ReviewAdapter extends ListAdapter<ReviewItem, ReviewAdapter.ReviewViewHolder> {

    /**
     * The diff callback is fixed here. Lists arrive through ListAdapter.submitList.
     */
    public ReviewAdapter() {
        super(new ReviewDiffCallback());
    }

    @Override
    public ReviewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ch.qos.logback.core.net.ssl.b.j(parent, "parent");

        // Each holder wraps the rating_review_item layout and keeps no view references, so every
        // bind looks its views up by id again.
        return new ReviewViewHolder(
            ViewExtensionsKt.inflateView(parent, R.layout.rating_review_item, false)
        );
    }

    @Override
    public void onBindViewHolder(ReviewViewHolder holder, int position) {
        ReviewViewHolder p0 = holder;
        ch.qos.logback.core.net.ssl.b.j(p0, "holder");
        // getItem reads from the list last submitted. The result is checked with b.i and cast to
        // ReviewItem.
        Object entity = getItem(position);
        ch.qos.logback.core.net.ssl.b.i(entity, "getItem(position)");
        ReviewItem item = (ReviewItem) entity;
        View view1 = p0.itemView;
        ReviewAdapter theAdapter = this;

        ViewExtensionsKt.loadRoundedImage(
            (AppCompatImageView) view1.findViewById(ViewIds.ivItemImage),
            item.getImagePath(),
            0,
            62
        );
        ((PfTextView) view1.findViewById(ViewIds.tvItemName)).setText(item.getName());
        ((PfTextView) view1.findViewById(ViewIds.tvItemBrand)).setText(item.getBrand());
        // Both branches set the star rating, the indicator flag and the caption, because a
        // recycled view keeps the state of the row it last showed. Example: a rated item with
        // rating 4 shows four fixed stars and the your-rating caption.
        if (item.isRating()) {
            AppCompatRatingBar star = (AppCompatRatingBar) view1.findViewById(ViewIds.starRating);
            star.setRating(item.getRating());
            // Indicator mode blocks user input, so a rated row cannot fire a listener left on the
            // recycled bar from an earlier bind.
            star.setIsIndicator(true);

            PfTextView tvWriteAReview = (PfTextView) view1.findViewById(ViewIds.tvWriteAReview);
            ch.qos.logback.core.net.ssl.b.i(tvWriteAReview, "tvWriteAReview");
            ViewExtensionsKt.setTextOrHide(tvWriteAReview, view1.getContext().getString(R.string.your_rating_without_colon));
        } else {
            PfTextView tvWriteAReview = (PfTextView) view1.findViewById(ViewIds.tvWriteAReview);
            ch.qos.logback.core.net.ssl.b.i(tvWriteAReview, "tvWriteAReview");
            ViewExtensionsKt.setTextOrHide(tvWriteAReview, view1.getContext().getString(R.string.rate_product));

            AppCompatRatingBar star = (AppCompatRatingBar) view1.findViewById(ViewIds.starRating);
            // The rating is reset before the new listener is attached. This change arrives with
            // fromUser false, so any listener still on the bar ignores it.
            star.setRating(0F);
            star.setIsIndicator(false);
            // A fresh listener ties the stars to this position's item and replaces the one from
            // the view's previous row.
            star.setOnRatingBarChangeListener(new RatingChangeListener(theAdapter, item));
        }
    }

    /**
     * Holds only itemView.
     */
    final public class ReviewViewHolder extends RecyclerView.ViewHolder {

        public ReviewViewHolder(View itemView) {
            super(itemView);
        }

    }

    /**
     * Read by RatingChangeListener when the user taps, so a value set after binding still applies
     * to later taps. While it is null, the texts and rating are not copied.
     */
    public ReviewResponseModel reviewInfo;

    public static final class ReviewDiffCallback extends DiffUtil.ItemCallback<ReviewItem> {

        @Override
        public boolean areContentsTheSame(ReviewItem oldItem, ReviewItem newItem) {
            ch.qos.logback.core.net.ssl.b.j(oldItem, "oldItem");
            ch.qos.logback.core.net.ssl.b.j(newItem, "newItem");

            // DiffUtil calls this only for pairs that areItemsTheSame matched. A false result
            // redraws the row.
            return ch.qos.logback.core.net.ssl.b.f(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(ReviewItem oldItem, ReviewItem newItem) {
            ch.qos.logback.core.net.ssl.b.j(oldItem, "oldItem");
            ch.qos.logback.core.net.ssl.b.j(newItem, "newItem");

            // A row's identity is name plus image path. Two items that share both count as the
            // same row, and changing either one turns an update into a removal and an insertion.
            return ch.qos.logback.core.net.ssl.b.f(
                oldItem.getName(),
                newItem.getName()
            ) && ch.qos.logback.core.net.ssl.b.f(
                oldItem.getImagePath(),
                newItem.getImagePath()
            );
        }
    }
}
