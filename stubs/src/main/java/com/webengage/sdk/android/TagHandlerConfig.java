package com.webengage.sdk.android;

/** Stand-in for the WebEngage SDK (no registry serves it): a tag handler's settings: the border width, in dp, of a bordered tag. */
public class TagHandlerConfig {
    private final int borderSetting;

    public TagHandlerConfig(int borderSetting) {
        this.borderSetting = borderSetting;
    }

    public int getBorderSetting() {
        return borderSetting;
    }
}
