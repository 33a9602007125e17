/*
 * A singleton SQLite helper for one card table. Each row is keyed by an auto-increment id and
 * tagged with the local day string. init() fills today with random cards when none exist.
 * getTodayCards() reads today's rows back in id order as Card objects, and updateCard() writes
 * back only the status.
 */
package com.pelrara.town.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.pelrara.town.DataBean.Card;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

/**
 * SQLite store of the scratch cards; init() creates the day's cards once per day.
 */
public class HubDatabaseHelper extends SQLiteOpenHelper {
    /** Asset folders of the card backgrounds, each holding details01.png. */
    public static final String[] CARD_RESOURCES = {"card1", "card2", "card3"};
    /**
     * This count also decides which asset folder each card gets, cycling through CARD_RESOURCES.
     */
    private static final int CARDS_PER_DAY = 5;
    private static HubDatabaseHelper instance;
    private final Context context;

    private HubDatabaseHelper(Context context) {
        super(context, "hub.db", null, 1);
        this.context = context;
    }

    public static synchronized HubDatabaseHelper getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new HubDatabaseHelper(app);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Column order matters because getTodayCards reads by index: id 0, day 1, resource 2,
        // reward_number 3, reward_type 4, status 5, grid 6.
        db.execSQL("CREATE TABLE card (id INTEGER PRIMARY KEY AUTOINCREMENT, day TEXT, resource TEXT,"
                + " reward_number INTEGER, reward_type INTEGER, status INTEGER, grid TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    private static String today() {
        // Uses yyyyMMdd in local time, so one string covers a whole day and a new day starts at
        // local midnight.
        return new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date());
    }

    public void init() {
        // Any row dated today stops the method, so repeated calls on the same day add nothing.
        if (!getTodayCards().isEmpty()) {
            return;
        }
        Random random = new Random();
        SQLiteDatabase db = getWritableDatabase();
        for (int i = 0; i < CARDS_PER_DAY; i++) {
            StringBuilder grid = new StringBuilder();
            // Nine cells, each a number from 1 to 9, joined by dashes with no leading dash.
            for (int j = 0; j < 9; j++) {
                grid.append(j == 0 ? "" : "-").append(1 + random.nextInt(9));
            }
            // Picks 0 or 1 with equal odds. Type 0 draws 1 to 10; type 1 draws 100 to 1000 in
            // steps of 100.
            int rewardType = random.nextInt(2);
            ContentValues values = new ContentValues();
            values.put("day", today());
            // Cards 0 to 4 take card1, card2, card3, card1 and card2 in turn.
            values.put("resource", CARD_RESOURCES[i % CARD_RESOURCES.length]);
            values.put("reward_number", rewardType == 0 ? 1 + random.nextInt(10) : 100 * (1 + random.nextInt(10)));
            values.put("reward_type", rewardType);
            values.put("status", 0);
            values.put("grid", grid.toString());
            db.insert("card", null, values);
        }
    }

    public List<Card> getTodayCards() {
        List<Card> cards = new ArrayList<>();
        try (Cursor c = getReadableDatabase().query("card", null, "day = ?", new String[]{today()}, null, null, "id")) {
            while (c.moveToNext()) {
                // Column 1, the day, is skipped because Card has no field for it.
                cards.add(new Card(c.getLong(0), c.getString(2), c.getInt(3), c.getInt(4), c.getInt(5), c.getString(6)));
            }
        }
        return cards;
    }

    public void updateCard(Card card) {
        ContentValues values = new ContentValues();
        values.put("status", card.getStatus());
        // Only status is written; other Card fields are not saved by this update.
        getWritableDatabase().update("card", values, "id = ?", new String[]{String.valueOf(card.getId())});
    }
}
