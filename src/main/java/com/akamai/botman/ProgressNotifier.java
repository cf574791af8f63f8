/*
 * Stores a progress value in the shared ProgressState singleton and delivers it to that state's
 * listener on the main thread. It does this by posting a SetProgressRunnable to a Handler on the
 * main looper.
 */
package com.akamai.botman;

import android.os.Handler;
import android.os.Looper;

import com.lormeto.cyfsecurity.CCADialogActivity.ProgressListener;
import com.lormeto.cyfsecurity.SetProgressRunnable;

import java.util.Objects;

/**
 * Progress notifier implements setting new progress value
 */
public final class ProgressNotifier {

  public ProgressNotifier() {
    ProgressState state = ProgressState.instance;
  }

  public final void postProgress(float progress) {
    ProgressState state = ProgressState.instance;
    state.progress = progress;
    final ProgressListener listener = state.listener;

    // Throws NullPointerException when no listener is set, after the progress value has already
    // been stored.
    Objects.requireNonNull(listener);
    new Handler(Looper.getMainLooper()).post(new SetProgressRunnable(listener, progress));
  }
}
