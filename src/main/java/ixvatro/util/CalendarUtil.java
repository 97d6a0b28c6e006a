/*
 * Measures how long ago an epoch-millisecond timestamp was, against the device's current time,
 * either as threshold checks or as elapsed minutes.
 */
package ixvatro.util;

import java.util.Calendar;

public class CalendarUtil {

    public static boolean hasItBeenOneHour(long timeToCheck) {
        long currentTimeMillis = Calendar.getInstance().getTimeInMillis();
        long timeElapsedMillis = currentTimeMillis - timeToCheck;
        // 3600000 ms is one hour; a timestamp in the future gives a negative elapsed time and so
        // returns false.
        return timeElapsedMillis >= 3600000;
    }

    public static long howManyMinutesFromNow(long timeToCheck) {
        long currentTimeMillis = Calendar.getInstance().getTimeInMillis();
        long timeElapsedMillis = currentTimeMillis - timeToCheck;
        // Integer division truncates, so 119999 ms elapsed gives 1 minute.
        return timeElapsedMillis / 60000;
    }

    public static String howManyHoursAndMinutesFromNow(long timeToCheck) {
        long currentTimeMillis = Calendar.getInstance().getTimeInMillis();
        long timeElapsedMillis = currentTimeMillis - timeToCheck;
        // The minute count is narrowed to int because DateUtil.humanizedPingTime takes an int.
        int minutesElapsed = (int) (timeElapsedMillis / 60000);
        return DateUtil.humanizedPingTime(minutesElapsed);
    }

    public static boolean hasItBeenTwentyFourHours(long timeToCheck) {
        long currentTimeMillis = Calendar.getInstance().getTimeInMillis();
        long timeElapsedMillis = currentTimeMillis - timeToCheck;
        // 86400000 ms is 24 hours; as above, a future timestamp returns false.
        return timeElapsedMillis >= 86400000;
    }
}
