package com.xiaomi.push;

import java.io.Serializable;

/** Stand-in for the Xiaomi push SDK (no registry serves it): a ping for another app's push client. */
public class PingMessage implements Serializable {
    public String id;
    public String packageName;
    public String targetId;
    private boolean ackRequired = true;

    public void setAckRequired(boolean ackRequired) {
        this.ackRequired = ackRequired;
    }

    public boolean isAckRequired() {
        return ackRequired;
    }
}
