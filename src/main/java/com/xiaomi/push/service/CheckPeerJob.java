/*
 * A service job that closes a peer handler's channel, with reason code 2 and null extras, when the
 * channel the ChannelManager holds for the same chid and userId has no peer.
 */
package com.xiaomi.push.service;

public final class CheckPeerJob extends XMPushService.ServiceJob {

    public final ChannelManager.Channel.PeerHandler peerHandler;

    public CheckPeerJob(ChannelManager.Channel.PeerHandler peerImp) {
        super(0);
        this.peerHandler = peerImp;
    }

    @Override
    public final String getDesc() {
        return "check peer job";
    }

    @Override
    public final void process() {
        ChannelManager manager = ChannelManager.getInstance();
        ChannelManager.Channel channel = this.peerHandler.channel;
        // Close the channel when it still has no peer.
        if (manager.getChannel(channel.chid, channel.userId).peer == null) {
            XMPushService service = this.peerHandler.outer.service;
            ChannelManager.Channel peerChannel = this.peerHandler.channel;
            service.closeChannel(peerChannel.chid, peerChannel.userId, 2, null, null);
        }
    }
}
