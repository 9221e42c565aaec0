/*
 * Coordinates heartbeat recording and reporting. When HeartbeatStorage.shouldSendHeartbeat returns
 * true, tryRecordUsage records today's formatted date. sendHeartbeats builds the encoded payload
 * through HeartbeatPayloadTask, and flushHeartbeats stores the current user agent through
 * StoreHeartbeatTask. Both tasks run on a one-thread executor and, like tryRecordUsage,
 * synchronize on this controller, so storage work along these paths never overlaps.
 */
package heartbeat;

import android.content.Context;
import android.os.Build;

import h0.l_2;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor.DiscardPolicy;
import java.util.concurrent.TimeUnit;

import w4.v_2;

public final class HeartBeatController implements HeartbeatSender, HeartbeatListener {
    public static final DiscardPolicy rejectionPolicy = new DiscardPolicy();
    public final s7.b_2<HeartbeatStorage> heartBeatStore;
    public final Set<HeartbeatComponent> components;
    public final Executor executor;
    public final s7.b_2<b8.g_2> userAgentProvider;
    public final Context context;

    public HeartBeatController(Context context, String name, Set<HeartbeatComponent> components, s7.b_2<b8.g_2> userAgentProvider) {
        // Each get() builds a new HeartbeatStorage from the captured context and name, so every
        // caller works on its own instance.
        this.heartBeatStore = () -> new HeartbeatStorage(context, name);
        // With core size 0, maximum 1 and an unbounded queue, tasks run one at a time on a single
        // thread that exits after 30 idle seconds. The shared DiscardPolicy silently drops any
        // task the executor rejects.
        this.executor = new ThreadPoolExecutor(0, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue(), rejectionPolicy);
        this.components = components;
        this.userAgentProvider = userAgentProvider;
        this.context = context;
    }

    @Override
    public final v_2 sendHeartbeats() {
        boolean unlocked;
        // Below API 24 the l_2.a gate is skipped, so sending always proceeds.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            unlocked = l_2.a(context);
        } else {
            unlocked = true;
        }
        if (!unlocked) {
            // When the gate fails, no task is queued and storage is left untouched.
            return w4.j_2.e("");
        }
        return w4.j_2.c(new HeartbeatPayloadTask(this), this.executor);
    }

    @Override
    public final synchronized int tryRecordUsage() {
        long currentTimeMillis = System.currentTimeMillis();
        HeartbeatStorage heartbeatStorage = this.heartBeatStore.get();
        boolean shouldSend;
        synchronized (heartbeatStorage) {
            shouldSend = heartbeatStorage.shouldSendHeartbeat(currentTimeMillis);
        }
        if (shouldSend) {
            synchronized (heartbeatStorage) {
                String formatDate = heartbeatStorage.formatDate(System.currentTimeMillis());
                // commit() blocks until the value is written, so the date is persisted before
                // storeUsedDate runs.
                heartbeatStorage.preferences.edit().putString(HeartbeatStorage.LAST_USED_DATE, formatDate).commit();
                heartbeatStorage.storeUsedDate(formatDate);
            }
            // Callers get 3 when a date was recorded and 1 otherwise.
            return 3;
        }
        return 1;
    }

    public final void flushHeartbeats() {
        // With no components registered, nothing is stored and the w4.j_2.e result is discarded.
        if (this.components.size() <= 0) {
            w4.j_2.e(null);
            return;
        }
        boolean unlocked = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            unlocked = l_2.a(context);
        }
        if (!unlocked) {
            w4.j_2.e(null);
        } else {
            w4.j_2.c(new StoreHeartbeatTask(this), this.executor);
        }
    }

    public HeartBeatController() {
        // Calling this constructor always throws NullPointerException, because throw null raises
        // one.
        throw null;
    }
}
