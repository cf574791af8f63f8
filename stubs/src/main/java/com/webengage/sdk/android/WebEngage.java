package com.webengage.sdk.android;

/**
 * Stand-in for the WebEngage SDK (no registry serves it): the SDK's entry point. No call in the app engages the SDK, so get() answers with the
 * SDK's no-op instance (the app's NoOpWebEngage), which drops WebEngage pushes and keeps nothing
 * but the shared user, analytics and rule holders.
 */
public final class WebEngage {
    private static AbstractWebEngage instance;

    private WebEngage() {
    }

    public static synchronized AbstractWebEngage get() {
        if (instance == null) {
            try {
                java.lang.reflect.Constructor<?> noOp = Class.forName("com.webengage.sdk.android.NoOpWebEngage")
                        .getDeclaredConstructor(WebEngageConfig.class);
                noOp.setAccessible(true);
                instance = (AbstractWebEngage) noOp.newInstance(new WebEngageConfig());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("WebEngage no-op instance missing", e);
            }
        }
        return instance;
    }
}
