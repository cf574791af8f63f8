/*
 * Lists the form fields that login code refers to; the constants carry no data or behaviour.
 */
package com.app.pepperfry.user.login;

public enum LoginField {
    EMAIL,
    PASSWORD,
    N_PASSWORD,
    C_PASSWORD,
    F_NAME,
    L_NAME,
    MOBILE,
    U_NAME,
    NAME,
    OTP,
    PINCODE,
    CITY,
    STATE,
    GENDER,
    YOE,
    INSTA_HANDLE,
    NUM_OF_FOLLOWERS,
    CATEGORY
}
