/*
 * Starts the app from the launch intent that the package manager resolves for this package. It
 * then builds the activity that the launcher activity started and reads WalkFragment from that
 * activity's R.id.container. launch turns an intent's component class name into a
 * Robolectric-built, set-up activity. items joins an adapter's entries for printing. Nothing is
 * asserted; the method only prints.
 */
package com.pelrara.town.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.AdapterView;

import com.pelrara.town.R;
import com.pelrara.town.TestUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The README's start command: starts the app as Android does and prints what the walk screen shows. */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity launcher = launch(intent);
        // Needs the launcher activity to have started another activity during its own setup; that
        // intent is the one launched here.
        Activity main = launch(shadowOf(launcher).getNextStartedActivity());
        TestUtil.drain();
        WalkFragment walk = (WalkFragment) main.getFragmentManager().findFragmentById(R.id.container);
        System.out.println("Walk screen of " + main.getClass().getSimpleName() + " (launched by " + launcher.getClass().getSimpleName() + ")");
        System.out.println("  steps:       " + walk.tvStepNumber.getText());
        System.out.println("  gold:        " + walk.tvTvIcon.getText());
        System.out.println("  money:       " + walk.tvMoney.getText() + " 元");
        System.out.println("  envelopes:   " + items(walk.gvRedEnvelopes));
        System.out.println("  cards:       " + items(walk.lvCard));
        System.out.println("  next update: " + walk.tvNextUpdateTime.getText());
    }

    private static Activity launch(Intent intent) throws Exception {
        // asSubclass throws ClassCastException when the named class is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Joins each item's toString with ", "; an empty adapter gives an empty string.
     */
    private static String items(AdapterView<?> view) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < view.getAdapter().getCount(); i++) {
            text.append(i == 0 ? "" : ", ").append(view.getAdapter().getItem(i));
        }
        return text.toString();
    }
}
