/*
 * Single shared holder of the current progress value and its listener, which ProgressNotifier
 * reads and writes.
 */
package com.akamai.botman;

import com.lormeto.cyfsecurity.CCADialogActivity.ProgressListener;

/**
 * Global progress tracking
 */
public final class ProgressState {

  public static final ProgressState instance = new ProgressState();

  public ProgressListener listener;
  public float progress;
}
