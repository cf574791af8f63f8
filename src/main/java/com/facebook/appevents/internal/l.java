package com.facebook.appevents.internal;

import com.app.pepperfry.user.login_v2.data.model.domain.SendOtpData;
import com.app.pepperfry.user.login_v2.data.model.remote.response.SendOtpResponseModelV2;

/**
 * The app's mapper of an OTP-sent answer to its domain model (a short name in a library package). The answer's
 * flags are numbers: only 1 is true.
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
}
