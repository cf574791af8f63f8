package com.app.pepperfry.common.util;

import androidx.fragment.app.Fragment;

/**
 * Interface for implementing navigation actions related to {@code Fragment}s.
 */
public interface FragmentNavigator {

  /** Replaces current fragment */
  void replaceFragment(final Fragment fragment, final boolean shouldAddToBackstack);

  /**
   * Attaches provided {@code fragment} with the given back stack tag.
   *
   * @param name fragment backstack tag
   */
  void addFragmentWithTag(final Fragment fragment, final String name);

  /** Pops the back stack. */
  void popBackStack();

  /**
   * Pops the back stack up to the given {@code name}.
   *
   * @param name the name which was used as the tag for back stack fragments
   */
  void popBackStackTo(final String name);

  /**
   * Attaches provided {@code fragment}.
   *
   * @param fragment the {@code Fragment} to be added
   */
  void addFragment(final Fragment fragment);

   /** Removes the given {@code Fragment} */
   void removeFragment(final Fragment fragment);

   /** Removes all {@code Fragment}s from the back stack */
   void clearBackStack();

  /**
   * Returns true if a {@code Fragment} of the given kind has been added, false otherwise.
   */
  boolean hasFragment(final Class<? extends Fragment> fragmentClass);

  /**
   * Shows a dialog under the given tag through the supplied fragment manager. The tag can later be
   * used to look up the dialog.
   */
  void showDialog(final androidx.fragment.app.DialogFragment dialog, final String tag);
}
