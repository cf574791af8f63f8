package net.yslibrary.android.keyboardvisibilityevent;

// only when the keyboard shows/hides
public interface b extends KeyboardVisibilityEventListener {
    /**
     * Called with true when the keyboard becomes shown and false when it becomes hidden.
     */
    void b(boolean visible);

    /** The library calls its listener here; it hands on to b. */
    @Override
    default void onVisibilityChanged(boolean visible) {
        b(visible);
    }
}
