package ai.welraro.android.wrapper.sdk;

/**
 * Stand-in for the chat bot SDK's entry point (no registry serves the SDK). Only the members that the app's own
 * code calls: destroy() ends the conversation session when the customer logs out; the stand-in opens no session,
 * so there is nothing to end.
 */
public final class WelraroSDK {
    public static final WelraroSDK INSTANCE = new WelraroSDK();

    private WelraroSDK() {
    }

    public static void destroy() {
    }
}
