/*
 * Value pairing one user agent with the dates it was used.
 */
package app.heartbeat;

import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class HeartBeatRecord {

  public abstract String getUserAgent();

  public abstract List<String> getUsedDates();
}
