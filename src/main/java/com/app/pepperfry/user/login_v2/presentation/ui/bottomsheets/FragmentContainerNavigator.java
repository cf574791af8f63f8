/*
 * Swaps fragments into the user-auth container: the constructor fixes the container id, and the
 * static replaceFragment uses it with the stored FragmentManager.
 */
package com.app.pepperfry.user.login_v2.presentation.ui.bottomsheets;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.app.pepperfry.R;

public final class FragmentContainerNavigator {

    public final int containerId;
    public final FragmentManager fragmentManager;

    public FragmentContainerNavigator(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        this.containerId = R.id.fragmentContainerUserAuth;
    }

    // Shows the given fragment in the auth container through a new transaction
    public static void replaceFragment(FragmentContainerNavigator navigator, Fragment fragment) {
        FragmentManager fragmentManager = navigator.fragmentManager;
        int containerId = navigator.containerId;
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Replace removes whatever fragment is in the container before adding the new one; the
        // null tag means it cannot be found by tag.
        transaction.replace(containerId, fragment, null);
        // Commit schedules the change instead of applying it at once.
        transaction.commit();
    }
}
