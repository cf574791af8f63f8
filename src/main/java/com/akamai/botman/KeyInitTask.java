/*
 * Runs key generation on the shared SensorKeyManager, which does nothing once keys exist.
 */
package com.akamai.botman;

public final class KeyInitTask implements Runnable {
  @Override
  public final void run() {
    SensorKeyManager.instance.generateKeys();
  }
}
