/*
 * Lists customer reviews for one product from a caller-supplied ArrayList of UserReviewModel.
 * Unlike the ListAdapter-based adapters, it does no diffing: the list is a public mutable field,
 * and RecyclerView needs a notify call before rows reflect changes to it. getItemCount can cap the
 * rows at three. onCreateViewHolder checks each child of layout_vip_single_item_customer_review
 * and builds a VipReviewItemBinding. onBindViewHolder fills name, text, like count, rating and
 * vote icon, and it routes like-icon taps to VipReviewClickListener.
 */
package com.app.pepperfry.vip.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.cart.fragment.cart_fragments.VipReviewClickListener;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.databinding.VipReviewItemBinding;
import com.app.pepperfry.kbase.extensions.KBaseExtensions;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.app.pepperfry.vip.models.review.UserReviewModel;

import java.util.ArrayList;
import android.view.LayoutInflater;

public final class ReviewAdapter extends RecyclerView.Adapter {
   /**
    * The constructor stores the caller's list as is, so edits made through either reference appear
    * in the next count and bind.
    */
   public ArrayList<UserReviewModel> customerReview;
   public final boolean limitToThree;
   public final ReviewAdapter.ReviewActionListener interAction;
   public final String productId;

   public ReviewAdapter(ArrayList<UserReviewModel> customerReview, boolean limitToThree, ReviewAdapter.ReviewActionListener interAction, String productId) {
      super();
      this.customerReview = customerReview;
      this.limitToThree = limitToThree;
      this.interAction = interAction;
      this.productId = productId;
   }

   @Override
   public final int getItemCount() {
      // With limitToThree, 5 reviews give 3 rows and 2 give 2; without it, all 5 show. Binding
      // only asks for positions below this count.
      return !this.limitToThree ? this.customerReview.size() : (this.customerReview.size() > 3 ? 3 : this.customerReview.size());
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_vip_single_item_customer_review, parent, false);
      // The root is cast before any lookup, so a layout with another root fails here with
      // ClassCastException rather than the missing-view error.
      ConstraintLayout layout = (ConstraintLayout) view;
      // id of the view reported when a lookup fails
      int missingId = R.id.imgLike;
      // missingId moves forward before each check, so the exception names the first child whose
      // lookup returns null.
      AppCompatImageView imgLike = (AppCompatImageView) com.google.android.play.core.appupdate.q.u(view, R.id.imgLike);
      if (imgLike != null) {
         missingId = R.id.rating;
         RatingBar rating = (RatingBar) com.google.android.play.core.appupdate.q.u(view, R.id.rating);
         if (rating != null) {
            missingId = R.id.tvCustomerReviewDesc;
            PfTextView tvCustomerReviewDesc = (PfTextView) com.google.android.play.core.appupdate.q.u(view,
                    R.id.tvCustomerReviewDesc);
            if (tvCustomerReviewDesc != null) {
               missingId = R.id.tvHelpful;
               PfTextView tvHelpful = (PfTextView) com.google.android.play.core.appupdate.q.u(view, R.id.tvHelpful);
               if (tvHelpful != null) {
                  missingId = R.id.tvLikeCount;
                  PfTextView tvLikeCount = (PfTextView) com.google.android.play.core.appupdate.q.u(view,
                          R.id.tvLikeCount);
                  if (tvLikeCount != null) {
                     missingId = R.id.tvUserName;
                     PfTextView tvUserName = (PfTextView) com.google.android.play.core.appupdate.q.u(view,
                             R.id.tvUserName);
                     if (tvUserName != null) {
                        missingId = R.id.viewBottomLine;
                        // viewBottomLine only needs to exist, so it is kept as a plain View.
                        View viewBottomLine = com.google.android.play.core.appupdate.q.u(view, R.id.viewBottomLine);
                        if (viewBottomLine != null) {
                           VipReviewItemBinding binding = new VipReviewItemBinding(layout, imgLike, rating,
                                   tvCustomerReviewDesc, tvHelpful, tvLikeCount, tvUserName, viewBottomLine);
                           return new ReviewAdapter.ReviewViewHolder(binding);
                        }
                     }
                  }
               }
            }
         }
      }

      String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
      throw new NullPointerException(message);
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      ReviewAdapter.ReviewViewHolder holder = (ReviewAdapter.ReviewViewHolder) viewHolder;
      // position must be below the list's current size, which holds only while the list is not
      // shrunk without notifying the adapter.
      UserReviewModel review = this.customerReview.get(position);
      VipReviewItemBinding binding = holder.binding;
      binding.tvUserName.setText(review.getUserName());
      binding.tvCustomerReviewDesc.setText(review.getDescription());
      // Empty text is used instead of a number when isPositive rejects the count; setting "" also
      // clears a count left over from a recycled row.
      if (KBaseExtensions.isPositive(review.getLikeCount())) {
         binding.tvLikeCount.setText(String.valueOf(review.getLikeCount()));
      } else {
         binding.tvLikeCount.setText("");
      }

      // A zero rating is still set before the bar is hidden, so a recycled bar never keeps an old
      // value.
      binding.rating.setRating(review.getRating());
      ViewExtensionsKt.setHiddenIf(binding.rating, review.getRating() == 0.0F);
      // Vote 1 picks the up-vote icon; every other value, 0 included, gets the down-vote icon.
      if (review.getVote() == 1) {
         ViewExtensionsKt.setImageResourceCompat(binding.imgLike, R.drawable.ic_icon_up_vote);
      } else {
         ViewExtensionsKt.setImageResourceCompat(binding.imgLike, R.drawable.ic_icon_down_vote);
      }

      // A fresh listener on each bind ties the tap to this review and this holder.
      binding.imgLike.setOnClickListener(new VipReviewClickListener(review, this, holder, 1));
   }

   public interface ReviewActionListener {
      /**
       * vote, position and productId are reference types, so each can be null.
       */
      void onReviewVote(Boolean vote, UserReviewModel review, Integer position, String productId);
   }

   public final class ReviewViewHolder extends RecyclerView.ViewHolder {
      public static final int TYPE_ITEM = 0;
      public final VipReviewItemBinding binding;

      public ReviewViewHolder(VipReviewItemBinding binding) {
         // The binding's root becomes the recycled row, and the child references stay in the
         // binding.
         super(binding.rootView);
         this.binding = binding;
      }
   }
}
