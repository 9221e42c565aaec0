package heartbeat;

/** Records today's usage; HeartBeatController answers 3 when a new day was recorded, else 1. */
public interface HeartbeatListener {
    int tryRecordUsage();
}
