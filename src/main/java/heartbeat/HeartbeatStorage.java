package heartbeat;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

/**
 * Heartbeats kept in the preferences file "heartbeat-" + name. Each user agent has a set of
 * dates under the key AGENT_PREFIX + agent; "last-used-date" holds the last day recorded by
 * HeartBeatController.tryRecordUsage and USED_DATES every day it recorded.
 */
public final class HeartbeatStorage {
    public static final String AGENT_PREFIX = "agent-";
    public static final String LAST_USED_DATE = "last-used-date";
    public static final String USED_DATES = "used-dates";

    public final SharedPreferences preferences;

    public HeartbeatStorage(Context context, String name) {
        this.preferences = context.getSharedPreferences("heartbeat-" + name, Context.MODE_PRIVATE);
    }

    /** True when the UTC day of millis is not the stored last-used-date, so at most once a day. */
    public final synchronized boolean shouldSendHeartbeat(long millis) {
        return !formatDate(millis).equals(preferences.getString(LAST_USED_DATE, null));
    }

    /** The UTC day of millis as yyyy-MM-dd. */
    public final String formatDate(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }

    /** Adds date to the set of days on which usage was recorded. */
    public final synchronized void storeUsedDate(String date) {
        addDate(USED_DATES, date);
    }

    /** Adds the UTC day of millis to the dates of userAgent; a date is kept once. */
    public final synchronized void storeHeartbeat(String userAgent, long millis) {
        addDate(AGENT_PREFIX + userAgent, formatDate(millis));
    }

    /** One HeartBeatResult per stored agent (agents and dates in ascending order). */
    public final synchronized ArrayList<HeartBeatInfo> getAllHeartbeats() {
        ArrayList<String> keys = agentKeys();
        Collections.sort(keys);
        ArrayList<HeartBeatInfo> result = new ArrayList<>();
        for (String key : keys) {
            ArrayList<String> dates = new ArrayList<>(preferences.getStringSet(key, new HashSet<>()));
            Collections.sort(dates);
            result.add(new HeartBeatResult(key.substring(AGENT_PREFIX.length()), dates));
        }
        return result;
    }

    /** Removes every agent's dates; last-used-date and the used dates stay. */
    public final synchronized void clearHeartbeats() {
        SharedPreferences.Editor editor = preferences.edit();
        for (String key : agentKeys()) {
            editor.remove(key);
        }
        editor.commit();
    }

    private ArrayList<String> agentKeys() {
        ArrayList<String> keys = new ArrayList<>();
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            if (entry.getKey().startsWith(AGENT_PREFIX)) {
                keys.add(entry.getKey());
            }
        }
        return keys;
    }

    private void addDate(String key, String date) {
        // The set returned by getStringSet must not be changed, so a copy is written back.
        Set<String> dates = new HashSet<>(preferences.getStringSet(key, new HashSet<>()));
        if (dates.add(date)) {
            preferences.edit().putStringSet(key, dates).commit();
        }
    }
}
