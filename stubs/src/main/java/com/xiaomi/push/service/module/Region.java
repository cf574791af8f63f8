package com.xiaomi.push.service.module;

/** Stand-in for the Xiaomi push SDK (no registry serves it): the server regions a client can be set to. */
public enum Region {
    Global,
    Europe,
    Russia,
    India
}
