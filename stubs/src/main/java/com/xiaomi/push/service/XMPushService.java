package com.xiaomi.push.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Xiaomi push SDK (no registry serves it): the push service that keeps the connection to the push server and runs its jobs on the
 * main thread. No push server is here: the stand-in keeps the connection state, runs and schedules
 * jobs on a Handler, closes channels in the ChannelManager and keeps what it would send.
 */
public class XMPushService extends Service {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<byte[]> sent = new ArrayList<>();
    private boolean connected;
    private boolean superPowerMode;
    private int lastDisconnectReason;

    /** A job of the service: its type, a description and its work. */
    public abstract static class Job implements Runnable {
        public final int type;

        public Job(int type) {
            this.type = type;
        }

        public abstract String getDescription();

        public abstract void execute();

        @Override
        public void run() {
            execute();
        }
    }

    /** A job described and run under the other names that the service's helpers use. */
    public abstract static class ServiceJob extends Job {
        public ServiceJob(int type) {
            super(type);
        }

        public abstract String getDesc();

        public abstract void process();

        @Override
        public String getDescription() {
            return getDesc();
        }

        @Override
        public void execute() {
            process();
        }
    }

    /** Drops the connection, for the given reason. */
    public class DisconnectJob extends Job {
        public final int reason;

        public DisconnectJob(int reason) {
            super(2);
            this.reason = reason;
        }

        @Override
        public String getDescription() {
            return "disconnect the connection, reason " + reason;
        }

        @Override
        public void execute() {
            connected = false;
            lastDisconnectReason = reason;
        }
    }

    public static void refreshState(XMPushService service) {
        ChannelManager.getInstance().attach(service);
    }

    public static boolean isSuperPowerMode(XMPushService service) {
        return service.superPowerMode;
    }

    public void setSuperPowerMode(boolean on) {
        superPowerMode = on;
    }

    public void executeJob(Job job) {
        handler.post(job);
    }

    public void scheduleJob(Job job, long delayMillis) {
        handler.postDelayed(job, delayMillis);
    }

    public void removeJob(Job job) {
        handler.removeCallbacks(job);
    }

    public void connect(boolean force) {
        connected = true;
    }

    public boolean isConnected() {
        return connected;
    }

    public int getLastDisconnectReason() {
        return lastDisconnectReason;
    }

    public void closeChannel(String chid, String userId, int reason, String notifyId, String notifyReason) {
        ChannelManager.getInstance().remove(chid, userId);
    }

    public synchronized void sendMessage(String packageName, byte[] data, boolean flag) {
        sent.add(data);
    }

    public synchronized List<byte[]> getSent() {
        return new ArrayList<>(sent);
    }

    public void handleError(int reason, Exception e) {
        connected = false;
        lastDisconnectReason = reason;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
