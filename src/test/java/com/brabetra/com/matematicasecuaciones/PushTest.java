/*
 * Tests the push messaging service by feeding it intents built from alternating key and value
 * strings and then reading what Robolectric's notification manager recorded. A message with title
 * and body notification keys is expected to post exactly one notification on the app's default
 * channel, and tapping it opens MainActivity. A data-only message posts nothing, and so does a
 * new-token event, which only leaves a log line with the token.
 */
package com.brabetra.com.matematicasecuaciones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.brabetra.com.matematicasecuaciones.service.MyFirebaseMessagingService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

public class PushTest extends AppTest {

    static NotificationManager deliver(String action, String... extras) {
        Intent intent = new Intent(action);
        // Extras are read as key, value pairs, so an odd count throws
        // ArrayIndexOutOfBoundsException on extras[i + 1].
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        // The intent reaches the service through onStartCommand (flags 0, start id 1) before the
        // manager is read below.
        Robolectric.buildService(MyFirebaseMessagingService.class, intent).create().startCommand(0, 1);
        Context app = RuntimeEnvironment.getApplication();
        // The manager belongs to the application, so within one test it keeps what earlier
        // deliveries posted.
        return app.getSystemService(NotificationManager.class);
    }

    @Test
    public void notificationPayloadPostsANotificationThatOpensMainActivity() {
        NotificationManager manager = deliver("com.google.firebase.MESSAGING_EVENT", "from", "123",
                "gcm.notification.title", "Nuevo reto", "gcm.notification.body", "Resuelve hoy", "level", "2");
        assertEquals(1, shadowOf(manager).size());
        Notification posted = shadowOf(manager).getAllNotifications().get(0);
        String channel = RuntimeEnvironment.getApplication().getString(R.string.default_notification_channel_id);
        assertEquals(channel, posted.getChannelId());
        // The channel must also exist on the manager, not just be named on the notification.
        assertNotNull(manager.getNotificationChannel(channel));
        assertEquals("Nuevo reto", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Resuelve hoy", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertTrue(shadowOf(posted.contentIntent).isActivityIntent());
        // getSavedIntent gives the Intent wrapped by the PendingIntent, so its component can be
        // checked.
        Intent opens = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opens.getComponent().getClassName());
    }

    @Test
    public void dataOnlyMessageAndNewTokenPostNothing() {
        assertEquals(0, shadowOf(deliver("com.google.firebase.MESSAGING_EVENT", "from", "123", "level", "2")).size());
        // The new-token action carries the token in the token extra, and only a log line under
        // MyFirebaseMsgService is expected from it.
        assertEquals(0, shadowOf(deliver("com.google.firebase.messaging.NEW_TOKEN", "token", "tk1")).size());
        assertTrue(ShadowLog.getLogsForTag("MyFirebaseMsgService").stream()
                .anyMatch(log -> log.msg.equals("Refreshed token: tk1")));
    }
}
