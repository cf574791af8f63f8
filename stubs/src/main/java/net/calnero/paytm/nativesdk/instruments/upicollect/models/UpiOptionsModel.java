package net.calnero.paytm.nativesdk.instruments.upicollect.models;

import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for the Paytm native SDK's installed UPI app (the SDK is not served by any registry): the app's name,
 * icon and the activity that takes the UPI intent; the sorting index marks the app chosen (-1: not chosen).
 */
public class UpiOptionsModel {
    private final String appName;
    /** Not part of any JSON: the answers that hold this model leave it out. */
    private final transient Drawable drawable;
    private final transient ResolveInfo resolveInfo;
    private int sortingIndex = -1;

    public UpiOptionsModel(String appName, Drawable drawable, ResolveInfo resolveInfo) {
        this.appName = appName;
        this.drawable = drawable;
        this.resolveInfo = resolveInfo;
    }

    public String getAppName() {
        return appName;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public ResolveInfo getResolveInfo() {
        return resolveInfo;
    }

    public int getSortingIndex() {
        return sortingIndex;
    }

    public void setSortingIndex(int sortingIndex) {
        this.sortingIndex = sortingIndex;
    }
}
