/*
 * Shows one event's detail page from an event model passed in the fragment arguments: name,
 * description, when, where, entry fee and images. onViewCreated sets up the toolbar, reads the
 * event and fills each view, hiding any view whose data is absent. Images appear either as a
 * single picture or as a horizontal list, depending on how many URLs the event has. The interested
 * button is shown only when the event offers that option, and it opens the RSVP form with the same
 * event.
 */
package com.app.pepperfry.studio.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.pepperfry.R;
import com.app.pepperfry.common.base.ui.BaseFragment;
import com.app.pepperfry.common.base.ui.BaseActivity;
import com.app.pepperfry.common.navigation.NavigationManager;
import com.app.pepperfry.common.util.ImageLoadUtils;
import com.app.pepperfry.home.bus.HomeBottomBarController;
import com.app.pepperfry.omnichannel.forms.eventrsvp.EventRsvpFragment;
import com.app.pepperfry.omnichannel.landing.models.OcEventItemModel;
import com.app.pepperfry.studio.adapter.EventDetailImageAdapter;

public class StudioEventDetailFragment extends BaseFragment {
    @BindView(R.id.tv_header)
    public TextView tvHeader;
    @BindView(R.id.tv_event_desc)
    public TextView tvDescription;
    @BindView(R.id.label_when)
    public TextView labelWhen;
    @BindView(R.id.tv_when)
    public TextView tvWhen;
    @BindView(R.id.label_where)
    public TextView labelWhere;
    @BindView(R.id.tv_where)
    public TextView tvWhere;
    @BindView(R.id.label_entry_fee)
    public TextView labelEntryFee;
    @BindView(R.id.tv_entry_fee)
    public TextView tvEntryFee;
    @BindView(R.id.btn_interested)
    public TextView btnIamInterested;
    @BindView(R.id.view_details)
    public LinearLayout viewDetails;
    @BindView(R.id.iv_event_img)
    public ImageView ivEventImage;
    @BindView(R.id.scroll_view_details)
    public ScrollView scrollViewDetails;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.rv_images)
    public RecyclerView rvImages;
    /**
     * Read in onViewCreated and reused by onClickIamInterested, so the RSVP form receives the
     * event shown here.
     */
    public OcEventItemModel event;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_event_details;
    }


    @OnClick
    public void onClickIamInterested() {
        // The event goes to the RSVP form in its arguments, under the key event.
        Fragment fragment = new EventRsvpFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("event", event);
        fragment.setArguments(bundle);
        NavigationManager.instance.attachFragment(fragment, true);
    }

    @Override
    public final void onViewCreated(View view,
                                    Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((BaseActivity) activity).onSetupComplete();
        HomeBottomBarController.instance.hideBottomNav();
        HomeBottomBarController.instance.pulseSearchFab();
        //enable home as up
        setupToolbarWithMenu(toolbar, "Event Detail", new int[]{R.id.search, R.id.wishlist, R.id.cart});
        enableHomeAsUp();

        // The event arrives under eventContentBundle; without arguments or that key, event stays
        // null and the first read below throws NullPointerException, so callers have to supply it.
        Bundle args = getArguments();
        if (args != null) {
            event = args.getParcelable("eventContentBundle");
        }

        // Without an interested option there is no button, so the RSVP form cannot be opened from
        // this screen.
        if (event.getImInterested() != null) {
            btnIamInterested.setText(event.getImInterested().getLabel());
        } else {
            btnIamInterested.setVisibility(View.GONE);
        }
        // A null image list leaves both the single image and the list in their layout defaults.
        if (event.getLargeImageUrl() != null) {
            // More than one image gives a horizontal list. Otherwise the single-image view is
            // used, which reads index 0 only when the list holds at least one URL.
            if (event.getLargeImageUrl().size() > 1) {
                ivEventImage.setVisibility(View.GONE);
                rvImages.setVisibility(View.VISIBLE);
                LinearLayoutManager masterlayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
                rvImages.setLayoutManager(masterlayoutManager);
                // The adapter gets the whole URL list while the single image view stays hidden;
                // for example, two URLs give a two-item horizontal strip.
                EventDetailImageAdapter eventDetailImageAdapter = new EventDetailImageAdapter(event.getLargeImageUrl());
                rvImages.setAdapter(eventDetailImageAdapter);

            } else {
                rvImages.setVisibility(View.GONE);
                if (!event.getLargeImageUrl().isEmpty()) {
                    ImageLoadUtils.loadImageWithColor(event.getLargeImageUrl().get(0), ivEventImage, 0, 2);
                }
            }
        }
        // Name and description are hidden when null or empty rather than shown blank.
        if (event.getName() != null && !event.getName().equals(""))
            tvHeader.setText(event.getName());
        else
            tvHeader.setVisibility(View.GONE);

        if (event.getDescription() != null && !event.getDescription().equals("")) {
            tvDescription.setText(event.getDescription());
        } else {
            tvDescription.setVisibility(View.GONE);
        }
        // When, where and entry fee each pair a label with a value; a missing entry hides both
        // views together, and a present entry is expected to carry both texts.
        if (event.getWhen() != null) {
            labelWhen.setText(event.getWhen().getLabel());
            tvWhen.setText(event.getWhen().getValue());
        } else {
            labelWhen.setVisibility(View.GONE);
            tvWhen.setVisibility(View.GONE);
        }
        if (event.getWhere() != null) {
            labelWhere.setText(event.getWhere().getLabel());
            tvWhere.setText(event.getWhere().getValue());
        } else {
            labelWhere.setVisibility(View.GONE);
            tvWhere.setVisibility(View.GONE);
        }
        if (event.getEntryFee() != null) {
            labelEntryFee.setText(event.getEntryFee().getLabel());
            tvEntryFee.setText(event.getEntryFee().getValue());
        } else {
            labelEntryFee.setVisibility(View.GONE);
            tvEntryFee.setVisibility(View.GONE);
        }
    }
}
