/*
 * A queued service job that answers a push packet with an ack marked as an unmatched_package
 * error, carrying a reason given by the caller. execute builds the ack from the original packet
 * through PacketHelper, puts both strings into its extra map, and sends it through PacketSender.
 */
package com.xiaomi.push.service;

import com.xiaomi.channel.commonutils.logger.Logger;
import com.xiaomi.push.PushContainer;
import com.xiaomi.push.PushException;

public final class WrongMessageAckJob extends XMPushService.Job {
    public final String errorReason;
    public final String reason;
    public final PushContainer packet;
    public final XMPushService service;

    @Override
    public final String getDescription() {
        return "send wrong message ack for message.";
    }

    @Override
    public final void execute() {
        try {
            PushContainer pingReq = PacketHelper.createAck(this.service, this.packet);
            pingReq.extra.put("error", this.errorReason);
            pingReq.extra.put("reason", this.reason);
            PacketSender.send(this.service, pingReq);
        } catch (PushException ex) {
            Logger.error(ex);
            this.service.handleError(10, ex);
        }
    }

    public WrongMessageAckJob(XMPushService xmPushService, PushContainer pingReq, String reason) {
        super(4);
        this.service = xmPushService;
        this.packet = pingReq;
        this.errorReason = "unmatched_package";
        this.reason = reason;
    }
}
