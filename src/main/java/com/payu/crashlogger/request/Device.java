/*
 * Mutable device description whose strings start empty, whose Long and Boolean fields start null,
 * and which compares by identity.
 */
package com.payu.crashlogger.request;

public final class Device {
    public String model = "";
    public String manufacturer = "";
    public String brand = "";
    public String architecture = "";
    public Long memorySize;
    public Long freeMemory;
    public String orientation = "";
    public boolean charging;
    public String locale = "";
    public Boolean simulator;
    public String timezone = "";
    public String id = "";
    public String deviceName = "";
}
