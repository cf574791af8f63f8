package ch.qos.logback.classic.util;

import android.util.Log;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.app.pepperfry.user.login_v2.data.model.domain.ProfileStatus;
import com.app.pepperfry.user.login_v2.data.model.remote.response.ProfileStatusResponseModelV2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The app's mapper of a sign-in answer's profile status to its domain model (a short name in a library package).
 */
public final class c {
    private c() {
    }

    public static ProfileStatus v(ProfileStatusResponseModelV2 status) {
        return new ProfileStatus(status.getCode(), status.getValue());
    }

    /** A progress line of the bot-detection sensor and the event bridge, under the caller's tag. */
    public static void f(String tag, String message) {
        Log.d(tag, message);
    }

    /** A failed step of the bot-detection sensor's cache, under the caller's tag. */
    public static void i(String tag, String message) {
        Log.w(tag, message);
    }

    /** The view model's coroutine scope (lifecycle's viewModelScope), which its clearing cancels. */
    public static CoroutineScope p(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
