package com.xiaomi.push;

/** Stand-in for the Xiaomi push SDK (no registry serves it): the client's commands, each with its wire value. */
public enum CommandType {
    COMMAND_REGISTER("register"),
    COMMAND_UNREGISTER("unregister");

    public final String value;

    CommandType(String value) {
        this.value = value;
    }
}
