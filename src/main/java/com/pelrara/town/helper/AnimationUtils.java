/*
 * Builds endlessly repeating view animations about the view's centre. breath pulses between full
 * size and 110% every 800 ms, and light turns one full circle every four seconds at even speed.
 */
package com.pelrara.town.helper;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;

/** Endless animations about the centre. */
public class AnimationUtils {
    private static final int SELF = Animation.RELATIVE_TO_SELF;

    public static Animation breath(Context context) {
        Animation anim = loop(new ScaleAnimation(1f, 1.1f, 1f, 1.1f, SELF, 0.5f, SELF, 0.5f), 800);
        // REVERSE makes each repeat shrink back, so the scale runs 1 to 1.1 to 1 instead of
        // jumping.
        anim.setRepeatMode(Animation.REVERSE);
        return anim;
    }

    public static Animation light(Context context) {
        Animation anim = loop(new RotateAnimation(0, 360, SELF, 0.5f, SELF, 0.5f), 4000);
        // A linear interpolator keeps the speed even, so the turn does not slow down at each loop
        // seam.
        anim.setInterpolator(new LinearInterpolator());
        return anim;
    }

    private static Animation loop(Animation anim, long duration) {
        anim.setDuration(duration);
        anim.setRepeatCount(Animation.INFINITE);
        return anim;
    }
}
