/*
 * Wraps one private SharedPreferences file, app_preferences, with typed getters and setters keyed
 * by string, so every instance reads and writes the same store.
 */
package util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, by key, in one preferences file. A missing key reads "", 0 or false.
 */
public class AppPreferences {
    private final SharedPreferences preferences;

    public AppPreferences(Context context) {
        preferences = context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public void putString(String key, String value) {
        // Each put uses its own editor with apply, so reads see the value at once while the disk
        // write happens in the background.
        preferences.edit().putString(key, value).apply();
    }

    public int getInt(String key) {
        return preferences.getInt(key, 0);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
