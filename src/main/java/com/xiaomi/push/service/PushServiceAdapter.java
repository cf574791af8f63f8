/*
 * An empty concrete subclass of AbstractServiceAdapter, which adds no behaviour of its own.
 */
package com.xiaomi.push.service;

import com.xiaomi.push.AbstractServiceAdapter;

public final class PushServiceAdapter extends AbstractServiceAdapter {
}
