/*
 * Base for tabbed screens on fragment_base_tabs. onViewCreated asks the subclass for its tab list,
 * wraps it in a pager adapter, links the tab bar to the pager and colours the tabs, then calls
 * onContentCreated. The pager uses the child fragment manager when the parent is a
 * StackManagerFragment, and the activity manager otherwise. The tab callback b1 saves the string
 * form of the tab's b field under clp_tab_name, and the other two tab callbacks do nothing.
 */
package com.app.pepperfry.common.base.ui;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.d0;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.app.pepperfry.R;
import com.app.pepperfry.common.util.PrefsStore;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Objects;

public abstract class BaseTabsFragment extends BaseFragment implements TabLayout.d {

    @BindView(R.id.viewPager)
    public ViewPager viewPager;

    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.appbarLayout)
    public AppBarLayout appBarLayout;

    public ArrayList<TabData> tabs;

    public abstract ArrayList<TabData> createTabs();

    public abstract void onContentCreated(View view);

    @Override
    public final void E2(TabLayout.Tab tab) {
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_base_tabs;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        enableHomeAsUp();

        // The listener is set before the tabs exist, so it stays registered even when setup stops
        // on a null list.
        tabLayout.setOnTabSelectedListener(this);
        try {
            // A null tab list ends setup quietly: the NullPointerException is caught, and neither
            // the pager nor onContentCreated is set up.
            Objects.requireNonNull(this.tabs = this.createTabs(), "TabList @ArrayList<TabData> " + "can't be null, provide List from buildTabs() method.");
        } catch (NullPointerException e) {
            return;
        }

        // Inside a StackManagerFragment the pages belong to the child manager, so they come and go
        // with that nested stack.
        if (getParentFragment() instanceof StackManagerFragment) {
            viewPager.setAdapter(new TabsPagerAdapter(this.getChildFragmentManager(), this.tabs));
        } else {
            viewPager.setAdapter(new TabsPagerAdapter(this.getActivity().getSupportFragmentManager(), this.tabs));
        }
        tabLayout.setupWithViewPager(viewPager);
        ArrayList<TabData> tabs = this.tabs;
        Objects.requireNonNull(tabs, "Null check fails");
        int i = 0;
        // A null entry in the list throws here, outside the earlier catch.
        for (; i < tabs.size(); ++i) {
            Objects.requireNonNull(tabs.get(i));
        }

        TabLayout tabLayout = this.tabLayout;
        int color = this.getColorCompat(R.color.text_color_primary);
        int color1 = this.getColorCompat(R.color.colorPrimary_end);
        Objects.requireNonNull(tabLayout);
        // Tab text takes text_color_primary and colorPrimary_end, and the second colour is also
        // used for the selection indicator below.
        tabLayout.setTabTextColors(TabLayout.Tab(color, color1));
        this.tabLayout.setSelectedTabIndicatorColor(this.getColorCompat(R.color.colorPrimary_end));

        onContentCreated(view);
    }

    @Override
    public final void b1(TabLayout.Tab tab) {
        PrefsStore.putString2("clp_tab_name", tab.b.toString());
    }

    @Override
    public final void k0(TabLayout.Tab tab) {
    }


    public final class TabData {
    }

    public final class TabsPagerAdapter extends d0 {

        public final ArrayList<TabData> tabs;

        public TabsPagerAdapter(FragmentManager manager, ArrayList<TabData> tabs) {
            super(manager);
            this.tabs = tabs;
        }

        @Override
        public final int c() {
            // A null list gives zero pages.
            return this.tabs == null ? 0 : this.tabs.size();
        }

        @Override
        public final void d(int position) {
            Objects.requireNonNull(this.tabs.get(position));
        }
    }

    public final int getColorCompat(int colorId) {
        // Resolves the colour without a theme; getResources throws when the fragment is not
        // attached.
        return getResources().getColor(colorId);
    }

}
