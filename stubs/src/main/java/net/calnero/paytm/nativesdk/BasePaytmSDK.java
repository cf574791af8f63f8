package net.calnero.paytm.nativesdk;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import net.calnero.paytm.nativesdk.Utils.Server;
import net.calnero.paytm.nativesdk.instruments.upicollect.models.UpiOptionsModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Paytm native SDK's shared state (the SDK is not served by any registry): the server chosen and
 * the helper that lists the installed UPI apps (the apps that take a {@code upi://pay} intent).
 */
public final class BasePaytmSDK {
    private static Server server = Server.PRODUCTION;
    private static final PaymentsHelper HELPER = new PaymentsHelper();

    private BasePaytmSDK() {
    }

    public static void setServer(Server value) {
        server = value;
    }

    public static Server getServer() {
        return server;
    }

    /** Forgets the transaction data kept between payments; this stand-in keeps none besides the server. */
    public static void clearPaytmSDKData() {
    }

    public static PaymentsHelper getPaymentsHelper() {
        return HELPER;
    }

    public static final class PaymentsHelper {
        public List<UpiOptionsModel> getUpiAppsInstalled(Context context) {
            List<UpiOptionsModel> apps = new ArrayList<>();
            PackageManager pm = context.getPackageManager();
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("upi://pay"));
            for (ResolveInfo info : pm.queryIntentActivities(intent, 0)) {
                apps.add(new UpiOptionsModel(String.valueOf(info.loadLabel(pm)), info.loadIcon(pm), info));
            }
            return apps;
        }
    }
}
