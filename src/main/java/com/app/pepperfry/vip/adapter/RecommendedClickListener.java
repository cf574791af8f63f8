/*
 * Handles a wishlist tap on one recommended card. It forwards the card's current position, the
 * product id and name, and the owning adapter's section type to that adapter's listener.
 */
package com.app.pepperfry.vip.adapter;

import android.view.View;

import com.app.pepperfry.vip.models.recommanded.RecommendedProduct;

public final class RecommendedClickListener implements View.OnClickListener {
   public final RecommendedAdapter.RecommendedViewHolder holder;
   public final RecommendedAdapter owner;
   public final RecommendedProduct product;

   public RecommendedClickListener(RecommendedAdapter.RecommendedViewHolder holder, RecommendedAdapter owner, RecommendedProduct product) {
      this.holder = holder;
      this.owner = owner;
      this.product = product;
   }

   @Override
   public final void onClick(View view) {
      // ignore clicks on a holder that is no longer bound to a valid position
      if (this.holder.getBindingAdapterPosition() != -1
              && this.owner.getCurrentList().size() > this.holder.getBindingAdapterPosition()) {
         // The position is read at click time, not bind time, so it still matches after rows above
         // have moved. With 5 items, a position of 5 or -1 is dropped by the check above.
         this.owner.interaction.onWishlistToggle(this.holder.getBindingAdapterPosition(),
                 String.valueOf(this.product.getId()), String.valueOf(this.product.getName()), this.owner.wishlistType);
      }
   }
}
