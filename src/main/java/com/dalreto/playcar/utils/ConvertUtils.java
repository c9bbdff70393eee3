package com.dalreto.playcar.utils;

import android.text.TextUtils;

import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.CarInfoBean;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Unit, number and text conversions shared by the screens.
 */
public final class ConvertUtils {
    /** Plate colour codes sent by the server. */
    private static final int PLATE_BLUE = 0;
    private static final int PLATE_YELLOW = 1;
    private static final int PLATE_GREEN = 2;

    /**
     * Matches a size tag such as "_640-480." and captures width and height.
     */
    private static final Pattern SIZE_PATTERN = Pattern.compile("_(\\d+)-(\\d+)\\.");

    private ConvertUtils() {
    }

    public static int dp2px(float dp) {
        // Adding 0.5 rounds to the nearest pixel instead of truncating: 10dp at density 2.75 gives
        // 27.5 + 0.5, which is 28.
        return (int) (dp * Utils.getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(float sp) {
        // Uses scaledDensity, so the user's font size setting is included.
        return (int) (sp * Utils.getContext().getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    private static String format(double value, String pattern, RoundingMode mode) {
        // The decimal separator follows the default locale.
        DecimalFormat format = new DecimalFormat(pattern);
        format.setRoundingMode(mode);
        return format.format(value);
    }

    /** At most two decimals, half up, no trailing zeros: 2.345 -> "2.35", 3.0 -> "3". */
    public static String doubleFormat2_Num(double value) {
        return format(value, "0.##", RoundingMode.HALF_UP);
    }

    /** Number text to at most two decimals like doubleFormat2_Num; other text comes back as is. */
    public static String StringFormat2_Num(String value) {
        // Null or empty text gives "0".
        if (TextUtils.isEmpty(value)) {
            return "0";
        }
        try {
            return doubleFormat2_Num(Double.parseDouble(value));
        } catch (NumberFormatException e) {
            return value;
        }
    }

    /** Always two decimals, half up: 5 -> "5.00". */
    public static String doubleFormat2_Dec(double value) {
        return format(value, "0.00", RoundingMode.HALF_UP);
    }

    /** Two decimals rounded down (toward zero): 9.999 -> 9.99. */
    public static double doubleFormat2DDOWN(double value) {
        // Going through String.valueOf avoids the double's binary expansion. new BigDecimal(0.29)
        // lies just below 0.29 and would round down to 0.28, while this gives 0.29.
        return new BigDecimal(String.valueOf(value)).setScale(2, RoundingMode.DOWN).doubleValue();
    }

    /** Two decimals rounded half up: 1.005 -> 1.01. */
    public static double doubleFormat2_bigD(double value) {
        return new BigDecimal(String.valueOf(value)).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /** At most two decimals rounded down: 2.349 -> "2.34". */
    public static String doubleFormatFloor(double value) {
        // FLOOR moves negative values away from zero: -2.341 gives "-2.35".
        return format(value, "0.##", RoundingMode.FLOOR);
    }

    /** 13800138000 -> 138****8000; shorter text is returned unchanged. */
    public static String getFormatMobile(String mobile) {
        if (mobile == null || mobile.length() != 11) {
            return mobile;
        }
        // Keeps the first three and last four digits.
        return mobile.substring(0, 3) + "****" + mobile.substring(7);
    }

    /** Hides the middle of a plate: 粤B12345 -> 粤B***45. */
    public static String getFormatPlate(String plate) {
        // Text of four characters or fewer comes back unchanged. Longer plates keep their first
        // two and last two characters.
        if (plate == null || plate.length() <= 4) {
            return plate;
        }
        StringBuilder builder = new StringBuilder(plate.substring(0, 2));
        for (int i = 2; i < plate.length() - 2; i++) {
            builder.append('*');
        }
        return builder.append(plate.substring(plate.length() - 2)).toString();
    }

    /** Seconds split into {hours, minutes, seconds}. */
    public static int[] second2FitTimeSpan(long seconds) {
        // Negative input counts as zero seconds.
        if (seconds < 0) {
            seconds = 0;
        }
        // For example, 3725 gives {1, 2, 5}.
        return new int[]{(int) (seconds / 3600), (int) (seconds % 3600 / 60), (int) (seconds % 60)};
    }

    /**
     * Size written in an image name as "_W-H." : {width, height, 1 when it is a long image
     * (height over twice the width) that is shown cropped, else 0}. {0, 0, 0} when absent.
     */
    public static int[] getImageViewSize(String path) {
        int[] size = new int[3];
        if (TextUtils.isEmpty(path)) {
            return size;
        }
        Matcher matcher = SIZE_PATTERN.matcher(path);
        int[] found = null;
        // When the path holds several tags, the last one wins. For example, "a_300-900.jpg" gives
        // {300, 900, 1}, since 900 is over twice 300.
        while (matcher.find()) {
            found = new int[]{Integer.parseInt(matcher.group(1)), Integer.parseInt(matcher.group(2))};
        }
        if (found != null) {
            size[0] = found[0];
            size[1] = found[1];
            // A zero width never counts as a long image.
            size[2] = found[0] > 0 && found[1] > 2 * found[0] ? 1 : 0;
        }
        return size;
    }

    /** Height that keeps the "_W-H." ratio for the given width; the width itself when absent. */
    public static int getResizeHeight(String sizeTag, int width) {
        int[] size = getImageViewSize(sizeTag);
        if (size[0] == 0) {
            // Without a tag the result is square.
            return width;
        }
        // For example, tag 300-900 at width 200 gives 600.
        return Math.round(width * (float) size[1] / size[0]);
    }

    /**
     * Null, empty or non-numeric codes all count as blue.
     */
    private static int plateCode(String plateColor) {
        try {
            return TextUtils.isEmpty(plateColor) ? PLATE_BLUE : Integer.parseInt(plateColor.trim());
        } catch (NumberFormatException e) {
            return PLATE_BLUE;
        }
    }

    public static int getResCarPlateDrawable(String plateColor) {
        return getResCarPlateDrawable(plateCode(plateColor));
    }

    public static int getResCarPlateDrawable(int plateColor) {
        switch (plateColor) {
            case PLATE_YELLOW:
                return R.drawable.bg_plate_yellow;
            case PLATE_GREEN:
                return R.drawable.bg_plate_green;
            // Any unknown code is drawn as blue.
            default:
                return R.drawable.bg_plate_blue;
        }
    }

    public static int getResCarPlateColorText(String plateColor) {
        return getResCarPlateColorText(plateCode(plateColor));
    }

    /** Blue plates carry white text, yellow and green plates black text. */
    public static int getResCarPlateColorText(int plateColor) {
        return plateColor == PLATE_YELLOW || plateColor == PLATE_GREEN ? R.color.plate_text_dark : R.color.plate_text_light;
    }

    /** Background of the car's authentication state label. */
    public static int getResCarStateBg(int state) {
        switch (state) {
            case CarInfoBean.AUTHENTICATION_SUCCESS:
                return R.drawable.bg_car_state_success;
            case CarInfoBean.AUTHENTICATION_LOADING:
            case CarInfoBean.APPEAL_LOADING:
                return R.drawable.bg_car_state_loading;
            // Every state not listed above gets the failure background.
            default:
                return R.drawable.bg_car_state_fail;
        }
    }
}
