/*
 * Shows a list of studios in a RecyclerView and turns taps on each row into calls on a
 * StudioClickListener. ListAdapter diffs each submitted list with StudioDiffCallback.
 * onCreateViewHolder inflates rv_studio_details_item, and the holder registers itself as the click
 * listener for the row and its action views. onClick looks up the bound item and routes the tap by
 * view id. onBindViewHolder fills in the texts and takes the button label from the app's static
 * config through MainViewModel, falling back to a string resource.
 */
package com.app.pepperfry.omnichannel.studiolocator;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import com.app.pepperfry.R;
import com.app.pepperfry.ViewIds;
import com.app.pepperfry.common.view.widgets.PfButton;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.home.main.model.StudioInfoModel;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.app.pepperfry.main.MainDependencies;
import com.app.pepperfry.main.MainViewModel;
import com.app.pepperfry.main.model.StaticConfig;
import com.app.pepperfry.omnichannel.studiolocator.models.StudioItemModel;

public final class StudioAdapter extends ListAdapter {
    /**
     * Null when the no-argument constructor is used, in which case every tap is ignored.
     */
    public final StudioClickListener listener;
    /**
     * App-wide view model taken from MainDependencies; its static config is read on every bind.
     */
    public final MainViewModel appState;

    /**
     * An inner, non-static class, so that onClick can reach StudioAdapter.this.getItem for the
     * tapped row.
     */
    public final class StudioViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final StudioClickListener listener;

