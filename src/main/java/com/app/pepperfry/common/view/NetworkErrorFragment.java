/*
 * Shows a connection-failed screen in the shared empty-state layout. onViewCreated fills the bound
 * title, message, logo and button with connection-error resources. onActivityCreated posts the
 * shared DeferredTask.RETRY_TASK, which hides the bottom bar and pulses the search button 400 ms
 * later. The try-again button, wired by the binding class, pops the navigation back stack.
 */
package com.app.pepperfry.common.view;

import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.pepperfry.R;
import com.app.pepperfry.common.base.ui.BaseFragment;
import com.app.pepperfry.common.navigation.NavigationManager;

public class NetworkErrorFragment extends BaseFragment {
    public static final int DEFAULT_VALUE;

    @BindView(R.id.tvEmptyTitle)
    public TextView tvEmptyTitle;

    @BindView(R.id.tvEmptyMessage)
    public TextView tvEmptyMesage;

    @BindView(R.id.ivEmptyLogo)
    public ImageView imvEmptyLogo;

    @BindView(R.id.tvEmptyButton)
    public TextView tvEmptyButton;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Builds the fragment with an empty argument Bundle; nothing in this class reads from it.
     */
    public static NetworkErrorFragment newInstance() {
        Bundle args = new Bundle();

        NetworkErrorFragment fragment = new NetworkErrorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // new Handler() attaches to the calling thread's looper, the main thread during fragment
        // lifecycle calls, so the task runs there after a 400 ms delay. It is not cancelled if the
        // fragment goes away first.
        new Handler().postDelayed(DeferredTask.RETRY_TASK, 400);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.layout_empty;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onStart2();
        tvEmptyTitle.setText(R.string.connection_failed);
        tvEmptyMesage.setText(R.string.could_not_connect);
        imvEmptyLogo.setImageResource(R.drawable.ic_connection_error);
        tvEmptyButton.setText(R.string.tryagain);
    }

    @OnClick(R.id.tvEmptyButton)
    public void onClickTryAgain() {
        NavigationManager.instance.popBackStack();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }
}
