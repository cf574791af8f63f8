package com.app.pepperfry.common.util;

import android.annotation.SuppressLint;
import android.graphics.PorterDuff;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.app.pepperfry.R;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.google.android.material.textfield.TextInputLayout;

import java.util.regex.Pattern;

public final class Validator {

  /**
   * The password must be 8 to 20 characters long. It needs a lowercase letter, an uppercase
   * letter, a digit and one of - _ + @ % ! # $ *, and none of = ^ & , ( / ) ? ' ; : or whitespace.
   * For example, "Abcdef1!" passes. A null password throws.
   */
  public static boolean isValidPassword(String password) {
    Pattern patternPassword =
        Pattern.compile("((?=.*[a-z])(?=.*[0-9])(?=.*[A-Z])(?=.*[-_+@%!#$*])(?!.*[=^&,(/)?';:\\s]).{8,20})");
    return patternPassword.matcher(password).matches();
  }

  /**
   * Method that validates whether the specified {@code value} matches or not the {@code pattern}
   * expression, ignoring case.
   *
   * @param pattern - Regular expression pattern to match
   * @param value - Specified value that needs to be validated against regex pattern
   * @return true/false
   */
  public static boolean matchesPattern(final String pattern, final String value) {
    // The pattern is compiled on every call, and matches() requires the whole value to match.
    return Pattern.compile(pattern, Pattern.CASE_INSENSITIVE).matcher(value).matches();
  }

  /**
   * Method that validates pincode string.
   *
   * @param strPincode : String representation of PinCode
   * @return true/false
   */
  public static boolean isValidPincode(final String strPincode) {
    if (!StringUtils.isNotEmpty(strPincode)) return false;
    // Six digits with a non-zero first digit. For example, "400001" passes, while "040001" and
    // "40001" fail.
    return Pattern.compile("^[1-9][0-9]{5}$").matcher(strPincode).matches();
  }

  /**
   * Method that validates pincode string not starting with zero.
   *
   * @param strPincode : String representation of PinCode
   * @return true/false
   */
  public static boolean isValidPincodeNoLeadingZero(final String strPincode) {
    if (!StringUtils.isNotEmpty(strPincode) || strPincode.startsWith("0")) return false;
    return Pattern.compile("^[1-9][0-9]{5}$").matcher(strPincode).matches();
  }

  @SuppressLint("ResourceType")
  public static boolean validateInputField(
      EditText editText,
      TextInputLayout textInputLayout,
      String errorMessage,
      String IN_BUILT_REGEX) {
    // The value is trimmed first, so surrounding spaces never cause a failure.
    String value = editText.getText().toString().trim();

    // On failure the underline turns the error color and the message is shown. On success the
    // underline is reset and the error is cleared.
    if (value.isEmpty() || !matchesPattern(IN_BUILT_REGEX, value)) {
      setUnderlineColor(
          editText, ContextCompat.getColor(editText.getContext(), R.color.colorPrimary_end));
      textInputLayout.setErrorEnabled(true);
      ViewExtensionsKt.setErrorWithPadding(textInputLayout,errorMessage);
      return false;
    } else {
      setUnderlineColor(
          editText, ContextCompat.getColor(editText.getContext(), R.color.bg_stroke_color));
      textInputLayout.setErrorEnabled(false);
      if (IN_BUILT_REGEX.equalsIgnoreCase("^[1-9][0-9]{9}$")
          && value.equalsIgnoreCase("0000000000")) {
        setUnderlineColor(
            editText, ContextCompat.getColor(editText.getContext(), R.color.colorPrimary_end));
        textInputLayout.setErrorEnabled(true);
        ViewExtensionsKt.setErrorWithPadding(textInputLayout,errorMessage);
        return false;
      }
      return true;
    }
  }

  public static void setUnderlineColor(EditText view, int color) {
    // The EditText must have a background, or this throws. SRC_IN replaces the background's own
    // color with the given one.
    view.getBackground().setColorFilter(color, PorterDuff.Mode.SRC_IN);
  }
}
