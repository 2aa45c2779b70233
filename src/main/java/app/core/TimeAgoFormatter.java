/*
 * Turns an elapsed time in milliseconds into a Vietnamese "N unit ago" phrase, using the largest
 * unit that fits at least once. Units run from a 365-day year and a 30-day month down through day,
 * hour and minute to second. formatTimeAgo reads only unitMillis and unitNamesVi; the English
 * names and unitMillisList are not read.
 */
package app.core;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

public abstract class TimeAgoFormatter {
    public static final List unitMillisList;
    public static final List unitNamesEn;
    public static final List unitMillis;
    public static final List unitNamesVi;

    static {
        unitNamesEn = Arrays.asList("year", "month", "day", "hour", "minute", "second");
        unitMillisList = Arrays.asList(
                TimeUnit.DAYS.toMillis(365),
                TimeUnit.DAYS.toMillis(30),
                TimeUnit.DAYS.toMillis(1),
                TimeUnit.HOURS.toMillis(1),
                TimeUnit.MINUTES.toMillis(1),
                TimeUnit.SECONDS.toMillis(1)
        );
        unitNamesVi = Arrays.asList("năm", "tháng", "ngày", "giờ", "phút", "giây");
        unitMillis = Arrays.asList(
                TimeUnit.DAYS.toMillis(365),
                TimeUnit.DAYS.toMillis(30),
                TimeUnit.DAYS.toMillis(1),
                TimeUnit.HOURS.toMillis(1),
                TimeUnit.MINUTES.toMillis(1),
                TimeUnit.SECONDS.toMillis(1)
        );
    }

    public static String formatTimeAgo(long diffMillis) {
        StringBuffer strTime = new StringBuffer();
        // Units are tried from largest to smallest and the loop stops at the first nonzero
        // quotient. For example, 90,000,000 ms gives 0 years, 0 months, then 1 day, which yields
        // "1 ngày trước".
        for (int i = 0; i < unitMillis.size(); i++) {
            long m = (long)unitMillis.get(i);
            long result = diffMillis / m;
            if (result > 0) {
                strTime.append(result).append(" ").append(unitNamesVi.get(i)).append(" trước");
                break;
            }
        }

        String strSpecial = "";
        // If no unit matched, the buffer is still empty and "vừa mới" is returned. That happens
        // for spans under one second, zero or negative.
        if (strSpecial.equals(strTime.toString())) {
            return "vừa mới";
        } else {
            return strTime.toString();
        }
    }
}
