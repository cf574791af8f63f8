/*
 * Shows a server-error screen in the shared empty-state layout and reports it. onViewCreated hides
 * the bottom bar, pulses the search button and fills the bound views with server-error resources
 * and a take-me-home label. It then records an exception with Crashlytics and Bugsnag and sends a
 * Segment screen event.
 */
package com.app.pepperfry.common.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.room.util.f;

import butterknife.BindView;

import com.app.pepperfry.R;
import com.app.pepperfry.application.PfApplication;
import com.app.pepperfry.checkoutNew.fragment.ActionClickListener;
import com.app.pepperfry.common.base.ui.BaseFragment;
import com.app.pepperfry.home.bus.HomeBottomBarController;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.segment.analytics.Properties;
import com.segment.analytics.Analytics;

public class ServerErrorFragment extends BaseFragment {
    public static final int DEFAULT_VALUE;

    @BindView(R.id.tvEmptyTitle) public TextView tvEmptyTitle;
    @BindView(R.id.tvEmptyMessage) public TextView tvEmptyMesage;
    @BindView(R.id.ivEmptyLogo) public ImageView imvEmptyLogo;
    @BindView(R.id.tvEmptyButton) public TextView tvEmptyButton;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.layout_empty;
    }

    @Override public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        HomeBottomBarController.instance.hideBottomNav();
        HomeBottomBarController.instance.pulseSearchFab();
        tvEmptyTitle.setText(R.string.ohh_snap);
        tvEmptyMesage.setText(R.string.missing_something);
        imvEmptyLogo.setImageResource(R.drawable.ic_server_error);
        tvEmptyButton.setText(R.string.take_me_home);
        // The binding class binds this button only as a field, so its click action is attached
        // here as an ActionClickListener with code 2.
        tvEmptyButton.setOnClickListener(new ActionClickListener(this, 2));
        onStart2();

        final FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        // Runs on every view creation, so coming back to this screen reports again. Each service
        // gets its own new throwable, whose stack trace is captured when it is built.
        crashlytics.recordException(new ServerErrorException());
        com.bugsnag.android.Bugsnag.notify(new ServerErrorException());

        Properties eventProperties = new Properties();
        eventProperties.put("page_type", "Error");
        eventProperties.put("page_name", "Server Error");
        f.c("fet-id", eventProperties, "pf_session_id", "platform", "app_android");

        // The screen goes to Segment under category Error and name Server Error, carrying the
        // page_type and page_name properties.
        Analytics.with(PfApplication.instance).screen("Error", "Server Error", eventProperties);
    }

    public final class ServerErrorException extends Throwable {}

}
