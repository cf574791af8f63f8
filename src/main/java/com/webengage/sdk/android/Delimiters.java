/*
 * Groups punctuation characters as public static boxed Character constants, so code in this
 * package can refer to each symbol by name; the class itself is final and package-private.
 */
package com.webengage.sdk.android;

final class Delimiters {

    public static final Character STAR = '*';
    public static final Character SLASH = '/';
    public static final Character BACKSLASH = '\\';
    public static final Character COMMA = ',';
    public static final Character OPEN_BRACE = '{';
    public static final Character CLOSE_BRACE = '}';
    public static final Character COLON = ':';
    public static final Character SEMICOLON = ';';
    public static final Character OPEN_PAREN = '(';
    public static final Character CLOSE_PAREN = ')';

}
