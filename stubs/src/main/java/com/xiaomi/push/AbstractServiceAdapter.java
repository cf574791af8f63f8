package com.xiaomi.push;

/** Stand-in for the Xiaomi push SDK (no registry serves it): base of the service's adapters; it holds nothing. */
public abstract class AbstractServiceAdapter {
}
