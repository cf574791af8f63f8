package com.app.pepperfry.user.login_v2.presentation.ui.bottomsheets;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.y;

import com.app.pepperfry.R;

public final class FragmentContainerNavigator {

    public final int containerId;
    public final y fragmentManager;

    public FragmentContainerNavigator(y fragmentManager) {
        this.fragmentManager = fragmentManager;
        // The container is fixed, so every navigator targets the auth container whatever manager
        // it is given.
        this.containerId = R.id.fragmentContainerUserAuth;
    }

    // Shows the given fragment in the auth container through a new transaction
    public static void replaceFragment(FragmentContainerNavigator navigator, Fragment fragment) {
        y fragmentManager = navigator.fragmentManager;
        int containerId = navigator.containerId;
        // Each call builds a new transaction; none is kept between calls.
        androidx.fragment.app.b transaction = new androidx.fragment.app.b(fragmentManager);
        transaction.g(containerId, fragment, null);
        transaction.d();
    }
}
