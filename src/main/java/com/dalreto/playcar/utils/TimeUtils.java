package com.dalreto.playcar.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date and time text. Server times are epoch seconds; the timeStampN methods take milliseconds.
 */
public class TimeUtils {
    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    private static String format(long millis, String pattern) {
        // A new SimpleDateFormat is created per call, because instances are not thread-safe. It
        // formats in the device's default time zone.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /** Seconds (as text) to the given pattern; empty or non-numeric input gives "". */
    public static String timeStamp2Date(String seconds, String format) {
        // The literal text "null" is treated like empty input.
        if (TextUtils.isEmpty(seconds) || "null".equals(seconds)) {
            return "";
        }
        try {
            return format(Long.valueOf(seconds) * 1000L, format);
        } catch (NumberFormatException e) {
            return "";
        }
    }

    public static String timeStamp2Datevalue(long millis) {
        return format(millis, "yyyy-MM-dd HH:mm");
    }

    public static String timeStamp2Datevalue1(long millis) {
        return format(millis, "yyyy-MM-dd");
    }

    public static String timeStamp3Datevalue(long millis) {
        return format(millis, "yyyy-MM-dd");
    }

    public static String timeStamp3Datevalue1(long millis) {
        return format(millis, "yyyy/MM/dd");
    }

    public static String timeStamp5Datevalue(long millis) {
        return format(millis, "MM-dd HH:mm");
    }

    public static String timeStamp6Datevalue(long millis) {
        return format(millis, "yyyy.MM.dd");
    }

    public static String timeStamp7Datevalue(long millis) {
        return format(millis, "yyyy-MM-dd HH:mm:ss");
    }

    public static String timeStamp8Datevalue(long millis) {
        return format(millis, "yyyy-MM");
    }

    public static String timeStamp9Datevalue(long millis) {
        return format(millis, "yyyy/MM/dd HH:mm");
    }

    /** Day of the given millis as yyyy-MM-dd. */
    public static String getDate(long millis) {
        return format(millis, "yyyy-MM-dd");
    }

    /** Start of a yyyy-MM-dd day in millis; throws IllegalArgumentException for other text. */
    public static long getMillis(String date) {
        try {
            // The date is parsed as midnight in the device's time zone.
            return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(date).getTime();
        } catch (ParseException | NullPointerException e) {
            throw new IllegalArgumentException("bad date: " + date);
        }
    }

    /** Text date in the given pattern to epoch seconds as text (lenient, "24:00" is next midnight); "" if it does not parse. */
    public static String getDateToTimestamp(String date, String format) {
        try {
            Date d = new SimpleDateFormat(format, Locale.getDefault()).parse(date);
            return String.valueOf(d.getTime() / 1000);
        } catch (ParseException | NullPointerException e) {
            return "";
        }
    }

    public static String getSecondTimestamp(Date date) {
        if (date == null) {
            return "";
        }
        return String.valueOf(date.getTime() / 1000);
    }

    /** Full years from birthday to now; a birthday in the future throws IllegalArgumentException. */
    public static int getAge(Date birthday) {
        Calendar now = Calendar.getInstance();
        // before(null) throws, so birthday must not be null.
        if (now.getTime().before(birthday)) {
            throw new IllegalArgumentException("birthday is after now");
        }
        Calendar birth = Calendar.getInstance();
        birth.setTime(birthday);
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        // One year is taken off while this year's birthday is still ahead. For example, birth
        // month 10 and current month 5 give one year less.
        if (now.get(Calendar.MONTH) < birth.get(Calendar.MONTH)
                || (now.get(Calendar.MONTH) == birth.get(Calendar.MONTH)
                && now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return age;
    }

    private static long dayIndex(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // The zone and DST offsets shift UTC millis to local time before dividing, so days break
        // at local midnight. For example, in UTC+8, 23:00 and 01:00 the next morning are one day
        // apart.
        return (c.getTimeInMillis() + c.get(Calendar.ZONE_OFFSET) + c.get(Calendar.DST_OFFSET)) / DAY;
    }

    /** Calendar days from date1 to date2 (negative when date2 is earlier). */
    public static int differentDays(Date date1, Date date2) {
        return (int) (dayIndex(date2) - dayIndex(date1));
    }

    /** Calendar days from today to the given millis. */
    public static int differentDays(long millis) {
        return differentDays(new Date(), new Date(millis));
    }

    /** Seconds as HH:mm:ss, e.g. 3725 -> 01:02:05. */
    public static String secToTime(int seconds) {
        // Zero and negative values give all zeros.
        if (seconds <= 0) {
            return "00:00:00";
        }
        // Hours are not capped at 24, e.g. 90000 gives 25:00:00.
        int hour = seconds / 3600;
        int minute = seconds % 3600 / 60;
        int second = seconds % 60;
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", hour, minute, second);
    }

    /**
     * How long ago the given millis was: "刚刚" under a minute, then minutes, hours, days up to 30,
     * then the date.
     */
    public static String getShowLastTime(long millis) {
        return showLastTime(millis, "刚刚");
    }

    /** Same for epoch seconds, with recentText for the last minute. */
    public static String getShowLastTime(long seconds, String recentText) {
        return showLastTime(seconds * 1000L, recentText);
    }

    private static String showLastTime(long millis, String recentText) {
        // A time in the future gives a negative span, which is below MINUTE, so it shows
        // recentText.
        long span = System.currentTimeMillis() - millis;
        if (span < MINUTE) {
            return recentText;
        } else if (span < HOUR) {
            return span / MINUTE + "分钟前";
        } else if (span < DAY) {
            return span / HOUR + "小时前";
        } else if (span < 30 * DAY) {
            return span / DAY + "天前";
        }
        return format(millis, "yyyy-MM-dd");
    }

    /** For feed items (epoch seconds): "刚刚", minutes, hours, "昨天 HH:mm", then MM-dd or yyyy-MM-dd. */
    public static String getShowLastTimeDynamic(int seconds) {
        // Multiplying by 1000L works in long, so a large int seconds value does not overflow.
        long millis = seconds * 1000L;
        long span = System.currentTimeMillis() - millis;
        if (span < HOUR) {
            return getShowLastTime(millis);
        }
        // This counts calendar days, so 23:00 yesterday seen at 01:00 today gives "昨天" although
        // less than a day has passed.
        int days = differentDays(new Date(millis), new Date());
        if (days == 0) {
            return span / HOUR + "小时前";
        } else if (days == 1) {
            return "昨天 " + format(millis, "HH:mm");
        }
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(millis);
        // Compared against the current year, so older posts show the year.
        if (then.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR)) {
            return format(millis, "MM-dd");
        }
        return format(millis, "yyyy-MM-dd");
    }
}
