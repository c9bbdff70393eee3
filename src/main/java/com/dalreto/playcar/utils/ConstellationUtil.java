/*
 * Maps a date to the Chinese name of its Western zodiac sign, using the month and day from a
 * default Calendar and one cutoff day per month.
 */
package com.dalreto.playcar.utils;

import java.util.Calendar;
import java.util.Date;

/**
 *  * 根据时间决定星座
 *  */
public class ConstellationUtil {
    public static String getContellationByTime(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        int month = c.get(Calendar.MONTH);
        int day   = c.get(Calendar.DAY_OF_MONTH);
        String conconstellations = null;

        // Calendar months start at 0. Each cutoff is the last day of the earlier sign; for
        // example, January 20 has day 20 > 19, so it gives 水瓶座.
        switch (month) {
            case 0:
                conconstellations = day <= 19 ? "摩羯座" : "水瓶座";
                break;
            case 1:
                conconstellations = day <= 18 ? "水瓶座" : "双鱼座";
                break;
            case 2:
                conconstellations = day <= 20 ? "双鱼座" : "白羊座";
                break;
            case 3:
                conconstellations = day <= 19 ? "白羊座" : "金牛座";
                break;
            case 4:
                conconstellations = day <= 20 ? "金牛座" : "双子座";
                break;
            case 5:
                conconstellations = day <= 21 ? "双子座" : "巨蟹座";
                break;
            case 6:
                conconstellations = day <= 22 ? "巨蟹座" : "狮子座";
                break;
            case 7:
                conconstellations = day <= 22 ? "狮子座" : "处女座";
                break;
            case 8:
                conconstellations = day <= 22 ? "处女座" : "天秤座";
                break;
            case 9:
                conconstellations = day <= 23 ? "天秤座" : "天蝎座";
                break;
            case 10:
                conconstellations = day <= 22 ? "天蝎座" : "射手座";
                break;
            case 11:
                conconstellations = day <= 21 ? "射手座" : "摩羯座";
                break;
        }
        return conconstellations;
    }

    public static String getContellationByTime(long date){
        return getContellationByTime(new Date(date));
    }

    /**
     * Takes Unix seconds. The cast to long happens before the multiply, so 946684800 becomes
     * 946684800000 ms without int overflow.
     */
    public static String getContellationByTime(int date){
        return getContellationByTime((long) date*1000);
    }
}