        public StudioViewHolder(View view, StudioClickListener studioClickListener) {
            super(view);
            this.listener = studioClickListener;
            ((ImageView) view.findViewById(ViewIds.ivDirections)).setOnClickListener(this);
            ((PfTextView) view.findViewById(ViewIds.tvDirections)).setOnClickListener(this);
            ((ImageView) view.findViewById(ViewIds.ivCall)).setOnClickListener(this);
            ((PfTextView) view.findViewById(ViewIds.tvCall)).setOnClickListener(this);
            ((ImageView) view.findViewById(ViewIds.ivLocation)).setOnClickListener(this);
            ((PfTextView) view.findViewById(ViewIds.tvLocation)).setOnClickListener(this);
            ((ImageView) view.findViewById(ViewIds.ivShare)).setOnClickListener(this);
            ((PfTextView) view.findViewById(ViewIds.tvShare)).setOnClickListener(this);
            ((PfButton) view.findViewById(ViewIds.btnBookAppointment)).setOnClickListener(this);
            // The row itself is registered too, so a tap outside the action views arrives with the
            // row's id and ends in onItemClicked.
            view.setOnClickListener(this);
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            // -1 is RecyclerView.NO_POSITION: the holder is not bound to a row, so there is no
            // item to report.
            if (getBindingAdapterPosition() == -1) {
                return;
            }
            StudioItemModel item = (StudioItemModel) StudioAdapter.this.getItem(getBindingAdapterPosition());
            Integer clickedId = null;
            // A null view leaves clickedId null, which matches none of the id checks and falls
            // through to onItemClicked.
            if (view != null) {
                clickedId = Integer.valueOf(view.getId());
            }
            // Each action has an icon and a label, and either id routes to the same callback. The
            // checks run in this order: directions, call, location, share, then book appointment.
            if ((clickedId != null && clickedId.intValue() == R.id.ivDirections) || (clickedId != null && clickedId.intValue() == R.id.tvDirections)) {
                StudioClickListener studioClickListener = this.listener;
                if (studioClickListener != null) {
                    studioClickListener.onDirectionsClick(item);
                }
            } else if ((clickedId != null && clickedId.intValue() == R.id.ivCall) || (clickedId != null && clickedId.intValue() == R.id.tvCall)) {
                StudioClickListener studioClickListener2 = this.listener;
                if (studioClickListener2 != null) {
                    studioClickListener2.onCallClick(item);
                }
            } else if ((clickedId != null && clickedId.intValue() == R.id.ivLocation) || (clickedId != null && clickedId.intValue() == R.id.tvLocation)) {
                StudioClickListener studioClickListener3 = this.listener;
                if (studioClickListener3 != null) {
                    studioClickListener3.onLocationClick(item);
                }
            } else if ((clickedId != null && clickedId.intValue() == R.id.ivShare) || (clickedId != null && clickedId.intValue() == R.id.tvShare)) {
                StudioClickListener studioClickListener4 = this.listener;
                if (studioClickListener4 != null) {
                    studioClickListener4.onShareClick(item);
                }
            } else if (clickedId == null || clickedId.intValue() != R.id.btnBookAppointment) {
                // any other view, including the item itself
                StudioClickListener studioClickListener6 = this.listener;
                if (studioClickListener6 != null) {
                    // The position is read again at tap time, so the listener gets the current
                    // adapter position, not the one from bind time.
                    int bindingAdapterPosition = getBindingAdapterPosition();
                    studioClickListener6.onItemClicked(bindingAdapterPosition, item);
                }
            } else {
                // Reached only when the id equals btnBookAppointment.
                StudioClickListener studioClickListener5 = this.listener;
                if (studioClickListener5 != null) {
                    studioClickListener5.onBookAppointmentClick(item);
                }
            }
        }
    }

    /**
     * Both constructors resolve MainViewModel from MainDependencies once, when the adapter is
     * built.
     */
    public StudioAdapter(StudioClickListener studioClickListener) {
        super(new StudioDiffCallback());
        this.listener = studioClickListener;
        this.appState = MainDependencies.getViewModel();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Every holder comes from onCreateViewHolder, so this cast holds; getItem(i) returns the
        // model at that index in the currently submitted list.
        StudioViewHolder studioViewHolder = (StudioViewHolder) viewHolder;
        StudioItemModel studioItemModel = (StudioItemModel) getItem(i);
        // statusColor must be a string that Color.parseColor accepts, such as "#RRGGBB"; otherwise
        // binding this row throws IllegalArgumentException.
        View view = studioViewHolder.itemView;
        ((PfTextView) view.findViewById(ViewIds.tvStudioName)).setText(studioItemModel.getLocation());
        ((PfTextView) view.findViewById(ViewIds.tvStudioDistance)).setText(studioItemModel.getDistance());
        ((PfTextView) view.findViewById(ViewIds.tvStudioStatus)).setText(studioItemModel.getStatus());
        ((PfTextView) view.findViewById(ViewIds.tvStudioStatus)).setTextColor(Color.parseColor(studioItemModel.getStatusColor()));
        ((PfTextView) view.findViewById(ViewIds.tvStudioAddress)).setText(studioItemModel.getAddress());
        TextView textView = (PfButton) view.findViewById(ViewIds.btnBookAppointment);
        // The static config is read on each bind, so a label change there shows on the next
        // rebind. A null config, null studio info or null label at any step gives a null
        // actionLabel.
        StaticConfig readStaticConfig = this.appState.readStaticConfig();
        StudioInfoModel studioInfo = readStaticConfig == null ? null : readStaticConfig.getStudioInfo();
        String actionLabel = studioInfo == null ? null : studioInfo.getActionLabel();
        // The fallback is the book_an_appointment string, resolved from the button's context.
        if (actionLabel == null) {
            actionLabel = ((PfButton) view.findViewById(ViewIds.btnBookAppointment)).getContext().getString(R.string.book_an_appointment);
        }
        textView.setText(actionLabel);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new StudioViewHolder(ViewExtensionsKt.inflateView(viewGroup, R.layout.rv_studio_details_item, false), this.listener);
    }

    /**
     * DiffUtil first calls areItemsTheSame to pair old rows with new ones, then calls
     * areContentsTheSame to decide whether a paired row must be rebound.
     */
    public static final class StudioDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback<StudioItemModel> {
        @Override // androidx.recyclerview.widget.i.e
        public boolean areContentsTheSame(StudioItemModel studioItemModel, StudioItemModel studioItemModel2) {
            return ch.qos.logback.core.net.ssl.b.f(studioItemModel, studioItemModel2);
        }

        @Override // androidx.recyclerview.widget.i.e
        public boolean areItemsTheSame(StudioItemModel studioItemModel, StudioItemModel studioItemModel2) {
            // Only the two studio ids go to b.f here, while areContentsTheSame passes the whole
            // models. A studio whose fields change but whose id stays the same is therefore paired
            // with its old row and then goes through the contents check.
            return ch.qos.logback.core.net.ssl.b.f(studioItemModel.getStudioId(), studioItemModel2.getStudioId());
        }
    }

    /**
     * Each callback matches one branch of onClick; onItemClicked also receives the adapter
     * position read at tap time.
     */
    public interface StudioClickListener {
        void onItemClicked(int i, StudioItemModel studioItemModel);

        void onBookAppointmentClick(StudioItemModel studioItemModel);

        void onDirectionsClick(StudioItemModel studioItemModel);

        void onShareClick(StudioItemModel studioItemModel);

        void onLocationClick(StudioItemModel studioItemModel);

        void onCallClick(StudioItemModel studioItemModel);
    }

    /**
     * The listener is null, so the rows still display but onClick drops every tap.
     */
    public StudioAdapter() {
        super(new StudioDiffCallback());
        this.listener = null;
        this.appState = MainDependencies.getViewModel();
    }
}
