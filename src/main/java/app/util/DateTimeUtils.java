package app.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Date and time texts for the lists. formatTime gives a reply's hour and minute as the replies tab
 * and its rows show them, e.g. 21:30 as "09:30 PM".
 */
public final class DateTimeUtils {
    private DateTimeUtils() {
    }

    public static String formatTime(int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        return new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(calendar.getTime());
    }
}
