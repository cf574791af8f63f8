package com.google.android.gms.tagmanager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

import java.util.concurrent.TimeUnit;

/**
 * Stand-in for Google Tag Manager (no registry serves it): the data layer keeps what is pushed, in memory, and
 * a container loads at once, empty, under its id; nothing is sent anywhere. Only the members the app calls.
 */
public final class TagManager {
    private static TagManager instance;
    private final DataLayer dataLayer = new DataLayer();

    private TagManager() {
    }

    public static synchronized TagManager getInstance(Context context) {
        if (instance == null) {
            instance = new TagManager();
        }
        return instance;
    }

    /**
     * The flag is ignored, unlike Tag Manager, which turns on verbose logging.
     */
    public void setVerboseLoggingEnabled(boolean enabled) {
    }

    public DataLayer getDataLayer() {
        return dataLayer;
    }

    /** The container, loaded: its callback runs on the main thread. */
    public PendingResult<ContainerHolder> loadContainerPreferNonDefault(String containerId, int defaultContainerResourceId) {
        // The default container resource id is ignored and the container starts empty, where Tag
        // Manager loads a saved or network container and falls back to that resource.
        final ContainerHolder holder = new LoadedHolder(new Container(containerId));
        return new PendingResult<ContainerHolder>() {
            private boolean canceled;

            @Override
            public ContainerHolder await() {
                return holder;
            }

            @Override
            public ContainerHolder await(long time, TimeUnit unit) {
                return holder;
            }

            @Override
            public void cancel() {
                canceled = true;
            }

            @Override
            public boolean isCanceled() {
                return canceled;
            }

            @Override
            public void setResultCallback(ResultCallback<? super ContainerHolder> callback) {
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (!canceled) {
                        callback.onResult(holder);
                    }
                });
            }

            @Override
            public void setResultCallback(ResultCallback<? super ContainerHolder> callback, long time, TimeUnit unit) {
                setResultCallback(callback);
            }
        };
    }

    private static final class LoadedHolder implements ContainerHolder {
        private final Container container;

        LoadedHolder(Container container) {
            this.container = container;
        }

        @Override
        public Container getContainer() {
            return container;
        }

        @Override
        public void setContainerAvailableListener(ContainerAvailableListener listener) {
        }

        /**
         * This does nothing, where Tag Manager requests a fresh container from the network.
         */
        @Override
        public void refresh() {
        }

        @Override
        public Status getStatus() {
            return Status.RESULT_SUCCESS;
        }

        @Override
        public void release() {
        }
    }
}
