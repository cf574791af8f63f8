package com.app.pepperfry.common.util;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

/**
 * Helpers for checking and requesting the external storage permissions from a Fragment.
 */
public final class StoragePermissions {

  // From API 33 on, photos are read under READ_MEDIA_IMAGES; READ_EXTERNAL_STORAGE is never granted there.
  public static final String READ_IMAGES = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
      ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;

  /**
   * Checks read storage permission and requests it when it is missing.
   *
   * @return true if permission already exists
   */
  public static boolean requestReadStorage(final Fragment fragment) {
    // A null, detached or context-less fragment returns false without asking. So false means
    // either not granted yet or not possible to ask.
    if (fragment != null
        && fragment.getContext() != null
        && fragment.isAdded()) {
      if (ContextCompat.checkSelfPermission(
              fragment.getContext(), READ_IMAGES)
          != PackageManager.PERMISSION_GRANTED) {
        // Request code 5 must match the code the fragment checks in its permission result
        // callback. The result arrives later, which is why this returns false.
        fragment.requestPermissions(new String[] {READ_IMAGES}, 5);
        return false;
      }
      return true;
    }

    return false;
  }

  /**
   * State of the read storage permission.
   *
   * <p>Return codes:
   * <p>0 : Permission granted,
   * <p>1 : Ask for permission,
   * <p>2 : Asked before and no rationale is to be shown.
   */
  public static int getReadStoragePermissionState(final Fragment fragment) {
    // Counts earlier requests in the general prefs. A missing key reads as 0, meaning never asked.
    int askPermissionCount = PrefsStore.getInt2("read_storage_permission_count");
    int permissionState;

    // The fragment must be attached, because getActivity() is used without a null check.
    if (ContextCompat.checkSelfPermission(fragment.getActivity(), READ_IMAGES)
        != PackageManager.PERMISSION_GRANTED) {
      if (ActivityCompat.shouldShowRequestPermissionRationale(fragment.getActivity(), READ_IMAGES)) {
        permissionState = 1;
      } else {
        // Without a rationale, the first call is treated as "ask" and recorded. Every later call
        // with the same result maps to 2.
        if (askPermissionCount == 0) {
          PrefsStore.putInt2("read_storage_permission_count", 1);
          permissionState = 1;
        } else {
          permissionState = 2;
        }
      }
    } else {
      permissionState = 0;
    }
    return permissionState;
  }

  /**
   * Check whether {@link Fragment} has write storage permission.
   *
   * @return true above {@link android.os.Build.VERSION_CODES#P}, else checks permission.
   */
  public static boolean hasWriteStoragePermission(final Fragment fragment) {
    // Above API 28 this returns true without checking. At API 28 or below, the permission itself
    // is checked. A null or detached fragment gives false.
    return fragment != null
        && fragment.isAdded()
        && fragment.getActivity() != null
        && (Build.VERSION.SDK_INT > Build.VERSION_CODES.P
            || ContextCompat.checkSelfPermission(fragment.getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED);
  }
}
