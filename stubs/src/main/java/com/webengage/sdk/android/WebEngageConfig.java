package com.webengage.sdk.android;

/** Stand-in for the WebEngage SDK (no registry serves it): the SDK's settings object; the stand-in holds none. */
public class WebEngageConfig {
}
