/*
 * Spreads image requests over three CDN base URLs chosen by an integer key. Loading this class
 * also initialises LayoutConstants.
 */
package com.app.pepperfry.common.constants;

public final class ImageUrls {

    // touches LayoutConstants so that it is initialised together with this class
    static {
        int widthInPx = LayoutConstants.contentWidth;
    }

    public static String getBaseUrl(int r) {
        String result;

        // Java's remainder keeps the sign of r. So r=4 gives 1 and the second host, while r=-1
        // gives -1 and falls to the third host.
        switch (r % 3) {
            case 0:
                result = "https://ii1.cdn-images.example/";
                break;

            case 1:
                result = "https://ii2.cdn-images.example/";
                break;

            default:
                result = "https://ii3.cdn-images.example/";
                break;
        }

        return result;
    }
}
