package com.pelrara.town.helper;

import android.graphics.Typeface;

import java.util.Locale;
import java.util.Random;

/**
 * The app's reward numbers and how gold is shown as money, in one place.
 */
public class NumberHelper {
    /** Gold that makes one yuan; the backend counts money in fen, GOLD_PER_FEN gold each. */
    public static final int GOLD_PER_YUAN = 10000;
    public static final int GOLD_PER_FEN = GOLD_PER_YUAN / 100;
    /** Steps that make one gold. */
    public static final int STEPS_PER_GOLD = 10;
    /** Coins icon/coin1.png to icon/coin<COINS>.png. */
    public static final int COINS = 3;
    private static final Random random = new Random();

    public static int getRewardIcon() {
        return 1 + random.nextInt(COINS);
    }

    /** Gold of a scratch card reward. */
    public static int getCard() {
        return 100 + random.nextInt(401);
    }

    /** Gold of the first-open red packet. */
    public static int getRedMoney() {
        return 2000 + random.nextInt(3001);
    }

    public static int getDownloadIcon() {
        return 500;
    }

    public static int getVideoAdType() {
        return random.nextInt(2);
    }

    public static Typeface getTextType() {
        return Typeface.DEFAULT_BOLD;
    }

    /** Gold shown as yuan, such as 2500 as "0.25". */
    public static String getMoney(int gold) {
        return String.format(Locale.CHINA, "%.2f", gold / (float) GOLD_PER_YUAN);
    }

    public static int getStepIcon(int steps) {
        return steps / STEPS_PER_GOLD;
    }
}
