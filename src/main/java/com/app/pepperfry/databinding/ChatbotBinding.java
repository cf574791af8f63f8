/*
 * Binds the floating chatbot button: bind finds the close cross and the chatbot icon under the
 * given root, and the constructor stores them with the root. The second lookup runs only after the
 * first succeeds.
 */
package com.app.pepperfry.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.app.pepperfry.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * The floating chatbot button (chatbot) with its close cross.
 */
public final class ChatbotBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView closeChatbot;

  @NonNull
  public final SimpleDraweeView icChatbot;

  public ChatbotBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView closeChatbot,
      @NonNull SimpleDraweeView icChatbot) {
    this.root = root;
    this.closeChatbot = closeChatbot;
    this.icChatbot = icChatbot;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChatbotBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when one fails it still holds that view's id and the
    // message names it. For example, a missing icChatbot reaches the throw with id equal to
    // R.id.icChatbot.
    int id = R.id.closeChatbot;
    AppCompatImageView closeChatbot = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
    if (closeChatbot != null) {
      id = R.id.icChatbot;
      SimpleDraweeView icChatbot = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (icChatbot != null) {
        return new ChatbotBinding((ConstraintLayout) rootView, closeChatbot, icChatbot);
      }
    }
    throw new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
  }
}
