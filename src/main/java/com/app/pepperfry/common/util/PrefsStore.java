/*
 * Gives static access to three SharedPreferences files, general settings, the logged-in user and
 * recent searches, each opened from the application context on first use and cached in a static
 * field. The general typed getters fall back to false, 0 or the empty string, and every setter
 * uses apply(), so the value is visible in memory at once while the disk write happens later.
 * saveLoggedInUser writes the user field by field and getLoggedInUser rebuilds it, with a stored
 * "user.id" marking someone as logged in. The single instance exists only for getUserId.
 */
package com.app.pepperfry.common.util;

import android.content.SharedPreferences;
import android.provider.Settings;

import com.app.pepperfry.application.PfApplication;
import com.app.pepperfry.lms.LmsTracker;
import com.app.pepperfry.user.login.UserModel;
import com.bugsnag.android.Bugsnag;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Data store for preference related modifications
 *
 */
public final class PrefsStore {

  /**
   * Opened lazily: the first two by their synchronized getters, recentSearchPrefs inside
   * getRecentSearchTerms.
   */
  public static SharedPreferences generalPrefs;
  public static SharedPreferences userPrefs;
  public static SharedPreferences recentSearchPrefs;

  /**
   * Get the Shared Preference object holding the general application preferences.
   */
  public static synchronized SharedPreferences getGeneralPrefs() {
    if (generalPrefs == null) {
      // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
      generalPrefs =
          PfApplication.instance.getSharedPreferences("com.pepperfry.app.", 0);
    }
    return generalPrefs;
  }

  public static boolean getBoolean2(final String key) {
    return getGeneralPrefs().getBoolean(key, false);
  }

  public static boolean getBooleanOrDefault(final String key, final boolean defaultValue) {
    return getGeneralPrefs().getBoolean(key, defaultValue);
  }

  public static int getInt2(final String key) {
    return getGeneralPrefs().getInt(key, 0);
  }

  public static long getLong2(final String key) {
    return getGeneralPrefs().getLong(key, 0l);
  }

  public static String getString2(final String key) {
    return getGeneralPrefs().getString(key, "");
  }

  public static void putBoolean2(final String key, final boolean value) {
    getGeneralPrefs().edit().putBoolean(key, value).apply();
  }

  public static void putInt2(final String key, final int value) {
    getGeneralPrefs().edit().putInt(key, value).apply();
  }

  public static void putLong2(final String key, final long value) {
    getGeneralPrefs().edit().putLong(key, value).apply();
  }

  public static void putString2(final String key, final String value) {
    getGeneralPrefs().edit().putString(key, value).apply();
  }

  // The same getters and setters under the other names that the callers use.

  public static String getString(final String key) {
    return getString2(key);
  }

  public static String getStringPref(final String key) {
    return getString2(key);
  }

  public static void putString(final String key, final String value) {
    putString2(key, value);
  }

  public static void n(final String key, final String value) {
    putString2(key, value);
  }

  public static boolean getBoolean(final String key) {
    return getBoolean2(key);
  }

  public static void putBoolean(final String key, final boolean value) {
    putBoolean2(key, value);
  }

  public static int getInt(final String key) {
    return getInt2(key);
  }

  public static void putInt(final String key, final int value) {
    putInt2(key, value);
  }

  public static void l(final String key, final int value) {
    putInt2(key, value);
  }

  public static void putLong(final String key, final long value) {
    putLong2(key, value);
  }

  public static SharedPreferences getPreferences() {
    return getGeneralPrefs();
  }

