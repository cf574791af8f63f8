package ch.qos.logback.classic.util;

import com.app.pepperfry.user.login_v2.data.model.domain.ProfileStatus;
import com.app.pepperfry.user.login_v2.data.model.remote.response.ProfileStatusResponseModelV2;

/**
 * The app's mapper of a sign-in answer's profile status to its domain model (a short name in a library package).
 */
public final class c {
    private c() {
    }

    public static ProfileStatus v(ProfileStatusResponseModelV2 status) {
        return new ProfileStatus(status.getCode(), status.getValue());
    }
}
