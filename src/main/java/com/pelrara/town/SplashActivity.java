/*
 * Forwards at once to the main tab screen and finishes, so back does not return here.
 */
package com.pelrara.town;

import android.content.Intent;
import android.os.Bundle;

public class SplashActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, TabMainActivity.class));
        finish();
    }
}
