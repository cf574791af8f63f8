/*
 * Connects the views of an inflated studio landing layout to fields of StudioLandingFragment and
 * routes taps on three of those views to fragment methods. The constructor does all the work in
 * one pass: each view is looked up by id under the given root, checked against the expected type,
 * and stored on the fragment. The three nested listener classes each keep the fragment and forward
 * a debounced click to one handler, so onClickAllEvents, onClickSubmitPinCode and
 * onClickViewAllCities must be callable once binding has run.
 */
package com.app.pepperfry.studio.fragment;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.pepperfry.R;
import com.app.pepperfry.common.view.widgets.PfEditText;
import com.app.pepperfry.common.view.widgets.PfTextView;

public class StudioLandingFragment_ViewBinding
  implements Unbinder
{
  /**
   * Must be given the root view that contains every id below. findRequiredView throws an
   * IllegalStateException that names the quoted field when an id is absent, and castView throws
   * when the view has another class, so a layout change surfaces here instead of as a null field
   * later.
   */
  public StudioLandingFragment_ViewBinding(final StudioLandingFragment paramStudioLandingFragment, View paramView)
  {
    paramStudioLandingFragment.ivStudioLogo = Utils.castView(Utils.findRequiredView(paramView, R.id.iv_studio_logo, "field 'ivStudioLogo'"), R.id.iv_studio_logo, "field 'ivStudioLogo'", ImageView.class);
    paramStudioLandingFragment.rvCity = Utils.castView(Utils.findRequiredView(paramView, R.id.rv_city, "field 'rvCity'"), R.id.rv_city, "field 'rvCity'", RecyclerView.class);
    // viewServices and viewScroll are stored as plain View, so no cast is made and any view type
    // under these ids is accepted.
    paramStudioLandingFragment.viewServices = Utils.findRequiredView(paramView, R.id.view_service, "field 'viewServices'");
    paramStudioLandingFragment.viewScroll = Utils.findRequiredView(paramView, R.id.view_scroll, "field 'viewScroll'");
    paramStudioLandingFragment.tvServicesHeader = Utils.castView(Utils.findRequiredView(paramView, R.id.tv_services_header, "field 'tvServicesHeader'"), R.id.tv_services_header, "field 'tvServicesHeader'", TextView.class);
    paramStudioLandingFragment.rvServices = Utils.castView(Utils.findRequiredView(paramView, R.id.rv_services, "field 'rvServices'"), R.id.rv_services, "field 'rvServices'", RecyclerView.class);
    paramStudioLandingFragment.rvEvents = Utils.castView(Utils.findRequiredView(paramView, R.id.rv_events, "field 'rvEvents'"), R.id.rv_events, "field 'rvEvents'", RecyclerView.class);
    paramStudioLandingFragment.tvStickyHeader = Utils.castView(Utils.findRequiredView(paramView, R.id.tv_sticky_header, "field 'tvStickyHeader'"), R.id.tv_sticky_header, "field 'tvStickyHeader'", TextView.class);
    paramStudioLandingFragment.toolbar = Utils.castView(Utils.findRequiredView(paramView, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    paramStudioLandingFragment.tvHeading = Utils.castView(Utils.findRequiredView(paramView, R.id.tv_heading, "field 'tvHeading'"), R.id.tv_heading, "field 'tvHeading'", PfTextView.class);
    paramStudioLandingFragment.tvPincodeHeading = Utils.castView(Utils.findRequiredView(paramView, R.id.tvPincodeHeading, "field 'tvPincodeHeading'"), R.id.tvPincodeHeading, "field 'tvPincodeHeading'", PfTextView.class);
    paramStudioLandingFragment.tvSearchMessage = Utils.castView(Utils.findRequiredView(paramView, R.id.tvSearchMessage, "field 'tvSearchMessage'"), R.id.tvSearchMessage, "field 'tvSearchMessage'", PfTextView.class);
    paramStudioLandingFragment.tvErrorMsg = Utils.castView(Utils.findRequiredView(paramView, R.id.tvErrorMsg, "field 'tvErrorMsg'"), R.id.tvErrorMsg, "field 'tvErrorMsg'", PfTextView.class);
    paramStudioLandingFragment.rvStudioList = Utils.castView(Utils.findRequiredView(paramView, R.id.rvStudioList, "field 'rvStudioList'"), R.id.rvStudioList, "field 'rvStudioList'", RecyclerView.class);
    // Each clickable view is looked up once, and that one reference is both cast into the field
    // and given the listener. The description names the field and the method, so a missing id
    // reports both.
    View localView = Utils.findRequiredView(paramView, R.id.bAllEvevnts, "field 'bAllEvevnts' and method 'onClickAllEvents'");
    paramStudioLandingFragment.bAllEvevnts = Utils.castView(localView, R.id.bAllEvevnts, "field 'bAllEvevnts'", PfTextView.class);
    localView.setOnClickListener(new AllEventsClickListener(paramStudioLandingFragment));
    paramStudioLandingFragment.etPincode = Utils.castView(Utils.findRequiredView(paramView, R.id.etPincode, "field 'etPincode'"), R.id.etPincode, "field 'etPincode'", PfEditText.class);
    // localView is reassigned before the next listener is attached. Setting the listener ahead of
    // this line would attach it to bAllEvevnts instead of tvSubmit.
    localView = Utils.findRequiredView(paramView, R.id.tvSubmit, "field 'tvSubmit' and method 'onClickSubmitPinCode'");
    paramStudioLandingFragment.tvSubmit = Utils.castView(localView, R.id.tvSubmit, "field 'tvSubmit'", PfTextView.class);
    localView.setOnClickListener(new SubmitPinCodeClickListener(paramStudioLandingFragment));
    localView = Utils.findRequiredView(paramView, R.id.pfViewAllCities, "field 'pfViewAllCities' and method 'onClickViewAllCities'");
    paramStudioLandingFragment.pfViewAllCities = Utils.castView(localView, R.id.pfViewAllCities, "field 'pfViewAllCities'", PfTextView.class);
    localView.setOnClickListener(new ViewAllCitiesClickListener(paramStudioLandingFragment));
    paramStudioLandingFragment.bgStudioImage = Utils.castView(Utils.findRequiredView(paramView, R.id.bgStudioImage, "field 'bgStudioImage'"), R.id.bgStudioImage, "field 'bgStudioImage'", ImageView.class);
    paramStudioLandingFragment.ivDesignPartnerBg = Utils.castView(Utils.findRequiredView(paramView, R.id.ivDesignPartnerBg, "field 'ivDesignPartnerBg'"), R.id.ivDesignPartnerBg, "field 'ivDesignPartnerBg'", ImageView.class);
    // The ViewStub is stored uninflated, so its layout is not created here.
    paramStudioLandingFragment.viewStubNoData = Utils.castView(Utils.findRequiredView(paramView, R.id.no_data_container_view_stub, "field 'viewStubNoData'"), R.id.no_data_container_view_stub, "field 'viewStubNoData'", ViewStub.class);
  }
  
  public void unbind() {}
  
  /**
   * DebouncingOnClickListener ignores further clicks until its reset is posted back on the main
   * thread, so a quick double tap calls onClickAllEvents only once.
   */
  public static final class AllEventsClickListener
    extends DebouncingOnClickListener
  {
    /**
     * Keeps the fragment reachable for as long as the view holds this listener.
     */
    public final StudioLandingFragment fragment;
    
    public AllEventsClickListener(StudioLandingFragment paramStudioLandingFragment)
    {
      this.fragment = paramStudioLandingFragment;
    }
    
    /**
     * The clicked view is not used, so every tap reaches the same fragment method.
     */
    @Override
    public final void doClick(View paramView)
    {
      this.fragment.onClickAllEvents();
    }
  }
  
  /**
   * Debounced forwarding for the pincode submit view, in the same way.
   */
  public static final class SubmitPinCodeClickListener
    extends DebouncingOnClickListener
  {
    public final StudioLandingFragment fragment;
    
    public SubmitPinCodeClickListener(StudioLandingFragment paramStudioLandingFragment)
    {
      this.fragment = paramStudioLandingFragment;
    }
    
    @Override
    public final void doClick(View paramView)
    {
      this.fragment.onClickSubmitPinCode();
    }
  }
  
  /**
   * Debounced forwarding for the view-all-cities view, in the same way.
   */
  public static final class ViewAllCitiesClickListener
    extends DebouncingOnClickListener
  {
    public final StudioLandingFragment fragment;
    
    public ViewAllCitiesClickListener(StudioLandingFragment paramStudioLandingFragment)
    {
      this.fragment = paramStudioLandingFragment;
    }
    
    @Override
    public final void doClick(View paramView)
    {
      this.fragment.onClickViewAllCities();
    }
  }
}
