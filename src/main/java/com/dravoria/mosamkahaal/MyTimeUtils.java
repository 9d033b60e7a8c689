package com.dravoria.mosamkahaal;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MyTimeUtils {
    // Formats a unix time (seconds) with the given pattern, in the device's time zone.
    public static String getTime(int unixSeconds, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(unixSeconds * 1000L));
    }
}
