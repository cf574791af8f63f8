package com.facebook.appevents.internal;

import com.app.pepperfry.common.constants.ImageUrls;
import com.app.pepperfry.homeRd.models.HomeItemImage;
import com.app.pepperfry.homeRd.models.HomeAppSection;
import com.app.pepperfry.homeRd.models.HomeSubSection;
import com.app.pepperfry.user.login_v2.data.model.domain.SendOtpData;
import com.app.pepperfry.user.login_v2.data.model.remote.response.SendOtpResponseModelV2;

import java.util.List;

/**
 * App helpers under a short name in a library package: the mapper of an OTP-sent answer to its domain model (the
 * answer's flags are numbers: only 1 is true) and the image of a home banner section.
 */
public final class l {
    private l() {
    }

    public static SendOtpData y(SendOtpResponseModelV2 data) {
        Integer sent = data.getIsOtpSent();
        Integer resendHide = data.getIsResendHide();
        return new SendOtpData(data.getMessage(), sent != null && sent == 1, data.getIsRegistration(),
                resendHide != null && resendHide == 1);
    }

    /**
     * The image of a home banner section: its first item's first image, on the first image host, as the home's
     * tiles build their image URLs.
     */
    public static String q(HomeAppSection section) {
        List<HomeSubSection> items = section.getHomeSubItems();
        HomeSubSection item = items == null || items.isEmpty() ? null : items.get(0);
        List<HomeItemImage> images = item == null ? null : item.getHomeItemImages();
        HomeItemImage image = images == null || images.isEmpty() ? null : images.get(0);
        return ImageUrls.getBaseUrl(0) + "assets/" + (image == null ? null : image.getMobile());
    }
}
