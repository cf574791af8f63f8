/*
 * Carries a progress fraction in a Runnable so the bar update can be queued; run() forwards it to
 * setProgress, which scales it by maxProgress.
 */
package com.lormeto.cyfsecurity;

public final class SetProgressRunnable implements Runnable {

    public final CCADialogActivity.ProgressListener owner;
    public final float progress;

    @Override
    public void run() {
        owner.outer.progressBar.setProgress(progress);
    }

    public SetProgressRunnable(CCADialogActivity.ProgressListener listener, float value) {
        this.owner = listener;
        this.progress = value;
    }
}
