/*
 * Turns durations in minutes into display text and builds Date values from raw input.
 * humanizeDuration and humanizedPingTime use the same ladder of checks (years, months, weeks,
 * days, hours) and return at the first unit that fits. The first adds "ago"; the second uses a
 * compact form and is the one CalendarUtil calls. The two format methods split minutes into days,
 * hours and minutes using integer arithmetic. The parsing helpers fall back to the current time
 * when the input can't be used, and the date pattern is held in one static formatter shared by all
 * calls.
 */
package ixvatro.util;

import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;

public class DateUtil {

    public static final int DUR_MINS_PER_HOUR = 60;
    public static final int DUR_MINS_PER_DAY = 1440; // 60 * 24
    public static final int DUR_Mins_PER_WEEK = 10080; // 60 * 24 * 7
    /**
     * A month is counted as 31 days, so 44640 minutes is the smallest duration treated as one
     * month.
     */
    public static final int DUR_MINS_PER_MONTH = 44640; // 60 * 24 * 31
    public static final int DUR_MONTHS_PER_YEAR = 12;
    public static final int DUR_MINS_PER_YEAR = 525600; // 60 * 24 * 365

    public static final int DUR_ONE_YEAR = 1;
    public static final int DUR_IMPOSSIBLE_HFL_YEAR = 10;

    /**
     * Expects text shaped like JSONArray.toString() for three numbers (year, month and day) inside
     * brackets, separated by commas, with no spaces.
     */
    private static SimpleDateFormat JSONARRAY_DATE_FORMAT = new SimpleDateFormat("[yyyy,MM,dd]", Locale.US);

    public static long minutesDifference(Date dBefore, Date dAfter) {
        // Taking the absolute value makes the order of the two dates irrelevant; integer division
        // drops partial minutes, so 119 seconds apart gives 1.
        long diff = Math.abs(dAfter.getTime() - dBefore.getTime()) / 1000 / 60;

        return diff;
    }

    public static String humanizeDuration(int durationInMins) {
        // Checks run from the largest unit down, and the first match returns. For example, 3000
        // minutes gives years 0, months floor(0.07)=0, weeks floor(0.30)=0 and days floor(2.08)=2,
        // so the result is "2 days ago".
        String reusltStr = "";

        // year
        double yearCount = Math.floor((double) durationInMins / (double) DUR_MINS_PER_YEAR);

        // The comparison is strictly greater, so exactly 10 whole years still returns "10 years
        // ago"; 11 years (5781600 minutes) returns "Never".
        if (yearCount > DUR_IMPOSSIBLE_HFL_YEAR)
            return "Never";

        if (yearCount == DUR_ONE_YEAR)
            return DUR_ONE_YEAR + " year ago";
        else if (yearCount > DUR_ONE_YEAR)
            return (int) yearCount + " years ago";

        // month
        double monthCount = Math.floor(((double) durationInMins / (double) DUR_MINS_PER_MONTH) - (yearCount * DUR_MONTHS_PER_YEAR));

        // For example, 50000 minutes gives floor(1.12)=1 month and returns "1 month ago" before
        // weeks are checked.
        if (monthCount >= 2)
            return (int) monthCount + " months ago";
        else if (monthCount >= 1)
            return "1 month ago";

        // day
        double dayCount = Math.floor((double) durationInMins / (double) DUR_MINS_PER_DAY);
        // This hour and minute split is only used in the under-one-day branch, where dayCount is
        // 0, so there temp equals durationInMins.
        int temp = durationInMins - ((int) dayCount * DUR_MINS_PER_DAY); // remaining minutes

        // hour
        double hourCount = Math.floor((double) temp / DUR_MINS_PER_HOUR);

        // remaining minutes
        double remainingMinsCount = Math.floor(temp - (hourCount * DUR_MINS_PER_HOUR));

        // week
        double weekCount = Math.floor((double) durationInMins / (double) DUR_Mins_PER_WEEK);

        // 20000 minutes gives floor(1.98)=1 week and returns "Last week"; from 20160 minutes up to
        // the one-month mark, the result is whole weeks.
        if (weekCount >= 2) {
            return (int) weekCount + " weeks ago";
        } else if (weekCount >= 1) {
            return "Last week";
        } else {
            if (dayCount >= 2) {
                return (int) dayCount + " days ago";
            } else if (dayCount >= 1) {
                return "1 day ago";
            } else {
                // Under a day, the text joins hours and minutes: 125 gives "2 hours 5 mins ago",
                // 121 gives "2 hours 1 min ago", and 120 gives "2 hours ago".
                if ((int) hourCount >= 2) {
                    reusltStr = (int) hourCount + " hours";

                    if ((int) remainingMinsCount > 0) {
                        if ((int) remainingMinsCount >= 2)
                            reusltStr += " " + (int) remainingMinsCount + " mins ago";
                        else if ((int) remainingMinsCount >= 1)
                            reusltStr += " " + (int) remainingMinsCount + " min ago";

                    } else {
                        reusltStr += " ago";
                    }

                    return reusltStr;
                } else if ((int) hourCount >= 1) {
                    reusltStr = (int) hourCount + " hour";

                    if ((int) remainingMinsCount > 0) {
                        if ((int) remainingMinsCount >= 2)
                            reusltStr += " " + (int) remainingMinsCount + " mins ago";
                        else if ((int) remainingMinsCount >= 1)
                            reusltStr += " " + (int) remainingMinsCount + " min ago";

                    } else {
                        reusltStr += " ago";
                    }

                    return reusltStr;
                } else {
                    // Under an hour, 0 or 1 minute reads "Just now" and 45 reads "45 mins ago".
                    if ((int) remainingMinsCount >= 2) {
                        return (int) remainingMinsCount + " mins ago";
                    } else {
                        return "Just now";
                    }
                }
            }
        }
    }


