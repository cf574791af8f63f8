/*
 * Wraps a window's existing callback so that every touch passes through it first.
 * dispatchTouchEvent maps the masked action to a code, and recordTouch updates shared counters and
 * SensorState flags and may notify observers with a TouchEventData. The event is then passed to
 * the wrapped callback, and its result is returned. All other Window.Callback methods forward to
 * the wrapped callback without change.
 */
package com.akamai.botman;

import android.annotation.SuppressLint;
import android.os.SystemClock;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

import java.util.Observable;

/**
 * Window.Callback wrapper that notifies observers of touch events
 */
public final class TouchEventObserver extends Observable implements Window.Callback {

  /**
   * The callback that was in place before wrapping; every callback method ends by calling it, so
   * it must not be null.
   */
  public final Window.Callback delegate;

  public TouchEventObserver(Window.Callback delegate) {
    this.delegate = delegate;
  }

  // flag: 1 = move, 2 = down, 3 = up
  public final void recordTouch(MotionEvent event, int flag) {
    // Counters and active flags update on every call. Moves are forwarded only while d.f is below
    // 50, other actions only while d.g is below 50. Exceptions go to AppHelpers.logObserverFailure, so a failure here
    // never stops dispatchTouchEvent from forwarding the event.
    try {
      // d.j is incremented for every recorded touch, whether or not observers are notified.
      ++com.facebook.appevents.cloudbridge.d.j;
      SensorState.touchActive = 1;
      SensorState.userActive = 1;
      // Example: a move is forwarded while d.f is 49 and dropped once it reaches 50. A down with
      // d.f at 50 but d.g at 10 is still forwarded, because only d.g gates non-move actions.
      if ((flag == 1 && com.facebook.appevents.cloudbridge.d.f < 50)
          || (flag != 1 && com.facebook.appevents.cloudbridge.d.g < 50)) {
        setChanged();
        // TouchEventData receives flag 1 for moves and 0 otherwise, and a type equal to the action
        // code 1, 2 or 3.
        notifyObservers(new TouchEventData(event, flag == 1 ? 1 : 0, flag));
      }
      // When SensorState.sendImmediately is set, a second notification with a null argument
      // follows, so observers must accept null as well as TouchEventData.
      if (SensorState.sendImmediately) {
        setChanged();
        notifyObservers(null);
      }
    } catch (Exception e) {
      com.payu.socketverification.util.AppHelpers.logObserverFailure(e);
    }
  }

  @Override
  public final boolean dispatchTouchEvent(MotionEvent event) {
    // Masking with ACTION_MASK drops the pointer index bits. Secondary-finger presses therefore
    // arrive as ACTION_POINTER_DOWN and ACTION_POINTER_UP and are recorded with the same codes as
    // the first finger's down and up.
    switch (event.getAction() & MotionEvent.ACTION_MASK) {
      case MotionEvent.ACTION_DOWN: {
        event.toString();
        SystemClock.uptimeMillis();
        recordTouch(event, 2);
        break;
      }
      case MotionEvent.ACTION_MOVE: {
        event.toString();
        recordTouch(event, 1);
        break;
      }
      case MotionEvent.ACTION_UP: {
        event.toString();
        SystemClock.uptimeMillis();
        recordTouch(event, 3);
        break;
      }
      case MotionEvent.ACTION_POINTER_DOWN: {
        event.toString();
        recordTouch(event, 2);
        break;
      }
      case MotionEvent.ACTION_POINTER_UP: {
        event.toString();
        recordTouch(event, 3);
        break;
      }
      // Other actions, such as ACTION_CANCEL, are not recorded but still reach the delegate below.
      default: {
        break;
      }
    }
    // Forwarding happens after recording and regardless of its outcome, so the wrapped callback
    // sees every touch event and decides whether it is consumed.
    return delegate.dispatchTouchEvent(event);
  }

  // Methods for delegation

  @Override
  @SuppressLint("NewApi")
  public final boolean onSearchRequested(SearchEvent searchEvent) {
    // The NewApi suppressions mark Window.Callback methods that only exist on later API levels;
    // each one still just forwards to the delegate.
    return delegate.onSearchRequested(searchEvent);
  }

  @Override
  @SuppressLint("NewApi")
  public final ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int i) {
    return delegate.onWindowStartingActionMode(callback, i);
  }

  @Override
  public final boolean onSearchRequested() {
    return delegate.onSearchRequested();
  }

  @Override
  @SuppressLint("NewApi")
  public final ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
    return delegate.onWindowStartingActionMode(callback);
  }

  @Override
  @SuppressLint("NewApi")
  public final boolean dispatchGenericMotionEvent(MotionEvent motionEvent) {
    return delegate.dispatchGenericMotionEvent(motionEvent);
  }

  @Override
  public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
    return delegate.dispatchKeyEvent(keyEvent);
  }

  @Override
  @SuppressLint("NewApi")
  public final boolean dispatchKeyShortcutEvent(KeyEvent keyEvent) {
    return delegate.dispatchKeyShortcutEvent(keyEvent);
  }

  @Override
  public final boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
    return delegate.dispatchPopulateAccessibilityEvent(accessibilityEvent);
  }

  @Override
  public final boolean dispatchTrackballEvent(MotionEvent motionEvent) {
    return delegate.dispatchTrackballEvent(motionEvent);
  }

  @Override
  @SuppressLint("NewApi")
  public final void onActionModeFinished(ActionMode actionMode) {
    delegate.onActionModeFinished(actionMode);
  }

  @Override
  @SuppressLint("NewApi")
  public final void onActionModeStarted(ActionMode actionMode) {
    delegate.onActionModeStarted(actionMode);
  }

  @Override
  public final void onAttachedToWindow() {
    delegate.onAttachedToWindow();
  }

  @Override
  public final void onContentChanged() {
    delegate.onContentChanged();
  }

  @Override
  public final boolean onCreatePanelMenu(int i, Menu menu) {
    return delegate.onCreatePanelMenu(i, menu);
  }

  @Override
  public final View onCreatePanelView(int i) {
    return delegate.onCreatePanelView(i);
  }

  @Override
  public final void onDetachedFromWindow() {
    delegate.onDetachedFromWindow();
  }

  @Override
  public final boolean onMenuItemSelected(int i, MenuItem menuItem) {
    return delegate.onMenuItemSelected(i, menuItem);
  }

  @Override
  public final boolean onMenuOpened(int i, Menu menu) {
    return delegate.onMenuOpened(i, menu);
  }

  @Override
  public final void onPanelClosed(int i, Menu menu) {
    delegate.onPanelClosed(i, menu);
  }

  @Override
  public final boolean onPreparePanel(int i, View view, Menu menu) {
    return delegate.onPreparePanel(i, view, menu);
  }

  @Override
  public final void onWindowAttributesChanged(WindowManager.LayoutParams layoutParams) {
    delegate.onWindowAttributesChanged(layoutParams);
  }

  @Override
  public final void onWindowFocusChanged(boolean hasFocus) {
    delegate.onWindowFocusChanged(hasFocus);
  }
}
