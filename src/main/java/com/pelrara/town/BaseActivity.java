/*
 * Base activity of the app's screens; getActivity returns the activity itself.
 */
package com.pelrara.town;

import android.app.Activity;

public class BaseActivity extends Activity {
    public Activity getActivity() {
        return this;
    }
}
