/*
 * Robolectric tests of the push service's channel lifecycle, its jobs, client config reporting,
 * counters and RC4 helper. service() builds XMPushService, refreshes its state and connects it, so
 * each test starts from a connected service. ChannelManager is a single shared instance, so its
 * channels are cleared after every test. Outcomes are read through isConnected,
 * getLastDisconnectReason and the lists of sent bytes or notifications that the service and client
 * manager keep.
 */
package com.xiaomi.push.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;
import android.os.Messenger;
import android.os.Handler;

import com.xiaomi.mipush.sdk.CounterStore;
import com.xiaomi.mipush.sdk.DailyConfigCheckTask;
import com.xiaomi.mipush.sdk.ExtraKey;
import com.xiaomi.mipush.sdk.FinishActivityReceiver;
import com.xiaomi.mipush.sdk.NotificationClickedActivity;
import com.xiaomi.mipush.sdk.PushClientManager;
import com.xiaomi.mipush.sdk.PushConfiguration;
import com.xiaomi.push.ConfigType;
import com.xiaomi.push.NotificationAction;
import com.xiaomi.push.NotificationType;
import com.xiaomi.push.PushContainer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class XiaomiPushTest {

    /**
     * Runs the tasks posted to the main looper, where channel closing and disconnecting take
     * effect.
     */
    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void clearChannels() {
        // Without this, channels left by one test would still be open in the next, and a "last
        // channel" would no longer be last.
        ChannelManager.getInstance().channels.clear();
    }

    private static XMPushService service() {
        XMPushService service = Robolectric.buildService(XMPushService.class).create().get();
        XMPushService.refreshState(service);
        service.connect(true);
        return service;
    }

    /**
     * Closing one of two channels leaves the service connected. Closing the last one disconnects
     * it and records 12 as the disconnect reason.
     */
    @Test
    public void closingTheLastChannelDisconnectsTheService() {
        XMPushService service = service();
        ChannelManager manager = ChannelManager.getInstance();
        manager.addListener(new IdleCheckListener(service));
        manager.addChannel("5", "user-1");
        manager.addChannel("6", "user-1");

        service.closeChannel("5", "user-1", 2, null, null);
        idle();
        assertTrue(service.isConnected());

        service.closeChannel("6", "user-1", 2, null, null);
        idle();
        assertFalse(service.isConnected());
        assertEquals(12, service.getLastDisconnectReason());
    }

    @Test
    public void bindThatTakesTooLongClosesItsChannel() {
        XMPushService service = service();
        ChannelManager manager = ChannelManager.getInstance();
        ChannelManager.Channel slow = manager.addChannel("5", "user-1");
        // Each channel gets its own state listener, which watches how long binding takes.
        slow.addStateListener(new ConnectionStateListener(slow));
        ChannelManager.Channel quick = manager.addChannel("6", "user-1");
        quick.addStateListener(new ConnectionStateListener(quick));

        slow.setState(ChannelManager.State.binding);
        quick.setState(ChannelManager.State.binding);
        // Reaching binded takes the quick channel out of the timeout.
        quick.setState(ChannelManager.State.binded);
        // Moves the looper's clock 61 s ahead, past the bind limit the test relies on. Only the
        // channel still binding is removed.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));

        assertNull(manager.getChannel("5", "user-1"));
        assertNotNull(manager.getChannel("6", "user-1"));
    }

    @Test
    public void peerJobsClearOnlyTheirOwnPeerAndCloseAChannelWithoutOne() {
        XMPushService service = service();
        ChannelManager manager = ChannelManager.getInstance();
        ChannelManager.Channel channel = manager.addChannel("5", "user-1");
        Messenger peer = new Messenger(new Handler(Looper.getMainLooper()));
        channel.peer = peer;

        // A PeerHandler holding a different Messenger leaves the channel's peer alone.
        new ClearPeerJob(new ChannelManager.Channel.PeerHandler(channel, new Messenger(new Handler(Looper.getMainLooper())))).process();
        assertEquals(peer, channel.peer);
        new ClearPeerJob(new ChannelManager.Channel.PeerHandler(channel, peer)).process();
        assertNull(channel.peer);

        // Checking a channel that now has no peer removes the channel.
        new CheckPeerJob(new ChannelManager.Channel.PeerHandler(channel, peer)).process();
        assertNull(manager.getChannel("5", "user-1"));
    }

    @Test
    public void awPingSendsItsMessageWithAFreshIdAndNoAck() {
        XMPushService service = service();
        com.xiaomi.push.PingMessage ping = new com.xiaomi.push.PingMessage();
        ping.id = "old";
        ping.packageName = "com.other.app";
        ping.targetId = "t1";
        int before = service.getSent().size();
        // With a live service the job sends one message, replaces the id and clears the ack flag.
        new AwPingJob(ping, new java.lang.ref.WeakReference<>(service), false).run();
        assertEquals(before + 1, service.getSent().size());
        assertFalse("old".equals(ping.id));
        assertFalse(ping.isAckRequired());

        // Once the service reference is empty, the job sends nothing.
        new AwPingJob(ping, new java.lang.ref.WeakReference<XMPushService>(null), false).run();
        assertEquals(before + 1, service.getSent().size());
    }

    @Test
    public void superPowerModeDisconnectsAndItsEndReconnects() {
        XMPushService service = service();
        SuperPowerObserver observer = new SuperPowerObserver(service, new Handler(Looper.getMainLooper()));
        service.setSuperPowerMode(true);
        // With super power mode on, a change notification disconnects the service with reason 24.
        observer.onChange(false);
        idle();
        assertFalse(service.isConnected());
        assertEquals(24, service.getLastDisconnectReason());

        service.setSuperPowerMode(false);
        // The reconnect happens within onChange, as no looper idle comes before the check.
        observer.onChange(false);
        assertTrue(service.isConnected());
    }

    @Test
    public void wrongMessageIsAckedWithTheReasonOrTheErrorIsHandled() {
        XMPushService service = service();
        PushContainer packet = new PushContainer();
        packet.id = "m1";
        packet.packageName = "com.other.app";
        // The ack is sent as text: the packet id and a space, then an error=unmatched_package
        // field and a reason= field with the given reason.
        new WrongMessageAckJob(service, packet, "not for this app").execute();
        List<byte[]> sent = service.getSent();
        String ack = new String(sent.get(sent.size() - 1), StandardCharsets.UTF_8);
        assertTrue(ack.startsWith("m1 "));
        assertTrue(ack.contains("error=unmatched_package"));
        assertTrue(ack.contains("reason=not for this app"));

        // After handleError, running the job again leaves 10 as the last disconnect reason.
        service.handleError(0, null);
        new WrongMessageAckJob(service, packet, "again").execute();
        assertEquals(10, service.getLastDisconnectReason());
    }

    @Test
    public void dailyConfigCheckReportsBothConfigVersions() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Versions are set per config type on the ConfigManager for this application.
        ConfigManager.getInstance(app).setVersion(ConfigType.MISC_CONFIG, 7);
        ConfigManager.getInstance(app).setVersion(ConfigType.PLUGIN_CONFIG, 3);

        // The task runs on the test thread, so its notification is already in the sent list.
        new DailyConfigCheckTask(app).run();

        List<NotificationAction> sent = PushClientManager.getInstance(app).getSent();
        NotificationAction notification = sent.get(sent.size() - 1);
        assertEquals(NotificationType.DailyCheckClientConfig.value, notification.type);
        ByteBuffer payload = notification.payload;
        // Copies the payload from its position to its limit, then deserializes it as a Java
        // object.
        byte[] bytes = new byte[payload.remaining()];
        payload.get(bytes);
        com.xiaomi.push.ConfigVersionInfo info = (com.xiaomi.push.ConfigVersionInfo)
                new ObjectInputStream(new ByteArrayInputStream(bytes)).readObject();
        assertEquals(7, info.miscConfigVersion);
        assertEquals(3, info.pluginConfigVersion);
        // Bits 0 and 1 mark both version fields as set.
        assertTrue(info.issetBits.get(0) && info.issetBits.get(1));
    }

    @Test
    public void finishBroadcastClosesTheClickedActivity() {
        ActivityController<NotificationClickedActivity> controller = Robolectric.buildActivity(NotificationClickedActivity.class).create();
        NotificationClickedActivity activity = controller.get();
        // Any intent, even an empty one, makes the receiver finish the activity it was given.
        new FinishActivityReceiver(activity).onReceive(activity, new android.content.Intent());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void countersCountPerKeyAndExtrasPersist() {
        Application app = RuntimeEnvironment.getApplication();
        CounterStore store = new CounterStore(app);
        // A key that was never counted reads 0.
        assertEquals(0, store.getCount("ping"));
        store.increment("ping");
        store.increment("ping");
        store.increment("ack");
        assertEquals(2, store.getCount("ping"));
        assertEquals(1, store.getCount("ack"));
        // reset keeps the key at 0; only remove deletes it.
        store.reset("ping");
        assertEquals(0, store.getCount("ping"));
        assertTrue(store.contains("ping"));
        store.remove("ping");
        assertFalse(store.contains("ping"));

        // An extra that was never set reads as the empty string.
        assertEquals("", store.getExtra(ExtraKey.REGION));
        store.setExtra(ExtraKey.REGION, "India");
        // A new store over the same application reads the value back, so extras outlive the
        // instance.
        assertEquals("India", new CounterStore(app).getExtra(ExtraKey.REGION));
    }

    @Test
    public void rc4IsItsOwnInverseAndMatchesTheKnownStream() {
        byte[] key = "Key".getBytes(StandardCharsets.US_ASCII);
        byte[] plain = "Plaintext".getBytes(StandardCharsets.US_ASCII);
        byte[] cipher = Rc4Cipher.process(key, plain);
        // RC4 test vector: key "Key", plaintext "Plaintext"
        assertArrayEquals(new byte[]{(byte) 0xBB, (byte) 0xF3, 0x16, (byte) 0xE8, (byte) 0xD9, 0x40, (byte) 0xAF, 0x0A, (byte) 0xD3}, cipher);
        // Applying the same key again restores the plaintext, so one call both encrypts and
        // decrypts.
        assertArrayEquals(plain, Rc4Cipher.process(key, cipher));

        byte[] framed = "--Plaintext--".getBytes(StandardCharsets.US_ASCII);
        // Works in place on 9 bytes from offset 2. The dashes at 0–1 and 11–12 stay, and byte 2
        // matches the first cipher byte above.
        Rc4Cipher.processRange(key, framed, 2, 9);
        assertEquals('-', framed[0]);
        assertEquals('-', framed[12]);
        assertEquals((byte) 0xBB, framed[2]);
        try {
            // Offset 8 plus length 9 is 17, which is past the 13-byte array, so the call is
            // refused.
            Rc4Cipher.processRange(key, framed, 8, 9);
            throw new AssertionError("range past the end was accepted");
        } catch (IllegalArgumentException expected) {
        }

        // The expected array ends with an underscore and then the second argument's characters.
        byte[] packed = Rc4Cipher.packKey("AQID", "ab");
        assertArrayEquals(new byte[]{1, 2, 3, '_', 'a', 'b'}, packed);
    }

    @Test
    public void configurationPrintsItsRegion() {
        PushConfiguration configuration = new PushConfiguration();
        assertTrue(configuration.toString().startsWith("PushConfiguration{Region:Global,"));
        // region is a public field; a null region prints as "null" and does not throw.
        configuration.region = null;
        assertTrue(configuration.toString().startsWith("PushConfiguration{Region:null,"));
    }
}
