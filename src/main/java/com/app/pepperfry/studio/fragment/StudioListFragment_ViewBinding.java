/*
 * Extends the base studio binding so that StudioListFragment also gets its inherited views bound.
 * It then routes taps on bAllEvevnts to the fragment's onClickAllEvents through a debounced
 * listener.
 */
package com.app.pepperfry.studio.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.pepperfry.R;
import com.app.pepperfry.studio.ui.BaseStudioFragment_ViewBinding;

public class StudioListFragment_ViewBinding
  extends BaseStudioFragment_ViewBinding
{
  public StudioListFragment_ViewBinding(final StudioListFragment paramStudioListFragment, View paramView)
  {
    super(paramStudioListFragment, paramView);
    // The base binding runs first. A missing bAllEvevnts id throws, and the error names the
    // method.
    Utils.findRequiredView(paramView, R.id.bAllEvevnts, "method 'onClickAllEvents'").setOnClickListener(new AllEventsClickListener(paramStudioListFragment));
  }
  
  public static final class AllEventsClickListener
    extends DebouncingOnClickListener
  {
    public final StudioListFragment fragment;
    
    public AllEventsClickListener(StudioListFragment paramStudioListFragment)
    {
      this.fragment = paramStudioListFragment;
    }
    
    @Override
    public final void doClick(View paramView)
    {
      this.fragment.onClickAllEvents();
    }
  }
}
