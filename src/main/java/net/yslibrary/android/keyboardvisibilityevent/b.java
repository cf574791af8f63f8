package net.yslibrary.android.keyboardvisibilityevent;

// only when the keyboard shows/hides
public interface b {
    /**
     * Called with true when the keyboard becomes shown and false when it becomes hidden.
     */
    void b(boolean visible);
}
