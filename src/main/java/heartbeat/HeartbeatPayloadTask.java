/*
 * Builds the heartbeat report for HeartBeatController.sendHeartbeats. While holding the
 * controller's monitor, it drains the stored heartbeats, serializes them as JSON of the form
 * {"heartbeats":[{"agent":…,"dates":[…]}],"version":"2"}, gzips the UTF-8 bytes and Base64-encodes
 * them into the returned string.
 */
package heartbeat;

import android.util.Base64;
import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HeartbeatPayloadTask implements Callable {
    public final HeartBeatController controller;

    public HeartbeatPayloadTask(HeartBeatController heartBeatController) {
        this.controller = heartBeatController;
    }

    @Override
    public final Object call() throws IOException, JSONException {
        synchronized (controller) {
            HeartbeatStorage heartbeatStorage = controller.heartBeatStore.get();
            ArrayList<HeartBeatInfo> allHeartbeats = heartbeatStorage.getAllHeartbeats();
            // Storage is cleared right after reading, so a stored heartbeat goes into at most one
            // payload. An exception after this point drops the heartbeats that were read.
            heartbeatStorage.clearHeartbeats();
            JSONArray heartbeats = new JSONArray();
            for (int i = 0; i < allHeartbeats.size(); i++) {
                HeartBeatInfo heartBeatInfo = allHeartbeats.get(i);
                JSONObject heartbeat = new JSONObject();
                heartbeat.put("agent", heartBeatInfo.getUserAgent());
                heartbeat.put("dates", new JSONArray(heartBeatInfo.getUsedDates()));
                heartbeats.put(heartbeat);
            }
            JSONObject payload = new JSONObject();
            payload.put("heartbeats", heartbeats);
            // Empty storage still yields a payload, with an empty heartbeats array.
            payload.put("version", "2");
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // URL_SAFE uses - and _ in place of + and /, NO_WRAP omits line breaks, and NO_PADDING
            // drops trailing = signs.
            try (Base64OutputStream base64OutputStream = new Base64OutputStream(byteArrayOutputStream, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING)) {
                try (GZIPOutputStream gzipOutputStream = new GZIPOutputStream(base64OutputStream)) {
                    gzipOutputStream.write(payload.toString().getBytes("UTF-8"));
                }
            }
            // Both streams are closed before this read, which flushes the gzip trailer and the
            // final Base64 bits. The text is ASCII, so UTF-8 decoding is exact.
            return byteArrayOutputStream.toString("UTF-8");
        }
    }
}
