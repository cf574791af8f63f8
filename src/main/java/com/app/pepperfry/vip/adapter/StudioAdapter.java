package com.app.pepperfry.vip.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.cart.adpaters.coupon.DispatchClickListener;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.app.pepperfry.vip.models.pin_code.PinCodeItem;
import android.view.LayoutInflater;

/**
 * Lists the studios near the pincode that the product page checked, nearest first. Tapping a
 * studio's call button hands its phone number to the listener.
 */
public final class StudioAdapter extends ListAdapter<PinCodeItem, StudioAdapter.StudioViewHolder> {

    /** Called with the studio's phone number when its call button is tapped. */
    public interface OnStudioCallListener {
        void onStudioCall(String phone);
    }

    public final OnStudioCallListener listener;

    /** How many studios the list shows; set by the page with each new list. */
    public int selectedId;

    public StudioAdapter(OnStudioCallListener listener) {
        super(new StudioDiffCallback());
        this.listener = listener;
    }

    @NonNull
    @Override
    public StudioViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vip_studio, parent, false);
        return new StudioViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull StudioViewHolder holder, int position) {
        PinCodeItem studio = getItem(position);
        ViewExtensionsKt.setTextOrHide(holder.tvStudioName, studio.getStudioName());
        ViewExtensionsKt.setTextOrHide(holder.tvStudioAddress, studio.getAddress());
        ViewExtensionsKt.setTextOrHide(holder.tvStudioDistance, studio.getDistance());
        holder.btnCallStudio.setOnClickListener(new DispatchClickListener(studio, this, 4));
    }

    public static final class StudioDiffCallback extends DiffUtil.ItemCallback<PinCodeItem> {
        @Override
        public boolean areItemsTheSame(@NonNull PinCodeItem oldItem, @NonNull PinCodeItem newItem) {
            return ch.qos.logback.core.net.ssl.b.f(oldItem.getStudioName(), newItem.getStudioName());
        }

        @Override
        public boolean areContentsTheSame(@NonNull PinCodeItem oldItem, @NonNull PinCodeItem newItem) {
            return oldItem.equals(newItem);
        }
    }

    public static final class StudioViewHolder extends RecyclerView.ViewHolder {
        /** The zero that the shared click listener reads before it acts (no state of its own). */
        public static final int DEFAULT_TYPE = 0;

        public final PfTextView tvStudioName;
        public final PfTextView tvStudioAddress;
        public final PfTextView tvStudioDistance;
        public final PfTextView btnCallStudio;

        public StudioViewHolder(View view) {
            super(view);
            tvStudioName = view.findViewById(R.id.tvStudioName);
            tvStudioAddress = view.findViewById(R.id.tvStudioAddress);
            tvStudioDistance = view.findViewById(R.id.tvStudioDistance);
            btnCallStudio = view.findViewById(R.id.btnCallStudio);
        }
    }
}
