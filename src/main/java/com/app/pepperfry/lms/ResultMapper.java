/*
 * Maps values for RxJava and Google data-transport callers, with the behavior chosen by the mode
 * fixed at construction; four static instances cover modes 0 to 3. In mode 1, apply fills the AR
 * URL fields on the first product-details entry of a list and returns that same list. Every other
 * mode turns a Crashlytics report into UTF-8 JSON bytes. The Consumer and schedule-callback
 * methods take their argument and do nothing more with it than the cast in accept.
 */
package com.app.pepperfry.lms;

import com.app.pepperfry.kbase.extensions.KBaseExtensions;
import com.app.pepperfry.vip.models.getProductDetails.GetProductDetailsModel;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;

import java.util.ArrayList;

public final class ResultMapper implements io.reactivex.functions.Consumer, io.reactivex.functions.Function, com.google.android.datatransport.Transformer,
        com.google.android.datatransport.TransportScheduleCallback {
    public static final ResultMapper reportMapper = new ResultMapper(0);
    public static final ResultMapper productMapper = new ResultMapper(1);
    public static final ResultMapper secondaryMapper = new ResultMapper(2);
    public static final ResultMapper tertiaryMapper = new ResultMapper(3);
    /**
     * Chooses the branch in apply: 1 means product details, and any other value means report
     * serialization.
     */
    public final int mode;

    public ResultMapper(int mode) {
        this.mode = mode;
    }

    @Override
    public final void accept(Object obj) {
        // Anything that is not a Throwable fails this cast with ClassCastException.
        Throwable throwable = (Throwable) obj;
    }

    @Override
    public final void onSchedule(Exception exception) {
    }

    @Override
    public final Object apply(Object obj) {
        switch (mode) {
            case 1:
                ArrayList detailsList = (ArrayList) obj;
                ch.qos.logback.core.net.ssl.b.j(detailsList, "it");
                // getOrNull returns null for an empty list, so an empty result passes through
                // unchanged.
                GetProductDetailsModel productDetails = (GetProductDetailsModel) kotlin.collections.CollectionsKt.getOrNull(detailsList, 0);
                // Fields are set only when a first entry exists, its 3D image has text according
                // to hasText, and the b.f check on its AR type passes.
                if(productDetails != null && KBaseExtensions.hasText(productDetails.getImage3d())
                        && ch.qos.logback.core.net.ssl.b.f(productDetails.getArType(), "Venus 3D")) {
                    String arString = productDetails.getImage3d().toString();
                    ch.qos.logback.core.net.ssl.b.j(arString, "<set-?>");
                    productDetails.venusArUrl = arString;
                    // The suffix depends on whether the 3D image already holds a query mark: a
                    // value like m?id=1 is given to b.u with &ar_view=0, while a plain m is given
                    // with ?ar_view=0.
                    String arUrl = kotlin.text.StringsKt.contains(productDetails.getImage3d(), "?", false)
                                    ? ch.qos.logback.core.net.ssl.b.u(productDetails.getImage3d(), "&ar_view=0")
                                    : ch.qos.logback.core.net.ssl.b.u(productDetails.getImage3d(), "?ar_view=0");
                    ch.qos.logback.core.net.ssl.b.j(arUrl, "<set-?>");
                    productDetails.venus3dUrl = arUrl;
                }
                // The same list is returned, with its first entry changed in place.
                return detailsList;
            default:
                // Modes 0, 2, 3 and any other value except 1 expect a CrashlyticsReport here.
                CrashlyticsReport report = (CrashlyticsReport) obj;
                // The report as its JSON text, in UTF-8.
                return new CrashlyticsReportJsonTransform().reportToJson(report).getBytes(java.nio.charset.StandardCharsets.UTF_8);
        }
    }
}
