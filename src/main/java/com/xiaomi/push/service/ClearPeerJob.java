/*
 * A service job that drops the peer from a peer handler's channel and logs the chid, but only when
 * the channel's peer is still the one this handler holds.
 */
package com.xiaomi.push.service;

import com.xiaomi.channel.commonutils.logger.PushLog;

public final class ClearPeerJob extends XMPushService.ServiceJob {

    public final ChannelManager.Channel.PeerHandler peerHandler;

    public ClearPeerJob(ChannelManager.Channel.PeerHandler peerImp) {
        super(0);
        this.peerHandler = peerImp;
    }

    @Override
    public final String getDesc() {
        return "clear peer job";
    }

    @Override
    public final void process() {
        ChannelManager.Channel.PeerHandler handler = this.peerHandler;
        // This is a reference comparison: if a different peer has since been set on the channel,
        // it stays in place and nothing is logged.
        if (handler.peer == handler.channel.peer) {
            StringBuilder logText = new StringBuilder("clean peer, chid = ");
            logText.append(this.peerHandler.channel.chid);
            PushLog.info(logText.toString());
            this.peerHandler.channel.peer = null;
        }
    }
}
