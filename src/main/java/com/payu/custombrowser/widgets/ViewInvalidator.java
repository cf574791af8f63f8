package com.payu.custombrowser.widgets;

/**
 * Useful Task class which invalidates the view
 */
public final class ViewInvalidator implements Runnable {

    public final SnoozeLoaderView view;

    /**
     * @param view A SnoozeLoaderView to invalidate
     */
    public ViewInvalidator(SnoozeLoaderView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.invalidate();
    }
}
