/*
 * Click handler for one row of the UPI app list: it hides the adapter's dialog host, then passes
 * the row's package name and app data to the adapter's selection listener.
 */
package com.payu.upisdk.upiintent;

import android.view.View;

public final class AppClickListener implements View.OnClickListener {
    public final UpiAppAdapter adapter;
    public final AppInfo appItem;

    public AppClickListener(final UpiAppAdapter adapter, final AppInfo appItem) {
        this.adapter = adapter;
        this.appItem = appItem;
    }

    @Override
    public final void onClick(View v) {
        adapter.dialogHost.hideDialog(false, false);
        adapter.listener.onAppSelected(appItem.packageName, appItem.appData);
    }
}
