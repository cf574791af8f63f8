/*
 * Reacts to the bot being closed by clearing the bot's click, hiding the close icon and playing
 * the bot's exit animation.
 */
package com.app.pepperfry.chatbot;

import androidx.appcompat.widget.AppCompatImageView;

import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Handles chat bot view.
 */
public final class ChatbotViewHandler implements ChatbotCallback {
    public final SimpleDraweeView botView;
    public final AppCompatImageView closeView;

    public ChatbotViewHandler(SimpleDraweeView bot, AppCompatImageView close) {
        this.botView = bot;
        this.closeView = close;
    }

    @Override
    public void onClose() {

        // Cleared first so the bot cannot open a chat while it animates out.
        botView.setOnClickListener(null);

        //remove the close button
        ViewExtensionsKt.hide(closeView);

        //animate the bot out
        ChatbotManager.animateBot(botView, closeView, false);
    }
}
