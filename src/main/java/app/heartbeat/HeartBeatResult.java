/*
 * Concrete HeartBeatRecord holding a user agent and its dates, with value-based equals, hashCode
 * and toString.
 */
package app.heartbeat;

import java.util.List;

public final class HeartBeatResult extends HeartBeatRecord {

  public final String userAgent;
  public final List<String> usedDates;

  public HeartBeatResult(String userAgent, List<String> usedDates) {
    // Only userAgent is checked here, but equals and hashCode also dereference usedDates, so it
    // must be non-null for them to work.
    if (userAgent == null) {
      throw new NullPointerException("Null userAgent");
    }
    this.userAgent = userAgent;
    this.usedDates = usedDates;
  }

  @Override
  public final String getUserAgent() {
    return userAgent;
  }

  @Override
  public final List<String> getUsedDates() {
    return usedDates;
  }

  @Override
  public final String toString() {
    return "HeartBeatResult{"
        + "userAgent=" + userAgent + ", "
        + "usedDates=" + usedDates
        + "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equal to any HeartBeatRecord of whatever class whose agent and date list are equal.
    if (o instanceof HeartBeatRecord) {
      HeartBeatRecord that = (HeartBeatRecord) o;
      return (this.userAgent.equals(that.getUserAgent()))
          && (this.usedDates.equals(that.getUsedDates()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Multiplies by 1000003 and XORs in each field's hash, so equal records give equal hashes.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= userAgent.hashCode();
    h$ *= 1000003;
    h$ ^= usedDates.hashCode();
    return h$;
  }

}
