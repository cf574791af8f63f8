/*
 * Shows a bad-request error screen from the bad_request_error layout. After the base fragment's
 * view setup, it gives the bound toolbar a fixed title and up navigation, hides the home bottom
 * bar and pulses the search button. Its take-me-home button is wired through the binding class and
 * calls the base fragment's refreshCallback.
 */
package com.app.pepperfry.common.view;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.pepperfry.R;
import com.app.pepperfry.common.base.ui.BaseFragment;
import com.app.pepperfry.home.bus.HomeBottomBarController;

public class BadRequestError extends BaseFragment {
    public static final int DEFAULT_VALUE;

    @BindView(R.id.badReqToolBar)
    public Toolbar toolbar;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.bad_request_error;
    }

    @OnClick(R.id.takeMeHomeBtn)
    public void onClickTakeMeHome(){
        refreshCallback();
    }


    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view,savedInstanceState);
        setupToolbarWithMenu(toolbar,"Furnio",null);
        enableHomeAsUp();
        HomeBottomBarController.instance.hideBottomNav();
        HomeBottomBarController.instance.pulseSearchFab();

    }
}
