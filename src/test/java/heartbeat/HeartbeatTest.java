/*
 * Exercises heartbeat recording, local storage and upload. A controller with one component records
 * usage for today under its user agent, a second run on the same day gives a different return
 * value, and the stored list is read back. A heartbeat dated at time 0 is then added, and
 * sendHeartbeats returns a URL-safe base64 string of gzipped JSON listing both agents. Storage is
 * empty afterwards. await registers a latch countdown through then, waits up to 10 seconds, then
 * returns the value from j().
 */
package heartbeat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import android.content.Context;
import android.util.Base64;

import com.brabetra.com.matematicasecuaciones.AppTest;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;

import w4.j_2;
import w4.v_2;

public class HeartbeatTest extends AppTest {

    static <T> T await(v_2<T> task) throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        task.then(Runnable::run, done::countDown);
        // Fails instead of hanging when the latch is not released within 10 seconds.
        assertTrue(done.await(10, TimeUnit.SECONDS));
        return task.j();
    }

    @Test
    public void recordsOnceADayStoresAndSendsTheGzipPayload() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        HeartbeatStorage storage = new HeartbeatStorage(app, "name");
        String day = storage.formatDate(System.currentTimeMillis());
        HeartBeatController controller = new HeartBeatController(app, "name",
                Set.of(new HeartbeatComponent() { }), () -> () -> "agent/1");
        int first = controller.tryRecordUsage();
        int again = controller.tryRecordUsage();
        // Same storage name but no components: the stored list below holds only agent/1, so its
        // flush adds nothing.
        HeartBeatController none = new HeartBeatController(app, "name", Set.of(), () -> () -> "agent/none");
        none.flushHeartbeats();
        await(j_2.c(() -> null, none.executor));
        controller.flushHeartbeats();
        String stored = await(j_2.c(() -> storage.getAllHeartbeats().toString(), controller.executor));
        // Time 0 is stored as 1970-01-01, as the expected payload shows, and sorts before today's
        // entry.
        storage.storeHeartbeat("agent/0", 0L);
        String payload = (String) await(controller.sendHeartbeats());
        // Skips the test if midnight passed during the run, since day was computed at the start.
        assumeTrue(day.equals(storage.formatDate(System.currentTimeMillis())));

        assertEquals(3, first);
        assertEquals(1, again);
        assertEquals("[HeartBeatResult{userAgent=agent/1, usedDates=[" + day + "]}]", stored);
        // The decode flags match the payload's form: URL-safe alphabet, no line wrapping, no
        // padding.
        byte[] zipped = Base64.decode(payload, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        String json = new String(new GZIPInputStream(new ByteArrayInputStream(zipped)).readAllBytes(), "UTF-8");
        assertEquals(new JSONObject("{\"heartbeats\":[{\"agent\":\"agent/0\",\"dates\":[\"1970-01-01\"]},"
                + "{\"agent\":\"agent/1\",\"dates\":[\"" + day + "\"]}],\"version\":\"2\"}").toString(), json);
        // Sending clears the stored heartbeats.
        assertTrue(storage.getAllHeartbeats().isEmpty());
    }
}
