/*
 * RecyclerView adapter that lists UPI apps, inflating one cb_layout_package_list row per AppInfo
 * and showing its label and the installed app's icon. Each bound row gets an AppClickListener,
 * which hides the dialog host and reports the chosen package to the listener. The constructor
 * casts the context to UpiAppSelectionListener, so the context passed in must implement that
 * interface or construction throws ClassCastException.
 */
package com.payu.upisdk.upiintent;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.payu.upisdk.R;
import com.payu.upisdk.UpiSdkDialogHost;
import com.payu.upisdk.upiinterface.UpiAppSelectionListener;
import com.payu.upisdk.util.UpiUtils;

import java.util.List;


public final class UpiAppAdapter extends RecyclerView.Adapter {

    public final List<AppInfo> apps;
    public final Context context;
    public final UpiAppSelectionListener listener;
    public final UpiSdkDialogHost dialogHost;

    /**
     * Holds the row root and its image and text children so binding does not search the view tree
     * again; the inflated layout's root must be a LinearLayout or the cast fails.
     */
    public static final class AppViewHolder extends RecyclerView.ViewHolder {

        public final ImageView iconView;
        public final TextView labelView;
        public final LinearLayout container;

        public AppViewHolder(View itemView) {
            super(itemView);
            container = (LinearLayout) itemView;
            iconView = itemView.findViewById(R.id.image);
            labelView = itemView.findViewById(R.id.text);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AppViewHolder viewHolder = (AppViewHolder) holder;
        // The item is chosen by the holder's adapter position rather than the position argument.
        AppInfo appItem = apps.get(viewHolder.getAdapterPosition());
        viewHolder.labelView.setText(appItem.label);
        Drawable appIcon;
        try {
            // The icon is looked up through PackageManager at each bind. If the package is not
            // installed or the lookup throws at run time, the icon is null, which clears the
            // ImageView instead of leaving a recycled row's old icon.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(appItem.packageName, 0);
            appIcon = context.getPackageManager().getApplicationIcon(packageInfo.applicationInfo);
        } catch (PackageManager.NameNotFoundException e) {
            UpiUtils.logVerbose(new StringBuilder("UpiUtil: getAppIcon: NameNotFoundException: ")
                    .append(e.getMessage()).toString());
            appIcon = null;
        } catch (RuntimeException e) {
            UpiUtils.logDebug(new StringBuilder("UpiUtil- RuntimeException ").append(e.getMessage()).toString());
            appIcon = null;
        }
        viewHolder.iconView.setImageDrawable(appIcon);
        // A new listener is attached on every bind so a recycled row reports the app it currently
        // shows.
        viewHolder.container.setOnClickListener(new AppClickListener( this, appItem));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.cb_layout_package_list, parent, false);
        return new AppViewHolder(view);
    }

    public UpiAppAdapter(List<AppInfo> apps, Context context, UpiSdkDialogHost dialogHost) {
        this.apps = apps;
        this.context = context;
        // Throws ClassCastException at construction if the context does not implement
        // UpiAppSelectionListener.
        this.listener = (UpiAppSelectionListener) context;
        this.dialogHost = dialogHost;
    }

    @Override
    public final int getItemCount() {
        return apps.size();
    }
}
