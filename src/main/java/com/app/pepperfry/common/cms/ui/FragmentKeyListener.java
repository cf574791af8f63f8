/*
 * Routes key events from a fragment's view to a handler chosen by mode. WEB_FRAGMENT treats the
 * fragment as a PFWebViewFragment and walks back its page history; any other mode treats it as a
 * CustomDialog and closes it.
 */
package com.app.pepperfry.common.cms.ui;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.app.pepperfry.user.account.ui.CustomDialog;

/**
 * This class is responsible for listening to hardware button actions happening in any fragment
 */
public final class FragmentKeyListener implements View.OnKeyListener {

    public static final int WEB_FRAGMENT = 0;

    public final Fragment fragment;
    public final int mode;

    public FragmentKeyListener(Fragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        switch (mode) {
            case WEB_FRAGMENT:
                return onKeyWebView((PFWebViewFragment) fragment, keyCode, event);
            default:
                return onKeyDialog((CustomDialog) fragment, keyCode, event);
        }
    }

    private boolean onKeyWebView(PFWebViewFragment fragment, int keyCode, KeyEvent event) {
        // While the page has history, back is consumed on both down and up but goBack runs only on
        // up, so one press goes back one page; with no history it returns false and the press
        // passes on.
        boolean consumed = keyCode == KeyEvent.KEYCODE_BACK && fragment.common_webview.canGoBack();
        if (consumed && event.getAction() == KeyEvent.ACTION_UP) {
            fragment.common_webview.goBack();
        }
        return consumed;
    }

    private boolean onKeyDialog(CustomDialog dialog, int keyCode, KeyEvent event) {
        // Only the up event of back is consumed, so the down event still passes through; the
        // dialog is dismissed before its activity handles back.
        boolean b = event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK;
        if (b) {
            dialog.dismiss();
            Activity act = dialog.getActivity();
            if (act != null) {
                act.onBackPressed();
            }
        }
        return b;
    }
}
