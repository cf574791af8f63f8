/*
 * A channel state listener that schedules the channel's bind timeout job 60 seconds ahead on
 * entering binding, and removes that job on any other state.
 */
package com.xiaomi.push.service;

public final class ConnectionStateListener implements ChannelManager.Channel.StateListener {

    public final ChannelManager.Channel channel;

    public ConnectionStateListener(ChannelManager.Channel xConnection) {
        this.channel = xConnection;
    }

    @Override
    public final void onStateChanged(ChannelManager.State state) {
        // While binding, keep a timeout job scheduled; otherwise cancel it.
        if (state == ChannelManager.State.binding) {
            // 60000 ms is 60 s.
            this.channel.service.scheduleJob(this.channel.bindTimeoutJob, 60000L);
        } else {
            this.channel.service.removeJob(this.channel.bindTimeoutJob);
        }
    }
}
