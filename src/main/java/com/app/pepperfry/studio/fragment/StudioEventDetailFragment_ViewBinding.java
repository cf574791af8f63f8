/*
 * Binds the event detail fragment's views from an inflated layout and releases them again. The
 * constructor looks up each required view by id, casts it to its field's type and stores it on the
 * fragment. The interested button also gets an IamInterestedClickListener. unbind reverses this by
 * nulling every bound field and detaching that listener. The fragment's view fields stay valid
 * only between construction and unbind, and unbind must run once the layout is no longer used.
 */
package com.app.pepperfry.studio.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pepperfry.R;

public class StudioEventDetailFragment_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until the first unbind, so a second unbind call does nothing.
     */
    private StudioEventDetailFragment target;
    /**
     * Kept only so unbind can remove the click listener that holds a reference to the fragment.
     */
    private View viewInterested;

    /**
     * findRequiredView fails, using the quoted description, when an id is missing from the layout,
     * and castView fails when the view is not the field's type, so each listed id must exist with
     * that view class.
     */
    public StudioEventDetailFragment_ViewBinding(StudioEventDetailFragment studioEventDetailFragment, View view) {
        this.target = studioEventDetailFragment;
        studioEventDetailFragment.scrollViewDetails = Utils.castView(Utils.findRequiredView(view, R.id.scroll_view_details, "field 'scrollViewDetails'"), R.id.scroll_view_details, "field 'scrollViewDetails'", ScrollView.class);
        studioEventDetailFragment.viewDetails = Utils.castView(Utils.findRequiredView(view, R.id.view_details, "field 'viewDetails'"), R.id.view_details, "field 'viewDetails'", LinearLayout.class);
        studioEventDetailFragment.ivEventImage = Utils.castView(Utils.findRequiredView(view, R.id.iv_event_img, "field 'ivEventImage'"), R.id.iv_event_img, "field 'ivEventImage'", ImageView.class);
        studioEventDetailFragment.tvHeader = Utils.castView(Utils.findRequiredView(view, R.id.tv_header, "field 'tvHeader'"), R.id.tv_header, "field 'tvHeader'", TextView.class);
        studioEventDetailFragment.tvDescription = Utils.castView(Utils.findRequiredView(view, R.id.tv_event_desc, "field 'tvDescription'"), R.id.tv_event_desc, "field 'tvDescription'", TextView.class);
        studioEventDetailFragment.labelWhen = Utils.castView(Utils.findRequiredView(view, R.id.label_when, "field 'labelWhen'"), R.id.label_when, "field 'labelWhen'", TextView.class);
        studioEventDetailFragment.tvWhen = Utils.castView(Utils.findRequiredView(view, R.id.tv_when, "field 'tvWhen'"), R.id.tv_when, "field 'tvWhen'", TextView.class);
        studioEventDetailFragment.labelWhere = Utils.castView(Utils.findRequiredView(view, R.id.label_where, "field 'labelWhere'"), R.id.label_where, "field 'labelWhere'", TextView.class);
        studioEventDetailFragment.tvWhere = Utils.castView(Utils.findRequiredView(view, R.id.tv_where, "field 'tvWhere'"), R.id.tv_where, "field 'tvWhere'", TextView.class);
        studioEventDetailFragment.labelEntryFee = Utils.castView(Utils.findRequiredView(view, R.id.label_entry_fee, "field 'labelEntryFee'"), R.id.label_entry_fee, "field 'labelEntryFee'", TextView.class);
        studioEventDetailFragment.tvEntryFee = Utils.castView(Utils.findRequiredView(view, R.id.tv_entry_fee, "field 'tvEntryFee'"), R.id.tv_entry_fee, "field 'tvEntryFee'", TextView.class);
        // Looked up once and used for both the field and the click listener, which is why the
        // description names both the field and the method.
        View interestedView = Utils.findRequiredView(view, R.id.btn_interested, "field 'btnIamInterested' and method 'onClickIamInterested'");
        studioEventDetailFragment.btnIamInterested = Utils.castView(interestedView, R.id.btn_interested, "field 'btnIamInterested'", TextView.class);
        this.viewInterested = interestedView;
        // The listener holds the fragment, so clicks keep reaching it until unbind clears the
        // listener.
        interestedView.setOnClickListener(new IamInterestedClickListener(studioEventDetailFragment));
        studioEventDetailFragment.toolbar = Utils.castView(Utils.findRequiredView(view, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        studioEventDetailFragment.rvImages = Utils.castView(Utils.findRequiredView(view, R.id.rv_images, "field 'rvImages'"), R.id.rv_images, "field 'rvImages'", RecyclerView.class);
    }

    /** Clears the owner's view fields and the click listener so the old layout can be released. */
    @Override
    public void unbind() {
        // Read into a local first so that clearing the field and nulling the views both use the
        // same instance.
        StudioEventDetailFragment target = this.target;
        if (target == null) {
            return;
        }
        // Cleared before the views so that any later unbind returns early at the null check.
        this.target = null;
        target.scrollViewDetails = null;
        target.viewDetails = null;
        target.ivEventImage = null;
        target.tvHeader = null;
        target.tvDescription = null;
        target.labelWhen = null;
        target.tvWhen = null;
        target.labelWhere = null;
        target.tvWhere = null;
        target.labelEntryFee = null;
        target.tvEntryFee = null;
        target.btnIamInterested = null;
        target.toolbar = null;
        target.rvImages = null;
        // Removing the listener drops the button's reference to the fragment through
        // IamInterestedClickListener.
        viewInterested.setOnClickListener(null);
        viewInterested = null;
    }
}
