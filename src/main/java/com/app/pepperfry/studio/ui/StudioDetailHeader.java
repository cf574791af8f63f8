/*
 * Custom header view for the studio detail screen. The constructor inflates the header layout,
 * binds its views with ButterKnife and adds the layout as its only child. The click handlers read
 * the studio and fragment set on the public fields, and virtual tour also uses router, so these
 * must be assigned before the views can be clicked. Calling first checks CALL_PHONE through the
 * owning fragment and requests it when missing. updateDots redraws the pager's dot indicator from
 * imageUrls.
 */
package com.app.pepperfry.studio.ui;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.pepperfry.R;
import com.app.pepperfry.common.cms.ui.PFWebViewFragment;
import com.app.pepperfry.common.navigation.NavigationManager;
import com.app.pepperfry.common.util.FragmentNavigator;
import com.app.pepperfry.common.util.IntentHelper;
import com.app.pepperfry.studio.fragment.StudioDetailFragment;
import com.app.pepperfry.studio.models.StudioDetails;

import java.util.ArrayList;

public class StudioDetailHeader extends LinearLayout {

    public static final int DEFAULT_INDEX = 0;
    public Context context;
    public StudioDetailFragment fragment;
    public StudioDetails studio;

    @BindView(R.id.tv_subheading)
    public TextView tvSubHeading;
    @BindView(R.id.label_studio_pepperfry)
    public TextView labelStudioPepperfry;
    @BindView(R.id.label_address)
    public TextView labelAddress;
    @BindView(R.id.tv_address)
    public TextView tvAddress;
    @BindView(R.id.label_contact)
    public TextView labelContact;
    @BindView(R.id.tv_contact)
    public TextView tvcontact;
    @BindView(R.id.label_timing)
    public TextView labelTiming;
    @BindView(R.id.tv_timing)
    public TextView tvTiming;
    @BindView(R.id.label_manager)
    public TextView labelManager;
    @BindView(R.id.tv_manager)
    public TextView tvManager;
    @BindView(R.id.rv_drop_in_exp)
    public RecyclerView rvDropInExp;
    @BindView(R.id.tv_drop_in_exp)
    public TextView tvDropInExp;
    @BindView(R.id.btn_view_all)
    public TextView btnViewAll;
    @BindView(R.id.view_studio_items)
    public CardView viewStudioItems;
    @BindView(R.id.viewPagerCountDots)
    public LinearLayout viewPagerDots;
    @BindView(R.id.rv_other_studios)
    public RecyclerView rvOtherStudios;
    @BindView(R.id.view_other_studios)
    public CardView viewOtherStudios;
    @BindView(R.id.tv_other_studios_heading)
    public TextView tvOSHeading;
    /**
     * Its size sets how many dots updateDots draws.
     */
    public ArrayList<String> imageUrls = new ArrayList<>();
    @BindView(R.id.vp_studio_images)
    public ViewPager vpStudioImages;
    public TextView dots[];
    @BindView(R.id.view_directions)
    public View viewDirection;
    @BindView(R.id.view_call)
    public View viewCall;
    @BindView(R.id.view_share)
    public View viewShare;
    @BindView(R.id.view_virtual_tour)
    public View viewVirtualTour;

    public int selectedPosition = -1;
    /**
     * Used only by onClickVirtualTour. The owner must set it before that view can be clicked.
     */
    public FragmentNavigator router;

    public StudioDetailHeader(Context context, StudioDetailFragment fragment) {
        super(context);

        this.context = context;
        this.fragment = fragment;
        LayoutInflater inflater = LayoutInflater.from(context);

        // Inflated with attachToRoot false so this view supplies the layout params. The result is
        // added explicitly below.
        View headerView = inflater.inflate(R.layout.layout_studio_detail_header, this, false);

        try {
            // Bound against headerView, so the fields point into the inflated child layout.
            ButterKnife.bind(StudioDetailHeader.this, headerView);
        } catch (Exception e) {
            // binding failures are ignored
        }

        addView(headerView);

    }

    /**
     * Rebuilds one bullet per image on every call, discarding earlier dots, and colours the dot at
     * position black and the rest light grey. When there is at least one image, position must lie
     * in 0..size-1, or the array access throws. For example, 3 images and position 1 give three
     * dots with the middle one highlighted.
     */
    public final void updateDots(int position) {

        dots = new TextView[imageUrls.size()];

        viewPagerDots.removeAllViews();
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new TextView(context);
            dots[i].setText(Html.fromHtml("&#8226;"));

            dots[i].setTextSize(30);
            dots[i].setTextColor(Color.parseColor("#d8d8d8"));
            viewPagerDots.addView(dots[i]);

        }

