/*
 * Base for list screens on the shared fragment_base_loading layout. onViewCreated installs the
 * subclass layout manager and adapter on the bound recycler view, then shows and sets up the
 * toolbar only when options are enabled. It then hands the view to onContentCreated. All of this
 * is skipped when BaseFragment found no user model at creation.
 */
package com.app.pepperfry.common.base.ui;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.pepperfry.R;
import com.app.pepperfry.common.base.adapter.BaseItemAdapter;
import com.app.pepperfry.common.view.widgets.NestedCoordinatorLayout;
import com.app.pepperfry.home.widgets.PfRecyclerView;
import com.app.pepperfry.home.widgets.ProgressWheel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class BaseLoadingFragment extends BaseFragment {

    @BindView(R.id.rv)
    public PfRecyclerView recyclerView;

    @BindView(R.id.progressWheel)
    public ProgressWheel progressWheel;

    @BindView(R.id.appBarLayout)
    public AppBarLayout appBarLayout;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.container)
    public NestedCoordinatorLayout viewContainer;

    @BindView(R.id.actionBtn)
    public FloatingActionButton actionButton;

    public abstract RecyclerView.LayoutManager createLayoutManager();

    public abstract BaseItemAdapter createAdapter();

    public abstract void onContentCreated(View view);

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_base_loading;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no user model nothing below runs, so onContentCreated is not called and the
        // recycler view gets no adapter.
        if (!appReady) return;

        RecyclerView.LayoutManager layoutManager = this.createLayoutManager();
        if (layoutManager != null) {
            recyclerView.setLayoutManager(layoutManager);
        } else {
            // A null layout manager is treated as a programming error and stops the screen.
            throw new AssertionError("Layout manager can't be null");
        }

        BaseItemAdapter adapter = createAdapter();


        recyclerView.setAdapter(adapter);

        // Options are on for FragmentNavigator hosts, as set in onAttach; otherwise the toolbar is
        // removed from the layout.
        if (hasOptionsMenu()) {
            toolbar.setVisibility(View.VISIBLE);
            setupToolbar(toolbar);
        } else {
            toolbar.setVisibility(View.GONE);
        }


        final Drawable background = view.getBackground();
        if (background instanceof ColorDrawable) {
            final int defaultColor = ((ColorDrawable) background).getColor();
        }

        onContentCreated(view);
    }
}
