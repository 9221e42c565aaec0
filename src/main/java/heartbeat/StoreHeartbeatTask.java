/*
 * Queued by HeartBeatController.flushHeartbeats. While holding the controller's monitor, which
 * tryRecordUsage and HeartbeatPayloadTask also take, it passes userAgentProvider.get().a() and the
 * current time to storeHeartbeat on a fresh storage instance, then returns null.
 */
package heartbeat;

import java.util.concurrent.Callable;

public final class StoreHeartbeatTask implements Callable {
    public final HeartBeatController controller;

    public StoreHeartbeatTask(HeartBeatController heartBeatController) {
        this.controller = heartBeatController;
    }

    @Override
    public final Object call() {
        synchronized (controller) {
            HeartbeatStorage heartbeatStorage = controller.heartBeatStore.get();
            long currentTimeMillis = System.currentTimeMillis();
            heartbeatStorage.storeHeartbeat(controller.userAgentProvider.get().a(), currentTimeMillis);
        }
        return null;
    }
}
