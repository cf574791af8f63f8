/*
 * Clears SensorState.pending when the callback's current value matches SensorState.expectedAction.
 */
package com.akamai.botman;

import ch.qos.logback.core.joran.util.a_2;

public final class ClearFlagTask implements Runnable {
  public final FlagResetCallback task;

  @Override
  public final void run() {
    String currentAction = task.value;
    // Both values must pass the a_2.e checks and be equal ignoring case; otherwise pending stays
    // as it was.
    if (!a_2.e(currentAction) && !a_2.e(SensorState.expectedAction) && currentAction.equalsIgnoreCase(SensorState.expectedAction)) {
      SensorState.pending = false;
    }
  }

  public ClearFlagTask(FlagResetCallback task) {
    this.task = task;
  }
}
