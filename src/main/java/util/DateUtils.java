/*
 * Turns a numeric day of week into its name by a plain array lookup.
 */
package util;

/** Day names for the opening hours. */
public final class DateUtils {
    /** Indexed as the server's operationHours dayOfWeek: 0 = Sunday … 6 = Saturday. */
    private static final String[] DAY_NAMES = {"یکشنبه", "دوشنبه", "سه‌شنبه", "چهارشنبه", "پنجشنبه", "جمعه", "شنبه"};

    private DateUtils() {
    }

    /** The day's name, for 0…6. */
    public static String dayName(Integer dayOfWeek) {
        // A null argument fails on unboxing with NullPointerException, and a value outside 0…6
        // throws ArrayIndexOutOfBoundsException.
        return DAY_NAMES[dayOfWeek];
    }
}
