package com.app.pepperfry.chatbot;

/**
 * A callback interface for the chat bot.
 */
public interface ChatbotCallback {

    /**
     * Gets called when the on-screen bot is closed.
     */
    void onClose();
}
