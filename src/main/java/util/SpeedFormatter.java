package util;

import java.util.Locale;

/**
 * Formats traffic figures for the screen and the notification.
 */
public class SpeedFormatter {
    private static final String[] UNITS = {"", "K", "M", "G"};

    /**
     * A rate with its unit, in bytes per second ("B/s") or, with inBits, in bits per second
     * ("b/s"), scaled by 1024: 1536 bytes per second reads "1.5 KB/s".
     */
    public static String format(long bytesPerSecond, boolean inBits) {
        double value = inBits ? bytesPerSecond * 8.0 : bytesPerSecond;
        int unit = 0;
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        String pattern = unit == 0 ? "%.0f %s%s" : "%.1f %s%s";
        return String.format(Locale.US, pattern, value, UNITS[unit], inBits ? "b/s" : "B/s");
    }

    /** An amount in megabytes, without the unit. */
    public static String format(long bytes) {
        return String.format(Locale.US, "%.1f", bytes / (1024.0 * 1024.0));
    }
}
