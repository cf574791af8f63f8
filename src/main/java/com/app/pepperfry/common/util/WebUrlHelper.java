/*
 * Builds web URLs with fixed tracking parameters and shows HTML tooltips. getStudiosUrl takes the
 * studio link from the static config, or a built-in address when that is unavailable. It passes
 * the link through the singleton's appendTrackingParams, which replaces the query with tag,
 * platform and a type derived from the SectionType. showHtmlTooltip is independent of this and
 * styles a TooltipBuilder before showing it.
 */
package com.app.pepperfry.common.util;

import android.graphics.Color;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;

import com.app.pepperfry.R;
import com.app.pepperfry.homeRd.SectionType;
import com.app.pepperfry.kbase.extensions.KBaseExtensions;
import com.app.pepperfry.main.MainDependencies;
import com.app.pepperfry.main.model.StaticConfig;
import com.app.pepperfry.tooltip.builder.TooltipBuilder;

import kotlin.NoWhenBranchMatchedException;
import androidx.core.text.HtmlCompat;

public final class WebUrlHelper {

    /**
     * appendTrackingParams is an instance method, so the static entry point calls it through this
     * shared instance.
     */
    public static final WebUrlHelper INSTANCE = new WebUrlHelper();

    public static final String getStudiosUrl(SectionType type) {
        String url = null;
        try {
            StaticConfig staticConfig = MainDependencies.getViewModel().getStaticConfig();
            if (staticConfig != null) {
                url = staticConfig.getStudioLink();
            }
        } catch (Exception ex) {

        }
        // A missing config, a missing link and an exception while reading the config all fall back
        // to the built-in URL.
        if (url == null) {
            url = "https://studios.pepperfry.com?tag=web_view&platform=app";
        }
        return INSTANCE.appendTrackingParams(url, type);
    }

    /*
     *
     * ?tag=web_view&platform=app_android
     * &type=[homepage-visibility | clp-visibility | clip-visibility | vip-visibility| footer | ABWidget]
     *
     *
     * */
    public final String appendTrackingParams(String url, SectionType type) {
        String baseUrl = url;
        try {
            Uri.Builder uriBuilder = Uri.parse(url).buildUpon();
            // clearQuery drops every existing parameter, e.g. the fallback's platform=app becomes
            // platform=app_android; a HOME type yields
            // ?tag=web_view&platform=app_android&type=homepage-visibility.
            uriBuilder.clearQuery();

            uriBuilder.appendQueryParameter("tag", "web_view");
            uriBuilder.appendQueryParameter("platform", "app_android");

            String typeStr = "";
            switch (type) {
                case HOME:
                    typeStr = "homepage-visibility";
                    break;
                case CLP:
                    typeStr = "clp-visibility";
                    break;
                case CLIP:
                    typeStr = "clip-visibility";
                    break;
                case VIP:
                    typeStr = "vip-visibility";
                    break;
                case FOOTER:
                    typeStr = "footer";
                    break;
                case BOP:
                    typeStr = "ABWidget";
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            uriBuilder.appendQueryParameter("type", typeStr);

            baseUrl = uriBuilder.build().toString();
        } catch (Exception ex) {

        }

        // A null type (an enum switch throws NullPointerException) or an unlisted SectionType
        // throws inside the try, so the input url comes back unchanged.
        return baseUrl;
    }


    public static void showHtmlTooltip(String tooltipText, View anchorView) {

        // Nothing is shown unless hasText accepts the text.
        if (KBaseExtensions.hasText(tooltipText)) {
            TooltipBuilder builder = new TooltipBuilder(anchorView);
            // Legacy HTML mode turns markup such as <b> into spans, so tooltipText may carry
            // formatting.
            builder.text = HtmlCompat.fromHtml(tooltipText, HtmlCompat.FROM_HTML_MODE_LEGACY);
            builder.setTextColor(Color.WHITE);
            builder.textGravity = Gravity.START;
            // getDimension returns pixels already scaled for the device, so the corner radius,
            // text size and padding are pixel values.
            builder.cornerRadius = builder.anchorView.getResources().getDimension(R.dimen.dp_4);
            builder.isCancelable = true;
            builder.backgroundColor = Color.BLACK;
            builder.typeface = FontCache.loadTypeface(anchorView.getContext(), FontCache.MANROPE_REGULAR);
            builder.textSize = builder.anchorView.getResources().getDimension(R.dimen.sp_10);
            builder.showArrow();

            builder.padding = builder.anchorView.getResources().getDimension(R.dimen.dp_8);
            builder.gravity = Gravity.BOTTOM;
            builder.dismissOnOutsideTouch = true;
            builder.arrowGravity = Gravity.BOTTOM;
            builder.build().show();
        }
    }

}
