/*
 * Robolectric tests that drive the SDK's background services, broker and rendering helpers, and
 * check what reaches the engine by reading the topic/data pairs that EventDispatcher2 records in
 * its dispatched list. The helpers build a service intent that carries a topic and a Serializable
 * payload, start a service and poll until that list grows, and read the newest pair. The
 * dispatcher is one shared instance for every test, so each check either compares against a size
 * taken before the action or reads only the last entry. It never assumes the list starts empty.
 * Further tests cover UTM query parsing, HTML tag handlers, the service message handler and the
 * push utilities.
 */
package com.webengage.sdk.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;

import org.htmlcleaner.TagNode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class WebEngageServicesTest {

    /**
     * Addresses the intent to ExecutorService and carries the topic and payload as "topic" and
     * "data" extras. The payload must be Serializable for putExtra, and null is allowed, as the
     * boot-up test shows.
     */
    private static Intent intent(EventTopic topic, java.io.Serializable data) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExecutorService.class);
        intent.putExtra("topic", topic);
        intent.putExtra("data", data);
        return intent;
    }

    /** Starts the service with the intent, as Android does, and waits until its worker thread is done. */
    private static int start(Class<? extends BaseIntentService> service, Intent intent) throws InterruptedException {
        // The count is taken before the start, so the wait below ends only when this start adds an
        // entry and not because of entries left by earlier tests.
        int before = EventDispatcher2.getInstance(null).getDispatched().size();
        // The service does its work on its own worker thread, so nothing has been dispatched yet
        // when this returns.
        Robolectric.buildService(service, intent).create().startCommand(0, 1);
        // Polls every 10 ms for up to 5 s. If nothing arrives in time the loop simply ends, and
        // the caller's last() then sees whichever entry was newest before.
        long end = System.currentTimeMillis() + 5000;
        while (EventDispatcher2.getInstance(null).getDispatched().size() == before && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        // Answers the pre-start count; the callers here ignore it.
        return before;
    }

    /**
     * Each entry is a pair: index 0 is the topic and index 1 is the data. Calling this before
     * anything was ever dispatched throws IndexOutOfBoundsException.
     */
    private static Object[] last() {
        List<Object[]> all = EventDispatcher2.getInstance(null).getDispatched();
        return all.get(all.size() - 1);
    }

    @Test
    public void trackedEventReachesTheEngineThroughTheService() throws Exception {
        HashMap<String, Object> attributes = new HashMap<>();
        attributes.put("price", 1200);
        EventData event = new EventData("Added To Cart", attributes);

        start(ExecutorService.class, intent(EventTopic.EVENT, event));

        // The engine receives the EventData itself as the pair's data, so its name can be read
        // back.
        Object[] pair = last();
        assertEquals(EventTopic.EVENT, pair[0]);
        assertEquals("Added To Cart", ((EventData) pair[1]).getEventName());
    }

    @Test
    public void renderOfAnotherSessionIsDropped() {
        // The intent is handled directly on the test thread, so no waiting is needed afterwards.
        ExecutorService service = Robolectric.buildService(ExecutorService.class).create().get();
        int before = EventDispatcher2.getInstance(null).getDispatched().size();
        // Render data whose session id differs from the current session must add nothing to the
        // list.
        service.onHandleIntent(intent(EventTopic.RENDER, new RenderData("old-session", "payload")));
        assertEquals(before, EventDispatcher2.getInstance(null).getDispatched().size());

        // With the current session id the render is dispatched, and the engine gets only the
        // payload, not the RenderData wrapper.
        String session = AnalyticsHolder.getInstance().getSession().getSessionId();
        service.onHandleIntent(intent(EventTopic.RENDER, new RenderData(session, "payload")));
        assertEquals(EventTopic.RENDER, last()[0]);
        assertEquals("payload", last()[1]);
    }

    @Test
    public void wrongDataTypeIsReportedAsException() throws Exception {
        // RULE_EXECUTION expects a list of ids. A String makes the service's cast fail, and the
        // failure is dispatched as an EXCEPTION pair carrying the ClassCastException instead of
        // being thrown.
        start(ExecutorService.class, intent(EventTopic.RULE_EXECUTION, "not a list of ids"));
        assertEquals(EventTopic.EXCEPTION, last()[0]);
        assertTrue(last()[1] instanceof ClassCastException);
    }

    @Test
    public void eventLogServiceSyncsOnlyItsTopic() throws Exception {
        Intent sync = new Intent(RuntimeEnvironment.getApplication(), EventLogService.class);
        sync.putExtra("topic", EventTopic.SYNC_TO_SERVER);
        sync.putExtra("data", "batch-1");
        start(EventLogService.class, sync);
        assertEquals(EventTopic.SYNC_TO_SERVER, last()[0]);
        assertEquals("batch-1", last()[1]);

        int before = EventDispatcher2.getInstance(null).getDispatched().size();
        EventLogService service = Robolectric.buildService(EventLogService.class).create().get();
        // An intent with another topic and no data is handled directly; an unchanged count shows
        // the service ignores every topic but its own.
        Intent other = new Intent();
        other.putExtra("topic", EventTopic.EVENT);
        service.onHandleIntent(other);
        assertEquals(before, EventDispatcher2.getInstance(null).getDispatched().size());
    }

    @Test
    public void brokerPublishesToTheEngine() {
        Application app = RuntimeEnvironment.getApplication();
        // The factory answers the same broker for the same application.
        EventBrokerApi broker = EventBroker.FACTORY.create(app);
        assertSame(broker, EventBroker.FACTORY.create(app));
        // publish dispatches at once, since last() is read without waiting.
        broker.publish(EventTopic.DATA, "profile");
        assertEquals(EventTopic.DATA, last()[0]);
        assertEquals("profile", last()[1]);
    }

    @Test
    public void launcherStartsTheDeclaredService() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = intent(EventTopic.BOOT_UP, null);
        // Robolectric records a started service instead of running it, so the test inspects the
        // recorded intent's component.
        BackgroundServiceLauncher.startServiceSafely(app, intent, null);
        Intent started = Shadows.shadowOf(app).getNextStartedService();
        assertNotNull(started);
        assertEquals(ExecutorService.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void notEngagedSdkDropsPushesAndKeepsTheUser() {
        // While the SDK is not engaged, get() answers a no-op instance.
        AbstractWebEngage webEngage = WebEngage.get();
        assertTrue(webEngage instanceof NoOpWebEngage);
        Map<String, String> push = new HashMap<>();
        push.put("source", "webengage");
        // The push is dropped; the test checks only that receiving it does not throw.
        webEngage.receive(push);
        assertFalse(webEngage.isAdvertisingIDTrackingEnabled());
        assertEquals("", webEngage.getCUID());
        // User attributes still reach UserHolder, stored under "we_first_name".
        webEngage.user().setFirstName("Asha");
        assertEquals("Asha", UserHolder.getInstance().getAttribute("we_first_name"));
    }

    @Test
    public void utmParametersMapToCampaignKeys() {
        // Trace: utm_source=mail gives CAMPAIGN_SOURCE "mail". The empty utm_term is left out.
        // gclid=abc=def keeps only "abc", the text before the second '='. other=1 maps to no
        // campaign key. That leaves two fields.
        Map<String, Object> fields = new UtmParser().parseQuery("utm_source=mail&utm_term=&gclid=abc=def&other=1");
        assertEquals("mail", fields.get(CampaignKey.CAMPAIGN_SOURCE.toString()));
        assertEquals("abc", fields.get(CampaignKey.CAMPAIGN_GCLID.toString()));
        assertFalse(fields.containsKey(CampaignKey.CAMPAIGN_TERM.toString()));
        assertEquals(2, fields.size());
    }

    @Test
    public void borderedTagGetsABorderSpan() {
        SpannableStringBuilder text = new SpannableStringBuilder("Sale today");
        BorderTagHandler handler = new BorderTagHandler(new TagHandlerConfig(2));
        TagNode plain = new TagNode("span");
        // A span without a border attribute gets no BorderSpan.
        handler.applyTag(plain, text, 0, 4, new RenderContext2(2f), new RenderContext(text));
        assertEquals(0, text.getSpans(0, text.length(), BorderSpan.class).length);

        TagNode bordered = new TagNode("span");
        // The attribute's presence alone, even with an empty value, is enough for the border.
        bordered.addAttribute("border", "");
        handler.applyTag(bordered, text, 0, 4, new RenderContext2(2f), new RenderContext(text));
        BorderSpan[] spans = text.getSpans(0, text.length(), BorderSpan.class);
        assertEquals(1, spans.length);
        // The span covers the start and end arguments given, ending at 4.
        assertEquals(4, text.getSpanEnd(spans[0]));
    }

    @Test
    public void blankLineIsAddedUnlessCollapsedAfterTwoNewlines() {
        // The empty render override exists only so appendBlankLine can be called on a concrete
        // handler.
        HtmlTagHandler handler = new HtmlTagHandler() {
            @Override
            public void render(TagNode node, SpannableStringBuilder builder, int start, int end, RenderContext renderContext) {
            }
        };
        handler.setSettings(new RenderSettings(true));
        SpannableStringBuilder text = new SpannableStringBuilder("para\n\n");
        // With collapsing on, text that already ends in two newlines gets nothing appended, and
        // the call answers false.
        assertFalse(handler.appendBlankLine(text));
        assertEquals("para\n\n", text.toString());
        // The same two newlines with no text before them answer true.
        assertTrue(handler.appendBlankLine(new SpannableStringBuilder("\n\n")));

        handler.setSettings(new RenderSettings(false));
        // With collapsing off, a third newline is appended even after two.
        assertTrue(handler.appendBlankLine(text));
        assertEquals("para\n\n\n", text.toString());
    }

    @Test
    public void serviceMessageHandlerAcksDataMessages() {
        // exercised through the service's handler: a data message is handled and answered with what=2
        final Bundle seen = new Bundle();
        // The overridden onHandleIntent only records that it ran.
        BaseIntentService service = new BaseIntentService() {
            @Override
            public void onHandleIntent(Intent intent) {
                seen.putBoolean("handled", true);
            }
        };
        // Records the reply's what and arg1, which arrive on the main looper.
        android.os.Handler replies = new android.os.Handler(android.os.Looper.getMainLooper()) {
            @Override
            public void handleMessage(android.os.Message msg) {
                seen.putInt("what", msg.what);
                seen.putInt("arg1", msg.arg1);
            }
        };
        // The handler reaches the service through a WeakReference.
        ServiceMessageHandler handler = new ServiceMessageHandler(android.os.Looper.getMainLooper(), new java.lang.ref.WeakReference<>(service));
        // A what of 0 with an Intent as obj is the data message the handler passes to
        // onHandleIntent.
        android.os.Message message = android.os.Message.obtain(handler, 0, new Intent());
        message.arg1 = 7;
        message.replyTo = new android.os.Messenger(replies);
        // The reply is posted through the Messenger, so the looper must be idled before the reply
        // fields are set.
        handler.handleMessage(message);
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(seen.getBoolean("handled"));
        // The reply uses what=2 and echoes the request's arg1 of 7.
        assertEquals(2, seen.getInt("what"));
        assertEquals(7, seen.getInt("arg1"));
    }

    @Test
    public void timerTimeZoneFollowsTheUserOrTheAccountOffset() {
        // "USER" gives the device's default zone.
        assertEquals(java.util.TimeZone.getDefault().getID(),
                PushUtils.getTimeZone(new com.webengage.sdk.android.actions.render.PushNotificationData("USER")).getID());

        // "ACCOUNT" builds a zone from DataHolder's offset, given in seconds: -12600 s becomes a
        // raw offset of -12,600,000 ms.
        com.webengage.sdk.android.actions.database.DataHolder.get().setTimeZoneOffset(-12600);
        java.util.TimeZone account = PushUtils.getTimeZone(new com.webengage.sdk.android.actions.render.PushNotificationData("ACCOUNT"));
        assertEquals(-12600 * 1000, account.getRawOffset());
        // The zone follows later changes: 19800 s becomes 19,800,000 ms.
        com.webengage.sdk.android.actions.database.DataHolder.get().setTimeZoneOffset(19800);
        account = PushUtils.getTimeZone(new com.webengage.sdk.android.actions.render.PushNotificationData("ACCOUNT"));
        assertEquals(19800 * 1000, account.getRawOffset());

        // "DEVICE" answers null, not a zone.
        assertEquals(null, PushUtils.getTimeZone(new com.webengage.sdk.android.actions.render.PushNotificationData("DEVICE")));
    }

    @Test
    public void pushDataMapKeepsTopLevelValuesAsText() {
        // Top-level values become text: the number 5 becomes "5", and the nested object becomes
        // its own JSON text.
        Map<String, String> map = PushUtils.prepareMap("{\"title\":\"Sale\",\"count\":5,\"extra\":{\"a\":1}}");
        assertEquals("Sale", map.get("title"));
        assertEquals("5", map.get("count"));
        assertEquals("{\"a\":1}", map.get("extra"));
        // Input that is not JSON gives an empty map rather than an exception.
        assertTrue(PushUtils.prepareMap("not json").isEmpty());
        // For the test application this check answers false.
        assertFalse(PushUtils.isForegroundServiceTypeAdded(RuntimeEnvironment.getApplication()));
    }
}
