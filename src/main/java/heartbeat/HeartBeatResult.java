/*
 * Value object pairing a user agent with its used dates. HeartbeatPayloadTask reads both fields
 * through the HeartBeatInfo getters when it builds the JSON.
 */
package heartbeat;

import java.util.ArrayList;
import java.util.List;

public final class HeartBeatResult extends HeartBeatInfo {
    public final String userAgent;
    public final List<String> usedDates;

    /**
     * userAgent must not be null. usedDates is stored as passed and must not be null either,
     * because equals and hashCode dereference it.
     */
    public HeartBeatResult(String userAgent, ArrayList usedDates) {
        if (userAgent == null) {
            throw new NullPointerException("Null userAgent");
        }
        this.userAgent = userAgent;
        this.usedDates = usedDates;
    }

    @Override
    public final List<String> getUsedDates() {
        return this.usedDates;
    }

    @Override
    public final String getUserAgent() {
        return this.userAgent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Equality accepts any HeartBeatInfo, not only this class. It compares the user agent and
        // the date list element by element, in order.
        if (obj instanceof HeartBeatInfo) {
            HeartBeatInfo heartBeatInfo = (HeartBeatInfo) obj;
            if (!this.userAgent.equals(heartBeatInfo.getUserAgent()) || !this.usedDates.equals(heartBeatInfo.getUsedDates())) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes both fields with the multiplier 1000003. Int overflow wraps, which is harmless for
        // hashing, and equal field values always give equal hashes, as equals requires.
        return ((this.userAgent.hashCode() ^ 1000003) * 1000003) ^ this.usedDates.hashCode();
    }

    @Override
    public final String toString() {
        return "HeartBeatResult{userAgent=" + this.userAgent + ", usedDates=" + this.usedDates + "}";
    }
}
