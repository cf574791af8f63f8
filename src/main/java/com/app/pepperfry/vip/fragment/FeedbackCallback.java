/*
 * Callback that receives a feedback message, an expert-helpful flag and an option string.
 */
package com.app.pepperfry.vip.fragment;

public interface FeedbackCallback {
    void deliverFeedback(String message, boolean expertHelpful, String optionHelpfulOrNot);
}
