/*
 * Immutable record of a touch event with its action code and a flag that is 1 for moves and 0
 * otherwise, as TouchEventObserver builds it.
 */
package com.akamai.botman;

import android.view.MotionEvent;

/**
 * Touch event data observed in Window.Callback
 */
public final class TouchEventData {

  public final MotionEvent event;
  public final int type;
  public final int flag;

  public TouchEventData(MotionEvent motionEvent, int flag, int eventType) {
    event = motionEvent;
    type = eventType;
    this.flag = flag;
  }
}