        // With no images no dot is drawn or highlighted, so any position is accepted.
        if (dots.length > 0)
            dots[position].setTextColor(Color.parseColor("#000000"));
    }

    @OnClick
    public void onClickCall() {
        if (hasCallPermission()) {
            Intent callIntent = new Intent(Intent.ACTION_CALL);
            // Spaces are removed from the call target before it becomes a tel: URI, so "12 34"
            // becomes tel:1234.
            callIntent.setData(Uri.parse("tel:" + studio.getNavigationDetails().getCall().getTarget().replaceAll(" ", "")));

            if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(context, "Please enable permissions from settings", Toast.LENGTH_SHORT).show();
            } else {
                try {
                    context.startActivity(callIntent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(context, "Please Grant Permission to Call", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @OnClick
    public void onClickDirection() {

        // Navigation starts only when the directions entry and both coordinate strings are
        // present. The coordinates are joined as "lat,lng" in the navigation query.
        if (studio.getNavigationDetails().getDirections() != null && studio.getNavigationDetails().getDirections().getGeoCoordinate().latitude != null && studio.getNavigationDetails().getDirections().getGeoCoordinate().longitude != null) {
            String lat = studio.getNavigationDetails().getDirections().getGeoCoordinate().latitude;
            String lng = studio.getNavigationDetails().getDirections().getGeoCoordinate().longitude;
            IntentHelper.openMap(getContext(), "google.navigation:q=" + lat + "," + lng);
        }
    }

    @OnClick
    public void onClickOnOtherStudio() {


        // Toggles the other-studios list and switches the heading's right-hand arrow to match:
        // down when collapsed, up when expanded.
        if (rvOtherStudios.getVisibility() == VISIBLE) {

            rvOtherStudios.setVisibility(GONE);
            tvOSHeading.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, R.drawable.ic_arrow_down_black, 0);
        } else {
            rvOtherStudios.setVisibility(VISIBLE);
            tvOSHeading.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, R.drawable.ic_arrow_up_black, 0);
        }


    }

    @OnClick
    public void onClickShare() {

        // The shared text is the city name, the word "Studio" and the share target, followed by a
        // fixed suffix.
        final String message = studio.getCityName() + " Studio " + studio.getNavigationDetails().getShare().getTarget() + " via @StudioShop";

        Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
        shareIntent.setType("text/plain");

        shareIntent.putExtra(Intent.EXTRA_TEXT, message);

        // A chooser titled with the share_via string lets the user choose which app receives the
        // text.
        context.startActivity(Intent.createChooser(shareIntent, context.getString(R.string.share_via)));
    }


    /**
     * Returns true only when the fragment is attached, has a context and already holds CALL_PHONE.
     * In every other case it returns false, possibly after requesting the permission with request
     * code 3. Any exception during the check also gives false.
     */
    private boolean hasCallPermission() {
        Fragment fragment = this.fragment;
        if (fragment == null || fragment.getContext() == null || !fragment.isAdded()) {
            return false;
        }
        try {
            if (ContextCompat.checkSelfPermission(fragment.getContext(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                return true;
            }
            // ask for the permission; no call is placed this time
            fragment.requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 3);
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    @OnClick
    public void onClickViewAllButton() {

        // Passes the drop-in section's view-all URL to the shared navigation manager with no extra
        // arguments.
        NavigationManager.instance.navigate(studio.getDropInData().getViewAllUrl(), null, null);

    }

    @OnClick
    public void onClickVirtualTour() {

        // The web view fragment is configured through bundle keys: the tour label as title, the
        // tour target as the URL to load, and PLAIN_URL set to true.
        Bundle bundle = new Bundle();
        bundle.putString("webview_title", studio.getNavigationDetails().getVirtualTour().getLabel());
        bundle.putString("LOAD_URL", studio.getNavigationDetails().getVirtualTour().getTarget());
        bundle.putBoolean("PLAIN_URL", true);
        PFWebViewFragment webViewFragment = PFWebViewFragment.newInstance(bundle);
        router.addFragment(webViewFragment);
    }

}