  // --------------------------------------------------- //
  // ---------- User Preferences (Logged In user)------- //
  // --------------------------------------------------- //
  /**
   * Persist logged in user details
   *
   * @param user to be persisted in cache
   */
  public static void saveLoggedInUser(UserModel user) {
    // user must be non-null. Storing a null field through putString removes that key, so a user
    // whose id is null reads back as logged out.
    SharedPreferences.Editor editor = getUserPrefs().edit();
    editor.putString("user.id", user.getUserId());
    editor.putString("user.email", user.getEmailAddress());
    editor.putString("user.first_name", user.getGivenName());
    editor.putString("user.last_name", user.getSurname());
    editor.putString("user.mobile", user.getMobileNumber());
    editor.putString("user.gender", user.getGender());
    editor.putString("user.about_me", user.getAboutMe());
    editor.putBoolean("user.is_new_user", user.isNewUser());
    editor.apply();

    // LMS
    LmsTracker.userId = user.getUserId();

    // Bugsnag
    String fet_id = PrefsStore.getString2("fet-id");
    // Bugsnag is keyed by the stored "fet-id" general preference, "" when unset, not by the user
    // id; email and full name come from the model.
    String email = user.getEmailAddress();
    String name = user.getFullName();
    Bugsnag.setUser(fet_id, email, name);
    user.toString();
  }

  public static synchronized SharedPreferences getUserPrefs() {
    if (userPrefs == null) {
      userPrefs =
          PfApplication.instance
              .getSharedPreferences("pepperfry.user", 0);
    }
    return userPrefs;
  }

  public static UserModel getLoggedInUser() {
    // Only "user.id" decides login; any other missing field comes back as "" or false.
    if (!getUserPrefs().contains("user.id")) return null;

    UserModel user = new UserModel();
    user.setUserId(getUserPrefs().getString("user.id", ""));
    user.setUserEmail(getUserPrefs().getString("user.email", ""));
    user.setUserMobile(getUserPrefs().getString("user.mobile", ""));
    user.setFirstName(getUserPrefs().getString("user.first_name", ""));
    user.setLastName(getUserPrefs().getString("user.last_name", ""));
    user.setUserGender(getUserPrefs().getString("user.gender", ""));
    user.setAboutMe(getUserPrefs().getString("user.about_me", ""));
    user.setNewUser(getUserPrefs().getBoolean("user.is_new_user", false));
    return user;
  }
  public static UserModel getUser() {
    return getLoggedInUser();
  }

  public static UserModel getUserInfo() {
    return getLoggedInUser();
  }

  /**
   * Created eagerly when the class loads; it carries no state of its own and every call reads the
   * preferences again.
   */
  private static final PrefsStore INSTANCE = new PrefsStore();

  public static PrefsStore getInstance() {
    return INSTANCE;
  }

  /** The logged-in user's id, or "" for a guest. */
  public final String getUserId() {
    UserModel user = getLoggedInUser();
    // Both a logged-out state and a stored null id give "", so callers never receive null.
    return user == null || user.getUserId() == null ? "" : user.getUserId();
  }

  // --------------------------------------------------- //
  // --------- Recent searches ( to persist) ----------- //
  // --------------------------------------------------- //

  public static List<String> getRecentSearchTerms() {
    // Opened on first call here, outside the class lock that guards the other two files.
    if(recentSearchPrefs == null){
      recentSearchPrefs =
              PfApplication.instance
                      .getSharedPreferences("pepperfry.recent.search", 0);
    }
    // The terms are held as one JSON array string under a single key; null means nothing has been
    // saved yet.
    String inRecentStr =
            recentSearchPrefs.getString("recently_search_terms", null);

    if (inRecentStr != null) {
      Type recentSearchType = new TypeToken<List<String>>() {}.getType();
      List<String> recentSearchesList = new Gson().fromJson(inRecentStr, recentSearchType);
      // Reversing the decoded list puts the last stored entry first; e.g. ["sofa","bed","desk"] is
      // returned as ["desk","bed","sofa"].
      Collections.reverse(recentSearchesList);
      return recentSearchesList;
    }else  return new ArrayList<>();
  }
  
  // --------------------------------------------------- //
  // ---------------- Device Preferences --------------- //
  // --------------------------------------------------- //
  public static String getDeviceId() {
    // A value stored under "dd" wins; otherwise the platform ANDROID_ID is returned without being
    // saved. The fallback is read on every call, since Java evaluates the argument even when a
    // stored value exists.
    return getGeneralPrefs()
            .getString(
                    "dd",
                    Settings.Secure.getString(
                            PfApplication.instance.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID));
  }



}
