/*
 * Two UI helpers: one dismisses the soft keyboard for the focused view, and one decides from
 * stored preferences and the home page config whether to offer a rating prompt.
 */
package com.app.pepperfry.common.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.app.pepperfry.application.PfApplication;
import com.app.pepperfry.home.main.model.PageConfigModel;

public final class UiUtils {

    public static void hideKeyboard(Activity activity) {
        if (activity == null) return;
        View view = activity.getCurrentFocus();
        if (view == null) return;
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static boolean shouldShowRating() {
        PageConfigModel configModel = PfApplication.instance.homeModel;
        // True only if the rating was not completed, the shown count is below the stored maximum
        // (e.g. 2 < 3) and the home config exists with isOtherPage; at 3 of 3 it returns false.
        return !PrefsStore.getBoolean("rating_play_store_done")
                && PrefsStore.getInt("rating_shown_count") < PrefsStore.getInt("rating_shown_count_max")
                && configModel != null && configModel.isOtherPage();
    }


}
