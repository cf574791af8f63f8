/*
 * A Dispatcher callback that only stores the service and the job passed to its constructor, and
 * adds no methods.
 */
package com.xiaomi.push.service;

public final class ServiceJobListener implements Dispatcher.Callback {

    public final XMPushService.ServiceJob job;

    public final XMPushService service;

    public ServiceJobListener(XMPushService xMPushService, XMPushService.ServiceJob serviceJob) {
        this.service = xMPushService;
        this.job = serviceJob;
    }
}
