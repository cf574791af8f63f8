package ai.welraro.android.wrapper.sdk.model;

/** Stand-in for the chat bot SDK's start-up settings: the setters the app calls and their getters. */
public final class InitData {
    private boolean enableTypingSuggestions;
    private String initializeLanguage;

    public void setEnableTypingSuggestions(boolean enable) {
        this.enableTypingSuggestions = enable;
    }

    public boolean getEnableTypingSuggestions() {
        return enableTypingSuggestions;
    }

    public void setInitializeLanguage(String language) {
        this.initializeLanguage = language;
    }

    public String getInitializeLanguage() {
        return initializeLanguage;
    }
}
