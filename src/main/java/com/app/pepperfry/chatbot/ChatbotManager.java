/*
 * Controls the floating chatbot. animateBot plays the enter or exit animation on the bot image and
 * wires its clicks. The updateOnScroll overloads move the bot, or its parent layout, as a page
 * scrolls. openConversation starts the chat SDK, calling initSdk first. The static flags are
 * shared by every caller: initialized makes SDK setup run once per process, while animating and
 * animatedIn let slideLayout skip a slide already running or already in the requested direction.
 */
package com.app.pepperfry.chatbot;

import ai.welraro.android.wrapper.sdk.WelraroSDK;
import ai.welraro.android.wrapper.sdk.model.InitData;
import ai.welraro.android.wrapper.sdk.model.SignupData;

import android.animation.Animator;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ch.qos.logback.core.net.ssl.b;

import com.app.pepperfry.R;
import com.app.pepperfry.application.PfApplication;
import com.app.pepperfry.cart.fragment.cart_fragments.SwitchClickListener;
import com.app.pepperfry.common.util.ImageLoadUtils;
import com.app.pepperfry.common.util.PrefsStore;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.app.pepperfry.user.login.UserModel;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.Locale;

/**
 * Manages chat bot UIs, communication and behaviour across multiple callbacks.
 */
public final class ChatbotManager {
    /**
     * animatedIn starts false, so the first slideLayout call with animateIn false is skipped.
     */
    public static boolean initialized = false, animating = false, animatedIn = false;

    /**
     * A null bot makes this a no-op; a null close simply gets no click listener.
     */
    public static void animateBot(SimpleDraweeView bot, AppCompatImageView close, boolean animateIn) {
        if (bot == null) {
            return;
        }
        if (animateIn) {
            ViewExtensionsKt.show2(bot);
            bot.setOnClickListener(ActionClickListener.OPEN_CHAT);

            //handle click on close icon
            if (close != null) {
                close.setOnClickListener(new SwitchClickListener(bot, close, 1));

            }

            // Both directions run their follow-up task 4100 ms after the animated image starts
            // loading. Coming in, the close button shows once the bot has arrived.
            new Handler(Looper.getMainLooper()).postDelayed(() -> ViewExtensionsKt.show(close), 4100L);
        } else {
            //hide the bot after a delay
            new Handler(Looper.getMainLooper()).postDelayed(new ViewDelayRunnable(bot, 0), 4100L);

        }
        // The entering or leaving animation image is loaded after the delayed task is posted;
        // leaving ends in ViewDelayRunnable k 0, which hides the bot and shows a toast.
        ImageLoadUtils.loadResourceImage(animateIn ? R.drawable.chatin : R.drawable.chatout, bot);
    }

    /**
     * While a page scrolls down the shown bot moves half out to the screen's edge; scrolling up brings it back. A bot
     * that is not shown stays as it is.
     */
    public static void updateOnScroll(SimpleDraweeView bot, boolean scrollingDown) {
        if (bot == null || bot.getVisibility() != View.VISIBLE) {
            return;
        }
        // Shifts by half the view's width over 200 ms; for example, a 120 px bot moves 60 px.
        bot.animate().translationX(scrollingDown ? bot.getWidth() / 2f : 0f).setDuration(200L).start();
    }

    public static void initSdk() {
        // initialized is set only after init returns, so an init that throws is tried again on the
        // next call.
        if (!initialized) {
            InitData initData = new InitData();
            initData.setEnableTypingSuggestions(true);
            String language = Locale.ENGLISH.getLanguage();
            b.i(language, "ENGLISH.language");
            initData.setInitializeLanguage(language);
            PfApplication application = PfApplication.getInstance();
            b.i(application, "getInstance()");
            WelraroSDK.INSTANCE.init(application, initData);
            initialized = true;
        }
    }

    public static void slideLayout(ConstraintLayout layout, boolean animateIn) {
        // Besides these guards, a layout that is not visible is left alone and neither flag
        // changes, since both are set only when an animation starts.
        if (animating || animatedIn == animateIn || layout == null) {
            return;
        }
        ViewPropertyAnimator animate = layout.animate();
        if (animate != null && layout.getVisibility() == View.VISIBLE) {
            if (animateIn) {
                // animateIn moves the layout down by its height plus 100 px: a 200 px layout moves
                // 300 px, and the opposite call moves it back up by the same amount.
                animate.translationYBy(layout.getHeight() + 100);
            } else {
                animate.translationYBy((-layout.getHeight()) + -100);
            }
            animate.setDuration(250L);
            animate.setInterpolator(animateIn ? new AccelerateInterpolator() : new DecelerateInterpolator());
            animate.setListener(new Animator.AnimatorListener() {
                public void onAnimationCancel(Animator animator) {
                    b.j(animator, "animation");
                }

                public void onAnimationEnd(Animator animator) {
                    b.j(animator, "animation");
                    ChatbotManager.animating = false;
                }

                public void onAnimationRepeat(Animator animator) {
                    b.j(animator, "animation");
                }

                public void onAnimationStart(Animator animator) {
                    b.j(animator, "animation");
                    ChatbotManager.animating = true;
                    // animatedIn is recorded at start, so a second call in the same direction is
                    // skipped even before this slide ends.
                    ChatbotManager.animatedIn = animateIn;
                }
            });
            animate.start();
        }
    }

    /**
     * A page's scroll hands the bot's view: its layout slides out while the page scrolls down and
     * back in when it scrolls up, as slideLayout does for the lists' scroll listeners.
     */
    public static void updateOnScroll(View bot, boolean scrollingDown) {
        // The bot's parent must be a ConstraintLayout or the cast throws. A SimpleDraweeView
        // argument picks the overload above, so this one is only reached with a plain View type.
        slideLayout((ConstraintLayout) bot.getParent(), scrollingDown);
    }

    public static void openConversation() {
        final PfApplication instance = PfApplication.getInstance();
        initSdk();
        final UserModel loggedInUser = PrefsStore.getLoggedInUser();
        // Falls back to a guest conversation when the user is not logged in, the application holds
        // no chatbot session, or no user is stored.
        if (!instance.isUserLoggedIn() || instance.chatbotSession == null || loggedInUser == null) {
            WelraroSDK.INSTANCE.loadGuestConversation();
            return;
        }
        SignupData signupData = new SignupData();
        String authCode = instance.chatbotSession.getAuthCode();
        // Each missing session or profile value is sent as an empty string rather than null.
        if (authCode == null) {
            authCode = "";
        }
        signupData.setAuthCode(authCode);
        String authId = instance.chatbotSession.getAuthId();
        if (authId == null) {
            authId = "";
        }
        signupData.setAuthId(authId);
        String givenName = loggedInUser.getGivenName();
        if (givenName == null) {
            givenName = "";
        }
        signupData.setUserName(givenName);
        String emailAddress = loggedInUser.getEmailAddress();
        if (emailAddress == null) {
            emailAddress = "";
        }
        signupData.setEmail(emailAddress);
        String mobileNumber = loggedInUser.getMobileNumber();
        if (mobileNumber == null) {
            mobileNumber = "";
        }
        signupData.setMobileNo(mobileNumber);
        signupData.setSignupType("third_party");
        WelraroSDK.INSTANCE.loadConversation(signupData);

    }
}