    /**
     * @param durationInMins - minutes
     * @return the duration in words, or in the format Xh Xm when under a day
     */
    public static String humanizedPingTime(int durationInMins) {
        // Uses the same thresholds as humanizeDuration, but without "ago" and with compact hour
        // and minute text under a day.
        String reusltStr = "";

        // year
        double yearCount = Math.floor((double) durationInMins / (double) DUR_MINS_PER_YEAR);

        if (yearCount > DUR_IMPOSSIBLE_HFL_YEAR)
            return "Never";

        if (yearCount == DUR_ONE_YEAR)
            return DUR_ONE_YEAR + " year";
        else if (yearCount > DUR_ONE_YEAR)
            return (int) yearCount + " years";

        // month
        double monthCount = Math.floor(((double) durationInMins / (double) DUR_MINS_PER_MONTH) - (yearCount * DUR_MONTHS_PER_YEAR));

        if (monthCount >= 2)
            return (int) monthCount + " months";
        else if (monthCount >= 1)
            return "1 month";

        // day
        double dayCount = Math.floor((double) durationInMins / (double) DUR_MINS_PER_DAY);
        // Here the cast comes after the multiplication, unlike in humanizeDuration; with a
        // whole-number dayCount both give the same result.
        int temp = durationInMins - (int) (dayCount * DUR_MINS_PER_DAY); // remaining minutes

        // hour
        double hourCount = Math.floor((double) temp / DUR_MINS_PER_HOUR);

        // remaining minutes
        double remainingMinsCount = Math.floor(temp - (hourCount * DUR_MINS_PER_HOUR));

        // week
        double weekCount = Math.floor((double) durationInMins / (double) DUR_Mins_PER_WEEK);

        if (weekCount >= 2) {
            return (int) weekCount + " weeks";
        } else if (weekCount >= 1) {
            return "Last week";
        } else {
            if (dayCount >= 2) {
                return (int) dayCount + " days";
            } else if (dayCount >= 1) {
                return "1 day";
            } else {
                // No minute part is added when the minutes are 0: 130 gives "2h 10m" and 120 gives
                // "2h".
                if ((int) hourCount >= 2) {
                    reusltStr = (int) hourCount + "h";

                    if ((int) remainingMinsCount > 0) {
                        if ((int) remainingMinsCount >= 2)
                            reusltStr += " " + (int) remainingMinsCount + "m";
                        else if ((int) remainingMinsCount >= 1)
                            reusltStr += " " + (int) remainingMinsCount + "m";

                    }

                    return reusltStr;
                } else if ((int) hourCount >= 1) {
                    reusltStr = (int) hourCount + "h";

                    if ((int) remainingMinsCount > 0) {
                        if ((int) remainingMinsCount >= 2)
                            reusltStr += " " + (int) remainingMinsCount + "m";
                        else if ((int) remainingMinsCount >= 1)
                            reusltStr += " " + (int) remainingMinsCount + "m";

                    }

                    return reusltStr;
                } else {
                    // 45 gives "45m"; 0 or 1 gives "Just now".
                    if ((int) remainingMinsCount >= 2) {
                        return (int) remainingMinsCount + "m";
                    } else {
                        return "Just now";
                    }
                }
            }
        }
    }


