/*
 * Base for named functions: the name is fixed at construction, and subclasses compute apply's
 * result from an argument list.
 */
package com.webengage.sdk.android;

import java.util.List;

public abstract class NamedFunction {
    private int maxArgs = Integer.MAX_VALUE;
    private String name;

    public abstract Object apply(List<Object> list);

    public NamedFunction(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }
}
