package com.xiaomi.push.service;

import android.os.Messenger;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Xiaomi push SDK (no registry serves it): the service's channels, one per (chid, userId), and the listeners told of each change. */
public final class ChannelManager {
    private static final ChannelManager INSTANCE = new ChannelManager();

    public final List<Channel> channels = new ArrayList<>();
    private final List<Listener> listeners = new ArrayList<>();
    private XMPushService service;

    private ChannelManager() {
    }

    public static ChannelManager getInstance() {
        return INSTANCE;
    }

    public enum State {
        unbind,
        binding,
        binded
    }

    public interface Listener {
        void onChanged();
    }

    synchronized void attach(XMPushService service) {
        this.service = service;
    }

    public synchronized void addListener(Listener listener) {
        listeners.add(listener);
    }

    /** Adds a channel of the attached service for (chid, userId), or answers the one there. */
    public Channel addChannel(String chid, String userId) {
        Channel channel;
        synchronized (this) {
            channel = getChannel(chid, userId);
            if (channel != null) {
                return channel;
            }
            channel = new Channel(service, chid, userId);
            channels.add(channel);
        }
        notifyListeners();
        return channel;
    }

    public synchronized Channel getChannel(String chid, String userId) {
        for (Channel channel : channels) {
            if (channel.chid.equals(chid) && channel.userId.equals(userId)) {
                return channel;
            }
        }
        return null;
    }

    void remove(String chid, String userId) {
        synchronized (this) {
            Channel channel = getChannel(chid, userId);
            if (channel == null) {
                return;
            }
            channels.remove(channel);
        }
        notifyListeners();
    }

    private void notifyListeners() {
        List<Listener> copy;
        synchronized (this) {
            copy = new ArrayList<>(listeners);
        }
        for (Listener listener : copy) {
            listener.onChanged();
        }
    }

    /** One channel: its ids, the client's peer, its state and the job that ends a bind that takes too long. */
    public static final class Channel {
        public final XMPushService service;
        public final String chid;
        public final String userId;
        public Messenger peer;
        public State state = State.unbind;
        public final XMPushService.Job bindTimeoutJob;
        private final List<StateListener> stateListeners = new ArrayList<>();

        Channel(final XMPushService service, final String chid, final String userId) {
            this.service = service;
            this.chid = chid;
            this.userId = userId;
            this.bindTimeoutJob = new XMPushService.Job(3) {
                @Override
                public String getDescription() {
                    return "bind time out. chid=" + chid;
                }

                @Override
                public void execute() {
                    service.closeChannel(chid, userId, 1, null, null);
                }
            };
        }

        public void addStateListener(StateListener listener) {
            stateListeners.add(listener);
        }

        public void setState(State newState) {
            state = newState;
            for (StateListener listener : new ArrayList<>(stateListeners)) {
                listener.onStateChanged(newState);
            }
        }

        public interface StateListener {
            void onStateChanged(State state);
        }

        /** Watches one peer of a channel. */
        public static final class PeerHandler {
            public final Channel channel;
            public final Channel outer;
            public final Messenger peer;

            public PeerHandler(Channel channel, Messenger peer) {
                this.channel = channel;
                this.outer = channel;
                this.peer = peer;
            }
        }
    }
}
