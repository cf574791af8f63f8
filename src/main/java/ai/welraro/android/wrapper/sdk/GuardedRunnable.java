/*
 * Runs one of two deferred actions chosen by kind: showing a snackbar with a message on the cart
 * screen, or showing a rating prompt on the main activity from rating data held on the
 * application. Any Throwable from either branch is rethrown unchanged through sneakyThrow, so
 * checked exceptions can leave run() without a throws clause.
 */
package ai.welraro.android.wrapper.sdk;

import android.webkit.WebView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.app.pepperfry.application.PfApplication;
import com.app.pepperfry.cart.fragment.cart_fragments.CartFragment;
import com.app.pepperfry.common.util.JsonUtils;
import com.app.pepperfry.common.util.PrefsStore;
import com.app.pepperfry.databinding.FragmentCartBinding;
import com.app.pepperfry.main.MainActivity;
import com.app.pepperfry.main.RatingPromptRunnable;
import com.app.pepperfry.rating.models.RatingScreen;

import org.json.JSONObject;

import java.util.Objects;

public final class GuardedRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    @Override // java.lang.Runnable
    public final void run() {
        try {
            // (Kind 0 was the chat bot SDK's own web view sending its launch message, which R8 merged
            // here; it belongs to that SDK, not to the app.)
            switch (this.kind) {
                case 1:
                    CartFragment cartFragment = (CartFragment) this.first;
                    String str = (String) this.second;
                    ch.qos.logback.core.net.ssl.b.j(cartFragment, "this$0");
                    ch.qos.logback.core.net.ssl.b.j(str, "$message");
                    // The binding can be null when the fragment's view is not set up, and that
                    // case ends in the throw instead of reaching the snackbar.
                    FragmentCartBinding fragmentCartBinding = cartFragment.binding;
                    if (fragmentCartBinding == null) {
                        ch.qos.logback.core.net.ssl.b.w("binding");
                        throw null;
                    }
                    CoordinatorLayout constraintLayout = fragmentCartBinding.dummyCl;
                    ch.qos.logback.core.net.ssl.b.i(constraintLayout, "binding.dummyCl");
                    cartFragment.showSnackbarWithIcon(constraintLayout, str, null);
                    return;
                // Every kind other than 1 lands here, so first must be a MainActivity and second a
                // String.
                default:
                    MainActivity mainActivity = (MainActivity) this.first;
                    String str2 = (String) this.second;
                    Objects.requireNonNull(mainActivity);
                    // ratingData lives on the shared application instance, so once it is loaded,
                    // later runs reuse it.
                    PfApplication application = PfApplication.instance;
                    // Load the cached rating data on first use
                    if (application.ratingData == null) {
                        // If reading the stored JSON gives null, the field stays null and the next
                        // run tries again.
                        application.ratingData = JsonUtils.fromJson(PrefsStore.getString("rating_data"),
                                RatingScreen.class);
                    }
                    RatingScreen ratingScreen = application.ratingData;
                    if (ratingScreen != null) {
                        // The prompt is posted to the UI thread, so this runnable may run on
                        // another thread; with no rating data nothing is shown.
                        mainActivity.runOnUiThread(new RatingPromptRunnable(mainActivity, ratingScreen, str2));
                    }
                    return;
            }
        } catch (Throwable th) {
            // sneakyThrow never returns; the throw here only satisfies the compiler.
            throw sneakyThrow(th);
        }
    }

    public GuardedRunnable(Object obj, Object obj2, int kind) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original Throwable is thrown as it is.
        throw (T) thrown;
    }
}
