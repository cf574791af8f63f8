/*
 * Holds the push region, which defaults to Global, and prints it in toString together with four
 * flags that are always written as false.
 */
package com.xiaomi.mipush.sdk;

import com.xiaomi.push.service.module.Region;

public final class PushConfiguration {
    public Region region = Region.Global;

    @Override
    public final String toString() {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("PushConfiguration{");
        stringBuffer.append("Region:");
        Region currentRegion = this.region;
        // A null region prints as "null" instead of failing on name(), for example
        // "PushConfiguration{Region:null,mOpenHmsPush:false,...}".
        if (currentRegion == null) {
            stringBuffer.append("null");
        } else {
            stringBuffer.append(currentRegion.name());
        }
        stringBuffer.append(",mOpenHmsPush:false");
        stringBuffer.append(",mOpenFCMPush:false");
        stringBuffer.append(",mOpenCOSPush:false");
        stringBuffer.append(",mOpenFTOSPush:false");
        stringBuffer.append('}');
        return stringBuffer.toString();
    }
}
