/*
 * Keeps heartbeat days in a SharedPreferences file named after the persistence key, with one
 * string-set entry per user agent. Storing, listing and clearing synchronize on the instance, so
 * two instances for the same key do not exclude each other.
 */
package app.heartbeat;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

/**
 * Stored heartbeats of one persistence key: for each user agent the days (yyyy-MM-dd, UTC) on which
 * a heartbeat was sent, each day once.
 */
public final class HeartBeatStorage {
  private final SharedPreferences prefs;

  public HeartBeatStorage(Context context, String persistenceKey) {
    prefs = context.getSharedPreferences("heartbeat_" + persistenceKey, Context.MODE_PRIVATE);
  }

  private static String formatDate(long millis) {
    // A new formatter is made on each call because SimpleDateFormat is not thread-safe; with UTC,
    // a heartbeat just before midnight UTC counts for that UTC day whatever the device's zone.
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    format.setTimeZone(TimeZone.getTimeZone("UTC"));
    return format.format(new Date(millis));
  }

  public synchronized void storeHeartBeat(long millis, String userAgent) {
    String date = formatDate(millis);
    // The set returned by getStringSet must not be modified, so it is copied; adding a day that is
    // already there changes nothing.
    Set<String> dates = new HashSet<>(prefs.getStringSet(userAgent, new HashSet<>()));
    dates.add(date);
    prefs.edit().putStringSet(userAgent, dates).commit();
  }

  public synchronized List<HeartBeatRecord> getAllHeartBeats() {
    List<HeartBeatRecord> records = new ArrayList<>();
    for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
      // Entries that are not sets are skipped.
      if (entry.getValue() instanceof Set) {
        List<String> dates = new ArrayList<>();
        for (Object date : (Set<?>) entry.getValue()) {
          dates.add((String) date);
        }
        records.add(new HeartBeatResult(entry.getKey(), dates));
      }
    }
    return records;
  }

  public synchronized void deleteAllHeartBeats() {
    prefs.edit().clear().commit();
  }
}
