package heartbeat;

import java.util.List;

/** A user agent with the dates (yyyy-MM-dd, UTC) on which it was used. */
public abstract class HeartBeatInfo {
    public abstract String getUserAgent();

    public abstract List<String> getUsedDates();
}
