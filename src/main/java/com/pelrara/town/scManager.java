/*
 * Each add reads the stored int (0 if absent), adds one and writes it back with apply, which
 * returns before the disk write.
 */
package com.pelrara.town;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Counts of scratched cards and watched reward videos, kept in SharedPreferences "sc".
 */
public class scManager {
    /**
     * getInstance builds a new object per call, but every one reads and writes the same "sc" file.
     */
    private final SharedPreferences prefs;

    private scManager(Context context) {
        prefs = context.getSharedPreferences("sc", Context.MODE_PRIVATE);
    }

    public static scManager getInstance(Context context) {
        return new scManager(context);
    }

    public void addUserCardCount() {
        add("user_card_count");
    }

    public void addWatchVideoCount() {
        add("watch_video_count");
    }

    private void add(String key) {
        prefs.edit().putInt(key, prefs.getInt(key, 0) + 1).apply();
    }
}
