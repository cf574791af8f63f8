/*
 * Single hook that receives the LoginStep to move to, plus a Bundle of arguments.
 */
package com.app.pepperfry.user.login_v2.presentation.ui.callbacks;

import android.os.Bundle;

import com.app.pepperfry.user.login_v2.presentation.ui.fragments.enums.LoginStep;

public interface LoginNavigationCallback {

    void onNavigate(LoginStep step, Bundle bundle);
}
