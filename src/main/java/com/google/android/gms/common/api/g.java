/*
 * Contract for any result that exposes its Status; Status implements it by returning itself.
 */
package com.google.android.gms.common.api;

public interface g {
        Status getStatus();
}
