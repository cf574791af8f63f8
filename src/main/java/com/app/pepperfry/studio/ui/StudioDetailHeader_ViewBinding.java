/*
 * Fills StudioDetailHeader's view fields from an already inflated layout and wires its click
 * handlers. Each view is found by id with Utils.findRequiredView, which throws if the id is
 * absent. Utils.castView then throws if the view is not of the expected class, so the quoted field
 * descriptions serve only those error messages. Clickable views each get a new listener object
 * that calls back into the same target. unbind does nothing, so the fields and listeners stay set
 * for the header's lifetime.
 */
package com.app.pepperfry.studio.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pepperfry.R;

public class StudioDetailHeader_ViewBinding implements Unbinder {

    /**
     * Runs in declaration order, so a missing or mistyped view stops the bind at that point and
     * leaves every later field unassigned and every later listener unset.
     */
    public StudioDetailHeader_ViewBinding(final StudioDetailHeader target, View source) {
        target.labelStudioPepperfry = Utils.castView(Utils.findRequiredView(source, R.id.label_studio_pepperfry, "field 'labelStudioPepperfry'"), R.id.label_studio_pepperfry, "field 'labelStudioPepperfry'", TextView.class);
        target.tvSubHeading = Utils.castView(Utils.findRequiredView(source, R.id.tv_subheading, "field 'tvSubHeading'"), R.id.tv_subheading, "field 'tvSubHeading'", TextView.class);
        target.vpStudioImages = Utils.castView(Utils.findRequiredView(source, R.id.vp_studio_images, "field 'vpStudioImages'"), R.id.vp_studio_images, "field 'vpStudioImages'", ViewPager.class);
        target.viewPagerDots = Utils.castView(Utils.findRequiredView(source, R.id.viewPagerCountDots, "field 'viewPagerDots'"), R.id.viewPagerCountDots, "field 'viewPagerDots'", LinearLayout.class);
        // One local is reused for each clickable view so that the same object both fills the field
        // and receives its listener.
        View view;
        // Directions, call, share and virtual tour are stored as plain View, so no cast check
        // applies, and each gets its own listener tied to the header.
        view = Utils.findRequiredView(source, R.id.view_directions, "field 'viewDirection' and method 'onClickDirection'");
        target.viewDirection = view;
        view.setOnClickListener(new StudioDetailHeaderDirectionListener(target));
        view = Utils.findRequiredView(source, R.id.view_call, "field 'viewCall' and method 'onClickCall'");
        target.viewCall = view;
        view.setOnClickListener(new StudioDetailHeaderCallListener(target));
        view = Utils.findRequiredView(source, R.id.view_share, "field 'viewShare' and method 'onClickShare'");
        target.viewShare = view;
        view.setOnClickListener(new StudioDetailHeaderShareListener(target));
        view = Utils.findRequiredView(source, R.id.view_virtual_tour, "field 'viewVirtualTour' and method 'onClickVirtualTour'");
        target.viewVirtualTour = view;
        view.setOnClickListener(new StudioDetailHeaderVirtualTourListener(target));

        // Label and value text views for address, manager, contact and timing are looked up in
        // pairs and cast to TextView.
        target.labelAddress = Utils.castView(Utils.findRequiredView(source, R.id.label_address, "field 'labelAddress'"), R.id.label_address, "field 'labelAddress'", TextView.class);
        target.tvAddress = Utils.castView(Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress'"), R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.labelManager = Utils.castView(Utils.findRequiredView(source, R.id.label_manager, "field 'labelManager'"), R.id.label_manager, "field 'labelManager'", TextView.class);
        target.tvManager = Utils.castView(Utils.findRequiredView(source, R.id.tv_manager, "field 'tvManager'"), R.id.tv_manager, "field 'tvManager'", TextView.class);
        target.labelContact = Utils.castView(Utils.findRequiredView(source, R.id.label_contact, "field 'labelContact'"), R.id.label_contact, "field 'labelContact'", TextView.class);
        target.tvcontact = Utils.castView(Utils.findRequiredView(source, R.id.tv_contact, "field 'tvcontact'"), R.id.tv_contact, "field 'tvcontact'", TextView.class);
        target.labelTiming = Utils.castView(Utils.findRequiredView(source, R.id.label_timing, "field 'labelTiming'"), R.id.label_timing, "field 'labelTiming'", TextView.class);
        target.tvTiming = Utils.castView(Utils.findRequiredView(source, R.id.tv_timing, "field 'tvTiming'"), R.id.tv_timing, "field 'tvTiming'", TextView.class);


        // The other-studios section is a CardView holding a clickable heading and a RecyclerView
        // of studios.
        target.viewOtherStudios = Utils.castView(Utils.findRequiredView(source, R.id.view_other_studios, "field 'viewOtherStudios'"), R.id.view_other_studios, "field 'viewOtherStudios'", CardView.class);
        // The description names both the field and the handler, so a missing id reports both in
        // one error message.
        view = Utils.findRequiredView(source, R.id.tv_other_studios_heading, "field 'tvOSHeading' and method 'onClickOnOtherStudio'");
        target.tvOSHeading = Utils.castView(view, R.id.tv_other_studios_heading, "field 'tvOSHeading'",
                TextView.class);
        // The listener goes on the uncast view, which is the same object just stored in
        // tvOSHeading.
        view.setOnClickListener(new StudioDetailHeaderOtherStudioListener(target));
        target.rvOtherStudios = Utils.castView(
                Utils.findRequiredView(source, R.id.rv_other_studios, "field 'rvOtherStudios'"), R.id.rv_other_studios, "field 'rvOtherStudios'", RecyclerView.class);

        // The drop-in section is a CardView with its own heading text and RecyclerView, bound
        // without click handlers.
        target.viewStudioItems = Utils.castView(Utils.findRequiredView(source, R.id.view_studio_items, "field 'viewStudioItems'"), R.id.view_studio_items, "field 'viewStudioItems'", CardView.class);
        target.tvDropInExp = Utils.castView(Utils.findRequiredView(source, R.id.tv_drop_in_exp, "field 'tvDropInExp'"), R.id.tv_drop_in_exp, "field 'tvDropInExp'", TextView.class);
        target.rvDropInExp = Utils.castView(Utils.findRequiredView(source, R.id.rv_drop_in_exp, "field 'rvDropInExp'"), R.id.rv_drop_in_exp, "field 'rvDropInExp'", RecyclerView.class);

        // The view-all button is typed as TextView in the field but receives its click listener
        // through the plain View reference.
        view = Utils.findRequiredView(source, R.id.btn_view_all, "field 'btnViewAll' and method 'onClickViewAllButton'");
        target.btnViewAll = Utils.castView(view, R.id.btn_view_all, "field 'btnViewAll'", TextView.class);
        view.setOnClickListener(new StudioDetailHeaderViewAllListener(target));
    }

    /** The views stay with their owner, which lives as long as its layout. */
    @Override
    public void unbind() {
    }
}
