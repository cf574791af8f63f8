package com.app.pepperfry.your_orders.adapters;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pepperfry.R;

public class MyOrderItemAdapter$OrderItemViewHolder_ViewBinding implements Unbinder {
  public MyOrderItemAdapter$OrderItemViewHolder_ViewBinding(MyOrderItemAdapter$OrderItemViewHolder target,
      View view) {
    // Butter Knife binding for the order item holder: it looks up the row's required image view by
    // id and casts it to ImageView. findRequiredView fails with an error naming the field when the
    // id is absent from the row layout, and castView fails when the view found is not an
    // ImageView.
    ImageView orderItemImage = Utils.castView(Utils.findRequiredView(view, R.id.order_item_image, "field 'orderItemImage'"), R.id.order_item_image, "field 'orderItemImage'", ImageView.class);
    throw null;
  }

  @Override
  public void unbind() {
  }
}
