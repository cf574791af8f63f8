package ch.qos.logback.classic.util;

import com.app.pepperfry.user.login_v2.data.model.domain.ProfileStatus;
import com.app.pepperfry.user.login_v2.data.model.remote.response.ProfileStatusResponseModelV2;

/**
 * The app's mapper of a sign-in answer's profile status to its domain model.
 */
public final class ProfileStatusMapper {
    private ProfileStatusMapper() {
    }

    public static ProfileStatus toDomain(ProfileStatusResponseModelV2 status) {
        return new ProfileStatus(status.getCode(), status.getValue());
    }
}