    // turns '100 minutes' to '1h 40m' (where the ' ago' is left out)
    public static String formatTimeInHoursAndMinutes(long totalMinutes, boolean includeSpaceOrNot) {
        // Two integer divisions give whole days, and the hour count wraps at 24: 100 gives "1h
        // 40m" and 1500 gives "1d 1h 0m".
        long days = totalMinutes / 24 / 60;
        long hours = (totalMinutes / 60) % 24;
        long minutes = totalMinutes % 60;

        // negative remainder: wrap the minutes back into the last day
        if (minutes < 0) {
            // Java's remainder keeps the sign of the dividend, so -30 gives minutes -30, which is
            // adjusted to 1410, giving hours 23 and minutes 30. Days is 0, so the result is "23h
            // 30m".
            long fixedMinutes = minutes + 24 * 60;
            hours = (fixedMinutes / 60) % 24;
            minutes = fixedMinutes % 60;
        }

        if (days > 0) {
            return days + "d " + hours + "h " + minutes + "m";
        } else if (hours > 0) {
            return hours + "h " + minutes + "m";
        } else {
            return minutes + "m";
        }
    }

    // input: minutes --- output: 5d 5h 38m OR 19h 27m OR 16m
    public static String formatDurationMins(long minutes) {

        // Same arithmetic as formatTimeInHoursAndMinutes: 7898 gives 5 days, 131 % 24 = 11 hours
        // and 38 minutes, so the result is "5d 11h 38m".
        long fullDays = minutes / 24 / 60;
        long fullHours = (minutes / 60) % 24;
        long fullMinutes = minutes % 60;

        // negative remainder: wrap the minutes back into the last day
        if (fullMinutes < 0) {
            long fixedMinutes = fullMinutes + 24 * 60;
            fullHours = (fixedMinutes / 60) % 24;
            fullMinutes = fixedMinutes % 60;
        }

        if (fullDays > 0) {
            return fullDays + "d " + fullHours + "h " + fullMinutes + "m";
        } else if (fullHours > 0) {
            return fullHours + "h " + fullMinutes + "m";
        } else {
            return fullMinutes + "m";
        }
    }

    public static Date dateJSONArrayToDate(final JSONArray obj) {
        try {
            // A parse failure is logged and replaced with the current time, so callers cannot tell
            // a bad array from a real current date.
            return JSONARRAY_DATE_FORMAT.parse(obj.toString());
        } catch (final ParseException e) {
            Log.e("DateUtil", "parse json array to date error: " + e, e);

            return new Date();
        }
    }

    public static Date fromMilli(final Long milli) {
        // Null, zero and negative values all fall back to the current time; only positive epoch
        // milliseconds are used as given.
        if (milli != null && milli > 0) {
            return new Date(milli);
        } else {
            return new Date();
        }
    }

}
