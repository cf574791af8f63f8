/*
 * On every scroll of the product page, checks which sections are in view and reports the result to
 * the fragment. It fills scrollBounds with the scroll view's hit rect, tests the expert-advice and
 * review/Q&A layouts with getChildVisibleRect, and emits the two flags as a pair to loginSubject.
 * It then tells ChatbotManager whether the scroll moved down. Any exception is recorded to
 * Crashlytics instead of thrown, so a failure only skips that scroll event.
 */
package com.app.pepperfry.vip.fragment;

import android.graphics.Point;
import android.graphics.Rect;

import androidx.core.widget.NestedScrollView;

import ch.qos.logback.core.net.ssl.b;
import com.app.pepperfry.chatbot.ChatbotManager;
import com.app.pepperfry.databinding.ProductPageBinding;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class ScrollVisibilityListener implements NestedScrollView.OnScrollChangeListener {
    public final VipProductFragment fragment;
    public final NestedScrollView scrollView;
    /**
     * Passed in at construction and reused on every event. getHitRect and getChildVisibleRect
     * write into them.
     */
    public final Rect scrollBounds;
    public final Point point;

    @Override
    public final void onScrollChange(NestedScrollView scroller, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        VipProductFragment owner = fragment;
        NestedScrollView thisScrollView = scrollView;
        Rect scrollBounds = this.scrollBounds;
        Point point = this.point;
        b.j(owner, "this$0");
        b.j(thisScrollView, "$this_apply");
        b.j(scrollBounds, "$scrollBounds");
        b.j(point, "$point");
        try {
            // When the fragment is not attached, the event is ignored.
            if (owner.isAdded()) {
                thisScrollView.getHitRect(scrollBounds);
                ProductPageBinding pageBinding = owner.binding;
                boolean qnaMightFullyVisible = false;
                if (pageBinding == null) {
                    b.w("binding");
                    throw null;
                } else if (thisScrollView.getChildVisibleRect(pageBinding.layoutExpertAdvice.getRoot(), scrollBounds, point) && !owner.isExpertOnline) {
                    qnaMightFullyVisible = true;
                }
                ProductPageBinding pageBinding2 = owner.binding;
                if (pageBinding2 != null) {
                    // True when some part of the review/Q&A layout is visible and isLoggedIn is
                    // false.
                    boolean qnaFullyVisible = thisScrollView.getChildVisibleRect(pageBinding2.layoutReviewQa.getRoot(), scrollBounds, point) && !owner.isLoggedIn;
                    // The pair is emitted on every attached scroll event, even when neither flag
                    // changed.
                    owner.loginSubject.onNext(new kotlin.Pair<>(Boolean.valueOf(qnaMightFullyVisible), Boolean.valueOf(qnaFullyVisible)));
                    ProductPageBinding pageBinding3 = owner.binding;
                    if (pageBinding3 != null) {
                        // scrollY above oldScrollY means a downward scroll. For example, 400 after
                        // 300 passes true and 300 after 400 passes false.
                        ChatbotManager.updateOnScroll(pageBinding3.viewChatbot.icChatbot, scrollY > oldScrollY);
                    } else {
                        b.w("binding");
                        throw null;
                    }
                } else {
                    b.w("binding");
                    throw null;
                }
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public ScrollVisibilityListener(VipProductFragment vipProductFragment, NestedScrollView nestedScrollView, Rect rect, Point point2) {
        this.fragment = vipProductFragment;
        this.scrollView = nestedScrollView;
        this.scrollBounds = rect;
        this.point = point2;
    }
}
