package com.app.pepperfry.studio.adapter;

import android.content.Context;

import com.app.pepperfry.cart.fragment.cart_fragments.CartFragmentActionClickListener;
import com.app.pepperfry.studio.models.Studio;

import java.util.List;

/**
 * The studios nearest to the pincode that the landing screen searched; the landing screen swaps
 * its studios for each new answer.
 */
public final class PinCodeStudioAdapter extends StudioListAdapter {

    public final Context context;

    public PinCodeStudioAdapter(Context context, List<Studio> studios) {
        super(studios, null);
        this.context = context;
    }

    @Override
    public void onBindViewHolder(StudioHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.itemView.setOnClickListener(new CartFragmentActionClickListener(studios.get(position), 2));
    }
}
