/*
 * Handles the result of the Tag Manager container load that MainStartupAction starts. It casts the
 * result to a ContainerHolder, passes the holder to h.setB_3, pushes the loaded container to
 * MainActivity.TagContainerListener, registers a new listener for containers that become available
 * later, then calls the activity's onStart.
 */
package com.app.pepperfry.main;

import android.os.Handler;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.tagmanager.Container;
import com.google.android.gms.tagmanager.ContainerHolder;

import java.util.Objects;

public final class ContainerLoadedCallback implements ResultCallback {
    public final MainActivity activity;

    public ContainerLoadedCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Result result) {
        MainActivity mainActivity = this.activity;
        // The cast holds because this callback is set on the result of
        // loadContainerPreferNonDefault, which yields a ContainerHolder.
        ContainerHolder containerHolder = (ContainerHolder) result;
        Handler handler = MainActivity.mainHandler;
        Objects.requireNonNull(mainActivity);
        Container container = containerHolder.getContainer();
        // The status is only required to be non-null; its code does not change the path taken.
        Objects.requireNonNull(containerHolder.getStatus());
        ch.qos.logback.core.net.ssl.h.setB_3(containerHolder);
        MainActivity.TagContainerListener.updateContainer(container);
        containerHolder.setContainerAvailableListener(new MainActivity.TagContainerListener());
        // onStart is called directly, after the container has been handed on.
        mainActivity.onStart();
    }
}
