/*
 * Declares an empty package-private generic interface; no member here uses its type parameter.
 */
package com.webengage.sdk.android;

interface Marker<T> {

}
