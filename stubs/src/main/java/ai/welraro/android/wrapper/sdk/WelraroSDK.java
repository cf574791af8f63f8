package ai.welraro.android.wrapper.sdk;

/**
 * Stand-in for the chat bot SDK's entry point (no registry serves the SDK). Only the members that the app's own
 * code calls: destroy() ends the conversation session when the customer logs out (the stand-in forgets the
 * conversation it keeps in memory).
 */
public final class WelraroSDK {
    public static final WelraroSDK INSTANCE = new WelraroSDK();

    private WelraroSDK() {
    }

    public static void destroy() {
        INSTANCE.conversation = null;
    }

    // The chatbot's calls (com.app.pepperfry.chatbot.ChatbotManager): init once, then a guest conversation or one
    // signed up with the customer's details. The stand-in shows no chat window; it keeps what was asked in memory.

    /** The settings of the last init, or null before any. */
    public ai.welraro.android.wrapper.sdk.model.InitData initData;
    /** How many times init ran. */
    public int initCount;
    /** The open conversation: null before one is loaded and after destroy(). */
    public Conversation conversation;

    /** One conversation: a guest's (signup null) or a signed-up customer's. */
    public static final class Conversation {
        public final ai.welraro.android.wrapper.sdk.model.SignupData signup;

        Conversation(ai.welraro.android.wrapper.sdk.model.SignupData signup) {
            this.signup = signup;
        }

        public boolean isGuest() {
            return signup == null;
        }
    }

    public void init(android.content.Context context, ai.welraro.android.wrapper.sdk.model.InitData data) {
        if (context == null || data == null) {
            throw new IllegalArgumentException("init needs a context and its data");
        }
        initData = data;
        initCount++;
    }

    public void loadGuestConversation() {
        checkInit();
        conversation = new Conversation(null);
    }

    public void loadConversation(ai.welraro.android.wrapper.sdk.model.SignupData data) {
        checkInit();
        if (data == null) {
            throw new IllegalArgumentException("a signed-up conversation needs its data");
        }
        conversation = new Conversation(data);
    }

    private void checkInit() {
        if (initData == null) {
            throw new IllegalStateException("WelraroSDK.init was not called");
        }
    }
}
