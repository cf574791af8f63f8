package com.xiaomi.push;

import java.io.Serializable;
import java.util.BitSet;

/** Stand-in for the Xiaomi push SDK (no registry serves it): the client's configuration versions; issetBits marks which fields were set. */
public class ConfigVersionInfo implements Serializable {
    public int miscConfigVersion;
    public int pluginConfigVersion;
    public BitSet issetBits = new BitSet(2);
}
