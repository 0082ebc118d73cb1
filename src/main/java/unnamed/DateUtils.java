/*
 * Converts the gap between two millisecond timestamps into whole units, computed as i minus j, so
 * the result is negative when j is later.
 */
package unnamed;

public final class DateUtils {

  public enum DateUnit {
    SECOND(0),
    MINUTE(1),
    HOUR(2),
    DAY(3),
    MONTH(4),
    YEAR(5);

    private final int timeDifference;

    DateUnit(int timeDifference) {
      this.timeDifference = timeDifference;
    }

    public static int getTimeDifference(DateUnit unit) {
      return unit.timeDifference;
    }
  }

  public static long differenceIn(long i, long j, DateUnit unit) {
    // Each step is integer division that truncates toward zero: 90,000,000 ms gives 25 hours or 1
    // day. Months count as 30 days, years as 365, and any unit past MONTH falls to years.
    if (DateUnit.getTimeDifference(unit) == 0) {
      return (i - j) / 1000;
    } else if (DateUnit.getTimeDifference(unit) == 1) {
      return (i - j) / 1000 / 60;
    } else if (DateUnit.getTimeDifference(unit) == 2) {
      return (i - j) / 1000 / 60 / 60;
    } else if (DateUnit.getTimeDifference(unit) == 3) {
      return (i - j) / 1000 / 60 / 60 / 24;
    } else if (DateUnit.getTimeDifference(unit) == 4) {
      return (i - j) / 1000 / 60 / 60 / 24 / 30;
    } else {
      return (i - j) / 1000 / 60 / 60 / 24 / 365;
    }
  }
}
