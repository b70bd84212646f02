/*
 * Keeps, per report uid, the wall-clock millis when it was last marked reported, in prefs under a
 * fixed prefix; unmarked uids read as 0.
 */
package app.vpn;

public class ReportStore {

  private final static String REPORT_PREFIX = "pref:sdk:report:";

  public final Prefs prefs;

  public ReportStore(Prefs prefs) {
    this.prefs = prefs;
  }

  public long getLastReportTime(String reportUid) {
    return prefs.getLong(REPORT_PREFIX + reportUid, 0L);
  }

  public void markReported(String reportUid) {
    prefs.edit()
          .putLong(REPORT_PREFIX + reportUid, System.currentTimeMillis())
          .apply();
  }
}
